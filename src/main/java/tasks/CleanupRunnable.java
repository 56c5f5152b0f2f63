/*
 * Runs one of three deferred cleanups picked by the type code: clear a tracker's pending screen,
 * drop a connector's remote and reconnect, or send status 4 to a listener.
 */
package tasks;

import common.Status;
import measurement.RemoteConnection;
import measurement.ScreenTracker;
import measurement.ServiceConnector;

final public class CleanupRunnable implements Runnable {
	public final Object target;
	public final int type;

	public CleanupRunnable(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	final public void run() {
		switch (this.type) {
			case 1:
				((ScreenTracker) this.target).pendingScreen = null;
				return;
			default:
				// Any type besides 0 and 1 lands here, so the target must then be a
				// RemoteConnection.
				final ServiceConnector connector = ((RemoteConnection) this.target).connector;
				connector.remote = null;
				connector.reconnect();
				return;
			case 0:
				final StatusListener statusListener = ((TitleSubtitleData) this.target).statusListener;
				final Status status = new Status(4);
				((StatusHandler) statusListener).onStatus(status);
		}
		return;
	}

}
