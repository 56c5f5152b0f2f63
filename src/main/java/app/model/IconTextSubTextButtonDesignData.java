package app.model;

import androidx.appcompat.widget.w0_2;

import com.teltevo.vtbarmenia.R;

/**
 * Every field is a fixed theme attribute set in the constructor, so all instances are equal and
 * share one hash.
 */
public final class IconTextSubTextButtonDesignData {
    public final int textColor;
    public final int subTextColor;
    public final int buttonColor;
    public final int buttonTextColor;
    public final int backgroundColor;
    public final int backgroundStrokeColor;

    public IconTextSubTextButtonDesignData() {
        this.textColor = R.attr.helpTitleColor;
        this.subTextColor = R.attr.helpSubtitleColor;
        this.buttonColor = R.attr.helpButtonColor;
        this.buttonTextColor = R.attr.helpButtonTextColor;
        this.backgroundColor = R.attr.helpBackgroundColor;
        this.backgroundStrokeColor = R.attr.helpBackgroundStrokeColor;
    }

    @Override
    public int hashCode() {
        // Hash chains the six color attributes with multiplier 31 in declaration order, the same
        // order equals checks them.
        return Integer.hashCode(this.backgroundStrokeColor) + w0_2.a(this.backgroundColor, w0_2.a(this.buttonTextColor, w0_2.a(this.buttonColor, w0_2.a(this.subTextColor, Integer.hashCode(this.textColor) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.a_2.f("IconTextSubTextButtonDesignData(textColor=");
        sb.append(this.textColor);
        sb.append(", subTextColor=");
        sb.append(this.subTextColor);
        sb.append(", buttonColor=");
        sb.append(this.buttonColor);
        sb.append(", buttonTextColor=");
        sb.append(this.buttonTextColor);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", backgroundStrokeColor=");
        return w0_2.c(sb, this.backgroundStrokeColor, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.IconTextSubTextButtonDesignData)) {
            return false;
        }
        app.model.IconTextSubTextButtonDesignData iconTextSubTextButtonDesignData = (IconTextSubTextButtonDesignData) obj;
        if (this.textColor != iconTextSubTextButtonDesignData.textColor) {
            return false;
        }
        if (this.subTextColor != iconTextSubTextButtonDesignData.subTextColor) {
            return false;
        }
        if (this.buttonColor != iconTextSubTextButtonDesignData.buttonColor) {
            return false;
        }
        if (this.buttonTextColor != iconTextSubTextButtonDesignData.buttonTextColor) {
            return false;
        }
        if (this.backgroundColor != iconTextSubTextButtonDesignData.backgroundColor) {
            return false;
        }
        return this.backgroundStrokeColor == iconTextSubTextButtonDesignData.backgroundStrokeColor;
    }
}
