/*
 * Sends a within-bank transfer to the REST client and passes the returned transfer data to
 * postTransferResponse in the shared TransferRepository. The request's confirm flag goes along
 * with that data. A request whose data is any other type is dropped and no call is made.
 */
package com.teltevo.nativeapp.main.transfers.within_bank

import android.app.Application

import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.TransferWithinBankRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient

import api.ApiRequestCallback

import retrofit2.Response

class TransferWithinBankRepository(application: Application) :
    TransferRepository(application) {

    override fun executeTransfer(
        request: BaseRequest<*>
    ) {
        // The type check on data is what makes the unchecked casts on the request and its data
        // hold below.
        if (request.data is TransferWithinBankRequest) {

            NettellerRestClient.instance.transferWithinBank(
                request as BaseRequest<TransferWithinBankRequest>
            ).enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {

                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    response.body()?.data?.let {
                        // A reply with no body or no data posts nothing. The confirm value is read
                        // from the original request, not from the response.
                        postTransferResponse(it, (request.data as TransferWithinBankRequest).confirm)
                    }
                }
            })
        }
    }
}
