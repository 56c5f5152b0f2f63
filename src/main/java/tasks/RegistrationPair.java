/*
 * Pairs a registration with its listener request; the unregister action is always the shared no-op
 * runnable, so running it has no effect.
 */
package tasks;

public final class RegistrationPair{

	public final Runnable unregister;

	public final ListenerRequest listener;

	public final BaseRegistration registration;

	public RegistrationPair(final BaseRegistration registration,
	                        final ListenerRequest listener){

		final NoOpRunnable noOpRunnable = NoOpRunnable.INSTANCE;

		this.registration = registration;

		this.listener = listener;

		this.unregister = noOpRunnable;
	}
}
