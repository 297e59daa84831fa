/*
 * Keeps app-wide settings in the injected SecuredSharedPrefManager under fixed string keys: login
 * email and password, a remember-me flag, an intro-shown flag, a CDS flag, and the language name,
 * path and version. Each setter writes straight through with put. Each getter reads back with a
 * fallback, so callers get a non-null value when nothing is stored.
 */
package com.galdero.dashboardapp.sharedPreference.serviceImp

import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.sharedPreference.SecuredSharedPrefManager
import com.galdero.dashboardapp.sharedPreference.services.AppPrefService

class AppPrefServiceImp(
    /*This is secure shared preference manager
     * */
    private val manager: SecuredSharedPrefManager
) : AppPrefService {
    /**
     * KEY_PASSWORD and LANGUAGE_VERSION use the same strings as ProfilePrefServiceImp's keys, so
     * over one shared store both classes read and write the same entries.
     */
    companion object {
        const val KEY_EMAIL = "user.email_address"
        const val KEY_PASSWORD = "user.password"
        const val KEY_INTRO_SHOWN = "app.intro.shown"
        const val IS_REMEMBER_ME = "user.is.remember.me"
        const val CURRENT_LANGUAGE = "app.current.language"
        const val LANGUAGE_PATH = "app.language.path"
        const val LANGUAGE_VERSION = "app.language.version"
        private const val IS_CDS_ENABLED = "app.login.cds.enabled"
        const val BLANK = ""

    }

    override fun setEmail(email: String?) =
        manager.put(KEY_EMAIL, email)

    override fun setPassword(password: String?) =
        manager.put(KEY_PASSWORD, password)

    /**
     * A missing email comes back as BLANK rather than null.
     */
    override fun getEmail(): String =
        manager.getString(KEY_EMAIL) ?: BLANK

    override fun getPassword(): String =
        manager.getString(KEY_PASSWORD) ?: BLANK

    override fun isRememberMe(shouldRemember: Boolean)  =
        manager.put(IS_REMEMBER_ME, shouldRemember)

    /**
     * The !! throws if the manager returns null even though false is passed as the default.
     */
    override fun isRememberMe(): Boolean  =
        manager.get(IS_REMEMBER_ME,false)!!
    override fun setIntroShown(isShown: Boolean) =
        manager.put(KEY_INTRO_SHOWN, isShown)

    override fun isIntroShown(): Boolean =
        manager.getBoolean(KEY_INTRO_SHOWN)

    /**
     * Calls manager.clear() instead of removing only the keys listed above.
     */
    override fun clearAll() {
        manager.clear()
    }

    override fun setCDSEnabled(isCDSEnabled: Boolean) =
        manager.put(IS_CDS_ENABLED, isCDSEnabled)

    override fun isCDSEnabled() =
        manager.get(IS_CDS_ENABLED,false)!!


    /**
     * Falls back to Language.ENGLISH when no language name has been saved.
     */
    override fun getLanguageName(): String {
        return manager.get(CURRENT_LANGUAGE, Language.ENGLISH)!!
    }

    override fun setLanguageName(language: String?) {
        manager.put(CURRENT_LANGUAGE, language)
    }

    override fun getLanguagePath(): String {
        return manager.get(LANGUAGE_PATH, "")!!
    }

    override fun setLanguagePath(languagePath: String) {
        manager.put(LANGUAGE_PATH, languagePath)
    }

    override fun setLanguageVersion(version: Int) {
        manager.put(LANGUAGE_VERSION, version)
    }

    override fun getLanguageVersion(): Int {
        return manager.get(LANGUAGE_VERSION, 0)!!
    }
}
