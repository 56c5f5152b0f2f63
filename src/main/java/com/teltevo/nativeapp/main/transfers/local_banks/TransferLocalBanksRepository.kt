/*
 * Sends a local-bank transfer request through the shared REST client and hands the returned
 * transfer data, together with the request's confirm flag, to the inherited postTransferResponse.
 * A request whose data is of any other type is dropped without a network call.
 */
package com.teltevo.nativeapp.main.transfers.local_banks

import android.app.Application

import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.TransferLocalBanksRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient

import api.ApiRequestCallback

import retrofit2.Response

class TransferLocalBanksRepository(application: Application) :
    TransferRepository(application) {

    override fun executeTransfer(request: BaseRequest<*>) {
        // Only TransferLocalBanksRequest payloads are sent, and this check is what makes both
        // casts below hold.
        if (request.data is TransferLocalBanksRequest) {
            NettellerRestClient.instance.transferLocalBanks(request as BaseRequest<TransferLocalBanksRequest>)
                .enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                    override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                        // Only onSuccess is overridden here, and a missing body or missing data
                        // posts nothing.
                        response.body()?.data?.let { data ->
                            postTransferResponse(
                                data,
                                (request.data as TransferLocalBanksRequest).confirm
                            )
                        }
                    }
                })
        }
    }
}
