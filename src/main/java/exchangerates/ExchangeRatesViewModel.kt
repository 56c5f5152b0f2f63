/*
 * A view model that only carries a state holder and two repositories, given at construction and
 * exposed as public properties; it adds no logic of its own.
 */
package exchangerates

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.state.StateHolder
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository
import com.teltevo.nativeapp.repositories.OnlineTransactionsRepository

class ExchangeRatesViewModel(
    application: Application,
    val stateHolder: StateHolder,
    val exchangeRatesRepository: ExchangeRatesRepository,
    val onlineTransactionsRepository: OnlineTransactionsRepository
) : AndroidViewModel(application)
