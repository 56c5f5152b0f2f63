/*
 * Sends a budgetary transfer request through the shared REST client and hands the returned
 * transfer data, with the request's confirm flag, to the inherited postTransferResponse. Requests
 * whose data is any other type are dropped without a network call. The call is enqueued, so the
 * result arrives later in the callback, after executeTransfer has returned.
 */
package com.teltevo.nativeapp.main.transfers.budgetary

import android.app.Application
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.TransferBudgetaryRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class TransferBudgetaryRepository(application: Application) : TransferRepository(application) {

    override fun executeTransfer(request: BaseRequest<*>) {
        if (request.data is TransferBudgetaryRequest) {
            NettellerRestClient.instance.transferBudgetary(request as BaseRequest<TransferBudgetaryRequest>).enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    // A missing body or null data posts nothing, so observers of the base
                    // repository see no update for that call.
                    response.body()?.data?.let {
                        postTransferResponse(it, (request.data as TransferBudgetaryRequest).confirm)
                    }
                }
            })
        }
    }
}
