/*
 * Collects image-loading statistics on a dedicated background thread. Counter updates arrive as
 * messages to StatsHandler, which runs on that thread's looper, so increments and running averages
 * are applied one message at a time. snapshot copies the counters, together with the LRU cache's
 * maximum and current size, into a StatsSnapshot stamped with the current time. A StatsTicker is
 * created on the same looper, and its first message is scheduled one second after construction.
 */
package app.image;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class RequestStats {
    /**
     * Must be an LruCache, because snapshot casts it to read maxSize and size.
     */
    public final Cache cache;
    public final StatsHandler handler;

    public long cacheHits;
    public long cacheMisses;
    public long totalDownloadSize;
    public long totalOriginalBitmapSize;
    public long totalTransformedBitmapSize;
    /**
     * Each average is the integer division of its total by its count, so fractions are dropped.
     */
    public long averageDownloadSize;
    public long averageOriginalBitmapSize;
    public long averageTransformedBitmapSize;
    public int downloadCount;
    public int originalBitmapCount;
    public int transformedBitmapCount;

    public RequestStats(Cache cache) {
        this.cache = cache;
        // Priority 10 is Android's background thread priority, so stats work runs below normal
        // threads.
        HandlerThread statsThread = new HandlerThread("Picasso-Stats", 10);
        statsThread.start();
        StatsTicker ticker = new StatsTicker(statsThread.getLooper());
        ticker.sendMessageDelayed(ticker.obtainMessage(), 1000L);
        handler = new StatsHandler(statsThread.getLooper(), this);
    }

    public final StatsSnapshot snapshot() {
        return new StatsSnapshot(((LruCache) cache).cache.maxSize(), ((LruCache) cache).cache.size(), cacheHits, cacheMisses, totalDownloadSize, totalOriginalBitmapSize, totalTransformedBitmapSize, averageDownloadSize, averageOriginalBitmapSize, averageTransformedBitmapSize, downloadCount, originalBitmapCount, transformedBitmapCount, System.currentTimeMillis());
    }

    public static final class StatsHandler extends Handler {
        public final RequestStats stats;

        public StatsHandler(Looper looper, RequestStats requestStats) {
            super(looper);
            this.stats = requestStats;
        }

        @Override // android.os.Handler
        public final void handleMessage(final Message msg) {
            // Message codes: 0 is a cache hit and 1 a cache miss. 2 carries an original bitmap
            // size in arg1, 3 a transformed bitmap size in arg1, and 4 a downloaded byte count as
            // a Long in obj.
            switch (msg.what) {
                case 0:
                    stats.cacheHits++;
                    return;
                case 1:
                    stats.cacheMisses++;
                    return;
                case 2:
                    RequestStats originalStats = stats;
                    originalStats.originalBitmapCount++;
                    long originalTotal = originalStats.totalOriginalBitmapSize + ((long) msg.arg1);
                    originalStats.totalOriginalBitmapSize = originalTotal;
                    // Example: sizes 100 then 151 give a total of 251 and an average of 251 / 2 =
                    // 125.
                    originalStats.averageOriginalBitmapSize = originalTotal / ((long) originalStats.originalBitmapCount);
                    return;
                case 3:
                    RequestStats transformedStats = stats;
                    transformedStats.transformedBitmapCount++;
                    long transformedTotal = transformedStats.totalTransformedBitmapSize + ((long) msg.arg1);
                    transformedStats.totalTransformedBitmapSize = transformedTotal;
                    transformedStats.averageTransformedBitmapSize = transformedTotal / ((long) transformedStats.transformedBitmapCount);
                    return;
                case 4:
                    RequestStats downloadStats = stats;
                    downloadStats.downloadCount++;
                    // The size comes from obj rather than arg1, so it can exceed int range. Any
                    // other obj type throws ClassCastException here.
                    long downloadTotal = downloadStats.totalDownloadSize + ((Long) msg.obj).longValue();
                    downloadStats.totalDownloadSize = downloadTotal;
                    downloadStats.averageDownloadSize = downloadTotal / ((long) downloadStats.downloadCount);
                    return;
                default:
                    // Unknown codes are posted to ImageLoader.mainThread, where the runnable
                    // throws, so the failure surfaces there and not on the stats thread.
                    ImageLoader.mainThread.post(new UnhandledStatsMessageRunnable(msg));
            }
        }

        private static final class UnhandledStatsMessageRunnable implements Runnable {
            private final Message message;

            UnhandledStatsMessageRunnable(Message msg) {
                this.message = msg;
            }

            @Override
            public void run() {
                // The code is appended with no separator: code 9 gives "Unhandled stats
                // message.9".
                throw new AssertionError("Unhandled stats message." + message.what);
            }
        }
    }
}
