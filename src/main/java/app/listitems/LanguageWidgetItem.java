package app.listitems;

import api.ItemType;
import app.ui.ImageTextRadioButtonData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

import java.util.List;

/**
 * Language picker row; neither argument is null-checked.
 */
public final class LanguageWidgetItem implements ItemType {

    public List<ImageTextRadioButtonData> languages;
    public cg.l_2<? super String, rf.o_2> onLanguageSelected;

    public LanguageWidgetItem(List<ImageTextRadioButtonData> languages, cg.l_2<? super String, rf.o_2> onLanguageSelected) {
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
