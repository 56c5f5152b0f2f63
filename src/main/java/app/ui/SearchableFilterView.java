/*
 * Abstract filter bar that inflates a layout with a main row (title, filter button, selection
 * indicator, arrow and date filter area) and a separate search row, then restyles them from
 * subclass getters read once in the constructor, where 0 or null keeps the layout's default. Click
 * listeners and a SearchTextWatcher are attached at construction, and typed text reaches
 * onSearchTextEntered through that watcher. setSearchMode swaps which row is visible, shows or
 * hides the keyboard and clears the query on exit, and the static showSearchMode and
 * hideSearchMode wrappers expose it outside the class. The filter, date and search callbacks live
 * in fields with getters and setters.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.vtbarmenia.R;

import app.observers.StatusClickListener;
import app.observers2.DispatchingClickListener;
import app.observers2.ExtraIconClickHandler;
import app.screens.ClickListener;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;
import kotlin.Unit;
import utils.ContextUtilsKt;

public abstract class SearchableFilterView extends ConstraintLayout {

    /**
     * indicatorVisible and searchEnabled hold the visibility last set through their setters, and
     * searchMode tracks which row is showing.
     */
    public boolean indicatorVisible;
    public boolean searchEnabled;
    public String title;
    public ConstraintLayout mainLayout;
    public TextView titleTextView;
    public ImageView filterImageView;
    public MaterialCardView indicatorCardView;
    public MaterialCardView filterCardView;
    public ConstraintLayout searchLayout;
    public MaterialCardView searchCardView;
    public ImageView searchImageView;
    public EditText searchEditText;
    public ImageView closeImageView;
    public ImageView arrowImageView;
    public LinearLayout dateFilterLayout;
    public boolean searchMode;
    public Function0<Unit> onFilterClicked;
    public Function1<? super String, Unit> onSearchTextEntered;
    public Function0<Unit> onDateFilterClicked;
    /**
     * Marks an override getter as unset.
     */
    public static final int ZERO_VALUE = 0;

    public SearchableFilterView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, 0);

        inflate(context, R.layout.view_filter, this);
        // -1 is MATCH_PARENT, so the bar fills its parent's width at a fixed height taken from
        // filterViewHeight; margin params let a parent add margins.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, ViewUtils.dimenToPx(this, R.dimen.filterViewHeight)));

        View mainLayout = findViewById(R.id.mainLayout);
        // Each lookup stores its view through a setter, and all of them must run before the
        // listeners and styling below, which reach the views through the getters.
        setMainLayout((ConstraintLayout) mainLayout);

        View titleTextView = findViewById(R.id.titleTextView);
        setTitleTextView((TextView) titleTextView);

        View filterImageView = findViewById(R.id.filterImageView);
        setFilterImageView((ImageView) filterImageView);

        View indicatorCardView = findViewById(R.id.indicatorCardView);
        this.setIndicatorCardView((MaterialCardView) indicatorCardView);

        View filterCardView = findViewById(R.id.filterCardView);
        setFilterCardView((MaterialCardView) filterCardView);

        View searchLayout = findViewById(R.id.searchLayout);
        setSearchLayout((ConstraintLayout) searchLayout);

        View searchCardView = findViewById(R.id.searchCardView);
        setSearchCardView((MaterialCardView) searchCardView);

        View searchImageView = findViewById(R.id.searchImageView);
        setSearchImageView((ImageView) searchImageView);

        View searchEditText = findViewById(R.id.searchEditText);
        setSearchEditText((EditText) searchEditText);

        View closeImageView = findViewById(R.id.closeImageView);
        setCloseImageView((ImageView) closeImageView);

        View arrowImageView = findViewById(R.id.arrowImageView);
        setArrowImageView((ImageView) arrowImageView);

        View dateFilterLayout = findViewById(R.id.dateFilterLayout);
        setDateFilterLayout((LinearLayout) dateFilterLayout);
        //region Set Click Listeners
        getFilterCardView().setOnClickListener(new DispatchingClickListener(22, this));
        getSearchCardView().setOnClickListener(new StatusClickListener(22, this));
        getCloseImageView().setOnClickListener(new ExtraIconClickHandler(25, this));
        // Added once here; because the watcher looks up the callback on each change,
        // setOnSearchTextEntered can be called after construction and still takes effect.
        getSearchEditText().addTextChangedListener(new SearchTextWatcher(this));
        getDateFilterLayout().setOnClickListener(new ClickListener(24, this));

        //endregion

        Number titleTextColor = getTitleColor();
        // This follows the same 0-to-null pattern as each override below, where a 0 id skips the
        // step and keeps the layout's value. The title color goes through resolveAttrValue.
        if (!(titleTextColor.intValue() != ZERO_VALUE))
            titleTextColor = null;
        if (titleTextColor != null) {
            int color = titleTextColor.intValue();
            TextView titleTextView2 = getTitleTextView();
            Context titleContext = getContext();
            titleTextView2.setTextColor(ContextUtilsKt.resolveAttrValue(titleContext, color));
        }

        Number titleTextFont = getTitleFont();
        // As with the other overrides, a font id of 0 keeps the layout default and is not passed
        // to the font lookup.
        if (titleTextFont != null && titleTextFont.intValue() != ZERO_VALUE) {
            getTitleTextView().setTypeface(ResourcesCompat.getFont(getContext(), titleTextFont.intValue()));
        }

        Integer titleTextSize = getTitleTextSize();
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX and getDimension returns pixels, so the dimension
        // is applied at its resolved pixel size and not scaled again.
        if (!(titleTextSize != null && titleTextSize.intValue() != ZERO_VALUE))
            titleTextSize = null;
        if (titleTextSize != null) {
            getTitleTextView().setTextSize(0, getContext().getResources().getDimension(titleTextSize.intValue()));
        }

        Integer searchTitle = this.getSearchHint();
        // The null check must come first because comparing the Integer with ZERO_VALUE unboxes it,
        // which throws on null.
        if (!(searchTitle != null && searchTitle != ZERO_VALUE))
            searchTitle = null;
        if (searchTitle != null) {
            int hint = searchTitle.intValue();
            EditText searchEditText2 = getSearchEditText();
            // setHint(int) treats the value as a string resource id.
            searchEditText2.setHint(hint);
        }

        Number searchIcon = getSearchIcon();
        // The int from an abstract getter is boxed into a Number here, so it is never null and
        // only the 0 test matters.
        if (!(searchIcon.intValue() != ZERO_VALUE))
            searchIcon = null;
        if (searchIcon != null) {
            int id = searchIcon.intValue();
            getSearchImageView().setImageDrawable(getContext().getDrawable(id));
        }

        Number filterIcon = getFilterIcon();
        if (!(filterIcon.intValue() != ZERO_VALUE))
            filterIcon = null;
        if (filterIcon != null) {
            int id = filterIcon.intValue();
            getFilterImageView().setImageDrawable(getContext().getDrawable(id));
        }

        Number closeIcon = getCloseSearchIcon();
        if (!(closeIcon.intValue() != ZERO_VALUE))
            closeIcon = null;
        if (closeIcon != null) {
            int id = closeIcon.intValue();
            getCloseImageView().setImageDrawable(getContext().getDrawable(id));
        }

        // The indicator color goes through resolveAttrValue, like the title color.
        Number indicatorColor = getSelectedIndicatorColor();
        if (!(indicatorColor.intValue() != ZERO_VALUE))
            indicatorColor = null;
        if (indicatorColor != null) {
            int color = indicatorColor.intValue();
            MaterialCardView indicatorCardView1 = getIndicatorCardView();
            Context indicatorContext = getContext();
            indicatorCardView1.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(indicatorContext, color));
        }

        // One color tints the arrow, search and filter icons; the close icon is not tinted.
        Number iconsColor = getIconsColor();
        if (!(iconsColor.intValue() != ZERO_VALUE))
            iconsColor = null;
        if (iconsColor != null) {
            int color = iconsColor.intValue();

            ImageView arrowImageView1 = getArrowImageView();
            Context context1 = getContext();
            arrowImageView1.setColorFilter(ContextUtilsKt.resolveAttrValue(context1, color));

            ImageView searchImageView1 = getSearchImageView();
            Context context2 = getContext();
            searchImageView1.setColorFilter(ContextUtilsKt.resolveAttrValue(context2, color));

            ImageView filterImageView1 = getFilterImageView();
            Context context3 = getContext();
            filterImageView1.setColorFilter(ContextUtilsKt.resolveAttrValue(context3, color));
        }

        Integer arrowIcon = getArrowIconRes();
        if (!(arrowIcon != null && arrowIcon != ZERO_VALUE))
            arrowIcon = null;
        if (arrowIcon != null) {
            int res = arrowIcon.intValue();
            // The arrow is set by resource id, whereas the search, filter and close icons are
            // loaded as drawables.
            getArrowImageView().setImageResource(res);
        }

        // The action background has no 0 check, so getActionBackgroundColor must return an id that
        // resolveAttrValue accepts; the filter and search cards always share it.
        MaterialCardView filterCard = getFilterCardView();
        Context context4 = getContext();
        filterCard.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context4, getActionBackgroundColor()));

        MaterialCardView searchCard = getSearchCardView();
        Context searchContext = getContext();
        searchCard.setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(searchContext, getActionBackgroundColor()));
    }


    public SearchableFilterView(Context context, AttributeSet attrs) {
        // Delegates with defStyleRes 0.
        this(context, attrs, 0);
    }


    /**
     * The search row and the main row are always opposite: entering search mode shows the search
     * row and hides the main one, and leaving does the reverse.
     */
    private final void setSearchMode(boolean enabled) {
        searchMode = enabled;
        getSearchLayout().setVisibility((!this.searchMode) ? View.GONE : View.VISIBLE);
        getMainLayout().setVisibility((!this.searchMode) ? View.VISIBLE : View.GONE);
        // Showing the keyboard is posted to the field's queue so it runs after this visibility
        // change is handled, not while the field is still hidden.
        if (this.searchMode)
            getSearchEditText().post(() -> ViewUtils.showKeyboard(getSearchEditText()));
        else {
            // Leaving hides the keyboard and then clears the field; the clear fires
            // SearchTextWatcher, so onSearchTextEntered receives an empty string.
            ViewUtils.hideKeyboard(getSearchEditText());
            getSearchEditText().setText("");
        }
    }

    /**
     * Static wrappers let code outside this class switch search mode, since setSearchMode is
     * private; this$0 is the view to change.
     */
    public static void hideSearchMode(SearchableFilterView this$0) {
        this$0.setSearchMode(false);
    }

    public static void showSearchMode(SearchableFilterView this$0) {
        this$0.setSearchMode(true);
    }

    /**
     * The abstract getters are called from the constructor, so an override must not rely on
     * subclass fields, which are not yet initialised at that point.
     */
    public abstract int getActionBackgroundColor();

    /**
     * May return null or 0 to keep the layout's arrow.
     */
    public abstract Integer getArrowIconRes();

    public final ImageView getArrowImageView() {
        return this.arrowImageView;
    }

    public final ImageView getCloseImageView() {
        return this.closeImageView;
    }

    public abstract int getCloseSearchIcon();

    public final LinearLayout getDateFilterLayout() {
        return this.dateFilterLayout;
    }

    public final MaterialCardView getFilterCardView() {
        return this.filterCardView;
    }

    public abstract int getFilterIcon();

    public final ImageView getFilterImageView() {
        return this.filterImageView;
    }

    public abstract int getIconsColor();

    public final MaterialCardView getIndicatorCardView() {
        return this.indicatorCardView;
    }

    public final ConstraintLayout getMainLayout() {
        return this.mainLayout;
    }

    public final Function0<Unit> getOnDateFilterClicked() {
        return onDateFilterClicked;
    }

    public final Function0<Unit> getOnFilterClicked() {
        return onFilterClicked;
    }

    /**
     * Unchecked cast that narrows the wildcard type of the stored callback.
     */
    public final Function1<String, Unit> getOnSearchTextEntered() {
        return (Function1<String, Unit>) onSearchTextEntered;
    }

    public final MaterialCardView getSearchCardView() {
        return this.searchCardView;
    }

    public final EditText getSearchEditText() {
        return this.searchEditText;
    }

    /**
     * Null keeps the hint from the layout; getTitleFont and getTitleTextSize below work the same
     * way.
     */
    public Integer getSearchHint() {
        return null;
    }

    public abstract int getSearchIcon();

    public final ImageView getSearchImageView() {
        return this.searchImageView;
    }

    public final ConstraintLayout getSearchLayout() {
        return this.searchLayout;
    }

    public abstract int getSelectedIndicatorColor();

    public final String getTitle() {
        return title;
    }

    public abstract int getTitleColor();

    public Integer getTitleFont() {
        return null;
    }

    public Integer getTitleTextSize() {
        return null;
    }

    public final TextView getTitleTextView() {
        return this.titleTextView;
    }

    public final void setArrowImageView(ImageView view) {
        this.arrowImageView = view;
    }

    public final void setCloseImageView(ImageView view) {
        this.closeImageView = view;
    }

    public final void setDateFilterLayout(LinearLayout layout) {
        this.dateFilterLayout = layout;
    }

    public final void setFilterCardView(MaterialCardView view) {
        this.filterCardView = view;
    }

    public final void setFilterImageView(ImageView view) {
        this.filterImageView = view;
    }

    public final void setIndicatorCardView(MaterialCardView view) {
        this.indicatorCardView = view;
    }

    /**
     * GONE removes the indicator from the layout instead of only hiding it.
     */
    public final void setIndicatorVisible(boolean value) {
        this.indicatorVisible = value;
        MaterialCardView indicatorCardView1 = getIndicatorCardView();
        indicatorCardView1.setVisibility(this.indicatorVisible ? VISIBLE : View.GONE);
    }

    public final void setMainLayout(ConstraintLayout layout) {
        this.mainLayout = layout;
    }

    public final void setOnDateFilterClicked(Function0<Unit> listener) {
        this.onDateFilterClicked = listener;
    }

    public final void setOnFilterClicked(Function0<Unit> listener) {
        this.onFilterClicked = listener;
    }

    public final void setOnSearchTextEntered(Function1<? super String, Unit> function1) {
        this.onSearchTextEntered = function1;
    }

    public final void setSearchCardView(MaterialCardView view) {
        this.searchCardView = view;
    }

    public final void setSearchEditText(EditText text) {
        this.searchEditText = text;
    }

    /**
     * Only shows or hides the search button; it does not leave search mode if the search row is
     * already showing.
     */
    public final void setSearchEnabled(boolean value) {
        this.searchEnabled = value;
        MaterialCardView searchCardView1 = getSearchCardView();
        searchCardView1.setVisibility(this.searchEnabled ? VISIBLE : View.GONE);
    }

    public final void setSearchImageView(ImageView view) {
        this.searchImageView = view;
    }

    public final void setSearchLayout(ConstraintLayout layout) {
        this.searchLayout = layout;
    }

    /**
     * The title is stored and shown at once; null shows as empty text.
     */
    public final void setTitle(String value) {
        this.title = value;
        getTitleTextView().setText(this.title);
    }

    public final void setTitleTextView(TextView view) {
        this.titleTextView = view;
    }
}
