/*
 * A list item for menu screens. The category doubles as the item's key in BaseItem, and the second
 * constructor maps a defaults bit mask onto the optional arguments: a mask of 48 drops both the
 * count and the switch, and 16 drops only the count.
 */
package app.listitems

import api.BaseItem
import app.model.MenuItemDesignData
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType
import model.ItemId

/**
 * Menu row keyed by its category: icon, label, design, an optional notification count and an
 * optional switch. expanded is the switch state; position places the row in its group.
 */
class MenuItem2<T : ItemId> @JvmOverloads constructor(
    @JvmField val category: T,
    @JvmField val icon: Int,
    @JvmField val label: Int,
    @JvmField val designData: MenuItemDesignData?,
    @JvmField val notificationsCount: Int? = null,
    @JvmField val hasSwitch: Boolean = false
) : BaseItem<T>(category) {

    @JvmField
    var expanded = false

    /**
     * Starts as Placement.NONE until the row is given a place in a group.
     */
    @JvmField
    var position = Placement.NONE

    /**
     * Bits 16 and 32 of defaultsMask leave the notification count unset and the switch off.
     */
    constructor(
        category: T,
        icon: Int,
        label: Int,
        designData: MenuItemDesignData?,
        notificationsCount: Int?,
        hasSwitch: Boolean,
        defaultsMask: Int
    ) : this(
        category, icon, label, designData,
        if (defaultsMask and 16 != 0) null else notificationsCount,
        defaultsMask and 32 == 0 && hasSwitch
    )

    /**
     * Every MenuItem2 reports MENU_ITEM, so they all share one view type in the adapter.
     */
    override fun getItemType(): RecyclerViewItemType = RecyclerViewItemType.MENU_ITEM
}
