/*
 * Describes the body a login call returns, decoded into one immutable value by a Moshi adapter
 * generated at build time. It carries the user's identity and token, permission flags, a version
 * and update-needed pair for each app and platform (most with an update link), a list of
 * PermissionConfig entries and a whitelist. Several JSON keys start with a capital letter, so each
 * @Json name maps one key to a camelCase property.
 */
package com.galdero.dashboardapp.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galdero.dashboardapp.base.BaseResponse

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "userName") val userName: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "primaryEmail") val primaryEmail: String,
    @Json(name = "roleName") val roleName: String,
    @Json(name = "isLimitLocation") val isLimitLocation: Boolean,
    @Json(name = "isClientRole") val isClientRole: Boolean,
    @Json(name = "bdToken") val bdToken: String,
    @Json(name = "userId") val userId: Long,
    @Json(name = "ClientCode") val clientCode: String,

    @Json(name = "HasInstallationModuleSmartDeviceAdd") val hasInstallationModuleSmartDeviceAdd: Boolean,
    @Json(name = "HasInstallationModuleSmartDeviceView") val hasInstallationModuleSmartDeviceView: Boolean,
    @Json(name = "HasInstallationModuleSmartDeviceDelete") val hasInstallationModuleSmartDeviceDelete: Boolean,
    @Json(name = "HasInstallationModuleSmartHubAdd") val hasInstallationModuleSmartHubAdd: Boolean,
    @Json(name = "HasInstallationModuleSmartHubDelete") val hasInstallationModuleSmartHubDelete: Boolean,
    @Json(name = "HasConfigurationModule") val hasConfigurationModule: Boolean,

    @Json(name = "InstallationAppVersion") val installationAppVersion: Double,
    @Json(name = "InstallationAppVersionMustUpdate") val installationAppVersionMustUpdate: Boolean,

    @Json(name = "InstallationAndroidAppVersion") val installationAndroidAppVersion: Long,
    @Json(name = "InstallationAndroidAppVersionMustUpdate") val installationAndroidAppVersionMustUpdate: Boolean,

    @Json(name = "ImberaAndroidAppVersion") val imberaAndroidAppVersion: Long,
    @Json(name = "ImberaAndroidAppVersionMustUpdate") val imberaAndroidAppVersionMustUpdate: Boolean,
    @Json(name = "ImberaAndroidAppUpdatelink") val imberaAndroidAppUpdatelink: String,

    @Json(name = "ImberaiOSAppVersion") val imberaiOsappVersion: Long,
    @Json(name = "ImberaiOSAppVersionMustUpdate") val imberaiOsappVersionMustUpdate: Boolean,
    @Json(name = "ImberaiOSAppUpdatelink") val imberaiOsappUpdatelink: String,

    @Json(name = "SollatekAndroidAppVersion") val sollatekAndroidAppVersion: Long,
    @Json(name = "SollatekAndroidAppVersionMustUpdate") val sollatekAndroidAppVersionMustUpdate: Boolean,
    @Json(name = "SollatekAndroidAppUpdateLink") val sollatekAndroidAppUpdateLink: String,

    @Json(name = "SollatekiOSAppVersion") val sollatekiOSAppVersion: Long,
    @Json(name = "SollatekiOSAppVersionMustUpdate") val sollatekiOSAppVersionMustUpdate: Boolean,
    @Json(name = "ThirdPartyDeviceCode") val thirdPartyDeviceCode: String,
    @Json(name = "SollatekiOSAppUpdateLink") val sollatekiOSAppUpdateLink: String,

    @Json(name = "PermissionConfig") val permissionConfig: List<PermissionConfig>,
    val whitelist: List<List<Any?>>
): BaseResponse()
