/* Stand-in for the camera device under Robolectric (which has none, and CameraX's own fake camera,
 * camera-testing, is not served): a CameraX configuration of two cameras, back "0" (with a flash unit)
 * and front "1", for ProcessCameraProvider.configureInstance. Each camera binds the use cases at the
 * sizes they ask for, delivers frames (a solid grey image drawn into each surface its use cases stream
 * to, once bound), opens and closes with them, and keeps its torch state. Its interfaces are answered
 * through dynamic proxies: the calls named below, default methods as CameraX writes them, and neutral
 * values (empty, zero, none) for the rest. Its encoders are listed in Robolectric's codec list (the
 * Recorder's shadow does the encoding). */
package standin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.lifecycle.MutableLiveData;
import java.lang.reflect.InvocationHandler;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FakeCamera {
    private FakeCamera() {
    }

    private static final Size SIZE = new Size(1280, 720);

    /** The configuration of the two cameras. */
    public static CameraXConfig config() {
        // The device's encoders, which CameraX looks up before it records (the Recorder's shadow encodes).
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("standin.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{level()})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build()).build());
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("standin.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1)).build()).build());
        Map<String, CameraInternal> cameras = new HashMap<>();
        cameras.put("0", camera("0", CameraSelector.LENS_FACING_BACK));
        cameras.put("1", camera("1", CameraSelector.LENS_FACING_FRONT));
        CameraCoordinator coordinator = proxy(CameraCoordinator.class, (name, args) -> NONE);
        CameraFactory factory = proxy(CameraFactory.class, (name, args) -> {
            switch (name) {
                case "getCamera": return cameras.get((String) args[0]);
                case "getAvailableCameraIds": return new LinkedHashSet<>(List.of("0", "1"));
                case "getCameraCoordinator": return coordinator;
                case "getCameraPresenceSource": return new LiveDataObservable<>();
                default: return NONE;
            }
        });
        CameraDeviceSurfaceManager surfaces = proxy(CameraDeviceSurfaceManager.class, (name, args) -> {
            switch (name) {
                case "transformSurfaceConfig":
                    return SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW);
                case "getSuggestedStreamSpecs": {
                    // Each use case streams at the first size it supports (the camera's one otherwise).
                    Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
                    for (Map.Entry<UseCaseConfig<?>, List<Size>> e : ((Map<UseCaseConfig<?>, List<Size>>) args[3]).entrySet()) {
                        Size size = e.getValue().isEmpty() ? SIZE : e.getValue().get(0);
                        specs.put(e.getKey(), StreamSpec.builder(size).setExpectedFrameRateRange(new Range<>(30, 30)).build());
                    }
                    return new SurfaceStreamSpecQueryResult(specs, Collections.emptyMap(), 30);
                }
                default: return NONE;
            }
        });
        UseCaseConfigFactory configs = (type, mode) -> {
            MutableOptionsBundle options = MutableOptionsBundle.create();
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
            options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
            options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (resolution, config, builder) -> { });
            options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
            return OptionsBundle.from(options);
        };
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threads, selector, timeout, config, calculator) -> factory)
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> surfaces)
                .setUseCaseConfigFactoryProvider(context -> configs)
                .build();
    }

    private static MediaCodecInfo.CodecProfileLevel level() {
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel41;
        return level;
    }

    private static CameraInternal camera(String id, int lensFacing) {
        MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        LiveDataObservable<CameraInternal.State> state = new LiveDataObservable<>();
        state.postValue(CameraInternal.State.CLOSED);
        Set<UseCase> attached = new LinkedHashSet<>();
        CameraInfoInternal info = proxy(CameraInfoInternal.class, (name, args) -> {
            switch (name) {
                case "getCameraId": return id;
                case "getLensFacing": return lensFacing;
                // The sensor orientation is fixed: 90 for the back camera and 270 for the front,
                // whatever the device.
                case "getSensorRotationDegrees": return lensFacing == CameraSelector.LENS_FACING_BACK ? 90 : 270;
                case "hasFlashUnit": return lensFacing == CameraSelector.LENS_FACING_BACK;
                case "getTorchState": return torch;
                case "getZoomState": case "getCameraState": return new MutableLiveData<>();
                case "getImplementationType": return "androidx.camera.fake";
                case "getCameraSelector": return new CameraSelector.Builder().requireLensFacing(lensFacing).build();
                case "getCameraQuirks": return new Quirks(new ArrayList<>());
                case "getEncoderProfilesProvider": return profiles();
                case "getTimebase": return Timebase.UPTIME;
                // Only these two sizes are offered, both 16:9. CameraX therefore picks among them
                // for any aspect ratio a use case asks for.
                case "getSupportedResolutions": return List.of(new Size(1920, 1080), SIZE);
                case "getSupportedDynamicRanges": return Set.of(DynamicRange.SDR);
                case "getSupportedOutputFormats": return new HashSet<>(List.of(34, 35, 256));
                case "getSupportedFrameRateRanges": return Set.of(new Range<>(30, 30));
                case "getSensorRect": return new Rect(0, 0, 1920, 1080);
                default: return NONE;
            }
        });
        CameraControlInternal control = proxy(CameraControlInternal.class, (name, args) -> {
            switch (name) {
                case "enableTorch":
                    // The torch turns on only where there is a flash unit.
                    torch.setValue((Boolean) args[0] && lensFacing == CameraSelector.LENS_FACING_BACK ? 1 : 0);
                    // The future completes at once with no wait for the device. On the front
                    // camera the torch stays 0 and the call still succeeds.
                    return Futures.immediateFuture(null);
                case "getSessionConfig": return SessionConfig.defaultEmptySessionConfig();
                case "getInteropConfig": return OptionsBundle.emptyBundle();
                case "getSensorRect": return new Rect(0, 0, 1920, 1080);
                // The flash mode is always 2, which is ImageCapture's FLASH_MODE_OFF. setFlashMode
                // falls through to the neutral answer and is ignored, so unlike a real camera
                // control the reported mode never changes.
                case "getFlashMode": return 2;
                default: return NONE;
            }
        });
        return proxy(CameraInternal.class, (name, args) -> {
            switch (name) {
                case "getCameraInfoInternal": return info;
                case "getCameraControlInternal": return control;
                case "getCameraState": return state;
                case "getExtendedConfig": return CameraConfigs.defaultConfig();
                // Its frames reach the use cases as they are: no transform of its own, so CameraX builds no OpenGL
                // stage for them (the front camera's mirrored recording would need one; Robolectric has no EGL).
                case "getHasTransform": return false;
                // The state jumps straight from CLOSED to OPEN, and back to CLOSED on close. A
                // real CameraX camera passes through OPENING and CLOSING first. postValue delivers
                // each change later, on the main thread.
                case "open": state.postValue(CameraInternal.State.OPEN); return null;
                case "close": state.postValue(CameraInternal.State.CLOSED); return null;
                case "release": state.postValue(CameraInternal.State.RELEASED); return Futures.immediateFuture(null);
                case "attachUseCases":
                    attached.addAll((Collection<UseCase>) args[0]);
                    for (UseCase useCase : (Collection<UseCase>) args[0]) {
                        useCase.onSessionStart();
                        deliverFrames(useCase);
                    }
                    return null;
                case "detachUseCases":
                    for (UseCase useCase : (Collection<UseCase>) args[0]) {
                        // onSessionStop runs only for use cases that this camera attached.
                        // Detaching a use case twice, or one it never had, does nothing.
                        if (attached.remove(useCase)) useCase.onSessionStop();
                    }
                    return null;
                case "onUseCaseActive": case "onUseCaseUpdated": case "onUseCaseReset":
                    deliverFrames((UseCase) args[0]);
                    return null;
                default: return NONE;
            }
        });
    }

    /** A frame into each surface the use case streams to, once the surface is there. */
    private static void deliverFrames(UseCase useCase) {
        for (DeferrableSurface deferrable : useCase.getSessionConfig().getSurfaces()) {
            deferrable.getSurface().addListener(() -> {
                try {
                    Surface surface = deferrable.getSurface().get();
                    if (surface == null || !surface.isValid()) return;
                    Canvas canvas = surface.lockCanvas(null);
                    canvas.drawColor(Color.GRAY);
                    surface.unlockCanvasAndPost(canvas);
                } catch (Exception | LinkageError ignored) {
                    // A surface closed before the frame came gets none.
                }
            }, Runnable::run);
        }
    }

    /** One recording quality (720p, H.264 at 30 fps, AAC audio) for every quality CameraX asks about. */
    private static EncoderProfilesProvider profiles() {
        EncoderProfilesProxy profile = EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(60, 2,
                List.of(EncoderProfilesProxy.AudioProfileProxy.create(3, "audio/mp4a-latm", 96000, 44100, 1, 1)),
                List.of(EncoderProfilesProxy.VideoProfileProxy.create(2, "video/avc", 4000000, 30, 1280, 720, 1, 8, 0, 0)));
        return new EncoderProfilesProvider() {
            @Override
            public boolean hasProfile(int quality) {
                // Only qualities 0, 1 and 5 report a profile. These are CamcorderProfile's LOW,
                // HIGH and 720P. Every other quality gives false here and null from getAll, unlike
                // a device that lists each quality it records.
                return quality <= 1 || quality == 5;
            }

            @Override
            public EncoderProfilesProxy getAll(int quality) {
                return hasProfile(quality) ? profile : null;
            }
        };
    }

    private static final Object NONE = new Object();

    private interface Answers {
        Object answer(String name, Object[] args) throws Exception;
    }

    /** An implementation of [type]: the answers, else the default method, else a neutral value. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answers answers) {
        InvocationHandler handler = (self, method, args) -> {
            Object answer = answers.answer(method.getName(), args);
            if (answer != NONE) return answer;
            if (method.isDefault()) return InvocationHandler.invokeDefault(self, method, args);
            if (method.getName().equals("equals")) return self == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(self);
            if (method.getName().equals("toString")) return type.getSimpleName() + "@stand-in";
            return neutral(method);
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object neutral(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0.0;
        if (type == List.class || type == Collection.class) return new ArrayList<>();
        if (type == Set.class) return new HashSet<>();
        if (type == Map.class) return new HashMap<>();
        if (type.getName().equals("com.google.common.util.concurrent.ListenableFuture")) return Futures.immediateFuture(null);
        return null;
    }
}
