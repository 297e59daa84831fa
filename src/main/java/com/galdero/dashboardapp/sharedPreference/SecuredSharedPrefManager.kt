package com.galdero.dashboardapp.sharedPreference

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store behind the preference services, kept in this app's private SharedPreferences
 * file, which no other app can read.
 */
class SecuredSharedPrefManager(context: Context) {
    companion object {
        private const val PREF_NAME = "secured_shared_pref"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Stores a String, Boolean, Int or Long; null removes the key.
     */
    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw IllegalArgumentException("Unsupported type for $key")
        }
        editor.apply()
    }

    /**
     * Reads the value stored under key with the type of defaultValue, or defaultValue when absent.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T? {
        return when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported type for $key")
        } as T?
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
