package tasks;

import common.Status;

/**
 * Receives a Status describing why a connection or call failed.
 */
public interface ErrorCallback{

	public void onFailure(final Status connectionResult);
}
