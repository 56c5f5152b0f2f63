/*
 * Runs the multi-step self-registration screen. It inflates the shared steps layout and attaches
 * an observer to each LiveData of RegistrationViewModel and its repository. It then starts the
 * flow at the VERIFY_USER step. Every observer is bound to this activity's lifecycle, so each one
 * stops receiving values once the activity is destroyed.
 */
package com.teltevo.nativeapp.registration

import android.os.Bundle

import app.binding.GeneralStepsBinding
import app.payment.RegistrationStep
import app.products.ObserverDispatcher
import app.transfer.ActionDispatcher
import app.transfer.CallbackDispatcher

import org.koin.androidx.viewmodel.ext.android.getViewModel
import registration.viewmodel.RegistrationViewModel
import registration.RegistrationObserver
import registration.RegistrationSubtitleObserver
import org.koin.androidx.viewmodel.ViewModelOwner
import com.teltevo.vtbarmenia.R

import ui.common.BaseActivity

class RegistrationActivity : BaseActivity() {

    /**
     * Lazy without locking, so it must only be read on the main thread. The ViewModel is kept in
     * this activity's viewModelStore and survives configuration changes.
     */
    val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = RegistrationViewModel::class)
    }

    lateinit var binding: GeneralStepsBinding

    companion object {
        const val NO_RESULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GeneralStepsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.registration_title)

        // RegistrationObserver and RegistrationSubtitleObserver are each attached twice, to
        // different LiveData and with a different second argument.
        viewModel.stepLiveData.observe(this, RegistrationObserver(this, 0))

        viewModel.messageLiveData.observe(this, RegistrationSubtitleObserver(this, 0))

        viewModel.stepCountLiveData.observe(this, CallbackDispatcher(14, this))

        // These two LiveData belong to the repository, not to the ViewModel itself.
        viewModel.repository.otpSettingsLiveData.observe(this, ActionDispatcher(20, this))

        viewModel.startFailedLiveData.observe(this, ObserverDispatcher(23, this))

        viewModel.repository.userValidationLiveData.observe(this, RegistrationObserver(this, 1))

        viewModel.repository.registrationConfirmedLiveData.observe(
            this,
            RegistrationSubtitleObserver(this, 1)
        )

        // Observers are all in place before this first step is posted.
        viewModel.updateStep(RegistrationStep.VERIFY_USER)
    }

}
