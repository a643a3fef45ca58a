/*
 * One zero-argument function object serves many unrelated callbacks: the constructor stores three
 * captured objects and a caseIndex, and invoke() branches on caseIndex to decide how those
 * captures are cast and used. Case 0 is the bounds provider that
 * BringIntoViewResponderModifier.bringIntoView builds. It turns a child's local rectangle into a
 * rectangle moved by the responder's computed offset. Most other cases close a dialog by writing
 * false to a MutableState, send an event to a callback, or compute a layout value from State
 * reads. Any caseIndex that matches no branch runs the final registry lookup.
 */
package app.bringintoview;

import L.F_2;

import Q0.LayoutCoordinates;

import S0.I_2;
import S0.J_2;
import S0.s_2;

import app.animation.BringIntoViewNode;
import app.asset.AssetSource;
import app.camera.ui.StateMapperLambda;
import app.color.ColorEntry;
import app.editor.adjust.AdjustmentState;
import app.editor.event.ConfirmRequested;
import app.editor.event.ValueCommitted;
import app.library.LibraryState;
import app.palette.ColorSelection;
import app.search.SearchContext;
import app.text.LayoutInput;
import app.text.LayoutParams;
import app.text.LayoutState;
import app.timer.option.CameraViewModel;
import app.timer.option.DeleteRecordingsLambda;
import app.timer.option.RecordingStateFactory;
import app.ui.components.Property;
import app.ui.events.SearchClearedEvent;
import app.upload.OpenUploadEvent;
import app.upload.result.TypeSource;
import app.util.ContextUtils;

import androidx.compose.ui.platform.F0_2;
import androidx.compose.ui.platform.m0_2;

import c0.C_2;

import com.google.android.gms.internal.measurement.I1_2;

import d0.G_2;

import k1.Density;
import k1.Dp;

import k6.Intrinsics;
import k6.Lambda;
import k6.z_2;

import j6.Function0;
import j6.Function1;
import j6.Function2;

import C0.Offset;
import C0.Rect;

import n0.MutableState;
import n0.State;
import n0.h0_2;
import n0.r_2;

import app.pipeline.D_2;
import app.pipeline.L_2;
import app.pipeline.Z_2;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.view.View;

// Shared zero-argument lambda; caseIndex selects which captured body runs.
public final class BringIntoViewLambda extends Lambda implements Function0 {
    /**
     * Selects the body run by invoke(); the three capture fields have no fixed type, and each case
     * casts them to what it needs.
     */
    public final int caseIndex;
    /**
     * First constructor argument; in most cases this is the callback, view model or modifier the
     * body acts on.
     */
    public final Object receiver;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The arity passed to the superclass is 0, which matches Function0; callers must pass the
     * captures in the exact order their case casts them.
     */
    public BringIntoViewLambda(Object capture0, Object capture1, Object capture2, int caseId) {
        super(0);
        this.caseIndex = caseId;
        this.receiver = capture0;
        this.firstCapture = capture1;
        this.secondCapture = capture2;
    }

    @Override
    public final Object invoke() {
        // Case 0 is handled after this whole chain, so every non-zero index goes through the
        // checks below.
        if (this.caseIndex != 0) {
            Activity activity;
            // Hides the dialog before sending the confirm request, so the request's handler
            // already sees the closed state.
            if (this.caseIndex == 15) {
                ((MutableState) this.firstCapture).setValue(false);
                ((Function1) this.receiver).invoke(new ConfirmRequested(new StateMapperLambda((MutableState) this.secondCapture, 14)));
                return Unit.INSTANCE;
            }
            // Content comes from receiver when it is non-null; otherwise secondCapture is used,
            // but only when composer.v is set and secondCapture is not n0.h_2.a.
            if (this.caseIndex == 14) {
                r_2 composer = (r_2) this.firstCapture;
                Function2 content = (Function2) this.receiver;
                if (content != null) {
                    composer.S(200, n0.s_2.a);
                    n0.s_2.E(composer, content);
                    composer.q(false);
                } else {
                    composer.getClass();
                    if (composer.v && this.secondCapture != null && !Intrinsics.b(this.secondCapture, n0.h_2.a)) {
                        composer.S(200, n0.s_2.a);
                        z_2.c(2, this.secondCapture);
                        n0.s_2.E(composer, (Function2) this.secondCapture);
                        composer.q(false);
                    } else if (composer.r.isEmpty()) {
                        composer.l += composer.D.k();
                    } else {
                        h0_2 reader = composer.D;
                        int groupIndex = reader.f();
                        int current = reader.g;
                        int[] groups = reader.b;
                        // A group key is read only while the current index is below reader.h; past
                        // that bound it stays null.
                        Object groupKey = current < reader.h ? reader.i(groups, current) : null;
                        Object groupData = reader.e();
                        composer.b0(groupKey, groupIndex, groupData);
                        composer.U(null, n0.s_2.m(groups, reader.g));
                        composer.G();
                        reader.d();
                        composer.c0(groupKey, groupIndex, groupData);
                    }
                }
                return Unit.INSTANCE;
            }
            // Returns 0 unless both d() is non-zero and the item state holds a value. For example,
            // 5 items, flag true, rowWidth 0.5 and a raw first-line value of 0.25 (inverted to
            // 0.75) give (5 - 1 - 0.5 - 0.75) / d().
            if (this.caseIndex == 5) {
                C_2 rowScopeLayout = (C_2) this.receiver;
                c0.t segmentedButtonMeasurePolicy = rowScopeLayout.f();
                float result = 0.0f;
                if (segmentedButtonMeasurePolicy.d() != 0) {
                    c0.j_2 itemInfo = (c0.j_2) ((State) this.firstCapture).getValue();
                    if (itemInfo != null) {
                        float rowWidth;
                        int totalWeight = rowScopeLayout.a.d();
                        c0.j_2 firstInfo;
                        int totalWidth;
                        float firstLineWidth;
                        if (itemInfo.b() == 0) {
                            rowWidth = 0.0f;
                        } else {
                            rowWidth = ((float) totalWeight) / ((float) itemInfo.b());
                        }
                        firstInfo = (c0.j_2) W5.n_2.g0(segmentedButtonMeasurePolicy.b());
                        totalWidth = segmentedButtonMeasurePolicy.k() - segmentedButtonMeasurePolicy.i();
                        if (firstInfo.b() != 0) {
                            firstLineWidth = ((float) (totalWidth - firstInfo.a())) / ((float) firstInfo.b());
                        } else {
                            firstLineWidth = 0.0f;
                        }
                        // Inverted here, so when firstInfo.b() is 0 this term becomes 1.
                        firstLineWidth = 1.0f - firstLineWidth;
                        result = (segmentedButtonMeasurePolicy.b().size() - (((Boolean) ((State) this.secondCapture).getValue()).booleanValue() ? 1 : 0) - rowWidth - firstLineWidth) / ((float) segmentedButtonMeasurePolicy.d());
                    }
                }
                return Float.valueOf(result);
            }
            if (this.caseIndex == 6) {
                // Adds the density conversion of the captured value's f() to the Dp held in the
                // state, reading that state at each call.
                return new Dp(((Density) this.receiver).t0(((Y.S0_2) this.firstCapture).f()) + ((Dp) ((State) this.secondCapture).getValue()).X);
            }
            if (this.caseIndex == 12) {
                d0.B_2 scope = new d0.B_2();
                ((Function1) ((State) this.receiver).getValue()).invoke(scope);
                return new d0.n_2(scope.a, scope.b, (G_2) this.firstCapture, (IntRange) ((State) this.secondCapture).getValue());
            }
            if (this.caseIndex == 8) {
                long colorA;
                long delta = ((Offset) ((Function1) ((State) this.firstCapture).getValue()).invoke((Density) this.receiver)).a;
                // The two offsets are combined with Offset.h only when both pass the E check;
                // otherwise Offset.d is returned.
                if (n4.a_2.E(((Offset) ((MutableState) this.secondCapture).getValue()).a) && n4.a_2.E(delta)) {
                    colorA = Offset.h(((Offset) ((MutableState) this.secondCapture).getValue()).a, delta);
                } else {
                    colorA = Offset.d;
                }
                return new Offset(colorA);
            }
            // The selected property's value is delivered first, and the menu is closed afterwards.
            if (this.caseIndex == 3) {
                ((Function1) this.receiver).invoke(((Property) this.firstCapture).value);
                ((MutableState) this.secondCapture).setValue(false);
                return Unit.INSTANCE;
            }
            if (this.caseIndex == 2) {
                Y0.x_2 measurer = ((LayoutState) this.receiver).layout;
                Intrinsics.c(measurer);
                List items = ((LayoutInput) this.firstCapture).items();
                return measurer.l(((LayoutParams) this.secondCapture).config.value, items);
            }
            if (this.caseIndex == 7) {
                MutableState state = (MutableState) this.secondCapture;
                // The current value is read first so that its style c carries over into the
                // emptied text, whose selection is collapsed to 0.
                app.core.B_2 textValue = (app.core.B_2) state.getValue();
                long selection = Y0.C_2.k(0, 0);
                Y0.B_2 style = textValue.c;
                // The field is cleared before the SearchClearedEvent is sent, so handlers see
                // empty text.
                state.setValue(new app.core.B_2(new Y0.e_2(6, "", null), selection, style));
                ((Function1) this.receiver).invoke(new SearchClearedEvent(((SearchContext) this.firstCapture).source));
                return Unit.INSTANCE;
            }
            if (this.caseIndex == 17) {
                ((Function1) this.receiver).invoke(true);
                ((MutableState) this.secondCapture).setValue(new ColorSelection((ColorEntry) this.firstCapture));
                return Unit.INSTANCE;
            }
            // A commit is sent only when the stored value differs from the slider state; releasing
            // without a change sends nothing.
            if (this.caseIndex == 11) {
                if (((AdjustmentState) this.receiver).value != ((Number) ((MutableState) this.secondCapture).getValue()).floatValue()) {
                    ((Function1) this.firstCapture).invoke(ValueCommitted.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            if (this.caseIndex == 9) {
                ((Function2) this.receiver).invoke((String) this.firstCapture, (AssetSource) this.secondCapture);
                return Unit.INSTANCE;
            }
            if (this.caseIndex == 16) {
                ((MutableState) this.secondCapture).setValue(false);
                ((Function1) this.receiver).invoke(new OpenUploadEvent(new TypeSource(((LibraryState) this.firstCapture).category().source)));
                return Unit.INSTANCE;
            }
            // The same computation as case 0, done on the types of the other modifier
            // implementation.
            if (this.caseIndex == 13) {
                app.bringintoview.BringIntoViewResponderModifier modifier = (app.bringintoview.BringIntoViewResponderModifier) this.receiver;
                Rect rect = app.bringintoview.BringIntoViewResponderModifier.j(modifier, (LayoutCoordinates) this.firstCapture, (Function0) this.secondCapture);
                if (rect != null) {
                    Z.e_2 responder = modifier.j0;
                    if (responder != null) {
                        if (!k1.i_2.a(responder.o0, 0L)) {
                            long offset = responder.n(rect, responder.o0);
                            return rect.h(n4.a_2.g(-Offset.e(offset), -Offset.f(offset)));
                        }
                        throw new IllegalStateException(("Expected BringIntoViewRequester to not be used before parents are placed.".toString()));
                    }
                    Intrinsics.l("responder");
                    throw null;
                }
                return null;
            } else if (this.caseIndex == 1) {
                ((MutableState) this.secondCapture).setValue(false);
                CameraViewModel cameraViewModel = (CameraViewModel) this.receiver;
                I1_2 recordingHolder = cameraViewModel.recordingHolder;
                F_2 recording = (F_2) recordingHolder.Z;
                if (recording != null) {
                    recording.close();
                }
                recordingHolder.Z = null;
                List videoList = cameraViewModel.getState().recordings;
                if (!videoList.isEmpty()) {
                    // The deletion job keeps a reference to the old list, so replacing the state
                    // on the next line does not change which clips it deletes.
                    D_2.u(Z_2.X, L_2.b, 0, new DeleteRecordingsLambda(videoList, cameraViewModel, null), 2);
                    cameraViewModel.setState(RecordingStateFactory.copy(cameraViewModel.getState(), null, W5.v_2.X, 0L, false, null, 29));
                }
                // Throws IllegalStateException when the context has no Activity, after the
                // recording and clips have already been handled.
                activity = ContextUtils.findActivity((Context) this.firstCapture);
                if (activity != null) {
                    activity.finish();
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("Required value was null.".toString());
            } else if (this.caseIndex == 10) {
                // Detaches both listeners: one from the view itself, and one from the collection
                // reached through a.a_2.u(view).
                View view = (androidx.compose.ui.platform.a_2) this.receiver;
                view.removeOnAttachStateChangeListener((F0_2) this.firstCapture);
                m0_2 listener = (m0_2) this.secondCapture;
                Intrinsics.f(listener, "listener");
                a.a_2.u(view).a.remove(listener);
                return Unit.INSTANCE;
            } else if (this.caseIndex == 4) {
                int childCount = 0;
                J_2 measureScope = (J_2) this.receiver;
                S0.D_2 layoutNode = measureScope.a;
                // First pass: each child's y0_3 is saved into z0 and reset to Integer.MAX_VALUE as
                // a sentinel, and O0 moves from 2 to 3.
                layoutNode.A0 = 0;
                o0.f children = layoutNode.w();
                int size = children.Z;
                if (size > 0) {
                    Object[] content = children.X;
                    int index = 0;
                    do {
                        S0.D_2 child = (S0.D_2) content[index];
                        child.z0 = child.y0_3;
                        child.y0_3 = Integer.MAX_VALUE;
                        if (child.O0 == 2) {
                            child.O0 = 3;
                        }
                    } while (++index < size);
                }
                I_2 placementScope = (I_2) this.firstCapture;
                List nodes = placementScope.u0.a.s();
                int nodeCount = nodes.size();
                for (int index = 0; index < nodeCount; index++) {
                    S0.a_2 translationCallbacks = ((S0.D_2) nodes.get(index)).D0.i;
                    Intrinsics.f(translationCallbacks, "it");
                    // getClass() here only forces a null check on e(); nothing else is changed in
                    // this loop.
                    translationCallbacks.e().getClass();
                    Unit unit = Unit.INSTANCE;
                }
                ((s_2) ((S0.D_2) this.secondCapture).C0.c).H0().f();
                S0.D_2 parentNode = measureScope.a;
                o0.f placedChildren = parentNode.w();
                int size2 = placedChildren.Z;
                if (size2 > 0) {
                    Object[] content = placedChildren.X;
                    int index = 0;
                    do {
                        S0.D_2 child = (S0.D_2) content[index];
                        // Only a child whose y0_3 changed since the first pass triggers K() and
                        // z() on the parent; one still at MAX_VALUE also gets H().
                        if (child.z0 != child.y0_3) {
                            parentNode.K();
                            parentNode.z();
                            if (child.y0_3 == Integer.MAX_VALUE) {
                                child.H();
                            }
                        }
                    } while (++index < size2);
                }
                List updatedNodes = placementScope.u0.a.s();
                int updatedCount = updatedNodes.size();
                for (; childCount < updatedCount; childCount++) {
                    S0.a_2 translationCallbacks = ((S0.D_2) updatedNodes.get(childCount)).D0.i;
                    Intrinsics.f(translationCallbacks, "it");
                    // Final pass copies each node's d into e on the same object.
                    translationCallbacks.e().e = translationCallbacks.e().d;
                    Unit unit = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            } else {
                // Reached for any caseIndex not matched above; it wraps secondCapture, takes the
                // current value of firstCapture, and passes both to the registry read from
                // receiver's state.
                v0.m_2 registry = (v0.m_2) ((State) this.receiver).getValue();
                return registry.a.v(new v0.a_2((v0.j_2) this.secondCapture), ((State) this.firstCapture).getValue());
            }
        }
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.firstCapture;
        Function0 localRectProvider = (Function0) this.secondCapture;
        BringIntoViewResponderModifier modifier = (BringIntoViewResponderModifier) this.receiver;
        // Null here means a side is detached or no bounds were given, and the request yields null.
        Rect rect = BringIntoViewResponderModifier.computeLocalRect(modifier, layoutCoordinates, localRectProvider);
        if (rect != null) {
            BringIntoViewNode responder = modifier.responder;
            if (responder != null) {
                // A zero size means the responder has not been placed, and this throws instead of
                // computing an offset.
                if (!k1.i_2.a(responder.size, 0L)) {
                    long offset = responder.calculateOffset(rect, responder.size);
                    // The rectangle is moved by the negated offset. For example, an offset of (0,
                    // 40) shifts it by (0, -40).
                    return rect.h(n4.a_2.g(-Offset.e(offset), -Offset.f(offset)));
                }
                throw new IllegalStateException(("Expected BringIntoViewRequester to not be used before parents are placed.".toString()));
            }
            // Reports the uninitialised responder property and throws, so the trailing throw is
            // never reached.
            Intrinsics.l("responder");
            throw null;
        }
        return null;
    }
}
