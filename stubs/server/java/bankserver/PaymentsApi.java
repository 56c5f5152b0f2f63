// Part of the stand-in for the bank's server, which can't be had here: a small HTTP server
// that answers the app's API from in-memory state. See BankServer for how to run it.
package bankserver;

import static bankserver.Api.amount;
import static bankserver.Api.bool;
import static bankserver.Api.date;
import static bankserver.Api.money;
import static bankserver.Api.obj;
import static bankserver.Api.str;

import bankserver.BankServer.Access;
import bankserver.BankServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Payments: transfers of every kind (quote with an OTP, then confirm), beneficiaries, templates,
 * standing orders, bill payment and bill groups, online activity and approvals.
 */
final class PaymentsApi {
    private final Api api;
    private final Bank bank;
    private final Ledger ledger;

    PaymentsApi(Api api, Bank bank) {
        this.api = api;
        this.bank = bank;
        this.ledger = bank.ledger;
    }

    /** The transfer kind (TransferType id) each functionality code stands for. */
    static final Map<String, String> KIND_OF_FUNCTION = Map.ofEntries(
            Map.entry("FUNC027", "ownAccounts"), Map.entry("FUNC003", "bankAccounts"), Map.entry("FUNC036", "localBanks"),
            Map.entry("FUNC004", "swiftTransfers"), Map.entry("FUNC052", "budgetaryTransfer"), Map.entry("FUNC037", "cardToCard"),
            Map.entry("FUNC043", "mobileTransfers"), Map.entry("FUNC049", "loanPayment"), Map.entry("FUNC051", "loanPayment"),
            Map.entry("FUNC054", "depositReplenishment"), Map.entry("FUNC039", "utilityPayments"));

    static final Map<String, BigDecimal> FEES_AMD = Map.of("localBanks", new BigDecimal("500"),
            "swiftTransfers", new BigDecimal("10000"), "cardToCard", new BigDecimal("300"));

    interface Quoter {
        Bank.Transfer quote() throws ApiException;
    }

    void register(BankServer.Routes r) {
        r.post("transfer/betweenBankAccounts", Access.USER, this::withinBank);
        r.post("transfer/otherLocalBanks", Access.USER, this::localBanks);
        r.post("transfer/swiftTransfer", Access.USER, this::swift);
        r.post("transfer/budgetaryTransfer", Access.USER, this::budgetary);
        r.post("transfer/cardToCardPayment", Access.USER, this::cardToCard);
        r.post("transfer/quickPay", Access.USER, this::quickPay);
        r.post("transfer/loanPayment", Access.USER, this::loanPayment);
        r.post("transfer/otherBankLoan", Access.USER, this::otherBankLoan);
        r.post("transfer/amendDeposit", Access.USER, this::amendDeposit);
        r.get("transfer/bicCountries", Access.USER, this::bicCountries);
        r.post("transfer/searchBic", Access.USER, this::searchBic);
        r.post("transfer/exportConfirmationData", Access.USER, this::exportConfirmation);
        r.post("transfer/saveTemplate", Access.USER, this::saveTransferTemplate);

        r.get("beneficiaries", Access.USER, this::beneficiaries);
        r.post("beneficiaries/validate", Access.USER, this::validateBeneficiary);

        r.post("templates", Access.USER, this::templates);
        r.post("templates/saveTemplate", Access.USER, this::saveAsTemplate);
        r.get("templates/{templateId}", Access.USER, this::templateInfo);
        r.delete("templates/delete/{templateId}", Access.USER, this::deleteTemplate);

        r.get("standingOrders/{accountId}", Access.USER, this::standingOrders);
        r.post("standingOrders/amend", Access.USER, this::amendStandingOrder);
        r.post("standingOrders/cancel", Access.USER, this::cancelStandingOrder);

        r.get("billPayment/utilityCompanies", Access.USER, this::utilityCompanies);
        r.get("billPayment/utilityCompanyFields/{id}", Access.USER, this::utilityCompanyFields);
        r.post("billPayment/utilityBillPaymentDebt", Access.USER, this::billDebt);
        r.post("billPayment/utilityBillPayment", Access.USER, this::billPayment);

        r.get("groupPayments", Access.USER, this::groups);
        r.get("groupPayments/{groupId}", Access.USER, this::group);
        r.post("groupPayments/saveGroupChanges", Access.USER, this::saveGroup);
        r.post("groupPayments/loadGroupPayment", Access.USER, this::loadGroup);
        r.post("groupPayments/transfer", Access.USER, this::groupTransfer);
        r.delete("groupPayments/delete/{groupId}", Access.USER, this::deleteGroup);

        r.post("onlineTransactions/activity", Access.USER, this::activity);
        r.post("onlineTransactions/activity/cancel", Access.USER, this::cancelActivity);
        r.post("onlineTransactions/activity/repeatTransaction", Access.USER, this::repeatActivity);
        r.post("onlineTransactions/pendingAuthorizations", Access.USER, this::pendingAuthorizations);
        r.post("onlineTransactions/pendingAuthorizations/action", Access.USER, this::authorizationAction);
    }

    // ---------------------------------------------------------------- the transfer flow

    /** Amount {value, currencyCode} of a request; null when {@code required} is false and it is absent. */
    static BigDecimal amountValue(JsonObject d, boolean required) throws ApiException {
        JsonObject a = d.has("amount") && d.get("amount").isJsonObject() ? d.getAsJsonObject("amount") : null;
        if (a == null || str(a, "value") == null || str(a, "value").isBlank()) {
            if (required) {
                throw new ApiException(400, ApiException.INVALID_AMOUNT, "The amount is missing.");
            }
            return null;
        }
        BigDecimal value;
        try {
            value = new BigDecimal(str(a, "value").replace(",", "").replace(" ", "").trim());
        } catch (RuntimeException e) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The amount is not a number.");
        }
        value = value.stripTrailingZeros();
        return value.scale() < 0 ? value.setScale(0) : value;
    }

    static String amountCurrency(JsonObject d) {
        JsonObject a = d.has("amount") && d.get("amount").isJsonObject() ? d.getAsJsonObject("amount") : null;
        return a == null ? null : str(a, "currencyCode");
    }

    /**
     * The two-phase transfer: without confirm it quotes and sends an OTP; with confirm it checks the
     * OTP against the reference it sent (the repeated fields must match the quote) and carries it out.
     */
    JsonElement transfer(Call c, JsonObject d, Quoter q) throws ApiException {
        if (!Boolean.TRUE.equals(bool(d, "confirm"))) {
            Bank.Transfer quote = q.quote();
            quote.request = d.deepCopy();
            quote.createdAt = bank.localNow();
            Bank.Otp otp = bank.issueOtp(c.user, Bank.OTP_TRANSFER, quote);
            return api.transferJson(quote, otp);
        }
        String ref = str(d, "referenceOtp", "secureId");
        Bank.Otp pending = ref == null ? null : bank.otps.get(ref);
        if (pending != null && pending.operation instanceof Bank.Transfer quoted && d.has("fromAccountId")) {
            if (!quoted.fingerprint().equals(q.quote().fingerprint())) {
                throw ApiException.badRequest("The confirmed transfer differs from the one the code was sent for.");
            }
        }
        Bank.Otp otp = bank.verifyOtp(ref, str(d, "otp", "secureCode"), c.user.userId, Bank.OTP_TRANSFER);
        if (!(otp.operation instanceof Bank.Transfer t)) {
            throw new ApiException(400, ApiException.OTP_UNKNOWN, "This code was not issued for a transfer.");
        }
        return finish(c, t);
    }

    private JsonElement finish(Call c, Bank.Transfer t) throws ApiException {
        JsonObject r = t.request;
        boolean standing = standing(r);
        JsonObject answer;
        if (standing) {
            Ledger.StandingOrder o = standingOrder(t, r);
            ledger.standingOrders.put(o.id, o);
            ledger.runDueOrders();
            answer = orderDone(o, "The standing order was set up.");
        } else if (bank.bankCustomers.get(t.from.bankCustomerId).corporate()) {
            t.status = "PENDING";
            bank.activities.add(t);
            answer = api.transferJson(t, null);
        } else {
            bank.execute(t);
            answer = api.transferJson(t, null);
        }
        JsonObject once = r.has("beneficiaryOnceOff") && r.get("beneficiaryOnceOff").isJsonObject()
                ? r.getAsJsonObject("beneficiaryOnceOff") : null;
        if (once != null && Boolean.TRUE.equals(bool(once, "saveBeneficiary"))) {
            saveBeneficiary(c.user, t.kind, once);
        }
        String favourite = str(r, "favouriteText");
        if (favourite != null && !favourite.isBlank()) {
            saveTemplate(c.user, t.from.bankCustomerId, favourite, t.kind, r, null);
        }
        return answer;
    }

    /** Whether a transfer request asks for a standing order (a start date and a frequency) rather than one payment. */
    static boolean standing(JsonObject d) {
        return str(d, "frequencyId") != null && !str(d, "frequencyId").isBlank()
                && str(d, "startDate") != null && !str(d, "startDate").isBlank();
    }

    private Ledger.StandingOrder standingOrder(Bank.Transfer t, JsonObject r) throws ApiException {
        LocalDate start = date(str(r, "startDate"));
        LocalDate end = date(str(r, "finalPaymentDate"));
        Ledger.next(start, str(r, "frequencyId"));
        if (start.isBefore(bank.today()) || (end != null && end.isBefore(start))) {
            throw ApiException.badRequest("The standing order's dates are not valid.");
        }
        Ledger.StandingOrder o = new Ledger.StandingOrder(bank.newId("SO-"), bank.newId("REF-"), t.kind, t.from, t.to,
                t.toNumber, t.toName, t.amountCurrency);
        o.amount = t.amount;
        o.frequency = str(r, "frequencyId");
        o.nextDate = start;
        o.finalDate = end;
        o.description = t.description;
        o.utilityCompanyId = str(r, "utilityCompanyId");
        o.values = r.get("values");
        return o;
    }

    private Bank.Transfer quote(Call c, JsonObject d, String kind, Bank.Product to, String toNumber, String toName)
            throws ApiException {
        boolean standing = standing(d);
        BigDecimal value = amountValue(d, true);
        Bank.Transfer t;
        try {
            t = bank.quote(c.user, kind, str(d, "fromAccountId", "fromAccount"), to, toNumber, toName, value,
                    amountCurrency(d), FEES_AMD.getOrDefault(kind, BigDecimal.ZERO),
                    str(d, "description", "purpose", "infoToRecipient"), standing ? null : date(str(d, "executionDate")));
        } catch (ApiException e) {
            if (!standing || !e.code.equals(ApiException.INSUFFICIENT_FUNDS)) {
                throw e;
            }
            Bank.Product from = bank.productOf(c.user, str(d, "fromAccountId"));
            t = new Bank.Transfer(bank.newId("TR-"), kind, from, to, value, amountCurrency(d) == null ? from.currency : amountCurrency(d),
                    value, value, BigDecimal.ZERO.setScale(2), str(d, "description", "purpose"), bank.today());
            t.toNumber = to == null ? toNumber : to.number;
            t.toName = to == null ? toName : bank.ownerName(to);
        }
        return t;
    }

    /** The receiver a request names: a saved beneficiary of the user, or a once-off one: {number, name, bic}. */
    private String[] receiver(Call c, JsonObject d) throws ApiException {
        JsonObject saved = d.has("beneficiarySaved") && d.get("beneficiarySaved").isJsonObject() ? d.getAsJsonObject("beneficiarySaved") : null;
        if (saved != null) {
            Ledger.Beneficiary b = ledger.beneficiaries.get(str(saved, "beneficiaryId"));
            if (b == null || !b.userId.equals(c.user.userId)) {
                throw new ApiException(404, ApiException.NOT_FOUND, "Unknown beneficiary.");
            }
            return new String[]{b.accountNumber, b.name, b.bic};
        }
        JsonObject once = d.has("beneficiaryOnceOff") && d.get("beneficiaryOnceOff").isJsonObject() ? d.getAsJsonObject("beneficiaryOnceOff") : null;
        if (once == null || str(once, "beneficiaryAccount") == null) {
            throw ApiException.badRequest("The beneficiary is missing.");
        }
        return new String[]{str(once, "beneficiaryAccount").replaceAll("[\\s-]", ""), str(once, "beneficiaryName"), str(once, "bic")};
    }

    private JsonElement withinBank(Call c) throws ApiException {
        JsonObject d = c.data();
        return transfer(c, d, () -> {
            String[] who = receiver(c, d);
            Bank.Product to = bank.productByNumber(who[0]);
            if (to == null || to.type.equals(Bank.LOAN)) {
                throw new ApiException(404, ApiException.NOT_FOUND, "There is no account " + who[0] + " in this bank.");
            }
            return quote(c, d, "bankAccounts", to, null, null);
        });
    }

    private JsonElement localBanks(Call c) throws ApiException {
        JsonObject d = c.data();
        return transfer(c, d, () -> {
            String[] who = receiver(c, d);
            Ledger.LocalBank b = ledger.localBank(who[0]);
            if (b == null || b.code().equals("900")) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "Account " + who[0] + " is not at a local bank.");
            }
            requireName(who);
            Bank.Transfer t = quote(c, d, "localBanks", null, who[0], who[1]);
            requireAmd(t);
            return t;
        });
    }

    private JsonElement swift(Call c) throws ApiException {
        JsonObject d = c.data();
        return transfer(c, d, () -> {
            String[] who = receiver(c, d);
            requireName(who);
            if (who[2] == null || bicBank(who[2]) == null) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "Unknown BIC " + who[2] + ".");
            }
            String commission = str(d, "commissionType");
            if (commission != null && bank.references.get("BANK-REF-COMMISSION-TYPE").stream().noneMatch(x -> x.id().equals(commission))) {
                throw ApiException.badRequest("Unknown commission type " + commission + ".");
            }
            return quote(c, d, "swiftTransfers", null, who[0], who[1] + ", " + bicBank(who[2]).name());
        });
    }

    private JsonElement budgetary(Call c) throws ApiException {
        JsonObject d = c.data();
        return transfer(c, d, () -> {
            String[] who = receiver(c, d);
            Ledger.LocalBank b = ledger.localBank(who[0]);
            if (b == null || !b.code().equals("900")) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "Budgetary payments go to treasury accounts (900...).");
            }
            String region = str(d, "regionCode");
            if (region == null || bank.references.get("BUDGETARY-TRANSFER-REGION-CODES").stream()
                    .noneMatch(x -> x.id().equals(region) || region.equals(x.code()))) {
                throw ApiException.badRequest("Choose the region.");
            }
            Bank.Transfer t = quote(c, d, "budgetaryTransfer", null, who[0], who[1] == null ? b.name() : who[1]);
            requireAmd(t);
            return t;
        });
    }

    private JsonElement cardToCard(Call c) throws ApiException {
        JsonObject d = c.data();
        return transfer(c, d, () -> {
            String[] who = receiver(c, d);
            if (!luhn(who[0])) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "Card number " + who[0] + " is not valid.");
            }
            return quote(c, d, "cardToCard", null, who[0].substring(0, 6) + "******" + who[0].substring(who[0].length() - 4),
                    who[1] == null ? "Card holder" : who[1]);
        });
    }

    private JsonElement quickPay(Call c) throws ApiException {
        JsonObject d = c.data();
        return transfer(c, d, () -> {
            Bank.Product to = quickPayAccount(c, str(d, "phoneNumber"));
            Bank.Transfer t = quote(c, d, "mobileTransfers", to, null, null);
            requireAmd(t);
            return t;
        });
    }

    /** The account that receives Quick Pay for a phone number: its owner's default Quick Pay account. */
    private Bank.Product quickPayAccount(Call c, String phone) throws ApiException {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() < 8) {
            throw ApiException.badRequest("Enter the receiver's phone number.");
        }
        for (Bank.User u : bank.users.values()) {
            if (u.phone != null && u.phone.replaceAll("\\D", "").endsWith(digits.substring(digits.length() - 8))) {
                if (u == c.user) {
                    throw new ApiException(400, ApiException.NOT_ALLOWED, "This is your own phone number.");
                }
                for (Bank.Product p : bank.productsOf(u.bankCustomerIds)) {
                    if (p.quickPayDefault && !p.disabled) {
                        return p;
                    }
                }
            }
        }
        throw new ApiException(404, ApiException.NOT_FOUND, "No customer with this phone number receives Quick Pay.");
    }

    private JsonElement loanPayment(Call c) throws ApiException {
        JsonObject d = c.data();
        if (Boolean.FALSE.equals(bool(d, "loanPayment"))) {
            return transfer(c, d, () -> {
                String number = str(d, "toAccount");
                if (number == null || ledger.localBank(number) == null || number.startsWith("900")) {
                    throw new ApiException(400, ApiException.NOT_ALLOWED, "Enter the loan account at the other bank.");
                }
                Bank.Transfer t = quote(c, d, "loanPayment", null, number, "Loan at " + ledger.localBank(number).name());
                requireAmd(t);
                return t;
            });
        }
        return transfer(c, d, () -> {
            Bank.Product loan = bank.productOf(c.user, str(d, "toAccount", "toAccountId"));
            if (!loan.type.equals(Bank.LOAN)) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, loan.number + " is not a loan.");
            }
            String option = str(d, "payOption");
            if ("FULL_REPAYMENT".equals(option) || ("REGULAR".equals(option) && amountValue(d, false) == null)) {
                BigDecimal due = "FULL_REPAYMENT".equals(option) ? loan.balance : loan.nextPayment;
                d.add("amount", amount(due, loan.currency));
                d.getAsJsonObject("amount").addProperty("value", due.toPlainString());
            }
            return quote(c, d, "loanPayment", loan, null, null);
        });
    }

    private JsonElement otherBankLoan(Call c) throws ApiException {
        JsonObject d = c.data();
        return transfer(c, d, () -> {
            String code = str(d, "creditCode");
            if (code == null || !code.matches("[0-9A-Za-z]{6,20}")) {
                throw ApiException.badRequest("Enter the loan's credit code.");
            }
            Bank.Transfer t = quote(c, d, "loanPayment", null, code, "Loan " + code + " at another bank");
            requireAmd(t);
            return t;
        });
    }

    private JsonElement amendDeposit(Call c) throws ApiException {
        JsonObject d = c.data();
        if (Boolean.TRUE.equals(bool(d, "repeated")) && str(d, "frequencyId") == null) {
            throw ApiException.badRequest("Choose how often to repeat the transfer.");
        }
        return transfer(c, d, () -> {
            Bank.Product from = bank.productOf(c.user, str(d, "fromAccountId"));
            Bank.Product to = bank.productOf(c.user, str(d, "toAccountId"));
            String kind = to.type.equals(Bank.DEPOSIT) ? "depositReplenishment"
                    : from.type.equals(Bank.DEPOSIT) ? "depositWithdrawal" : null;
            if (kind == null) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "One of the two accounts must be a deposit.");
            }
            if (!from.bankCustomerId.equals(to.bankCustomerId)) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "Both accounts must belong to the same customer.");
            }
            return quote(c, d, kind, to, null, null);
        });
    }

    private static void requireName(String[] who) throws ApiException {
        if (who[1] == null || who[1].isBlank()) {
            throw ApiException.badRequest("Enter the beneficiary's name.");
        }
    }

    private static void requireAmd(Bank.Transfer t) throws ApiException {
        if (!t.amountCurrency.equals(Bank.BASE_CURRENCY)) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "This payment can only be made in " + Bank.BASE_CURRENCY + ".");
        }
    }

    static boolean luhn(String number) {
        if (number == null || !number.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int n = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                n = n * 2 > 9 ? n * 2 - 9 : n * 2;
            }
            sum += n;
        }
        return sum % 10 == 0;
    }

    private Ledger.BicBank bicBank(String bic) {
        for (Ledger.BicBank b : ledger.bicBanks) {
            if (b.bic().equalsIgnoreCase(bic) || b.bic().startsWith(bic.toUpperCase(Locale.ROOT) + "XXX")) {
                return b;
            }
        }
        return null;
    }

    private JsonElement bicCountries(Call c) {
        JsonArray list = new JsonArray();
        ledger.bicCountries.forEach((id, name) -> list.add(obj("id", id, "name", name)));
        return obj("BICCountries", list);
    }

    private JsonElement searchBic(Call c) throws ApiException {
        JsonObject d = c.data();
        String code = lower(str(d, "bicCode"));
        String name = lower(str(d, "bankName"));
        String country = str(d, "bankCountry");
        if (code.isEmpty() && name.isEmpty() && (country == null || country.isEmpty())) {
            throw ApiException.badRequest("Enter a BIC, a bank name or a country.");
        }
        JsonArray list = new JsonArray();
        for (Ledger.BicBank b : ledger.bicBanks) {
            if (b.bic().toLowerCase(Locale.ROOT).startsWith(code) && b.name().toLowerCase(Locale.ROOT).contains(name)
                    && (country == null || country.isEmpty() || country.equalsIgnoreCase(b.countryId())
                    || country.equalsIgnoreCase(ledger.bicCountries.get(b.countryId())))) {
                list.add(bicJson(b));
            }
        }
        return obj("bic", list);
    }

    private JsonObject bicJson(Ledger.BicBank b) {
        return obj("bicCode", b.bic(), "bankAddress", b.address(), "bankName", b.name(), "bankCountry", ledger.bicCountries.get(b.countryId()));
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private JsonElement exportConfirmation(Call c) throws ApiException {
        Bank.Transfer t = activityOf(c, str(c.data(), "OnlineTransactionId", "onlineTransactionId"));
        JsonObject j = api.transferJson(t, null);
        List<String> lines = new ArrayList<>();
        lines.add("Payment confirmation " + t.id);
        lines.add("Status: " + Api.STATUS_TEXT.getOrDefault(t.status, t.status));
        for (JsonElement e : j.getAsJsonArray("details")) {
            lines.add(str(e.getAsJsonObject(), "name") + ": " + str(e.getAsJsonObject(), "value"));
        }
        return obj("bytes", Base64.getEncoder().encodeToString(Pdf.of(lines)), "fileType", "pdf", "fileName", "confirmation-" + t.id + ".pdf");
    }

    // ---------------------------------------------------------------- beneficiaries

    private void saveBeneficiary(Bank.User user, String kind, JsonObject once) {
        String number = str(once, "beneficiaryAccount").replaceAll("[\\s-]", "");
        for (Ledger.Beneficiary b : ledger.beneficiaries.values()) {
            if (b.userId.equals(user.userId) && b.kind.equals(kind) && number.equals(b.accountNumber)) {
                return;
            }
        }
        Ledger.Beneficiary b = new Ledger.Beneficiary(bank.newId("BEN-"), user.userId, kind);
        b.name = str(once, "beneficiaryName");
        b.accountNumber = number;
        b.address = str(once, "beneficiaryAddress");
        b.email = str(once, "beneficiaryEmail");
        b.mobile = str(once, "mobileNumber");
        b.bic = str(once, "bic");
        b.recipientType = str(once, "recipientType");
        b.residentType = str(once, "residentType");
        b.purposeType = str(once, "purposeOfPaymentType");
        ledger.beneficiaries.put(b.id, b);
    }

    private JsonElement beneficiaries(Call c) throws ApiException {
        String from = c.query.get("fromAccountId");
        if (from != null && !from.isEmpty() && !from.equals("ALL")) {
            bank.productOf(c.user, from);
        }
        String kind = KIND_OF_FUNCTION.get(c.header("x-functionality-code"));
        JsonArray list = new JsonArray();
        for (Ledger.Beneficiary b : ledger.beneficiaries.values()) {
            if (b.userId.equals(c.user.userId) && (kind == null || kind.equals(b.kind))) {
                list.add(beneficiaryJson(b.id, b.name, b.address, b.email, b.mobile, b.accountNumber, b.bic,
                        b.recipientType, b.residentType, b.purposeType));
            }
        }
        return obj("beneficiaries", list);
    }

    private JsonObject beneficiaryJson(String id, String name, String address, String email, String mobile, String number,
                                       String bic, String recipient, String resident, String purpose) {
        Ledger.BicBank bb = bic == null ? null : bicBank(bic);
        JsonObject bicJson = bb != null ? bicJson(bb) : bic == null ? null : obj("bicCode", bic, "bankAddress", null, "bankName", null, "bankCountry", null);
        JsonObject recipientType = ref("BANK-REF-RECIPIENT-TYPE", recipient);
        JsonObject residentType = ref("BANK-REF-RESIDENT-TYPE", resident);
        JsonObject purposeType = ref("BANK-REF-PAYMENT-PURPOSE-TYPE", purpose);
        JsonArray accounts = new JsonArray();
        accounts.add(obj("id", id == null ? null : id + "-1", "beneficiaryAlias", name, "beneficiaryAccountNumber", number,
                "beneficiaryAccountName", name, "bic", bicJson, "recipientType", recipientType, "residentType", residentType,
                "purposeOfPaymentType", purposeType));
        return obj("id", id, "name", name, "image", null, "address", address, "email", email, "mobileNumber", mobile,
                "beneficiaryAccounts", accounts, "recipientType", recipientType, "residentType", residentType,
                "purposeOfPaymentType", purposeType);
    }

    private JsonObject ref(String type, String id) {
        if (id == null) {
            return null;
        }
        for (Bank.Reference r : bank.references.getOrDefault(type, List.of())) {
            if (r.id().equals(id)) {
                return obj("id", r.id(), "name", r.name());
            }
        }
        return obj("id", id, "name", id);
    }

    private JsonElement validateBeneficiary(Call c) throws ApiException {
        String number = str(c.data(), "accountNumber");
        if ("FUNC043".equals(c.header("x-functionality-code"))) {
            Bank.Product to = quickPayAccount(c, number);
            return obj("accountNumber", to.number.substring(0, 4) + "********" + to.number.substring(to.number.length() - 4),
                    "ownerName", bank.ownerName(to), "currencyCode", to.currency, "bankName", "This bank", "sortCode", to.number.substring(0, 5));
        }
        number = number == null ? "" : number.replaceAll("[\\s-]", "");
        java.util.regex.Matcher digits = java.util.regex.Pattern.compile("\\d{12,22}").matcher(number);
        if (!number.matches("\\d+") && digits.find()) {
            number = digits.group();
        }
        Bank.Product p = bank.productByNumber(number);
        if (p != null && !p.type.equals(Bank.LOAN)) {
            return obj("accountNumber", p.number, "ownerName", bank.ownerName(p), "currencyCode", p.currency,
                    "bankName", "This bank", "sortCode", p.number.substring(0, 5));
        }
        Ledger.LocalBank b = ledger.localBank(number);
        if (b != null) {
            return obj("accountNumber", number, "ownerName", null, "currencyCode", Bank.BASE_CURRENCY,
                    "bankName", b.name(), "sortCode", b.code());
        }
        throw new ApiException(404, ApiException.NOT_FOUND, "Account " + number + " was not found.");
    }

    // ---------------------------------------------------------------- templates

    private Ledger.Template saveTemplate(Bank.User user, String bankCustomerId, String name, String kind, JsonObject data,
                                         Ledger.Template existing) throws ApiException {
        if (name == null || name.isBlank()) {
            throw ApiException.badRequest("Enter the template's name.");
        }
        for (Ledger.Template t : ledger.templates.values()) {
            if (t != existing && t.userId.equals(user.userId) && t.name.equalsIgnoreCase(name.trim())) {
                throw ApiException.badRequest("You already have a template named " + name.trim() + ".");
            }
        }
        Ledger.Template t = existing != null ? existing : new Ledger.Template(bank.newId("TPL-"), user.userId, bankCustomerId);
        t.name = name.trim();
        t.kind = kind;
        t.data = data.deepCopy();
        for (String k : List.of("confirm", "otp", "referenceOtp", "favouriteText", "templateName", "editTemplate")) {
            t.data.remove(k);
        }
        t.created = bank.localNow();
        ledger.templates.put(t.id, t);
        return t;
    }

    private JsonElement templates(Call c) throws ApiException {
        Set<String> customers = api.customerIds(c, c.data());
        JsonArray list = new JsonArray();
        for (Ledger.Template t : ledger.templates.values()) {
            if (t.userId.equals(c.user.userId) && customers.contains(t.bankCustomerId)) {
                list.add(templateJson(t));
            }
        }
        return obj("templates", list);
    }

    JsonObject templateJson(Ledger.Template t) {
        return obj("id", t.id, "favouriteText", t.name, "transferType", t.kind, "creationDate", Bank.DATE_TIME.format(t.created));
    }

    List<Ledger.Template> templatesOf(Bank.User user, Set<String> customers) {
        List<Ledger.Template> list = new ArrayList<>();
        for (Ledger.Template t : ledger.templates.values()) {
            if (t.userId.equals(user.userId) && customers.contains(t.bankCustomerId)) {
                list.add(t);
            }
        }
        return list;
    }

    private Ledger.Template templateOf(Call c, String id) throws ApiException {
        Ledger.Template t = id == null ? null : ledger.templates.get(id);
        if (t == null || !t.userId.equals(c.user.userId)) {
            throw new ApiException(404, ApiException.NOT_FOUND, "No template " + id + ".");
        }
        return t;
    }

    private JsonElement templateInfo(Call c) throws ApiException {
        Ledger.Template t = templateOf(c, c.params.get("templateId"));
        JsonObject info = templateData(c, t.data);
        info.addProperty("onlineTransactionTemplateid", t.id);
        return obj("templateData", info);
    }

    /** A TemplateInfoModel from the fields of a transfer request. */
    private JsonObject templateData(Call c, JsonObject d) throws ApiException {
        JsonObject toBeneficiary = null;
        String beneficiaryType = null;
        String bic = null;
        JsonObject saved = d.has("beneficiarySaved") && d.get("beneficiarySaved").isJsonObject() ? d.getAsJsonObject("beneficiarySaved") : null;
        JsonObject once = d.has("beneficiaryOnceOff") && d.get("beneficiaryOnceOff").isJsonObject() ? d.getAsJsonObject("beneficiaryOnceOff") : null;
        if (saved != null && ledger.beneficiaries.containsKey(str(saved, "beneficiaryId"))) {
            Ledger.Beneficiary b = ledger.beneficiaries.get(str(saved, "beneficiaryId"));
            toBeneficiary = beneficiaryJson(b.id, b.name, b.address, b.email, b.mobile, b.accountNumber, b.bic,
                    b.recipientType, b.residentType, b.purposeType);
            beneficiaryType = "SAVED";
            bic = b.bic;
        } else if (once != null) {
            toBeneficiary = beneficiaryJson(null, str(once, "beneficiaryName"), str(once, "beneficiaryAddress"),
                    str(once, "beneficiaryEmail"), str(once, "mobileNumber"), str(once, "beneficiaryAccount"), str(once, "bic"),
                    str(once, "recipientType"), str(once, "residentType"), str(once, "purposeOfPaymentType"));
            beneficiaryType = "ONCE_OFF";
            bic = str(once, "bic");
        } else if (str(d, "phoneNumber") != null) {
            toBeneficiary = beneficiaryJson(null, null, null, null, str(d, "phoneNumber"), str(d, "phoneNumber"), null, null, null, null);
        }
        JsonObject from = productOrNull(c, str(d, "fromAccountId", "fromAccount"));
        JsonObject to = productOrNull(c, str(d, "toAccountId", "toAccount"));
        return obj("fromAccount", from, "toAccount", to,
                "amount", d.get("amount"), "executionDate", str(d, "executionDate"), "negotiatedRate", str(d, "negotiatedRate"),
                "description", str(d, "description"), "infoToRecipient", str(d, "infoToRecipient"), "purpose", str(d, "purpose"),
                "voCode", str(d, "voCode"), "charges", ref("BANK-REF-COMMISSION-TYPE", str(d, "commissionType")),
                "localBankCode", str(d, "localBankCode"), "controlCode", str(d, "controlCode"),
                "quickPay", bool(d, "quickpay") != null ? bool(d, "quickpay") : bool(d, "quickPay"),
                "startDate", str(d, "startDate"), "finalPaymentDate", str(d, "finalPaymentDate"), "frequency", str(d, "frequencyId"),
                "toBeneficiary", toBeneficiary, "beneficiaryType", beneficiaryType, "beneficiaryBIC", bic, "BIC", bic,
                "intermediaryBIC", once == null ? null : str(once, "intermediaryBic"),
                "utilityCompanyId", str(d, "utilityCompanyId"),
                "utilityValues", d.has("values") ? d.get("values") : d.get("dynamicFieldValues"),
                "loanPaySelection", str(d, "payOption"), "regionCode", str(d, "regionCode"),
                "onlineTransactionTemplateid", null, "loanTypePaymentSelection", str(d, "payOption"),
                "commissionType", ref("BANK-REF-COMMISSION-TYPE", str(d, "commissionType")),
                "commissionAccount", productOrNull(c, str(d, "commissionAccountId")),
                "inn", str(d, "inn"), "kpp", str(d, "kpp"));
    }

    private JsonObject productOrNull(Call c, String id) {
        Bank.Product p = id == null ? null : bank.products.get(id);
        return p == null || !c.user.bankCustomerIds.contains(p.bankCustomerId) ? null : api.productJson(c.user, p);
    }

    private JsonElement saveAsTemplate(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Transfer t = activityOf(c, str(d, "onlineTransactionId"));
        if (t.request == null) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "This transaction can't be saved as a template.");
        }
        saveTemplate(c.user, t.from.bankCustomerId, str(d, "templateName"), t.kind, t.request, null);
        return obj("message", "The template was saved.");
    }

    private JsonElement saveTransferTemplate(Call c) throws ApiException {
        JsonObject d = c.data();
        String txId = str(d, "onlineTransactionId");
        if (txId != null && !d.has("fromAccountId")) {
            return saveAsTemplate(c);
        }
        String kind = KIND_OF_FUNCTION.get(c.header("x-functionality-code"));
        Bank.Product from = bank.productOf(c.user, str(d, "fromAccountId"));
        if (kind == null) {
            throw ApiException.badRequest("Unknown transfer type for a template.");
        }
        if (kind.equals("depositReplenishment") && bank.products.get(str(d, "toAccountId")) != null
                && !bank.products.get(str(d, "toAccountId")).type.equals(Bank.DEPOSIT)) {
            kind = "depositWithdrawal";
        }
        Ledger.Template existing = null;
        if (Boolean.TRUE.equals(bool(d, "editTemplate"))) {
            existing = templateOf(c, str(d, "onlineTransactionTemplateId"));
        }
        saveTemplate(c.user, from.bankCustomerId, str(d, "templateName"), kind, d, existing);
        return obj("message", existing != null ? "The template was updated." : "The template was saved.");
    }

    private JsonElement deleteTemplate(Call c) throws ApiException {
        Ledger.Template t = templateOf(c, c.params.get("templateId"));
        ledger.templates.remove(t.id);
        return null;
    }

    // ---------------------------------------------------------------- standing orders

    private JsonElement standingOrders(Call c) throws ApiException {
        ledger.runDueOrders();
        String accountId = c.params.get("accountId");
        Bank.Product only = accountId.equals("ALL") ? null : bank.productOf(c.user, accountId);
        JsonArray list = new JsonArray();
        for (Ledger.StandingOrder o : ledger.standingOrders.values()) {
            if (!o.cancelled && c.user.bankCustomerIds.contains(o.from.bankCustomerId) && (only == null || o.from == only)) {
                list.add(standingOrderJson(o));
            }
        }
        return obj("standingOrders", list);
    }

    private JsonObject standingOrderJson(Ledger.StandingOrder o) {
        Ledger.Biller biller = o.utilityCompanyId == null ? null : ledger.billers.get(o.utilityCompanyId);
        String toNumber = o.to == null ? o.toNumber : o.to.number;
        String toName = o.to == null ? o.toName : bank.ownerName(o.to);
        JsonArray details = new JsonArray();
        details.add(Api.detail("fromAccount", "From account", o.from.number, false));
        details.add(Api.detail("toAccount", "To account", toNumber, false));
        details.add(Api.detail("amount", "Amount", money(o.amount) + " " + o.currency, false));
        details.add(Api.detail("frequency", "Frequency", bank.frequencyText(o.frequency), false));
        if (o.nextDate != null) {
            details.add(Api.detail("nextPaymentDate", "Next payment", Bank.DATE.format(o.nextDate), false));
        }
        if (o.finalDate != null) {
            details.add(Api.detail("finalPaymentDate", "Final payment", Bank.DATE.format(o.finalDate), false));
        }
        return obj("id", o.id, "referenceNumber", o.reference, "frequency", o.frequency, "amount", amount(o.amount, o.currency),
                "canCancelAndEdit", true, "details", details, "beneficiaryName", toName, "toAccount", toNumber,
                "fromAccount", o.from.number, "nextPaymentDate", o.nextDate == null ? null : Bank.DATE.format(o.nextDate),
                "finalPaymentDate", o.finalDate == null ? null : Bank.DATE.format(o.finalDate),
                "utilityCompanyName", biller == null ? null : biller.name(), "utilityCompanyType", biller == null ? null : biller.icon(),
                "utilityCompanyCode", biller == null ? null : biller.id(), "transferType", o.kind,
                "standingOrderDetail", money(o.amount) + " " + o.currency + " " + o.frequency.toLowerCase(Locale.ROOT) + " to " + toName);
    }

    private Ledger.StandingOrder orderOf(Call c, String id) throws ApiException {
        Ledger.StandingOrder o = id == null ? null : ledger.standingOrders.get(id);
        for (Ledger.StandingOrder byReference : ledger.standingOrders.values()) {
            o = o == null && byReference.reference.equals(id) ? byReference : o;
        }
        if (o == null || o.cancelled || !c.user.bankCustomerIds.contains(o.from.bankCustomerId)) {
            throw new ApiException(404, ApiException.NOT_FOUND, "No standing order " + id + ".");
        }
        return o;
    }

    /** An operation other than a transfer that an OTP confirms: checked again and run on the confirming call. */
    record Pending(String fingerprint, Bank.Transfer preview, Action action) {
    }

    interface Action {
        JsonElement run() throws ApiException;
    }

    static final String OTP_ACTION = "action";

    /** Two-phase for non-transfer operations: the first call answers {@code preview} with otpSettings, the second runs it. */
    JsonElement confirmed(Call c, JsonObject d, String fingerprint, JsonObject preview, Action action) throws ApiException {
        if (!Boolean.TRUE.equals(bool(d, "confirm"))) {
            Bank.Otp otp = bank.issueOtp(c.user, OTP_ACTION, new Pending(fingerprint, null, action));
            preview.add("otpSettings", api.otpJson(otp));
            return preview;
        }
        String ref = str(d, "referenceOtp");
        Bank.Otp pending = ref == null ? null : bank.otps.get(ref);
        if (fingerprint != null && pending != null && pending.operation instanceof Pending p && !fingerprint.equals(p.fingerprint())) {
            throw ApiException.badRequest("The confirmed request differs from the one the code was sent for.");
        }
        Bank.Otp otp = bank.verifyOtp(ref, str(d, "otp"), c.user.userId, OTP_ACTION);
        return ((Pending) otp.operation).action().run();
    }

    private JsonElement amendStandingOrder(Call c) throws ApiException {
        JsonObject d = c.data();
        Ledger.StandingOrder o = orderOf(c, str(d, "standingOrderId"));
        BigDecimal value = amountValue(d, false);
        if (value != null && (value.signum() <= 0 || value.scale() > 2)) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "Enter an amount above zero with at most two decimals.");
        }
        LocalDate next = date(str(d, "nextPaymentDate"));
        LocalDate end = date(str(d, "finalPaymentDate"));
        String frequency = str(d, "frequencyId");
        if (frequency != null) {
            Ledger.next(bank.today(), frequency);
        }
        if (next != null && next.isBefore(bank.today())) {
            throw ApiException.badRequest("The next payment date is in the past.");
        }
        LocalDate newNext = next != null ? next : o.nextDate;
        if (end != null && newNext != null && end.isBefore(newNext)) {
            throw ApiException.badRequest("The final payment date is before the next payment.");
        }
        String fp = String.join("|", "amend", o.id, String.valueOf(value), String.valueOf(next), String.valueOf(end), String.valueOf(frequency));
        Ledger.StandingOrder changed = new Ledger.StandingOrder(o.id, o.reference, o.kind, o.from, o.to, o.toNumber, o.toName, o.currency);
        changed.amount = value != null ? value : o.amount;
        changed.frequency = frequency != null ? frequency : o.frequency;
        changed.nextDate = newNext;
        changed.finalDate = end != null ? end : o.finalDate;
        changed.utilityCompanyId = o.utilityCompanyId;
        return confirmed(c, d, fp, orderAnswer(changed, "The standing order will be changed."), () -> {
            if (value != null) {
                o.amount = value;
            }
            if (next != null) {
                o.nextDate = next;
            }
            if (end != null) {
                o.finalDate = end;
            }
            if (frequency != null) {
                o.frequency = frequency;
            }
            return orderDone(o, "The standing order was changed.");
        });
    }

    private JsonElement cancelStandingOrder(Call c) throws ApiException {
        JsonObject d = c.data();
        Ledger.StandingOrder o = orderOf(c, str(d, "standingOrderId"));
        return confirmed(c, d, "cancel|" + o.id, orderAnswer(o, "The standing order will be cancelled."), () -> {
            o.cancelled = true;
            return orderDone(o, "The standing order was cancelled.");
        });
    }

    /** A TransferResponse of a done change to a standing order, with the completed activity its status screen shows. */
    private JsonObject orderDone(Ledger.StandingOrder o, String text) {
        JsonObject answer = orderAnswer(o, text);
        answer.add("activity", obj("transactionId", o.id, "transactionType", o.kind,
                "transactionStatus", obj("status", "COMPLETED", "description", text), "amount", amount(o.amount, o.currency),
                "isCredit", false, "executionDate", Bank.DATE_TIME.format(java.time.LocalDateTime.now()), "details", answer.get("details"),
                "canRepeat", false, "canCancel", false, "atmTransactionCode", null, "canSaveTemplate", false));
        return answer;
    }

    /** A TransferResponse describing a standing order. */
    private JsonObject orderAnswer(Ledger.StandingOrder o, String text) {
        return obj("id", o.id, "description", text, "amount", amount(o.amount, o.currency),
                "details", standingOrderJson(o).get("details"), "activity", null, "otpSettings", null, "standingOrder", true);
    }

    // ---------------------------------------------------------------- bill payment

    private Ledger.Biller biller(String id) throws ApiException {
        Ledger.Biller b = id == null ? null : ledger.billers.get(id);
        if (b == null) {
            throw new ApiException(404, ApiException.NOT_FOUND, "Unknown utility company " + id + ".");
        }
        return b;
    }

    private JsonElement utilityCompanies(Call c) {
        JsonArray list = new JsonArray();
        for (Ledger.Biller b : ledger.billers.values()) {
            list.add(obj("id", b.id(), "name", b.name(), "icon", c.origin + "/static/billers/" + b.icon() + ".png", "hasDebt", b.hasDebt()));
        }
        return obj("UtilityCompanies", list);
    }

    private JsonElement utilityCompanyFields(Call c) throws ApiException {
        Ledger.Biller b = biller(c.params.get("id"));
        JsonArray list = new JsonArray();
        int seq = 1;
        for (Ledger.BillerField f : b.fields()) {
            list.add(obj("id", f.id(), "regex", f.regex(), "minLength", f.minLength(), "maxLength", f.maxLength(),
                    "required", f.required(), "sequence", seq++, "editable", true, "type", f.type(), "name", f.name(),
                    "value", "", "dropdownValues", new JsonArray()));
        }
        return obj("UtilityCompanyFields", list);
    }

    /** The values a request gives for the biller's fields, checked against their rules. */
    private Map<String, String> billValues(Ledger.Biller b, JsonElement values) throws ApiException {
        Map<String, String> given = new LinkedHashMap<>();
        if (values != null && values.isJsonArray()) {
            for (JsonElement e : values.getAsJsonArray()) {
                given.put(str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "value"));
            }
        }
        Map<String, String> checked = new LinkedHashMap<>();
        for (Ledger.BillerField f : b.fields()) {
            String v = given.get(f.id());
            v = v == null ? "" : v.trim();
            if (v.isEmpty() && !f.required()) {
                continue;
            }
            if (v.length() < f.minLength() || v.length() > f.maxLength() || !v.matches(f.regex())) {
                throw ApiException.badRequest(f.name() + " is not valid.");
            }
            checked.put(f.id(), v);
        }
        return checked;
    }

    static String subscriber(JsonObject d) {
        JsonElement values = d.has("values") ? d.get("values") : d.get("dynamicFieldValues");
        if (values != null && values.isJsonArray() && values.getAsJsonArray().size() > 0) {
            return str(values.getAsJsonArray().get(0).getAsJsonObject(), "value");
        }
        return null;
    }

    private JsonArray billDetails(Ledger.Biller b, Map<String, String> values) {
        JsonArray details = new JsonArray();
        details.add(obj("label", "Company", "value", b.name()));
        for (Ledger.BillerField f : b.fields()) {
            if (values.containsKey(f.id())) {
                details.add(obj("label", f.name(), "value", values.get(f.id())));
            }
        }
        String v = values.values().iterator().next();
        String name = ledger.subscriberNames.get(b.id() + "|" + v);
        if (name != null) {
            details.add(obj("label", "Subscriber", "value", name));
        }
        return details;
    }

    private BigDecimal owed(Ledger.Biller b, Map<String, String> values) throws ApiException {
        String v = values.values().iterator().next();
        BigDecimal owed = ledger.debts.getOrDefault(b.id(), Map.of()).get(v);
        if (owed == null && b.hasDebt()) {
            throw new ApiException(404, ApiException.NOT_FOUND, "No subscriber " + v + " at " + b.name() + ".");
        }
        return owed == null ? BigDecimal.ZERO : owed;
    }

    private JsonElement billDebt(Call c) throws ApiException {
        JsonObject d = c.data();
        if (str(d, "fromAccountId") != null) {
            bank.productOf(c.user, str(d, "fromAccountId"));
        }
        Ledger.Biller b = biller(str(d, "utilityCompanyId"));
        Map<String, String> values = billValues(b, d.get("values"));
        return obj("amount", amount(owed(b, values), Bank.BASE_CURRENCY), "BillPaymentDetails", billDetails(b, values));
    }

    private JsonElement billPayment(Call c) throws ApiException {
        JsonObject d = c.data();
        return transfer(c, d, () -> {
            Ledger.Biller b = biller(str(d, "utilityCompanyId"));
            Map<String, String> values = billValues(b, d.get("values"));
            owed(b, values);
            Bank.Transfer t = quote(c, d, "utilityPayments", null, b.account(), b.name() + ", " + values.values().iterator().next());
            requireAmd(t);
            return t;
        });
    }

    // ---------------------------------------------------------------- bill groups

    private Ledger.Group groupOf(Call c, String id) throws ApiException {
        Ledger.Group g = id == null ? null : ledger.groups.get(id);
        if (g == null || !g.userId.equals(c.user.userId)) {
            throw new ApiException(404, ApiException.NOT_FOUND, "No group " + id + ".");
        }
        return g;
    }

    JsonObject groupSummary(Ledger.Group g) {
        JsonArray companies = new JsonArray();
        for (Ledger.GroupBill bill : g.bills) {
            Ledger.Biller b = ledger.billers.get(bill.companyId());
            companies.add(obj("id", b.name(), "value", bill.values().values().iterator().next()));
        }
        return obj("groupId", g.id, "groupName", g.name, "iconName", g.icon, "CompanyTemp", companies);
    }

    List<Ledger.Group> groupsOf(Bank.User user) {
        List<Ledger.Group> list = new ArrayList<>();
        for (Ledger.Group g : ledger.groups.values()) {
            if (g.userId.equals(user.userId)) {
                list.add(g);
            }
        }
        return list;
    }

    private JsonElement groups(Call c) {
        JsonArray list = new JsonArray();
        for (Ledger.Group g : groupsOf(c.user)) {
            list.add(groupSummary(g));
        }
        return obj("BillPaymentGroups", list);
    }

    private JsonElement group(Call c) throws ApiException {
        Ledger.Group g = groupOf(c, c.params.get("groupId"));
        JsonArray bills = new JsonArray();
        for (Ledger.GroupBill bill : g.bills) {
            Ledger.Biller b = ledger.billers.get(bill.companyId());
            JsonArray fields = new JsonArray();
            bill.values().forEach((k, v) -> fields.add(obj("id", k, "value", v)));
            bills.add(obj("TemplateId", bill.templateId(), "CompanyId", b.id(), "CompanyName", b.name(),
                    "CompanyIcon", c.origin + "/static/billers/" + b.icon() + ".png", "CompanyFields", fields));
        }
        return obj("groupId", g.id, "groupName", g.name, "groupIcon", g.icon, "BillTemplates", bills);
    }

    private JsonElement saveGroup(Call c) throws ApiException {
        JsonObject d = c.data();
        String name = str(d, "groupName");
        if (name == null || name.isBlank()) {
            throw ApiException.badRequest("Enter the group's name.");
        }
        Ledger.Group g = str(d, "groupId") == null || str(d, "groupId").isEmpty()
                ? new Ledger.Group(bank.newId("GRP-"), c.user.userId) : groupOf(c, str(d, "groupId"));
        List<Ledger.GroupBill> added = new ArrayList<>();
        JsonElement companies = d.get("BillCompaniesWithFields");
        if (companies != null && companies.isJsonArray()) {
            for (JsonElement e : companies.getAsJsonArray()) {
                Ledger.Biller b = biller(str(e.getAsJsonObject(), "companyId"));
                added.add(new Ledger.GroupBill(bank.newId("GBT-"), b.id(), billValues(b, e.getAsJsonObject().get("companyFields"))));
            }
        }
        List<String> deleted = Api.strings(d, "deleteBillTemplateList");
        g.bills.removeIf(b -> deleted.contains(b.templateId()));
        g.bills.addAll(added);
        if (g.bills.isEmpty()) {
            throw ApiException.badRequest("Add at least one bill to the group.");
        }
        g.name = name.trim();
        g.icon = str(d, "groupIcon");
        ledger.groups.put(g.id, g);
        return null;
    }

    private JsonElement deleteGroup(Call c) throws ApiException {
        ledger.groups.remove(groupOf(c, c.params.get("groupId")).id);
        return null;
    }

    private JsonElement loadGroup(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Product from = bank.productOf(c.user, str(d, "fromAccountId"));
        Ledger.Group g = groupOf(c, str(d, "groupId"));
        JsonArray bills = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Ledger.GroupBill bill : g.bills) {
            Ledger.Biller b = ledger.billers.get(bill.companyId());
            String error = null;
            BigDecimal owed = BigDecimal.ZERO;
            try {
                owed = owed(b, bill.values());
            } catch (ApiException e) {
                error = e.getMessage();
            }
            total = total.add(owed);
            bills.add(obj("templateId", bill.templateId(), "companyId", b.id(), "companyName", b.name(),
                    "companyIcon", c.origin + "/static/billers/" + b.icon() + ".png", "billDetails", billDetails(b, bill.values()),
                    "amount", amount(owed, Bank.BASE_CURRENCY), "duePayment", owed.signum() > 0, "active", error == null,
                    "eroorDescription", error));
        }
        return obj("groupId", g.id, "groupName", g.name, "groupIcon", g.icon, "GroupBillPaymentList", bills,
                "totalAmount", amount(bank.convert(total, Bank.BASE_CURRENCY, from.currency), from.currency));
    }

    private JsonElement groupTransfer(Call c) throws ApiException {
        JsonObject d = c.data();
        Ledger.Group g = groupOf(c, str(d, "groupId"));
        Bank.Product from = bank.productOf(c.user, str(d, "fromAccount"));
        List<Bank.Transfer> payments = new ArrayList<>();
        StringBuilder fp = new StringBuilder("group|" + g.id + "|" + from.id);
        JsonElement list = d.get("billPayments");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            throw ApiException.badRequest("Choose the bills to pay.");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            Ledger.GroupBill bill = g.bills.stream().filter(x -> x.templateId().equals(str(p, "templateId"))).findFirst()
                    .orElseThrow(() -> new ApiException(404, ApiException.NOT_FOUND, "No bill " + str(p, "templateId") + " in this group."));
            Ledger.Biller b = ledger.billers.get(bill.companyId());
            BigDecimal value = amountValue(p, true);
            JsonObject request = obj("fromAccountId", from.id, "utilityCompanyId", b.id(), "amount", p.get("amount"));
            JsonArray values = new JsonArray();
            bill.values().forEach((k, v) -> values.add(obj("id", k, "value", v)));
            request.add("values", values);
            Bank.Transfer t = bank.quote(c.user, "utilityPayments", from.id, null, b.account(),
                    b.name() + ", " + bill.values().values().iterator().next(), value, Bank.BASE_CURRENCY, BigDecimal.ZERO, null, null);
            t.request = request;
            t.createdAt = bank.localNow();
            payments.add(t);
            total = total.add(t.debit);
            fp.append('|').append(bill.templateId()).append('=').append(value.toPlainString());
        }
        if (from.balance.compareTo(total) < 0) {
            throw new ApiException(400, ApiException.INSUFFICIENT_FUNDS, "Not enough money on " + from.number + ".");
        }
        BigDecimal sum = total;
        JsonObject preview = groupAnswer(c, from, payments, sum, false);
        String ref = str(d, "referenceOtp");
        JsonElement answer = confirmed(c, d, fp.toString(), preview, () -> {
            for (Bank.Transfer t : payments) {
                if (bank.bankCustomers.get(from.bankCustomerId).corporate()) {
                    t.status = "PENDING";
                    bank.activities.add(t);
                    continue;
                }
                try {
                    bank.execute(t);
                } catch (ApiException e) {
                    t.status = "REJECTED";
                }
            }
            return groupAnswer(c, from, payments, sum, true);
        });
        if (ref != null && answer.isJsonObject() && !answer.getAsJsonObject().has("otpSettings")) {
            answer.getAsJsonObject().add("otpSettings", api.otpJson(bank.otps.get(ref)));
        }
        return answer;
    }

    private JsonObject groupAnswer(Call c, Bank.Product from, List<Bank.Transfer> payments, BigDecimal total, boolean done) {
        JsonArray values = new JsonArray();
        for (Bank.Transfer t : payments) {
            String status = done ? t.status : "PENDING";
            values.add(obj("date", Bank.DATE_TIME.format(t.executedAt != null ? t.executedAt : t.createdAt),
                    "status", obj("status", status, "description", done ? Api.STATUS_TEXT.getOrDefault(status, status) : "To be paid"),
                    "amount", money(t.amount), "currency", t.amountCurrency, "trnNumber", t.id,
                    "utn", done && "COMPLETED".equals(t.status) ? t.id.replace("TR-", "UTN") : null,
                    "firstAlphaNumeriValue", subscriber(t.request), "companyName", t.toName.split(",")[0],
                    "companyIcon", null, "errorMessage", done && "REJECTED".equals(t.status) ? "Not enough money." : null,
                    "charges", money(t.fee)));
        }
        return obj("values", values, "fromAccountNumberOrAlias", from.alias != null ? from.alias : from.number,
                "fromAccountNumberBalance", money(from.balance) + " " + from.currency,
                "exchangeRate", null, "TotalAmount", amount(total, from.currency));
    }

    // ---------------------------------------------------------------- online activity and approvals

    private Bank.Transfer activityOf(Call c, String id) throws ApiException {
        for (Bank.Transfer t : bank.activities) {
            if (t.id.equals(id) && c.user.bankCustomerIds.contains(t.from.bankCustomerId)) {
                return t;
            }
        }
        throw new ApiException(404, ApiException.NOT_FOUND, "No online transaction " + id + ".");
    }

    private List<Bank.Transfer> activitiesOf(Call c, JsonObject d, boolean pendingOnly) throws ApiException {
        Set<String> customers = api.customerIds(c, d);
        String accountId = str(d, "accountId");
        LocalDate from = date(str(d, "fromDate"));
        LocalDate to = date(str(d, "toDate"));
        List<Bank.Transfer> list = new ArrayList<>();
        for (int i = bank.activities.size() - 1; i >= 0; i--) {
            Bank.Transfer t = bank.activities.get(i);
            LocalDate day = (t.executedAt != null ? t.executedAt : t.createdAt).toLocalDate();
            if (customers.contains(t.from.bankCustomerId)
                    && (accountId == null || accountId.isEmpty() || accountId.equals("ALL") || accountId.equals(t.from.id))
                    && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
                    && (!pendingOnly || "PENDING".equals(t.status))) {
                list.add(t);
            }
        }
        String n = str(d, "numOfTransactions");
        if (n != null && n.matches("\\d+") && list.size() > Integer.parseInt(n)) {
            return new ArrayList<>(list.subList(0, Integer.parseInt(n)));
        }
        return list;
    }

    private JsonElement activity(Call c) throws ApiException {
        JsonArray list = new JsonArray();
        for (Bank.Transfer t : activitiesOf(c, c.data(), false)) {
            list.add(api.transferJson(t, null).get("activity"));
        }
        return obj("onlineTransactions", list);
    }

    private JsonElement cancelActivity(Call c) throws ApiException {
        Bank.Transfer t = activityOf(c, str(c.data(), "transactionId"));
        if (!"PENDING".equals(t.status)) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "Only transactions waiting for approval can be cancelled.");
        }
        t.status = "REJECTED";
        return null;
    }

    private JsonElement repeatActivity(Call c) throws ApiException {
        Bank.Transfer t = activityOf(c, str(c.data(), "transactionId"));
        if (t.request == null) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "This transaction can't be repeated.");
        }
        return obj("templateData", templateData(c, t.request));
    }

    private JsonElement pendingAuthorizations(Call c) throws ApiException {
        JsonArray list = new JsonArray();
        for (Bank.Transfer t : activitiesOf(c, c.data(), true)) {
            JsonObject a = api.transferJson(t, null).getAsJsonObject("activity");
            list.add(obj("transactionId", t.id, "transactionType", t.kind, "transactionStatus", a.get("transactionStatus"),
                    "amount", a.get("amount"), "isCredit", false, "executionDate", str(a, "executionDate"),
                    "details", a.get("details"), "canCancel", true, "canRepeat", false));
        }
        return obj("onlineTransactions", list, "otpSetting", null);
    }

    private JsonElement authorizationAction(Call c) throws ApiException {
        JsonObject d = c.data();
        JsonElement actions = d.get("actions");
        if (actions == null || !actions.isJsonArray() || actions.getAsJsonArray().isEmpty()) {
            throw ApiException.badRequest("Choose the transactions to approve or decline.");
        }
        Map<Bank.Transfer, String> chosen = new LinkedHashMap<>();
        StringBuilder fp = new StringBuilder("authorize");
        for (JsonElement e : actions.getAsJsonArray()) {
            String action = str(e.getAsJsonObject(), "action");
            if ("Cancel".equals(action)) {
                continue;
            }
            if (!"Approve".equals(action) && !"Decline".equals(action)) {
                throw ApiException.badRequest("Unknown action " + action + ".");
            }
            Bank.Transfer t = activityOf(c, str(e.getAsJsonObject(), "transactionId"));
            if (!"PENDING".equals(t.status)) {
                throw new ApiException(400, ApiException.NOT_ALLOWED, "Transaction " + t.id + " is not waiting for approval.");
            }
            chosen.put(t, action);
            fp.append('|').append(t.id).append('=').append(action);
        }
        String ref = str(d, "referenceOtp");
        JsonElement answer = confirmed(c, d, fp.toString(), authorizationAnswer(chosen, false), () -> {
            for (Map.Entry<Bank.Transfer, String> e : chosen.entrySet()) {
                Bank.Transfer t = e.getKey();
                if (e.getValue().equals("Decline")) {
                    t.status = "REJECTED";
                    continue;
                }
                try {
                    bank.execute(t);
                } catch (ApiException ex) {
                    t.status = "REJECTED";
                }
            }
            return authorizationAnswer(chosen, true);
        });
        if (ref != null && !answer.getAsJsonObject().has("otpSettings")) {
            answer.getAsJsonObject().add("otpSettings", api.otpJson(bank.otps.get(ref)));
        }
        return answer;
    }

    private JsonObject authorizationAnswer(Map<Bank.Transfer, String> chosen, boolean done) {
        JsonArray values = new JsonArray();
        for (Map.Entry<Bank.Transfer, String> e : chosen.entrySet()) {
            Bank.Transfer t = e.getKey();
            String status = done ? t.status : e.getValue().equals("Approve") ? "APPROVED" : "DECLINED";
            values.add(obj("transferType", t.kind, "date", Bank.DATE_TIME.format(t.executedAt != null ? t.executedAt : t.createdAt),
                    "status", obj("status", status, "description", Api.STATUS_TEXT.getOrDefault(status, status)),
                    "amount", money(t.amount), "currency", t.amountCurrency, "trnNumber", t.id,
                    "utn", "COMPLETED".equals(t.status) ? t.id.replace("TR-", "UTN") : null));
        }
        return obj("values", values);
    }
}
