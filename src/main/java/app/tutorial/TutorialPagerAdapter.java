/*
 * Feeds tutorial pages to a RecyclerView-based pager. Each page inflates the tutorial item layout
 * into a TutorialItemViewHolder. Binding first applies the shared TutorialDesignData and then
 * copies one TutorialModel into the holder. The page count is the size of the list passed to the
 * constructor, which is kept by reference.
 */
package app.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.List;

import utils.ContextUtilsKt;

public final class TutorialPagerAdapter extends RecyclerView.Adapter<TutorialItemViewHolder> {
    public final TutorialDesignData designData;
    public final List<TutorialModel> items;

    public TutorialPagerAdapter(
            final ArrayList<TutorialModel> itemList,
            final TutorialDesignData designData
    ) {
        super();
        this.items = itemList;
        this.designData = designData;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final TutorialItemViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        final View itemRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutorial_item, parent, false);
        // -1 in both directions is MATCH_PARENT, so each page fills the whole pager.
        itemRoot.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new TutorialItemViewHolder(itemRoot);
    }

    @Override
    public final void onBindViewHolder(
            final TutorialItemViewHolder holder,
            final int position
    ) {
        // Styling runs on every bind, before any text is set. A null design field skips its step,
        // so the view keeps whatever value it already holds.
        final TutorialModel model = this.items.get(position);
        final TutorialDesignData designData = this.designData;
        TutorialItemViewHolder holderRef = holder;
        final Number titleAttributedColor = designData.titleAttributedColor;
        int resolvedValue;
        Context context;
        if (titleAttributedColor != null) {
            resolvedValue = titleAttributedColor.intValue();
            context = holderRef.itemView.getContext();
            // The field is a theme attribute id, so it is resolved to a colour against the item's
            // context before use.
            holderRef.titleView.setTextColor(ContextUtilsKt.resolveAttrValue(context, resolvedValue));
        }

        final Number messageAttributedColor = designData.messageAttributedColor;
        if (messageAttributedColor != null) {
            resolvedValue = messageAttributedColor.intValue();
            context = holderRef.itemView.getContext();
            holderRef.messageView.setTextColor(ContextUtilsKt.resolveAttrValue(context, resolvedValue));
        }

        final Number textAlignment = designData.textAlignment;
        int resolvedAlignmentValue;
        if (textAlignment != null) {
            resolvedAlignmentValue = textAlignment.intValue();
            // One alignment value is applied to both the title and the message.
            holderRef.titleView.setTextAlignment(resolvedAlignmentValue);
            holderRef.messageView.setTextAlignment(resolvedAlignmentValue);
        }

        final Number titleTextSize = designData.titleTextSize;
        if (titleTextSize != null) {
            resolvedValue = titleTextSize.intValue();
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX. It matches getDimension, which already returns
            // pixels, so the size is not scaled a second time.
            holderRef.titleView.setTextSize(0, holderRef.itemView.getContext().getResources().getDimension(resolvedValue));
        }

        final Number messageTextSize = designData.messageTextSize;
        if (messageTextSize != null) {
            resolvedValue = messageTextSize.intValue();
            holderRef.messageView.setTextSize(0, holderRef.itemView.getContext().getResources().getDimension(resolvedValue));
        }

        // Title and message are string resource ids and the icon is a drawable id, all taken from
        // the model at this position.
        holderRef.titleView.setText(model.title);
        holderRef.messageView.setText(model.message);
        final int icon = model.icon;
        holderRef.iconView.setImageResource(icon);
    }
}
