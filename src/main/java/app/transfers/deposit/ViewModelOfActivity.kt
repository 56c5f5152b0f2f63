/*
 * Koin view model scoped to the host activity, so its fragments share one lazily created instance.
 */
package app.transfers.deposit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

inline fun <reified T : ViewModel> Fragment.viewModelOfActivity(): Lazy<T> = sharedViewModel()
