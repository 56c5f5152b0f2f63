/*
 * A no-argument callback that only marks the view model as processing.
 */
package app.changepassword.model

class SubmitChangePasswordCallback(val viewModel: ChangePasswordViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.processingLiveData.value = true
    }
}
