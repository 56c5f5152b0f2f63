/*
 * RecyclerView adapter that shows a list of title/subtitle items, one DetailsTitleSubtitleView per
 * row. The public styling fields are read only when a row view is created. onCreateViewHolder
 * builds the view, applies the margin, then the optional colours and font. onBindViewHolder only
 * hands the item at the position to that view. Changing a styling field affects only rows created
 * later. The adapter never calls notify itself, so whoever replaces or edits items must.
 */
package app.details;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import app.model.TitleSubtitleData;

import app.ui.DetailsTitleSubtitleView;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    /**
     * Backing list. getItemCount and onBindViewHolder read it directly, so adapter positions index
     * into it unchanged.
     */
    public List<TitleSubtitleData> items = new ArrayList<>();

    /**
     * Colour resource ids, not colour values: they are resolved through Context.getColor when a
     * row is created, and null keeps the view's own colour.
     */
    public Integer subtitleColor;

    public Integer titleColor;

    /**
     * Font resource, Roboto by default; null leaves the view's typeface as it is.
     */
    public Integer fontResource = R.font.roboto;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DetailsTitleSubtitleView
        // rows.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((DetailsTitleSubtitleView) holder.itemView).setData(items.get(position));
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        DetailsTitleSubtitleView view = new DetailsTitleSubtitleView(context);
        ViewUtils.setMargin(view, R.dimen.detailsTitleSubtitleViewsMargin);

        Integer subtitleColor = this.subtitleColor;
        if (subtitleColor != null) {
            int subtitleColorRes = subtitleColor.intValue();
            TextView subtitleView = view.getSubtitleTextView();
            Context subtitleContext = view.getContext();
            subtitleView.setTextColor(subtitleContext.getColor(subtitleColorRes));
        }
        Integer titleColor = this.titleColor;
        if (titleColor != null) {
            int titleColorRes = titleColor.intValue();
            TextView titleView = view.getTitleTextView();
            Context titleContext = view.getContext();
            titleView.setTextColor(titleContext.getColor(titleColorRes));
        }
        // Only the title text view gets this typeface; the subtitle keeps its default.
        Integer titleFont = this.fontResource;
        if (titleFont != null) {
            int titleFontRes = titleFont.intValue();
            TextView fontTitleView = view.getTitleTextView();
            Context fontContext = view.getContext();
            Typeface typeface = ResourcesCompat.getFont(fontContext, titleFontRes);
            fontTitleView.setTypeface(typeface);
        }

        return new MessageViewHolder(view);
    }
}
