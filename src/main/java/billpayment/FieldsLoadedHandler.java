/*
 * Callback that runs when a company's required fields arrive. It stores the fields on the view
 * model and appends one form item per field to the form's item list. It then refills those items
 * from earlier saved values and posts the whole list to the debt-details LiveData. Field types map
 * through a switch table to a drop-down, a text input with no input type, a numeric text input or
 * a date picker. Each item keeps the field id as its value, which is the key later used to match
 * saved values and to fill dynamicFields.
 */
package billpayment;

import com.teltevo.nativeapp.data.models.constants.BillPaymentFieldType;
import com.teltevo.nativeapp.data.models.requests.ValueModel;
import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.nativeapp.data.models.response.UtilityCompanyFieldModel;
import com.teltevo.nativeapp.data.models.response.UtilityCompanyFieldsResponse;
import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.listitems.DropDownItem;
import app.listitems.TextInputItem;
import app.listitems.SelectDateItem;

import api.ItemType;
import api.ValidatedField;

import app.amountinput.InputType;

import app.payment.ScheduledPaymentField;
import app.payment.ScheduledPaymentForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldsLoadedHandler extends Lambda<Unit> implements Function1<UtilityCompanyFieldsResponse, Unit> {
    public final BillPaymentViewModel viewModel;
    public final UtilityCompanyModel company;

    @Override
    public final Unit invoke(UtilityCompanyFieldsResponse value) {
        UtilityCompanyFieldsResponse item = (UtilityCompanyFieldsResponse)value;
        Intrinsics.checkNotNullParameter(item, "it");
        // The raw field list is kept on the view model as well as being turned into form items
        // below.
        viewModel.companyFields = item.getFields();
        ScheduledPaymentForm form = viewModel.formState;
        Iterable fields = item.getFields();
        boolean hasDebt = company.getHasDebt();
        // Items are appended to the form's existing list, so a second call for the same form adds
        // each field again.
        ArrayList<ItemType> items = form.items;
        // A company with debt locks the amount input; otherwise the input stays editable.
        form.amountInput.enabled = !hasDebt;
        // Build a form item for every field the company requires
        for (UtilityCompanyFieldModel model : (Iterable<UtilityCompanyFieldModel>) fields) {
            // An unknown type id gives null, which maps to -1. That value falls through every
            // branch to continue, so no item is added.
            BillPaymentFieldType type = BillPaymentFieldType.Companion.byId(model.getType());
            int mapping;
            if (type == null) {
                mapping = -1;
            } else {
                mapping = ScheduledPaymentForm.WhenMappings.$SwitchMap$com$netinfo$nativeapp$data$models$constants$BillPaymentFieldType[type.ordinal()];
            }
            ValidatedField field;
            fieldBlock: {
                if (mapping != 1) {
                    TextInputItem textItem;
                    if (mapping != 2) {
                        if (mapping != 3) {
                            if (mapping != 4) {
                                // Any mapping other than 1 to 4 skips the field.
                                continue;
                            }
                            // Date fields show the field name as their text, text inputs show it
                            // as a hint, and drop-downs take it in their constructor.
                            SelectDateItem dateItem = new SelectDateItem<>(ScheduledPaymentField.DYNAMIC_DATE_PICKER, null, false, 6);
                            field = dateItem;
                            field.setValue(model.getId());
                            field.required = !model.getRequired();
                            dateItem.text = model.getName();
                            break fieldBlock;
                        }
                        // Mapping 3 builds a numeric text input, while mapping 2 below passes no
                        // input type.
                        textItem = new TextInputItem<>(ScheduledPaymentField.DYNAMIC_TEXT_INPUT, null, InputType.NUMERIC, 0, 0, false, false, false,
                                null, 8182);
                    } else {
                        textItem = new TextInputItem<>(ScheduledPaymentField.DYNAMIC_TEXT_INPUT, null, null, 0, 0, false, false, false, null, 8190);
                    }
                    field = textItem;
                    field.setValue(model.getId());
                    field.required = !model.getRequired();
                    textItem.hintText = model.getName();
                } else {
                    field = new DropDownItem<>(ScheduledPaymentField.DYNAMIC_DROP_DOWN, model.getName(), false);
                    field.setValue(model.getId());
                    field.required = !model.getRequired();
                }
            }
            // The labeled block lets every built branch reach this one add, while continue skips
            // it.
            items.add(field);
        }
        // Restore previously entered values into the new fields
        BillPaymentViewModel owner = this.viewModel;
        // Null saved values means there is nothing to restore, and the list is posted as built.
        Iterable savedValues = owner.getValueModels();
        if (savedValues != null) {
            for (ValueModel savedValue : (Iterable<ValueModel>) savedValues) {
                ArrayList<ItemType> formItems = owner.formState.items;
                // The validated fields are gathered again for each saved value, so every search
                // sees the full current list.
                ArrayList validatedFields = new ArrayList<>();
                for (Object element : formItems) {
                    if (element instanceof ValidatedField) {
                        validatedFields.add(element);
                    }
                }
                Iterator iterator = validatedFields.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((ValidatedField) match).value, savedValue.getId()));
                ValidatedField field = (ValidatedField) match;
                if (field != null) {
                    if (field instanceof TextInputItem) {
                        ((TextInputItem) field).setText(savedValue.getValue());
                    }
                    // A drop-down is restored only if one of its options has an id equal to the
                    // saved value. That option's id is also written to dynamicFields, so the map
                    // holds the same choice the drop-down shows.
                    if (field instanceof DropDownItem) {
                        Iterable dropDownValues = owner.getDropDownValues(savedValue.getId());
                        if (dropDownValues != null) {
                            Iterator valuesIterator = dropDownValues.iterator();
                            Object option;
                            do {
                                if (!valuesIterator.hasNext()) {
                                    option = null;
                                    break;
                                }
                                option = valuesIterator.next();
                            } while (!Intrinsics.areEqual(((DropDownValueModel) option).getId(), savedValue.getValue()));
                            DropDownValueModel selected = (DropDownValueModel) option;
                            if (selected != null) {
                                ((DropDownItem) field).setSelectedValue(selected);
                                owner.dynamicFields.put(savedValue.getId(), selected.getId());
                            }
                        }
                    }
                }
            }
        }
        ((androidx.lifecycle.MutableLiveData) viewModel.getDebtDetailsLiveData()).postValue(viewModel.formState.items);
        return Unit.INSTANCE;
    }

    public FieldsLoadedHandler(BillPaymentViewModel viewModel, UtilityCompanyModel company) {
        // Arity 1 for the Kotlin Lambda base, matching the one-argument invoke.
        super(1);
        this.viewModel = viewModel;
        this.company = company;
    }
}
