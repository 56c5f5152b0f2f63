/*
 * Handles an option tapped in the international transfer fragment's bottom sheet for one form
 * field. It dismisses the sheet, ignores the cancel option and looks up the reference in the view
 * model's referenceList by the tapped title. It then writes that reference's id, with the title,
 * into the form-state value that matches transferItem, or sets the frequency option. For the
 * recipient type it also copies the id into the recipient id. Whenever a matching reference with
 * an id was found, the view model's button-enabled live data is set to true.
 */
package app.transfer.form;

import app.bottomsheet.BottomSheetOption;

import app.payment.PaymentFormBase;

import app.payment.PaymentFormField;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.nativeapp.data.models.response.ReferenceModel;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class BottomSheetSelectionHandler extends Lambda implements Function1 {
    public final InternationalTransferFragment owner;
    /**
     * Form field the sheet was opened for; it chooses which form-state value is written.
     */
    public final PaymentFormField transferItem;

    public BottomSheetSelectionHandler(InternationalTransferFragment internationalTransferFragment, PaymentFormField paymentFormField) {
        super(1);
        this.owner = internationalTransferFragment;
        this.transferItem = paymentFormField;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetOption bottomSheetOption = (BottomSheetOption) obj;
        Intrinsics.checkNotNullParameter(bottomSheetOption, "bottomSheetable");
        // The sheet is dismissed for every option, including cancel.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetDialog = this.owner.dialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // Cancel is detected by comparing the option title with the localized cancel string. An
        // option whose title equals that string is therefore never applied.
        if (!Intrinsics.areEqual(bottomSheetOption.getTitle(), this.owner.getString(R.string.cancel))) {
            InternationalTransferViewModel inernationalTransferViewModel = this.owner.getViewModel();
            PaymentFormField paymentFormField = this.transferItem;
            String title = bottomSheetOption.getTitle();
            inernationalTransferViewModel.getClass();
            Intrinsics.checkNotNullParameter(paymentFormField, "transferItem");
            Intrinsics.checkNotNullParameter(title, "option");
            Iterable list = inernationalTransferViewModel.referenceList;
            // Without a reference list nothing is selected and the button state is left as it was.
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // The sheet shows each reference by its title ("code - name"), so the tapped
                    // title is matched against the titles, trimmed. Only the first match is used.
                    if (Intrinsics.areEqual(((ReferenceModel) obj).getTitle(), StringsKt.trim(title).toString())) {
                        break;
                    }
                }
                ReferenceModel referenceModel = (ReferenceModel) obj;
                // No match, or a match without an id, leaves the form unchanged.
                if (referenceModel != null) {
                    String id2 = referenceModel.getId();
                    if (id2 != null) {
                        String name = paymentFormField.name();
                        // Fields are compared by enum name. A field not listed in these branches
                        // still reaches the button update below.
                        if (Intrinsics.areEqual(name, PaymentFormField.COMMISSION_TYPE.name())) {
                            // The stored text is the untrimmed title, while the lookup used the
                            // trimmed one.
                            inernationalTransferViewModel.formState.commissionType.setSelectedValue(new DropDownValueModel(id2, title));
                        } else if (Intrinsics.areEqual(name, PaymentFormField.PURPOSE_OF_PAYMENT.name())) {
                            inernationalTransferViewModel.formState.purposeOfPayment.setSelectedValue(new DropDownValueModel(id2, title));
                        } else if (Intrinsics.areEqual(name, PaymentFormField.RESIDENCE.name())) {
                            inernationalTransferViewModel.formState.residence.setSelectedValue(new DropDownValueModel(id2, title));
                        } else if (Intrinsics.areEqual(name, PaymentFormField.RECIPIENT_TYPE.name())) {
                            inernationalTransferViewModel.formState.recipientType.setSelectedValue(new DropDownValueModel(id2, title));
                            PaymentFormBase paymentFormBase = inernationalTransferViewModel.formState;
                            DropDownValueModel selectedValue = paymentFormBase.recipientType.selectedValue;
                            // The recipient id follows the value just stored and falls back to an
                            // empty string when no id is present.
                            String id3 = selectedValue != null ? selectedValue.getId() : null;
                            if (id3 == null) {
                                id3 = "";
                            }
                            paymentFormBase.setRecipientId(id3);
                        } else if (Intrinsics.areEqual(name, PaymentFormField.FREQUENCY_OPTIONS_SELECTION.name())) {
                            // Frequency keeps only the title, not the reference id.
                            inernationalTransferViewModel.setFrequencyOption(title);
                        }
                        inernationalTransferViewModel.getButtonEnabledLiveData().setValue(Boolean.TRUE);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
