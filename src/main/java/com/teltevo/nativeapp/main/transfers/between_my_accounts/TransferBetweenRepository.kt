/*
 * Sends a transfer between the user's own accounts through the shared REST client and hands any
 * transfer data that comes back to the base repository, together with the request's confirm flag.
 * The call is enqueued, so the result arrives later through an ApiRequestCallback bound to this
 * repository.
 */
package com.teltevo.nativeapp.main.transfers.between_my_accounts

import android.app.Application
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.TransferBetweenMyAccountRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class TransferBetweenRepository(application: Application) : TransferRepository(application) {
    override fun executeTransfer(request: BaseRequest<*>) {
        // The payload type is checked at runtime. Any other payload type is dropped without a
        // network call or callback, which is what makes the unchecked cast below hold.
        if (request.data is TransferBetweenMyAccountRequest)
            NettellerRestClient.instance
                .transferBetweenOwnAccounts(request as BaseRequest<TransferBetweenMyAccountRequest>)
                .enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                    override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                        // A response with no body or with null data posts nothing.
                        response.body()?.let { responseBody ->
                            responseBody.data?.let {
                                // The confirm flag is read again from the original request, so the
                                // base class gets the same flag that was sent to the server.
                                postTransferResponse(
                                    it,
                                    (request.data as TransferBetweenMyAccountRequest).confirm
                                )
                            }
                        }
                    }
                })
    }
}
