/*
 * Holds an executor, a store, an EventCallback listener and a sender, each fixed at construction
 * and exposed as a public final field.
 */
package app.events;

import java.util.concurrent.Executor;

public final class PendingEventsTask {
  public final Executor executor;
  public final i2.c_2 store;
  public final EventCallback listener;
  public final j2.b_2 sender;

  public PendingEventsTask(Executor executor, i2.c_2 store, EventCallback listener, j2.b_2 sender) {
    this.executor = executor;
    this.store = store;
    this.listener = listener;
    this.sender = sender;
  }
}
