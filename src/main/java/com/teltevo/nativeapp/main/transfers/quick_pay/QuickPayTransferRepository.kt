/*
 * Sends a quick-pay transfer through the signed-in REST client. The transfer data it gets back,
 * together with the request's confirm flag, goes to the shared TransferRepository handling through
 * postTransferResponse.
 */
package com.teltevo.nativeapp.main.transfers.quick_pay

import android.app.Application

import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.QuickPayTransferRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient

import api.ApiRequestCallback

import retrofit2.Response

class QuickPayTransferRepository(application: Application) : TransferRepository(application) {

    override fun executeTransfer(request: BaseRequest<*>) {
        // Requests whose data is any other type are ignored, so nothing is sent and nothing is
        // posted.
        if (request.data is QuickPayTransferRequest) {
            NettellerRestClient.instance.transferQuickPay(
                request as BaseRequest<QuickPayTransferRequest>
            ).enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    // A reply with no body or no data posts nothing; failures are left to
                    // ApiRequestCallback's own handling.
                    response.body()?.data?.let {
                        postTransferResponse(it, (request.data as QuickPayTransferRequest).confirm)
                    }
                }
            })
        }
    }
}
