/*
 * A list row for one group's header, carrying the group and two optional callbacks for edit and
 * delete.
 */
package listitems

import api.ItemType
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType

/**
 * The group's title row; the edit and delete callbacks are set after construction.
 */
class GroupHeaderItem(@JvmField val group: GroupPaymentModel) : ItemType {
    /**
     * Null until a caller assigns one, such as an EditGroupAction; onDeleteClick fits a
     * DeleteGroupAction the same way.
     */
    @JvmField
    var onEditClick: ((GroupPaymentModel) -> Unit)? = null

    @JvmField
    var onDeleteClick: ((GroupPaymentModel) -> Unit)? = null

    override fun getItemType() = RecyclerViewItemType.GROUP_PAYMENT_DETAIL

    /**
     * clone is widened to public so code outside the class hierarchy can copy the row.
     */
    public override fun clone(): Any = super.clone()
}
