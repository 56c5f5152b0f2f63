/*
 * Binds a SelectBicItem to a DoubleSelectBicField row that holds a primary and an intermediary BIC
 * entry. bind copies the item's titles, values and error into the field. It then installs text
 * listeners that write edits back into whichever item bicInput holds and clear its error. The two
 * click callbacks are not called here; BudgetInfoClickHandler and ResendCodeClickHandler read and
 * invoke them.
 */
package app.viewholders;

import android.view.ViewGroup;

import model.ItemId;
import utils.ViewUtils;
import app.listitems.SelectBicItem;
import app.textfield.DoubleSelectBicField;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BicViewHolder extends ClickableViewHolder<DoubleSelectBicField> {

    public BicViewHolder(ViewGroup parent) {
        super(new DoubleSelectBicField(parent.getContext()));
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
    }

    /**
     * Item last passed to bind; the text listeners look it up at each call rather than capturing
     * it, and do nothing while it is null.
     */
    public SelectBicItem<? extends ItemId> bicInput;
    /**
     * Run by BudgetInfoClickHandler; while null, a click does nothing.
     */
    public Function0<Unit> onPrimaryClicked;
    /**
     * Run by ResendCodeClickHandler under the same null rule.
     */
    public Function0<Unit> onSecondaryClicked;

    public final void bind(SelectBicItem<? extends ItemId> item) {
        // Stored before the listeners are installed so that edits made after binding land on this
        // item.
        bicInput = item;
        updateVisibility(item.enabled, null);
        ((DoubleSelectBicField) itemView).setErrorText(item.errorMessage);
        ((DoubleSelectBicField) itemView).getContainerView().setBicTitle(item.source.title);
        ((DoubleSelectBicField) itemView).getContainerView().setIntermediaryBicTitle(item.source.subTitle);
        ((DoubleSelectBicField) itemView).getContainerView().setSelectedBic(item.value);
        ((DoubleSelectBicField) itemView).getContainerView().setSelectedIntermediaryBic(item.hint);

        // Writes the primary BIC text into value and drops the stale error message so a corrected
        // entry no longer shows it.
        final class BicTextListener extends Lambda<Unit> implements Function1<String, Unit> {
            BicTextListener() {
                super(1);
            }

            @Override
            public Unit invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                SelectBicItem<? extends ItemId> current = bicInput;
                if (current != null) {
                    current.value = str;
                    current.errorMessage = null;
                }
                return Unit.INSTANCE;
            }
        }

        ((DoubleSelectBicField) itemView).getContainerView().setOnBICTextChanged(new BicTextListener());

        // Mirrors BicTextListener for the intermediary field, storing the text in hint instead of
        // value.
        final class IntermediaryBicTextListener extends Lambda<Unit> implements Function1<String, Unit> {
            IntermediaryBicTextListener() {
                super(1);
            }

            @Override
            public Unit invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                SelectBicItem<? extends ItemId> current = bicInput;
                if (current != null) {
                    current.hint = str;
                    current.errorMessage = null;
                }
                return Unit.INSTANCE;
            }
        }

        ((DoubleSelectBicField) itemView).getContainerView().setOnINTERMEDIARYBICTextChanged(new IntermediaryBicTextListener());
    }
}
