// Part of the stand-in for the bank's server, which can't be had here: a small HTTP server
// that answers the app's API from in-memory state. See BankServer for how to run it.
package bankserver;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bank's state beyond accounts and history: beneficiaries, templates, standing orders, billers
 * and bill groups, messages, alerts, PFM budgets and goals, call-back bookings, security questions.
 */
final class Ledger {
    private final Bank bank;

    Ledger(Bank bank) {
        this.bank = bank;
    }

    static final class Beneficiary {
        final String id;
        final String userId;
        final String kind;
        String name;
        String address;
        String email;
        String mobile;
        String accountNumber;
        String bic;
        String recipientType;
        String residentType;
        String purposeType;

        Beneficiary(String id, String userId, String kind) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
        }
    }

    static final class Template {
        final String id;
        final String userId;
        final String bankCustomerId;
        String name;
        String kind;
        JsonObject data;
        LocalDateTime created;

        Template(String id, String userId, String bankCustomerId) {
            this.id = id;
            this.userId = userId;
            this.bankCustomerId = bankCustomerId;
        }
    }

    static final class StandingOrder {
        final String id;
        final String reference;
        final String kind;
        final Bank.Product from;
        final Bank.Product to;
        final String toNumber;
        final String toName;
        final String currency;
        BigDecimal amount;
        String frequency;
        LocalDate nextDate;
        LocalDate finalDate;
        String description;
        String utilityCompanyId;
        /** For a recurring bill payment: the biller's field values ([{id, value}]). */
        com.google.gson.JsonElement values;
        boolean cancelled;

        StandingOrder(String id, String reference, String kind, Bank.Product from, Bank.Product to, String toNumber,
                      String toName, String currency) {
            this.id = id;
            this.reference = reference;
            this.kind = kind;
            this.from = from;
            this.to = to;
            this.toNumber = toNumber;
            this.toName = toName;
            this.currency = currency;
        }
    }

    record BillerField(String id, String name, String type, String regex, int minLength, int maxLength, boolean required) {
    }

    record Biller(String id, String name, String icon, String account, boolean hasDebt, List<BillerField> fields) {
    }

    static final class Group {
        final String id;
        final String userId;
        String name;
        String icon;
        final List<GroupBill> bills = new ArrayList<>();

        Group(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    record GroupBill(String templateId, String companyId, Map<String, String> values) {
    }

    static final class Message {
        final String id;
        final String userId;
        final boolean inbox;
        final LocalDateTime time;
        final String subject;
        final String body;
        final String replyTo;
        boolean unread;
        boolean deleted;

        Message(String id, String userId, boolean inbox, LocalDateTime time, String subject, String body, String replyTo) {
            this.id = id;
            this.userId = userId;
            this.inbox = inbox;
            this.time = time;
            this.subject = subject;
            this.body = body;
            this.replyTo = replyTo;
        }
    }

    record Alert(String id, String name, List<String> channels, boolean mandatory) {
    }

    record ExpenseCategory(String id, String description, String icon, String color, List<String> historyTypes) {
    }

    static final class Budget {
        BigDecimal limit;
        String currency;
        final Map<String, BigDecimal> categories = new LinkedHashMap<>();
    }

    static final class Goal {
        final String id;
        final String userId;
        String icon;
        String name;
        Bank.Product funding;
        Bank.Product destination;
        BigDecimal target;
        BigDecimal initial;
        BigDecimal covered;
        String frequency;
        LocalDate start;
        LocalDate end;

        Goal(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    record Booking(String userId, LocalDate date, String slot, String reason) {
    }

    /** A bank customer with no online-banking user yet, who may register in the app. */
    record Prospect(String bankCustomerId, String accountNumber, String phone, String email) {
    }

    record LocalBank(String code, String name) {
    }

    record BicBank(String bic, String name, String address, String countryId) {
    }

    final Map<String, Beneficiary> beneficiaries = new LinkedHashMap<>();
    final Map<String, Template> templates = new LinkedHashMap<>();
    final Map<String, StandingOrder> standingOrders = new LinkedHashMap<>();
    final Map<String, Biller> billers = new LinkedHashMap<>();
    /** Open bills: biller id, then subscriber number, to the amount owed (AMD). */
    final Map<String, Map<String, BigDecimal>> debts = new HashMap<>();
    final Map<String, String> subscriberNames = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Alert> alerts = new ArrayList<>();
    /** User id, then alert id, to the channels the user chose. */
    final Map<String, Map<String, List<String>>> alertChoices = new HashMap<>();
    final Map<String, Boolean> shortcutsActive = new HashMap<>();
    final List<ExpenseCategory> expenseCategories = new ArrayList<>();
    /** Product id to its monthly budget. */
    final Map<String, Budget> budgets = new HashMap<>();
    final Map<String, Goal> goals = new LinkedHashMap<>();
    final List<Booking> bookings = new ArrayList<>();
    final List<Bank.Reference> callbackReasons = new ArrayList<>();
    final List<Bank.Reference> securityQuestions = new ArrayList<>();
    /** User id to question id to the answer's hash. */
    final Map<String, Map<String, String>> securityAnswers = new HashMap<>();
    final List<LocalBank> localBanks = new ArrayList<>();
    final List<Prospect> prospects = new ArrayList<>();
    /** User id to the terms the user must accept at the next login. */
    final Map<String, String> forcedMessages = new HashMap<>();
    final Map<String, String> bicCountries = new LinkedHashMap<>();
    final List<BicBank> bicBanks = new ArrayList<>();

    void seed(Bank.User user, String forcedMessage) {
        if (forcedMessage != null && !forcedMessage.isBlank()) {
            forcedMessages.put(user.userId, forcedMessage);
        }
        localBanks.add(new LocalBank("193", "Example Commerce Bank"));
        localBanks.add(new LocalBank("220", "Sample Credit Bank"));
        localBanks.add(new LocalBank("118", "Demo Savings Bank"));
        localBanks.add(new LocalBank("900", "State Treasury"));

        bicCountries.put("DE", "Germany");
        bicCountries.put("FR", "France");
        bicCountries.put("RU", "Russia");
        bicCountries.put("US", "United States");
        bicCountries.put("GE", "Georgia");
        bicBanks.add(new BicBank("EXAMDEFFXXX", "Example Bank AG", "1 Sample Platz, Frankfurt", "DE"));
        bicBanks.add(new BicBank("SAMPFRPPXXX", "Sample Banque SA", "2 Rue Exemple, Paris", "FR"));
        bicBanks.add(new BicBank("DEMORUMMXXX", "Demo Bank JSC", "3 Primer Street, Moscow", "RU"));
        bicBanks.add(new BicBank("TESTUS33XXX", "Test National Bank", "4 Example Ave, New York", "US"));
        bicBanks.add(new BicBank("EXMPGE22XXX", "Example Bank Georgia", "5 Nimushi Street, Tbilisi", "GE"));

        List<BillerField> subscriber = List.of(new BillerField("subscriberNumber", "Subscriber number", "numeric", "^[0-9]{6,10}$", 6, 10, true));
        billers.put("UC-1", new Biller("UC-1", "Electricity Networks", "electricity", "1930000000000100", true, subscriber));
        billers.put("UC-2", new Biller("UC-2", "City Gas", "gas", "1930000000000200", true, subscriber));
        billers.put("UC-3", new Biller("UC-3", "City Water", "water", "2200000000000300", true, subscriber));
        billers.put("UC-4", new Biller("UC-4", "Mobile Operator", "mobile", "1180000000000400", false,
                List.of(new BillerField("phoneNumber", "Phone number", "numeric", "^0[0-9]{8}$", 9, 9, true))));
        debt("UC-1", "1234567", "18450.00", "Ani Demoyan");
        debt("UC-2", "7654321", "9200.00", "Ani Demoyan");
        debt("UC-3", "5550001", "3100.00", "Ani Demoyan");
        debt("UC-1", "2000001", "54000.00", "Demo Trading LLC");

        alerts.add(new Alert("AL-LOGIN", "Log-in to online banking", List.of("SMS", "EMAIL", "PUSH"), true));
        alerts.add(new Alert("AL-DEBIT", "Money leaves my accounts", List.of("SMS", "EMAIL", "PUSH"), false));
        alerts.add(new Alert("AL-CREDIT", "Money arrives on my accounts", List.of("SMS", "EMAIL", "PUSH"), false));
        alerts.add(new Alert("AL-LOAN", "Loan payment is due", List.of("SMS", "EMAIL"), false));
        Map<String, List<String>> chosen = new HashMap<>();
        chosen.put("AL-LOGIN", new ArrayList<>(List.of("SMS")));
        chosen.put("AL-DEBIT", new ArrayList<>(List.of("PUSH")));
        alertChoices.put(user.userId, chosen);

        expenseCategories.add(new ExpenseCategory("GPFSE", "Grocery stores, pharmacies, restaurants", "GPFSE", "#F5A623", List.of("cardPurchase")));
        expenseCategories.add(new ExpenseCategory("FAMAI", "Home and utilities", "FAMAI", "#4A90E2", List.of("utilityPayments")));
        expenseCategories.add(new ExpenseCategory("FINSE", "Financial services", "FINSE", "#7ED321", List.of("cashWithdrawal", "loanPayment")));
        expenseCategories.add(new ExpenseCategory("OTHER", "Others", "OTHER", "#9013FE", List.of()));

        callbackReasons.add(new Bank.Reference("1", "Cards", null));
        callbackReasons.add(new Bank.Reference("2", "Loans", null));
        callbackReasons.add(new Bank.Reference("3", "Deposits", null));
        callbackReasons.add(new Bank.Reference("4", "Online banking", null));

        securityQuestions.add(new Bank.Reference("SQ-1", "What was the name of your first school?", null));
        securityQuestions.add(new Bank.Reference("SQ-2", "What is your mother's maiden name?", null));
        securityQuestions.add(new Bank.Reference("SQ-3", "What was the name of your first pet?", null));
        securityQuestions.add(new Bank.Reference("SQ-4", "In which city were you born?", null));

        LocalDateTime now = bank.localNow();
        messages.add(new Message(bank.newId("MSG-"), user.userId, true, now.minusDays(2), "Welcome to mobile banking",
                "Thank you for using the bank's app. Write to us here at any time.", null));
        messages.get(0).unread = true;
        messages.add(new Message(bank.newId("MSG-"), user.userId, true, now.minusDays(12), "New deposit rates",
                "Term deposits in EUR now earn up to 7.5% a year.", null));

        Beneficiary aram = new Beneficiary(bank.newId("BEN-"), user.userId, "bankAccounts");
        aram.name = "Aram Sampleyan";
        aram.accountNumber = "2470003000000013";
        aram.mobile = "+37400000002";
        beneficiaries.put(aram.id, aram);
        Beneficiary landlord = new Beneficiary(bank.newId("BEN-"), user.userId, "localBanks");
        landlord.name = "Property Example LLC";
        landlord.accountNumber = "1930000000000011";
        beneficiaries.put(landlord.id, landlord);
    }

    private void debt(String billerId, String subscriber, String amount, String name) {
        debts.computeIfAbsent(billerId, k -> new HashMap<>()).put(subscriber, new BigDecimal(amount));
        subscriberNames.put(billerId + "|" + subscriber, name);
    }

    LocalBank localBank(String account) {
        String n = account == null ? "" : account.replaceAll("[\\s-]", "");
        for (LocalBank b : localBanks) {
            if (n.length() >= 12 && n.startsWith(b.code())) {
                return b;
            }
        }
        return null;
    }

    /** What follows a transfer's execution beyond the money: a paid bill lowers the debt. */
    void executed(Bank.Transfer t) {
        if (t.kind.equals("utilityPayments") && t.request != null) {
            Map<String, BigDecimal> owed = debts.get(Api.str(t.request, "utilityCompanyId"));
            String subscriber = PaymentsApi.subscriber(t.request);
            if (owed != null && subscriber != null && owed.containsKey(subscriber)) {
                owed.put(subscriber, owed.get(subscriber).subtract(t.credit).max(BigDecimal.ZERO));
            }
        }
    }

    /** The next date after {@code d} for a standing-order frequency (BANK-REF-TYPE-STO-FREQUENCY ids). */
    static LocalDate next(LocalDate d, String frequency) throws ApiException {
        return switch (frequency == null ? "" : frequency) {
            case "DAILY" -> d.plusDays(1);
            case "WEEKLY" -> d.plusWeeks(1);
            case "MONTHLY" -> d.plusMonths(1);
            case "QUARTERLY" -> d.plusMonths(3);
            case "YEARLY" -> d.plusYears(1);
            default -> throw ApiException.badRequest("Unknown frequency " + frequency + ".");
        };
    }

    /** Runs the standing orders that are due up to today; a payment that can't be made is retried next time. */
    void runDueOrders() {
        LocalDate today = bank.today();
        for (StandingOrder o : standingOrders.values()) {
            while (!o.cancelled && o.nextDate != null && !o.nextDate.isAfter(today)) {
                try {
                    BigDecimal debit = o.currency.equals(o.from.currency) ? o.amount : bank.costOf(o.amount, o.currency, o.from.currency);
                    BigDecimal credit = o.to == null || o.currency.equals(o.to.currency) ? o.amount
                            : bank.convert(o.amount, o.currency, o.to.currency);
                    Bank.Transfer t = new Bank.Transfer(bank.newId("TR-"), o.kind, o.from, o.to, o.amount, o.currency,
                            debit, credit, BigDecimal.ZERO.setScale(2), o.description, o.nextDate);
                    t.toNumber = o.to == null ? o.toNumber : o.to.number;
                    t.toName = o.to == null ? o.toName : bank.ownerName(o.to);
                    t.createdAt = bank.localNow();
                    if (o.utilityCompanyId != null) {
                        t.request = Api.obj("utilityCompanyId", o.utilityCompanyId, "values", o.values);
                    }
                    bank.execute(t);
                } catch (ApiException e) {
                    break;
                }
                LocalDate following;
                try {
                    following = next(o.nextDate, o.frequency);
                } catch (ApiException e) {
                    following = null;
                }
                o.nextDate = following == null || (o.finalDate != null && following.isAfter(o.finalDate)) ? null : following;
            }
        }
    }
}
