/*
 * OptionAdapter binds each BottomSheetOption in the list to an OptionViewHolder row, showing its
 * title and its image resource when it has one. Every bound row gets an OptionClickListener of
 * kind 0 that holds the row position. On a tap, that listener passes options.get(position) to
 * onOptionSelected. The item count equals the list size.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public final class OptionAdapter extends RecyclerView.Adapter {
    /**
     * This is invoked with the tapped option; in BottomSheetFragment it is an OptionSelectHandler.
     */
    public final Function1<BottomSheetOption, Unit> onOptionSelected;
    public final List<BottomSheetOption> options;

    public OptionAdapter(List list, OptionSelectHandler optionSelectHandler) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.options = list;
        this.onOptionSelected = optionSelectHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OptionViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        BottomSheetOption option = this.options.get(position);
        // A null entry skips the text and image setup, so a reused holder keeps the views of
        // whatever it showed before.
        holder.option = option;
        if (option != null) {
            TextView textView = holder.textView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("optionTextView");
                throw null;
            }
            textView.setText(option.getTitle());
            Number image = option.getImage();
            if (image != null) {
                ImageView imageView = holder.imageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optionImageView");
                    throw null;
                }
                // VISIBLE has to be set again because a reused holder may have been hidden by an
                // earlier option without an image.
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(image.intValue());
            } else {
                ImageView imageView = holder.imageView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optionImageView");
                    throw null;
                }
                // INVISIBLE keeps the image space, so titles stay aligned whether or not a row has
                // an image.
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        // The position is captured at bind time, and kind 0 selects the option branch of
        // OptionClickListener.
        holder.itemView.setOnClickListener(new OptionClickListener(position, 0, this));
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }
}
