/*
 * Marker view that inflates a layout holding an image and a label. Callers set the label text, the
 * image resource and a click callback through property-style setters. Each of the two display
 * setters stores its value and pushes it to the matching child view only when it is non-null.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.ViewUtils;

public final class BranchMarkerView extends ConstraintLayout {
    public String branchName;
    public Integer markerIcon;
    public Function0<Unit> onClicked;
    public TextView textView;
    public ImageView imageView;

    public BranchMarkerView(Context context) {
        super(context, null);
        ViewUtils.initView(this);
        // The child views exist only after inflation, so both lookups below must follow this call.
        inflate(context, R.layout.view_vtb_custom_marker, this);
        View findViewById = findViewById(R.id.marker_image_view);
        this.imageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.marker_text_view);
        this.textView = (TextView) findViewById2;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    /**
     * A null name is stored, but the label keeps showing its previous text.
     */
    public final void setBranchName(String str) {
        this.branchName = str;
        if (str != null) {
            this.textView.setText(str);
        }
    }

    public final Integer getMarkerIcon() {
        return this.markerIcon;
    }

    /**
     * A null icon is stored, but the image view keeps its last resource.
     */
    public final void setMarkerIcon(Integer num) {
        this.markerIcon = num;
        if (num != null) {
            this.imageView.setImageResource(num.intValue());
        }
    }

    public final Function0<Unit> getOnClicked() {
        return this.onClicked;
    }

    /**
     * Only stores the callback; no listener is attached to any view here.
     */
    public final void setOnClicked(Function0<Unit> function0) {
        this.onClicked = function0;
    }
}
