package app.state;

import androidx.lifecycle.MutableLiveData;

import app.filters.FilterState;

import rf.Lazy;
import rf.f_2;

/**
 * Holds one shared FilterState LiveData, created on first access rather than at construction.
 */
public final class StateHolder {

	public final Lazy stateLazy;

	public StateHolder() {
		Lazy lazyState = f_2.b(StateFactory.INSTANCE);
		this.stateLazy = lazyState;
	}

	public final MutableLiveData<FilterState> getState() {
		return (MutableLiveData<FilterState>)stateLazy.getValue();
	}
}
