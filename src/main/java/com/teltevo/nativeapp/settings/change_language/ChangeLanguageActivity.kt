/*
 * Lists languages through HomeItemsAdapter, fed by the view model's languages LiveData through
 * DispatchingObserver. The apply button runs ShowLanguagePopupAction, and showPopup offers the
 * OK/cancel dialog.
 */
package com.teltevo.nativeapp.settings.change_language

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.fentetix.DispatchingObserver
import app.home.items.HomeItemsAdapter
import app.language.LanguageViewModel
import app.language.ShowLanguagePopupAction
import com.google.android.material.button.MaterialButton
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity
import utils.showDialog

/**
 * Language picker; the tapped language is saved only after the user confirms the popup.
 */
class ChangeLanguageActivity : BaseActivity() {

    @JvmField
    val viewModel = viewModel<LanguageViewModel>()

    @JvmField
    val adapter = HomeItemsAdapter(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_language)
        findViewById<GeneralToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<MaterialButton>(R.id.applyButton).setOnClickListener { ShowLanguagePopupAction(this).invoke() }
        (viewModel.value.languagesLiveData.value as LiveData<*>).observe(this, DispatchingObserver(20, this))
    }

    /**
     * OK runs onConfirmed and then rebuilds the whole activity, so its views are inflated again;
     * cancel runs neither.
     */
    fun showPopup(message: String, onConfirmed: () -> Unit) {
        showDialog(null, message, R.string.ok, {
            onConfirmed()
            // Runs after onConfirmed, so the rebuilt screen reads whatever onConfirmed stored.
            recreate()
        }, R.string.cancel)
    }
}
