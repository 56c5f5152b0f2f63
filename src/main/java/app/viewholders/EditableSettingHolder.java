package app.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.SettingItem;
import app.settings.items.EditableSettingItem;
import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import utils.ContextUtilsKt;
import utils.ViewUtils;

/**
 * Row for one editable setting. The title, subtitle, add/remove icon, drag handle and card come
 * from list_item_editable_setting, and every id lookup must succeed.
 */
public final class EditableSettingHolder extends RecyclerView.ViewHolder {
    public static final int defaultState = 0;
    public SettingItem setting;
    public boolean selected;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public ImageView dragAndDropHandleImageView;
    public androidx.recyclerview.widget.ItemTouchHelper touchHelper;
    public MaterialCardView containerCardView;
    public ImageView addRemoveImageView;
    public boolean visible;

   public EditableSettingHolder(@NotNull ViewGroup parent) {
        super(ViewUtils.inflate(parent, R.layout.list_item_editable_setting));

        View itemView = this.itemView;
        View view = itemView.findViewById(R.id.addRemoveImageView);
        // findViewById returning null fails here, so the layout must contain every id.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.addRemoveImageView)");
        this.addRemoveImageView = (ImageView) view;
        View view2 = itemView.findViewById(R.id.containerCardView);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(R.id.containerCardView)");
        this.containerCardView = (MaterialCardView) view2;
        View view3 = itemView.findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(R.id.titleTextView)");
        this.titleTextView = (TextView) view3;
        View view4 = itemView.findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(R.id.subtitleTextView)");
        this.subtitleTextView = (TextView) view4;
        View view5 = itemView.findViewById(R.id.dragAndDropHandleImageView);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(R.id.dragAndDropHandleImageView)");
        this.dragAndDropHandleImageView = (ImageView) view5;

        Context context = this.itemView.getContext();
        Number defaultColor7 = R.attr.editableSettingTitleColor;

        boolean z5 = false;
        // A resource id of 0 is treated as missing, and the colour step is then skipped. Generated
        // ids are never 0, so in practice this step always runs.
        if (!(defaultColor7.intValue() == 0)) {
            z5 = true;
        }
        if (!z5) {
            defaultColor7 = null;
        }
        if (defaultColor7 != null) {
            Context context2 = context;
            int intValue = defaultColor7.intValue();
            TextView textView = this.titleTextView;
            if (textView != null) {
                Intrinsics.checkNotNullExpressionValue(context2, "");
                textView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, intValue));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        }

        Context context3 = context;
        Number defaultColor8 = R.attr.editableSettingSubtitleColor;

        boolean z6 = false;
        if (!(defaultColor8.intValue() == 0)) {
            z6 = true;
        }
        if (!z6) {
            defaultColor8 = null;
        }
        if (defaultColor8 != null) {
            int intValue2 = defaultColor8.intValue();
            TextView textView2 = this.subtitleTextView;
            if (textView2 != null) {
                Intrinsics.checkNotNullExpressionValue(context3, "");
                textView2.setTextColor(ContextUtilsKt.resolveAttrValue(context3, intValue2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                throw null;
            }
        }

        Context context4 = context;
        Number defaultColor9 = R.attr.editableSettingBorderColor;

        boolean z7 = false;
        if (!(defaultColor9.intValue() == 0)) {
            z7 = true;
        }
        if (!z7) {
            defaultColor9 = null;
        }
        if (defaultColor9 != null) {
            int colorRes = defaultColor9.intValue();
            MaterialCardView materialCardView = this.containerCardView;
            if (materialCardView != null) {
                Intrinsics.checkNotNullExpressionValue(context4, "");
                materialCardView.setStrokeColor(ContextUtilsKt.resolveAttrValue(context4, colorRes));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("containerCardView");
                throw null;
            }
        }

        Number resource$default = R.drawable.ic_drag_drop;
        boolean z8 = resource$default.intValue() != 0;
        // Если нет ресурса — принудительно в null
        resource$default = z8 ? resource$default : null;
        if (resource$default != null) {
            int resId = resource$default.intValue();
            ImageView imageView = this.dragAndDropHandleImageView;
            if (imageView != null) {
                imageView.setImageResource(resId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dragAndDropHandleImageView");
                throw null;
            }
        }

        MaterialCardView materialCardView2 = this.containerCardView;
        if (materialCardView2 != null) {
            Resources resources = context.getResources();
            // Stroke width comes from the oneDp dimension, truncated to whole pixels; for example,
            // 2.625px becomes 2.
            materialCardView2.setStrokeWidth((int) resources.getDimension(R.dimen.oneDp));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("containerCardView");
            throw null;
        }

        Number defaultResource2 = R.dimen.generalComponentCornerRadius;

        boolean z9 = defaultResource2.intValue() != 0;
        // optional<T> == если res отсутствует, R.dimen... == null
        defaultResource2 = z9 ? defaultResource2 : null;
        if (defaultResource2 != null) {
            int radiusRes = defaultResource2.intValue();
            MaterialCardView materialCardView3 = this.containerCardView;
            if (materialCardView3 != null) {
                Resources resources2 = context.getResources();
                materialCardView3.setRadius(resources2.getDimension(radiusRes));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("containerCardView");
                throw null;
            }
        }

        // Side and top margins go on the root view after the card styling is done.
        View view9 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view9, "itemView");
        ViewUtils.setHorizontalMargin(view9, R.dimen.defaultSideMargin);
        View view10 = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view10, "itemView");
        ViewUtils.setTopMargin(view10, R.dimen.editableSettingViewTopMargin);
   }

    /**
     * A null item, or an item with null data, leaves the row as it was last bound, although
     * setting is still replaced.
     */
    public final void bind(@Nullable EditableSettingItem editableSettingItem) {
        if (editableSettingItem != null) {
            boolean z = false;
            SettingItem setting = editableSettingItem.data;
            this.setting = setting;
            if (setting != null) {
                String title = setting.getTitle();
                TextView textView = this.titleTextView;
                if (textView != null) {
                    textView.setText(title);
                    this.visible = setting.isVisible();
                    // A visible setting shows the red remove icon. A hidden setting shows the
                    // green add icon.
                    int sourceRes = this.visible ? R.drawable.ic_remove_red : R.drawable.ic_add_green;
                    ImageView imageView = this.addRemoveImageView;
                    if (imageView != null) {
                        imageView.setImageResource(sourceRes);
                        String subtitle = setting.getSubtitle();
                        TextView textView4 = this.subtitleTextView;
                        if (textView4 != null) {
                            textView4.setText(subtitle);
                            TextView textView5 = this.subtitleTextView;
                            if (textView5 != null) {
                                // The subtitle is hidden with GONE (8) only when it is null; an
                                // empty string stays VISIBLE (0).
                                if (subtitle != null) {
                                   z = true;
                                }
                                int i = 8;
                                if (z) i = 0;
                                textView5.setVisibility(i);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("addRemoveImageView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
        }
    }
}
