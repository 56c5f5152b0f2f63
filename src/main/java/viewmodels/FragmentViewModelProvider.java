/*
 * Constant swipe-row buttons. Each pairs a two-colour design of white and an accent with a label
 * and an icon. One static instance of each is handed to every row that uses it.
 */
package viewmodels;

import app.model.BackgroundButtonData;
import app.model.BackgroundButtonDesignData;

import com.teltevo.vtbarmenia.R;

/**
 * The buttons revealed by swiping a template or message row, in the order their rows show them.
 */
public final class FragmentViewModelProvider {
    /**
     * Pay, edit and reply share the azure accent; delete uses charcoal grey.
     */
    public static final BackgroundButtonData primaryButton = new BackgroundButtonData(new BackgroundButtonDesignData(R.color.white, R.color.colorAzureBlue), R.string.pay, R.drawable.ic_quick_pay);
    public static final BackgroundButtonData swipeButton = new BackgroundButtonData(new BackgroundButtonDesignData(R.color.white, R.color.colorAzureBlue), R.string.edit, R.drawable.ic_edit);
    public static final BackgroundButtonData deleteButton = new BackgroundButtonData(new BackgroundButtonDesignData(R.color.white, R.color.colorCharcoalGrey), R.string.delete, R.drawable.ic_delete);
    public static final BackgroundButtonData inboxSwipeButton = new BackgroundButtonData(new BackgroundButtonDesignData(R.color.white, R.color.colorAzureBlue), R.string.reply, R.drawable.ic_messages);
    /**
     * The same object as deleteButton, not a copy, so rows using either name show the delete
     * button.
     */
    public static final BackgroundButtonData commonSwipeButton = deleteButton;
}
