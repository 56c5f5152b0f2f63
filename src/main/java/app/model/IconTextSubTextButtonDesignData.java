/*
 * Fixed set of six theme attribute ids for the colours of a help item's text, subtext, button,
 * button text, background and background stroke. The only constructor fills every field from the
 * same R.attr constants, so every instance holds identical values. Since equals and hashCode
 * compare those values, any two instances are equal and share one hash.
 */
package app.model;


import com.teltevo.vtbarmenia.R;

public final class IconTextSubTextButtonDesignData {
    public final int textColor;
    public final int subTextColor;
    public final int buttonColor;
    public final int buttonTextColor;
    public final int backgroundColor;
    public final int backgroundStrokeColor;

    /**
     * Takes no arguments, and all fields are final, so varying the colours requires another
     * constructor.
     */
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
        // Standard 31-multiplier chain over the six ints in declaration order, with
        // backgroundStrokeColor added last without a multiplier.
        return Integer.hashCode(this.backgroundStrokeColor) + ((((((((Integer.hashCode(this.textColor) * 31 + java.util.Objects.hashCode(this.subTextColor)) * 31) + java.util.Objects.hashCode(this.buttonColor)) * 31) + java.util.Objects.hashCode(this.buttonTextColor)) * 31) + java.util.Objects.hashCode(this.backgroundColor)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IconTextSubTextButtonDesignData(textColor=");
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
        return sb.append(this.backgroundStrokeColor).append(')').toString();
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
        // Fields are checked in declaration order, and the first mismatch returns false.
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
