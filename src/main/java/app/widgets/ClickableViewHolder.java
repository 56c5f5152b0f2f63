/*
 * Base list holder that adds an optional click callback, string formatting from resources, and a
 * way to show or collapse its row.
 */
package app.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

public class ClickableViewHolder<T extends View> extends RecyclerView.ViewHolder {
    public static final int FLAGS;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onClickCallback;

    static {
        FLAGS = 0;
    }

    public ClickableViewHolder(T itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnClickCallback() {
        return this.onClickCallback;
    }

    public void setOnClickCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.onClickCallback = callback;
        // The listener reads the callback at click time; after this call the row stays clickable
        // even if the callback is later cleared.
        this.itemView.setOnClickListener(new ClickListener(0, this));
    }

    public final String getFormattedString(Integer idStr, Object... formatArguments) {
        Intrinsics.checkNotNullParameter(formatArguments, "formatArguments");
        String value = null;
        // A null resource id gives null instead of throwing.
        if (idStr == null) {
            return value;
        }
        return this.itemView.getContext().getString(((int)idStr), Arrays.copyOf(formatArguments, formatArguments.length));
    }

    public final void updateVisibility(boolean isVisible, Integer topMargin) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        this.itemView.setVisibility(isVisible ? 0 : 8);
        if (isVisible) {
            ViewUtils.initView(this.itemView);
            if (topMargin != null) {
                ViewUtils.setTopMargin(this.itemView, topMargin.intValue());
            }
        } else {
            // A 0 by 0 layout size keeps the hidden row from taking up space in the list.
            this.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }
}
