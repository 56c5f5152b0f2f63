/*
 * Shows the details of one transaction on top of BaseDetailsActivity. The overrides derive the
 * icon and its colours from the TransferType that matches the transaction type. Several setup
 * hooks are left empty because onCreate fills the header, date and amount itself. The transaction
 * and the hide flag are read before super.onCreate, so any override the base calls during its
 * creation already sees transaction. onCreate then adds key/value rows, picks cancel and repeat
 * buttons from the transaction's flags, and closes the screen when any of the view model's cancel,
 * repeat or template streams emits.
 */
package com.teltevo.nativeapp.main.products.account_details

import app.accounts.RefreshTransactionAction
import app.accounts.RequestCancelAction
import app.accounts.TransferViewModel
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import buttons.ButtonConfig
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.uicomponents.subviews.transaction.TransactionStatusView
import com.teltevo.vtbarmenia.R
import app.details.BaseDetailsActivity
import app.details.ButtonMode
import app.model.TitleSubtitleData
import org.koin.androidx.viewmodel.ext.android.viewModel
import api.Transaction
import utils.toStatusData

class TransactionDetailsActivity : BaseDetailsActivity() {

    override fun getAdapterSubtitleColor() = R.color.colorBattleshipGrey
    override fun getAdapterTitleColor() = R.color.colorDarkBlue
    /**
     * When no TransferType matches, the icon and its background, tint and stroke colours are all
     * null.
     */
    override fun getIconResource() = TransferType.byId(transaction.transactionType)?.icon
    override fun getIconBackgroundColor() =
        if (TransferType.byId(transaction.transactionType) != null) R.color.white else null
    override fun getIconTint() =
        if (TransferType.byId(transaction.transactionType) != null) R.color.colorAzureBlue else null

    /**
     * These hooks are empty; the header and date text are set directly in onCreate below.
     */
    override fun setupExitButton() {}
    override fun setupHeader() {}
    override fun setupHeaderText() {}
    override fun setupTitle() {}
    override fun setupDateTime() {}
    override fun setupMainLayout() {}
    override fun getIconStrokeColor() =
        if (TransferType.byId(transaction.transactionType) != null) R.color.colorGray else null

    lateinit var transaction: Transaction

    val viewModel: TransferViewModel by viewModel()

    /**
     * Null when the extra is absent; only an explicit true hides the buttons.
     */
    private var hideButtons: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent must carry a Transaction under this key; if it is missing, creation stops
        // with Resources.NotFoundException.
        transaction = (intent.extras?.get("transaction_details") as Transaction?)
            ?: throw Resources.NotFoundException("Transaction details not found!")
        // Launcher writes this key only when hiding is requested, so normal launches read null
        // here.
        hideButtons = intent.extras?.get("hide-buttons") as Boolean?
        super.onCreate(savedInstanceState)
        // The status view is created and passed to setInputView only when toStatusData returns a
        // non-null value.
        transaction.toStatusData()?.let {
            TransactionStatusView(this, null).apply {
                data = it
                setInputView(this)
            }
        }


        // When no TransferType matches, the raw transactionType text is shown as the header.
        headerTextView.text = TransferType.byId(transaction.transactionType)?.title
            ?: transaction.transactionType

        with(dateTimeTextView) {
            text = transaction.date
        }

        // The colour comes from the sign: "-500" is shown in azure blue and "500" in dark blue; an
        // empty amount leaves the additional header view untouched.
        with(transaction.amountValue) {
            if (this.isNotEmpty()) {
                val amountColor = when (first()) {
                    '-' -> R.color.colorAzureBlue
                    else -> R.color.colorDarkBlue
                }

                additionalHeaderTextView.setTextColor(getColor(amountColor))
                additionalHeaderTextView.text = this
                additionalHeaderTextView.setTypeface(Typeface.DEFAULT_BOLD)
                additionalHeaderTextView.visibility = View.VISIBLE
            }
        }

        // Each detail pair becomes one title/subtitle row, keeping the list's order.
        setItems(ArrayList(transaction.transactionDetails.map { TitleSubtitleData(it.kvKey, it.kvValue) }))

        // Branch order matters: the hide flag overrides both transaction flags, and a transaction
        // that is both cancelable and repeatable gets two buttons before the single-button cases
        // are checked.
        val buttonMode = when {
            hideButtons == true -> ButtonMode.NO_BUTTONS
            transaction.cancelable && transaction.repeatable -> ButtonMode.TWO_BUTTONS
            transaction.cancelable -> ButtonMode.FIRST_BUTTON
            transaction.repeatable -> ButtonMode.SECOND_BUTTON
            else -> ButtonMode.NO_BUTTONS
        }

        updateButtons(buttonMode)
        exitImageButton.setOnClickListener { finish() }

        // The first button is the cancel action, matching FIRST_BUTTON for cancelable-only
        // transactions; the second button is repeat.
        firstButton.setButtonData(
            ButtonConfig(
                R.string.cancel,
                R.color.colorWhiteBlue,
                R.color.colorAzureBlue,
                R.color.colorAzureBlue,
                R.integer.buttonStroke,
                R.dimen.generalButtonCornerRadius,
                onClickListener = RequestCancelAction(this)
            )
        )

        secondButton.setButtonData(
            ButtonConfig(
                R.string.repeat,
                R.color.colorAzureBlue,
                R.color.white,
                buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                onClickListener = RefreshTransactionAction(this)
            )
        )

        iconVisible = (TransferType.byId(transaction.transactionType)?.icon != null)
        // Any emission on these streams closes the screen, whatever value it carries.
        viewModel.cancelLiveData.observe(this) { finish() }
        viewModel.repeatLiveData.observe(this) { finish() }
        viewModel.getTransactionTemplateLiveData2().observe(this) { finish() }
    }

    object Launcher {

        fun start(context: Context, transactionDetails: Transaction, hideButtons: Boolean) {
            Intent(context, TransactionDetailsActivity::class.java).let { intent ->
                intent.putExtra("transaction_details", transactionDetails)
                // When hideButtons is false nothing is written, so onCreate reads null.
                if (hideButtons) intent.putExtra("hide-buttons", true)
                context.startActivity(intent)
            }
        }

        private val TAG = TransactionDetailsActivity::class.simpleName
    }

    companion object {
        @JvmField val TAG = TransactionDetailsActivity::class.simpleName

        /**
         * Delegates to Launcher, so both entry points build the same intent.
         */
        fun start(context: Context, transactionDetails: Transaction, hideButtons: Boolean) = Launcher.start(context, transactionDetails, hideButtons)
    }
}
