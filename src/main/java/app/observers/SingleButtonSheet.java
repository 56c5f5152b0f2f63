package app.observers;

import androidx.annotation.NonNull;

import com.teltevo.uicomponents.subviews.NettellerButton;

import com.teltevo.nativeapp.data.models.response.TransactionModel;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;

/**
 * {@link BaseStatusSheet} with a single button as extra content.
 *
 * @param statusModel data for the status
 * @param button action button
 */
public final class SingleButtonSheet extends BaseStatusSheet {

    // data
    public final NettellerButton button;

    /**
     * The button is stored as a NettellerButton, so SolidButton must be a subtype of it.
     */
    public SingleButtonSheet(
            @NonNull StatusModel statusModel,
            api.Transaction transactionModel,
            SolidButton button) {
        // Unlike the list sheets, this one keeps the transaction model so the details click can
        // open it.
        super(transactionModel, statusModel, 0.25F);
        this.button = button;
    }

    /**
     * {@inheritDoc}<br>
     * adds the button
     */
    @Override public final void populateContent() {
        super.populateContent();
        // A null background means the button is added without the bottom actions shape.
        addExtraContent(button, null);
    }
}
