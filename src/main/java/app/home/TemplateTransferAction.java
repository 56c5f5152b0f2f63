/*
 * A one-argument Kotlin function object bound to a transfer type and a dashboard fragment. When
 * invoked with a selected template, it opens the screen that continues that kind of transfer,
 * pre-filled from the template, and returns Unit.
 */
package app.home;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TemplateTransferAction extends Lambda<Unit> implements Function1<TemplateInfoModel, Unit> {

    /**
     * Fixed per instance and decides the target screen, so each transfer type needs its own
     * instance.
     */
    public final TransferType transferType;
    public final DashboardFragment fragment;

    public TemplateTransferAction(TransferType transferType, DashboardFragment fragment) {
        super(1);
        this.transferType = transferType;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(TemplateInfoModel obj) {
        TemplateInfoModel templateInfo = (TemplateInfoModel) obj;
        // Bill payments have their own screen; every other type uses the generic transfer screen.
        switch (transferType) {
            case BILL_PAYMENT:
                BillPaymentActivity.Launcher.startWithTemplate(fragment.requireContext(), templateInfo);
                break;
            default:
                // The generic launcher also receives the transfer type, because it serves every
                // type other than bill payment.
                TransferActivity.TransferLauncher.startFromTemplate(fragment.requireContext(), transferType, templateInfo);
        }
        return Unit.INSTANCE;
    }
}
