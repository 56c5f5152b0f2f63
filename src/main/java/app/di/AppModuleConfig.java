package app.di;

import app.accounts.AccountDetailsViewModel;
import accounts.TransferViewModel;
import alerts2.AlertsViewModel;
import app.auth.ActivationViewModel;
import app.auth.LoginViewModel2;
import app.bankinfo.CallbackViewModel;
import app.beneficiary.NewBeneficiaryViewModel;
import app.solremex.ui.BillPaymentViewModel;
import billpayment.UtilityBillPaymentViewModel;
import budget2.BudgetCategoryViewModel;
import budget2.BudgetViewModel;
import dropdown.BudgetaryTransferViewModel;
import selralix.SelraLixViewModel;
import changepin.ChangePinViewModel;
import collections.CollectionCapacity;
import country.CountryViewModel;
import app.datefilter.AccountSelectionViewModel;
import definitions.BeanDefinition;
import definitions.Kind;
import app.transfers.deposit.TransferDepositViewModel;
import app.transfers.depositwithdrawal.DepositWithdrawalViewModel;
import app.dashboard.details.BeneficiariesViewModel;
import app.dashboard.details.BicSearchViewModel;
import app.dashboard.details.ExchangeRatesViewModel;
import app.filter2.EstatementFiltersViewModel;
import fragment.FragmentViewModelProvider;
import functions.Function1;
import app.goals2.GoalFormViewModel;
import app.goals2.GoalsViewModel;
import app.goals2.GoalsViewModel2;
import groupamount.GroupAmountViewModel;
import help.HelpViewModel;
import home.HomeViewModel;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;
import app.transfer.form.InternationalTransferViewModel;
import kotlin.Unit;
import app.language.LanguageViewModel;
import app.loanpayment.LoanPaymentViewModel;
import transfers.LocalBanksTransferViewModel;
import app.ui.state.MessagesViewModel;
import modules.Module;
import app.transfers.loanpayment.OtherBankLoanPaymentViewModel;
import app.transfer2.BetweenMyAccountsViewModel;
import page.PageViewModel;
import password.ChangePasswordViewModel;
import app.pending.PendingTransactionsViewModel;
import app.dashboard3.ProductsViewModel;
import products.ProductDetailsViewModel;
import app.transfer.qrpayment.QrPaymentViewModel;
import rates.RatesViewModel;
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

// Registers every view model of the app as a factory definition in the module.
public final class AppModuleConfig extends Lambda implements Function1 {
    /**
     * Single shared instance, so the module builder always runs this same registration code.
     */
    public static final AppModuleConfig INSTANCE = new AppModuleConfig();

    /**
     * Runs once per build of the module and adds one factory definition for each view model class
     * listed below. The cast assumes the argument is the module under construction; anything else
     * throws a ClassCastException before any definition is added.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Fails fast on a null module, so nothing is half registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each registration is three steps in this order: build the definition, add it to the
        // module's definitions, then mark it as a view model. Because the mark comes after the
        // add, it works on the same object now held in the module. Kind.Factory means a new
        // instance is made on each request rather than one shared instance. The definition lives
        // in the root scope, and makeOptions(false) passes the same flag for every entry.
        BeanDefinition definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ActivationViewModel.class), ActivationViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // The definition variable is reused for each entry. The previous object is already held by
        // the module, so overwriting the local does not drop it.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(LoginViewModelFactory.class), LoginViewModelFactoryDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // Two classes share the simple name LoginViewModel, one in auth and one in settings. Each
        // is registered by its full name with its own definition, so they remain separate keys.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(auth.LoginViewModel.class), AuthLoginViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(LoginViewModel2.class), LoginViewModel2Definition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), ChangePasswordViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ChangePinViewModel.class), ChangePinViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // This LoginViewModel from settings is a different class from the auth one above, and it
        // has its own definition object.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(settings.LoginViewModel.class), SettingsLoginViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // Three DashboardViewModel classes, in the dashboard, home and overview packages, are
        // registered one after another. Each one is keyed by its own class, so they do not
        // collide.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(dashboard.DashboardViewModel.class), DashboardViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(home.DashboardViewModel.class), HomeDashboardViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // AccountsViewModel exists in both products and details. The package prefix decides which
        // definition a request receives.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(products.AccountsViewModel.class), ProductsAccountsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(MessagesViewModel.class), MessagesViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // The definition object here is named ExchangeRatesViewModelProvider. RatesViewModel
        // further down uses ExchangeRatesViewModelDefinition, a different object, so these two
        // entries are not interchangeable.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ExchangeRatesViewModel.class), ExchangeRatesViewModelProvider.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(WidgetSettingsViewModel.class), WidgetSettingsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ProductsViewModel.class), ProductsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(details.AccountsViewModel.class), DetailsAccountsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(overview.DashboardViewModel.class), OverviewDashboardViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ShortcutsViewModel.class), ShortcutsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(AlertsViewModel.class), AlertsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // The definition object's name does not follow the class name here. The lookup key is the
        // AccountDetailsViewModel class, whatever the object behind it is called.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class), ApplicationAndDefaultInstanceViewModelProvider.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(TransactionsViewModel.class), TransactionsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), ScreenViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(AccountSelectionViewModel.class), AccountSelectionViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(BudgetCategoryViewModel.class), BudgetCategoryViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(BudgetViewModel.class), BudgetViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(GoalsViewModel2.class), GoalsViewModel2Definition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(GoalFormViewModel.class), GoalFormViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(GoalsViewModel.class), GoalsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // SecurityQuestionsViewModel is registered twice, once from auth here and once from
        // security further down. They are different classes with different definition objects.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(auth.SecurityQuestionsViewModel.class), AuthSecurityQuestionsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(SelraLixViewModel.class), SelraLixViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(TransfersViewModel.class), TransfersViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(BetweenMyAccountsViewModel.class), BetweenMyAccountsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // PendingTransactionsViewModel is created by ApplicationViewModelDefinition, a definition
        // whose name does not match the class. Keep this pairing if either side is renamed.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(PendingTransactionsViewModel.class), ApplicationViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(QrPaymentViewModel.class), QrPaymentViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(TemplatesViewModel.class), TemplatesViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(LocalBanksTransferViewModel.class), LocalBanksTransferViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(BeneficiariesViewModel.class), BeneficiariesViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(HelpViewModel.class), HelpViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // OtpViewModel comes from transfer here and from otp further down. Both are registered,
        // each under its own class.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(transfer.OtpViewModel.class), TransferOtpViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(NewBeneficiaryViewModel.class), NewBeneficiaryViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(StandingOrdersViewModel.class), StandingOrdersViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(TransferWithinBankViewModel.class), TransferWithinBankViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(InternationalTransferViewModel.class), InternationalTransferViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(BicSearchViewModel.class), BicSearchViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(PageViewModel.class), PageViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(CredentialViewModel.class), CredentialViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(security.SecurityQuestionsViewModel.class), SecurityQuestionsViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(UtilityBillPaymentViewModel.class), UtilityBillPaymentViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // AppViewModel is also a Factory, so every request gets a new instance and no state is
        // shared between callers through this definition.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(AppViewModel.class), AppViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // RatesViewModel uses ExchangeRatesViewModelDefinition, while ExchangeRatesViewModel
        // itself above uses ExchangeRatesViewModelProvider. Swapping them would pair each class
        // with the other's definition.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(RatesViewModel.class), ExchangeRatesViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(HomeViewModel.class), HomeViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // GroupPaymentViewModel is registered from three packages: bills here, grouppayment and
        // grouppay further down. Each has its own definition, and GroupPayViewModelDefinition
        // belongs to the grouppay one.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(bills.GroupPaymentViewModel.class), BillsGroupPaymentViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // This TransferViewModel is the one imported from accounts, and its definition is
        // AccountsTransferViewModelDefinition. TransferViewModelDefinition is used further down
        // for ProductDetailsViewModel, not for this class.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(TransferViewModel.class), AccountsTransferViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(otp.OtpViewModel.class), OtpViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(CancelStandingOrderViewModel.class), CancelStandingOrderViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(AmendStandingOrderViewModel.class), AmendStandingOrderViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // QuickPayViewModel exists in quickpaysheet and in quickpay. The quickpaysheet class goes
        // with QuickPaySheetViewModelDefinition, and the quickpay class, further down, goes with
        // QuickPayViewModelDefinition.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(quickpaysheet.QuickPayViewModel.class), QuickPaySheetViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(CountryViewModel.class), CountryViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(LoanPaymentViewModel.class), LoanPaymentViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(quickpay.QuickPayViewModel.class), QuickPayViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(OtherBankLoanPaymentViewModel.class), OtherBankLoanPaymentViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(grouppayment.GroupPaymentViewModel.class), GroupPaymentViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(BillPaymentViewModel.class), BillPaymentViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // The grouppay class uses GroupPayViewModelDefinition, while the grouppayment class above
        // uses GroupPaymentViewModelDefinition. Keep each pair together when editing.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(grouppay.GroupPaymentViewModel.class), GroupPayViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(GroupAmountViewModel.class), GroupAmountViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(TransferScreenViewModel.class), TransferScreenViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(BudgetaryTransferViewModel.class), BudgetaryTransferViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), LanguageViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(EstatementFiltersViewModel.class), EstatementFiltersViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(CallbackViewModel.class), CallbackViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // QuaroFenViewModel from quarofen uses QuaroFenViewModelDefinition.
        // The class from callback on the next entry uses QuaroFenDefinition, so the two
        // objects must not be exchanged.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(quarofen.QuaroFenViewModel.class), QuaroFenViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(callback.QuaroFenViewModel.class), QuaroFenDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // ProductDetailsViewModel is produced by TransferViewModelDefinition. The definition's
        // name does not match the class it is registered for.
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class), TransferViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(TransferDepositViewModel.class), TransferDepositViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        definition = new BeanDefinition(module.rootScope, Reflection.getOrCreateKotlinClass(DepositWithdrawalViewModel.class), DepositWithdrawalViewModelDefinition.INSTANCE, Kind.Factory, module.makeOptions(false));
        FragmentViewModelProvider.addDefinition(module.definitions, definition);
        CollectionCapacity.setIsViewModel(definition);
        // The return value carries no data and only signals that registration has finished. Adding
        // a new view model means adding one more three-step block above this line.
        return Unit.INSTANCE;
    }

    /**
     * The 1 given to the superclass is the number of arguments this function takes: the single
     * module argument of invoke.
     */
    public AppModuleConfig() {
        super(1);
    }
}
