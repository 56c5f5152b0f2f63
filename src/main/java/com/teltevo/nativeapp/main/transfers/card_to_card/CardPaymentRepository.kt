/*
 * Sends a card-to-card payment through the shared REST client and passes the returned transfer
 * data, with the request's confirm flag, to the inherited postTransferResponse. Only requests
 * whose data is a CardToCardRequest make a call; any other request is ignored. The result is
 * handled asynchronously in the enqueued callback.
 */
package com.teltevo.nativeapp.main.transfers.card_to_card

import android.app.Application
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.CardToCardRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class CardPaymentRepository(application: Application) : TransferRepository(application) {

    override fun executeTransfer(request: BaseRequest<*>) {
        if (request.data is CardToCardRequest) {
            NettellerRestClient.instance.paymentCardToCard(request as BaseRequest<CardToCardRequest>).enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    response.body()?.data?.let {
                        // The confirm flag comes from the original request, not from the response,
                        // so the base class learns which step this call was.
                        postTransferResponse(it, (request.data as CardToCardRequest).confirm)
                    }
                }
            })

        }
    }
}
