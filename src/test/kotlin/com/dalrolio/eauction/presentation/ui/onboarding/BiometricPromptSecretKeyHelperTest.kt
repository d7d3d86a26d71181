/*
 * Checks that createCipher hands back an AES/CBC cipher that is already set up to encrypt: it has
 * a 16-byte IV and can finish a message straight away.
 */
package com.dalrolio.eauction.presentation.ui.onboarding

import com.dalrolio.eauction.presentation.ui.onboarding.fingerprint.BiometricPromptSecretKeyHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricPromptSecretKeyHelperTest {

    @Test
    fun theCipherIsReadyToEncryptWithAnAesKey() {
        val cipher = BiometricPromptSecretKeyHelper.createCipher()

        assertEquals("AES/CBC/PKCS7Padding", cipher.algorithm)
        assertEquals(16, cipher.iv.size)
        // The 11 bytes of the text fit in one 16-byte block, so padding brings the output to
        // exactly 16 bytes.
        assertEquals(16, cipher.doFinal("fingerprint".toByteArray()).size)
    }
}
