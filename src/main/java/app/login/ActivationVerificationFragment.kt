/*
 * Shows the activation verification step: a recycler of UserLoginField items and one primary
 * button, backed by the activity-scoped ActivationViewModel. The layout is inflated by hand and
 * wrapped in a SolidButtonRecyclerBinding built from its views. Clicks run a fresh
 * ValidateUserAction. The button text follows labelsLiveData2. Loading and error events go through
 * observer dispatchers, and an error sends the same false value the loading dispatcher would get.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.ActivationViewModel
import app.binding.SolidButtonRecyclerBinding
import app.login.flow.ItemListAdapter
import app.observers.ObserverDispatcher
import app.payment.UserLoginField
import app.payments.BindingFragment
import com.teltevo.vtbarmenia.R

class ActivationVerificationFragment :
    BindingFragment<SolidButtonRecyclerBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Activity scope lets the other activation fragments share this state.
     */
    val viewModel: ActivationViewModel by activityViewModels()

    @JvmField
    var adapter: ItemListAdapter<UserLoginField>? = null

    /**
     * True while a request runs; the loading observer dims the screen by it.
     */
    @JvmField
    var isInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if the layout root is not a ConstraintLayout.
        val root = inflater.inflate(R.layout.fragment_activation_verification, container, false) as ConstraintLayout
        // The root view fills two constructor slots. The binding must be set here because
        // onViewCreated dereferences it with !!.
        binding = SolidButtonRecyclerBinding(root, root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.primaryButton))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new action object is created on each click.
        binding!!.primaryButton.onClickListener = { ValidateUserAction(this).invoke() }

        // The first list creates the adapter, later ones swap its items.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, ObserverDispatcher(11, this))

        viewModel.labelsLiveData2.observe(viewLifecycleOwner) {
            // The second value of the pair is used as a string resource id.
            binding!!.primaryButton.text = getString(it.second)
        }

        viewModel.loadingLiveData3.observe(viewLifecycleOwner, app.changepassword.ObserverDispatcher(10, this))

        // Dispatcher 14 is also the loading observer below, so an error acts like loading becoming
        // false.
        viewModel
            .getErrorLiveData()
            .observe(viewLifecycleOwner) {
                // Errors end the loading state because loading may not be reset on failure.
                app.observers2.ObserverDispatcher(14, this).onChanged(false)
            }

        viewModel.getLoadingLiveData()
            .observe(viewLifecycleOwner, app.observers2.ObserverDispatcher(14, this))
    }

}
