/*
 * One extension function turns a string into its encrypted Base64 form. Each call builds its own
 * key, IV and cipher, so calls share no state.
 */
package security

import android.util.Base64
import com.teltevo.nativeapp.utils.constants.Keys
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts a credential (password, PIN) for the API: AES-GCM under the SHA-256 of the client
 * secret, sent as Base64 of the 12-byte IV followed by the ciphertext.
 */
fun String.encrypt(): String {
    // SHA-256 gives 32 bytes, so the cipher runs AES-256, and the same secret always gives the
    // same key.
    val key = MessageDigest.getInstance("SHA-256").digest(Keys.getDecodedClientSecret().toByteArray(Charsets.UTF_8))
    // A fresh random IV on every call makes the same input encrypt differently each time.
    val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
    // doFinal appends the 16-byte tag. A 4-character PIN gives 12 + 4 + 16 = 32 bytes, which
    // NO_WRAP encodes as 44 characters with no line breaks.
    return Base64.encodeToString(iv + cipher.doFinal(toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}
