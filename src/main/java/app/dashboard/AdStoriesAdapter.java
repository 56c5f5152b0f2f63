package app.dashboard;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AdViewData;
import app.viewholders.AdViewHolder;
import app.views.BackgroundImageView;

import base.UnitValue;

import com.teltevo.nativeapp.data.models.response.AdStoryModel;

import functions.UnaryFunction;

import java.util.List;

import runtime.NullChecks;

/**
 * Lists ad stories; items must be non-null and are held by reference.
 */
public final class AdStoriesAdapter extends RecyclerView.Adapter {

    public final List<AdStoryModel> ads;

    public final UnaryFunction<AdStoryModel, UnitValue> onAdClick;

    public AdStoriesAdapter(List items, AdStoryOpenAction onAdClick) {
        NullChecks.checkParameter(items, "items");
        List adsList = items;

        this.ads = adsList;
        this.onAdClick = onAdClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        return new AdViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder viewHolder = (AdViewHolder) holder;
        int itemPosition = position;
        NullChecks.checkParameter(viewHolder, "holder");

        AdStoryModel adStoryItem = this.ads.get(itemPosition);
        // Each bind builds fresh view data and a fresh click action, so recycled views never keep
        // an earlier story's callback.
        AdViewData data = new AdViewData(adStoryItem.getDescription(), adStoryItem.getImageUrl());
        AdStoryClickAction callback = new AdStoryClickAction(this, itemPosition);
        BackgroundImageView adView = (BackgroundImageView) viewHolder.itemView;
        adView.setData(data);
        // The holder, not the view, owns the click callback for the row.
        viewHolder.setOnClickCallback(callback);
    }

    @Override
    public int getItemCount() {
        return this.ads.size();
    }
}
