/*
 * Shows one pending transaction with its status, type, date, signed amount and key-value details,
 * and offers Decline and Approve buttons. The transaction comes in as an intent extra built by
 * newIntent and is read before the base class's onCreate runs. onCreate then fills the header,
 * detail list and buttons of the base details layout directly. The icon and colour overrides feed
 * the base class. The setup hooks are left empty, so onCreate alone configures those parts of the
 * screen.
 */
package com.teltevo.nativeapp.main.actions.pending

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import api.Transaction
import buttons.ButtonConfig
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.uicomponents.subviews.transaction.TransactionStatusView
import com.teltevo.vtbarmenia.R
import app.details.BaseDetailsActivity
import app.details.ButtonMode
import utils.toStatusData
import app.model.TitleSubtitleData
import app.pending.PendingDetailsApproveAction
import app.pending.PendingDetailsDeclineAction

class PendingTransactionDetailsActivity: BaseDetailsActivity() {

    lateinit var transaction: Transaction

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate because getIconResource reads this lateinit field, so it
        // must be set before any base-class code can call that override. A missing extra throws.
        transaction = intent.extras?.get("transaction-details") as Transaction? ?: throw Resources.NotFoundException("Transaction details not found!")

        super.onCreate(savedInstanceState)

        // The status view is added only when toStatusData yields non-null data.
        transaction.toStatusData()?.let { statusData ->
            setInputView(TransactionStatusView(this@PendingTransactionDetailsActivity, null).apply {
                data = statusData
            })
        }

        headerTextView.text = TransferType.byId(transaction.transactionType)?.title

        dateTimeTextView.text = transaction.date

        val amount = transaction.amountValue

        if (amount.isNotEmpty()) {

            // A leading minus picks azure blue and anything else dark blue: "-1500" is azure,
            // "1500" is dark blue. The isNotEmpty check above keeps amount[0] in range, and an
            // empty amount leaves the additional header untouched.
            val textColor = if (amount[0] == '-') R.color.colorAzureBlue else R.color.colorDarkBlue

            additionalHeaderTextView.setTextColor(this.getColor(textColor))

            additionalHeaderTextView.text = amount

            additionalHeaderTextView.typeface = Typeface.DEFAULT_BOLD

            additionalHeaderTextView.visibility = View.VISIBLE

        }

        // Each detail becomes one title/subtitle row, in the original order.
        setItems(transaction.transactionDetails.mapTo(ArrayList()) { transactionDetail ->
            TitleSubtitleData(transactionDetail.kvKey, transactionDetail.kvValue)
        })


        updateButtons(ButtonMode.TWO_BUTTONS)

        exitImageButton.setOnClickListener {
            finish()
        }

        val enabledTextColor = R.color.colorAzureBlue
        val cornerRadius = R.dimen.generalButtonCornerRadius

        // Decline is drawn outlined, with a light background and azure text and stroke. Approve is
        // filled azure with white text. Both share one corner radius.
        firstButton.setButtonData(
            ButtonConfig(
                textContent = R.string.decline,
                buttonBackgroundColor = R.color.colorWhiteBlue,
                textColor = enabledTextColor,
                buttonStrokeColor = enabledTextColor,
                buttonStrokeWidth = R.integer.buttonStroke,
                buttonCornerRadius = cornerRadius,
                onClickListener = PendingDetailsDeclineAction(this)
            )
        )

        secondButton.setButtonData(
            ButtonConfig(
                textContent = R.string.approve,
                buttonBackgroundColor = enabledTextColor,
                textColor = R.color.white,
                buttonCornerRadius = cornerRadius,
                onClickListener = PendingDetailsApproveAction(this)
            )
        )

        iconVisible = true
    }

    override fun getIconBackgroundColor(): Int? = R.color.white

    override fun getIconResource(): Int? = TransferType.byId(transaction.transactionType)?.icon ?: R.drawable.ic_transfers

    override fun getIconStrokeColor(): Int? = R.color.colorGray

    override fun getIconTint(): Int? = R.color.colorAzureBlue

    override fun getAdapterTitleColor(): Int? = R.color.colorDarkBlue

    override fun getAdapterSubtitleColor(): Int? = R.color.colorBattleshipGrey

    /**
     * These hooks are empty so the base class's own setup steps do nothing here. onCreate sets the
     * date, header text and exit button itself.
     */
    override fun setupDateTime() {

    }

    override fun setupExitButton() {

    }

    override fun setupHeader() {

    }

    override fun setupHeaderText() {

    }

    override fun setupMainLayout() {

    }

    override fun setupTitle() {

    }

    companion object {
        /**
         * The extra key must match the one read in onCreate.
         */
        fun newIntent(context: Context, transaction: Transaction): Intent =
            Intent(context, PendingTransactionDetailsActivity::class.java).putExtra("transaction-details", transaction)
    }
}
