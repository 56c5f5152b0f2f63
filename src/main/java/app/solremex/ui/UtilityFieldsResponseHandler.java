/*
 * Rebuilds the dynamic form when a company's field list arrives. It stores the raw fields and
 * clears the form items, then adds the provider selector first and one input row for each field
 * type it recognizes. Each row's value holds the field's id, and its required flag holds the
 * inverse of the model's. If the view model holds saved values, each one is copied into the row
 * whose value matches its id. Finally the item list is posted to the dynamic fields live data for
 * observers to draw.
 */
package app.solremex.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.teltevo.nativeapp.data.models.constants.BillPaymentFieldType;
import com.teltevo.nativeapp.data.models.requests.ValueModel;
import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.nativeapp.data.models.response.UtilityCompanyFieldModel;
import com.teltevo.nativeapp.data.models.response.UtilityCompanyFieldsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.ItemType;
import api.ValidatedField;

import app.amountinput.InputType;
import app.listitems.DropDownItem;
import app.listitems.SelectDateItem;
import app.listitems.TextInputItem;
import app.payment.BillField;
import app.payment.BillProviderSelector;

import kotlin.Unit;

public final class UtilityFieldsResponseHandler extends Lambda implements Function1 {
    public final BillPaymentViewModel $this_with;

    public UtilityFieldsResponseHandler(BillPaymentViewModel billPaymentViewModel) {
        super(1);
        this.$this_with = billPaymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        Object match;
        UtilityCompanyFieldsResponse utilityCompanyFieldsResponse = (UtilityCompanyFieldsResponse) response;
        Intrinsics.checkNotNullParameter(utilityCompanyFieldsResponse, "it");
        // The raw field models are kept on the view model apart from the rows built below.
        this.$this_with.companyFields = utilityCompanyFieldsResponse.getFields();
        BillProviderSelector billProviderSelector = this.$this_with.formState;
        Iterable fields = utilityCompanyFieldsResponse.getFields();
        boolean isLoading = this.$this_with.isLoading;
        billProviderSelector.getClass();
        Intrinsics.checkNotNullParameter(fields, "fields");
        ArrayList<ItemType> arrayList = billProviderSelector.items;
        // The shared list is cleared in place, so the provider selector is always the first row
        // and rows from an earlier company never remain.
        arrayList.clear();
        billProviderSelector.items.add(billProviderSelector.providerSelector);
        for (UtilityCompanyFieldModel utilityCompanyFieldModel : (Iterable<UtilityCompanyFieldModel>) fields) {
            BillPaymentFieldType byId = BillPaymentFieldType.Companion.byId(utilityCompanyFieldModel.getType());
            // A type id that byId does not know gives -1, which falls to the continue below, so
            // the field is left out.
            int fieldKind = byId == null ? -1 : BillProviderSelector.BillFieldTypeMapping.$SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType[byId.ordinal()];
            ValidatedField field;
            if (fieldKind == 1) {
                DropDownItem dropDownItem = new DropDownItem<>(BillField.DYNAMIC_DROP_DOWN, utilityCompanyFieldModel.getName(), isLoading);
                field = dropDownItem;
                field.setValue(utilityCompanyFieldModel.getId());
                // The required flag is set to the inverse of the model's: a field the model marks
                // as required gets false here.
                field.required = !utilityCompanyFieldModel.getRequired();
                dropDownItem.setSelectedValue(null);
            } else if (fieldKind == 2 || fieldKind == 3) {
                TextInputItem textInputItem;
                // Kind 3 builds a numeric text input and kind 2 a plain one; the two calls differ
                // only in input type and their final argument.
                if (fieldKind == 3) {
                    textInputItem = new TextInputItem<>(BillField.DYNAMIC_TEXT_INPUT, null, InputType.NUMERIC, 0, 0, isLoading, false, false, null, 8054);
                } else {
                    textInputItem = new TextInputItem<>(BillField.DYNAMIC_TEXT_INPUT, null, null, 0, 0, isLoading, false, false, null, 8062);
                }
                field = textInputItem;
                field.setValue(utilityCompanyFieldModel.getId());
                field.required = !utilityCompanyFieldModel.getRequired();
                textInputItem.hintText = utilityCompanyFieldModel.getName();
                textInputItem.setText(null);
            } else if (fieldKind == 4) {
                // Kind 4 becomes a date picker row whose label is the field's name, with no date
                // selected yet.
                SelectDateItem selectDateItem = new SelectDateItem<>(BillField.DYNAMIC_DATE_PICKER, null, isLoading, 2);
                field = selectDateItem;
                field.setValue(utilityCompanyFieldModel.getId());
                field.required = !utilityCompanyFieldModel.getRequired();
                selectDateItem.text = utilityCompanyFieldModel.getName();
                selectDateItem.date = null;
            } else {
                // Unrecognized kinds are skipped, so the form can have fewer rows than the
                // response has fields.
                continue;
            }
            arrayList.add(field);
        }
        BillPaymentViewModel billPaymentViewModel = this.$this_with;
        // Saved values are applied only after every row exists, so the lookup can reach any field,
        // whatever its position.
        List<ValueModel> list = billPaymentViewModel.valueModels;
        if (list != null) {
            for (ValueModel valueModel : list) {
                // Finds the first ValidatedField whose value equals the saved id; items that are
                // not ValidatedField are skipped. For example, a saved entry with id acc and value
                // 123 fills the row whose value is acc with the text 123.
                Iterator it = billPaymentViewModel.formState.items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    Object candidate = (ItemType) match;
                    if (candidate instanceof ValidatedField) {
                        if (Intrinsics.areEqual(((ValidatedField) candidate).value, valueModel.getId())) {
                            break;
                        }
                    } else {
                        match = null;
                    }
                }
                // A saved id that matches no row is dropped.
                ValidatedField validatedField = (ValidatedField) match;
                if (validatedField != null) {
                    // A text row just gets the saved text; it is not added to dynamicFieldsInput
                    // here.
                    if (validatedField instanceof TextInputItem) {
                        ((TextInputItem) validatedField).setText(valueModel.getValue());
                    }
                    if (validatedField instanceof DropDownItem) {
                        // For a drop-down, the saved value is an option id. Only an option with
                        // that id in this field's list is selected and recorded; if there is no
                        // list or no such option, the row keeps no selection.
                        Iterable dropDownValues = billPaymentViewModel.getDropDownValues(valueModel.getId());
                        if (dropDownValues != null) {
                            Iterator it2 = dropDownValues.iterator();
                            Object foundValue;
                            while (true) {
                                if (!it2.hasNext()) {
                                    foundValue = null;
                                    break;
                                }
                                foundValue = it2.next();
                                if (Intrinsics.areEqual(((DropDownValueModel) foundValue).getId(), valueModel.getValue())) {
                                    break;
                                }
                            }
                            DropDownValueModel dropDownValueModel = (DropDownValueModel) foundValue;
                            if (dropDownValueModel != null) {
                                ((DropDownItem) validatedField).setSelectedValue(dropDownValueModel);
                                billPaymentViewModel.dynamicFieldsInput.put(valueModel.getId(), dropDownValueModel.getId());
                            }
                        }
                    }
                }
            }
        }
        ((MutableLiveData) this.$this_with.getDynamicFieldsLiveData()).postValue(this.$this_with.formState.items);
        return Unit.INSTANCE;
    }
}
