/*
 * Shows the details of one transfer. onCreate reads a TransferResponse from the launching intent,
 * then fills the base activity's views: status view, header, date, coloured amount and a key-value
 * list. The overrides below set icon and list colours. The transfer is assigned before
 * super.onCreate, so overrides such as getIconResource that read the lateinit field find it set.
 */
package com.teltevo.nativeapp.main.transfers

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import app.details.BaseDetailsActivity
import app.details.ButtonMode
import app.model.TitleSubtitleData
import app.observers.StatusClickListener
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.uicomponents.subviews.transaction.TransactionStatusView
import com.teltevo.vtbarmenia.R
import utils.toStatusData

class TransferDetailsActivity : BaseDetailsActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0

        init {
            // Resolves the Kotlin class name once when the class is loaded; the result is not kept
            TransferDetailsActivity::class.simpleName
        }
    }

    private lateinit var transferResponse: TransferResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra throws NotFoundException; an extra of another type fails the cast
        // instead.
        transferResponse = intent?.extras?.get("transfer_extra") as TransferResponse?
                ?: throw Resources.NotFoundException("Transaction not found!")

        super.onCreate(savedInstanceState)

        // A status view is added only when the transfer has an activity and toStatusData returns
        // non-null for it.
        transferResponse.activity?.let {
            val transactionStatusData = it.toStatusData()
            transactionStatusData?.let { statusData ->
                val transactionStatusView = TransactionStatusView(this, null)
                transactionStatusView.data = statusData
                setInputView(transactionStatusView)
            }
        }

        headerTextView.text = transferResponse.transactionType
        dateTimeTextView.text = transferResponse.activity?.date

        // Without this check an empty amount would throw at DEFAULT_INDEX. When the amount is
        // empty, the extra header keeps its previous state.
        if (transferResponse.amountValue.isNotEmpty()) {
            // A leading minus, as in "-500", picks azure blue. Any other first character, as in
            // "500", picks dark blue.
            val amountColor = when (transferResponse.amountValue[DEFAULT_INDEX]) {
                '-' -> R.color.colorAzureBlue
                else -> R.color.colorDarkBlue
            }
            additionalHeaderTextView.apply {
                this.setTextColor(getColor(amountColor))
                text = transferResponse.amountValue
                typeface = Typeface.DEFAULT_BOLD
                visibility = View.VISIBLE
            }
        }

        val items = mutableListOf<TitleSubtitleData>()
        // Each detail becomes one row, keeping its order.
        transferResponse.details.forEach {
            items.add(TitleSubtitleData(it.kvKey, it.kvValue))
        }
        setItems(items)

        buttonsSwapped = true
        updateButtons(ButtonMode.NO_BUTTONS)

        exitImageButton.setOnClickListener(StatusClickListener(10, this))
        iconVisible = true
    }

    /**
     * Empty so the base class's default does nothing here; onCreate fills the header and date
     * itself.
     */
    override fun setupMainLayout() {
        /* no-op */
    }

    override fun setupExitButton() {
        /* no-op */
    }

    override fun setupDateTime() {
        /* no-op */
    }

    override fun setupHeader() {
        /* no-op */
    }

    override fun setupTitle() {
        /* no-op */
    }

    override fun setupHeaderText() {
        /* no-op */
    }

    override fun getIconBackgroundColor(): Int? {
        return R.color.colorWhite
    }

    override fun getIconStrokeColor(): Int? {
        return R.color.colorGray
    }

    override fun getIconTint(): Int? {
        return R.color.colorAzureBlue
    }

    override fun getIconResource(): Int? {
        // A null or unmatched transaction type gives null here, so the generic transfers icon is
        // used.
        val transferType = TransferType.byId(transferResponse.activity?.transactionType)
        return transferType?.icon ?: R.drawable.ic_transfers
    }

    override fun getAdapterTitleColor(): Int? {
        return R.color.colorDarkBlue
    }

    override fun getAdapterSubtitleColor(): Int? {
        return R.color.colorBattleshipGrey
    }
}
