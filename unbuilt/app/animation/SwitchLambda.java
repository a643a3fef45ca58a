/*
 * Packs many unrelated one-argument callbacks into one class: kind picks a branch of invoke, and
 * that branch casts the argument and the three captured objects to its own types. A wrongly typed
 * object therefore fails with ClassCastException only when invoke runs. Branches cover scroll
 * requests, index checks, DisposableEffect bodies, layout placement, selection drawing, text
 * edits, editor events, a clip split at the playhead, a navigation graph and a Uri result. The
 * two-argument constructor fixes kind at 6, while the four-argument one takes every field; fields
 * are final, so all effects go through the captured objects.
 */
package app.animation;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import app.library.ui.LibraryCategory;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.ExportVideoCoroutine;
import app.engine.nativecalls.ReleaseSuspendLambda;
import app.engine.nativecalls.SetTrimOffsetCoroutine;
import app.catalog.ApparelUiRoute;
import catalog.CatalogDeps;
import catalog.CatalogHost;
import catalog.CatalogPageLambda;
import app.catalog.CatalogRoute;
import catalog.ColorUiRoute;
import app.catalog.DesignUiRoute;
import catalog.SceneStore;
import catalog.ShapeUiRoute;
import catalog.TypographyUiRoute;
import app.clip.Clip;
import clip.ClipType;
import app.state2.StateSource;
import app.editor.state.EditorViewModel;
import app.editor.state.ExpandSheetContinuation;
import app.editor.state.LaunchContractResultEvent;
import app.editor.state.OnEnterPagesMode;
import app.asset.Engine;
import library.LibraryState;
import app.editor.flow.ScenePickerLambda;
import app.bringintoview.ComposeLambda;
import app.ui.events.OnSearchTextChange;
import app.asset.loader.ComposableHost;
import app.asset.loader.FloatHolder;
import app.canvas.toolbar.StateDelegate;
import app.timeline.TimelineDefaults;
import toolbar.ToolbarStateAccess;
import app.upload.result.UploadSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ly.img.editor.catalog.CatalogActivity;
import ly.img.engine.ExportVideoProgress;

/**
 * One-argument lambda that holds several bodies; {@code kind} selects the body that
 * {@link #invoke(Object)} runs on the three captured values.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 28 have branches; any other value runs the Uri branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind 6 instance: onComplete receives the cause, actor's Z receives it next and is
     * then pulled from through k(), and third is fixed to R1.p_2.Y, which case 6 calls as a
     * Function2 on each element pulled.
     */
    public SwitchLambda(A7.g_2 onComplete, C6.c actor) {
        super(1);
        kind = 6;
        first = onComplete;
        second = actor;
        third = R1.p_2.Y;
    }

    /**
     * Most branches return Unit.INSTANCE. Branches 1 and 18 return Boolean.TRUE, branches 5, 8,
     * 12, 19 and 22 return a newly built object, and branch 25 returns whatever app.pipeline.D_2.u
     * returns.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // sign is 1 when first's i0 is true and -1 otherwise. The signed delta goes to
            // second's a, and the result is multiplied by sign again, so consumed points in
            // delta's direction. Example: delta 10 with i0 false sends -10 to a; a result of -4
            // gives consumed 4, and since 4 < 10 the CancellationException goes to third's f.
            case 0: {
                float delta = ((Number) obj).floatValue();
                float sign = ((A7.h_2) this.first).i0 ? 1.0f : -1.0f;
                float scroll = sign * delta;
                float consumed = sign * ((Z.k0) this.second).a(scroll);
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String message = new StringBuilder("Scroll animation cancelled because scroll was not consumed (").append(consumed).append(" < ").append(delta).append(')').toString();
                    CancellationException cancellationException = new CancellationException(message);
                    // initCause(null) fixes the cause as null, so any later initCause on this
                    // exception throws IllegalStateException.
                    cancellationException.initCause(null);
                    ((u6.f0_2) this.third).f(cancellationException);
                }
                return Unit.INSTANCE;
            }
            // Any index outside [0, f()) throws IllegalArgumentException before anything starts;
            // with f() = 5, both 5 and -1 throw. A valid index builds a C7.F_2 from third and
            // hands it to app.pipeline.D_2.u with second, then the branch returns true.
            case 1: {
                int index = ((Number) obj).intValue();
                C7.p_2 itemProvider = (C7.p_2) this.first;
                if (index < 0 || index >= itemProvider.f()) {
                    String message = i.x_2.l(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(itemProvider.f()).append(')').toString();
                    throw new IllegalArgumentException(message);
                }
                C7.F_2 scrollToItem = new C7.F_2((C7.B_2) this.third, index, null);
                app.pipeline.D_2.u((app.pipeline.C_2) this.second, null, 0, scrollToItem, 3);
                return Boolean.TRUE;
            }
            case 2: {
                ExportVideoProgress exportVideoProgress = (ExportVideoProgress) obj;
                Intrinsics.checkNotNullParameter(exportVideoProgress, "progress");
                Engine engine = (Engine) ((BlockPropertyApi) this.first).engine;
                k6.s_2 exportSession = (k6.s_2) this.second;
                Function1 onProgress = (Function1) this.third;
                engine.launchAction(new ExportVideoCoroutine(exportSession, onProgress, exportVideoProgress, null));
                return Unit.INSTANCE;
            }
            // Order matters here: the ReleaseSuspendLambda goes to the engine's launchAction
            // first, then third maps the argument, and second's h receives the mapped value.
            case 3: {
                Engine engine = (Engine) this.first;
                engine.launchAction(new ReleaseSuspendLambda(engine, null, 2));
                Object result = ((Function1) this.third).invoke(obj);
                ((u6.j_2) this.second).h(result);
                return Unit.INSTANCE;
            }
            // The Throwable is ignored. A ViewTreeObserver that is no longer alive must not be
            // used, so in that case removal goes through the observer that first.X's
            // getViewTreeObserver() returns now.
            case 4: {
                Throwable th = (Throwable) obj;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.second;
                boolean alive = viewTreeObserver.isAlive();
                F3.h_2 preDrawListener = (F3.h_2) this.third;
                if (alive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener);
                } else {
                    ((F3.e_2) this.first).X.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
                return Unit.INSTANCE;
            }
            // One K6.d_2, built from engine and surfaceView, is passed to z0 on first's f() and
            // also into the returned K6.f, together with the same owner and engine.
            case 5: {
                Intrinsics.checkNotNullParameter((n0.C_2) obj, "$this$DisposableEffect");
                Engine engine = (Engine) this.second;
                SurfaceView surfaceView = (SurfaceView) this.third;
                K6.d_2 lifecycleObserver = new K6.d_2(engine, 0, surfaceView);
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) this.first;
                lifecycleOwner.f().z0(lifecycleObserver);
                return new K6.f(lifecycleOwner, lifecycleObserver, engine, 0);
            }
            // Order matters here: first gets the cause, then actor.Z's h gets the cause with
            // false, and only afterwards are elements pulled.
            case 6: {
                Throwable cause = (Throwable) obj;
                ((Function1) this.first).invoke(cause);
                C6.c actor = (C6.c) this.second;
                ((w6.d_2) actor.Z).h(cause, false);
                // Hand every element still queued to the undelivered-element callback.
                Unit unit;
                // k() is called until it yields null or a w6.j_2, which counts as null; every
                // other element goes to third with the cause. For example, two elements followed
                // by a w6.j_2 mean two calls to third.
                do {
                    Object element = ((w6.d_2) actor.Z).k();
                    if (element instanceof w6.j_2) {
                        element = null;
                    }
                    if (element == null) {
                        unit = null;
                    } else {
                        ((Function2) this.third).invoke(element, cause);
                        unit = Unit.INSTANCE;
                    }
                } while (unit != null);
                return Unit.INSTANCE;
            }
            // The packed long in D0.t's a is used twice: a5.b_2.n's result is stored in third, and
            // a fresh D0.t wraps the long for first; second runs last.
            case 7: {
                long packedColor = ((D0.t) obj).a;
                S6.l_2 pickerColor = a5.b_2.n(packedColor);
                ((n0.O_2) this.third).setValue(pickerColor);
                ((Function1) this.first).invoke(new D0.t(packedColor));
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            // Y0.C_2.d gets 0 and one computed value. That value is first's value minus the drag
            // offset (0 when i() is null), minus third's int, minus density.D(8), passed through
            // m6.b_2.E. Example: 300 - 20 - 50 - 24 gives 206 before E.
            case 8: {
                k1.b_2 density = (k1.b_2) obj;
                Intrinsics.checkNotNullParameter(density, "$this$absoluteOffset");
                float value = ((FloatHolder) this.first).value;
                Float dragOffset = ((Q4.j_2) this.second).i();
                long packedOffset = Y0.C_2.d(0,
                        m6.b_2.E(value - (dragOffset != null ? dragOffset.floatValue() : 0.0f)
                                - ((Number) ((n0.O_2) this.third).getValue()).intValue() - density.D(8)));
                return new k1.g_2(packedOffset);
            }
            // third is updated before first receives the OnSearchTextChange, which carries the
            // value's a.X text, the category of the LibraryState in second, and true.
            case 9: {
                app.core.B_2 textFieldValue = (app.core.B_2) obj;
                Intrinsics.checkNotNullParameter(textFieldValue, "it");
                ((n0.O_2) this.third).setValue(textFieldValue);
                String query = textFieldValue.a.X;
                LibraryCategory category = ((LibraryState) this.second).category;
                OnSearchTextChange event = new OnSearchTextChange(query, category, true);
                ((Function1) this.first).invoke(event);
                return Unit.INSTANCE;
            }
            // Same check as kind 0, with the direction flag read from a Z.e_2.
            case 10: {
                float delta = ((Number) obj).floatValue();
                float sign = ((Z.e_2) this.first).i0 ? 1.0f : -1.0f;
                float scroll = sign * delta;
                float consumed = sign * ((Z.k0) this.second).a(scroll);
                if (Math.abs(consumed) < Math.abs(delta)) {
                    String message = new StringBuilder("Scroll animation cancelled because scroll was not consumed (").append(consumed).append(" < ").append(delta).append(')').toString();
                    CancellationException cancellationException = new CancellationException(message);
                    cancellationException.initCause(null);
                    ((u6.f0_2) this.third).f(cancellationException);
                }
                return Unit.INSTANCE;
            }
            // X and Y both take second's value, so the two always match; Z takes third's value,
            // and r0 takes the a field of first's D0.T_2.
            case 11: {
                D0.I_2 graphicsLayerScope = (D0.I_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                n0.u0_2 scaleState = (n0.u0_2) this.second;
                graphicsLayerScope.X = ((Number) scaleState.getValue()).floatValue();
                graphicsLayerScope.Y = ((Number) scaleState.getValue()).floatValue();
                graphicsLayerScope.Z = ((Number) ((n0.u0_2) this.third).getValue()).floatValue();
                graphicsLayerScope.r0 = ((D0.T_2) ((n0.O_2) this.first).getValue()).a;
                return Unit.INSTANCE;
            }
            // backCallback is passed to the dispatcher's a together with lifecycleOwner, and the
            // same callback goes into the returned C7.l_2 with code 5.
            case 12: {
                Intrinsics.checkNotNullParameter((n0.C_2) obj, "$this$DisposableEffect");
                androidx.activity.o_2 onBackPressedDispatcher = (androidx.activity.o_2) this.first;
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) this.second;
                b.e_2 backCallback = (b.e_2) this.third;
                onBackPressedDispatcher.a(lifecycleOwner, backCallback);
                return new C7.l_2(5, backCallback);
            }
            // Offsets Y and Z are turned into ints by density.S. Node flag i0 selects P_2.f with
            // the placement scope; otherwise P_2.b runs without it. Kind 15 works the same way
            // with a U_2 node and its k0 flag.
            case 13: {
                Q0.P_2 placementScope = (Q0.P_2) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                app.compose.S_2 offsetNode = (app.compose.S_2) this.first;
                boolean rtlAware = offsetNode.i0;
                Q0.Q_2 placeable = (Q0.Q_2) this.second;
                float yOffset = offsetNode.Z;
                float xOffset = offsetNode.Y;
                k1.b_2 density = (Q0.E_2) this.third;
                if (rtlAware) {
                    Q0.P_2.f(placementScope, placeable, density.S(xOffset), density.S(yOffset));
                } else {
                    Q0.P_2.b(placeable, density.S(xOffset), density.S(yOffset), 0.0f);
                }
                return Unit.INSTANCE;
            }
            // Y maps the measure scope to a packed k1.g_2. Its high 32 bits become the first int
            // argument and its low 32 bits the second, so 0x0000000A00000014 gives 10 and 20,
            // while a low half of 0xFFFFFFFF casts to -1. Flag Z selects P_2.g over P_2.i.
            case 14: {
                Q0.P_2 placementScope = (Q0.P_2) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                app.compose.T_2 offsetNode = (app.compose.T_2) this.first;
                long packedValue = ((k1.g_2) offsetNode.Y.invoke((Q0.E_2) this.second)).a;
                if (offsetNode.Z) {
                    Q0.P_2.g(placementScope, (Q0.Q_2) this.third, (int) (packedValue >> 32), (int) (packedValue & 4294967295L));
                } else {
                    Q0.P_2.i(placementScope, (Q0.Q_2) this.third, (int) (packedValue >> 32), (int) (packedValue & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Q0.P_2 placementScope = (Q0.P_2) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                app.compose.U_2 offsetNode = (app.compose.U_2) this.first;
                boolean rtlAware = offsetNode.k0;
                Q0.Q_2 placeable = (Q0.Q_2) this.second;
                float yOffset = offsetNode.Z;
                float xOffset = offsetNode.Y;
                k1.b_2 density = (Q0.E_2) this.third;
                if (rtlAware) {
                    Q0.P_2.f(placementScope, placeable, density.S(xOffset), density.S(yOffset));
                } else {
                    Q0.P_2.b(placeable, density.S(xOffset), density.S(yOffset), 0.0f);
                }
                return Unit.INSTANCE;
            }
            // The two values are the padding's d for the current layout direction and its c, both
            // converted through measureScope.S; first is the placeable.
            case 16: {
                Intrinsics.checkNotNullParameter((Q0.P_2) obj, "$this$layout");
                app.compose.X_2 paddingNode = (app.compose.X_2) this.third;
                app.compose.V_2 padding = paddingNode.Y;
                Q0.E_2 measureScope = (Q0.E_2) this.second;
                int left = measureScope.S(padding.d(measureScope.getLayoutDirection()));
                int top = measureScope.S(paddingNode.Y.c());
                Q0.P_2.b((Q0.Q_2) this.first, left, top, 0.0f);
                return Unit.INSTANCE;
            }
            // Places placeables b through c - 1 from first's arrays. The result's positions array
            // d starts at 0, so it is read at index - b: with b = 3, placeable 3 uses d[0].
            case 17: {
                Intrinsics.checkNotNullParameter((Q0.P_2) obj, "$this$layout");
                k1.j_2 layoutDirection = ((Q0.E_2) this.third).getLayoutDirection();
                app.compose.Z_2 measurePolicy = (app.compose.Z_2) this.first;
                measurePolicy.getClass();
                V.h_2 measureResult = (V.h_2) this.second;
                Intrinsics.checkNotNullParameter(measureResult, "measureResult");
                Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
                int startIndex = measureResult.b;
                for (int index = startIndex; index < measureResult.c; index++) {
                    // f here is a field holding an array, separate from the f(placeable) method
                    // below; checkNotNull throws if that slot holds null.
                    Q0.Q_2 placeable = ((Q0.Q_2[]) measurePolicy.f)[index];
                    Intrinsics.checkNotNull(placeable);
                    Object parentData = ((Q0.A_2) ((List) measurePolicy.e).get(index)).g();
                    b0.a0_2 slotData = parentData instanceof b0.a0_2 ? (b0.a0_2) parentData : null;
                    Y6.c alignment;
                    // A slot's own b0.a0_2 alignment c takes precedence; without one, or when c is
                    // null, the policy's d applies.
                    if (slotData == null || (alignment = slotData.c) == null) {
                        alignment = (Y6.c) measurePolicy.d;
                    }
                    int crossAxisSize = measurePolicy.f(placeable);
                    // This is the space left on the cross axis: a = 100 and a size of 40 give 60
                    // for alignment.k. With orientation 1 the alignment always gets Ltr and the
                    // main-axis position is passed before the cross position; any other
                    // orientation passes them the other way round.
                    int remainingSpace = measureResult.a - crossAxisSize;
                    int orientation = measurePolicy.a;
                    int crossAxisPosition = alignment.k(remainingSpace, orientation == 1 ? k1.j_2.Ltr : layoutDirection, placeable);
                    int[] mainAxisPositions = measureResult.d;
                    if (orientation == 1) {
                        Q0.P_2.b(placeable, mainAxisPositions[index - startIndex], crossAxisPosition, 0.0f);
                    } else {
                        Q0.P_2.b(placeable, crossAxisPosition, mainAxisPositions[index - startIndex], 0.0f);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same bounds check as kind 1, using e0 types: an e0.y built from third goes to
            // app.pipeline.D_2.u with second.
            case 18: {
                int index = ((Number) obj).intValue();
                e0.p_2 itemProvider = (e0.p_2) this.first;
                if (index < 0 || index >= itemProvider.f()) {
                    String message = i.x_2.l(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(itemProvider.f()).append(')').toString();
                    throw new IllegalArgumentException(message);
                }
                e0.y scrollToItem = new e0.y((e0.v_2) this.third, index, null);
                app.pipeline.D_2.u((app.pipeline.C_2) this.second, null, 0, scrollToItem, 3);
                return Boolean.TRUE;
            }
            // Runs only when first holds true: every entry in second's list goes to
            // navigator.b().b, then first is set to false so a later run skips this step. A C7.L_2
            // of entriesState and navigator is returned either way, and a list element of another
            // type throws ClassCastException.
            case 19: {
                Intrinsics.checkNotNullParameter((n0.C_2) obj, "$this$DisposableEffect");
                n0.O_2 mutableState = (n0.O_2) this.first;
                boolean pending = (Boolean) mutableState.getValue();
                f3.K_2 navigator = (g3.f) this.third;
                n0.u0_2 entriesState = (n0.u0_2) this.second;
                if (pending) {
                    for (f3.i_2 navBackStackEntry : (List<f3.i_2>) entriesState.getValue()) {
                        navigator.getClass();
                        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                        navigator.b().b(navBackStackEntry);
                    }
                    mutableState.setValue(Boolean.FALSE);
                }
                return new C7.L_2(entriesState, 13, navigator);
            }
            // If c() gives no layout, nothing happens. Otherwise the selection path, if there is
            // one, is drawn with paint t before Y0.A_2.v gets the canvas and the layout.
            case 20: {
                F0.d_2 drawScope = (F0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                i0.u0_2 textFieldState = (i0.u0_2) this.first;
                i0.v0_2 layoutHolder = textFieldState.c();
                if (layoutHolder != null) {
                    D0.r_2 drawCanvas = drawScope.I().m();
                    Intrinsics.checkNotNullParameter(drawCanvas, "canvas");
                    app.core.B_2 textFieldValue = (app.core.B_2) this.second;
                    Intrinsics.checkNotNullParameter(textFieldValue, "value");
                    e1.q_2 offsetMapping = (e1.q_2) this.third;
                    Intrinsics.checkNotNullParameter(offsetMapping, "offsetMapping");
                    Y0.z_2 textLayout = layoutHolder.a;
                    Intrinsics.checkNotNullParameter(textLayout, "textLayoutResult");
                    D0.f drawPaint = textFieldState.t;
                    Intrinsics.checkNotNullParameter(drawPaint, "selectionPaint");
                    long selection = textFieldValue.b;
                    // When Y0.B_2.b(selection) is true, or both ends map to the same transformed
                    // offset, no path is built and only Y0.A_2.v runs.
                    if (!Y0.B_2.b(selection)) {
                        int transformedStart = offsetMapping.b(Y0.B_2.d(selection));
                        int transformedEnd = offsetMapping.b(Y0.B_2.c(selection));
                        if (transformedStart != transformedEnd) {
                            Y0.i_2 paragraphLayout = textLayout.b;
                            B0.d_2 paragraphIntrinsics = paragraphLayout.a;
                            // The transformed ends must satisfy 0 <= start <= end <= text length:
                            // with length 10, (2, 10) passes and (3, 11) throws
                            // IllegalArgumentException.
                            if (transformedStart < 0 || transformedStart > transformedEnd
                                    || transformedEnd > ((Y0.e_2) paragraphIntrinsics.Y).X.length()) {
                                String message = o.s_2.e("Start(", transformedStart, ") or End(", transformedEnd, ") is out of range [0..")
                                        .append(((Y0.e_2) paragraphIntrinsics.Y).X.length()).append("), or start > end!").toString();
                                throw new IllegalArgumentException(message);
                            }
                            D0.h_2 selectionPath;
                            if (transformedStart != transformedEnd) {
                                ArrayList paragraphs = paragraphLayout.h;
                                // The walk starts at the paragraph index from z.f.u and stops at
                                // the first paragraph whose b is at or past transformedEnd.
                                int paragraphIndex = z.f.u(transformedStart, paragraphs);
                                selectionPath = D0.E_2.j();
                                int size = paragraphs.size();
                                for (; paragraphIndex < size; paragraphIndex++) {
                                    Y0.k_2 lineInfo = (Y0.k_2) paragraphs.get(paragraphIndex);
                                    int lineStart = lineInfo.b;
                                    if (lineStart >= transformedEnd) {
                                        break;
                                    }
                                    // A paragraph whose b equals its c adds nothing.
                                    if (lineStart != lineInfo.c) {
                                        int localStart = lineInfo.a(transformedStart);
                                        int localEnd = lineInfo.a(transformedEnd);
                                        Y0.a_2 lineSpan = lineInfo.a;
                                        CharSequence spanText = (CharSequence) lineSpan.e;
                                        // Local ends that fail the same range check throw
                                        // AssertionError, not IllegalArgumentException.
                                        if (localStart < 0 || localStart > localEnd || localEnd > spanText.length()) {
                                            String message = o.s_2.e("Start(", localStart, ") or End(", localEnd, ") is out of Range(0..")
                                                    .append(spanText.length()).append("), or start > end!").toString();
                                            throw new AssertionError(message);
                                        }
                                        Path path = new Path();
                                        Z0.r_2 spanLayout = (Z0.r_2) lineSpan.d;
                                        spanLayout.getClass();
                                        spanLayout.d.getSelectionPath(localStart, localEnd, path);
                                        int topOffset = spanLayout.f;
                                        // The top offset shift applies only when it is nonzero and
                                        // the path has content.
                                        if (topOffset != 0 && !path.isEmpty()) {
                                            path.offset(0.0f, topOffset);
                                        }
                                        D0.h_2 linePath = new D0.h_2(path);
                                        // Each paragraph's path is translated by the offset
                                        // n4.a_2.g packs from 0 and f_2, using a freshly reset
                                        // matrix, then joined to selectionPath.
                                        long packedOffset = n4.a_2.g(0.0f, lineInfo.f_2);
                                        Matrix matrix = linePath.d;
                                        matrix.reset();
                                        matrix.setTranslate(C0.c.e(packedOffset), C0.c.f(packedOffset));
                                        path.transform(matrix);
                                        D0.C_2.a(selectionPath, linePath);
                                    }
                                }
                            } else {
                                selectionPath = D0.E_2.j();
                            }
                            drawCanvas.e(selectionPath, drawPaint);
                        }
                    }
                    Y0.A_2.v(drawCanvas, textLayout);
                }
                return Unit.INSTANCE;
            }
            // third is a Ref.ObjectRef read at call time, so a session stored after this lambda
            // was built is still used. p turns the edit list into the new value, which goes to the
            // session's b, when a session exists, before onValueChange.
            case 21: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                app.core.J_2 inputSession = (app.core.J_2) ((Ref.ObjectRef) this.third).element;
                S3.f editProcessor = (S3.f) this.first;
                Intrinsics.checkNotNullParameter(editProcessor, "editProcessor");
                Function1 onValueChange = (Function1) this.second;
                Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
                app.core.B_2 newValue = editProcessor.p(list);
                if (inputSession != null) {
                    inputSession.b(null, newValue);
                }
                onValueChange.invoke(newValue);
                return Unit.INSTANCE;
            }
            // Same pattern as kind 5: a K6.d_2 built from the event, code 2 and third is passed to
            // z0 and returned inside a C7.L_2 with code 14.
            case 22: {
                Intrinsics.checkNotNullParameter((n0.C_2) obj, "$this$DisposableEffect");
                androidx.lifecycle.n_2 lifecycleEvent = (androidx.lifecycle.n_2) this.second;
                n0.u0_2 onEventState = (n0.u0_2) this.third;
                K6.d_2 lifecycleObserver = new K6.d_2(lifecycleEvent, 2, onEventState);
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) this.first;
                lifecycleOwner.f().z0(lifecycleObserver);
                return new C7.L_2(lifecycleOwner, 14, lifecycleObserver);
            }
            // Only an AndroidComposeView owner registers the holder: it goes into the
            // holder-to-node map, is added as a child view, and then goes into the node-to-holder
            // map. Other owners skip straight to the view step.
            case 23: {
                S0.Z_2 owner = (S0.Z_2) obj;
                Intrinsics.checkNotNullParameter(owner, "owner");
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                m1.g_2 viewHolder = (m1.g_2) this.first;
                if (androidComposeView != null) {
                    Intrinsics.checkNotNullParameter(viewHolder, "view");
                    S0.D_2 layoutNode = (S0.D_2) this.second;
                    Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
                    androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(viewHolder, layoutNode);
                    androidComposeView.getAndroidViewsHandler$ui_release().addView(viewHolder);
                    androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNode, viewHolder);
                    Field field = I1.Q_2.a;
                    I1.z_2.s(viewHolder, 1);
                    I1.Q_2.j(viewHolder, new androidx.compose.ui.platform.n_2(layoutNode, androidComposeView, androidComposeView));
                }
                // The Ref's element is read now and set on the holder only when it is non-null.
                Object view = ((Ref.ObjectRef) this.third).element;
                if (view != null) {
                    viewHolder.setView$ui_release((View) view);
                }
                return Unit.INSTANCE;
            }
            // The continuation is used only when k6.z_2.d(2, continuation) is true; otherwise
            // nothing is dispatched. The event carries the continuation, the state source and the
            // raw argument.
            case 24: {
                Function2 continuation = ((UploadSession) this.first).continuation;
                if (!k6.z_2.d(2, continuation)) {
                    continuation = null;
                }
                if (continuation != null) {
                    StateSource stateSource = (StateSource) this.third;
                    LaunchContractResultEvent event = new LaunchContractResultEvent(continuation, stateSource, obj);
                    ((EditorViewModel) this.second).dispatchEvent(event);
                }
                return Unit.INSTANCE;
            }
            // The composable is stored in second before ExpandSheetContinuation is started through
            // app.pipeline.D_2.u with first, and u's result is returned.
            case 25: {
                ComposableHost composableHost = (ComposableHost) obj;
                Intrinsics.checkNotNullParameter(composableHost, "composable");
                ((n0.O_2) this.second).setValue(composableHost);
                y7.u_2 sheetState = (y7.u_2) this.third;
                ExpandSheetContinuation expandSheet = new ExpandSheetContinuation(sheetState, null);
                return app.pipeline.D_2.u((app.pipeline.C_2) this.first, null, 0, expandSheet, 3);
            }
            // The id arrives as a Number; second's X goes to setFloatValue, then third's X goes to
            // setFloatOption.
            case 26: {
                int blockId = ((Number) obj).intValue();
                EditorViewModel editorViewModel = (EditorViewModel) this.first;
                editorViewModel.engine.blockModule.setFloatValue(blockId, ((k6.t) this.second).X);
                editorViewModel.engine.blockModule.setFloatOption(blockId, ((k6.t) this.third).X);
                return Unit.INSTANCE;
            }
            // The OnEnterPagesMode argument only passes a null check; the playhead and the
            // selected clip come from second, and every block edit goes through third.
            case 27: {
                Intrinsics.checkNotNullParameter((OnEnterPagesMode) obj, "it");
                StateDelegate stateDelegate = (StateDelegate) this.second;
                long currentTime = ToolbarStateAccess.of(stateDelegate).timeState.currentTime();
                Clip selectedClip = ToolbarStateAccess.of(stateDelegate).selectedClip();
                // With no selected clip the branch throws IllegalStateException instead of
                // reaching onError.
                if (selectedClip == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                long defaultDuration = TimelineDefaults.defaultDuration;
                long clipStart = selectedClip.timeOffset;
                long clipDuration = selectedClip.duration;
                long clipEnd = t6.a_2.k(clipStart, clipDuration);
                Function1 onError = (Function1) this.first;
                // The outer test keeps the playhead within [clipStart, clipEnd], ends included;
                // the inner test shrinks that range by defaultDuration at each end. With start 2
                // s, end 7 s and a 1 s margin, 8 s fails the outer test, 2.5 s fails the inner one
                // and 4 s splits. A clip shorter than twice the margin never passes.
                if (t6.a_2.c(currentTime, clipStart) >= 0 && t6.a_2.c(currentTime, clipEnd) <= 0) {
                    if (t6.a_2.c(currentTime, t6.a_2.k(clipStart, defaultDuration)) >= 0
                            && t6.a_2.c(currentTime, t6.a_2.j(clipEnd, defaultDuration)) <= 0) {
                        StateDelegate editorState = (StateDelegate) this.third;
                        BlockPropertyApi blockApi = ToolbarStateAccess.blocks(editorState).blockApi;
                        int id = selectedClip.id;
                        // Example: start 2 s, duration 5 s and playhead 4 s give offsetInClip 2 s
                        // and remainingDuration 3 s; newId gets the 3 s and id keeps 2 s.
                        int newId = blockApi.duplicate(id);
                        // Video clips take the trim on the id that getIntChoice(newId) returns;
                        // every other type takes it on newId.
                        int trimTargetId = selectedClip.clipType == ClipType.Video
                                ? ToolbarStateAccess.blocks(editorState).blockApi.getIntChoice(newId)
                                : newId;
                        long offsetInClip = t6.a_2.j(currentTime, clipStart);
                        long remainingDuration = t6.a_2.j(clipDuration, offsetInClip);
                        t6.c seconds = t6.c.SECONDS;
                        double remainingSeconds = t6.a_2.m(remainingDuration, seconds);
                        ToolbarStateAccess.blocks(editorState).blockApi.setDoubleValue(remainingSeconds, newId);
                        // Only trimmable clips get a new trim offset, the old trimOffset plus
                        // offsetInClip: 1 s and 2 s give 3 s. getClass() throws if trimApi is
                        // null.
                        if (selectedClip.allowsTrimming) {
                            BlockPropertyApi trimApi = ToolbarStateAccess.blocks(editorState).blockApi;
                            double trimOffset = t6.a_2.m(t6.a_2.k(selectedClip.trimOffset, offsetInClip), seconds);
                            trimApi.getClass();
                            app.pipeline.D_2.z(new SetTrimOffsetCoroutine(trimApi, null, trimApi, trimTargetId, trimOffset));
                            Engine.scheduleRender((Engine) trimApi.engine);
                        }
                        ToolbarStateAccess.blocks(editorState).blockApi.setDoubleValue(t6.a_2.m(offsetInClip, seconds), id);
                        // Background-track clips skip this step; other clips give newId clipStart
                        // + offsetInClip in seconds, which is the playhead time (4 s in the
                        // example).
                        if (!selectedClip.isInBackgroundTrack) {
                            ToolbarStateAccess.blocks(editorState).blockApi.setDoubleOption(t6.a_2.m(t6.a_2.k(clipStart, offsetInClip), seconds), newId);
                        }
                        ToolbarStateAccess.blocks(editorState).blockApi.setBooleanOption(id, false);
                        ToolbarStateAccess.blocks(editorState).blockApi.setBooleanOption(newId, true);
                        // Reached only on success; both error branches change no block and record
                        // nothing.
                        ToolbarStateAccess.blocks(editorState).history.record();
                    } else {
                        // Playhead too close to the clip's start or end.
                        onError.invoke(2131820808);
                    }
                } else {
                    // Playhead outside the selected clip.
                    onError.invoke(2131820807);
                }
                return Unit.INSTANCE;
            }
            // Adds six destinations that share one navController: the catalog root through a
            // ComposeLambda, four CatalogPageLambda pages numbered 0 to 3, and the typography
            // route through a ScenePickerLambda. Each content lambda is wrapped by Y5.a_2.s with
            // its own fixed number and true.
            case 28: {
                f3.w_2 navGraphBuilder = (f3.w_2) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                CatalogRoute catalogRoute = CatalogRoute.INSTANCE;
                f3.y navController = (f3.y) this.first;
                Y6.c.o(navGraphBuilder, catalogRoute, Y5.a_2.s(-750938691, true, new ComposeLambda(19, navController)));
                ApparelUiRoute apparelUiRoute = ApparelUiRoute.INSTANCE;
                CatalogActivity activity = (CatalogActivity) this.second;
                CatalogDeps catalogDeps = (CatalogDeps) this.third;
                Y6.c.o(navGraphBuilder, apparelUiRoute, Y5.a_2.s(-1943135194, true, new CatalogPageLambda(activity, catalogDeps, navController, 0)));
                Y6.c.o(navGraphBuilder, ColorUiRoute.INSTANCE, Y5.a_2.s(-2113974651, true, new CatalogPageLambda(activity, catalogDeps, navController, 1)));
                Y6.c.o(navGraphBuilder, DesignUiRoute.INSTANCE, Y5.a_2.s(2010153188, true, new CatalogPageLambda(activity, catalogDeps, navController, 2)));
                Y6.c.o(navGraphBuilder, TypographyUiRoute.INSTANCE, Y5.a_2.s(1839313731, true, new ScenePickerLambda(catalogDeps, 19, navController)));
                Y6.c.o(navGraphBuilder, ShapeUiRoute.INSTANCE, Y5.a_2.s(1668474274, true, new CatalogPageLambda(activity, catalogDeps, navController, 3)));
                return Unit.INSTANCE;
            }
            // Runs for any kind outside 0 to 28. A null Uri returns without a grant or a callback.
            default: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    ((Context) this.first).getContentResolver().takePersistableUriPermission(uri, 1);
                    // third must be both a CatalogHost and a SceneStore, or the cast throws. save
                    // gets a Pair of scene and the Uri, and its string goes to second.
                    String result = ((SceneStore) (CatalogHost) this.third).store.save(new Pair<>("scene", uri));
                    ((Function1) this.second).invoke(result);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments come in the order first, second, third, then kind; super(1) sets the arity to one,
     * matching Function1.
     */
    public SwitchLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
