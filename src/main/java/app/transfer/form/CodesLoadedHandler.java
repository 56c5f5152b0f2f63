/*
 * Receives a system reference response for one transfer form field and prepares the view model
 * before the selection dialog opens. It stores the reference list. For the commission type, when
 * the source account currency is RUB, it drops the reference named "GOUR". When lastReference
 * holds an id, it preselects the reference with that id in the matching form field. Finally it
 * refreshes the filtered items and calls onLoaded, which opens the reference dialog, so the dialog
 * sees the updated list and selection.
 */
package app.transfer.form;

import app.payment.PaymentFormBase;

import app.payment.PaymentFormField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.nativeapp.data.models.response.ReferenceModel;
import com.teltevo.nativeapp.data.models.response.SystemReferenceResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class CodesLoadedHandler extends Lambda implements Function1 {
    public final InternationalTransferViewModel owner;
    public final PaymentFormField transferItem;
    public final Function0<Unit> onLoaded;


    /**
     * onLoaded is the TransferResetAction built for the field; it runs once the list is ready.
     */
    public CodesLoadedHandler(InternationalTransferViewModel internationalTransferViewModel, PaymentFormField paymentFormField, TransferResetAction transferResetAction) {
        super(1);
        this.owner = internationalTransferViewModel;
        this.transferItem = paymentFormField;
        this.onLoaded = transferResetAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        SystemReferenceResponse systemReferenceResponse = (SystemReferenceResponse) obj;
        Intrinsics.checkNotNullParameter(systemReferenceResponse, "codesResponse");
        // The response's list replaces whatever list the view model held before.
        this.owner.referenceList = systemReferenceResponse.getReferenceList();
        if (this.transferItem == PaymentFormField.COMMISSION_TYPE) {
            AccountModel accountModel = this.owner.getFromAccountState().selectedAccount;
            // The filter applies only when a source account is selected and its currency code is
            // exactly RUB. A null list stays null.
            if (Intrinsics.areEqual(accountModel != null ? accountModel.getCurrencyCode() : null, "RUB")) {
                InternationalTransferViewModel inernationalTransferViewModel = this.owner;
                Iterable iterable = inernationalTransferViewModel.referenceList;
                ArrayList arrayList;
                if (iterable != null) {
                    arrayList = new ArrayList();
                    for (Object obj3 : iterable) {
                        // Every reference with exactly that name is removed, and the rest keep
                        // their order.
                        if (!Intrinsics.areEqual(((ReferenceModel) obj3).getName(), "GOUR")) {
                            arrayList.add(obj3);
                        }
                    }
                } else {
                    arrayList = null;
                }
                inernationalTransferViewModel.referenceList = arrayList;
            }
        }
        InternationalTransferViewModel inernationalTransferViewModel2 = this.owner;
        // lastReference is matched by id, unlike the title match in the bottom sheet, and only the
        // first reference with that id is used.
        String str = inernationalTransferViewModel2.lastReference;
        if (str != null) {
            PaymentFormField paymentFormField = this.transferItem;
            Iterable iterable2 = inernationalTransferViewModel2.referenceList;
            if (iterable2 != null) {
                Iterator it = iterable2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    if (Intrinsics.areEqual(((ReferenceModel) obj2).getId(), str)) {
                        break;
                    }
                }
                ReferenceModel referenceModel = (ReferenceModel) obj2;
                if (referenceModel != null) {
                    Intrinsics.checkNotNullParameter(paymentFormField, "item");
                    // For lastReference "12" and a reference named "Wire", the commission type
                    // gets the value ("12", " Wire") with a leading space. Purpose of payment gets
                    // the name without that space.
                    switch (paymentFormField) {
                        case COMMISSION_TYPE:
                            inernationalTransferViewModel2.formState.commissionType.setSelectedValue(new DropDownValueModel(str,
                                    new StringBuilder().append(' ').append(referenceModel.getName()).toString()));
                            break;
                        case RECIPIENT_TYPE: {
                            inernationalTransferViewModel2.formState.recipientType.setSelectedValue(new DropDownValueModel(str,
                                    new StringBuilder().append(' ').append(referenceModel.getName()).toString()));
                            PaymentFormBase paymentFormBase = inernationalTransferViewModel2.formState;
                            DropDownValueModel selectedValue = paymentFormBase.recipientType.selectedValue;
                            // The recipient id mirrors the preselected recipient type id, or is
                            // empty when there is none.
                            String id2 = selectedValue != null ? selectedValue.getId() : null;
                            if (id2 == null) {
                                id2 = "";
                            }
                            paymentFormBase.setRecipientId(id2);
                            break;
                        }
                        case RESIDENCE:
                            inernationalTransferViewModel2.formState.residence.setSelectedValue(new DropDownValueModel(str,
                                    new StringBuilder().append(' ').append(referenceModel.getName()).toString()));
                            break;
                        case PURPOSE_OF_PAYMENT:
                            inernationalTransferViewModel2.formState.purposeOfPayment.setSelectedValue(new DropDownValueModel(str, String.valueOf(referenceModel.getName())));
                            break;
                        case FREQUENCY_OPTIONS_SELECTION:
                            // Frequency is set from the reference name only.
                            inernationalTransferViewModel2.setFrequencyOption(referenceModel.getName());
                            break;
                        // Other fields get no preselection.
                        default:
                            break;
                    }
                }
            }
        }
        // Runs whether or not anything was preselected, and always before onLoaded.
        this.owner.updateFilteredItems();
        this.onLoaded.invoke();
        return Unit.INSTANCE;
    }
}
