/*
 * Holds encrypted bytes together with the IV needed to decrypt them.
 */
package com.galdero.dashboardapp.utils

data class CiphertextWrapper(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray)
