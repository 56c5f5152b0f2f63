/*
 * Holds two string resource ids, fixed by the no-argument constructor to R.string.done and
 * R.string.next. It gives the class value semantics over those two ids through equals, hashCode
 * and toString.
 */
package app.tutorial;

import com.teltevo.vtbarmenia.R;

public final class BaseTutorialActivityData {
    public final int doneTextResourceId;
    public final int nextTextResourceId;

    public BaseTutorialActivityData() {
        doneTextResourceId = R.string.done;
        this.nextTextResourceId = R.string.next;
    }

    @Override
    public final String toString() {
        return "BaseTutorialActivityData(doneTextResourceId=" + this.doneTextResourceId + ", nextTextResourceId=" + this.nextTextResourceId + ")";
    }

    @Override
    public final int hashCode() {
        int c = Integer.hashCode(this.doneTextResourceId);
        // Combines the two ids with the usual multiplier 31, so ids 1 and 2 hash to 1 * 31 + 2 =
        // 33. Because equals compares the same two ids, equal objects always get equal hashes.
        return c * 31 + Integer.hashCode(this.nextTextResourceId);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BaseTutorialActivityData) {
                BaseTutorialActivityData data = (BaseTutorialActivityData) other;
                if (this.doneTextResourceId == data.doneTextResourceId && this.nextTextResourceId == data.nextTextResourceId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
