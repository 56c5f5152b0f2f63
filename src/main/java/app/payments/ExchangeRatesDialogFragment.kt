package app.payments

import android.app.Dialog
import android.os.Bundle
import app.currency.BaseRecyclerDialogFragment
import app.dashboard.details.ExchangeRatesViewModel
import app.quickpay.ResultObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExchangeRatesDialogFragment : BaseRecyclerDialogFragment() {
    private val viewModel by viewModel<ExchangeRatesViewModel>()
    override fun onCreateDialog(savedInstanceState: Bundle?):Dialog {
        val dialog=super.onCreateDialog(savedInstanceState)
        // Observed with the fragment as owner, so updates stop once the dialog is destroyed.
        viewModel.exchangeRatesRepository.exchangeRatesLiveData.observe(this, ResultObserver(8, this))
        return dialog
    }
}
