/*
 * Starts the exchange rates activity; requireContext throws if the fragment is detached.
 */
package app.screens

import android.content.Intent
import androidx.fragment.app.Fragment
import com.teltevo.nativeapp.activities.ExchangeRatesActivity

fun Fragment.openExchangeRates() {
    startActivity(Intent(requireContext(), ExchangeRatesActivity::class.java))
}
