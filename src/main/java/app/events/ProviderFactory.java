/*
 * Provider that builds a new object on every get() call from the current values of four other
 * providers, chosen by id. Id 0 builds a PendingEventsTask from an executor, store, EventCallback
 * and sender, and any other id builds an i2.o_2 from the same providers cast to other types. The
 * providers are only read inside get(), and a provider yielding the wrong type throws
 * ClassCastException there.
 */
package app.events;

import i2.t_2;

import java.util.concurrent.Executor;

public final class ProviderFactory implements f2.b_2 {
  public final qf.a_2 providerA;
  public final qf.a_2 providerB;
  public final qf.a_2 providerC;
  public final qf.a_2 providerD;
  public final int id;

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        return new PendingEventsTask((Executor) providerA.get(), (i2.c_2) providerB.get(), (EventCallback) providerC.get(), (j2.b_2) providerD.get());
      default:
        return new i2.o_2((k2.a_2) providerA.get(), (k2.a_2) providerB.get(), (i2.d) providerC.get(), (t_2) providerD.get());
    }
  }

  public ProviderFactory(qf.a_2 providerA, qf.a_2 providerB, f2.b_2 providerC, qf.a_2 providerD, int id) {
    this.id = id;
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
  }
}
