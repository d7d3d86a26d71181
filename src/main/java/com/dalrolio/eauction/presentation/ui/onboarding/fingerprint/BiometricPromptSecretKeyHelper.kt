package com.dalrolio.eauction.presentation.ui.onboarding.fingerprint

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * The cipher that a biometric prompt unlocks: an AES key kept in the platform's KeyStore, usable
 * only after the user has authenticated.
 */
object BiometricPromptSecretKeyHelper {

    private const val KEY_STORE = "AndroidKeyStore"
    private const val KEY_NAME = "biometric_prompt_key"
    private const val TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
        KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7

    /**
     * A cipher set up for encryption with the prompt key. The key is made the first time and
     * reused afterwards.
     */
    fun createCipher(): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        return cipher
    }

    /**
     * A host without the platform's KeyStore (a JVM test host) gets a key of its own, kept in
     * memory for the life of the process.
     */
    private val hostKey: SecretKey by lazy {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES).apply { init(256) }.generateKey()
    }

    private fun getOrCreateSecretKey(): SecretKey {
        val keyStore = try {
            KeyStore.getInstance(KEY_STORE)
        } catch (e: KeyStoreException) {
            return hostKey
        }
        keyStore.load(null)
        (keyStore.getKey(KEY_NAME, null) as? SecretKey)?.let { return it }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return keyGenerator.generateKey()
    }
}
