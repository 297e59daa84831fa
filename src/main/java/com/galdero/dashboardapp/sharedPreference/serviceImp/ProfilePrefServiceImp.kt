/*
 * Keeps the signed-in user's profile and session state in the injected SecuredSharedPrefManager
 * under private keys. Setters write through with put, and getters read back with a per-type
 * default. logout() drops the token, identity and role and marks the user logged out. If
 * remember-me is off, it also drops the stored password and prefix index. isLogout() derives its
 * answer from the token alone. clearAll() wipes the whole manager. The device type is stored as
 * JSON and parsed back on read.
 */
package com.galdero.dashboardapp.sharedPreference.serviceImp

import com.galdero.dashboardapp.extensions.jsonToPOJO
import com.galdero.dashboardapp.extensions.pojoToJSONString
import com.galdero.dashboardapp.sharedPreference.SecuredSharedPrefManager
import com.galdero.dashboardapp.sharedPreference.services.ProfilePrefService
import com.galdero.dashboardapp.utils.enums.DeviceType

class ProfilePrefServiceImp(private val manager: SecuredSharedPrefManager) : ProfilePrefService {
    /**
     * IS_REMEMBER_ME here is "user.is.remember", unlike AppPrefServiceImp's "user.is.remember.me",
     * so the two remember-me flags are separate entries. PASSWORD shares its string with
     * AppPrefServiceImp's KEY_PASSWORD.
     */
    companion object {
        private const val PASSWORD = "user.password"
        private const val IS_REMEMBER_ME = "user.is.remember"
        private const val USER_NAME = "user.name"
        private const val BD_TOKEN = "user.bd.token"
        private const val USER_FIRST_NAME = "user.fist.name"
        private const val USER_LAST_NAME = "user.last.name"
        private const val USER_ID = "user.id"
        private const val LAST_LOGIN = "user.last.login"
        private const val IS_USER_LOGIN = "is.user.login"
        private const val SESSION_TIMEOUT = "user.data.sessionTimeout"
        private const val SESSION_EXPIRED = "user.data.sessionExpired"
        private const val PRIMARY_EMAIL_ADDRESS = "user.primary.email"
        private const val ROLE = "user.role"
        private const val MOBILE_NUMBER = "user.number"
        private const val BLANK = ""
        private const val PREFIX_INDEX = "pre.fix.index"
        private const val LOGIN_TIME = "user.data.loginTime"
        private const val LAST_USER_ACTIVITY_TIME = "user.data.lastActivityTime"
        private const val SMART_DEVICE_TYPE = "smartDeviceType"
        private const val LANGUAGE_VERSION = "app.language.version"
    }

    override fun setIsRememberMe(isRememberMe: Boolean) {
        manager.put(IS_REMEMBER_ME, isRememberMe)
    }

    override fun isRememberMe(): Boolean {
        return manager.get(IS_REMEMBER_ME,false)!!
    }

    override fun setPrefixIndex(prefixIndex: Int) {
        manager.put(PREFIX_INDEX, prefixIndex)
    }

    override fun getPrefixIndex(): Int {
        return manager.get(PREFIX_INDEX, 0)!!
    }

    override fun setIsUserLoggedIn(isLogin: Boolean) {
        manager.put(IS_USER_LOGIN, isLogin)
    }

    override fun getIsUserLoggedIn(): Boolean {
        return manager.getBoolean(IS_USER_LOGIN)
    }

    override fun setUserId(userId: Int) {
        manager.put(USER_ID, userId)
    }

    override fun getUserId(): Int {
        return manager.getInt(USER_ID)
    }

    override fun setUserName(userName: String) {
        manager.put(USER_NAME, userName)
    }

    override fun getUserName(): String {
        // The ?: BLANK covers a null from the manager even though "" is passed as the default. The
        // other string getters follow the same pattern.
        return manager.get(USER_NAME, "") ?: BLANK
    }

    override fun setPassword(password: String) {
        manager.put(PASSWORD, password)
    }

    override fun getPassword(): String {
        return manager.get(PASSWORD, "") ?: BLANK
    }

    override fun setUserFirstName(userFirstName: String) {
        manager.put(USER_FIRST_NAME, userFirstName)
    }

    override fun getUserFirstName(): String {
        return manager.get(USER_FIRST_NAME, "") ?: BLANK
    }

    override fun setUserLastName(userLastName: String) {
        manager.put(USER_LAST_NAME, userLastName)
    }

    override fun getUserLastName(): String {
        return manager.get(USER_LAST_NAME, "") ?: BLANK
    }

    override fun setBDToken(bdToken: String) {
        manager.put(BD_TOKEN, bdToken)
    }

    override fun getBDToken(): String {
        return manager.get(BD_TOKEN, "") ?: BLANK
    }

    override fun setLastLogin(timeMillis: Long) {
        manager.put(LAST_LOGIN, timeMillis)
    }

    /**
     * The default -1L tells "never stored" apart from a real epoch time. The session timestamps
     * below default to 0L instead.
     */
    override fun getLastLogin(): Long {
        return manager.get(LAST_LOGIN, -1L)!!
    }


    override fun setPrimaryEmailAddress(primaryEmail: String) {
        manager.put(PRIMARY_EMAIL_ADDRESS, primaryEmail)
    }

    override fun getPrimaryEmail(): String {
        return manager.get(PRIMARY_EMAIL_ADDRESS, "") ?: BLANK
    }

    override fun setRole(role: String) {
        manager.put(ROLE, role)
    }

    override fun getRole(): String {
        return manager.get(ROLE, "") ?: BLANK
    }

    override fun setMobileNumber(mobileNumber: String) {
        manager.put(MOBILE_NUMBER, mobileNumber)
    }

    override fun getMobileNumber(): String {
        return manager.get(MOBILE_NUMBER, "") ?: BLANK
    }

    /**
     * Only the token, names, id and role are removed. User name, primary email, mobile number,
     * last login and the session timestamps stay stored. The logged-in flag is written as false
     * rather than removed.
     */
    override fun logout() {
        manager.remove(BD_TOKEN)
        manager.remove(USER_FIRST_NAME)
        manager.remove(USER_LAST_NAME)
        manager.remove(USER_ID)
        manager.remove(ROLE)
        setIsUserLoggedIn(false)
        // With remember-me on, the password and prefix index survive logout for the next sign-in.
        // The remember-me flag itself is never cleared here.
        if (!isRememberMe()) {
            manager.remove(PASSWORD)
            manager.remove(PREFIX_INDEX)
        }
    }

    /**
     * Goes by the token, not the IS_USER_LOGIN flag. It is true after logout removes BD_TOKEN, and
     * also after setBDToken("") has stored an empty string.
     */
    override fun isLogout(): Boolean {
        return manager.getString(BD_TOKEN).isNullOrEmpty()
    }

    override fun setLoginTime(loginTime: Long) {
        manager.put(LOGIN_TIME, loginTime)
    }

    override fun getLoginTime(): Long {
        return manager.get(LOGIN_TIME, 0L)!!
    }

    override fun setLastActivityTime(activityTime: Long) {
        manager.put(LAST_USER_ACTIVITY_TIME, activityTime)
    }

    override fun getLastActivityTime(): Long {
        return manager.get(LAST_USER_ACTIVITY_TIME, 0L)!!
    }

    override fun setSessionEndTime(endTime: Long) {
        manager.put(SESSION_TIMEOUT, endTime)
    }

    override fun getSessionEndTime(): Long {
        return manager.get(SESSION_TIMEOUT, 0L)!!
    }

    override fun setSessionExpired(expired: Boolean) {
        manager.put(SESSION_EXPIRED, expired)
    }

    override fun isSessionExpired(): Boolean {
        return manager.get(SESSION_EXPIRED, false)!!
    }

    /**
     * Returns null only when the manager yields null. With nothing stored, the "" default is
     * passed to jsonToPOJO, so the result then depends on that extension.
     */
    override fun getSmartDeviceType(): DeviceType? {
        val smartDeviceType = manager.get(SMART_DEVICE_TYPE, "")
        return if (smartDeviceType != null) smartDeviceType.jsonToPOJO(DeviceType::class.java) else null
    }

    override fun setSmartDeviceType(smartDeviceType: DeviceType) {
        // Serialised with pojoToJSONString so it can be kept as a string entry and parsed back by
        // getSmartDeviceType.
        manager.put(SMART_DEVICE_TYPE, smartDeviceType.pojoToJSONString())
    }

    /**
     * Unlike logout, this also erases the remember-me flag, the password and every other entry the
     * manager holds.
     */
    override fun clearAll() {
        manager.clear()
    }
}
