/*
 * Opens the options bottom sheet for a group row. It builds the group options list with a cancel
 * entry appended and creates the sheet with a GroupOptionsHandler bound to the row's group
 * payment. It then shows the sheet and stores it on the fragment, so the handler can dismiss it
 * when an option is picked.
 */
package app.groupPayment;

import com.teltevo.nativeapp.data.models.constants.GroupOption;
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel;
import com.teltevo.vtbarmenia.R;

import app.bottomsheet.BottomSheetData;
import app.bottomsheet.BottomSheetFragment;
import app.listitems.DetailedGroupsItem;
import api.ItemType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GroupOptionsSheetOpener extends Lambda<Unit> implements Function0<Unit> {
    public final ItemType item;
    public final MyGroupsFragment fragment;

    public GroupOptionsSheetOpener(MyGroupsFragment myGroupsFragment, ItemType itemType) {
        super(0);
        this.fragment = myGroupsFragment;
        this.item = itemType;
    }

    @Override
    public final Unit invoke() {
        MyGroupsFragment myGroupsFragment = this.fragment;
        // The captured item must be a DetailedGroupsItem; any other item type throws
        // ClassCastException.
        GroupPaymentModel groupPayment = ((DetailedGroupsItem) this.item).getGroupPayment();
        String tag = MyGroupsFragment.TAG;
        BottomSheetFragment.Companion companion = BottomSheetFragment.Companion;
        List<GroupOption> groupOptionsList = GroupOption.Companion.getGroupOptionsList();
        // The cancel entry uses the same string that GroupOptionsHandler compares against, so
        // choosing it only closes the sheet.
        String cancelText = myGroupsFragment.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
        // The group options followed by a cancel entry
        List sheetItems = CollectionsKt.plus(groupOptionsList, new BottomSheetData(cancelText, null));
        String optionsTitle = myGroupsFragment.getString(R.string.options);
        Intrinsics.checkNotNullExpressionValue(optionsTitle, "getString(R.string.options)");
        BottomSheetFragment bottomSheetFragment = companion.create(sheetItems, optionsTitle, new GroupOptionsHandler(myGroupsFragment, groupPayment));
        bottomSheetFragment.show(myGroupsFragment.getParentFragmentManager(), tag);
        // GroupOptionsHandler reads this field when an option is chosen, so it dismisses this
        // sheet. Each opening replaces the previous reference.
        myGroupsFragment.bottomSheetDialog = bottomSheetFragment;
        return Unit.INSTANCE;
    }
}
