/*
 * Holds the list items of a budget form: a header, an amount input, an account selector, a
 * category header, a list of labelled seek bars and a submit button. Each instance creates its own
 * items with fixed titles and icons. The seek bar list starts empty and can be changed.
 */
package app.payment;

import app.listitems.AmountInputItem;
import app.listitems.GeneralHeaderItem;
import app.listitems.IconHeaderItem;
import app.listitems.LabeledSeekBarItem;
import app.listitems.SelectAccountItem;
import app.listitems.SolidButtonItem;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.vtbarmenia.R;
import dashboard.SimpleTextData;

import java.util.ArrayList;

public final class BudgetFormState {

    public final IconHeaderItem budgetHeader = new IconHeaderItem(new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.budget_information)), R.dimen.defaultHeaderViewHolderTopMargin), R.drawable.ic_list);
    /**
     * The amount item is tagged with BudgetField.AMOUNT and labelled with the spending amount
     * string.
     */
    public final AmountInputItem<BudgetField> amountField = new AmountInputItem<BudgetField>(BudgetField.AMOUNT, R.string.spending_amount, 56);
    public final SelectAccountItem<BudgetField> budgetingAccount = new SelectAccountItem<BudgetField>(BudgetField.BUDGETING_ACCOUNT, R.string.budgeting_account, true);
    public final IconHeaderItem categoryHeader = new IconHeaderItem(new GeneralHeaderItem(new SimpleTextData(VTBApp.Companion.getString(R.string.category_break_down)), R.dimen.defaultHeaderViewHolderTopMargin), R.drawable.ic_other);
    /**
     * The wildcard element type lets seek bars with any id type share one list.
     */
    public final ArrayList<LabeledSeekBarItem<?>> items = new ArrayList();
    public final SolidButtonItem<BudgetField> submitButton = new SolidButtonItem<BudgetField>(BudgetField.SUBMIT_BUTTON, R.string.submit);
}
