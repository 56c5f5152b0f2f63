/*
 * Opens a transfer screen for a template once its details have arrived. invoke receives the
 * TemplateInfoModel and picks the launcher from the template's transfer type. Bill payments go to
 * BillPaymentActivity and every other type goes to TransferActivity, each given the info, the
 * launch flag, the favourite text and the template id. A missing template or type only logs an
 * error.
 */
package app.templates;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel;
import com.teltevo.nativeapp.data.models.response.TemplateModel;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TemplateTransferAction extends Lambda<Unit> implements Function1<TemplateInfoModel, Unit> {
    public final TemplateModel template;
    public final TemplatesFragment fragment;
    /**
     * This flag is passed unchanged to whichever launcher is chosen.
     */
    public final boolean launchOption;

    public TemplateTransferAction(TemplateModel templateModel, TemplatesFragment templatesFragment, boolean z) {
        super(1);
        this.template = templateModel;
        this.fragment = templatesFragment;
        this.launchOption = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TemplateInfoModel templateInfoModel) {
        Intrinsics.checkNotNullParameter(templateInfoModel, "templateInfo");
        TemplateModel templateModel = this.template;
        // A null template and a template without a type both end in the logging branch, so nothing
        // is launched.
        TransferType transferType = templateModel == null ? null : templateModel.getTransferType();
        if (transferType == null) {
            Log.e(TemplatesFragment.TAG, "Was not able to define template's transfer type!!!");
        } else if (transferType != TransferType.BILL_PAYMENT) {
            int stable = TransferActivity.$stable;
            // requireContext throws if the fragment is no longer attached when the details arrive.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            TransferActivity.TransferLauncher.startWithTemplate(requireContext, transferType, templateInfoModel, this.launchOption, this.template.getFavouriteText(), this.template.getId());
        } else {
            String tag = BillPaymentActivity.TAG;
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            BillPaymentActivity.Launcher.start(requireContext2, "2", templateInfoModel, this.launchOption, this.template.getFavouriteText(), this.template.getId());
        }
        return Unit.INSTANCE;
    }
}
