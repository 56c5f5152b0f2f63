/*
 * Shows the details of one financial event passed in through the launching intent, reusing
 * BaseDetailsActivity's layout and list adapter. The base setup hooks are overridden as empty
 * stubs and the icon getters return null, and onCreate fills the header, amount and key/value rows
 * itself after super.onCreate, then hides the buttons and the icon.
 */
package com.teltevo.nativeapp.main.pfm.calendar

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import app.details.BaseDetailsActivity
import app.details.ButtonMode
import app.model.IconTextData
import app.model.TitleSubtitleData
import app.views.FinancialEventDetailView
import com.teltevo.nativeapp.data.models.response.FinancialEventModel
import com.teltevo.vtbarmenia.R
import utils.resolveAttrValue

class SelraLixDetailsActivity : BaseDetailsActivity() {

    companion object {
        /**
         * Equals View.VISIBLE, so assigning it to a visibility field shows the view.
         */
        const val ZERO = 0
    }

    lateinit var event: FinancialEventModel


    override fun getIconResource(): Int? {
        return null
    }

    override fun getIconBackgroundColor(): Int? {
        return null
    }

    override fun getIconStrokeColor(): Int? {
        return null
    }

    override fun getIconTint(): Int? {
        return null
    }

    override fun setupDateTime() {
        //stub, we don't need to add any logic
    }

    override fun setupMainLayout() {
        //stub, we don't need to add any logic
    }

    override fun setupHeader() {
        //stub, we don't need to add any logic
    }

    override fun setupHeaderText() {
        //stub, we don't need to add any logic
    }

    override fun setupExitButton() {
        //stub, we don't need to add any logic
    }

    override fun setupTitle() {
        //stub, we don't need to add any logic
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one holding null, makes the elvis branch throw; an extra of another
        // type fails the cast with ClassCastException instead.
        event = intent.extras?.get("financial_event_details") as FinancialEventModel?
            ?: throw Resources.NotFoundException("Financial Event details not found!")

        val eventType = event.eventType.title

        //header
        FinancialEventDetailView(this).apply {
            setData(
                IconTextData(eventType, R.drawable.ic_circle_dark_blue, 4)
            )
            setIconSize(R.dimen.financialEventIconSize)
            // Inside apply, this is the new FinancialEventDetailView, which is handed to the
            // activity's setInputView2.
            setInputView2(this)
        }
        headerLayout.visibility = ZERO
        (R.attr.financialEventDetailsContainerColor).applyIfNotNull {
            containerView.setBackgroundColor(
                resolveAttrValue(this)
            )
            containerView2.setBackgroundColor(
                resolveAttrValue(this)
            )
        }
        headerTextView.text = event.accountNumber
        dateTimeTextView.text = event.date

        var formattedAmount = event.amount.formatted()
        additionalHeaderTextView.setTextColor(
            getColor(R.color.colorAzureBlue)
        )
        additionalHeaderTextView.text = formattedAmount
        additionalHeaderTextView.setTypeface(Typeface.DEFAULT_BOLD)
        additionalHeaderTextView.visibility = ZERO

        // Each detail becomes a title/subtitle row, and an empty value is shown as "-": key "Note"
        // with value "" gives the row Note / -. A null details list yields an empty list.
        setItems(ArrayList<TitleSubtitleData>().apply {
            event.details?.forEach {
                add(TitleSubtitleData(it.kvKey, if (it.kvValue.isEmpty()) "-" else it.kvValue))
            }
        })

        adapter.fontResource = R.font.roboto_medium
        // Needed so the rows already bound by setItems redraw with the font set on the line above.
        adapter.notifyDataSetChanged()

        exitImageButton.setOnClickListener {
            finish()
        }

        // Done last, so the screen ends up showing only the header, the amount and the rows.
        updateButtons(ButtonMode.NO_BUTTONS)
        iconVisible = false
    }

    /**
     * Colour resources the base adapter uses for row titles and subtitles.
     */
    override fun getAdapterTitleColor(): Int? {
        return R.color.colorDarkBlue
    }

    override fun getAdapterSubtitleColor(): Int? {
        return R.color.colorBattleshipGrey
    }

}
