/*
 * Shows advertisement stories as BackgroundImageView rows, each given an AdViewData built from the
 * story's description and image URL. A tap on a row goes through an AdStoryClickAction to
 * onAdClick with the story at that position. DashboardItemsAdapter builds this adapter with an
 * AdStoryOpenAction as that callback.
 */
package app.dashboard;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AdViewData;
import app.viewholders.AdViewHolder;
import app.views.BackgroundImageView;

import kotlin.Unit;

import com.teltevo.nativeapp.data.models.response.AdStoryModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdStoriesAdapter extends RecyclerView.Adapter {

    /**
     * The list passed in, not a copy. DashboardItemsAdapter compares it by reference to decide
     * whether to build a new adapter.
     */
    public final List<AdStoryModel> ads;

    public final Function1<AdStoryModel, Unit> onAdClick;

    public AdStoriesAdapter(List items, AdStoryOpenAction onAdClick) {
        Intrinsics.checkNotNullParameter(items, "items");
        List adsList = items;

        this.ads = adsList;
        this.onAdClick = onAdClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AdViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder viewHolder = (AdViewHolder) holder;
        int itemPosition = position;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // There is no null check here, so a null entry throws when its fields are read.
        AdStoryModel adStoryItem = this.ads.get(itemPosition);
        AdViewData data = new AdViewData(adStoryItem.getDescription(), adStoryItem.getImageUrl());
        AdStoryClickAction callback = new AdStoryClickAction(this, itemPosition);
        BackgroundImageView adView = (BackgroundImageView) viewHolder.itemView;
        adView.setData(data);
        viewHolder.setOnClickCallback(callback);
    }

    @Override
    public int getItemCount() {
        return this.ads.size();
    }
}
