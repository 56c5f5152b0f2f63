/*
 * Dispatches one deferred action by its type code, casting target and payload to the classes that
 * branch expects, so a mismatched pairing fails with ClassCastException only when run. Branches
 * re-post delayed work off the main thread and process a conditional event against a looked-up
 * app. Others fill an AtomicReference under its monitor, or forward disconnects and app launches
 * to a remote service. The rest build a measurement service's components in order, complete tasks
 * from continuations or callables, drain an extraction task queue, and deliver a finished result
 * to a callback.
 */
package tasks;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import async.CompletableTask;
import async.ContinuationListener;
import async.Task;
import async.TaskExecutionException;
import async.TaskExecutors;

import checks.Checks;

import extraction.ChunkTask;
import extraction.CommitTask;
import extraction.EventChannel;
import extraction.ExtractionException;
import extraction.ExtractionManager;
import extraction.ExtractionState;
import extraction.ExtractorLoop;
import extraction.MergeTask;
import extraction.PatchTask;
import extraction.VerifyTask;

import logging.Logger;

import measurement.AppInfo;
import measurement.ConditionalEvent;
import measurement.ConfigFlag;
import measurement.ConfigFlags;
import measurement.DelayedTask;
import measurement.LocalDatabase;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.RemoteConnection;
import measurement.RemoteService;
import measurement.RuntimeComponent;
import measurement.ServiceConnector;
import measurement.ServicePreferences;
import measurement.ServiceWrapper;
import measurement.SessionTracker;
import measurement.SettingsProvider;
import measurement.UploadHelper;
import measurement.UploadPlanner;
import measurement.UploadQueue;
import measurement.WorkerComponent;

import remote.ValueReceiver;

import results.CallbackHolder;
import results.ResultCallback;
import results.ResultException;
import results.ResultTask;

import threading.ThreadCheck;

import util.ViewUtils;

// Runs one of several deferred actions, chosen by type.
final public class DispatchRunnable implements Runnable {
	/**
	 * The meaning of target and payload depends on type; each case casts them to different
	 * classes.
	 */
	public final Object payload;
	public final int type;
	public final Object target;

	public DispatchRunnable(int type, Object target, Object payload) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	@Override
	final public void run() {
		// Stays null when case 3 finds no app id, so the flag then resolves from null.
		String name = null;

		// Type 0 and any unlisted type fall to default, which delivers a task result to a
		// callback.
		switch (this.type) {
			case 1:
				final WorkerComponent component = (WorkerComponent) this.target;
				component.checkState();
				// On the main thread the runnable re-posts itself to the component's scheduler and
				// returns, so the delayed task only executes off the main thread.
				if (ThreadCheck.isMainThread()) {
					component.scheduler().post(this);
					return;
				}
				// scheduledAt is read and then reset to 0 before execute, so a nonzero value runs
				// the task once and a repeat dispatch sees 0 and skips it.
				final boolean wasScheduled = ((DelayedTask) this.payload).scheduledAt != 0L ? true : false;
				((DelayedTask) this.payload).scheduledAt = 0L;
				if (wasScheduled)
					((DelayedTask) this.payload).execute();

				return;
			case 2:
				((ServiceWrapper) this.payload).service.prepare();

				// A null property value picks processWithoutValue, otherwise processWithValue;
				// both require a non-null package name and do nothing when findApp returns null.
				if (((ConditionalEvent) this.target).property.value() == null) {
					final MeasurementService service = ((ServiceWrapper) this.payload).service;
					final ConditionalEvent event = (ConditionalEvent) this.target;
					// Calling getClass acts only as a null check, throwing NullPointerException if
					// service is null.
					service.getClass();
					final String appPackage = event.packageName;
					Checks.notNull(appPackage);
					final AppInfo appInfo = service.findApp(appPackage);
					if (appInfo != null) {
						service.processWithoutValue(event, appInfo);
					}
				} else {
					final MeasurementService service = ((ServiceWrapper) this.payload).service;
					final ConditionalEvent event = (ConditionalEvent) this.target;
					service.getClass();
					final String paramStr = event.packageName;
					Checks.notNull(paramStr);
					final AppInfo appInfo = service.findApp(paramStr);
					if (appInfo != null)
						service.processWithValue(event, appInfo);
				}
				return;
			case 3:
				// Locking the reference makes the notify in finally legal, and any thread waiting
				// on the same reference wakes once it runs.
				synchronized ((AtomicReference) this.target) {
					// The finally block makes notify happen whether or not the setting lookup
					// throws.
					try {
						final AtomicReference reference = (AtomicReference) this.target;
						final MeasurementConfig config = ((MeasurementRuntime) ((RuntimeComponent) this.payload).runtime).config;
						final String appId = ((MeasurementRuntime) ((RuntimeComponent) this.payload).runtime).identity().appId();
						final ConfigFlag flag = ConfigFlags.SETTING_FLAG;
						// Without an app id the setting is never read and name stays null;
						// getClass here only null-checks config.
						if (appId == null) {
							config.getClass();
						} else {
							name = config.provider.getSetting(appId, flag.key);
						}
						// The flag's resolve turns the raw setting, possibly null, into the string
						// stored in the reference.
						reference.set((String) flag.resolve(name));
					} finally {
						((AtomicReference) this.target).notify();
					}
					return;
				}
			case 5:
				// Hands the disconnected component name to the connector's static disconnect
				// handler.
				ServiceConnector.onDisconnected(((RemoteConnection) this.payload).connector, (ComponentName) this.target);
				return;
			case 4:
				final ServiceConnector connector = (ServiceConnector) this.payload;
				final RemoteService remoteService = connector.remote;

				// With no bound remote service an error is logged and the launch is dropped.
				if (remoteService == null) {
					((MeasurementRuntime) connector.runtime).log().error.log("Discarding data. Failed to send app launch");
					return;
				}

				// The steps run in order: notify the launch, flush the local store, send the data,
				// then mark it sent; a RemoteException is logged and skips the remaining steps.
				try {
					Checks.notNull((AppInfo) this.target);
					remoteService.onAppLaunch((AppInfo) this.target);
					((MeasurementRuntime) ((ServiceConnector) this.payload).runtime).localStore().flush();
					((ServiceConnector) this.payload).sendData(remoteService, null, (AppInfo) this.target);
					((ServiceConnector) this.payload).onDataSent();
				} catch (RemoteException remoteError) {
					((MeasurementRuntime) ((ServiceConnector) this.payload).runtime).log().error.log(remoteError, "Failed to send app launch to the service");
				}
				return;
			case 6:

				// Builds the service's components in a fixed order, each constructed, initialized,
				// then assigned. The database comes first and the settings provider is copied into
				// the config before the other components are built.
				final MeasurementService measurementService = (MeasurementService) this.payload;
				measurementService.scheduler().checkOnThread();
				final LocalDatabase database = new LocalDatabase(measurementService);
				database.initialize();
				measurementService.database = database;
				final MeasurementConfig measurementConfig = measurementService.config();
				final SettingsProvider settings = measurementService.settings;
				Checks.notNull(settings);
				measurementConfig.provider = settings;
				final ServicePreferences preferences = new ServicePreferences(measurementService);
				preferences.initialize();
				measurementService.preferences = preferences;
				final UploadPlanner uploadPlanner = new UploadPlanner(measurementService);
				uploadPlanner.initialize();
				measurementService.uploadPlanner = uploadPlanner;
				final SessionTracker sessionTracker = new SessionTracker(measurementService);
				sessionTracker.initialize();
				measurementService.sessionTracker = sessionTracker;
				final UploadQueue uploadQueue = new UploadQueue(measurementService);
				uploadQueue.initialize();
				measurementService.uploadQueue = uploadQueue;

				measurementService.uploadHelper = new UploadHelper(measurementService);

				// A mismatch between ready and total component counts is only logged; initialized
				// is still set to true.
				if (measurementService.readyComponents != measurementService.totalComponents)
					measurementService.log().error.log(measurementService.readyComponents, measurementService.totalComponents, "Not all upload components initialized");

				measurementService.initialized = true;

				// The same payload is read again; the database it stored must pass
				// requireInitialized before open is called.
				final MeasurementService startedService = (MeasurementService) this.payload;
				startedService.scheduler().checkOnThread();
				final LocalDatabase openedDatabase = startedService.database;
				MeasurementService.requireInitialized(openedDatabase);
				openedDatabase.open();

				// A stored launch time of 0 is treated as unset, so the current wall-clock time is
				// saved once and later runs keep it.
				if (startedService.preferences.launchTime.get() == 0L) {
					final LongPreference launchTime = startedService.preferences.launchTime;
					((ViewUtils) startedService.clock()).getClass();
					launchTime.set(System.currentTimeMillis());
				}
				startedService.start();

				return;
			case 7:
				((AppMeasurementDynamiteService) this.payload).a.utils()
						.sendBoolean((ValueReceiver) this.target,
								((AppMeasurementDynamiteService) this.payload).a.enabled != null
										&& ((AppMeasurementDynamiteService) this.payload).a.enabled
												.booleanValue());
				return;
			case 8:
				final ContinuationListener listener = (ContinuationListener) this.payload;
				Task task;
				try {
					// When result or the continuation throws, a TaskExecutionException is
					// unwrapped to its cause if that cause is an Exception. A
					// CancellationException calls onCanceled, and any other Exception fails the
					// listener directly.
					task = (listener.continuation.then(((Task) this.target).result()));
				} catch (TaskExecutionException executionException) {
					if (executionException.getCause() instanceof Exception) {
						((ContinuationListener) this.payload).fail((Exception) executionException.getCause());
						return;
					}
					((ContinuationListener) this.payload).fail(executionException);
					return;
				} catch (CancellationException cancellation) {
					((ContinuationListener) this.payload).onCanceled();
					return;
				} catch (Exception exception) {
					((ContinuationListener) this.payload).fail(exception);
					return;
				}

				// A null task from the continuation fails the listener with NullPointerException;
				// otherwise the listener subscribes to success, failure and cancel on the default
				// executor.
				if (task == null) {
					((ContinuationListener) this.payload).fail(new NullPointerException("Continuation returned null"));
				} else {
					task.addSuccessListener(TaskExecutors.DEFAULT, (ContinuationListener) this.payload);
					task.addFailureListener(TaskExecutors.DEFAULT, (ContinuationListener) this.payload);
					task.addCanceledListener(TaskExecutors.DEFAULT, (ContinuationListener) this.payload);
				}
				return;
			case 9:
				// Completes the task with the callable's value; an Exception fails it as-is, and
				// any other Throwable is wrapped in RuntimeException.
				try {
					((CompletableTask) this.target).complete(((Callable) this.payload).call());
				} catch (Exception callFailure) {
					((CompletableTask) this.target).fail(callFailure);
				} catch (Throwable thrown) {
					((CompletableTask) this.target).fail(new RuntimeException(thrown));
				}

				return;

			case 10:
				final ExtractionManager manager = (ExtractionManager) this.target;
				final Bundle bundle = (Bundle) this.payload;
				final ExtractionState state = ((ExtractionManager) manager).state;

				state.getClass();
				// The state's answer to a ScreenState(6, state, bundle) call, unboxed to boolean,
				// decides whether the loop runs; a null answer throws NullPointerException.
				final boolean boolVal = (Boolean) state
						.call(new ScreenState(6, state, bundle));

				if (boolVal) {
					final ExtractorLoop loop = ((ExtractionManager) manager).loop;
					loop.getClass();
					final Logger logger = ExtractorLoop.LOG;

					logger.log(3, "Run extractor loop", new Object[0]);
					// compareAndSet lets only one caller drain the queue at a time; a concurrent
					// call logs at level 5 and returns.
					if (loop.looping.compareAndSet(false, true)) {
						while (true) {
							EventChannel nextTask = null;
							try {
								nextTask = loop.taskQueue.next();
							} catch (ExtractionException extractionError) {
								// A failed fetch whose session id is 0 or more marks that session
								// failed and reports it; nextTask stays null, so the loop ends.
								ExtractorLoop.LOG.log(6, "Error while getting next extraction task: %s",
										new Object[] { extractionError.getMessage() });

								if (extractionError.sessionId >= 0) {
									loop.sessions.get().markFailed(extractionError.sessionId);
									loop.onTaskFailed(extractionError.sessionId, extractionError);
								}
							}
							if (nextTask == null) {
								break;
							}

							try {
								// Routes by the task's concrete class to the matching handler; an
								// unrecognised class is only logged.
								if (nextTask instanceof ChunkTask)
									loop.chunkHandler.handle((ChunkTask) nextTask);
								else if (nextTask instanceof VerifyTask)
									loop.verifyHandler.handle((VerifyTask) nextTask);
								else if (nextTask instanceof PatchTask)
									loop.patchHandler.handle((PatchTask) nextTask);
								else if (nextTask instanceof MergeTask)
									loop.mergeHandler.handle((MergeTask) nextTask);
								else if (nextTask instanceof CommitTask)
									loop.commitHandler.handle((CommitTask) nextTask);
								else {
									ExtractorLoop.LOG.log(6, "Unknown task type: %s", new Object[] { nextTask.getClass().getName() });
								}
							} catch (Exception taskError) {
								// A handler exception fails only that task's session, and the loop
								// goes on to the next task.
								ExtractorLoop.LOG.log(6, "Error during extraction task: %s", new Object[] { taskError.getMessage() });
								loop.sessions.get().markFailed(nextTask.sessionId);
								loop.onTaskFailed(nextTask.sessionId, taskError);
							}
						}
						// Cleared after draining so a later dispatch can start the loop again.
						loop.looping.set(false);
						return;
					} else {
						logger.log(5, "runLoop already looping; return", new Object[0]);
					}
				}

				return;
			default:
				// The holder's lock is held throughout and the task's lock only while reading, so
				// the callback runs inside the holder's lock but outside the task's.
				synchronized (((CallbackHolder) this.payload).lock) {
					final CallbackHolder value = (CallbackHolder) this.payload;

					// With no callback set, nothing is delivered.
					if (value.callback != null) {
						final ResultCallback callback = value.callback;
						final ResultTask resultTask = (ResultTask) this.target;
						Object result;
						synchronized (resultTask.lock) {
							// An incomplete task throws IllegalStateException and a failed task
							// throws ResultException wrapping its exception, so the callback only
							// receives successful results.
							if (!resultTask.complete) {
								throw new IllegalStateException("Task is not yet complete");
							}
							final Exception taskException = resultTask.exception;
							if (taskException != null) {
								throw new ResultException(taskException);
							}
							result = resultTask.result;
						}
						callback.onResult(result);
					}

					return;
				}
		}
	}

	/**
	 * Sets the same fields as the other constructor, but takes them in payload, target, type
	 * order; swapping arguments changes which object each case casts.
	 */
	public DispatchRunnable(Object payload, Object target, int type) {
		this.type = type;
		this.payload = payload;
		this.target = target;
	}
}
