/*
 * Runs one of several single-argument jobs from d, chosen by mode: modes 0 and 1 draw a full
 * track, an active segment and two groups of tick marks on a canvas; mode 2 gives a key an int
 * code in an androidx.activity registry, delivers any stored result and publishes a launcher; mode
 * 3 hands a slice of an entry list to tag's a; mode 4 draws a caret after the content; mode 5
 * stores a width and calls a material3 helper; other modes add a popup to its window. Each branch
 * casts the five Object fields back to its own types, so a mode paired with other arguments throws
 * ClassCastException.
 */
package app.motion;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.material3.Z0_2;
import androidx.compose.material3.a1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class CanvasActivityLambda extends k6.l_2 implements j6.c {
    /**
     * The third constructor always sets 2; the other two take it from the caller.
     */
    public final int mode;
    /**
     * Meaning varies with mode: callback, for instance, is the tick source in modes 0 and 1, the
     * result contract in mode 2 and a Bundle in mode 3.
     */
    public final Object primaryState;
    public final Object secondaryState;
    public final Object tag;
    public final Object callback;
    public final Object scope;

    public CanvasActivityLambda(n0.O_2 scope, Object callback, n0.O_2 primaryState, n0.O_2 secondaryState, n0.O_2 tag, int mode) {
        super(1);
        this.mode = mode;
        this.scope = scope;
        this.callback = callback;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tag = tag;
    }

    public CanvasActivityLambda(Object scope, Object primaryState, Object secondaryState,
            Object tag, Object callback, int mode) {
        super(1);
        this.mode = mode;
        this.scope = scope;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tag = tag;
        this.callback = callback;
    }

    /**
     * Feeds mode 2: primaryState receives the launcher, secondaryState is the registry, tag the
     * key, callback the contract and scope the state given to the result holder.
     */
    public CanvasActivityLambda(b.a_2 primaryState, androidx.activity.e_2 secondaryState, String tag,
            Y6.c callback, n0.O_2 scope) {
        super(1);
        mode = 2;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tag = tag;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object d(Object value) {
        final k1.j_2 layoutDirection = k1.j_2.Rtl;
        Object callback = this.callback;
        Object tag = this.tag;
        Object secondaryState = this.secondaryState;
        Object primaryState = this.primaryState;
        Object scope = this.scope;
        switch (mode) {
            case 0: {
                F0.d_2 drawScope = (F0.d_2) value;
                k6.k_2.f(drawScope, "$this$Canvas");
                boolean rtl = drawScope.getLayoutDirection() == layoutDirection;
                // Both ends take their second coordinate from drawScope.Y(); the first runs from 0
                // to C0.f.d of drawScope.j().
                long startPoint = n4.a_2.g(0.0f, C0.c.f(drawScope.Y()));
                long endPoint = n4.a_2.g(C0.f.d(drawScope.j()), C0.c.f(drawScope.Y()));
                // Right-to-left layouts draw the track from the right edge
                if (rtl) {
                    long leftEdge = startPoint;
                    startPoint = endPoint;
                    endPoint = leftEdge;
                }
                float textSize = drawScope.D(TrackDimensions.tickSize);
                float bloomSize = drawScope.D(TrackDimensions.trackHeight);
                // The full track goes first in scope's color so the active segment and ticks drawn
                // later paint over it.
                F0.d_2.v0(drawScope, ((D0.t) ((n0.u0_2) scope).getValue()).a, startPoint, endPoint, bloomSize, 1, 480);
                // A linear interpolation between the ends: ends 0 and 200 with activeRange().Y of
                // 0.75 give 150, while right-to-left's swapped ends give 200 + (0 - 200) * 0.75 =
                // 50.
                long lowStart = n4.a_2.g(
                        C0.c.e(startPoint) + (C0.c.e(endPoint) - C0.c.e(startPoint))
                                * ((TrackPositions) callback).activeRange().Y, C0.c.f(drawScope.Y()));
                long highStart = n4.a_2.g(
                        C0.c.e(startPoint) + (C0.c.e(endPoint) - C0.c.e(startPoint))
                                * ((TrackPositions) callback).activeRange().X, C0.c.f(drawScope.Y()));
                F0.d_2.v0(drawScope, ((D0.t) ((n0.u0_2) primaryState).getValue()).a, highStart, lowStart, bloomSize, 1, 480);
                // LinkedHashMap keeps first-seen order, so the group holding the first tick is
                // drawn first; an empty tick array draws no ticks.
                Map<Boolean, List<Float>> map = new LinkedHashMap<>();
                float[] array = (float[]) ((TrackPositions) callback).tickFractions.getValue();
                // Group tick fractions by whether they lie outside the active range
                for (float i : array) {
                    // True means above Y or below X, so values equal to a bound count as inside:
                    // with X 0.2 and Y 0.6, 0.1 and 0.8 map to true, and 0.2, 0.4 and 0.6 map to
                    // false.
                    Boolean key = i > ((TrackPositions) callback).activeRange().Y || i < ((TrackPositions) callback).activeRange().X;
                    List<Float> list = map.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                        map.put(key, list);
                    }
                    list.add(Float.valueOf(i));
                }
                for (Map.Entry<Boolean, List<Float>> entry : map.entrySet()) {
                    boolean big = entry.getKey();
                    List<Float> fractions = entry.getValue();
                    ArrayList<C0.c> points = new ArrayList<>(W5.p_2.S(fractions));
                    for (Number fraction : fractions) {
                        long interpolated = n4.a_2.F(startPoint, endPoint, fraction.floatValue());
                        // Only the first coordinate of the interpolated point is kept; the second
                        // is reset to drawScope.Y()'s, as for the track ends.
                        long packed = n4.a_2.g(C0.c.e(interpolated), C0.c.f(drawScope.Y()));
                        points.add(new C0.c(packed));
                    }
                    // One call per group: ticks outside the active range use secondaryState's
                    // color, inside ones use tag's.
                    F0.d_2.R(drawScope, points, ((D0.t) (big ? (n0.u0_2) secondaryState : (n0.u0_2) tag).getValue()).a, textSize);
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, with range and ticks from a1_2's a() and b and widths from
            // Z0_2.e and Z0_2.f_2.
            case 1: {
                F0.d_2 drawScope = (F0.d_2) value;
                k6.k_2.f(drawScope, "$this$Canvas");
                boolean rtl = drawScope.getLayoutDirection() == layoutDirection;
                long startPoint = n4.a_2.g(0.0f, C0.c.f(drawScope.Y()));
                long endPoint = n4.a_2.g(C0.f.d(drawScope.j()), C0.c.f(drawScope.Y()));
                // Right-to-left layouts draw the track from the right edge
                if (rtl) {
                    long leftEdge = startPoint;
                    startPoint = endPoint;
                    endPoint = leftEdge;
                }
                float textSize = drawScope.D(Z0_2.e);
                float bloomSize = drawScope.D(Z0_2.f_2);
                F0.d_2.v0(drawScope, ((D0.t) ((n0.u0_2) scope).getValue()).a, startPoint, endPoint, bloomSize, 1, 480);
                long lowStart = n4.a_2.g(
                        C0.c.e(startPoint) + (C0.c.e(endPoint) - C0.c.e(startPoint))
                                * ((a1_2) callback).a().Y, C0.c.f(drawScope.Y()));
                long highStart = n4.a_2.g(
                        C0.c.e(startPoint) + (C0.c.e(endPoint) - C0.c.e(startPoint))
                                * ((a1_2) callback).a().X, C0.c.f(drawScope.Y()));
                F0.d_2.v0(drawScope, ((D0.t) ((n0.u0_2) primaryState).getValue()).a, highStart, lowStart, bloomSize, 1, 480);
                Map<Boolean, List<Float>> map = new LinkedHashMap<>();
                float[] array = (float[]) ((a1_2) callback).b.getValue();
                // Group tick fractions by whether they lie outside the active range
                for (float i : array) {
                    Boolean key = i > ((a1_2) callback).a().Y || i < ((a1_2) callback).a().X;
                    List<Float> list = map.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                        map.put(key, list);
                    }
                    list.add(Float.valueOf(i));
                }
                for (Map.Entry<Boolean, List<Float>> entry : map.entrySet()) {
                    boolean big = entry.getKey();
                    List<Float> fractions = entry.getValue();
                    ArrayList<C0.c> points = new ArrayList<>(W5.p_2.S(fractions));
                    for (Number fraction : fractions) {
                        long interpolated = n4.a_2.F(startPoint, endPoint, fraction.floatValue());
                        long packed = n4.a_2.g(C0.c.e(interpolated), C0.c.f(drawScope.Y()));
                        points.add(new C0.c(packed));
                    }
                    F0.d_2.R(drawScope, points, ((D0.t) (big ? (n0.u0_2) secondaryState : (n0.u0_2) tag).getValue()).a, textSize);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                k6.k_2.f((n0.C_2) value, "$this$DisposableEffect");
                n0.u0_2 registered = (n0.u0_2) scope;
                b.b_2 holder = new b.b_2();
                holder.a = registered;
                androidx.activity.e_2 registry = (androidx.activity.e_2) secondaryState;
                HashMap keyToCode = registry.c;
                String key = (String) tag;
                // A key that already has a code keeps it, so repeated runs reuse one code per key.
                if ((Integer) keyToCode.get(key) == null) {
                    // Pick a random code that is not registered yet
                    int nextInt = registry.a.nextInt(2147418112);
                    int code;
                    HashMap codeToKey;
                    while (true) {
                        code = nextInt + 65536;
                        codeToKey = registry.b;
                        if (!codeToKey.containsKey(code)) {
                            break;
                        }
                        nextInt = registry.a.nextInt(2147418112);
                    }
                    codeToKey.put(code, key);
                    keyToCode.put(key, code);
                }
                HashMap callbacks = registry.f;
                Y6.c contract = (Y6.c) callback;
                // Replaces any callback stored earlier under this key.
                callbacks.put(key, new androidx.activity.result.c(holder, contract));
                HashMap pending = registry.g;
                // Stored results are removed before delivery, so each reaches the holder at most
                // once; one from registry.h first passes through the contract's A with its Y and X
                // fields.
                if (pending.containsKey(key)) {
                    Object pendingResult = pending.get(key);
                    pending.remove(key);
                    holder.b(pendingResult);
                }
                Bundle bundle = registry.h;
                androidx.activity.result.a_2 parcelable = (androidx.activity.result.a_2) bundle.getParcelable(key);
                if (parcelable != null) {
                    bundle.remove(key);
                    int resultValue = parcelable.X;
                    holder.b(contract.A(parcelable.Y, resultValue));
                }
                // Published into primaryState only after the key has a code and a callback.
                androidx.activity.result.b_2 launcher = new androidx.activity.result.b_2(registry, key, contract);
                b.a_2 launcherHolder = (b.a_2) primaryState;
                launcherHolder.a = launcher;
                // Returned to DisposableEffect as this body's result, wrapping the launcher
                // holder.
                return new C7.l_2(4, launcherHolder);
            }
            case 3: {
                f3.i_2 entry = (f3.i_2) value;
                k6.k_2.f(entry, "entry");
                ((k6.s_2) scope).X = true;
                List entries = (List) primaryState;
                int position = entries.indexOf(entry);
                List subList;
                // On a hit, entries from backPrev.X through the entry go on and backPrev.X moves
                // past it: with backPrev.X at 1 and the entry at 3, indices 1 to 3 are sent and
                // backPrev.X becomes 4. backPrev.X must not exceed position + 1, or subList throws
                // IndexOutOfBoundsException.
                if (position != -1) {
                    k6.u_2 backPrev = (k6.u_2) secondaryState;
                    subList = entries.subList(backPrev.X, position + 1);
                    backPrev.X = position + 1;
                } else {
                    // A missing entry leaves backPrev.X unchanged.
                    subList = W5.v_2.X;
                }
                f3.t destination = entry.Y;
                ((f3.y) tag).a(destination, (Bundle) callback, entry, subList);
                return Unit.INSTANCE;
            }
            case 4: {
                S0.F_2 contentScope = (S0.F_2) value;
                k6.k_2.f(contentScope, "$this$drawWithContent");
                contentScope.b();
                // The value of scope's c() goes through Y7.f.t with bounds 0 and 1; a result of
                // exactly 0 draws no caret, though contentScope.b() has already run.
                float progress = Y7.f.t(((Number) ((X.c) scope).c()).floatValue(), 0.0f, 1.0f);
                if (progress != 0.0f) {
                    long selection = ((app.core.B_2) secondaryState).b;
                    int ignoredValue = Y0.B_2.c;
                    // The upper 32 bits of the selection become the index for primaryState's b:
                    // 0x0000000700000002 gives 7.
                    int column = ((e1.q_2) primaryState).b((int) (selection >> 32));
                    i0.v0_2 layout = ((i0.u0_2) tag).c();
                    Y0.z_2 paragraph;
                    C0.d_2 textLayout;
                    // Without a layout or its paragraph, a rectangle of four zeros is used.
                    if (layout != null && (paragraph = layout.a) != null) {
                        textLayout = paragraph.c(column);
                    } else {
                        textLayout = new C0.d_2(0.0f, 0.0f, 0.0f, 0.0f);
                    }

                    float caretWidth = contentScope.D(i0.g0_2.b);
                    float halfWidth = caretWidth / 2;
                    // Y7.f.r combines the left edge plus half the caret width with the canvas
                    // width minus half; a caret 2 wide at left edge 10 gives 11 as the first
                    // value.
                    float caretX = Y7.f.r(textLayout.a + halfWidth, C0.f.d(contentScope.X.j()) - halfWidth);
                    long start = n4.a_2.g(caretX, textLayout.b);
                    long end = n4.a_2.g(caretX, textLayout.d);
                    // Draws at caretX from the rectangle's b to its d with callback and progress.
                    F0.d_2.p(contentScope, (D0.p_2) callback, start, end, caretWidth, 0, progress, 432);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                long offset = ((C0.c) value).a;
                float width = Y7.g_2.d((n0.O_2) primaryState);
                ((k6.t) scope).X = width;
                m7.a_2 alignment = m7.a_2.Leading;
                n0.O_2 firstState = (n0.O_2) tag;
                n0.O_2 secondState = (n0.O_2) callback;
                androidx.compose.material3.g0_2.b((o7.f) secondaryState, firstState, secondState, alignment);
                return Unit.INSTANCE;
            }
            default: {
                k6.k_2.f((n0.C_2) value, "$this$DisposableEffect");
                // The popup is added through v0 with the w0 params before i applies the other four
                // fields; the returned C7.l_2 wrapping it is this effect body's result.
                final n1.q_2 popup = (n1.q_2) scope;
                WindowManager.LayoutParams params = popup.w0;
                popup.v0.addView(popup, params);
                popup.i((j6.a_2) primaryState, (n1.u_2) secondaryState, (String) tag, (k1.j_2) callback);
                return new C7.l_2(13, popup);
            }
        }
    }
}
