package app.observers;

import android.content.Context;

import action.BottomMessageView;

import actionviews.TextViewData;

import com.teltevo.uicomponents.subviews.NettellerButton;

import com.teltevo.vtbarmenia.R;

import java.util.List;

/**
 * {@link BaseStatusSheet} with a text message and dynamic buttons.
 */
public final class TextViewSheet extends BaseStatusSheet {

    /**
     * Passed to the message view unchanged when content is populated.
     */
    public final TextViewData textViewData;
    public final List<NettellerButton> buttons;

    public TextViewSheet(
            StatusModel statusModel,
            TextViewData viewData,
            List<? extends NettellerButton> buttons) {
        // No transaction is kept, so the details click in StatusClickListener does nothing here.
        super(null, statusModel, 0.25F);
        this.textViewData = viewData;
        // Unchecked cast; the list must only be read as NettellerButton, not written through this
        // field.
        this.buttons = (List<NettellerButton>) buttons;
    }

    /**
     * {@inheritDoc}<br>
     * adds the message view and buttons
     */
    @Override
    public final void populateContent() {
        super.populateContent();

        Context context = requireContext();
        final BottomMessageView bottomMessageView = new BottomMessageView(context);
        bottomMessageView.setTextViewData(textViewData);
        bottomMessageView.setButtons(buttons);

        // Added after the base content, so the message appears below the status.
        addExtraContent(bottomMessageView, R.drawable.shape_bottom_actions_view);
    }
}
