/*
 * Holds registration form state and the step flow on top of RegistrationRepository and
 * OtpRepository. updateStep publishes the step and its message, and filterTransactions recomputes
 * form validity. submit sends the confirmation, and getOtpCode either shows the code settings
 * already received or restarts registration to get a new code. shownOtpSettings is shared by
 * getOtpCode and resendEvent, so only settings other than the one already shown count as a resend.
 */
package registration.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.ItemType
import com.teltevo.nativeapp.data.models.requests.RegistrationConfirmRequest
import com.teltevo.nativeapp.data.models.requests.RegistrationRequest
import com.teltevo.nativeapp.data.models.response.OTPSettings
import api.Validatable
import com.teltevo.nativeapp.registration.mvvm.RegistrationRepository
import com.teltevo.nativeapp.repositories.OtpRepository
import com.teltevo.vtbarmenia.R
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import utils.areAllValid
import androidx.lifecycle.map
import app.payment.RegistrationFields
import app.payment.RegistrationStep

class RegistrationViewModel(application: Application) :
    MultiRepositoryViewModel(application, RegistrationRepository::class, OtpRepository::class) {
    val isFormValidLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val transactionsLiveData: MutableLiveData<List<ItemType>> by lazy { MutableLiveData<List<ItemType>>() }
    /**
     * Fixed at creation to the number of RegistrationStep constants.
     */
    val stepCountLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(
            RegistrationStep.values().size
        )
    }
    val stepLiveData: MutableLiveData<RegistrationStep> by lazy {
        MutableLiveData<RegistrationStep>(
            RegistrationStep.VERIFY_USER
        )
    }
    val messageLiveData: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }
    val flagLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    val formState: RegistrationFields = RegistrationFields()

    /**
     * Both the verify and confirm steps republish formState.items and the complete-fields message.
     * The OTP step changes only the message, and any other step updates only the step value,
     * leaving the last message in place.
     */
    fun updateStep(step: RegistrationStep) {
        stepLiveData.value = step
        when (step) {
            RegistrationStep.VERIFY_USER, RegistrationStep.CONFIRM_DETAILS -> {
                transactionsLiveData.value = formState.items
                messageLiveData.value = R.string.complete_fields
            }
            RegistrationStep.REGISTRATION_OTP -> {
                messageLiveData.value = R.string.enter_otp_mobile
            }
            else -> {}
        }
    }

    /**
     * postValue delivers later on the main thread, and only the newest posted value reaches
     * observers. So with a list present, observers see just the computed result, and with no list
     * they see false. Items that are not Validatable are ignored.
     */
    fun filterTransactions() {
        val transactions = transactionsLiveData.value
        isFormValidLiveData.postValue(false)
        if (transactions != null) {
            val validatableViews: MutableList<Validatable> = ArrayList<Validatable>()
            for (view in transactions) {
                if (view is Validatable) {
                    validatableViews.add(view)
                }
            }
            isFormValidLiveData.postValue(validatableViews.areAllValid())
        }
    }

    val repository: RegistrationRepository

    /**
     * Both this and navigation expose stepLiveData itself, not the mirrored mappedStepLiveData.
     */
    val registrationStep get() = stepLiveData

    val navigation get() = stepLiveData

    val startFailedLiveData get() = errorLiveData()

    fun clearErrors() = clearRequestStatuses()

    fun loading() = loadingLiveData()

    fun errorMessage() = errorLiveData()

    /**
     * Sends the confirmation of the filled-in details, unless a request is still running.
     */
    fun submit() {
        // Errors are cleared before the loading check, so a tap during a running request clears
        // errors but sends nothing.
        clearErrors()
        if (loading().value == true) return
        // referenceOtp is null if user validation has not yet published a value.
        repository.confirmRegistration(
            RegistrationConfirmRequest(formState.email.text, formState.mobilePhone.text,
                repository.userValidationLiveData.value?.referenceOtp, formState.accountId.text)
        )
    }

    /** Seconds the newest registration code stays valid, set when the OTP screen shows it. */
    val state by lazy { MutableLiveData<Int>() }

    private val otpMissingLiveData by lazy { MutableLiveData<Boolean>() }

    private var shownOtpSettings: OTPSettings? = null

    fun timerExpired(): LiveData<Boolean> = otpMissingLiveData

    /** Settings of a code sent again after the OTP screen showed the previous one. */
    fun resendEvent(): LiveData<OTPSettings> = MediatorLiveData<OTPSettings>().apply {
        // Each call builds a new mediator. The identity comparison means even an equal but newly
        // delivered settings object counts as a resend.
        addSource(repository.otpSettingsLiveData) { if (it !== shownOtpSettings) value = it }
    }

    /**
     * Shows the code the registration start sent; once shown, asking again starts the registration
     * again, which sends a new code.
     */
    fun getOtpCode() {
        // On the first call with settings A, A is stored as shown and state becomes A's expiration
        // time, or 0 if it is null. A second call while A is still current restarts registration,
        // and when the repository publishes B, resendEvent emits B. With no settings at all, the
        // missing flag is set and registration is started.
        val settings = repository.otpSettingsLiveData.value
        if (settings == null || settings === shownOtpSettings) {
            if (settings == null) otpMissingLiveData.value = true
            repository.startRegistration(RegistrationRequest(formState.accountId.text))
        } else {
            shownOtpSettings = settings
            state.value = settings.expirationTime ?: 0
        }
    }

    val mappedFlagLiveData: MediatorLiveData<Boolean?>

    val mappedStepLiveData: MediatorLiveData<RegistrationStep>

    init {
        // The repository is fetched once here. The two mediators simply mirror stepLiveData and
        // flagLiveData.
        repository = getRepository<RegistrationRepository>()
        mappedStepLiveData =
            MediatorLiveData<RegistrationStep>().apply { addSource(stepLiveData) { value = it } }
        mappedFlagLiveData = MediatorLiveData<Boolean?>().apply { addSource(flagLiveData) { value = it } }
    }
}
