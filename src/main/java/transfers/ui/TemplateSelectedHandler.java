/*
 * Handles a tap on a saved template. When the template's transfer type is known, it asks the
 * templates repository, reached through the fragment's bill payment fragment, for the template's
 * details by id. It passes an OpenTemplateTransferAction as the callback; otherwise it only logs
 * an error.
 */
package transfers.ui;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.TemplateModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TemplateSelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {

  public final MoneyTabFragment fragment;

  public TemplateSelectedHandler(MoneyTabFragment moneyTabFragment) {
    super(1);
    this.fragment = moneyTabFragment;
  }

  @Override
  public Unit invoke(Object argument) {
    TemplateModel template = (TemplateModel) argument;
    Intrinsics.checkNotNullParameter(template, "template");
    TransferType transferType = template.getTransferType();
    if (transferType != null) {
      MoneyTabFragment fragment = this.fragment;
      String tag = MoneyTabFragment.TAG;
      BillPaymentFragment billFragment = fragment.getBillPaymentFragment();
      String templateId = template.getId();
      // The type is read now and carried in the callback because the follow-up action needs it
      // once the details arrive.
      billFragment.templatesRepository.getTemplateInfo(templateId, new OpenTemplateTransferAction(transferType, fragment));
      return Unit.INSTANCE;
    }
    // In this case no screen opens and nothing is shown to the user.
    Log.e(MoneyTabFragment.TAG, "Was not able to define template's transfer type!!!");
    return Unit.INSTANCE;
  }
}
