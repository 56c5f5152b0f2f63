/*
 * Receives the detailed template info fetched for a chosen template and opens the matching
 * transfer screen, prefilled from it. The transfer type is fixed when the action is built rather
 * than read from the info. Bill payments go to BillPaymentActivity's template starter, and every
 * other type goes to TransferActivity together with the type.
 */
package transfers.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenTemplateTransferAction extends Lambda implements Function1 {

  /**
   * Captured when TemplateSelectedHandler creates this action, before the details are fetched,
   * because invoke does not look up the type itself.
   */
  public final TransferType transferType;
  public final MoneyTabFragment fragment;

  public OpenTemplateTransferAction(TransferType transferType, MoneyTabFragment moneyTabFragment) {
    super(1);
    this.transferType = transferType;
    this.fragment = moneyTabFragment;
  }

  @Override
  public Object invoke(Object argument) {
    TemplateInfoModel templateInfo = (TemplateInfoModel) argument;
    Intrinsics.checkNotNullParameter(templateInfo, "templateInfo");
    // BILL_PAYMENT is the only value with its own screen; any other value, including one added
    // later, falls to the default branch and opens TransferActivity with that type.
    switch (transferType) {
      case BILL_PAYMENT:
        String tag = BillPaymentActivity.TAG;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        BillPaymentActivity.Launcher.startWithTemplate(requireContext, templateInfo);
        break;
      default:
        int noRequest = TransferActivity.NO_REQUEST;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The type is passed along so the shared transfer screen can tell which kind of transfer
        // to prefill.
        TransferActivity.TransferLauncher.startFromTemplate(context, transferType, templateInfo);
        break;
    }
    return Unit.INSTANCE;
  }

}
