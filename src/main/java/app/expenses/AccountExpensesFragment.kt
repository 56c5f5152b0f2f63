/*
 * Lists one account's transactions. Once the view exists, it reads the chosen account and year
 * from the host activity's intent and attaches the adapter to the recycler. It then observes the
 * view model's account selection and expenses response streams, so onViewCreated must run before
 * account or selectedYear is read.
 */
package app.expenses

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DefaultRecyclerBinding
import app.datefilter.AccountSelectionViewModel
import app.home.items.TransactionItemAdapter
import app.observers2.ChangeObserver
import app.payments.BindingFragment
import com.teltevo.nativeapp.data.models.response.AccountModel
import dispatch.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountExpensesFragment : BindingFragment<DefaultRecyclerBinding>() {

    val viewModel: AccountSelectionViewModel by viewModel()

    val accountAdapter = TransactionItemAdapter()

    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var account: AccountModel

    lateinit var selectedYear: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DefaultRecyclerBinding.inflate(inflater, container)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing extra throws Resources.NotFoundException, while an extra of another type fails
        // the cast instead.
        account =
            requireActivity().intent.extras
                ?.get("selected-account-extra") as AccountModel?
                ?: throw Resources.NotFoundException("Selected expense not found!")

        selectedYear =
            requireActivity().intent.extras
                ?.get("SELECTED_YEAR_EXTRA") as String?
                ?: throw Resources.NotFoundException("Selected year not found!")

        binding!!.recyclerView.adapter = accountAdapter

        // Both observers are tied to viewLifecycleOwner, so delivery stops when the view is
        // destroyed.
        viewModel.accountSelectionLiveData().observe(viewLifecycleOwner, CallbackDispatcher(28, this))
        viewModel.expensesRepository.expensesResponseLiveData.observe(viewLifecycleOwner, ChangeObserver(22, this))
    }
}
