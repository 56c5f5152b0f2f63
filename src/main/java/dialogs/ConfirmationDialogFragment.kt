/*
 * A dialog that lists review items in a recycler and wires two buttons: the positive one calls the
 * supplied callback and the negative one dismisses. The items, the loading data and the callback
 * all come in through the constructor, and the loading data is observed once the view exists.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import api.ItemType
import app.binding.RecyclerButtonsBinding
import app.grouppayment.ReviewItemAdapter
import app.transfer.CallbackDispatcher

/**
 * Lists the items to confirm; the positive button runs [onConfirm], the negative one closes the
 * dialog, and both buttons give way to a progress bar while [loading] is true.
 */
class ConfirmationDialogFragment(
    private val items: List<ItemType>,
    private val loading: LiveData<Boolean>,
    private val onConfirm: () -> Unit
) : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are torn down.
     */
    var binding: RecyclerButtonsBinding? = null
    var isLoading = false
    val adapter = ReviewItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerButtonsBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to unwrap here because onCreateView runs first and sets it.
        val binding = binding!!
        binding.recyclerView.adapter = adapter
        adapter.updateItems(items)
        binding.positiveButton.setOnClickListener { onConfirm() }
        binding.negativeButton.setOnClickListener { dismiss() }
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // rebuilt view does not pile up observers.
        loading.observe(viewLifecycleOwner, CallbackDispatcher(1, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
