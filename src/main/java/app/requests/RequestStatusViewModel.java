/*
 * Tracks network calls in progress and the outcome of the latest one for observers. Callers raise
 * the queue count when a call starts. Each result, given as a RequestStatus or a Throwable, lowers
 * the count by one, which drives the executing flag, and is then published as the current status.
 * An invalid mobile device code also raises the reset-device flag, and an invalid token result is
 * dropped without being published. The setters use setValue, so they must run on the main thread.
 */
package app.requests;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.data.models.ApiRequestStatus;
import com.teltevo.nativeapp.data.models.RequestStatus;
import com.teltevo.nativeapp.data.models.constants.NettellerErrorCode;
import com.teltevo.nativeapp.data.models.response.ApiResponseError;
import com.teltevo.vtbarmenia.R;

import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;


import kotlin.LazyKt;
import kotlin.Lazy;

import java.net.SocketTimeoutException;

public class RequestStatusViewModel {
    public final Application application;
    public final MutableLiveData<RequestStatus> requestStatus;
    public final MutableLiveData<Boolean> executing;
    /**
     * Change it only through setNetworkCallQueueCount so the executing flag stays in step; any
     * value at or below zero reads as idle.
     */
    public int networkCallQueueCount;
    /**
     * Created on first access, so the reset-device data exists only once something reads or sets
     * it.
     */
    public final Lazy shouldResetDevice;

    public RequestStatusViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.requestStatus = new MutableLiveData<>();
        MutableLiveData<Boolean> executing = new MutableLiveData<>();
        executing.setValue(Boolean.FALSE);
        this.executing = executing;
        this.shouldResetDevice = LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return new MutableLiveData<Boolean>();
            }
        });
    }

    public final void clearPreviousRequestStatus() {
        this.requestStatus.setValue(null);
    }

    public final Application getApplication() {
        return this.application;
    }

    public final LiveData<String> getErrorMessageRequestLiveData() {
        return Transformations.map(this.getRequestStatusLiveData(), requestStatus -> {
            ApiResponseError error;
            String message;
            if (requestStatus != null && (error = requestStatus.getError()) != null) {
                message = error.getMessage();
            } else {
                message = null;
            }
            return message;
        });
    }

    public final int getNetworkCallQueueCount() {
        return this.networkCallQueueCount;
    }

    public final LiveData<RequestStatus> getRequestStatusLiveData() {
        // Each call posts null, which clears an earlier status on the main thread shortly after
        // the caller gets the data; getErrorMessageRequestLiveData and getStatusLiveData clear it
        // the same way.
        this.requestStatus.postValue(null);
        return (LiveData<RequestStatus>)this.requestStatus;
    }

    public final LiveData<RequestStatus> getStatusLiveData() {
        return getRequestStatusLiveData();
    }

    public final MutableLiveData<Boolean> getShouldResetDeviceLiveData() {
        return (MutableLiveData)this.shouldResetDevice.getValue();
    }

    public final LiveData<Boolean> isExecutingLiveData() {
        return (LiveData)this.executing;
    }

    public final void setNetworkCallQueueCount(int value) {
        this.networkCallQueueCount = value;
        // Example: a count of 2 reports executing true; two results bring it to 0 and executing to
        // false.
        this.executing.setValue(this.networkCallQueueCount > 0);
    }

    public void setRequestStatus(RequestStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // The count drops before any error check, so a dropped invalid-token result still ends its
        // call.
        this.setNetworkCallQueueCount(this.networkCallQueueCount - 1);
        if (status.getError() != null) {
            if (Intrinsics.areEqual(status.getError().getCode(), NettellerErrorCode.INVALID_MOBILE_DEVICE.getCode())) {
                this.getShouldResetDeviceLiveData().setValue(true);
            } else if (Intrinsics.areEqual(status.getError().getCode(), NettellerErrorCode.INVALID_TOKEN.getCode())) {
                // An invalid-token result leaves the last status unchanged and notifies no
                // observer.
                return;
            }
        }
        this.requestStatus.setValue(status);
    }

    public final void setRequestStatus(Throwable throwable) {
        RequestStatus status;
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Any other throwable is reported as a lost connection; both cases become ERROR statuses
        // carrying a localized message and go through the same counting path.
        if (throwable instanceof SocketTimeoutException) {
            ApiRequestStatus errorStatus = ApiRequestStatus.ERROR;
            String string = this.application.getString(R.string.timeout);
            Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.string.timeout)");
            status = new RequestStatus(errorStatus, new ApiResponseError("", string));
        } else {
            ApiRequestStatus errorStatus = ApiRequestStatus.ERROR;
            String string2 = this.application.getString(R.string.no_internet_connection);
            Intrinsics.checkNotNullExpressionValue(string2, "application.getString(R.\u2026g.no_internet_connection)");
            status = new RequestStatus(errorStatus, new ApiResponseError("", string2));
        }
        this.setRequestStatus(status);
    }
}
