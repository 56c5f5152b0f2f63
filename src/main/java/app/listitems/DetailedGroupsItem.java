/*
 * Row for one group payment with two optional callbacks. onClick handles a tap on the row, and
 * onSelected receives the payment model. Both start null and are assigned after construction, so
 * callers must check them before invoking.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class DetailedGroupsItem implements ItemType {
    /**
     * The payment is mutable. Only the constructor rejects null, and later assignments are not
     * checked.
     */
    public GroupPaymentModel groupPayment;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    public kotlin.jvm.functions.Function1<? super GroupPaymentModel, kotlin.Unit> onSelected;

    public GroupPaymentModel getGroupPayment() {
        return groupPayment;
    }

    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnClick() {
        return onClick;
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.DETAILED_GROUPS;
    }

    public DetailedGroupsItem(GroupPaymentModel data)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        groupPayment = data;
        onClick = null;
        onSelected = null;
    }

    public DetailedGroupsItem()
    {
        throw null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
