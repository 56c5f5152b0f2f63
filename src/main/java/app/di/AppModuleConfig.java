/*
 * Fills a Koin Module with view model registrations inside a Kotlin lambda that AppModule hands to
 * Koin's module builder. The builder creates the Module and calls invoke with it as receiver;
 * invoke checks it, then runs a fixed series of entries against it. Each entry builds a
 * BeanDefinition keyed by a class's KClass, adds it to the module's definition set, and then flags
 * that same definition as a view model. All entries share the root scope, no qualifier, no extra
 * bound types, factory kind and options with both flags off, so they differ only in the class and
 * the builder object paired with it.
 */
package app.di;

import app.accounts.AccountDetailsViewModel;
import app.accounts.TransferViewModel;
import alerts2.AlertsViewModel;
import app.auth.ActivationViewModel;
import app.auth.LoginViewModel2;
import app.bankinfo.CallbackViewModel;
import app.beneficiary.NewBeneficiaryViewModel;
import app.solremex.ui.BillPaymentViewModel;
import budget2.BudgetCategoryViewModel;
import budget2.BudgetViewModel;
import dropdown.BudgetaryTransferViewModel;
import selralix.SelraLixViewModel;
import changepin.ChangePinViewModel;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import country.CountryViewModel;
import app.datefilter.AccountSelectionViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import app.transfers.deposit.TransferDepositViewModel;
import app.transfers.depositwithdrawal.DepositWithdrawalViewModel;
import app.dashboard.details.BeneficiariesViewModel;
import app.dashboard.details.BicSearchViewModel;
import app.dashboard.details.ExchangeRatesViewModel;
import app.filter2.EstatementFiltersViewModel;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.functions.Function1;
import app.goals2.GoalFormViewModel;
import app.goals2.GoalsViewModel;
import app.goals2.GoalsViewModel2;
import groupamount.GroupAmountViewModel;
import help.TutorialViewModel;
import home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.transfer.form.InternationalTransferViewModel;
import kotlin.Unit;
import app.language.LanguageViewModel;
import app.loanpayment.LoanPaymentViewModel;
import transfers.LocalBanksTransferViewModel;
import app.ui.state.MessagesViewModel;
import org.koin.core.module.Module;
import app.transfers.loanpayment.OtherBankLoanPaymentViewModel;
import app.transfer2.BetweenMyAccountsViewModel;
import page.PageViewModel;
import app.changepassword.model.ChangePasswordViewModel;
import app.pending.PendingTransactionsViewModel;
import app.dashboard3.ProductsViewModel;
import app.transfer.qrpayment.QrPaymentViewModel;
import screen.ScreenViewModel;
import app.security.CredentialViewModel;
import shortcuts.ShortcutsViewModel;
import standingorder.AmendStandingOrderViewModel;
import standingorder.CancelStandingOrderViewModel;
import standingorder.StandingOrdersViewModel;
import app.startup.LoginViewModelFactory;
import app.templates.TemplatesViewModel;
import transactions.TransactionsViewModel;
import app.transfer.TransferScreenViewModel;
import transfers.TransfersViewModel;
import viewmodel.AppViewModel;
import widget.WidgetSettingsViewModel;
import app.transfer3.TransferWithinBankViewModel;
import registration.viewmodel.RegistrationViewModel;

// Registers every view model of the app as a factory definition in the module.
public final class AppModuleConfig extends Lambda implements Function1 {
    /**
     * Single shared instance of this lambda, passed to Koin's module builder by AppModule. It has
     * no fields, so reusing it carries nothing over: every call to invoke works only on the Module
     * it is given and keeps nothing between calls.
     */
    public static final AppModuleConfig INSTANCE = new AppModuleConfig();

    /**
     * Koin calls this with the new Module as the lambda's receiver. The parameter is typed Object
     * because Function1 is generic and erased, so the body casts it back before use. Entries run
     * top to bottom, and each one finishes its add and mark before the next begins; the method
     * ends by returning Kotlin's no-result value.
     */
    @Override
    public final Object invoke(Object obj) {
        // A value of any other type fails here with ClassCastException before a single definition
        // is created; a null passes the cast and is caught by the next check.
        Module module = (Module) obj;
        // Rejects a null receiver with an exception that names the Kotlin receiver parameter.
        // Doing this first means a bad call leaves the module untouched instead of half filled.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each registration is three steps in this order: build the definition, add it to the
        // module's definitions, then mark it as a view model. Because the mark comes after the
        // add, it works on the same object now held in the module. Kind.Factory means a new
        // instance is made on each request rather than one shared instance. The definition lives
        // in the root scope, and makeOptions(false, false) passes the same flag for every entry.
        BeanDefinition definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ActivationViewModel.class), null, ActivationViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // Koin's addDefinition puts the entry into the module's set and throws when an equal
        // definition, one with the same class, qualifier and scope, is already there and override
        // is off. Override is off for every entry here, because both AppModule and makeOptions
        // pass false, so registering a class twice would fail as soon as the module is built. No
        // two entries below name the same class; classes that share a simple name sit in different
        // packages and so have different KClass keys.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // Writes the view model flag into this entry's own Properties object. Because every entry
        // constructs a fresh Properties, marking one definition never changes another; sharing one
        // Properties object across entries would tie their attributes together.
        ModuleExtKt.setIsViewModel(definition);
        // Here the registered class is app.startup.LoginViewModelFactory itself, so a request for
        // that class gets a new object from LoginViewModelFactoryDefinition. Its name ends in
        // Factory, but in this module it is handled exactly like the other view model entries.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(LoginViewModelFactory.class), null, LoginViewModelFactoryDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // LoginViewModel exists in app.auth and app.settings, and neither is imported, so both are
        // written with their packages. Their KClass keys differ, so both entries coexist. This one
        // is built by AuthLoginViewModelDefinition, while the app.settings class further down is
        // built by LoginViewModelDefinition; swapping the two objects would swap which builder
        // each class gets.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.auth.LoginViewModel.class), null, AuthLoginViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // LoginViewModel2, imported from app.auth, is a separate class from both LoginViewModel
        // entries and gets its own key and its own builder.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(LoginViewModel2.class), null, LoginViewModel2Definition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), null, ChangePasswordViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // ChangePinViewModel's builder is ChangePinViewModelFactory. Builder objects in this
        // method end in Factory, Definition or Provider, and the suffix has no effect: Koin sees
        // each one only as the definition argument of a factory-kind entry.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ChangePinViewModel.class), null, ChangePinViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // app.settings.LoginViewModel is paired with LoginViewModelDefinition; a request must name
        // the app.settings class to reach this builder, since asking for app.auth.LoginViewModel
        // resolves the entry above instead.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.settings.LoginViewModel.class), null, LoginViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // Three classes named DashboardViewModel are registered, from dashboard here and from
        // app.home2 and app.dashboard4 in the next two entries. Each has a separate KClass key and
        // a separate builder: DashboardViewModelDefinition, Home2DashboardViewModelDefinition and
        // OverviewDashboardViewModelDefinition, in that order.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(dashboard.DashboardViewModel.class), null, DashboardViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.home2.DashboardViewModel.class), null, Home2DashboardViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // app.products.AccountsViewModel goes with AccountsViewModelDefinition;
        // app.dashboard.details.AccountsViewModel, a few entries later, goes with
        // DetailsAccountsViewModelDefinition. The shared simple name does not clash because the
        // keys are full classes.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.products.AccountsViewModel.class), null, AccountsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(MessagesViewModel.class), null, MessagesViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // The definition object here is named ExchangeRatesViewModelProvider. The exchangerates one
        // further down uses ExchangeRatesViewModelDefinition, a different object, so these two
        // entries are not interchangeable.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ExchangeRatesViewModel.class), null, ExchangeRatesViewModelProvider.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // The ExchangeRatesViewModel named in the entry above is the app.dashboard.details import,
        // since a bare simple name resolves to the imported class; the exchangerates class
        // therefore has to be spelled out with its package.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(WidgetSettingsViewModel.class), null, WidgetSettingsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // ProductsViewModel here means the app.dashboard3 import. products.ProductsViewModel near
        // the end of the method is a different class with its own key and its own builder.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ProductsViewModel.class), null, ProductsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.dashboard.details.AccountsViewModel.class), null, DetailsAccountsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // app.dashboard4.DashboardViewModel is paired with OverviewDashboardViewModelDefinition,
        // whose name does not mention dashboard4, so the pairing is stated only by this entry and
        // not by the builder's name.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.dashboard4.DashboardViewModel.class), null, OverviewDashboardViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ShortcutsViewModel.class), null, ShortcutsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AlertsViewModel.class), null, AlertsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // AccountDetailsViewModel, imported from app.accounts, is built by
        // ApplicationAndDefaultInstanceViewModelProvider. The builder's name does not mention the
        // class, so renaming or moving either one means checking this entry by hand.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class), null, ApplicationAndDefaultInstanceViewModelProvider.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // The entries from GlobalTransactionHistoryViewModel through BudgetViewModel each pair a
        // class with a builder named after it plus a Factory suffix. Each lookup is by class, so
        // the order of these entries, or of any entries in this method, does not change which
        // builder a request reaches.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.products.GlobalTransactionHistoryViewModel.class), null, GlobalTransactionHistoryViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionsViewModel.class), null, TransactionsViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, ScreenViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // AccountSelectionViewModel is imported from app.datefilter; the import, not this entry,
        // decides which class this key names.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AccountSelectionViewModel.class), null, AccountSelectionViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BudgetCategoryViewModel.class), null, BudgetCategoryViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BudgetViewModel.class), null, BudgetViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // GoalsViewModel2 and GoalsViewModel, both from app.goals2, are two distinct classes with
        // builders GoalsViewModel2Definition and GoalsViewModelDefinition. A request for one never
        // reaches the other's builder, even though the names differ by a single digit.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(GoalsViewModel2.class), null, GoalsViewModel2Definition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(GoalFormViewModel.class), null, GoalFormViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(GoalsViewModel.class), null, GoalsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // app.auth.SecurityQuestionsViewModel uses SecurityQuestionsViewModelDefinition, and
        // app.security.SecurityQuestionsViewModel further down uses
        // SecurityQuestionsViewModelFactory. The two builders differ only in their suffix, so a
        // mix-up between them is easy to miss and would change which builder each class gets.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.auth.SecurityQuestionsViewModel.class), null, SecurityQuestionsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(SelraLixViewModel.class), null, SelraLixViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TransfersViewModel.class), null, TransfersViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BetweenMyAccountsViewModel.class), null, BetweenMyAccountsViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // PendingTransactionsViewModel, imported from app.pending, is built by
        // ApplicationViewModelDefinition; the builder's name does not point back to this class, so
        // this entry is where the two are tied together.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PendingTransactionsViewModel.class), null, ApplicationViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(QrPaymentViewModel.class), null, QrPaymentViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TemplatesViewModel.class), null, TemplatesViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(LocalBanksTransferViewModel.class), null, LocalBanksTransferViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BeneficiariesViewModel.class), null, BeneficiariesViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // TutorialViewModel, imported from help, is built by HelpViewModelDefinition; the builder
        // is named after the package, not the class.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TutorialViewModel.class), null, HelpViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // Two OtpViewModel classes are registered, both spelled with their packages: app.transfer
        // here with TransferOtpViewModelDefinition and app.otp later with OtpViewModelDefinition.
        // Each class reaches only its own builder.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.transfer.OtpViewModel.class), null, TransferOtpViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(NewBeneficiaryViewModel.class), null, NewBeneficiaryViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // StandingOrdersViewModel is registered here, and CancelStandingOrderViewModel and
        // AmendStandingOrderViewModel from the same standingorder package come later, each with
        // its own builder; their positions are independent of each other.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(StandingOrdersViewModel.class), null, StandingOrdersViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TransferWithinBankViewModel.class), null, TransferWithinBankViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(InternationalTransferViewModel.class), null, InternationalTransferViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // BicSearchViewModel is imported from app.dashboard.details, the package that also
        // supplies BeneficiariesViewModel, the imported ExchangeRatesViewModel and one of the
        // AccountsViewModel keys.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BicSearchViewModel.class), null, BicSearchViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(PageViewModel.class), null, PageViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CredentialViewModel.class), null, CredentialViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // The app.security SecurityQuestionsViewModel gets SecurityQuestionsViewModelFactory as
        // its builder, keeping it apart from the app.auth class of the same simple name.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.security.SecurityQuestionsViewModel.class), null, SecurityQuestionsViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // billpayment.BillPaymentViewModel is built by UtilityBillPaymentViewModelFactory. The
        // simple name BillPaymentViewModel is taken by the app.solremex.ui import, so this class
        // has to be written with its package, and the imported one is registered later with
        // BillPaymentViewModelDefinition.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(billpayment.BillPaymentViewModel.class), null, UtilityBillPaymentViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // AppViewModel, imported from the viewmodel package, is registered the same way as the
        // screen view models, as a factory under the root scope.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppViewModel.class), null, AppViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // exchangerates.ExchangeRatesViewModel uses ExchangeRatesViewModelDefinition, while the
        // details ExchangeRatesViewModel above uses ExchangeRatesViewModelProvider. Swapping them would pair each class
        // with the other's definition.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(exchangerates.ExchangeRatesViewModel.class), null, ExchangeRatesViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // The package prefix is required: in this file the bare name ExchangeRatesViewModel
        // already refers to the app.dashboard.details import, so dropping it would register that
        // class a second time, which addDefinition refuses while override is off.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, HomeViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // GroupPaymentViewModel is registered from two packages: bills here and grouppayment
        // further down, each with its own definition.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.bills.GroupPaymentViewModel.class), null, GroupPaymentViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // app.bills.GroupPaymentViewModel is paired with GroupPaymentViewModelDefinition, and
        // app.grouppayment.GroupPaymentViewModel with GroupPayViewModelDefinition; the two builder
        // names are close enough to mix up.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // This TransferViewModel is the one imported from accounts, and its definition is
        // AccountsTransferViewModelDefinition. TransferViewModelDefinition is used further down
        // for products.ProductsViewModel, not for this class.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TransferViewModel.class), null, AccountsTransferViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // Because TransferViewModel is written by its simple name, the app.accounts import decides
        // the key. Changing that import would move this entry onto another class without any edit
        // to this line.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // app.otp.OtpViewModel pairs with OtpViewModelDefinition, separate from the app.transfer
        // class registered earlier.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.otp.OtpViewModel.class), null, OtpViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CancelStandingOrderViewModel.class), null, CancelStandingOrderViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AmendStandingOrderViewModel.class), null, AmendStandingOrderViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // QuickPayViewModel is written with its app.ui.sheet package rather than imported; its key
        // is that full class and its builder is QuickPayViewModelDefinition.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.ui.sheet.QuickPayViewModel.class), null, QuickPayViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CountryViewModel.class), null, CountryViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(LoanPaymentViewModel.class), null, LoanPaymentViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // LoanPaymentViewModel from app.loanpayment and OtherBankLoanPaymentViewModel from
        // app.transfers.loanpayment are different classes with separate builders, even though both
        // packages end in loanpayment.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(OtherBankLoanPaymentViewModel.class), null, OtherBankLoanPaymentViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // This is the second GroupPaymentViewModel key, from app.grouppayment, built by
        // GroupPayViewModelDefinition.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.grouppayment.GroupPaymentViewModel.class), null, GroupPayViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // BillPaymentViewModel by its simple name is the app.solremex.ui import, built by
        // BillPaymentViewModelDefinition and distinct from billpayment.BillPaymentViewModel
        // registered earlier.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BillPaymentViewModel.class), null, BillPaymentViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(GroupAmountViewModel.class), null, GroupAmountViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TransferScreenViewModel.class), null, TransferScreenViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // BudgetaryTransferViewModel comes from the dropdown package through an import and is
        // built by BudgetaryTransferViewModelDefinition.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BudgetaryTransferViewModel.class), null, BudgetaryTransferViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // cardtocard.CardToCardViewModel, written with its package, is built by
        // ContentViewModelFactory; nothing in the builder's name ties it to this class, so this
        // entry is where the pairing is defined.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(cardtocard.CardToCardViewModel.class), null, ContentViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, LanguageViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(EstatementFiltersViewModel.class), null, EstatementFiltersViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // CallbackViewModel is imported from app.bankinfo and is unrelated to the app.callback
        // package used two entries later; only the import decides which class this key is.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CallbackViewModel.class), null, CallbackViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // QuaroFenViewModel from quarofen uses QuaroFenViewModelDefinition.
        // The class from callback on the next entry uses QuaroFenDefinition, so the two
        // objects must not be exchanged.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.quarofen.QuaroFenViewModel.class), null, QuaroFenViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // app.quarofen.QuaroFenViewModel is built by QuaroFenViewModelFactory, and
        // app.callback.QuaroFenViewModel on the next entry by QuaroFenScreenViewModelFactory. Both
        // classes share a simple name, so each is written with its package and keeps its own key.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(app.callback.QuaroFenViewModel.class), null, QuaroFenScreenViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // The app.callback class keeps QuaroFenScreenViewModelFactory; putting
        // QuaroFenViewModelFactory here instead would give both QuaroFenViewModel keys the same
        // builder.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // products.ProductsViewModel is produced by TransferViewModelDefinition. The definition's
        // name does not match the class it is registered for.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(products.ProductsViewModel.class), null, TransferViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        // The package prefix matters: the bare ProductsViewModel already names the app.dashboard3
        // import registered earlier, so writing the bare name here would add that class twice and
        // addDefinition would throw while override is off.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TransferDepositViewModel.class), null, TransferDepositViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // TransferDepositViewModel and DepositWithdrawalViewModel come from separate packages
        // under app.transfers and have separate builders.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(DepositWithdrawalViewModel.class), null, DepositWithdrawalViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // RegistrationViewModel is the last entry; a new view model can be added anywhere before
        // the return, using the same three steps, because position has no effect on lookup.
        definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null, RegistrationViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        ModuleExtKt.setIsViewModel(definition);
        // Unit.INSTANCE is the result Kotlin expects from a lambda with no value; Koin's module
        // builder does not use it and keeps the filled Module.
        return Unit.INSTANCE;
    }

    /**
     * Used by the INSTANCE field; the constructor takes no arguments because all input arrives
     * through invoke.
     */
    public AppModuleConfig() {
        // Gives Kotlin's Lambda base an arity of 1, matching invoke's single Module argument.
        super(1);
    }
}
