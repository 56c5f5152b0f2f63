/*
 * Card for one group payment, showing a header with the group name, a round icon chosen from the
 * group's icon id, and one text row per field of the group. setData rebuilds the header, icon and
 * rows from the model. setIconSize sizes the round card and the icon inside it, and the
 * constructor applies a default size once the child views are found. The more icon gets its click
 * listener in the constructor, while onShowOptionsClicked only holds a callback set by callers.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.nativeapp.data.models.constants.GroupType;
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel;
import com.teltevo.nativeapp.data.models.response.UtilityCompaniesFieldModel;
import com.teltevo.vtbarmenia.R;

import app.screens.ClickListener;
import app.ui.SeparatedTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.ViewUtils;

public final class GroupPaymentView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public Integer iconSize;
    public GroupPaymentModel groupModel;
    public TextView headerTextView;
    public MaterialCardView firstCardView;
    public ImageView firstIconView;
    public ImageView moreImageView;
    public LinearLayout itemsLayout;
    public Function0<Unit> onShowOptionsClicked;

    public GroupPaymentView(Context context) {
        super(context, null);
        // Inflation must come before the lookups. setIconSize below must come after them because
        // it resizes firstCardView and firstIconView.
        inflate(context, R.layout.view_my_groups_detailed, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.firstIconCardView);
        this.firstCardView = (MaterialCardView) findViewById;
        View findViewById2 = findViewById(R.id.firstIconImageView);
        this.firstIconView = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.detailslinearLayout);
        this.itemsLayout = (LinearLayout) findViewById3;
        View findViewById4 = findViewById(R.id.iconImageView);
        this.moreImageView = (ImageView) findViewById4;
        View findViewById5 = findViewById(R.id.headerTextView);
        this.headerTextView = (TextView) findViewById5;
        ImageView imageView = this.moreImageView;
        imageView.setOnClickListener(new ClickListener(16, this));
        // Default icon size from a dimension resource; callers can replace it later through
        // setIconSize.
        setIconSize(Integer.valueOf(R.dimen.defaultPickerIconSize));
    }

    public final GroupPaymentModel getData() {
        return this.groupModel;
    }

    /**
     * Clears earlier rows first, so a second call replaces the list instead of adding to it. With
     * a null model the rows stay empty, and the header and icon keep whatever they showed before.
     */
    public final void setData(GroupPaymentModel groupPaymentModel) {
        this.groupModel = groupPaymentModel;
        this.itemsLayout.removeAllViews();
        GroupPaymentModel groupPaymentModel2 = this.groupModel;
        if (groupPaymentModel2 != null) {
            TextView textView = this.headerTextView;
            textView.setText(groupPaymentModel2.getName());
            GroupType.Companion companion = GroupType.Companion;
            // Looks the icon id up among the group types. On a match, that type's drawable becomes
            // the icon background; otherwise a default group drawable is used.
            GroupType byId = companion.byId(groupPaymentModel2.getIcon());
            Integer valueOf = byId != null ? Integer.valueOf(byId.getIcon()) : null;
            GroupType groupType;
            if (valueOf != null) {
                ImageView imageView = this.firstIconView;
                groupType = companion.byId(groupPaymentModel2.getIcon());
                valueOf = groupType != null ? Integer.valueOf(groupType.getIcon()) : null;
                imageView.setBackgroundResource(valueOf.intValue());
            } else {
                ImageView imageView2 = this.firstIconView;
                imageView2.setBackgroundResource(R.drawable.ic_group_payment_default);
            }
            Iterable<?> groupCompaniesFields = groupPaymentModel2.getGroupCompaniesFields();
            // A null field list leaves the card with only the header and icon.
            if (groupCompaniesFields != null) {
                int index = 0;
                for (Object field : groupCompaniesFields) {
                    UtilityCompaniesFieldModel utilityCompaniesFieldModel = (UtilityCompaniesFieldModel) field;
                    LinearLayout linearLayout = this.itemsLayout;
                    // Hides the separator under the final row only; with three fields, indices 0
                    // and 1 show it and index 2 does not.
                    boolean isLast = index == groupPaymentModel2.getGroupCompaniesFields().size() - 1;
                    Context context = getContext();
                    SeparatedTextView separatedTextView = new GroupDetailsItemStyle(context);

                    // Each row shows the field id and value joined by " | "; for example, an id of
                    // 7 with a value of 1200 gives "7 | 1200".
                    separatedTextView.setData(utilityCompaniesFieldModel.getId() + " | " + utilityCompaniesFieldModel.getValue());
                    separatedTextView.setSeparatorVisible(!isLast);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the full
                    // width and takes its own height.
                    linearLayout.addView(separatedTextView, new LinearLayout.LayoutParams(-1, -2));
                    index++;
                }
            }
        }
    }

    public final Integer getIconSize() {
        return this.iconSize;
    }

    /**
     * A null size is stored but leaves the current dimensions alone.
     */
    public final void setIconSize(Integer num) {
        this.iconSize = num;
        if (num != null) {
            int intValue = num.intValue();
            MaterialCardView materialCardView = this.firstCardView;
            // The card becomes a square of the resolved pixel size with a corner radius of half
            // that side, which draws it as a circle, and the icon is half the side. For a 48 px
            // size, the card is 48 by 48 with radius 24 and the icon is 24 by 24.
            ViewUtils.setWidth(materialCardView, ViewUtils.dimenToPx(this, intValue));
            materialCardView = this.firstCardView;
            ViewUtils.setHeight(materialCardView, ViewUtils.dimenToPx(this, intValue));
            MaterialCardView materialCardView2 = this.firstCardView;
            materialCardView2.setRadius(ViewUtils.dimenToPx(this, intValue) / 2.0F);
            ImageView imageView = this.firstIconView;
            ViewUtils.setWidth(imageView, ViewUtils.dimenToPx(this, intValue) / 2);
            imageView = this.firstIconView;
            ViewUtils.setHeight(imageView, ViewUtils.dimenToPx(this, intValue) / 2);
        }
    }

    public final Function0<Unit> getOnShowOptionsClicked() {
        return this.onShowOptionsClicked;
    }

    /**
     * Only stores the callback.
     */
    public final void setOnShowOptionsClicked(Function0<Unit> function0) {
        this.onShowOptionsClicked = function0;
    }
}
