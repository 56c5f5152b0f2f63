/*
 * Validates a template name entered by the user and passes it to the transfer view model, or shows
 * a toast explaining why it was rejected.
 */
package app.transfer;

import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.vtbarmenia.R;

import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TemplateNameAction extends Lambda implements Function1 {
    public final TransferActivity activity;

    public TemplateNameAction(TransferActivity transferActivity) {
        super(1);
        this.activity = transferActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        TransferViewModel viewModel;
        int messageRes;
        String templateName = (String) obj;
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        TransferActivity transferActivity = this.activity;
        int noRequest = TransferActivity.NO_REQUEST;
        transferActivity.getClass();
        // The checks run in order: an empty name gets the required-value message, a name failing
        // isAlphanumeric gets the letters-and-numbers message, and only a name passing both
        // reaches onTitleChanged.
        if (!(templateName.length() == 0)) {
            if (CommonUtilsKt.isAlphanumeric(templateName)) {
                viewModel = transferActivity.getViewModel();
                // A null view model drops a valid name without any message.
                if (viewModel != null) {
                    viewModel.onTitleChanged(templateName);
                }
            } else {
                messageRes = R.string.insert_letters_numbers_only;
                ContextUtilsKt.showContextToastRes(transferActivity, messageRes);
            }
        } else {
            messageRes = R.string.value_is_required;
            ContextUtilsKt.showContextToastRes(transferActivity, messageRes);
        }
        return Unit.INSTANCE;
    }
}
