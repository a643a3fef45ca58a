/*
 * Composable content for a constraints box that shows the camera preview view and starts the work
 * tying it to the camera and engine. When it does not skip, it places previewView and launches
 * CameraPreviewCoroutine with every captured value plus the box scope. It then registers a
 * disposable effect keyed on the engine, built from the lifecycle owner, engine and previewView.
 * All seven inputs are captured once at construction and reused on each recomposition.
 */
package app.camera.preview;

import android.view.SurfaceView;

import androidx.lifecycle.LifecycleOwner;

import app.compose.DisplaySize;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import app.pipeline.CoroutineScope;

import app.asset.Engine;

import app.animation.DispatchLambda;
import app.animation.SwitchLambda;

import functions.ContentLambda3;

import viewinterop.AndroidViews;

public final class CameraPreviewComposable extends Lambda implements ContentLambda3 {
    public final Engine engine;
    public final androidx.camera.lifecycle.c cameraProvider;
    public final CameraController controller;
    public final ContentLambda3 content;
    public final LifecycleOwner lifecycleOwner;
    public final SurfaceView previewView;
    public final CoroutineScope useCaseConfig;

    public CameraPreviewComposable(Engine engine, SurfaceView surfaceView, CameraController cameraController, androidx.camera.lifecycle.c provider, LifecycleOwner lifecycleOwner, CoroutineScope coroutineScope, ContentLambda3 function3) {
        super(3);
        this.engine = engine;
        this.previewView = surfaceView;
        this.controller = cameraController;
        this.cameraProvider = provider;
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseConfig = coroutineScope;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DisplaySize displaySize = (DisplaySize) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(displaySize, "$this$BoxWithConstraints");
        // If the caller left displaySize's bits (mask 14) empty, they are filled with 4 when it
        // changed or 2 when not. E.g. incoming 16 with an unchanged scope gives 18, and 18 & 91 is
        // 18, so a skipping composer jumps to the group end. A changed scope gives 20, 20 & 91 is
        // 16, and the body runs.
        if (((((intValue & 14) == 0 ? intValue | (composer.changed(displaySize) ? 4 : 2) : intValue) & 91) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceView previewView = this.previewView;
            AndroidViews.androidView(new DispatchLambda(13, previewView), null, null, composer, 0, 6);
            Unit unit = Unit.INSTANCE;
            SurfaceView previewView2 = this.previewView;
            CameraController cameraController = this.controller;
            androidx.camera.lifecycle.c cameraProvider = this.cameraProvider;
            LifecycleOwner owner = this.lifecycleOwner;
            CoroutineScope coroutineScope = this.useCaseConfig;
            ContentLambda3 content = this.content;
            Engine engine = this.engine;
            // The effect key is the constant Unit, so it never differs between recompositions.
            ComposerKt.launchedEffect(new CameraPreviewCoroutine(cameraController, cameraProvider, owner, coroutineScope, content, displaySize, engine, previewView2, null), unit, composer);
            LifecycleOwner owner2 = this.lifecycleOwner;
            Engine engine2 = this.engine;
            ComposerKt.disposableEffect(engine2, new SwitchLambda(owner2, engine2, previewView, 5), composer);
        }
        return Unit.INSTANCE;
    }
}
