/*
 * The view model behind changing a password. It holds three required password inputs and the live
 * data for the step, processing, submit and OTP states. Repository errors from the base class are
 * forwarded to modalViewData only when they are non-empty, so clearing an error does not blank a
 * message that is already shown. newPassword reads the new password back out of the input items.
 */
package app.changepassword.model

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.amountinput.InputType
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.TextInputItem
import com.teltevo.nativeapp.login.mvvm.LoginRepository
import com.teltevo.vtbarmenia.R
import utils.getFieldValue

class ChangePasswordViewModel(application: Application) :
    MultiRepositoryViewModel(application, LoginRepository::class) {

    val stepLiveData = MutableLiveData<Int>()

    /**
     * Starts as false. SubmitChangePasswordCallback sets it to true when submit is triggered.
     */
    val processingLiveData = MutableLiveData(false)

    /**
     * The inputs are in a fixed order (current, new, confirm) and keyed by PasswordField, so
     * lookups go by key, not by position.
     */
    val itemsLiveData = MutableLiveData<List<ItemType>>(
        listOf(
            passwordItem(PasswordField.PASSWORD, R.string.current_password),
            passwordItem(PasswordField.NEW_PASSWORD, R.string.new_password),
            passwordItem(PasswordField.CONFIRM_PASSWORD, R.string.confirm_new_password)
        )
    )

    val submitLiveData = MutableLiveData<Boolean>()

    val otpCodeLiveData = MutableLiveData<String>()

    /**
     * A MediatorLiveData forwards only while it has an active observer, so errors raised while
     * nothing observes it are not copied.
     */
    val modalViewData: MutableLiveData<String> = MediatorLiveData<String>().apply {
        addSource(getErrorLiveData()) { if (!it.isNullOrEmpty()) value = it }
    }

    fun clearMessage() = clearRequestStatuses()

    /**
     * Returns an empty string when the list is null or the NEW_PASSWORD field has no value.
     */
    fun newPassword(): String = itemsLiveData.value.getFieldValue(PasswordField.NEW_PASSWORD) ?: ""

    /**
     * Every field built here is marked required.
     */
    private fun passwordItem(field: PasswordField, label: Int) =
        TextInputItem<PasswordField>(field, label, InputType.PASSWORD, 0, 0, true, false, false, null, 0x30)
            .apply { required = true }
}
