/*
 * Tracks the resumed activity so that flows can be started over it. attach must run once to
 * register the lifecycle callbacks. Until then, and whenever no activity is resumed, pushModal
 * does nothing and canPushModal returns false. pushAndForget skips the tracking and starts the
 * flow from the activity it is given.
 */
package flows

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * A screen or sequence of screens that can be started from a host activity.
 */
fun interface Flow {
    fun start(host: Activity)
}

/**
 * Starts flows either over the activity in front (modal) or from a given activity, which the flow may replace.
 */
object Flows : Application.ActivityLifecycleCallbacks {
    /**
     * A weak reference, so tracking the front activity does not keep a destroyed one in memory.
     */
    private var front: WeakReference<Activity>? = null

    fun attach(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun canPushModal(): Boolean = front?.get()?.isFinishing == false

    fun pushModal(flow: Flow) {
        front?.get()?.let(flow::start)
    }

    fun pushAndForget(activity: Activity, flow: Flow) {
        flow.start(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        front = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only when the paused activity is the tracked one, so a late pause of an older
        // activity cannot wipe a newer front.
        if (front?.get() === activity) front = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
