/*
 * Shows the group-payment review list with a confirm button beneath it. The view model is shared
 * through Koin's sharedViewModel, so this screen reads the same state as the other group-payment
 * screens hosted by its activity. onCreateView must store the binding before onViewCreated uses
 * it. After the list and button are set up, three view-model LiveData streams are observed for the
 * lifetime of the view.
 */
package app.grouppayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ButtonRecyclerBinding
import buttons.ButtonConfig
import app.fentetix.DispatchingObserver
import app.payments.BindingFragment
import app.products.LiveDataObserver
import app.products.ObserverDispatcher
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BillReviewFragment : BindingFragment<ButtonRecyclerBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so fragments of the same activity get
     * one instance and share its state.
     */
    val viewModel: GroupPaymentViewModel by sharedViewModel()

    @JvmField
    val adapter = ReviewItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ButtonRecyclerBinding.inflate(inflater, container).also {
            // Stored here because onViewCreated reads binding right after this returns.
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDrawable on a color resource yields a plain color drawable, giving the root a solid
        // white background.
        binding.root.background = ContextCompat.getDrawable(requireContext(), R.color.white)
        with(binding.recyclerView) {
            // The qualified name is needed because, inside with, a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@BillReviewFragment.adapter
        }
        binding.positiveButton.setButtonData(
            ButtonConfig(
                textContent = R.string.confirm,
                buttonBackgroundColor = R.color.colorAzureBlue,
                textColor = R.color.white,
                buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                onClickListener = ShowTransferOtpAction(this)
            )
        )
        // viewLifecycleOwner ties these observers to the view, so they are removed when the view
        // is destroyed while the fragment object lives on.
        viewModel.transferConfirmationLiveData.observe(viewLifecycleOwner, ObserverDispatcher(14, this@BillReviewFragment))
        viewModel.loading.observe(viewLifecycleOwner, LiveDataObserver(12, this@BillReviewFragment))
        viewModel.errorLiveData.observe(viewLifecycleOwner, DispatchingObserver(8, this@BillReviewFragment))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
