/*
 * Lets the user pick which credential they forgot and then shows the matching input field with
 * cancel and submit buttons. onCreateView builds the binding by looking up each required child
 * view. onViewCreated then configures both buttons, hides them, attaches the shared item adapter
 * and subscribes to the view model's state. Clicking the credential type row opens a single choice
 * dialog. Each value emitted by userIdState rebuilds the list in passwordState and shows the
 * buttons only when that value maps to an input item.
 */
package auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import api.ItemType
import app.payments.BindingFragment
import com.teltevo.nativeapp.data.models.constants.CredentialType
import com.teltevo.nativeapp.subviews.VTBRecyclerView
import com.teltevo.uicomponents.subviews.NettellerButton
import com.teltevo.vtbarmenia.R
import app.binding.NettellerPairRecyclerBinding
import androidx.core.view.isVisible
import app.dashboard4.FilterSelectionListener
import app.listitems.SelectCredentialTypeItem
import app.observers.ObserverDispatcher
import app.payment.CredentialField
import org.koin.androidx.viewmodel.ViewModelOwner
import recycler.ItemAdapter
import app.security.CredentialViewModel
import buttons.ButtonConfig
import androidx.viewbinding.ViewBindings
import utils.matches
import org.koin.androidx.viewmodel.ext.android.getViewModel
internal class CredentialsFragment : BindingFragment<NettellerPairRecyclerBinding>() {

    /**
     * Created on first access and scoped to this fragment's own viewModelStore. The NONE mode adds
     * no locking, so it must only be touched from the main thread.
     */
    @JvmField
    val viewModelLazy: Lazy<CredentialViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = CredentialViewModel::class)
    }

    @JvmField
    val adapter: ItemAdapter = ItemAdapter().also {
        // Only the credential type row reacts to clicks; other rows do nothing here.
        it.onItemClick = { item ->
            if (item.matches(CredentialField.CREDENTIAL_TYPE)) {
                // Let the user choose which credential was forgotten
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.i_forgot_my_credential)
                builder.setNegativeButton(R.string.cancel, null)
                // The checked row comes from the current userIdState value, which must hold a
                // SelectCredentialTypeItem or the cast throws.
                val credentialAdapter = CredentialTypeAdapter(
                    requireContext(),
                    (getViewModel().userIdState.value.value as SelectCredentialTypeItem<*>).value
                )
                // Fixed order: user id at position 0, password at position 1.
                credentialAdapter.addAll(
                    listOf(CredentialType.USER_ID.credential, CredentialType.PASSWORD.credential)
                )
                builder.setAdapter(credentialAdapter, FilterSelectionListener(credentialAdapter, this, 1))
                builder.show()
            }
        }
    }

    fun getViewModel(): CredentialViewModel {
        return viewModelLazy.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment hands the inflated view back itself.
        val view = inflater.inflate(R.layout.fragment_forgot_credentials, container, false)
        // Tracks the view being looked up, so a missing one can be reported
        var id = R.id.buttonsBarrier
        // The id is advanced before each lookup, so the exception names the first missing view.
        // For example, if the barrier exists but cancelButton does not, the message names
        // cancelButton. The barrier is only checked for, not kept in the binding.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.buttonsBarrier) != null) {
            id = R.id.cancelButton
            val cancelButton = ViewBindings.findChildViewById<NettellerButton>(view, R.id.cancelButton)
            if (cancelButton != null) {
                id = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<VTBRecyclerView>(view, R.id.recyclerView)
                if (recyclerView != null) {
                    id = R.id.submitButton
                    val submitButton = ViewBindings.findChildViewById<NettellerButton>(view, R.id.submitButton)
                    if (submitButton != null) {
                        // Assumes the layout's root is a ConstraintLayout.
                        val root = view as ConstraintLayout
                        binding = NettellerPairRecyclerBinding(root, cancelButton, recyclerView, submitButton)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cancel button runs OnBackPressedAction and the submit button runs
        // ValidateCredentialsAction. Both buttons start hidden (8 is View.GONE) until
        // onCredentialTypeSelected finds an input.
        super.onViewCreated(view, savedInstanceState)
        (binding!! as NettellerPairRecyclerBinding).firstButton.setButtonData(
            ButtonConfig(
                R.string.cancel,
                R.color.colorWhiteBlue,
                R.color.colorAzureBlue,
                R.color.colorAzureBlue,
                R.integer.buttonStroke,
                R.dimen.generalButtonCornerRadius,
                onClickListener = { OnBackPressedAction(this).invoke() }
            )
        )
        (binding!! as NettellerPairRecyclerBinding).secondButton.setButtonData(
            ButtonConfig(
                R.string.submit,
                R.color.colorAzureBlue,
                R.color.white,
                buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                onClickListener = { ValidateCredentialsAction(this).invoke() }
            )
        )
        (binding!! as NettellerPairRecyclerBinding).secondButton.setVisibility(8)
        (binding!! as NettellerPairRecyclerBinding).firstButton.setVisibility(8)
        (binding!! as NettellerPairRecyclerBinding).recyclerView.setAdapter(adapter)
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed, not when
        // the fragment is.
        getViewModel().passwordState.value.observe(viewLifecycleOwner, app.observers2.ObserverDispatcher(5, this))
        getViewModel().userIdState.value.observe(viewLifecycleOwner) { onCredentialTypeSelected(it) }
        // A true error flag redraws every row; false changes nothing.
        getViewModel().hasError.observe(viewLifecycleOwner) { hasError -> if (hasError) adapter.notifyDataSetChanged() }
        getViewModel().emptyState.value.observe(viewLifecycleOwner, ObserverDispatcher(5, this))
        getViewModel().isSubmitting.observe(viewLifecycleOwner, app.changepassword.ObserverDispatcher(5, this))
    }

    /**
     * A chosen type brings in the field it asks for (the user id for a forgotten password, the
     * e-mail for a forgotten user id) and the buttons.
     */
    private fun onCredentialTypeSelected(selection: SelectCredentialTypeItem<*>) {
        // Any credential other than the two known ones gives no input, which leaves only the
        // initial items and hides both buttons.
        val store = getViewModel().store
        val input = when (selection.value) {
            CredentialType.PASSWORD.credential -> store.passwordItem
            CredentialType.USER_ID.credential -> store.userIdItem
            else -> null
        }
        // The list is replaced, not appended to. For example, PASSWORD yields the store's initial
        // items followed by passwordItem, dropping whatever field was shown before.
        getViewModel().passwordState.value.value = store.initialValue().apply { input?.let { add(it) } }
        binding.firstButton.isVisible = input != null
        binding.secondButton.isVisible = input != null
    }

    // Shows the credential types as single choice rows, with the current one checked
    class CredentialTypeAdapter(
        context: Context,
        @JvmField val selectedCredential: String?
    ) : ArrayAdapter<String>(context, R.layout.layout_select_dialog_choice) {

        /**
         * Check state is set on every call because a recycled convertView would otherwise keep the
         * previous row's check. A null selectedCredential leaves every row unchecked. Rows that
         * are not AppCompatCheckedTextView are returned unchanged.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            if (view is AppCompatCheckedTextView) {
                view.isChecked = getItem(position) == selectedCredential
                view.text = getItem(position)
            }
            return view
        }
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }
}
