/*
 * Shows a full-width PIN entry dialog with the soft keyboard forced open. onViewCreated wires the
 * pieces together. It fills the texts from PinDialogData and limits input to
 * PinDialogProperties.maxPinLength. It also attaches three handlers: one for text changes, one for
 * cancel and one for submit. The text handler enables submit only at full length. The submit
 * handler passes the PIN to the data's callback and dismisses. The handlers read submitButton and
 * textInputView back from this fragment, so both must be assigned in onViewCreated before they
 * run.
 */
package pindialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.amountinput.InputType;
import app.buttons.RoundedNettellerButton;

import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * PIN entry dialog; submitButton and textInputView are null until onViewCreated runs. Its data
 * holds a callback kept only in a field, so a dialog rebuilt by the system (constructor without
 * arguments) has none and closes in onCreate.
 */
public final class PinDialogFragment extends DialogFragment {
    public final PinDialogData data;
    public final PinDialogProperties properties;
    public static final String TAG = PinDialogFragment.class.getSimpleName();

    public RoundedNettellerButton submitButton;

    public TextInputContainerView textInputView;

    public PinDialogFragment(PinDialogData pinDialogData, PinDialogProperties properties) {
        this.data = pinDialogData;
        this.properties = properties;
    }

    /**
     * Used when the fragment is recreated by the system; data and properties are null in that
     * case.
     */
    public PinDialogFragment() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the dialog is being restored after recreation, when no callback
        // exists, so it is closed instead of shown.
        if (bundle != null) {
            dismiss();
        }
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Width MATCH_PARENT, height WRAP_CONTENT, so the dialog spans the screen width and is
            // only as tall as its content.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard shows as the dialog appears.
            attributes.softInputMode = 5;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_pin_dialog, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = requireView();
        View it = view2.findViewById(R.id.textInputView);
        TextInputContainerView textInputContainerView = (TextInputContainerView)it;
        textInputContainerView.getContainerView().setHintText(data.editTextHint);
        // The same maximum gates both the submit button and the submit action, so only a PIN of
        // exactly this length can be sent.
        textInputContainerView.getContainerView().setMaxCharacters(properties.maxPinLength);
        textInputContainerView.getContainerView().setCustomInputType(InputType.PIN);
        textInputContainerView.getContainerView().setOnTextChanged(new PinTextChangedHandler(this));
        // Clicking and focusing the field programmatically lets typing start without a tap.
        textInputContainerView.performClick();
        textInputContainerView.requestFocus();
        Intrinsics.checkNotNullExpressionValue(it, "findViewById<TextInputCo…uestFocus()\n            }");
        this.textInputView = (TextInputContainerView)it;
        ((TextView)view2.findViewById(R.id.titleTextView)).setText(data.title);
        ((TextView)view2.findViewById(R.id.subTitleTextView)).setText(data.subtitle);
        RoundedNettellerButton roundedNettellerButton = (RoundedNettellerButton)view2.findViewById(R.id.cancelButton);
        // Values are converted from dp to pixels (unit 1 is DIP). Only the right side gets 2dp,
        // which is 4px at density 2.0. The submit button below mirrors this with 2dp on its left.
        roundedNettellerButton.setPadding((int)TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics()), (int)TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics()), (int)TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()), (int)TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics()));
        roundedNettellerButton.setText(data.negativeButtonText);
        roundedNettellerButton.setOnClickListener(new PinCancelHandler(this));
        View submitView = view2.findViewById(R.id.submitButton);
        final RoundedNettellerButton it2 = (RoundedNettellerButton)submitView;
        // Starts disabled; PinTextChangedHandler enables it only when the text reaches the maximum
        // length.
        it2.setEnabled(false);
        it2.setPadding((int)TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()), (int)TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics()), (int)TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics()), (int)TypedValue.applyDimension(1, 0.0f, Resources.getSystem().getDisplayMetrics()));
        it2.setText(data.positiveButtonText);
        it2.setOnClickListener(new PinSubmitHandler(this));
        Intrinsics.checkNotNullExpressionValue(submitView, "findViewById<VTBButton>(…          }\n            }");
        this.submitButton = (RoundedNettellerButton)submitView;
    }
}
