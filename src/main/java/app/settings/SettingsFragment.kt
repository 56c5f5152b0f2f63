/*
 * Shows the app's settings as a recycler list built from two groups of menu rows plus an app
 * version row, and routes each row's selection to an action. On view creation the row lists kept
 * in the view model's stateHolder are filled once, published through liveData, and copied into the
 * adapter by an observer. Most rows open a separate activity; the biometrics switch goes through a
 * device check, a PIN dialog and a server permit, and reset asks for confirmation before
 * deactivating the device. View model LiveData also drives list enabling, success dispatch and
 * error toasts.
 */
package app.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.fentetix.DispatchingObserver
import app.biometric.BiometricAuthenticator

import app.binding.DefaultRecyclerBinding

import app.dashboard.details.getRepository
import app.dialog.PinEntryAction
import app.dialog.UnitCallbackAdapter

import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.listitems.MenuItem2
import app.listitems.Placement

import app.model.TitleSubtitleData

import app.payment.SettingsItem

import app.payments.BindingFragment
import api.BaseItem

import app.session.SessionManager

import utils.findById

import app.viewholders.SimpleTitleSubtitleItem

import org.koin.androidx.viewmodel.ViewModelOwner
import pindialog.PinDialogData
import pindialog.PinDialogFragment
import pindialog.PinDialogProperties
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.login.mvvm.BiometricsRepository
import com.teltevo.nativeapp.settings.alerts.AlertsActivity
import com.teltevo.nativeapp.settings.change_language.ChangeLanguageActivity
import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity
import com.teltevo.nativeapp.settings.dashboard_settings.DashboardSettingsActivity
import com.teltevo.nativeapp.settings.favourite_products.FavouriteProductsActivity
import com.teltevo.nativeapp.settings.quick_links.ShortcutsSettingsActivity
import com.teltevo.nativeapp.settings.quickpay_default_account.QuickPayDefaultAccountActivity

import com.teltevo.vtbarmenia.R

import utils.showContextToast
import utils.showDialog

class SettingsFragment : BindingFragment<DefaultRecyclerBinding>() {

    companion object {
        /**
         * Passed as the flags argument of getPackageInfo, so no extra package data is requested.
         */
        const val defaultCode = 0
    }

    /**
     * The owner wraps this fragment's own viewModelStore, so the view model lives with the
     * fragment rather than its activity; NONE skips locking, so only touch it from the main
     * thread.
     */
    val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) })
    }
    /**
     * Both the item check callback and selectionListener lead to onMenuItemSelected, so taps and
     * switch toggles share one dispatch.
     */
    @JvmField
    val adapter = SettingsAdapter<SettingsItem>(
            ArrayList(),
            ItemCheckCallback(this::onMenuItemSelected)
    ).apply {
        selectionListener = this@SettingsFragment::onMenuItemSelected
    }

    /**
     * expanded holds the on state of the biometrics switch row. When that row is absent, as when
     * biometrics were not permitted at setup, the call does nothing.
     */
    fun updateBiometricsState(enabled: Boolean) {
        adapter.items
                .findById<MenuItem2<*>>(SettingsItem.BIOMETRICS_LOGIN)?.let {
                    it.expanded = enabled
                    adapter.notifyDataSetChanged()
                }
    }

    /**
     * value matters only for the biometrics switch; APP_VERSION and any other item fall into the
     * empty branch.
     */
    private fun onMenuItemSelected(item: SettingsItem, value: Boolean) = when (item) {
        SettingsItem.CUSTOMISE_DASHBOARD -> openCustomiseDashboard()
        SettingsItem.FAVORITE_PRODUCTS -> openFavoriteProducts()
        SettingsItem.MANAGE_QUICK_LINKS -> openQuickLinks()
        SettingsItem.CHANGE_PIN -> changePin()
        SettingsItem.RESET_APP -> resetApp()
        SettingsItem.BIOMETRICS_LOGIN -> setBiometrics(value)
        SettingsItem.MANAGE_ALERTS -> openManageAlerts()
        SettingsItem.QUICKPAY_DEFAULT_ACCOUNT -> openQuickpaySettings()
        SettingsItem.CHANGE_LANGUAGE -> openChangeLanguage()
        else -> { }
    }

    /**
     * Each open or change method below starts its activity from this fragment's context with no
     * extras.
     */
    private fun openCustomiseDashboard() {
        val intent = Intent(context, DashboardSettingsActivity::class.java)
        this.startActivity(intent)
    }

    private fun openFavoriteProducts() {
        val intent = Intent(context, FavouriteProductsActivity::class.java)
        this.startActivity(intent)
    }

    private fun openManageAlerts() {
        val intent = Intent(context, AlertsActivity::class.java)
        this.startActivity(intent)
    }

    private fun openQuickLinks() {
        val intent = Intent(context, ShortcutsSettingsActivity::class.java)
        this.startActivity(intent)
    }

    private fun openChangeLanguage() {
        val intent = Intent(context, ChangeLanguageActivity::class.java)
        this.startActivity(intent)
    }

    private fun changePin() {
        val intent = Intent(context, ChangePinActivity::class.java)
        this.startActivity(intent)
    }

    private fun openQuickpaySettings() {
        val intent = Intent(context, QuickPayDefaultAccountActivity::class.java)
        this.startActivity(intent)
    }

    /**
     * Enabling only succeeds when the device reports biometrics available. Otherwise loadingState
     * is raised and the stored setting is left unchanged. Enabling then asks for the PIN, with
     * which the server permits biometric login for this device. Disabling always stores false.
     */
    private fun setBiometrics(
            enable: Boolean
    ) = viewModel.run {
        if (enable) {
            // Checked only on the enabling path; disabling needs no hardware check.
            val isAvailable = BiometricAuthenticator(getApplication<android.app.Application>()).isBiometricAvailable()
            if (isAvailable.not()) {
                loadingState.setValue(true)
                return@run
            }
            // The PIN dialog is shown on childFragmentManager, and its entry action sends the
            // typed PIN to permitBiometrics.
            PinDialogFragment(PinDialogData(getString(R.string.enter_your_pin_for_fingerprint), getString(R.string.ok),
                    getString(R.string.cancel), getString(R.string.pin), PinEntryAction { pin -> permitBiometrics(pin) }),
                    PinDialogProperties(SessionManager.getMaxPinSize())).show(childFragmentManager, PinDialogFragment.TAG)
            // Returning here skips the SessionManager write below, so enabling is stored only once
            // the server answers in permitBiometrics.
            return@run
        } else {
            successState.postValue(false)
        }
        // Reached only when disabling; throws IllegalStateException if SessionManager was never
        // initialised.
        checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
                .setBiometricEnabled(enable)
    }

    /**
     * On a permit, success true is posted and the setting stored; on a refusal or an error
     * callback the switch row is turned back off and the stored setting is not written.
     */
    private fun permitBiometrics(pin: String) = viewModel.getRepository<BiometricsRepository>().permitBiometrics(pin, {
        if (it.biometricsPermitted) {
            viewModel.successState.postValue(true)
            SessionManager.instance.setBiometricEnabled(true)
        } else {
            updateBiometricsState(false)
        }
    }, { updateBiometricsState(false) })

    /**
     * Only the positive button runs DeactivateDeviceAction; the cancel button has no listener
     * here.
     */
    private fun resetApp() {
        val activity = requireActivity()
        activity.showDialog(
                null,
                message = activity.getString(R.string.reset_app_warning),
                positiveButtonRes = R.string.reset,
                positiveListener = UnitCallbackAdapter(DeactivateDeviceAction(this)),
                negativeButtonRes = R.string.cancel
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the base class field, which later code dereferences with !!, so
        // it must be set before onViewCreated.
        binding = DefaultRecyclerBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.adapter = adapter

        val modelList = viewModel.liveData
        with(viewModel.stateHolder) {
            val packageInfo = requireActivity()
                    .packageManager
                    .getPackageInfo(requireActivity().packageName, defaultCode)
            // Keeps the part of versionName before the first dash and adds versionCode in
            // parentheses: versionName 2.5.1-release with code 40 gives 2.5.1(40); a name without
            // a dash is kept whole.
            val appVersion = "${packageInfo.versionName.split("-")[0]}(${packageInfo.versionCode})"

            // stateHolder lives in the view model, so on a recreated view the row lists are
            // reused, not appended twice; the first and last row of each group are then marked TOP
            // and BOTTOM, and a one-row group ends up BOTTOM since the second write wins.
            if (topItems.isEmpty()) {
                topItems += MenuItem2(
                        SettingsItem.CUSTOMISE_DASHBOARD,
                        R.drawable.ic_home,
                        R.string.customise_dashboard,
                        designData
                )

                topItems += MenuItem2(
                        SettingsItem.FAVORITE_PRODUCTS,
                        R.drawable.ic_products,
                        R.string.favorite_products,
                        designData
                )

                topItems += MenuItem2(
                        SettingsItem.MANAGE_QUICK_LINKS,
                        R.drawable.ic_like,
                        R.string.manage_quick_links,
                        designData
                )

                topItems += MenuItem2(
                        SettingsItem.QUICKPAY_DEFAULT_ACCOUNT,
                        R.drawable.ic_default_quickpay_account,
                        R.string.quick_pay_default_account,
                        designData
                )
            }

            (topItems.first() as MenuItem2<*>).apply { position = Placement.TOP }
            (topItems.last() as MenuItem2<*>).apply { position = Placement.BOTTOM }

            if (bottomItems.isEmpty()) {
                bottomItems += MenuItem2(
                        SettingsItem.MANAGE_ALERTS,
                        R.drawable.ic_alert,
                        R.string.manage_alerts,
                        designData
                )
                // Fails fast with IllegalStateException before SessionManager is queried if init
                // was never called.
                checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
                // The biometrics row is added only when SessionManager reports biometrics
                // permitted, and its switch starts from the encrypted preference
                // biometric-enabled, false when unset.
                if (SessionManager.isBiometricsPermitted()) {
                    bottomItems += MenuItem2(
                            SettingsItem.BIOMETRICS_LOGIN,
                            R.drawable.ic_biometrics,
                            R.string.biometrics_login,
                            designData,
                            hasSwitch = true
                    ).apply {
                        expanded = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
                                .encryptedPrefsFactory.getPreferences().getBoolean(
                                "biometric-enabled", false
                        )
                    }
                }
                bottomItems += MenuItem2(
                        SettingsItem.CHANGE_PIN,
                        R.drawable.ic_change_pin,
                        R.string.change_pin,
                        designData
                )
                bottomItems += MenuItem2(
                        SettingsItem.CHANGE_LANGUAGE,
                        R.drawable.ic_change_language,
                        R.string.change_language,
                        designData
                )
                bottomItems += MenuItem2(
                        SettingsItem.RESET_APP,
                        R.drawable.ic_reset,
                        R.string.reset_app,
                        designData
                )
            }
            (bottomItems.first() as MenuItem2<*>).apply { position = Placement.TOP }
            (bottomItems.last() as MenuItem2<*>).apply { position = Placement.BOTTOM }

            // The published order is the bottom group, then the top group, then the version row.
            modelList.setValue(
                    bottomItems + topItems + SimpleTitleSubtitleItem(
                            SettingsItem.APP_VERSION, TitleSubtitleData(
                        VTBApp.getString(R.string.app_version),
                        appVersion
                    )
                    )
            )
        }

        // While loading, the list is disabled.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding!!.recyclerView.isEnabled = !it
        }
        // Replaces the adapter's rows with each published list; the cast to a list of BaseItem of
        // SettingsItem is unchecked.
        viewModel.liveData.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it as List<BaseItem<SettingsItem>>)
            adapter.notifyDataSetChanged()
        }
        // Success values go to a DispatchingObserver built with this fragment.
        viewModel.successState.observe(viewLifecycleOwner, DispatchingObserver(18, this))
        // Null messages from the biometrics repository show no toast.
        viewModel.getRepository<BiometricsRepository>().getErrorMessageRequestLiveData().observe(viewLifecycleOwner) {
            it?.let { message -> requireActivity().showContextToast(message) }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
        }
    }
}
