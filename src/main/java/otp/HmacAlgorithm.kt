/*
 * Three hash choices from SHA-1 to SHA-512. toString returns the stored name, so a constant can be
 * passed where a Mac name string is expected; SHA256 gives HmacSHA256.
 */
package otp

/**
 * HMAC algorithms for one-time passwords; toString gives the javax.crypto Mac name.
 */
enum class HmacAlgorithm(private val algorithm: String) {
    SHA1("HmacSHA1"),
    SHA256("HmacSHA256"),
    SHA512("HmacSHA512");

    override fun toString() = algorithm
}
