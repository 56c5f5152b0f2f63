/*
 * Pays by QR code with the within-bank transfer call. executeTransfer acts only on
 * TransferWithinBankRequest data: it enqueues the request and, on success, passes the returned
 * TransferResponse with the request's confirm flag to postTransferResponse in TransferRepository.
 */
package com.teltevo.nativeapp.main.transfers.qr_payment

import android.app.Application

import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.TransferWithinBankRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.retrofit.NettellerRestClient

import api.ApiRequestCallback

import retrofit2.Response

/**
 * Pays a scanned merchant QR code: a transfer to the merchant's account within the bank.
 */
class QrPaymentRepository(application: Application) : TransferRepository(application) {

    override fun executeTransfer(request: BaseRequest<*>) {
        // Any other request data is ignored, with no call and no error.
        if (request.data is TransferWithinBankRequest) {
            NettellerRestClient.instance.transferWithinBank(
                request as BaseRequest<TransferWithinBankRequest>
            ).enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    // A missing body or data leaves nothing posted.
                    response.body()?.data?.let {
                        postTransferResponse(it, (request.data as TransferWithinBankRequest).confirm)
                    }
                }
            })
        }
    }
}
