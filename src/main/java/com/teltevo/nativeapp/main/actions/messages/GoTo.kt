/*
 * Starts the given activity class from this one, with no extras.
 */
package com.teltevo.nativeapp.main.actions.messages

import android.app.Activity
import android.content.Intent

fun Activity.goTo(screen: Class<out Activity>) = startActivity(Intent(this, screen))
