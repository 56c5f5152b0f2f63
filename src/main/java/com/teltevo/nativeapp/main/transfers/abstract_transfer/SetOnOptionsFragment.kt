/*
 * Shows every TransferExecutionOption in a bottom sheet titled with the options string and passes
 * the one tapped to the view model. Instances come only from createInstance.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import androidx.fragment.app.FragmentActivity
import app.bottomsheet.BottomSheetFragment
import app.transfer.TransferViewModel
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption
import com.teltevo.vtbarmenia.R

/**
 * Offers the execution options of a transfer in a bottom sheet and applies the one picked.
 */
class SetOnOptionsFragment private constructor(private val viewModel: TransferViewModel?) {

    fun show(activity: FragmentActivity) {
        // A null view model makes show do nothing.
        val viewModel = viewModel ?: return
        BottomSheetFragment(TransferExecutionOption.values().toList(), activity.getString(R.string.options)) {
            // The cast expects the sheet to return one of the listed options.
            viewModel.onExecutionOptionSelected(it as TransferExecutionOption)
        }.show(activity.supportFragmentManager, null)
    }

    companion object {
        fun createInstance(viewModel: TransferViewModel?) = SetOnOptionsFragment(viewModel)
    }
}
