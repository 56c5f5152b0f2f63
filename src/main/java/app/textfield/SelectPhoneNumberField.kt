/*
 * Hosts a ContactsSelectView as the labelled field's input and passes the attribute set through to
 * the base view.
 */
package app.textfield

import android.content.Context
import android.util.AttributeSet
import app.views.BaseLabelView
import app.views.ContactsSelectView

class SelectPhoneNumberField(context: Context, attributeSet: AttributeSet?) : BaseLabelView(context, attributeSet) {

    init {
        val selectedPhoneNumberView = ContactsSelectView(context)
        inputView = selectedPhoneNumberView
    }

    /**
     * Throws ClassCastException if inputView has been replaced by another type.
     */
    fun getContainerView(): ContactsSelectView {
        return inputView as ContactsSelectView
    }


}
