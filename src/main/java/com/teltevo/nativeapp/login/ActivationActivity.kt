/*
 * Hosts the multi-step activation flow, swapping in a fragment for each step number that
 * ActivationViewModel publishes and showing a step-of-count header. The view model drives the
 * screen through LiveData: the current step, the step count, the toolbar label, whether the close
 * item shows, errors, and a counter. Back, toolbar navigation and the close item all go through
 * onBackPressed, which clears the session's access token.
 */
package com.teltevo.nativeapp.login

import android.os.Bundle
import app.auth.ActivationViewModel
import app.binding.GeneralStepsBinding
import app.session.SessionManager
import ui.common.BaseActivity
import app.dialog.replaceFragment
import app.login.ActivationOtpFragment
import app.login.ActivationVerificationFragment
import app.login.PinNextFragment
import app.login.PinSubmitFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.teltevo.vtbarmenia.R
import kotlin.LazyThreadSafetyMode
import utils.showContextToastRes

class ActivationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * The view model is created on first access without synchronization and is scoped by Koin to
     * this activity's ViewModelStore.
     */
    val viewModel: ActivationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = ActivationViewModel::class)
    }

    lateinit var binding: GeneralStepsBinding

    /**
     * The token is cleared after super handles back, and checkNotNull throws if SessionManager has
     * no instance.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        checkNotNull(SessionManager.instance) { "Must call init() method in your application" }.accessToken = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GeneralStepsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.toolbar.inflateMenu(R.menu.cancel_menu)
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_close -> {
                    onBackPressed()
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Steps 1 to 4 each replace the shown fragment, and any other step number only updates the
        // header text.
        viewModel.currentStepLiveData.observe(this) {
            binding.completedStepCountText.text =
                getString(R.string.step_of, it.stepNumber, viewModel.stepCountLiveData.value)
            when (it.stepNumber) {
                1 -> replaceFragment(ActivationVerificationFragment())
                2 -> replaceFragment(PinNextFragment())
                3 -> replaceFragment(PinSubmitFragment())
                // The OTP fragment gets otpSettings as a parcelable argument under
                // "otp-settings-extra", which it must read with the same key.
                4 -> replaceFragment(ActivationOtpFragment().apply {
                    arguments = Bundle().apply { putParcelable("otp-settings-extra", this@ActivationActivity.viewModel.otpSettings) }
                })
            }
        }

        viewModel.labelsLiveData2.observe(this) {
            binding.toolbar.title = getString(it.first)
        }

        viewModel.stepCountLiveData.observe(this) {
            // The text uses the current step and the step count; each step refreshes it too.
            binding.completedStepCountText.text =
                getString(R.string.step_of, viewModel.step.stepNumber, viewModel.stepCountLiveData.value)
        }

        // The close item is hidden while enabled is true and shown when it is false.
        viewModel.enabledLiveData.observe(this) {
            binding.toolbar.menu.findItem(R.id.action_close).isVisible = !it
        }
        // This second observer on the same LiveData runs on each change alongside the one above.
        viewModel.enabledLiveData.observe(this, app.observers.ObserverDispatcher(8, this))
        viewModel.getErrorLiveData().observe(this, app.changepassword.ObserverDispatcher(6, this))

        // A value of 0 leaves the flow through onBackPressed, which clears the token, and asks the
        // user to try again. Any other value shows a mismatched-PIN toast and stays on the screen.
        viewModel.counterLiveData.observe(this) {
            if (it == 0) {
                onBackPressed()
                showContextToastRes(R.string.error_try_again)
                return@observe
            }
            showContextToastRes(R.string.pins_do_not_match)
        }
    }
}
