package app.payments;

/**
 * Enum with four OTP states, in declaration order IDLE, ENTER_OTP, EXPIRED_OTP, RESENDING_OTP.
 */
public enum OtpState {
    IDLE,
    ENTER_OTP,
    EXPIRED_OTP,
    RESENDING_OTP
}
