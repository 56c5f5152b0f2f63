/*
 * Holds the goal, funding, contribution and destination item lists of the goal form, plus its
 * submit button. The lists start empty and can be changed.
 */
package app.payment;

import api.ItemType;
import app.listitems.SolidButtonItem;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;

public final class GoalFormState {

    public final ArrayList<ItemType> goalItems = new ArrayList();
    public final ArrayList<ItemType> fundingItems = new ArrayList();
    public final ArrayList<ItemType> contributionItems = new ArrayList();
    public final ArrayList<ItemType> destinationItems = new ArrayList();
    public final SolidButtonItem<GoalField> submitButton = new SolidButtonItem<GoalField>(GoalField.SUBMIT_BUTTON, R.string.submit);
}
