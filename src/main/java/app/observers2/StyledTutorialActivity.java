/*
 * Gives the tutorial screen a fixed style. One TutorialDesignData, built with the instance,
 * carries the title and message colors and text sizes. onCreate calls the base setup first, then
 * styles the previous, next and skip buttons. The other overrides return the indicator drawable,
 * an empty step-label object and that shared style, and setupViews adds nothing.
 */
package app.observers2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.teltevo.vtbarmenia.R;

import app.tutorial.BaseTutorialActivityData;
import app.tutorial.TutorialActivity;
import app.tutorial.TutorialDesignData;
import buttons.ButtonConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public abstract class StyledTutorialActivity extends TutorialActivity {

    /**
     * Color attributes and text-size dimensions go in that order; the trailing 97 is passed
     * unchanged.
     */
    public final TutorialDesignData tutorialStyle = new TutorialDesignData(Integer.valueOf(R.attr.tutorialTitleColor),
            Integer.valueOf(R.attr.tutorialMessageColor),
            Integer.valueOf(R.dimen.tutorialTitleTextSize),
            Integer.valueOf(R.dimen.tutorialMessageTextSize), 97);

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before any button or view lookup below.
        super.onCreate(savedInstanceState);

        // Previous gets white and two azure colors plus a stroke width; next gets azure and white
        // with no stroke entries. Both share the general corner radius, and the trailing 192 and
        // 216 are passed unchanged.
        getPreviousButton().setButtonData(new ButtonConfig(
                R.string.previous,
                Integer.valueOf(R.color.white),
                Integer.valueOf(R.color.colorAzureBlue),
                Integer.valueOf(R.color.colorAzureBlue),
                Integer.valueOf(R.integer.buttonStroke),
                Integer.valueOf(R.dimen.generalButtonCornerRadius), null, 192));

        getNextButton().setButtonData(new ButtonConfig(
                R.string.next,
                Integer.valueOf(R.color.colorAzureBlue),
                Integer.valueOf(R.color.white),
                null,
                null,
                Integer.valueOf(R.dimen.generalButtonCornerRadius), null, 216));

        View skipButtonView = findViewById(R.id.tutorialSkipButton);
        // Throws if the layout has no tutorialSkipButton; its background is then replaced with the
        // close icon.
        Intrinsics.checkNotNullExpressionValue(skipButtonView, "findViewById(R.id.tutorialSkipButton)");
        ((ImageButton) skipButtonView).setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_modal_close));
    }

    @Override
    public final int getIndicatorRes() {
        return R.drawable.indicator_tutorial;
    }

    @Override
    public final BaseTutorialActivityData getStepLabels() {
        return new BaseTutorialActivityData();
    }

    @Override
    public final TutorialDesignData getTutorialConfig() {
        // Returns the same instance on every call instead of building a new one.
        return tutorialStyle;
    }
}
