/*
 * A PIN entry step whose action is labelled "next".
 */
package app.login

import com.teltevo.vtbarmenia.R

class PinNextFragment : PinEntryFragment() {
    override fun getResendLabelRes(): Int = R.string.next

}
