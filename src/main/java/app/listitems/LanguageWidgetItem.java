/*
 * Row listing language options as image-text radio buttons, together with a callback that receives
 * a string when a language is picked. Both fields are public and mutable, so the owner can replace
 * the list or the handler after the row is built.
 */
package app.listitems;

import api.ItemType;
import app.ui.ImageTextRadioButtonData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import java.util.List;

public final class LanguageWidgetItem implements ItemType {

    public List<ImageTextRadioButtonData> languages;
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onLanguageSelected;

    public LanguageWidgetItem(List<ImageTextRadioButtonData> languages, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onLanguageSelected) {
        super();
        this.languages = languages;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.LANGUAGE_WIDGET;
    }
}
