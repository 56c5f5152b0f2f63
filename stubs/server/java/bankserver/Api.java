// Part of the stand-in for the bank's server, which can't be had here: a small HTTP server
// that answers the app's API from in-memory state. See BankServer for how to run it.
package bankserver;

import bankserver.BankServer.Access;
import bankserver.BankServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The endpoints: each reads the request, applies the bank's rules and answers from its state.
 * JSON keys follow the app's model classes (data/models/requests and .../response).
 */
final class Api {
    private final Bank bank;
    PaymentsApi payments;
    ServicesApi services;

    Api(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer.Routes r) {
        r.postRaw("auth/token", Access.NONE, this::token);

        r.get("systemTools/configuration", Access.ANY, this::configuration);
        r.get("systemTools/references/{type}", Access.ANY, this::references);
        r.get("systemTools/exchangeRatesInfo", Access.ANY, this::exchangeRates);
        r.get("systemTools/locator", Access.ANY, this::locator);

        r.post("activate/validateUser", Access.ANY, this::validateUser);
        r.post("activate", Access.ACTIVATION, this::activate);
        r.post("sca", Access.USER_OTP, this::sca);
        r.post("biometrics", Access.ANY, this::biometrics);
        r.post("systemTools/firebaseToken", Access.ANY, this::pushToken);
        r.post("systemTools/deactivateDevice", Access.ANY, this::deactivateDevice);

        r.post("authenticate/login", Access.ANY, this::login);
        r.post("authenticate/loginOTP", Access.LOGIN_PENDING, this::loginOtp);

        r.get("user/bankCustomers", Access.USER, this::bankCustomers);
        r.post("user/details", Access.USER, this::userDetails);
        r.post("user/dashboard", Access.USER, this::dashboard);

        r.post("customerAccounts/products", Access.USER, this::products);
        r.post("customerAccounts/accounts", Access.USER, this::accounts);
        r.get("customerAccounts/accountDetails/{accountId}", Access.USER, this::accountDetails);
        r.post("customerAccounts/transactionHistory", Access.USER, this::transactionHistory);

        r.post("transfer/betweenOwnAccounts", Access.USER, this::transferBetweenOwnAccounts);

        payments = new PaymentsApi(this, bank);
        payments.register(r);
        services = new ServicesApi(this, bank);
        services.register(r);
    }

    // ---------------------------------------------------------------- auth/token

    private JsonElement token(Call c) throws ApiException {
        String client = c.query.get("client_id");
        String secret = c.query.get("client_secret");
        String grant = c.query.get("grant_type");
        String scope = c.query.get("scope");
        String refresh = c.query.get("refresh_token");
        if (!bank.clientId.equals(client) || !bank.clientSecret.equals(secret)) {
            throw new ApiException(401, ApiException.INVALID_CLIENT, "Unknown client or wrong client secret.");
        }
        if (grant != null && !grant.equals("client_credentials") && !grant.equals("refresh_token")) {
            throw ApiException.badRequest("Unsupported grant_type " + grant + ".");
        }
        Bank.Token t;
        if (refresh != null && !refresh.isEmpty()) {
            t = bank.renew(refresh, scope, client);
        } else if (scope == null || scope.isEmpty() || scope.equals(Bank.SCOPE_SYSTEM)) {
            t = bank.issueToken(new Bank.Session(Bank.SCOPE_SYSTEM, client, null, null));
        } else if (scope.equals(Bank.SCOPE_APIS) || scope.equals(Bank.SCOPE_ACTIVATE)) {
            throw new ApiException(400, ApiException.WRONG_SCOPE, "Scope " + scope
                    + " is granted by activate/validateUser or authenticate/login and renewed with its refresh_token.");
        } else {
            throw new ApiException(400, ApiException.WRONG_SCOPE, "Unknown scope " + scope + ".");
        }
        return tokenJson(t);
    }

    private static JsonObject tokenJson(Bank.Token t) {
        DateTimeFormatter f = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        return obj("token_type", "Bearer",
                "access_token", t.access,
                "scope", t.session.scope,
                "issued_on", f.format(t.issued.atZone(Bank.ZONE)),
                "access_exp_date", f.format(t.accessExpires.atZone(Bank.ZONE)),
                "refresh_token", t.refresh,
                "refresh_exp_date", f.format(t.refreshExpires.atZone(Bank.ZONE)));
    }

    // ---------------------------------------------------------------- system tools

    private JsonElement configuration(Call c) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : bank.config.entrySet()) {
            list.add(obj("key", e.getKey(), "value", e.getValue().startsWith("/") ? c.origin + e.getValue() : e.getValue()));
        }
        return obj("list", list);
    }

    private JsonElement references(Call c) throws ApiException {
        String type = c.params.get("type");
        List<Bank.Reference> refs = bank.references.get(type);
        if (refs == null) {
            throw new ApiException(404, ApiException.NOT_FOUND, "Unknown reference type " + type + ".");
        }
        JsonArray list = new JsonArray();
        for (Bank.Reference r : refs) {
            list.add(obj("id", r.id(), "name", r.name(), "code", r.code()));
        }
        return obj("referenceList", list);
    }

    private JsonElement exchangeRates(Call c) {
        JsonArray list = new JsonArray();
        for (Bank.Rate r : bank.rates.values()) {
            list.add(rateJson(c, r.name(), r.code(), r.buy(), r.sell()));
        }
        return obj("baseExchangeRate", rateJson(c, "Dram", Bank.BASE_CURRENCY, BigDecimal.ONE, BigDecimal.ONE),
                "exchangeRates", list,
                "lastUpdate", Bank.DATE_TIME.format(bank.ratesUpdated.atZone(Bank.ZONE)),
                "country", obj("countryCode", "AM", "name", "Home country", "imageURL", c.origin + "/static/flags/am.png"));
    }

    private static JsonObject rateJson(Call c, String name, String code, BigDecimal buy, BigDecimal sell) {
        return obj("currency", name, "currencyCode", code, "buyRate", buy.doubleValue(), "sellRate", sell.doubleValue(),
                "imgUrl", c.origin + "/static/flags/" + code.toLowerCase(Locale.ROOT) + ".png");
    }

    private JsonElement locator(Call c) throws ApiException {
        Double lon = coordinate(c.query.get("longitude"));
        Double lat = coordinate(c.query.get("latitude"));
        List<Object[]> found = new ArrayList<>();
        for (Bank.Branch b : bank.branches) {
            Double km = lat == null || lon == null ? null : distanceKm(lat, lon, b.latitude(), b.longitude());
            found.add(new Object[]{b, km});
        }
        if (lat != null && lon != null) {
            found.sort(Comparator.comparingDouble(o -> (Double) o[1]));
        }
        JsonArray list = new JsonArray();
        for (Object[] o : found) {
            Bank.Branch b = (Bank.Branch) o[0];
            Double km = (Double) o[1];
            list.add(obj("branchName", b.name(), "branchAddress", b.address(), "branchType", b.type(),
                    "latitude", b.latitude(), "longitude", b.longitude(),
                    "distance", km == null ? null : Math.round(km * 1000) / 1000.0,
                    "workingHours", b.hours()));
        }
        return obj("branches", list);
    }

    private static Double coordinate(String s) throws ApiException {
        if (s == null || s.isEmpty() || s.equals("null")) {
            return null;
        }
        try {
            return Double.parseDouble(s.replace(',', '.'));
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("Not a coordinate: " + s);
        }
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- activation and devices

    private JsonElement validateUser(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.User user = bank.checkPassword(str(d, "userId", "userName"), str(d, "password"));
        Bank.Token t = bank.issueToken(new Bank.Session(Bank.SCOPE_ACTIVATE, c.token.session.clientId, user.userId, null));
        Bank.Otp otp = bank.issueOtp(user, Bank.OTP_ACTIVATION, null);
        return obj("minPinLength", bank.configInt("minMobilePinSize", 4),
                "maxPinLength", bank.configInt("maxMobilePinSize", 4),
                "otpSettings", otpJson(otp),
                "token", tokenJson(t));
    }

    private JsonElement activate(Call c) throws ApiException {
        JsonObject d = c.data();
        String userId = str(d, "userId", "userName");
        if (userId == null || bank.findUser(userId) != c.user) {
            throw new ApiException(403, ApiException.NOT_ALLOWED, "This activation belongs to another user.");
        }
        String pin = decode(str(d, "pin", "extraValue1"));
        String confirm = decode(str(d, "confirmPin", "extraValue2"));
        int min = bank.configInt("minMobilePinSize", 4);
        int max = bank.configInt("maxMobilePinSize", 4);
        if (pin == null || !pin.matches("\\d+") || pin.length() < min || pin.length() > max) {
            throw new ApiException(400, ApiException.PIN_RULES,
                    "The PIN must be " + (min == max ? min : min + " to " + max) + " digits.");
        }
        if (confirm != null && !confirm.equals(pin)) {
            throw new ApiException(400, ApiException.PIN_RULES, "The PINs don't match.");
        }
        bank.verifyOtp(str(d, "referenceOtp"), str(d, "otp"), c.user.userId, Bank.OTP_ACTIVATION);
        Bank.Device device = bank.activateDevice(c.user, str(d, "deviceNo", "deviceId"), str(d, "model"),
                str(d, "operatingSystem"), pin);
        c.token.session.revoked = true;
        return obj("customerDeviceId", device.id,
                "sharedKey", device.sharedKey,
                "publicKey", device.publicKey,
                "privateKey", device.privateKey,
                "isFingerprintPermitted", Boolean.toString("1".equals(bank.config.get("biometricsPermitted"))));
    }

    private JsonElement sca(Call c) throws ApiException {
        JsonObject d = c.body == null ? new JsonObject() : c.data();
        String ref = str(d, "referenceOtp");
        Bank.Otp otp = ref == null ? null : bank.otps.get(ref);
        Bank.Session s = c.token.session;
        if (otp != null && !otp.used && otp.userId.equals(c.user.userId)) {
            bank.sendOtp(otp);
        } else if (s.scope.equals(Bank.SCOPE_APIS) && s.secondFactorPending) {
            otp = bank.issueOtp(c.user, Bank.OTP_LOGIN, null);
        } else if (s.scope.equals(Bank.SCOPE_ACTIVATE) && ref == null) {
            otp = bank.issueOtp(c.user, Bank.OTP_ACTIVATION, null);
        } else {
            throw new ApiException(400, ApiException.OTP_UNKNOWN, "Unknown or used confirmation code reference.");
        }
        return obj("otpSettings", otpJson(otp));
    }

    private JsonElement biometrics(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Device device = deviceOf(c, d);
        bank.checkPin(device, str(d, "pin"));
        device.biometrics = "1".equals(bank.config.get("biometricsPermitted"));
        return obj("biometricsPermitted", device.biometrics);
    }

    private JsonElement pushToken(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Device device = bank.activeDevice(str(d, "customerDeviceId"));
        String pushId = str(d, "firebaseId", "newToken");
        if (pushId == null || pushId.isEmpty()) {
            throw ApiException.badRequest("firebaseId is missing.");
        }
        device.pushToken = pushId;
        return null;
    }

    private JsonElement deactivateDevice(Call c) throws ApiException {
        Bank.Device device = bank.activeDevice(str(c.data(), "customerDeviceId"));
        if (c.user != null && !c.user.userId.equals(device.userId)) {
            throw new ApiException(403, ApiException.NOT_ALLOWED, "This device belongs to another user.");
        }
        bank.deactivate(device);
        return null;
    }

    private Bank.Device deviceOf(Call c, JsonObject d) throws ApiException {
        Bank.Device device = bank.activeDevice(str(d, "customerDeviceId"));
        String deviceNo = str(d, "deviceId", "deviceNo");
        if (device.deviceNo != null && deviceNo != null && !device.deviceNo.equals(deviceNo)) {
            throw new ApiException(403, ApiException.INVALID_DEVICE, "This activation was made on another device.");
        }
        return device;
    }

    // ---------------------------------------------------------------- login

    private JsonElement login(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Device device = deviceOf(c, d);
        Bank.User user = bank.findUser(device.userId);
        if (user.locked) {
            throw new ApiException(400, ApiException.USER_LOCKED, "This user is locked; please contact the bank.");
        }
        String secret = str(d, "pin", "password");
        Boolean tokenPassword = bool(d, "isTokenPassword");
        if (tokenPassword == null) {
            tokenPassword = bool(d, "isBiometricsEnabled");
        }
        if (Boolean.TRUE.equals(tokenPassword)) {
            bank.checkTotp(device, secret);
        } else {
            bank.checkPin(device, secret);
        }
        bank.revokeSessions(s -> device.id.equals(s.deviceId));
        Bank.Session session = new Bank.Session(Bank.SCOPE_APIS, c.token.session.clientId, user.userId, device.id);
        JsonArray firstPage = new JsonArray();
        Bank.Otp otp = null;
        if (user.loginOtpRequired) {
            session.secondFactorPending = true;
            firstPage.add("loginOTP");
            otp = bank.issueOtp(user, Bank.OTP_LOGIN, null);
        }
        if (bank.ledger.forcedMessages.containsKey(user.userId)) {
            firstPage.add("forcedMessages");
        }
        if (user.passwordChangeRequired) {
            firstPage.add("forceChangePassword");
        }
        if (user.securityQuestionsRequired && !bank.ledger.securityAnswers.containsKey(user.userId)) {
            firstPage.add("securityQuestions");
        }
        Bank.Token t = bank.issueToken(session);
        if (user.lastLogin != null) {
            user.previousLogin = user.lastLogin;
        }
        user.lastLogin = bank.now();
        user.lastLoginChannel = "Mobile";
        return obj("token", tokenJson(t), "firstPage", firstPage, "otpSettings", otp == null ? null : otpJson(otp));
    }

    private JsonElement loginOtp(Call c) throws ApiException {
        JsonObject d = c.data();
        bank.verifyOtp(str(d, "referenceOtp"), str(d, "otp"), c.user.userId, Bank.OTP_LOGIN);
        c.token.session.secondFactorPending = false;
        return null;
    }

    // ---------------------------------------------------------------- user

    private JsonElement bankCustomers(Call c) {
        JsonArray list = new JsonArray();
        for (String id : c.user.bankCustomerIds) {
            list.add(bankCustomerJson(c.user, bank.bankCustomers.get(id)));
        }
        return obj("bankCustomers", list);
    }

    private JsonElement userDetails(Call c) throws ApiException {
        JsonObject d = c.data();
        customerIds(c, d);
        String selected = str(d, "selectedBankCustomerId");
        if (selected != null && !c.user.bankCustomerIds.contains(selected)) {
            throw new ApiException(403, ApiException.NOT_ALLOWED, "Unknown bank customer " + selected + ".");
        }
        Bank.User u = c.user;
        Instant shown = u.previousLogin != null ? u.previousLogin : u.lastLogin;
        boolean corporate = selected != null ? bank.bankCustomers.get(selected).corporate() : u.corporate;
        return obj("userDetails", obj(
                "pendingAuthorisationTransactions", bank.activities.stream()
                        .filter(t -> "PENDING".equals(t.status) && u.bankCustomerIds.contains(t.from.bankCustomerId)).count(),
                "newMessages", services.unreadMessages(u),
                "fullName", u.fullName,
                "lastLoginDate", shown == null ? "" : Bank.DATE_TIME.format(shown.atZone(Bank.ZONE)),
                "lastLoginChannel", u.lastLoginChannel,
                "profilePicture", u.profilePicture,
                "branch", u.branch,
                "isCorporate", corporate,
                "profileName", u.profileName,
                "username", u.userId,
                "passportTin", u.passportTin,
                "residentialAddr", u.residentialAddr,
                "registrationAddr", u.registrationAddr,
                "email", u.email,
                "phoneNumbers", List.of(u.phone),
                "customerType", selected != null && corporate ? "CORPORATE" : u.customerType));
    }

    private JsonElement dashboard(Call c) throws ApiException {
        Bank.User u = c.user;
        List<Bank.Product> products = bank.productsOf(customerIds(c, c.data()));
        products.sort(Comparator.comparing((Bank.Product p) -> p.priority == null ? Integer.MAX_VALUE : p.priority));

        JsonArray widgets = new JsonArray();
        for (Bank.Widget w : u.widgets) {
            widgets.add(obj("id", w.id, "order", w.order, "isVisible", w.visible, "type", w.type));
        }
        JsonArray shortcuts = new JsonArray();
        for (Bank.Shortcut s : u.shortcuts) {
            shortcuts.add(obj("id", s.id, "isVisible", s.visible, "order", s.order, "type", s.id, "name", s.name));
        }
        BigDecimal overall = BigDecimal.ZERO;
        JsonArray overviews = new JsonArray();
        for (String type : List.of(Bank.ACCOUNT, Bank.CARD, Bank.DEPOSIT, Bank.LOAN)) {
            BigDecimal sum = BigDecimal.ZERO;
            JsonArray linked = new JsonArray();
            for (Bank.Product p : products) {
                if (p.type.equals(type)) {
                    sum = sum.add(bank.convert(p.balance, p.currency, Bank.BASE_CURRENCY));
                    linked.add(productJson(c.user, p));
                }
            }
            if (linked.size() == 0) {
                continue;
            }
            if (!type.equals(Bank.LOAN)) {
                overall = overall.add(sum);
            }
            overviews.add(obj("id", type, "type", type, "amount", amount(sum, Bank.BASE_CURRENCY), "linkedAccounts", linked));
        }
        JsonArray myProducts = new JsonArray();
        for (Bank.Product p : products) {
            if (p.visible) {
                myProducts.add(productJson(c.user, p));
            }
        }
        JsonArray templates = new JsonArray();
        for (Ledger.Template t : payments.templatesOf(u, customerIds(c, c.data()))) {
            templates.add(payments.templateJson(t));
        }
        JsonArray groups = new JsonArray();
        for (Ledger.Group g : payments.groupsOf(u)) {
            groups.add(payments.groupSummary(g));
        }
        JsonArray stories = new JsonArray();
        for (Bank.AdStory s : bank.adStories) {
            stories.add(obj("id", s.id(), "title", s.title(), "imageUrl", c.origin + "/static/" + s.imagePath(),
                    "webLink", s.webLink(), "description", s.description()));
        }
        return obj("dashboard", obj(
                "widgets", widgets,
                "consolidatedBalances", obj("overallBalance", amount(overall, Bank.BASE_CURRENCY), "productOverviews", overviews),
                "myProducts", myProducts,
                "templates", templates,
                "groups", groups,
                "shortcuts", shortcuts,
                "manager", services.pfmWidget(u, customerIds(c, c.data())),
                "advertisementStories", stories,
                "isShortcutsActive", services.shortcutsActive(u)));
    }

    /** The bank customers a request asks for (all of the user's when none are named); each must be the user's. */
    Set<String> customerIds(Call c, JsonObject d) throws ApiException {
        List<String> asked = strings(d, "bankCustomers");
        if (asked.isEmpty()) {
            return new HashSet<>(c.user.bankCustomerIds);
        }
        for (String id : asked) {
            if (!c.user.bankCustomerIds.contains(id)) {
                throw new ApiException(403, ApiException.NOT_ALLOWED, "Unknown bank customer " + id + ".");
            }
        }
        return new HashSet<>(asked);
    }

    // ---------------------------------------------------------------- products

    private JsonElement products(Call c) throws ApiException {
        return productList(c, null);
    }

    private JsonElement accounts(Call c) throws ApiException {
        return productList(c, c.header("x-functionality-code"));
    }

    private JsonElement productList(Call c, String function) throws ApiException {
        JsonObject d = c.data();
        String mode = str(d, "mode");
        JsonArray list = new JsonArray();
        for (Bank.Product p : bank.productsOf(customerIds(c, d))) {
            if (fits(p, mode, function)) {
                list.add(productJson(c.user, p));
            }
        }
        return obj("accounts", list);
    }

    /** Whether a product can take the side {@code mode} (DEBIT, CREDIT, ...) in the job named by its functionality code. */
    private static boolean fits(Bank.Product p, String mode, String function) {
        Bank.Category cat = p.category();
        boolean payment = p.type.equals(Bank.ACCOUNT) || p.type.equals(Bank.CARD);
        if (mode != null) {
            switch (mode) {
                case "DEBIT" -> {
                    if (p.disabled || !cat.allowDebit()) return false;
                }
                case "CREDIT" -> {
                    if (p.disabled || !cat.allowCredit()) return false;
                }
                case "CREDITSAVINGS" -> {
                    return !p.disabled && p.type.equals(Bank.DEPOSIT) && cat.allowReplenishment();
                }
                case "DEBITSAVINGS" -> {
                    return !p.disabled && p.type.equals(Bank.DEPOSIT) && cat.allowWithdrawal();
                }
                default -> {
                }
            }
        }
        if (function == null) {
            return true;
        }
        return switch (function) {
            case "FUNC027", "FUNC054" -> payment && cat.ownAccounts();
            case "FUNC003" -> payment && cat.otherAccounts();
            case "FUNC036" -> payment && cat.localBanks();
            case "FUNC004" -> payment && cat.swift();
            case "FUNC037" -> payment && cat.cardPayment();
            case "FUNC039" -> payment && cat.billPayment();
            case "FUNC043", "FUNC050" -> payment && p.currency.equals(Bank.BASE_CURRENCY);
            case "FUNC052" -> payment && cat.otherAccounts() && p.currency.equals(Bank.BASE_CURRENCY);
            case "FUNC049", "FUNC051" -> "CREDIT".equals(mode) ? p.type.equals(Bank.LOAN) : payment && cat.loan();
            default -> true;
        };
    }

    JsonObject productJson(Bank.User user, Bank.Product p) {
        Bank.Category cat = p.category();
        JsonArray balances = new JsonArray();
        String updated = Bank.DATE_TIME.format(bank.localNow());
        if (p.type.equals(Bank.LOAN)) {
            balances.add(balance(false, p, "OUTSTANDING", updated));
            balances.add(balance(false, p, "CURRENT", updated));
        } else {
            balances.add(balance(p.balance.signum() >= 0, p, "AVAILABLE", updated));
            balances.add(balance(p.balance.signum() >= 0, p, "CURRENT", updated));
        }
        JsonObject live = obj("accountId", p.id, "alias", p.alias, "balances", balances,
                "nextPaymentAmount", p.nextPayment == null ? null : money(p.nextPayment),
                "interestRate", p.interestRate == null ? null : p.interestRate.toPlainString(),
                "nextPaymentAmountOverview", p.nextPaymentDate == null ? null
                        : money(p.nextPayment) + " " + p.currency + " on " + Bank.DATE.format(p.nextPaymentDate));
        JsonObject category = obj("categoryId", cat.id(), "description", cat.description(),
                "allowDebit", cat.allowDebit(), "allowCredit", cat.allowCredit(), "allowSto", cat.allowSto(),
                "allowNotice", false, "ownAccounts", cat.ownAccounts(), "otherAccounts", cat.otherAccounts(),
                "localBanks", cat.localBanks(), "swift", cat.swift(), "loan", cat.loan(),
                "billPayment", cat.billPayment(), "cardPayment", cat.cardPayment(), "openAccount", false,
                "mass", false, "dynamic", false, "allowReplenishment", cat.allowReplenishment(),
                "allowWithdrawal", cat.allowWithdrawal());
        JsonArray owners = new JsonArray();
        owners.add(bankCustomerJson(user, bank.bankCustomers.get(p.bankCustomerId)));
        return obj("accountId", p.id,
                "accountNumber", p.number,
                "currencyCode", p.currency,
                "priority", p.priority,
                "accountType", p.type,
                "cardImage", p.cardNumber == null ? null
                        : obj("id", p.id, "image", null, "cardNumber", p.cardNumber, "expireDate", p.cardExpiry),
                "accountOwner", bank.ownerName(p),
                "accountCategory", category,
                "accountCategoryDescription", cat.description(),
                "liveValues", live,
                "bankCustomers", owners,
                "linkedAccounts", new JsonArray(),
                "disabled", p.disabled,
                "defaultAccountQuickPay", p.quickPayDefault,
                "visible", p.visible,
                "cardType", p.cardType,
                "currencySymbol", symbol(p.currency),
                "linkAccountId", null,
                "isLinkAccount", false);
    }

    private static JsonObject balance(boolean credit, Bank.Product p, String type, String updated) {
        return obj("isCredit", credit, "amount", amount(p.balance, p.currency), "type", type, "lastUpdate", updated);
    }

    private static JsonObject bankCustomerJson(Bank.User user, Bank.BankCustomer bc) {
        return obj("id", bc.id(), "name", bc.name(), "isPrimary", bc.id().equals(user.primaryBankCustomerId));
    }

    static String symbol(String currency) {
        return switch (currency) {
            case "AMD" -> "֏";
            case "USD" -> "$";
            case "EUR" -> "€";
            case "RUB" -> "₽";
            case "GBP" -> "£";
            case "GEL" -> "₾";
            default -> currency;
        };
    }

    private JsonElement accountDetails(Call c) throws ApiException {
        Bank.Product p = bank.productOf(c.user, c.params.get("accountId"));
        JsonArray rows = new JsonArray();
        rows.add(detail("accountNumber", "Account number", p.number, true));
        rows.add(detail("accountType", "Product", p.category().description(), false));
        rows.add(detail("currency", "Currency", p.currency, false));
        rows.add(detail("owner", "Owner", bank.ownerName(p), false));
        if (p.alias != null) {
            rows.add(detail("alias", "Name", p.alias, false));
        }
        if (p.type.equals(Bank.LOAN)) {
            rows.add(detail("outstanding", "Outstanding amount", money(p.balance) + " " + p.currency, false));
            if (p.nextPayment != null) {
                rows.add(detail("nextPayment", "Next payment", money(p.nextPayment) + " " + p.currency, false));
                rows.add(detail("nextPaymentDate", "Next payment date", Bank.DATE.format(p.nextPaymentDate), false));
            }
        } else {
            rows.add(detail("availableBalance", "Available balance", money(p.balance) + " " + p.currency, false));
        }
        if (p.cardNumber != null) {
            rows.add(detail("cardNumber", "Card number", p.cardNumber, false));
            rows.add(detail("expireDate", "Valid until", p.cardExpiry, false));
            rows.add(detail("cardType", "Card type", p.cardType, false));
        }
        if (p.interestRate != null) {
            rows.add(detail("interestRate", "Interest rate", p.interestRate.toPlainString() + "%", false));
        }
        if (p.opened != null) {
            rows.add(detail("openDate", "Opening date", Bank.DATE.format(p.opened), false));
        }
        if (p.maturity != null) {
            rows.add(detail("maturityDate", "Maturity date", Bank.DATE.format(p.maturity), false));
        }
        return obj("accountDetails", rows);
    }

    static JsonObject detail(String id, String name, String value, boolean shareable) {
        return obj("id", id, "name", name, "value", value, "isShareable", shareable, "orientation", "HORIZONTAL", "link", false);
    }

    private JsonElement transactionHistory(Call c) throws ApiException {
        JsonObject d = c.data();
        String accountId = str(d, "accountId");
        Map<String, Bank.Product> chosen = new LinkedHashMap<>();
        if (accountId == null || accountId.equals("ALL")) {
            for (Bank.Product p : bank.productsOf(customerIds(c, d))) {
                chosen.put(p.id, p);
            }
        } else {
            Bank.Product p = bank.productOf(c.user, accountId);
            chosen.put(p.id, p);
        }
        LocalDate from = date(str(d, "fromDate"));
        LocalDate to = date(str(d, "toDate"));
        Integer limit = null;
        String n = str(d, "numOfTransactions");
        if (n != null && !n.isEmpty()) {
            try {
                limit = Integer.parseInt(n);
            } catch (NumberFormatException e) {
                throw ApiException.badRequest("numOfTransactions must be a number.");
            }
        }
        JsonArray list = new JsonArray();
        for (Bank.HistoryRow r : bank.historyOf(chosen.keySet(), from, to, limit)) {
            list.add(historyJson(c, r, chosen.get(r.productId)));
        }
        return obj("transactions", list);
    }

    private JsonObject historyJson(Call c, Bank.HistoryRow r, Bank.Product p) {
        String owner = bank.ownerName(p);
        String time = Bank.DATE_TIME.format(r.time);
        JsonArray details = new JsonArray();
        details.add(detail("date", "Date", Bank.DATE_TIME.format(r.time), false));
        details.add(detail("amount", "Amount", (r.credit ? "+" : "-") + money(r.amount) + " " + r.currency, false));
        details.add(detail("description", "Description", r.information, false));
        if (r.counterpartNumber != null) {
            details.add(detail("counterpartAccount", r.credit ? "From account" : "To account", r.counterpartNumber, true));
        }
        if (r.counterpartName != null) {
            details.add(detail("counterpartName", r.credit ? "Sender" : "Beneficiary", r.counterpartName, false));
        }
        details.add(detail("transactionId", "Transaction ID", r.id, true));
        return obj("transactionId", r.id,
                "transactionType", Bank.KIND_TEXT.getOrDefault(r.type, r.type),
                "amount", amount(r.amount, r.currency),
                "isCredit", r.credit,
                "executionDate", time,
                "transactionInformation", r.information,
                "details", details,
                "canPayback", r.canPayback,
                "iconType", c.origin + "/static/icons/" + r.type + ".png",
                "debitAccount", r.credit ? r.counterpartNumber : p.number,
                "creditAccount", r.credit ? p.number : r.counterpartNumber,
                "fromAccount", r.credit ? r.counterpartName : owner,
                "toAccount", r.credit ? owner : r.counterpartName);
    }

    // ---------------------------------------------------------------- transfers

    private JsonElement transferBetweenOwnAccounts(Call c) throws ApiException {
        JsonObject d = c.data();
        return payments.transfer(c, d, () -> {
            String currency = PaymentsApi.amountCurrency(d);
            return bank.quoteOwnTransfer(c.user, str(d, "fromAccountId"), str(d, "toAccountId"), PaymentsApi.amountValue(d, true),
                    currency == null ? "" : currency, str(d, "description"), date(str(d, "executionDate")));
        });
    }

    JsonObject transferJson(Bank.Transfer t, Bank.Otp otp) {
        JsonArray details = new JsonArray();
        String toCurrency = t.to == null ? t.amountCurrency : t.to.currency;
        details.add(detail("fromAccount", "From account", t.from.number + " (" + t.from.currency + ")", false));
        details.add(detail("toAccount", "To account", t.to == null ? t.toNumber : t.to.number + " (" + t.to.currency + ")", false));
        if (t.toName != null && !t.toName.isEmpty()) {
            details.add(detail("beneficiaryName", "Beneficiary", t.toName, false));
        }
        details.add(detail("amount", "Amount", money(t.amount) + " " + t.amountCurrency, false));
        if (!t.from.currency.equals(toCurrency)) {
            details.add(detail("debitAmount", "Debited", money(t.debit) + " " + t.from.currency, false));
            details.add(detail("creditAmount", "Credited", money(t.credit) + " " + toCurrency, false));
            details.add(detail("exchangeRate", "Exchange rate", rateText(t.from.currency, toCurrency), false));
        }
        details.add(detail("fee", "Fee", money(t.fee) + " " + t.from.currency, false));
        if (t.request != null && PaymentsApi.standing(t.request)) {
            details.add(detail("startDate", "First payment", str(t.request, "startDate"), false));
            details.add(detail("frequency", "Frequency", bank.frequencyText(str(t.request, "frequencyId")), false));
            String end = str(t.request, "finalPaymentDate");
            if (end != null && !end.isBlank()) {
                details.add(detail("finalPaymentDate", "Final payment", end, false));
            }
        } else {
            details.add(detail("executionDate", "Execution date", Bank.DATE.format(t.executionDate), false));
        }
        if (t.description != null && !t.description.isEmpty()) {
            details.add(detail("description", "Description", t.description, false));
        }
        JsonObject activity = null;
        if (t.status != null) {
            activity = obj("transactionId", t.id,
                    "transactionType", t.kind,
                    "transactionStatus", obj("status", t.status, "description", STATUS_TEXT.getOrDefault(t.status, t.status)),
                    "amount", amount(t.amount, t.amountCurrency),
                    "isCredit", false,
                    "executionDate", Bank.DATE_TIME.format(t.executedAt != null ? t.executedAt : t.createdAt),
                    "details", details,
                    "canRepeat", t.request != null,
                    "canCancel", t.status.equals("PENDING"),
                    "atmTransactionCode", null,
                    "canSaveTemplate", t.request != null && !t.kind.equals("mobileTransfers"));
        }
        return obj("id", t.id,
                "description", t.description,
                "amount", amount(t.amount, t.amountCurrency),
                "details", details,
                "activity", activity,
                "otpSettings", otp == null ? null : otpJson(otp),
                "standingOrder", false);
    }

    static final Map<String, String> STATUS_TEXT = Map.of("PENDING", "Waiting for approval", "COMPLETED", "Completed",
            "REJECTED", "Declined", "APPROVED", "To be approved", "DECLINED", "To be declined");

    private String rateText(String from, String to) {
        List<String> parts = new ArrayList<>();
        if (!from.equals(Bank.BASE_CURRENCY)) {
            parts.add("1 " + from + " = " + bank.rates.get(from).buy().toPlainString() + " " + Bank.BASE_CURRENCY);
        }
        if (!to.equals(Bank.BASE_CURRENCY)) {
            parts.add("1 " + to + " = " + bank.rates.get(to).sell().toPlainString() + " " + Bank.BASE_CURRENCY);
        }
        return String.join(", ", parts);
    }

    // ---------------------------------------------------------------- shared pieces

    JsonObject otpJson(Bank.Otp otp) {
        return obj("referenceOtp", otp.reference, "type", "SMS", "length", bank.otpLength,
                "expirationTime", bank.otpSecondsLeft(otp));
    }

    String decode(String sent) {
        return sent == null ? null : bank.decryptCredential(sent);
    }

    static JsonObject amount(BigDecimal value, String currency) {
        return obj("value", money(value), "currencyCode", currency);
    }

    static String money(BigDecimal v) {
        DecimalFormat f = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return f.format(v.setScale(2, RoundingMode.HALF_UP));
    }

    private static final DateTimeFormatter[] DATE_FORMATS = {
            DateTimeFormatter.ofPattern("dd/MM/yyyy"), DateTimeFormatter.ofPattern("dd.MM.yyyy"),
            DateTimeFormatter.ofPattern("dd-MM-yyyy"), DateTimeFormatter.ISO_LOCAL_DATE};

    /** A date as the app sends it (dd/MM/yyyy, dd.MM.yyyy, dd-MM-yyyy, yyyy-MM-dd or dd MMM yyyy, time ignored); null when absent. */
    static LocalDate date(String s) throws ApiException {
        if (s == null || s.isBlank()) {
            return null;
        }
        if (s.trim().matches("\\d{1,2} [A-Za-z]{3} \\d{4}")) {
            try {
                return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
                // not an English month name; fall through to the error below
            }
        }
        String day = s.trim().split("[ T]")[0];
        for (DateTimeFormatter f : DATE_FORMATS) {
            try {
                return LocalDate.parse(day, f);
            } catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        throw ApiException.badRequest("Not a date: " + s);
    }

    /** The first of {@code keys} present as a non-null value, as a string. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : Boolean.parseBoolean(p.getAsString());
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    list.add(x.getAsString());
                }
            }
        }
        return list;
    }

    /** A JSON object from key/value pairs; values may be JSON elements, strings, numbers, booleans, collections or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement e) {
            return e;
        } else if (v instanceof String s) {
            return new JsonPrimitive(s);
        } else if (v instanceof Number n) {
            return new JsonPrimitive(n);
        } else if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        } else if (v instanceof Collection<?> items) {
            JsonArray a = new JsonArray();
            for (Object x : items) {
                a.add(json(x));
            }
            return a;
        }
        throw new IllegalArgumentException("Not JSON: " + v);
    }
}
