/*
 * Sends a deposit replenishment through the REST client's transferDeposit call and hands the
 * returned transfer data and the request's confirm flag to the inherited postTransferResponse.
 * Nothing is sent unless the request data is an AmendDepositTransferRequest. The result is handled
 * asynchronously in the enqueued callback.
 */
package com.teltevo.nativeapp.main.transfers.deposit_replenishment

import android.app.Application
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.AmendDepositTransferRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class TransferDepositRepository(application: Application) : TransferRepository(application) {

    override fun executeTransfer(request: BaseRequest<*>) {
        if (request.data is AmendDepositTransferRequest) {
            NettellerRestClient.instance.transferDeposit(request as BaseRequest<AmendDepositTransferRequest>).enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    // An empty body or null data ends the callback without posting anything.
                    response.body()?.data?.let {
                        postTransferResponse(it, (request.data as AmendDepositTransferRequest).confirm)
                    }
                }
            })

        }
    }
}
