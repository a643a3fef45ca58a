/*
 * Runs one of twenty-two small actions, picked by an integer kind, on three untyped object slots
 * that each action casts to the types it needs. The general constructor takes any kind, and two
 * more fix kinds 9 and 8 and place their arguments in the slots those cases read. The actions
 * cover recorder surface requests, encoder session setup and teardown, audio callbacks, observer
 * registration, emoji font loading, player events, zoom and live data observers. The fields are
 * final, so a task cannot change once built and may be run more than once.
 */
package app.dispatch;

import app.recorder.MediaSettings;
import app.recorder.Recorder;
import app.recorder.SessionAction;
import app.recorder.SessionSetup;
import app.recorder.StateCallback;

import app.codec.CodecCallbacks;
import app.codec.EncoderSession;
import app.codec.ServiceFactory;
import app.codec.ServiceTask;
import app.codec.StateRegistry;
import app.codec.SurfaceInput;

import app.media.ColorObject;
import app.media.FloatValueF;
import app.media.SequenceSource;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;

import androidx.camera.core.CameraControl;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.encoder.EncodeException;

import com.google.android.gms.internal.measurement.I1_2;

import app.media2.AssetEngine;
import app.media2.FormatInfo;
import app.media2.MediaSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core2.FrameInfo;
import app.core2.MiddleObject;
import app.core2.PlayerCore;
import app.core2.PlayerHandle;

import app.camera.CameraController;
import app.camera.CameraSession;
import app.camera.CaptureRequestListener;
import app.camera.EditorContext;
import app.camera.EnumSupport;
import app.camera.ZoomState;

import app.view.ViewState;
import app.view.WhiteObject;

import app.analytics.AnalyticsHolder;

import app.config.BaseConfigBuilder;
import app.config.BoundingBoxCancelHandler;
import app.config.ConfigBuilder;
import app.config.FrameConfig;
import app.config.ModifierChain;
import app.config.StateObserver;

import app.audio.AudioSource;
import app.audio.StateHolder;
import app.bridge.HandlerBox;
import app.check.Checks;
import app.common.Presenter;
import app.common.SerialExecutor;
import app.concurrent.FutureAdapter;
import app.encoding.EncoderFactory;
import app.events.EventDispatcher;
import app.events.EventTask;
import app.events.EventTime;
import app.font.FontHolder;
import app.future.PendingResult;
import app.futures.ImmediateHandler;
import app.futures.ImmediateResult;
import app.futures.ResultFutures;
import app.gesture.PanGestureDetector;
import app.listen.CompletionRelay;
import app.loader.LoadCallback;
import app.monitor.RequestMonitor;
import app.platform.Platform;
import app.surface.PreviewController;
import app.quirk.Quirks;
import app.relay.Forwarder;
import app.render.RendererHook;
import app.result.Completer;
import app.result.ListenableResult;
import app.route.EventRoute;
import app.session.SessionCallbackWrapper;
import app.source.EventData;
import app.source.MediaEventListener;
import app.source.PeriodKey;
import app.state.ResultHolder;
import app.state.StateValue;
import app.support.Canvas2;
import app.tasks.Task;
import app.tasks.TaskSource;
import app.text.ChangeStringFormatter;
import app.thread.Threads;
import app.util.EmojiFonts;
import app.util.Logs;
import app.value.ZoomValue;
import app.zoom.ZoomController;

/**
 * Runnable that performs one of several small tasks, selected by {@link #kind},
 * on the objects it was created with.
 */
public final class DispatchTask implements Runnable {
   /**
    * Selects the case in run(); 0 to 21 have their own branches and any other value falls to the
    * default branch.
    */
   public final int kind;
   /**
    * Main target of the action; its type differs by kind, and a mismatch fails with
    * ClassCastException only when run() executes.
    */
   public final Object owner;
   public final Object payload;
   public final Object extra;

   /**
    * The caller must pair kind with slot objects of the types that case casts to; nothing is
    * checked here.
    */
   public DispatchTask(final Object owner, final Object payload, final Object extra, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
      this.extra = extra;
   }

   /**
    * The runnable goes in payload and the buffer list in extra, which is the reverse of the
    * parameter order and matches what case 9 reads.
    */
   public DispatchTask(EncoderSession session, ArrayList buffers, Runnable runnable) {
      this.kind = 9;
      this.owner = session;
      this.extra = buffers;
      this.payload = runnable;
   }

   /**
    * The message and cause are stored for case 8, which wraps them in an EncodeException; the code
    * is not stored.
    */
   public DispatchTask(ServiceFactory factory, int code, String message, Throwable cause) {
      this.kind = 8;
      this.owner = factory;
      this.payload = message;
      this.extra = cause;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // The cancelled flag picks which of the two runnables runs: payload when set, extra
            // otherwise.
            PostDelayedTask delayedTask = (PostDelayedTask)this.owner;
            if (delayedTask.cancelled) {
               ((Runnable)this.payload).run();
            } else {
               ((Runnable)this.extra).run();
            }
            return;
         }
         case 1:
            ((Presenter)this.owner).dispatchEntry((EntryTarget)this.payload, (Map.Entry)this.extra);
            return;
         case 2: {
            // The same choice as case 0, driven by the controller's enabled flag.
            PreviewController controller = (PreviewController)this.owner;
            if (controller.enabled) {
               ((Runnable)this.payload).run();
            } else {
               ((Runnable)this.extra).run();
            }
            return;
         }
         case 3: {
            Recorder recorder = (Recorder)this.owner;
            ViewState previous = recorder.latestSurfaceRequest;
            // A previous request that was never serviced is told it will not be provided before it
            // is replaced, so whoever waits on it gets an answer.
            if (previous != null && !previous.isServiced()) {
               recorder.latestSurfaceRequest.willNotProvide();
            }

            recorder.latestSurfaceRequest = (ViewState)this.payload;
            recorder.latestFrameConfig = (FrameConfig)this.extra;
            // Applies the new request and frame config together; both fields are stored first so
            // applyState sees the same values the recorder now holds.
            recorder.applyState(recorder.latestSurfaceRequest, recorder.latestFrameConfig, true);
            return;
         }
         case 4: {
            PanGestureDetector detector = (PanGestureDetector)this.owner;
            ViewState request = (ViewState)this.payload;
            boolean serviced = request.isServiced();
            Recorder recorder = (Recorder)detector.listener;
            // The labeled block lets a request that is already serviced, or one the state check
            // rejects, skip to the warning below, while a configured request returns early.
            ignore: {
               if (!serviced) {
                  EncoderSessionState current = recorder.encoderSession;
                  int stateIndex = EnumSupport.ordinal(current.state);
                  // Session state ordinals 0, 2 and 4 always go on to build a new session,
                  // ordinals 1 and 3 usually do, and any other value throws.
                  switch (stateIndex) {
                     case 0:
                     case 2:
                     case 4:
                        break;
                     case 1:
                     case 3:
                        // The same request on a session without a persistent recording is left alone
                        if ((ViewState)current.surfaceRequest == request && !recorder.hasPersistentRecording()) {
                           break ignore;
                        }
                        break;
                     default:
                        String message = "State " + ChangeStringFormatter.stateName(current.state) + " is not handled";
                        throw new IllegalStateException(message);
                  }

                  EncoderFactory encoderFactory = recorder.encoderFactory;
                  Executor executor = recorder.executor;
                  SerialExecutor serialExecutor = recorder.serialExecutor;
                  // A fresh session is created for every accepted request, whatever the previous
                  // session held.
                  EncoderSessionState session = new EncoderSessionState(encoderFactory, serialExecutor, executor);
                  MediaSettings settings = (MediaSettings)Recorder.getValue(recorder.mediaSettingsSource);
                  ResultHolder resultHolder = recorder.resultHolder;
                  PendingResult configured;
                  // A session that is not in its first state yields an already failed result
                  // holding the exception instead of throwing, so the listener below still runs.
                  if (EnumSupport.ordinal(session.state) != 0) {
                     String message = "configure() shouldn't be called in ".concat(ChangeStringFormatter.stateName(session.state));
                     IllegalStateException error = new IllegalStateException(message);
                     configured = new ImmediateResult(1, error);
                  } else {
                     // The state and request are set before the futures are made, so SessionAction
                     // and SessionSetup see the configured session.
                     session.state = 2;
                     session.surfaceRequest = request;
                     Logs.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                     session.readyResult = FutureAdapter.getFuture(new SessionAction(session, 0));
                     session.releaseResult = FutureAdapter.getFuture(new SessionAction(session, 1));
                     FrameConfig frameConfig = (FrameConfig)this.extra;
                     ListenableResult setup = FutureAdapter.getFuture(new SessionSetup(session, request, frameConfig, resultHolder, settings));
                     Canvas2 onSetup = new Canvas2(15, session);
                     // The setup listener runs on the session's own executor, while the outer
                     // listener below uses the recorder's serial executor.
                     setup.addListener(new ImmediateHandler(setup, 0, onSetup), (Executor)session.executor);
                     // Wrapping the setup result as non-cancellable stops a cancel on the returned
                     // result from cancelling the setup itself.
                     configured = ResultFutures.nonCancellable(setup);
                  }

                  // The recorder points at the new session before configuration finishes, and even
                  // when configuration already failed.
                  recorder.encoderSession = session;
                  I1_2 onConfigured = new I1_2(detector, false, session, 17);
                  configured.addListener(new ImmediateHandler(configured, 0, onConfigured), serialExecutor);
                  // Returning here skips the warning, which is reached only through the ignore
                  // label.
                  return;
               }
            }

            Logs.warn(
               "Recorder",
               "Ignore the SurfaceRequest "
                  + request
                  + " isServiced: "
                  + request.isServiced()
                  + " VideoEncoderSession: "
                  + recorder.encoderSession
                  + " has been configured with a persistent in-progress recording."
            );
            return;
         }
         case 5: {
            // Must run on the main thread; any other thread fails the check before any state
            // changes.
            Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
            ((AtomicBoolean)this.owner).set(true);
            BaseConfigBuilder builder = (ConfigBuilder)this.payload;
            ArrayList surfaceCallbacks = builder.sessionState.surfaceCallbacks;
            ModifierChain callback = (ModifierChain)this.extra;
            surfaceCallbacks.remove(callback);
            // The same callback is removed from both the surface list and the camera list.
            builder.cameraCallbacks.remove(callback);
            return;
         }
         case 6: {
            AudioSource audioSource = (AudioSource)this.owner;
            int stateIndex = EnumSupport.ordinal(audioSource.state);
            // Ordinal 0 stores the executor and callback; ordinals 1 and 2 raise an
            // AssertionError; any other ordinal leaves the source unchanged with no error.
            if (stateIndex != 0) {
               if (stateIndex == 1 || stateIndex == 2) {
                  throw new AssertionError(
                     "The audio recording callback must be registered before the audio source is started."
                  );
               }
            } else {
               audioSource.callbackExecutor = (Executor)this.payload;
               audioSource.callback = (I1_2)this.extra;
            }
            return;
         }
         case 7:
            ((StateHolder)this.owner).listeners.add((StateCallback)this.payload, (Executor)this.extra);
            return;
         case 8: {
            String message = (String)this.payload;
            Throwable cause = (Throwable)this.extra;
            // Wraps the stored message and cause so the factory receives them as a single
            // EncodeException.
            EncodeException error = new EncodeException(message, cause);
            ((ServiceFactory)this.owner).onEncodeError(error);
            return;
         }
         case 9: {
            EncoderSession encoder = (EncoderSession)this.owner;
            List buffers = (List)this.extra;
            Runnable runnable = (Runnable)this.payload;
            // Encoder state 8 skips all codec calls; the runnable and the state handling below
            // still run.
            if (encoder.state != 8) {
               if (!buffers.isEmpty()) {
                  Logs.debug(encoder.tag, "encoded data and input buffers are returned");
               }

               // Flushing is used only for surface input with no stop requested and the crash
               // quirk absent; in every other case the codec is stopped.
               if (encoder.input instanceof SurfaceInput
                  && !encoder.stopRequested
                  && Quirks.all.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                  encoder.codec.flush();
                  // The flushed flag tells the reset step below that the buffers were already
                  // cleared by the flush.
                  encoder.flushed = true;
               } else {
                  encoder.codec.stop();
               }
            }

            if (runnable != null) {
               runnable.run();
            }

            // The state is read after the runnable runs, so a state change made by the runnable
            // decides the outcome.
            int state = encoder.state;
            if (state == 7) {
               encoder.release();
            } else {
               // After a stop the buffers are reset, but after a flush they are not, because the
               // flush already cleared them.
               if (!encoder.flushed) {
                  encoder.resetBuffers();
               }

               encoder.setState(1);
               // An encoder that was in state 5 or 6 restarts after being set to 1; state 6 is
               // paused again, so for example a state of 6 ends started and paused.
               if (state == 5 || state == 6) {
                  encoder.start();
                  if (state == 6) {
                     encoder.pause();
                  }
               }
            }
            return;
         }
         case 10: {
            StateRegistry registry = (StateRegistry)this.owner;
            Map observers = registry.observers;
            BoundingBoxCancelHandler observer = (BoundingBoxCancelHandler)this.payload;
            Executor executor = (Executor)this.extra;
            // Map.put replaces the executor when the same observer registers again, and each
            // registration delivers the current value once more.
            observers.put(observer, executor);
            StateValue value = registry.value;
            // The current value is sent at once on the observer's executor, so a new observer does
            // not wait for the next change.
            executor.execute(new ResultRunnable(observer, 19, value));
            return;
         }
         case 11: {
            Executor executor = (Executor)this.payload;
            ServiceFactory listener = (ServiceFactory)this.extra;
            EncoderSession encoder = ((CodecCallbacks)this.owner).encoder;
            // Posting is skipped when the encoder is in state 8.
            if (encoder.state != 8) {
               try {
                  executor.execute(new ServiceTask(listener, 1));
               } catch (RejectedExecutionException e) {
                  // A rejecting executor is logged rather than thrown, so the caller of run() is
                  // not interrupted.
                  Logs.error(encoder.tag, "Unable to post to the supplied executor.", e);
               }
            }
            return;
         }
         case 12: {
            FontHolder fontHolder = (FontHolder)this.owner;
            LoadCallback callback = (LoadCallback)this.payload;
            ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor)this.extra;
            try {
               androidx.emoji2.text.r_2 config = EmojiFonts.findConfig(fontHolder.context);
               // A missing config throws into the catch below, which reports the failure through
               // the callback.
               if (config == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               androidx.emoji2.text.q_2 loader = (androidx.emoji2.text.q_2)config.a;
               // The load executor is stored while holding that object's monitor, so other code
               // that takes the same lock sees it.
               synchronized (loader.i0) {
                  loader.k0 = loadExecutor;
               }

               config.a.a(new androidx.emoji2.text.k_2(callback, loadExecutor));
            } catch (Throwable t) {
               callback.onFailed(t);
               loadExecutor.shutdown();
            }
            return;
         }
         case 13: {
            MiddleObject middle = (MiddleObject)this.owner;
            ColorObject periods = ((SequenceSource)this.payload).build();
            EventDispatcher events = middle.events;
            MediaSpec source = events.source;
            EditorContext context = events.context;
            // The queue is always replaced with a copy of the new periods, even when the list is
            // empty.
            context.queue = FloatValueF.copyOf(periods);
            // With an empty list, first and current keep their old values.
            if (!periods.isEmpty()) {
               context.first = (PeriodKey)periods.get(0);
               PeriodKey current = (PeriodKey)this.extra;
               context.current = current;
            }

            // The active period is resolved only when none is set, so an existing active period is
            // kept across updates.
            if ((PeriodKey)context.active == null) {
               context.active = EditorContext.resolve(source, (FloatValueF)context.queue, (PeriodKey)context.first, (AssetEngine)context.timeline);
            }

            context.update(((PlayerCore)source).snapshot());
            return;
         }
         case 14: {
            EventDispatcher events = (EventDispatcher)((HandlerBox)((Forwarder)this.owner).holder).target;
            Pair pair = (Pair)this.payload;
            // The pair holds an Integer first and a period key second, which are unpacked into
            // onEvent's first two arguments.
            events.onEvent((Integer)pair.first, (PeriodKey)pair.second, (EventData)this.extra);
            return;
         }
         case 15: {
            Callable callable = (Callable)this.owner;
            Executor executor = (Executor)this.payload;
            TaskSource taskSource = (TaskSource)this.extra;
            try {
               ((Task)callable.call()).addListener(executor, new CompletionRelay(taskSource, 2));
            } catch (Exception e) {
               // Only Exception is caught; an Error from call() goes up to the thread that runs
               // this task.
               taskSource.task.setException(e);
            }
            return;
         }
         case 16: {
            RendererHook hook = (RendererHook)this.owner;
            int level = Platform.level;
            PlayerHandle handle = hook.handle;
            PlayerCore player = handle.player;
            EventDispatcher events = player.events;
            EventTime eventTime = events.createEventTime();
            FormatInfo format = (FormatInfo)this.payload;
            FrameInfo frameInfo = (FrameInfo)this.extra;
            // Sends the format and frame info under event id 1009, with EventTask kind 8 and one
            // fresh event time used for both.
            events.send(eventTime, 1009, new EventTask(eventTime, format, frameInfo, 8));
            return;
         }
         case 17: {
            ZoomController zoomController = (ZoomController)this.owner;
            Completer completer = (Completer)this.payload;
            WhiteObject target = (WhiteObject)this.extra;
            // With the camera inactive, the zoom is reset to 1.0 and the request fails instead of
            // being started.
            if (!zoomController.active) {
               ZoomValue zoomValue;
               // The ratio is set and the value is captured under the same lock, so the posted
               // value matches the reset state.
               synchronized ((ZoomState)zoomController.zoomState) {
                  ((ZoomState)zoomController.zoomState).setRatio(1.0F);
                  zoomValue = ZoomValue.from((ZoomState)zoomController.zoomState);
               }

               zoomController.postZoomState(zoomValue);
               completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            } else {
               ((CameraController)zoomController.controller).startZoom(target.value(), completer);
               ((CameraSession)zoomController.session).refresh();
            }
            return;
         }
         case 18:
            ((SessionCallbackWrapper)this.owner).callback.onSurfacePrepared((CameraCaptureSession)this.payload, (Surface)this.extra);
            return;
         case 19: {
            EventRoute route = (EventRoute)this.owner;
            int index = route.index;
            PeriodKey periodKey = route.periodKey;
            ((MediaEventListener)this.payload).onEvent(index, periodKey, (EventData)this.extra);
            return;
         }
         case 20: {
            RequestMonitor monitor = (RequestMonitor)this.owner;
            Log.d("RequestMonitor", "RequestListener " + (CaptureRequestListener)this.payload + " done " + monitor);
            ((List)monitor.listeners).remove((PendingResult)this.extra);
            return;
         }
         case 21: {
            RendererHook hook = (RendererHook)this.owner;
            int level = Platform.level;
            PlayerHandle handle = hook.handle;
            PlayerCore player = handle.player;
            EventDispatcher events = player.events;
            EventTime eventTime = events.createEventTime();
            FormatInfo format = (FormatInfo)this.payload;
            FrameInfo frameInfo = (FrameInfo)this.extra;
            // Works like case 16 but sends event id 1017 with EventTask kind 7.
            events.send(eventTime, 1017, new EventTask(eventTime, format, frameInfo, 7));
            return;
         }
         default: {
            androidx.lifecycle.B_2 liveData = (androidx.lifecycle.B_2)((AnalyticsHolder)this.owner).liveData;
            StateObserver previous = (StateObserver)this.payload;
            // A null previous observer is skipped, and only the new observer from extra is passed
            // to e.
            if (previous != null) {
               liveData.i(previous);
            }

            liveData.e((StateObserver)this.extra);
         }
      }
   }
}
