package app.login

import com.teltevo.vtbarmenia.R

/**
 * Same PIN step as PinSubmitFragment, labelled "next" instead.
 */
class PinNextFragment : PinEntryFragment() {
    override val resendLabelRes: Int
        get() = R.string.next

}
