/*
 * Drives sign-in after a PIN or key is entered and decides which screen comes next. The firstPage
 * list of a login reply is walked by processLoginResponse and navigateFirstPage, which publish the
 * first recognised page. When that list is empty or used up, bank customers and then all accounts
 * are loaded and the dashboard is chosen. OTP generation and submission read the reference from
 * the login reply held by SessionManager and return silently when it is absent. A failed customer
 * or account load clears the session.
 */
package app.auth

import app.dashboard.details.getRepository
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.biometric.BiometricAuthenticator
import app.dashboard.details.MultiRepositoryViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.constants.FirstPage
import com.teltevo.nativeapp.data.models.response.LoginResponse
import com.teltevo.nativeapp.login.mvvm.LoginRepository
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.ForceChangeRepository
import com.teltevo.nativeapp.repositories.OtpRepository
import com.teltevo.nativeapp.repositories.UserRepository

/**
 * Every repository fetched below with getRepository<T>() must be listed here.
 */
class LoginViewModel2(application: Application) : MultiRepositoryViewModel(application, *arrayOf(
    LoginRepository::class,
    OtpRepository::class,
    ForceChangeRepository::class,
    AccountsRepository::class,
    UserRepository::class, )) {

    companion object {
        val TAG = LoginViewModel2::class.simpleName
    }

    val loadingLiveData4 = MutableLiveData<Boolean>()

    val firstPageLiveData = MutableLiveData<FirstPage>()

    val messageLiveData = MutableLiveData<String>()

    val biometricEnabledLiveData = MutableLiveData<Boolean>()

    val deactivatedLiveData = MutableLiveData<Boolean>()

    val successLiveData = MutableLiveData<Boolean>()

    val processingLiveData = MutableLiveData<Boolean>()

    val finishedLiveData = MutableLiveData<Boolean>()

    val configLiveData by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }

    val sessionManager = SessionManager.instance

    init {
        // Biometrics count as enabled only when the stored flag is set and the device reports
        // biometric hardware as available; a missing flag reads as false.
        biometricEnabledLiveData.value = sessionManager.encryptedPrefsFactory.getPreferences()
            .getBoolean("biometric-enabled", false) &&
                BiometricAuthenticator(application).isBiometricAvailable()
    }

    fun submitPin(pin: String) {
        getRepository<LoginRepository>().login(pin, onSuccess = LoginResponseHandler(this)::invoke)
    }

    /**
     * A forgotten PIN is replaced by activating the device again, so the server forgets it first.
     */
    fun retry() = deactivate()

    fun clearErrorMessage() {
        messageLiveData.value = null
    }

    /**
     * Returns 0 when there is no login reply or it has no OTP settings.
     */
    fun remainingOtpTime(): Int = sessionManager.loginResponse?.otpSettings?.expirationTime ?: 0

    fun generateOtp() {
        val referenceOtp = sessionManager.loginResponse?.otpSettings?.referenceOtp ?: return
        getRepository<OtpRepository>().generateOtp(referenceOtp, ScaResponseHandler(this)::invoke)
    }

    fun sendLoginOtp(otp: String) {
        val referenceOtp = sessionManager.loginResponse?.otpSettings?.referenceOtp ?: return
        getRepository<OtpRepository>().sendLoginOtp(referenceOtp, otp) {
            successLiveData.value = true
        }
    }

    fun configRequestFailedLiveData() = getRepository<LoginRepository>().configRequestFailedLiveData

    fun login2(key: String) {
        loadingLiveData4.value = true
        val loginRepository = getRepository<LoginRepository>()
        // Unlike submitPin, this reply is routed straight to processLoginResponse rather than
        // through a handler object.
        loginRepository.login(key,true, {
            loginResponse ->
            processLoginResponse(loginResponse)
        })
    }

    fun processLoginResponse(loginResponse: LoginResponse) {
        if (loginResponse.firstPage.isEmpty()) {
            loadBankCustomers()
        } else {
            navigateFirstPage(loginResponse)
        }
    }

    private fun navigateFirstPage(loginResponse: LoginResponse) {
        if (loginResponse.firstPage.isNullOrEmpty()) {
            loadBankCustomers()
        } else {
            // The cast assumes ids are strings. An unknown id is logged and popped, and the method
            // calls itself on the shortened list, so it stops at the first known id or falls back
            // to loading customers once the list is empty.
            val first = loginResponse.firstPage.first() as String
            val page = FirstPage.byId(first)
            if (page != null) {
                firstPageLiveData.value = page
            } else {
                Log.e(TAG, "$first - first page id not found!")
                loginResponse.firstPage.pop()
                navigateFirstPage(loginResponse)
            }
        }
    }

    fun loadBankCustomers() {
        // Customers already held by the session are reused, so the network call is made only when
        // none are stored; either path continues to loadAccounts.
        if (SessionManager.instance.customers.isEmpty()) {
            val userRepository = getRepository<UserRepository>()
            userRepository.getBankCustomers({
                SessionManager.instance.customers = it
                loadAccounts()
            }, {
                SessionManager.instance.clearSession()
            })
        } else {
            loadAccounts()
        }
    }

    private fun loadAccounts() {
        val accountsRepository = getRepository<AccountsRepository>()
        accountsRepository.getAllAccounts({
            // The account results are not read here; reaching this callback is what selects the
            // dashboard.
            firstPageLiveData.value = FirstPage.DASHBOARD
        }, {
            SessionManager.instance.clearSession()
        })
    }

    fun goBack() {
        sessionManager.loginResponse?.let {
            // With one page left there is nothing earlier to return to, so the flow goes on to
            // customers and the dashboard. Otherwise a page is popped and the rest is processed
            // again.
            if (it.firstPage.size == 1) {
                loadBankCustomers()
            } else {
                it.firstPage.pop()
                processLoginResponse(it)
            }
        }
    }

    fun deactivate() {
        val repo = getRepository<LoginRepository>()
        repo.deactivateDevice {
            this.deactivatedLiveData.value = true
        }
    }
}
