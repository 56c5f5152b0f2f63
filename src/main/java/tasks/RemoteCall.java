package tasks;

import android.os.RemoteException;

import api.ServiceApi;

/**
 * A remote operation run against a service client that may throw RemoteException.
 */
public interface RemoteCall<T, U>{

	public void invoke(final ServiceApi.Client client, final Object obj) throws RemoteException;
}
