/*
 * Fills a Koin module with the app's repository and state bindings: invoke receives the module and
 * adds 41 BeanDefinitions, one per bound class. Each pairs that class with a creator lambda, taken
 * as its class's INSTANCE, and a lifetime Kind read from one of two locals, giving 19 Single and
 * 22 Factory bindings. Creators are only stored here; Koin calls one later, when its type is
 * requested. All bindings use the module's root scope qualifier, no named qualifier and no
 * secondary types, so each resolves by its exact class.
 */
package app.di;

import app.state.StateHolder;
import kotlin.jvm.functions.Function1;
import com.teltevo.nativeapp.locator.mvvm.LocatorRepository;
import com.teltevo.nativeapp.login.mvvm.ActivationRepository;
import com.teltevo.nativeapp.login.mvvm.BiometricsRepository;
import com.teltevo.nativeapp.login.mvvm.LoginRepository;
import com.teltevo.nativeapp.login.mvvm.SecurityQuestionsRepository;
import com.teltevo.nativeapp.main.actions.messages.mvvm.MessagesRepository;
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository;
import com.teltevo.nativeapp.main.pfm.budget.mvvm.BudgetRepository;
import com.teltevo.nativeapp.main.pfm.calendar.mvvm.SelraLixRepository;
import com.teltevo.nativeapp.main.pfm.expenses.mvvm.ExpensesRepository;
import com.teltevo.nativeapp.main.pfm.goals.mvvm.GoalsRepository;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusRepository;
import com.teltevo.nativeapp.main.transfers.between_my_accounts.TransferBetweenRepository;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentRepository;
import com.teltevo.nativeapp.main.transfers.budgetary.TransferBudgetaryRepository;
import com.teltevo.nativeapp.main.transfers.card_to_card.CardPaymentRepository;
import com.teltevo.nativeapp.main.transfers.deposit_replenishment.TransferDepositRepository;
import com.teltevo.nativeapp.main.transfers.deposit_withdrawal.TranferWithdrawalRepository;
import com.teltevo.nativeapp.main.transfers.international.TransferInternationalRepository;
import com.teltevo.nativeapp.main.transfers.loan_payment.LoanPaymentRepository;
import com.teltevo.nativeapp.main.transfers.local_banks.TransferLocalBanksRepository;
import com.teltevo.nativeapp.main.transfers.other_bank_loan_payment.OtherBankLoanPaymentRepository;
import com.teltevo.nativeapp.main.transfers.qr_payment.QrPaymentRepository;
import com.teltevo.nativeapp.main.transfers.quick_pay.QuickPayTransferRepository;
import com.teltevo.nativeapp.main.transfers.within_bank.TransferWithinBankRepository;
import com.teltevo.nativeapp.registration.mvvm.RegistrationRepository;
import com.teltevo.nativeapp.repositories.AccountsRepository;
import com.teltevo.nativeapp.repositories.BeneficiariesRepository;
import com.teltevo.nativeapp.repositories.BicRepository;
import com.teltevo.nativeapp.repositories.QuaroFenRepository;
import com.teltevo.nativeapp.repositories.ForceChangeRepository;
import com.teltevo.nativeapp.repositories.GroupPaymentsRepository;
import com.teltevo.nativeapp.repositories.OnlineTransactionsRepository;
import com.teltevo.nativeapp.repositories.OtpRepository;
import com.teltevo.nativeapp.repositories.SettingsRepository;
import com.teltevo.nativeapp.repositories.StandingOrdersRepository;
import com.teltevo.nativeapp.repositories.SystemRepository;
import com.teltevo.nativeapp.repositories.TemplatesRepository;
import com.teltevo.nativeapp.repositories.UserRepository;
import com.teltevo.nativeapp.settings.alerts.AlertsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

// Declares every repository binding of the repository module.
public final class RepositoryModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {

    /**
     * Passed to module(...) in RepositoryModules; the class has no fields, so one instance behaves
     * the same on every call.
     */
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        // Arity 1: Koin calls invoke with the module as its only argument.
        super(1);
    }

    /**
     * Adds the bindings in a fixed sequence and returns Unit; running it again on the same module
     * would add all 41 types a second time, so RepositoryModules runs it once, through
     * module(...). Nothing here resolves dependencies, so the order of entries does not decide
     * which repository can use which.
     */
    @Override
    public final Unit invoke(Module module) {
        Module module2 = module;
        // Throws before any binding is added when module is null, so no partial registration can
        // result.
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        // Each binding is built from the module's scope qualifier and options, then added to its definitions.
        LocatorRepositoryDefinition definition = LocatorRepositoryDefinition.INSTANCE;
        // getRootScope() supplies the scope qualifier, placing every binding at root level rather
        // than in a named scope, so lookups on Koin's root scope find them.
        org.koin.core.qualifier.Qualifier qualifier = module2.getRootScope();
        // Kind.Single: Koin builds the object on the first request and returns that same object
        // afterwards. Every entry that passes kind shares this lifetime, so changing this line
        // changes 19 bindings at once. For example, two different consumers asking for
        // LocatorRepository receive the identical object.
        Kind kind = Kind.Single;
        // module2.makeOptions(false, false) passes false for each binding's options flag; all 41 entries use the
        // same value, so none differs from the others in that setting.
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LocatorRepository.class), null, definition, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // StateHolder is a Single too, so all consumers get one shared StateHolder; were it a
        // Factory, each would get its own object and state written through one would not show
        // through another.
        StateHolderDefinition definition2 = StateHolderDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier2 = module2.getRootScope();
        // Arguments of each BeanDefinition, in order: scope qualifier, bound class as a KClass,
        // null for no named qualifier, creator lambda, Kind, an empty secondary-type list,
        // options, and a new empty Properties. With no secondary types, asking for a supertype or
        // interface of StateHolder does not reach this binding.
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(StateHolder.class), null, definition2, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // AccountsRepositoryFactory is passed kind, so AccountsRepository is a Single: the Kind
        // argument, not the creator's class name, sets the lifetime.
        AccountsRepositoryFactory accountsRepositoryFactory = AccountsRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier3 = module2.getRootScope();
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that Koin keys
        // definitions by; a request for AccountsRepository matches this entry because both sides
        // use that same KClass.
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, accountsRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // The creator's result must be an instance of the bound class, since a consumer receives
        // the resolved object as LoginRepository.
        LoginRepositoryDefinition loginRepositoryDefinition = LoginRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier4 = module2.getRootScope();
        // Kind.Factory: each request runs the creator again and returns a new object. For example,
        // two requests for LoginRepository yield two distinct instances, each from a separate
        // LoginRepositoryDefinition call. All 22 entries that pass kind2 behave this way.
        Kind kind2 = Kind.Factory;
        // LoginRepository, ActivationRepository, OtpRepository, SettingsRepository and
        // ForceChangeRepository all take kind2, so each consumer holds its own instance.
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(LoginRepository.class), null, loginRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        ActivationRepositoryDefinition activationRepositoryDefinition = ActivationRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier5 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ActivationRepository.class), null, activationRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        OtpRepositoryDefinition otpRepositoryDefinition = OtpRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier6 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(OtpRepository.class), null, otpRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        SettingsRepositoryDefinition settingsRepositoryDefinition = SettingsRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier7 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, settingsRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        ForceChangeRepositoryDefinition forceChangeRepositoryDefinition = ForceChangeRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier8 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(ForceChangeRepository.class), null, forceChangeRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // UserRepository switches back to kind; UserRepositoryDefinition builds it from the
        // resolved Application once, and later requests get that first object.
        UserRepositoryDefinition userRepositoryDefinition = UserRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier9 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(UserRepository.class), null, userRepositoryDefinition, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // ExchangeRatesRepository through SelraLixRepository, this entry and the next eight, all
        // take kind. Six of their creators carry Factory in their names, yet each yields a single
        // shared instance.
        ExchangeRatesRepositoryFactory exchangeRatesRepositoryFactory = ExchangeRatesRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier10 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(ExchangeRatesRepository.class), null, exchangeRatesRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // MessagesRepositoryFactory is another Factory-named creator passed kind; Koin calls it
        // once and returns the cached result afterwards.
        MessagesRepositoryFactory messagesRepositoryFactory = MessagesRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier11 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(MessagesRepository.class), null, messagesRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        AlertsRepositoryFactory alertsRepositoryFactory = AlertsRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier12 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(AlertsRepository.class), null, alertsRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        OnlineTransactionsRepositoryFactory onlineTransactionsRepositoryFactory = OnlineTransactionsRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier13 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(OnlineTransactionsRepository.class), null, onlineTransactionsRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        ExpensesRepositoryFactory expensesRepositoryFactory = ExpensesRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier14 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(ExpensesRepository.class), null, expensesRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        BudgetRepositoryFactory budgetRepositoryFactory = BudgetRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier15 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, budgetRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // GoalsRepository, SecurityQuestionsRepository and SelraLixRepository close this Single
        // run; their creators are Definition-named, which by itself says nothing about Kind.
        GoalsRepositoryDefinition goalsRepositoryDefinition = GoalsRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier16 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(GoalsRepository.class), null, goalsRepositoryDefinition, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // SecurityQuestionsRepository is Single while LoginRepository and ActivationRepository are
        // Factory, so only the former keeps one instance across requesters.
        SecurityQuestionsRepositoryDefinition securityQuestionsRepositoryDefinition = SecurityQuestionsRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier17 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier17, Reflection.getOrCreateKotlinClass(SecurityQuestionsRepository.class), null, securityQuestionsRepositoryDefinition, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        SelraLixRepositoryDefinition selraLixRepositoryDefinition = SelraLixRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier18 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier18, Reflection.getOrCreateKotlinClass(SelraLixRepository.class), null, selraLixRepositoryDefinition, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // From here kind and kind2 interleave, so read the Kind argument of each line rather than
        // assuming a block: TransferBetweenRepository here is Factory, TemplatesRepository next is
        // Single, TransferLocalBanksRepository Factory, BeneficiariesRepository Single.
        TransferBetweenRepositoryDefinition transferBetweenRepositoryDefinition = TransferBetweenRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier19 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier19, Reflection.getOrCreateKotlinClass(TransferBetweenRepository.class), null, transferBetweenRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // TemplatesRepository is Single; the TemplatesViewModel creator in this package takes only
        // Application, so it does not obtain this repository through its constructor.
        TemplatesRepositoryDefinition templatesRepositoryDefinition = TemplatesRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier20 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier20, Reflection.getOrCreateKotlinClass(TemplatesRepository.class), null, templatesRepositoryDefinition, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        TransferLocalBanksRepositoryDefinition transferLocalBanksRepositoryDefinition = TransferLocalBanksRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier21 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier21, Reflection.getOrCreateKotlinClass(TransferLocalBanksRepository.class), null, transferLocalBanksRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // BeneficiariesRepository is a Single, so every requester receives the same instance.
        BeneficiariesRepositoryDefinition beneficiariesRepositoryDefinition = BeneficiariesRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier22 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(BeneficiariesRepository.class), null, beneficiariesRepositoryDefinition, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // This entry and the next two use TransferWithinBankRepositoryFactory,
        // TransferInternationalRepositoryFactory and QuickPayTransferRepositoryFactory, which
        // null-check their scope under the factory receiver name and are passed kind2 here, so
        // name, check and Kind agree.
        TransferWithinBankRepositoryFactory transferWithinBankRepositoryFactory = TransferWithinBankRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier23 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier23, Reflection.getOrCreateKotlinClass(TransferWithinBankRepository.class), null, transferWithinBankRepositoryFactory, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        TransferInternationalRepositoryFactory transferInternationalRepositoryFactory = TransferInternationalRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier24 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier24, Reflection.getOrCreateKotlinClass(TransferInternationalRepository.class), null, transferInternationalRepositoryFactory, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // Every request for QuickPayTransferRepository produces a new instance built around the
        // Application that its creator resolves from the requesting scope.
        QuickPayTransferRepositoryFactory quickPayTransferRepositoryFactory = QuickPayTransferRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier25 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier25, Reflection.getOrCreateKotlinClass(QuickPayTransferRepository.class), null, quickPayTransferRepositoryFactory, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // Of the eight Provider-named creators starting here, only BicRepositoryProvider and
        // StandingOrdersRepositoryProvider get kind; the other six are Factory bindings.
        BicRepositoryProvider bicRepositoryProvider = BicRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier26 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier26, Reflection.getOrCreateKotlinClass(BicRepository.class), null, bicRepositoryProvider, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // CardPaymentRepository, RegistrationRepository, BillPaymentRepository,
        // QrPaymentRepository, BiometricsRepository and SystemRepository, this entry and the next
        // five, all take kind2.
        CardPaymentRepositoryProvider cardPaymentRepositoryProvider = CardPaymentRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier27 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier27, Reflection.getOrCreateKotlinClass(CardPaymentRepository.class), null, cardPaymentRepositoryProvider, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        RegistrationRepositoryProvider registrationRepositoryProvider = RegistrationRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier28 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier28, Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, registrationRepositoryProvider, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        BillPaymentRepositoryProvider billPaymentRepositoryProvider = BillPaymentRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier29 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier29, Reflection.getOrCreateKotlinClass(BillPaymentRepository.class), null, billPaymentRepositoryProvider, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // QrPaymentRepository is a Factory binding, while the QrPaymentViewModel creator in this
        // package takes only Application and so does not receive it by constructor.
        QrPaymentRepositoryProvider qrPaymentRepositoryProvider = QrPaymentRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier30 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier30, Reflection.getOrCreateKotlinClass(QrPaymentRepository.class), null, qrPaymentRepositoryProvider, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        BiometricsRepositoryProvider biometricsRepositoryProvider = BiometricsRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier31 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier31, Reflection.getOrCreateKotlinClass(BiometricsRepository.class), null, biometricsRepositoryProvider, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // SystemRepository is a Factory: each requester triggers a SystemRepositoryProvider call
        // and gets its own object.
        SystemRepositoryProvider systemRepositoryProvider = SystemRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier32 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier32, Reflection.getOrCreateKotlinClass(SystemRepository.class), null, systemRepositoryProvider, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // StandingOrdersRepository returns to kind, so one shared instance serves every consumer.
        StandingOrdersRepositoryProvider standingOrdersRepositoryProvider = StandingOrdersRepositoryProvider.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier33 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier33, Reflection.getOrCreateKotlinClass(StandingOrdersRepository.class), null, standingOrdersRepositoryProvider, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // LoanPaymentRepository and OtherBankLoanPaymentRepository are Factory;
        // GroupPaymentsRepository after them is Single, although its creator is Factory-named. The
        // LoanPaymentViewModel creator in this package likewise takes only Application.
        LoanPaymentRepositoryFactory loanPaymentRepositoryFactory = LoanPaymentRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier34 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier34, Reflection.getOrCreateKotlinClass(LoanPaymentRepository.class), null, loanPaymentRepositoryFactory, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        OtherBankLoanPaymentRepositoryFactory otherBankLoanPaymentRepositoryFactory = OtherBankLoanPaymentRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier35 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier35, Reflection.getOrCreateKotlinClass(OtherBankLoanPaymentRepository.class), null, otherBankLoanPaymentRepositoryFactory, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // GroupPaymentsRepository is built once and shared; switching it to kind2 would give each
        // requester a separate object.
        GroupPaymentsRepositoryFactory groupPaymentsRepositoryFactory = GroupPaymentsRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier36 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier36, Reflection.getOrCreateKotlinClass(GroupPaymentsRepository.class), null, groupPaymentsRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // TransferStatusRepository and TransferBudgetaryRepository take kind2; QuaroFenRepository
        // after them takes kind, again with a Factory-named creator.
        TransferStatusRepositoryFactory transferStatusRepositoryFactory = TransferStatusRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier37 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier37, Reflection.getOrCreateKotlinClass(TransferStatusRepository.class), null, transferStatusRepositoryFactory, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        TransferBudgetaryRepositoryFactory transferBudgetaryRepositoryFactory = TransferBudgetaryRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier38 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier38, Reflection.getOrCreateKotlinClass(TransferBudgetaryRepository.class), null, transferBudgetaryRepositoryFactory, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        QuaroFenRepositoryFactory quaroFenRepositoryFactory = QuaroFenRepositoryFactory.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier39 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier39, Reflection.getOrCreateKotlinClass(QuaroFenRepository.class), null, quaroFenRepositoryFactory, kind, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // The last two bindings, TransferDepositRepository and TranferWithdrawalRepository, both
        // take kind2, bringing the totals to 22 Factory and 19 Single.
        TransferDepositRepositoryDefinition transferDepositRepositoryDefinition = TransferDepositRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier40 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier40, Reflection.getOrCreateKotlinClass(TransferDepositRepository.class), null, transferDepositRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // TransferWithdrawalRepositoryDefinition is the creator and TranferWithdrawalRepository
        // the bound class; a request must name that bound class exactly to find it.
        TransferWithdrawalRepositoryDefinition transferWithdrawalRepositoryDefinition = TransferWithdrawalRepositoryDefinition.INSTANCE;
        org.koin.core.qualifier.Qualifier qualifier41 = module2.getRootScope();
        ModuleKt.addDefinition(module2.getDefinitions(), new BeanDefinition(qualifier41, Reflection.getOrCreateKotlinClass(TranferWithdrawalRepository.class), null, transferWithdrawalRepositoryDefinition, kind2, CollectionsKt.emptyList(), module2.makeOptions(false, false), new Properties()));
        // Unit.INSTANCE satisfies Function1<Module, Unit>; the result lives in the module's
        // definitions, which hold all 41 bindings by now. A new repository needs its own line here
        // plus a creator class, and the choice of kind or kind2 decides whether consumers share
        // it.
        return Unit.INSTANCE;
    }
}
