/*
 * Receives the utility company list, finds the company whose id equals the template's utility
 * company id, and loads the template into the activity's view model. On a match it sets the value
 * models, the from-account, the ONCE_OFF payment type and the selected company, posts the company
 * name to getErrorState, and then calls loadTransferFrequencies. Without a match it only logs an
 * error and leaves the view model untouched.
 */
package billpayment;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import app.payment.PaymentType;
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel;
import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class TemplateCompaniesCallback extends Lambda<Unit> implements Function1<List<UtilityCompanyModel>, Unit> {
    public final TemplateInfoModel template;
    public final BillPaymentActivity activity;

    public TemplateCompaniesCallback(TemplateInfoModel template, BillPaymentActivity activity) {
        super(1);
        this.template = template;
        this.activity = activity;
    }

    @Override
    /* Unit invoke */
    public final Unit invoke(List<UtilityCompanyModel> obj) {
        Object obj2;
        List list2 = (List) obj;
        Intrinsics.checkNotNullParameter(list2, "companies");
        TemplateInfoModel template = this.template;
        // Linear search where the first match wins among duplicate ids; areEqual is null-safe, so
        // a null template id matches a company whose id is also null.
        Iterator iterator = list2.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj2 = null;
                break;
            }
            Object next = iterator.next();
            if (Intrinsics.areEqual(((UtilityCompanyModel) next).getId(), template.getUtilityCompanyId())) {
                obj2 = next;
                break;
            }
        }
        UtilityCompanyModel model = (UtilityCompanyModel) obj2;
        if (model == null) {
            Log.e(BillPaymentActivity.TAG, "Was not able to find utility company with id from template!!!");
        } else {
            BillPaymentActivity this$0 = this.activity;
            TemplateInfoModel template2 = this.template;
            String str = BillPaymentActivity.TAG;
            BillPaymentViewModel viewModel = this$0.getViewModel();
            viewModel.setValueModels(template2.getUtilityValues());
            viewModel.formState.fromAccount.setSelectedAccount(template2.getFromAccount());
            viewModel.setPaymentType(PaymentType.ONCE_OFF);
            BillPaymentViewModel viewModel2 = this$0.getViewModel();
            viewModel2.selectedCompany = model;
            // postValue delivers the name later on the main thread, not during this call.
            viewModel2.getErrorState().postValue(model.getName());
            // Called last, so selectedCompany already holds the matched company when frequencies
            // load.
            this$0.getViewModel().loadTransferFrequencies();
        }
        return Unit.INSTANCE;
    }
}
