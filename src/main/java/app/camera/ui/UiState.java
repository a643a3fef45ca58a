/*
 * Composes the camera screen as a two-variant lambda: any variant other than 0 wraps a variant-0
 * instance in CameraTheme, and variant 0 draws the content. Variant 0 fetches the EditorState view
 * model, finishes the activity when that state has no engine configuration, and otherwise lays out
 * a full-size Box. Inside it, remembered state tracks whether camera and microphone permissions
 * are granted and the result of obtaining a camera provider; the camera screen shows only when
 * both are present, and a permission gate shows otherwise. The engine scene is rendered after
 * either branch, with a callback built over the provider result state.
 */
package app.camera.ui;

import androidx.compose.ui.graphics.RectangleShapeKt;

import ly.img.camera.EngineConfiguration;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.common.LayoutNodes;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ly.img.camera.CameraActivity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.permission.PermissionGate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UiState extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Variant selector: 0 composes the screen content, any other value composes the themed
     * wrapper.
     */
    public final int $state;
    public final CameraActivity $activity;

    public UiState(CameraActivity activity, int variant) {
        super(2);
        this.$state = variant;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$state) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Compose change flags: the body is skipped only when the masked flags equal 2
                    // and the composer allows skipping. For flags 2, 2 & 0xb is 2, so a skipping
                    // composer keeps the last output; for flags 3 the result is 3 and the body
                    // runs.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each group started here and below must stay paired with its end call, or
                        // the composer's slot table falls out of step.
                        composer.startReplaceableGroup(1729797275);
                        ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                        // Without a ViewModelStoreOwner in the composition there is nowhere to
                        // keep EditorState, so composition fails with this exception.
                        if (storeOwner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                    .toString());
                        }
                        // Owners with a default factory supply their own creation extras; any
                        // other owner gets empty ones.
                        CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        Throwable error = null;
                        // Returns the EditorState already stored in the owner when there is one,
                        // so the engine, preview and recorder survive recomposition and are built
                        // only on first request.
                        ViewModel model = ViewModelKt.viewModel(EditorState.class, storeOwner, null, null, extras, composer, 0, 0);
                        composer.endReplaceableGroup();
                        EditorState editorState = (EditorState) model;
                        Activity activity = this.$activity;
                        EngineConfiguration configuration = editorState.source;
                        // A missing engine configuration means there is nothing to show: the
                        // activity finishes and nothing else is composed in this pass.
                        if (configuration == null) {
                            Log.i("CameraActivity", "EngineConfiguration not found in intent, finishing...");
                            activity.finish();
                        } else {
                            CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                            CameraBridges.SystemBarsColor(CameraBridges.background(composer.consume(colorSchemeLocal)), composer, 0);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Modifier fillModifier = app.common.ValueText.fillMaxSize(modifierCompanion);
                            long backgroundColor = CameraBridges.background(composer.consume(colorSchemeLocal));
                            Shape shape = RectangleShapeKt.getRectangleShape();
                            // Order matters here: the first background call wraps the full-size
                            // modifier before systemBarsPadding, and the surface-colored call
                            // comes after the padding, so swapping them changes which area each
                            // color gets.
                            Modifier modifier = CameraBridges.background(WindowInsetsPadding_androidKt.systemBarsPadding(CameraBridges.background(fillModifier, backgroundColor, shape)),
                                    CameraBridges.surface(composer.consume(ColorSchemeKt.getLocalColorScheme())), shape);
                            composer.startReplaceableGroup(733328855);
                            // Children of the Box are placed from the top start, and the box does
                            // not pass its minimum constraints on to them.
                            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            Function3 materializer = LayoutKt.materializerOf(modifier);
                            // Layout nodes can only be emitted through an applier; otherwise the
                            // composer reports an invalid applier and this branch ends by
                            // throwing.
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            // Emit the layout node that hosts the camera content.
                            composer.startReusableNode();
                            // On first composition the layout node is created with the factory; on
                            // recomposition the existing node is reused.
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            composer.disableReusing();
                            // The node takes the Box measure policy and the density, layout
                            // direction and view configuration read from the composition locals
                            // above.
                            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                            LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
                            LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection, composer);
                            LayoutNodes.materialize(0, materializer, LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            composer.startReplaceableGroup(-492369756);
                            // Remembered slots return Composer.Empty on first composition; that
                            // comparison decides whether each state below is created.
                            Object permissionSlot = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                            // Remembers whether both microphone and camera permissions are granted.
                            if (permissionSlot == empty) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
                                // The check runs only when the slot is empty, and in this code the
                                // state is handed on only to the grant callback given to the gate.
                                // A result of 0 means granted, so with camera granted and
                                // microphone denied the value is false.
                                permissionSlot = SnapshotStateKt.mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0
                                        && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0, policy);
                                composer.updateRememberedValue(permissionSlot);
                            }
                            composer.endReplaceableGroup();
                            MutableState permissionsGranted = (MutableState) permissionSlot;
                            composer.startReplaceableGroup(-492369756);
                            Object providerSlot = composer.rememberedValue();
                            if (providerSlot == empty) {
                                // Starts null, meaning no provider result has arrived yet.
                                providerSlot = SnapshotStateKt.mutableStateOf(null, policy);
                                composer.updateRememberedValue(providerSlot);
                            }
                            composer.endReplaceableGroup();
                            // Holds the result of obtaining the camera provider, null until it arrives.
                            MutableState providerResult = (MutableState) providerSlot;
                            Object result = providerResult.getValue();
                            ProcessCameraProvider cameraProvider;
                            if (result != null) {
                                // A stored result whose value is a Throwable counts as a failure
                                // and leaves cameraProvider null, just like a missing result.
                                Object resultValue = CameraBridges.resultValue(result);
                                cameraProvider = (ProcessCameraProvider) (resultValue instanceof Throwable ? null : resultValue);
                            } else {
                                cameraProvider = null;
                            }
                            // The camera screen needs both permissions and a provider; missing
                            // either one shows the permission gate instead.
                            if ((Boolean) permissionsGranted.getValue() && cameraProvider != null) {
                                composer.startReplaceableGroup(1882897922);
                                app.ui.util2.ComposeHelpers.renderCameraScreen(boxScope, app.common.ValueText.fillMaxSize(modifierCompanion), cameraProvider, editorState, composer, 4662);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(1882898188);
                                Modifier gateModifier = CameraBridges.gatePadding(boxScope.align(app.common.ValueText.fillMaxSize(modifierCompanion), Alignment.Companion.getTopCenter()));
                                boolean granted = (Boolean) permissionsGranted.getValue();
                                // Gate inputs, traced: granted with no result gives loading true
                                // and error null; granted with a failed result gives loading false
                                // and that error; not granted shows the gate whatever the result.
                                boolean loading = providerResult.getValue() == null;
                                Object failedResult = providerResult.getValue();
                                if (failedResult != null) {
                                    error = CameraBridges.resultError(failedResult);
                                }
                                composer.startReplaceableGroup(1157296644);
                                boolean activityChanged = composer.changed(activity);
                                Object finishSlot = composer.rememberedValue();
                                // The finish callback is rebuilt only when the activity changes,
                                // so the gate receives the same function instance across
                                // recompositions.
                                if (activityChanged || finishSlot == empty) {
                                    finishSlot = (Function0) () -> { activity.finish(); return Unit.INSTANCE; };
                                    composer.updateRememberedValue(finishSlot);
                                }
                                composer.endReplaceableGroup();
                                Function0 onFinish = (Function0) finishSlot;
                                composer.startReplaceableGroup(1157296644);
                                boolean permissionChanged = composer.changed(permissionsGranted);
                                Object grantSlot = composer.rememberedValue();
                                // Likewise the grant callback is rebuilt only when the
                                // permissionsGranted state object changes.
                                if (permissionChanged || grantSlot == empty) {
                                    grantSlot = new StateSetLambda(permissionsGranted, 0);
                                    composer.updateRememberedValue(grantSlot);
                                }
                                composer.endReplaceableGroup();
                                PermissionGate.PermissionGate(gateModifier, granted, loading, error, onFinish, (Function0) grantSlot, composer, 4096);
                                composer.endReplaceableGroup();
                            }
                            // Unlike the callbacks around it, this one is created anew on every
                            // composition of this branch.
                            RecorderControlLambda recorderControlLambda = new RecorderControlLambda(0, editorState, EditorState.class, "loadScene", "loadScene()V", 0, 0);
                            composer.startReplaceableGroup(1157296644);
                            boolean providerChanged = composer.changed(providerResult);
                            Object providerCallbackSlot = composer.rememberedValue();
                            // providerResult is handed on only through this remembered callback,
                            // which is rebuilt only when that state object changes.
                            if (providerChanged || providerCallbackSlot == empty) {
                                providerCallbackSlot = new StateMapperLambda(providerResult, 0);
                                composer.updateRememberedValue(providerCallbackSlot);
                            }
                            composer.endReplaceableGroup();
                            Function1 onProviderResult = (Function1) providerCallbackSlot;
                            // The engine scene is composed after the if/else, so it runs whether
                            // the camera screen or the gate is shown.
                            ui.ComposeHelpers.renderEngineScene(editorState.engine, configuration, recorderControlLambda, onProviderResult, composer, 8);
                            // Closes the groups and the node opened for the Box.
                            LayoutNodes.endGroups(composer, false, true, false, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wraps a variant-0 instance in CameraTheme; the composable lambda is
                        // remembered under a fixed key, so recomposition keeps the same instance
                        // and tracks its inputs.
                        CameraBridges.CameraTheme(true, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-116781281, true, new UiState(this.$activity, 0), composer, 54), composer, 54, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
