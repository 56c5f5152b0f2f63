/*
 * Implements EventSource by passing each call on to a MeasurementStore. Writes are wrapped in task
 * objects and handed to execute without waiting. Queries hand over a task that fills a
 * ResultHolder, then block the caller for up to 500 ms (50 ms for the screen name) while they wait
 * for a string or bundle. The conditional-property, max-property and user-property lookups call
 * the store directly. The store also holds the sessionCounter that nextSessionId increments.
 */
package app.events2;

import analytics.EventSource;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

import measurement.AppIdQueryTask;
import measurement.MeasurementStore;
import measurement.ResultHolder;
import measurement.ScreenNameQueryTask;
import measurement.SessionIdQueryTask;
import measurement.StoreActionTask;
import measurement.StoreEventTask;
import measurement.StoreTask;
import measurement.UserPropertyTask;

public final class EventBridge implements EventSource {

    /**
     * Every method reads from or writes to this store, and each task receives it again as its
     * first argument.
     */
    public final MeasurementStore eventStore;

    public EventBridge(MeasurementStore eventStore) {
        this.eventStore = eventStore;
    }

    @Override
    public final String getAppInstanceId() {
        ResultHolder result = new ResultHolder();
        // StoreTask is also used by setUserId and setConditionalUserProperty; only its payload and
        // final int differ.
        eventStore.execute(new StoreTask(eventStore, result, 2));
        return result.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        ResultHolder result = new ResultHolder();
        eventStore.execute(new ScreenNameQueryTask(eventStore, result));
        // The wait here is 50 ms, far shorter than the 500 ms used by the other queries.
        return result.awaitString(50L);
    }

    @Override
    public final void setUserId(String userId) {
        eventStore.execute(new StoreTask(eventStore, userId, 1));
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String propertyFilter) {
        return eventStore.getConditionalUserProperties(origin, propertyFilter);
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        eventStore.execute(new StoreTask(eventStore, conditionalUserProperty, 0));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle extras) {
        eventStore.execute(new StoreEventTask(eventStore, origin, name, extras));
    }

    @Override
    public final void clearConditionalUserProperty(String name) {
        eventStore.execute(new StoreActionTask(eventStore, name, 0));
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle params) {
        eventStore.execute(new UserPropertyTask(eventStore, origin, name, params));
    }

    @Override
    public final String getAppId() {
        ResultHolder result = new ResultHolder();
        eventStore.execute(new AppIdQueryTask(eventStore, result, 0));
        return result.awaitString(500L);
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return eventStore.getMaxUserProperties(appId);
    }

    @Override
    public final long nextSessionId() {
        ResultHolder result = new ResultHolder();
        eventStore.execute(new SessionIdQueryTask(eventStore, result));
        // The session id comes back inside a Bundle and is read as a Long; a missing value leads
        // to the fallback below, which seeds from nanoTime XOR currentTimeMillis and
        // pre-increments the store's shared counter, so successive fallbacks add 1, 2, 3 and so
        // on.
        Long sessionId = ResultHolder.readValue(result.awaitBundle(500L), Long.class);
        // without a stored value, a random id is combined with a running counter
        return sessionId == null
                ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++eventStore.sessionCounter
                : sessionId.longValue();
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String propertyFilter, boolean includeInternal) {
        return eventStore.getUserProperties(origin, propertyFilter, includeInternal);
    }

    @Override
    public final String getCurrentScreenClass() {
        ResultHolder result = new ResultHolder();
        eventStore.execute(new StoreActionTask(eventStore, result, 1));
        return result.awaitString(500L);
    }
}
