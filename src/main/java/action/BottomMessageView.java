/*
 * Bottom panel that shows one styled message above the inherited button row. The constructor
 * inflates its own layout and binds both the button container and the title text view, so
 * setTextViewData and the button setters can be used right after construction. Setting message
 * data applies the data's string resource, colour and size to the text view in a single pass.
 */
package action;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import actionviews.TextViewData;

public final class BottomMessageView extends BottomButtonsView {
    /**
     * Last data passed in; setting null clears this field but leaves the text view showing its
     * previous message.
     */
    public TextViewData textViewData;
    public MaterialTextView textView;

    public BottomMessageView(Context context) {
        super(context);
        View.inflate(context, R.layout.view_bottom_message_view, this);
        setOrientation(1);
        // Full width, height wrapping the content.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        View findViewById = findViewById(R.id.buttonsContainerLinearLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.buttonsContainerLinearLayout)");
        setButtonsContainerLinearLayout((LinearLayout) findViewById);
        View findViewById2 = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.titleTextView)");
        this.textView = (MaterialTextView) findViewById2;
    }

    public final TextViewData getTextViewData() {
        return this.textViewData;
    }

    public final void setTextViewData(TextViewData messageData) {
        this.textViewData = messageData;
        if (messageData != null) {
            MaterialTextView materialTextView = this.textView;
            if (materialTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
            // textRes is a string resource id, resolved through the context with getText, so any
            // styling in the resource is kept.
            materialTextView.setText(getContext().getText(messageData.textRes));
            MaterialTextView materialTextView2 = this.textView;
            if (materialTextView2 != null) {
                // textColor is applied directly as a colour value, not looked up as a resource
                // like the text and size fields.
                materialTextView2.setTextColor(messageData.textColor);
                MaterialTextView materialTextView3 = this.textView;
                if (materialTextView3 != null) {
                    // textSizeRes names an integer resource whose value is used in sp (unit 2): an
                    // integer resource of 16 gives 16sp text.
                    materialTextView3.setTextSize(2, (float) getContext().getResources().getInteger(messageData.textSizeRes));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
        }
    }
}
