/*
 * Success callback for loading a group payment. It stores the response on the view model and
 * rebuilds the bills widget from the response's bill list. It then appends a header row, the
 * widget and the selected account row to the bill state's item list and publishes that list. Every
 * load also resets the confirmed flag to false.
 */
package app.grouppayment;

import com.teltevo.nativeapp.data.models.constants.GroupType;
import com.teltevo.nativeapp.data.models.response.LoadGroupPaymentResponse;
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.vtbarmenia.R;

import androidx.lifecycle.MutableLiveData;

import state.BillState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.views.BaseSeparatorView;

import dashboard.SimpleTextData;

import app.listitems.GeneralHeaderItem;
import app.listitems.GroupBillsWidgetItem;
import app.listitems.IconHeaderItem;
import app.listitems.SelectableAccountItem;

import utils.ArrayUtils;

public final class LoadGroupPaymentAction extends Lambda<Unit> implements Function1<LoadGroupPaymentResponse, Unit> {
    public final GroupPaymentViewModel viewModel;

    public LoadGroupPaymentAction(GroupPaymentViewModel groupPaymentViewModel) {
        super(1);
        this.viewModel = groupPaymentViewModel;
    }

    @Override
    public final Unit invoke(LoadGroupPaymentResponse obj) {
        GroupType groupType;
        LoadGroupPaymentResponse loadGroupPaymentResponse = (LoadGroupPaymentResponse) obj;
        Intrinsics.checkNotNullParameter(loadGroupPaymentResponse, "it");
        // Kept on the view model so later actions, such as ShowCustomerDetailsAction, can search
        // the raw bill list by template id.
        this.viewModel.groupPayment = loadGroupPaymentResponse;
        BillState billState = this.viewModel.billState;
        // Shallow copy: the widget gets its own list, but the bill objects are shared with the
        // response, so setPosition below also changes them there.
        ArrayList arrayList = new ArrayList(loadGroupPaymentResponse.getGroupBillPaymentList());
        ArrayUtils.updateSeparators(arrayList);
        Iterator it = arrayList.iterator();
        // Any bill still without a position after updateSeparators gets MIDDLE, so every bill
        // leaves this loop with a non-null position.
        while (it.hasNext()) {
            LoadedGroupBillModel loadedGroupBillModel = (LoadedGroupBillModel) it.next();
            if (loadedGroupBillModel.getPosition() == null) {
                loadedGroupBillModel.setPosition(BaseSeparatorView.SeparatorPosition.MIDDLE);
            }
        }

        billState.billsWidget = new GroupBillsWidgetItem(loadGroupPaymentResponse.getTotalAmount(), arrayList);
        // Rows are appended to the existing list in this order: header, bills widget, selected
        // account row.
        ArrayList arrayList2 = (ArrayList) billState.items;
        // The header icon comes from the group type matched by the response's icon id. An unknown
        // id makes byId return null and falls back to the default group payment drawable.
        IconHeaderItem iconHeaderItem = new IconHeaderItem(new GeneralHeaderItem(new SimpleTextData(loadGroupPaymentResponse.getName()), R.dimen.defaultHeaderViewHolderTopMargin), (groupType = GroupType.Companion.byId(loadGroupPaymentResponse.getIcon())) != null ? groupType.getIcon() : R.drawable.ic_group_payment_default);
        arrayList2.add(iconHeaderItem);
        arrayList2.add(billState.getBillsWidget());
        arrayList2.add((SelectableAccountItem) billState.selectedAccountItem);

        // postValue delivers these values to observers on the main thread later, so this callback
        // may run on another thread.
        this.viewModel.getConfirmed().postValue(Boolean.FALSE);
        // The posted value is the bill state's own list instance, not a copy.
        this.viewModel.getSelectedItems().postValue((ArrayList) this.viewModel.billState.items);
        return Unit.INSTANCE;
    }
}
