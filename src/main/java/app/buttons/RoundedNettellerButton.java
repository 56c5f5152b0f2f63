/*
 * Button whose corner radius always comes from the general component corner radius dimension
 * resource. The setter ignores its argument, so that radius stays fixed.
 */
package app.buttons;

import android.content.Context;
import android.util.AttributeSet;

import com.teltevo.uicomponents.subviews.NettellerButton;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

public class RoundedNettellerButton extends NettellerButton {
    public RoundedNettellerButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Integer getButtonCornerRadius() {
        return Integer.valueOf((int) R.dimen.generalComponentCornerRadius);
    }

    @Override
    public void setButtonCornerRadius(Integer buttonCornerRadius) {
    }
}
