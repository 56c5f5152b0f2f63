/*
 * Lists the bank's contact entries from CallbackViewModel and turns taps on them into actions in
 * other apps: dialing through a chooser, composing an email, opening a website, or starting
 * CallbackRequestActivity. Three social icons open fixed links from string resources. onCreateView
 * checks each required child view in turn and throws, naming the first one missing. onViewCreated
 * wires the clicks, attaches the adapter and observes the list, loading and error LiveData for the
 * view's lifetime. The adapter's click handler calls getString and startActivity, so it only works
 * while the fragment is attached.
 */
package connect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.activityViewModels
import ui.pager.ServiceAdapter
import app.bankinfo.CallbackViewModel
import app.binding.ContactUsBinding
import utils.createDialIntent
import app.listitems.BankInfoDetailItem
import app.payment.ContactField
import androidx.viewbinding.ViewBindings.findChildViewById
import utils.matches
import androidx.viewbinding.ViewBindings
import com.teltevo.nativeapp.main.actions.connect_with_bank.callback_request.CallbackRequestActivity
import com.teltevo.nativeapp.subviews.VTBRecyclerView
import com.teltevo.vtbarmenia.R

class ContactUsFragment() :
    app.payments.BindingFragment<ContactUsBinding>() {

    /**
     * Shared with the host activity, so other fragments using activityViewModels see the same
     * loading and error state.
     */
    val viewModel: CallbackViewModel by activityViewModels()

    @JvmField
    val adapter: ServiceAdapter = ServiceAdapter().apply {
        // Each tap is checked against the ContactField values in order, and the first match wins.
        // A type that matches none does nothing. Every clicked item must be a BankInfoDetailItem,
        // or the cast below throws.
        onItemClick = { itemType ->
            val itemDetail = itemType as BankInfoDetailItem<*>

            if (itemType matches ContactField.CALL_CENTER) {
                val serviceNumber = getString(R.string.vtb_service_line_number)
                // A chooser lets the user pick the dialing app on each tap, not a default one.
                val intent = Intent.createChooser(
                    createDialIntent(serviceNumber),
                    getString(R.string.call_now)
                )
                startActivity(intent)
            } else if (itemType matches ContactField.CALL_CENTER_OUTSIDE) {
                val outSideNumber = getString(R.string.vtb_service_line_number_ousite)
                val intent = Intent.createChooser(
                    createDialIntent(outSideNumber),
                    getString(R.string.call_now)
                )
                startActivity(intent)
            } else if (itemType matches ContactField.EMAIL) {
                // An email entry with no additionalInfo is ignored without feedback.
                itemDetail.bankInfo.additionalInfo?.let { email ->
                    sendEmail(email)
                }
            } else if (itemType matches ContactField.BANK_WEBSITE) {
                val siteUrl = "https://" + itemDetail.bankInfo.additionalInfo
                Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl)).apply {
                    startActivity(this)
                }
            } else if (itemType matches ContactField.REQUEST_CALL) {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                Intent(activity, CallbackRequestActivity::class.java).apply {
                    requireActivity().startActivity(this)
                }
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        val view = inflater.inflate(R.layout.fragment_contact_us, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.facebook
        val facebook = ViewBindings.findChildViewById<View>(view, R.id.facebook) as AppCompatImageView?
        if (facebook != null) {
            id = R.id.instagram
            val instagram = ViewBindings.findChildViewById<View>(view, R.id.instagram) as AppCompatImageView?
            if (instagram != null) {
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ContentLoadingProgressBar?
                if (progressBar != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as VTBRecyclerView?
                    if (recyclerView != null) {
                        id = R.id.socialMediaLinearLayout
                        // This layout is only checked for presence and is not stored in the
                        // binding.
                        if (ViewBindings.findChildViewById<View>(view, R.id.socialMediaLinearLayout) as LinearLayout? != null) {
                            id = R.id.youtube
                            val youtube = ViewBindings.findChildViewById<View>(view, R.id.youtube) as AppCompatImageView?
                            if (youtube != null) {
                                // The root is cast to ConstraintLayout, so the layout's root must
                                // be that type.
                                val binding = ContactUsBinding(
                                    rootView = view as ConstraintLayout,
                                    facebook = facebook,
                                    instagram = instagram,
                                    progressBar = progressBar,
                                    recyclerView = recyclerView,
                                    youtube = youtube
                                )
                                this.binding = binding
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each icon opens its own link string resource through launchBrowse.
        binding!!.facebook.setOnClickListener { launchBrowse(getString(R.string.facebook_link)) }
        binding!!.instagram.setOnClickListener { launchBrowse(getString(R.string.instagram_link)) }
        binding!!.youtube.setOnClickListener { launchBrowse(getString(R.string.youtube_link)) }
        binding!!.recyclerView.adapter = adapter

        viewModel.bankInfoLiveData.observe(viewLifecycleOwner) { bankInfo ->
            adapter.setItems(bankInfo)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding!!.progressBar.isVisible = isLoading
        }

        // requireContext is safe to call here because the observer only runs while the view
        // lifecycle is active.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            if (error != null) Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds an ACTION_SEND intent of type text/plain. It puts the single recipient in EXTRA_EMAIL
     * as an array, because that extra expects String[], and always shows a chooser.
     */
    private fun sendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Insert subject here")
        intent.putExtra(Intent.EXTRA_TEXT, "Insert message here")
        startActivity(Intent.createChooser(intent, "Send e-mail to Acme Lending"))
    }

    /**
     * Opens the URL with ACTION_VIEW, leaving the choice of app to the system.
     */
    private fun launchBrowse(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
