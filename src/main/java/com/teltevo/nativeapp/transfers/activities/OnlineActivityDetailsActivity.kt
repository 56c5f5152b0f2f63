/*
 * Shows the details of one transaction that arrives in the launching intent, and links it to a
 * TransferViewModel. onCreate reads the intent extras before calling super, then inflates and
 * binds the layout. It fills in the header (icon, title, date and signed amount), an optional
 * status view, a list of key-value rows followed by menu entries, and the set of visible bottom
 * buttons. It then subscribes observer objects to the view model's live data, each built with an
 * integer and this activity. setInputView reads binding, so it works only after onCreate has
 * assigned it.
 */
package com.teltevo.nativeapp.transfers.activities

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.uicomponents.subviews.transaction.TransactionStatusView
import com.teltevo.vtbarmenia.R

import api.Transaction
import app.accounts.TransferViewModel
import app.binding.OnlineActivityDetailsBinding
import app.details.ButtonMode
import app.events.CallbackRouter
import app.listitems.OnlineTransactionDetailItem
import app.listitems.SimpleMenuItem
import app.model.IconTextData
import app.model.TitleSubtitleData
import app.products.LiveDataObserver
import app.quickpay.ResultObserver
import app.transfer.CallbackDispatcher
import app.fentetix.DispatchingObserver
import activities.ExportFormat
import activities.CancelTransactionAction
import activities.ShowCancelConfirmationAction
import activities.OnlineItemClickListener
import adapters.TransactionDetailsAdapter
import buttons.ButtonConfig
import clicks.ActivityClickListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import org.koin.androidx.viewmodel.ext.android.getViewModel
import observers.EmptyEventObserver
import org.koin.androidx.viewmodel.ViewModelOwner
import ui.common.BaseActivity
import utils.toStatusData

class OnlineActivityDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier, for example through setInputView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OnlineActivityDetailsBinding

    // Resolved lazily with this activity acting as the view model store owner.
    val viewModel: TransferViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips synchronization, so the instance is created on whichever thread reads the
        // property first.
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = TransferViewModel::class)
    }
    /**
     * Set from the intent at the very start of onCreate; other members read it after that.
     */
    lateinit var transaction: Transaction
    /**
     * Null when the extra is absent, which acts like false because only a true value forces
     * NO_BUTTONS.
     */
    private var hideButtons: Boolean? = false
    /**
     * Holds its default until onCreate recomputes it from hideButtons and the transaction flags.
     */
    var buttonsMode = ButtonMode.TWO_BUTTONS
    private val adapter = TransactionDetailsAdapter()
    @JvmField var label = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so a missing extra throws NotFoundException before any
        // UI is built. An extra of another type fails the cast with ClassCastException instead.
        transaction =
            intent.extras?.get("transaction_details") as Transaction?
                ?: throw Resources.NotFoundException("Transaction details not found!")
        hideButtons = intent.extras?.get("hide-buttons") as Boolean?

        super.onCreate(savedInstanceState)
        // Inflated with no parent and no attachment; setContentView then places the view in the
        // window.
        val view = layoutInflater.inflate(R.layout.activity_online_activity_details, null, false)

        binding = OnlineActivityDetailsBinding.bind(view)

        setContentView(view)

        adapter.clickListener = OnlineItemClickListener(this)
        binding.recyclerView.adapter = adapter

        with(binding) {
            iconImageView.apply {
                // An unknown transactionType makes byId return null, so the generic transfers icon
                // is shown.
                val imageRes = TransferType.byId(transaction.transactionType)?.icon
                setImageResource(imageRes ?: R.drawable.ic_transfers)
            }

            // A status view is added only when toStatusData returns non-null; otherwise the
            // container keeps the visibility set in the layout.
            val view = transaction.toStatusData()
            if (view != null) {
                TransactionStatusView(this@OnlineActivityDetailsActivity, null).apply {
                    data = view
                    setInputView(this)
                }
            }

            headerTextView.text = TransferType.byId(transaction.transactionType)?.title
            dateTimeTextView.text = transaction.date

            // An empty amount leaves the view untouched. A leading '-' picks azure blue, so
            // "-5000" is azure and "5000" is dark blue.
            transaction.amountValue.takeIf { it.isNotEmpty() }?.let {
                additionalHeaderTextView.apply {
                    setTextColor(
                        getColor(
                            if (it[0] == '-') R.color.colorAzureBlue
                            else R.color.colorDarkBlue
                        )
                    )
                    text = it
                    typeface = Typeface.DEFAULT_BOLD
                    visibility = View.VISIBLE
                }
            }

            // Rows keep their order: one per transaction detail, then export, then save-template
            // only when allowed. Three details with canSaveTemplate true give five items.
            val list = mutableListOf<Any>()
            for (detail in transaction.transactionDetails) {
                list += OnlineTransactionDetailItem(
                    ExportFormat.SIMPLE,
                    TitleSubtitleData(detail.kvKey, detail.kvValue)
                )
            }
            list += SimpleMenuItem(
                ExportFormat.EXPORT,
                IconTextData(
                    getString(R.string.export_details),
                    R.drawable.ic_export
                ),
            )
            if (transaction.canSaveTemplate) {
                list += SimpleMenuItem(
                    ExportFormat.SAVE_TEMPLATE,
                    IconTextData(
                        getString(R.string.save_as_template),
                        R.drawable.ic_save
                    )
                )
            }
            adapter.setItems(list)

            // The first matching branch wins, so hideButtons == true overrides both flags.
            // cancelable true with repeatable false gives FIRST_BUTTON.
            buttonsMode = when {
                hideButtons == true -> ButtonMode.NO_BUTTONS
                transaction.cancelable && transaction.repeatable -> ButtonMode.TWO_BUTTONS
                transaction.cancelable -> ButtonMode.FIRST_BUTTON
                transaction.repeatable -> ButtonMode.SECOND_BUTTON
                else -> ButtonMode.NO_BUTTONS
            }

            when (buttonsMode) {
                ButtonMode.NO_BUTTONS -> {
                    firstButton.visibility = View.GONE
                    secondButton.visibility = View.GONE
                }

                ButtonMode.FIRST_BUTTON -> {
                    firstButton.visibility = View.VISIBLE
                    secondButton.visibility = View.GONE
                }

                ButtonMode.SECOND_BUTTON -> {
                    firstButton.visibility = View.GONE
                    secondButton.visibility = View.VISIBLE
                }

                ButtonMode.TWO_BUTTONS -> {
                    firstButton.visibility = View.VISIBLE
                    secondButton.visibility = View.VISIBLE
                }
            }

            exitImageButton.setOnClickListener(ActivityClickListener(8, this@OnlineActivityDetailsActivity))

            // Both buttons are configured even when the mode above has hidden them.
            firstButton.setButtonData(
                ButtonConfig(
                    R.string.cancel,
                    R.color.colorWhiteBlue,
                    R.color.colorAzureBlue,
                    R.color.colorAzureBlue,
                    R.integer.buttonStroke,
                    buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                    onClickListener = ShowCancelConfirmationAction(this@OnlineActivityDetailsActivity)
                )
            )

            secondButton.setButtonData(
                ButtonConfig(
                    R.string.repeat,
                    R.color.colorAzureBlue,
                    R.color.white,
                    buttonCornerRadius = R.dimen.generalButtonCornerRadius,
                    onClickListener = CancelTransactionAction(this@OnlineActivityDetailsActivity)
                )
            )
        }

        // Each observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started and is removed on destroy.
        viewModel.transactionLiveData.observe(this, LiveDataObserver(29, this))

        viewModel.statusLiveData.observe(this, DispatchingObserver(26, this))

        viewModel.transactionTemplateLiveData.observe(this, CallbackDispatcher(26, this))
        viewModel.getExportFileLiveData().observe(this, ResultObserver(1, this))
        viewModel.emptyLiveData.value.observe(this, EmptyEventObserver(4, this))
    }

    /**
     * A null view leaves the container as it is. Otherwise the container's old children are
     * removed, so it holds exactly one view, sized to its content and centered.
     */
    fun setInputView(view: View?) {
        if (view != null) {
            binding.containerView.visibility = View.VISIBLE
            binding.containerView.removeAllViews()
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            (view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
            binding.containerView.addView(view)
        }
    }

    /**
     * Registered in a property initializer, during construction, which meets the rule that result
     * launchers be registered before the activity is started.
     */
    @JvmField var activityLauncher = registerForActivityResult(
        StartActivityForResult(),
        CallbackRouter(22, this)::onActivityResult
    )

    companion object {
        // simpleName is nullable, so TAG is declared String?.
        @JvmField val TAG: String? = OnlineActivityDetailsActivity::class.simpleName
    }
}
