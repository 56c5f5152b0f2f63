/*
 * Posts a task to a Handler on the main looper, so it runs on the main thread after delayMillis,
 * whichever thread calls.
 */
package com.teltevo.nativeapp.login

import android.os.Handler
import android.os.Looper

object TaskExecutor {
    private val handler = Handler(Looper.getMainLooper())

    fun executeUiTask(delayMillis: Long, task: () -> Unit) {
        handler.postDelayed(task, delayMillis)
    }
}
