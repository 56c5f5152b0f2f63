/*
 * A list row for one group's bills. It lists the group's company fields and carries optional add,
 * open and remove callbacks.
 */
package listitems

import api.ItemType
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel
import com.teltevo.nativeapp.data.models.response.UtilityCompaniesFieldModel
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType

/**
 * The bills of one group; the add, open and remove callbacks are set after construction.
 */
class GroupMembersItem(@JvmField val group: GroupPaymentModel) : ItemType {
    /**
     * Read from the group on each access, so it follows changes to the group; a null field list
     * gives an empty list.
     */
    val members: List<UtilityCompaniesFieldModel> get() = group.groupCompaniesFields.orEmpty()

    /**
     * Fits an AddMemberAction; null until assigned.
     */
    @JvmField
    var onAddClick: ((GroupPaymentModel) -> Unit)? = null

    /**
     * OpenMemberAction and RemoveMemberAction fit this slot and the next one, taking both the
     * group and the bill.
     */
    @JvmField
    var onItemClick: ((GroupPaymentModel, UtilityCompaniesFieldModel) -> Unit)? = null

    @JvmField
    var onRemoveClick: ((GroupPaymentModel, UtilityCompaniesFieldModel) -> Unit)? = null

    override fun getItemType() = RecyclerViewItemType.GROUP_BILLS

    /**
     * Public so code outside the class hierarchy can copy the row.
     */
    public override fun clone(): Any = super.clone()
}
