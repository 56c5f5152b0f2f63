/*
 * Shows the details of one transaction passed in the launching intent, using the views of the base
 * details screen. onCreate reads the transaction before calling super. It then fills the icon, an
 * optional status view, the header type, the date, a coloured amount and a list of key/value rows.
 * A payback button is shown only for payback transactions, and its click goes to an action object
 * given this activity. Several base setup hooks are overridden with empty bodies, and the getters
 * supply fixed icon and adapter colours.
 */
package com.teltevo.nativeapp.main.products.account_details

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import api.Transaction
import app.accounts.PaybackTransferAction
import app.accounts.TransferViewModel
import app.details.BaseDetailsActivity
import app.details.ButtonMode
import app.model.TitleSubtitleData
import com.teltevo.uicomponents.subviews.transaction.TransactionStatusView
import com.teltevo.vtbarmenia.R
import utils.loadImage
import utils.toStatusData
import buttons.ButtonConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountTransactionDetailsActivity : BaseDetailsActivity() {

    companion object {
        val TAG = AccountTransactionDetailsActivity::class.simpleName

        /**
         * The transaction travels as an intent extra, so its type must be one that putExtra
         * accepts.
         */
        fun start(context: Context, transaction: Transaction) {
            val intent = Intent(context, AccountTransactionDetailsActivity::class.java)
            intent.putExtra("transaction_details", transaction)
            context.startActivity(intent)
        }
    }

    /**
     * This is assigned before super.onCreate runs, so base class code called during super already
     * finds it initialised.
     */
    lateinit var transaction: Transaction

    override fun setupMainLayout() {

    }

    override fun setupHeader() {

    }

    override fun setupExitButton() {

    }

    override fun setupTitle() {

    }

    override fun setupHeaderText() {

    }

    override fun setupDateTime() {

    }

    override fun getIconResource(): Int? {
        return R.drawable.ic_transfers
    }

    override fun getIconStrokeColor(): Int? {
        return R.color.colorGray
    }

    override fun getIconBackgroundColor(): Int? {
        return R.color.colorWhite
    }

    override fun getAdapterTitleColor(): Int? {
        return R.color.colorDarkBlue
    }

    override fun getAdapterSubtitleColor(): Int? {
        return R.color.colorBattleshipGrey
    }

    override fun getIconTint(): Int? {
        return R.color.colorAzureBlue
    }

    val viewModel: TransferViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra throws NotFoundException before the base screen is created.
        transaction = intent.extras?.get("transaction_details") as Transaction? ?: throw Resources.NotFoundException("Transaction details not found!")
        val hideButtons = intent.extras?.get("hide-buttons") as Boolean?

        super.onCreate(savedInstanceState)

        // A transaction icon replaces the default one. The colour filter is cleared first so the
        // loaded image is not drawn through an earlier filter.
        transaction.icon?.let {
            iconImageView.clearColorFilter()
            iconImageView.loadImage(it, null)
        }

        // The status view is added only when the transaction maps to status data.
        val statusData = transaction.toStatusData()
        statusData?.let {
            val statusView = TransactionStatusView(this, null)
            statusView.data = it
            setInputView(statusView)
        }

        headerTextView.text = transaction.transactionType
        dateTimeTextView.text = transaction.date
        // An empty amount leaves the additional header untouched. Otherwise the amount is shown in
        // bold.
        transaction.amountValue.takeIf { it.isNotEmpty() }?.let {
            // Negative amounts get the accent colour
            val color = if (it[0] == '-') {
                R.color.colorAzureBlue
            } else {
                R.color.colorDarkBlue
            }
            additionalHeaderTextView.setTextColor(getColor(color))
            additionalHeaderTextView.text = it
            additionalHeaderTextView.setTypeface(Typeface.DEFAULT_BOLD)
            additionalHeaderTextView.visibility = View.VISIBLE
        }

        // Each detail entry becomes one row, with its key as the title and its value as the
        // subtitle, in the original order.
        setItems(transaction.transactionDetails.map {
            TitleSubtitleData(it.kvKey, it.kvValue)
        }.toMutableList())

        // The button below is configured for every transaction. Whether it is shown is decided
        // here, from the payback flag.
        updateButtons(if (transaction.payback) ButtonMode.FIRST_BUTTON else ButtonMode.NO_BUTTONS)

        exitImageButton.setOnClickListener {
            finish()
        }

        // The click is handled by a separate action object that receives this activity.
        firstButton.setButtonData(
            ButtonConfig(
                textContent = R.string.payback,
                buttonBackgroundColor = R.color.colorAzureBlue,
                textColor = R.color.white,
                buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                onClickListener = PaybackTransferAction(this)
            )
        )

        iconVisible = true

        viewModel.resultLiveData().observe(this) { data ->

        }

        viewModel.errorLiveData().observe(this) { data ->

        }

    }

}
