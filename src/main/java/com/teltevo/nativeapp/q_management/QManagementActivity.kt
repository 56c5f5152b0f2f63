/*
 * Adds a book-appointment action to the toolbar menu and handles its clicks, while the home button
 * behaves like back.
 */
package com.teltevo.nativeapp.q_management

import android.view.Menu
import android.view.MenuItem

import com.teltevo.vtbarmenia.R

import ui.common.BaseActivity

class QManagementActivity : BaseActivity() {

    lateinit var bookAppointmentItem: MenuItem

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.book_appointment_menu, menu)
        menu?.let {
            // If the menu is null this field is never set, and reading it then throws.
            bookAppointmentItem = it.findItem(R.id.bookAppointment)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.bookAppointment -> {
                // The click is consumed but triggers nothing else.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }


}
