/*
 * Row click callback for AdStoriesAdapter that passes the story at the stored position, read from
 * the adapter's list when invoked, to the adapter's onAdClick.
 */
package app.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdStoryClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdStoriesAdapter adapter;

    public final int position;

    public AdStoryClickAction(AdStoriesAdapter adStoriesAdapter, int position) {
        super(0);
        this.adapter = adStoriesAdapter;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        AdStoriesAdapter adStoriesAdapter = this.adapter;
        adStoriesAdapter.onAdClick.invoke(adStoriesAdapter.ads.get(this.position));
        return Unit.INSTANCE;
    }
}
