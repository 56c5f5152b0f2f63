/*
 * Runs when a language row is checked. It marks as checked every LanguageItemView in the widget
 * whose text equals the chosen item's label and unchecks the rest, then reports the item's id to
 * the widget's selection callback.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.ImageTextRadioButton;
import app.ui.ImageTextRadioButtonData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;


import java.util.Iterator;

public final class LanguageSyncAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final ImageTextRadioButtonData languageItem;
    public final LanguageWidget widget;

    public LanguageSyncAction(ImageTextRadioButtonData languageItem, LanguageWidget widget) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.languageItem = languageItem;
        this.widget = widget;
    }

    @Override
    public final Unit invoke() {
        String str = languageItem.label;
        // With a null label the rows keep their checked state, but the selection callback below
        // still fires.
        if (str != null) {
            LinearLayout linearLayout = widget.itemsLayout;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsLayout");
                throw null;
            }
            Iterator it = ViewGroupKt.getChildren(linearLayout).iterator();
            while (true) {
                Iterator viewIterator = (Iterator) it;
                if (!viewIterator.hasNext()) {
                    break;
                }
                View viewNext = (View) viewIterator.next();
                if (viewNext instanceof LanguageItemView) {
                    ImageTextRadioButton languageItemView = (LanguageItemView) viewNext;
                    // Rows are matched by their displayed text, so two rows with the same label
                    // both end up checked; children that are not LanguageItemView are left as they
                    // are.
                    languageItemView.setChecked(Intrinsics.areEqual(languageItemView.getText(), str));
                }
            }
        }
        Function1<? super String, Unit> onLanguageSelected = widget.getOnLanguageSelected();
        if (onLanguageSelected != null) {
            // The item's id, not its label, is what the listener receives.
            onLanguageSelected.invoke(languageItem.id);
        }
        return Unit.INSTANCE;
    }
}
