/*
 * Base for listener requests, constructed from a platform listener key.
 */
package tasks;

import com.google.android.gms.common.api.internal.ListenerHolder;

abstract public class ListenerRequest<A, L>{

		public ListenerRequest(final ListenerHolder.ListenerKey<L> listener){


		}

}
