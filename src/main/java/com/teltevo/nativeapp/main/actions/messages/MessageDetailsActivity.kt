/*
 * Shows one message passed in the intent extras as a details screen, with header, date, subject
 * and body rows, and Delete and Reply buttons. onCreate reads both extras first, then fills the
 * header views, builds two ButtonConfig objects around action classes that receive this activity,
 * and hands the rows to setItems. Outbox messages switch the button mode to FIRST_BUTTON. The base
 * class's setup hooks are overridden as empty or null, and onCreate fills the header, date and
 * exit button itself.
 */
package com.teltevo.nativeapp.main.actions.messages

import android.content.res.Resources
import android.os.Bundle
import buttons.ButtonConfig
import app.details.BaseDetailsActivity
import app.details.ButtonMode
import app.extensions.fromHtml
import app.messages.DeleteMessageAction
import app.messages.ReplyMessageAction
import app.model.TitleSubtitleData
import app.ui.state.MessagesViewModel
import com.teltevo.vtbarmenia.R
import messages.MessageFolder
import messages.MessageModel
import messages.showErrorMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDetailsActivity : BaseDetailsActivity() {

    @JvmField
    val viewModel = viewModel<MessagesViewModel>()

    /**
     * Assigned in onCreate before the buttons are built; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageDetails: MessageModel

    private lateinit var messageType: MessageFolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing message_details or message_type extra throws Resources.NotFoundException
        // before any view is filled.
        messageDetails = intent.extras?.get("message_details") as MessageModel?
            ?: throw Resources.NotFoundException("Message details not found!")
        messageType = intent.extras?.get("message_type") as MessageFolder?
            ?: throw Resources.NotFoundException("Message type not found!")
        headerTextView.text = messageDetails.subject
        dateTimeTextView.text = messageDetails.dateTime
        exitImageButton.setOnClickListener {
            finish()
        }
        // Delete is styled as an outlined button, with a stroke in the same colour as its text,
        // unlike the filled Reply button below.
        val deleteButtonConfig = ButtonConfig(
            textContent = R.string.delete,
            buttonBackgroundColor = R.color.colorWhiteBlue,
            textColor = R.color.colorAzureBlue,
            buttonStrokeColor = R.color.colorAzureBlue,
            buttonStrokeWidth = R.integer.buttonStroke,
            buttonCornerRadius = R.dimen.generalButtonCornerRadius,
            onClickListener = DeleteMessageAction(this)
        )
        firstButton.setButtonData(deleteButtonConfig)
        val replyButtonConfig = ButtonConfig(
            textContent = R.string.reply,
            buttonBackgroundColor = R.color.colorAzureBlue,
            textColor = R.color.white,
            buttonCornerRadius = R.dimen.generalButtonCornerRadius,
            onClickListener = ReplyMessageAction(this)
        )
        secondButton.setButtonData(replyButtonConfig)
        // Only OUTBOX messages change the button mode; INBOX and any other folder keep the current
        // mode.
        if (messageType == MessageFolder.OUTBOX) {
            updateButtons(ButtonMode.FIRST_BUTTON)
        }
        // A null subject becomes an empty row; the body is converted from HTML with fromHtml and
        // then to a plain string.
        val titlesAndDescriptions = arrayOf(
            TitleSubtitleData(
                getString(R.string.subject),
                messageDetails.subject ?: ""
            ),
            TitleSubtitleData(
                getString(R.string.message),
                messageDetails.body?.fromHtml().toString()
            )
        ).toMutableList()
        setItems(titlesAndDescriptions)
        // Null error values are skipped, so clearing the error shows nothing.
        viewModel.value.errorLiveData.observe(this) { if (it != null) showErrorMessage(it) }
    }

    override fun getAdapterTitleColor(): Int = R.color.colorDarkBlue

    override fun getAdapterSubtitleColor(): Int = R.color.colorBattleshipGrey

    override fun setupHeader() {}

    override fun getIconResource(): Int? = null

    override fun getIconTint(): Int? = null

    override fun getIconBackgroundColor(): Int? = null

    override fun getIconStrokeColor(): Int? = null

    override fun setupTitle() {}

    override fun setupHeaderText() {}

    override fun setupDateTime() {}

    override fun setupExitButton() {}

    override fun setupMainLayout() {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
