/*
 * Mutable record of two remote calls, a platform listener reference and an event counter.
 */
package tasks;

public final class ListenerHolder<A, L>{

	public RemoteCall removeNotifier;

	public com.google.android.gms.common.api.internal.ListenerHolder listenerRef;

	public RemoteCall notifier;

	public int eventCount;

	public ListenerHolder(){
	}
}
