/*
 * Builds a row view with a title, a checkbox image button and a separator, inflated from one
 * layout and tinted from colors the subclass supplies. The subclass getters are read during this
 * constructor, so they run before the subclass's own fields are set and must not depend on them.
 * setData copies an IconTextCheckboxData item into the title, checkbox visibility and checked
 * icon.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.vtbarmenia.R;

import app.model.IconTextCheckboxData;
import app.model.Titles;
import app.observers2.DispatchingClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.ContextUtilsKt;
import utils.ViewUtils;

public abstract class ClickableIconTextView extends ConstraintLayout {
    public TextView titleTextView;
    public ImageButton checkboxImageButton;
    public View separatorView;

    public boolean checked;
    public IconTextCheckboxData item;
    /**
     * Holds a color resource id, not a color value; the constructor resolves it with getColor.
     */
    public final Integer defaultBackgroundColor = android.R.color.white;

    public Function0<Unit> clickListener;

    public ClickableIconTextView(Context context) {
        super(context, null);

        ViewUtils.setupRipple(this);
        ViewUtils.initView(this);
        View.inflate(context, R.layout.view_clickable_icon_text, this);

        titleTextView = findViewById(R.id.titleTextView);
        checkboxImageButton = findViewById(R.id.checkboxImageButton);
        separatorView = findViewById(R.id.separatorLineView);

        // A value of 0 means the subclass provides no custom color
        int titleTextColor = getTitleColor();
        if (titleTextColor != 0) {
            // The title color is resolved as a theme attribute against the context, whereas the
            // background below is read as a plain color resource.
            titleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), titleTextColor));
        }

        Integer backgroundColor = getBackgroundColor();
        // Both null and 0 from an overriding getBackgroundColor leave the inflated background
        // unchanged; otherwise the default white resource is applied.
        if (backgroundColor != null && backgroundColor != 0) setBackgroundColor(getContext().getColor(backgroundColor));

        int separatorColor = getSeparatorColor();
        if (separatorColor != 0) {
            separatorView.setBackgroundColor(ContextUtilsKt.resolveAttrValue(getContext(), separatorColor));
        }

        // Listener
        checkboxImageButton.setOnClickListener(new DispatchingClickListener(21, this));
    }

    public Integer getBackgroundColor() {
        return defaultBackgroundColor;
    }

    public abstract int getSeparatorColor();

    public abstract int getTitleColor();

    public abstract int getUncheckedIcon();

    public abstract int getCheckedIcon();

    public final IconTextCheckboxData getData() {
        return this.item;
    }

    public final void setData(IconTextCheckboxData data) {
        this.item = data;
        // A null item is stored, but the title, checkbox and icon keep whatever the previous item
        // set.
        if (data != null) {
            Titles titles = data.titles;
            // A missing Titles object clears the title text.
            titleTextView.setText(titles != null ? titles.title : null);
            this.setCheckboxVisible(data.isCheckboxVisible);
            this.setChecked(data.isChecked);
        }
    }

    public final void setSeparatorVisible(boolean visible) {
        separatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setCheckboxVisible(boolean visible) {
        checkboxImageButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        // The flag and the icon change together, so reading checked later matches what is drawn.
        checkboxImageButton.setImageResource(checked ? this.getCheckedIcon() : this.getUncheckedIcon());
    }

    public final Function0<Unit> getOnClickListener() {
        return this.clickListener;
    }

    /**
     * This overload takes a Kotlin function and only stores it; it does not register with View's
     * own click handling.
     */
    public final void setOnClickListener(Function0<Unit> listener) {
        this.clickListener = listener;
    }
}
