/*
 * The account picker for statements. Its view is built in code, not inflated, and changes to the
 * selected account in the shared view model go to a dispatcher bound to this fragment.
 */
package statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.AccountFilterBinding
import app.payments.BindingFragment
import app.transfer.CallbackDispatcher
import com.teltevo.nativeapp.subviews.container_views.VTBSelectableAccountContainerView

class StatementsFragment : BindingFragment<AccountFilterBinding>() {

    val viewModel: StatementsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The attribute set is null, so no XML attributes apply to the selector.
        val accountSelector = VTBSelectableAccountContainerView(requireContext(), null)
        // The one selector view is passed as both constructor arguments and returned as the
        // fragment's view.
        binding = AccountFilterBinding(accountSelector, accountSelector)
        return accountSelector
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectedAccount.observe(viewLifecycleOwner, CallbackDispatcher(29, this))
    }
}
