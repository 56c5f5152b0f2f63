package app.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.templates.TemplatesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import bankserver.Seed;

public class TemplatesJobsTest extends SignedInTest {

    @Before
    public void signedIn() throws Exception {
        Screens.signIn();
    }

    @Test
    public void templatesListRunEditAndDelete() throws Exception {
        Seed seed = new Seed(server);
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1001', amount:{value:'15000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Rent', favouriteText:'Rent to Aram'}");

        TemplatesActivity templates = Robolectric.buildActivity(TemplatesActivity.class).setup().get();
        Screens.click(templates, "Rent to Aram");
        Intent run = Screens.waitFor(() -> shadowOf(templates).getNextStartedActivity());
        assertEquals(TransferActivity.class.getName(), run.getComponent().getClassName());
        assertEquals("Rent to Aram", run.getStringExtra("template-name-extra"));
        assertTrue(run.getExtras().get("template-extra").toString().contains("2470003000000013"));

        Screens.swipeOpen(templates);

        Screens.click(templates, templates.getString(com.teltevo.vtbarmenia.R.string.edit));
        Intent edit = Screens.waitFor(() -> shadowOf(templates).getNextStartedActivity());
        assertEquals(Boolean.TRUE, edit.getExtras().get("is-edit-data"));
        assertEquals("Rent to Aram", edit.getStringExtra("template-name-extra"));

        Screens.click(templates, templates.getString(com.teltevo.vtbarmenia.R.string.delete));
        Screens.answer(templates.getString(com.teltevo.vtbarmenia.R.string.delete_template_warning), templates.getString(com.teltevo.vtbarmenia.R.string.delete));
        Screens.waitFor(() -> {
            try {
                return seed.call("POST", "templates", "FUNC017", new com.google.gson.JsonObject()).toString().contains("Rent to Aram") ? null : true;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
