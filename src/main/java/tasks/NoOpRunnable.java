/*
 * Runnable that does nothing, shared through a single static instance.
 */
package tasks;

public final class NoOpRunnable implements Runnable{

	public static final NoOpRunnable INSTANCE = new NoOpRunnable();

	@Override
	public final void run(){
	}
}
