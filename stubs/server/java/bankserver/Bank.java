// Part of the stand-in for the bank's server, which can't be had here: a small HTTP server
// that answers the app's API from in-memory state. See BankServer for how to run it.
package bankserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The bank's state, held in memory, and the rules that change it. Not thread-safe: the server
 * calls it under one lock.
 */
final class Bank {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.UK);
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.UK);
    static final String BASE_CURRENCY = "AMD";

    static final String SCOPE_SYSTEM = "native.sys";
    static final String SCOPE_APIS = "native.apis";
    static final String SCOPE_ACTIVATE = "native.act";

    static final String OTP_ACTIVATION = "activation";
    static final String OTP_LOGIN = "login";
    static final String OTP_TRANSFER = "transfer";
    static final int OTP_MAX_ATTEMPTS = 3;
    static final int PASSWORD_MAX_ATTEMPTS = 5;
    static final int PIN_MAX_ATTEMPTS = 5;

    // ---------------------------------------------------------------- entities

    static final class User {
        final String userId;
        String passwordSalt;
        String passwordHash;
        String fullName;
        String profileName;
        String phone;
        String email;
        String passportTin;
        String residentialAddr;
        String registrationAddr;
        String branch;
        String customerType;
        boolean corporate;
        String profilePicture = "";
        final List<String> bankCustomerIds = new ArrayList<>();
        String primaryBankCustomerId;
        int failedPasswords;
        boolean locked;
        boolean loginOtpRequired;
        /** Login firstPage steps the bank asks for: a new password; security questions (until answered). */
        boolean passwordChangeRequired;
        boolean securityQuestionsRequired;
        Instant lastLogin;
        Instant previousLogin;
        String lastLoginChannel = "Mobile";
        final List<Widget> widgets = new ArrayList<>();
        final List<Shortcut> shortcuts = new ArrayList<>();

        User(String userId) {
            this.userId = userId;
        }
    }

    record BankCustomer(String id, String name, boolean corporate) {
    }

    static final class Widget {
        final String id;
        final String type;
        int order;
        boolean visible;

        Widget(String id, String type, int order, boolean visible) {
            this.id = id;
            this.type = type;
            this.order = order;
            this.visible = visible;
        }
    }

    static final class Shortcut {
        final String id;
        final String name;
        int order;
        boolean visible;

        Shortcut(String id, String name, int order, boolean visible) {
            this.id = id;
            this.name = name;
            this.order = order;
            this.visible = visible;
        }
    }

    static final class Device {
        final String id;
        final String userId;
        String deviceNo;
        String model;
        String operatingSystem;
        String pinSalt;
        String pinHash;
        String sharedKey;
        String publicKey;
        String privateKey;
        String pushToken;
        boolean biometrics;
        boolean active = true;
        int failedPins;
        Instant activated;

        Device(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** What a kind of product may do; the app reads these flags to offer transfers. */
    record Category(String id, String description, boolean allowDebit, boolean allowCredit,
                    boolean allowSto, boolean ownAccounts, boolean otherAccounts, boolean localBanks,
                    boolean swift, boolean loan, boolean billPayment, boolean cardPayment,
                    boolean allowReplenishment, boolean allowWithdrawal) {
    }

    static final Map<String, Category> CATEGORIES = Map.of(
            "CURRENT", new Category("CURRENT", "Current account", true, true, true, true, true, true, true, true, true, true, false, false),
            "CARD", new Category("CARD", "Card account", true, true, false, true, true, true, false, true, true, true, false, false),
            "SAVINGS", new Category("SAVINGS", "Term deposit", false, false, false, true, false, false, false, false, false, false, true, true),
            "LOAN", new Category("LOAN", "Consumer loan", false, true, false, false, false, false, false, false, false, false, false, false),
            "UTILITY", new Category("UTILITY", "Utility payments account", true, true, true, false, false, false, false, false, true, false, false, false));

    static final String ACCOUNT = "ACCOUNT";
    static final String CARD = "CARD";
    static final String DEPOSIT = "DEPOSIT";
    static final String LOAN = "LOAN";

    static final class Product {
        final String id;
        final String number;
        final String type;
        final String currency;
        final String bankCustomerId;
        final String categoryId;
        /** Money on the product; for a loan, the principal still owed. */
        BigDecimal balance;
        String alias;
        BigDecimal interestRate;
        LocalDate opened;
        LocalDate maturity;
        BigDecimal nextPayment;
        LocalDate nextPaymentDate;
        String cardNumber;
        String cardExpiry;
        String cardType;
        boolean visible = true;
        boolean disabled;
        boolean quickPayDefault;
        Integer priority;

        Product(String id, String number, String type, String currency, String bankCustomerId,
                String categoryId, String balance) {
            this.id = id;
            this.number = number;
            this.type = type;
            this.currency = currency;
            this.bankCustomerId = bankCustomerId;
            this.categoryId = categoryId;
            this.balance = new BigDecimal(balance).setScale(2, RoundingMode.HALF_UP);
        }

        Category category() {
            return CATEGORIES.get(categoryId);
        }
    }

    static final class HistoryRow {
        final String id;
        final String productId;
        final String type;
        final BigDecimal amount;
        final String currency;
        final boolean credit;
        final LocalDateTime time;
        final String information;
        String counterpartNumber;
        String counterpartName;
        boolean canPayback;

        HistoryRow(String id, String productId, String type, BigDecimal amount, String currency,
                   boolean credit, LocalDateTime time, String information) {
            this.id = id;
            this.productId = productId;
            this.type = type;
            this.amount = amount;
            this.currency = currency;
            this.credit = credit;
            this.time = time;
            this.information = information;
        }
    }

    record Rate(String code, String name, BigDecimal buy, BigDecimal sell) {
    }

    record Reference(String id, String name, String code) {
    }

    record Branch(String name, String address, String type, double latitude, double longitude, String hours) {
    }

    record AdStory(String id, String title, String imagePath, String webLink, String description) {
    }

    /** One grant: a client alone (system scope), or a user in the middle of activation or logged in. */
    static final class Session {
        final String scope;
        final String clientId;
        final String userId;
        final String deviceId;
        boolean secondFactorPending;
        boolean revoked;

        Session(String scope, String clientId, String userId, String deviceId) {
            this.scope = scope;
            this.clientId = clientId;
            this.userId = userId;
            this.deviceId = deviceId;
        }
    }

    static final class Token {
        final String access;
        final String refresh;
        final Session session;
        final Instant issued;
        final Instant accessExpires;
        final Instant refreshExpires;
        boolean refreshUsed;

        Token(String access, String refresh, Session session, Instant issued, Instant accessExpires, Instant refreshExpires) {
            this.access = access;
            this.refresh = refresh;
            this.session = session;
            this.issued = issued;
            this.accessExpires = accessExpires;
            this.refreshExpires = refreshExpires;
        }
    }

    static final class Otp {
        final String reference;
        final String userId;
        final String phone;
        final String purpose;
        /** The operation the code confirms, e.g. a quoted transfer; null for activation and login. */
        final Object operation;
        String code;
        Instant expires;
        int attempts;
        boolean used;

        Otp(String reference, String userId, String phone, String purpose, Object operation) {
            this.reference = reference;
            this.userId = userId;
            this.phone = phone;
            this.purpose = purpose;
            this.operation = operation;
        }
    }

    /**
     * A transfer, quoted and waiting for its OTP, waiting for approval, or done. {@code to} is the
     * bank's product that is credited; null when the money leaves the bank (then toNumber/toName name
     * the receiver).
     */
    static final class Transfer {
        final String id;
        final String kind;
        final Product from;
        final Product to;
        final BigDecimal amount;
        final String amountCurrency;
        final BigDecimal debit;
        final BigDecimal credit;
        final BigDecimal fee;
        final String description;
        final LocalDate executionDate;
        LocalDateTime executedAt;
        String toNumber;
        String toName;
        /** PENDING (waiting for approval), COMPLETED or REJECTED (declined or cancelled); null while only quoted. */
        String status;
        LocalDateTime createdAt;
        /** The request as the app sent it, kept to repeat the transfer or save it as a template. */
        com.google.gson.JsonObject request;

        Transfer(String id, String kind, Product from, Product to, BigDecimal amount, String amountCurrency,
                 BigDecimal debit, BigDecimal credit, BigDecimal fee, String description, LocalDate executionDate) {
            this.id = id;
            this.kind = kind;
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.amountCurrency = amountCurrency;
            this.debit = debit;
            this.credit = credit;
            this.fee = fee;
            this.description = description;
            this.executionDate = executionDate;
        }

        /** The fields that the confirming call must repeat unchanged. */
        String fingerprint() {
            return String.join("|", kind, from.id, to == null ? toNumber : to.id, amount.toPlainString(), amountCurrency,
                    Objects.toString(description, ""), executionDate.toString());
        }
    }

    // ---------------------------------------------------------------- state

    final String clientId;
    final String clientSecret;
    final Duration tokenLifetime;
    final Duration refreshLifetime;
    final Duration otpLifetime;
    final int otpLength = 6;
    Clock clock = Clock.systemUTC();
    final SecureRandom random = new SecureRandom();
    private long sequence = 100000;

    final Map<String, String> config = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, BankCustomer> bankCustomers = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final List<HistoryRow> history = new ArrayList<>();
    /** Every transfer confirmed online, newest last: the online activity. */
    final List<Transfer> activities = new ArrayList<>();
    final Ledger ledger = new Ledger(this);
    final Map<String, Rate> rates = new LinkedHashMap<>();
    Instant ratesUpdated;
    final Map<String, List<Reference>> references = new LinkedHashMap<>();
    final List<Branch> branches = new ArrayList<>();
    final List<AdStory> adStories = new ArrayList<>();
    final Map<String, Token> tokensByAccess = new HashMap<>();
    final Map<String, Token> tokensByRefresh = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    volatile String lastOtp;

    Bank(String clientId, String clientSecret, Duration tokenLifetime, Duration refreshLifetime, Duration otpLifetime) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.tokenLifetime = tokenLifetime;
        this.refreshLifetime = refreshLifetime;
        this.otpLifetime = otpLifetime;
    }

    Instant now() {
        return clock.instant();
    }

    LocalDateTime localNow() {
        return LocalDateTime.ofInstant(now(), ZONE);
    }

    LocalDate today() {
        return localNow().toLocalDate();
    }

    String newId(String prefix) {
        return prefix + (++sequence);
    }

    String randomDigits(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String hash(String salt, String secret) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            md.update((byte) 0);
            return HexFormat.of().formatHex(md.digest(secret.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's encrypt() undone: AES-GCM under the SHA-256 of the client secret, Base64 of the IV and the ciphertext; null when it doesn't decrypt. */
    String decryptCredential(String sent) {
        try {
            byte[] data = Base64.getDecoder().decode(sent);
            byte[] key = MessageDigest.getInstance("SHA-256").digest(clientSecret.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    int configInt(String key, int fallback) {
        try {
            return Integer.parseInt(config.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- tokens

    Token issueToken(Session session) {
        Instant now = now();
        Token t = new Token(randomToken(24), randomToken(24), session, now,
                now.plus(tokenLifetime), now.plus(refreshLifetime));
        tokensByAccess.put(t.access, t);
        tokensByRefresh.put(t.refresh, t);
        return t;
    }

    /** The live token for an access token string, or null when unknown, expired or revoked. */
    Token liveToken(String access) {
        Token t = access == null ? null : tokensByAccess.get(access);
        if (t == null || t.session.revoked || !now().isBefore(t.accessExpires)) {
            return null;
        }
        return t;
    }

    Token renew(String refresh, String scope, String client) throws ApiException {
        Token old = tokensByRefresh.get(refresh);
        if (old == null || old.refreshUsed || old.session.revoked || !now().isBefore(old.refreshExpires)) {
            throw new ApiException(400, ApiException.INVALID_TOKEN, "The refresh token is not valid any more; start again.");
        }
        if (!old.session.clientId.equals(client)) {
            throw new ApiException(400, ApiException.INVALID_CLIENT, "The refresh token belongs to another client.");
        }
        if (scope != null && !scope.isEmpty() && !scope.equals(old.session.scope)) {
            throw new ApiException(400, ApiException.WRONG_SCOPE,
                    "The refresh token was issued for scope " + old.session.scope + ", not " + scope + ".");
        }
        old.refreshUsed = true;
        return issueToken(old.session);
    }

    void revokeSessions(Predicate<Session> which) {
        for (Token t : tokensByAccess.values()) {
            if (which.test(t.session)) {
                t.session.revoked = true;
            }
        }
    }

    // ---------------------------------------------------------------- OTPs

    Otp issueOtp(User user, String purpose, Object operation) {
        Otp otp = new Otp(randomToken(12), user.userId, user.phone, purpose, operation);
        otps.put(otp.reference, otp);
        sendOtp(otp);
        return otp;
    }

    /** A fresh code for the same reference; the earlier code stops working. */
    void sendOtp(Otp otp) {
        otp.code = randomDigits(otpLength);
        otp.expires = now().plus(otpLifetime);
        otp.attempts = 0;
        lastOtp = otp.code;
        System.out.println("SMS to " + otp.phone + ": code " + otp.code + " (ref " + otp.reference + ", "
                + otp.purpose + ", valid " + otpLifetime.toSeconds() + " s)");
        System.out.flush();
    }

    long otpSecondsLeft(Otp otp) {
        return Math.max(0, Duration.between(now(), otp.expires).toSeconds());
    }

    /** Checks a code against the reference it was issued with; a matching code is used up. */
    Otp verifyOtp(String reference, String code, String userId, String purpose) throws ApiException {
        Otp otp = reference == null ? null : otps.get(reference);
        if (otp == null || otp.used || !otp.userId.equals(userId) || !otp.purpose.equals(purpose)) {
            throw new ApiException(400, ApiException.OTP_UNKNOWN,
                    "This confirmation code reference is unknown or already used; request a new code.");
        }
        if (!now().isBefore(otp.expires)) {
            throw new ApiException(400, ApiException.OTP_EXPIRED, "The confirmation code has expired; request a new one.");
        }
        if (otp.attempts >= OTP_MAX_ATTEMPTS) {
            throw new ApiException(400, ApiException.OTP_ATTEMPTS, "Too many wrong codes; request a new one.");
        }
        if (code == null || !MessageDigest.isEqual(otp.code.getBytes(StandardCharsets.UTF_8),
                code.trim().getBytes(StandardCharsets.UTF_8))) {
            otp.attempts++;
            int left = OTP_MAX_ATTEMPTS - otp.attempts;
            throw new ApiException(400, ApiException.WRONG_OTP,
                    left > 0 ? "Wrong confirmation code. Attempts left: " + left + "."
                            : "Wrong confirmation code. No attempts left; request a new code.");
        }
        otp.used = true;
        return otp;
    }

    // ---------------------------------------------------------------- users and devices

    User findUser(String userId) {
        return userId == null ? null : users.get(userId.trim().toLowerCase(Locale.ROOT));
    }

    User checkPassword(String userId, String password) throws ApiException {
        User user = findUser(userId);
        if (user == null) {
            throw new ApiException(400, ApiException.WRONG_CREDENTIALS, "Wrong user ID or password.");
        }
        if (user.locked) {
            throw new ApiException(400, ApiException.USER_LOCKED, "This user is locked; please contact the bank.");
        }
        String plain = password == null ? null : decryptCredential(password);
        if (plain == null || !hash(user.passwordSalt, plain).equals(user.passwordHash)) {
            user.failedPasswords++;
            if (user.failedPasswords >= PASSWORD_MAX_ATTEMPTS) {
                user.locked = true;
                throw new ApiException(400, ApiException.USER_LOCKED, "Too many wrong passwords; the user is locked.");
            }
            throw new ApiException(400, ApiException.WRONG_CREDENTIALS, "Wrong user ID or password.");
        }
        user.failedPasswords = 0;
        return user;
    }

    void setPassword(User user, String password) {
        user.passwordSalt = randomToken(12);
        user.passwordHash = hash(user.passwordSalt, password);
        user.passwordChangeRequired = false;
    }

    Device activeDevice(String customerDeviceId) throws ApiException {
        Device d = customerDeviceId == null ? null : devices.get(customerDeviceId);
        if (d == null || !d.active) {
            throw new ApiException(403, ApiException.INVALID_DEVICE, "This device is not activated; activate it again.");
        }
        return d;
    }

    Device activateDevice(User user, String deviceNo, String model, String os, String pin) {
        for (Device old : devices.values()) {
            if (old.active && old.userId.equals(user.userId) && deviceNo != null && deviceNo.equals(old.deviceNo)) {
                deactivate(old);
            }
        }
        Device d = new Device(newId("CD-"), user.userId);
        d.deviceNo = deviceNo;
        d.model = model;
        d.operatingSystem = os;
        d.pinSalt = randomToken(12);
        d.pinHash = hash(d.pinSalt, pin);
        d.sharedKey = randomBase32(32);
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048, random);
            KeyPair pair = gen.generateKeyPair();
            d.publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
            d.privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        d.activated = now();
        devices.put(d.id, d);
        return d;
    }

    void deactivate(Device d) {
        d.active = false;
        revokeSessions(s -> d.id.equals(s.deviceId));
    }

    /** PIN check with a limit: too many wrong PINs deactivate the device. */
    void checkPin(Device d, String sentPin) throws ApiException {
        String pin = sentPin == null ? null : decryptCredential(sentPin);
        if (pin != null && hash(d.pinSalt, pin).equals(d.pinHash)) {
            d.failedPins = 0;
            return;
        }
        wrongPin(d, "Wrong PIN.");
    }

    void checkTotp(Device d, String code) throws ApiException {
        if (!d.biometrics) {
            throw new ApiException(400, ApiException.WRONG_PIN, "Biometric login is not enabled for this device.");
        }
        long step = now().getEpochSecond() / 30;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totp(d.sharedKey, s).equals(code)) {
                d.failedPins = 0;
                return;
            }
        }
        wrongPin(d, "Biometric login failed.");
    }

    private void wrongPin(Device d, String message) throws ApiException {
        d.failedPins++;
        if (d.failedPins >= PIN_MAX_ATTEMPTS) {
            deactivate(d);
            throw new ApiException(403, ApiException.INVALID_DEVICE, "Too many wrong PINs; this device has been deactivated.");
        }
        throw new ApiException(400, ApiException.WRONG_PIN, message + " Attempts left: " + (PIN_MAX_ATTEMPTS - d.failedPins) + ".");
    }

    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private String randomBase32(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(BASE32.charAt(random.nextInt(32)));
        }
        return sb.toString();
    }

    /**
     * The code the app computes for biometric login (LoginRepository.login with totp): HOTP
     * (RFC 4226, HMAC-SHA1, six digits) over 30-second steps, keyed with characters 10..26 of
     * the device's shared key read as Base32.
     */
    static String totp(String sharedKey, long step) {
        String part = sharedKey.substring(10, 26).toUpperCase(Locale.UK);
        ByteBuffer key = ByteBuffer.allocate(part.length() * 5 / 8);
        int buffer = 0;
        int bits = 0;
        for (char c : part.toCharArray()) {
            buffer = (buffer << 5) | BASE32.indexOf(c);
            bits += 5;
            if (bits >= 8) {
                key.put((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.array(), "RAW"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- products and money

    List<Product> productsOf(Collection<String> bankCustomerIds) {
        List<Product> list = new ArrayList<>();
        for (Product p : products.values()) {
            if (bankCustomerIds.contains(p.bankCustomerId)) {
                list.add(p);
            }
        }
        return list;
    }

    Product productOf(User user, String productId) throws ApiException {
        Product p = productId == null ? null : products.get(productId);
        if (p == null || !user.bankCustomerIds.contains(p.bankCustomerId)) {
            throw new ApiException(404, ApiException.NOT_FOUND, "No product " + productId + " for this user.");
        }
        return p;
    }

    Rate rate(String currency) throws ApiException {
        Rate r = rates.get(currency);
        if (r == null) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The bank does not exchange " + currency + ".");
        }
        return r;
    }

    /** Converts at the bank's rates: it buys foreign currency at the buy rate and sells at the sell rate. */
    BigDecimal convert(BigDecimal amount, String from, String to) throws ApiException {
        if (from.equals(to)) {
            return amount;
        }
        BigDecimal base = from.equals(BASE_CURRENCY) ? amount : amount.multiply(rate(from).buy());
        BigDecimal result = to.equals(BASE_CURRENCY) ? base : base.divide(rate(to).sell(), 10, RoundingMode.HALF_UP);
        return result.setScale(2, RoundingMode.HALF_UP);
    }

    /** How much of {@code from} must be paid so that {@code amount} of {@code to} arrives. */
    BigDecimal costOf(BigDecimal amount, String to, String from) throws ApiException {
        if (from.equals(to)) {
            return amount;
        }
        BigDecimal base = to.equals(BASE_CURRENCY) ? amount : amount.multiply(rate(to).sell());
        BigDecimal result = from.equals(BASE_CURRENCY) ? base : base.divide(rate(from).buy(), 10, RoundingMode.HALF_UP);
        return result.setScale(2, RoundingMode.UP);
    }

    Transfer quoteOwnTransfer(User user, String fromId, String toId, BigDecimal amount, String currency,
                              String description, LocalDate date) throws ApiException {
        Product from = productOf(user, fromId);
        Product to = productOf(user, toId);
        if (from == to) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "Choose two different accounts.");
        }
        for (Product p : List.of(from, to)) {
            if (!(p.type.equals(ACCOUNT) || p.type.equals(CARD)) || p.disabled || !p.category().ownAccounts()) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "Product " + p.number + " can't take part in a transfer between own accounts.");
            }
        }
        if (!from.category().allowDebit()) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "No debits are allowed from " + from.number + ".");
        }
        if (!to.category().allowCredit()) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "No credits are allowed to " + to.number + ".");
        }
        if (!from.bankCustomerId.equals(to.bankCustomerId)) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "Both accounts must belong to the same customer.");
        }
        if (amount == null || amount.signum() <= 0 || amount.scale() > 2) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "Enter an amount above zero with at most two decimals.");
        }
        if (!currency.equals(from.currency) && !currency.equals(to.currency)) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The amount must be in " + from.currency + " or " + to.currency + ".");
        }
        LocalDate today = today();
        if (date == null) {
            date = today;
        }
        if (date.isBefore(today)) {
            throw new ApiException(400, ApiException.BAD_REQUEST, "The execution date is in the past.");
        }
        if (date.isAfter(today)) {
            throw new ApiException(400, ApiException.BAD_REQUEST, "Future-dated transfers are not supported by this stand-in server yet.");
        }
        BigDecimal debit = currency.equals(from.currency) ? amount : costOf(amount, currency, from.currency);
        BigDecimal credit = currency.equals(to.currency) ? amount : convert(amount, currency, to.currency);
        if (debit.signum() <= 0 || credit.signum() <= 0) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The amount is too small.");
        }
        Transfer t = new Transfer(newId("TR-"), "ownAccounts", from, to, amount.setScale(2, RoundingMode.HALF_UP), currency,
                debit, credit, BigDecimal.ZERO.setScale(2), description, date);
        checkFunds(t);
        return t;
    }

    void checkFunds(Transfer t) throws ApiException {
        if (t.from.balance.compareTo(t.debit.add(t.fee)) < 0) {
            throw new ApiException(400, ApiException.INSUFFICIENT_FUNDS, "Not enough money on " + t.from.number + ".");
        }
    }

    void execute(Transfer t) throws ApiException {
        checkFunds(t);
        if (t.to != null && t.to.type.equals(LOAN) && t.credit.compareTo(t.to.balance) > 0) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The payment is more than the " + money(t.to.balance) + " "
                    + t.to.currency + " still owed.");
        }
        t.executedAt = localNow();
        t.status = "COMPLETED";
        if (!activities.contains(t)) {
            activities.add(t);
        }
        t.from.balance = t.from.balance.subtract(t.debit.add(t.fee));
        String text = t.description == null || t.description.isBlank() ? KIND_TEXT.getOrDefault(t.kind, "Transfer") : t.description;
        HistoryRow out = new HistoryRow(newId("TX-"), t.from.id, t.kind, t.debit.add(t.fee), t.from.currency, false, t.executedAt, text);
        out.counterpartNumber = t.to == null ? t.toNumber : t.to.number;
        out.counterpartName = t.to == null ? t.toName : ownerName(t.to);
        history.add(out);
        if (t.to != null) {
            t.to.balance = t.to.type.equals(LOAN) ? t.to.balance.subtract(t.credit) : t.to.balance.add(t.credit);
            HistoryRow in = new HistoryRow(newId("TX-"), t.to.id, t.kind, t.credit, t.to.currency, true, t.executedAt, text);
            in.counterpartNumber = t.from.number;
            in.counterpartName = ownerName(t.from);
            in.canPayback = !t.from.bankCustomerId.equals(t.to.bankCustomerId);
            history.add(in);
        }
        ledger.executed(t);
    }

    static final Map<String, String> KIND_TEXT = Map.ofEntries(
            Map.entry("ownAccounts", "Between my accounts"), Map.entry("bankAccounts", "Within the bank"),
            Map.entry("localBanks", "To local banks"), Map.entry("swiftTransfers", "International transfers"),
            Map.entry("budgetaryTransfer", "Budgetary transfer"), Map.entry("cardToCard", "Card payment"),
            Map.entry("mobileTransfers", "Quick pay"), Map.entry("loanPayment", "Loan payment"),
            Map.entry("depositReplenishment", "Deposit replenishment"), Map.entry("depositWithdrawal", "Deposit withdrawal"),
            Map.entry("utilityPayments", "Bill payment"), Map.entry("incoming", "Incoming transfer"),
            Map.entry("cashWithdrawal", "Cash withdrawal"), Map.entry("cardPurchase", "Card purchase"));

    /** A standing order's frequency as its reference names it (Monthly), as a person reads it. */
    String frequencyText(String id) {
        return references.get("BANK-REF-TYPE-STO-FREQUENCY").stream().filter(r -> r.id().equals(id)).map(Reference::name).findFirst().orElse(id);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Quotes a transfer of {@code kind} from one of the user's products, to a product of the bank
     * ({@code to}) or out of the bank ({@code to} null, {@code toNumber}/{@code toName} the receiver).
     * The fee is in AMD, taken in the debited product's currency.
     */
    Transfer quote(User user, String kind, String fromId, Product to, String toNumber, String toName, BigDecimal amount,
                   String currency, BigDecimal feeAmd, String description, LocalDate date) throws ApiException {
        Product from = productOf(user, fromId);
        boolean withdrawal = kind.equals("depositWithdrawal");
        if (from.disabled || (withdrawal ? !from.category().allowWithdrawal() : !from.category().allowDebit())) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "No debits of this kind are allowed from " + from.number + ".");
        }
        if (to != null) {
            boolean ok = switch (kind) {
                case "depositReplenishment" -> to.type.equals(DEPOSIT) && to.category().allowReplenishment();
                case "loanPayment" -> to.type.equals(LOAN);
                default -> to.category().allowCredit();
            };
            if (to == from || to.disabled || !ok) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "Account " + to.number + " can't receive this transfer.");
            }
        } else if (toNumber == null || toNumber.isBlank()) {
            throw ApiException.badRequest("The receiver is missing.");
        }
        if (amount == null || amount.signum() <= 0 || amount.scale() > 2) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "Enter an amount above zero with at most two decimals.");
        }
        if (currency == null || currency.isEmpty()) {
            currency = to != null ? to.currency : from.currency;
        }
        if (!currency.equals(from.currency) && !(to != null ? currency.equals(to.currency) : currency.equals(BASE_CURRENCY) || rates.containsKey(currency))) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The amount can't be in " + currency + " for this transfer.");
        }
        LocalDate today = today();
        if (date == null) {
            date = today;
        }
        if (date.isBefore(today)) {
            throw new ApiException(400, ApiException.BAD_REQUEST, "The execution date is in the past.");
        }
        if (date.isAfter(today)) {
            throw new ApiException(400, ApiException.BAD_REQUEST, "Give a start date and a frequency to pay later; one-off transfers run today.");
        }
        BigDecimal debit = currency.equals(from.currency) ? amount : costOf(amount, currency, from.currency);
        BigDecimal credit = to == null || currency.equals(to.currency) ? amount : convert(amount, currency, to.currency);
        BigDecimal fee = convert(feeAmd, BASE_CURRENCY, from.currency).setScale(2, RoundingMode.HALF_UP);
        if (debit.signum() <= 0 || credit.signum() <= 0) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The amount is too small.");
        }
        Transfer t = new Transfer(newId("TR-"), kind, from, to, amount.setScale(2, RoundingMode.HALF_UP), currency,
                debit, credit, fee, description, date);
        t.toNumber = to == null ? toNumber : to.number;
        t.toName = to == null ? toName : ownerName(to);
        checkFunds(t);
        return t;
    }

    Product productByNumber(String number) {
        String n = number == null ? "" : number.replaceAll("[\\s-]", "");
        for (Product p : products.values()) {
            if (p.number.equals(n)) {
                return p;
            }
        }
        return null;
    }

    String ownerName(Product p) {
        BankCustomer bc = bankCustomers.get(p.bankCustomerId);
        return bc == null ? "" : bc.name();
    }

    List<HistoryRow> historyOf(Set<String> productIds, LocalDate from, LocalDate to, Integer limit) {
        List<HistoryRow> rows = new ArrayList<>();
        for (HistoryRow r : history) {
            LocalDate d = r.time.toLocalDate();
            if (productIds.contains(r.productId) && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((HistoryRow r) -> r.time).reversed());
        if (limit != null && limit > 0 && rows.size() > limit) {
            return new ArrayList<>(rows.subList(0, limit));
        }
        return rows;
    }

    // ---------------------------------------------------------------- seed

    static final String DEMO_USER = "demo";
    static final String DEMO_PASSWORD = "demo1234";
    static final String DEMO_PHONE = "+37400000001";

    void seedDemo(String latestVersion, boolean forceUpdate, boolean loginOtp, String forcedMessage) {
        config.put("minMobilePinSize", "4");
        config.put("maxMobilePinSize", "4");
        config.put("biometricsPermitted", "1");
        config.put("depositCalculatorUrl", "https://bank.example/calculators/deposit");
        config.put("loanCalculatorUrl", "https://bank.example/calculators/loan");
        config.put("minHistoryStatementDate", "365");
        config.put("facebookLink", "https://bank.example/social/page");
        config.put("instagramLink", "https://bank.example/social/photos");
        config.put("youtubeLink", "https://bank.example/social/videos");
        config.put("logintelegramlink", "https://bank.example/social/chat");
        config.put("custMinPasswordSize", "8");
        config.put("custMaxPasswordSize", "20");
        config.put("maxTransferDate", "30");
        config.put("latestAppVersion", latestVersion);
        config.put("appUrl", BankServer.APP_PACKAGE_PATH);
        config.put("forceUpdate", Boolean.toString(forceUpdate));

        rates.put("USD", new Rate("USD", "US dollar", new BigDecimal("386.50"), new BigDecimal("392.50")));
        rates.put("EUR", new Rate("EUR", "Euro", new BigDecimal("418.00"), new BigDecimal("428.00")));
        rates.put("RUB", new Rate("RUB", "Russian rouble", new BigDecimal("4.05"), new BigDecimal("4.45")));
        rates.put("GBP", new Rate("GBP", "Pound sterling", new BigDecimal("488.00"), new BigDecimal("502.00")));
        rates.put("GEL", new Rate("GEL", "Georgian lari", new BigDecimal("140.00"), new BigDecimal("147.00")));
        ratesUpdated = now();

        references.put("BANK-REF-TYPE-STO-FREQUENCY", List.of(
                new Reference("DAILY", "Daily", null), new Reference("WEEKLY", "Weekly", null),
                new Reference("MONTHLY", "Monthly", null), new Reference("QUARTERLY", "Quarterly", null),
                new Reference("YEARLY", "Yearly", null)));
        references.put("BUDGETARY-TRANSFER-REGION-CODES", List.of(
                new Reference("1", "Yerevan", "01"), new Reference("2", "Aragatsotn", "02"),
                new Reference("3", "Ararat", "03"), new Reference("4", "Armavir", "04"),
                new Reference("5", "Gegharkunik", "05"), new Reference("6", "Lori", "06"),
                new Reference("7", "Kotayk", "07"), new Reference("8", "Shirak", "08"),
                new Reference("9", "Syunik", "09"), new Reference("10", "Vayots Dzor", "10"),
                new Reference("11", "Tavush", "11")));
        references.put("BANK-REF-COMMISSION-TYPE", List.of(
                new Reference("BANK-REF-COMMISSION-TYPE-OUR        ", "All charges paid by the sender", "OUR"),
                new Reference("BANK-REF-COMMISSION-TYPE-SHA        ", "Charges shared", "SHA"),
                new Reference("BANK-REF-COMMISSION-TYPE-BEN        ", "All charges paid by the beneficiary", "BEN")));
        references.put("BANK-REF-PAYMENT-PURPOSE-TYPE", List.of(
                new Reference("1", "Family support", "01"), new Reference("2", "Payment for goods", "02"),
                new Reference("3", "Payment for services", "03"), new Reference("4", "Loan repayment", "04"),
                new Reference("5", "Salary", "05"), new Reference("6", "Other", "99")));
        references.put("BANK-REF-RECIPIENT-TYPE", List.of(
                new Reference("INDIVIDUAL", "Individual", null), new Reference("LEGAL", "Legal entity", null)));
        references.put("BANK-REF-RESIDENT-TYPE", List.of(
                new Reference("RESIDENT", "Resident", null), new Reference("NON_RESIDENT", "Non-resident", null)));

        branches.add(new Branch("Central branch", "10 Example Avenue, Yerevan", "Branch", 40.1811, 44.5136, "Mon-Fri 09:30-17:30"));
        branches.add(new Branch("Northern branch", "25 Sample Street, Yerevan", "Branch", 40.2050, 44.5200, "Mon-Fri 09:30-17:30, Sat 10:00-14:00"));
        branches.add(new Branch("Western branch", "3 Demo Lane, Yerevan", "Branch", 40.1700, 44.4700, "Mon-Fri 09:30-17:30"));
        branches.add(new Branch("Shirak branch", "7 Test Square, Gyumri", "Branch", 40.7894, 43.8475, "Mon-Fri 09:30-17:00"));
        branches.add(new Branch("ATM Central", "10 Example Avenue, Yerevan", "ATM", 40.1812, 44.5138, "24/7"));
        branches.add(new Branch("ATM Airport", "Airport arrivals hall, Yerevan", "ATM", 40.1473, 44.3959, "24/7"));
        branches.add(new Branch("ATM Mall", "1 Market Road, Yerevan", "ATM", 40.1900, 44.5500, "Daily 10:00-22:00"));

        adStories.add(new AdStory("AD-1", "Savings deposit", "ads/deposit.png", "https://bank.example/offers/deposit",
                "Open a term deposit in the app and earn up to 9% a year."));

        BankCustomer self = new BankCustomer("BC-100001", "Ani Demoyan", false);
        BankCustomer company = new BankCustomer("BC-200001", "Demo Trading LLC", true);
        bankCustomers.put(self.id(), self);
        bankCustomers.put(company.id(), company);

        User u = new User(DEMO_USER);
        setPassword(u, DEMO_PASSWORD);
        u.fullName = "Ani Demoyan";
        u.profileName = "Ani";
        u.phone = DEMO_PHONE;
        u.email = "ani.demoyan@mail.example";
        u.passportTin = "AN0000001";
        u.residentialAddr = "5 Sample Street, apt. 12, Yerevan";
        u.registrationAddr = "5 Sample Street, apt. 12, Yerevan";
        u.branch = "Central branch";
        u.customerType = "INDIVIDUAL";
        u.corporate = true;
        u.bankCustomerIds.add(self.id());
        u.bankCustomerIds.add(company.id());
        u.primaryBankCustomerId = self.id();
        u.loginOtpRequired = loginOtp;
        u.previousLogin = now().minus(Duration.ofDays(3));
        defaultSettings(u);
        users.put(u.userId, u);

        LocalDate today = today();
        Product amd = add(new Product("ACC-1001", "2470001000000011", ACCOUNT, "AMD", self.id(), "CURRENT", "350000.00"));
        amd.opened = today.minusYears(3);
        amd.priority = 1;
        Product usd = add(new Product("ACC-1002", "2470001000000029", ACCOUNT, "USD", self.id(), "CURRENT", "1200.00"));
        usd.opened = today.minusYears(2);
        usd.priority = 2;
        Product card = add(new Product("CRD-1003", "2470001000000037", CARD, "AMD", self.id(), "CARD", "85000.00"));
        card.cardNumber = "4355 78** **** 1234";
        card.cardExpiry = today.plusYears(2).format(DateTimeFormatter.ofPattern("MM/yy"));
        card.cardType = "VISA";
        card.opened = today.minusYears(1);
        card.priority = 3;
        Product deposit = add(new Product("DEP-1004", "2470001000000045", DEPOSIT, "EUR", self.id(), "SAVINGS", "5000.00"));
        deposit.interestRate = new BigDecimal("7.50");
        deposit.opened = today.minusMonths(4);
        deposit.maturity = deposit.opened.plusYears(1);
        Product loan = add(new Product("LN-1005", "2470001000000053", LOAN, "AMD", self.id(), "LOAN", "1500000.00"));
        loan.interestRate = new BigDecimal("14.00");
        loan.opened = today.minusMonths(10);
        loan.maturity = loan.opened.plusYears(3);
        loan.nextPayment = new BigDecimal("65000.00");
        loan.nextPaymentDate = today.plusMonths(1).withDayOfMonth(15);
        Product utility = add(new Product("ACC-1006", "2470001000000061", ACCOUNT, "AMD", self.id(), "UTILITY", "40000.00"));
        utility.opened = today.minusMonths(8);
        Product corporate = add(new Product("ACC-2001", "2470002000000016", ACCOUNT, "AMD", company.id(), "CURRENT", "2000000.00"));
        corporate.opened = today.minusYears(5);
        corporate.priority = 1;

        BankCustomer aram = new BankCustomer("BC-300001", "Aram Sampleyan", false);
        bankCustomers.put(aram.id(), aram);
        User other = new User("aram");
        setPassword(other, randomToken(12));
        other.fullName = aram.name();
        other.phone = "+37400000002";
        other.bankCustomerIds.add(aram.id());
        other.primaryBankCustomerId = aram.id();
        users.put(other.userId, other);
        Product aramAmd = add(new Product("ACC-3001", "2470003000000013", ACCOUNT, "AMD", aram.id(), "CURRENT", "90000.00"));
        aramAmd.quickPayDefault = true;
        aramAmd.opened = today.minusYears(1);
        BankCustomer lilit = new BankCustomer("BC-400001", "Lilit Exampleyan", false);
        bankCustomers.put(lilit.id(), lilit);
        Product lilitAmd = add(new Product("ACC-4001", "2470004000000018", ACCOUNT, "AMD", lilit.id(), "CURRENT", "150000.00"));
        lilitAmd.opened = today.minusMonths(6);
        ledger.prospects.add(new Ledger.Prospect(lilit.id(), lilitAmd.number, "+37400000004", "lilit@mail.example"));
        ledger.seed(u, forcedMessage);

        LocalDateTime now = localNow();
        seedRow(amd, "incoming", "450000.00", true, now.minusDays(25).withHour(10), "Salary for last month", "2470002000000016", "Demo Trading LLC");
        seedRow(amd, "utilityPayments", "12500.00", false, inMonth(now.minusDays(20).withHour(18), now), "Electricity bill", null, null);
        seedRow(amd, "ownAccounts", "50000.00", false, now.minusDays(10).withHour(12), "Top-up card", card.number, self.name());
        seedRow(card, "ownAccounts", "50000.00", true, now.minusDays(10).withHour(12), "Top-up card", amd.number, self.name());
        seedRow(amd, "cashWithdrawal", "20000.00", false, inMonth(now.minusDays(3).withHour(9), now), "Cash withdrawal, ATM Central", null, null);
        seedRow(card, "cardPurchase", "8400.00", false, now.minusDays(7).withHour(19), "Grocery store", null, null);
        seedRow(card, "cardPurchase", "15000.00", false, inMonth(now.minusDays(2).withHour(21), now), "Restaurant", null, null);
        HistoryRow received = seedRow(usd, "bankAccounts", "1000.00", true, now.minusDays(30).withHour(15), "Gift", "2470003000000013", "Aram Sampleyan");
        received.canPayback = true;
        seedRow(corporate, "incoming", "500000.00", true, now.minusDays(15).withHour(11), "Payment for goods, invoice 17", "2470009000000010", "Sample Shop LLC");
        seedRow(corporate, "localBanks", "120000.00", false, now.minusDays(5).withHour(16), "Office rent", "1930000000000011", "Property Example LLC");
    }

    /** The dashboard widgets and shortcuts a new online user starts with. */
    static void defaultSettings(User u) {
        String[] widgetTypes = {"templates", "groups", "applications", "pfm", "currencyConverter"};
        for (int i = 0; i < widgetTypes.length; i++) {
            u.widgets.add(new Widget(widgetTypes[i], widgetTypes[i], i + 1, true));
        }
        String[][] shortcuts = {{"ownAccounts", "Between my accounts"}, {"bankAccounts", "Within the bank"},
                {"exchangeRates", "Exchange rates"}, {"locator", "Branches and ATMs"}, {"templates", "Templates"},
                {"contactUs", "Contact us"}, {"changePin", "Change PIN"}, {"messages", "Messages"}, {"alerts", "Alerts"},
                {"pendingAuth", "Pending authorisations"}, {"standingOrder", "Standing orders"}, {"onlineTransStatus", "Online activities"},
                {"mobileTransfers", "Quick pay"}};
        for (int i = 0; i < shortcuts.length; i++) {
            u.shortcuts.add(new Shortcut(shortcuts[i][0], shortcuts[i][1], i + 1, i < 4));
        }
    }

    private Product add(Product p) {
        products.put(p.id, p);
        return p;
    }

    /** time, or when it falls in the month before now's, the same hour of now's month's first day, not after now. */
    private static LocalDateTime inMonth(LocalDateTime time, LocalDateTime now) {
        LocalDateTime first = now.withDayOfMonth(1).withHour(time.getHour());
        return time.getMonth() == now.getMonth() ? time : first.isAfter(now) ? now : first;
    }

    private HistoryRow seedRow(Product p, String type, String amount, boolean credit, LocalDateTime time,
                               String info, String counterpartNumber, String counterpartName) {
        HistoryRow r = new HistoryRow(newId("TX-"), p.id, type, new BigDecimal(amount), p.currency, credit,
                time.withMinute(0).withSecond(0).withNano(0), info);
        r.counterpartNumber = counterpartNumber;
        r.counterpartName = counterpartName;
        history.add(r);
        return r;
    }
}
