/*
 * Shows the contact screen. onCreateView inflates the layout and checks seven required children
 * one by one, throwing with the name of the first one missing. IntroContactUsBinding keeps only
 * the root, the two call buttons and the three social icons. onViewCreated gives both call buttons
 * the same action, openPhoneCallActivity with the bank phone number from NetInfoClient.banksInfo,
 * and makes the facebook, instagram and telegram icons all open the ContactUsFragment destination.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.teltevo.nativeapp.subviews.LargeActionView
import com.teltevo.vtbarmenia.R
import app.binding.IntroContactUsBinding
import app.payments.BindingFragment

class IntroContactUsFragment : BindingFragment<IntroContactUsBinding>() {
    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        sInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_intro_contact_us, container, false)
        // missingId is advanced before each lookup, so on failure it holds the id of the first
        // child not found. For example, with telegram absent the exception names telegram.
        var missingId = R.id.actionView
        // actionView, openHoursTextView and socialMediaLinearLayout are only checked for presence;
        // none of them goes into the binding.
        if (ViewBindings.findChildViewById<LargeActionView>(view, R.id.actionView) != null) {
            missingId = R.id.callNowButton
            val callNowButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.callNowButton)
            if (callNowButton != null) {
                missingId = R.id.callNowButton2
                val callNowButton2 = ViewBindings.findChildViewById<MaterialButton>(view, R.id.callNowButton2)
                if (callNowButton2 != null) {
                    missingId = R.id.facebook
                    val facebook = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.facebook)
                    if (facebook != null) {
                        missingId = R.id.instagram
                        val instagram = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.instagram)
                        if (instagram != null) {
                            missingId = R.id.openHoursTextView
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.openHoursTextView) != null) {
                                missingId = R.id.socialMediaLinearLayout
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.socialMediaLinearLayout) != null) {
                                    missingId = R.id.telegram
                                    val telegram =
                                        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.telegram)
                                    if (telegram != null) {
                                        // The root must be a ConstraintLayout or the cast throws
                                        // ClassCastException.
                                        val constraintLayout = view as ConstraintLayout
                                        binding = IntroContactUsBinding(
                                            constraintLayout, callNowButton, callNowButton2,
                                            facebook, instagram, telegram
                                        )
                                        return constraintLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onViewCreated(view: View, sInstanceState: Bundle?) {
        super.onViewCreated(view, sInstanceState)

        binding!!.callNowButton.setOnClickListener {
            // The number is read when the button is clicked, not when the listener is set, so a
            // later change to banksInfo is picked up.
            openPhoneCallActivity(NetInfoClient.banksInfo.phoneNumberText)
        }
        // Same action as callNowButton, so both buttons dial the same number.
        binding!!.callNowButton2.setOnClickListener {
            openPhoneCallActivity(NetInfoClient.banksInfo.phoneNumberText)
        }
        binding!!.facebook.setOnClickListener {
            // All three social icons lead to the same destination id.
            openFragment(R.id.ContactUsFragment)
        }
        binding!!.instagram.setOnClickListener {
            openFragment(R.id.ContactUsFragment)
        }
        binding!!.telegram.setOnClickListener {
            openFragment(R.id.ContactUsFragment)
        }
    }
}
