/*
 * Turns a value into list items or a derived LiveData, using a mapping picked by an integer kind
 * that is fixed at construction and applied to the view model given with it. The androidx Function
 * and Kotlin Function1 entry points both run the same apply, so one instance can be passed
 * wherever either type is expected. Kind 0 builds a confirmation list from group items. Kind 1
 * wraps a transaction list in a LiveData driven by the search query. Any other kind turns BicModel
 * entries into search result items.
 */
package app.bills;

import androidx.lifecycle.MutableLiveData;

import utils.ArrayUtils;
import app.dashboard.details.BicSearchViewModel;
import app.dashboard.details.MultiRepositoryViewModel;
import androidx.lifecycle.Transformations;
import app.listitems.BicInfoSeparatedItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.GroupBillsItem;
import app.model.TitleSubtitleData;
import app.payment.GroupField;
import state.BicState;
import transactions.ListUpdater;
import transactions.TransactionsViewModel;
import app.viewholders.SimpleTitleSubtitleItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.arch.core.util.Function;
import kotlin.collections.CollectionsKt;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.response.BicModel;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.List;

public final class ItemBuilder implements Function, kotlin.jvm.functions.Function1 {

    // Selects which view model's mapping is applied.
    public final int kind;

    /**
     * Cast in apply to the view model type that kind requires.
     */
    public final MultiRepositoryViewModel viewModel;

    public ItemBuilder(MultiRepositoryViewModel multiRepositoryViewModel, int i) {
        this.kind = i;
        this.viewModel = multiRepositoryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Delegates to apply, so both interfaces give identical results.
        return apply(obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 needs a GroupPaymentViewModel, kind 1 a TransactionsViewModel, and any other value
        // a BicSearchViewModel, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            // The result starts with one header row holding the group name, or an empty string
            // when that name is null. Only the GroupBillsItem elements of the input follow, in
            // input order. For example, input [GroupBillsItem a, other b, GroupBillsItem c] yields
            // [header, a, c]. The input must be an ArrayList, or the cast throws.
            case 0:
                GroupPaymentViewModel groupBillsViewModel = (GroupPaymentViewModel) this.viewModel;
                ArrayList items = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(groupBillsViewModel, "this$0");
                ArrayList arrayList2 = new ArrayList();
                String groupName = groupBillsViewModel.billsStore.groupNameField.text;
                arrayList2.add(new SimpleTitleSubtitleItem(GroupField.CONFIRMATION_HEADER, new TitleSubtitleData(VTBApp.Companion.getString(R.string.group_name), groupName != null ? groupName : "")));
                // Throws if the input list is null, after the header row has already been built.
                Intrinsics.checkNotNullExpressionValue(items, "items");
                ArrayList arrayList3 = new ArrayList();
                for (Object item : items) {
                    if (item instanceof GroupBillsItem) {
                        arrayList3.add(item);
                    }
                }
                arrayList2.addAll(arrayList3);
                return arrayList2;
            // Returns a LiveData, not a list. Each new search query value is passed through a
            // ListUpdater built from the view model and this list.
            case 1:
                TransactionsViewModel transactionsViewModel = (TransactionsViewModel) this.viewModel;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(transactionsViewModel, "this$0");
                return Transformations.map(transactionsViewModel.getSearchQueryLiveData(), new ListUpdater(transactionsViewModel, list2));
            default:
                BicSearchViewModel bicSearchViewModel = (BicSearchViewModel) this.viewModel;
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(bicSearchViewModel, "this$0");
                ArrayList result;
                // A null or empty model list returns the helper's current items list itself rather
                // than a new list.
                if (list3 != null && !list3.isEmpty()) {
                    BicState bicState = bicSearchViewModel.getSearchHelper();
                    ArrayList list4 = (ArrayList) bicState.items;
                    GeneralHeaderItem generalHeaderItem = (GeneralHeaderItem) bicState.header;
                    // CollectionsKt.plus returns a new list with the header appended after the
                    // helper's existing items.
                    List withHeader = CollectionsKt.plus(list4, generalHeaderItem);
                    Intrinsics.checkNotNullExpressionValue(list3, "bicModels");
                    ArrayList arrayList4 = new ArrayList();
                    for (BicModel bicModel : (List<BicModel>) list3) {
                        arrayList4.add(new BicInfoSeparatedItem(bicModel));
                    }
                    // Runs once the converted items are complete and before they are combined with
                    // the helper's items.
                    ArrayUtils.updateSeparators(arrayList4);
                    // The final order is one BicInfoSeparatedItem per model, then the helper's
                    // items, then its header. For example, two models and helper items [x] give
                    // [m1, m2, x, header].
                    result = new ArrayList(CollectionsKt.plus(arrayList4, withHeader));
                } else {
                    result = (ArrayList) bicSearchViewModel.getSearchHelper().items;
                }
                return result;
        }
    }
}
