/*
 * Gathers composable renderers, focus-state transitions and small utilities. Vector icons are
 * built on first use and kept in static fields; the main-thread handler is created once under a
 * lock. Most composables share one pattern: compute a dirty mask of per-parameter change bits,
 * skip when nothing changed, resolve defaults, emit layout or vector nodes, then register a
 * restart lambda with the resolved arguments. requestFocusNode and requestChildFocus climb from a
 * focus target through its focus ancestors, activateFocusNode marks a node active, and
 * deactivateFocus walks down active children. The rest are binary searches over sorted paragraphs
 * or keyed entries, bit packing of floats and sizes, recursive directory emptying, encoder profile
 * resizing and protocol name parsing.
 */
package ui;

import shared.FocusHelper;

import callbacks.FocusStateLambda;
import callbacks.LinkClickLambda;

import focus.FocusCallbacks;
import focus.FocusStatus;
import focus.FocusTarget;

import components.CardContentLambda;
import components.ComposeCompatLambda;
import components.KeyedEntry;

import graphics.BrushHolder;
import graphics.CapStyle;
import graphics.ColorFunctions;
import graphics.ColorValue;
import graphics.FillRule;
import graphics.JoinStyle;
import graphics.OutlineShape;
import graphics.SolidColorBrush;

import restart.BackgroundDrawLambda;
import app.camera.ui2.ComposableSlotLambda;
import restart.ValueRatioLambda;

import app.ui.compose.ImageVectorBuilder;
import vector.SourceHolderLambda;
import vector.TaskCallback;
import vector.VectorDefaults;
import vector.VectorGroupContent;
import vector.VectorGroupNode;
import vector.VectorIcon;
import vector.VectorNodeApplier;
import vector.VectorPathBuilder;
import vector.VectorPropertySetters;

import engineconfig.EngineConfiguration;

import app.ui.components.CardContent;
import app.editor.handlers.LoadingSpinnerContent;

import layout.ContainerMeasurePolicy;
import layout.ScaleFactorValue;

import app.ui.components.FloatParamContent;
import sliders.SliderContentLambda;
import app.ui.components.StringParamContent;

import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.FocusOwnerState;
import node.FocusRequesterHandle;
import node.LayoutOwnerView;
import node.NodeTraversal;

import compat.ComposeCompat;

import animation.AnimationStateHolder;
import animation.AnimationValue;
import animation.AnimatorKt;
import animation.Converters;
import animation.EasingCurve;
import animation.EasingFunctions;
import animation.InfiniteValue;
import animation.ValueConverter;

import foundation.CardBorder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;

import androidx.compose.material3.B0_2;
import androidx.compose.material3.G_2;
import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z1_2;
import androidx.compose.material3.z_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.K_2;
import androidx.compose.ui.platform.S_2;
import androidx.compose.ui.platform.d0_2;

import layoututil.Arrangements;
import app.compose.BoxMeasurePolicyFactory;
import layoututil.ColumnPolicies;
import layoututil.RowPolicies;
import layoututil.SizeModifiers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinsupport.RuntimeChecks;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import runtime.ComposeRuntime;
import runtime.ComposerMarkers;
import runtime.LocalKey;
import runtime.MutableStateValue;
import runtime.NodeApplier;
import runtime.ProvidedLocalValue;
import runtime.RestartScope;
import runtime.RuntimeConstant;
import runtime.StateValue;
import runtime.StaticLocal;
import runtime.UiComposer;

import layouthelpers.LayoutHelpers;

import render.SceneEngine;

import threading.HandlerFactory;

import geometry.SizeValues;

import app.editor.ui.CollectionsKtIndex;
import uikit.EditorUiKt;
import uikit.EmptyCollections;
import uikit.SemanticsModifiers;

import modifiers.NodeModifiers;

import helpers.BuilderHelpers;

import extras.ContentHelpers;

import lambdas.LambdaFactory;

import interaction.ClickModifiers;

import padding.PaddingModifiers;

import tokens.ShapeTokens;

import uiext.ComposeConstants;
import uiext.ValueDefaults;

import card.CardColorSet;
import card.CardElevationSet;
import card.ColorPickerLambda;

import functions.Action;
import functions.ComposableContent;
import functions.ScopedComposable;
import functions.ValueCallback;

import app.camera.SetupRunner;

import lifecycle.LifecycleOwnerRef;

import interactions.InteractionSourceState;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.HorizontalAlign;
import modifier.ModifierChainNode;
import modifier.UiModifier;
import modifier.VerticalAlign;

import blocks.ComposableBlock;

import orientation.ScreenOrientation;

import rotation.RotationStateController;

import settings.IndicatorSettings;

import scrollbar.ScrollbarLayoutSettings;

import drawing.DrawHelpers;

import filepath.FilePath;

import filesystem.FileSystemProvider;

import gradients.GradientFactory;

import drawstyle.StrokeStyle;

import ranges.ValueRange;

import text.LinkText;

import richtext.AnnotatedBuilder;
import richtext.AnnotatedText;
import richtext.AnnotationRange;
import richtext.ParagraphSpan;
import richtext.PlatformTextStyling;
import richtext.SpanStyling;
import richtext.TextStyling;

import textstyle.TextDecorationValue;

import app.editor.actions.StringSearch;

import app.canvas.toolbar.LabelLambda;
import labels.SliderStyles;

import collections.NodeVector;

import theme.AppColors;
import theme.ThemeLocals;

import timespan.TimeSpan;

import timeformat.TimeFormat;

import shapes.PercentCorner;
import shapes.RoundedShape;
import shapes.ShapeConstants;

import media.BitrateCalculator;

import video.EncoderProfile;

import net.HttpProtocol;

import content.ComposeContentLambda;

import app.sidemenu.SideMenuLabelContent;

import editor.EditorContent;

import unit.DensityScale;
import unit.DpValue;
import unit.LayoutDirectionValue;

public abstract class ComposeHelpers {

    /**
     * volatile so a handler assigned under the lock is seen fully built by threads that read it on
     * the unlocked fast path.
     */
    public static volatile Handler handler;

    /**
     * icon2 holds getCachedIconF's icon and icon3 getCachedIconG's; like playBoxOutlineIcon and
     * shareIcon, each is filled by its getter on first use.
     */
    public static VectorIcon icon2;
    public static VectorIcon playBoxOutlineIcon;
    public static VectorIcon icon1;
    public static VectorIcon icon3;
    public static VectorIcon icon4;
    public static VectorIcon icon5;
    public static VectorIcon shareIcon;
    public static VectorIcon icon6;
    public static VectorIcon icon7;

    // Lazily creates the shared main-thread handler (double-checked locking).
    public static Handler getMainHandler() {
        // Fast path without locking once the handler exists.
        if (handler != null) {
            return handler;
        }
        synchronized (ComposeHelpers.class) {
            // Re-checked under the class lock so that threads racing past the first check create
            // one handler between them, bound to the main looper.
            if (handler == null) {
                handler = HandlerFactory.createAsync(Looper.getMainLooper());
            }
        }
        return handler;
    }

    /**
     * Builds the play-box icon on first call and caches it in playBoxOutlineIcon; later calls
     * return that instance. Coordinates are in a 24 by 24 viewport.
     */
    public static final VectorIcon getPlayBoxOutlineIcon() {
        VectorIcon cached = playBoxOutlineIcon;
        if (cached != null) {
            return cached;
        }
        float size = 24.0f;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Play-box-outline", size, size, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColorBrush solidColor = new SolidColorBrush(ColorFunctions.fromArgb(4282795599L));
        VectorPathBuilder pathBuilder = BuilderHelpers.pathWithCorners(19.0f, 19.0f, 5.0f, 5.0f, 19.0f);
        // Traces a square spanning (3,3) to (21,21) whose corners are curves of radius 2.
        pathBuilder.moveTo(19.0f, 3.0f);
        pathBuilder.horizontalTo(5.0f);
        pathBuilder.curveTo(4.4696f, 3.0f, 3.9609f, 3.2107f, 3.5858f, 3.5858f);
        pathBuilder.curveTo(3.2107f, 3.9609f, 3.0f, 4.4696f, 3.0f, 5.0f);
        pathBuilder.verticalTo(19.0f);
        pathBuilder.curveTo(3.0f, 19.5304f, 3.2107f, 20.0391f, 3.5858f, 20.4142f);
        pathBuilder.curveTo(3.9609f, 20.7893f, 4.4696f, 21.0f, 5.0f, 21.0f);
        pathBuilder.horizontalTo(19.0f);
        pathBuilder.curveTo(19.5304f, 21.0f, 20.0391f, 20.7893f, 20.4142f, 20.4142f);
        pathBuilder.curveTo(20.7893f, 20.0391f, 21.0f, 19.5304f, 21.0f, 19.0f);
        pathBuilder.verticalTo(5.0f);
        pathBuilder.curveTo(21.0f, 4.4696f, 20.7893f, 3.9609f, 20.4142f, 3.5858f);
        pathBuilder.curveTo(20.0391f, 3.2107f, 19.5304f, 3.0f, 19.0f, 3.0f);
        pathBuilder.close();
        // A further subpath starts the triangle at (10,8) and runs down to (10,16); lineToPair is
        // then given (15,12) and the start point (10,8).
        pathBuilder.moveTo(10.0f, 8.0f);
        pathBuilder.verticalTo(16.0f);
        ComposeCompat.lineToPair(pathBuilder, 15.0f, 12.0f, 10.0f, 8.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, 0.0f, 0, 4.0f);
        VectorIcon icon = imageVectorBuilder.build();
        playBoxOutlineIcon = icon;
        return icon;
    }

    /**
     * Builds the share icon once into shareIcon. The first subpath outlines three circles of
     * radius 3 centred at (18,19), (6,12) and (18,5), linked by straight segments; the three later
     * subpaths are circles of radius 1 on the same centres.
     */
    public static final VectorIcon getShareIcon() {
        VectorIcon cached = shareIcon;
        if (cached != null) {
            return cached;
        }
        float size = 24.0f;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Share", size, size, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColorBrush solidColor = new SolidColorBrush(ColorFunctions.fromArgb(4280032031L));
        VectorPathBuilder pathBuilder = BuilderHelpers.pathStartingAt(15.97f, 16.81f);
        pathBuilder.curveTo(16.5f, 16.31f, 17.21f, 16.0f, 18.0f, 16.0f);
        pathBuilder.curveTo(19.66f, 16.0f, 21.0f, 17.34f, 21.0f, 19.0f);
        pathBuilder.curveTo(21.0f, 20.66f, 19.66f, 22.0f, 18.0f, 22.0f);
        pathBuilder.curveTo(16.34f, 22.0f, 15.0f, 20.66f, 15.0f, 19.0f);
        pathBuilder.curveTo(15.0f, 18.76f, 15.04f, 18.53f, 15.09f, 18.31f);
        pathBuilder.lineTo(8.04f, 14.19f);
        pathBuilder.curveTo(7.5f, 14.69f, 6.79f, 15.0f, 6.0f, 15.0f);
        pathBuilder.curveTo(4.34f, 15.0f, 3.0f, 13.66f, 3.0f, 12.0f);
        pathBuilder.curveTo(3.0f, 10.34f, 4.34f, 9.0f, 6.0f, 9.0f);
        pathBuilder.curveTo(6.79f, 9.0f, 7.5f, 9.31f, 8.04f, 9.81f);
        pathBuilder.lineTo(15.09f, 5.7f);
        pathBuilder.curveTo(15.04f, 5.48f, 15.0f, 5.24f, 15.0f, 5.0f);
        pathBuilder.curveTo(15.0f, 3.34f, 16.34f, 2.0f, 18.0f, 2.0f);
        pathBuilder.curveTo(19.66f, 2.0f, 21.0f, 3.34f, 21.0f, 5.0f);
        pathBuilder.curveTo(21.0f, 6.66f, 19.66f, 8.0f, 18.0f, 8.0f);
        pathBuilder.curveTo(17.21f, 8.0f, 16.49f, 7.69f, 15.96f, 7.19f);
        pathBuilder.lineTo(8.91f, 11.3f);
        pathBuilder.curveTo(8.96f, 11.53f, 9.0f, 11.76f, 9.0f, 12.0f);
        pathBuilder.curveTo(9.0f, 12.24f, 8.96f, 12.47f, 8.91f, 12.7f);
        pathBuilder.lineTo(15.97f, 16.81f);
        pathBuilder.close();
        pathBuilder.moveTo(19.0f, 5.0f);
        pathBuilder.curveTo(19.0f, 4.45f, 18.55f, 4.0f, 18.0f, 4.0f);
        pathBuilder.curveTo(17.45f, 4.0f, 17.0f, 4.45f, 17.0f, 5.0f);
        pathBuilder.curveTo(17.0f, 5.55f, 17.45f, 6.0f, 18.0f, 6.0f);
        pathBuilder.curveTo(18.55f, 6.0f, 19.0f, 5.55f, 19.0f, 5.0f);
        pathBuilder.close();
        pathBuilder.moveTo(6.0f, 13.0f);
        pathBuilder.curveTo(5.45f, 13.0f, 5.0f, 12.55f, 5.0f, 12.0f);
        pathBuilder.curveTo(5.0f, 11.45f, 5.45f, 11.0f, 6.0f, 11.0f);
        pathBuilder.curveTo(6.55f, 11.0f, 7.0f, 11.45f, 7.0f, 12.0f);
        pathBuilder.curveTo(7.0f, 12.55f, 6.55f, 13.0f, 6.0f, 13.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 19.0f);
        pathBuilder.curveTo(17.0f, 19.55f, 17.45f, 20.0f, 18.0f, 20.0f);
        pathBuilder.curveTo(18.55f, 20.0f, 19.0f, 19.55f, 19.0f, 19.0f);
        pathBuilder.curveTo(19.0f, 18.45f, 18.55f, 18.0f, 18.0f, 18.0f);
        pathBuilder.curveTo(17.45f, 18.0f, 17.0f, 18.45f, 17.0f, 19.0f);
        pathBuilder.close();
        // This path passes 1 in the argument where the play-box and the F and G icons pass 0.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 1, solidColor, 0.0f, 0, 4.0f);
        VectorIcon icon = imageVectorBuilder.build();
        shareIcon = icon;
        return icon;
    }

    /**
     * Sets a focus target to Active when its status ordinal is 1 or 3 and leaves every other
     * status as it is. It does not invalidate; its callers do that after it returns.
     */
    public static final void activateFocusNode(FocusTarget focusTarget) {
        NodeTraversal.observeReads(focusTarget, new FocusStateLambda(2, focusTarget));
        int ordinal = focusTarget.focusStatus.ordinal();
        if (ordinal == 1 || ordinal == 3) {
            focusTarget.focusStatus = FocusStatus.Active;
        }
    }

    /**
     * Tries to focus focusTarget and returns whether the request was granted, choosing the path by
     * the status ordinal: 0 and 2 invalidate and succeed with no status change, 1 clears the
     * active child first, and 3 asks the nearest focus ancestor or, at the root, the owner's
     * requester.
     */
    public static final boolean requestFocusNode(FocusTarget focusTarget) {
        RuntimeChecks.checkNotNullParameter(focusTarget, "<this>");
        // Focus can only be requested on an attached node; otherwise IllegalStateException is
        // thrown.
        if (!focusTarget.headNode.attached) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // When the node's properties forbid focus, the request goes to searchFocus with 7 and
        // onFocusRequested and its result is returned; the status switch is not reached.
        if (!focusTarget.fetchFocusProperties().canFocus) {
            return NodeModifiers.searchFocus(focusTarget, 7, FocusCallbacks.onFocusRequested);
        }
        int ordinal = focusTarget.focusStatus.ordinal();
        if (ordinal == 0 || ordinal == 2) {
            EditorUiKt.invalidateFocus(focusTarget);
            return true;
        }
        if (ordinal == 1) {
            // The active child, if any, must give up focus without force; if it refuses, nothing
            // changes and false is returned. No active child counts as success.
            FocusTarget activeChild = FocusHelper.activeChild(focusTarget);
            boolean granted = activeChild == null ? true : deactivateFocus(activeChild, false, true);
            if (granted) {
                activateFocusNode(focusTarget);
            }
            // Invalidation only follows a granted request, after the status has changed.
            if (granted) {
                EditorUiKt.invalidateFocus(focusTarget);
            }
            return granted;
        }
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        // Only an ancestor that is a FocusTarget counts as parent; any other result is treated as
        // no parent.
        ModifierChainNode ancestor = NodeTraversal.nearestAncestor(focusTarget, 1024);
        FocusTarget parent = ancestor instanceof FocusTarget ? (FocusTarget) ancestor : null;
        if (parent != null) {
            // With a parent, requestChildFocus decides, and may first win focus for the parent
            // from its own ancestors.
            return requestChildFocus(parent, focusTarget);
        }
        LayoutOwnerView layoutView = focusTarget.layoutView;
        FocusOwnerState ownerState;
        FocusRequesterHandle requester;
        // At the root the owner's requester decides; a missing view, owner state or requester
        // throws IllegalStateException.
        if (layoutView == null || (ownerState = layoutView.ownerState) == null || (requester = ownerState.requester) == null) {
            throw new IllegalStateException("Owner not initialized.".toString());
        }
        boolean granted = requester.requestFocus();
        if (granted) {
            activateFocusNode(focusTarget);
        }
        if (granted) {
            EditorUiKt.invalidateFocus(focusTarget);
        }
        return granted;
    }

    /**
     * Asks receiver, which must be focused's nearest focus ancestor, to move focus to focused, and
     * returns whether that happened. When receiver itself lacks focus it recurses upward, so the
     * depth is bounded by the number of focus ancestors.
     */
    public static final boolean requestChildFocus(FocusTarget receiver, FocusTarget focused) {
        ModifierChainNode focusedParent = NodeTraversal.nearestAncestor(focused, 1024);
        // Precondition: focused's nearest FocusTarget ancestor must be receiver, else
        // IllegalStateException.
        if (!RuntimeChecks.areEqual(focusedParent instanceof FocusTarget ? (FocusTarget) focusedParent : null, receiver)) {
            throw new IllegalStateException("Non child node cannot request focus.".toString());
        }
        int ordinal = receiver.focusStatus.ordinal();
        // Ordinal 0: focused becomes active and receiver becomes ActiveParent; both are
        // invalidated.
        if (ordinal == 0) {
            activateFocusNode(focused);
            receiver.focusStatus = FocusStatus.ActiveParent;
            EditorUiKt.invalidateFocus(focused);
            EditorUiKt.invalidateFocus(receiver);
            return true;
        }
        if (ordinal == 1) {
            // Ordinal 1 needs an active child and throws before any change without one. That child
            // is deactivated without force; only on success is focused activated and invalidated,
            // while receiver keeps its status.
            if (FocusHelper.activeChild(receiver) == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            FocusTarget activeChild = FocusHelper.activeChild(receiver);
            boolean granted = activeChild == null ? true : deactivateFocus(activeChild, false, true);
            if (granted) {
                activateFocusNode(focused);
            }
            if (granted) {
                EditorUiKt.invalidateFocus(focused);
            }
            return granted;
        }
        // Ordinal 2 refuses and changes nothing.
        if (ordinal == 2) {
            return false;
        }
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        ModifierChainNode ancestor = NodeTraversal.nearestAncestor(receiver, 1024);
        FocusTarget parent = ancestor instanceof FocusTarget ? (FocusTarget) ancestor : null;
        // For ordinal 3 at the root, the owner's requester is asked first; on success receiver
        // becomes Active and the call repeats under that new status. If the requester refuses,
        // there is no parent to try, so false is returned.
        if (parent == null) {
            LayoutOwnerView layoutView = receiver.layoutView;
            FocusOwnerState ownerState;
            FocusRequesterHandle requester;
            if (layoutView == null || (ownerState = layoutView.ownerState) == null || (requester = ownerState.requester) == null) {
                throw new IllegalStateException("Owner not initialized.".toString());
            }
            if (requester.requestFocus()) {
                receiver.focusStatus = FocusStatus.Active;
                EditorUiKt.invalidateFocus(receiver);
                return requestChildFocus(receiver, focused);
            }
        }
        // With a parent, receiver's own focus is requested from it first, possibly recursing
        // further up; then focused is requested under receiver, which must end as ActiveParent or
        // the check throws.
        if (parent != null && requestChildFocus(parent, receiver)) {
            boolean granted = requestChildFocus(receiver, focused);
            if (receiver.focusStatus != FocusStatus.ActiveParent) {
                throw new IllegalStateException("Check failed.".toString());
            }
            return granted;
        }
        return false;
    }

    /**
     * Reads the string through EditorUiKt.resources(composer); an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public static final String getStringById(int id, UiComposer composer) {
        String string = EditorUiKt.resources(composer).getString(id);
        RuntimeChecks.checkNotNullExpressionValue(string, "resources.getString(id)");
        return string;
    }

    /**
     * Formats resource id with args: a resource "%1$d of %2$d" with {3, 10} gives "3 of 10". args
     * is copied into a fresh array before it is passed as varargs.
     */
    public static final String getFormattedString(int id, Object[] args, UiComposer composer) {
        String string = EditorUiKt.resources(composer).getString(id, Arrays.copyOf(args, args.length));
        RuntimeChecks.checkNotNullExpressionValue(string, "resources.getString(id, *formatArgs)");
        return string;
    }

    /**
     * Multiplies a packed size by a packed scale factor component by component: the factor's high
     * 32 bits hold the x scale and its low 32 bits the y scale, as float bits. Size 100 by 50 with
     * factor (2.0, 0.5) packs 200 by 25. The unspecified sentinel throws IllegalStateException.
     */
    public static final long scaleByFactor(long size, long scaleFactor) {
        float width = SizeValues.width(size);
        long unspecified = ScaleFactorValue.unspecified;
        if (scaleFactor == unspecified) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        float scaledWidth = Float.intBitsToFloat((int) (scaleFactor >> 32)) * width;
        float height = SizeValues.height(size);
        if (scaleFactor == unspecified) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        return EditorUiKt.packSize(scaledWidth, Float.intBitsToFloat((int) (scaleFactor & 4294967295L)) * height);
    }

    /**
     * Creates an AnimationStateHolder at value 0 with the float converter. If bit 2 of mask is set
     * the velocity argument counts as defaulted and 0 is used; otherwise it is the initial
     * velocity. Both time fields start at Long.MIN_VALUE and running at false.
     */
    public static AnimationStateHolder createAnimationState(int mask, float velocity) {
        float initialVelocity = (mask & 2) != 0 ? 0.0f : velocity;
        return new AnimationStateHolder(Converters.floatConverter, Float.valueOf(0.0f), new AnimationValue(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Launches a SetupRunner from the local context and lifecycle owner, the engine and
     * configuration, and both callbacks, as an effect keyed on Unit.INSTANCE. There is no skip
     * check, so the body runs on each recomposition of this call, but the constant key means new
     * arguments do not give the effect a new key.
     */
    public static final void renderEngineScene(SceneEngine engine, EngineConfiguration engineConfiguration, Action loadScene, ValueCallback onResult, UiComposer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(engine, "engine");
        RuntimeChecks.checkNotNullParameter(engineConfiguration, "engineConfiguration");
        RuntimeChecks.checkNotNullParameter(loadScene, "loadScene");
        RuntimeChecks.checkNotNullParameter(onResult, "onResult");
        composer.startRestartGroup(-866610883);
        // K_2.b and K_2.e are consumed as Context and LifecycleOwnerRef; consuming them makes this
        // call recompose when either changes.
        Context context = (Context) composer.consume(K_2.b);
        LifecycleOwnerRef lifecycleOwner = (LifecycleOwnerRef) composer.consume(K_2.e);
        Unit unit = Unit.INSTANCE;
        ComposeRuntime.launchedEffect(new SetupRunner(context, engine, engineConfiguration, lifecycleOwner, loadScene, onResult, null), unit, composer);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the same arguments, changed and tag 2.
            restartScope.updateScope = new ComposableSlotLambda(engine, engineConfiguration, loadScene, onResult, changed, 2);
        }
    }

    /**
     * Resolves card defaults, picks container and content colours and two elevations from enabled
     * and the interaction source, then passes everything to z1_2.c with content wrapped in a
     * remembered composable lambda. The nine parameters use dirty slots 1 to 9 and defaults bits 1
     * to 256 in the same order; onClick and content are compared by instance, the rest by
     * equality.
     */
    public static final void renderClickableCard(Action onClick, UiModifier modifier, boolean enabled, OutlineShape shape, CardColorSet colors, CardElevationSet elevation, CardBorder border, InteractionSourceState interactionSource, ScopedComposable content, UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNullParameter(onClick, "onClick");
        RuntimeChecks.checkNotNullParameter(content, "content");
        composer.startRestartGroup(1632195716);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        OutlineShape cardShape = shape;
        // shape, colors and elevation are compared only when not defaulted; a defaulted one reads
        // as same until resolved below and its slot cleared.
        if ((changed & 7168) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changed(shape) ? 2048 : 1024;
        }
        CardColorSet cardColors = colors;
        if ((changed & 57344) == 0) {
            dirty |= (defaults & 16) == 0 && composer.changed(colors) ? 16384 : 8192;
        }
        CardElevationSet cardElevation = elevation;
        if ((changed & 458752) == 0) {
            dirty |= (defaults & 32) == 0 && composer.changed(elevation) ? 131072 : 65536;
        }
        int borderDefault = defaults & 64;
        CardBorder cardBorder = border;
        if (borderDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changed(border) ? 1048576 : 524288;
        }
        int interactionDefault = defaults & 128;
        if (interactionDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        UiModifier cardModifier;
        InteractionSourceState cardInteractionSource;
        // 38347922 is the same value in all nine slots; the body is skipped only when nothing
        // changed, the force bit is clear and the composer allows skipping, in which case modifier
        // and interactionSource go to the restart lambda as passed.
        if ((191739611 & dirty) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            cardModifier = modifier;
            cardInteractionSource = interactionSource;
        } else {
            composer.startDefaults();
            RuntimeConstant empty = ComposerMarkers.empty;
            // Forced restart with valid defaults: default expressions are not re-run and the
            // passed values, already resolved by the restart lambda, are kept; only the shape,
            // colors and elevation slots are cleared with the complements of 7168, 57344 and
            // 458752.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                cardModifier = modifier;
                cardShape = shape;
                cardInteractionSource = interactionSource;
            } else {
                if (modifierDefault != 0) {
                    cardModifier = EmptyModifier.instance;
                } else {
                    cardModifier = modifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    composer.startReplaceableGroup(1637281745);
                    // The default shape comes from ShapeTokens.cardShape through the composer,
                    // inside its own replaceable group.
                    cardShape = ComposeConstants.resolveShape(ShapeTokens.cardShape, composer);
                    composer.endGroup(false);
                    dirty &= -7169;
                } else {
                    cardShape = shape;
                }
                if ((defaults & 16) != 0) {
                    // Default colours and elevation come from EditorUiKt with their own defaults;
                    // their slots are cleared because the values are no longer the caller's.
                    cardColors = EditorUiKt.defaultColors(0L, composer, 24576, 15);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    cardElevation = EditorUiKt.defaultElevation(0.0f, 0.0f, composer, 63);
                    dirty &= -458753;
                }
                if (borderDefault != 0) {
                    cardBorder = null;
                }
                if (interactionDefault != 0) {
                    // A defaulted interaction source comes from the remembered slot when one is
                    // stored, otherwise from ComposeCompat.rememberNew.
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    Object value = remembered == empty ? ComposeCompat.rememberNew(composer) : remembered;
                    composer.endGroup(false);
                    cardInteractionSource = (InteractionSourceState) value;
                } else {
                    cardInteractionSource = interactionSource;
                }
            }
            composer.endDefaults();
            // enabledBits moves enabled's slot, bits 7 to 9, down to slot 1 for the elevation
            // calls.
            int enabledBits = dirty >> 6 & 14;
            int shiftedBits = dirty >> 9;
            composer.startReplaceableGroup(-562954962);
            // Disabled colours are used when enabled is false; rememberUpdatedState keeps one
            // State per colour and swaps its value rather than creating a new State each pass.
            long containerColor = enabled ? cardColors.containerColor : cardColors.disabledContainerColor;
            StateValue containerState = ComposeRuntime.rememberUpdatedState(new ColorValue(containerColor), composer);
            composer.endGroup(false);
            long containerValue = ((ColorValue) containerState.getValue()).value;
            composer.startReplaceableGroup(-1215747146);
            long contentColor = enabled ? cardColors.contentColor : cardColors.disabledContentColor;
            StateValue contentState = ComposeRuntime.rememberUpdatedState(new ColorValue(contentColor), composer);
            composer.endGroup(false);
            long contentValue = ((ColorValue) contentState.getValue()).value;
            // Builds elevationState's flags: enabled's slot to slot 1, interactionSource's slot
            // (bits 22 to 24, shifted right 18) to slot 2, and elevation's slot (bits 16 to 18,
            // shifted right 9) to slot 3, the receiver the method is called on.
            int elevationBits = enabledBits | dirty >> 18 & 112 | shiftedBits & 896;
            composer.startReplaceableGroup(1345927035);
            composer.startReplaceableGroup(-1083708553);
            RuntimeConstant policy = RuntimeConstant.structuralEquality;
            float defaultElevation = cardElevation.defaultElevation;
            StateValue tonalState;
            // Without an interaction source the tonal elevation is a remembered state seeded once
            // with defaultElevation and not updated here; with one, elevationState supplies it.
            // Both branches close the two groups opened just above, in different places, so the
            // group nesting stays balanced.
            if (cardInteractionSource == null) {
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = ComposeRuntime.mutableStateOf(new DpValue(defaultElevation), policy);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                tonalState = (MutableStateValue) remembered;
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.endGroup(false);
                tonalState = cardElevation.elevationState(enabled, cardInteractionSource, composer, elevationBits & 14 | elevationBits & 112 | elevationBits & 896);
                composer.endGroup(false);
            }
            float tonalElevation = ((DpValue) tonalState.getValue()).value;
            composer.startReplaceableGroup(-1667434183);
            composer.startReplaceableGroup(2110364596);
            StateValue shadowState;
            // Shadow elevation is derived the same way as tonal elevation, with its own groups and
            // its own remembered state, so both start from defaultElevation.
            if (cardInteractionSource == null) {
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = ComposeRuntime.mutableStateOf(new DpValue(defaultElevation), policy);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                shadowState = (MutableStateValue) remembered;
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.endGroup(false);
                shadowState = cardElevation.elevationState(enabled, cardInteractionSource, composer, elevationBits & 896 | (elevationBits & 14 | elevationBits & 112));
                composer.endGroup(false);
            }
            float shadowElevation = ((DpValue) shadowState.getValue()).value;
            // content is wrapped in a remembered composable lambda under a fixed key, with dirty
            // handed to CardContentLambda.
            ComposableBlock cardContent = LambdaFactory.composableLambda(composer, -903295399, new CardContentLambda(content, dirty, 1));
            // dirty << 6 moves border's slot (bits 19 to 21) to bits 25 to 27 and
            // interactionSource's (bits 22 to 24) to bits 28 to 30, slots 9 and 10, matching their
            // argument positions. onClick, modifier, enabled and shape keep slots 1 to 4; the
            // derived colours and elevations in slots 5 to 8 go as uncertain.
            int shifted = dirty << 6;
            z1_2.c(onClick, cardModifier, enabled, cardShape, containerValue, contentValue, tonalElevation, shadowElevation, cardBorder, cardInteractionSource, cardContent, composer,
                    dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168 | shifted & 234881024 | shifted & 1879048192, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved modifier, shape, colours, elevation, border and
            // interaction source with the incoming masks.
            restartScope.updateScope = new ColorPickerLambda(onClick, cardModifier, enabled, cardShape, cardColors, cardElevation, cardBorder, cardInteractionSource, content, changed, defaults);
        }
    }

    /**
     * Passes a label lambda built from labelId and an icon lambda built from icon to l0_2.a, on
     * EmptyModifier made clickable with onClick. 146 is the same value in all three slots, so the
     * body is skipped only when labelId, icon and onClick are all unchanged.
     */
    public static final void renderIconButton(int labelId, VectorIcon icon, Action onClick, UiComposer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(icon, "icon");
        RuntimeChecks.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1720417522);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changedInt(labelId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // onClick is compared by instance; a new lambda object on every parent pass prevents
            // skipping.
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier clickableModifier = ClickModifiers.clickable(EmptyModifier.instance, onClick);
            // Both lambdas are remembered under fixed keys and receive dirty; the label goes first
            // and the icon content sixth.
            l0_2.a(LambdaFactory.composableLambda(composer, -2137156144, new SideMenuLabelContent(labelId, dirty, 1)), clickableModifier, null, null, null,
                    LambdaFactory.composableLambda(composer, -212318763, new EditorContent(dirty, 2, icon)), null, 0.0f, 0.0f, composer, 196614, 476);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new SourceHolderLambda(labelId, icon, onClick, changed);
        }
    }

    /**
     * Emits a box laid out by the given modifier holding the indicator drawn by
     * FocusHelper.drawRotationIndicator from the controller's angle, progress and visibility. All
     * four parameters are required, and 1170 is the same value in their four slots.
     */
    public static final void renderRotationControl(ScreenOrientation orientation, RotationStateController stateController, UiModifier modifier, IndicatorSettings settings, UiComposer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(orientation, "orientation");
        RuntimeChecks.checkNotNullParameter(stateController, "stateController");
        RuntimeChecks.checkNotNullParameter(modifier, "modifier");
        RuntimeChecks.checkNotNullParameter(settings, "settings");
        composer.startRestartGroup(-394846482);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(orientation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(stateController) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(settings) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Layout settings are rebuilt from settings' fields only when settings changes by
            // equality, so an equal settings object reuses the old ScrollbarLayoutSettings.
            composer.startReplaceableGroup(1157296644);
            boolean settingsChanged = composer.changed(settings);
            Object remembered = composer.rememberedValue();
            if (settingsChanged || remembered == ComposerMarkers.empty) {
                EasingCurve easing = settings.easing;
                int durationMillis = settings.durationMillis;
                float thickness = settings.thickness;
                OutlineShape shape = settings.shape;
                float length = settings.length;
                long color = settings.color;
                int delayMillis = settings.delayMillis;
                remembered = new ScrollbarLayoutSettings(thickness, shape, length, color, delayMillis, easing, durationMillis);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            ScrollbarLayoutSettings layoutSettings = (ScrollbarLayoutSettings) remembered;
            composer.startReplaceableGroup(733328855);
            ContainerMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            DensityScale density = (DensityScale) composer.consume(d0_2.e);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(d0_2.k);
            H0_2 viewConfiguration = (H0_2) composer.consume(d0_2.p);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // The caller's modifier is materialized onto this box node, not onto the indicator
            // inside it.
            ComposableBlock materializer = LayoutHelpers.materializerOf(modifier);
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            ComposeRuntime.updateNode(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer);
            ComposeRuntime.updateNode(ComposeNodeSetters.setDensity, density, composer);
            ComposeRuntime.updateNode(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
            BuilderHelpers.composeMaterialized(0, materializer, BuilderHelpers.updateCompositeKey(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer), composer, 2058660585);
            // Reading angle, progress and visible here subscribes this call to each State, so any
            // change recomposes it. dirty & 14 forwards orientation's slot, and 32 marks the sixth
            // argument, passed as null, as defaulted.
            FocusHelper.drawRotationIndicator(orientation, ((Number) stateController.angle().getValue()).floatValue(), ((Number) stateController.progress().getValue()).floatValue(),
                    (Boolean) stateController.visible().getValue(), layoutSettings, null, composer, dirty & 14, 32);
            ComposeCompat.endNodeGroups(composer, false, true, false, false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the four arguments, changed and tag 5.
            restartScope.updateScope = new ComposableSlotLambda(orientation, stateController, modifier, settings, changed, 5);
        }
    }

    /**
     * Emits a full-width column padded by 32 and centred horizontally, holding an icon-and-text
     * lambda and then the optional trailing content. icon and text have no default values, yet
     * defaults bits 1 and 2 still mark their slots static; trailing defaults to null.
     */
    public static final void renderIconLabel(VectorIcon icon, String text, ComposableContent trailing, UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNullParameter(icon, "icon");
        RuntimeChecks.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-302825292);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        ComposableContent trailingContent = trailing;
        if (trailingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(trailing) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            // fillMaxWidth comes before padding, so the 32 of padding sits inside the full width.
            UiModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.instance), 32);
            HorizontalAlign horizontalAlign = Alignments.centerHorizontally;
            composer.startReplaceableGroup(-483455358);
            ContainerMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlign, composer);
            composer.startReplaceableGroup(-1323940314);
            DensityScale density = (DensityScale) composer.consume(d0_2.e);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(d0_2.k);
            H0_2 viewConfiguration = (H0_2) composer.consume(d0_2.p);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            ComposableBlock materializer = LayoutHelpers.materializerOf(columnModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            ComposeRuntime.updateNode(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer);
            ComposeRuntime.updateNode(ComposeNodeSetters.setDensity, density, composer);
            ComposeRuntime.updateNode(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
            BuilderHelpers.composeMaterialized(0, materializer, BuilderHelpers.updateCompositeKey(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer), composer, 2058660585);
            ProvidedLocalValue[] providedValues = new ProvidedLocalValue[1];
            LocalKey contentColorKey = G_2.a;
            // One composition-local value is provided around the icon-and-text lambda only; the
            // trailing content, composed after provideLocals returns, does not see it.
            providedValues[0] = ComposeCompat.provides(((x_2) composer.consume(z_2.a)).n(), contentColorKey);
            ComposeRuntime.provideLocals(providedValues, LambdaFactory.composableLambda(composer, -21240342, new ComposeContentLambda(icon, dirty, text, 16)), composer, 56);
            composer.startReplaceableGroup(856157316);
            if (trailingContent != null) {
                // trailing's slot, bits 7 to 9, is shifted down to bits 1 to 3 as the lambda's
                // changed flags.
                trailingContent.invoke(composer, dirty >> 6 & 14);
            }
            ComposeCompat.endNodeGroups(composer, false, false, true, false);
            composer.endGroup(false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved trailing content, null when defaulted, and the
            // incoming masks.
            restartScope.updateScope = new ComposeCompatLambda(icon, text, trailingContent, changed, defaults, 9);
        }
    }

    /**
     * Hands CardContent on a canvas a stroke, a sweep-gradient brush, the colour, an endlessly
     * animated angle and the animated progress, and reports progress to accessibility. Defaults:
     * color from n() and gradientColor from m() of the value consumed from z_2.a, strokeWidth 8
     * and diameter 144, so by default the canvas is 144 - 2 * 8 = 128 across.
     */
    public static final void renderGradientBorder(float progress, long color, long gradientColor, float strokeWidth, float diameter, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-816435105);
        int dirty;
        // In slot 1, 2 means same, 4 changed and 6 static; each later parameter uses the next
        // three bits, so slot 2 holds 16, 32 or 48 under mask 112.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // A defaulted colour is not compared: && short-circuits and leaves same until the
            // default is resolved and the slot cleared with -113 or -897.
            dirty |= (defaults & 2) == 0 && composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composer.changedLong(gradientColor) ? 256 : 128;
        }
        int strokeDefault = defaults & 8;
        if (strokeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedFloat(strokeWidth) ? 2048 : 1024;
        }
        int diameterDefault = defaults & 16;
        if (diameterDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changedFloat(diameter) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the same value in all five slots; mask 46811 keeps the force
        // bit and two bits per slot, so a changed slot or a set force bit makes the body run.
        if ((46811 & dirty) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced restart with valid defaults the default expressions are skipped; the
            // values passed in were captured after resolution by the restart lambda, so only the
            // colour slots are cleared.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if ((defaults & 2) != 0) {
                    color = ((x_2) composer.consume(z_2.a)).n();
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    gradientColor = ((x_2) composer.consume(z_2.a)).m();
                    dirty &= -897;
                }
                if (strokeDefault != 0) {
                    // The dp defaults 8 and 144 are int literals widened to float.
                    strokeWidth = 8;
                }
                if (diameterDefault != 0) {
                    diameter = 144;
                }
            }
            composer.endDefaults();
            // dirty & 14 forwards progress's slot; the animated State, not the raw argument, feeds
            // both semantics and drawing.
            StateValue progressState = AnimatorKt.animateFloat(progress, B0_2.c, null, null, composer, dirty & 14, 28);
            DensityScale density = (DensityScale) composer.consume(d0_2.e);
            // Stroke width is converted to pixels with the local density: at density 2 the default
            // 8 gives 16 px.
            StrokeStyle stroke = new StrokeStyle(density.toPx(strokeWidth), 0.0f, 1, 0, null, 26);
            // The angle animates toward 360 with a 1500 ms linear tween repeated without end,
            // labelled "Gradient Rotation".
            InfiniteValue rotation = ComposeConstants.animateInfiniteFloat(ComposeConstants.rememberInfiniteTransition(null, composer, 1), 360.0f,
                    EditorUiKt.infiniteRepeatable(EditorUiKt.tween(1500, 0, EasingFunctions.linear, 2), 0, 0L, 6), "Gradient Rotation", composer, 29112, 0);
            ColorValue gradientColorValue = new ColorValue(gradientColor);
            composer.startReplaceableGroup(1157296644);
            // Keyed by the boxed gradientColor: the brush is rebuilt only when that colour
            // changes, not when color, stroke width or diameter do.
            boolean colorChanged = composer.changed(gradientColorValue);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == ComposerMarkers.empty) {
                // Stops: transparent at 0.02, gradientColor at alpha 0.24 at 0.5, transparent at
                // 1.0, so the sweep is strongest halfway round and fades out at both ends.
                Pair[] stops = new Pair[3];
                long transparent = ColorValue.transparent;
                stops[0] = new Pair<>(0.02f, new ColorValue(transparent));
                stops[1] = new Pair<>(0.5f, new ColorValue(ColorValue.withAlpha(0.24f, gradientColor)));
                stops[2] = new Pair<>(1.0f, new ColorValue(transparent));
                Pair[] stopArray = (Pair[]) ((Collection) CollectionsKtIndex.asList(stops)).toArray(new Pair[0]);
                remembered = GradientFactory.createGradient(Arrays.copyOf(stopArray, stopArray.length));
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            BrushHolder brush = (BrushHolder) remembered;
            // Canvas size is diameter minus both stroke widths; the semantics use the animated
            // value in 0..1 with 0 steps, and reading it here recomposes on each animation frame.
            DrawHelpers.canvas(SizeModifiers.size(SemanticsModifiers.progressSemantics(EmptyModifier.instance, ((Number) progressState.getValue()).floatValue(), new ValueRange(0.0f, 1.0f), 0),
                    diameter - 2 * strokeWidth), new CardContent(stroke, brush, color, rotation, progressState), composer, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved colours and sizes with the incoming masks.
            restartScope.updateScope = new LoadingSpinnerContent(progress, color, gradientColor, strokeWidth, diameter, changed, defaults);
        }
    }

    /**
     * Emits a vector group node, sets its name, rotation, pivot, scale, translation and clip path,
     * then composes content inside it. Defaults: name "", rotation and pivots 0, scales 1,
     * translations 0, clip an empty list.
     */
    public static final void renderVectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, ComposableContent content, UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNullParameter(content, "content");
        composer.startRestartGroup(-213417674);
        int nameDefault = defaults & 1;
        int dirty;
        if (nameDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int rotationDefault = defaults & 2;
        if (rotationDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedFloat(rotation) ? 32 : 16;
        }
        int pivotXDefault = defaults & 4;
        if (pivotXDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedFloat(pivotX) ? 256 : 128;
        }
        int pivotYDefault = defaults & 8;
        if (pivotYDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedFloat(pivotY) ? 2048 : 1024;
        }
        int scaleXDefault = defaults & 16;
        if (scaleXDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changedFloat(scaleX) ? 16384 : 8192;
        }
        int scaleYDefault = defaults & 32;
        if (scaleYDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.changedFloat(scaleY) ? 131072 : 65536;
        }
        int translationXDefault = defaults & 64;
        if (translationXDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.changedFloat(translationX) ? 1048576 : 524288;
        }
        int translationYDefault = defaults & 128;
        if (translationYDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.changedFloat(translationY) ? 8388608 : 4194304;
        }
        // clipPathData is never compared: when defaulted its slot is set to same (33554432),
        // otherwise left as the caller's flags have it.
        int clipDefault = defaults & 256;
        if (clipDefault != 0) {
            dirty |= 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        String groupName;
        float groupScaleY;
        List groupClip;
        // Skipping needs the clip defaulted (clipDefault equal to 256), the other slots same
        // (306783378 is the same value in all ten), the force bit clear and the composer able to
        // skip; a caller-supplied clip list always runs the body.
        if (clipDefault == 256 && (1533916891 & dirty) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            groupName = name;
            groupScaleY = scaleY;
            groupClip = clipPathData;
        } else {
            composer.startDefaults();
            float groupTranslationY;
            // Forced restart with valid defaults keeps the passed values and only clears the clip
            // slot; -234881025 is every bit but 234881024.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (clipDefault != 0) {
                    dirty &= -234881025;
                }
                groupName = name;
                groupScaleY = scaleY;
                groupTranslationY = translationY;
                groupClip = clipPathData;
            } else {
                if (nameDefault != 0) {
                    groupName = "";
                } else {
                    groupName = name;
                }
                // groupTranslationY and groupScaleY start at their defaults 0 and 1 and take the
                // arguments only when not defaulted; the other floats are overwritten in place.
                groupTranslationY = 0.0f;
                if (rotationDefault != 0) {
                    rotation = 0.0f;
                }
                if (pivotXDefault != 0) {
                    pivotX = 0.0f;
                }
                if (pivotYDefault != 0) {
                    pivotY = 0.0f;
                }
                groupScaleY = 1.0f;
                if (scaleXDefault != 0) {
                    scaleX = 1.0f;
                }
                if (scaleYDefault == 0) {
                    groupScaleY = scaleY;
                }
                if (translationXDefault != 0) {
                    translationX = 0.0f;
                }
                if (translationYDefault == 0) {
                    groupTranslationY = translationY;
                }
                if (clipDefault != 0) {
                    int defaultFillType = VectorDefaults.defaultFillType;
                    groupClip = EmptyCollections.emptyList;
                    dirty &= -234881025;
                } else {
                    groupClip = clipPathData;
                }
            }
            composer.endDefaults();
            VectorGroupNode groupFactory = VectorGroupNode.groupFactory;
            composer.startReplaceableGroup(-548224868);
            // This node can live only under a VectorNodeApplier; any other applier throws through
            // invalidApplier.
            if (!(composer.applier instanceof VectorNodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // Opens the node group: on first composition the group factory creates the node, on
            // later passes the existing one is reused.
            composer.startGroupWithKind(125, null, null, 1);
            composer.nodeExpected = true;
            if (composer.inserting) {
                composer.createNode(groupFactory);
            } else {
                composer.useNode();
            }
            // Each setter goes through updateNode for the current node, so all nine must follow
            // creation or reuse.
            ComposeRuntime.updateNode(VectorPropertySetters.setGroupName, groupName, composer);
            ComposeRuntime.updateNode(VectorPropertySetters.setRotation, Float.valueOf(rotation), composer);
            ComposeRuntime.updateNode(VectorPropertySetters.setPivotX, Float.valueOf(pivotX), composer);
            ComposeRuntime.updateNode(VectorPropertySetters.setPivotY, Float.valueOf(pivotY), composer);
            ComposeRuntime.updateNode(VectorPropertySetters.setScaleX, Float.valueOf(scaleX), composer);
            ComposeRuntime.updateNode(VectorPropertySetters.setScaleY, Float.valueOf(groupScaleY), composer);
            ComposeRuntime.updateNode(VectorPropertySetters.setTranslationX, Float.valueOf(translationX), composer);
            ComposeRuntime.updateNode(VectorPropertySetters.setTranslationY, Float.valueOf(groupTranslationY), composer);
            ComposeRuntime.updateNode(VectorPropertySetters.setClipPathData, groupClip, composer);
            // content's slot, bits 28 to 30, is shifted right 27 to bits 1 to 3 for the content
            // call.
            ContentHelpers.invokeContentAndEndNode(dirty >> 27 & 14, content, composer, true, false);
            // Reassigned so the restart lambda captures the resolved value, as it does for the
            // floats overwritten in place.
            translationY = groupTranslationY;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new VectorGroupContent(groupName, rotation, pivotX, pivotY, scaleX, groupScaleY, translationX, translationY, groupClip, content, changed, defaults);
        }
    }

    /**
     * Builds annotated text from fullText with a styled span and a "URL" annotation per link key
     * it contains, then passes it to LinkText.render with a click lambda. There is no skip check,
     * so the text is rebuilt on every pass. Defaults: modifier EmptyModifier (bit 1), style from
     * N1_2.a (bit 8), color from z_2.a (bit 16), decoration underline (bit 32).
     */
    public static final void renderLinkedText(UiModifier modifier, String fullText, Map hyperLinks, TextStyling style, long color, TextDecorationValue decoration, UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNullParameter(fullText, "fullText");
        RuntimeChecks.checkNotNullParameter(hyperLinks, "hyperLinks");
        composer.startRestartGroup(761665962);
        UiModifier textModifier;
        if ((defaults & 1) != 0) {
            textModifier = EmptyModifier.instance;
        } else {
            textModifier = modifier;
        }
        int dirty;
        TextStyling textStyle;
        if ((defaults & 8) != 0) {
            textStyle = ((M1_2) composer.consume(N1_2.a)).l;
            // A defaulted style or colour clears its slot, bits 10 to 12 or 13 to 15, so it reads
            // as uncertain.
            dirty = changed & -7169;
        } else {
            textStyle = style;
            dirty = changed;
        }
        if ((defaults & 16) != 0) {
            color = ((x_2) composer.consume(z_2.a)).m();
            dirty &= -57345;
        }
        TextDecorationValue linkDecoration;
        if ((defaults & 32) != 0) {
            linkDecoration = TextDecorationValue.underline;
        } else {
            linkDecoration = decoration;
        }
        AnnotatedBuilder builder = new AnnotatedBuilder();
        builder.text.append(fullText);
        // Spans and annotations follow the map's iteration order. For fullText "Read the Terms"
        // and key "Terms" found at 9, the span and annotation cover 9 to 14.
        for (Map.Entry entry : (Set<Map.Entry>) hyperLinks.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Entries with a null key or value, or whose key does not occur in fullText, are
            // ignored. Every other entry adds exactly one styled span and one "URL" annotation,
            // starting at the index returned by the search from offset 0 and spanning
            // key.length() characters.
            if (key != null && value != null) {
                int start = StringSearch.indexOf(fullText, key, 0, false, 6);
                if (start < 0) {
                    continue;
                }
                int end = key.length() + start;
                // Each link's span is a SpanStyling built with linkDecoration.
                builder.addStyle(new SpanStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, 12287), start, end);
                builder.annotations.add(new AnnotationRange(start, end, value, "URL"));
            }
        }
        AnnotatedText annotatedText = builder.build();
        S_2 uriHandler = (S_2) composer.consume(d0_2.o);
        // The style is copied with color as its first override; dirty << 3 & 112 moves the
        // modifier's slot from slot 1 to slot 2, its position in render. The click lambda gets the
        // annotated text, whose "URL" annotations hold the map values.
        LinkText.render(annotatedText, textModifier, TextStyling.copy(textStyle, color, 0L, null, null, 0L, 0L, null, 4194302), false, 0, 0, null,
                new LinkClickLambda(annotatedText, 12, uriHandler), composer, dirty << 3 & 112, 120);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved modifier, style, colour and decoration with the
            // incoming masks.
            restartScope.updateScope = new LabelLambda(textModifier, fullText, hyperLinks, textStyle, color, linkDecoration, changed, defaults);
        }
    }

    // Puts the value into the high 32 bits; the low 32 bits stay zero.
    public static final long packIntToLong(int value) {
        int unspecified = ValueDefaults.unspecified;
        // The int is sign-extended before the shift: 5 gives 0x0000000500000000, and -1 gives
        // 0xFFFFFFFF00000000.
        return (long) value << 32 | 0 & 4294967295L;
    }

    /**
     * Emits one vector path node and sets its data, fill, stroke and trim on every call; there is
     * no skip check and no defaults group. Only pathData is required. Defaults: fillType 0, name
     * "", fill and stroke null, both alphas 1, stroke width 0, cap and join 0, miter 4, trim start
     * 0, trim end 1, trim offset 0.
     */
    public static final void renderVectorPath(List pathData, int fillType, String name, BrushHolder fill, float fillAlpha, BrushHolder stroke, float strokeAlpha, float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart, float trimEnd, float trimOffset, UiComposer composer, int changed, int changed1, int defaults) {
        RuntimeChecks.checkNotNullParameter(pathData, "pathData");
        composer.startRestartGroup(-1478270750);
        if ((defaults & 2) != 0) {
            int defaultFillType = VectorDefaults.defaultFillType;
            fillType = 0;
        }
        String pathName;
        if ((defaults & 4) != 0) {
            pathName = "";
        } else {
            pathName = name;
        }
        BrushHolder fillBrush;
        if ((defaults & 8) != 0) {
            fillBrush = null;
        } else {
            fillBrush = fill;
        }
        if ((defaults & 16) != 0) {
            fillAlpha = 1.0f;
        }
        BrushHolder strokeBrush;
        if ((defaults & 32) != 0) {
            strokeBrush = null;
        } else {
            strokeBrush = stroke;
        }
        if ((defaults & 64) != 0) {
            strokeAlpha = 1.0f;
        }
        if ((defaults & 128) != 0) {
            strokeWidth = 0.0f;
        }
        if ((defaults & 256) != 0) {
            int defaultFillType = VectorDefaults.defaultFillType;
            strokeCap = 0;
        }
        if ((defaults & 512) != 0) {
            int defaultFillType = VectorDefaults.defaultFillType;
            strokeJoin = 0;
        }
        if ((defaults & 1024) != 0) {
            strokeMiter = 4.0f;
        }
        if ((defaults & 2048) != 0) {
            trimStart = 0.0f;
        }
        if ((defaults & 4096) != 0) {
            trimEnd = 1.0f;
        }
        if ((defaults & 8192) != 0) {
            trimOffset = 0.0f;
        }
        composer.startReplaceableGroup(1886828752);
        // The path node must live under a VectorNodeApplier; otherwise invalidApplier throws.
        if (!(composer.applier instanceof VectorNodeApplier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        composer.startGroupWithKind(125, null, null, 1);
        composer.nodeExpected = true;
        if (composer.inserting) {
            // A new VectorGroupNode(0, 4) is created on first composition; later passes reuse it
            // and the setters update it.
            composer.createNode(new VectorGroupNode(0, 4));
        } else {
            composer.useNode();
        }
        ComposeRuntime.updateNode(VectorPropertySetters.setPathName, pathName, composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setPathData, pathData, composer);
        // Fill type, join and cap are wrapped in FillRule, JoinStyle and CapStyle before they are
        // set.
        ComposeRuntime.updateNode(VectorPropertySetters.setFillType, new FillRule(fillType), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setFill, fillBrush, composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setFillAlpha, Float.valueOf(fillAlpha), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setStroke, strokeBrush, composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setStrokeAlpha, Float.valueOf(strokeAlpha), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setStrokeWidth, Float.valueOf(strokeWidth), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setStrokeJoin, new JoinStyle(strokeJoin), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setStrokeCap, new CapStyle(strokeCap), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setStrokeMiter, Float.valueOf(strokeMiter), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setTrimStart, Float.valueOf(trimStart), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setTrimEnd, Float.valueOf(trimEnd), composer);
        ComposeRuntime.updateNode(VectorPropertySetters.setTrimOffset, Float.valueOf(trimOffset), composer);
        // endGroup(true) closes the node group and endGroup(false) the replaceable group; both
        // must come after all setters.
        composer.endGroup(true);
        composer.endGroup(false);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved values and all three masks.
            restartScope.updateScope = new TaskCallback(pathData, fillType, pathName, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, strokeCap, strokeJoin, strokeMiter, trimStart, trimEnd, trimOffset, changed, changed1, defaults);
        }
    }

    /**
     * Turns titleId into a string with getStringById and hands it with the other arguments to
     * renderTitledSlider. Defaults: valueRange 0..1 and steps 0; defaults bits 1 to 8 only mark
     * the slots of titleId, value and both callbacks as static.
     */
    public static final void renderSlider(int titleId, float value, ValueCallback onValueChange, Action onValueChangeFinished, ValueRange valueRange, int steps, UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNullParameter(onValueChange, "onValueChange");
        RuntimeChecks.checkNotNullParameter(onValueChangeFinished, "onValueChangeFinished");
        composer.startRestartGroup(-1413383970);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changedInt(titleId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedFloat(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Callbacks are compared by identity, so a new lambda instance counts as changed.
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(onValueChangeFinished) ? 2048 : 1024;
        }
        ValueRange range = valueRange;
        if ((changed & 57344) == 0) {
            dirty |= (defaults & 16) == 0 && composer.changed(valueRange) ? 16384 : 8192;
        }
        int stepsDefault = defaults & 32;
        if (stepsDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.changedInt(steps) ? 131072 : 65536;
        }
        // 74898 is the same value in all six slots; with mask 374491 the body runs when any slot
        // changed, the force bit is set or skipping is not allowed.
        if ((374491 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced restart with valid defaults the range and steps passed in are kept; only
            // the range slot is cleared.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if ((defaults & 16) != 0) {
                    range = new ValueRange(0.0f, 1.0f);
                    dirty &= -57345;
                }
                if (stepsDefault != 0) {
                    steps = 0;
                }
            }
            composer.endDefaults();
            // Slots 2 to 6 carry over unchanged because value, callbacks, range and steps keep
            // their positions; slot 1 stays 0 since the title is a fresh string, and defaults is 0
            // because range and steps are resolved. Example: dirty 74898 forwards 74896.
            renderTitledSlider(getStringById(titleId, composer), value, onValueChange, onValueChangeFinished, range, steps, composer,
                    57344 & dirty | (dirty & 112 | dirty & 896 | dirty & 7168) | dirty & 458752, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the resolved range and steps with the incoming masks.
            restartScope.updateScope = new FloatParamContent(titleId, value, onValueChange, onValueChangeFinished, range, steps, changed, defaults);
        }
    }

    /**
     * Emits a column of the title and a card whose content lambda gets a MutableState seeded from
     * value, plus the callbacks, range and steps. A different value from the caller replaces that
     * state, so the caller's value wins over any local change.
     */
    public static final void renderTitledSlider(String title, float value, ValueCallback onValueChange, Action onValueChangeFinished, ValueRange valueRange, int steps, UiComposer composer, int changed, int defaults) {
        RuntimeChecks.checkNotNullParameter(title, "title");
        RuntimeChecks.checkNotNullParameter(onValueChange, "onValueChange");
        RuntimeChecks.checkNotNullParameter(onValueChangeFinished, "onValueChangeFinished");
        composer.startRestartGroup(-1477596044);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changedFloat(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(onValueChangeFinished) ? 2048 : 1024;
        }
        ValueRange range = valueRange;
        if ((57344 & changed) == 0) {
            dirty |= (defaults & 16) == 0 && composer.changed(valueRange) ? 16384 : 8192;
        }
        int stepsDefault = defaults & 32;
        if (stepsDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changedInt(steps) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if ((defaults & 16) != 0) {
                    range = new ValueRange(0.0f, 1.0f);
                    dirty &= -57345;
                }
                if (stepsDefault != 0) {
                    steps = 0;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-483455358);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            // Column from the top, aligned to the start edge, with no modifier.
            ContainerMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            DensityScale density = (DensityScale) composer.consume(d0_2.e);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(d0_2.k);
            H0_2 viewConfiguration = (H0_2) composer.consume(d0_2.p);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            ComposableBlock materializer = LayoutHelpers.materializerOf(emptyModifier);
            // Layout nodes need a NodeApplier; otherwise invalidApplier throws.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            // The node is created on first composition and reused later; reusing is then turned
            // off and the four setters update the current node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            ComposeRuntime.updateNode(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer);
            ComposeRuntime.updateNode(ComposeNodeSetters.setDensity, density, composer);
            ComposeRuntime.updateNode(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
            BuilderHelpers.composeMaterialized(0, materializer, BuilderHelpers.updateCompositeKey(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer), composer, 2058660585);
            // dirty & 14 forwards the title's slot to the title text.
            ComposeConstants.titleText(title, composer, dirty & 14);
            Float boxedValue = value;
            composer.startReplaceableGroup(1157296644);
            // value is boxed to a Float to key the remembered state; structural equality means an
            // equal write does not invalidate readers.
            boolean valueChanged = composer.changed(boxedValue);
            Object remembered = composer.rememberedValue();
            if (valueChanged || remembered == ComposerMarkers.empty) {
                remembered = ComposeRuntime.mutableStateOf(value, RuntimeConstant.structuralEquality);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            MutableStateValue sliderState = (MutableStateValue) remembered;
            // q0_2.b receives SliderStyles.colors and a remembered composable lambda under a fixed
            // key holding the state, callbacks, dirty, range, steps and value.
            q0_2.b(null, null, SliderStyles.colors(composer), null, null,
                    LambdaFactory.composableLambda(composer, 1809409420, new SliderContentLambda(sliderState, onValueChange, dirty, range, steps, value, onValueChangeFinished)), composer, 196608, 27);
            // Closes the groups opened for the column node; starts and ends must stay balanced.
            ComposeCompat.endNodeGroups(composer, false, true, false, false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new StringParamContent(title, value, onValueChange, onValueChangeFinished, range, steps, changed, defaults);
        }
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packFloatPair(float first, float second) {
        long firstBits = Float.floatToIntBits(first);
        // Masking the second float's bits keeps sign extension out of the high half: for (1.0,
        // -1.0), 0xBF800000 stays in the low 32 bits and the result is 0x3F800000BF800000.
        long packed = Float.floatToIntBits(second) & 4294967295L | firstBits << 32;
        int packedMarker = ScaleFactorValue.packedMarker;
        return packed;
    }

    /**
     * Emits a row: a rounded, half-transparent accent background, an animated coloured indicator,
     * the elapsed time and, when total is below TimeSpan.infinite, " / " and the total at 75%
     * alpha. All five parameters are required.
     */
    public static final void renderValueRatio(UiModifier modifier, long elapsed, long total, boolean showIndicator, long indicatorColor, UiComposer composer, int changed) {
        RuntimeChecks.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-1416618488);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedLong(elapsed) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changedLong(total) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changedBoolean(showIndicator) ? 2048 : 1024;
        }
        // indicatorColor is compared only when the caller left slot 5 uncertain, and the body is
        // skipped only when all five slots read same (9362), the force bit is clear and skipping
        // is allowed.
        if ((((57344 & changed) == 0 ? dirty | (composer.changedLong(indicatorColor) ? 16384 : 8192) : dirty) & 46811) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape circleShape = ShapeConstants.circleShape;
            PercentCorner corner = new PercentCorner(40);
            // modifier is clipped to 40% corners before the background, so the background follows
            // the rounded shape; the accent from ThemeLocals.colors is drawn at alpha 0.5, with
            // symmetric padding of 10 and 6 inside it.
            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(ComposeConstants.background(NodeModifiers.clip(modifier, new RoundedShape(corner, corner, corner, corner)),
                    ColorValue.withAlpha(0.5f, ((AppColors) composer.consume(ThemeLocals.colors)).accent), ColorFunctions.rectangleShape), 10, 6);
            VerticalAlign verticalAlign = Alignments.centerVertically;
            composer.startReplaceableGroup(693286680);
            // Row from the start edge, children centred vertically.
            ContainerMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlign, composer);
            composer.startReplaceableGroup(-1323940314);
            DensityScale density = (DensityScale) composer.consume(d0_2.e);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(d0_2.k);
            H0_2 viewConfiguration = (H0_2) composer.consume(d0_2.p);
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;
            ComposableBlock materializer = LayoutHelpers.materializerOf(rowModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            ComposeRuntime.updateNode(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer);
            ComposeRuntime.updateNode(ComposeNodeSetters.setDensity, density, composer);
            ComposeRuntime.updateNode(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
            BuilderHelpers.composeMaterialized(0, materializer, BuilderHelpers.updateCompositeKey(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer), composer, 2058660585);
            // The indicator's width animates to 20 when showIndicator is true and to 0 otherwise
            // over 200 ms; its height stays 14, so hiding collapses only the width.
            StateValue widthState = AnimatorKt.animateDp(showIndicator ? (float) 20 : 0, EditorUiKt.tween(200, 0, EasingFunctions.standard, 2), null, composer, 0, 12);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            UiModifier indicatorModifier = SizeModifiers.height(SizeModifiers.width(emptyModifier, ((DpValue) widthState.getValue()).value), 14);
            ColorValue indicatorColorValue = new ColorValue(indicatorColor);
            // The draw lambda is remembered per indicator colour and rebuilt only when that colour
            // changes.
            composer.startReplaceableGroup(1157296644);
            boolean colorChanged = composer.changed(indicatorColorValue);
            Object remembered = composer.rememberedValue();
            RuntimeConstant empty = ComposerMarkers.empty;
            if (colorChanged || remembered == empty) {
                remembered = new BackgroundDrawLambda(indicatorColor, 1);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            DrawHelpers.canvas(indicatorModifier, (ValueCallback) remembered, composer, 0);
            TimeSpan totalSpan = new TimeSpan(total);
            // Whether to show the total is remembered per total: true only when total compares
            // below TimeSpan.infinite.
            composer.startReplaceableGroup(1157296644);
            boolean totalChanged = composer.changed(totalSpan);
            Object rememberedShowTotal = composer.rememberedValue();
            if (totalChanged || rememberedShowTotal == empty) {
                rememberedShowTotal = TimeSpan.compare(total, TimeSpan.infinite) < 0;
                composer.updateRememberedValue(rememberedShowTotal);
            }
            composer.endGroup(false);
            boolean showTotal = (Boolean) rememberedShowTotal;
            // One text style, copied with PlatformTextStyling(false), is shared by both texts.
            TextStyling textStyle = TextStyling.copy(((M1_2) composer.consume(N1_2.a)).m, 0L, 0L, null, null, 0L, 0L, new PlatformTextStyling(false), 3932159);
            String elapsedText = TimeFormat.format(elapsed);
            StaticLocal colorSchemeLocal = z_2.a;
            // elapsedText goes first with the colour from m() of the z_2.a local; the total
            // follows only when showTotal, with alpha 0.75 on its modifier.
            K1_2.b(elapsedText, null, ((x_2) composer.consume(colorSchemeLocal)).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65530);
            composer.startReplaceableGroup(-1464903220);
            if (showTotal) {
                String totalText = " / ".concat(TimeFormat.format(total));
                long textColor = ((x_2) composer.consume(colorSchemeLocal)).m();
                K1_2.b(totalText, ComposeConstants.alpha(emptyModifier, 0.75f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        composer, 48, 0, 65528);
            }
            ComposeCompat.endNodeGroups(composer, false, false, true, false);
            composer.endGroup(false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets all five arguments and changed.
            restartScope.updateScope = new ValueRatioLambda(modifier, elapsed, total, showIndicator, indicatorColor, changed);
        }
    }

    // Returns the index of the entry whose key range contains the given key.
    public static final int binarySearchKey(int key, NodeVector entries) {
        // With keys ascending, returns the index of the last entry whose key is at most key: for
        // keys [0, 10, 20, 30], key 25 gives 2 and key 35 gives 3. An empty vector, or a key below
        // every entry, gives 0.
        int high = entries.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] items = entries.items;
            int midKey = ((KeyedEntry) items[mid]).key;
            if (midKey != key) {
                if (midKey >= key) {
                    high = mid - 1;
                    continue;
                }
                low = mid + 1;
                // After moving past mid, low is kept only if its key is still at most key;
                // otherwise mid was the last such entry and the loop stops there.
                if (key >= ((KeyedEntry) items[low]).key) {
                    continue;
                }
            }
            low = mid;
            break;
        }
        return low;
    }

    /**
     * Clears focus from receiver and returns whether it let go, passing forced and refresh down to
     * its active child. Ordinal 0 always becomes Inactive; ordinal 1 first deactivates its active
     * child and stays as it is if the child refuses; ordinal 2 becomes Inactive only when forced
     * and returns forced; ordinal 3 stays and returns true. refresh decides whether each change is
     * invalidated.
     */
    public static final boolean deactivateFocus(FocusTarget receiver, boolean forced, boolean refresh) {
        RuntimeChecks.checkNotNullParameter(receiver, "<this>");
        int ordinal = receiver.focusStatus.ordinal();
        FocusStatus inactive = FocusStatus.Inactive;
        if (ordinal == 0) {
            receiver.focusStatus = inactive;
            if (refresh) {
                EditorUiKt.invalidateFocus(receiver);
            }
            return true;
        }
        if (ordinal == 1) {
            // A refusal down the active-child chain returns false at every level, leaving the
            // whole chain unchanged.
            FocusTarget activeChild = FocusHelper.activeChild(receiver);
            if (activeChild != null && !deactivateFocus(activeChild, forced, refresh)) {
                return false;
            }
            receiver.focusStatus = inactive;
            if (refresh) {
                EditorUiKt.invalidateFocus(receiver);
            }
            return true;
        }
        if (ordinal == 2) {
            if (forced) {
                receiver.focusStatus = inactive;
                if (refresh) {
                    EditorUiKt.invalidateFocus(receiver);
                    return forced;
                }
            }
            return forced;
        }
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    /**
     * Returns a copy of state with its value reset to 0; converter, velocity, both time fields and
     * running carry over, the velocity in a new AnimationValue.
     */
    public static AnimationStateHolder copyWithZeroFloat(AnimationStateHolder state) {
        float velocity = ((AnimationValue) state.vector).value;
        long lastFrameTime = state.lastFrameTime;
        long finishedTime = state.finishedTime;
        boolean running = state.running;
        RuntimeChecks.checkNotNullParameter(state, "<this>");
        Float zero = 0.0f;
        AnimationValue velocityValue = new AnimationValue(velocity);
        ValueConverter converter = state.converter;
        return new AnimationStateHolder(converter, zero, velocityValue, lastFrameTime, finishedTime, running);
    }

    // The callees are Kotlin code that throw IOException without declaring it, so it is caught as Exception.
    public static final void deleteRecursively(FileSystemProvider fileSystem, FilePath directory) {
        List children;
        try {
            // A missing directory ends the call quietly; any other listing failure propagates at
            // once.
            children = fileSystem.list(directory);
        } catch (Exception e) {
            if (e instanceof FileNotFoundException) {
                return;
            }
            throw e;
        }
        IOException firstFailure = null;
        // Each child directory is emptied by recursion before the child itself is deleted. An
        // IOException from one child is recorded and the loop goes on; any other exception stops
        // everything at once. directory itself is never deleted, only its contents.
        for (FilePath child : (List<FilePath>) children) {
            try {
                if (fileSystem.metadata(child).isDirectory) {
                    deleteRecursively(fileSystem, child);
                }
                fileSystem.delete(child);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
                if (firstFailure == null) {
                    firstFailure = (IOException) e;
                }
            }
        }
        // After every child has been tried, the first recorded IOException is thrown; later ones
        // are dropped.
        if (firstFailure != null) {
            throw sneakyThrow(firstFailure);
        }
    }

    /**
     * Returns a copy of profile resized to size, its bitrate rescaled by
     * BitrateCalculator.scaleBitrate from the source width and height to the new ones, with bit
     * depth and frame rate passed as both source and target and range handed on. All other fields
     * are copied as they are.
     */
    public static EncoderProfile adjustToSizeAndRange(EncoderProfile profile, Size size, Range range) {
        int width = size.getWidth();
        int height = size.getHeight();
        int sourceWidth = profile.width;
        int sourceHeight = profile.height;
        int bitrate = profile.bitrate;
        int bitDepth = profile.bitDepth;
        int frameRate = profile.frameRate;
        int scaledBitrate = BitrateCalculator.scaleBitrate(bitrate, bitDepth, bitDepth, frameRate, frameRate, width, sourceWidth, height, sourceHeight, range);
        int newWidth = size.getWidth();
        int newHeight = size.getHeight();
        return new EncoderProfile(profile.codec, profile.mediaType, scaledBitrate, profile.frameRate, newWidth, newHeight, profile.profile, profile.bitDepth,
                profile.chromaSubsampling, profile.hdrFormat);
    }

    /**
     * Binary search over paragraphs in order, each covering offsets from startIndex up to but not
     * including endIndex. Returns the containing paragraph's index, or -(insertion point + 1) when
     * none contains offset: with [0,5), [5,12), [12,20), offset 5 gives 1 and 25 gives -4.
     */
    public static final int findParagraphByOffset(int offset, ArrayList paragraphInfoList) {
        RuntimeChecks.checkNotNullParameter(paragraphInfoList, "paragraphInfoList");
        int high = paragraphInfoList.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when it overflows int.
            int mid = (low + high) >>> 1;
            ParagraphSpan paragraph = (ParagraphSpan) paragraphInfoList.get(mid);
            int comparison = paragraph.startIndex > offset ? 1 : paragraph.endIndex <= offset ? -1 : 0;
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Same search by line indices, from startLineIndex up to but not including endLineIndex, and a
     * miss gives -(insertion point + 1): with lines [0,3) and [3,7), lineIndex 3 gives 1.
     */
    public static final int findParagraphByX(int lineIndex, ArrayList paragraphInfoList) {
        RuntimeChecks.checkNotNullParameter(paragraphInfoList, "paragraphInfoList");
        int high = paragraphInfoList.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphSpan paragraph = (ParagraphSpan) paragraphInfoList.get(mid);
            int comparison = paragraph.startLineIndex > lineIndex ? 1 : paragraph.endLineIndex <= lineIndex ? -1 : 0;
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Same search on vertical extents, top inclusive and bottom exclusive, so a y on a shared
     * boundary belongs to the later paragraph: with [0,40) and [40,90), y 40 gives 1 and y 100
     * gives -3.
     */
    public static final int findParagraphByY(ArrayList paragraphInfoList, float y) {
        RuntimeChecks.checkNotNullParameter(paragraphInfoList, "paragraphInfoList");
        int high = paragraphInfoList.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphSpan paragraph = (ParagraphSpan) paragraphInfoList.get(mid);
            int comparison = paragraph.top > y ? 1 : paragraph.bottom <= y ? -1 : 0;
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Maps an exact, case-sensitive protocol string to HttpProtocol; "h2_prior_knowledge" and "h2"
     * are separate entries. Anything else, "HTTP/1.1" included, throws IOException with a message
     * built from the string and "Unexpected protocol: ".
     */
    public static HttpProtocol parseProtocol(String str) throws IOException {
        HttpProtocol protocol;
        if (RuntimeChecks.areEqual(str, "http/1.0")) {
            protocol = HttpProtocol.HTTP_1_0;
        } else if (RuntimeChecks.areEqual(str, "http/1.1")) {
            protocol = HttpProtocol.HTTP_1_1;
        } else if (RuntimeChecks.areEqual(str, "h2_prior_knowledge")) {
            protocol = HttpProtocol.H2_PRIOR_KNOWLEDGE;
        } else if (RuntimeChecks.areEqual(str, "h2")) {
            protocol = HttpProtocol.HTTP_2;
        } else if (RuntimeChecks.areEqual(str, "spdy/3.1")) {
            protocol = HttpProtocol.SPDY_3;
        } else {
            if (!RuntimeChecks.areEqual(str, "quic")) {
                throw new IOException(RuntimeChecks.concat(str, "Unexpected protocol: "));
            }
            protocol = HttpProtocol.QUIC;
        }
        return protocol;
    }

    /**
     * Builds the "Adjustments" icon once into icon2; later calls return the cached instance. The
     * explicit commands are moves and horizontal or vertical lines in a 24 by 24 viewport, with
     * the helpers adding further segments, all filled with one solid colour.
     */
    public static final VectorIcon getCachedIconF() {
        VectorIcon cached = icon2;
        if (cached != null) {
            return cached;
        }
        float size = 24.0f;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Adjustments", size, size, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColorBrush solidColor = new SolidColorBrush(ColorFunctions.fromArgb(4282795599L));
        VectorPathBuilder pathBuilder = BuilderHelpers.pathWithLines(11.0f, 21.0f, 15.0f, 13.0f, 17.0f);
        BuilderHelpers.addLinePair(pathBuilder, 21.0f, 19.0f, 13.0f, 21.0f);
        pathBuilder.horizontalTo(11.0f);
        pathBuilder.close();
        pathBuilder.moveTo(3.0f, 19.0f);
        pathBuilder.verticalTo(17.0f);
        pathBuilder.horizontalTo(9.0f);
        pathBuilder.verticalTo(19.0f);
        pathBuilder.horizontalTo(3.0f);
        pathBuilder.close();
        BuilderHelpers.addMoveAndLines(pathBuilder, 7.0f, 15.0f, 13.0f, 3.0f);
        ContentHelpers.addLineSegments(pathBuilder, 11.0f, 7.0f, 9.0f, 9.0f);
        pathBuilder.verticalTo(15.0f);
        pathBuilder.horizontalTo(7.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 13.0f);
        BuilderHelpers.addLineSequence(pathBuilder, 11.0f, 21.0f, 13.0f, 11.0f);
        BuilderHelpers.addMoveAndLines(pathBuilder, 15.0f, 9.0f, 3.0f, 17.0f);
        ContentHelpers.addLineSegments(pathBuilder, 5.0f, 21.0f, 7.0f, 17.0f);
        pathBuilder.verticalTo(9.0f);
        pathBuilder.horizontalTo(15.0f);
        pathBuilder.close();
        pathBuilder.moveTo(3.0f, 7.0f);
        BuilderHelpers.addLineSequence(pathBuilder, 5.0f, 13.0f, 7.0f, 3.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, 0.0f, 0, 4.0f);
        VectorIcon icon = imageVectorBuilder.build();
        icon2 = icon;
        return icon;
    }

    /**
     * Builds the "Erroroutline" icon once into icon3. Its subpaths are a dot of radius 1 around
     * (12,16), a bar from (11,7) to (13,13), and circles of radius 10 and 8, both centred at
     * (12,12).
     */
    public static final VectorIcon getCachedIconG() {
        VectorIcon cached = icon3;
        if (cached != null) {
            return cached;
        }
        float size = 24.0f;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Erroroutline", size, size, 24.0f, 24.0f, 0L, 0, false, 224);
        SolidColorBrush solidColor = new SolidColorBrush(ColorFunctions.fromArgb(4282991951L));
        VectorPathBuilder pathBuilder = BuilderHelpers.pathStartingAt(12.0f, 17.0f);
        pathBuilder.curveTo(12.2833f, 17.0f, 12.521f, 16.904f, 12.713f, 16.712f);
        pathBuilder.curveTo(12.9043f, 16.5207f, 13.0f, 16.2833f, 13.0f, 16.0f);
        pathBuilder.curveTo(13.0f, 15.7167f, 12.9043f, 15.479f, 12.713f, 15.287f);
        pathBuilder.curveTo(12.521f, 15.0957f, 12.2833f, 15.0f, 12.0f, 15.0f);
        pathBuilder.curveTo(11.7167f, 15.0f, 11.4793f, 15.0957f, 11.288f, 15.287f);
        pathBuilder.curveTo(11.096f, 15.479f, 11.0f, 15.7167f, 11.0f, 16.0f);
        pathBuilder.curveTo(11.0f, 16.2833f, 11.096f, 16.5207f, 11.288f, 16.712f);
        pathBuilder.curveTo(11.4793f, 16.904f, 11.7167f, 17.0f, 12.0f, 17.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 13.0f);
        pathBuilder.horizontalTo(13.0f);
        pathBuilder.verticalTo(7.0f);
        pathBuilder.horizontalTo(11.0f);
        pathBuilder.verticalTo(13.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 22.0f);
        pathBuilder.curveTo(10.6167f, 22.0f, 9.3167f, 21.7373f, 8.1f, 21.212f);
        pathBuilder.curveTo(6.8833f, 20.6873f, 5.825f, 19.975f, 4.925f, 19.075f);
        pathBuilder.curveTo(4.025f, 18.175f, 3.3127f, 17.1167f, 2.788f, 15.9f);
        pathBuilder.curveTo(2.2627f, 14.6833f, 2.0f, 13.3833f, 2.0f, 12.0f);
        pathBuilder.curveTo(2.0f, 10.6167f, 2.2627f, 9.3167f, 2.788f, 8.1f);
        pathBuilder.curveTo(3.3127f, 6.8833f, 4.025f, 5.825f, 4.925f, 4.925f);
        pathBuilder.curveTo(5.825f, 4.025f, 6.8833f, 3.3123f, 8.1f, 2.787f);
        pathBuilder.curveTo(9.3167f, 2.2623f, 10.6167f, 2.0f, 12.0f, 2.0f);
        pathBuilder.curveTo(13.3833f, 2.0f, 14.6833f, 2.2623f, 15.9f, 2.787f);
        pathBuilder.curveTo(17.1167f, 3.3123f, 18.175f, 4.025f, 19.075f, 4.925f);
        pathBuilder.curveTo(19.975f, 5.825f, 20.6873f, 6.8833f, 21.212f, 8.1f);
        pathBuilder.curveTo(21.7373f, 9.3167f, 22.0f, 10.6167f, 22.0f, 12.0f);
        pathBuilder.curveTo(22.0f, 13.3833f, 21.7373f, 14.6833f, 21.212f, 15.9f);
        pathBuilder.curveTo(20.6873f, 17.1167f, 19.975f, 18.175f, 19.075f, 19.075f);
        pathBuilder.curveTo(18.175f, 19.975f, 17.1167f, 20.6873f, 15.9f, 21.212f);
        pathBuilder.curveTo(14.6833f, 21.7373f, 13.3833f, 22.0f, 12.0f, 22.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.curveTo(14.2333f, 20.0f, 16.125f, 19.225f, 17.675f, 17.675f);
        pathBuilder.curveTo(19.225f, 16.125f, 20.0f, 14.2333f, 20.0f, 12.0f);
        pathBuilder.curveTo(20.0f, 9.7667f, 19.225f, 7.875f, 17.675f, 6.325f);
        pathBuilder.curveTo(16.125f, 4.775f, 14.2333f, 4.0f, 12.0f, 4.0f);
        pathBuilder.curveTo(9.7667f, 4.0f, 7.875f, 4.775f, 6.325f, 6.325f);
        pathBuilder.curveTo(4.775f, 7.875f, 4.0f, 9.7667f, 4.0f, 12.0f);
        pathBuilder.curveTo(4.0f, 14.2333f, 4.775f, 16.125f, 6.325f, 17.675f);
        pathBuilder.curveTo(7.875f, 19.225f, 9.7667f, 20.0f, 12.0f, 20.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, 0.0f, 0, 4.0f);
        VectorIcon icon = imageVectorBuilder.build();
        icon3 = icon;
        return icon;
    }

    // Throws a checked exception without declaring it, as the Kotlin original does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so any Throwable, checked or not, is thrown as
        // it is; the method never returns, and the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
