/*
 * Wraps a menu item row in the separated layout. It hides the row's bottom border and gives it
 * equal start and end padding.
 */
package app.ui.subviews

import android.content.Context
import app.ui.MenuItemView
import utils.setEndPadding
import utils.setStartPadding
import com.teltevo.vtbarmenia.R

class MenuItemSubview(context: Context) : InputSeparatedView(context, null) {

    val menuItemView get() = inputView as MenuItemView

    /**
     * Returns a dimension resource id for the side margins, not a pixel size.
     */
    override val inputViewSidesMargin: Int
        get() = R.dimen.menuItemSeparatorInputViewMargin

    /**
     * Treated as a color resource id and resolved through the context. Assigning null stores null
     * and leaves the current background unchanged. The initial value does not pass through this
     * setter.
     */
    var backgroundColor: Int? = 0
        set(value) {
            field = value
            if (value != null) {
                setBackgroundColor(context.getColor(value))
            }
        }

    init {
        inputView = MenuItemView(context)

        menuItemView.setBottomBorderVisible(false)

        menuItemView.setStartPadding(R.dimen.transactionBreakDownMenuItemPadding)
        menuItemView.setEndPadding(R.dimen.transactionBreakDownMenuItemPadding)
    }

}
