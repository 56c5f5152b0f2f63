/*
 * Caches the title, message and icon views of one inflated tutorial page, so TutorialPagerAdapter
 * can fill them on each bind without new lookups. The constructor finds each child by id. A child
 * missing from the layout leaves its field null, and one of another type fails the cast.
 */
package app.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

public final class TutorialItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;

    public final TextView messageView;

    public final TextView titleView;

    public TutorialItemViewHolder(final View itemView) {
        super(itemView);
        final View root = itemView;
        final View titleTarget = root.findViewById(R.id.tutorialTitleView);
        this.titleView = (TextView) titleTarget;
        final View messageTarget = root.findViewById(R.id.tutorialMessageView);
        this.messageView = (TextView) messageTarget;
        final View iconTarget = root.findViewById(R.id.tutorialIconView);
        this.iconView = (ImageView) iconTarget;
    }
}
