/*
 * Turns Retrofit results into request statuses on a shared RequestStatusViewModel. Each
 * constructed callback adds one to the view model's network call queue count.
 * BaseCallback.onFailure forwards transport failures to onError, which records CANCELLED for a
 * cancelled call and otherwise passes the throwable to the view model. onResponse records SUCCESS
 * and calls the subclass's onSuccess for HTTP 200. For any other code it records ERROR, carrying
 * whatever ApiResponseError can be read. onFinished runs after every error or failure path, but
 * the 200 path returns without calling it.
 */
package api;

import com.google.gson.Gson;
import com.teltevo.nativeapp.data.models.ApiRequestStatus;
import com.teltevo.nativeapp.data.models.RequestStatus;
import com.teltevo.nativeapp.data.models.response.ApiResponse;
import com.teltevo.nativeapp.data.models.response.ApiResponseError;
import com.teltevo.nativeapp.data.models.response.ApiUnsuccessfulResponse;

import app.requests.RequestStatusViewModel;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

public abstract class ApiRequestCallback<E extends ApiResponse<?>> extends BaseCallback<E> {
    public final RequestStatusViewModel requestRepository;

    @Override
    public void onError(Call<E> call, Throwable t, String errorMessage) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        t.printStackTrace();
        // A cancelled call is reported as CANCELLED with no error payload, instead of handing the
        // throwable to the view model.
        if (call.isCanceled()) {
            this.requestRepository.setRequestStatus(new RequestStatus(ApiRequestStatus.CANCELLED, null));
        } else {
            this.requestRepository.setRequestStatus(t);
        }
        onFinished();
    }

    public abstract void onSuccess(Response<E> body);

    public void onFinished() {
    }

    public ApiRequestCallback(RequestStatusViewModel requestRepository) {
        super(requestRepository.getApplication());
        Intrinsics.checkNotNullParameter(requestRepository, "requestRepository");
        this.requestRepository = requestRepository;
        // The count is raised once per callback instance, at construction time.
        this.requestRepository.setNetworkCallQueueCount(this.requestRepository.getNetworkCallQueueCount() + 1);
    }

    @Override
    public final void onResponse(@NotNull Call<E> call, @NotNull Response<E> response) {
        RequestStatus requestStatus;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only the exact code 200 counts as success, so a 201 or 204 falls through to the error
        // branches below.
        if (response.code() == 200) {
            this.requestRepository.setRequestStatus(new RequestStatus(ApiRequestStatus.SUCCESS, null));
            onSuccess(response);
            return;
        }
        // Retrofit fills body() only for 2xx codes, so this branch catches non-200 successes such
        // as 201 and reads the error field from the parsed body.
        if (response.body() != null) {
            ApiRequestStatus apiRequestStatus = ApiRequestStatus.ERROR;
            ApiResponse<?> body = response.body();
            ApiResponseError apiResponseError = body != null ? body.getError() : null;
            requestStatus = new RequestStatus(apiRequestStatus, apiResponseError);
        } else if (response.errorBody() != null) {
            // the error body is parsed as an unsuccessful response
            try {
                ApiRequestStatus apiRequestStatus2 = ApiRequestStatus.ERROR;
                Gson parser = new Gson();
                ResponseBody errorBody = response.errorBody();
                ApiResponseError apiResponseError = ((ApiUnsuccessfulResponse) parser.fromJson(errorBody != null ? errorBody.string() : null, ApiUnsuccessfulResponse.class)).getError();
                requestStatus = new RequestStatus(apiRequestStatus2, apiResponseError);
            } catch (Exception unused) {
                requestStatus = new RequestStatus(ApiRequestStatus.ERROR, null);
            }
        } else {
            requestStatus = new RequestStatus(ApiRequestStatus.ERROR, null);
        }
        this.requestRepository.setRequestStatus(requestStatus);
        onFinished();
    }
}
