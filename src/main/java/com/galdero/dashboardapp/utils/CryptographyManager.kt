/*
 * Declares an encryption contract built around named keys and CiphertextWrapper. Encryption starts
 * with a cipher from getInitializedCipherForEncryption, which encryptData uses to return
 * ciphertext plus IV, and persistCiphertextWrapperToSharedPrefs stores that wrapper. For
 * decryption, getCiphertextWrapperFromSharedPrefs reads the wrapper back, a cipher is built from
 * the same key name and the stored IV, and decryptData turns the bytes back into text.
 * getEncryptedMessage and getDecryptedMessage form a separate path that takes a string key and no
 * IV.
 */
package com.galdero.dashboardapp.utils

import android.content.Context
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface CryptographyManager {
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    fun getInitializedCipherForEncryption(keyName: String): Cipher

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray
    ): Cipher

    /**
     * Both conversions may return null, so callers must handle that case.
     */
    fun byteArrayToString(byteArray: ByteArray): String?
    fun stringToByteArray(message: String): ByteArray?

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String

    /**
     * Persists the [CiphertextWrapper] instance to SharedPreferences.
     */
    fun persistCiphertextWrapperToSharedPrefs(
        ciphertextWrapper: CiphertextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    )

    /**
     * Retrieves a persisted [CiphertextWrapper] instance from SharedPreferences
     * at [prefKey] value and returns it.
     */
    fun getCiphertextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): CiphertextWrapper?

    fun getSecureKey(): ByteArray

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun getEncryptedMessage(plaintext: String, key: String): ByteArray

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The same key string used with getEncryptedMessage must be given here for the bytes to
     * decrypt.
     */
    fun getDecryptedMessage(encryptedMessage: ByteArray, key: String): String

    fun removeBioAuth(context: Context, key: String)


}
