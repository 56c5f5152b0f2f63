/*
 * Base for a dialog that fills the screen and shows one vertical list: onCreateDialog builds the
 * dialog and sets recyclerView, onStart stretches its window, and itemSelectedCallback is left for
 * subclasses to call with a chosen rate.
 */
package app.currency

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.CurrencyRateInfo
import com.teltevo.vtbarmenia.R

abstract class BaseRecyclerDialogFragment : DialogFragment() {

    /**
     * Set in onCreateDialog; reading it before the dialog is created throws.
     */
    lateinit var recyclerView: RecyclerView
    var itemSelectedCallback: ((CurrencyRateInfo) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light)
    }

    override fun onStart() {
        super.onStart()
        // Sized here rather than in onCreateDialog, once the dialog's window is in place; the !!
        // throws if it has none.
        dialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = Dialog(context).apply {
            setContentView(R.layout.dialog_fragment_recycler)
            recyclerView = findViewById<RecyclerView>(R.id.mainRecyclerView).apply {
                layoutManager = LinearLayoutManager(context)
            }
        }
        return dialog
    }

    companion object {
        val TAG = BaseRecyclerDialogFragment::class.simpleName
    }
}
