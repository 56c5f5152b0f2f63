/*
 * Runs one call against an API client and may throw RemoteException.
 */
package tasks;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

public interface RemoteCall<T, U>{

	public void invoke(final Api.Client client, final Object obj) throws RemoteException;
}
