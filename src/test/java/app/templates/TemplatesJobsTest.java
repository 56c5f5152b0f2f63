/*
 * Robolectric tests of payment templates against the seeded server. Templates are made by seeding
 * a transfer that carries a favourite text, or by saving one directly. The tests then check
 * running, editing, deleting and renaming from the templates screen, and the move money card
 * picking up a template saved while the main screen was stopped. Started screens are caught from
 * the activity's shadow instead of being launched, and onServer reads the server's list to confirm
 * deletions and renames.
 */
package app.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.templates.TemplatesActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;

/** The server and the active owner outlive a test, so the list's job runs first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TemplatesJobsTest extends SeededTest {

    @Test
    public void templatesListRunEditAndDelete() throws Exception {
        // The favouriteText makes this transfer also leave a template under that name, which the
        // list below must show.
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1001', amount:{value:'15000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Rent', favouriteText:'Rent to Aram'}");

        // Built directly, so the intents it starts are recorded on this activity's shadow.
        TemplatesActivity templates = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        Screens.click(templates, "Rent to Aram");
        // getNextStartedActivity stays null until the tap starts something, and each call takes
        // one intent, so the edit intent below is a fresh one.
        Intent run = Screens.waitFor(() -> shadowOf(templates).getNextStartedActivity());
        assertEquals(TransferActivity.class.getName(), run.getComponent().getClassName());
        assertEquals("Rent to Aram", run.getStringExtra("template-name-extra"));
        // The template extra must carry the beneficiary's account.
        assertTrue(run.getExtras().get("template-extra").toString().contains("2470003000000013"));

        Screens.swipeOpen(templates);

        Screens.click(templates, templates.getString(com.teltevo.vtbarmenia.R.string.edit));
        Intent edit = Screens.waitFor(() -> shadowOf(templates).getNextStartedActivity());
        assertEquals(Boolean.TRUE, edit.getExtras().get("is-edit-data"));
        assertEquals("Rent to Aram", edit.getStringExtra("template-name-extra"));

        Screens.click(templates, templates.getString(com.teltevo.vtbarmenia.R.string.delete));
        Screens.answer(templates.getString(com.teltevo.vtbarmenia.R.string.delete_template_warning), templates.getString(com.teltevo.vtbarmenia.R.string.delete));
        // Waits until the deleted name no longer appears in the server's list.
        Screens.waitFor(() -> onServer().contains("Rent to Aram") ? null : true);
    }

    @Test
    public void templatesOfTheActiveOwnerOnlyThenOneRenamedOnTheServer() throws Exception {
        // Each string closes templateName's quote and adds fromAccountId, giving for example
        // {templateName:'Gift to Aram', fromAccountId:'ACC-1001', ...}, so there is one template
        // per account.
        for (String template : new String[] {"Gift to Aram', fromAccountId:'ACC-1001", "Office rent', fromAccountId:'ACC-2001"}) {
            seed.call("POST", "transfer/saveTemplate", "FUNC003", JsonParser.parseString("{templateName:'" + template + "', amount:{value:'15000', currencyCode:'AMD'},"
                    + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}}").getAsJsonObject());
        }
        // After the switch, only the templates tied to the active owner's account may be listed.
        Screens.switchCustomer(main, "Ani Demoyan");
        transfersTab(com.teltevo.vtbarmenia.R.string.move_money);
        View header = Screens.waitFor(() -> Screens.withText(main.getWindow().getDecorView(), main.getString(com.teltevo.vtbarmenia.R.string.my_templates)));
        ((View) header.getParent()).findViewById(com.teltevo.vtbarmenia.R.id.iconCardView).performClick();
        TemplatesActivity templates = Screens.next(main, TemplatesActivity.class);
        String list = Screens.shown(templates, "Gift to Aram");
        assertFalse(list, list.contains("Office rent"));

        Screens.swipeOpen(templates);
        TransferActivity edit = Screens.open(templates, templates.getString(com.teltevo.vtbarmenia.R.string.edit), TransferActivity.class);
        // The save-template menu action opens a name dialog, found below by the template's current
        // name.
        edit.binding.toolbar.getMenu().performIdentifierAction(com.teltevo.vtbarmenia.R.id.action_save_template, 0);
        Dialog name = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), "Gift to Aram") != null));
        Screens.type(name.getWindow().getDecorView(), edit.getString(com.teltevo.vtbarmenia.R.string.name), "Gift to Aram, May");
        Screens.click(name, edit.getString(com.teltevo.vtbarmenia.R.string.ok));
        Screens.waitFor(() -> onServer().contains("Gift to Aram, May") && onServer().contains("Office rent") ? true : null);
        // With the closing quote, the old exact name must be gone from the JSON even though the
        // new name begins with it.
        assertFalse(onServer().contains("Gift to Aram\""));
    }

    @Test
    public void theMoveMoneyCardShowsATemplateSavedWhileAnotherScreenWasOpen() throws Exception {
        transfersTab(com.teltevo.vtbarmenia.R.string.move_money);
        Screens.shown(main, main.getString(com.teltevo.vtbarmenia.R.string.my_templates));
        Instrumentation screens = InstrumentationRegistry.getInstrumentation();
        // Stopping the main screen, saving on the server, then restarting and starting it again
        // mimics a return from another screen; the card must show the new template afterwards.
        screens.callActivityOnStop(main);
        seed.call("POST", "transfer/saveTemplate", "FUNC003", JsonParser.parseString("{templateName:'Savings for May', fromAccountId:'ACC-1001', amount:{value:'7000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}}").getAsJsonObject());
        screens.callActivityOnRestart(main);
        screens.callActivityOnStart(main);
        Screens.shown(main, "Savings for May");
    }

    /** The demo user's templates as the server now holds them. */
    private String onServer() {
        try {
            // Any failure becomes an AssertionError, so callers, the waitFor lambdas included, get
            // an unchecked failure.
            return seed.call("POST", "templates", "FUNC017", new com.google.gson.JsonObject()).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
