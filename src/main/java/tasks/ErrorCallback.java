/*
 * Receives a ConnectionResult through its single onFailure method.
 */
package tasks;

import com.google.android.gms.common.ConnectionResult;

public interface ErrorCallback{

	public void onFailure(final ConnectionResult connectionResult);
}
