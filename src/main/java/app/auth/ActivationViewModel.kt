/*
 * Runs device activation as a fixed sequence of steps: the user's credentials are checked, a PIN
 * is entered and then repeated, and an OTP finishes activation. The current step is kept in step
 * and mirrored to currentStepLiveData by moveTo, which also refreshes the screen labels through
 * updateStepUi. The pending form items supply the credentials for submitVerification and the user
 * id for activate. The PIN stored by setUpPin is sent with the OTP in activate. Server replies go
 * to handler objects built on this view model.
 */
package app.auth

import app.dashboard.details.getRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.login.mvvm.ActivationRepository
import com.teltevo.nativeapp.repositories.OtpRepository
import api.BaseItem
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.ClickableTextItem
import app.payment.UserLoginField
import com.teltevo.vtbarmenia.R
import app.forms.FixedList
import java.util.ArrayList
import utils.hasErrors

class ActivationViewModel(application: Application) :
    MultiRepositoryViewModel(application, ActivationRepository::class, OtpRepository::class) {

    companion object {
        val TAG = ActivationViewModel::class.simpleName
        private const val PIN_ATTEMPTS = 3
    }

    /**
     * Steps in the order the flow visits them; init publishes the number of constants as the step
     * count, so adding one changes the count shown.
     */
    enum class Step(val stepNumber: Int) {
        VALIDATE_USER(0x01),
        SET_UP_PIN(0x02),
        CONFIRM_SET_UP_PIN(0x03),
        ACTIVATE_OTP(0x04) ;

        companion object
    }

    @JvmField
    var step = Step.VALIDATE_USER

    val pendingItems = FixedList<Any>(5)

    @JvmField
    var otpSettings: OTPSettings? = null

    var otpRequestId: String? = null
    var otpCode: String? = null

    val enabledLiveData = MutableLiveData<Boolean>()

    val itemsLiveData = MutableLiveData<ArrayList<BaseItem<UserLoginField>>>()

    val activationRepository = getRepository<ActivationRepository>()

    val stepCountLiveData by lazy { MutableLiveData<Int>() }

    @JvmField
    val currentStepLiveData = MutableLiveData<Step>()

    val labelsLiveData2 = MutableLiveData<Pair<Int, Int>>()

    val loadingLiveData3 = MutableLiveData<Boolean>()

    val flagLiveData by lazy { MutableLiveData<Boolean>() }

    val counterLiveData by lazy { MutableLiveData<Int>() }

    val otpSettingsLiveData by lazy { MutableLiveData<OTPSettings?>() }

    private var pin: String? = null

    init {
        currentStepLiveData.value = Step.VALIDATE_USER
        loadingLiveData3.value = false
        enabledLiveData.value = false

        // Four with the current enum, one per Step constant.
        stepCountLiveData.value = Step.values().size
        updateStepUi()
    }

    fun updateStepUi() {
        when (step) {
            Step.VALIDATE_USER -> {
                // Copies the pending items into a fresh list so the footer can be appended without
                // changing pendingItems; only this step rebuilds the item list, while the other
                // steps change only the header and button labels.
                val items = ArrayList(pendingItems.toList())
                items.add(pendingItems.footer as ClickableTextItem)
                itemsLiveData.value = items
                labelsLiveData2.value =
                    Pair(R.string.enter_username_and_password, R.string.login)
            }
            Step.SET_UP_PIN -> labelsLiveData2.value =
                Pair(R.string.enter_pin, R.string.set_up_pin)
            Step.CONFIRM_SET_UP_PIN -> labelsLiveData2.value =
                Pair(R.string.confirm_enter_pin, R.string.confirm_pin)
            Step.ACTIVATE_OTP -> labelsLiveData2.value =
                Pair(R.string.enter_otp, R.string.authentication)
        }
    }

    fun submitVerification() {
        val fields = listOf(pendingItems.userIdItem, pendingItems.passwordItem)
        if (fields.hasErrors()) {
            // Assigning the same list again re-notifies observers so the fields redraw their error
            // state, and the request is not sent.
            itemsLiveData.value = itemsLiveData.value
            return
        }
        activationRepository.validateUser(
            pendingItems.userIdItem.input as String? ?: "",
            pendingItems.passwordItem.input as String? ?: "",
            AppConfigurationHandler(this)::invoke
        )
    }

    /**
     * Takes the new PIN on the set-up step and its repetition on the confirm step; a repetition
     * that differs costs one of the attempts and starts the PIN again.
     */
    fun setUpPin(code: String) {
        // Any step other than SET_UP_PIN is treated here as the confirm step.
        if (step == Step.SET_UP_PIN) {
            pin = code
            moveTo(Step.CONFIRM_SET_UP_PIN)
        } else if (code == pin) {
            moveTo(Step.ACTIVATE_OTP)
        } else {
            pin = null
            // Counting starts from PIN_ATTEMPTS when nothing has been counted yet, so the first
            // mismatch publishes 2 and the second publishes 1.
            counterLiveData.value = (counterLiveData.value ?: PIN_ATTEMPTS) - 1
            moveTo(Step.SET_UP_PIN)
        }
    }

    fun generateOtp(referenceOtp: String) {
        getRepository<OtpRepository>().generateOtp(referenceOtp, OtpSettingsHandler(this)::invoke)
    }

    fun activate(otp: String) {
        activationRepository.activate(
            pendingItems.userIdItem.input as String? ?: "",
            otp,
            pin,
            pin,
            ActivationSuccessHandler(this)::invoke
        )
    }

    private fun moveTo(next: Step) {
        step = next
        currentStepLiveData.value = next
        updateStepUi()
    }
}
