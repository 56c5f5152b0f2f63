/*
 * Opens the messages screen from the More menu and checks each action both on screen and through
 * the server's stored messages, read with ServerState.messages. Opening an inbox message and
 * deleting it after the confirmation leaves one message in the server's list. A new message is
 * first refused for empty fields and for characters outside the allowed set, and is then sent and
 * shown in the second tab. The type and editText helpers find the text box inside a form field and
 * focus it before setting its text.
 */
package com.teltevo.nativeapp.main.actions.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.util.List;

import bankserver.ServerState;

/** Secure messages from the More menu: read and delete an inbox message, write a new one. */
public class MessagesJobsTest extends SignedInTest {

    private static MessagesActivity messages() throws Exception {
        MainActivity main = Screens.moreMenu();
        return Screens.open(main, main.getString(R.string.messages), MessagesActivity.class);
    }

    @Test
    public void readingAnInboxMessageMarksItReadAndDeletingItRemovesItOnTheServer() throws Exception {
        MessagesActivity messages = messages();
        MessageDetailsActivity details = Screens.open(messages, "Welcome to mobile banking", MessageDetailsActivity.class);
        assertTrue(Screens.shown(details, "Write to us here at any time.").contains(details.getString(R.string.reply)));
        // The lambda returns null until the server's list for true holds the opened message's
        // subject, then an empty string to end the wait.
        Screens.waitFor(() -> ServerState.messages(server, true).contains("Welcome to mobile banking") ? "" : null);

        Screens.click(details, details.getString(R.string.delete));
        Screens.answer(details.getString(R.string.delete_message_warning), details.getString(R.string.delete));
        Screens.waitFor(() -> details.isFinishing() ? "" : null);
        // After the delete is confirmed and the details screen finishes, the server's list for
        // true holds only the other message.
        assertEquals(List.of("New deposit rates"), ServerState.messages(server, true));
    }

    @Test
    public void aNewMessageNeedsASubjectAndABodyInPlainCharactersThenShowsInTheOutbox() throws Exception {
        MessagesActivity messages = messages();
        NewMessageActivity write = Screens.open(messages, "New message", NewMessageActivity.class);
        String required = write.getString(R.string.value_is_required);
        Screens.click(write, "Send");
        // Splitting with limit -1 keeps trailing empty parts, so three parts mean the required
        // message appears exactly twice, matching the two empty fields.
        assertEquals(3, Screens.shown(write, required).split(required, -1).length);

        type(write.subjectInput, "Card limit");
        type(write.bodyInput, "Please raise my limit \u10da");
        Screens.click(write, "Send");
        // The first body is refused with the Latin-only message, so nothing is sent until the body
        // is replaced.
        Screens.shown(write, write.getString(R.string.please_insert_latin_chars_numbers_symbols_only));
        type(write.bodyInput, "Please raise my card limit to 1,000,000 AMD.");
        Screens.click(write, "Send");
        Screens.waitFor(() -> write.isFinishing() ? "" : null);
        // The server's list for false holds just the sent subject, which the second tab must then
        // show.
        assertEquals(List.of("Card limit"), ServerState.messages(server, false));

        TabLayout tabs = messages.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        Screens.shown(messages, "Card limit");

        // a second message in the same session is written and sent too
        NewMessageActivity second = Screens.open(messages, "New message", NewMessageActivity.class);
        // A second new-message screen opened in the same session must not finish at once.
        assertFalse(second.isFinishing());
        type(second.subjectInput, "Statement");
        type(second.bodyInput, "Please send my statement.");
        Screens.click(second, "Send");
        // Waits until both sends reach the server; containsAll then checks the subjects in any
        // order.
        Screens.waitFor(() -> ServerState.messages(server, false).size() == 2 ? "" : null);
        assertTrue(ServerState.messages(server, false).containsAll(List.of("Card limit", "Statement")));
    }

    /** Types text into the field's text box, focused as a tap would. */
    private static void type(View field, String text) {
        EditText box = editText(field);
        box.requestFocus();
        box.setText(text);
    }

    /**
     * Depth-first search for the first EditText: the view itself, else each child in order,
     * recursing into nested groups; it returns null when there is none, and type then fails with a
     * NullPointerException.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition also tests for ViewGroup, so for any other view the loop does not run
        // and null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
