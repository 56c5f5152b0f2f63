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
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Services around the accounts: messages, settings (widgets, shortcuts, my products, alerts, PIN,
 * password, security questions), PFM (expenses, budgets, goals, calendar), e-statements, loan
 * schedule, account alias, Quick Pay account and call-back booking.
 */
final class ServicesApi {
    private final Api api;
    private final Bank bank;
    private final Ledger ledger;

    ServicesApi(Api api, Bank bank) {
        this.api = api;
        this.bank = bank;
        this.ledger = bank.ledger;
    }

    void register(BankServer.Routes r) {
        r.get("customerMessages", Access.USER, this::messages);
        r.post("customerMessages/action", Access.USER, this::messageAction);
        r.post("customerMessages/send", Access.USER, this::sendMessage);

        r.get("settings/widgets", Access.USER, this::widgets);
        r.post("settings/widgets/edit", Access.USER, this::editWidgets);
        r.get("settings/shortcuts", Access.USER, this::shortcuts);
        r.post("settings/shortcuts/edit", Access.USER, this::editShortcuts);
        r.get("settings/myProducts", Access.USER, this::myProducts);
        r.post("settings/myProducts/edit", Access.USER, this::editMyProducts);
        r.get("alerts", Access.USER, this::alerts);
        r.post("alerts", Access.USER, this::editAlert);
        r.post("settings/changePin", Access.USER, this::changePin);
        r.post("settings/changePassword", Access.USER, this::changePassword);
        r.get("user/securityQuestions", Access.USER, this::securityQuestions);
        r.post("user/securityQuestions/setUp", Access.USER, this::setUpSecurityQuestions);

        r.get("manager/expenseCategories", Access.USER, this::expenseCategories);
        r.get("manager/expense", Access.USER, this::expenses);
        r.post("manager/budget", Access.USER, this::budget);
        r.post("manager/budget/setup", Access.USER, this::setUpBudget);
        r.post("manager/financialEvents", Access.USER, this::financialEvents);
        r.get("manager/goals", Access.USER, this::goals);
        r.post("manager/goals/setupNewGoal", Access.USER, this::setUpGoal);

        r.get("customerAccounts/fentetix", Access.USER, this::statements);
        r.get("customerAccounts/fentetix/file", Access.USER, this::statementFile);
        r.get("customerAccounts/loanSchedule", Access.USER, this::loanSchedule);
        r.post("customerAccounts/alias", Access.USER, this::alias);
        r.post("user/defaultQuickPayAccount", Access.USER, this::quickPayAccount);

        r.get("messages/welcomeMessages", Access.USER, this::welcomeMessages);
        r.get("messages/getForcedMessages", Access.USER, this::forcedMessages);
        r.post("messages/acceptForcedMessages", Access.USER, this::acceptForcedMessages);
        r.get("user/loyaltyPoints", Access.USER, this::loyaltyPoints);
        r.post("settings/uploadImage", Access.USER, this::uploadImage);
        r.post("selfRegistration", Access.ANY, this::startRegistration);
        r.post("selfRegistration/validate", Access.ANY, this::validateRegistration);
        r.post("selfRegistration/confirm", Access.ANY, this::confirmRegistration);

        r.get("quaroFen", Access.USER, this::bankInfo);
        r.get("quaroFen/getAvailableTimeSlots/{date}", Access.USER, this::timeSlots);
        r.post("quaroFen/requestBooking", Access.USER, this::book);
    }

    // ---------------------------------------------------------------- messages

    int unreadMessages(Bank.User user) {
        int n = 0;
        for (Ledger.Message m : ledger.messages) {
            if (m.userId.equals(user.userId) && m.inbox && m.unread && !m.deleted) {
                n++;
            }
        }
        return n;
    }

    private Ledger.Message messageOf(Call c, String id) throws ApiException {
        for (Ledger.Message m : ledger.messages) {
            if (m.id.equals(id) && m.userId.equals(c.user.userId) && !m.deleted) {
                return m;
            }
        }
        throw new ApiException(404, ApiException.NOT_FOUND, "No message " + id + ".");
    }

    private JsonElement messages(Call c) throws ApiException {
        String type = c.query.get("messageType");
        if (!"inbox".equals(type) && !"outbox".equals(type)) {
            throw ApiException.badRequest("messageType must be inbox or outbox.");
        }
        List<Ledger.Message> found = new ArrayList<>();
        for (Ledger.Message m : ledger.messages) {
            if (m.userId.equals(c.user.userId) && !m.deleted && m.inbox == type.equals("inbox")) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparing((Ledger.Message m) -> m.time).reversed());
        JsonArray list = new JsonArray();
        for (Ledger.Message m : found) {
            list.add(obj("id", m.id, "dateTime", Bank.DATE_TIME.format(m.time), "subject", m.subject, "body", m.body,
                    "action", null, "isUnread", m.unread));
        }
        return obj("customerMessages", list);
    }

    private JsonElement messageAction(Call c) throws ApiException {
        JsonElement list = c.data().get("customerMessages");
        if (list == null || !list.isJsonArray()) {
            throw ApiException.badRequest("customerMessages is missing.");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            Ledger.Message m = messageOf(c, str(e.getAsJsonObject(), "id"));
            String action = str(e.getAsJsonObject(), "action");
            if ("MARKEDASREAD".equals(action)) {
                m.unread = false;
            } else if ("DELETE".equals(action)) {
                m.deleted = true;
            } else {
                throw ApiException.badRequest("Unknown message action " + action + ".");
            }
        }
        return null;
    }

    private JsonElement sendMessage(Call c) throws ApiException {
        JsonObject d = c.data();
        String subject = str(d, "subject");
        String body = str(d, "body");
        String reply = str(d, "replyMessageId");
        if (reply != null && !reply.isEmpty()) {
            Ledger.Message original = messageOf(c, reply);
            if (subject == null || subject.isBlank()) {
                subject = "Re: " + original.subject;
            }
        } else {
            reply = null;
        }
        if (subject == null || subject.isBlank() || body == null || body.isBlank()) {
            throw ApiException.badRequest("Write a subject and a message.");
        }
        ledger.messages.add(new Ledger.Message(bank.newId("MSG-"), c.user.userId, false, bank.localNow(), subject.trim(), body.trim(), reply));
        return null;
    }

    // ---------------------------------------------------------------- settings

    private JsonElement widgets(Call c) {
        JsonArray list = new JsonArray();
        for (Bank.Widget w : c.user.widgets) {
            list.add(obj("id", w.id, "order", w.visible ? w.order : null, "isVisible", w.visible, "type", w.type));
        }
        return obj("widgets", list);
    }

    private JsonElement editWidgets(Call c) throws ApiException {
        JsonElement list = c.data().get("widgets");
        if (list == null || !list.isJsonArray()) {
            throw ApiException.badRequest("widgets is missing.");
        }
        Map<Bank.Widget, JsonObject> changes = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String id = str(e.getAsJsonObject(), "id");
            Bank.Widget w = c.user.widgets.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseThrow(() -> ApiException.badRequest("Unknown widget " + id + "."));
            changes.put(w, e.getAsJsonObject());
        }
        changes.forEach((w, e) -> {
            w.visible = Boolean.TRUE.equals(bool(e, "isVisible"));
            String order = str(e, "order");
            if (order != null && order.matches("\\d+")) {
                w.order = Integer.parseInt(order);
            }
        });
        c.user.widgets.sort(Comparator.comparingInt(w -> w.order));
        return widgets(c);
    }

    private JsonElement shortcuts(Call c) {
        JsonArray list = new JsonArray();
        for (Bank.Shortcut s : c.user.shortcuts) {
            list.add(obj("id", s.id, "isVisible", s.visible, "order", s.visible ? s.order : null, "type", s.id, "name", s.name));
        }
        return obj("shortcuts", list);
    }

    boolean shortcutsActive(Bank.User user) {
        return ledger.shortcutsActive.getOrDefault(user.userId, true);
    }

    private JsonElement editShortcuts(Call c) throws ApiException {
        JsonObject d = c.data();
        JsonElement list = d.get("shortcuts");
        if (list == null || !list.isJsonArray()) {
            throw ApiException.badRequest("shortcuts is missing.");
        }
        Map<Bank.Shortcut, JsonObject> changes = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String id = str(e.getAsJsonObject(), "id");
            Bank.Shortcut s = c.user.shortcuts.stream().filter(x -> x.id.equals(id)).findFirst()
                    .orElseThrow(() -> ApiException.badRequest("Unknown shortcut " + id + "."));
            changes.put(s, e.getAsJsonObject());
        }
        changes.forEach((s, e) -> {
            s.visible = Boolean.TRUE.equals(bool(e, "isVisible"));
            String order = str(e, "order");
            if (order != null && order.matches("\\d+")) {
                s.order = Integer.parseInt(order);
            }
        });
        c.user.shortcuts.sort(Comparator.comparingInt(s -> s.order));
        if (bool(d, "isActive") != null) {
            ledger.shortcutsActive.put(c.user.userId, bool(d, "isActive"));
        }
        return shortcuts(c);
    }

    private JsonElement myProducts(Call c) {
        List<Bank.Product> list = bank.productsOf(c.user.bankCustomerIds);
        list.sort(Comparator.comparing((Bank.Product p) -> !p.visible)
                .thenComparing(p -> p.priority == null ? Integer.MAX_VALUE : p.priority));
        JsonArray out = new JsonArray();
        for (Bank.Product p : list) {
            out.add(api.productJson(c.user, p));
        }
        return obj("myProducts", out);
    }

    private JsonElement editMyProducts(Call c) throws ApiException {
        JsonElement list = c.data().get("myProducts");
        if (list == null || !list.isJsonArray()) {
            throw ApiException.badRequest("myProducts is missing.");
        }
        Map<Bank.Product, Integer> chosen = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            Bank.Product p = bank.productOf(c.user, str(e.getAsJsonObject(), "accountId"));
            String priority = str(e.getAsJsonObject(), "priority");
            chosen.put(p, priority != null && priority.matches("\\d+") ? Integer.parseInt(priority) : chosen.size() + 1);
        }
        for (Bank.Product p : bank.productsOf(c.user.bankCustomerIds)) {
            p.visible = chosen.containsKey(p);
            p.priority = chosen.get(p);
        }
        return myProducts(c);
    }

    private JsonElement alerts(Call c) {
        Map<String, List<String>> mine = ledger.alertChoices.computeIfAbsent(c.user.userId, k -> new HashMap<>());
        JsonArray list = new JsonArray();
        for (Ledger.Alert a : ledger.alerts) {
            JsonArray offered = new JsonArray();
            a.channels().forEach(ch -> offered.add(obj("channel", ch)));
            JsonArray chosen = new JsonArray();
            mine.getOrDefault(a.id(), List.of()).forEach(ch -> chosen.add(obj("channel", ch)));
            list.add(obj("id", a.id(), "name", a.name(), "channels", offered, "customerChannels", chosen, "isMandatory", a.mandatory()));
        }
        return obj("alerts", list);
    }

    private JsonElement editAlert(Call c) throws ApiException {
        JsonObject d = c.data();
        String id = str(d, "alertId");
        Ledger.Alert alert = ledger.alerts.stream().filter(a -> a.id().equals(id)).findFirst()
                .orElseThrow(() -> new ApiException(404, ApiException.NOT_FOUND, "Unknown alert " + id + "."));
        List<String> channels = new ArrayList<>();
        JsonElement list = d.get("channels");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String ch = str(e.getAsJsonObject(), "channel");
                if (!alert.channels().contains(ch)) {
                    throw ApiException.badRequest(alert.name() + " can't be sent by " + ch + ".");
                }
                if (!channels.contains(ch)) {
                    channels.add(ch);
                }
            }
        }
        if (channels.isEmpty() && alert.mandatory()) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, alert.name() + " can't be turned off.");
        }
        ledger.alertChoices.computeIfAbsent(c.user.userId, k -> new HashMap<>()).put(id, channels);
        return alerts(c);
    }

    private JsonElement changePin(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Device device = bank.activeDevice(c.token.session.deviceId);
        String pin = str(d, "pinValue");
        String newPin = api.decode(str(d, "newPinValue"));
        String confirmPin = api.decode(str(d, "confirmNewPinValue"));
        if (!Boolean.TRUE.equals(bool(d, "confirm"))) {
            bank.checkPin(device, pin);
            int min = bank.configInt("minMobilePinSize", 4);
            int max = bank.configInt("maxMobilePinSize", 4);
            if (newPin == null || !newPin.matches("\\d+") || newPin.length() < min || newPin.length() > max) {
                throw new ApiException(400, ApiException.PIN_RULES, "The PIN must be " + (min == max ? min : min + " to " + max) + " digits.");
            }
            if (!newPin.equals(confirmPin)) {
                throw new ApiException(400, ApiException.PIN_RULES, "The PINs don't match.");
            }
            if (Bank.hash(device.pinSalt, newPin).equals(device.pinHash)) {
                throw new ApiException(400, ApiException.PIN_RULES, "The new PIN must differ from the old one.");
            }
        }
        String fingerprint = newPin == null ? null : "pin|" + device.id + "|" + Bank.hash(device.pinSalt, newPin);
        return api.payments.confirmed(c, d, fingerprint, obj(), () -> {
            if (newPin == null || !newPin.equals(confirmPin)) {
                throw new ApiException(400, ApiException.PIN_RULES, "The PINs don't match.");
            }
            device.pinSalt = bank.randomToken(12);
            device.pinHash = Bank.hash(device.pinSalt, newPin);
            return obj("otpSettings", null);
        });
    }

    private JsonElement changePassword(Call c) throws ApiException {
        JsonObject d = c.data();
        bank.checkPassword(c.user.userId, str(d, "existingPassword"));
        // the app encrypts only the current password (ChangePasswordFragment); the new one comes as typed
        String password = str(d, "newPassword");
        String confirm = str(d, "confirmPassword");
        int min = bank.configInt("custMinPasswordSize", 8);
        int max = bank.configInt("custMaxPasswordSize", 20);
        if (password == null || password.length() < min || password.length() > max
                || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            throw new ApiException(400, ApiException.PIN_RULES,
                    "The password must have " + min + " to " + max + " characters with letters and digits.");
        }
        if (!password.equals(confirm)) {
            throw new ApiException(400, ApiException.PIN_RULES, "The passwords don't match.");
        }
        if (password.equals(api.decode(str(d, "existingPassword")))) {
            throw new ApiException(400, ApiException.PIN_RULES, "The new password must differ from the old one.");
        }
        bank.setPassword(c.user, password);
        return null;
    }

    static final int SECURITY_ANSWERS = 3;

    private JsonElement securityQuestions(Call c) {
        JsonArray list = new JsonArray();
        for (Bank.Reference q : ledger.securityQuestions) {
            list.add(obj("id", q.id(), "question", q.name()));
        }
        return obj("securityQuestions", list, "numberOfAnswers", SECURITY_ANSWERS);
    }

    private JsonElement setUpSecurityQuestions(Call c) throws ApiException {
        JsonElement list = c.data().get("answers");
        Map<String, String> answers = new LinkedHashMap<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String id = str(e.getAsJsonObject(), "securityQuestionId");
                String answer = str(e.getAsJsonObject(), "answer");
                if (ledger.securityQuestions.stream().noneMatch(q -> q.id().equals(id))) {
                    throw ApiException.badRequest("Unknown security question " + id + ".");
                }
                if (answer == null || answer.isBlank() || answers.containsKey(id)) {
                    throw ApiException.badRequest("Answer each chosen question once.");
                }
                answers.put(id, Bank.hash(c.user.userId, answer.trim().toLowerCase(Locale.ROOT)));
            }
        }
        if (answers.size() != SECURITY_ANSWERS) {
            throw ApiException.badRequest("Answer " + SECURITY_ANSWERS + " different questions.");
        }
        ledger.securityAnswers.put(c.user.userId, answers);
        return null;
    }

    // ---------------------------------------------------------------- PFM

    private JsonElement expenseCategories(Call c) {
        JsonArray list = new JsonArray();
        for (Ledger.ExpenseCategory e : ledger.expenseCategories) {
            list.add(obj("id", e.id(), "descr", e.description(), "icon", e.icon(), "color", e.color()));
        }
        return obj("expenditureCategories", list);
    }

    private Ledger.ExpenseCategory categoryOf(String historyType) {
        Ledger.ExpenseCategory other = null;
        for (Ledger.ExpenseCategory e : ledger.expenseCategories) {
            if (e.historyTypes().contains(historyType)) {
                return e;
            }
            if (e.historyTypes().isEmpty()) {
                other = e;
            }
        }
        return other;
    }

    /** The money that left the products in the period (not moves between the customer's own products). */
    private List<Bank.HistoryRow> spending(Set<String> productIds, LocalDate from, LocalDate to) {
        List<Bank.HistoryRow> rows = new ArrayList<>();
        for (Bank.HistoryRow r : bank.historyOf(productIds, from, to, null)) {
            if (!r.credit && !r.type.equals("ownAccounts") && !r.type.startsWith("deposit")) {
                rows.add(r);
            }
        }
        return rows;
    }

    private JsonElement expenses(Call c) throws ApiException {
        String accountId = c.query.get("accountId");
        Set<String> ids = new HashSet<>();
        if (accountId == null || accountId.isEmpty() || accountId.equals("ALL")) {
            bank.productsOf(c.user.bankCustomerIds).forEach(p -> ids.add(p.id));
        } else {
            ids.add(bank.productOf(c.user, accountId).id);
        }
        LocalDate to = date(c.query.get("toDate"));
        LocalDate from = date(c.query.get("fromDate"));
        if (to == null) {
            to = bank.today();
        }
        if (from == null) {
            from = to.withDayOfMonth(1);
        }
        if (from.isAfter(to)) {
            throw ApiException.badRequest("fromDate is after toDate.");
        }
        return obj("expense", expenseJson(ids, accountId, from, to));
    }

    private JsonObject expenseJson(Set<String> ids, String accountId, LocalDate from, LocalDate to) throws ApiException {
        BigDecimal total = BigDecimal.ZERO;
        Map<Ledger.ExpenseCategory, BigDecimal> byCategory = new LinkedHashMap<>();
        JsonArray rows = new JsonArray();
        for (Bank.HistoryRow r : spending(ids, from, to)) {
            BigDecimal amd = bank.convert(r.amount, r.currency, Bank.BASE_CURRENCY);
            Ledger.ExpenseCategory cat = categoryOf(r.type);
            total = total.add(amd);
            byCategory.merge(cat, amd, BigDecimal::add);
            rows.add(obj("expensesTransactionId", r.id, "expenditureCategoryId", cat.id(), "transactionDescription", r.information,
                    "transactionDate", Bank.DATE.format(r.time), "transactionAmount", amount(r.amount, r.currency), "iconCode", cat.icon()));
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<Ledger.ExpenseCategory, BigDecimal> e : byCategory.entrySet()) {
            categories.add(obj("categoryIconCode", e.getKey().icon(), "percentage", percent(e.getValue(), total)));
        }
        return obj("id", accountId, "totalAmount", amount(total, Bank.BASE_CURRENCY), "categories", categories,
                "period", Bank.DATE.format(from) + " - " + Bank.DATE.format(to), "transactionBreakDownList", rows,
                "fromAccount", accountId == null ? null : bank.products.get(accountId) == null ? null : bank.products.get(accountId).number);
    }

    /** The dashboard's PFM widget: this month's spending, the first budget set and the first goal. */
    JsonObject pfmWidget(Bank.User u, Set<String> customers) throws ApiException {
        Set<String> ids = new HashSet<>();
        JsonObject budget = null;
        for (Bank.Product p : bank.productsOf(customers)) {
            ids.add(p.id);
            if (budget == null && ledger.budgets.containsKey(p.id)) {
                budget = budgetJson(p, YearMonth.from(bank.today()));
            }
        }
        JsonObject goal = null;
        for (Ledger.Goal g : ledger.goals.values()) {
            if (goal == null && g.userId.equals(u.userId)) {
                goal = goalJson(g);
            }
        }
        return obj("expense", expenseJson(ids, null, bank.today().withDayOfMonth(1), bank.today()), "budget", budget, "goal", goal);
    }

    private static String percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0" : part.multiply(BigDecimal.valueOf(100)).divide(whole, 0, RoundingMode.HALF_UP).toPlainString();
    }

    private JsonElement budget(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Product p = bank.productOf(c.user, str(d, "accountId"));
        YearMonth month;
        try {
            month = YearMonth.of(Integer.parseInt(str(d, "year")), Integer.parseInt(str(d, "month")));
        } catch (RuntimeException e) {
            throw ApiException.badRequest("Give the month (1-12) and the year.");
        }
        return obj("budget", budgetJson(p, month));
    }

    private JsonObject budgetJson(Bank.Product p, YearMonth month) throws ApiException {
        Ledger.Budget b = ledger.budgets.get(p.id);
        if (b == null) {
            b = new Ledger.Budget();
            b.limit = BigDecimal.ZERO;
            b.currency = p.currency;
        }
        Map<Ledger.ExpenseCategory, BigDecimal> spent = new HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Bank.HistoryRow r : spending(Set.of(p.id), month.atDay(1), month.atEndOfMonth())) {
            BigDecimal v = bank.convert(r.amount, r.currency, b.currency);
            total = total.add(v);
            spent.merge(categoryOf(r.type), v, BigDecimal::add);
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : b.categories.entrySet()) {
            BigDecimal used = BigDecimal.ZERO;
            for (Map.Entry<Ledger.ExpenseCategory, BigDecimal> s : spent.entrySet()) {
                if (s.getKey().id().equals(e.getKey())) {
                    used = s.getValue();
                }
            }
            categories.add(obj("remainingAmount", amount(e.getValue().subtract(used), b.currency),
                    "percentage", percent(used, e.getValue()), "expenditureCategoryId", e.getKey(),
                    "initialAmount", amount(e.getValue(), b.currency)));
        }
        BigDecimal remaining = b.limit.signum() == 0 ? BigDecimal.ZERO : b.limit.subtract(total);
        return obj("monthlyLimit", amount(b.limit, b.currency), "remainingAmount", amount(remaining, b.currency),
                "period", month.format(DateTimeFormatter.ofPattern("MM/yyyy")), "budgetAccountId", p.id,
                "categoryBudgets", categories, "initialAmount", amount(b.limit, b.currency));
    }

    private JsonElement setUpBudget(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Product p = bank.productOf(c.user, str(d, "accountId"));
        BigDecimal limit = PaymentsApi.amountValue(d.has("budgetAmount") ? obj("amount", d.get("budgetAmount")) : d, true);
        if (limit.signum() <= 0) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The budget must be above zero.");
        }
        Ledger.Budget b = new Ledger.Budget();
        b.limit = limit;
        b.currency = p.currency;
        BigDecimal allocated = BigDecimal.ZERO;
        JsonElement list = d.get("budgetCategories");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                String id = str(e.getAsJsonObject(), "expenditureCategoryId");
                if (ledger.expenseCategories.stream().noneMatch(x -> x.id().equals(id))) {
                    throw ApiException.badRequest("Unknown category " + id + ".");
                }
                JsonObject a = e.getAsJsonObject();
                BigDecimal v = PaymentsApi.amountValue(obj("amount", a.get("amountAllocated")), false);
                if (v == null || v.signum() <= 0) {
                    continue;
                }
                b.categories.put(id, v);
                allocated = allocated.add(v);
            }
        }
        if (allocated.compareTo(limit) > 0) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The categories add up to more than the budget.");
        }
        ledger.budgets.put(p.id, b);
        return null;
    }

    private JsonElement financialEvents(Call c) throws ApiException {
        JsonObject d = c.data();
        Set<String> customers = api.customerIds(c, d);
        LocalDate start = date(str(d, "startDate"));
        if (start == null) {
            start = bank.today();
        }
        List<Object[]> events = new ArrayList<>();
        for (Bank.Product p : bank.productsOf(customers)) {
            if (p.type.equals(Bank.LOAN) && p.nextPaymentDate != null && !p.nextPaymentDate.isBefore(start)) {
                events.add(new Object[]{p.nextPaymentDate, "LOAN_INSTALMENT", p.number, p.nextPayment, p.currency, "Loan instalment"});
            }
            if (p.type.equals(Bank.DEPOSIT) && p.maturity != null && !p.maturity.isBefore(start)) {
                events.add(new Object[]{p.maturity, "FIXED_TERM_DEPOSIT_MATURITY", p.number, p.balance, p.currency, "Deposit matures"});
            }
        }
        for (Ledger.StandingOrder o : ledger.standingOrders.values()) {
            if (!o.cancelled && o.nextDate != null && !o.nextDate.isBefore(start) && customers.contains(o.from.bankCustomerId)) {
                events.add(new Object[]{o.nextDate, "STANDING_ORDER", o.from.number, o.amount, o.currency,
                        "Standing order to " + (o.to == null ? o.toName : bank.ownerName(o.to))});
            }
        }
        events.sort(Comparator.comparing(e -> (LocalDate) e[0]));
        JsonArray list = new JsonArray();
        int n = 0;
        for (Object[] e : events) {
            JsonArray details = new JsonArray();
            details.add(Api.detail("description", "Event", (String) e[5], false));
            details.add(Api.detail("amount", "Amount", money((BigDecimal) e[3]) + " " + e[4], false));
            list.add(obj("financialEventId", "FE-" + (++n), "accountNumber", e[2], "eventType", e[1],
                    "amount", amount((BigDecimal) e[3], (String) e[4]), "details", details, "calendarDate", Bank.DATE.format((LocalDate) e[0])));
        }
        return obj("financialEvents", list);
    }

    private JsonElement goals(Call c) {
        JsonArray list = new JsonArray();
        for (Ledger.Goal g : ledger.goals.values()) {
            if (g.userId.equals(c.user.userId)) {
                list.add(goalJson(g));
            }
        }
        return obj("goals", list);
    }

    private JsonObject goalJson(Ledger.Goal g) {
        BigDecimal covered = BigDecimal.ZERO;
        for (Bank.HistoryRow r : bank.historyOf(Set.of(g.destination.id), g.start, null, null)) {
            if (r.credit) {
                covered = covered.add(r.amount);
            }
        }
        BigDecimal remaining = g.target.subtract(covered).max(BigDecimal.ZERO);
        return obj("goalId", g.id, "savingsAccountId", g.destination.id, "fundingAccountId", g.funding.id,
                "destinationAccountId", g.destination.id, "goalIcon", g.icon, "goalName", g.name,
                "goalStatus", remaining.signum() == 0 ? "ACHIEVED" : "IN_PROGRESS",
                "progressPercentage", percent(covered.min(g.target), g.target), "targetAmount", Bank.money(g.target),
                "remainingAmount", Bank.money(remaining), "coveredAmount", Bank.money(covered),
                "initialContribution", Bank.money(g.initial), "startDate", Bank.DATE.format(g.start),
                "endDate", g.end == null ? "" : Bank.DATE.format(g.end), "frequency", g.frequency);
    }

    private JsonElement setUpGoal(Call c) throws ApiException {
        JsonObject d = c.data();
        String name = str(d, "goalName");
        if (name == null || name.isBlank()) {
            throw ApiException.badRequest("Name the goal.");
        }
        Bank.Product funding = bank.productOf(c.user, str(d, "fundingAccountId"));
        Bank.Product destination = bank.productOf(c.user, str(d, "destinationAccountId"));
        BigDecimal target = PaymentsApi.amountValue(obj("amount", d.get("targetAmount")), true);
        BigDecimal initial = PaymentsApi.amountValue(obj("amount", d.get("initialContribution")), false);
        initial = initial == null ? BigDecimal.ZERO : initial;
        if (target.signum() <= 0 || initial.signum() < 0 || initial.compareTo(target) > 0) {
            throw new ApiException(400, ApiException.INVALID_AMOUNT, "The target must be above zero and the first contribution not above it.");
        }
        LocalDate start = date(str(d, "startDate"));
        start = start == null ? bank.today() : start;
        if (start.isBefore(bank.today())) {
            throw ApiException.badRequest("The start date is in the past.");
        }
        Ledger.next(start, str(d, "frequency"));
        Ledger.Goal g = new Ledger.Goal(bank.newId("GOAL-"), c.user.userId);
        g.icon = str(d, "goalIcon");
        g.name = name.trim();
        g.funding = funding;
        g.destination = destination;
        g.target = target;
        g.initial = initial;
        g.frequency = str(d, "frequency");
        g.start = bank.today();
        if (initial.signum() > 0 && funding != destination) {
            String kind = destination.type.equals(Bank.DEPOSIT) ? "depositReplenishment" : "ownAccounts";
            Bank.Transfer t = bank.quote(c.user, kind, funding.id, destination, null, null, initial, destination.currency,
                    BigDecimal.ZERO, "Savings goal: " + g.name, null);
            t.createdAt = bank.localNow();
            bank.execute(t);
        }
        ledger.goals.put(g.id, g);
        return null;
    }

    // ---------------------------------------------------------------- statements and loans

    private static final DateTimeFormatter MONTH_CODE = DateTimeFormatter.ofPattern("yyyyMM");
    private static final DateTimeFormatter MONTH_NAME = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    private List<YearMonth> statementMonths(Bank.Product p) {
        YearMonth last = YearMonth.from(bank.today()).minusMonths(1);
        YearMonth first = last.minusMonths(11);
        if (p.opened != null && YearMonth.from(p.opened).isAfter(first)) {
            first = YearMonth.from(p.opened);
        }
        List<YearMonth> list = new ArrayList<>();
        for (YearMonth m = last; !m.isBefore(first); m = m.minusMonths(1)) {
            list.add(m);
        }
        return list;
    }

    private Bank.Product statementProduct(Call c) throws ApiException {
        String id = c.query.get("accountId");
        if (id == null || id.isEmpty()) {
            throw ApiException.badRequest("Choose the account.");
        }
        return bank.productOf(c.user, id);
    }

    private JsonElement statements(Call c) throws ApiException {
        JsonArray list = new JsonArray();
        for (YearMonth m : statementMonths(statementProduct(c))) {
            list.add(obj("dateCode", m.format(MONTH_CODE), "description", m.format(MONTH_NAME)));
        }
        return obj("availableFenteTix", list);
    }

    private JsonElement statementFile(Call c) throws ApiException {
        Bank.Product p = statementProduct(c);
        String code = c.query.get("dateCode");
        YearMonth month = statementMonths(p).stream().filter(m -> m.format(MONTH_CODE).equals(code)).findFirst()
                .orElseThrow(() -> new ApiException(404, ApiException.NOT_FOUND, "No statement " + code + " for this account."));
        List<Bank.HistoryRow> rows = bank.historyOf(Set.of(p.id), month.atDay(1), month.atEndOfMonth(), null);
        rows.sort(Comparator.comparing(r -> r.time));
        List<String> lines = new ArrayList<>();
        lines.add("Account statement, " + month.format(MONTH_NAME));
        lines.add("Account " + p.number + " (" + p.currency + "), " + bank.ownerName(p));
        lines.add("");
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        for (Bank.HistoryRow r : rows) {
            lines.add(Bank.DATE.format(r.time) + "  " + (r.credit ? "+" : "-") + money(r.amount) + " " + r.currency + "  " + r.information);
            if (r.credit) {
                in = in.add(r.amount);
            } else {
                out = out.add(r.amount);
            }
        }
        lines.add("");
        lines.add("Credits: " + money(in) + " " + p.currency + "   Debits: " + money(out) + " " + p.currency);
        return obj("file", obj("bytes", Base64.getEncoder().encodeToString(Pdf.of(lines)), "fileExtension", "pdf",
                "fileName", "statement-" + p.number + "-" + code + ".pdf"));
    }

    private JsonElement loanSchedule(Call c) throws ApiException {
        String id = c.query.get("accountId");
        Bank.Product p = bank.productOf(c.user, id);
        if (!p.type.equals(Bank.LOAN) || p.nextPaymentDate == null || p.maturity == null) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, p.number + " has no repayment schedule.");
        }
        BigDecimal rate = p.interestRate.divide(BigDecimal.valueOf(1200), 10, RoundingMode.HALF_UP);
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate d = p.nextPaymentDate; !d.isAfter(p.maturity); d = d.plusMonths(1)) {
            dates.add(d);
        }
        if (dates.isEmpty()) {
            dates.add(p.maturity);
        }
        int n = dates.size();
        double r = rate.doubleValue();
        BigDecimal installment = r == 0 ? p.balance.divide(BigDecimal.valueOf(n), 2, RoundingMode.UP)
                : BigDecimal.valueOf(p.balance.doubleValue() * r / (1 - Math.pow(1 + r, -n))).setScale(2, RoundingMode.UP);
        BigDecimal left = p.balance;
        JsonArray list = new JsonArray();
        for (int i = 0; i < n; i++) {
            BigDecimal interest = left.multiply(rate).setScale(2, RoundingMode.HALF_UP);
            BigDecimal principal = i == n - 1 ? left : installment.subtract(interest).min(left);
            left = left.subtract(principal);
            list.add(obj("installmentNumber", i + 1, "dueDate", Bank.DATE.format(dates.get(i)),
                    "overallAmount", money(principal.add(interest)), "commissionAmount", money(BigDecimal.ZERO),
                    "monthlyInsuranceAmount", money(BigDecimal.ZERO), "interestsAmount", money(interest),
                    "partialMainAmountToBePaid", money(principal), "balanceOfLoanAmount", money(left)));
        }
        return obj("loanInstallments", list);
    }

    private JsonElement alias(Call c) throws ApiException {
        JsonObject d = c.data();
        Bank.Product p = bank.productOf(c.user, str(d, "accountId"));
        String alias = str(d, "alias");
        if (alias != null && alias.trim().length() > 30) {
            throw ApiException.badRequest("The name can have at most 30 characters.");
        }
        p.alias = alias == null || alias.isBlank() ? null : alias.trim();
        return null;
    }

    private JsonElement quickPayAccount(Call c) throws ApiException {
        Bank.Product p = bank.productOf(c.user, str(c.data(), "accountId"));
        if (p.disabled || !(p.type.equals(Bank.ACCOUNT) || p.type.equals(Bank.CARD)) || !p.currency.equals(Bank.BASE_CURRENCY)) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "Quick Pay needs an " + Bank.BASE_CURRENCY + " account or card.");
        }
        for (Bank.Product other : bank.productsOf(c.user.bankCustomerIds)) {
            other.quickPayDefault = other == p;
        }
        return null;
    }

    // ---------------------------------------------------------------- user extras and self-registration

    private JsonElement welcomeMessages(Call c) {
        int hour = bank.localNow().getHour();
        String greeting = hour < 12 ? "Good morning" : hour < 18 ? "Good afternoon" : "Good evening";
        List<String> list = new ArrayList<>();
        list.add(greeting + ", " + (c.user.profileName != null ? c.user.profileName : c.user.fullName) + "!");
        int unread = unreadMessages(c.user);
        if (unread > 0) {
            list.add("You have " + unread + (unread == 1 ? " unread message." : " unread messages."));
        }
        for (Bank.Product p : bank.productsOf(c.user.bankCustomerIds)) {
            if (p.type.equals(Bank.LOAN) && p.nextPaymentDate != null && !p.nextPaymentDate.isAfter(bank.today().plusDays(7))) {
                list.add("Your loan payment of " + money(p.nextPayment) + " " + p.currency + " is due on " + Bank.DATE.format(p.nextPaymentDate) + ".");
            }
        }
        return obj("messages", list);
    }

    private JsonElement forcedMessages(Call c) {
        return obj("forcedMessages", ledger.forcedMessages.getOrDefault(c.user.userId, ""));
    }

    private JsonElement acceptForcedMessages(Call c) throws ApiException {
        if (ledger.forcedMessages.remove(c.user.userId) == null) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "There is nothing to accept.");
        }
        return null;
    }

    /** One point for every full 1,000 AMD spent by card. */
    private JsonElement loyaltyPoints(Call c) throws ApiException {
        Set<String> cards = new HashSet<>();
        for (Bank.Product p : bank.productsOf(c.user.bankCustomerIds)) {
            if (p.type.equals(Bank.CARD)) {
                cards.add(p.id);
            }
        }
        BigDecimal spent = BigDecimal.ZERO;
        for (Bank.HistoryRow r : bank.historyOf(cards, null, null, null)) {
            if (!r.credit && r.type.equals("cardPurchase")) {
                spent = spent.add(bank.convert(r.amount, r.currency, Bank.BASE_CURRENCY));
            }
        }
        return obj("loyaltyPoints", spent.divide(BigDecimal.valueOf(1000), 0, RoundingMode.DOWN).toPlainString());
    }

    private JsonElement uploadImage(Call c) throws ApiException {
        String data = str(c.data(), "imgData");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data == null ? "" : data);
        } catch (IllegalArgumentException e) {
            throw ApiException.badRequest("The picture is not Base64.");
        }
        if (bytes.length == 0 || bytes.length > 2_000_000) {
            throw ApiException.badRequest("The picture must be between 1 byte and 2 MB.");
        }
        c.user.profilePicture = Base64.getEncoder().encodeToString(bytes);
        return null;
    }

    static final String OTP_REGISTRATION = "registration";

    private Ledger.Prospect prospect(String accountOrCard) throws ApiException {
        String n = accountOrCard == null ? "" : accountOrCard.replaceAll("[\\s-]", "");
        for (Ledger.Prospect p : ledger.prospects) {
            if (p.accountNumber().equals(n)) {
                return p;
            }
        }
        throw new ApiException(404, ApiException.NOT_FOUND, "No customer without online banking has account " + n + ".");
    }

    /** The OTP is issued to a provisional user named after the bank customer, who has no online user yet. */
    private static Bank.User applicant(Ledger.Prospect p) {
        Bank.User u = new Bank.User("registration:" + p.bankCustomerId());
        u.phone = p.phone();
        return u;
    }

    private JsonElement startRegistration(Call c) throws ApiException {
        Ledger.Prospect p = prospect(str(c.data(), "accountOrCardNumber"));
        Bank.Otp otp = bank.issueOtp(applicant(p), OTP_REGISTRATION, p);
        return obj("isVerified", true, "otpSettings", api.otpJson(otp));
    }

    private JsonElement validateRegistration(Call c) throws ApiException {
        JsonObject d = c.data();
        Ledger.Prospect p = prospect(str(d, "accountOrCardNumber"));
        bank.verifyOtp(str(d, "referenceOtp"), str(d, "otp"), applicant(p).userId, OTP_REGISTRATION);
        Bank.Otp confirm = new Bank.Otp(bank.randomToken(12), applicant(p).userId, p.phone(), OTP_REGISTRATION + "-confirm", p);
        confirm.expires = bank.now().plus(bank.otpLifetime.multipliedBy(5));
        confirm.code = "";
        bank.otps.put(confirm.reference, confirm);
        return obj("email", p.email(), "mobileNumber", p.phone(), "referenceOtp", confirm.reference);
    }

    private JsonElement confirmRegistration(Call c) throws ApiException {
        JsonObject d = c.data();
        Ledger.Prospect p = prospect(str(d, "accountOrCardNumber"));
        Bank.Otp step = bank.verifyOtp(str(d, "referenceOtp"), "", applicant(p).userId, OTP_REGISTRATION + "-confirm");
        String email = str(d, "email");
        String phone = str(d, "mobileNumber");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || phone == null || phone.replaceAll("\\D", "").length() < 8) {
            step.used = false;
            throw ApiException.badRequest("Enter a valid e-mail address and mobile number.");
        }
        String userId = "user" + p.accountNumber().substring(p.accountNumber().length() - 6);
        String password = bank.randomToken(6);
        Bank.User u = new Bank.User(userId);
        bank.setPassword(u, password);
        Bank.BankCustomer bc = bank.bankCustomers.get(p.bankCustomerId());
        u.fullName = bc.name();
        u.profileName = bc.name().split(" ")[0];
        u.phone = phone;
        u.email = email;
        u.customerType = "INDIVIDUAL";
        u.bankCustomerIds.add(bc.id());
        u.primaryBankCustomerId = bc.id();
        Bank.defaultSettings(u);
        bank.users.put(userId, u);
        ledger.prospects.remove(p);
        System.out.println("SMS to " + phone + ": your user ID is " + userId + ", your password " + password);
        System.out.flush();
        return null;
    }

    // ---------------------------------------------------------------- call-back booking

    private JsonElement bankInfo(Call c) {
        JsonArray reasons = new JsonArray();
        for (Bank.Reference r : ledger.callbackReasons) {
            reasons.add(obj("id", r.id(), "name", r.name(), "code", r.code()));
        }
        return obj("fullNameOfBank", "Example Bank CJSC", "briefName", "Example Bank", "address", "10 Example Avenue, Yerevan",
                "correspondentAccount", "1030000000000001", "tin", "00000001", "swift", "EXMPAM22",
                "callCenterWithin", "+374 10 000000", "callCenterOutside", "+374 60 000000", "email", "info@bank.example",
                "website", "bank.example", "Reasons", reasons);
    }

    private List<String> freeSlots(LocalDate day) {
        List<String> slots = new ArrayList<>();
        if (day.isBefore(bank.today()) || day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return slots;
        }
        LocalTime now = bank.localNow().toLocalTime();
        for (int h = 10; h < 18; h++) {
            String slot = String.format("%02d:00-%02d:00", h, h + 1);
            boolean taken = ledger.bookings.stream().anyMatch(b -> b.date().equals(day) && b.slot().equals(slot));
            if (!taken && !(day.equals(bank.today()) && !LocalTime.of(h, 0).isAfter(now))) {
                slots.add(slot);
            }
        }
        return slots;
    }

    private JsonElement timeSlots(Call c) throws ApiException {
        LocalDate day = date(c.params.get("date"));
        JsonArray list = new JsonArray();
        for (String s : freeSlots(day)) {
            list.add(obj("id", s, "name", s, "code", null));
        }
        return obj("timeSlots", list);
    }

    private JsonElement book(Call c) throws ApiException {
        JsonObject d = c.data();
        String reason = str(d, "reason");
        if (ledger.callbackReasons.stream().noneMatch(r -> r.id().equals(reason) || r.name().equals(reason))) {
            throw ApiException.badRequest("Choose the topic of the call.");
        }
        LocalDate day = date(str(d, "date"));
        String slot = str(d, "timeslot");
        if (day == null || !freeSlots(day).contains(slot)) {
            throw new ApiException(400, ApiException.NOT_ALLOWED, "This time is not available any more; choose another.");
        }
        ledger.bookings.add(new Ledger.Booking(c.user.userId, day, slot, reason));
        return null;
    }
}
