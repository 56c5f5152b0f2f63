/*
 * Shows the activation success status and, when the device supports biometrics and the session
 * permits them, offers biometric login. That case shows a sheet with a "later" button and an OK
 * button, and otherwise a single OK button opens the next action. showPinDialog requests the PIN
 * with PermitBiometricsAction as its entry action, and the view model reports the outcome through
 * the permitted and not-permitted LiveData. A permitted emission schedules the ACTION_NEXT
 * broadcast through TaskExecutor, and a not-permitted one forwards to ObserverDispatcher. Both
 * hide the progress bar, which otherwise follows the loading state of the view model and
 * BiometricsRepository.
 */
package com.teltevo.nativeapp.login

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.ContentLoadingProgressBar
import app.auth.LoginViewModel
import app.dashboard.details.getRepository
import app.observers.ObserverDispatcher
import com.teltevo.nativeapp.login.mvvm.BiometricsRepository
import app.buttons.RoundedNettellerButton
import buttons.ButtonConfig
import actionviews.TextViewData
import app.dialog.PinEntryAction
import app.dialog.replaceFragment
import app.login.flow.ActivationSuccessContinueAction
import app.login.flow.ActivationSuccessOpenTutorial
import app.login.flow.ActivationSuccessTutorialCheck
import app.login.flow.PermitBiometricsAction
import app.observers.SingleButtonSheet
import app.observers.StatusModel
import app.observers.TextViewSheet
import org.koin.androidx.viewmodel.ViewModelOwner
import pindialog.PinDialogData
import pindialog.PinDialogFragment
import pindialog.PinDialogProperties
import app.session.SessionManager
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R
import kotlin.LazyThreadSafetyMode
import ui.common.BaseActivity
import utils.resolveAttrValue

class ActivationSuccessStatusActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Once biometrics are permitted it shows nothing. Otherwise it disables the continue
         * button and shows a PIN dialog whose length is capped at SessionManager.getMaxPinSize().
         */
        @JvmStatic
        fun showPinDialog(activity: ActivationSuccessStatusActivity) {
            // biometricsPermitted holds a LiveData in its value, and only a current true stops the
            // dialog, while null or false still shows it.
            if (activity.viewModel.biometricsPermitted.value.value == true) return

            // continueButton is null when the single-button sheet was built, and then the ?. call
            // does nothing.
            activity.continueButton?.isEnabled = false

            val data = PinDialogData(
                activity.getString(R.string.enter_your_pin_for_fingerprint),
                activity.getString(R.string.ok),
                activity.getString(R.string.cancel),
                activity.getString(R.string.pin),
                PinEntryAction(PermitBiometricsAction(activity))
            )

            val properties = PinDialogProperties(
                SessionManager.getMaxPinSize()
            )


            PinDialogFragment(data, properties)
                .show(activity.supportFragmentManager, PinDialogFragment.TAG)
        }

    }

    val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = LoginViewModel::class)
    }

    /**
     * The annotation exposes the field to Java directly. It is read by showPinDialog and assigned
     * only in the biometrics branch of onCreate.
     */
    @JvmField
    var continueButton: SolidButton? = null
    lateinit var progressBar: ContentLoadingProgressBar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activation_success)

        // The bar starts hidden, and the observers below show or hide it.
        progressBar = findViewById<ContentLoadingProgressBar>(R.id.progressBar).apply { hide() }

        val statusModel = StatusModel(
            getString(R.string.activation_success),
            R.drawable.ic_success,
            null, null
        )

        // Both conditions must hold for the biometrics offer, and otherwise the single-button
        // sheet is used.
        if (viewModel.biometricsStorage.isBiometricAvailable() &&
            SessionManager.isBiometricsPermitted()
        ) {
            val label = TextViewData(
                R.string.activate_biometrics_login, resolveAttrValue(this, R.attr.messageTextColor)
            )

            val biometricsButton = RoundedNettellerButton(this, null).apply {
                setButtonData(
                    ButtonConfig(
                        R.string.later,
                        R.color.white,
                        R.color.colorAzureBlue,
                        R.color.colorAzureBlue,
                        R.integer.buttonStroke,
                        R.dimen.generalButtonCornerRadius,
                        ActivationSuccessTutorialCheck(this@ActivationSuccessStatusActivity)
                    )
                )
            }

            // This runs before continueButton is assigned below, so in a first onCreate the field
            // is still null and nothing changes.
            continueButton?.isEnabled = true

            // The new button is stored in the field so that showPinDialog can disable it later.
            continueButton = SolidButton(this, null).apply {
                text = getString(R.string.ok)
                onClickListener = ActivationSuccessContinueAction(this@ActivationSuccessStatusActivity)
            }

            // TextViewSheet receives the buttons in this order: the "later" button, then OK.
            val buttons = listOf(
                biometricsButton,
                continueButton!!
            )

            replaceFragment(TextViewSheet(statusModel, label, buttons))
        } else {
            val okButton = SolidButton(this, null).apply {
                // The ok button starts out of its loading state, showing its label.
                setLoading(false)
                text = getString(R.string.ok)
                onClickListener = ActivationSuccessOpenTutorial(this@ActivationSuccessStatusActivity)
            }
            replaceFragment(SingleButtonSheet(statusModel, null, okButton))
        }

        // This fires on every emission whatever its value, including false.
        viewModel.biometricsPermitted.value.observe(this) {
            TaskExecutor.executeUiTask(500) { sendBroadcast(Intent(LoginActivity.ACTION_NEXT)) }
            progressBar.hide()
        }
        // This second observer on the same LiveData runs alongside the broadcast observer.
        viewModel.biometricsPermitted.value.observe(this, app.observers2.ChangeObserver(8, this))

        viewModel.biometricsNotPermitted.value.observe(this) {
            // On failure the spinner is hidden, and then the message is shown.
            progressBar.hide()
            takeMessage(it)
        }

        viewModel.getErrorLiveData().observe(this, app.observers2.ObserverDispatcher(9, this))

        viewModel.loadingLiveData.observe(this) {
            progressBar.run { if (it) show() else hide() }
        }

        // This observer and the loadingLiveData one drive the same bar, so the last emission
        // decides whether it shows.
        viewModel.getRepository<BiometricsRepository>().isExecutingLiveData().observe(this) {
            progressBar.run { if (it) show() else hide() }
        }
    }

    /**
     * Builds a new ObserverDispatcher with the same arguments as the error observer and forwards
     * the value to it.
     */
    private fun takeMessage(notPermitted: Boolean) = ObserverDispatcher(9, this).onChanged(notPermitted)
}
