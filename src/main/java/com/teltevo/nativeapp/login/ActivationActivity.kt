package com.teltevo.nativeapp.login

import android.os.Bundle
import app.auth.ActivationViewModel
import app.binding.GeneralStepsBinding
import app.session.SessionManager
import ui.common.BaseActivity
import app.dialog.replaceFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.teltevo.vtbarmenia.R
import kotlin.LazyThreadSafetyMode

/**
 * Hosts the activation steps and swaps in one fragment per step number from the view model.
 */
class ActivationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private val viewModel: ActivationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = ActivationViewModel::class)
    }

    private lateinit var binding: GeneralStepsBinding

    /**
     * Leaving activation by back, close or the navigation icon always clears the access token.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Throws if SessionManager was never initialised.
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

        viewModel.currentStepLiveData.observe(this) {
            when (it) {
                // Step numbers outside 1 to 4 leave the current fragment in place.
                1 -> replaceFragment(this, ActivationStep1Fragment())
                2 -> replaceFragment(this, ActivationStep2Fragment())
                3 -> replaceFragment(this, ActivationStep3Fragment())
                4 -> replaceFragment(this, ActivationStep4Fragment())
            }
        }

        viewModel.labelsLiveData.observe(this) {
            supportActionBar?.title = it
        }

        viewModel.stepCountLiveData.observe(this) {
            // The text uses the current step and the step count, but only refreshes when the count
            // changes.
            binding.completedStepCountText.text =
                getString(R.string.step_of, viewModel.currentStep, viewModel.stepCountLiveData.value)
        }

        viewModel.enabledLiveData.observe(this) {
            // The close item is hidden while the view model is enabled, for example during a
            // request.
            binding.toolbar.menu.findItem(R.id.action_close).isVisible = !it
        }

        viewModel.counterLiveData.observe(this) {
            // A counter of 0 leaves the flow and asks the user to try again.
            if (it == 0) {
                onBackPressed()
                toast(R.string.error_try_again)
                return@observe
            }
        }
    }
}
