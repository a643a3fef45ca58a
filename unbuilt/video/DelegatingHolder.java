/*
 * Wraps one target object and an int type and forwards each interface call to that target, cast to
 * whatever class the called method needs. A call whose method does not match the target's class
 * fails with a ClassCastException. Type 6 holds a ConsentType-to-ConsentSource map, and
 * parseConsentState and toString turn it into and out of a string of a leading '1' followed by one
 * code per consent type. Type 16 holds a CountDownLatch that is released by the success, failure
 * or cancel callback. Type 14 wraps a VectorizedFloatSpec for the four animation methods, and the
 * session methods share a SessionComponent target and its preferences.
 */
package video;

import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;

import java.io.File;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.Unit;

import display.FloatValueE;

import camera.AssetEngine;
import camera.ImageFrame;

import analytics.ActionHandler;
import analytics.ConsentCodes;
import analytics.ConsentSource;
import analytics.ConsentState;
import analytics.ConsentType;
import analytics.ErrorEventSink;
import analytics.GrayObject;
import analytics.LevelSwitchMap;
import analytics.MeasurementLogger;
import analytics.MeasurementUpdater;
import analytics.PageStore;
import analytics.SessionComponent;
import analytics.WhiteObject;

import capture.ImageAvailableListener;
import capture.ImageReaderSource;
import capture.Tags;

import animation.FloatSpec;
import animation.TaskCallback;
import animation.ValueVector;
import animation.VectorizedFloatSpec;

import cache.Cache;
import cache.CacheKey;
import cache.Entry;
import cache.Snapshot;
import core.Lifecycle;
import app.ui.compose.PathBuilder;
import crash.NativeSessionFiles;
import app.dispatch.ComponentFactory;
import enums.EnumHelper;
import events.EventListener;
import graphics.ImagePainter;
import image.FrameInfo;
import input.NativeTextInputView;
import logging.LogChannel;
import ndk.NativeCore;
import painter.AsyncPainter;
import painter.LoadingState;
import proxy.InfoWrapper;
import report.ExitInfo;
import sessions.SessionFiles;
import snapshot.SnapshotHolder;
import sync.EmptyObject;
import target.ImageLoadTarget;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

public final class DelegatingHolder implements DisplayListener, ImageLoadTarget, NativeSessionFiles, ImageReaderSource,
        ErrorEventSink, TaskCallback, SuccessListener, FailureListener, CancelListener {

    /**
     * The delegate that every forwarding method casts, and the only state besides type; it is
     * never reassigned.
     */
    public final Object target;
    /**
     * Set by each constructor (6, 7, 8, 14 or 16, or whatever the caller passes), but read only by
     * toString, where 6 selects the consent-string format.
     */
    public final int type;

    public DelegatingHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Copies input into a fresh map keyed by ConsentType, so later changes to input do not reach
     * this holder; a key of another class makes EnumMap throw ClassCastException.
     */
    public DelegatingHolder(EnumMap input){
        this.type = 6;
        this.target = new EnumMap<>(ConsentType.class);
        ((EnumMap) target).putAll(input);
    }
    /**
     * Type 16 gets a latch with count 1, so the first of onSuccess, onFailure or onCanceled
     * releases every waiter. Any other type gets an empty consent map.
     */
    public DelegatingHolder(int type){
        this.type = type;
        switch (type){
            case 16:
                target = new CountDownLatch(1);
                break;
            default:
                target = new EnumMap<>(ConsentType.class);
        }
    }

    public DelegatingHolder(MeasurementUpdater packageMeasurementUpdater) {
        this.type = 8;
        base.Checks.checkNotNull(packageMeasurementUpdater);
        this.target = packageMeasurementUpdater;
    }

    /**
     * Without a threshold an EmptyObject easing is built instead of a PathBuilder. Either way the
     * result is wrapped in the VectorizedFloatSpec that the animation methods use.
     */
    public DelegatingHolder(float dampingRatio, float stiffness, ValueVector threshold) {
        this.type = 14;
        FloatSpec tEasing = threshold != null ? new PathBuilder(dampingRatio, stiffness, threshold) : new EmptyObject(dampingRatio, stiffness, 1);
        this.target = new VectorizedFloatSpec(tEasing);
    }

    /**
     * The accessed flag and the lookup happen under the cache's monitor, so other code that
     * synchronizes on the same cache cannot interleave between them. Returns null when no entry
     * exists for the key.
     */
    public Snapshot takeItem() {
        NativeTextInputView nativeTextInputView = (NativeTextInputView) target;
        Cache cache = (Cache) nativeTextInputView.store;
        Entry entry;
        synchronized (cache) {
            nativeTextInputView.setAccessed(true);
            entry = cache.lookup(((CacheKey) nativeTextInputView.key).value);
        }
        return entry != null ? new Snapshot(entry) : null;
    }

    /**
     * Returns null for a null frame, so the acquire methods pass an empty reader result through.
     * The wrapper takes its size from the frame's own dimensions and carries the frame's timestamp
     * with empty tags.
     */
    public static AssetEngine toVideoFrame(ImageFrame asset) {
        if (asset == null) {
            return null;
        }
        return new AssetEngine(
                asset,
                new Size(asset.getWidth(), asset.getHeight()),
                new InfoWrapper((new FrameInfo(null, Tags.EMPTY, asset.getImageInfo().getTimestamp()))));
    }

    /**
     * Only a string of exactly one character is decoded; null, empty or longer input yields
     * UNINITIALIZED.
     */
    public static DelegatingHolder parseInitState(String consentState) {
        ConsentState state = !TextUtils.isEmpty(consentState) && consentState.length() <= 1
                ? ConsentCodes.stateOf(consentState.charAt(0))
                : ConsentState.UNINITIALIZED;
        return new DelegatingHolder(7, state);
    }

    /**
     * Characters after the leading '1' are read in ConsentType declaration order. Each one maps to
     * the first ConsentSource with an equal code, and an unknown character becomes UNSET.
     * Characters beyond the type count are ignored, and null input throws NullPointerException.
     */
    public static DelegatingHolder parseConsentState(String uninitialized) {
        EnumMap<ConsentType, ConsentSource> enumMap = new EnumMap<ConsentType, ConsentSource>(ConsentType.class);
        // The string must start with '1' and be longer than the number of consent types.
        // Otherwise an empty type-6 holder is returned.
        if(uninitialized.length() <= ConsentType.values().length || uninitialized.charAt(0) != '1') {
            return new DelegatingHolder(6);
        } else {
            // Starts at 1 to skip the leading '1'; the length check guarantees at least one
            // character per type.
            int i1 = 1;
            for (ConsentType type : ConsentType.values()) {
                char value = uninitialized.charAt(i1++);
                ConsentSource source = ConsentSource.UNSET;
                for(ConsentSource elem : ConsentSource.values()) {
                    if(elem.code == value) {
                        source = elem;
                        break;
                    }
                }
                enumMap.put(type, source);
            }
        }
        return new DelegatingHolder(enumMap);
    }

    @Override
    public int getHeight() {
        return ((ImageReaderSource) target).getHeight();
    }

    @Override
    public void addListener(ImageAvailableListener listener, Executor executor) {
        // The listener is not handed down directly: it is wrapped in a ComponentFactory built from
        // this holder and 20, and that wrapper is registered on the target reader.
        ComponentFactory f = new ComponentFactory(this, 20, listener);
        ((ImageReaderSource) target).addListener(f, executor);
    }

    @Override
    public void reportError(String k, String uri, Bundle merchant) {
        // Only a null or empty key is accepted. It records an "_err" event with origin "auto", the
        // given bundle and the current wall-clock time, and any other key throws
        // IllegalStateException.
        if(TextUtils.isEmpty(k)) {
            final ActionHandler ref = (ActionHandler) target;
            ref.recordEvent("auto", "_err", merchant, true, true, System.currentTimeMillis());
        } else {
            throw new IllegalStateException("Unexpected call on client side");
        }
    }


    @Override
    public int getWidth() {
        return ((ImageReaderSource) target).getWidth();
    }
    @Override
    public void close() {
        ((ImageReaderSource) target).close();
    }

    @Override
    public File getAppFile() {
        return ((SessionFiles) target).appFile;
    }

    @Override
    public File getOsFile() {
        return ((SessionFiles) target).osFile;
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderSource) target).getSurface();
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        AsyncPainter painter = (AsyncPainter) target;
        ImagePainter item = null;
        // With no placeholder drawable the loading state carries a null painter.
        if (drawable != null) {
            item = painter.toPainter(drawable);
        }
        painter.updateState(new LoadingState(item));
    }

    @Override
    public ValueVector getEndVelocity(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        k6.k_2.f(initialValue, "initialValue");
        k6.k_2.f(targetValue, "targetValue");
        return ((VectorizedFloatSpec) target).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public ImageFrame acquireLatestImage() throws Exception {
        // Null from the reader stays null after conversion.
        return toVideoFrame(((ImageReaderSource) target).acquireLatestImage());
    }

    @Override
    public ValueVector getValueAtNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        k6.k_2.f(initialValue, "initialValue");
        k6.k_2.f(targetValue, "targetValue");
        k6.k_2.f(initialVelocity, "initialVelocity");
        return ((VectorizedFloatSpec) target).getValueAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderSource) target).getImageFormat();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void clearListener() {
        ((ImageReaderSource) target).clearListener();
    }

    @Override
    public File getDeviceFile() {
        return ((SessionFiles) target).deviceFile;
    }

    @Override
    public ExitInfo getExitInfo() {
        NativeCore nativeCore = ((SessionFiles) target).nativeCore;
        // Returns null when no native core is attached.
        return nativeCore != null ? (ExitInfo) nativeCore.exitInfo : null;
    }
    @Override
    public void onSuccess(Object voidTask) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onLoadFailed(Drawable drawable) {

    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void register(FloatValueE floatValueE) {
        // Pushes the window manager's default display once and keeps no reference to the listener,
        // which is why unregister has nothing to undo.
        floatValueE.updateDisplay(((WindowManager) target).getDefaultDisplay());
    }

    @Override
    public void unregister() {

    }

    @Override
    public File getMinidumpFile() {
        return (File) ((SessionFiles) target).nativeCore.minidumpFile;
    }

    @Override
    public File getSessionFile() {
        return ((SessionFiles) target).sessionFile;
    }

    @Override
    public long getDurationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        k6.k_2.f(initialValue, "initialValue");
        k6.k_2.f(targetValue, "targetValue");
        return ((VectorizedFloatSpec) target).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderSource) target).getMaxImages();
    }

    @Override
    public ValueVector getVelocityAtNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        k6.k_2.f(initialValue, "initialValue");
        k6.k_2.f(targetValue, "targetValue");
        k6.k_2.f(initialVelocity, "initialVelocity");
        return ((VectorizedFloatSpec) target).getVelocityAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public File getMetadataFile() {
        return ((SessionFiles) target).metadataFile;
    }

    @Override
    public ImageFrame acquireNextImage() {
        return toVideoFrame(((ImageReaderSource) target).acquireNextImage());
    }

    public void registerEventListener(EventListener event) {
        h0_2 event1 = (h0_2) target;
        f0_2 wrapper;
        // The duplicate scan and the add happen under one lock on e, so two threads cannot both
        // register the same listener. Listeners are compared with equals against the first element
        // of each stored pair.
        synchronized (event1.e) {
            for (int i = 0; i < event1.e.size(); i++) {
                if (event.equals(((Pair) event1.e.get(i)).first)) {
                    Log.w(event1.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new f0_2(event);
            // The listener is stored together with its wrapper, so later code can find the wrapper
            // from the listener.
            event1.e.add(new Pair(event, wrapper));
        }
        // The direct registration runs outside the lock, so holding e never blocks on the remote
        // call.
        if (event1.h != null) {
            try {
                event1.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException |
                     IllegalStateException | NetworkOnMainThreadException |
                     NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(event1.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when h is null or the direct call threw one of the listed exceptions. The same
        // wrapper is handed to b through an i0_2 task.
        event1.b(new i0_2(event1, wrapper, 1));
    }

    public void removeListener() {
        j6.e_2 listener = (j6.e_2) target;
        // Removal synchronizes on the same lock that guards SnapshotHolder.observers.
        synchronized (SnapshotHolder.lock) {
            SnapshotHolder.observers.remove(listener);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Must run on the worker thread. When the session has expired at the current time, it only
     * sets startNewSession. The session starts immediately only if the process importance is 100,
     * the platform's foreground value; otherwise the flag stays set for a later
     * handleSessionUpdate.
     */
    public void checkForegroundState() {
        SessionComponent session = (SessionComponent) target;
        session.checkOnWorkerThread();
        PageStore pageStore = session.getPreferences();
        if (pageStore.isSessionExpired(System.currentTimeMillis())) {
            session.getPreferences().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                session.getLogger().verbose.logMessage("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void logEvent(int level, String str, List list, boolean fromAPI, boolean reportable) {
        // The level is mapped through EnumHelper.ordinal and LevelSwitchMap.levels to an index
        // from 1 to 4. Any other index logs to info.
        int levelIndex = LevelSwitchMap.levels[EnumHelper.ordinal(level)];
        Lifecycle whiteObject = (WhiteObject) target;
        LogChannel obj;
        switch (levelIndex) {
            case 1:
                obj = whiteObject.getLogger().debug;
                break;
            case 2:
                // For errors and warnings, fromAPI takes precedence over reportable, and a
                // non-reportable message goes to the internal channel.
                if (fromAPI) {
                    obj = whiteObject.getLogger().apiError;
                } else if (!reportable) {
                    obj = whiteObject.getLogger().internalError;
                } else {
                    obj = whiteObject.getLogger().error;
                }
                break;
            case 3:
                if (fromAPI) {
                    obj = whiteObject.getLogger().apiWarning;
                } else if (!reportable) {
                    obj = whiteObject.getLogger().internalWarning;
                } else {
                    obj = whiteObject.getLogger().warning;
                }
                break;
            case 4:
                obj = whiteObject.getLogger().verbose;
                break;
            default:
                obj = whiteObject.getLogger().info;
                break;
        }

        // The list size picks the overload, and the three-argument form takes the message first.
        // With zero or more than three arguments, only the message is logged and the arguments are
        // dropped.
        switch (list.size()) {
            case 1:
                obj.logWithArg(list.get(0), str);
                break;
            case 2:
                obj.logWithTwoArgs(list.get(0), list.get(1), str);
                break;
            case 3:
                obj.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                break;
            default:
                obj.logMessage(str);
                break;
        }

    }


    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other value
     * stores UNSET. For example, setConsentValue(t, -10) stores MANIFEST for t.
     */
    public void setConsentValue(ConsentType key, int intValue) {
        ConsentSource source = ConsentSource.UNSET;
        if(intValue != -30) {
            if(intValue != -20) {
                if(intValue != -10) {
                    if(intValue != 0){
                        if(intValue == 30){
                            source = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                }
                else{
                    source = ConsentSource.MANIFEST;
                }
            }
            else{
                source = ConsentSource.API;
            }
        }
        else{
            source = ConsentSource.TCF;
        }
        ((EnumMap) target).put(key, source);
    }
    /**
     * A null value may be stored; toString writes it as UNSET.
     */
    public void setConsent(ConsentType key, ConsentSource value) {
        ((EnumMap) target).put(key, value);
    }

    @Override
    public String toString() {
        StringBuilder str;
        // Only type 6 gets a custom string: '1' plus one code per ConsentType in declaration
        // order, with absent entries written as UNSET. With N types the result has N + 1
        // characters, so it passes parseConsentState's length check and round-trips. Other types
        // fall back to Object.toString.
        switch (this.type) {
            case 6:
                str = new StringBuilder("1");
                for(ConsentType type : ConsentType.values()) {
                    ConsentSource con = (ConsentSource) ((EnumMap) target).get(type);
                    if(con == null){
                        con = ConsentSource.UNSET;
                    }
                    str.append(con.code);
                }
                return str.toString();
        }
        return super.toString();
    }

    public void handleSessionUpdate(boolean initialized, long timestampMillis) {
        SessionComponent session = (SessionComponent) target;
        // ensureInitialized runs before any preference is read.
        session.checkOnWorkerThread();
        session.ensureInitialized();
        // On expiry the flag is set and the data store is reset. This check runs before
        // lastActivityTime is overwritten with timestampMillis.
        if(session.getPreferences().isSessionExpired(timestampMillis)) {
            session.getPreferences().startNewSession.set(true);
            ((GrayObject) session.service).getDataStore().reset();
        }
        session.getPreferences().lastActivityTime.set(timestampMillis);
        // The flag may also have been left set earlier, for example by checkForegroundState, so a
        // session can start here even without a new expiry.
        if(session.getPreferences().startNewSession.get()) {
            startSession(timestampMillis);
        }
    }

    public void startSession(long timestampMillis) {
        SessionComponent session = (SessionComponent) target;
        session.checkOnWorkerThread();

        GrayObject grayObject = (GrayObject) session.service;
        // A disabled service returns before anything is written, so startNewSession keeps its
        // current value.
        if(!grayObject.isEnabled()) {
            return;
        }
        session.getPreferences().lastActivityTime.set(timestampMillis);
        // The logged start time is elapsed realtime, unlike the wall-clock timestampMillis used
        // for the id and the events.
        long millis = SystemClock.elapsedRealtime();
        MeasurementLogger logger = session.getLogger();
        Long startedAt = millis;
        logger.verbose.logWithArg(startedAt, "Session started, time");
        // The session id is the timestamp in whole seconds: 12_345_678 ms gives 12_345.
        long sessionId = timestampMillis / 1000;
        Long boxedSessionId = sessionId;
        session.getEventLogger().setUserProperty(timestampMillis, boxedSessionId, "auto", "_sid");
        session.getPreferences().sessionId.set(sessionId);
        // Clearing the flag after the id is stored keeps handleSessionUpdate from starting a
        // second session for the same id.
        session.getPreferences().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        session.getEventLogger().recordInternalEvent(timestampMillis, bundle, "auto", "_s");
        String referrer = session.getPreferences().referrer.get();
        // The "_ssr" event carrying the referrer as "_ffr" is recorded only when a non-empty
        // referrer is stored.
        if(!TextUtils.isEmpty(referrer)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            session.getEventLogger().recordInternalEvent(timestampMillis, bundle2, "auto", "_ssr");
        }
    }

}
