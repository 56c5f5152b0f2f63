/*
 * Optional styling for tutorial pages, which TutorialPagerAdapter reads each time it binds a page.
 * A null field makes the adapter skip that step, so the view keeps the value it already has. The
 * constructor nulls out arguments according to a bit mask, and equals, hashCode and toString cover
 * all seven fields.
 */
package app.tutorial;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialDesignData {
    public final Integer toolbarTitleAttributedColor;

    /**
     * This field and messageAttributedColor hold theme attribute ids. The adapter resolves them
     * through resolveAttrValue before setting a text colour.
     */
    public final Integer titleAttributedColor;

    public final Integer messageAttributedColor;

    /**
     * The size fields hold dimension resource ids, which the adapter applies in pixels.
     */
    public final Integer titleTextSize;

    public final Integer messageTextSize;

    public final Integer indicatorSidePadding;

    public final Integer textAlignment;

    public TutorialDesignData() {
        // Mask 127 sets every bit the constructor tests, so all four arguments are dropped and
        // every field ends up null.
        this(null, null, null, null, 127);
    }

    /**
     * Bit 2 clears the title colour, 4 the message colour, 8 the title size and 0x10 the message
     * size. For example, mask 0x18 with two colours given keeps both colours and makes both sizes
     * null.
     */
    public TutorialDesignData(
            final Integer titleAttributedColor,
            final Integer messageAttributedColor,
            final Integer titleTextSize,
            final Integer messageTextSize,
            final int mask
    ) {
        // Each set bit in mask replaces the matching argument with null
        toolbarTitleAttributedColor = null;
        this.titleAttributedColor = (mask & 2) != 0 ? null : titleAttributedColor;
        this.messageAttributedColor = (mask & 4) != 0 ? null : messageAttributedColor;
        this.titleTextSize = (mask & 8) != 0 ? null : titleTextSize;
        this.messageTextSize = (mask & 0x10) != 0 ? null : messageTextSize;
        // Like the toolbar colour, padding and alignment have no constructor argument, so they are
        // always null.
        indicatorSidePadding = null;
        textAlignment = null;
    }

    @Override
    public final String toString() {
        return "TutorialDesignData(toolbarTitleAttributedColor=" +
                this.toolbarTitleAttributedColor +
                ", titleAttributedColor=" +
                titleAttributedColor +
                ", messageAttributedColor=" + messageAttributedColor + ", titleTextSize=" + titleTextSize + ", messageTextSize=" +
                messageTextSize + ", indicatorSidePadding=" + indicatorSidePadding + ", textAlignment=" + textAlignment + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and counts a null field as 0.
        // An instance with every field null therefore hashes to 0.
        int hash = this.toolbarTitleAttributedColor == null ? 0 : this.toolbarTitleAttributedColor.hashCode();
        int result = (this.titleAttributedColor == null ? 0 : this.titleAttributedColor.hashCode()) + hash * 31;
        result = (this.messageAttributedColor == null ? 0 : this.messageAttributedColor.hashCode()) + result * 31;
        result = (this.titleTextSize == null ? 0 : this.titleTextSize.hashCode()) + result * 31;
        result = (this.messageTextSize == null ? 0 : this.messageTextSize.hashCode()) + result * 31;
        result = (this.indicatorSidePadding == null ? 0 : this.indicatorSidePadding.hashCode()) + result * 31;
        return (this.textAlignment == null ? 0 : this.textAlignment.hashCode()) + result * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof TutorialDesignData) {
                TutorialDesignData data = (TutorialDesignData) other;
                // Intrinsics.areEqual is null-safe: two null fields compare equal, while a null
                // against a value does not.
                if (!Intrinsics.areEqual(this.toolbarTitleAttributedColor, data.toolbarTitleAttributedColor)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.titleAttributedColor, data.titleAttributedColor)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.messageAttributedColor, data.messageAttributedColor)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.titleTextSize, data.titleTextSize)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.messageTextSize, data.messageTextSize)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.indicatorSidePadding, data.indicatorSidePadding)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.textAlignment, data.textAlignment)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
