/*
 * Inflates the advertisements row layout from resources.
 */
package app.viewholders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import app.dashboard.AdStoriesAdapter;
import utils.ViewUtils;

public final class AdvertisementHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned by other code; SpacingItemDecoration reads it to find the last item position.
     */
    public AdStoriesAdapter adapter;

    public AdvertisementHolder(ViewGroup parent) {
        super(ViewUtils.inflate(parent, R.layout.view_holder_advertisements));
    }
}
