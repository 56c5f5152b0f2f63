/*
 * Shows the final self-registration screen: a success status with icon and message, and one button
 * that hands control to RegistrationSuccessFinisher.
 */
package com.teltevo.nativeapp.registration

import android.os.Bundle

import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R

import app.binding.ContainerBinding
import app.dialog.replaceFragment
import app.observers.StatusModel
import app.observers.TextViewSheet

import actionviews.TextViewData
import registration.RegistrationSuccessFinisher

import ui.common.BaseActivity

class RegistrationSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ContainerBinding.inflate(layoutInflater).rootView)

        val gotoLogin = SolidButton(this, null).apply {
            text = getString(R.string.go_to_login)
            // this@ is needed because plain this here is the button, not the activity.
            setOnClickListener { RegistrationSuccessFinisher(this@RegistrationSuccessActivity).invoke() }
        }

        // Only the title and icon are filled in; the two trailing fields are left null.
        val model = StatusModel(
            getString(R.string.self_registration_success),
            R.drawable.ic_success,
            null,
            null
        )

        // The sheet receives the message text in white and the login button as its only action.
        replaceFragment(TextViewSheet(model, TextViewData(R.string.self_registration_success_message, getColor(R.color.white)), listOf(gotoLogin)))
    }
}
