/*
 * Maps username prefixes to numbered environments. getValidPrefixIndex classifies a name by its
 * leading prefix, getUserNameWithoutPrefix strips that prefix, and getUserNameWithPrefixName adds
 * one back from an index. Checks use the trimmed, lowercased name, so " QA:bob" counts as the qa:
 * case. A name with none of the four prefixes maps to VISION_IOT.
 */
package com.galdero.dashboardapp.network.utils

import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern

object UrlPrefixUtils {

    /**
     * None of these is a prefix of another, so at most one branch in each method can match.
     */
    object PrefixName {
        const val PRODUCTION_QA = "qa:"
        const val PRODUCTION = "pi:"
        const val SWIRE_QA = "sqa:"
        const val SWIRE_PROD = "sprod:"
    }

    object PrefixIndex {
        const val PRODUCTION = 2
        const val PRODUCTION_QA = 1
        const val SWIRE_QA = 3
        const val SWIRE_PROD = 4
        const val VISION_IOT = 5
    }

    /**
     * The result keeps the original case. For example, " PI:Bob" lowercases to " pi:bob", where
     * "pi:" ends at index 4, giving "Bob". Empty or unprefixed names come back unchanged.
     */
    fun getUserNameWithoutPrefix(userName: String): String {

        if (!TextUtils.isEmpty(userName) && userName.trim().lowercase(Locale.getDefault()).startsWith(PrefixName.PRODUCTION_QA)) {
            val prodPattern = Pattern.compile(PrefixName.PRODUCTION_QA)
            // The matcher runs on the untrimmed name, so its end index lines up with positions in
            // userName even when there is leading whitespace.
            val matcher = prodPattern.matcher(userName.lowercase(Locale.getDefault()))
            if (matcher.find())
               return userName.substring(matcher.end())
        } else if (!TextUtils.isEmpty(userName) && userName.trim().lowercase(Locale.getDefault()).startsWith(PrefixName.PRODUCTION)) {
            val prodPattern = Pattern.compile(PrefixName.PRODUCTION)
            val matcher = prodPattern.matcher(userName.lowercase(Locale.getDefault()))
            if (matcher.find())
                return userName.substring(matcher.end())
        }  else if (!TextUtils.isEmpty(userName) && userName.trim().lowercase(Locale.getDefault()).startsWith(PrefixName.SWIRE_QA)) {
            val prodPattern = Pattern.compile(PrefixName.SWIRE_QA)
            val matcher = prodPattern.matcher(userName.lowercase(Locale.getDefault()))
            if (matcher.find())
                return userName.substring(matcher.end())
        } else if (!TextUtils.isEmpty(userName) && userName.trim().lowercase(Locale.getDefault()).startsWith(PrefixName.SWIRE_PROD)) {
            val prodPattern = Pattern.compile(PrefixName.SWIRE_PROD)
            val matcher = prodPattern.matcher(userName.lowercase(Locale.getDefault()))
            if (matcher.find())
                return userName.substring(matcher.end())
        }
        return userName
    }

    /**
     * Branch order matches getUserNameWithoutPrefix; for example, "sqa:tom" gives SWIRE_QA (3).
     */
    fun getValidPrefixIndex(username: String): Int {
        return if (!TextUtils.isEmpty(username) && username.trim().lowercase(Locale.getDefault()).startsWith(PrefixName.PRODUCTION_QA)) {
            PrefixIndex.PRODUCTION_QA
        } else if (!TextUtils.isEmpty(username) && username.trim().lowercase(Locale.getDefault()).startsWith(PrefixName.PRODUCTION)) {
            PrefixIndex.PRODUCTION
        } else if (!TextUtils.isEmpty(username) && username.trim().lowercase(Locale.getDefault()).startsWith(PrefixName.SWIRE_QA)) {
            PrefixIndex.SWIRE_QA
        } else if (!TextUtils.isEmpty(username) && username.trim().lowercase(Locale.getDefault()).startsWith(PrefixName.SWIRE_PROD)) {
            PrefixIndex.SWIRE_PROD
        } else PrefixIndex.VISION_IOT

    }

    /**
     * An index from getValidPrefixIndex plus a stripped name rebuilds the name with a lowercase
     * prefix, so ("Bob", 2) gives "pi:Bob". VISION_IOT or an unknown index returns the name
     * untouched.
     */
    fun getUserNameWithPrefixName(userName: String, prefixIndex: Int): String {
        when (prefixIndex) {
            PrefixIndex.PRODUCTION_QA -> return PrefixName.PRODUCTION_QA + userName
            PrefixIndex.PRODUCTION -> return PrefixName.PRODUCTION + userName
            PrefixIndex.SWIRE_QA -> return PrefixName.SWIRE_QA + userName
            PrefixIndex.SWIRE_PROD -> return PrefixName.SWIRE_PROD + userName
            else -> return userName
        }
    }
}
