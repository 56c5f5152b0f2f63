/*
 * Builds a one-time-code entry screen on the FragmentEnterOtpBinding layout and leaves resending,
 * submitting and the resend label to subclasses. onCreateView inflates the layout, then
 * onViewCreated hooks the pin view callbacks and both buttons to action objects built from this
 * fragment. The view getters read through the nullable binding, so they return null outside the
 * view's lifetime and every use stays null-safe. setLoading and updateGuidelinePosition are called
 * later to switch between busy and entry layouts.
 */
package app.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.FragmentEnterOtpBinding
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.nativeapp.subviews.pin_views.OTPPinView

abstract class BaseOtpFragment : BindingFragment<FragmentEnterOtpBinding>() {

    /**
     * Null before onCreateView and after onDestroyView, when BindingFragment clears binding.
     */
    val actionButton: SolidButton?
        get() = binding?.actionButton
    val pinView: OTPPinView?
        get() = binding?.pinView
    val guideline: Guideline?
        get() = binding?.guideline
    val submitButton: SolidButton?
        get() = binding?.submitButton

    @StringRes
    abstract fun getResendLabelRes(): Int

    abstract fun onResendRequested(code: String)
    abstract fun onCodeSubmitted(code: String)

    @JvmField
    var loading = false

    /**
     * Final, so every subclass shares this layout.
     */
    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment host attaches the returned root itself.
        binding = FragmentEnterOtpBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinView?.onPinCompleted = OnCodeEnteredAction(this)
        pinView?.pinSizeComplete = ButtonEnabledAction(this)
        // The progress bar starts hidden until setLoading(true) shows it.
        binding?.progressBar?.hide()
        actionButton?.apply {
            text = getString(getResendLabelRes())
            onClickListener = SendCodeAction(this@BaseOtpFragment)
        }
        submitButton?.onClickListener = VerifyCodeAction(this)
    }

    /**
     * The buttons are hidden and the pin view is disabled while loading.
     */
    fun setLoading(isLoading: Boolean) {
        // Assigning loading directly changes no view, so state changes go through this method.
        loading = isLoading
        pinView?.isEnabled = !loading
        actionButton?.setButtonHidden(loading)
        submitButton?.setButtonHidden(loading)
        binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * With its own submit button the pin view shares the width with it, so the guideline sits at
     * half (0.5) and the submit button shows; otherwise the guideline moves to the full width (1.0)
     * and the submit button is hidden.
     */
    fun updateGuidelinePosition() {
        val percent: Float
        if (pinView?.hasSumbitButton == true) {
            submitButton?.setButtonHidden(false)
            percent = 0.5f
        } else {
            submitButton?.setButtonHidden(true)
            percent = 1f
        }

        // Assigning layoutParams back requests a new layout, which changing guidePercent on the
        // same object alone does not.
        guideline?.apply {
            val layoutParams =
                    this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guidePercent = percent
            this.layoutParams = layoutParams
        }
    }

}
