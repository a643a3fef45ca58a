package app.editor.flow;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import app.asset.SceneMode;
import app.camera.ReturnCallback;
import app.editor.state.EditorViewModel;
import app.editor.util.EditorHelpersKt;
import app.library.ui.LibraryCategory;
import app.scene.camera.GetMode;
import app.sheet.BlurCard;
import app.sheet.CameraCard;
import app.sheet.CropTool;
import app.sheet.opensReplaceCall;
import app.upload.result.TypeSource;
import app.upload.result.UploadSession;

import editor.viewmodel.EditorState;

import intents.OpenAdjustPanelIntent;
import intents.OpenEffectPanelIntent;
import intents.OpenFilterPanelIntent;

import java.io.File;

/**
 * Piece of the dock's shared actions (the whole class is in unbuilt/): the cases whose sheet types
 * the build holds. Check the case body, not the field name, for what an instance does: the
 * buttons' ids (IconProvider, AddIcons) pair case 10 with the images library, 12 with the
 * overlays, 13 with the timeline (reorder), 14 with the shapes and 15 with the stickers. The
 * library cases read the editor's asset library (the registry of the first commit's names).
 * The tool panels are the intents the view model opens: adjustments (OpenAdjustPanelIntent),
 * effect (OpenEffectPanelIntent), filter (OpenFilterPanelIntent) and blur (app.sheet.BlurCard).
 * Case 11 is the in-app camera (its request, the camera's input and contract, with
 * UploadContinuation.NONE); cases 16 and 17 are the
 * system camera and gallery: their requests (ShapeLibraryResult in the whole class, the build's
 * UploadSession) carry the contract, its input and the continuation that takes the result
 * (CameraCaptureTarget, UploadContinuation.REPLACE); the camera's file is made in the application
 * context's files directory (the whole reads the editor state's context, which it holds nowhere).
 * Cases 7, 8 and 9 fill the design, photo and video editors' dock lists (editor/handlers/
 * ContentLambda's docks).
 */
public final class DockButtonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DockButtonAction Adjust;
    public static final DockButtonAction AudioLibrary;
    public static final DockButtonAction Blur;
    public static final DockButtonAction Crop;
    public static final DockButtonAction Effect;
    public static final DockButtonAction ElementsLibrary;
    public static final DockButtonAction Filter;
    public static final DockButtonAction Reorder;
    public static final DockButtonAction StickersLibrary;
    public static final DockButtonAction SystemCamera;
    public static final DockButtonAction SystemGallery;
    public static final DockButtonAction TextLibrary;
    public static final DockButtonAction CameraCapture;
    public static final DockButtonAction ResultLauncher;
    public static final DockButtonAction ImagesLibrary;
    public static final DockButtonAction ShapesLibrary;
    public static final DockButtonAction Fallback;
    public static final DockButtonAction Camera;
    public static final DockButtonAction OverlaysLibrary;
    public final int variant;
    static {
        // The second argument is the case number.
        Adjust = new DockButtonAction(1, 0);
        AudioLibrary = new DockButtonAction(1, 1);
        Blur = new DockButtonAction(1, 2);
        Crop = new DockButtonAction(1, 3);
        Effect = new DockButtonAction(1, 4);
        ElementsLibrary = new DockButtonAction(1, 5);
        Filter = new DockButtonAction(1, 6);
        Reorder = new DockButtonAction(1, 10);
        StickersLibrary = new DockButtonAction(1, 12);
        SystemCamera = new DockButtonAction(1, 13);
        SystemGallery = new DockButtonAction(1, 14);
        TextLibrary = new DockButtonAction(1, 15);
        CameraCapture = new DockButtonAction(1, 16);
        ResultLauncher = new DockButtonAction(1, 17);
        ImagesLibrary = new DockButtonAction(1, 7);
        ShapesLibrary = new DockButtonAction(1, 11);
        Fallback = new DockButtonAction(1, 18);
        // The photo and video editors' dock lists.
        Camera = new DockButtonAction(1, 8);
        OverlaysLibrary = new DockButtonAction(1, 9);
    }

    public DockButtonAction(int argCount, int index) {
        super(argCount);
        this.variant = index;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0: {
                DockScope button = (DockScope) scope;
                // A null scope throws here, before any event is dispatched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel0 = button.context.getViewModel();
                OpenAdjustPanelIntent adjust = new OpenAdjustPanelIntent();
                // Tool panels are dispatched wrapped in TypeSource. The library cases wrap an
                // opensReplaceCall the same way.
                viewModel0.send(new TypeSource(adjust));
                kotlin.Unit necessary0 = kotlin.Unit.INSTANCE;
                return necessary0;
            }
            case 1: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state1 = button.context;
                EditorViewModel viewModel1 = state1.getViewModel();
                // The category is looked up for the scene mode at click time, so a mode change
                // affects the next click.
                LibraryCategory category = (LibraryCategory) state1.assetLibrary.audios.invoke(GetMode.getSceneMode(state1.getEngine()));
                opensReplaceCall libraryTarget1 = new opensReplaceCall(category);
                viewModel1.send(new TypeSource(libraryTarget1));
                kotlin.Unit necessary1 = kotlin.Unit.INSTANCE;
                return necessary1;
            }
            case 2: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel2 = button.context.getViewModel();
                BlurCard blur = new BlurCard();
                viewModel2.send(new TypeSource(blur));
                kotlin.Unit necessary2 = kotlin.Unit.INSTANCE;
                return necessary2;
            }
            case 3: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel3 = button.context.getViewModel();
                CropTool crop = new CropTool();
                viewModel3.send(new TypeSource(crop));
                kotlin.Unit necessary3 = kotlin.Unit.INSTANCE;
                return necessary3;
            }
            case 4: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel4 = button.context.getViewModel();
                OpenEffectPanelIntent effect = new OpenEffectPanelIntent();
                viewModel4.send(new TypeSource(effect));
                kotlin.Unit necessary4 = kotlin.Unit.INSTANCE;
                return necessary4;
            }
            case 5: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state5 = button.context;
                EditorViewModel viewModel5 = state5.getViewModel();
                LibraryCategory category = (LibraryCategory) state5.assetLibrary.elements.invoke(GetMode.getSceneMode(state5.getEngine()));
                opensReplaceCall libraryTarget5 = new opensReplaceCall(category);
                viewModel5.send(new TypeSource(libraryTarget5));
                kotlin.Unit necessary5 = kotlin.Unit.INSTANCE;
                return necessary5;
            }
            case 6: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel6 = button.context.getViewModel();
                OpenFilterPanelIntent filterTool0 = new OpenFilterPanelIntent();
                viewModel6.send(new TypeSource(filterTool0));
                kotlin.Unit necessary6 = kotlin.Unit.INSTANCE;
                return necessary6;
            }
            case 7: {
                // This case receives a ListenerRegistry rather than a scope: the design editor's dock
                // buttons, in the order written. The whole names ToolLambdas kinds 20 to 26, but
                // kinds 20 and 28 are the dock's arrangement (Arrangement.SpaceEvenly) and kinds 21
                // to 27 its buttons, so the list is kinds 21 to 27 (the fields one further on).
                ListenerRegistry imageState7 = (ListenerRegistry) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageState7, "$this$remember");
                imageState7.addListener(ToolLambdas.levelsTool);
                imageState7.addListener(ToolLambdas.hueTool);
                imageState7.addListener(ToolLambdas.saturationTool);
                imageState7.addListener(ToolLambdas.exposureTool);
                imageState7.addListener(ToolLambdas.whiteBalanceTool);
                imageState7.addListener(ToolLambdas.healTool);
                imageState7.addListener(ToolLambdas.cloneTool);
                kotlin.Unit necessary7 = kotlin.Unit.INSTANCE;
                return necessary7;
            }
            case 8: {
                // The photo editor's dock buttons: ToolLambdas kind 29 (adjustments) first, then
                // AddIcons variants 0 to 6 (filter, effect, blur, crop, text, shapes, stickers).
                ListenerRegistry editorContext8 = (ListenerRegistry) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorContext8, "$this$remember");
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
                // The video editor's dock buttons: AddIcons variants 8 to 14 (gallery, camera,
                // overlays, text, stickers, audio, reorder).
                ListenerRegistry imageState9 = (ListenerRegistry) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageState9, "$this$remember");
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state10 = button.context;
                EditorViewModel viewModel10 = state10.getViewModel();
                LibraryCategory category = (LibraryCategory) state10.assetLibrary.images.invoke(GetMode.getSceneMode(state10.getEngine()));
                opensReplaceCall libraryTarget10 = new opensReplaceCall(category);
                viewModel10.send(new TypeSource(libraryTarget10));
                kotlin.Unit necessary10 = kotlin.Unit.INSTANCE;
                return necessary10;
            }
            case 11: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                // Reads the active license from the engine synchronously. It then sends the
                // license with the editor's user id in the camera's input (the whole's ClipRequest,
                // PickerRequest and ResultHandler are the camera's EngineConfiguration, CameraInput and CameraConfiguration).
                ReturnCallback unlockCallback11 = new ReturnCallback(0);
                EditorState state11 = button.context;
                String license11 = state11.getEngine().getEditor().getActiveLicense();
                ly.img.camera.CameraInput shapeRequest11 = new ly.img.camera.CameraInput(new ly.img.camera.EngineConfiguration(license11, state11.userId), new ly.img.camera.CameraConfiguration());
                // This request uses UploadContinuation.NONE, while case 17 uses REPLACE.
                state11.getViewModel().send(new UploadSession(unlockCallback11, shapeRequest11, UploadContinuation.NONE));
                kotlin.Unit necessary11 = kotlin.Unit.INSTANCE;
                return necessary11;
            }
            case 12: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state12 = button.context;
                EditorViewModel viewModel12 = state12.getViewModel();
                // Overlays use one fixed category, not a lookup by scene mode.
                LibraryCategory category = state12.assetLibrary.overlays;
                opensReplaceCall libraryTarget12 = new opensReplaceCall(category);
                viewModel12.send(new TypeSource(libraryTarget12));
                kotlin.Unit necessary12 = kotlin.Unit.INSTANCE;
                return necessary12;
            }
            case 13: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorViewModel viewModel13 = button.context.getViewModel();
                CameraCard systemCamera = new CameraCard();
                viewModel13.send(new TypeSource(systemCamera));
                kotlin.Unit necessary13 = kotlin.Unit.INSTANCE;
                return necessary13;
            }
            case 14: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state14 = button.context;
                EditorViewModel viewModel14 = state14.getViewModel();
                LibraryCategory category = (LibraryCategory) state14.assetLibrary.shapes.invoke(GetMode.getSceneMode(state14.getEngine()));
                opensReplaceCall libraryTarget14 = new opensReplaceCall(category);
                viewModel14.send(new TypeSource(libraryTarget14));
                kotlin.Unit necessary14 = kotlin.Unit.INSTANCE;
                return necessary14;
            }
            case 15: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state15 = button.context;
                EditorViewModel viewModel15 = state15.getViewModel();
                LibraryCategory category = (LibraryCategory) state15.assetLibrary.stickers.invoke(GetMode.getSceneMode(state15.getEngine()));
                opensReplaceCall libraryTarget15 = new opensReplaceCall(category);
                viewModel15.send(new TypeSource(libraryTarget15));
                kotlin.Unit necessary15 = kotlin.Unit.INSTANCE;
                return necessary15;
            }
            case 16: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state16 = button.context;
                Context context16 = EditorHelpersKt.appContext;
                File tempFile16;
                try {
                    // The temporary file goes in the app's internal files directory. A null suffix
                    // gives it ".tmp".
                    tempFile16 = File.createTempFile("capture_", null, context16.getFilesDir());
                } catch (java.io.IOException e) {
                    // rethrow never returns. The throw only tells the compiler this branch ends,
                    // and the IOException reaches callers unwrapped.
                    throw DockButtonAction.<RuntimeException>rethrow(e);
                }
                // The authority is the package name plus a fixed suffix, for example
                // com.example.app becomes com.example.app.ly.img.editor.fileprovider. It must
                // match a FileProvider declared for this app whose paths cover the files
                // directory, or getUriForFile throws IllegalArgumentException.
                Uri tempUri16 = FileProvider.getUriForFile(context16, context16.getPackageName() + ".ly.img.editor.fileprovider", tempFile16);
                SceneMode sceneMode16 = GetMode.getSceneMode(state16.getEngine());
                boolean isVideo16 = sceneMode16 == SceneMode.VIDEO ? true : false;
                // Records a video in video scenes, otherwise takes a picture.
                ActivityResultContract contract16 = isVideo16 ? new ActivityResultContracts.CaptureVideo() : new ActivityResultContracts.TakePicture();
                // The URI is checked non-null before it goes into both the capture target and the
                // event.
                kotlin.jvm.internal.Intrinsics.checkNotNull(tempUri16);
                // The capture target carries the same video flag and URI as the chosen contract.
                CameraCaptureTarget cameraCaptureTarget16 = new CameraCaptureTarget(isVideo16, tempUri16);
                state16.getViewModel().send(new UploadSession(contract16, tempUri16, cameraCaptureTarget16));
                kotlin.Unit necessary16 = kotlin.Unit.INSTANCE;
                return necessary16;
            }
            case 17: {
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state17 = button.context;
                // The picker's media type follows the scene mode at click time.
                ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType17 = GetMode.getSceneMode(state17.getEngine()) == SceneMode.VIDEO ? ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE : ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest launcher17 = new PickVisualMediaRequest.Builder().setMediaType(mediaType17).build();
                ActivityResultContracts.PickVisualMedia resultCallback17 = new ActivityResultContracts.PickVisualMedia();
                // Picker results use UploadContinuation.REPLACE, unlike case 11, which uses NONE.
                UploadSession pickerRequest17 = new UploadSession(resultCallback17, launcher17, UploadContinuation.REPLACE);
                state17.getViewModel().send(pickerRequest17);
                kotlin.Unit necessary17 = kotlin.Unit.INSTANCE;
                return necessary17;
            }
            case 18: {
                // The text library. The whole pairs the category with a FallbackAction (the sheet's
                // full-height style, which exists nowhere); the library sheet opens as the others do.
                DockScope button = (DockScope) scope;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$null");
                EditorState state18 = button.context;
                EditorViewModel viewModel18 = state18.getViewModel();
                LibraryCategory category = (LibraryCategory) state18.assetLibrary.text.invoke(GetMode.getSceneMode(state18.getEngine()));
                opensReplaceCall libraryTarget18 = new opensReplaceCall(category);
                viewModel18.send(new TypeSource(libraryTarget18));
                kotlin.Unit necessary18 = kotlin.Unit.INSTANCE;
                return necessary18;
            }
            default:
                throw new IllegalStateException("DockButtonAction case " + this.variant + " is not in the build piece.");
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable passes through unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(e), and the method never yields a
        // value.
        throw (T) thrown;
    }
}
