// Part of the stand-in for the bank's server, which can't be had here: a small HTTP server
// that answers the app's API from in-memory state. See BankServer for how to run it.
package bankserver;

/**
 * An error answered in the app's error envelope {@code {"error":{"code","message"}}} with a
 * non-200 HTTP status. The app reads two codes itself: {@link #INVALID_TOKEN} (after a 401 it
 * renews its token) and {@link #INVALID_DEVICE} (it resets the device). The others are this
 * server's own; the app only shows their message.
 */
final class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    static final String INVALID_TOKEN = "DBP-ERR-0103";
    static final String INVALID_DEVICE = "DBP-ERR-1010";

    static final String BAD_REQUEST = "DBP-ERR-0100";
    static final String INVALID_CLIENT = "DBP-ERR-0101";
    static final String WRONG_SCOPE = "DBP-ERR-0105";
    static final String SECOND_FACTOR_PENDING = "DBP-ERR-0106";
    static final String WRONG_CREDENTIALS = "DBP-ERR-0201";
    static final String WRONG_PIN = "DBP-ERR-0202";
    static final String PIN_RULES = "DBP-ERR-0203";
    static final String USER_LOCKED = "DBP-ERR-0204";
    static final String WRONG_OTP = "DBP-ERR-0301";
    static final String OTP_EXPIRED = "DBP-ERR-0302";
    static final String OTP_UNKNOWN = "DBP-ERR-0303";
    static final String OTP_ATTEMPTS = "DBP-ERR-0304";
    static final String NOT_FOUND = "DBP-ERR-0404";
    static final String NOT_ALLOWED = "DBP-ERR-0403";
    static final String INSUFFICIENT_FUNDS = "DBP-ERR-0501";
    static final String INVALID_AMOUNT = "DBP-ERR-0502";

    final int status;
    final String code;

    ApiException(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static ApiException badRequest(String message) {
        return new ApiException(400, BAD_REQUEST, message);
    }

    static ApiException invalidToken(String message) {
        return new ApiException(401, INVALID_TOKEN, message);
    }
}
