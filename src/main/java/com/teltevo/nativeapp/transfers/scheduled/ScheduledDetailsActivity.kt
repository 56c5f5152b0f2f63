/*
 * Shows the details of one scheduled transaction. The activity reads the transaction from its
 * intent and fills the header, the amount and a key/value list. It offers Cancel and Edit buttons
 * only when the transaction allows both. Its cancel view model gets the reference number, and the
 * activity observes that model's OTP-settings, error, loading and cancel-reference streams. Child
 * screens report back through the result launchers declared as fields.
 */
package com.teltevo.nativeapp.transfers.scheduled

import android.app.Activity
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import buttons.ButtonConfig
import callbacks.CallbackDispatcher
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel
import com.teltevo.vtbarmenia.R
import app.details.BaseDetailsActivity
import app.details.ButtonMode
import app.model.TitleSubtitleData
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.quickpay.ResultObserver
import app.events.CallbackRouter
import app.scheduled.transfers.CancelStandingOrderAction
import app.scheduled.transfers.EditStandingOrderAction
import app.scheduled.transfers.ScheduledObserver
import app.screens.ClickListener
import standingorder.CancelStandingOrderViewModel

class ScheduledDetailsActivity : BaseDetailsActivity() {
    /**
     * Set only in onCreate. If the extra is absent, onCreate throws before anything can read this
     * field.
     */
    lateinit var transaction: ScheduledTransactionModel
    /**
     * Copy of the transaction's flag, written in onCreate together with buttonMode.
     */
    var canCancelAndEdit = false

    val cancelResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(22, this)
    )

    /**
     * Alias for the same launcher, so OTP and cancel results both reach the dispatcher with index
     * 22.
     */
    val otpLauncher get() = cancelResultLauncher

    @JvmField val statusResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackRouter(23, this)::onActivityResult
    )

    /**
     * Only RESULT_OK passes the result on to the caller and closes this screen. Any other code
     * leaves the details open.
     */
    @JvmField val detailsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        { if (it.resultCode == Activity.RESULT_OK) { setResult(Activity.RESULT_OK); finish() } })

    val viewModel: CancelStandingOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = CancelStandingOrderViewModel::class)
    }

    /**
     * These overrides replace the base class setup steps with no-ops. Header and date texts are
     * filled in directly in onCreate.
     */
    override fun setupMainLayout() {}

    override fun setupDateTime() {}

    override fun setupExitButton() {}

    override fun setupHeader() {}

    override fun setupHeaderText() {}

    override fun setupTitle() {}

    /**
     * Together with iconVisible = false, no icon is shown.
     */
    override fun getIconResource(): Int? = null

    override fun getIconBackgroundColor(): Int? = null

    override fun getIconStrokeColor(): Int? = null

    override fun getIconTint(): Int? = null

    override fun getAdapterTitleColor() = R.color.colorDarkBlue

    override fun getAdapterSubtitleColor() = R.color.colorBattleshipGrey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.extras?.get("scheduled_transaction_details") as ScheduledTransactionModel?)?.let { transaction ->
            this.transaction = transaction
        } ?: throw Resources.NotFoundException("Transaction details not found!")

        // Gives the view model the reference number before either button can start a cancel.
        viewModel.referenceOtpLiveData.value = transaction.referenceNumber
        headerTextView.text = transaction.referenceNumber
        dateTimeTextView.text = transaction.frequencyTitle
        // An empty amount string leaves the extra header view in its default state.
        if (transaction.amountValue.isNotEmpty()) {
            // For example, "-5,000" starts with '-' and is shown in azure blue, while "5,000" is
            // shown in dark blue.
            val amountTextColor = if (transaction.amountValue[0] == '-') R.color.colorAzureBlue else R.color.colorDarkBlue

            additionalHeaderTextView.setTextColor(getColor(amountTextColor))
            additionalHeaderTextView.text = transaction.amountValue
            additionalHeaderTextView.typeface = Typeface.DEFAULT_BOLD
            additionalHeaderTextView.visibility = View.VISIBLE
        }

        val items = arrayListOf<TitleSubtitleData>()
        // Each detail entry becomes one row, with its key as the title and its value as the
        // subtitle, in the model's order.
        transaction.transactionDetails.forEach {
            items.add(TitleSubtitleData(it.kvKey, it.kvValue))
        }
        setItems(items)

        exitImageButton.setOnClickListener(ClickListener(19, this))

        // Both buttons are always configured. buttonMode below decides whether they are shown.
        firstButton.setButtonData(ButtonConfig(
            R.string.cancel,
            R.color.colorWhiteBlue,
            R.color.colorAzureBlue,
            R.color.colorAzureBlue,
            R.integer.buttonStroke,
            R.dimen.generalButtonCornerRadius,
            onClickListener = CancelStandingOrderAction(this)))

        secondButton.setButtonData(ButtonConfig(
            R.string.edit,
            R.color.colorAzureBlue,
            R.color.white,
            buttonCornerRadius = R.dimen.generalButtonCornerRadius,
            onClickListener = EditStandingOrderAction(this)))

        // TWO_BUTTONS shows Cancel and Edit. NO_BUTTONS hides both.
        buttonMode = if (transaction.canCancelAndEdit) {
            canCancelAndEdit = true
            ButtonMode.TWO_BUTTONS
        } else {
            canCancelAndEdit = false
            ButtonMode.NO_BUTTONS
        }

        iconVisible = false

        // Fully qualified because the imported CallbackDispatcher comes from a different package.
        viewModel.otpSettingsLiveData.observe(this, app.transfer.CallbackDispatcher(28, this))

        viewModel.errorLiveData.observe(this, ResultObserver(4, this))

        // Only a true value shows the progress overlay. False or null hides it.
        viewModel.loadingLiveData.observe(this, Observer { progressBarLayout.visibility = if (it == true) View.VISIBLE else View.GONE })

        viewModel.cancelReferenceLiveData.observe(this,
            ScheduledObserver(2, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
