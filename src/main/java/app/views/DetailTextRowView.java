/*
 * Radio-button picker whose createButton builds each option as a ValueTextView showing the given
 * text. A null text throws from the parameter check before any view is made.
 */
package app.views;

import android.content.Context;

import app.ui.RadioButtonPicker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailTextRowView extends RadioButtonPicker
{
    @Override
    public final ValueTextView createButton(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ValueTextView valueTextView = new ValueTextView(context);
        valueTextView.setText(str);
        return valueTextView;
    }


    public DetailTextRowView(Context context) {
        super(context);
    }
}
