/*
 * A fragment whose nested view model holds one optional message, observed while the view exists.
 */
package app.items

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.View
import app.observers2.ChangeObserver

/**
 * Runs actions on an item; a failed action's message is shown once as a toast.
 */
class ItemActionsFragment : Fragment() {

    class ItemActionsViewModel : ViewModel() {
        val messageLiveData = MutableLiveData<String?>()

        /**
         * Resets the message to null. Because LiveData redelivers its last value to a new
         * observer, clearing it keeps a shown message from coming back.
         */
        fun clearMessage() {
            messageLiveData.value = null
        }
    }

    val viewModel: ItemActionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messageLiveData.observe(viewLifecycleOwner, ChangeObserver(27, this))
    }
}
