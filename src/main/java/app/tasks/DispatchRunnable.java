/*
 * Bundles a numeric selector with three untyped arguments so that many unrelated jobs (camera
 * focus and zoom, video session setup, encoder stop handling, audio callbacks, player queue
 * updates, fragment transitions, web view callbacks and session writes) can travel as one
 * Runnable. Each constructor fixes the selector or takes it from the caller. run then casts the
 * three fields to the types its branch expects, so a selector paired with the wrong arguments
 * fails with a ClassCastException when it runs. Branches typically resolve a completer, invoke a
 * callback or update fields on the first argument, and the runnable itself keeps no state between
 * runs.
 */
package app.tasks;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small tasks; taskId selects the task and how the three arguments are used.
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run: values 0 through 27 each have their own case, and any other
     * value, such as 28 or a negative number, goes to the default branch.
     */
    public final int taskId;
    /**
     * First argument for most tasks; for task 16 it instead holds the Throwable, because that
     * constructor stores the callback in secondary.
     */
    public final Object primary;
    /**
     * Second argument, cast in run to whatever type the selected case expects.
     */
    public final Object secondary;
    /**
     * Third argument; task 23 reads only primary and secondary, so this field plays no part there.
     */
    public final Object tertiary;

    /**
     * Typed shortcut for task 6, renderer initialisation on the dual-surface processor reported
     * through the completer.
     */
    public DispatchRunnable(effects.DualSurfaceProcessor processor, camera.RangeProfile rangeProfile, adapter.ResultCompleter completer) {
        this.taskId = 6;
        this.primary = processor;
        this.secondary = rangeProfile;
        this.tertiary = completer;
    }

    /**
     * Builds task 16 with a layout unlike the other constructors: the error goes to primary and
     * the callback to secondary, which is exactly how case 16 reads them back.
     */
    public DispatchRunnable(encoder.EncoderCallback encoderCallback, int taskIndex, String message, Throwable error) {
        this.taskId = 16;
        this.secondary = encoderCallback;
        this.tertiary = message;
        this.primary = error;
    }

    /**
     * General form: the caller must pass the arguments in the order and with the types the
     * matching case casts, or run throws a ClassCastException on reaching that case.
     */
    public DispatchRunnable(Object primary, Object secondary, Object tertiary, int taskId) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
    /**
     * Typed shortcut for task 3, the single-surface counterpart of the task 6 constructor.
     */
    public DispatchRunnable(pipeline.SurfaceProcessor processor, camera.RangeProfile rangeProfile, adapter.ResultCompleter completer) {
        this.taskId = 3;
        this.primary = processor;
        this.secondary = rangeProfile;
        this.tertiary = completer;
    }

    @Override
    public final void run() {
        // Every case ends in return or a throw, so no branch falls through into the next.
        switch (this.taskId) {
            case 0: {
                Throwable error = (Throwable) this.primary;
                ExecutorPair executorPair = (ExecutorPair) this.secondary;
                List list = (List) this.tertiary;
                // An error takes precedence: when one is present the list is ignored and only
                // onError runs, on whatever thread executes this task.
                if (error != null) {
                    executorPair.callback.onError(error);
                    return;
                } else {
                    executorPair.callback.onResult(list);
                    return;
                }
            }
            case 1: {
                ArrayList cameraInfos = (ArrayList) this.primary;
                androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) this.secondary;
                String cameraId = (String) this.tertiary;
                int index = 0;
                Object match = null;
                try {
                    // Linear search for the first camera info whose id equals the requested one;
                    // later entries with the same id are never reached.
                    int size = cameraInfos.size();
                    while (index < size) {
                        Object next = cameraInfos.get(index);
                        index++;
                        if (kotlinsupport.NullChecks.areEqual(((CameraInfoInternal) next).getCameraId(), cameraId)) {
                            match = next;
                            break;
                        }
                    }
                    camera.CameraInfoView cameraInfo = (CameraInfoInternal) match;
                    // No matching camera, or one without state data, leaves the observer
                    // unregistered and ends silently.
                    if (cameraInfo == null) {
                        return;
                    }
                    androidx.lifecycle.LiveData stateData = cameraInfo.getStateData();
                    if (stateData == null) {
                        return;
                    }
                    // observeForever keeps the observer attached regardless of any lifecycle until
                    // it is explicitly removed.
                    stateData.observeForever(observer);
                    return;
                } catch (IllegalArgumentException ignored) {
                    return;
                }
            }
            case 2: {
                emoji.FontLoadTask loadTask = (emoji.FontLoadTask) this.primary;
                android.support.v4.media.session.a_2 loadCallback = (android.support.v4.media.session.a_2) this.secondary;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.tertiary;
                try {
                    // A null holder means no font provider could be created; the exception thrown
                    // below is caught by the handler at the end of this case like any other
                    // failure.
                    emoji.FontProviderHolder holder = util.PlatformUtils.createFontProvider(loadTask.context);
                    if (holder != null) {
                        emoji.FontLoader fontLoader = holder.loader;
                        // The executor is assigned under the loader's own lock, and before load is
                        // called.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        }
                        holder.loader.load(new emoji.FontLoadCallback(loadCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable failure) {
                    // Any Throwable, including the missing-provider exception, goes to the load
                    // callback, and the executor is shut down so its threads can finish.
                    loadCallback.v(failure);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 3: {
                pipeline.SurfaceProcessor processor = (pipeline.SurfaceProcessor) this.primary;
                camera.RangeProfile rangeProfile = (camera.RangeProfile) this.secondary;
                adapter.ResultCompleter completer = (adapter.ResultCompleter) this.tertiary;
                try {
                    // Success completes the completer with null; a RuntimeException from init
                    // completes it exceptionally instead, while an Error propagates to the thread
                    // running this task.
                    processor.renderer.init(rangeProfile);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }
            case 4: {
                pipeline.SurfaceProcessor processor = (pipeline.SurfaceProcessor) this.primary;
                Runnable releasedAction = (Runnable) this.secondary;
                Runnable activeAction = (Runnable) this.tertiary;
                // The released flag is read once, and exactly one of the two actions runs.
                if (processor.released) {
                    releasedAction.run();
                    return;
                } else {
                    activeAction.run();
                    return;
                }
            }
            // Pure delegation: the binder receives the processor output together with the map
            // entry.
            case 5:
                ((camera.OutputBinder) this.primary).bindOutput((pipeline.ProcessorOutput) this.secondary, (Map.Entry) this.tertiary);
                return;
            // Same sequence as task 3, applied to the dual-surface processor's renderer.
            case 6: {
                effects.DualSurfaceProcessor processor = (effects.DualSurfaceProcessor) this.primary;
                camera.RangeProfile rangeProfile = (camera.RangeProfile) this.secondary;
                adapter.ResultCompleter completer = (adapter.ResultCompleter) this.tertiary;
                try {
                    processor.renderer.init(rangeProfile);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }
            case 7: {
                effects.DualSurfaceProcessor processor = (effects.DualSurfaceProcessor) this.primary;
                Runnable releasedAction = (Runnable) this.secondary;
                Runnable activeAction = (Runnable) this.tertiary;
                // Mirrors task 4 for the dual-surface processor: exactly one action runs, chosen
                // by the released flag.
                if (processor.released) {
                    releasedAction.run();
                    return;
                } else {
                    activeAction.run();
                    return;
                }
            }
            case 8: {
                recorder.SurfaceRequestTask requestTask = (recorder.SurfaceRequestTask) this.primary;
                camera.SurfaceRequestInfo request = (camera.SurfaceRequestInfo) this.secondary;
                Timebase timebase = (Timebase) this.tertiary;
                // An already-serviced request is only logged; no encoder session is created for
                // it.
                if (request.isServiced()) {
                    core.CoreUtils.logDebug("Recorder");
                    return;
                }
                pipeline.EncoderSession currentSession = requestTask.recorder.encoderSession;
                // Branches on the ordinal of the current session's state: ordinals 0, 2 and 4 go
                // straight on to build a new session, 1 and 3 first run the same-request check
                // below, and any other ordinal throws IllegalStateException naming the state.
                int state = runtime.Enums.ordinalOf(currentSession.state);
                stateCheck:
                {
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                break stateCheck;
                            }
                            if (state != 3) {
                                if (state != 4) {
                                    throw new IllegalStateException("State " + camera.StateNames.nameOf(currentSession.state) + " is not handled");
                                }
                                break stateCheck;
                            }
                        }
                        // Skips rebuilding when the current session already holds this exact
                        // request (compared by reference) and the recorder is not active; for
                        // example, ordinal 3 with the same request and an inactive recorder
                        // returns here and keeps the old session.
                        if (currentSession.surfaceRequest == request && !requestTask.recorder.isActive()) {
                            core.CoreUtils.logDebug("Recorder");
                            return;
                        }
                    }
                }
                recorder.VideoRecorder videoRecorder = requestTask.recorder;
                // The fresh session shares the recorder's encoder source and both of its
                // executors.
                pipeline.EncoderSession newSession = new pipeline.EncoderSession(videoRecorder.encoderSource, videoRecorder.serialExecutor, videoRecorder.executor);
                // The config inputs come from the current media settings, the request's dynamic
                // range profile and the recorder's capabilities; the resolved mime info then
                // decides which supplier builds the config.
                recorder.MediaSettings mediaSettings = recorder.VideoRecorder.currentValue(requestTask.recorder.mediaSpec);
                camera.RangeProfile rangeProfile = request.rangeProfile;
                config.MimeInfo mimeInfo = config.MimeResolver.resolve(rangeProfile, mediaSettings, requestTask.recorder.capabilities);
                recorder.VideoSettings videoSettings = mediaSettings.videoSettings;
                Size resolution = request.resolution;
                Range frameRateRange = request.frameRateRange;
                EncoderProfile profile = mimeInfo.profile;
                support.ValueSupplier configSupplier;
                // With an encoder profile, the indexed supplier (variant 0) is filled field by
                // field including that profile; without one, the default supplier builds the
                // config from the same inputs minus the profile.
                if (profile != null) {
                    suppliers.IndexedSupplier indexedSupplier = new suppliers.IndexedSupplier(0);
                    configSupplier = indexedSupplier;
                    indexedSupplier.mimeType = mimeInfo.mimeType;
                    indexedSupplier.timebase = timebase;
                    indexedSupplier.videoSettings = videoSettings;
                    indexedSupplier.size = resolution;
                    indexedSupplier.profile = profile;
                    indexedSupplier.rangeProfile = rangeProfile;
                    indexedSupplier.frameRate = frameRateRange;
                } else {
                    configSupplier = new config.DefaultConfigSupplier(mimeInfo.mimeType, timebase, videoSettings, resolution, rangeProfile, frameRateRange);
                }
                encoder.EncoderConfig encoderConfig = (encoder.EncoderConfig) configSupplier.get();
                boolean quirkEnabled = requestTask.recorder.dataSpaceQuirkEnabled;
                // Only an unspecified data space is replaced, and only when the recorder's quirk
                // flag is on and the device quirk registry reports the default-data-space quirk;
                // the config is then rebuilt with every field copied and the data space set to the
                // fallback value.
                if (encoderConfig.dataSpace == encoder.DataSpaceInfo.UNSPECIFIED) {
                    MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) quirks.QuirkRegistry.deviceQuirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                    if (quirkEnabled && quirk != null) {
                        media.EncoderConfigBuilder configBuilder = new media.EncoderConfigBuilder();
                        configBuilder.mimeType = encoderConfig.mimeType;
                        configBuilder.profile = encoderConfig.profile;
                        configBuilder.inputTimebase = encoderConfig.inputTimebase;
                        configBuilder.resolution = encoderConfig.resolution;
                        configBuilder.colorFormat = encoderConfig.colorFormat;
                        configBuilder.dataSpace = encoderConfig.dataSpace;
                        configBuilder.frameRate = encoderConfig.frameRate;
                        configBuilder.captureFrameRate = encoderConfig.captureFrameRate;
                        configBuilder.iFrameInterval = encoderConfig.iFrameInterval;
                        configBuilder.bitrate = encoderConfig.bitrate;
                        configBuilder.dataSpace = encoder.DataSpaceInfo.FALLBACK;
                        encoderConfig = configBuilder.build();
                    }
                }
                // The chosen config is stored on the recorder before the session is configured,
                // whether or not configuration later succeeds.
                requestTask.recorder.encoderConfig = encoderConfig;
                concurrent.ObservableFuture configuredFuture;
                // configure is only accepted on a session whose state ordinal is 0; otherwise a
                // failed future carrying an IllegalStateException becomes the configuration
                // result.
                if (runtime.Enums.ordinalOf(newSession.state) != 0) {
                    configuredFuture = new futures.FailedFuture(1, new IllegalStateException("configure() shouldn't be called in ".concat(camera.StateNames.nameOf(newSession.state))));
                } else {
                    // The session's state and request are assigned before any future is created;
                    // the ready, release and configure futures are then built from session tasks,
                    // and the configure result is also observed on the session's own executor.
                    newSession.state = 2;
                    newSession.surfaceRequest = request;
                    core.CoreUtils.logDebug("VideoEncoderSession");
                    newSession.readyFuture = core.CoreUtils.getFuture(new recorder.SessionTask(newSession, 0));
                    newSession.releaseFuture = core.CoreUtils.getFuture(new recorder.SessionTask(newSession, 1));
                    adapter.CompleterFuture configureFuture = core.CoreUtils.getFuture(new IndexedCallable(newSession, request, encoderConfig, 2));
                    futures.FutureUtils.addCallback(configureFuture, new recorder.SessionCallback(1, newSession), newSession.executor);
                    configuredFuture = futures.FutureUtils.nonCancellable(configureFuture);
                }
                recorder.VideoRecorder owner = requestTask.recorder;
                // The recorder switches to the new session even when configuration failed; the
                // follow-up callback (variant 22) runs on the recorder's serial executor.
                owner.encoderSession = newSession;
                futures.FutureUtils.addCallback(configuredFuture, new callbacks.IndexedCallback(requestTask, newSession, 22, false), owner.serialExecutor);
                return;
            }
            case 9: {
                AtomicBoolean cancelled = (AtomicBoolean) this.primary;
                SurfaceEdgeBase edge = (SurfaceEdge) this.secondary;
                recorder.SurfaceUpdate update = (recorder.SurfaceUpdate) this.tertiary;
                // Must run on the main thread; the cancelled flag is set before the update is
                // removed from both the owner's update list and the edge's active list.
                support.Conditions.checkState("Surface update cancellation should only occur on main thread.", util.PlatformUtils.isMainThread());
                cancelled.set(true);
                edge.owner.updates.remove(update);
                edge.activeUpdates.remove(update);
                return;
            }
            case 10: {
                player.PlayerInternals internals = (player.PlayerInternals) this.primary;
                collect.FrozenListBuilder builder = (collect.FrozenListBuilder) this.secondary;
                source.PeriodId readingPeriodId = (source.PeriodId) this.tertiary;
                analytics.AnalyticsHub hub = internals.analytics;
                // The built queue is copied into the tracker, replacing the previous queue
                // wholesale.
                collect.ArrayFrozenList queue = builder.build();
                runtime.PeriodQueueTracker tracker = hub.queueTracker;
                common.PlayerApi playerApi = hub.player;
                // Calling getClass on a null reference throws NullPointerException, so these calls
                // act as null checks.
                playerApi.getClass();
                tracker.getClass();
                tracker.queue = collect.FrozenList.copyOf(queue);
                // With a non-empty queue, the first element becomes the playing period and the
                // given id the reading period; with an empty queue, both keep their previous
                // values.
                if (!queue.isEmpty()) {
                    tracker.playingPeriodId = (source.PeriodId) queue.get(0);
                    readingPeriodId.getClass();
                    tracker.readingPeriodId = readingPeriodId;
                }
                // The current period is resolved only when none is set yet, so an existing value
                // survives queue updates.
                if (tracker.currentPeriodId == null) {
                    tracker.currentPeriodId = runtime.PeriodQueueTracker.resolveCurrentPeriodId(playerApi, tracker.queue, tracker.playingPeriodId, tracker.period);
                }
                // The timeline is refreshed last, after the queue and period ids are in place; the
                // player must be a PlayerEngine or the cast fails.
                tracker.updateTimeline(((player.PlayerEngine) playerApi).getTimeline());
                return;
            }
            case 11: {
                audio.AudioSourceController sourceController = (audio.AudioSourceController) this.primary;
                Executor executor = (Executor) this.secondary;
                callbacks.IndexedCallback callback = (callbacks.IndexedCallback) this.tertiary;
                // Registration is accepted only at state ordinal 0: ordinals 1 and 2 mean the
                // source has started and raise an AssertionError, while any higher ordinal returns
                // without storing anything.
                int state = runtime.Enums.ordinalOf(sourceController.state);
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                    return;
                } else {
                    sourceController.callbackExecutor = executor;
                    sourceController.callback = callback;
                    return;
                }
            }
            case 12: {
                audio.AudioStreamWrapper wrapper = (audio.AudioStreamWrapper) this.primary;
                recorder.AudioCallback audioCallback = (recorder.AudioCallback) this.secondary;
                core.SerialExecutor callbackExecutor = (core.SerialExecutor) this.tertiary;
                audio.AudioStreamController stream = wrapper.stream;
                // The stream must be neither started nor released; the callback and its executor
                // are replaced before any platform registration.
                support.Conditions.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
                stream.checkNotReleased();
                stream.callback = audioCallback;
                stream.callbackExecutor = callbackExecutor;
                // From API 29, a platform recording callback is also registered on the given
                // executor: an existing one is unregistered and then registered again, so the same
                // instance is reused. Below API 29, only the two fields change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    audio.RecordingCallback existing = stream.recordingCallback;
                    if (existing != null) {
                        compat.RecordingCompat.unregisterCallback(stream.audioRecord, existing);
                    }
                    if (stream.recordingCallback == null) {
                        stream.recordingCallback = new audio.RecordingCallback(stream);
                    }
                    compat.RecordingCompat.registerCallback(stream.audioRecord, callbackExecutor, stream.recordingCallback);
                    return;
                }
                return;
            }
            case 13: {
                AudioTrack audioTrack = (AudioTrack) this.primary;
                Handler handler = (Handler) this.secondary;
                media.ReleaseListener releaseListener = (media.ReleaseListener) this.tertiary;
                try {
                    // Flush comes before release; the finally block runs whether or not either
                    // call throws.
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The release listener is posted only while the handler's looper thread is
                    // still alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new camera.IndexedRunnable(29, releaseListener));
                    }
                    // A shared count of pending releases is decremented under the shared lock; at
                    // zero, the shared executor is shut down and cleared. With two pending
                    // releases, the first brings the count to 1 and the second to 0, which
                    // triggers the shutdown.
                    synchronized (playback.TrackReleaser.releaseLock) {
                        int remaining = playback.TrackReleaser.pendingReleases - 1;
                        playback.TrackReleaser.pendingReleases = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = playback.TrackReleaser.releaseExecutor;
                            executorService.getClass();
                            executorService.shutdown();
                            playback.TrackReleaser.releaseExecutor = null;
                        }
                    }
                }
            }
            case 14: {
                ViewGroup container = (ViewGroup) this.primary;
                View view = (View) this.secondary;
                androidx.fragment.app.e_2 animationInfo = (androidx.fragment.app.e_2) this.tertiary;
                // Both parameters are null-checked before the view transition ends.
                kotlinsupport.NullChecks.checkNotNullParameter(container, "$container");
                kotlinsupport.NullChecks.checkNotNullParameter(animationInfo, "this$0");
                // Ending the view transition comes first; the call made through animationInfo
                // follows only after it.
                container.endViewTransition(view);
                animationInfo.c.a.c(animationInfo);
                return;
            }
            case 15: {
                androidx.fragment.app.E0 lastIn = (androidx.fragment.app.E0) this.primary;
                androidx.fragment.app.E0 firstOut = (androidx.fragment.app.E0) this.secondary;
                androidx.fragment.app.n_2 transitionInfo = (androidx.fragment.app.n_2) this.tertiary;
                androidx.fragment.app.Fragment inFragment = lastIn.c;
                androidx.fragment.app.Fragment outFragment = firstOut.c;
                // The flag from the transition info selects which fragment's enter transition
                // callback is read: the outgoing fragment when set, the incoming one otherwise.
                // Both fragments are null-checked first.
                boolean isPop = transitionInfo.o;
                kotlinsupport.NullChecks.checkNotNullParameter(inFragment, "inFragment");
                kotlinsupport.NullChecks.checkNotNullParameter(outFragment, "outFragment");
                if (isPop) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }
            }
            case 16: {
                encoder.EncoderCallback encoderCallback = (encoder.EncoderCallback) this.secondary;
                String message = (String) this.tertiary;
                Throwable error = (Throwable) this.primary;
                // The message and cause are wrapped together in one EncodeFailure and reported
                // synchronously on this thread.
                encoderCallback.onEncodeError(new encoder.EncodeFailure(message, error));
                return;
            }
            case 17: {
                encoder.CodecEncoder codecEncoder = (encoder.CodecEncoder) this.primary;
                ArrayList pendingBuffers = (ArrayList) this.secondary;
                Runnable onStopped = (Runnable) this.tertiary;
                // State 8 skips touching the codec; every other state stops or flushes it before
                // onStopped runs.
                if (codecEncoder.state != 8) {
                    if (!pendingBuffers.isEmpty()) {
                        core.CoreUtils.logDebug(codecEncoder.tag);
                    }
                    // Surface input is flushed (or stopped when stopInsteadOfFlush is set) and
                    // marked for a pending restart, but only while the surface has not been
                    // removed and the device lacks the stop-after-surface-removal crash quirk;
                    // every other case stops the codec.
                    if ((codecEncoder.input instanceof encoder.SurfaceEncoderInput) && !codecEncoder.surfaceRemoved && quirks.QuirkRegistry.deviceQuirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (codecEncoder.stopInsteadOfFlush) {
                            core.CoreUtils.logDebug(codecEncoder.tag);
                            codecEncoder.codec.stop();
                        } else {
                            core.CoreUtils.logDebug(codecEncoder.tag);
                            codecEncoder.codec.flush();
                        }
                        codecEncoder.pendingRestart = true;
                    } else {
                        core.CoreUtils.logDebug(codecEncoder.tag);
                        codecEncoder.codec.stop();
                    }
                }
                onStopped.run();
                // The state is read after onStopped runs, so a change made by that callback
                // decides what happens next.
                int state = codecEncoder.state;
                // State 7 releases the encoder and ends here; otherwise the codec is reset unless
                // a restart is pending, and the state is set to 1.
                if (state == 7) {
                    codecEncoder.releaseNow();
                    return;
                }
                if (!codecEncoder.pendingRestart) {
                    codecEncoder.resetCodec();
                }
                codecEncoder.setState(1);
                // States 5 and 6 start the encoder again, and 6 also pauses it straight after; for
                // example, state 6 runs start then pause, while state 4 stays at 1.
                if (state == 5 || state == 6) {
                    codecEncoder.start();
                    if (state == 6) {
                        codecEncoder.pause();
                        return;
                    }
                    return;
                }
                return;
            }
            case 18: {
                encoder.InputCallbacks inputCallbacks = (encoder.InputCallbacks) this.primary;
                ResultCallback resultCallback = (ResultCallback) this.secondary;
                Executor executor = (Executor) this.tertiary;
                // Both arguments are null-checked via getClass before the callback is stored with
                // its executor; the current surface state is then delivered at once on that
                // executor.
                resultCallback.getClass();
                executor.getClass();
                inputCallbacks.callbacks.put(resultCallback, executor);
                executor.execute(new audio.IndexedTask(12, resultCallback, inputCallbacks.surfaceState));
                return;
            }
            case 19: {
                encoder.CallbackRelay relay = (encoder.CallbackRelay) this.primary;
                Executor executor = (Executor) this.secondary;
                encoder.EncoderCallback encoderCallback = (encoder.EncoderCallback) this.tertiary;
                encoder.CodecEncoder codecEncoder = relay.encoder;
                // Nothing is scheduled once the encoder is in state 8; otherwise the callback task
                // (variant 1) is posted on the given executor, and a rejected submission is only
                // logged.
                if (codecEncoder.state != 8) {
                    try {
                        Objects.requireNonNull(encoderCallback);
                        executor.execute(new encoder.CallbackTask(encoderCallback, 1));
                        return;
                    } catch (RejectedExecutionException ignored) {
                        core.CoreUtils.logDebug(codecEncoder.tag);
                        return;
                    }
                }
                return;
            }
            case 20:
                WebViewClientProxyApi.WebViewClientImpl.e((WebViewClientProxyApi.WebViewClientImpl) this.primary, (WebView) this.secondary, (WebResourceRequest) this.tertiary);
                return;
            case 21:
                WebViewClientProxyApi.WebViewClientImpl.s((WebViewClientProxyApi.WebViewClientImpl) this.primary, (WebView) this.secondary, (ClientCertRequest) this.tertiary);
                return;
            case 22: {
                session.SelectionTask selectionTask = (session.SelectionTask) this.primary;
                String selectedId = (String) this.secondary;
                session.SessionResponse response = (session.SessionResponse) this.tertiary;
                session.SessionState sessionState = selectionTask.host.state;
                session.SessionController controller = sessionState.controller;
                // The selected id is recorded even when the response carries no payload.
                sessionState.selectedId = selectedId;
                session.Payload payload = response.getPayload();
                // A payload is stored under the response key and marks the controller dirty;
                // refresh runs in both cases.
                if (payload != null) {
                    controller.registry.store.entries.put(response.getKey(), payload);
                    controller.dirty = true;
                }
                controller.refresh();
                return;
            }
            case 23: {
                session.StreamWriter writer = (session.StreamWriter) this.primary;
                byte[] bytes = (byte[]) this.secondary;
                writer.getClass();
                try {
                    // Any exception from the write is dropped, so a failed write gives the caller
                    // no signal.
                    writer.output.write(bytes);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 24: {
                runtime.CapturePipeline capturePipeline = (runtime.CapturePipeline) this.primary;
                AtomicReference listenerRef = (AtomicReference) this.secondary;
                adapter.ResultCompleter completer = (adapter.ResultCompleter) this.tertiary;
                capturePipeline.getClass();
                core.CoreUtils.logDebug("Camera2CapturePipeline");
                // The deadline is the current time plus 3000 ms; once awaitUntil returns normally,
                // the completer receives null.
                capturePipeline.resultMonitor.awaitUntil(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3L), (monitor.ResultListener) listenerRef.get());
                completer.set(null);
                return;
            }
            case 25: {
                runtime.FocusController focusController = (runtime.FocusController) this.primary;
                adapter.ResultCompleter completer = (adapter.ResultCompleter) this.secondary;
                camera.MeteringAction action = (camera.MeteringAction) this.tertiary;
                // An inactive camera fails the request at once, without touching any pending focus
                // state.
                if (!focusController.active) {
                    completer.setException(new camera.CancelledOperationException("Camera is not active."));
                    return;
                }
                Rect rect = focusController.control.zoomControl.zoomImpl.getCropRegion();
                // Without a stored aspect ratio, one is taken from the current crop region; for
                // example, a 4000 by 3000 region gives width 4000 over height 3000.
                Rational rational = focusController.aspectRatio;
                if (rational == null) {
                    Rect cropRegion = focusController.control.zoomControl.zoomImpl.getCropRegion();
                    rational = new Rational(cropRegion.width(), cropRegion.height());
                }
                runtime.CameraControlImpl control = focusController.control;
                // A missing region limit counts as 0; each point list (AF, AE, AWB) is converted
                // with its own limit and one of the flag values 1, 2 or 4.
                Integer maxAfRegions = control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                List afRects = focusController.toMeteringRectangles(action.afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), rational, rect, 1);
                Integer maxAeRegions = control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List aeRects = focusController.toMeteringRectangles(action.aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), rational, rect, 2);
                Integer maxAwbRegions = control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List awbRects = focusController.toMeteringRectangles(action.awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), rational, rect, 4);
                // When no list produced a rectangle, the request fails with
                // IllegalArgumentException and any earlier operation is left untouched.
                if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                    completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }
                // Any earlier focus or cancel operation is failed with a cancellation exception
                // and its listener removed, and a scheduled auto-cancel is cancelled, before the
                // new completer takes over.
                focusController.control.removeListener(focusController.focusListener);
                adapter.ResultCompleter focusCompleter = focusController.focusCompleter;
                if (focusCompleter != null) {
                    focusCompleter.setException(new camera.CancelledOperationException("Cancelled by another startFocusAndMetering()"));
                    focusController.focusCompleter = null;
                }
                focusController.control.removeListener(focusController.cancelListener);
                adapter.ResultCompleter cancelCompleter = focusController.cancelCompleter;
                if (cancelCompleter != null) {
                    cancelCompleter.setException(new camera.CancelledOperationException("Cancelled by another startFocusAndMetering()"));
                    focusController.cancelCompleter = null;
                }
                Future autoCancelFuture = focusController.autoCancelFuture;
                if (autoCancelFuture != null) {
                    autoCancelFuture.cancel(true);
                    focusController.autoCancelFuture = null;
                }
                focusController.focusCompleter = completer;
                MeteringRectangle[] emptyRectangles = runtime.FocusController.NO_RECTANGLES;
                MeteringRectangle[] afArray = (MeteringRectangle[]) afRects.toArray(emptyRectangles);
                MeteringRectangle[] aeArray = (MeteringRectangle[]) aeRects.toArray(emptyRectangles);
                MeteringRectangle[] awbArray = (MeteringRectangle[]) awbRects.toArray(emptyRectangles);
                core.DelayScheduler scheduler = focusController.scheduler;
                runtime.CameraControlImpl cameraControl = focusController.control;
                // Repeats the listener and auto-cancel cleanup and also cancels the pending
                // timeout, so no task from the previous run stays scheduled.
                cameraControl.removeListener(focusController.focusListener);
                Future pendingAutoCancel = focusController.autoCancelFuture;
                if (pendingAutoCancel != null) {
                    pendingAutoCancel.cancel(true);
                    focusController.autoCancelFuture = null;
                }
                Future pendingTimeout = focusController.timeoutFuture;
                if (pendingTimeout != null) {
                    pendingTimeout.cancel(true);
                    focusController.timeoutFuture = null;
                }
                focusController.afRects = afArray;
                focusController.aeRects = aeArray;
                focusController.awbRects = awbArray;
                long sessionId;
                // With AF rectangles, AF starts as triggered and incomplete, and is triggered
                // after the session update; without them, AF is marked complete at once.
                if (afArray.length > 0) {
                    focusController.afTriggered = true;
                    focusController.afCompleted = false;
                    focusController.afLocked = false;
                    sessionId = cameraControl.updateSession();
                    focusController.triggerAf(true);
                } else {
                    focusController.afTriggered = false;
                    focusController.afCompleted = true;
                    focusController.afLocked = false;
                    sessionId = cameraControl.updateSession();
                }
                focusController.afState = CaptureResult.CONTROL_AF_STATE_INACTIVE;
                // The new listener receives whether the camera reports CONTROL_AF_MODE_AUTO
                // unchanged as its supported mode, and the session id returned by updateSession.
                boolean afModeMatches = cameraControl.getSupportedAfMode(CaptureRequest.CONTROL_AF_MODE_AUTO) == CaptureRequest.CONTROL_AF_MODE_AUTO;
                runtime.FocusListener focusListener = new runtime.FocusListener(focusController, afModeMatches, sessionId);
                focusController.focusListener = focusListener;
                cameraControl.addListener(focusListener);
                // The incremented timeout id goes to both scheduled tasks. The 5000 ms timeout is
                // always scheduled, and the auto-cancel only when autoCancelMillis is positive:
                // 3000 schedules it at 3000 ms, and 0 schedules none.
                long timeoutId = focusController.timeoutId + 1;
                focusController.timeoutId = timeoutId;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                focusController.timeoutFuture = scheduler.schedule(new runtime.FocusTimeout(1, timeoutId, focusController), 5000L, timeUnit);
                long autoCancelMillis = action.autoCancelMillis;
                if (autoCancelMillis > 0) {
                    focusController.autoCancelFuture = scheduler.schedule(new runtime.FocusTimeout(2, timeoutId, focusController), autoCancelMillis, timeUnit);
                    return;
                }
                return;
            }
            case 26: {
                source.ZoomController zoomController = (source.ZoomController) this.primary;
                adapter.ResultCompleter completer = (adapter.ResultCompleter) this.secondary;
                monitor.ZoomValue requested = (monitor.ZoomValue) this.tertiary;
                // When inactive, the ratio is reset to 1.0 and a snapshot copied under the state's
                // lock is posted before the request fails; the requested value is never applied.
                if (!zoomController.active) {
                    monitor.ZoomValue current;
                    synchronized (zoomController.zoomState) {
                        zoomController.zoomState.setRatio(1.0f);
                        current = monitor.ZoomValue.copyOf(zoomController.zoomState);
                    }
                    zoomController.postZoomValue(current);
                    completer.setException(new camera.CancelledOperationException("Camera is not active."));
                    return;
                }
                // The completer goes to the zoom implementation, and the camera session is updated
                // afterwards.
                zoomController.zoomImpl.setZoomRatio(requested.ratio, completer);
                zoomController.cameraControl.updateSession();
                return;
            }
            case 27: {
                capture.SessionCallbackAdapter callbackAdapter = (capture.SessionCallbackAdapter) this.primary;
                CameraCaptureSession captureSession = (CameraCaptureSession) this.secondary;
                Surface surface = (Surface) this.tertiary;
                // Forwards the surface-prepared event unchanged to the wrapped session callback.
                callbackAdapter.delegate.onSurfacePrepared(captureSession, surface);
                return;
            }
            default: {
                // Reached for any selector outside 0 to 27; it removes the future from the
                // listener set.
                common.ListenerSet listenerSet = (common.ListenerSet) this.primary;
                runtime.CameraRef cameraRef = (runtime.CameraRef) this.secondary;
                concurrent.ObservableFuture future = (concurrent.ObservableFuture) this.tertiary;
                listenerSet.getClass();
                Objects.toString(cameraRef);
                listenerSet.listeners.remove(future);
                return;
            }
        }
    }
}
