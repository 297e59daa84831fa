/*
 * Reads one register map JSON object into fixed fields once, at construction, and fills defaults
 * for missing keys so callers never see nulls. Display scale and precision default to 1.0, the
 * limits to 0 and the strings to empty. The maps are built as mutable HashMaps but exposed
 * read-only.
 */
package com.dravalix.scs.scscommunicationsdk

import org.json.JSONObject

/**
 * Helper class to encapsulate the `registerMap`
 * object inside a `Register`.
 *
 * @param controllerRegisterMapJson the `registerMap` JSON object
 */
class ControllerRegisterMap(controllerRegisterMapJson: JSONObject) {
    val displayScale: Double
    val minValue: Float
    val maxValue: Float
    val namedValues: Map<Int, String>
    val permissions: Map<Int, String>
    val defaultValue: String
    val offset: Int
    val units: String
    val precision: Double

    init {
        // A missing, empty or non-numeric displayScale gives 1.0, so "0.1" gives 0.1 and "abc"
        // gives 1.0.
        displayScale = (controllerRegisterMapJson.optString("displayScale").takeIf { it != "" }
            ?.toDoubleOrNull() ?: 1.0)
        minValue =
            if (controllerRegisterMapJson.optString("minValue") !=
                ""
            ) CommsSDKUtil.stringValueToFloat(controllerRegisterMapJson.optString("minValue")) else 0f
        maxValue =
            if (controllerRegisterMapJson.optString("maxValue") !=
                ""
            ) CommsSDKUtil.stringValueToFloat(controllerRegisterMapJson.optString("maxValue")) else 0f
        // Each entry is keyed by its numeric value, and a repeated value keeps the last name. An
        // entry lacking value or name makes getInt or getString throw out of the constructor.
        namedValues = HashMap()
        val namedValuesList = controllerRegisterMapJson.optJSONArray("namedValues")
        if (namedValuesList != null) {
            for (i in 0 until namedValuesList.length()) {
                val namedValueEntry = namedValuesList.getJSONObject(i)
                (namedValues as HashMap<Int, String>)[namedValueEntry.getInt("value")] =
                    namedValueEntry.getString("name")
            }
        }
        // Permissions are keyed by their position in the array, starting at 0.
        permissions = HashMap()
        val permissionsList = controllerRegisterMapJson.optJSONArray("permissions")
        if (permissionsList != null) {
            for (i in 0 until permissionsList.length()) {
                (permissions as HashMap<Int, String>)[i] = permissionsList.optString(i)
            }
        }
        // A missing defaultValue or units gives an empty string, and a missing offset gives 0.
        defaultValue = controllerRegisterMapJson.optString("defaultValue")
        offset = controllerRegisterMapJson.optInt("offset")
        units = controllerRegisterMapJson.optString("units")
        precision = controllerRegisterMapJson.optDouble("precision", 1.0)
    }

    /**
     * Helper method to determine if the `registerMap` references
     * a temperature value.
     *
     * @return Boolean - `true` if the [units] value is "temp"
     */
    val isTemperature: Boolean
        get() = units == "temp"
}
