/*
 * Shows one bill of a group: company icon, name, amount, a customer-details marker, an error line
 * and an on/off switch. Assigning data rebinds all of these, while the error property drives only
 * the error views. Switch changes reach the owner through onSwitchClicked, but only those the user
 * makes, since the listener is removed while data is bound.
 */
package app.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.teltevo.nativeapp.data.models.response.LoadedGroupBillModel
import com.teltevo.vtbarmenia.R
import utils.initView
import utils.loadImage

class GroupBillSubview @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context, null) {

    var data: LoadedGroupBillModel? = null
        set(value) {
            field = value
            // Setting null stores it but leaves every view showing the previous bill.
            value?.run {
                // Detached so that setting isChecked below does not fire onSwitchClicked; it is
                // reattached at the end.
                setSwitchListener(false)
                // A null icon leaves the previously loaded image in place.
                this.companyIcon?.let { icon ->
                    iconImageView.loadImage(icon, null)
                }
                billNameTextView.text = companyName
                amountTextView.text = amount?.formatted()
                if (this.isDuePayment == true) {
                    customerDetailsTextView.visibility = VISIBLE
                    customerDetailsImageView.visibility = VISIBLE
                } else {
                    // INVISIBLE keeps the views' layout space, unlike GONE.
                    customerDetailsTextView.visibility = INVISIBLE
                    customerDetailsImageView.visibility = INVISIBLE
                }
                // Any error forces the switch off and disables it, whatever isActive says.
                switchView.isChecked = isActive == true && errorDescription == null
                switchView.isEnabled = errorDescription == null
                error = errorDescription
                setSwitchListener(true)
            }
        }

    private lateinit var iconImageView: ImageView
    private lateinit var billNameTextView: TextView
    lateinit var amountTextView: TextView
    lateinit var customerDetailsTextView: TextView
    lateinit var customerDetailsImageView: ImageView
    private lateinit var errorImageView: ImageView
    private lateinit var errorTextView: TextView
    private lateinit var switchView: SwitchCompat

    /**
     * The lateinit views are assigned here, after inflation; the data and error setters read them.
     */
    init {
        initView()
        inflate(context, R.layout.view_group_bill_subview, this)
        iconImageView = findViewById(R.id.iconImageView)
        billNameTextView = findViewById(R.id.billNameTextView)
        amountTextView = findViewById(R.id.amountTextView)
        customerDetailsTextView = findViewById(R.id.customerDetailsTextView)
        switchView = findViewById(R.id.switchView)
        errorTextView = findViewById(R.id.errorTextView)
        errorImageView = findViewById(R.id.errorImageView)
        customerDetailsImageView = findViewById(R.id.customerDetailsImageView)
    }

    var onSwitchClicked: ((isOn: Boolean) -> Unit)? = null
    private fun setSwitchListener(listen: Boolean) {
        if (listen) {
            switchView.setOnCheckedChangeListener { _, isChecked ->
                onSwitchClicked?.invoke(isChecked)
            }
        } else switchView.setOnCheckedChangeListener(null)
    }

    var error: String? = null
        set(value) {
            field = value
            // Any non-null text, even an empty one, shows the error row; null removes it with
            // GONE.
            if (value != null) {
                errorImageView.visibility = VISIBLE
                errorTextView.text = field
                errorTextView.visibility = VISIBLE
            } else {
                errorImageView.visibility = View.GONE
                errorTextView.visibility = View.GONE
            }
        }



}
