/*
 * Tests group bill payments through the app's screens against a seeded server whose state carries
 * over between tests. seedGroup stores a group of two bills before most tests. fromTheTransfersTab
 * and myGroups open that group from the Transfers tab or from its manage groups menu item.
 * changeGasBill edits one bill's amount on its own screen, and option works the options sheet on a
 * group's row. Tests check both what the screens show and, through seed.call, what the server
 * stored.
 */
package app.groupPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.MultipleGroupBillsStatusActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.edit_group_amount.ChangeGroupAmountActivity;
import com.teltevo.nativeapp.main.transfers.my_groups.MyGroupsActivity;
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;
import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity;
import com.teltevo.vtbarmenia.R;

import app.views.GroupPaymentView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowToast;

/** The server outlives a test and a paid bill owes less, so the payment runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GroupPaymentsJobsTest extends SeededTest {

    /**
     * Sorts last by name under the ascending order, after both aGroup tests and newGroup; renamed
     * to sort earlier, it would leave the other tests facing bills already paid down.
     */
    @Test
    public void payAGroupWithOneBillsAmountChangedAndSeeEachBillsStatus() throws Exception {
        seedGroup();
        MyGroupsActivity groups = myGroups();
        option(groups, "Home bills", groups.getString(R.string.execute));
        GroupPaymentActivity pay = Screens.next(groups, GroupPaymentActivity.class);
        changeGasBill(pay, "5000");
        Screens.shown(pay, "5,000.00 AMD");
        Screens.click(pay, pay.getString(R.string.submit));
        // Submit only asks for confirmation; the payment goes through after confirm and a correct
        // code.
        Screens.shown(pay, pay.getString(R.string.please_confirm_payment));
        Screens.click(pay, pay.getString(R.string.confirm));
        enterOtp(pay, true);
        MultipleGroupBillsStatusActivity status = Screens.next(pay, MultipleGroupBillsStatusActivity.class);
        // Each bill is paid at its own amount: the edited gas bill at 5,000.00 and the untouched
        // electricity bill at its full 18,450.00, both completed.
        String bills = Screens.shown(status, "City Gas\n5,000.00 AMD\nCompleted");
        assertTrue(bills, bills.contains("Electricity Networks\n18,450.00 AMD\nCompleted"));
    }

    @Test
    public void newGroupFormFromTheTransfersTabRefusesAnEmptyNameAndAddsAPickedBill() throws Exception {
        transfersTab(R.string.move_money);
        // The set-up control is nested: the click goes to the first child of the widget's first
        // child.
        ViewGroup setUp = Screens.waitFor(() -> main.findViewById(R.id.emptyGroupsButton));
        ((ViewGroup) setUp.getChildAt(0)).getChildAt(0).performClick();
        NewGroupActivity group = Screens.next(main, NewGroupActivity.class);
        Screens.shown(group, group.getString(R.string.add_new_bill));
        Screens.click(group, group.getString(R.string.next));
        String form = Screens.texts(group);
        // With no name, next keeps the form open on its linked bills rather than moving on to the
        // confirmation prompt.
        assertTrue(form, form.contains(group.getString(R.string.linked_bills)) && !form.contains(group.getString(R.string.please_confirm_payment)));

        Screens.type(group, group.getString(R.string.group_name), "Home bills");
        Screens.click(group, group.getString(R.string.next));
        // A named group with no bill is refused by a toast, not by a dialog.
        assertEquals(group.getString(R.string.please_add_at_least_one_bill), ShadowToast.getTextOfLatestToast());
        Screens.click(group, group.getString(R.string.add_new_bill));
        AddNewBillActivity bill = Screens.next(group, AddNewBillActivity.class);
        Screens.shown(bill, bill.getString(R.string.select_category));
        Screens.shown(bill, bill.getString(R.string.cancel) + "\n" + bill.getString(R.string.add_new_bill));
        assertEquals(bill.getString(R.string.delete), bill.binding.deleteBillButton.getText());
        Screens.choose(bill, bill.getString(R.string.provider) + "*", "City Water");
        Screens.type(bill, "Subscriber number", "5550001");
        // Clicked through the binding; once the bill is added, the screen closes back to the group
        // form, which then lists the picked provider.
        bill.binding.addButton.performClick();
        returnTo(group, bill);
        Screens.shown(group, "City Water");
    }

    @Test
    public void aGroupOpenedFromMyGroupsLosesATappedBillIsRenamedThenDeleted() throws Exception {
        seedGroup();
        MyGroupsActivity groups = myGroups();
        // Tapping the group's name opens it for editing in the same form used for a new group,
        // with its name and bills filled in.
        NewGroupActivity edit = Screens.open(groups, "Home bills", NewGroupActivity.class);
        assertTrue(Screens.shown(edit, "Electricity Networks").contains("Home bills"));
        AddNewBillActivity bill = Screens.open(edit, "Electricity Networks", AddNewBillActivity.class);
        assertTrue(Screens.shown(bill, "1234567").contains("Electricity Networks"));
        Screens.click(bill, bill.getString(R.string.delete));
        returnTo(edit, bill);
        // The lambda gives null while the deleted bill is still shown, so the wait lasts until it
        // is gone.
        Screens.waitFor(() -> Screens.texts(edit).contains("Electricity Networks") ? null : true);
        Screens.shown(edit, "City Gas");
        Screens.type(edit, edit.getString(R.string.group_name), "Flat bills");
        Screens.click(edit, edit.getString(R.string.next));
        Screens.click(edit, edit.getString(R.string.confirm));
        // Confirming saves and closes the form; waiting for it to finish keeps the server check
        // below from running before the save.
        Screens.waitFor(() -> edit.isFinishing() ? true : null);
        returnTo(groups, edit);
        String saved = seed.call("GET", "groupPayments", "FUNC039", null).toString();
        // The server keeps the renamed group with the gas bill alone, under the subscriber number
        // 7654321 that was seeded for UC-2.
        assertTrue(saved, saved.contains("\"groupName\":\"Flat bills\",\"CompanyTemp\":[{\"id\":\"City Gas\",\"value\":\"7654321\"}]"));
        Screens.shown(groups, "Flat bills");

        option(groups, "Flat bills", groups.getString(R.string.delete));
        // Deleting first asks for confirmation in a warning dialog.
        Screens.answer(groups.getString(R.string.delete_group_warning), groups.getString(R.string.delete));
        Screens.waitFor(() -> Screens.texts(groups).contains("Flat bills") ? null : true);
        // The deleted group must be gone from the server's list, not just from the screen.
        assertFalse(seed.call("GET", "groupPayments", "FUNC039", null).toString().contains("Flat bills"));
    }

    @Test
    public void aGroupFromTheTransfersTabPaidBeyondTheBalanceIsRefused() throws Exception {
        seedGroup();
        GroupPaymentActivity pay = fromTheTransfersTab();
        // An amount of 900000 against the 9,200.00 owed goes past the paying account's balance, so
        // submit gets a not-enough-money dialog naming 2470001000000011 instead of the
        // confirmation prompt.
        changeGasBill(pay, "900000");
        Screens.click(pay, pay.getString(R.string.submit));
        Screens.answer("Not enough money on 2470001000000011.", pay.getString(R.string.ok));
    }

    /**
     * Saves a group named Home bills with two bills straight on the server: UC-1 with subscriber
     * number 1234567 and UC-2 with 7654321. Tests call it before opening any screen that lists
     * groups, so the first load already has the group.
     */
    private void seedGroup() throws Exception {
        seed.call("POST", "groupPayments/saveGroupChanges", "FUNC039", JsonParser.parseString("{groupName:'Home bills', BillCompaniesWithFields:["
                + "{companyId:'UC-1', companyFields:[{id:'subscriberNumber', value:'1234567'}]},"
                + "{companyId:'UC-2', companyFields:[{id:'subscriberNumber', value:'7654321'}]}]}").getAsJsonObject());
    }

    /** My groups as the app opens it: the group's payment screen's manage groups item. */
    private MyGroupsActivity myGroups() throws InterruptedException {
        GroupPaymentActivity group = fromTheTransfersTab();
        // Fires the manage groups item through the toolbar menu by its id, as a tap on it would.
        group.toolbarBinding().toolbar.getMenu().performIdentifierAction(R.id.action_manage_groups, 0);
        return Screens.next(group, MyGroupsActivity.class);
    }

    /** The seeded group tapped in the Transfers tab's groups widget: its payment screen. */
    private GroupPaymentActivity fromTheTransfersTab() throws InterruptedException {
        transfersTab(R.string.move_money);
        // Both paths to the group start here, so the group must already be seeded on the server.
        return Screens.open(main, "Home bills", GroupPaymentActivity.class);
    }

    /** The gas bill's amount (9,200.00 AMD owed) changed to amount on its own screen. */
    private static void changeGasBill(GroupPaymentActivity pay, String amount) throws InterruptedException {
        // The gas bill's row is found by its owed amount; a bill already paid down would no longer
        // show 9,200.00, and this click would not find it.
        Screens.click(pay, "9,200.00 AMD");
        ChangeGroupAmountActivity change = Screens.next(pay, ChangeGroupAmountActivity.class);
        ((EditText) Screens.waitFor(() -> Screens.withText(change.getWindow().getDecorView(), "9,200.00"))).setText(amount);
        Screens.click(change, change.getString(R.string.done));
        // returnTo brings the payment screen back with the new amount applied.
        returnTo(pay, change);
    }

    /** On the row of the group called name, the options icon, then option in the sheet it opens. */
    private static void option(MyGroupsActivity groups, String name, String option) throws InterruptedException {
        // The group's name is found first, then its ancestors are climbed to the GroupPaymentView
        // row, so the icon clicked is that group's and not another row's.
        View row = Screens.waitFor(() -> Screens.withText(groups.getWindow().getDecorView(), name));
        while (!(row instanceof GroupPaymentView)) row = (View) row.getParent();
        row.findViewById(R.id.iconImageView).performClick();
        // The option is clicked in the first shown dialog that contains its text.
        Screens.click(Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), option) != null)), option);
    }
}
