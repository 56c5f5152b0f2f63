/*
 * OptionViewHolder inflates one option row from the bottom sheet row layout. It looks up the row's
 * image and text views once, so OptionAdapter can set them on every bind. It also gives the row a
 * minimum height from a dimension resource converted to pixels. OptionAdapter fills in option
 * during each bind.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtilsKt;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public BottomSheetOption option;
    public TextView textView;

    public OptionViewHolder(ViewGroup parent) {
        // Passing the parent supplies layout params, and false leaves attaching the row to
        // RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_view_bottom_sheet, parent, false));
        View foundImageView = this.itemView.findViewById(R.id.optionImageView);
        Intrinsics.checkNotNullExpressionValue(foundImageView, "findViewById(R.id.optionImageView)");
        this.imageView = (ImageView) foundImageView;
        View foundTextView = this.itemView.findViewById(R.id.optionTextView);
        Intrinsics.checkNotNullExpressionValue(foundTextView, "findViewById(R.id.optionTextView)");
        this.textView = (TextView) foundTextView;
        View itemView = this.itemView;
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // This keeps every row at least the resource height, even when its title is short.
        itemView.setMinimumHeight(ContextUtilsKt.dimenToPx(context, R.dimen.bottom_sheet_item_height));
    }
}
