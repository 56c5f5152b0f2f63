/*
 * Extends ZXing's one-dimensional reader with scratch arrays and static helpers for checking and
 * adjusting run-length counts. isFinderRatio tests four counts against a share window and a spread
 * limit, while decrementMinimum and incrementMaximum move the count with the lowest or highest
 * score by one. The arrays are allocated once per instance; the two pair arrays take half the
 * length of the count history, four each.
 */
package cyveto.finder;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternFinder extends OneDReader {
    public final int[] stateCounts;
    public final int[] stateCountsHistory;
    public final float[] stateScores;
    public final float[] stateScoresHistory;

    public final int[] pairCounts;
    public final int[] pairCountsHistory;

    public FinderPatternFinder() {
        stateCounts = new int[4];
        stateCountsHistory = new int[8];
        stateScores = new float[4];
        stateScoresHistory = new float[4];

        pairCounts = new int[stateCountsHistory.length / 2];
        pairCountsHistory = new int[stateCountsHistory.length / 2];
    }

    /**
     * Only a strictly lower score moves the choice, so ties keep the earliest index; scores must
     * be at least as long as counts.
     */
    public static void decrementMinimum(int[] counts, float[] scores) {
        int minIndex = 0;
        float minScore = scores[0];
        for (int i = 1; i < counts.length; i++) {
            float score = scores[i];
            if (score < minScore) {
                minIndex = i;
                minScore = score;
            }
        }
        counts[minIndex]--;
    }

    public static boolean isFinderRatio(int[] stateCount) {
        int totalFinderSize = stateCount[0] + stateCount[1];
        // moduleSize is the share of the first two counts in the sum of the four. E.g. 4, 4, 1, 1
        // gives 8 / 10 = 0.8, inside the window; all zeros give NaN, which fails the test.
        float moduleSize = (float) totalFinderSize / (stateCount[2] + totalFinderSize + stateCount[3]);
        // the first two counts must take a fixed share of the total, and no count may be ten times another
        if (!(moduleSize >= 0.7916667f && moduleSize <= 0.89285713f)) {
            return false;
        }

        // This loop covers every element, while the share above reads only the first four. For 4,
        // 4, 1, 1 the max 4 is below 10, so the ratio holds.
        int maxCount = Integer.MIN_VALUE;
        int minCount = Integer.MAX_VALUE;
        for (int count : stateCount) {
            if (count > maxCount)
                maxCount = count;
            if (count < minCount)
                minCount = count;
        }
        return maxCount < 10 * minCount;
    }

    /**
     * Ties keep the earliest index, since only a strictly higher score moves the choice.
     */
    public static void incrementMaximum(int[] counts, float[] scores) {
        int maxIndex = 0;
        float maxScore = scores[0];
        for (int i = 1; i < counts.length; i++) {
            float score = scores[i];
            if (score > maxScore) {
                maxIndex = i;
                maxScore = score;
            }
        }
        counts[maxIndex]++;
    }
}
