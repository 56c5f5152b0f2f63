/*
 * Base for listener registrations that keeps the given listener holder, with no required features
 * and auto-resolution switched on.
 */
package tasks;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;

abstract public class BaseRegistration<A, L>{

	public final ListenerHolder holder;

	public final boolean autoResolve;

	public final Feature[] features;

	public BaseRegistration(final ListenerHolder holder, final int f){

		this.holder = holder;

		this.features = null;

		this.autoResolve = true;
	}
}
