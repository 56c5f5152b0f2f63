/*
 * A view model. Typed names go into nameLiveData, and saveButtonLiveData maps each one to whether
 * it is non-blank, then to the save button item through TransformFunction.
 */
package templates

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.SolidButtonItem
import app.payment.PaymentFormField
import com.teltevo.nativeapp.repositories.TemplatesRepository
import com.teltevo.vtbarmenia.R
import transfers.ui.TransformFunction

/**
 * Naming step of saving a transfer as a template: the save button is enabled once a name is typed.
 */
class TemplateSaveFragment(application: Application) : MultiRepositoryViewModel(application, TemplatesRepository::class) {

    /**
     * Holds the single save button item that this instance keeps using.
     */
    class Buttons {
        @JvmField
        val saveButton = SolidButtonItem<PaymentFormField>(PaymentFormField.SUBMIT_BUTTON, R.string.save_as_template)
    }

    @JvmField
    val buttons = Buttons()

    val nameLiveData = MutableLiveData<String>()

    val saveButtonLiveData: LiveData<SolidButtonItem<PaymentFormField>> =
        nameLiveData.map { !it.isNullOrBlank() }.map(TransformFunction<SolidButtonItem<PaymentFormField>>(this, 1))
}
