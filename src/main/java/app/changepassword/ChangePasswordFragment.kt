/*
 * Shows the change-password form and submits it once the entered values pass local checks. The
 * fields come from a view model shared with the hosting activity. The fragment only renders its
 * LiveData: items go into the list, loading into the progress overlay, messages into a dialog and
 * a received OTP code into a toast. saveClicked validates every field, tests the new password
 * against the session's length limits and a strength pattern, and checks that the confirmation
 * matches. It then hands the values to the login repository with a callback bound to the view
 * model.
 */
package app.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintRecyclerSolidBinding
import security.encrypt
import app.login.flow.ItemListAdapter
import app.payments.BindingFragment
import app.session.SessionManager
import utils.findById
import utils.getFieldValue
import utils.showContextToast
import utils.showDialog
import api.BaseItem
import api.ValidatedField
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.login.mvvm.LoginRepository
import com.teltevo.vtbarmenia.R
import app.changepassword.model.ChangePasswordViewModel
import app.changepassword.model.PasswordField
import app.changepassword.model.PasswordField.CONFIRM_PASSWORD
import app.changepassword.model.PasswordField.PASSWORD
import app.changepassword.model.SubmitChangePasswordCallback
import app.dashboard.details.getRepository
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList
import java.util.regex.Pattern

@Suppress("UNCHECKED_CAST")
class ChangePasswordFragment : BindingFragment<ConstraintRecyclerSolidBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var submitting = false

    // Shared with the hosting activity
    val viewModel by sharedViewModel<ChangePasswordViewModel>()

    private var adapter = ItemListAdapter<PasswordField>(ArrayList()) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.fragment_change_password,
        container,
        false
    ).run {
        // binding is assigned here, so the non-null assertions in onViewCreated and showLoading
        // rely on the view having been created first.
        binding = ConstraintRecyclerSolidBinding.bind(this as ConstraintLayout)
        this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = adapter
        binding!!.button.setOnClickListener { saveClicked() }
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { adapter.setItems(it as List<BaseItem<PasswordField>>) }
        // A submit event only redraws the list, so field error messages set during saveClicked
        // become visible.
        viewModel.submitLiveData.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.otpCodeLiveData.observe(viewLifecycleOwner) { showOTPCode(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.modalViewData.observe(viewLifecycleOwner) { showModal(it) }
    }

    private fun saveClicked() {
        var anyProblem = false

        val items = viewModel.itemsLiveData.value
        if (items != null) {
            var invalidField = false
            val fields = items.filterIsInstance<ValidatedField<*, *>>()
            // Every field is validated rather than stopping at the first failure, so all messages
            // are set in a single pass.
            fields.forEach { field ->
                if (field.validate()) {
                    viewModel.submitLiveData.value = true
                    invalidField = true
                }
            }

            if (invalidField) {
                anyProblem = true
            } else {
                val newPassword = viewModel.newPassword()
                val minLenPassword: Int = SessionManager.getMinPasswordSize()
                val maxLenPassword: Int = SessionManager.getMaxPasswordSize()
                val matcher =
                    Pattern.compile("^(?=[\\D]*\\d)(?=[^a-z]*[a-z])(?=[^A-Z]*[A-Z])(?=.*[!@#$%^&*]*)(?=^.{$minLenPassword,$maxLenPassword}\$)(?!.*(\\d)\\1{2})(?!.*([a-zA-Z])\\2{2}).*\$")
                        .matcher(newPassword)

                if (!matcher.matches()) {
                    viewModel.modalViewData.value =
                        VTBApp.getString(
                            R.string.new_password_criteria,
                            SessionManager.getMinPasswordSize(),
                            SessionManager.getMaxPasswordSize()
                        )
                    anyProblem = true
                } else if (viewModel.newPassword() != (viewModel.itemsLiveData.value.getFieldValue(CONFIRM_PASSWORD) ?: "")) {
                    (items.findById(CONFIRM_PASSWORD) as ValidatedField<*, *>?)
                        ?.apply { errorMessage = VTBApp.getString(R.string.passwords_do_not_match) }
                        ?.let {
                            viewModel.submitLiveData.value = true
                            anyProblem = true
                        }
                }
            }
        }

        if (!anyProblem) {
            val repo = viewModel.getRepository<LoginRepository>()
            val encryptedNewPassword =
                (viewModel.itemsLiveData.value.getFieldValue(PASSWORD) ?: "").encrypt()
            repo.submitChangePassword(
                encryptedNewPassword,
                viewModel.newPassword(),
                viewModel.itemsLiveData.value.getFieldValue(CONFIRM_PASSWORD) ?: "",
                SubmitChangePasswordCallback(viewModel)
            )
        }
    }

    private fun showOTPCode(code: String?) {
        // A null code shows nothing.
        if (code != null) requireActivity().showContextToast(code)
    }

    private fun showLoading(isLoading: Boolean) {
        binding!!.progressLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showModal(message: String) {
        requireContext().showDialog(message = message, positiveButtonRes = R.string.ok)
    }
}
