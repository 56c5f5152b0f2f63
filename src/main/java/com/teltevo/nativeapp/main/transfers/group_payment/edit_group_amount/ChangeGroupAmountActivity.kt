/*
 * Edits one amount. The view model's amountInput is prefilled from AMOUNT_EXTRA when present and
 * shown as the single row of ReviewItemAdapter. The Done button passes the result on to
 * SetAmountResultAction.
 */
package com.teltevo.nativeapp.main.transfers.group_payment.edit_group_amount

import android.os.Bundle
import app.binding.ButtonRecyclerBinding
import app.grouppayment.ReviewItemAdapter
import app.transfers.groupamount.SetAmountResultAction
import buttons.ButtonConfig
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.vtbarmenia.R
import groupamount.GroupAmountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity

/**
 * Edits the amount of one bill of a group payment and hands it back as "AMOUNT_EXTRA".
 */
class ChangeGroupAmountActivity : BaseActivity() {

    /**
     * Holds the Lazy itself; the view model is created on the first value read in onCreate.
     */
    @JvmField
    val viewModelDelegate = viewModel<GroupAmountViewModel>()

    @JvmField
    val adapter = ReviewItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ButtonRecyclerBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        // Window title from TITLE_EXTRA, or null when the extra is missing.
        title = intent.getStringExtra("TITLE_EXTRA")

        val amountInput = viewModelDelegate.value.amountInput
        (intent.extras?.get("AMOUNT_EXTRA") as Amount?)?.let { amountInput.setAmount(it) }
        binding.recyclerView.adapter = adapter
        adapter.setItems(listOf(amountInput))

        // Done button styled from resources; its click goes to SetAmountResultAction.
        binding.positiveButton.setButtonData(
            ButtonConfig(
                textContent = R.string.done,
                buttonBackgroundColor = R.color.colorAzureBlue,
                textColor = R.color.white,
                buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                onClickListener = SetAmountResultAction(this)
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val defaultCode = 0
        const val FLAGS = 0
    }
}
