/*
 * Groups the login-side server calls; each enqueues an asynchronous request and reports through
 * caller lambdas or LiveData. Login and device deactivation depend on activation data already in
 * the session, and return without sending a request when it is missing. login sends either an
 * encrypted PIN or a time-based code derived from its argument, then keeps the response and its
 * token in the session. getSystemToken and loadSystemConfig share configRequestFailedLiveData:
 * each clears the session and posts true to it when its request does not succeed.
 */
package com.teltevo.nativeapp.login.mvvm

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import app.session.PersistedModelKey
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.ChangePasswordRequest
import com.teltevo.nativeapp.data.models.requests.DeactivateDeviceRequest
import com.teltevo.nativeapp.data.models.requests.LoginRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.LoginResponse
import com.teltevo.nativeapp.data.models.response.SystemConfigModel
import com.teltevo.nativeapp.data.models.response.Token
import com.teltevo.nativeapp.retrofit.ApplicationScope
import com.teltevo.nativeapp.retrofit.AuthRestClient
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import com.teltevo.nativeapp.retrofit.OpenApiRestClient
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import otp.Base32
import otp.Digits
import otp.HmacAlgorithm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import security.encrypt
import timing.Clock

class LoginRepository(application: Application) : RequestStatusViewModel(application) {

    /**
     * Created on first access and only ever set to true, through postValue, which can be called
     * from background threads; nothing here resets it.
     */
    val configRequestFailedLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    fun deactivateDevice(onSuccess: () -> Unit) {
        SessionManager.getActivationData()?.let { activationData ->
            val deactivateDeviceRequest = DeactivateDeviceRequest(activationData.customerDeviceId)
            OpenApiRestClient.instance
                .deactivateDevice(BaseRequest(deactivateDeviceRequest))
                .enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
                    // Session and encrypted preferences are cleared before onSuccess, so the
                    // caller sees a device with no stored activation.
                    override fun onSuccess(response: Response<ApiResponse<Any>>) {
                        val sessionManager = SessionManager.getInstance()
                        sessionManager.clearSession()
                        sessionManager.clearEncryptedPreferences()
                        onSuccess.invoke()
                    }
                })
        }
    }

    /**
     * With totp true, the pin argument is treated as key material rather than a PIN, and the same
     * flag is sent to the server as isBiometricsEnabled.
     */
    fun login(pin: String, totp: Boolean = false, onSuccess: (LoginResponse) -> Unit) {
        val activationData = SessionManager.getActivationData()
        if (activationData == null) {
            Log.e("LoginRepository", "Activation data not exists. Could not login. Abort.")
            return
        }
        var pinCode = ""

        if (totp) {
            // Input shorter than 26 characters yields an empty code, which is still sent;
            // characters 10 to 25 form a 16-character Base32 key.
            pinCode = if (pin.isNotEmpty() && pin.length >= 26) {
                // Time-based one-time code, keyed with a part of the stored token value
                val tokenShade = pin.substring(10, 26).uppercase(Locale.UK)
                val clock = Clock()
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                clock.calendar = calendar
                // The counter is the number of whole intervals since the epoch, counted in UTC
                // seconds, and it is encoded by ByteBuffer as an 8-byte big-endian long.
                val interval = calendar.timeInMillis / 1000L / clock.interval
                var hash = ByteArray(0)
                try {
                    val key = Base32.decode(tokenShade)
                    val counter = ByteBuffer.allocate(8).putLong(interval).array()
                    val mac = Mac.getInstance(HmacAlgorithm.SHA1.toString())
                    mac.init(SecretKeySpec(key, "RAW"))
                    hash = mac.doFinal(counter)
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: InvalidKeyException) {
                    e.printStackTrace()
                } catch (e: Base32.DecodingException) {
                    e.printStackTrace()
                }
                // Any of the caught exceptions leaves hash empty, and login then stops without
                // sending a request or calling back.
                if (hash.isEmpty()) {
                    Log.e("LoginRepository", "One-time code could not be derived. Could not login. Abort.")
                    return
                }
                // Dynamic truncation: the low nibble of the last byte picks a 4-byte window. For
                // example, a last byte of 0x5A gives offset 10 and reads bytes 10 to 13; SHA-1
                // output is 20 bytes, so the largest offset, 15, still reads in range up to byte
                // 18.
                val offset = hash[hash.size - 1].toInt() and 0xf
                // The top bit of the first byte is masked off so the 31-bit result stays
                // non-negative.
                val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
                    ((hash[offset + 1].toInt() and 0xff) shl 16) or
                    ((hash[offset + 2].toInt() and 0xff) shl 8) or
                    (hash[offset + 3].toInt() and 0xff)
                // The remainder is zero-padded to six places, so a value of 42 becomes 000042.
                String.format("%06d", binary % Digits.SIX.value)
            } else {
                ""
            }
        } else {
            pinCode = pin.encrypt()
        }

        val deviceId = SessionManager.getInstance().deviceId
        val customerDeviceId = activationData.customerDeviceId
        val loginRequest = LoginRequest(
            pin = pinCode,
            deviceId = deviceId,
            customerDeviceId = customerDeviceId,
            isBiometricsEnabled = totp
        )
        OpenApiRestClient.instance
            .login(BaseRequest(loginRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<LoginResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<LoginResponse>>) {
                    response.body()?.data?.let {
                        // The token is stored as refreshToken as well as inside the saved login
                        // response.
                        SessionManager.getInstance().loginResponse = it
                        SessionManager.getInstance().refreshToken = it.token
                        onSuccess(it)
                    }
                }
            })
    }

    /**
     * Uses a plain Retrofit Callback rather than ApiRequestCallback, so failures are handled only
     * by the code below.
     */
    fun getSystemToken(onSuccess: (() -> Unit)? = null) {
        AuthRestClient.instance
            .renewToken(scope = ApplicationScope.SYSTEM.id)
            .enqueue(object : Callback<Token> {
                override fun onFailure(call: Call<Token>, t: Throwable) {
                    SessionManager.getInstance().clearSession()
                    configRequestFailedLiveData.postValue(true)
                }

                override fun onResponse(call: Call<Token>, response: Response<Token>) {
                    // A non-success response drops the session and signals the failed configuration
                    // load, as a transport failure does.
                    if (!response.isSuccessful) {
                        SessionManager.getInstance().clearSession()
                        configRequestFailedLiveData.postValue(true)
                        return
                    }
                    // A successful response with no body still stores null as the access token
                    // before onSuccess runs.
                    SessionManager.getInstance().accessToken = response.body()
                    onSuccess?.invoke()
                }
            })
    }

    fun loadSystemConfig(onCompleted: (() -> Unit)? = null) {
        OpenApiRestClient.instance
            .getSystemConfiguration()
            .enqueue(object : ApiRequestCallback<ApiResponse<SystemConfigModel>>(this) {
                override fun onSuccess(response: Response<ApiResponse<SystemConfigModel>>) {
                    val systemConfig = response.body()?.data
                    // Saved even when data is null, under the app-configurations key.
                    SessionManager.getInstance().saveModel(PersistedModelKey.APP_CONFIGURATIONS, systemConfig)
                    onCompleted?.invoke()
                }

                // Reports a failed configuration load the same way getSystemToken does, by
                // clearing the session and then posting true.
                override fun onFinished() {
                    SessionManager.getInstance().clearSession()
                    configRequestFailedLiveData.postValue(true)
                }
            })
   }

    fun submitChangePassword(password: String, newPassword: String, confirmNewPassword: String, onSuccess: () -> Unit) {
        val request = ChangePasswordRequest(password, newPassword, confirmNewPassword)
        NettellerRestClient.instance
            .changePassword(BaseRequest(request))
            .enqueue(object : ApiRequestCallback<ApiResponse<Any?>>(this) {
                // The response body is not inspected; any call reaching this hook counts as
                // success.
                override fun onSuccess(response: Response<ApiResponse<Any?>>) {
                    onSuccess.invoke()
                }
            })
    }
}
