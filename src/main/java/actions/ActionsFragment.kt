/*
 * Builds the actions screen. It wires toolbar, username and profile-picture clicks to navigation
 * or the image picker, and ties view model streams to observers for the view's lifetime. In
 * onViewCreated it updates the selected name and subscribes to the filter, user-details and
 * loyalty-points streams. Only then does it request bank customers and the loyalty balance. Each
 * onResume refreshes user details, and a picked photo comes back encoded through onImageEncoded
 * and goes to the settings repository. The nested adapter draws bank customers as checked rows
 * from the selection kept in SessionManager.
 */
package actions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.navigation.fragment.findNavController
import com.teltevo.nativeapp.data.models.response.BankCustomer
import com.teltevo.vtbarmenia.R
import app.payments.PhotoPickerFragment
import app.payment.HomeMenuItem
import app.settings.SettingsAdapter
import app.binding.ActionsBinding
import app.session.SessionManager
import app.observers.ObserverDispatcher
import app.home2.DashboardViewModel
import app.home2.RefreshUserDetailsAction
import app.home2.LoadUserDetailsAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.tintDrawable

class ActionsFragment : PhotoPickerFragment<ActionsBinding>() {

    var adapter: SettingsAdapter<HomeMenuItem>? = null

    val viewModel by viewModel<DashboardViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val actionsBinding = ActionsBinding.inflate(inflater, container, false)
        // Kept in binding for the rest of the view's lifetime.
        binding = actionsBinding
        return actionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned in onCreateView, which the framework calls before this method, so
        // the !! assertions here depend on that order.
        binding!!.toolbar.let { toolbar ->
            val drawable = toolbar.navigationIcon
            // A toolbar without a navigation icon is left as it is.
            drawable?.let { it.tintDrawable(requireContext().getColor(R.color.white)) }
            toolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.chat) {
                    findNavController().navigate(ActionsFragmentDirections.toChat())
                }
                // Returning true for every item marks all menu clicks as handled, although only
                // the chat item navigates.
                true
            }
        }

        binding!!.usernameButton.setOnClickListener {
            findNavController().navigate(ActionsFragmentDirections.toBankPreferences())
        }

        binding!!.profileImageView.setOnClickListener {
            // The encoded result comes back through onImageEncoded.
            showImageSourceDialog()
        }

        viewModel.updateSelectedName()
        // Every observer here uses viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not pile up duplicates.
        viewModel.filterLiveData.observe(viewLifecycleOwner, ObserverDispatcher(14, this))

        // Each emission copies the user details into the session singleton, so code reading
        // SessionManager sees the latest ones.
        viewModel.userRepository.userDetails.observe(viewLifecycleOwner) { details ->
            SessionManager.getInstance().userDetails = details
        }

        // This is a second observer on the same user-details stream, registered next to the one
        // that writes into SessionManager.
        viewModel.userRepository.userDetails.observe(viewLifecycleOwner, app.changepassword.ObserverDispatcher(13, this))
        viewModel.userRepository.loyaltyPointsLiveData.observe(viewLifecycleOwner, app.observers2.ObserverDispatcher(16, this))

        // These requests start only after all observers above are attached.
        viewModel.userRepository.getBankCustomers()
        viewModel.userRepository.getLoyaltyBalance()
    }


    class BankCustomerAdapter(context: Context) : ArrayAdapter<BankCustomer>(context, R.layout.layout_select_dialog_choice) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // super.getView reuses convertView or inflates the choice layout; a row that is not an
            // AppCompatCheckedTextView is returned untouched.
            val view = super.getView(position, convertView, parent)
            (view as? AppCompatCheckedTextView)?.let {
                // With every customer selected only the "ALL" entry is checked
                it.isChecked = if (SessionManager.getInstance().customers == SessionManager.getInstance().allcustomers) {
                    getItem(position)?.id == "ALL"
                } else {
                    // Otherwise rows match by name: with customers A and B selected, rows A and B
                    // are checked, and so is any other row sharing one of those names.
                    SessionManager.getInstance().customers.map { it.name }.contains(getItem(position)?.name)
                }
                // The label is set to the customer name, replacing the text ArrayAdapter put
                // there.
                it.text = getItem(position)?.name
            }
            return view
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated, so user details are
        // fetched again each time the screen comes back.
        viewModel.userRepository.getAndUpdateUserDetails(RefreshUserDetailsAction(viewModel))
    }

    override fun onImageEncoded(bas64image: String) {
        // The encoded string is passed on unchanged, together with an action built on the view
        // model.
        viewModel.settingsRepository.changeProfilePicture(bas64image, LoadUserDetailsAction(viewModel))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
