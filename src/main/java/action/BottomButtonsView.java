/*
 * Base LinearLayout for bottom panels that owns a row of buttons inside a container view supplied
 * by the subclass. setButtonsContainerLinearLayout must be called before any button or divider
 * setter runs, because getButtonsContainerLinearLayout throws while the container is unset.
 * Buttons are either built from ButtonConfig entries or passed in ready-made. In both cases each
 * button gets full width, the default button height and weight 1, inside a container whose weight
 * sum equals the list size.
 */
package action;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.teltevo.uicomponents.subviews.NettellerButton;
import com.teltevo.vtbarmenia.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import buttons.ButtonConfig;

public abstract class BottomButtonsView extends LinearLayout {
    /**
     * Holds the list passed to setButtons; the views in it are the same ones added to the
     * container.
     */
    public List<? extends NettellerButton> buttons;
    public List<? extends ButtonConfig> buttonData;
    public LinearLayout buttonsContainerLinearLayout;
    /**
     * Drawable resource id for the separators drawn between buttons.
     */
    public Integer buttonsDivider;

    public BottomButtonsView(Context context) {
        // Created from code only, with no XML attributes.
        super(context, (AttributeSet) null);
    }

    /**
     * Builds one NettellerButton per config in list order, so three configs give three buttons;
     * null is stored and nothing is added.
     */
    private final void setButtonsData(List<? extends ButtonConfig> list) {
        this.buttonData = list;
        List<? extends ButtonConfig> list2 = list;
        if (list2 != null) {
            // The weight sum equals the count and every button takes weight 1, so each gets an
            // equal share: with 3 buttons, each gets one third.
            getButtonsContainerLinearLayout().setWeightSum((float) list.size());
            for (ButtonConfig buttonData2 : list) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                NettellerButton nettellerButton = new NettellerButton(context, (AttributeSet) null);
                nettellerButton.setButtonData(buttonData2);
                // Height comes from the defaultButtonHeight dimension, converted to pixels.
                int resolveHeight = ViewUtils.dimenToPx(nettellerButton, R.dimen.defaultButtonHeight);
                nettellerButton.setLayoutParams(new LinearLayout.LayoutParams(-1, resolveHeight, 1.0f));
                // Gravity 17 is CENTER and applies to this whole panel, so setting it once per
                // button gives the same result as setting it once.
                setGravity(17);
                getButtonsContainerLinearLayout().addView(nettellerButton);
            }
        }
    }

    public final List<NettellerButton> getButtons() {
        // Unchecked cast back to the concrete list type; returns null until setButtons has been
        // called.
        return (List<NettellerButton>) this.buttons;
    }

    public final LinearLayout getButtonsContainerLinearLayout() {
        LinearLayout linearLayout = this.buttonsContainerLinearLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("buttonsContainerLinearLayout");
        throw null;
    }

    public final Integer getButtonsDivider() {
        return this.buttonsDivider;
    }

    /**
     * Adds the given views as they are, so none of them may already have a parent.
     */
    public final void setButtons(List<? extends NettellerButton> list) {
        this.buttons = list;
        List<? extends NettellerButton> list2 = list;
        if (list2 != null) {
            getButtonsContainerLinearLayout().setWeightSum((float) list.size());
            for (NettellerButton nettellerButton : list2) {
                int resolveHeight = ViewUtils.dimenToPx(nettellerButton, R.dimen.defaultButtonHeight);
                nettellerButton.setLayoutParams(new LinearLayout.LayoutParams(-1, resolveHeight, 1.0f));
                setGravity(17);
                getButtonsContainerLinearLayout().addView(nettellerButton);
            }
        }
    }

    public final void setButtonsContainerLinearLayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.buttonsContainerLinearLayout = linearLayout;
    }

    public final void setButtonsDivider(Integer num) {
        this.buttonsDivider = num;
        // Null keeps whatever divider the container already has.
        if (num != null) {
            getButtonsContainerLinearLayout().setDividerDrawable(getContext().getDrawable(num.intValue()));
        }
    }
}
