/*
 * Reads and writes the JSON body of a login reply with Moshi, turning it into a LoginResponse and
 * back. The constructor looks up one adapter per value type from the given Moshi instance.
 * fromJson and toJson share those adapters and the options table of JSON key names. fromJson walks
 * the object once, stores each recognized key in a nullable local, then builds LoginResponse and
 * throws if any of its 35 required keys was missing. The four trailing keys message, error,
 * success and code are optional and only overwrite the object's own values when present, while
 * toJson writes every key back in the same order and spelling.
 */
package com.galdero.dashboardapp.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Takes the Moshi instance only to look up adapters in the field initializers below. None of the
 * lookups is repeated per call, so one adapter instance serves every response it reads or writes.
 */
class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
    /**
     * The position of each name here is the number selectName returns for it, so the branches 0 to
     * 38 in fromJson rely on this exact order; inserting or moving a name shifts every later
     * index. Matching is exact and case-sensitive, which is why some keys start with a capital
     * letter (ClientCode, PermissionConfig) while others do not.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userName", "firstName",
        "lastName", "primaryEmail", "roleName", "isLimitLocation", "isClientRole", "bdToken",
        "userId", "ClientCode", "HasInstallationModuleSmartDeviceAdd",
        "HasInstallationModuleSmartDeviceView", "HasInstallationModuleSmartDeviceDelete",
        "HasInstallationModuleSmartHubAdd", "HasInstallationModuleSmartHubDelete",
        "HasConfigurationModule", "InstallationAppVersion",
        "InstallationAppVersionMustUpdate", "InstallationAndroidAppVersion",
        "InstallationAndroidAppVersionMustUpdate", "ImberaAndroidAppVersion",
        "ImberaAndroidAppVersionMustUpdate", "ImberaAndroidAppUpdatelink",
        "ImberaiOSAppVersion", "ImberaiOSAppVersionMustUpdate", "ImberaiOSAppUpdatelink",
        "SollatekAndroidAppVersion", "SollatekAndroidAppVersionMustUpdate",
        "SollatekAndroidAppUpdateLink", "SollatekiOSAppVersion",
        "SollatekiOSAppVersionMustUpdate", "ThirdPartyDeviceCode",
        "SollatekiOSAppUpdateLink", "PermissionConfig", "whitelist", "message", "error", "success",
        "code")

    /**
     * One String adapter serves every text key. The last argument is only the property name Moshi
     * puts into its error messages if the lookup fails; it does not limit the adapter to userName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userName")

    /**
     * Primitive boolean adapter shared by all flag keys; it accepts only a JSON true or false
     * token.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isLimitLocation")

    /**
     * Long adapter used for userId and every per-platform version number except
     * InstallationAppVersion. A number such as 12.0 is accepted as 12, while 12.5 cannot be read
     * as a long and fails.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "userId")

    /**
     * Used only for InstallationAppVersion, so that key alone may carry a fraction; a whole number
     * such as 3 is read as 3.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "installationAppVersion")

    /**
     * Reads PermissionConfig as a JSON array, and each element goes through whatever adapter Moshi
     * supplies for PermissionConfig.
     */
    private val listOfPermissionConfigAdapter: JsonAdapter<List<PermissionConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                PermissionConfig::class.java), emptySet(), "permissionConfig")

    /**
     * Reads whitelist as an array of arrays with untyped elements. Moshi's adapter for Any maps
     * JSON numbers to Double, strings to String, objects to Map and arrays to List, so [[1,"a"]]
     * comes back as [[1.0, "a"]].
     */
    private val listOfListOfNullableAnyAdapter: JsonAdapter<List<List<Any?>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Any::class.java)), emptySet(), "whitelist")

    /**
     * Used only for code; reading rejects values outside the Int range, for example 3000000000.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    /**
     * Consumes exactly one JSON object from reader and returns a fully built LoginResponse, or
     * throws a JsonDataException. Keys may arrive in any order. If a key appears twice, the later
     * value replaces the earlier one because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): LoginResponse {
        // Each local starts as null so that, after the loop, null means the key never appeared.
        // This is why even the number and flag values are held as nullable boxed types here.
        var userName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var primaryEmail: String? = null
        var roleName: String? = null
        var isLimitLocation: Boolean? = null
        var isClientRole: Boolean? = null
        var bdToken: String? = null
        var userId: Long? = null
        var clientCode: String? = null
        var hasInstallationModuleSmartDeviceAdd: Boolean? = null
        var hasInstallationModuleSmartDeviceView: Boolean? = null
        var hasInstallationModuleSmartDeviceDelete: Boolean? = null
        var hasInstallationModuleSmartHubAdd: Boolean? = null
        var hasInstallationModuleSmartHubDelete: Boolean? = null
        var hasConfigurationModule: Boolean? = null
        var installationAppVersion: Double? = null
        var installationAppVersionMustUpdate: Boolean? = null
        var installationAndroidAppVersion: Long? = null
        var installationAndroidAppVersionMustUpdate: Boolean? = null
        var imberaAndroidAppVersion: Long? = null
        var imberaAndroidAppVersionMustUpdate: Boolean? = null
        var imberaAndroidAppUpdatelink: String? = null
        var imberaiOsappVersion: Long? = null
        var imberaiOsappVersionMustUpdate: Boolean? = null
        var imberaiOsappUpdatelink: String? = null
        var sollatekAndroidAppVersion: Long? = null
        var sollatekAndroidAppVersionMustUpdate: Boolean? = null
        var sollatekAndroidAppUpdateLink: String? = null
        var sollatekiOSAppVersion: Long? = null
        var sollatekiOSAppVersionMustUpdate: Boolean? = null
        var thirdPartyDeviceCode: String? = null
        var sollatekiOSAppUpdateLink: String? = null
        var permissionConfig: List<PermissionConfig>? = null
        var whitelist: List<List<Any?>>? = null

        // These four are kept apart from the rest because they are not constructor arguments of
        // LoginResponse and are applied after construction.
        var message: String? = null
        var error: String? = null
        var success: Boolean? = null
        var code: Int? = null
        // The body must be a JSON object; a top-level array, string or null makes beginObject
        // throw before anything is stored.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index. It returns
            // -1 when no name matches, and in that case the name is still unread.
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null is rejected here rather than treated
                // as missing. Util.unexpectedNull builds the exception, naming both the Kotlin
                // property and the JSON key, and the throw raises it.
                0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                    "userName", reader)
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                    "firstName", reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                    "lastName", reader)
                3 -> primaryEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryEmail",
                    "primaryEmail", reader)
                4 -> roleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleName",
                    "roleName", reader)
                // Flags are read with the primitive adapter, so a quoted "true" fails instead of
                // being coerced to a boolean.
                5 -> isLimitLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLimitLocation",
                    "isLimitLocation", reader)
                6 -> isClientRole = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClientRole",
                    "isClientRole", reader)
                7 -> bdToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bdToken",
                    "bdToken", reader)
                // userId must be an integral number: 42 and 42.0 both give 42L, while 42.5 throws.
                8 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                reader)
                // The JSON key is ClientCode with a capital C while the property is clientCode.
                // The two arguments to unexpectedNull keep that difference visible in the error
                // message, and a body spelling the key clientCode would fall into the -1 branch
                // instead.
                9 -> clientCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientCode",
                    "ClientCode", reader)
                10 -> hasInstallationModuleSmartDeviceAdd = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasInstallationModuleSmartDeviceAdd",
                        "HasInstallationModuleSmartDeviceAdd", reader)
                11 -> hasInstallationModuleSmartDeviceView = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasInstallationModuleSmartDeviceView",
                        "HasInstallationModuleSmartDeviceView", reader
                    )
                12 -> hasInstallationModuleSmartDeviceDelete = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasInstallationModuleSmartDeviceDelete",
                        "HasInstallationModuleSmartDeviceDelete", reader
                    )
                13 -> hasInstallationModuleSmartHubAdd = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasInstallationModuleSmartHubAdd",
                        "HasInstallationModuleSmartHubAdd", reader
                    )
                14 -> hasInstallationModuleSmartHubDelete = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasInstallationModuleSmartHubDelete",
                        "HasInstallationModuleSmartHubDelete", reader
                    )
                15 -> hasConfigurationModule = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasConfigurationModule",
                        "HasConfigurationModule", reader)
                // This is the only version key read as Double; compare branch 18, where
                // InstallationAndroidAppVersion is read as Long.
                16 -> installationAppVersion = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("installationAppVersion",
                        "InstallationAppVersion", reader)
                17 -> installationAppVersionMustUpdate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("installationAppVersionMustUpdate",
                        "InstallationAppVersionMustUpdate", reader)
                // The per-platform app versions are whole numbers, so 7 and 7.0 are accepted here
                // but 7.1 is not.
                18 -> installationAndroidAppVersion = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("installationAndroidAppVersion",
                        "InstallationAndroidAppVersion", reader)
                19 -> installationAndroidAppVersionMustUpdate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("installationAndroidAppVersionMustUpdate",
                        "InstallationAndroidAppVersionMustUpdate", reader)
                20 -> imberaAndroidAppVersion = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imberaAndroidAppVersion",
                        "ImberaAndroidAppVersion", reader)
                21 -> imberaAndroidAppVersionMustUpdate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imberaAndroidAppVersionMustUpdate",
                        "ImberaAndroidAppVersionMustUpdate", reader)
                // Update links are kept as plain strings; nothing here checks their format, and an
                // empty string is stored as it is.
                22 -> imberaAndroidAppUpdatelink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imberaAndroidAppUpdatelink",
                        "ImberaAndroidAppUpdatelink", reader)
                23 -> imberaiOsappVersion = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imberaiOsappVersion", "ImberaiOSAppVersion", reader)
                24 -> imberaiOsappVersionMustUpdate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imberaiOsappVersionMustUpdate",
                        "ImberaiOSAppVersionMustUpdate", reader)
                25 -> imberaiOsappUpdatelink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imberaiOsappUpdatelink",
                        "ImberaiOSAppUpdatelink", reader)
                26 -> sollatekAndroidAppVersion = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sollatekAndroidAppVersion",
                        "SollatekAndroidAppVersion", reader)
                27 -> sollatekAndroidAppVersionMustUpdate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sollatekAndroidAppVersionMustUpdate",
                        "SollatekAndroidAppVersionMustUpdate", reader
                    )
                28 -> sollatekAndroidAppUpdateLink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sollatekAndroidAppUpdateLink",
                        "SollatekAndroidAppUpdateLink", reader)
                29 -> sollatekiOSAppVersion = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sollatekiOSAppVersion", "SollatekiOSAppVersion",
                        reader)
                30 -> sollatekiOSAppVersionMustUpdate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sollatekiOSAppVersionMustUpdate",
                        "SollatekiOSAppVersionMustUpdate", reader)
                // ThirdPartyDeviceCode sits between the two SollatekiOS keys in options, so it
                // takes index 31 and SollatekiOSAppUpdateLink takes index 32. These two branches
                // must stay in step with that order.
                31 -> thirdPartyDeviceCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thirdPartyDeviceCode", "ThirdPartyDeviceCode",
                        reader)
                32 -> sollatekiOSAppUpdateLink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sollatekiOSAppUpdateLink",
                        "SollatekiOSAppUpdateLink", reader)
                // The JSON key is PermissionConfig while the property is permissionConfig. An
                // empty array is accepted and gives an empty list; only a JSON null is rejected.
                33 -> permissionConfig = listOfPermissionConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("permissionConfig", "PermissionConfig", reader)
                // Only a JSON null for the whole whitelist is rejected here; null entries inside
                // the inner arrays pass through as null elements.
                34 -> whitelist = listOfListOfNullableAnyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("whitelist", "whitelist", reader)
                // Unlike the keys above, message may be absent, but if it is present it still may
                // not be JSON null. The same holds for error, success and code below.
                35 ->message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                36 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
                    reader)
                37 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
                // code is read as a 32-bit Int, unlike userId and the version numbers, which are
                // read as Long.
                38 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                    reader)
                -1 -> {
                    // The unmatched name must be consumed first. Its value, of any shape and
                    // however deeply nested, is then skipped, so unknown keys are ignored instead
                    // of breaking the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object. Reaching this point means every key in it was either stored or
        // skipped.
        reader.endObject()
        // Each required property whose local is still null throws Util.missingProperty, so a body
        // lacking, say, bdToken fails here rather than producing a partial object. The arguments
        // are evaluated in order, so only the first missing key is reported even when several are
        // absent.
        return LoginResponse(
                userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                primaryEmail = primaryEmail ?: throw Util.missingProperty("primaryEmail",
                    "primaryEmail", reader),
                roleName = roleName ?: throw Util.missingProperty("roleName", "roleName", reader),
                isLimitLocation = isLimitLocation ?: throw Util.missingProperty("isLimitLocation",
                    "isLimitLocation", reader),
                isClientRole = isClientRole ?: throw Util.missingProperty("isClientRole",
                    "isClientRole", reader),
                bdToken = bdToken ?: throw Util.missingProperty("bdToken", "bdToken", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                clientCode = clientCode ?: throw Util.missingProperty("clientCode", "ClientCode", reader),
                hasInstallationModuleSmartDeviceAdd = hasInstallationModuleSmartDeviceAdd
                        ?: throw Util.missingProperty("hasInstallationModuleSmartDeviceAdd",
                            "HasInstallationModuleSmartDeviceAdd", reader
                        ),
                hasInstallationModuleSmartDeviceView = hasInstallationModuleSmartDeviceView
                        ?: throw Util.missingProperty("hasInstallationModuleSmartDeviceView",
                            "HasInstallationModuleSmartDeviceView", reader
                        ),
                hasInstallationModuleSmartDeviceDelete = hasInstallationModuleSmartDeviceDelete
                ?: throw Util.missingProperty("hasInstallationModuleSmartDeviceDelete",
                    "HasInstallationModuleSmartDeviceDelete", reader
                ),
                hasInstallationModuleSmartHubAdd = hasInstallationModuleSmartHubAdd ?: throw Util.missingProperty("hasInstallationModuleSmartHubAdd", "HasInstallationModuleSmartHubAdd", reader
                ),
                hasInstallationModuleSmartHubDelete = hasInstallationModuleSmartHubDelete ?: throw Util.missingProperty("hasInstallationModuleSmartHubDelete", "HasInstallationModuleSmartHubDelete", reader
                ),
                hasConfigurationModule = hasConfigurationModule ?: throw Util.missingProperty(
                    "hasConfigurationModule", "HasConfigurationModule", reader
                ),
                installationAppVersion = installationAppVersion ?: throw Util.missingProperty(
                    "installationAppVersion", "InstallationAppVersion", reader
                ),
                installationAppVersionMustUpdate = installationAppVersionMustUpdate
                        ?: throw Util.missingProperty("installationAppVersionMustUpdate",
                            "InstallationAppVersionMustUpdate", reader
                        ),
                installationAndroidAppVersion = installationAndroidAppVersion ?: throw Util.missingProperty("installationAndroidAppVersion", "InstallationAndroidAppVersion", reader
                ),
                installationAndroidAppVersionMustUpdate = installationAndroidAppVersionMustUpdate
                ?: throw Util.missingProperty("installationAndroidAppVersionMustUpdate",
                    "InstallationAndroidAppVersionMustUpdate", reader
                ),
                imberaAndroidAppVersion = imberaAndroidAppVersion ?: throw Util.missingProperty(
                    "imberaAndroidAppVersion", "ImberaAndroidAppVersion", reader
                ),
                imberaAndroidAppVersionMustUpdate = imberaAndroidAppVersionMustUpdate
                        ?: throw Util.missingProperty("imberaAndroidAppVersionMustUpdate",
                            "ImberaAndroidAppVersionMustUpdate", reader
                        ),
                imberaAndroidAppUpdatelink = imberaAndroidAppUpdatelink ?: throw Util.missingProperty("imberaAndroidAppUpdatelink", "ImberaAndroidAppUpdatelink", reader
                ),
                imberaiOsappVersion = imberaiOsappVersion ?: throw Util.missingProperty(
                    "imberaiOsappVersion", "ImberaiOSAppVersion", reader
                ),
                imberaiOsappVersionMustUpdate = imberaiOsappVersionMustUpdate
                        ?: throw Util.missingProperty("imberaiOsappVersionMustUpdate",
                            "ImberaiOSAppVersionMustUpdate", reader
                        ),
                imberaiOsappUpdatelink = imberaiOsappUpdatelink ?: throw Util.missingProperty("imberaiOsappUpdatelink", "ImberaiOSAppUpdatelink", reader
                ),
                sollatekAndroidAppVersion = sollatekAndroidAppVersion
                        ?: throw Util.missingProperty("sollatekAndroidAppVersion",
                            "SollatekAndroidAppVersion", reader
                        ),
                sollatekAndroidAppVersionMustUpdate = sollatekAndroidAppVersionMustUpdate
                ?: throw Util.missingProperty("sollatekAndroidAppVersionMustUpdate",
                    "SollatekAndroidAppVersionMustUpdate", reader
                ),
                sollatekAndroidAppUpdateLink = sollatekAndroidAppUpdateLink ?: throw Util.missingProperty("sollatekAndroidAppUpdateLink", "SollatekAndroidAppUpdateLink", reader
                ),
                sollatekiOSAppVersion = sollatekiOSAppVersion ?: throw Util.missingProperty(
                    "sollatekiOSAppVersion", "SollatekiOSAppVersion", reader
                ),
                sollatekiOSAppVersionMustUpdate = sollatekiOSAppVersionMustUpdate
                        ?: throw Util.missingProperty("sollatekiOSAppVersionMustUpdate",
                            "SollatekiOSAppVersionMustUpdate", reader
                        ),
                thirdPartyDeviceCode = thirdPartyDeviceCode ?: throw Util.missingProperty("thirdPartyDeviceCode", "ThirdPartyDeviceCode", reader
                ),
                sollatekiOSAppUpdateLink = sollatekiOSAppUpdateLink ?: throw Util.missingProperty("sollatekiOSAppUpdateLink", "SollatekiOSAppUpdateLink", reader
                ),
                permissionConfig = permissionConfig ?: throw Util.missingProperty("permissionConfig",
                    "PermissionConfig", reader),
                whitelist = whitelist ?: throw Util.missingProperty("whitelist", "whitelist", reader)
        ).apply {
            // For each optional key, a value read from the JSON wins. When the key was absent, the
            // property keeps whatever LoginResponse gave it on construction; for example, a body
            // without success leaves success at the class's own initial value.
            this.message = message ?: this.message
            this.error = error ?: this.error
            this.success = success ?: this.success
            this.code = code ?: this.code
        }
    }

    /**
     * Writes one JSON object with all 39 keys in the fixed order of options and with the same JSON
     * spelling. Output from here can therefore be read back by fromJson with the same index
     * mapping.
     */
    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        // A null LoginResponse is refused. A caller that needs to write null should use this
        // adapter's nullSafe wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("primaryEmail")
        stringAdapter.toJson(writer, value_.primaryEmail)
        writer.name("roleName")
        stringAdapter.toJson(writer, value_.roleName)
        writer.name("isLimitLocation")
        booleanAdapter.toJson(writer, value_.isLimitLocation)
        writer.name("isClientRole")
        booleanAdapter.toJson(writer, value_.isClientRole)
        writer.name("bdToken")
        stringAdapter.toJson(writer, value_.bdToken)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        // Written with the JSON spelling ClientCode, matching what fromJson looks for, not with
        // the property name.
        writer.name("ClientCode")
        stringAdapter.toJson(writer, value_.clientCode)
        writer.name("HasInstallationModuleSmartDeviceAdd")
        booleanAdapter.toJson(writer, value_.hasInstallationModuleSmartDeviceAdd)
        writer.name("HasInstallationModuleSmartDeviceView")
        booleanAdapter.toJson(writer, value_.hasInstallationModuleSmartDeviceView)
        writer.name("HasInstallationModuleSmartDeviceDelete")
        booleanAdapter.toJson(writer, value_.hasInstallationModuleSmartDeviceDelete)
        writer.name("HasInstallationModuleSmartHubAdd")
        booleanAdapter.toJson(writer, value_.hasInstallationModuleSmartHubAdd)
        writer.name("HasInstallationModuleSmartHubDelete")
        booleanAdapter.toJson(writer, value_.hasInstallationModuleSmartHubDelete)
        writer.name("HasConfigurationModule")
        booleanAdapter.toJson(writer, value_.hasConfigurationModule)
        // InstallationAppVersion goes out through the Double adapter, so a value of 3.0 is written
        // as 3.0, not 3.
        writer.name("InstallationAppVersion")
        doubleAdapter.toJson(writer, value_.installationAppVersion)
        writer.name("InstallationAppVersionMustUpdate")
        booleanAdapter.toJson(writer, value_.installationAppVersionMustUpdate)
        writer.name("InstallationAndroidAppVersion")
        longAdapter.toJson(writer, value_.installationAndroidAppVersion)
        writer.name("InstallationAndroidAppVersionMustUpdate")
        booleanAdapter.toJson(writer, value_.installationAndroidAppVersionMustUpdate)
        writer.name("ImberaAndroidAppVersion")
        longAdapter.toJson(writer, value_.imberaAndroidAppVersion)
        writer.name("ImberaAndroidAppVersionMustUpdate")
        booleanAdapter.toJson(writer, value_.imberaAndroidAppVersionMustUpdate)
        writer.name("ImberaAndroidAppUpdatelink")
        stringAdapter.toJson(writer, value_.imberaAndroidAppUpdatelink)
        writer.name("ImberaiOSAppVersion")
        longAdapter.toJson(writer, value_.imberaiOsappVersion)
        writer.name("ImberaiOSAppVersionMustUpdate")
        booleanAdapter.toJson(writer, value_.imberaiOsappVersionMustUpdate)
        writer.name("ImberaiOSAppUpdatelink")
        stringAdapter.toJson(writer, value_.imberaiOsappUpdatelink)
        writer.name("SollatekAndroidAppVersion")
        longAdapter.toJson(writer, value_.sollatekAndroidAppVersion)
        writer.name("SollatekAndroidAppVersionMustUpdate")
        booleanAdapter.toJson(writer, value_.sollatekAndroidAppVersionMustUpdate)
        writer.name("SollatekAndroidAppUpdateLink")
        stringAdapter.toJson(writer, value_.sollatekAndroidAppUpdateLink)
        writer.name("SollatekiOSAppVersion")
        longAdapter.toJson(writer, value_.sollatekiOSAppVersion)
        writer.name("SollatekiOSAppVersionMustUpdate")
        booleanAdapter.toJson(writer, value_.sollatekiOSAppVersionMustUpdate)
        writer.name("ThirdPartyDeviceCode")
        stringAdapter.toJson(writer, value_.thirdPartyDeviceCode)
        writer.name("SollatekiOSAppUpdateLink")
        stringAdapter.toJson(writer, value_.sollatekiOSAppUpdateLink)
        // The list is written element by element through the same PermissionConfig adapter used
        // for reading.
        writer.name("PermissionConfig")
        listOfPermissionConfigAdapter.toJson(writer, value_.permissionConfig)
        // Elements that came in as numbers were read as Double, so a whitelist read from [[1,"a"]]
        // is written back as [[1.0,"a"]].
        writer.name("whitelist")
        listOfListOfNullableAnyAdapter.toJson(writer, value_.whitelist)
        // The four optional properties are always written, even though fromJson accepts a body
        // without them.
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * The capacity of 35 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 13 for "LoginResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
        }
}
