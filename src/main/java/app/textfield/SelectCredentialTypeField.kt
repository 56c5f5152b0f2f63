/*
 * Hosts a CredentialSelectView as the labelled field's input; getContainerView casts inputView
 * back to that type.
 */
package app.textfield

import android.content.Context
import app.views.BaseLabelView
import app.views.CredentialSelectView

class SelectCredentialTypeField(context: Context) : BaseLabelView(context, null) {

    init {
        val credentialTypeSelect = CredentialSelectView(context)
        inputView = credentialTypeSelect
    }

    fun getContainerView(): CredentialSelectView {
        return inputView as CredentialSelectView
    }


}
