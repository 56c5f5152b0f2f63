/*
 * Shows a preview of exchange rates. onCreateView checks that actionView, the preview and the show
 * more button exist, throws with the missing id otherwise, and binds the preview and the button.
 * onViewCreated makes the button call openExchangeRates and observes the repository's
 * exchangeRatesLiveData to push the base rate and the rate list into the preview. It then calls
 * getExchangeRates on the same repository.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.teltevo.nativeapp.subviews.LargeActionView
import com.teltevo.uicomponents.subviews.exchange_rates_preview.ExchangeRatesPreviewView
import com.teltevo.vtbarmenia.R
import app.binding.ExchangeRatesBinding
import app.payments.BindingFragment
import app.dashboard.details.ExchangeRatesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroExchangeRatesFragment : BindingFragment<ExchangeRatesBinding>() {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Resolved by Koin's viewModel delegate, which scopes the instance to this fragment rather
     * than to the activity.
     */
    private val exchangeRatesViewModel: ExchangeRatesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        sInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_intro_exhange_rates, container, false)
        // missingId tracks the id being checked, so the exception names the first absent child.
        // actionView is required but not kept.
        var missingId = R.id.actionView
        if (ViewBindings.findChildViewById<LargeActionView>(view, R.id.actionView) != null) {
            missingId = R.id.exchangeRatesPreviewView
            val exchangeRatesPreviewView =
                ViewBindings.findChildViewById<ExchangeRatesPreviewView>(view, R.id.exchangeRatesPreviewView)
            if (exchangeRatesPreviewView != null) {
                missingId = R.id.showMoreButton
                val imageButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.showMoreButton)
                if (imageButton != null) {
                    // The root must be a ConstraintLayout or the cast throws ClassCastException.
                    val constraintLayout = view as ConstraintLayout
                    binding = ExchangeRatesBinding(constraintLayout, exchangeRatesPreviewView, imageButton)
                    return constraintLayout
                }
            }
        }
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, sInstanceState: Bundle?) {
        super.onViewCreated(view, sInstanceState)

        binding!!.showMoreButton.setOnClickListener {
            openExchangeRates()
        }

        // The observer is registered before getExchangeRates is called. It is tied to
        // viewLifecycleOwner, so it stops with the view and never touches a destroyed binding.
        exchangeRatesViewModel.exchangeRatesRepository.exchangeRatesLiveData.observe(viewLifecycleOwner) {
            binding!!.exchangeRatesPreviewView.mainCurrencyData = it.baseExchangeRate
            binding!!.exchangeRatesPreviewView.exchangeRatesData = it.exchangeRates
        }
        // Runs on every view creation, so returning to this screen asks for rates again.
        exchangeRatesViewModel.exchangeRatesRepository.getExchangeRates()
    }
}
