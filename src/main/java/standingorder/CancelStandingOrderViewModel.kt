/*
 * Sends a cancel request for a standing order. The reference number comes from
 * referenceOtpLiveData and the OTP reference from otpSettingsLiveData, both set by callers. The
 * repository call also gets a CancelStandingOrderOtpHandler built with the same request, this view
 * model and the code.
 */
package standingorder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import com.teltevo.nativeapp.data.models.requests.CancelStandingOrderRequest
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.repositories.StandingOrdersRepository

class CancelStandingOrderViewModel(application: Application) : MultiRepositoryViewModel(
    application,
    StandingOrdersRepository::class
) {
    private val standingOrdersRepository =
        repositories[StandingOrdersRepository::class.java] as StandingOrdersRepository

    val otpSettingsLiveData by lazy { MutableLiveData<OTPSettings>() }
    val cancelReferenceLiveData by lazy { MutableLiveData<Any?>() }
    val referenceOtpLiveData by lazy { MutableLiveData<String>() }

    fun cancelStandingOrder(otpCode: String?, isEmail: Boolean) {

        // Nothing is sent while this holds null; its value is used as the order's reference
        // number.
        referenceOtpLiveData.value?.let { referenceNumber ->

            val referenceOtp = otpSettingsLiveData.value?.referenceOtp

            val request =
                CancelStandingOrderRequest(
                    referenceNumber,
                    otpCode,
                    referenceOtp,
                    isEmail
                )

            standingOrdersRepository.cancelStandingOrder(
                request,
                CancelStandingOrderOtpHandler(request, this, otpCode)
            )
        }
    }

}
