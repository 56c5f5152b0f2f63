/*
 * Plain RecyclerView holder for a DetailsTitleSubtitleView row; it adds no fields of its own.
 */
package app.details;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DetailsTitleSubtitleView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageViewHolder(DetailsTitleSubtitleView view) {
        super(view);
    }
}
