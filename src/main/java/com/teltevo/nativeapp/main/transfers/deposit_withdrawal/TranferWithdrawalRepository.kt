/*
 * Sends a deposit withdrawal request through the same transferDeposit call that the replenishment
 * repository uses, so the two differ only in the request content they carry. It passes the
 * returned transfer data and the request's confirm flag to the inherited postTransferResponse, and
 * ignores requests whose data is not an AmendDepositTransferRequest.
 */
package com.teltevo.nativeapp.main.transfers.deposit_withdrawal

import android.app.Application
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.AmendDepositTransferRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class TranferWithdrawalRepository(application: Application) : TransferRepository(application) {

    override fun executeTransfer(request: BaseRequest<*>) {
        if (request.data is AmendDepositTransferRequest) {
            NettellerRestClient.instance.transferDeposit(request as BaseRequest<AmendDepositTransferRequest>).enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    // If the body or its data is null, nothing is posted.
                    response.body()?.data?.let {
                        postTransferResponse(it, (request.data as AmendDepositTransferRequest).confirm)
                    }
                }
            })
        }
    }
}
