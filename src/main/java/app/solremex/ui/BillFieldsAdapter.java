/*
 * Binds each row of a bill-details form to the view holder the list created for it, picking the
 * binding by the holder's class: drop-down, text input, date input or provider-option summary. The
 * item at the bound position is cast to the model type that matches its holder. Drop-down, date
 * and summary rows may get a click callback that sends the bound item to the adapter's
 * onItemClick. That callback is withheld for a flagged drop-down, a required date row or a checked
 * provider row. A holder of any other class is left unbound.
 */
package app.solremex.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import api.ItemType;

import app.list.BaseItemAdapter;
import app.listitems.DropDownItem;
import app.listitems.SelectDateItem;
import app.listitems.SelectProviderOptionItem;
import app.listitems.TextInputItem;
import app.observers2.ActionClickListener;
import app.observers2.DispatchingClickListener;
import app.textfield.SelectLoanPayOptionField;
import app.ui.InputState;
import app.viewholders.DateInputViewHolder;
import app.viewholders.SelectorViewHolder;
import app.viewholders.SummaryHolder;
import app.viewholders.TextInputViewHolder2;
import utils.CommonUtilsKt;

public final class BillFieldsAdapter extends BaseItemAdapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Function0<Unit> listener;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The cast assumes every entry of currentList is an ItemType, and the casts below assume
        // that the holder's class matches the item's model class; a mismatch throws
        // ClassCastException.
        final ItemType item = (ItemType) this.currentList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        if (viewHolder instanceof SelectorViewHolder) {
            // Local callback classes capture the final item, so each bound row forwards its own
            // model, not whatever item the holder shows later.
            class PATCH_BindDropDownClickAction extends Lambda implements Function0 {
                PATCH_BindDropDownClickAction() {
                    super(0);
                }

                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    // onItemClick is read when the click happens, not at bind time, so a handler
                    // assigned after binding is still used; while it is null a click does nothing.
                    Function1<? super ItemType, Unit> function1 = BillFieldsAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            }

            SelectorViewHolder selectorViewHolder = (SelectorViewHolder) viewHolder;
            selectorViewHolder.bind((DropDownItem) item);
            DropDownItem dropDownItem = (DropDownItem) item;
            // A drop-down whose isRequired is set gets a null callback, so tapping it never
            // reaches onItemClick.
            if (dropDownItem != null && dropDownItem.isRequired) {
                listener = null;
                selectorViewHolder.setOnClickCallback(listener);
                return;
            }
            listener = new PATCH_BindDropDownClickAction();
            selectorViewHolder.setOnClickCallback(listener);
            return;
        }
        // Starts as null so the date and summary branches pass null, clearing any earlier callback
        // on a recycled holder, unless their condition creates one.
        Function0<Unit> onClickListener = null;
        // Text inputs get no click callback here; only their model is bound.
        if (viewHolder instanceof TextInputViewHolder2) {
            ((TextInputViewHolder2) viewHolder).bindTextInput((TextInputItem) item);
        } else if (viewHolder instanceof DateInputViewHolder) {
            class PATCH_BindTextFieldClickAction extends Lambda implements Function0 {
                PATCH_BindTextFieldClickAction() {
                    super(0);
                }

                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    Function1<? super ItemType, Unit> function1 = BillFieldsAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            }

            DateInputViewHolder dateInputViewHolder = (DateInputViewHolder) viewHolder;
            dateInputViewHolder.bind((SelectDateItem) item);
            SelectDateItem selectDateItem = dateInputViewHolder.model;
            // The check reads the model the holder keeps after bind, and a null model counts as
            // not required, so it gets a callback.
            if (!(selectDateItem != null && selectDateItem.required)) {
                onClickListener = new PATCH_BindTextFieldClickAction();
            }
            dateInputViewHolder.setOnClickCallback(onClickListener);
        } else if (viewHolder instanceof SummaryHolder) {
            class PATCH_BindInfoFieldClickAction extends Lambda implements Function0 {
                PATCH_BindInfoFieldClickAction() {
                    super(0);
                }

                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    Function1<? super ItemType, Unit> function1 = BillFieldsAdapter.this.onItemClick;
                    if (function1 != null) {
                        function1.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            }

            SummaryHolder summaryHolder = (SummaryHolder) viewHolder;
            SelectProviderOptionItem selectProviderOptionItem = (SelectProviderOptionItem) item;
            summaryHolder.chartModel = selectProviderOptionItem;
            SelectLoanPayOptionField selectLoanPayOptionField = (SelectLoanPayOptionField) summaryHolder.itemView;
            selectLoanPayOptionField.setErrorText(selectProviderOptionItem.errorMessage);
            // The limit is formatted with no arguments; a null result means the row shows no
            // header, and the asterisk is then skipped too.
            String formattedString = summaryHolder.getFormattedString(selectProviderOptionItem.limit, new Object[0]);
            // An asterisk is appended to a header when required is false, matching how the fields
            // handler stores the inverted required flag; a picked provider's row has no header.
            if (!selectProviderOptionItem.required && formattedString != null) {
                formattedString = formattedString + "*";
            }
            // Holders are recycled, so both branches set the click listener, stroke and
            // background; dropping either side would leave a checked row's gray stroke or blue
            // fill on an unchecked one.
            if (selectProviderOptionItem.isChecked) {
                ((SelectLoanPayOptionField) summaryHolder.itemView).setOnClickListener(new ActionClickListener(2));
                ((SelectLoanPayOptionField) summaryHolder.itemView).setPermanentStrokeColorRes(R.color.colorMediumGray);
                ((SelectLoanPayOptionField) summaryHolder.itemView).getContainerView().setBackgroundColor(CommonUtilsKt.resolveItemColor(summaryHolder, R.color.colorIceBlue));
            } else {
                ((SelectLoanPayOptionField) summaryHolder.itemView).setOnClickListener(new DispatchingClickListener(19, summaryHolder));
                ((SelectLoanPayOptionField) summaryHolder.itemView).setPermanentStrokeColorRes(null);
                ((SelectLoanPayOptionField) summaryHolder.itemView).setState(InputState.NORMAL);
                ((SelectLoanPayOptionField) summaryHolder.itemView).getContainerView().setBackgroundColor(CommonUtilsKt.resolveItemColor(summaryHolder, R.color.white));
            }
            ((SelectLoanPayOptionField) summaryHolder.itemView).getContainerView().applyHeaderString(formattedString);
            ((SelectLoanPayOptionField) summaryHolder.itemView).getContainerView().setTitle(selectProviderOptionItem.text);
            // chartModel was set from this same item above, so a checked provider row ends with no
            // callback and an unchecked one forwards clicks to onItemClick.
            SelectProviderOptionItem selectProviderOptionItem2 = summaryHolder.chartModel;
            if (!(selectProviderOptionItem2 != null && selectProviderOptionItem2.isChecked)) {
                onClickListener = new PATCH_BindInfoFieldClickAction();
            }
            summaryHolder.setOnClickCallback(onClickListener);
        }
    }
}
