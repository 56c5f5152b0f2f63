/*
 * Shows a list of products from a view model shared with the hosting activity, and lets the user
 * reset or save the selection. onViewCreated connects the adapter callbacks, the reset and save
 * click actions and LiveData observers, which push products, selected ids, loading state, errors
 * and the saved flag into the UI. A true saved flag sets RESULT_OK and finishes the activity.
 */
package app.myproducts

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.DragableItemsSettingsBinding
import app.dashboard3.ProductsViewModel
import app.payments.BindingFragment
import app.widgets.TemplateSwipeCallback
import androidx.recyclerview.widget.ItemTouchHelper
import utils.showToast
import org.koin.androidx.viewmodel.ViewModelOwner
class MyProductsFragment : BindingFragment<DragableItemsSettingsBinding>() {
    // The view model is shared with the hosting activity
    val viewModel: ProductsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Using the activity's viewModelStore as owner gives every user of that store the same
        // ProductsViewModel; the lazy is unsynchronized, so it is read only from the main thread.
        getViewModel(owner = {
            ViewModelOwner(requireActivity().viewModelStore, requireActivity())
        }, clazz = ProductsViewModel::class)
    }
    /**
     * The first callback passes a removed item's data to selectDeselectAccount; the second
     * republishes the included account ids, which reach the adapter through the selectedLiveData
     * observer.
     */
    private val actions = ProductsAdapter(
        { removedItem ->
            viewModel.selectDeselectAccount(removedItem.data)
        },
        {
            val list = viewModel.includedInterBankAccounts.map { it.id }
            viewModel.selectedLiveData.value = list
        },
    )
    /**
     * Registered as a field so it happens while the fragment is being created, as the Activity
     * Result API requires; only RESULT_OK reloads the products.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadProducts()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned so onViewCreated can use it.
        return DragableItemsSettingsBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resetButton.setOnClickListener(ProductsRefreshAction(this))
        binding.saveButton.setOnClickListener(SaveProductsAction(this))
        binding.recyclerView.adapter = actions
        // The same ItemTouchHelper is attached to the list and kept on the adapter.
        actions.itemTouchHelper = ItemTouchHelper(TemplateSwipeCallback(actions)).also { it.attachToRecyclerView(binding.recyclerView) }
        actions.onItemMoved = OrderChangedHandler(this)

        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.productsLiveData.observe(viewLifecycleOwner) { products ->
            actions.setItems(products)
        }
        viewModel.selectedLiveData.observe(viewLifecycleOwner) { selectedIds ->
            actions.setSelectedValues(selectedIds)
        }
        viewModel.loadingLiveData3.observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::onError)
        viewModel.errorLiveData2.observe(viewLifecycleOwner, ::onMessage)
    }

    /**
     * Both buttons are disabled while loading, so neither save nor reset can start during a load.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) binding.progressBar.show() else binding.progressBar.hide()
        binding.saveButton.isEnabled = !isLoading
        binding.resetButton.isEnabled = !isLoading
    }

    private fun onError(message: String?) {
        message?.let { showToast(requireActivity(), it) }
    }

    private fun onMessage(saved: Boolean?) {
        // Null and false are ignored; only true ends the screen.
        if (saved == true) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    companion object {
        val TAG = MyProductsFragment::class.simpleName
        const val defaultIndex = 0
    }
}
