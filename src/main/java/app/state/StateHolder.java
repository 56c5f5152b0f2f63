/*
 * Creates one MutableLiveData<FilterState> through StateFactory on first access and returns that
 * same instance from getState, getFiltersLiveData and getFilterState.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import app.filter3.FilterState;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StateHolder {

	public final Lazy stateLazy;

	public StateHolder() {
		// Kotlin's default lazy is synchronized, so the factory runs at most once per holder.
		Lazy lazyState = LazyKt.lazy(StateFactory.INSTANCE);
		this.stateLazy = lazyState;
	}

	public final MutableLiveData<FilterState> getState() {
		return (MutableLiveData<FilterState>)stateLazy.getValue();
	}

	public final MutableLiveData<FilterState> getFiltersLiveData() {
		return getState();
	}

	public final MutableLiveData<FilterState> getFilterState() {
		return getState();
	}
}
