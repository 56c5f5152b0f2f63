package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.adapters.ItemsAdapter
import app.auth.ActivationViewModel
import app.payments.BindingFragment
import app.databinding.FragmentActivationVerificationBinding
import app.model.ActivationField

class ActivationVerificationFragment :
    BindingFragment<FragmentActivationVerificationBinding>() {

    private val viewModel: ActivationViewModel by activityViewModels()

    private var adapter: ItemsAdapter<ActivationField>? = null

    /**
     * Not read or written in this class.
     */
    private var isInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the base class field so onViewCreated can reach nextButton.
        return FragmentActivationVerificationBinding.inflate(inflater, container, false)
            .let { binding = it; it.root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submits the fields already held in the shared view model; nothing is read from the view
        // here.
        binding!!.nextButton.setOnClickListener {
            viewModel.submitVerification()
        }

        // adapter is never assigned in this class, so these updates are dropped unless it is set
        // elsewhere; the view model keeps the latest values.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            adapter?.setItems(it)
        }

        viewModel.labelsLiveData2.observe(viewLifecycleOwner) {
            adapter?.setLabels(it)
        }

        viewModel
            .getErrorLiveData()
            .observe(viewLifecycleOwner) {
                // Errors hide the spinner because loading may not be reset on failure.
                Loading.hide()
            }

        viewModel.getLoadingLiveData()
            .observe(viewLifecycleOwner) {
                if (it) Loading.show()
                else Loading.hide()
            }
    }

}
