/*
 * Opens the bill payment details screen, titled with the customer details string, showing the
 * company details of the group bill with the given template id. It searches the raw bill list that
 * LoadGroupPaymentAction stored in groupPayment. Each detail becomes a name and value row with
 * trimmed text, and then the screen is launched. The screen opens even when nothing matches: a
 * missing response, list, bill or detail list just leaves the rows empty.
 */
package app.grouppayment;

import androidx.fragment.app.FragmentActivity;

import com.teltevo.nativeapp.data.models.response.BillPaymentDetail;
import com.teltevo.nativeapp.data.models.response.LoadGroupPaymentResponse;
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel;
import com.teltevo.nativeapp.main.transfers.bill_payment.customer_details.BillPaymentDetailsActivity;
import com.teltevo.vtbarmenia.R;

import app.model.TitleSubtitleData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class ShowCustomerDetailsAction extends Lambda implements Function1 {
    public final SelectAccountFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "templateId");
        SelectAccountFragment selectAccountFragment = this.fragment;
        int i = SelectAccountFragment.DEFAULT_INDEX;
        GroupPaymentViewModel viewModel = selectAccountFragment.getViewModel();
        ArrayList arrayList = new ArrayList();
        LoadGroupPaymentResponse loadGroupPaymentResponse = viewModel.groupPayment;
        if (loadGroupPaymentResponse != null) {
            Iterable<LoadedGroupBillModel> groupBillPaymentList = loadGroupPaymentResponse.getGroupBillPaymentList();
            if (groupBillPaymentList != null) {
                LoadedGroupBillModel loadedGroupBillModel = null;
                // The first bill with the same template id is used; if none matches,
                // loadedGroupBillModel stays null and no rows are added.
                for (LoadedGroupBillModel loadedGroupBillModel2 : groupBillPaymentList) {
                    if (Intrinsics.areEqual(loadedGroupBillModel2.getTemplateId(), str)) {
                        loadedGroupBillModel = loadedGroupBillModel2;
                        break;
                    }
                }
                if (loadedGroupBillModel != null) {
                    Iterable<BillPaymentDetail> companyDetails = loadedGroupBillModel.getCompanyDetails();
                    if (companyDetails != null) {
                        for (BillPaymentDetail billPaymentDetail : companyDetails) {
                            String name = billPaymentDetail.getName();
                            // "-" is the placeholder for a missing name or value, so every row has
                            // both texts. For example, name "  Fee " with a null value gives the
                            // row ("Fee", "-").
                            String trimmedValue = "-";
                            String trimmedName;
                            // trim never yields null, so only a null name falls back to "-". A
                            // blank name such as "   " trims to "" and gives an empty title, not
                            // "-".
                            if (name == null || (trimmedName = StringsKt.trim(name).toString()) == null) {
                                trimmedName = "-";
                            }
                            String value = billPaymentDetail.getValue();
                            if (value != null) {
                                // The same rule applies to values: only a null value keeps "-",
                                // and a blank value becomes an empty subtitle.
                                String trimmed = StringsKt.trim(value).toString();
                                if (trimmed != null) {
                                    trimmedValue = trimmed;
                                }
                            }
                            arrayList.add(new TitleSubtitleData(trimmedName, trimmedValue));
                        }
                    }
                }
            }
        }
        SelectAccountFragment selectAccountFragment2 = this.fragment;
        int i2 = BillPaymentDetailsActivity.defaultCode;
        FragmentActivity requireActivity = selectAccountFragment2.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String string = this.fragment.getString(R.string.customer_details);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.customer_details)");
        // The launch runs after the search whatever its outcome, so an unknown template id opens
        // the screen with no rows.
        BillPaymentDetailsActivity.Companion.launch(requireActivity, string, arrayList);
        return Unit.INSTANCE;
    }

    public ShowCustomerDetailsAction(SelectAccountFragment selectAccountFragment) {
        super(1);
        this.fragment = selectAccountFragment;
    }
}
