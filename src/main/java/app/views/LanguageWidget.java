/*
 * Shows a vertical list of language rows on a white background. setItems clears the container and
 * builds one LanguageItemView per item, in list order, with its icon URL, label and checked state;
 * the last row hides its separator. Each row gets a LanguageSyncAction bound to its item and this
 * widget, so checking a row re-syncs every row's checked state and passes the item id to
 * onLanguageSelected.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.vtbarmenia.R;

import app.ui.ImageTextRadioButton;
import app.ui.ImageTextRadioButtonData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import utils.ViewUtils;

import java.util.List;

public final class LanguageWidget extends ConstraintLayout {
    public LanguageWidget(Context context) {
        super(context, null);
        // Inflated before the lookup below, which finds the container the rows go into.
        View.inflate(context, R.layout.view_vtb_language_widget, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.linearLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.linearLayout)");
        this.itemsLayout = (LinearLayout) findViewById;
        setBackgroundColor(context.getColor(R.color.white));
    }

    @Nullable
    public final List<ImageTextRadioButtonData> getItems() {
        return this.items;
    }

    /**
     * Rebuilds all rows from scratch on every call; a null list leaves the container empty.
     */
    public final void setItems(@Nullable List<ImageTextRadioButtonData> list) {
        this.items = list;
        LinearLayout linearLayout = this.itemsLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemsLayout");
            throw null;
        }
        linearLayout.removeAllViews();
        Iterable<ImageTextRadioButtonData> iterable = this.items;
        if (iterable != null) {
            int i = 0;
            for (ImageTextRadioButtonData imageTextRadioButtonData : iterable) {
                int i2 = i + 1;
                // Guards the running index against wrapping negative once it passes
                // Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final ImageTextRadioButtonData imageTextRadioButtonData2 = imageTextRadioButtonData;
                LinearLayout linearLayout2 = this.itemsLayout;
                if (linearLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsLayout");
                    throw null;
                }
                List list2 = this.items;
                boolean z = false;
                if (list2 != null) {
                    // Marks the last row: for three items size - 1 is 2, so only the row at index
                    // 2 gets z true and hides its separator.
                    Object valueOf= list2.size() - 1;

                    z = i == ((Number) valueOf).intValue();
                }
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ImageTextRadioButton languageItemView = new LanguageItemView(context);

                String str = imageTextRadioButtonData2.iconUrl;
                languageItemView.setStartIconUrl(str);
                languageItemView.setText(imageTextRadioButtonData2.label);
                // isChecked is compared with true, so a null value counts as unchecked.
                languageItemView.setChecked(Intrinsics.areEqual(imageTextRadioButtonData2.isChecked,true));
                languageItemView.setSeparatorVisible(!z);
                languageItemView.setOnCheckListener(new LanguageSyncAction(imageTextRadioButtonData2, this));

                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                linearLayout2.addView(languageItemView, new LinearLayout.LayoutParams(-1, -2));
                i = i2;
            }
        }
    }

    /**
     * Assigned in the constructor; setItems and LanguageSyncAction read it.
     */
    public LinearLayout itemsLayout;
    @Nullable
    public List<ImageTextRadioButtonData> items;
    @Nullable
    public Function1<? super String, Unit> onLanguageSelected;

    @Nullable
    public final Function1<String, Unit> getOnLanguageSelected() {
        return (Function1<String, Unit>) this.onLanguageSelected;
    }

    public final void setOnLanguageSelected(@Nullable Function1<? super String, Unit> function1) {
        this.onLanguageSelected = function1;
    }
}
