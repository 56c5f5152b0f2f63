/*
 * Shows a forced message, using a view model that is scoped to the hosting activity. When the view
 * is created, it registers observers and asks ForceChangeRepository for the message. Accepting
 * calls acceptForceMessages with a ShowSuccessHandler bound to the view model. Cancelling only
 * sets processingLiveData to true. The view model is resolved on first access.
 */
package app.login.flow

import app.dashboard.details.getRepository
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.auth.ErrorHandler
import app.auth.LoginViewModel2
import app.auth.ShowSuccessHandler
import com.teltevo.nativeapp.repositories.ForceChangeRepository
import app.payments.ForceMessageFragment
import dispatch.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.observers2.ChangeObserver
import app.observers2.ObserverDispatcher
import org.koin.androidx.viewmodel.ViewModelOwner
class ForceChangeFragment : ForceMessageFragment() {

    override fun onAcceptClicked() {
        val repository = viewModel.getRepository<ForceChangeRepository>()
            repository.acceptForceMessages(
                ShowSuccessHandler(viewModel)::invoke
            )
    }

    override fun onCancelClicked() {
        viewModel.processingLiveData.setValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and are not stacked when the view is recreated.
        viewModel.messageLiveData.observe(this@ForceChangeFragment.viewLifecycleOwner, ObserverDispatcher(11, this))
        viewModel.configRequestFailedLiveData().observe(this@ForceChangeFragment.viewLifecycleOwner, CallbackDispatcher(11, this))
        viewModel.errorLiveData.observe(this@ForceChangeFragment.viewLifecycleOwner, ChangeObserver(9, this))
        // This runs on each view creation, so the message is requested again whenever the view is
        // recreated.
        val repository = viewModel.getRepository<ForceChangeRepository>()
            repository.getForcedMessage(
                ErrorHandler(viewModel)::invoke
            )
    }


    /**
     * Holds the Koin-resolved view model typed as Any; the viewModel getter casts it to
     * LoginViewModel2.
     */
    private val viewModelLazy: Lazy<Any>
    val viewModel : LoginViewModel2 get() {
        return viewModelLazy.value as LoginViewModel2
    }

    init {
        // The view model is shared with the hosting activity.
        val ownerProducer: () -> ViewModelOwner = {
            val storeOwner: ViewModelStoreOwner = requireActivity()
            val activity = requireActivity()
            val viewModelStore = storeOwner.viewModelStore
            ViewModelOwner(viewModelStore, activity)
        }
        // NONE does no locking, so the first access must not race across threads, and it must
        // happen while the fragment is attached because the producer calls requireActivity.
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            getViewModel(owner = ownerProducer, clazz = LoginViewModel2::class)
        }
    }
}
