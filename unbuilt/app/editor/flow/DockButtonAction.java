/*
 * Dock button click actions, one shared instance per variant; invoke switches on that variant.
 * Most cases take a DockScope, build a sheet, library or activity-result request from the scope's
 * editor state, and dispatch it to the editor view model. Cases 7, 8 and 9 instead take a
 * ListenerRegistry and add a fixed list of dock entries to it. Most library cases pick a category
 * by the scene's current mode, read at click time. Every case that completes returns Unit.
 */
package app.editor.flow;

import android.content.Context;
import android.net.Uri;

import adjustment.ComposeComponents;

import androidx.core.content.FileProvider;

import app.asset.Engine;
import app.asset.SceneMode;
import app.camera.ClipRequest;
import app.camera.PickerRequest;
import app.camera.ResultHandler;
import app.camera.ReturnCallback;
import app.editor.nativecalls.EngineSceneEditor;
import app.editor.nativecalls.GetActiveLicense;
import app.editor.state.EditorViewModel;
import app.library.ui.LibraryCategory;
import app.sheet.AdjustTool;
import app.sheet.BlurCard;
import app.sheet.CameraCard;
import app.sheet.CropTool;
import app.sheet.FallbackAction;
import app.sheet.ToolColor;
import app.sheet.ToolPanel;
import app.sheet.opensReplaceCall;
import app.upload.result.ShapeLibraryResult;
import app.upload.result.TypeSource;

import editor.viewmodel.EditorState;

import graphics.fill.FractionSize;

import java.io.File;

public final class DockButtonAction extends k6.Lambda implements j6.Function1 {
    public static final DockButtonAction Adjust;
    public static final DockButtonAction AudioLibrary;
    public static final DockButtonAction Blur;
    public static final DockButtonAction Crop;
    public static final DockButtonAction CameraCapture;
    public static final DockButtonAction Effect;
    public static final DockButtonAction ElementsLibrary;
    public static final DockButtonAction Filter;
    public static final DockButtonAction Camera;
    public static final DockButtonAction ImagesLibrary;
    public static final DockButtonAction OverlaysLibrary;
    public static final DockButtonAction Reorder;
    public static final DockButtonAction ResultLauncher;
    public static final DockButtonAction ShapesLibrary;
    public static final DockButtonAction StickersLibrary;
    public static final DockButtonAction SystemCamera;
    public static final DockButtonAction SystemGallery;
    public static final DockButtonAction TextLibrary;
    public static final DockButtonAction Fallback;
    /**
     * Chooses the case, and behaviour follows this number alone. For example, ImagesLibrary holds
     * 7, the case that adds ToolLambdas entries to a registry, and TextLibrary holds 15, the text
     * library.
     */
    public final int variant;
    static {
        // The first argument, 1, is the arity handed to the Lambda base. Nineteen instances use
        // variants 0 to 18, each once.
        Adjust = new DockButtonAction(1, 0);
        AudioLibrary = new DockButtonAction(1, 1);
        Blur = new DockButtonAction(1, 2);
        Crop = new DockButtonAction(1, 3);
        Effect = new DockButtonAction(1, 4);
        ElementsLibrary = new DockButtonAction(1, 5);
        Filter = new DockButtonAction(1, 6);
        ImagesLibrary = new DockButtonAction(1, 7);
        Camera = new DockButtonAction(1, 8);
        OverlaysLibrary = new DockButtonAction(1, 9);
        Reorder = new DockButtonAction(1, 10);
        ShapesLibrary = new DockButtonAction(1, 11);
        StickersLibrary = new DockButtonAction(1, 12);
        SystemCamera = new DockButtonAction(1, 13);
        SystemGallery = new DockButtonAction(1, 14);
        TextLibrary = new DockButtonAction(1, 15);
        CameraCapture = new DockButtonAction(1, 16);
        ResultLauncher = new DockButtonAction(1, 17);
        Fallback = new DockButtonAction(1, 18);
    }

    /**
     * There is no range check: any variant outside 0 to 17 runs the default case.
     */
    public DockButtonAction(int argCount, int index) {
        super(argCount);
        this.variant = index;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument must be a DockScope for every case but 7, 8 and 9, which need a
        // ListenerRegistry. The wrong type throws ClassCastException before any null check or
        // dispatch.
        switch (this.variant) {
            // Cases 0, 2, 3, 4, 6 and 13 share one pattern: a fresh sheet object is wrapped in
            // TypeSource and dispatched, so each click sends a new event.
            case 0: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel0 = button.context.getViewModel();
                AdjustTool adjust = new AdjustTool();
                viewModel0.dispatchEvent(new TypeSource(adjust));
                kotlin.Unit necessary0 = kotlin.Unit.INSTANCE;
                return necessary0;
            }
            case 1: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state1 = button.context;
                EditorViewModel viewModel1 = state1.getViewModel();
                // The registry's audio entry is a function of the scene mode. Its result is cast
                // to LibraryCategory, so another result type throws. Cases 5, 10, 14, 15 and the
                // default case do the same with their own entries.
                LibraryCategory category = (LibraryCategory) state1.libraryRegistry.audio.invoke(state1.getScene().sceneMode.getMode());
                opensReplaceCall libraryTarget1 = new opensReplaceCall(category);
                viewModel1.dispatchEvent(new TypeSource(libraryTarget1));
                kotlin.Unit necessary1 = kotlin.Unit.INSTANCE;
                return necessary1;
            }
            case 2: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel2 = button.context.getViewModel();
                BlurCard blur = new BlurCard();
                viewModel2.dispatchEvent(new TypeSource(blur));
                kotlin.Unit necessary2 = kotlin.Unit.INSTANCE;
                return necessary2;
            }
            case 3: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel3 = button.context.getViewModel();
                CropTool crop = new CropTool();
                viewModel3.dispatchEvent(new TypeSource(crop));
                kotlin.Unit necessary3 = kotlin.Unit.INSTANCE;
                return necessary3;
            }
            case 4: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel4 = button.context.getViewModel();
                ToolPanel effect = new ToolPanel();
                viewModel4.dispatchEvent(new TypeSource(effect));
                kotlin.Unit necessary4 = kotlin.Unit.INSTANCE;
                return necessary4;
            }
            case 5: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state5 = button.context;
                EditorViewModel viewModel5 = state5.getViewModel();
                LibraryCategory category = (LibraryCategory) state5.libraryRegistry.elements.invoke(state5.getScene().sceneMode.getMode());
                opensReplaceCall libraryTarget5 = new opensReplaceCall(category);
                viewModel5.dispatchEvent(new TypeSource(libraryTarget5));
                kotlin.Unit necessary5 = kotlin.Unit.INSTANCE;
                return necessary5;
            }
            case 6: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel6 = button.context.getViewModel();
                ToolColor filterTool0 = new ToolColor();
                viewModel6.dispatchEvent(new TypeSource(filterTool0));
                kotlin.Unit necessary6 = kotlin.Unit.INSTANCE;
                return necessary6;
            }
            case 7: {
                // Seven ToolLambdas entries are added in the order written. This case neither
                // clears the registry nor checks for entries already present.
                ListenerRegistry imageState7 = (ListenerRegistry) scope;
                k6.Intrinsics.checkNotNullParameter(imageState7, "$this$remember");
                imageState7.addListener(ToolLambdas.curvesTool);
                imageState7.addListener(ToolLambdas.levelsTool);
                imageState7.addListener(ToolLambdas.hueTool);
                imageState7.addListener(ToolLambdas.saturationTool);
                imageState7.addListener(ToolLambdas.exposureTool);
                imageState7.addListener(ToolLambdas.whiteBalanceTool);
                imageState7.addListener(ToolLambdas.healTool);
                kotlin.Unit necessary7 = kotlin.Unit.INSTANCE;
                return necessary7;
            }
            case 8: {
                ListenerRegistry editorContext8 = (ListenerRegistry) scope;
                k6.Intrinsics.checkNotNullParameter(editorContext8, "$this$remember");
                // The dodge tool goes first, then AddIcons variants 0 to 6 in order.
                editorContext8.addListener(ToolLambdas.dodgeTool);
                editorContext8.addListener(AddIcons.variant0);
                editorContext8.addListener(AddIcons.variant1);
                editorContext8.addListener(AddIcons.variant2);
                editorContext8.addListener(AddIcons.variant3);
                editorContext8.addListener(AddIcons.variant4);
                editorContext8.addListener(AddIcons.variant5);
                editorContext8.addListener(AddIcons.variant6);
                kotlin.Unit necessary8 = kotlin.Unit.INSTANCE;
                return necessary8;
            }
            case 9: {
                ListenerRegistry imageState9 = (ListenerRegistry) scope;
                k6.Intrinsics.checkNotNullParameter(imageState9, "$this$remember");
                // AddIcons variants 8 to 14 are added in order; variant 7 is not added.
                imageState9.addListener(AddIcons.variant8);
                imageState9.addListener(AddIcons.variant9);
                imageState9.addListener(AddIcons.variant10);
                imageState9.addListener(AddIcons.variant11);
                imageState9.addListener(AddIcons.variant12);
                imageState9.addListener(AddIcons.variant13);
                imageState9.addListener(AddIcons.variant14);
                kotlin.Unit necessary9 = kotlin.Unit.INSTANCE;
                return necessary9;
            }
            case 10: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state10 = button.context;
                EditorViewModel viewModel10 = state10.getViewModel();
                // The reorder entry is chosen by the scene mode; for example, a video scene passes
                // SceneMode.VIDEO to the function.
                LibraryCategory category = (LibraryCategory) state10.libraryRegistry.reorder.invoke(state10.getScene().sceneMode.getMode());
                opensReplaceCall libraryTarget10 = new opensReplaceCall(category);
                viewModel10.dispatchEvent(new TypeSource(libraryTarget10));
                kotlin.Unit necessary10 = kotlin.Unit.INSTANCE;
                return necessary10;
            }
            // Reads the active license, then builds and dispatches a ShapeLibraryResult request.
            // Every step runs on the caller's thread.
            case 11: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                // ReturnCallback(0) is the request's first part; the request is sent with
                // UploadContinuation.NONE.
                ReturnCallback unlockCallback11 = new ReturnCallback(0);
                EditorState state11 = button.context;
                EngineSceneEditor editorContext11 = state11.getScene().editorContext;
                // getClass() serves as the null check: a missing editor context throws
                // NullPointerException here, before the engine call is built.
                editorContext11.getClass();
                GetActiveLicense engineCall11 = new GetActiveLicense(editorContext11, null, editorContext11);
                // Blocks until the engine call returns its result.
                Object activeLicense11 = app.pipeline.BuildersKt.runBlocking(Z5.EmptyCoroutineContext.INSTANCE, engineCall11);
                // The render is scheduled after the license read and before the request exists.
                // The cast throws unless the context's engine is an Engine.
                Engine.scheduleRender((Engine) editorContext11.engine);
                // The blocking call's result is cast to String. Any other type throws
                // ClassCastException, and nothing is dispatched.
                String license11 = (String) activeLicense11;
                String label11 = state11.label;
                // The license and the editor state's label form the ClipRequest, which
                // PickerRequest pairs with a fresh ResultHandler.
                ClipRequest shapeTarget11 = new ClipRequest(license11, label11);
                ResultHandler logoCandidate11 = new ResultHandler();
                PickerRequest shapeRequest11 = new PickerRequest(shapeTarget11, logoCandidate11);
                ShapeLibraryResult shapeResult11 = new ShapeLibraryResult(unlockCallback11, shapeRequest11, UploadContinuation.NONE);
                EditorViewModel viewModel11 = state11.getViewModel();
                viewModel11.dispatchEvent(shapeResult11);
                kotlin.Unit necessary11 = kotlin.Unit.INSTANCE;
                return necessary11;
            }
            case 12: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state12 = button.context;
                EditorViewModel viewModel12 = state12.getViewModel();
                // A fixed stickers category rather than a per-mode lookup, so this case never
                // reads the scene.
                LibraryCategory category = state12.libraryRegistry.stickers;
                opensReplaceCall libraryTarget12 = new opensReplaceCall(category);
                viewModel12.dispatchEvent(new TypeSource(libraryTarget12));
                kotlin.Unit necessary12 = kotlin.Unit.INSTANCE;
                return necessary12;
            }
            case 13: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel13 = button.context.getViewModel();
                CameraCard systemCamera = new CameraCard();
                viewModel13.dispatchEvent(new TypeSource(systemCamera));
                kotlin.Unit necessary13 = kotlin.Unit.INSTANCE;
                return necessary13;
            }
            case 14: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state14 = button.context;
                EditorViewModel viewModel14 = state14.getViewModel();
                // The gallery entry, looked up by scene mode like case 1.
                LibraryCategory category = (LibraryCategory) state14.libraryRegistry.gallery.invoke(state14.getScene().sceneMode.getMode());
                opensReplaceCall libraryTarget14 = new opensReplaceCall(category);
                viewModel14.dispatchEvent(new TypeSource(libraryTarget14));
                kotlin.Unit necessary14 = kotlin.Unit.INSTANCE;
                return necessary14;
            }
            case 15: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state15 = button.context;
                EditorViewModel viewModel15 = state15.getViewModel();
                // The text entry, looked up by scene mode.
                LibraryCategory category = (LibraryCategory) state15.libraryRegistry.text.invoke(state15.getScene().sceneMode.getMode());
                opensReplaceCall libraryTarget15 = new opensReplaceCall(category);
                viewModel15.dispatchEvent(new TypeSource(libraryTarget15));
                kotlin.Unit necessary15 = kotlin.Unit.INSTANCE;
                return necessary15;
            }
            // Creates a temp file, exposes it as a content URI and dispatches a capture request
            // for it.
            case 16: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state16 = button.context;
                // The file and its URI exist before the request is sent, so each click leaves a
                // new file in the files directory; nothing here deletes it.
                Context context16 = state16.getContext();
                File tempFile16;
                try {
                    // A null suffix makes File.createTempFile use .tmp. An IOException, for
                    // example from a full disk, leaves through rethrow unchecked, and nothing is
                    // dispatched.
                    tempFile16 = File.createTempFile("capture_", null, context16.getFilesDir());
                } catch (java.io.IOException e) {
                    throw DockButtonAction.<RuntimeException>rethrow(e);
                }
                // The authority is the package name plus a fixed suffix.
                // FileProvider.getUriForFile throws IllegalArgumentException when no declared
                // provider with that authority covers the file.
                Uri tempUri16 = FileProvider.getUriForFile(context16, context16.getPackageName() + ".ly.img.editor.fileprovider", tempFile16);
                SceneMode sceneMode16 = state16.getScene().sceneMode.getMode();
                // Only SceneMode.VIDEO counts as video; every other mode takes the picture path.
                boolean isVideo16 = sceneMode16 == SceneMode.VIDEO ? true : false;
                // Records a video in video scenes, otherwise takes a picture.
                ComposeComponents contract16 = isVideo16 ? new d.a_2() : new d.e_2();
                // The same URI goes into the request and into its continuation, so it is checked
                // once here.
                k6.Intrinsics.checkNotNull(tempUri16);
                // Carries the video flag with the URI: (true, uri) in a video scene and (false,
                // uri) otherwise.
                FourFloatValue cameraCaptureTarget16 = new FourFloatValue(isVideo16, tempUri16);
                // The request holds the contract chosen above, the URI as its input, and the
                // continuation.
                state16.getViewModel().dispatchEvent(new ShapeLibraryResult(contract16, tempUri16, cameraCaptureTarget16));
                kotlin.Unit necessary16 = kotlin.Unit.INSTANCE;
                return necessary16;
            }
            case 17: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state17 = button.context;
                // Video scenes use d.b_2.a and every other mode uses d.c.a; the choice lands in
                // the launcher's field a.
                d.d_2 mediaType17 = state17.getScene().sceneMode.getMode() == SceneMode.VIDEO ? d.b_2.a : d.c.a;
                // A fresh launcher is built per click, and only its media type is set here.
                androidx.activity.result.g_2 launcher17 = new androidx.activity.result.g_2();
                launcher17.a = mediaType17;
                ReturnCallback resultCallback17 = new ReturnCallback(3);
                // Sent with UploadContinuation.REPLACE; this case creates no file or URI.
                ShapeLibraryResult pickerRequest17 = new ShapeLibraryResult(resultCallback17, launcher17, UploadContinuation.REPLACE);
                state17.getViewModel().dispatchEvent(pickerRequest17);
                kotlin.Unit necessary17 = kotlin.Unit.INSTANCE;
                return necessary17;
            }
            // Reached by Fallback (variant 18) and by any variant below 0 or above 17. An unknown
            // variant therefore opens the shapes library instead of failing.
            default: {
                DockScope button = (DockScope) scope;
                k6.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state18 = button.context;
                EditorViewModel viewModel18 = state18.getViewModel();
                FractionSize fillMetrics18 = new FractionSize(1.0f);
                // opensReplaceCall here takes the FallbackAction as well as the category; the
                // action's size is a full fraction, 1.0.
                FallbackAction filterTarget18 = new FallbackAction(true, null, fillMetrics18, true, true, 34);
                // The shapes entry, looked up by scene mode after the action is built.
                LibraryCategory category = (LibraryCategory) state18.libraryRegistry.shapes.invoke(state18.getScene().sceneMode.getMode());
                opensReplaceCall libraryTarget18 = new opensReplaceCall(filterTarget18, category);
                viewModel18.dispatchEvent(new TypeSource(libraryTarget18));
                kotlin.Unit necessary18 = kotlin.Unit.INSTANCE;
                return necessary18;
            }
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write throw in
        // front of the call. That ends the catch block for Java's definite-assignment rules, so
        // tempFile16 counts as assigned after the try.
        throw (T) thrown;
    }
}
