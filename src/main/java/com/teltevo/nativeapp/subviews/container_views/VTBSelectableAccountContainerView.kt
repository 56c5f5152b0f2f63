/*
 * Labelled container holding a selectable account view. It shows an account with a start icon and
 * marks the container itself as selected or not.
 */
package com.teltevo.nativeapp.subviews.container_views

import android.content.Context
import android.util.AttributeSet
import accountinfo.AccountData
import com.teltevo.nativeapp.subviews.VTBSelectableAccountView
import app.views.BaseLabelView

class VTBSelectableAccountContainerView(context: Context, attrs: AttributeSet?) : BaseLabelView(context, attrs) {

    init {
        inputView = VTBSelectableAccountView(context, null)
    }

    val containerView: VTBSelectableAccountView
        get() = inputView as VTBSelectableAccountView

    /**
     * Sets the account, which may be null, and the icon on the inner view, but sets the selection
     * flag on the container rather than on the inner view.
     */
    fun setAccount(account: AccountData?, iconResId: Int, isSelected: Boolean) {
        containerView.account = account
        containerView.setStartIcon(iconResId)
        this.isSelected = isSelected
    }
}
