/*
 * Shows the nearest branch in a card. onCreateView inflates the layout and builds a BranchBinding
 * only when every required child exists. onViewCreated wires the observer and asks the shared
 * LocatorViewModel for branches with a null argument, and results arrive through the repository's
 * nearestBranchLiveData to fill name, address and distance. Permission results and onResume go to
 * a PermissionsDelegate. A grant switches to the loading state and hands the last known location,
 * or its absence, to LocationCallback or LocationErrorCallback, while a refusal repeats the null
 * load.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.teltevo.nativeapp.locator.mvvm.LocatorRepository
import com.teltevo.nativeapp.subviews.LargeActionView
import com.teltevo.vtbarmenia.R
import app.binding.BranchBinding
import app.payments.BindingFragment
import app.startup.LocatorViewModel
import app.options.PermissionOptions
import app.permissions.PermissionsDelegate
import app.permissions.lastKnownLocation
import app.dashboard.details.getRepository

class BranchLocatorFragment : BindingFragment<BranchBinding>() {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity that use
     * activityViewModels get this same instance and its repository.
     */
    val viewModel: LocatorViewModel by activityViewModels()

    /**
     * Built lazily because requireActivity throws before the fragment is attached. The two method
     * references are the callbacks the delegate is given for refusal and for grant.
     */
    private val permissionsHelper: PermissionsDelegate by lazy {
        PermissionsDelegate(
            requireActivity(),
            PermissionOptions(),
            this::onPermissionsRefused,
            this::onPermissionsGranted
        )
    }

    fun setLoadingVisible(isVisible: Boolean) {
        // Loading hides the title and the distance row; once loaded both show.
        binding!!.branchTitleTextView.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        // The condition is inverted but gives the same result as the line above. True sets both
        // views to INVISIBLE, which keeps their layout space, and false sets both to VISIBLE.
        binding!!.branchDistanceLinearLayout.visibility = if (!isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        sInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_branch_locator, container, false)
        // missingId is set to each id just before it is looked up, so when the chain stops the
        // exception names the first child not found. For example, if branchNameTextView is absent,
        // the message names branchNameTextView and not the views found before it.
        var missingId = R.id.actionView
        // actionView must exist but is not passed to BranchBinding.
        if (ViewBindings.findChildViewById<LargeActionView>(view, R.id.actionView) != null) {
            missingId = R.id.branchAddressTextView
            val addressTextView =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.branchAddressTextView)
            if (addressTextView != null) {
                missingId = R.id.branchDistanceLinearLayout
                val distanceLinearLayout =
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.branchDistanceLinearLayout)
                if (distanceLinearLayout != null) {
                    missingId = R.id.branchDistanceTextView
                    val distanceTextView =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.branchDistanceTextView)
                    if (distanceTextView != null) {
                        missingId = R.id.branchNameTextView
                        val branchNameTextView =
                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.branchNameTextView)
                        if (branchNameTextView != null) {
                            missingId = R.id.branchTitleTextView
                            val branchTitleTextView =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.branchTitleTextView)
                            if (branchTitleTextView != null) {
                                missingId = R.id.showMoreButton
                                val imageButton =
                                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.showMoreButton)
                                if (imageButton != null) {
                                    // The cast requires the layout's root to be a
                                    // ConstraintLayout; any other root throws ClassCastException
                                    // here.
                                    val constraintLayout = view as ConstraintLayout
                                    binding = BranchBinding(
                                        constraintLayout, addressTextView, distanceLinearLayout,
                                        distanceTextView, branchNameTextView, branchTitleTextView,
                                        imageButton
                                    )
                                    return constraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the id, so the message
        // identifies the exact child.
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Hands the result to the delegate that was built with onPermissionsRefused and
        // onPermissionsGranted.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume this also creates the lazy delegate, unless
        // onRequestPermissionsResult already did.
        permissionsHelper.onResume()
    }

    override fun onViewCreated(view: View, sInstanceState: Bundle?) {
        super.onViewCreated(view, sInstanceState)

        binding!!.showMoreButton.setOnClickListener(ClickListener(0, this))

        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed and
        // binding is not touched afterwards. Every emission ends the loading state. A null branch
        // sets all three texts to null, which shows them empty.
        viewModel.getRepository<LocatorRepository>().nearestBranchLiveData.observe(
            viewLifecycleOwner
        ) {
            setLoadingVisible(false)
            binding!!.nameView.text = it?.branchName
            binding!!.addressView.text = it?.branchAddress
            // Distance is shown with one decimal, e.g. 2.345 becomes "2.3 km". String.format uses
            // the default locale, so some locales print a comma instead of the point.
            binding!!.distanceView.text = it?.distance?.let { distance -> String.format("%.1f km", distance) }
        }
        // Requests branches with a null argument on every view creation, without waiting for a
        // permission outcome.
        viewModel.loadBranches(null)
    }

    private fun onPermissionsRefused() {
        // A refusal requests again with the same null argument used in onViewCreated.
        viewModel.loadBranches(null)
    }

    private fun onPermissionsGranted() {
        // Shows the loading state before the location lookup; it clears when nearestBranchLiveData
        // next emits.
        setLoadingVisible(true)
        // A non-null last known location is passed to LocationCallback; a null one leads to
        // LocationErrorCallback being invoked with no argument.
        requireContext().lastKnownLocation()?.let { LocationCallback(this).invoke(it) } ?: LocationErrorCallback(this).invoke()
    }
}
