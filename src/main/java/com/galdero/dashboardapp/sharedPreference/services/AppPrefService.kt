/*
 * Declares the app-wide settings contract that AppPrefServiceImp fulfils. The overloaded
 * isRememberMe stores the flag when given a Boolean and reads it when called with no argument.
 */
package com.galdero.dashboardapp.sharedPreference.services

interface AppPrefService {
    fun setEmail(email: String?)
    fun setPassword(password: String?)
    fun getEmail(): String
    fun getPassword(): String
    fun isRememberMe(shouldRemember:Boolean)
    fun isRememberMe():Boolean
    fun setIntroShown(isShown: Boolean)
    fun isIntroShown(): Boolean
    fun clearAll()
    fun setCDSEnabled(isCDSEnabled: Boolean)
    fun isCDSEnabled(): Boolean

    fun getLanguageName(): String
    fun setLanguageName(language: String?)

    fun getLanguagePath(): String
    fun setLanguagePath(languagePath: String)

    fun setLanguageVersion(version: Int)
    fun getLanguageVersion(): Int
}
