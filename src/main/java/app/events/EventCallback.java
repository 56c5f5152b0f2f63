/*
 * Receives a response status for one event, or for an event within a batch together with a batch
 * success flag.
 */
package app.events;

public interface EventCallback {
    void onEventResult(d2.k_2 event, int responseStatus);

    void onEventBatchResult(d2.k_2 event, int responseStatus, boolean batchSuccessful);
}
