/*
 * Registration that hands the platform listener and int to its base class, and keeps the local
 * listener holder as holder2.
 */
package tasks;

final public class ListenerRegistration extends BaseRegistration
	{

		public final ListenerHolder holder2;

		public ListenerRegistration(

				final ListenerHolder holder,
				final com.google.android.gms.common.api.internal.ListenerHolder listener,
				final int f)
		{

			super(listener, f);

			this.holder2 = holder;
		}
	}
