/*
 * Immutable triple of int resource ids for one tutorial page, with value equality over all three.
 * TutorialPagerAdapter passes them to setImageResource and setText.
 */
package app.tutorial;


public final class TutorialModel {
    public final int icon;
    public final int title;
    public final int message;

    public TutorialModel(final int icon, final int title, final int message) {
        this.icon = icon;
        this.title = title;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "TutorialModel(icon=" + this.icon + ", title=" + this.title + ", message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        int c = Integer.hashCode(this.icon);
        // Objects.hashCode boxes title and returns the same value Integer.hashCode would. For icon
        // 1, title 2 and message 3, the hash is (1 * 31 + 2) * 31 + 3 = 1026.
        int result = ((c * 31 + java.util.Objects.hashCode(this.title)) * 31);
        return result + Integer.hashCode(this.message);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof TutorialModel) {
                TutorialModel model = (TutorialModel) other;
                if (this.icon == model.icon && this.title == model.title && this.message == model.message) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
