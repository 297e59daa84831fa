/*
 * Declares the per-user profile and session contract that ProfilePrefServiceImp implements. It
 * pairs setters and getters for identity, token, timestamps and device type, and adds logout,
 * isLogout and clearAll for ending a session.
 */
package com.galdero.dashboardapp.sharedPreference.services

import com.galdero.dashboardapp.utils.enums.DeviceType

interface ProfilePrefService {
    fun setIsRememberMe(isRememberMe: Boolean)
    fun isRememberMe(): Boolean
    fun setPrefixIndex(prefixIndex: Int)
    fun getPrefixIndex(): Int
    fun setIsUserLoggedIn(isLogin: Boolean)
    fun getIsUserLoggedIn(): Boolean
    fun setUserId(userId: Int)
    fun getUserId(): Int
    fun setUserName(userName: String)
    fun getUserName(): String
    fun setPassword(password: String)
    fun getPassword(): String
    fun setUserFirstName(userFirstName: String)
    fun getUserFirstName(): String
    fun setUserLastName(userLastName: String)
    fun getUserLastName(): String
    fun setBDToken(bdToken: String)
    fun getBDToken(): String
    fun setLastLogin(timeMillis: Long)
    fun getLastLogin(): Long
    fun setPrimaryEmailAddress(primaryEmail: String)
    fun getPrimaryEmail(): String
    fun setRole(role: String)
    fun getRole(): String
    fun setMobileNumber(mobileNumber: String)
    fun getMobileNumber(): String
    /**
     * In ProfilePrefServiceImp, this removes session identity but keeps remembered credentials
     * when remember-me is on.
     */
    fun logout()
    /**
     * Answers from the stored token and may disagree with getIsUserLoggedIn.
     */
    fun isLogout(): Boolean
    fun setLoginTime(loginTime: Long)
    fun getLoginTime(): Long
    fun setLastActivityTime(activityTime: Long)
    fun getLastActivityTime(): Long
    fun setSessionEndTime(endTime: Long)
    fun getSessionEndTime(): Long
    fun setSessionExpired(expired: Boolean)
    fun isSessionExpired(): Boolean
    fun clearAll()
    /**
     * The only nullable getter. Callers must handle a missing or unreadable device type.
     */
    fun getSmartDeviceType(): DeviceType?
    fun setSmartDeviceType(smartDeviceType: DeviceType)
}
