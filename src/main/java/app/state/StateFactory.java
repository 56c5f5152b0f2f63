/*
 * Produces, on each invoke, a new MutableLiveData that starts with a fresh FilterState; INSTANCE
 * is the shared factory that StateHolder passes to lazy.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import app.filter3.FilterState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StateFactory extends Lambda<MutableLiveData<FilterState>> implements Function0<MutableLiveData<FilterState>> {

	public static final StateFactory INSTANCE = new StateFactory();

	public StateFactory() {
		super(0);
	}

	@Override
	public final MutableLiveData<FilterState> invoke() {
		return new MutableLiveData<>(new FilterState());
	}
}
