/*
 * Each value is 10^n for n digits, so a code mod value keeps n digits: 1234567890 mod 1_000_000 =
 * 567890.
 */
package otp

/**
 * Length of a one-time password, as the modulus that cuts the truncated hash down to it.
 */
enum class Digits(val value: Int) {
    SIX(1_000_000),
    SEVEN(10_000_000),
    EIGHT(100_000_000)
}
