/*
 * Marketing message screen whose empty setupButtons override replaces the base class's button
 * setup.
 */
package com.teltevo.nativeapp.activities

import android.app.Activity
import app.details.MarketingMessageActivity as DetailsActivity

class VTBMarketingMessageActivity : DetailsActivity() {
    companion object {
        val RESULT_CODE_NONE = Activity.RESULT_CANCELED
    }

    override fun setupButtons() {
    }
}
