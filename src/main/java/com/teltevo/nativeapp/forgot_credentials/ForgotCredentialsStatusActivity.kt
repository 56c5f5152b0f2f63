/*
 * Sets the status layout and keeps its progress bar in a public lateinit field, so reading
 * progressBar before onCreate has run throws.
 */
package com.teltevo.nativeapp.forgot_credentials

import android.os.Bundle
import androidx.core.widget.ContentLoadingProgressBar
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity

/**
 * Forgot-credentials result screen; its steps are fragments shown above a progress bar.
 */
class ForgotCredentialsStatusActivity : BaseActivity() {

    lateinit var progressBar: ContentLoadingProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_credentials_status)
        progressBar = findViewById(R.id.progressBar)
    }
}
