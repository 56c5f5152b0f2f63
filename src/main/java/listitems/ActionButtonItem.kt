/*
 * A solid-button list row identified by an ItemId and holding a text resource. Its isEnabled
 * property reads and writes the base item's enabled flag.
 */
package listitems

import api.BaseItem
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType
import model.ItemId

class ActionButtonItem(id: ItemId, @JvmField val textRes: Int) : BaseItem<ItemId>(id) {

    var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    override fun getItemType() = RecyclerViewItemType.SOLID_BUTTON
}
