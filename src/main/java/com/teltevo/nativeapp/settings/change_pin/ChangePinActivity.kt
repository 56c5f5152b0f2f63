/*
 * Collects the existing, new and confirmation PIN in a three-row list, then validates and encrypts
 * them on save and starts ChangePinRequestAction. Observers on the view model drive the rest:
 * ChangePinObserver reacts to the items and to the OTP settings, a true success value shows a
 * toast and closes the screen, and errors show as toasts. An OTP entered in GeneralOtpActivity
 * comes back through otpLauncher and is passed to requestOtp. Every end of the flow clears the
 * save button's loading state.
 */
package com.teltevo.nativeapp.settings.change_pin

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.listitems.TextInputItem
import app.login.flow.ItemListAdapter
import app.payment.PinField
import changepin.ChangePinObserver
import changepin.ChangePinRequestAction
import changepin.ChangePinViewModel
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.uicomponents.subviews.NettellerButton
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import security.encrypt
import ui.common.BaseActivity
import utils.showContextToast
import utils.showContextToastRes

/**
 * Change PIN: existing, new and confirmed PIN, then the OTP the first reply asks for.
 */
class ChangePinActivity : BaseActivity() {

    companion object {
        const val s = 0
        const val DEFAULT_INDEX = 0
    }

    val viewModel: ChangePinViewModel by viewModel()

    @JvmField
    val adapter = ItemListAdapter<PinField>(ArrayList()) { }

    lateinit var saveButton: NettellerButton

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity reaches STARTED. By the time a result arrives, onCreate has already set
     * saveButton.
     */
    @JvmField
    val otpLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // If the OTP screen was cancelled or returned no data, the spinner stops and nothing
            // is sent.
            if (result.resultCode == RESULT_OK && data != null) {
                viewModel.requestOtp(GeneralOtpActivity.getOtp(data), true)
            } else {
                saveButton.setLoading(false)
            }
        }

    /**
     * Order matters: save reads the existing, new and confirm PIN at indexes 0, 1 and 2.
     */
    private val items = MutableLiveData(
        arrayListOf(
            TextInputItem.Factory.createPinInput(PinField.EXISTING_PIN, R.string.existing_pin),
            TextInputItem.Factory.createPinInput(PinField.NEW_PIN, R.string.new_pin),
            TextInputItem.Factory.createPinInput(PinField.CONFIRM_PIN, R.string.confirm_pin)
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pin)
        findViewById<GeneralToolbar>(R.id.toolbar).apply {
            setTitle(R.string.change_pin)
            setNavigationOnClickListener { onBackPressed() }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        saveButton = findViewById(R.id.saveButton)
        saveButton.onClickListener = { save() }

        items.observe(this, ChangePinObserver(this, 0))
        (viewModel.otpSettingsLiveData.value as MutableLiveData<*>).observe(this, ChangePinObserver(this, 1))
        (viewModel.pinSuccessLiveData.value as MutableLiveData<*>).observe(this) { success ->
            saveButton.setLoading(false)
            if (success == true) {
                showContextToastRes(R.string.change_pin_success)
                finish()
            }
        }
        viewModel.getErrorLiveData().observe(this) { message ->
            saveButton.setLoading(false)
            if (!message.isNullOrEmpty()) showContextToast(message)
        }
    }

    private fun save() {
        val fields = items.value ?: return
        // validate() is true for a field with a problem
        if (fields.map { it.validate() }.any { it }) {
            adapter.notifyDataSetChanged()
            return
        }
        // A null text stays null instead of being encrypted.
        viewModel.pin = fields[0].text?.encrypt()
        viewModel.newPin = fields[1].text?.encrypt()
        viewModel.confirmNewPin = fields[2].text?.encrypt()
        // The success, error or OTP-result handlers clear this loading state later.
        saveButton.setLoading(true)
        ChangePinRequestAction(this).invoke()
    }
}
