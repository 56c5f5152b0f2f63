/*
 * Holds the LiveData for a transfer screen, along with the status and template repositories taken
 * from MultiRepositoryViewModel. Callers post and observe values through its public fields.
 */
package app.transfer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusRepository
import com.teltevo.nativeapp.repositories.TemplatesRepository
import com.teltevo.nativeapp.data.models.response.TransferResponse
import app.biometric.SingleUseEvent

class TransferScreenViewModel(application: Application) : MultiRepositoryViewModel (
    application, TransferStatusRepository::class, TemplatesRepository::class
){
    /**
     * Each property's declared type is the type argument inferred for getRepository. Both types
     * are among the classes passed to the superclass.
     */
    val transferStatusRepository: TransferStatusRepository = getRepository()
    val templatesRepository: TemplatesRepository = getRepository()
    val confirmationLiveData = MutableLiveData<TransferResponse>()
    val completionLiveData = MutableLiveData<TransferResponse>()
    val saveTemplateLiveData = MutableLiveData<SingleUseEvent<String>>()

    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)


    @JvmField
    val lazyResult: Lazy<MutableLiveData<Any>> = lazy {
        MutableLiveData<Any>()
    }
}
