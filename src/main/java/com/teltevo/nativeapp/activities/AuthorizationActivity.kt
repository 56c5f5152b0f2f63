/*
 * Shows the authorization layout, where one button starts sign-in and the other starts sign-up.
 */
package com.teltevo.nativeapp.activities

import android.os.Bundle

import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity
import app.observers2.SignInClickAction
import app.observers2.SignUpClickAction

class AuthorizationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_authorization)
        // The accept button maps to sign-in and the cancel button maps to sign-up; each click
        // builds and invokes a new action that wraps this activity.
        findViewById<SolidButton>(R.id.acceptButton).onClickListener = { SignInClickAction(this).invoke() }
        findViewById<SolidButton>(R.id.cancelButton).onClickListener = { SignUpClickAction(this).invoke() }
    }
}
