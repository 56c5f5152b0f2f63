/*
 * Defines a row of kind ONLINE_HELP_BANKER that offers contact with a personal banker. Its icon,
 * title and button text are fixed, and its design data is supplied by the caller.
 */
package app.listitems;

import api.ItemType;
import app.model.IconTextSubTextButtonDesignData;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineHelpBankerItem implements ItemType {
    public final int buttonRes;
    public final IconTextSubTextButtonDesignData designData;
    public final int iconRes;
    /**
     * Not set by the constructor and stays null until assigned, unlike the final resource fields.
     */
    public String phoneNumber;
    public final int titleRes;

    public OnlineHelpBankerItem(final IconTextSubTextButtonDesignData iconTextSubTextButtonDesignData) {
        // Rejects null design data by throwing before any field is set.
        Intrinsics.checkNotNullParameter(iconTextSubTextButtonDesignData, "designData");
        this.iconRes = R.drawable.ic_help;
        this.titleRes = R.string.personal_banker;
        this.buttonRes = R.string.contact_now;
        this.designData = iconTextSubTextButtonDesignData;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.ONLINE_HELP_BANKER;
    }
}
