/*
 * Styles one PIN pad side key, a TextView, from its item: text or icon, colour and text size.
 */
package helpers

import android.util.TypedValue
import android.widget.TextView
import app.model.ClickableItem
import app.model.ClickableTextItem
import app.model.ForgotPasswordItem
import keypad.PinKeyAction
import utils.resolveAttrValue

object ArrayUtils {

    /**
     * Shows a side key of the PIN pad as the item's label or icon (the back key's item holds a
     * drawable), in the item's colour attribute.
     */
    @JvmStatic
    fun setupKey(view: TextView, item: ClickableItem, textSize: Float) {
        // A ClickableTextItem whose labelRes names a drawable resource is shown as an icon, not as
        // text.
        val drawable = (item as? ClickableTextItem)?.labelRes?.takeIf { view.resources.getResourceTypeName(it) == "drawable" }
        view.text = when {
            drawable != null -> null
            item is ClickableTextItem -> view.context.getString(item.labelRes)
            item is ForgotPasswordItem -> view.context.getString(item.titleRes)
            else -> null
        }
        // For the top drawable, a PinKeyAction's icon wins, then a drawable label; otherwise 0,
        // which clears it.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, (item as? PinKeyAction)?.iconRes ?: drawable ?: 0, 0, 0)
        view.setTextColor(view.context.resolveAttrValue(item.colorAttr))
        // textSize is read as scaled pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }
}
