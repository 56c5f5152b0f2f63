/*
 * One Function1 class serving three owners, chosen by kind. Kind 0 turns a list of group payments
 * into the bill payment fragment's groups widget, and kind 1 sets the enabled state of a template
 * save button. Any other value maps a beneficiaries list to a LiveData filtered by the current
 * search text. owner must be the class its kind expects, or the cast at the start of that branch
 * throws ClassCastException. Results are returned as an unchecked T, so callers must pick T to
 * match the kind.
 */
package transfers.ui;

import androidx.lifecycle.MutableLiveData;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.data.models.constants.GroupType;
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel;
import com.teltevo.vtbarmenia.R;

import app.dashboard.details.BeneficiariesViewModel;
import app.dashboard.details.MultiRepositoryViewModel;
import app.listitems.GroupsWidgetItem;
import app.listitems.HorizontalPickerItem;
import app.listitems.SolidButtonItem;
import app.model.IconTextData;

import templates.TemplateSaveFragment;

import androidx.arch.core.util.Function;
import com.teltevo.nativeapp.data.models.response.BeneficiaryModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TransformFunction<T> extends Lambda<T> implements Function1<Object, T> {
  /**
   * 0 selects groups, 1 selects the save button, and any other value selects beneficiary search.
   */
  public final int kind;
  public final MultiRepositoryViewModel owner;

  public TransformFunction(MultiRepositoryViewModel multiRepositoryViewModel, int i) {
    super(1);
    this.kind = i;
    this.owner = multiRepositoryViewModel;
  }

  @Override
  public final T invoke(Object obj) {
    switch (kind) {
      case 0: {
        BillPaymentFragment this$0 = (BillPaymentFragment) owner;
        Iterable data = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The existing groups widget item is updated in place and returned, so every call emits
        // the same instance.
        GroupsWidgetItem groupsItem = (GroupsWidgetItem) this$0.widgets.groups;
        VTBApp app = VTBApp.instance;
        String titleText = VTBApp.Companion.getString(R.string.my_groups);
        ArrayList<IconTextData> arrayList = new ArrayList<>();
        // A null list yields an empty picker that still shows the title.
        if (data != null) {
          for (GroupPaymentModel group : (Iterable<GroupPaymentModel>) data) {
            GroupType byId = GroupType.Companion.byId(group.getIcon());
            // For example, a group whose icon id matches no GroupType gets the default group
            // payment icon.
            int iconRes = byId != null ? byId.getIcon() : R.drawable.ic_group_payment_default;
            String name = group.getName();
            String id = group.getId();
            arrayList.add(new IconTextData(name, iconRes, id));
          }
        }
        HorizontalPickerItem create = new HorizontalPickerItem(arrayList, titleText);
        groupsItem.viewModel = create;
        return (T) this$0.widgets.groups;
      }
      case 1: {
        TemplateSaveFragment this$0 = (TemplateSaveFragment) owner;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SolidButtonItem solidButtonItem = this$0.buttons.saveButton;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A null Boolean makes the check above throw before the button is touched.
        solidButtonItem.enabled = it;
        return (T) solidButtonItem;
      }
      default: {
        BeneficiariesViewModel this$0 = (BeneficiariesViewModel) owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each new list produces a new derived LiveData, and every later search value re-filters
        // that captured list.
        return (T) Transformations.map(this$0.getBeneficiariesSearchLiveData(), (Function1<String, List<BeneficiaryModel>>) search -> {
          List<BeneficiaryModel> found = new ArrayList<>();
          if (list != null) {
            for (BeneficiaryModel beneficiary : (List<BeneficiaryModel>) list) {
              String name = beneficiary.getName();
              // The match ignores case, so a search of "ann" keeps a name containing "ANN"; a null
              // search keeps every beneficiary, and a beneficiary with a null name is dropped
              // whenever search is non-null.
              if (search == null || (name != null && name.toLowerCase().contains(search.toLowerCase()))) {
                found.add(beneficiary);
              }
            }
          }
          return found;
        });
      }
    }
  }
}
