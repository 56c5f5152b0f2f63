/*
 * Composes a new message, or a reply when the intent carries reply_message_id. onCreate wires the
 * inputs with length limits, text-change validators and character filters. When the reply id
 * matches an inbox message already held by the repository, it prefills subject and body. The send
 * menu item validates both fields and calls sendMessage only if every check passes. Observers on
 * the view model handle success, errors and loading. The send item stays disabled while a request
 * is pending and is re-enabled by a failed check or an error.
 */
package com.teltevo.nativeapp.main.actions.messages

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import app.extensions.fromHtml
import app.messages.BodyTextValidator
import app.messages.SubjectTextValidator
import app.ui.state.MessagesViewModel
import app.widgets.SpecialCharsInputFilter
import com.teltevo.nativeapp.subviews.container_views.ExpandedTextInputContainerView
import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import java.util.regex.Pattern
import messages.MessageFolder
import messages.NewMessageRequest
import messages.showErrorMessage
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity

class NewMessageActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel: MessagesViewModel by viewModel()

    /**
     * Assigned in onCreateOptionsMenu; the send branch and the error observer read it, so they
     * rely on the menu having been created.
     */
    lateinit var sendMenuItem: MenuItem

    private lateinit var toolbar: GeneralToolbar

    lateinit var subjectInput: TextInputContainerView

    lateinit var bodyInput: ExpandedTextInputContainerView

    private lateinit var messagesProgressBar: ContentLoadingProgressBar

    /**
     * Null for a new message; the same value is passed on in NewMessageRequest, so a reply is
     * linked to its original.
     */
    private var replyMessageId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_message)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        subjectInput = findViewById(R.id.subjectInput)
        bodyInput = findViewById(R.id.bodyInput)
        messagesProgressBar = findViewById(R.id.messagesProgressBar)
        replyMessageId = intent.extras?.get("reply_message_id") as String?
        val sendTextView = toolbar.findViewById<TextView>(R.id.send)
        sendTextView.setTextColor(
            getColor(R.color.colorAzureBlue)
        )
        sendTextView.isAllCaps = false
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // These limits match the length checks in onOptionsItemSelected, 100 for the subject and
        // 3000 for the body.
        subjectInput.containerView.maxCharacters = 100
        bodyInput.containerView.maxCharacters = 3000
        subjectInput.containerView.onTextChanged = SubjectTextValidator(this)
        bodyInput.containerView.onTextChanged = BodyTextValidator(this)
        // Prefill subject and body when replying to an inbox message
        val replyMessage = viewModel.repository.messagesLiveData.value?.get(MessageFolder.INBOX)?.messageModel?.find {
            it.id == replyMessageId
        }
        replyMessage?.let { message ->
            val replySubject = getString(R.string.reply_subject_pattern, message.subject?.replace("RE:", ""))
            subjectInput.containerView.setText(replySubject)
            val replyBody = getString(R.string.reply_body_pattern, message.dateTime, message.body?.fromHtml().toString())
            bodyInput.containerView.setText(replyBody)
        }
        subjectInput.containerView.hintText = getString(R.string.subject) + "*"
        bodyInput.containerView.hintText = getString(R.string.message_body) + "*"
        subjectInput.containerView.setInputFilters(arrayOf(SpecialCharsInputFilter()))
        bodyInput.containerView.setInputFilters(arrayOf(SpecialCharsInputFilter()))
        // A sent message clears the sent status, toasts and closes the screen, so the next new
        // message screen opens on a cleared status.
        viewModel.repository.messageSentSuccessfullyLiveData.observe(this, app.changepassword.ObserverDispatcher(18, this))
        // Null errors are ignored; a real error re-enables send so the user can retry.
        viewModel.errorLiveData.observe(this) { errorMessage ->
            errorMessage ?: return@observe
            sendMenuItem.isEnabled = true
            showErrorMessage(errorMessage)
        }
        viewModel.loadingLiveData.observe(this) {
            fun showLoader() {
                messagesProgressBar.show()
            }
            fun hideLoader() {
                messagesProgressBar.hide()
            }
            if (it) showLoader() else hideLoader()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.send -> {
                // Disabling the item blocks repeated sends while the request is running.
                item.isEnabled = false
                // Latin letters, digits, some punctuation, Cyrillic and Armenian letters
                val subjectMatcher = Pattern.compile("^[A-Za-z0-9/,.:'+()?@\u0400-\u04ff\u0561-\u0587\u0531-\u0556\\s-]*$").matcher(subjectInput.input)
                val bodyMatcher = Pattern.compile("^[A-Za-z0-9/,.:'+()?@\u0400-\u04ff\u0561-\u0587\u0531-\u0556\\s-]*$").matcher(bodyInput.input)
                // All checks run without returning early, so both fields can show errors at once.
                // A later failing check on the same field calls setErrorText again, e.g. an empty
                // subject and body mark both fields at once.
                var hasErrors = false
                if (subjectInput.input.isEmpty()) {
                    subjectInput.setErrorText(getString(R.string.value_is_required))
                    hasErrors = true
                }
                if (bodyInput.input.isEmpty()) {
                    bodyInput.setErrorText(getString(R.string.value_is_required))
                    hasErrors = true
                }
                if (subjectInput.input.length > 100) {
                    subjectInput.setErrorText(getString(R.string.exceeded_subject_max_length))
                    hasErrors = true
                }
                if (bodyInput.input.length > 3000) {
                    bodyInput.setErrorText(getString(R.string.exceeded_body_max_length))
                    hasErrors = true
                }
                if (!subjectMatcher.matches()) {
                    subjectInput.setErrorText(getString(R.string.please_insert_latin_chars_numbers_symbols_only))
                    hasErrors = true
                }
                if (!bodyMatcher.matches()) {
                    bodyInput.setErrorText(getString(R.string.please_insert_latin_chars_numbers_symbols_only))
                    hasErrors = true
                }
                // Nothing is sent on any error, and the item is re-enabled so the user can correct
                // the input and try again.
                if (!hasErrors) viewModel.sendMessage(
                    NewMessageRequest(subjectInput.input, bodyInput.input, replyMessageId)
                ) else {
                    sendMenuItem.isEnabled = true
                }
            } else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is inflated before super is called, so the send item exists when sendMenuItem
        // is looked up.
        menuInflater.inflate(R.menu.new_message_menu, menu)
        menu?.let {
            sendMenuItem = it.findItem(R.id.send)
        }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
