/*
 * Compound row showing two text inputs and an optional label below them, filled from a
 * DoubleTextItem. The constructor inflates the layout and binds its three children. setData clears
 * and refills them and shows the row only for a selected item. setTextInputBackgroundColor applies
 * one colour resource to both inputs and the label.
 */
package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.TextInputsBinding;
import app.listitems.DoubleTextItem;
import app.listitems.TitleContentDataSet;

import com.teltevo.nativeapp.subviews.VTBTextInputView;
import com.teltevo.vtbarmenia.R;

import model.ItemId;

public final class DoubleTextInputView extends LinearLayout {
    /**
     * Holds the last item passed to setData, which may be null.
     */
    public DoubleTextItem<? extends ItemId> data;
    public final TextInputsBinding binding;
    /**
     * Holds a colour resource id, not a packed colour, because it goes through
     * ContextCompat.getColor for the label.
     */
    public Integer textInputBackgroundColor;

    private final void setBottomTextInput(final String text) {
        // The bottom label is hidden when there is no text for it
        final int visibility = text.length() == 0 ? 8 : 0;
        this.binding.titleView.setVisibility(visibility);
        this.binding.titleView.setText(text);
    }

    public final void setData(final DoubleTextItem<? extends ItemId> data) {
        this.data = data;
        // A null item is stored, but every child view is left as it was.
        if (data != null) {
            // An unselected item hides the whole row with View.GONE but is still bound below.
            this.setVisibility(data.isSelected ? 0 : 8);
            // All three texts are cleared before the new values are written.
            this.binding.firstInput.setText("");
            this.binding.secondInput.setText("");
            this.binding.titleView.setText("");
            this.setFirstTextInput(data.primaryText);
            this.setSecondTextInput(data.secondaryText);
            this.setBottomTextInput(data.subtitle);
        }
    }

    private final void setFirstTextInput(TitleContentDataSet data) {
        this.binding.firstInput.setHintText(data.title);
        this.binding.firstInput.setText(data.input);
    }

    private final void setSecondTextInput(TitleContentDataSet data) {
        this.binding.secondInput.setHintText(data.title);
        this.binding.secondInput.setText(data.input);
    }

    public final DoubleTextItem<? extends ItemId> getData() {
        return this.data;
    }

    public final Integer getTextInputBackgroundColor() {
        return this.textInputBackgroundColor;
    }

    public final void setTextInputBackgroundColor(final Integer textInputBackgroundColor) {
        this.textInputBackgroundColor = textInputBackgroundColor;
        if (textInputBackgroundColor != null) {
            int backgroundColor = textInputBackgroundColor.intValue();
            this.binding.firstInput.setTextInputBackgroundColor(backgroundColor);
            this.binding.secondInput.setTextInputBackgroundColor(backgroundColor);
            final View interactableView = this.binding.titleView;
            final Context context = this.getContext();
            // The label gets the same colour, resolved here from the resource id. A null argument
            // is stored and changes nothing.
            interactableView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, backgroundColor));
        }
    }

    public DoubleTextInputView(final Context context) {
        super(context, null);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children to this view, and the id lookups
        // below depend on that.
        inflater.inflate(R.layout.view_double_text, this);
        final View root = this;
        // Each required child is looked up in turn; a missing one fails with its resource name
        int id = R.id.bottomLabel;
        final View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        final AppCompatTextView titleView;
        if (view != null) {
            titleView = (AppCompatTextView) view;
            id = R.id.firstInput;
            View foundView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            final VTBTextInputView firstInput;
            if (foundView != null) {
                firstInput = (VTBTextInputView) foundView;
                id = R.id.secondInput;
                foundView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                final VTBTextInputView secondInput;
                if (foundView != null) {
                    secondInput = (VTBTextInputView) foundView;
                    this.binding = new TextInputsBinding(titleView, firstInput, secondInput);
                    // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT).
                    this.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    firstInput.setEditTextFocusable(false);
                    secondInput.setEditTextFocusable(false);
                    return;
                }
            }
        }
        // id still holds the id of the lookup that failed, so the exception names that view's
        // resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
