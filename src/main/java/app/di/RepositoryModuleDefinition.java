package app.di;

import app.state.StateHolder;
import cg.Function1;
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
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import oj.BeanDefinition;
import oj.Kind;
import rf.Unit;
import sj.Module;

// Declares every repository binding of the repository module.
public final class RepositoryModuleDefinition extends Lambda implements Function1<Module, Unit> {

    /**
     * Runs against a module once, when the module is built, and registers 41 repository bindings.
     */
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(Module module) {
        Module module2 = module;
        // Null check; the module receiver must be present because every binding reads its
        // qualifier and definition list.
        Intrinsics.f(module2, "$this$module");
        // Each binding is built from the module's scope qualifier and options, then added to its definitions.
        LocatorRepositoryDefinition definition = LocatorRepositoryDefinition.INSTANCE;
        // Every binding reuses the module's scope qualifier, so all repositories live in the same
        // scope; a type registered twice there would collide.
        uj.b_2 qualifier = module2.c;
        // Single means one shared instance per scope. The Single repositories here are locator,
        // state, accounts, user, exchange rates, messages, alerts, online transactions, expenses,
        // budget, goals, security questions, calendar, templates, beneficiaries, BIC, standing
        // orders, group payments and callback booking.
        Kind kind = Kind.Single;
        // module2.a(false) passes false for each binding's options flag; all 41 entries use the
        // same value, so none differs from the others in that setting.
        a7.j_2.c(module2.f, new BeanDefinition(qualifier, Reflection.a(LocatorRepository.class), definition, kind, module2.a(false)));
        StateHolderDefinition definition2 = StateHolderDefinition.INSTANCE;
        uj.b_2 qualifier2 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier2, Reflection.a(StateHolder.class), definition2, kind, module2.a(false)));
        AccountsRepositoryFactory accountsRepositoryFactory = AccountsRepositoryFactory.INSTANCE;
        uj.b_2 qualifier3 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier3, Reflection.a(AccountsRepository.class), accountsRepositoryFactory, kind, module2.a(false)));
        LoginRepositoryDefinition loginRepositoryDefinition = LoginRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier4 = module2.c;
        // Factory means a new instance on every lookup. It is used for login, activation, OTP,
        // settings, force-change, registration, biometrics, system and every transfer or payment
        // repository, so their state is not shared between screens.
        Kind kind2 = Kind.Factory;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier4, Reflection.a(LoginRepository.class), loginRepositoryDefinition, kind2, module2.a(false)));
        ActivationRepositoryDefinition activationRepositoryDefinition = ActivationRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier5 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier5, Reflection.a(ActivationRepository.class), activationRepositoryDefinition, kind2, module2.a(false)));
        OtpRepositoryDefinition otpRepositoryDefinition = OtpRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier6 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier6, Reflection.a(OtpRepository.class), otpRepositoryDefinition, kind2, module2.a(false)));
        SettingsRepositoryDefinition settingsRepositoryDefinition = SettingsRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier7 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier7, Reflection.a(SettingsRepository.class), settingsRepositoryDefinition, kind2, module2.a(false)));
        ForceChangeRepositoryDefinition forceChangeRepositoryDefinition = ForceChangeRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier8 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier8, Reflection.a(ForceChangeRepository.class), forceChangeRepositoryDefinition, kind2, module2.a(false)));
        UserRepositoryDefinition userRepositoryDefinition = UserRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier9 = module2.c;
        // Registered as Single to match UserRepositoryDefinition, whose comment says it creates a
        // single; changing the kind here changes how much state consumers share.
        a7.j_2.c(module2.f, new BeanDefinition(qualifier9, Reflection.a(UserRepository.class), userRepositoryDefinition, kind, module2.a(false)));
        ExchangeRatesRepositoryFactory exchangeRatesRepositoryFactory = ExchangeRatesRepositoryFactory.INSTANCE;
        uj.b_2 qualifier10 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier10, Reflection.a(ExchangeRatesRepository.class), exchangeRatesRepositoryFactory, kind, module2.a(false)));
        MessagesRepositoryFactory messagesRepositoryFactory = MessagesRepositoryFactory.INSTANCE;
        uj.b_2 qualifier11 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier11, Reflection.a(MessagesRepository.class), messagesRepositoryFactory, kind, module2.a(false)));
        AlertsRepositoryFactory alertsRepositoryFactory = AlertsRepositoryFactory.INSTANCE;
        uj.b_2 qualifier12 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier12, Reflection.a(AlertsRepository.class), alertsRepositoryFactory, kind, module2.a(false)));
        OnlineTransactionsRepositoryFactory onlineTransactionsRepositoryFactory = OnlineTransactionsRepositoryFactory.INSTANCE;
        uj.b_2 qualifier13 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier13, Reflection.a(OnlineTransactionsRepository.class), onlineTransactionsRepositoryFactory, kind, module2.a(false)));
        ExpensesRepositoryFactory expensesRepositoryFactory = ExpensesRepositoryFactory.INSTANCE;
        uj.b_2 qualifier14 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier14, Reflection.a(ExpensesRepository.class), expensesRepositoryFactory, kind, module2.a(false)));
        BudgetRepositoryFactory budgetRepositoryFactory = BudgetRepositoryFactory.INSTANCE;
        uj.b_2 qualifier15 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier15, Reflection.a(BudgetRepository.class), budgetRepositoryFactory, kind, module2.a(false)));
        GoalsRepositoryDefinition goalsRepositoryDefinition = GoalsRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier16 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier16, Reflection.a(GoalsRepository.class), goalsRepositoryDefinition, kind, module2.a(false)));
        SecurityQuestionsRepositoryDefinition securityQuestionsRepositoryDefinition = SecurityQuestionsRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier17 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier17, Reflection.a(SecurityQuestionsRepository.class), securityQuestionsRepositoryDefinition, kind, module2.a(false)));
        SelraLixRepositoryDefinition selraLixRepositoryDefinition = SelraLixRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier18 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier18, Reflection.a(SelraLixRepository.class), selraLixRepositoryDefinition, kind, module2.a(false)));
        TransferBetweenRepositoryDefinition transferBetweenRepositoryDefinition = TransferBetweenRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier19 = module2.c;
        // Transfer repositories are Factory, so each flow starts with a fresh repository;
        // switching one to Single would carry state over from a previous transfer.
        a7.j_2.c(module2.f, new BeanDefinition(qualifier19, Reflection.a(TransferBetweenRepository.class), transferBetweenRepositoryDefinition, kind2, module2.a(false)));
        TemplatesRepositoryDefinition templatesRepositoryDefinition = TemplatesRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier20 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier20, Reflection.a(TemplatesRepository.class), templatesRepositoryDefinition, kind, module2.a(false)));
        TransferLocalBanksRepositoryDefinition transferLocalBanksRepositoryDefinition = TransferLocalBanksRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier21 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier21, Reflection.a(TransferLocalBanksRepository.class), transferLocalBanksRepositoryDefinition, kind2, module2.a(false)));
        BeneficiariesRepositoryDefinition beneficiariesRepositoryDefinition = BeneficiariesRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier22 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier22, Reflection.a(BeneficiariesRepository.class), beneficiariesRepositoryDefinition, kind, module2.a(false)));
        TransferWithinBankRepositoryFactory transferWithinBankRepositoryFactory = TransferWithinBankRepositoryFactory.INSTANCE;
        uj.b_2 qualifier23 = module2.c;
        // Registered as Factory, so every lookup goes through TransferWithinBankRepositoryFactory
        // and returns a new instance.
        a7.j_2.c(module2.f, new BeanDefinition(qualifier23, Reflection.a(TransferWithinBankRepository.class), transferWithinBankRepositoryFactory, kind2, module2.a(false)));
        TransferInternationalRepositoryFactory transferInternationalRepositoryFactory = TransferInternationalRepositoryFactory.INSTANCE;
        uj.b_2 qualifier24 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier24, Reflection.a(TransferInternationalRepository.class), transferInternationalRepositoryFactory, kind2, module2.a(false)));
        QuickPayTransferRepositoryFactory quickPayTransferRepositoryFactory = QuickPayTransferRepositoryFactory.INSTANCE;
        uj.b_2 qualifier25 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier25, Reflection.a(QuickPayTransferRepository.class), quickPayTransferRepositoryFactory, kind2, module2.a(false)));
        BicRepositoryProvider bicRepositoryProvider = BicRepositoryProvider.INSTANCE;
        uj.b_2 qualifier26 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier26, Reflection.a(BicRepository.class), bicRepositoryProvider, kind, module2.a(false)));
        CardPaymentRepositoryProvider cardPaymentRepositoryProvider = CardPaymentRepositoryProvider.INSTANCE;
        uj.b_2 qualifier27 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier27, Reflection.a(CardPaymentRepository.class), cardPaymentRepositoryProvider, kind2, module2.a(false)));
        RegistrationRepositoryProvider registrationRepositoryProvider = RegistrationRepositoryProvider.INSTANCE;
        uj.b_2 qualifier28 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier28, Reflection.a(RegistrationRepository.class), registrationRepositoryProvider, kind2, module2.a(false)));
        BillPaymentRepositoryProvider billPaymentRepositoryProvider = BillPaymentRepositoryProvider.INSTANCE;
        uj.b_2 qualifier29 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier29, Reflection.a(BillPaymentRepository.class), billPaymentRepositoryProvider, kind2, module2.a(false)));
        QrPaymentRepositoryProvider qrPaymentRepositoryProvider = QrPaymentRepositoryProvider.INSTANCE;
        uj.b_2 qualifier30 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier30, Reflection.a(QrPaymentRepository.class), qrPaymentRepositoryProvider, kind2, module2.a(false)));
        BiometricsRepositoryProvider biometricsRepositoryProvider = BiometricsRepositoryProvider.INSTANCE;
        uj.b_2 qualifier31 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier31, Reflection.a(BiometricsRepository.class), biometricsRepositoryProvider, kind2, module2.a(false)));
        SystemRepositoryProvider systemRepositoryProvider = SystemRepositoryProvider.INSTANCE;
        uj.b_2 qualifier32 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier32, Reflection.a(SystemRepository.class), systemRepositoryProvider, kind2, module2.a(false)));
        StandingOrdersRepositoryProvider standingOrdersRepositoryProvider = StandingOrdersRepositoryProvider.INSTANCE;
        uj.b_2 qualifier33 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier33, Reflection.a(StandingOrdersRepository.class), standingOrdersRepositoryProvider, kind, module2.a(false)));
        LoanPaymentRepositoryFactory loanPaymentRepositoryFactory = LoanPaymentRepositoryFactory.INSTANCE;
        uj.b_2 qualifier34 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier34, Reflection.a(LoanPaymentRepository.class), loanPaymentRepositoryFactory, kind2, module2.a(false)));
        OtherBankLoanPaymentRepositoryFactory otherBankLoanPaymentRepositoryFactory = OtherBankLoanPaymentRepositoryFactory.INSTANCE;
        uj.b_2 qualifier35 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier35, Reflection.a(OtherBankLoanPaymentRepository.class), otherBankLoanPaymentRepositoryFactory, kind2, module2.a(false)));
        GroupPaymentsRepositoryFactory groupPaymentsRepositoryFactory = GroupPaymentsRepositoryFactory.INSTANCE;
        uj.b_2 qualifier36 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier36, Reflection.a(GroupPaymentsRepository.class), groupPaymentsRepositoryFactory, kind, module2.a(false)));
        TransferStatusRepositoryFactory transferStatusRepositoryFactory = TransferStatusRepositoryFactory.INSTANCE;
        uj.b_2 qualifier37 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier37, Reflection.a(TransferStatusRepository.class), transferStatusRepositoryFactory, kind2, module2.a(false)));
        TransferBudgetaryRepositoryFactory transferBudgetaryRepositoryFactory = TransferBudgetaryRepositoryFactory.INSTANCE;
        uj.b_2 qualifier38 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier38, Reflection.a(TransferBudgetaryRepository.class), transferBudgetaryRepositoryFactory, kind2, module2.a(false)));
        QuaroFenRepositoryFactory quaroFenRepositoryFactory = QuaroFenRepositoryFactory.INSTANCE;
        uj.b_2 qualifier39 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier39, Reflection.a(QuaroFenRepository.class), quaroFenRepositoryFactory, kind, module2.a(false)));
        TransferDepositRepositoryDefinition transferDepositRepositoryDefinition = TransferDepositRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier40 = module2.c;
        a7.j_2.c(module2.f, new BeanDefinition(qualifier40, Reflection.a(TransferDepositRepository.class), transferDepositRepositoryDefinition, kind2, module2.a(false)));
        TransferWithdrawalRepositoryDefinition transferWithdrawalRepositoryDefinition = TransferWithdrawalRepositoryDefinition.INSTANCE;
        uj.b_2 qualifier41 = module2.c;
        // Bound under the class name TranferWithdrawalRepository as spelled, so consumers have to
        // request that exact type.
        a7.j_2.c(module2.f, new BeanDefinition(qualifier41, Reflection.a(TranferWithdrawalRepository.class), transferWithdrawalRepositoryDefinition, kind2, module2.a(false)));
        // The Unit return only ends the builder lambda; the registrations are its real result.
        return Unit.INSTANCE;
    }
}
