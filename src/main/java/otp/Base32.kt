/*
 * Decodes Base32 text into bytes, five bits per character, collecting bits in an Int until a whole
 * byte is ready.
 */
package otp

import java.util.Locale

/**
 * RFC 4648 Base32 (alphabet A-Z, 2-7) as used for one-time password secrets.
 */
object Base32 {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    class DecodingException(message: String) : Exception(message)

    @Throws(DecodingException::class)
    fun decode(encoded: String): ByteArray {
        /**
         * Dashes, spaces, outer whitespace and trailing padding are removed and letters are
         * uppercased, so "mzxw 6===" reads as "MZXW6". Locale.US keeps the uppercasing the same in
         * every device locale.
         */
        val text = encoded.trim().replace("-", "").replace(" ", "").trimEnd('=').uppercase(Locale.US)
        /**
         * Only whole bytes are kept: 16 characters give 80 bits, so 10 bytes, and any leftover
         * bits are dropped.
         */
        val out = ByteArray(text.length * 5 / 8)
        var buffer = 0
        var bitsLeft = 0
        var index = 0
        for (c in text) {
            val value = ALPHABET.indexOf(c)
            // Any character outside A-Z and 2-7 after cleaning, such as 0, 1 or 8, throws.
            if (value < 0) throw DecodingException("Illegal character: $c")
            buffer = (buffer shl 5) or value
            bitsLeft += 5
            if (bitsLeft >= 8) {
                bitsLeft -= 8
                // For "MY", M gives 12 and Y gives 24, so buffer = (12 shl 5) or 24 = 408 with 10
                // bits. 2 bits stay behind and 408 shr 2 = 102 is written. toByte keeps only the
                // low 8 bits, so bits that spill out of the Int do not matter.
                out[index++] = (buffer shr bitsLeft).toByte()
            }
        }
        return out
    }
}
