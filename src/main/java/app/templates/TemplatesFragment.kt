/*
 * Shows saved templates in a swipe-to-refresh list and lets the user open, edit or delete one. The
 * view model comes from the activity's store through the two nested function objects, and its
 * sorted list, error and loading streams are observed once the view exists. Taps from the adapter
 * end in loadTemplate, which asks the repository for full template info and passes the result to
 * TemplateTransferAction with an editing flag.
 */
package app.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.SwipeRefreshRecyclerBinding
import app.events.CallbackRouter
import app.payments.BindingFragment
import app.products.ObserverDispatcher
import app.transfer.CallbackDispatcher
import app.transfer.ErrorCallback
import app.viewholders.TemplateAction
import com.teltevo.vtbarmenia.R
import utils.applyDefaultStyle
import org.koin.androidx.viewmodel.ViewModelOwner
import utils.showDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
class TemplatesFragment : BindingFragment<SwipeRefreshRecyclerBinding>() {

    /**
     * Resolved on first access without locking. Because the store lambda calls requireActivity,
     * that first access must happen while the fragment is attached, as in onViewCreated or a
     * click.
     */
    val viewModel: TemplatesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProviderLambda(this, ViewModelStoreLambda(this))
    )

    class ViewModelProviderLambda(
        private val fragment: Fragment, private val storeLambda: () -> ViewModelOwner
    ) : Function0<TemplatesViewModel> {

        override fun invoke(): TemplatesViewModel {
            return fragment.getViewModel(owner = storeLambda, clazz = TemplatesViewModel::class)
        }
    }

    // Scopes the view model to the hosting activity's store.
    class ViewModelStoreLambda(private val fragment: Fragment) :
        Function0<ViewModelOwner> {

        override fun invoke(): ViewModelOwner {
            val storeOwner: ViewModelStoreOwner = fragment.requireActivity()
            val activity = fragment.requireActivity()
            // Both values are the same activity, used once as the store and once as the state
            // owner, so the view model lives as long as the activity rather than this fragment's
            // view.
            return ViewModelOwner(storeOwner.viewModelStore, activity)
        }
    }

    /**
     * Built at construction, but its lambdas reach requireActivity and getString only when tapped,
     * by which time the fragment is attached. onDeleteClick gets an action: edit reloads with
     * isUpdating true, delete asks for confirmation first, and any other action is ignored.
     */
    val adapter: TemplatesAdapter = TemplatesAdapter().apply {
        onTemplateClick = { templateId -> loadTemplate(templateId, false) }
        onDeleteClick = { button, template ->
            when (button) {
                TemplateAction.EDIT_TEMPLATE -> loadTemplate(template.templateId, true)
                TemplateAction.DELETE_TEMPLATE -> requireActivity().showDialog(
                    null, getString(R.string.delete_template_warning),
                    R.string.delete, DeleteTemplateAction(this@TemplatesFragment, template),
                    R.string.cancel
                )
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SwipeRefreshRecyclerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.run {
            setBackgroundColor(requireContext().getColor(R.color.white))
            // Qualified because inside run a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@TemplatesFragment.adapter
        }
        binding!!.refreshLayout.run {
            applyDefaultStyle()
            setOnRefreshListener(CallbackRouter(21, this@TemplatesFragment))
        }
        viewModel.run {
            // Bound to viewLifecycleOwner so observers are dropped when the view is destroyed and
            // not stacked when it is recreated.
            sortedTemplates.observe(viewLifecycleOwner, CallbackDispatcher(22, this@TemplatesFragment))
            errorLiveData.observe(viewLifecycleOwner, ErrorCallback(18, this@TemplatesFragment))
            loadingLiveData.observe(viewLifecycleOwner, ObserverDispatcher(21, this@TemplatesFragment))
        }
    }

    private fun loadTemplate(templateId: String, isUpdating: Boolean) {
        // Summary taken from the cached list. It is null when the list is not loaded yet or lacks
        // this id, and it is passed on as is.
        val info = viewModel.repository.templatesLiveData.value?.find { it.id == templateId }
        viewModel.repository.getTemplateInfo(
            templateId, TemplateTransferAction(info, this, isUpdating)
        )
    }

    companion object {
        @JvmField val TAG: String? = TemplatesFragment::class.simpleName
    }
}
