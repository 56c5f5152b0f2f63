/*
 * Hosts the change-password flow. onCreate inflates the layout, installs the toolbar as the action
 * bar, and shows ChangePasswordFragment. The activity-scoped view model's step and processing
 * LiveData are observed by two different dispatcher classes. Pressing back reports RESULT_CANCELED
 * before the default back handling runs.
 */
package com.teltevo.nativeapp.change_password

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import com.teltevo.nativeapp.subviews.VTBProgressIndicator
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity
import app.changepassword.ChangePasswordFragment
import app.changepassword.ObserverDispatcher as ChangePasswordObserver
import app.dialog.replaceFragment
import app.observers2.ObserverDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.changepassword.model.ChangePasswordViewModel

class ChangePasswordActivity : BaseActivity() {

    private val viewModel: ChangePasswordViewModel by viewModel()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var messageTextView: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        val toolbar = findViewById<GeneralToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        messageTextView = findViewById(R.id.messageTextView)
        val stepsProgressBar: VTBProgressIndicator = findViewById(R.id.stepsProgressBar)

        // Both observers are tied to this activity's lifecycle. ChangePasswordObserver is the
        // change-password package's dispatcher, a different class from the observers2
        // ObserverDispatcher used on the next line.
        viewModel.stepLiveData.observe(this, ChangePasswordObserver(0, this))
        viewModel.processingLiveData.observe(this, ObserverDispatcher(1, this))

        replaceFragment(ChangePasswordFragment())
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed, so it is already in place if the default
        // handling finishes the activity.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        val RESULT_CODE_NONE = Activity.RESULT_CANCELED
    }

}
