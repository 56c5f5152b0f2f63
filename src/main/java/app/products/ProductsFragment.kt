package app.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.accounts.ui.AccountAdapter
import app.binding.RecyclerPlaceholderBinding
import app.observers2.ChangeObserver
import app.payments.BindingFragment
import com.teltevo.nativeapp.data.models.constants.AccountType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The customer's products, grouped by account type; a given accountType shows only that type.
 */
class ProductsFragment(@JvmField val accountType: AccountType? = null) : BindingFragment<RecyclerPlaceholderBinding>() {

    val viewModel: AccountsViewModel by sharedViewModel()

    @JvmField
    val accountsAdapter = AccountAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerPlaceholderBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = accountsAdapter
        viewModel.accountsRepository.accountsLiveData.observe(viewLifecycleOwner, ChangeObserver(25, this))
    }
}
