/*
 * Sets up the PIN pad: its left key starts a PIN reset and a completed PIN is submitted. A lazily
 * made biometric key decrypts the stored shared key and logs in with it. Observers tie the view
 * model's loading, finished, biometric, device-reset, deactivation and message streams to the
 * screen. Each first page the server names either opens the dashboard and closes this screen or
 * runs as a step through firstPageStep.
 */
package com.teltevo.nativeapp.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import app.auth.LoginViewModel2
import app.biometric.BiometricAuthenticator
import app.biometric.BiometricData
import app.biometric.BiometricFailureCallback
import app.dashboard.details.getRepository
import app.login.flow.LoginBiometricObserver
import app.login.flow.LoginPinResetObserver
import app.login.flow.LoginProgressObserver
import app.login.flow.LoginResetPinAction
import app.login.flow.LoginSubmitAction
import app.model.ForgotPasswordItem
import app.session.SessionManager
import com.teltevo.nativeapp.activities.LoginForceMessageActivity
import com.teltevo.nativeapp.change_password.ChangePasswordActivity
import com.teltevo.nativeapp.data.models.constants.FirstPage
import com.teltevo.nativeapp.login.mvvm.LoginRepository
import com.teltevo.nativeapp.subviews.pin_views.LoginPinView
import com.teltevo.vtbarmenia.R
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import keypad.PinKeyAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity
import utils.showContextToast

/**
 * Sign-in with the PIN of this device, or with biometrics when they are on; then walks the steps
 * the server asks for before the dashboard.
 */
class LoginActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
        const val ACTION_NEXT = "com.teltevo.nativeapp.login.ACTION_NEXT"
        /**
         * Started by class name, so this class needs no compile-time reference to the dashboard.
         */
        private const val DASHBOARD_ACTIVITY = "com.teltevo.nativeapp.main.MainActivity"
    }

    val viewModel: LoginViewModel2 by viewModel()

    lateinit var loginPinView: LoginPinView

    lateinit var progressBar: ContentLoadingProgressBar

    /**
     * Made on first read; tapping the key starts biometric login.
     */
    @JvmField
    val bottomRightActionLazy: Lazy<PinKeyAction> = lazy {
        PinKeyAction(R.drawable.ic_biometrics, R.attr.loginPinViewKeysTextColor) { loginWithBiometrics() }
    }

    /**
     * Each step the server asks for runs as its own screen; finishing it moves on to the next
     * step, leaving it drops the sign-in.
     */
    private val firstPageStep = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.goBack()
        } else {
            // A cancelled step ends the session and empties the PIN, so the user signs in again
            // from the start.
            SessionManager.instance?.clearSession()
            loginPinView.clearPinInput()
        }
    }

    /**
     * Receives the shared key that biometric authentication decrypted and signs in with it.
     */
    inner class SharedKeyCallback : (String) -> Unit {
        override fun invoke(sharedKey: String) {
            viewModel.login2(sharedKey)
        }
    }

    fun setPinSubmitListener(listener: (String) -> Unit) {
        loginPinView.setOnPinCompleted(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        loginPinView = findViewById(R.id.loginPinView)
        loginPinView.setPinLength(SessionManager.getMaxPinSize())
        progressBar = findViewById(R.id.progressBar)

        loginPinView.bottomLeftPinKeyActionData = ForgotPasswordItem(LoginResetPinAction(this))
        // Goes through the public setter, which other classes can also call to replace the submit
        // listener.
        setPinSubmitListener(LoginSubmitAction(this)::invoke)

        // The number passed with each observer selects which of its reactions that stream
        // triggers.
        viewModel.getLoadingLiveData().observe(this, LoginProgressObserver(this, 0))
        viewModel.finishedLiveData.observe(this, LoginProgressObserver(this, 1))
        viewModel.biometricEnabledLiveData.observe(this, LoginBiometricObserver(this, 0))
        viewModel.getRepository<LoginRepository>().getShouldResetDeviceLiveData().observe(this, LoginBiometricObserver(this, 1))
        viewModel.deactivatedLiveData.observe(this, LoginPinResetObserver(this, 1))
        // Shared by the message and error streams: a non-null value shows a toast, empties the PIN
        // and clears the error message, while null values are ignored.
        val showMessage = Observer<String?> { message ->
            if (message != null) {
                showContextToast(message)
                loginPinView.clearPinInput()
                viewModel.clearErrorMessage()
            }
        }
        viewModel.messageLiveData.observe(this, showMessage)
        viewModel.getErrorLiveData().observe(this, showMessage)
        viewModel.firstPageLiveData.observe(this) { openFirstPage(it) }
    }

    private fun openFirstPage(page: FirstPage) {
        when (page) {
            FirstPage.DASHBOARD -> {
                // This screen's intent extras go on to the dashboard, and finish() keeps back from
                // returning to the PIN.
                startActivity(Intent().setClassName(this, DASHBOARD_ACTIVITY).putExtras(intent))
                finish()
            }
            // LOGIN_OTP and SCA share the OTP screen, and every step reports back through
            // firstPageStep.
            FirstPage.LOGIN_OTP, FirstPage.SCA -> firstPageStep.launch(Intent(this, LoginOtpActivity::class.java))
            FirstPage.FORCED_MESSAGES -> firstPageStep.launch(Intent(this, LoginForceMessageActivity::class.java))
            FirstPage.FORCE_CHANGE_PASSWORD -> firstPageStep.launch(Intent(this, ChangePasswordActivity::class.java))
            FirstPage.SECURITY_QUESTIONS -> firstPageStep.launch(Intent(this, SetUpSecurityQuestionsActivity::class.java))
        }
    }

    private fun loginWithBiometrics() {
        // Without a session manager or a stored IV there is nothing to decrypt, so the tap does
        // nothing.
        val preferences = SessionManager.instance?.encryptedPrefsFactory ?: return
        val iv = preferences.getString("initialization-vector-biometric", null) ?: return
        val authenticator = BiometricAuthenticator(applicationContext)
        // Decryption needs the same transformation and IV the shared key was encrypted with. The
        // IV is stored Base64-encoded, and the key comes from the authenticator's key store.
        val cipher = Cipher.getInstance(BiometricAuthenticator.Transformation.getTransformation())
        cipher.init(
            Cipher.DECRYPT_MODE,
            authenticator.keyStore.getKey("OPTIMA_KEY", null) as SecretKey,
            IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))
        )
        // On success SharedKeyCallback gets the decrypted key and calls login2; failures go to
        // BiometricFailureCallback.
        authenticator.promptForDecryption(
            this,
            BiometricData(
                getString(R.string.biometric_login_title),
                getString(R.string.biometric_login_details),
                getString(R.string.cancel),
                getString(R.string.biometrics_error)
            ),
            cipher,
            SharedKeyCallback(),
            BiometricFailureCallback(this)
        )
    }
}
