package tasks;

abstract public class ListenerRequest<A, L>{

		/**
		 * The listener key is accepted but never stored.
		 */
		public ListenerRequest(final ItemsFragment.ListenerKey<L> listener){


		}

}
