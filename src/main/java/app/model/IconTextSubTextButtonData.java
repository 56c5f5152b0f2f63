/*
 * Immutable content for an item with an icon, a title, an optional subtitle and button text, plus
 * a required design object. equals, hashCode and toString cover all five fields.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class IconTextSubTextButtonData {
    public final int icon;
    public final int title;
    public final String subtitle;
    public final int buttonText;
    public final IconTextSubTextButtonDesignData designData;

    /**
     * designData must be non-null or the Kotlin null check throws, while subtitle may be null.
     * icon, title and buttonText are plain ints with no range check.
     */
    public IconTextSubTextButtonData(int icon, int title, String str, int buttonText, IconTextSubTextButtonDesignData designData) {
        Intrinsics.checkNotNullParameter(designData, "designData");
        this.icon = icon;
        this.title = title;
        this.subtitle = str;
        this.buttonText = buttonText;
        this.designData = designData;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode on an int boxes it and yields the same value as Integer.hashCode, so
        // each int term adds its raw value.
        int hashCode = ((Integer.hashCode(this.icon) * 31 + java.util.Objects.hashCode(this.title)) * 31);
        String str = this.subtitle;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31 + java.util.Objects.hashCode(this.buttonText)) * 31);
        // designData is added last without a null guard, which relies on the constructor's
        // non-null check.
        return this.designData.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IconTextSubTextButtonData(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", buttonText=");
        sb.append(this.buttonText);
        sb.append(", designData=");
        sb.append(this.designData);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model.IconTextSubTextButtonData)) {
            return false;
        }
        app.model.IconTextSubTextButtonData iconTextSubTextButtonData = (IconTextSubTextButtonData) obj;
        if (this.icon != iconTextSubTextButtonData.icon) {
            return false;
        }
        if (this.title != iconTextSubTextButtonData.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, iconTextSubTextButtonData.subtitle)) {
            return false;
        }
        if (this.buttonText != iconTextSubTextButtonData.buttonText) {
            return false;
        }
        // Equality of the nested design object decides the result only after the int and subtitle
        // checks have all passed.
        return Intrinsics.areEqual(this.designData, iconTextSubTextButtonData.designData);
    }
}
