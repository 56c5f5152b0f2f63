/*
 * Switch callback for one group bill row. It writes the new on/off state into that row's bill
 * model, then notifies the owning GroupBillsView through its optional switch callback.
 */
package app.views;

import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupBillSwitchListener extends Lambda implements Function1 {

    public final LoadedGroupBillModel $model;
    public final GroupBillsView this$0;

    public GroupBillSwitchListener(LoadedGroupBillModel m, GroupBillsView billsView) {
        // Arity 1 matches Function1, which takes a single argument.
        super(1);
        $model = m;
        this$0 = billsView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null or non-Boolean argument throws before the model is changed.
        boolean booleanValue = (Boolean) obj;
        $model.setActive(booleanValue);
        // Read at the moment the switch fires, so a callback set after setData still takes effect.
        Function0<Unit> onSwitchClicked = this$0.getOnSwitchClicked();
        if (onSwitchClicked != null) {
            onSwitchClicked.invoke();
        }
        return Unit.INSTANCE;
    }

}
