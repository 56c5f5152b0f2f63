/*
 * Requests a transfer export from the server and publishes the returned file as a FileModel on a
 * lazily created LiveData, which a status screen observes in order to share the file.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.TransferExportRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.FileModel
import com.teltevo.nativeapp.data.models.response.TransferExportResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import app.requests.RequestStatusViewModel
import retrofit2.Response

class TransferStatusRepository(application: Application) : RequestStatusViewModel(application) {

    /**
     * Built on first access by the factory object; each successful export replaces its value.
     */
    val transferExportFileLiveData by lazy(ExportFileLiveDataFactory)

    private object ExportFileLiveDataFactory : () -> MutableLiveData<FileModel> {
        override fun invoke(): MutableLiveData<FileModel> = MutableLiveData()
    }

    /**
     * Wraps the request in BaseRequest and runs it asynchronously; the function returns whatever
     * enqueue returns, not the file.
     */
    fun exportTransfer(transactionType: String, request: TransferExportRequest) =
        NettellerRestClient.instance.exportTransfer(
            transactionType,
            BaseRequest(request)
        )
            .enqueue(object : ApiRequestCallback<ApiResponse<TransferExportResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferExportResponse>>) {
                    // A body without data emits nothing; otherwise its name, extension and bytes
                    // go into a new FileModel.
                    response.body()?.data?.let { data ->
                        transferExportFileLiveData.value = FileModel(
                            name = data.name,
                            extension = data.extension,
                            bytes = data.bytes
                        )
                    }
                }
            })
}
