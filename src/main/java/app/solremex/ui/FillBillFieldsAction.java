/*
 * Prepares the add-bill view model to edit an existing bill. It stores the transaction id and the
 * saved field values, then selects the company by name. The id, the company name and the field
 * list must be non-null, or the Intrinsics checks throw.
 */
package app.solremex.ui;

import com.teltevo.nativeapp.data.models.requests.ValueModel;
import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FillBillFieldsAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddNewBillActivity $this_with;
    public final String $id;
    public final String $companyName;
    public final List<ValueModel> $fields;

    public FillBillFieldsAction(AddNewBillActivity addNewBillActivity, String id, String companyName, List<ValueModel> list) {
        super(0);
        this.$this_with = addNewBillActivity;
        this.$id = id;
        this.$companyName = companyName;
        this.$fields = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AddNewBillActivity addNewBillActivity = this.$this_with;
        BillPaymentViewModel viewModel = addNewBillActivity.getViewModel();
        String id = this.$id;
        String companyName = this.$companyName;
        List<ValueModel> list = this.$fields;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(list, "fields");
        // valueModels is set before selectCompany; UtilityFieldsResponseHandler reads valueModels
        // to fill in saved values when a field response arrives.
        viewModel.transactionId = id;
        viewModel.valueModels = list;
        viewModel.selectCompany(companyName);
        return Unit.INSTANCE;
    }
}
