package app.dashboard;

import base.UnitValue;

import functions.NullaryFunction;

import runtime.ArityLambda;

/**
 * Deferred click for one ad story; the position is read at click time against the current ads
 * list.
 */
public final class AdStoryClickAction extends ArityLambda implements NullaryFunction<UnitValue> {
    public final AdStoriesAdapter adapter;

    public final int position;

    public AdStoryClickAction(AdStoriesAdapter adStoriesAdapter, int position) {
        super(0);
        this.adapter = adStoriesAdapter;
        this.position = position;
    }

    @Override
    public final UnitValue invoke() {
        AdStoriesAdapter adStoriesAdapter = this.adapter;
        // A position beyond the list size throws IndexOutOfBoundsException.
        adStoriesAdapter.onAdClick.invoke(adStoriesAdapter.ads.get(this.position));
        return UnitValue.INSTANCE;
    }
}
