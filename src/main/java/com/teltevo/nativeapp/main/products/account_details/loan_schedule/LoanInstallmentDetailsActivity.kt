/*
 * Details screen for one loan instalment taken from the intent. The base class's setup hooks are
 * all empty here. onCreate fills the header and the rows itself after super.onCreate, and the
 * getters give the loans icon and the colours returned to the base class.
 */
package com.teltevo.nativeapp.main.products.account_details.loan_schedule

import android.os.Bundle
import android.view.View
import app.details.BaseDetailsActivity
import app.model.TitleSubtitleData
import app.screens.ClickListener
import com.teltevo.nativeapp.data.models.response.LoanInstallmentModel
import com.teltevo.vtbarmenia.R

/**
 * One instalment of a loan schedule: its number, due date and amount in the header, and the parts
 * the amount is made of below.
 */
class LoanInstallmentDetailsActivity : BaseDetailsActivity() {

    companion object {
        const val INIT_MARKER = 0
    }

    private lateinit var installment: LoanInstallmentModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate. A missing instalment throws IllegalStateException.
        installment = intent.getParcelableExtra<LoanInstallmentModel>("loan_instalment_details")
            ?: throw IllegalStateException("Loan instalment details not found!")
        super.onCreate(savedInstanceState)
        exitImageButton.setOnClickListener(ClickListener(8, this))
        headerTextView.text = getString(R.string.loan_instalment_number, installment.installmentNumber)
        dateTimeTextView.text = installment.dueDate
        additionalHeaderTextView.text = installment.overallAmount
        // Made visible for every instalment, whatever the layout starts with.
        additionalHeaderTextView.visibility = View.VISIBLE
        // Each label is paired with its amount, and null amounts are dropped while the order is
        // kept. If commission and monthly insurance are null, only the main amount, interest and
        // loan balance rows remain.
        setItems(listOf(
            R.string.main_amount_loan_payment to installment.partialMainAmountToBePaid,
            R.string.interest_amount to installment.interestsAmount,
            R.string.commission to installment.commissionAmount,
            R.string.monthly_insurance_amount to installment.monthlyInsuranceAmount,
            R.string.loan_balance to installment.balanceOfLoanAmount
        ).mapNotNull { (label, value) -> value?.let { TitleSubtitleData(getString(label), it) } })
    }

    /**
     * These hooks are left empty so the base class's setup steps change nothing; onCreate sets
     * these views directly.
     */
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

    override fun getIconResource(): Int? = R.drawable.ic_loans

    override fun getIconStrokeColor(): Int? = R.color.colorGray

    override fun getIconBackgroundColor(): Int? = R.color.colorWhite

    override fun getAdapterTitleColor(): Int? = R.color.colorDarkBlue

    override fun getAdapterSubtitleColor(): Int? = R.color.colorBattleshipGrey

    override fun getIconTint(): Int? = R.color.colorAzureBlue
}
