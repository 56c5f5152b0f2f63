package tasks;

/**
 * Keeps the notifier and removal calls for a listener, plus an event counter.
 */
public final class ListenerHolder<A, L>{

	public RemoteCall removeNotifier;

	public ItemsFragment listenerRef;

	public RemoteCall notifier;

	public int eventCount;

	public ListenerHolder(){
	}
}
