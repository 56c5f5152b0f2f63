package app.login

import android.os.Bundle
import android.view.View
import com.teltevo.vtbarmenia.R

/**
 * PIN entry step whose action button reads "submit"; validation, button state and pin setup all
 * come from PinEntryFragment.
 */
class PinSubmitFragment : PinEntryFragment() {

    override fun getResendLabelRes(): Int = R.string.submit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.errorLiveData
            .observe(viewLifecycleOwner) {
                // An error ends any pending request, so the spinner is cleared even if no
                // loading=false follows.
                setLoading(false)
            }

        viewModel.loadingLiveData
            .observe(viewLifecycleOwner) {
                if (it) setLoading(true)
                else setLoading(false)
            }
    }
}
