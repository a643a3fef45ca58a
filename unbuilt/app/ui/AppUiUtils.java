/*
 * Gathers unrelated static helpers around one abstract decode template. Icon getters build each
 * vector once and keep it in a static field. Pointer helpers read packed position and size longs,
 * text helpers format arguments, durations, hex and log lines, parseStatusLine reads HTTP/1.x or
 * ICY status lines, and parsePathData turns path data into commands that createPathFromPathData
 * applies to an android Path. The composables follow one restart-group protocol, and lazyList
 * calls observeItemCount while it composes. decode checks a buffer's layout and then hands it to a
 * subclass's decodeData.
 */
package app.ui;

import android.content.Context;
import android.graphics.Path;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N0_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.O0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.z1_2;
import androidx.compose.material3.z_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.i0_2;
import androidx.compose.ui.platform.o_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.c0_2;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;

import anim.TransitionSpec;
import arrange.Arrangements;
import arrange.BoxPolicy;
import arrange.ColumnPolicy;
import arrange.ContentPadding;
import arrange.DragElement;
import arrange.DualArrangement;
import arrange.HorizontalArrangement;
import arrange.RowPolicy;
import arrange.RowScopeImpl;
import arrange.SizeModifiers;
import arrange.SpacedBy;
import arrange.StartArrangement;
import arrange.VerticalArrangement;
import assets.AssetSelection;
import assets.AssetType;
import app.library.ui.LibraryCategory;
import asserts.Checks;
import binders.BoundLambda;
import callbacks.DrawRestart;
import callbacks.ValueChangeLambdas;
import checks.CheckMark;
import clipping.ScrollClip;
import colorpicker.ColorFinishLambda;
import colorpicker.ColorPickerRestart;
import colorpicker.HsvColor;
import common.SharedOutlines;
import commons.CommonCalls;
import controls.ControlWidgets;
import coroutines.CoroutineContextScope;
import decor.CornerTreatment;
import decor.DecorCalls;
import decoder.MetadataBuffer;
import effects.ScrollResetEffect;
import elevation.OverlayProvider;
import ext.Extensions;
import extras.EmptyExtras;
import extras.ViewModelExtras;
import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import functions.Callback3;
import geometry.PackedOffset;
import geometry.PackedSize;
import gestures.GestureLambdas;
import gestures.ItemProviderLambdas;
import gestures.ScrollConfig;
import gestures.ScrollDefaults;
import gestures.ScrollableFactory;
import gestures.StateLambdas;
import graphics.ColorSupport;
import graphics.ColorValue;
import graphics.SolidFill;
import grid.FixedCells;
import lambdahelpers.ComposableLambdas;
import lambdas.ContentLambda;
import lazy.RowListState;
import lazylayout.BeyondBoundsModifier;
import lazylayout.ColorChangeLambda;
import lazylayout.HolderRestartLambda;
import lazylayout.NearestRangeEffect;
import lazylayout.OptionRestartLambda;
import lazylayout.SaveableHolder;
import lazylayout.SaveableHolderFactory;
import lazylayout.SaveableLambda;
import lazylayout.SaverLambdas;
import lazylayout.ScrollByLambda;
import app.catalog.ui.SemanticsLambda;
import lazylayout.SemanticsStateAdapter;
import lazylist.BeyondBoundsInfo;
import lazylist.BeyondBoundsState;
import lazylist.IndexStates;
import lazylist.ItemProvider;
import lazylist.ItemProviderFactory;
import lazylist.ListItemProvider;
import lazylist.ListMeasureLambda;
import lazylist.ListRestartLambda;
import lazylist.ListScrollState;
import lazylist.NearestRangeLambda;
import lazylist.PlacementAnimator;
import lazylist.SharedLambdas;
import library.AssetRowItems;
import library.LibraryContent;
import library.LibraryDisposeEffect;
import library.LibraryRestart;
import library.LibraryViewModel;
import library.OffsetHolder;
import locals.ProvidableLocal;
import measure.LayoutPolicy;
import media.MetadataResult;
import misc.ValueHelpers;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.HorizontalAlign;
import modifier.UiModifier;
import modifier.VerticalAlign;
import modifiers.IconVectors;
import modifiers.ModifierCalls;
import motion.Axis;
import motion.FlingStrategy;
import navhost.RouteArgs;
import navhost.RouteHost;
import navhost.RouteSpec;
import net.ActionLambdas;
import net.HttpProtocol;
import node.NodeCallbacks;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import overscroll.EdgeGlowOverscroll;
import overscroll.NoOverscroll;
import overscroll.Overscroll;
import overscroll.OverscrollConfig;
import overscroll.OverscrollLocals;
import overscroll.OverscrollMetrics;
import owners.OwnerLocals;
import pathdata.PathCommand;
import pointer.PointerChange;
import res.Strings;
import rows.AssetRowRestart;
import runtime.Applier;
import runtime.ComposeContext;
import runtime.ComposerConstants;
import runtime.DerivedValue;
import runtime.LocalKey;
import runtime.MutableValue;
import runtime.ProvidedValue;
import runtime.RestartScope;
import runtime.RuntimeCalls;
import runtime.RuntimeToken;
import runtime.ScopeHolder;
import runtime.ValueState;
import saveable.AutoSavers;
import saveable.SaveableLocals;
import saveable.SaveableRegistry;
import saveable.SaverPair;
import semantics.AxisRange;
import semantics.CollectionSize;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import shape.CutCorners;
import shape.DrawableState;
import shape.ElevatedShapeDrawable;
import shape.RoundedCorners;
import shape.SwipeState;
import shapes.RoundShapes;
import shared.OutlinedSteps;
import sliders.AlphaSlider;
import snapshot.SnapshotFrame;
import snapshot.Snapshots;
import statelambdas.StateSetters;
import status.ParsedStatus;
import strings.Concat;
import support.OutlinedCalls;
import tasks.ScheduledTask;
import tasks.TaskLine;
import tasks.TaskScheduler;
import app.timer.option.TimerOption;
import timerui.TimerLabel;
import uikit.GridCalls;
import uikit.LayoutCalls;
import app.compose.ModifierFactory;
import uikit.RangeCalls;
import uikit.RememberCalls;
import unit.Direction;
import unit.ScreenDensity;
import vector.PathNodeBuilder;
import vector.VectorImage;
import vector.VectorImageBuilder;
import viewcompat.ViewCompatFields;
import viewcompat.ViewElevation;
import vmprovider.ViewModelLookup;
import widgets.ComposeWidgets;

/**
 * Abstract only because decodeData is abstract. Every member except decode and decodeData is
 * static and is used without an instance.
 */
public abstract class AppUiUtils {

    /**
     * Each of the first five fields caches what its matching getter builds and stays null until
     * that getter's first call.
     */
    public static VectorImage addCameraIcon;
    public static VectorImage bringForwardIcon;
    public static VectorImage effectIcon;
    public static VectorImage stickerEmojiIcon;
    public static VectorImage uppercasingIcon;
    public static VectorImage cachedVectorE;
    public static VectorImage cachedVectorF;
    public static VectorImage cachedVectorG;
    public static VectorImage cachedVectorH;

    /**
     * Returns the cached icon if there is one. Otherwise it builds four filled paths in one colour
     * on a 24 by 24 viewport and stores the result. Each path has its own fill object and its own
     * addPath call.
     */
    public static final VectorImage getAddCameraIcon() {
        if (addCameraIcon != null) return addCameraIcon;
        final float defaultWidth = 24.0f;
        final float defaultHeight = 24.0f;
        final VectorImageBuilder builder =
                new VectorImageBuilder(
                        "Addcamera",
                        defaultWidth,
                        defaultHeight,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        224);
        final SolidFill solidColor =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282795599L));
        // First path: the body outline. From (12.1616,17.4975) it detours around a circle of
        // radius 4.5 about (12,13), crosses to (19,12), runs up the right side, across a top that
        // rises between x 9 and 15, down the left side, and back along the bottom to x 12.2899.
        // This leaves both the lens area and the lower-right corner unfilled.
        final PathNodeBuilder pathBuilder_2 =
                OutlinedSteps.newPathAt(
                        /* x0 = */ 12.1616f,
                        /* y0 = */ 17.4975f);
        pathBuilder_2.curveTo(
                /* x1 = */ 12.1081f,
                /* y1 = */ 17.4992f,
                /* x2 = */ 12.0542f,
                /* y2 = */ 17.5f,
                /* x3 = */ 12.0f,
                /* y3 = */ 17.5f);
        pathBuilder_2.curveTo(
                /* x1 = */ 10.7507f,
                /* y1 = */ 17.5007f,
                /* x2 = */ 9.6883f,
                /* y2 = */ 17.0633f,
                /* x3 = */ 8.813f,
                /* y3 = */ 16.188f);
        pathBuilder_2.curveTo(
                /* x1 = */ 7.9377f,
                /* y1 = */ 15.3127f,
                /* x2 = */ 7.5f,
                /* y2 = */ 14.25f,
                /* x3 = */ 7.5f,
                /* y3 = */ 13.0f);
        pathBuilder_2.curveTo(
                /* x1 = */ 7.4993f,
                /* y1 = */ 11.7507f,
                /* x2 = */ 7.9367f,
                /* y2 = */ 10.6883f,
                /* x3 = */ 8.812f,
                /* y3 = */ 9.813f);
        pathBuilder_2.curveTo(
                /* x1 = */ 9.6873f,
                /* y1 = */ 8.9377f,
                /* x2 = */ 10.75f,
                /* y2 = */ 8.5f,
                /* x3 = */ 12.0f,
                /* y3 = */ 8.5f);
        pathBuilder_2.curveTo(
                /* x1 = */ 13.2493f,
                /* y1 = */ 8.4993f,
                /* x2 = */ 14.3117f,
                /* y2 = */ 8.9367f,
                /* x3 = */ 15.187f,
                /* y3 = */ 9.812f);
        pathBuilder_2.curveTo(
                /* x1 = */ 15.9359f,
                /* y1 = */ 10.5609f,
                /* x2 = */ 16.3645f,
                /* y2 = */ 11.447f,
                /* x3 = */ 16.4726f,
                /* y3 = */ 12.4702f);
        pathBuilder_2.curveTo(
                /* x1 = */ 17.2566f,
                /* y1 = */ 12.1665f,
                /* x2 = */ 18.1088f,
                /* y2 = */ 12.0f,
                /* x3 = */ 19.0f,
                /* y3 = */ 12.0f);
        pathBuilder_2.curveTo(
                /* x1 = */ 20.0736f,
                /* y1 = */ 12.0f,
                /* x2 = */ 21.0907f,
                /* y2 = */ 12.2417f,
                /* x3 = */ 22.0f,
                /* y3 = */ 12.6736f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 7.0f);
        pathBuilder_2.curveTo(
                /* x1 = */ 22.0007f,
                /* y1 = */ 6.4507f,
                /* x2 = */ 21.805f,
                /* y2 = */ 5.98f,
                /* x3 = */ 21.413f,
                /* y3 = */ 5.588f);
        pathBuilder_2.curveTo(
                /* x1 = */ 21.021f,
                /* y1 = */ 5.196f,
                /* x2 = */ 20.55f,
                /* y2 = */ 5.0f,
                /* x3 = */ 20.0f,
                /* y3 = */ 5.0f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 16.85f);
        pathBuilder_2.lineTo(
                /* x1 = */ 15.0f,
                /* y1 = */ 3.0f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 9.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 7.15f,
                /* y1 = */ 5.0f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 4.0f);
        pathBuilder_2.curveTo(
                /* x1 = */ 3.4507f,
                /* y1 = */ 4.9993f,
                /* x2 = */ 2.98f,
                /* y2 = */ 5.195f,
                /* x3 = */ 2.588f,
                /* y3 = */ 5.587f);
        pathBuilder_2.curveTo(
                /* x1 = */ 2.196f,
                /* y1 = */ 5.979f,
                /* x2 = */ 2.0f,
                /* y2 = */ 6.45f,
                /* x3 = */ 2.0f,
                /* y3 = */ 7.0f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 19.0f);
        pathBuilder_2.curveTo(
                /* x1 = */ 1.9993f,
                /* y1 = */ 19.5493f,
                /* x2 = */ 2.195f,
                /* y2 = */ 20.02f,
                /* x3 = */ 2.587f,
                /* y3 = */ 20.412f);
        pathBuilder_2.curveTo(
                /* x1 = */ 2.979f,
                /* y1 = */ 20.804f,
                /* x2 = */ 3.45f,
                /* y2 = */ 21.0f,
                /* x3 = */ 4.0f,
                /* y3 = */ 21.0f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 12.2899f);
        pathBuilder_2.curveTo(
                /* x1 = */ 12.1013f,
                /* y1 = */ 20.3663f,
                /* x2 = */ 12.0f,
                /* y2 = */ 19.695f,
                /* x3 = */ 12.0f,
                /* y3 = */ 19.0f);
        pathBuilder_2.curveTo(
                /* x1 = */ 12.0f,
                /* y1 = */ 18.4842f,
                /* x2 = */ 12.0558f,
                /* y2 = */ 17.9815f,
                /* x3 = */ 12.1616f,
                /* y3 = */ 17.4975f);
        pathBuilder_2.close();
        VectorImageBuilder.addPath(
                builder,
                pathBuilder_2.nodes,
                0,
                solidColor,
                0.0f,
                0,
                4.0f);
        final SolidFill solidColor_2 =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282795599L));
        // Second path: the inner disk of radius 2.5 about (12,13), without a sliver at its lower
        // right between (13.0737,15.2728) and (14.4044,13.7197).
        final PathNodeBuilder pathBuilder_3 =
                OutlinedSteps.newPathAt(
                        /* x0 = */ 13.0737f,
                        /* y0 = */ 15.2728f);
        pathBuilder_3.curveTo(
                /* x1 = */ 12.7498f,
                /* y1 = */ 15.4243f,
                /* x2 = */ 12.3919f,
                /* y2 = */ 15.5f,
                /* x3 = */ 12.0f,
                /* y3 = */ 15.5f);
        pathBuilder_3.curveTo(
                /* x1 = */ 11.3f,
                /* y1 = */ 15.5f,
                /* x2 = */ 10.7083f,
                /* y2 = */ 15.2583f,
                /* x3 = */ 10.225f,
                /* y3 = */ 14.775f);
        pathBuilder_3.curveTo(
                /* x1 = */ 9.7417f,
                /* y1 = */ 14.2917f,
                /* x2 = */ 9.5f,
                /* y2 = */ 13.7f,
                /* x3 = */ 9.5f,
                /* y3 = */ 13.0f);
        pathBuilder_3.curveTo(
                /* x1 = */ 9.5f,
                /* y1 = */ 12.3f,
                /* x2 = */ 9.7417f,
                /* y2 = */ 11.7083f,
                /* x3 = */ 10.225f,
                /* y3 = */ 11.225f);
        pathBuilder_3.curveTo(
                /* x1 = */ 10.7083f,
                /* y1 = */ 10.7417f,
                /* x2 = */ 11.3f,
                /* y2 = */ 10.5f,
                /* x3 = */ 12.0f,
                /* y3 = */ 10.5f);
        pathBuilder_3.curveTo(
                /* x1 = */ 12.7f,
                /* y1 = */ 10.5f,
                /* x2 = */ 13.2917f,
                /* y2 = */ 10.7417f,
                /* x3 = */ 13.775f,
                /* y3 = */ 11.225f);
        pathBuilder_3.curveTo(
                /* x1 = */ 14.2583f,
                /* y1 = */ 11.7083f,
                /* x2 = */ 14.5f,
                /* y2 = */ 12.3f,
                /* x3 = */ 14.5f,
                /* y3 = */ 13.0f);
        pathBuilder_3.curveTo(
                /* x1 = */ 14.5f,
                /* y1 = */ 13.2542f,
                /* x2 = */ 14.4681f,
                /* y2 = */ 13.4941f,
                /* x3 = */ 14.4044f,
                /* y3 = */ 13.7197f);
        pathBuilder_3.curveTo(
                /* x1 = */ 13.8889f,
                /* y1 = */ 14.1687f,
                /* x2 = */ 13.4398f,
                /* y2 = */ 14.692f,
                /* x3 = */ 13.0737f,
                /* y3 = */ 15.2728f);
        pathBuilder_3.close();
        VectorImageBuilder.addPath(
                builder,
                pathBuilder_3.nodes,
                0,
                solidColor_2,
                0.0f,
                0,
                4.0f);
        final SolidFill solidColor_3 =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282795599L));
        // Third path: the whole radius-2.5 disk about (12,13), traced the other way round. As a
        // separate path it fills on its own, so the disk ends up complete.
        final PathNodeBuilder pathBuilder_4 =
                OutlinedSteps.newPathAt(
                        /* x0 = */ 10.225f,
                        /* y0 = */ 14.775f);
        pathBuilder_4.curveTo(
                /* x1 = */ 10.7083f,
                /* y1 = */ 15.2583f,
                /* x2 = */ 11.3f,
                /* y2 = */ 15.5f,
                /* x3 = */ 12.0f,
                /* y3 = */ 15.5f);
        pathBuilder_4.curveTo(
                /* x1 = */ 12.7f,
                /* y1 = */ 15.5f,
                /* x2 = */ 13.2917f,
                /* y2 = */ 15.2583f,
                /* x3 = */ 13.775f,
                /* y3 = */ 14.775f);
        pathBuilder_4.curveTo(
                /* x1 = */ 14.2583f,
                /* y1 = */ 14.2917f,
                /* x2 = */ 14.5f,
                /* y2 = */ 13.7f,
                /* x3 = */ 14.5f,
                /* y3 = */ 13.0f);
        pathBuilder_4.curveTo(
                /* x1 = */ 14.5f,
                /* y1 = */ 12.3f,
                /* x2 = */ 14.2583f,
                /* y2 = */ 11.7083f,
                /* x3 = */ 13.775f,
                /* y3 = */ 11.225f);
        pathBuilder_4.curveTo(
                /* x1 = */ 13.2917f,
                /* y1 = */ 10.7417f,
                /* x2 = */ 12.7f,
                /* y2 = */ 10.5f,
                /* x3 = */ 12.0f,
                /* y3 = */ 10.5f);
        pathBuilder_4.curveTo(
                /* x1 = */ 11.3f,
                /* y1 = */ 10.5f,
                /* x2 = */ 10.7083f,
                /* y2 = */ 10.7417f,
                /* x3 = */ 10.225f,
                /* y3 = */ 11.225f);
        pathBuilder_4.curveTo(
                /* x1 = */ 9.7417f,
                /* y1 = */ 11.7083f,
                /* x2 = */ 9.5f,
                /* y2 = */ 12.3f,
                /* x3 = */ 9.5f,
                /* y3 = */ 13.0f);
        pathBuilder_4.curveTo(
                /* x1 = */ 9.5f,
                /* y1 = */ 13.7f,
                /* x2 = */ 9.7417f,
                /* y2 = */ 14.2917f,
                /* x3 = */ 10.225f,
                /* y3 = */ 14.775f);
        pathBuilder_4.close();
        VectorImageBuilder.addPath(
                builder,
                pathBuilder_4.nodes,
                0,
                solidColor_3,
                0.0f,
                0,
                4.0f);
        final SolidFill solidColor_4 =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282795599L));
        // Fourth path: the badge, a disk of radius 5 about (19,19) that touches the viewport's
        // right and bottom edges. Its quarter arcs use control offsets of 2.7614, which is 5 ×
        // 0.5523, the usual cubic approximation of a circle. The loop starting at (18.5,18.5) is
        // the inner mark, partly drawn by SharedOutlines.pathSteps. Only this path passes 1 as the
        // third addPath argument.
        final PathNodeBuilder pathBuilder_5 =
                OutlinedSteps.newPathAt(
                        /* x0 = */ 19.0f,
                        /* y0 = */ 14.0f);
        pathBuilder_5.curveTo(
                /* x1 = */ 16.2386f,
                /* y1 = */ 14.0f,
                /* x2 = */ 14.0f,
                /* y2 = */ 16.2386f,
                /* x3 = */ 14.0f,
                /* y3 = */ 19.0f);
        pathBuilder_5.curveTo(
                /* x1 = */ 14.0f,
                /* y1 = */ 21.7614f,
                /* x2 = */ 16.2386f,
                /* y2 = */ 24.0f,
                /* x3 = */ 19.0f,
                /* y3 = */ 24.0f);
        pathBuilder_5.curveTo(
                /* x1 = */ 21.7614f,
                /* y1 = */ 24.0f,
                /* x2 = */ 24.0f,
                /* y2 = */ 21.7614f,
                /* x3 = */ 24.0f,
                /* y3 = */ 19.0f);
        pathBuilder_5.curveTo(
                /* x1 = */ 24.0f,
                /* y1 = */ 16.2386f,
                /* x2 = */ 21.7614f,
                /* y2 = */ 14.0f,
                /* x3 = */ 19.0f,
                /* y3 = */ 14.0f);
        pathBuilder_5.close();
        pathBuilder_5.moveTo(
                /* x1 = */ 18.5f,
                /* y1 = */ 18.5f);
        pathBuilder_5.verticalLineTo(
                /* y1 = */ 16.0f);
        pathBuilder_5.horizontalLineTo(
                /* x1 = */ 19.5f);
        SharedOutlines.pathSteps(pathBuilder_5, 18.5f, 22.0f, 19.5f, 19.5f);
        SharedOutlines.pathSteps(pathBuilder_5, 22.0f, 18.5f, 19.5f, 16.0f);
        pathBuilder_5.verticalLineTo(
                /* y1 = */ 18.5f);
        pathBuilder_5.horizontalLineTo(
                /* x1 = */ 18.5f);
        pathBuilder_5.close();
        VectorImageBuilder.addPath(
                builder,
                pathBuilder_5.nodes,
                1,
                solidColor_4,
                0.0f,
                0,
                4.0f);
        return addCameraIcon = builder.build();
    }

    /**
     * Returns the cached icon, or builds one path of three subpaths on a 24 by 24 viewport and
     * stores it.
     */
    public static final VectorImage getBringForwardIcon() {
        if (bringForwardIcon != null) return bringForwardIcon;
        final float defaultWidth = 24.0f;
        final float defaultHeight = 24.0f;
        final VectorImageBuilder builder =
                new VectorImageBuilder(
                        "Bringforward",
                        defaultWidth,
                        defaultHeight,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        224);
        final SolidFill solidColor =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282991951L));
        // The points passed here, the lineTo to (21,8), and the points passed to closeWithLines
        // give the first subpath the corners (3,8), (12,3), (21,8) and (12,13).
        final PathNodeBuilder pathBuilder_2 =
                OutlinedCalls.pathFromLine(
                        3.0f,
                        8.0f,
                        12.0f,
                        3.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 21.0f,
                /* y1 = */ 8.0f);
        OutlinedCalls.closeWithLines(
                pathBuilder_2,
                12.0f,
                13.0f,
                3.0f,
                8.0f);
        // Second subpath: the lower outline from (13.2208,18.6058) to the left point (3,16) and
        // back through (12,21). Its last curve returns to the start at x 13.22, left of the arrow.
        pathBuilder_2.moveTo(
                /* x1 = */ 13.2208f,
                /* y1 = */ 18.6058f);
        pathBuilder_2.lineTo(
                /* x1 = */ 12.0f,
                /* y1 = */ 19.2841f);
        pathBuilder_2.lineTo(
                /* x1 = */ 6.0887f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 9.9443f,
                /* y1 = */ 13.858f);
        pathBuilder_2.lineTo(
                /* x1 = */ 8.4f,
                /* y1 = */ 13.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 4.5443f,
                /* y1 = */ 15.142f);
        pathBuilder_2.lineTo(
                /* x1 = */ 3.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 4.5443f,
                /* y1 = */ 16.858f);
        pathBuilder_2.lineTo(
                /* x1 = */ 12.0f,
                /* y1 = */ 21.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 13.9435f,
                /* y1 = */ 19.9203f);
        pathBuilder_2.curveTo(
                /* x1 = */ 13.6299f,
                /* y1 = */ 19.5326f,
                /* x2 = */ 13.3832f,
                /* y2 = */ 19.0886f,
                /* x3 = */ 13.2208f,
                /* y3 = */ 18.6058f);
        pathBuilder_2.close();
        // Third subpath: an upward arrow with a shaft from x 18 to 20 and a head whose tip is at
        // (19,12), spanning x 15 to 23.
        pathBuilder_2.moveTo(
                /* x1 = */ 18.0f,
                /* y1 = */ 20.0f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 15.8f);
        pathBuilder_2.lineTo(
                /* x1 = */ 16.4f,
                /* y1 = */ 17.4f);
        pathBuilder_2.lineTo(
                /* x1 = */ 15.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 19.0f,
                /* y1 = */ 12.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 23.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 21.6f,
                /* y1 = */ 17.4f);
        pathBuilder_2.lineTo(
                /* x1 = */ 20.0f,
                /* y1 = */ 15.8f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 20.0f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 18.0f);
        pathBuilder_2.close();
        // All three subpaths go into one addPath call with 1 as its third argument, so they are
        // filled together.
        VectorImageBuilder.addPath(
                builder,
                pathBuilder_2.nodes,
                1,
                solidColor,
                0.0f,
                0,
                4.0f);
        return bringForwardIcon = builder.build();
    }

    /**
     * Returns the cached icon, or builds two paths in one colour on a 24 by 24 viewport. The first
     * is a hooked, slanted stem with a crossbar; the second is a cross-shaped outline to its
     * right. Both stand on the line y 18.9999.
     */
    public static final VectorImage getEffectIcon() {
        if (effectIcon != null) return effectIcon;
        final float defaultWidth = 24.0f;
        final float defaultHeight = 24.0f;
        final VectorImageBuilder builder =
                new VectorImageBuilder(
                        "Effect",
                        defaultWidth,
                        defaultHeight,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        224);
        final SolidFill solidColor =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282795599L));
        // Stem subpath: straight edges run from (5.1147,19) up to (7.186,6.8797) and from
        // (9.8623,6.8797) back down to (7.7705,19), and the curves between them form the hook that
        // peaks near (13.06,3.2).
        final PathNodeBuilder pathBuilder =
                new PathNodeBuilder(0, (byte) 0);
        pathBuilder.moveTo(
                /* x1 = */ 7.7705f,
                /* y1 = */ 18.9999f);
        pathBuilder.horizontalLineTo(
                /* x1 = */ 5.1147f);
        pathBuilder.lineTo(
                /* x1 = */ 7.186f,
                /* y1 = */ 6.8797f);
        pathBuilder.curveTo(
                /* x1 = */ 7.2886f,
                /* y1 = */ 6.0868f,
                /* x2 = */ 7.5278f,
                /* y2 = */ 5.3998f,
                /* x3 = */ 7.9038f,
                /* y3 = */ 4.8187f);
        pathBuilder.curveTo(
                /* x1 = */ 8.2798f,
                /* y1 = */ 4.2308f,
                /* x2 = */ 8.7754f,
                /* y2 = */ 3.7796f,
                /* x3 = */ 9.3906f,
                /* y3 = */ 3.4652f);
        pathBuilder.curveTo(
                /* x1 = */ 10.0059f,
                /* y1 = */ 3.1439f,
                /* x2 = */ 10.7236f,
                /* y2 = */ 2.9901f,
                /* x3 = */ 11.5439f,
                /* y3 = */ 3.0038f);
        pathBuilder.curveTo(
                /* x1 = */ 11.8037f,
                /* y1 = */ 3.0106f,
                /* x2 = */ 12.0601f,
                /* y2 = */ 3.0345f,
                /* x3 = */ 12.313f,
                /* y3 = */ 3.0755f);
        pathBuilder.curveTo(
                /* x1 = */ 12.5659f,
                /* y1 = */ 3.1097f,
                /* x2 = */ 12.8154f,
                /* y2 = */ 3.1542f,
                /* x3 = */ 13.0615f,
                /* y3 = */ 3.2088f);
        pathBuilder.lineTo(
                /* x1 = */ 12.8257f,
                /* y1 = */ 5.2904f);
        pathBuilder.curveTo(
                /* x1 = */ 12.6821f,
                /* y1 = */ 5.2562f,
                /* x2 = */ 12.5317f,
                /* y2 = */ 5.2289f,
                /* x3 = */ 12.3745f,
                /* y3 = */ 5.2084f);
        pathBuilder.curveTo(
                /* x1 = */ 12.2241f,
                /* y1 = */ 5.1878f,
                /* x2 = */ 12.0737f,
                /* y2 = */ 5.1742f,
                /* x3 = */ 11.9233f,
                /* y3 = */ 5.1673f);
        pathBuilder.curveTo(
                /* x1 = */ 11.561f,
                /* y1 = */ 5.1673f,
                /* x2 = */ 11.2363f,
                /* y2 = */ 5.2357f,
                /* x3 = */ 10.9492f,
                /* y3 = */ 5.3724f);
        pathBuilder.curveTo(
                /* x1 = */ 10.6621f,
                /* y1 = */ 5.5091f,
                /* x2 = */ 10.4229f,
                /* y2 = */ 5.704f,
                /* x3 = */ 10.2314f,
                /* y3 = */ 5.9569f);
        pathBuilder.curveTo(
                /* x1 = */ 10.0469f,
                /* y1 = */ 6.2098f,
                /* x2 = */ 9.9238f,
                /* y2 = */ 6.5174f,
                /* x3 = */ 9.8623f,
                /* y3 = */ 6.8797f);
        pathBuilder.lineTo(
                /* x1 = */ 7.7705f,
                /* y1 = */ 18.9999f);
        pathBuilder.close();
        // Crossbar: a slanted quadrilateral between y 7.9051 and 9.8534, spanning x 5.084 to
        // 11.8926.
        pathBuilder.moveTo(
                /* x1 = */ 11.8926f,
                /* y1 = */ 7.9051f);
        pathBuilder.lineTo(
                /* x1 = */ 11.5439f,
                /* y1 = */ 9.8534f);
        pathBuilder.horizontalLineTo(
                /* x1 = */ 5.084f);
        pathBuilder.lineTo(
                /* x1 = */ 5.4224f,
                /* y1 = */ 7.9051f);
        pathBuilder.horizontalLineTo(
                /* x1 = */ 11.8926f);
        pathBuilder.close();
        VectorImageBuilder.addPath(
                builder,
                pathBuilder.nodes,
                0,
                solidColor,
                0.0f,
                0,
                4.0f);
        final SolidFill solidColor_2 =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282795599L));
        // Cross outline: its arms meet at (14.7837,11.412) at the top and at (14.3325,15.3085) at
        // the bottom, and its outer points reach x 8.7031 and 20.29.
        final PathNodeBuilder pathBuilder_2 =
                OutlinedCalls.pathFromLine(
                        13.4302f,
                        7.9051f,
                        14.7837f,
                        11.412f);
        pathBuilder_2.lineTo(
                /* x1 = */ 17.2856f,
                /* y1 = */ 7.9051f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 20.29f);
        pathBuilder_2.lineTo(
                /* x1 = */ 16.1885f,
                /* y1 = */ 13.4628f);
        pathBuilder_2.lineTo(
                /* x1 = */ 18.5469f,
                /* y1 = */ 18.9999f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 15.8193f);
        pathBuilder_2.lineTo(
                /* x1 = */ 14.3325f,
                /* y1 = */ 15.3085f);
        pathBuilder_2.lineTo(
                /* x1 = */ 11.7075f,
                /* y1 = */ 18.9999f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 8.7031f);
        pathBuilder_2.lineTo(
                /* x1 = */ 12.9585f,
                /* y1 = */ 13.2167f);
        pathBuilder_2.lineTo(
                /* x1 = */ 10.7026f,
                /* y1 = */ 7.9051f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 13.4302f);
        pathBuilder_2.close();
        VectorImageBuilder.addPath(
                builder,
                pathBuilder_2.nodes,
                0,
                solidColor_2,
                0.0f,
                0,
                4.0f);
        return effectIcon = builder.build();
    }

    /**
     * Returns the cached icon, or builds one path of five closed subpaths on a 24 by 24 viewport:
     * an outer frame, an inner outline that hollows the frame into a ring, two eyes and a mouth.
     */
    public static final VectorImage getStickerEmojiIcon() {
        if (stickerEmojiIcon != null) return stickerEmojiIcon;
        final float defaultWidth = 24.0f;
        final float defaultHeight = 24.0f;
        final VectorImageBuilder builder =
                new VectorImageBuilder(
                        "Stickeremojioutline",
                        defaultWidth,
                        defaultHeight,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        224);
        final SolidFill solidColor =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282991951L));
        // Outer frame from x 2 to 22 and y 2 to 22. Its corners are rounded with radius 3.5
        // (control points at 3.56 approximate the circle), except the lower right, which is cut
        // straight from (16,22) to (22,16).
        final PathNodeBuilder pathBuilder_2 =
                OutlinedSteps.newPathAt(
                        /* x0 = */ 5.50f,
                        /* y0 = */ 2.00f);
        pathBuilder_2.curveTo(
                /* x1 = */ 3.56f,
                /* y1 = */ 2.00f,
                /* x2 = */ 2.00f,
                /* y2 = */ 3.56f,
                /* x3 = */ 2.00f,
                /* y3 = */ 5.50f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 18.50f);
        pathBuilder_2.curveTo(
                /* x1 = */ 2.00f,
                /* y1 = */ 20.44f,
                /* x2 = */ 3.56f,
                /* y2 = */ 22.00f,
                /* x3 = */ 5.50f,
                /* y3 = */ 22.00f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 16.00f);
        pathBuilder_2.lineTo(
                /* x1 = */ 22.00f,
                /* y1 = */ 16.00f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 5.50f);
        pathBuilder_2.curveTo(
                /* x1 = */ 22.00f,
                /* y1 = */ 3.56f,
                /* x2 = */ 20.44f,
                /* y2 = */ 2.00f,
                /* x3 = */ 18.50f,
                /* y3 = */ 2.00f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 5.50f);
        pathBuilder_2.close();

        // Inner outline, inset by 2, runs the opposite way round to the frame. Under non-zero
        // winding that reversed direction is what makes it a hole, leaving a ring 2 wide. Its
        // lower right follows a rounded fold from (20,15) to (15,20) that sits against the cut
        // corner.
        pathBuilder_2.moveTo(
                /* x1 = */ 5.75f,
                /* y1 = */ 4.00f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 18.25f);
        pathBuilder_2.curveTo(
                /* x1 = */ 18.7141f,
                /* y1 = */ 4.00f,
                /* x2 = */ 19.1592f,
                /* y2 = */ 4.1844f,
                /* x3 = */ 19.4874f,
                /* y3 = */ 4.5126f);
        pathBuilder_2.curveTo(
                /* x1 = */ 19.8156f,
                /* y1 = */ 4.8408f,
                /* x2 = */ 20.00f,
                /* y2 = */ 5.2859f,
                /* x3 = */ 20.00f,
                /* y3 = */ 5.75f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 15.00f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 18.50f);
        pathBuilder_2.curveTo(
                /* x1 = */ 16.56f,
                /* y1 = */ 15.00f,
                /* x2 = */ 15.00f,
                /* y2 = */ 16.56f,
                /* x3 = */ 15.00f,
                /* y3 = */ 18.50f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 20.00f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 5.75f);
        pathBuilder_2.curveTo(
                /* x1 = */ 5.2859f,
                /* y1 = */ 20.00f,
                /* x2 = */ 4.8408f,
                /* y2 = */ 19.8156f,
                /* x3 = */ 4.5126f,
                /* y3 = */ 19.4874f);
        pathBuilder_2.curveTo(
                /* x1 = */ 4.1844f,
                /* y1 = */ 19.1592f,
                /* x2 = */ 4.00f,
                /* y2 = */ 18.7141f,
                /* x3 = */ 4.00f,
                /* y3 = */ 18.25f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 5.75f);
        pathBuilder_2.curveTo(
                /* x1 = */ 4.00f,
                /* y1 = */ 5.2859f,
                /* x2 = */ 4.1844f,
                /* y2 = */ 4.8408f,
                /* x3 = */ 4.5126f,
                /* y3 = */ 4.5126f);
        pathBuilder_2.curveTo(
                /* x1 = */ 4.8408f,
                /* y1 = */ 4.1844f,
                /* x2 = */ 5.2859f,
                /* y2 = */ 4.00f,
                /* x3 = */ 5.75f,
                /* y3 = */ 4.00f);
        pathBuilder_2.close();

        // Right eye: a closed lens shape whose straight lower edge runs from (12.95,9.44) to
        // (16.18,8.56).
        pathBuilder_2.moveTo(
                /* x1 = */ 14.44f,
                /* y1 = */ 6.77f);
        pathBuilder_2.curveTo(
                /* x1 = */ 14.28f,
                /* y1 = */ 6.77f,
                /* x2 = */ 14.12f,
                /* y2 = */ 6.79f,
                /* x3 = */ 13.97f,
                /* y3 = */ 6.83f);
        pathBuilder_2.curveTo(
                /* x1 = */ 13.03f,
                /* y1 = */ 7.09f,
                /* x2 = */ 12.50f,
                /* y2 = */ 8.05f,
                /* x3 = */ 12.74f,
                /* y3 = */ 9.00f);
        pathBuilder_2.curveTo(
                /* x1 = */ 12.79f,
                /* y1 = */ 9.15f,
                /* x2 = */ 12.86f,
                /* y2 = */ 9.30f,
                /* x3 = */ 12.95f,
                /* y3 = */ 9.44f);
        pathBuilder_2.lineTo(
                /* x1 = */ 16.18f,
                /* y1 = */ 8.56f);
        pathBuilder_2.curveTo(
                /* x1 = */ 16.18f,
                /* y1 = */ 8.39f,
                /* x2 = */ 16.16f,
                /* y2 = */ 8.22f,
                /* x3 = */ 16.12f,
                /* y3 = */ 8.05f);
        pathBuilder_2.curveTo(
                /* x1 = */ 15.91f,
                /* y1 = */ 7.30f,
                /* x2 = */ 15.22f,
                /* y2 = */ 6.77f,
                /* x3 = */ 14.44f,
                /* y3 = */ 6.77f);
        pathBuilder_2.close();

        // Left eye: the same shape moved about 6.3 left and 1.7 down.
        pathBuilder_2.moveTo(
                /* x1 = */ 8.17f,
                /* y1 = */ 8.50f);
        pathBuilder_2.curveTo(
                /* x1 = */ 8.00f,
                /* y1 = */ 8.50f,
                /* x2 = */ 7.85f,
                /* y2 = */ 8.50f,
                /* x3 = */ 7.70f,
                /* y3 = */ 8.55f);
        pathBuilder_2.curveTo(
                /* x1 = */ 6.77f,
                /* y1 = */ 8.81f,
                /* x2 = */ 6.22f,
                /* y2 = */ 9.77f,
                /* x3 = */ 6.47f,
                /* y3 = */ 10.7f);
        pathBuilder_2.curveTo(
                /* x1 = */ 6.50f,
                /* y1 = */ 10.86f,
                /* x2 = */ 6.59f,
                /* y2 = */ 11.00f,
                /* x3 = */ 6.68f,
                /* y3 = */ 11.16f);
        pathBuilder_2.lineTo(
                /* x1 = */ 9.91f,
                /* y1 = */ 10.28f);
        pathBuilder_2.curveTo(
                /* x1 = */ 9.91f,
                /* y1 = */ 10.11f,
                /* x2 = */ 9.89f,
                /* y2 = */ 9.94f,
                /* x3 = */ 9.85f,
                /* y3 = */ 9.78f);
        pathBuilder_2.curveTo(
                /* x1 = */ 9.7522f,
                /* y1 = */ 9.4102f,
                /* x2 = */ 9.5339f,
                /* y2 = */ 9.0836f,
                /* x3 = */ 9.2296f,
                /* y3 = */ 8.8518f);
        pathBuilder_2.curveTo(
                /* x1 = */ 8.9253f,
                /* y1 = */ 8.62f,
                /* x2 = */ 8.5525f,
                /* y2 = */ 8.4962f,
                /* x3 = */ 8.17f,
                /* y3 = */ 8.50f);
        pathBuilder_2.close();

        // Mouth: a straight top edge from (16.72,11.26) down to (7.59,13.77), closed by curves
        // that dip to about y 15.6, so it tilts like the eyes.
        pathBuilder_2.moveTo(
                /* x1 = */ 16.72f,
                /* y1 = */ 11.26f);
        pathBuilder_2.lineTo(
                /* x1 = */ 7.59f,
                /* y1 = */ 13.77f);
        pathBuilder_2.curveTo(
                /* x1 = */ 8.2384f,
                /* y1 = */ 14.5203f,
                /* x2 = */ 9.0854f,
                /* y2 = */ 15.0723f,
                /* x3 = */ 10.0337f,
                /* y3 = */ 15.3624f);
        pathBuilder_2.curveTo(
                /* x1 = */ 10.9819f,
                /* y1 = */ 15.6525f,
                /* x2 = */ 11.9928f,
                /* y2 = */ 15.6690f,
                /* x3 = */ 12.95f,
                /* y3 = */ 15.41f);
        pathBuilder_2.curveTo(
                /* x1 = */ 13.9051f,
                /* y1 = */ 15.1428f,
                /* x2 = */ 14.7654f,
                /* y2 = */ 14.6117f,
                /* x3 = */ 15.4323f,
                /* y3 = */ 13.8776f);
        pathBuilder_2.curveTo(
                /* x1 = */ 16.0991f,
                /* y1 = */ 13.1435f,
                /* x2 = */ 16.5455f,
                /* y2 = */ 12.2363f,
                /* x3 = */ 16.72f,
                /* y3 = */ 11.26f);
        pathBuilder_2.close();

        // One addPath for all five subpaths, so they share a single fill.
        VectorImageBuilder.addPath(
                builder,
                pathBuilder_2.nodes,
                0,
                solidColor,
                0.0f,
                0,
                4.0f);
        return stickerEmojiIcon = builder.build();
    }

    /**
     * Returns the cached icon, or builds two letter-like paths on a 24 by 25 viewport. The default
     * size and the viewport share the 24:25 ratio, so units stay square at the default size.
     */
    public static final VectorImage getUppercasingIcon() {
        if (uppercasingIcon != null) return uppercasingIcon;
        final float defaultWidth = 24.0f;
        final float defaultHeight = 25.0f;
        final VectorImageBuilder builder =
                new VectorImageBuilder(
                        "Uppercasing",
                        defaultWidth,
                        defaultHeight,
                        24.0f,
                        25.0f,
                        0L,
                        0,
                        false,
                        224);
        final SolidFill solidColor =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282795599L));
        // First path: two slanted strokes rising from the baseline y 18.002 to the top band at y
        // 5.916, spanning x 1.6172 to 12.624. A third subpath begins in OutlinedSteps.pathSegment
        // and closes along y 13.5195 back to x 10.2583.
        final PathNodeBuilder pathBuilder =
                new PathNodeBuilder(0, (byte) 0);
        pathBuilder.moveTo(
                /* x1 = */ 7.4111f,
                /* y1 = */ 7.5264f);
        pathBuilder.lineTo(
                /* x1 = */ 3.8003f,
                /* y1 = */ 18.002f);
        pathBuilder.horizontalLineTo(
                /* x1 = */ 1.6172f);
        pathBuilder.lineTo(
                /* x1 = */ 6.166f,
                /* y1 = */ 5.916f);
        pathBuilder.horizontalLineTo(
                /* x1 = */ 7.5606f);
        pathBuilder.lineTo(
                /* x1 = */ 7.4111f,
                /* y1 = */ 7.5264f);
        pathBuilder.close();
        pathBuilder.moveTo(
                /* x1 = */ 10.4326f,
                /* y1 = */ 18.002f);
        pathBuilder.lineTo(
                /* x1 = */ 6.8135f,
                /* y1 = */ 7.5264f);
        pathBuilder.lineTo(
                /* x1 = */ 6.6558f,
                /* y1 = */ 5.916f);
        pathBuilder.horizontalLineTo(
                /* x1 = */ 8.0586f);
        pathBuilder.lineTo(
                /* x1 = */ 12.624f,
                /* y1 = */ 18.002f);
        pathBuilder.horizontalLineTo(
                /* x1 = */ 10.4326f);
        pathBuilder.close();
        OutlinedSteps.pathSegment(
                pathBuilder,
                10.2583f,
                13.5195f,
                15.1714f,
                3.6841f);
        pathBuilder.verticalLineTo(
                /* y1 = */ 13.5195f);
        pathBuilder.horizontalLineTo(
                /* x1 = */ 10.2583f);
        pathBuilder.close();
        VectorImageBuilder.addPath(
                builder,
                pathBuilder.nodes,
                0,
                solidColor,
                0.0f,
                0,
                4.0f);
        final SolidFill solidColor_2 =
                new SolidFill(
                        ColorSupport.color(
                                /* color = */ 4282795599L));
        // Second path: a rounded outline spanning x 12.82 to 22.44 and y 5.75 to 18.17. The drop
        // from (22.4445,11.8262) to y 16.4414 is its right side, and OutlinedSteps.pathEnding
        // supplies the remaining edges and closes it.
        final PathNodeBuilder pathBuilder_2 =
                new PathNodeBuilder(0, (byte) 0);
        pathBuilder_2.moveTo(
                /* x1 = */ 22.4445f,
                /* y1 = */ 11.8262f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 16.4414f);
        pathBuilder_2.curveTo(
                /* x1 = */ 22.273f,
                /* y1 = */ 16.6683f,
                /* x2 = */ 22.0046f,
                /* y2 = */ 16.9173f,
                /* x3 = */ 21.6393f,
                /* y3 = */ 17.1885f);
        pathBuilder_2.curveTo(
                /* x1 = */ 21.2796f,
                /* y1 = */ 17.4541f,
                /* x2 = */ 20.801f,
                /* y2 = */ 17.6838f,
                /* x3 = */ 20.2033f,
                /* y3 = */ 17.8774f);
        pathBuilder_2.curveTo(
                /* x1 = */ 19.6056f,
                /* y1 = */ 18.0711f,
                /* x2 = */ 18.8613f,
                /* y2 = */ 18.168f,
                /* x3 = */ 17.9704f,
                /* y3 = */ 18.168f);
        pathBuilder_2.curveTo(
                /* x1 = */ 17.2123f,
                /* y1 = */ 18.168f,
                /* x2 = */ 16.5178f,
                /* y2 = */ 18.0407f,
                /* x3 = */ 15.8869f,
                /* y3 = */ 17.7861f);
        pathBuilder_2.curveTo(
                /* x1 = */ 15.256f,
                /* y1 = */ 17.526f,
                /* x2 = */ 14.7109f,
                /* y2 = */ 17.147f,
                /* x3 = */ 14.2516f,
                /* y3 = */ 16.6489f);
        pathBuilder_2.curveTo(
                /* x1 = */ 13.7979f,
                /* y1 = */ 16.1509f,
                /* x2 = */ 13.4465f,
                /* y2 = */ 15.5449f,
                /* x3 = */ 13.1974f,
                /* y3 = */ 14.8311f);
        pathBuilder_2.curveTo(
                /* x1 = */ 12.9484f,
                /* y1 = */ 14.1117f,
                /* x2 = */ 12.8239f,
                /* y2 = */ 13.2926f,
                /* x3 = */ 12.8239f,
                /* y3 = */ 12.374f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 11.5356f);
        pathBuilder_2.curveTo(
                /* x1 = */ 12.8239f,
                /* y1 = */ 10.6226f,
                /* x2 = */ 12.9374f,
                /* y2 = */ 9.8091f,
                /* x3 = */ 13.1642f,
                /* y3 = */ 9.0952f);
        pathBuilder_2.curveTo(
                /* x1 = */ 13.3967f,
                /* y1 = */ 8.3758f,
                /* x2 = */ 13.7287f,
                /* y2 = */ 7.7671f,
                /* x3 = */ 14.1603f,
                /* y3 = */ 7.269f);
        pathBuilder_2.curveTo(
                /* x1 = */ 14.592f,
                /* y1 = */ 6.771f,
                /* x2 = */ 15.1122f,
                /* y2 = */ 6.3947f,
                /* x3 = */ 15.7209f,
                /* y3 = */ 6.1401f);
        pathBuilder_2.curveTo(
                /* x1 = */ 16.3351f,
                /* y1 = */ 5.8801f,
                /* x2 = */ 17.0296f,
                /* y2 = */ 5.75f,
                /* x3 = */ 17.8044f,
                /* y3 = */ 5.75f);
        pathBuilder_2.curveTo(
                /* x1 = */ 18.7949f,
                /* y1 = */ 5.75f,
                /* x2 = */ 19.6139f,
                /* y2 = */ 5.916f,
                /* x3 = */ 20.2614f,
                /* y3 = */ 6.2481f);
        pathBuilder_2.curveTo(
                /* x1 = */ 20.9144f,
                /* y1 = */ 6.5745f,
                /* x2 = */ 21.418f,
                /* y2 = */ 7.0283f,
                /* x3 = */ 21.7721f,
                /* y3 = */ 7.6094f);
        pathBuilder_2.curveTo(
                /* x1 = */ 22.1263f,
                /* y1 = */ 8.1904f,
                /* x2 = */ 22.3504f,
                /* y2 = */ 8.8545f,
                /* x3 = */ 22.4445f,
                /* y3 = */ 9.6016f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 20.4025f);
        pathBuilder_2.curveTo(
                /* x1 = */ 20.3361f,
                /* y1 = */ 9.181f,
                /* x2 = */ 20.2061f,
                /* y2 = */ 8.8047f,
                /* x3 = */ 20.0124f,
                /* y3 = */ 8.4727f);
        pathBuilder_2.curveTo(
                /* x1 = */ 19.8242f,
                /* y1 = */ 8.1406f,
                /* x2 = */ 19.5531f,
                /* y2 = */ 7.8805f,
                /* x3 = */ 19.1989f,
                /* y3 = */ 7.6924f);
        pathBuilder_2.curveTo(
                /* x1 = */ 18.8503f,
                /* y1 = */ 7.4987f,
                /* x2 = */ 18.3965f,
                /* y2 = */ 7.4019f,
                /* x3 = */ 17.8376f,
                /* y3 = */ 7.4019f);
        pathBuilder_2.curveTo(
                /* x1 = */ 17.3561f,
                /* y1 = */ 7.4019f,
                /* x2 = */ 16.9328f,
                /* y2 = */ 7.4932f,
                /* x3 = */ 16.5676f,
                /* y3 = */ 7.6758f);
        pathBuilder_2.curveTo(
                /* x1 = */ 16.2023f,
                /* y1 = */ 7.8584f,
                /* x2 = */ 15.898f,
                /* y2 = */ 8.1268f,
                /* x3 = */ 15.6545f,
                /* y3 = */ 8.481f);
        pathBuilder_2.curveTo(
                /* x1 = */ 15.4165f,
                /* y1 = */ 8.8351f,
                /* x2 = */ 15.2367f,
                /* y2 = */ 9.2668f,
                /* x3 = */ 15.1149f,
                /* y3 = */ 9.7759f);
        pathBuilder_2.curveTo(
                /* x1 = */ 14.9932f,
                /* y1 = */ 10.285f,
                /* x2 = */ 14.9323f,
                /* y2 = */ 10.866f,
                /* x3 = */ 14.9323f,
                /* y3 = */ 11.519f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 12.374f);
        pathBuilder_2.curveTo(
                /* x1 = */ 14.9323f,
                /* y1 = */ 13.0381f,
                /* x2 = */ 15.0015f,
                /* y2 = */ 13.6274f,
                /* x3 = */ 15.1398f,
                /* y3 = */ 14.1421f);
        pathBuilder_2.curveTo(
                /* x1 = */ 15.2837f,
                /* y1 = */ 14.6567f,
                /* x2 = */ 15.4885f,
                /* y2 = */ 15.0911f,
                /* x3 = */ 15.7541f,
                /* y3 = */ 15.4453f);
        pathBuilder_2.curveTo(
                /* x1 = */ 16.0252f,
                /* y1 = */ 15.7995f,
                /* x2 = */ 16.3545f,
                /* y2 = */ 16.0679f,
                /* x3 = */ 16.7419f,
                /* y3 = */ 16.2505f);
        pathBuilder_2.curveTo(
                /* x1 = */ 17.1292f,
                /* y1 = */ 16.4276f,
                /* x2 = */ 17.5664f,
                /* y2 = */ 16.5161f,
                /* x3 = */ 18.0534f,
                /* y3 = */ 16.5161f);
        pathBuilder_2.curveTo(
                /* x1 = */ 18.5293f,
                /* y1 = */ 16.5161f,
                /* x2 = */ 18.9194f,
                /* y2 = */ 16.4774f,
                /* x3 = */ 19.2238f,
                /* y3 = */ 16.3999f);
        pathBuilder_2.curveTo(
                /* x1 = */ 19.5282f,
                /* y1 = */ 16.3169f,
                /* x2 = */ 19.7689f,
                /* y2 = */ 16.2201f,
                /* x3 = */ 19.946f,
                /* y3 = */ 16.1094f);
        pathBuilder_2.curveTo(
                /* x1 = */ 20.1286f,
                /* y1 = */ 15.9932f,
                /* x2 = */ 20.2697f,
                /* y2 = */ 15.8825f,
                /* x3 = */ 20.3693f,
                /* y3 = */ 15.7773f);
        OutlinedSteps.pathEnding(pathBuilder_2, 13.3784f, 17.8542f, 11.8262f, 22.4445f);
        VectorImageBuilder.addPath(
                builder,
                pathBuilder_2.nodes,
                0,
                solidColor_2,
                0.0f,
                0,
                4.0f);
        return uppercasingIcon = builder.build();
    }

    /**
     * Looks the key up in the config's entries; a missing key and a key mapped to null both give
     * null.
     */
    public static final Object getOrNull(SemanticsConfig config, SemanticsKey key) {
        Object value = config.entries.get(key);
        return value == null ? null : value;
    }

    /**
     * size packs the width in its high 32 bits and the height in its low 32 bits, both as ints;
     * position is read through PackedOffset. The edges count as inside: with size 100 by 50, a
     * pointer at (100,50) is inside, while (100.5,25) and (-0.1,0) are outside.
     */
    public static final boolean isOutOfBounds(PointerChange change, long size) {
        long position = change.position;
        float x = PackedOffset.x(position);
        float y = PackedOffset.y(position);
        return x < 0.0F || x > (int) (size >> 32) || y < 0.0F || y > (int) (size & 0xffffffffL);
    }

    /**
     * For a change whose type is not 1, this is just the plain bounds test. For type 1, each side
     * grows by the padding: size 100 by 50 with padding 8 by 4 accepts x from -8 to 108 and y from
     * -4 to 54, so (105,52) counts as inside.
     */
    public static final boolean isOutOfBoundsWithPadding(PointerChange change, long size, long extendedTouchPadding) {
        int type = change.type;
        boolean outOfBounds = true;
        if (!ValueHelpers.sameInt(type, 1)) {
            return isOutOfBounds(change, size);
        }
        long position = change.position;
        float x = PackedOffset.x(position);
        float y = PackedOffset.y(position);
        float minX = -PackedSize.width(extendedTouchPadding);
        float maxX = PackedSize.width(extendedTouchPadding) + (int) (size >> 32);
        float minY = -PackedSize.height(extendedTouchPadding);
        float maxY = PackedSize.height(extendedTouchPadding) + (int) (size & 0xffffffffL);
        // outOfBounds stays true throughout, so the result is true exactly when the point lies
        // outside the widened box.
        return !(x < minX) && !(x > maxX) && !(y < minY) && !(y > maxY) ? false : outOfBounds;
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in square brackets.
    public static String lenientFormat(String template, Object... args) {
        // The first pass overwrites each element of args with its string form, so an array the
        // caller passes in is changed. null becomes "null", and a toString that throws is logged
        // and replaced by the text <class@hash threw ExceptionClass>.
        int argIndex = 0;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                    arg = OutlinedCalls.builderOf("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        int length = template.length();
        // The starting capacity allows 16 characters per argument plus the template; a longer
        // result simply grows the builder.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int templateStart = 0;
        // Each %s takes the next argument, and scanning resumes two characters past it. For the
        // template "x %s" with arguments 1, 2 and 3, the loop writes "x 1" and stops when no
        // further %s is found, and the block below appends " [2, 3]". A %s left over with no
        // argument stays in the output as it is.
        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Reads HTTP/1.0, HTTP/1.1 and ICY status lines into code, protocol and message. Every
     * malformed line throws ProtocolException, a checked exception the method does not declare;
     * the outer catch passes it, like anything else thrown here, through sneakyThrow unchanged.
     */
    public static ParsedStatus parseStatusLine(String statusLine) {
        try {
            // ICY lines keep the HTTP_1_0 protocol set here.
            boolean isHttp = statusLine.startsWith("HTTP/1.");
            HttpProtocol protocol = HttpProtocol.HTTP_1_0;
            int codeStart;
            if (isHttp) {
                int length = statusLine.length();
                codeStart = 9;
                // The HTTP form needs at least nine characters and a space right after the
                // eight-character version, so the code starts at index 9.
                if (length < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                // The minor version is the digit at index 7: 0 keeps HTTP_1_0, 1 selects HTTP_1_1,
                // and any other character is rejected.
                int httpMinorVersion = statusLine.charAt(7) - 48;
                if (httpMinorVersion != 0) {
                    if (httpMinorVersion != 1) {
                        throw new ProtocolException("Unexpected status line: " + statusLine);
                    }
                    protocol = HttpProtocol.HTTP_1_1;
                }
            } else {
                if (!statusLine.startsWith("ICY ")) {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                // An ICY code starts right after the four-character prefix "ICY ".
                codeStart = 4;
            }
            int length = statusLine.length();
            // The code is exactly three characters. A line that ends before them is rejected, and
            // so is one whose three characters do not parse as an int.
            int codeEnd = codeStart + 3;
            if (length < codeEnd) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            int code;
            try {
                String codeText = statusLine.substring(codeStart, codeEnd);
                code = Integer.parseInt(codeText);
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            String message;
            // After the code there is either nothing, which gives an empty message, or a space and
            // then the message. For "HTTP/1.1 404 Not Found" the code spans 9 to 12, index 12 is a
            // space, and the message is "Not Found"; "ICY 200 OK" gives 200 and "OK".
            if (statusLine.length() > codeEnd) {
                if (statusLine.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                message = statusLine.substring(codeStart + 4);
            } else {
                message = "";
            }
            return new ParsedStatus(code, 3, protocol, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Subtracts the previous packed position from the current one. A consumed change reports zero
     * movement unless ignoreConsumed is true: a move from (10,10) to (13,6) gives (3,-4), or zero
     * when consumed and not ignored.
     */
    public static final long positionChangeInternal(PointerChange change, boolean ignoreConsumed) {
        long previousPosition = change.previousPosition;
        long delta = PackedOffset.minus(change.position, previousPosition);
        return !ignoreConsumed && change.isConsumed() ? PackedOffset.ZERO : delta;
    }

    /**
     * Creates a RouteHost on first composition, and again whenever any of the six keys (spec, args
     * and the four callbacks) differs from its last value. transition is not a key, so a new
     * transition alone keeps the existing host and the transition it was built with.
     */
    public static RouteHost rememberRouteHost(RouteSpec spec, Callback3 first, RouteArgs args, Callback3 second,
            Callback3 third, Callback3 fourth, TransitionSpec transition, ComposeContext composer) {
        composer.startGroup(-2760401);
        RuntimeToken empty = ComposerConstants.EMPTY;
        Object[] keys = {spec, first, args, second, third, fourth};
        composer.startGroup(-568225417);
        boolean keysChanged = false;
        // Every key is checked with a non-short-circuit |=, so the composer records each key's
        // current value for the next comparison.
        for (int i = 0; i < 6; i++) {
            keysChanged |= composer.changed(keys[i]);
        }
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == empty) {
            remembered = new RouteHost(spec, first, args, second, third, fourth, transition);
            composer.updateRememberedValue(remembered);
        }
        // The two endGroup calls close the inner remember group and then the outer group, the
        // reverse of the order in which they were opened.
        composer.endGroup(false);
        RouteHost host = (RouteHost) remembered;
        composer.endGroup(false);
        return host;
    }

    // Sums the elevation of all parent views and stores it on the drawable when overlays are enabled.
    public static void setParentAbsoluteElevation(View view, ElevatedShapeDrawable drawable) {
        // Without an enabled overlay provider nothing happens, and parentElevation keeps its
        // previous value.
        OverlayProvider provider = drawable.drawableState.overlayProvider;
        if (provider != null && provider.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // Walks up while the parent is a View, adding each ancestor's elevation, and stops at
            // the first parent that is not a View.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                Field field = ViewCompatFields.cachedField;
                elevation += ViewElevation.getElevation(parentView);
            }
            DrawableState state = drawable.drawableState;
            // updateZ runs only when the sum has changed, so repeated calls under the same
            // ancestors do no further work.
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    /**
     * Counts whole frames in a byte count and drops any partial frame: 1003 bytes at 4 bytes per
     * frame give 250. A frame size that is not positive is checked with checkArgument before the
     * division.
     */
    public static long bytesToFrames(long bytes, int bytesPerFrame) {
        long frameSize = bytesPerFrame;
        CommonCalls.checkArgument("bytesPerFrame must be greater than 0.", frameSize > 0L);
        return bytes / frameSize;
    }

    /**
     * Full library panel: a box holding the category content and, above it, a draggable navigation
     * bar that switches categories. The view model comes from the current ViewModelStoreOwner. The
     * selected index, the bar's measured height and the drag start offset live in remembered
     * state, and a dispose effect receives the view model.
     */
    public static final void libraryPanel(SwipeState swipeableState, Callback0 onClose, Callback0 onCloseAssetDetails,
            Callback0 onSearchFocus, Callback1 showAnyComposable, Callback3 launchGetContent, Callback2 launchCamera,
            ComposeContext composer, int changed) {
        composer.startRestartGroup(790020972);
        int dirty;
        // Seven three-bit slots, one per parameter from swipeableState to launchCamera, at 0xe,
        // 0x70, 0x380, 0x1c00, 0xe000, 0x70000 and 0x380000. The callbacks are compared by
        // instance.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(swipeableState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onCloseAssetDetails) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onSearchFocus) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(showAnyComposable) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(launchGetContent) ? 131072 : 65536;
        }
        int dirtyAll = (0x380000 & changed) == 0 ? dirty | (composer.changedInstance(launchCamera) ? 1048576 : 524288) : dirty;
        // 599186 is the pattern in which every slot holds the unchanged value 2. The body is
        // skipped only in that case, and only if the composer allows skipping.
        if ((dirtyAll & 0x2db6db) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(1729797275);
            c0_2 owner = OwnerLocals.current(composer);
            // With no ViewModelStoreOwner in the composition locals, the view model cannot be
            // obtained, so the panel fails at once with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // The creation extras come from the owner's d() when the owner is also a j_2; any
            // other owner gets empty extras.
            ViewModelExtras extras = owner instanceof androidx.lifecycle.j_2
                    ? ((androidx.lifecycle.j_2) owner).d()
                    : EmptyExtras.INSTANCE;
            X_2 model = ViewModelLookup.viewModel(LibraryViewModel.class, owner, null, extras, composer);
            composer.endGroup(false);
            LibraryViewModel viewModel = (LibraryViewModel) model;
            // The categories are resolved on every composition from the view model's source key.
            List categories = (List) viewModel.categoriesSource().provider.resolve(viewModel.sourceKey());
            composer.startGroup(-492369756);
            Object selectedIndexValue = composer.rememberedValue();
            RuntimeToken empty = ComposerConstants.EMPTY;
            RuntimeToken policy = RuntimeToken.structuralPolicy;
            // The selected index is remembered once, with no keys, and starts at 0. It survives
            // recomposition but not leaving the composition.
            if (selectedIndexValue == empty) {
                selectedIndexValue = RuntimeCalls.mutableStateOf(0, policy);
                composer.updateRememberedValue(selectedIndexValue);
            }
            composer.endGroup(false);
            MutableValue selectedIndex = (MutableValue) selectedIndexValue;
            // categories must have an entry at the selected index, so an empty list fails here at
            // index 0. The selected category's asset flow is collected as state, so each new
            // emission recomposes this panel.
            LibraryCategory category = (LibraryCategory) categories.get(((Number) selectedIndex.getValue()).intValue());
            MutableValue assets = RuntimeCalls.collectAsState(viewModel.assetsFor(category).flow, composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fillModifier = SizeModifiers.fillMaxSize(modifier);
            composer.startGroup(733328855);
            // A top-start box. The content call is its first child and the navigation bar its
            // second, so the bar is drawn above the content.
            LayoutPolicy boxPolicy = BoxPolicy.boxPolicy(Alignments.topStart, false, composer);
            composer.startGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composer.consume(androidx.compose.ui.platform.d0_2.e);
            Direction direction = (Direction) composer.consume(androidx.compose.ui.platform.d0_2.k);
            H0_2 viewConfiguration = (H0_2) composer.consume(androidx.compose.ui.platform.d0_2.p);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeCallbacks.constructor;
            ContentLambda boxContent = ComposeWidgets.materializerOf(fillModifier);
            if (!(composer.applier instanceof Applier)) {
                RuntimeCalls.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            RuntimeCalls.update(NodeCallbacks.setMeasurePolicy, boxPolicy, composer);
            RuntimeCalls.update(NodeCallbacks.setDensity, density, composer);
            RuntimeCalls.update(NodeCallbacks.setLayoutDirection, direction, composer);
            OutlinedSteps.materializeContent(0, boxContent,
                    OutlinedSteps.viewConfigSetter(composer, viewConfiguration, NodeCallbacks.setViewConfiguration, composer),
                    composer, 2058660585);
            // The content lambda captures every callback, the collected assets state, the view
            // model and dirtyAll.
            z1_2.a(LayoutCalls.padding(modifier, 0.0F, 0.0F, 0.0F, 80, 7), null, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composable(composer, -1197101939,
                            new LibraryContent(onSearchFocus, showAnyComposable, onClose, onCloseAssetDetails,
                                    launchGetContent, dirtyAll, launchCamera, assets, viewModel)),
                    composer, 12582918, 126);
            composer.startGroup(-492369756);
            Object barHeightValue = composer.rememberedValue();
            // The bar height starts at 0 and is written by the size callback below once the bar is
            // measured; the drag lambda receives the same state.
            if (barHeightValue == empty) {
                barHeightValue = RuntimeCalls.mutableStateOf(0, policy);
                composer.updateRememberedValue(barHeightValue);
            }
            composer.endGroup(false);
            MutableValue barHeight = (MutableValue) barHeightValue;
            Float offset = swipeableState.getOffset();
            composer.startGroup(1157296644);
            // The holder is remembered with the current offset as its key. Each new offset value
            // creates a fresh holder at 0, which the check below then fills with that offset;
            // while the offset stays the same, the existing holder and its stored value carry
            // over.
            boolean offsetChanged = composer.changed(offset);
            Object holderValue = composer.rememberedValue();
            if (offsetChanged || holderValue == empty) {
                OffsetHolder newHolder = new OffsetHolder();
                holderValue = newHolder;
                newHolder.offset = 0.0F;
                composer.updateRememberedValue(holderValue);
            }
            composer.endGroup(false);
            OffsetHolder holder = (OffsetHolder) holderValue;
            if (holder.offset == 0.0F) {
                holder.offset = swipeableState.getOffset();
                Unit unit = Unit.INSTANCE;
            }
            // The bar's modifier is built in three steps: i0_2.y with the literal name, then
            // onSizeChanged writing into barHeight, then a DragElement.
            UiModifier taggedModifier = i0_2.y(modifier, "LibraryNavigationBar");
            composer.startGroup(1157296644);
            boolean barHeightChanged = composer.changed(barHeight);
            Object sizeCallback = composer.rememberedValue();
            if (barHeightChanged || sizeCallback == empty) {
                sizeCallback = new StateSetters(barHeight, 2);
                composer.updateRememberedValue(sizeCallback);
            }
            composer.endGroup(false);
            UiModifier measuredModifier = ModifierCalls.onSizeChanged(taggedModifier, (Callback1) sizeCallback);
            // dragLambda is created anew on every run of this body rather than remembered, so the
            // drag element receives a new instance each time.
            GestureLambdas dragLambda = new GestureLambdas(holder, swipeableState, barHeight, 8);
            UiModifier barModifier = measuredModifier.then(new DragElement(dragLambda, false));
            int selected = ((Number) selectedIndex.getValue()).intValue();
            composer.startGroup(1157296644);
            // The index setter is remembered per selectedIndex. Picking a category writes the new
            // index into it, which recomposes the panel with that category's assets.
            boolean indexChanged = composer.changed(selectedIndex);
            Object selectCallback = composer.rememberedValue();
            if (indexChanged || selectCallback == empty) {
                selectCallback = new StateSetters(selectedIndex, 3);
                composer.updateRememberedValue(selectCallback);
            }
            composer.endGroup(false);
            // Closes the box's content group, its node, its locals group and the box group.
            DecorCalls.navigationBar(categories, barModifier, selected, (Callback1) selectCallback, composer, 8, 0);
            OutlinedCalls.endLayoutGroups(composer, false, true, false, false);
            // Keyed on Unit, so the effect is set up once when the panel enters the composition
            // and disposed only when it leaves.
            RuntimeCalls.disposableEffect(Unit.INSTANCE, new LibraryDisposeEffect(viewModel, 0), composer);
        }
        // The restart block captures all seven parameters and the incoming change flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LibraryRestart(swipeableState, onClose, onCloseAssetDetails, onSearchFocus,
                    showAnyComposable, launchGetContent, launchCamera, changed);
        }
    }

    /**
     * A column holding either an empty-state widget or a lazy row of asset items, then a 24-high
     * spacer. There is no skip check, so every invocation rebuilds its content.
     */
    public static final void assetRow(List wrappedAssets, AssetSelection selection, Callback1 onAssetClick,
            Callback1 onAssetLongClick, Callback1 onSeeAllClick, AssetType assetType, ComposeContext composer,
            int changed) {
        composer.startRestartGroup(1799282044);
        composer.startGroup(-483455358);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Top arrangement and start alignment on the bare modifier, so the column wraps its
        // children.
        LayoutPolicy columnPolicy = ColumnPolicy.columnPolicy(Arrangements.top, Alignments.start, composer);
        composer.startGroup(-1323940314);
        ScreenDensity density = (ScreenDensity) composer.consume(androidx.compose.ui.platform.d0_2.e);
        Direction direction = (Direction) composer.consume(androidx.compose.ui.platform.d0_2.k);
        H0_2 viewConfiguration = (H0_2) composer.consume(androidx.compose.ui.platform.d0_2.p);
        UiNode.companion.getClass();
        NodeFactory constructor = NodeCallbacks.constructor;
        ContentLambda columnContent = ComposeWidgets.materializerOf(modifier);
        // invalidApplier throws; the throw null only ends the branch for Java's flow rules.
        if (!(composer.applier instanceof Applier)) {
            RuntimeCalls.invalidApplier();
            throw null;
        }
        composer.startNode();
        // The first composition creates the node; later compositions move to the node already
        // stored in the slot table.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        RuntimeCalls.update(NodeCallbacks.setMeasurePolicy, columnPolicy, composer);
        RuntimeCalls.update(NodeCallbacks.setDensity, density, composer);
        RuntimeCalls.update(NodeCallbacks.setLayoutDirection, direction, composer);
        OutlinedSteps.materializeContent(0, columnContent,
                OutlinedSteps.viewConfigSetter(composer, viewConfiguration, NodeCallbacks.setViewConfiguration, composer),
                composer, 2058660585);
        // Each branch has its own group key, so swapping between empty and non-empty lists
        // replaces the branch's slots rather than reusing them.
        if (wrappedAssets.isEmpty()) {
            composer.startGroup(-1848088460);
            // Moves assetType's slot, the sixth at 0x70000, down into the first slot, the one
            // emptyAssets reads for its only value argument.
            ControlWidgets.emptyAssets(assetType, composer, changed >> 15 & 0xe);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1848088389);
            RowListState listState = RememberCalls.rememberListState(0, 3, composer);
            composer.startGroup(1157296644);
            boolean listStateChanged = composer.changed(listState);
            Object effectValue = composer.rememberedValue();
            // ScrollResetEffect is rebuilt only when listState changes; launchedEffect below
            // restarts it whenever wrappedAssets differs from the previous list.
            if (listStateChanged || effectValue == ComposerConstants.EMPTY) {
                effectValue = new ScrollResetEffect(listState, null);
                composer.updateRememberedValue(effectValue);
            }
            composer.endGroup(false);
            RuntimeCalls.launchedEffect((Callback2) effectValue, wrappedAssets, composer);
            // Height by ordinal: 1 and 6 give 216; 0, 2, 3, 8, 9 and 10 give 96; all others give
            // 80. An ordinal of 9 therefore gives a 96-high row.
            int ordinal = assetType.ordinal();
            int rowHeight;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 || ordinal == 3) {
                        rowHeight = 96;
                    } else if (ordinal != 6) {
                        switch (ordinal) {
                            case 8:
                            case 9:
                            case 10:
                                rowHeight = 96;
                                break;
                            default:
                                rowHeight = 80;
                                break;
                        }
                    } else {
                        rowHeight = 216;
                    }
                } else {
                    rowHeight = 216;
                }
            } else {
                rowHeight = 96;
            }
            // The row gets padding values, a spacing of 4 between items, and AssetRowItems as its
            // item content. 24960 and 232 are lazyRow's change and default masks for the arguments
            // as passed.
            LayoutCalls.lazyRow(SizeModifiers.height(modifier, rowHeight), listState, LayoutCalls.paddingValues(16, 0.0F, 2),
                    false, new SpacedBy(4), null, null, false,
                    new AssetRowItems(changed, assetType, selection, onAssetClick, onAssetLongClick, onSeeAllClick,
                            wrappedAssets),
                    composer, 24960, 232);
            composer.endGroup(false);
        }
        // The spacer is a child of the column and follows either branch.
        RememberCalls.spacer(composer, SizeModifiers.height(modifier, 24));
        // Four closings in the reverse order of opening: the content group, the node (the call
        // passing true), the locals group and the column group.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
        composer.endGroup(false);
        // The restart block captures every value parameter and the incoming change flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AssetRowRestart(changed, assetType, selection, onAssetClick, onAssetLongClick,
                    onSeeAllClick, wrappedAssets);
        }
    }

    /**
     * A drawing surface: a spacer whose modifier combines the given modifier with onDraw through
     * a_2.a. It is skipped when neither value has changed.
     */
    public static final void drawCanvas(UiModifier modifier, Callback1 onDraw, ComposeContext composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two slots, 0xe for modifier and 0x70 for onDraw. When both are unchanged, the masked
        // value is 2 | 16 = 18.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(onDraw) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RememberCalls.spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DrawRestart(modifier, onDraw, changed, 1);
        }
    }

    /**
     * A column holding a colour plane, a hue slider with its value, an optional alpha slider with
     * a percentage, and a preset row with a swatch and a five-column grid. The HSV state is
     * remembered from the first color. Every control writes through onColorChange and that state,
     * and the controls receive the remembered finish lambda rather than onColorChangeFinished
     * itself.
     */
    public static final void colorPickerPanel(UiModifier modifier, long color, boolean showAlpha,
            Callback1 onColorChange, Callback0 onColorChangeFinished, ComposeContext composer, int changed,
            int defaults) {
        composer.startRestartGroup(475024301);
        // defaults bit 1 means no modifier was supplied. Its slot is then marked 6, and if the
        // body runs, EmptyModifier replaces it.
        int modifierDefault = defaults & 1;
        int dirty;
        UiModifier effectiveModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            effectiveModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            effectiveModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            effectiveModifier = modifier;
            dirty = changed;
        }
        // For color, showAlpha and both callbacks, a defaults bit only marks the slot as settled
        // (0x30, 0x180, 0xc00, 0x6000). The argument is still used as passed, so a caller that
        // sets those bits must still pass real values.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedBoolean(showAlpha) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onColorChange) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onColorChangeFinished) ? 16384 : 8192;
        }
        // 9362 is five slots each holding the unchanged value 2, and the mask 0xb6db covers
        // exactly those five slots.
        if ((dirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                effectiveModifier = baseModifier;
            }
            composer.startGroup(-492369756);
            Object hsvValue = composer.rememberedValue();
            RuntimeToken empty = ComposerConstants.EMPTY;
            RuntimeToken policy = RuntimeToken.structuralPolicy;
            // The HSV state is created once from the first color and is kept without keys. A
            // later, different color does not reset the plane and sliders, although it does
            // rebuild the finish lambda below, which receives the new color.
            if (hsvValue == empty) {
                hsvValue = RuntimeCalls.mutableStateOf(ValueHelpers.toHsv(color), policy);
                composer.updateRememberedValue(hsvValue);
            }
            composer.endGroup(false);
            MutableValue hsvState = (MutableValue) hsvValue;
            // colorKey wraps the long color so it can be compared as an object key.
            ColorValue colorKey = new ColorValue(color);
            composer.startGroup(1618982084);
            // Each changed call runs, because | does not short-circuit, so all three keys are
            // recorded for the next comparison.
            boolean finishChanged = composer.changed(hsvState) | composer.changed(colorKey)
                    | composer.changed(onColorChangeFinished);
            Object finishValue = composer.rememberedValue();
            if (finishChanged || finishValue == empty) {
                finishValue = new ColorFinishLambda(color, onColorChangeFinished, hsvState);
                composer.updateRememberedValue(finishValue);
            }
            composer.endGroup(false);
            Callback0 onFinished = (Callback0) finishValue;
            composer.startGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnPolicy.columnPolicy(Arrangements.top, Alignments.start, composer);
            composer.startGroup(-1323940314);
            LocalKey densityLocal = androidx.compose.ui.platform.d0_2.e;
            ScreenDensity density = (ScreenDensity) composer.consume(densityLocal);
            LocalKey directionLocal = androidx.compose.ui.platform.d0_2.k;
            Direction direction = (Direction) composer.consume(directionLocal);
            LocalKey configLocal = androidx.compose.ui.platform.d0_2.p;
            H0_2 viewConfiguration = (H0_2) composer.consume(configLocal);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeCallbacks.constructor;
            ContentLambda columnContent = ComposeWidgets.materializerOf(effectiveModifier);
            // validApplier is computed once and reused for every nested node, since all of them
            // are emitted through the same composer.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                RuntimeCalls.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            NodeSetter setMeasurePolicy = NodeCallbacks.setMeasurePolicy;
            RuntimeCalls.update(setMeasurePolicy, columnPolicy, composer);
            NodeSetter setDensity = NodeCallbacks.setDensity;
            RuntimeCalls.update(setDensity, density, composer);
            NodeSetter setLayoutDirection = NodeCallbacks.setLayoutDirection;
            RuntimeCalls.update(setLayoutDirection, direction, composer);
            NodeSetter setViewConfiguration = NodeCallbacks.setViewConfiguration;
            OutlinedSteps.materializeContent(0, columnContent,
                    OutlinedSteps.viewConfigSetter(composer, viewConfiguration, setViewConfiguration, composer),
                    composer, 2058660585);
            // A single spacing value of 16 is reused for the vertical gaps, the gaps beside the
            // sliders and the row padding.
            float spacing = 16;
            RememberCalls.spacer(composer, SizeModifiers.height(baseModifier, spacing));
            HsvColor currentHsv = (HsvColor) hsvState.getValue();
            composer.startGroup(511388516);
            boolean planeChanged = composer.changed(hsvState) | composer.changed(onColorChange);
            Object planeValue = composer.rememberedValue();
            if (planeChanged || planeValue == empty) {
                // The plane's change lambda is rebuilt when hsvState or onColorChange changes; the
                // hue and alpha lambdas below use the same two keys.
                planeValue = new ColorChangeLambda(onColorChange, 8, hsvState);
                composer.updateRememberedValue(planeValue);
            }
            composer.endGroup(false);
            ComposeWidgets.colorPlane(null, currentHsv, (Callback2) planeValue, onFinished, composer, 0, 1);
            RememberCalls.spacer(composer, SizeModifiers.height(baseModifier, spacing));
            CommonCalls.sectionLabel(Strings.string(2131820911, composer), composer, 0);
            UiModifier hueRowModifier = LayoutCalls.paddingSymmetric(baseModifier, spacing, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.centerVertically;
            composer.startGroup(693286680);
            StartArrangement start = Arrangements.start;
            LayoutPolicy hueRowPolicy = RowPolicy.rowPolicy(start, centerVertically, composer);
            composer.startGroup(-1323940314);
            ScreenDensity hueRowDensity = (ScreenDensity) composer.consume(densityLocal);
            Direction hueRowDirection = (Direction) composer.consume(directionLocal);
            H0_2 hueRowConfiguration = (H0_2) composer.consume(configLocal);
            ContentLambda hueRowContent = ComposeWidgets.materializerOf(hueRowModifier);
            if (!validApplier) {
                RuntimeCalls.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            RuntimeCalls.update(setMeasurePolicy, hueRowPolicy, composer);
            RuntimeCalls.update(setDensity, hueRowDensity, composer);
            RuntimeCalls.update(setLayoutDirection, hueRowDirection, composer);
            OutlinedSteps.materializeContent(0, hueRowContent,
                    OutlinedSteps.viewConfigSetter(composer, hueRowConfiguration, setViewConfiguration, composer),
                    composer, 2058660585);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The slider takes the row's remaining width through weight; the value text beside it
            // has a minimum width of 32.
            UiModifier hueSliderModifier = RowScopeImpl.weight(rowScope, baseModifier);
            float hue = ((HsvColor) hsvState.getValue()).hue;
            composer.startGroup(511388516);
            boolean hueChanged = composer.changed(hsvState) | composer.changed(onColorChange);
            Object hueValue = composer.rememberedValue();
            if (hueChanged || hueValue == empty) {
                hueValue = new ValueChangeLambdas(onColorChange, hsvState, 1);
                composer.updateRememberedValue(hueValue);
            }
            composer.endGroup(false);
            ControlWidgets.valueSlider(hue, hueSliderModifier, (Callback1) hueValue, onFinished, composer, 0, 0);
            RememberCalls.spacer(composer, SizeModifiers.width(baseModifier, spacing));
            // The hue text truncates toward zero, so a hue of 359.7 shows as 359.
            String hueText = String.valueOf((int) ((HsvColor) hsvState.getValue()).hue);
            float labelWidth = 32;
            UiModifier hueLabelModifier = SizeModifiers.widthMin(baseModifier, labelWidth, 0.0F, 2);
            LocalKey colorSchemeLocal = z_2.a;
            long textColor = ((androidx.compose.material3.x_2) composer.consume(colorSchemeLocal)).n();
            LocalKey typographyLocal = N1_2.a;
            K1_2.b(hueText, hueLabelModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((M1_2) composer.consume(typographyLocal)).n, composer, 48, 0, 65528);
            OutlinedCalls.endLayoutGroups(composer, false, true, false, false);
            RememberCalls.spacer(composer, SizeModifiers.height(baseModifier, spacing));
            // The alpha section sits in its own group, so toggling showAlpha inserts or removes it
            // without disturbing the slots of what follows.
            composer.startGroup(-828277312);
            if (showAlpha) {
                CommonCalls.sectionLabel(Strings.string(2131820936, composer), composer, 0);
                UiModifier alphaRowModifier = LayoutCalls.paddingSymmetric(baseModifier, spacing, 0.0F, 2);
                composer.startGroup(693286680);
                LayoutPolicy alphaRowPolicy = RowPolicy.rowPolicy(start, centerVertically, composer);
                composer.startGroup(-1323940314);
                ScreenDensity alphaRowDensity = (ScreenDensity) composer.consume(densityLocal);
                Direction alphaRowDirection = (Direction) composer.consume(directionLocal);
                H0_2 alphaRowConfiguration = (H0_2) composer.consume(configLocal);
                ContentLambda alphaRowContent = ComposeWidgets.materializerOf(alphaRowModifier);
                if (!validApplier) {
                    RuntimeCalls.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.nodeExpected = false;
                RuntimeCalls.update(setMeasurePolicy, alphaRowPolicy, composer);
                RuntimeCalls.update(setDensity, alphaRowDensity, composer);
                RuntimeCalls.update(setLayoutDirection, alphaRowDirection, composer);
                OutlinedSteps.materializeContent(0, alphaRowContent,
                        OutlinedSteps.viewConfigSetter(composer, alphaRowConfiguration, setViewConfiguration, composer),
                        composer, 2058660585);
                UiModifier alphaSliderModifier = RowScopeImpl.weight(rowScope, baseModifier);
                // The alpha slider receives the full current colour converted from HSV, not only
                // the alpha.
                long currentColor = Extensions.toColor((HsvColor) hsvState.getValue());
                composer.startGroup(511388516);
                boolean alphaChanged = composer.changed(hsvState) | composer.changed(onColorChange);
                Object alphaValue = composer.rememberedValue();
                if (alphaChanged || alphaValue == empty) {
                    alphaValue = new ValueChangeLambdas(onColorChange, hsvState, 2);
                    composer.updateRememberedValue(alphaValue);
                }
                composer.endGroup(false);
                AlphaSlider.slider(currentColor, alphaSliderModifier, (Callback1) alphaValue, onFinished, composer, 0, 0);
                RememberCalls.spacer(composer, SizeModifiers.width(baseModifier, spacing));
                // The percentage truncates alpha × 100: an alpha of 0.505 shows as 50%, and 1.0 as
                // 100%.
                K1_2.b(OutlinedCalls.appendNumberChar(new StringBuilder(),
                                (int) (((HsvColor) hsvState.getValue()).alpha * 100), '%'),
                        SizeModifiers.widthMin(baseModifier, labelWidth, 0.0F, 2),
                        ((androidx.compose.material3.x_2) composer.consume(colorSchemeLocal)).n(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((M1_2) composer.consume(typographyLocal)).n, composer, 48, 0, 65528);
                OutlinedCalls.endLayoutGroups(composer, false, true, false, false);
                RememberCalls.spacer(composer, SizeModifiers.height(baseModifier, spacing));
            }
            composer.endGroup(false);
            q0_2.c(LayoutCalls.paddingSymmetric(baseModifier, spacing, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
            composer.startGroup(1618982084);
            ValueState hsvValueState = hsvState;
            boolean pickChanged = composer.changed(hsvValueState) | composer.changed(onColorChange)
                    | composer.changed(onFinished);
            Object pickValue = composer.rememberedValue();
            if (pickChanged || pickValue == empty) {
                // onPresetPicked is built from onColorChange, the finish lambda and hsvState, and
                // is rebuilt when any of the three changes.
                pickValue = new GestureLambdas(onColorChange, onFinished, hsvValueState, 7);
                composer.updateRememberedValue(pickValue);
            }
            composer.endGroup(false);
            Callback1 onPresetPicked = (Callback1) pickValue;
            UiModifier presetRowModifier = LayoutCalls.paddingAll(baseModifier, spacing);
            composer.startGroup(693286680);
            LayoutPolicy presetRowPolicy = RowPolicy.rowPolicy(start, centerVertically, composer);
            composer.startGroup(-1323940314);
            ScreenDensity presetRowDensity = (ScreenDensity) composer.consume(densityLocal);
            Direction presetRowDirection = (Direction) composer.consume(directionLocal);
            H0_2 presetRowConfiguration = (H0_2) composer.consume(configLocal);
            ContentLambda presetRowContent = ComposeWidgets.materializerOf(presetRowModifier);
            if (!validApplier) {
                RuntimeCalls.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            RuntimeCalls.update(setMeasurePolicy, presetRowPolicy, composer);
            RuntimeCalls.update(setDensity, presetRowDensity, composer);
            RuntimeCalls.update(setLayoutDirection, presetRowDirection, composer);
            OutlinedSteps.materializeContent(0, presetRowContent,
                    OutlinedSteps.viewConfigSetter(composer, presetRowConfiguration, setViewConfiguration, composer),
                    composer, 2058660585);
            HsvColor presetHsv = (HsvColor) hsvValueState.getValue();
            composer.startGroup(1157296644);
            // previewState is recreated whenever the HSV value changes, seeded with that value as
            // a colour. The swatch shows it, and the grid's content lambda also receives it.
            boolean presetHsvChanged = composer.changed(presetHsv);
            Object previewValue = composer.rememberedValue();
            if (presetHsvChanged || previewValue == empty) {
                long previewColor = Extensions.toColor((HsvColor) hsvValueState.getValue());
                previewValue = RuntimeCalls.mutableStateOf(new ColorValue(previewColor), policy);
                composer.updateRememberedValue(previewValue);
            }
            composer.endGroup(false);
            MutableValue previewState = (MutableValue) previewValue;
            ComposeSupport.colorSwatch(((ColorValue) previewState.getValue()).value,
                    LayoutCalls.paddingSymmetric(baseModifier, 0.0F, 4, 1), 0L, composer, 48, 4);
            RememberCalls.spacer(composer, SizeModifiers.width(baseModifier, 24));
            SpacedBy presetSpacing = new SpacedBy(8);
            DualArrangement presetArrangement = Arrangements.spaced;
            // Preset grid with five fixed columns and spacing 8; its content lambda is rebuilt
            // when previewState or onPresetPicked changes.
            FixedCells cells = new FixedCells(5);
            composer.startGroup(511388516);
            boolean presetChanged = composer.changed(previewState) | composer.changed(onPresetPicked);
            Object presetValue = composer.rememberedValue();
            if (presetChanged || presetValue == empty) {
                presetValue = new ValueChangeLambdas(onPresetPicked, previewState, 3);
                composer.updateRememberedValue(presetValue);
            }
            composer.endGroup(false);
            GridCalls.lazyGrid(cells, null, null, null, false, presetSpacing, presetArrangement, null, false,
                    (Callback1) presetValue, composer, 1769472, 414);
            // The first closing ends the preset row, the second the outer column.
            OutlinedCalls.endLayoutGroups(composer, false, true, false, false);
            OutlinedCalls.endLayoutGroups(composer, false, true, false, false);
        }
        // The restart block receives effectiveModifier together with the incoming defaults mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ColorPickerRestart(effectiveModifier, color, showAlpha, onColorChange,
                    onColorChangeFinished, changed, defaults);
        }
    }

    /**
     * Resolves defaults, then remembers an overscroll effect, a nearest-range window, an item
     * provider, a semantics adapter, a placement animator and a measure policy. It then hands
     * them, with a chained modifier, to CommonCalls.lazyLayout. Most remembered objects are keyed
     * directly or indirectly on state, so passing a new state rebuilds nearly all of them.
     */
    public static final void lazyList(UiModifier modifier, ListScrollState state, ContentPadding contentPadding,
            boolean reverseLayout, boolean isVertical, FlingStrategy flingBehavior, boolean userScrollEnabled,
            int beyondBoundsItemCount, HorizontalAlign horizontalAlignment, VerticalArrangement verticalArrangement,
            VerticalAlign verticalAlignment, HorizontalArrangement horizontalArrangement, Callback1 content,
            ComposeContext composer, int changed, int changed1, int defaults) {
        // unchangedHigh and unchangedLow are the unchanged codes for the second and first slots of
        // changed1.
        int unchangedHigh = 16;
        composer.startRestartGroup(-662705657);
        int unchangedLow = 2;
        int dirty;
        // changed holds ten slots, modifier through verticalArrangement, and changed1 holds the
        // last three: verticalAlignment, horizontalArrangement and content. defaults has one bit
        // per parameter, from 0x1 to 0x1000.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedBoolean(reverseLayout) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedBoolean(isVertical) ? 16384 : 8192;
        }
        int flingBits;
        if ((defaults & 0x20) != 0) {
            flingBits = 196608;
            dirty |= flingBits;
        } else if ((0x70000 & changed) == 0) {
            flingBits = composer.changed(flingBehavior) ? 131072 : 65536;
            dirty |= flingBits;
        }
        int scrollEnabledBits;
        if ((defaults & 0x40) != 0) {
            scrollEnabledBits = 1572864;
            dirty |= scrollEnabledBits;
        } else if ((0x380000 & changed) == 0) {
            scrollEnabledBits = composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
            dirty |= scrollEnabledBits;
        }
        // For beyondBoundsItemCount and the four alignment and arrangement parameters, a defaults
        // bit also replaces the value further down: 0 for the count and null for the others.
        // Earlier defaults bits only mark their slots.
        int beyondBoundsDefault = defaults & 0x80;
        if (beyondBoundsDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changedInt(beyondBoundsItemCount) ? 8388608 : 4194304;
        }
        int horizontalAlignmentDefault = defaults & 0x100;
        if (horizontalAlignmentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        int verticalArrangementDefault = defaults & 0x200;
        if (verticalArrangementDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 536870912 : 268435456;
        }
        int verticalAlignmentDefault = 0x400 & defaults;
        int dirty1;
        if (verticalAlignmentDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.changed(verticalAlignment) ? 4 : unchangedLow);
        } else {
            dirty1 = changed1;
        }
        int horizontalArrangementDefault = 0x800 & defaults;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 32 : unchangedHigh;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changedInstance(content) ? 256 : 128;
        }
        HorizontalAlign resolvedHorizontalAlignment;
        VerticalArrangement resolvedVerticalArrangement;
        VerticalAlign resolvedVerticalAlignment;
        HorizontalArrangement resolvedHorizontalArrangement;
        // Skipping needs all ten slots of dirty at 2 (306783378) and all three of dirty1 at 2
        // (146). When the body skips, the values as passed go to the restart block unresolved.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedHorizontalAlignment = horizontalAlignment;
            resolvedVerticalArrangement = verticalArrangement;
            resolvedVerticalAlignment = verticalAlignment;
            resolvedHorizontalArrangement = horizontalArrangement;
        } else {
            if (beyondBoundsDefault != 0) {
                beyondBoundsItemCount = 0;
            }
            if (horizontalAlignmentDefault != 0) {
                resolvedHorizontalAlignment = null;
            } else {
                resolvedHorizontalAlignment = horizontalAlignment;
            }
            if (verticalArrangementDefault != 0) {
                resolvedVerticalArrangement = null;
            } else {
                resolvedVerticalArrangement = verticalArrangement;
            }
            if (verticalAlignmentDefault != 0) {
                resolvedVerticalAlignment = null;
            } else {
                resolvedVerticalAlignment = verticalAlignment;
            }
            if (horizontalArrangementDefault != 0) {
                resolvedHorizontalArrangement = null;
            } else {
                resolvedHorizontalArrangement = horizontalArrangement;
            }
            float defaultDistance = OverscrollMetrics.defaultDistance;
            composer.startGroup(246359280);
            Context context = (Context) composer.consume(androidx.compose.ui.platform.K_2.b);
            OverscrollConfig overscrollConfig = (OverscrollConfig) composer.consume(OverscrollLocals.localConfig);
            RuntimeToken empty = ComposerConstants.EMPTY;
            Overscroll overscrollEffect;
            // With an overscroll config in the locals, an edge-glow effect is remembered per
            // context and config; without one, the list uses NoOverscroll.
            if (overscrollConfig != null) {
                composer.startGroup(511388516);
                boolean overscrollChanged = composer.changed(context) | composer.changed(overscrollConfig);
                Object overscrollValue = composer.rememberedValue();
                if (overscrollChanged || overscrollValue == empty) {
                    overscrollValue = new EdgeGlowOverscroll(context, overscrollConfig);
                    composer.updateRememberedValue(overscrollValue);
                }
                composer.endGroup(false);
                overscrollEffect = (Overscroll) overscrollValue;
            } else {
                overscrollEffect = NoOverscroll.INSTANCE;
            }
            composer.endGroup(false);
            composer.startGroup(-1194097273);
            // rememberUpdated keeps the latest content lambda in state, so the item provider built
            // below reads new content without being rebuilt.
            MutableValue latestContent = RuntimeCalls.rememberUpdated(content, composer);
            composer.startGroup(1157296644);
            boolean stateChanged = composer.changed(state);
            Object indexValue = composer.rememberedValue();
            if (stateChanged || indexValue == empty) {
                indexValue = new StateLambdas(3, state);
                composer.updateRememberedValue(indexValue);
            }
            composer.endGroup(false);
            Callback0 firstVisibleItemIndex = (Callback0) indexValue;
            NearestRangeLambda slidingWindowSize = NearestRangeLambda.slidingWindowSize;
            NearestRangeLambda extraItemCount = NearestRangeLambda.extraItemCount;
            composer.startGroup(-870715801);
            composer.startGroup(1618982084);
            boolean rangeInputsChanged = composer.changed(firstVisibleItemIndex) | composer.changed(slidingWindowSize)
                    | composer.changed(extraItemCount);
            Object rangeValue = composer.rememberedValue();
            RuntimeToken policy = RuntimeToken.structuralPolicy;
            // The first window is built around the first visible index. The index is rounded down
            // to a multiple of 30, and the range runs from 100 below it (never under 0) to 130
            // above it, end exclusive. Index 75 gives 60 and the range 0 until 190; index 250
            // gives 240 and 140 until 370.
            if (rangeInputsChanged || rangeValue == empty) {
                // The index is read inside a non-observable snapshot, so this read does not
                // subscribe the composition. The finally blocks restore the previous snapshot and
                // dispose this one even if the read throws.
                SnapshotFrame snapshot = Snapshots.createNonObservable((SnapshotFrame) Snapshots.current.get(), null, false);
                try {
                    SnapshotFrame previous = snapshot.enter();
                    try {
                        int windowStart = ((Number) firstVisibleItemIndex.call()).intValue() / 30 * 30;
                        rangeValue = RuntimeCalls.mutableStateOf(
                                RangeCalls.until(Math.max(windowStart - 100, 0), windowStart + 130), policy);
                    } finally {
                        SnapshotFrame.leave(previous);
                    }
                } finally {
                    snapshot.dispose();
                }
                composer.updateRememberedValue(rangeValue);
            }
            composer.endGroup(false);
            Object[] rangeKeys = new Object[4];
            rangeKeys[0] = firstVisibleItemIndex;
            rangeKeys[1] = slidingWindowSize;
            rangeKeys[2] = extraItemCount;
            MutableValue nearestRange = (MutableValue) rangeValue;
            rangeKeys[3] = nearestRange;
            composer.startGroup(-568225417);
            boolean rangeKeysChanged = false;
            // All four keys are compared with a non-short-circuit |. The effect is launched keyed
            // on nearestRange, whose identity changes only when state gives a new index lambda, so
            // the effect keeps running while the same state is used.
            for (int i = 0; i < 4; i++) {
                rangeKeysChanged |= composer.changed(rangeKeys[i]);
            }
            Object rangeEffect = composer.rememberedValue();
            if (rangeKeysChanged || rangeEffect == empty) {
                rangeEffect = new NearestRangeEffect(firstVisibleItemIndex, slidingWindowSize, extraItemCount,
                        nearestRange, null);
                composer.updateRememberedValue(rangeEffect);
            }
            composer.endGroup(false);
            RuntimeCalls.launchedEffect((Callback2) rangeEffect, nearestRange, composer);
            composer.endGroup(false);
            composer.startGroup(511388516);
            boolean providerChanged = composer.changed(nearestRange) | composer.changed(state);
            Object providerValue = composer.rememberedValue();
            // Two index states start at Integer.MAX_VALUE, and a derived state builds the provider
            // from the latest content, the range and the list state. It is rebuilt only when
            // nearestRange or state changes, and nearestRange itself changes only with state.
            if (providerChanged || providerValue == empty) {
                IndexStates indexStates = new IndexStates();
                Integer maxValue = Integer.MAX_VALUE;
                indexStates.first = RuntimeCalls.mutableStateOf(maxValue, policy);
                indexStates.second = RuntimeCalls.mutableStateOf(maxValue, policy);
                DerivedValue derivedProvider = RuntimeCalls.derivedStateOf(
                        new ItemProviderFactory(latestContent, nearestRange, indexStates, state, 0));
                providerValue = new ListItemProvider(derivedProvider);
                composer.updateRememberedValue(providerValue);
            }
            composer.endGroup(false);
            ListItemProvider itemProvider = (ListItemProvider) providerValue;
            composer.endGroup(false);
            composer.startGroup(2120963649);
            // Boxing isVertical lets it act as an object key next to state.
            Boolean semanticVerticalKey = isVertical;
            composer.startGroup(511388516);
            boolean semanticStateChanged = composer.changed(state);
            boolean semanticKeysChanged = composer.changed(semanticVerticalKey) | semanticStateChanged;
            Object semanticStateValue = composer.rememberedValue();
            if (semanticKeysChanged || semanticStateValue == empty) {
                semanticStateValue = new SemanticsStateAdapter(state, isVertical);
                composer.updateRememberedValue(semanticStateValue);
            }
            composer.endGroup(false);
            SemanticsStateAdapter semanticState = (SemanticsStateAdapter) semanticStateValue;
            composer.endGroup(false);
            composer.startGroup(-492369756);
            Object boundsInfoValue = composer.rememberedValue();
            // BeyondBoundsInfo is remembered once, without keys, and shared by the measure policy
            // and the beyond-bounds modifier.
            if (boundsInfoValue == empty) {
                boundsInfoValue = new BeyondBoundsInfo();
                composer.updateRememberedValue(boundsInfoValue);
            }
            composer.endGroup(false);
            BeyondBoundsInfo beyondBoundsInfo = (BeyondBoundsInfo) boundsInfoValue;
            Object rememberedScope = OutlinedSteps.startGroupsRemembered(773894976, -492369756, composer);
            // A coroutine scope tied to this composition is remembered once, and the placement
            // animator is built on it.
            Object scopeValue = rememberedScope == empty
                    ? OutlinedSteps.rememberScope(RuntimeCalls.compositionScope(composer), composer)
                    : rememberedScope;
            composer.endGroup(false);
            CoroutineContextScope coroutineScope = ((ScopeHolder) scopeValue).scope;
            composer.endGroup(false);
            Boolean animatorVerticalKey = isVertical;
            composer.startGroup(511388516);
            boolean animatorStateChanged = composer.changed(state);
            boolean animatorKeysChanged = composer.changed(animatorVerticalKey) | animatorStateChanged;
            Object animatorValue = composer.rememberedValue();
            if (animatorKeysChanged || animatorValue == empty) {
                animatorValue = new PlacementAnimator(coroutineScope, isVertical);
                composer.updateRememberedValue(animatorValue);
            }
            composer.endGroup(false);
            Object[] measureKeys = new Object[10];
            measureKeys[0] = state;
            PlacementAnimator placementAnimator = (PlacementAnimator) animatorValue;
            // This runs on every composition, writing the current animator into the list state so
            // the state holds the same animator that the measure policy is keyed on.
            state.placementAnimator.setValue(placementAnimator);
            composer.startGroup(-53684799);
            Boolean reverseKey = reverseLayout;
            Boolean verticalKey = isVertical;
            // The state slot of dirty is passed as observeItemCount's second slot, which matches
            // its parameter order; the first slot is left 0, so itemProvider is compared there.
            int stateBits = dirty & 0x70;
            measureKeys[1] = beyondBoundsInfo;
            measureKeys[2] = contentPadding;
            measureKeys[3] = reverseKey;
            measureKeys[4] = verticalKey;
            measureKeys[5] = resolvedHorizontalAlignment;
            measureKeys[6] = resolvedVerticalAlignment;
            measureKeys[7] = resolvedHorizontalArrangement;
            measureKeys[8] = resolvedVerticalArrangement;
            measureKeys[9] = placementAnimator;
            composer.startGroup(-568225417);
            boolean measureKeysChanged = false;
            // The measure policy is keyed on ten values. beyondBoundsItemCount and itemProvider
            // are captured but are not keys: itemProvider changes only with state, which is a key,
            // while a different beyondBoundsItemCount on its own keeps the old policy.
            for (int i = 0; i < 10; i++) {
                measureKeysChanged |= composer.changed(measureKeys[i]);
            }
            Object measureValue = composer.rememberedValue();
            if (measureKeysChanged || measureValue == empty) {
                measureValue = new ListMeasureLambda(isVertical, contentPadding, reverseLayout, state, itemProvider,
                        resolvedVerticalArrangement, resolvedHorizontalArrangement, placementAnimator,
                        beyondBoundsInfo, beyondBoundsItemCount, resolvedHorizontalAlignment,
                        resolvedVerticalAlignment, 0);
                composer.updateRememberedValue(measureValue);
            }
            composer.endGroup(false);
            Callback2 measurePolicy = (Callback2) measureValue;
            composer.endGroup(false);
            observeItemCount(itemProvider, state, composer, stateBits);
            Axis vertical = Axis.Vertical;
            Axis orientation;
            if (isVertical) {
                orientation = vertical;
            } else {
                orientation = Axis.Horizontal;
            }
            // Modifier order: the caller's modifier, the state's remeasurement and await-layout
            // modifiers, semantics, scroll clipping, beyond-bounds handling, the overscroll
            // effect, and finally the scrollable behaviour.
            UiModifier stateModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier);
            composer.startGroup(423665495);
            composer.startGroup(773894976);
            composer.startGroup(-492369756);
            Object rememberedSemanticsScope = composer.rememberedValue();
            Object semanticsScopeValue = rememberedSemanticsScope == empty
                    ? OutlinedSteps.rememberScope(RuntimeCalls.compositionScope(composer), composer)
                    : rememberedSemanticsScope;
            composer.endGroup(false);
            CoroutineContextScope semanticsScope = ((ScopeHolder) semanticsScopeValue).scope;
            composer.endGroup(false);
            Object[] semanticsKeys = {itemProvider, semanticState, orientation, userScrollEnabled};
            composer.startGroup(-568225417);
            boolean semanticsKeysChanged = false;
            for (int i = 0; i < 4; i++) {
                semanticsKeysChanged |= composer.changed(semanticsKeys[i]);
            }
            Object semanticsValue = composer.rememberedValue();
            // Semantics are rebuilt when the provider, the adapter, the orientation or
            // userScrollEnabled changes. With scrolling disabled, both scroll actions are null.
            // The collection info reports one column or one row, with -1 as the count along the
            // scroll axis.
            if (semanticsKeysChanged || semanticsValue == empty) {
                boolean verticalOrientation;
                if (orientation == vertical) {
                    verticalOrientation = true;
                } else {
                    verticalOrientation = false;
                }
                ItemProviderLambdas indexForKey = new ItemProviderLambdas(5, itemProvider);
                AxisRange axisRange = new AxisRange(new StateLambdas(4, semanticState),
                        new BoundLambda(semanticState, 1, itemProvider), reverseLayout);
                ScrollByLambda scrollBy = userScrollEnabled
                        ? new ScrollByLambda(verticalOrientation, semanticsScope, semanticState, 0)
                        : null;
                GestureLambdas scrollToIndex = userScrollEnabled
                        ? new GestureLambdas(itemProvider, semanticsScope, semanticState, 1)
                        : null;
                CollectionSize collectionInfo = semanticState.isVertical
                        ? new CollectionSize(-1, 1)
                        : new CollectionSize(1, -1);
                semanticsValue = ComposeSupport.semantics(EmptyModifier.INSTANCE, false,
                        new SemanticsLambda(indexForKey, verticalOrientation, axisRange, scrollBy, scrollToIndex,
                                collectionInfo, 0));
                composer.updateRememberedValue(semanticsValue);
            }
            composer.endGroup(false);
            UiModifier semanticsModifier = stateModifier.then((UiModifier) semanticsValue);
            composer.endGroup(false);
            UiModifier clippedModifier = ScrollClip.clipScrollable(semanticsModifier, orientation);
            composer.startGroup(607796472);
            Direction layoutDirection = (Direction) composer.consume(androidx.compose.ui.platform.d0_2.k);
            composer.startGroup(1157296644);
            boolean boundsStateChanged = composer.changed(state);
            Object boundsStateValue = composer.rememberedValue();
            if (boundsStateChanged || boundsStateValue == empty) {
                boundsStateValue = new BeyondBoundsState(state);
                composer.updateRememberedValue(boundsStateValue);
            }
            composer.endGroup(false);
            Object[] boundsKeys = new Object[5];
            BeyondBoundsState beyondBoundsState = (BeyondBoundsState) boundsStateValue;
            boundsKeys[0] = beyondBoundsState;
            boundsKeys[1] = beyondBoundsInfo;
            boundsKeys[2] = reverseLayout;
            boundsKeys[3] = layoutDirection;
            boundsKeys[4] = orientation;
            composer.startGroup(-568225417);
            boolean boundsKeysChanged = false;
            for (int i = 0; i < 5; i++) {
                boundsKeysChanged |= composer.changed(boundsKeys[i]);
            }
            Object boundsValue = composer.rememberedValue();
            if (boundsKeysChanged || boundsValue == empty) {
                BeyondBoundsModifier boundsModifier = new BeyondBoundsModifier(beyondBoundsState, beyondBoundsInfo,
                        reverseLayout, layoutDirection, orientation);
                composer.updateRememberedValue(boundsModifier);
                boundsValue = boundsModifier;
            }
            composer.endGroup(false);
            UiModifier boundsAwareModifier = clippedModifier.then((UiModifier) boundsValue);
            composer.endGroup(false);
            UiModifier overscrollModifier = boundsAwareModifier.then(overscrollEffect.effectModifier());
            Direction scrollDirection = (Direction) composer.consume(androidx.compose.ui.platform.d0_2.k);
            // In RTL with a horizontal orientation, reverseLayout is used as it is; every other
            // case inverts it. A vertical list that is not reversed gets true, and a horizontal,
            // non-reversed list in RTL gets false.
            boolean reverseDirection = scrollDirection == Direction.Rtl && orientation != vertical
                    ? reverseLayout
                    : !reverseLayout;
            ScrollConfig defaultConfig = ScrollDefaults.config;
            // lazyLayout receives the provider, the finished modifier with the scrollable attached
            // through composed, the state's prefetch state and the measure policy.
            CommonCalls.lazyLayout(itemProvider,
                    ModifierFactory.composed(overscrollModifier, o_2.v0,
                            new ScrollableFactory(orientation, state, reverseDirection, state.internalInteractionSource,
                                    flingBehavior, overscrollEffect, userScrollEnabled, 0)),
                    state.prefetchState, measurePolicy, composer, 0, 0);
        }
        // The restart block receives the resolved alignments and arrangements together with the
        // incoming masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListRestartLambda(modifier, state, contentPadding, reverseLayout, isVertical,
                    flingBehavior, userScrollEnabled, beyondBoundsItemCount, resolvedHorizontalAlignment,
                    resolvedVerticalArrangement, resolvedVerticalAlignment, resolvedHorizontalArrangement, content,
                    changed, changed1, defaults, 0);
        }
    }

    /**
     * Wraps content so that saveable state registered inside it goes to a holder. The holder
     * itself is restored through rememberSaveable against the outer registry and is then provided
     * as the registry local for content, and it is rebuilt when the outer registry changes.
     */
    public static final void saveableStateProvider(Callback3 content, ComposeContext composer, int changed) {
        composer.startRestartGroup(2129406794);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The only slot is content's, and the body skips when that slot reads unchanged.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue[] providedValues = new ProvidedValue[1];
            Object[] inputs = new Object[1];
            ProvidableLocal registryLocal = SaveableLocals.registryLocal;
            SaveableRegistry registry = (SaveableRegistry) composer.consume(registryLocal);
            inputs[0] = registry;
            SaverLambdas saveLambda = SaverLambdas.saveLambda;
            SaveableLambda restoreLambda = new SaveableLambda(registry, 1);
            SaverPair autoSaver = AutoSavers.autoSaver;
            // restoreLambda and the holder factory both receive the outer registry.
            SaveableHolder holder = (SaveableHolder) RememberCalls.rememberSaveable(inputs,
                    new SaverPair(saveLambda, restoreLambda), new SaveableHolderFactory(registry, 0), composer, 4);
            providedValues[0] = registryLocal.provides(holder);
            // Content runs inside provideLocals, so everything beneath it sees the holder instead
            // of the outer registry; dirty travels along in SharedLambdas.
            RuntimeCalls.provideLocals(providedValues,
                    ComposableLambdas.composable(composer, -2046676982, new SharedLambdas(holder, content, dirty, 2)),
                    composer, 56);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HolderRestartLambda(content, changed, 0);
        }
    }

    /**
     * Called by lazyList on each of its compositions. When not skipped and the provider has at
     * least one item, it asks the state to correct its scroll position if the first item moved;
     * with no items, nothing is adjusted.
     */
    public static final void observeItemCount(ItemProvider itemProvider, ListScrollState state,
            ComposeContext composer, int changed) {
        composer.startRestartGroup(-447893452);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots are 0xe for itemProvider and 0x70 for state, and 18 means both are unchanged.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(state) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (itemProvider.getItemCount() > 0) {
            state.updateScrollPositionIfTheFirstItemWasMoved(itemProvider);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SharedLambdas(itemProvider, state, changed, 1);
        }
    }

    /**
     * A row for one timer choice, highlighted and given a check mark when it equals currentTimer.
     * Clicks go through a remembered lambda built from onClick and timer.
     */
    public static final void timerOption(TimerOption timer, TimerOption currentTimer, Callback1 onClick,
            ComposeContext composer, int changed) {
        composer.startRestartGroup(644574521);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(timer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(currentTimer) ? 32 : 16;
        }
        if ((((changed & 0x380) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x2db) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Objects.equals lets a null timer match a null currentTimer.
            boolean selected = Objects.equals(timer, currentTimer);
            composer.startGroup(583868374);
            UiModifier modifier = EmptyModifier.INSTANCE;
            // Only the selected row gets a rectangular background, in a colour from the colour
            // scheme local; other rows use the bare modifier.
            UiModifier itemModifier = selected
                    ? CommonCalls.background(modifier,
                            ((androidx.compose.material3.x_2) composer.consume(z_2.a)).y(), ColorSupport.rectangleShape)
                    : modifier;
            composer.endGroup(false);
            ContentLambda headline = ComposableLambdas.composable(composer, -652423319, new TimerLabel(timer, 0));
            composer.startGroup(511388516);
            // The click lambda is keyed on both onClick and timer, so a row reused for a different
            // timer gets a new lambda.
            boolean clickChanged = composer.changed(onClick) | composer.changed(timer);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == ComposerConstants.EMPTY) {
                clickValue = new BoundLambda(onClick, 5, timer);
                composer.updateRememberedValue(clickValue);
            }
            composer.endGroup(false);
            // The call receives TimerLabel lambdas for the same timer with selectors 0 and 1, the
            // CheckMark lambda built with selected, the click lambda and the row modifier.
            q0_2.e(headline, (Callback0) clickValue, itemModifier,
                    ComposableLambdas.composable(composer, 110309190, new CheckMark(1, selected)),
                    ComposableLambdas.composable(composer, 1796209125, new TimerLabel(timer, 1)), false, null, null,
                    null, composer, 27654, 480);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionRestartLambda(timer, currentTimer, onClick, changed, 5);
        }
    }

    /**
     * A square card: sized from the asset type, clipped to a shape from the shapes local,
     * clickable, with a centred add icon over a label. It skips when neither the asset type nor
     * the callback has changed.
     */
    public static final void moreAssetsCard(AssetType assetType, Callback0 onClick, ComposeContext composer,
            int changed) {
        composer.startRestartGroup(523573505);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(assetType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The size table is the same one assetRow uses for row heights: ordinal 6 gives 216
            // and ordinal 4 gives 80.
            int ordinal = assetType.ordinal();
            int cardSize;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 || ordinal == 3) {
                        cardSize = 96;
                    } else if (ordinal != 6) {
                        switch (ordinal) {
                            case 8:
                            case 9:
                            case 10:
                                cardSize = 96;
                                break;
                            default:
                                cardSize = 80;
                                break;
                        }
                    } else {
                        cardSize = 216;
                    }
                } else {
                    cardSize = 216;
                }
            } else {
                cardSize = 96;
            }
            // Size first, then clip, then clickable below, so the clickable area lies inside the
            // sized, clipped box.
            UiModifier clippedModifier = DecorCalls.clip(SizeModifiers.size(modifier, cardSize),
                    ((N0_2) composer.consume(O0_2.a)).c);
            // The click wrapper is rebuilt only when onClick changes.
            composer.startGroup(1157296644);
            boolean clickChanged = composer.changed(onClick);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == ComposerConstants.EMPTY) {
                clickValue = new ActionLambdas(onClick, 11);
                composer.updateRememberedValue(clickValue);
            }
            composer.endGroup(false);
            UiModifier clickableModifier = Extensions.clickable(clippedModifier, (Callback0) clickValue);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            DualArrangement center = Arrangements.center;
            composer.startGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnPolicy.columnPolicy(center, centerHorizontally, composer);
            composer.startGroup(-1323940314);
            ScreenDensity density = (ScreenDensity) composer.consume(androidx.compose.ui.platform.d0_2.e);
            Direction direction = (Direction) composer.consume(androidx.compose.ui.platform.d0_2.k);
            H0_2 viewConfiguration = (H0_2) composer.consume(androidx.compose.ui.platform.d0_2.p);
            UiNode.companion.getClass();
            NodeFactory constructor = NodeCallbacks.constructor;
            ContentLambda columnContent = ComposeWidgets.materializerOf(clickableModifier);
            if (!(composer.applier instanceof Applier)) {
                RuntimeCalls.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            RuntimeCalls.update(NodeCallbacks.setMeasurePolicy, columnPolicy, composer);
            RuntimeCalls.update(NodeCallbacks.setDensity, density, composer);
            RuntimeCalls.update(NodeCallbacks.setLayoutDirection, direction, composer);
            // Here the materializer is invoked directly, so the content group with key 2058660585
            // is opened on the next line.
            columnContent.invoke(
                    OutlinedSteps.viewConfigSetter(composer, viewConfiguration, NodeCallbacks.setViewConfiguration, composer),
                    composer, 0);
            composer.startGroup(2058660585);
            // The icon gets a circular border 1 wide in a colour-scheme colour, followed by 12 of
            // padding inside the ring.
            androidx.compose.material3.Z_2.b(IconVectors.addIcon(), null,
                    LayoutCalls.paddingAll(DecorCalls.border(modifier,
                            CornerTreatment.borderStroke(1,
                                    ((androidx.compose.material3.x_2) composer.consume(z_2.a)).r()),
                            RoundShapes.circle), 12),
                    0L, composer, 48, 8);
            K1_2.b(Strings.string(2131820960, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((M1_2) composer.consume(N1_2.a)).m, composer, 0, 0, 65534);
            // Closes the content group, the node, the locals group and the column group.
            OutlinedCalls.endLayoutGroups(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SharedLambdas(assetType, onClick, changed, 14);
        }
    }

    /**
     * Logs at fine level: the queue name, the message left-aligned and padded to 22 characters, a
     * colon, and the task name. Queue Q1, message run and task T give "Q1 run" followed by 19
     * spaces and then ": T". The text is built before the log call, even when fine messages are
     * filtered out.
     */
    public static final void logTask(ScheduledTask task, TaskLine queue, String message) {
        TaskScheduler.companion.getClass();
        TaskScheduler.logger.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1))
                + ": " + task.name);
    }

    /**
     * Writes two lowercase hex digits per byte, with negative bytes shown as their unsigned value:
     * {10, -1} gives "0aff", and an empty array gives "". The capacity is exact at two characters
     * per byte.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }

    /**
     * A press began in this change: not pressed before, pressed now, and not consumed.
     */
    public static final boolean changedToDown(PointerChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    /**
     * The same press test, regardless of consumption.
     */
    public static final boolean changedToDownIgnoreConsumed(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * A release: pressed before, not pressed now, and not consumed.
     */
    public static final boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /**
     * The same release test, regardless of consumption.
     */
    public static final boolean changedToUpIgnoreConsumed(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * int[] values are widened into a new long[]; a long[] is returned as the very same array
     * without copying; any other value gives null.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    /**
     * Copies the first min(newLength, length) values into a new array of newLength and zero-fills
     * the rest: [1,2,3] with 5 gives [1,2,3,0,0], and with 2 gives [1,2]. A negative newLength
     * throws IllegalArgumentException.
     */
    public static float[] copyOf(float[] original, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = original.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int copyLength = Math.min(newLength, length);
        float[] result = new float[newLength];
        System.arraycopy(original, 0, result, 0, copyLength);
        return result;
    }

    /**
     * Family 1 gives cut corners; 0 and every other value give rounded corners built with 0.
     */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        if (cornerFamily != 0) {
            if (cornerFamily != 1) {
                return new RoundedCorners(0);
            }
            return new CutCorners();
        }
        return new RoundedCorners(0);
    }

    // Splits SVG path data into commands, each holding its letter and numeric parameters.
    public static PathCommand[] parsePathData(String pathData) {
        // Null path data gives null rather than an empty array.
        if (pathData == null) {
            return null;
        }
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        // Each segment runs from one letter to the next. (c - 90) * (c - 65) <= 0 holds for 'A' to
        // 'Z', and the second product for 'a' to 'z'; e and E are excluded because they mark
        // exponents inside numbers. The first character is taken as the start of the first
        // segment.
        for (end = 1; end < pathData.length(); end++) {
            for (; end < pathData.length(); end++) {
                char current = pathData.charAt(end);
                if (((current - 90) * (current - 65) <= 0 || (current - 122) * (current - 97) <= 0) && current != 'e'
                        && current != 'E') {
                    break;
                }
            }
            String command = pathData.substring(start, end).trim();
            if (command.length() > 0) {
                float[] values;
                // z and Z take no numbers; every other command's numbers are read from the text
                // after its letter.
                if (command.charAt(0) != 'z' && command.charAt(0) != 'Z') {
                    try {
                        // results is sized to the command's length, an upper bound on how many
                        // numbers it can hold, and copyOf trims it to resultCount.
                        float[] results = new float[command.length()];
                        int count = command.length();
                        int resultCount = 0;
                        int numberStart = 1;
                        while (numberStart < count) {
                            int afterExponent = 0;
                            int seenDot = 0;
                            int endOfNumber = 0;
                            int nextStartsHere = 0;
                            int numberEnd;
                            // A number ends at a space or comma, at a minus that is neither its
                            // first character nor just after an exponent letter, or at a second
                            // dot. In the last two cases the next number starts at that character
                            // instead of after it. So "M10-20.5.5" yields 10, -20.5 and .5, and
                            // "L1e-5,2" yields 1e-5 and 2.
                            for (numberEnd = numberStart; numberEnd < command.length(); numberEnd++) {
                                char current = command.charAt(numberEnd);
                                if (current != ' ') {
                                    if (current != 'E' && current != 'e') {
                                        switch (current) {
                                            case ',':
                                                afterExponent = 0;
                                                endOfNumber = 1;
                                                break;
                                            case '-':
                                                if (numberEnd != numberStart && afterExponent == 0) {
                                                    afterExponent = 0;
                                                    endOfNumber = 1;
                                                    nextStartsHere = 1;
                                                    break;
                                                }
                                                afterExponent = 0;
                                                break;
                                            case '.':
                                                if (seenDot == 0) {
                                                    afterExponent = 0;
                                                    seenDot = 1;
                                                    break;
                                                }
                                                afterExponent = 0;
                                                endOfNumber = 1;
                                                nextStartsHere = 1;
                                                break;
                                            default:
                                                afterExponent = 0;
                                                break;
                                        }
                                    } else {
                                        afterExponent = 1;
                                    }
                                } else {
                                    afterExponent = 0;
                                    endOfNumber = 1;
                                }
                                if (endOfNumber != 0) {
                                    break;
                                }
                            }
                            // Empty runs, such as between a comma and a following space, add
                            // nothing.
                            if (numberStart < numberEnd) {
                                results[resultCount] = Float.parseFloat(command.substring(numberStart, numberEnd));
                                resultCount++;
                            }
                            if (nextStartsHere != 0) {
                                numberStart = numberEnd;
                            } else {
                                numberStart = numberEnd + 1;
                            }
                        }
                        values = copyOf(results, resultCount);
                    } catch (NumberFormatException e) {
                        // A malformed number is reported with the whole command in the message.
                        throw new RuntimeException(OutlinedSteps.concat3("error in parsing \"", command, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                char type = command.charAt(0);
                PathCommand node = new PathCommand();
                node.type = type;
                node.params = values;
                list.add(node);
            }
            start = end;
        }
        // The outer loop exits without handling a one-letter command at the very end. In "M0 0L1
        // 1Z" the Z is the last character, so it is added here with no parameters.
        if (end - start == 1 && start < pathData.length()) {
            char type = pathData.charAt(start);
            float[] values = new float[0];
            PathCommand node = new PathCommand();
            node.type = type;
            node.params = values;
            list.add(node);
        }
        return (PathCommand[]) list.toArray(new PathCommand[list.size()]);
    }

    /**
     * Parses the data, then applies every command to a new Path. Null data returns null. An error
     * while applying the commands is rethrown with the full path data in its message, while parse
     * errors from parsePathData are not caught here and keep their own message.
     */
    public static Path createPathFromPathData(String pathData) {
        Path path = new Path();
        PathCommand[] nodes = parsePathData(pathData);
        if (nodes != null) {
            try {
                PathCommand.applyAll(nodes, path);
                return path;
            } catch (RuntimeException e) {
                throw new RuntimeException(Concat.of("Error in parsing ", pathData), e);
            }
        }
        return null;
    }

    public static final boolean intEquals(int first, int second) {
        return first == second;
    }

    // Formats nanoseconds rounded to s, ms or µs, right-aligned to six characters.
    public static final String formatDuration(long nanos) {
        // Rounds half away from zero by adding half a unit, or subtracting it for negatives,
        // before integer division. The thresholds 999500 and 999500000 push values that would
        // round to 1000 into the next unit: 999499 ns gives "999 µs", 999500 ns gives "  1 ms",
        // -1500 ns gives " -2 µs", and 0 gives "  0 µs". Every unit is three characters wide, " s
        // " included.
        return String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L
                ? SharedOutlines.appendValue(new StringBuilder(), (nanos - 500000000) / 1000000000, " s ")
                : nanos <= -999500L ? SharedOutlines.appendValue(new StringBuilder(), (nanos - 500000) / 1000000, " ms")
                : nanos <= 0L ? SharedOutlines.appendValue(new StringBuilder(), (nanos - 500) / 1000, " \u00b5s")
                : nanos < 999500L ? SharedOutlines.appendValue(new StringBuilder(), (nanos + 500) / 1000, " \u00b5s")
                : nanos < 999500000L ? SharedOutlines.appendValue(new StringBuilder(), (nanos + 500000) / 1000000, " ms")
                : SharedOutlines.appendValue(new StringBuilder(), (nanos + 500000000) / 1000000000, " s ")}, 1));
    }

    /**
     * Converts a sample count to nanoseconds: 44100 samples at 44100 give 1000000000. The product
     * is formed before dividing, so it stays exact only while sampleCount × 1e9 fits in a long,
     * which means below about 9.2 billion samples; the division truncates.
     */
    public static long sampleCountToDurationNs(long sampleCount, int sampleRate) {
        long rate = sampleRate;
        CommonCalls.checkArgument("sampleRate must be greater than 0.", rate > 0L);
        return TimeUnit.SECONDS.toNanos(1L) * sampleCount / rate;
    }

    /**
     * data.getClass() fails at once on a null data buffer. The buffer must then sit at position 0
     * and be backed by an array at offset 0 before the subclass's decodeData receives it.
     */
    public MetadataResult decode(MetadataBuffer buffer) {
        ByteBuffer data = buffer.data;
        data.getClass();
        Checks.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decodeData(buffer, data);
    }

    /**
     * Subclasses decode here; decode has already checked the buffer's position and backing array.
     */
    public abstract MetadataResult decodeData(MetadataBuffer buffer, ByteBuffer data);

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) and satisfy Java's
        // flow rules.
        throw (T) thrown;
    }
}
