/*
 * Listener request that passes the listener key to its parent and keeps a separate local listener
 * holder alongside.
 */
package tasks;

final public class FilteredRegistration extends ListenerRequest
	{

		public final ListenerHolder holder;

		public FilteredRegistration(

				final ListenerHolder holder,
				final com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey listener)
		{

			super(listener);

			this.holder = holder;
		}
	}
