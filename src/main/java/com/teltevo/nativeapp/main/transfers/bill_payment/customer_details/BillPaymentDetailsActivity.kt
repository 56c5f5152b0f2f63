/*
 * Generic detail list opened through launch. The title and the TitleSubtitleData list travel in
 * the intent under private keys, and setupHeaderText and setupMainLayout read them back. The other
 * setup hooks stay empty. Titles are grey and subtitles dark blue, with no icon resources.
 */
package com.teltevo.nativeapp.main.transfers.bill_payment.customer_details

import android.content.Context
import android.content.Intent
import app.details.BaseDetailsActivity
import app.model.TitleSubtitleData
import app.observers.StatusClickListener
import com.teltevo.vtbarmenia.R

/**
 * Read-only list of a bill's customer details under the given title.
 */
class BillPaymentDetailsActivity : BaseDetailsActivity() {

    override fun getAdapterTitleColor(): Int = R.color.colorBattleshipGrey

    override fun getAdapterSubtitleColor(): Int = R.color.colorDarkBlue

    override fun getIconResource(): Int? = null

    override fun getIconTint(): Int? = null

    override fun getIconStrokeColor(): Int? = null

    override fun getIconBackgroundColor(): Int? = null

    override fun setupMainLayout() {
        // A missing list gives an empty screen rather than a failure.
        setItems(intent.getParcelableArrayListExtra<TitleSubtitleData>(DETAILS_EXTRA).orEmpty())
    }

    override fun setupHeaderText() {
        // A missing title leaves the header text empty.
        headerTextView.text = intent.getStringExtra(TITLE_EXTRA)
    }

    override fun setupTitle() {}

    override fun setupDateTime() {}

    override fun setupHeader() {}

    override fun setupExitButton() {
        exitImageButton.setOnClickListener(StatusClickListener(12, this))
    }

    companion object {
        const val defaultCode = 0
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val DETAILS_EXTRA = "DETAILS_EXTRA"

        /**
         * Callers outside the class cannot see the keys, so this is how the screen receives its
         * title and rows.
         */
        fun launch(context: Context, title: String, details: ArrayList<TitleSubtitleData>) {
            context.startActivity(
                Intent(context, BillPaymentDetailsActivity::class.java)
                    .putExtra(TITLE_EXTRA, title)
                    .putParcelableArrayListExtra(DETAILS_EXTRA, details)
            )
        }
    }
}
