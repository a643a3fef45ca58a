/*
 * Dispatches one three-argument call, t, to one of twenty-two bodies chosen by switchIndex, each
 * casting the single capturedValue to the type that body expects. Cases 0, 1, 4, 8, 9, 11 and 12
 * receive a modifier and a composer and return an object, reusing the object returned by the
 * composer's A unless a keyed input changed or A returned emptySlot. Cases 10, 16 and the default
 * measure one child and report its size with a placement lambda. Cases 2, 3, 5, 6, 7, 17, 18 and
 * 19 emit UI content, cases 13 to 15 act on an applier, slot table and manager, and case 20 builds
 * a ComposeValue. Case 11 feeds case 10: it keeps a t0_2 holder, updates it in place when its
 * inputs change, and wraps it in a new ComposeLambda(10, holder) whose measure pass reads the
 * holder's packed f field.
 */
package app.bringintoview;

import alignment.AlignmentHolder;
import alignment.AlignmentLambda;

import app.animation.BringIntoViewNode;
import app.animation.CallbackLambda;

import callbacks.RequesterCallback;

import app.camera.ui.EditorState;

import editorcontent.EditorContentLambda;

import app.editor.ui2.HeaderState;

import app.editor.flow.ScenePickerLambda;

import host.ComposeHost;

import items.ModifierNode;

import placement.PlaceLambda;

import scope.ComposeScope;

import app.editor.ui2.ScreenState;

import sheet.UiContent;

import sizing.SizeFactory;

import app.ui.swappable.SwappableItemComposables;

import app.theme.ThemeColors;

import values.ComposeValue;

import Q0.A_2;
import Q0.F_2;
import Q0.Q_2;

import W5.D_2;
import W5.E_2;
import W5.w_2;

import Y0.v_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.Z_2;
import androidx.compose.material3.x_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.compose.c0_2;

import d1.B_2;
import d1.G_2;
import d1.t;
import d1.u_2;

import app.render.h0_2;
import app.render.t0_2;

import j0.y;
import j0.z_2;

import kotlin.Unit;

import n0.L_2;
import n0.O_2;
import n0.P_2;
import n0.l0_2;
import n0.r_2;
import n0.s_2;
import n0.u0_2;

import app.ui.util2.v0_2;

/**
 * Several three-argument lambda bodies merged into one class; {@link #switchIndex} selects the body.
 */
public final class ComposeLambda extends k6.l_2 implements j6.f {
    /**
     * Selects the branch of t: 0 to 20 pick a case, and any other value, negative ones included,
     * falls to the default ScreenState measure branch.
     */
    public final int switchIndex;
    /**
     * Given once at construction; every branch casts it to its own type, so pairing an index with
     * the wrong object type fails with a ClassCastException at that cast.
     */
    public final Object capturedValue;

    /**
     * Same as new ComposeLambda(16, AlignmentHolder.Left): a measure body that places its child
     * using the Left alignment.
     */
    public ComposeLambda() {
        super(3);
        this.switchIndex = 16;
        this.capturedValue = AlignmentHolder.Left;
    }

    /**
     * The three arguments mean different things per branch: the modifier-building branches get a
     * modifier, a composer and an int; the measure branches get a measure scope, a measurable and
     * constraints; cases 13 to 15 get an applier, a slot table and a manager.
     */
    @Override
    public final Object t(Object receiver, Object scope, Object value) {
        // Locals shared across branches: modifierCompanion starts the modifiers in cases 5, 11 and
        // 17, and emptyAlignmentLines goes to every W call in the measure branches.
        y0.j_2 modifierCompanion = y0.j_2.X;
        w_2 emptyAlignmentLines = w_2.X;
        // Stored values are compared against emptySlot to tell a first pass, where nothing has
        // been stored yet, from a later one.
        L_2 emptySlot = n0.h_2.a;
        // Loop counter used only by case 13; it must start at 0 so every array element is visited.
        int index = 0;
        Object captured = this.capturedValue;
        switch (this.switchIndex) {

            case 0: {
                y0.m_2 modifier = (y0.m_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(modifier, "$this$composed");
                composer.V(586168789);
                // The parent is a key below: when a different parent comes back, a fresh
                // ComposeLambdaImpl is built around it.
                ViewBringIntoView parent = SizeFactory.rememberDefaultParent(composer);
                composer.V(1157296644);
                boolean changed = composer.e(parent);
                Object result = composer.A();
                // Rebuilds only when e(parent) reports a change or the stored value is still
                // emptySlot; otherwise the instance from the previous pass is returned, so
                // whatever state it holds survives recomposition.
                if (changed || result == emptySlot) {
                    k6.k_2.f(parent, "defaultParent");
                    result = new ComposeLambdaImpl(0, parent);
                    composer.h0(result);
                }
                composer.q(false);

                ComposeLambdaImpl lambdaImpl = (ComposeLambdaImpl) result;
                RequesterNode node = (RequesterNode) captured;
                // instanceof is false for null, so with a null captured node no CallbackLambda
                // (index 8) is registered through s_2.b and the impl is returned unregistered.
                if (node instanceof RequesterNode) {
                    s_2.b(node, new CallbackLambda(node, 8, lambdaImpl), composer);
                }

                // Each V in this branch is followed by one q(false) in reverse order: the earlier
                // q follows V(1157296644), this one follows V(586168789). Adding steps between
                // them should keep that pairing.
                composer.q(false);
                return lambdaImpl;
            }

            case 1: {
                y0.m_2 modifier = (y0.m_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(modifier, "$this$composed");
                composer.V(1122142415);
                ViewBringIntoView parent = SizeFactory.rememberDefaultParent(composer);
                composer.V(1157296644);
                boolean changed = composer.e(parent);
                Object result = composer.A();
                if (changed || result == emptySlot) {
                    k6.k_2.f(parent, "defaultParent");
                    // Same keyed rebuild as case 0, but the cached object is a
                    // BringIntoViewResponderModifier.
                    result = new BringIntoViewResponderModifier(0, parent);
                    composer.h0(result);
                }
                composer.q(false);
                BringIntoViewResponderModifier responderModifier = (BringIntoViewResponderModifier) result;
                responderModifier.getClass();
                BringIntoViewNode node = (BringIntoViewNode) captured;
                k6.k_2.f(node, "<set-?>");
                // Assigned on every pass, including when the cached modifier is reused, so a new
                // captured node replaces the old one without rebuilding the modifier.
                responderModifier.responder = node;
                composer.q(false);
                return responderModifier;
            }
            case 2: {
                W.i_2 visibilityScope = (W.i_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(visibilityScope, "$this$AnimatedVisibility");
                // The content body is EditorContentLambda index 0 over this state, wrapped by
                // Y5.a_2.r with key -1020164545 before it reaches E_2.e.
                EditorState state = (EditorState) captured;
                E_2.e(null, false, 0L, 0.0F, 0.0F, 0.0F, Y5.a_2.r(composer, -1020164545, new EditorContentLambda(0, state)), composer, 1572864, 63);
                return Unit.INSTANCE;
            }
            case 3: {
                // Two composers are in play: the one unwrapped from the receiver's field a takes
                // the V, N and q calls, while the scope composer is used only to derive the
                // modifier from the captured one.
                r_2 composer = ((n0.g0_2) receiver).a;
                r_2 composerLocal = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(composer, "$this$null");
                y0.m_2 modifier = Y7.i_2.A(composerLocal, (y0.m_2) captured);
                composer.V(509942095);

                S0.k_2.f_2.getClass();
                s_2.N(S0.j_2.c, modifier, composer);

                composer.q(false);
                return Unit.INSTANCE;
            }
            case 4: {
                y0.m_2 modifier = (y0.m_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(modifier, "$this$composed");
                composer.V(-1522903081);
                composer.V(131081007);
                T5.a_2 spec = (T5.a_2) captured;
                // A null captured spec is replaced by one built from T5.c.k, so the rest of the
                // branch never sees null.
                if (spec == null) {
                    spec = Z4.b_2.H(T5.c.k, composer);
                }
                composer.q(false);

                k1.b_2 densityLocal = (k1.b_2) composer.k(d0_2.e);
                float density = densityLocal.D(spec.a.f);
                Float densityBoxed = density;
                T5.h_2 specHolder = spec.a;
                Float specValue = specHolder.c;

                composer.V(511388516);
                // Uses the non-short-circuit |, so both e calls run on every pass; with || the
                // second call would be skipped whenever the first reports a change.
                boolean changed = composer.e(densityBoxed) | composer.e(specValue);

                Object result = composer.A();
                if (changed || result == emptySlot) {

                    float rawSpecValue = specHolder.c;
                    // The pair is rebuilt only when density or spec.a.c changes; for example the
                    // same spec at unchanged density reuses the pair from the previous pass.
                    result = new T5.b_2(density, rawSpecValue);
                    composer.h0(result);
                }
                composer.q(false);

                T5.b_2 pair = (T5.b_2) result;
                // The pair and spec are passed both as keys and into the T5.g_2 body given to
                // s_2.e.
                s_2.e(pair, spec, new T5.g_2(spec, pair, null), composer);
                composer.V(511388516);

                boolean changed2 = composer.e(pair) | composer.e(spec);

                Object result2 = composer.A();
                if (changed2 || result2 == emptySlot) {

                    // The T5.f result is keyed on both pair and spec, so a rebuilt pair from the
                    // step above also forces a rebuilt T5.f.
                    T5.d_2 target = spec.b;
                    result2 = new T5.f(pair, target);
                    composer.h0(result2);
                }

                composer.q(false);

                T5.f specResult = (T5.f) result2;
                composer.q(false);

                return specResult;
            }
            case 5: {
                c0_2 buttonScope = (c0_2) receiver;
                r_2 composer = (r_2) scope;
                int flags = ((Number) value).intValue();
                k6.k_2.f(buttonScope, "$this$TextButton");
                // The body is skipped only when flags & 0x51 equals 16, that is bit 0x10 set with
                // bits 0x01 and 0x40 clear, and composer.x() is also true. Example: flags 0x12
                // gives 0x10 = 16 and may skip; flags 0x11 gives 0x11 = 17 and always runs the
                // body.
                if ((flags & 0x51) == 16 && composer.x()) {
                    composer.P();
                } else {
                    Number count = ((HeaderState) captured).count;
                    composer.V(-2125927719);
                    String label;
                    // A null count gives a null label, which turns into the empty string below, so
                    // no text is shown rather than failing.
                    if (count == null) {
                        label = null;
                    } else {
                        int countValue = count.intValue();
                        // Counts above 999 show string resource 2131820931 instead of digits: 999
                        // shows "999", 1000 shows the resource text.
                        label = countValue > 999
                            ? z.f.G(2131820931, composer)
                            : String.valueOf(countValue);
                    }
                    composer.q(false);

                    String text = label == null ? "" : label;
                    // The label is followed by Y7.m_2.k with a modifier derived from
                    // modifierCompanion with 10, then the icon from D_2.l().
                    K1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.k(N1_2.a)).m, composer, 0, 0, 65534);

                    y0.m_2 padding = b0.d0_2.o(modifierCompanion, 10);
                    Y7.m_2.k(composer, padding);

                    Z_2.b(D_2.l(), null, null, 0L, composer, 48, 12);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                c0_2 buttonScope = (c0_2) receiver;
                r_2 composer = (r_2) scope;
                int flags = ((Number) value).intValue();
                k6.k_2.f(buttonScope, "$this$TextButton");
                if ((flags & 0x51) == 16 && composer.x()) {
                    composer.P();
                } else {
                    P_2 ignored = s_2.a;
                    // The captured value must be a String; it is the only text shown and every
                    // other argument is left at its default.
                    K1_2.b((String) captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                B7.g_2 itemScope = (B7.g_2) receiver;
                r_2 composer = (r_2) scope;
                int flags = ((Number) value).intValue();
                k6.k_2.f(itemScope, "$this$item");
                // When the caller left bits 0x0E empty, they are filled here: 4 if e(itemScope)
                // reports a change, 2 otherwise.
                if ((flags & 0xe) == 0) {
                    flags |= composer.e(itemScope) ? 4 : 2;
                }
                // With mask 0x5B the skip needs exactly 18 (0x12). Example: incoming 0x10 with no
                // change becomes 0x12, and 0x12 & 0x5B = 18, so it may skip; incoming 0 becomes 2,
                // which gives 2 and runs the body.
                if ((flags & 0x5b) == 18 && composer.x()) {
                    composer.P();
                } else {
                    Integer integer = Integer.valueOf(-1);
                    u0.a_2 content = SwappableItemComposables.content;
                    // Only the low bits computed above (flags & 0xE) are forwarded, ORed with the
                    // fixed 0x361C0, with -1 passed as the Integer argument.
                    k4.c.d(itemScope, (ModifierNode) captured, integer, null, false, content, composer, flags & 0xe | 0x361c0, 4);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                y0.m_2 modifier = (y0.m_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(modifier, "$this$composed");
                composer.V(-992853993);
                f0.a_2 parent = Y7.i_2.B(composer);
                composer.V(1157296644);
                boolean changed = composer.e(parent);

                Object result = composer.A();
                // Same keyed rebuild as case 0, with f0.g_2(1, parent) around the parent from
                // Y7.i_2.B.
                if (changed || result == emptySlot) {

                    k6.k_2.f(parent, "defaultParent");
                    result = new f0.g_2(1, parent);
                    composer.h0(result);
                }

                composer.q(false);
                f0.g_2 nodeParent = (f0.g_2) result;

                f0.f holder = (f0.f) captured;
                // A null holder fails instanceof, so no RequesterCallback (index 13) is
                // registered, but the f0.g_2 is still returned.
                if (holder instanceof f0.f) {
                    s_2.b(holder, new RequesterCallback(holder, 13, nodeParent), composer);
                }

                composer.q(false);

                return nodeParent;
            }
            case 9: {
                y0.m_2 modifier = (y0.m_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(modifier, "$this$composed");
                composer.V(-852052847);
                f0.a_2 parent = Y7.i_2.B(composer);
                composer.V(1157296644);

                boolean changed = composer.e(parent);
                Object result = composer.A();

                if (changed || result == emptySlot) {
                    k6.k_2.f(parent, "defaultParent");
                    result = new f0.k_2(1, parent);
                    composer.h0(result);
                }

                composer.q(false);
                f0.k_2 wrapper = (f0.k_2) result;
                wrapper.getClass();

                Z.e_2 source = (Z.e_2) captured;

                k6.k_2.f(source, "<set-?>");
                // j0 is overwritten on every pass, so the cached wrapper always points at the
                // latest captured source.
                wrapper.j0 = source;
                composer.q(false);
                return wrapper;
            }
            case 10: {
                Q0.E_2 scope2 = (Q0.E_2) receiver;
                A_2 measurable = (A_2) scope;
                long constraints = ((k1.a_2) value).a;
                k6.k_2.f(scope2, "$this$layout");
                k6.k_2.f(measurable, "measurable");

                app.compose.E_2 companion = b0.d0_2.a;
                // f packs two ints: the high half (state >> 32) and the low half (state &
                // 0xFFFFFFFF). Example: state = (100L << 32) | 50 gives 100 and 50. Each is paired
                // with two bounds from the incoming constraints in Y7.f.u, and the results become
                // the two non-zero arguments of k1.a_2.a.
                long state = ((t0_2) captured).f;

                long childConstraints = k1.a_2.a(constraints,
                    Y7.f.u((int) (state >> 32), k1.a_2.j(constraints), k1.a_2.h(constraints)),
                    0,
                    Y7.f.u((int) (state & 0xFFFFFFFFL), k1.a_2.i(constraints), k1.a_2.g(constraints)),
                    0,
                    10);

                // The child is measured with the derived constraints, and the layout takes exactly
                // the placeable's width and height.
                Q_2 placeable = measurable.a(childConstraints);
                int width = placeable.X;
                int height = placeable.Y;

                return scope2.W(width, height, emptyAlignmentLines, new PlaceLambda(placeable, 8));
            }
            case 11: {
                y0.m_2 modifier = (y0.m_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(modifier, "$this$composed");
                composer.V(1582736677);

                k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                d1.s_2 fontResolver = (d1.s_2) composer.k(d0_2.h);
                // These three composer locals, together with the captured style, decide whether
                // any of the three cached steps below runs again.
                k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);

                composer.V(511388516);
                Y0.D_2 style = (Y0.D_2) captured;
                boolean changed = composer.e(style) | composer.e(layoutDirection);
                Object result = composer.A();

                if (changed || result == emptySlot) {
                    // Step one: the resolved style, rebuilt only when the captured style or the
                    // layout direction changes.
                    result = k4.c.z(style, layoutDirection);
                    composer.h0(result);
                }
                composer.q(false);

                Y0.D_2 resolved = (Y0.D_2) result;
                composer.V(511388516);

                boolean changed2 = composer.e(fontResolver) | composer.e(resolved);
                Object result2 = composer.A();

                if (changed2 || result2 == emptySlot) {
                    v_2 spec = resolved.a;
                    t family = spec.f;
                    G_2 weight = spec.c;
                    // Missing attributes fall back before the resolver call: a null weight uses
                    // G_2.p0, a null style gives 0 and a null synthesis gives 1. Example: spec.d
                    // and spec.e both null yield b(family, weight, 0, 1).
                    G_2 weightValue = weight == null ? G_2.p0 : weight;
                    d1.A_2 fontStyle = spec.d;
                    int styleValue = fontStyle != null ? fontStyle.a : 0;
                    B_2 synthesis = spec.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 1;

                    result2 = ((u_2) fontResolver).b(family, weightValue, styleValue, synthesisValue);
                    composer.h0(result2);
                }
                composer.q(false);

                u0_2 typefaceState = (u0_2) result2;
                composer.V(-492369756);

                Object holderObj = composer.A();
                // The holder has no keys, only the emptySlot check, so it is created once and then
                // mutated in place on later passes.
                if (holderObj == emptySlot) {
                    Object typefaceValue = typefaceState.getValue();

                    k6.k_2.f(layoutDirection, "layoutDirection");
                    k6.k_2.f(density, "density");
                    k6.k_2.f(fontResolver, "fontFamilyResolver");
                    k6.k_2.f(style, "resolvedStyle");
                    k6.k_2.f(typefaceValue, "typeface");

                    t0_2 holder = new t0_2();
                    holderObj = holder;
                    holder.a = layoutDirection;
                    holder.b = density;
                    holder.c = fontResolver;
                    holder.d = style;
                    holder.e = typefaceValue;
                    // f is the packed value that case 10 splits into its high and low halves.
                    holder.f = h0_2.b(style, density, fontResolver);

                    composer.h0(holderObj);
                }
                composer.q(false);

                t0_2 typeState = (t0_2) holderObj;
                Object typefaceValue = typefaceState.getValue();

                typeState.getClass();
                k6.k_2.f(layoutDirection, "layoutDirection");
                k6.k_2.f(density, "density");
                k6.k_2.f(fontResolver, "fontFamilyResolver");
                k6.k_2.f(resolved, "resolvedStyle");
                k6.k_2.f(typefaceValue, "typeface");

                // Checked on every pass: if any of the five inputs differs from the holder's
                // fields, all five are replaced and f is recomputed from the resolved style.
                boolean updated = !(layoutDirection == typeState.a && k6.k_2.b(density, typeState.b) && k6.k_2.b(fontResolver, typeState.c) && k6.k_2.b(resolved, typeState.d) && k6.k_2.b(typefaceValue, typeState.e));

                if (updated) {
                    typeState.a = layoutDirection;
                    typeState.b = density;
                    typeState.c = fontResolver;
                    typeState.d = resolved;
                    typeState.e = typefaceValue;
                    typeState.f = h0_2.b(resolved, density, fontResolver);
                }

                // The same holder instance is captured, so the measure branch reads the f current
                // at measure time, including updates made after this modifier was built.
                y0.m_2 result3 = androidx.compose.ui.layout.a_2.b(modifierCompanion, new ComposeLambda(10, typeState));
                composer.q(false);
                return result3;
            }
            case 12: {
                y0.m_2 modifier = (y0.m_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(modifier, "$this$composed");
                composer.V(1980580247);

                k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                composer.V(-492369756);

                Object stateObj = composer.A();
                if (stateObj == emptySlot) {
                    // Created only on the first pass, so every later pass shares the same state
                    // object, which is also a key of the z_2 cache below.
                    stateObj = s_2.F(new k1.i_2(0L), L_2.j0);
                    composer.h0(stateObj);
                }
                composer.q(false);
                O_2 packedMaybeState = (O_2) stateObj;

                j0.v_2 config = (j0.v_2) captured;
                // Built anew on every pass with no caching, unlike the z_2 lambda below, which is
                // rebuilt only when the state object or density changes.
                y magnifierState = new y(config, 0, packedMaybeState);

                composer.V(511388516);
                boolean changed = composer.e(packedMaybeState) | composer.e(density);
                Object result = composer.A();

                if (changed || result == emptySlot) {
                    result = new z_2(density, packedMaybeState, 1);
                    composer.h0(result);
                }
                composer.q(false);

                j6.c centerLambda = (j6.c) result;
                X.m_2 platform = j0.o_2.a;

                k6.k_2.f(centerLambda, "platformMagnifier");

                ScenePickerLambda lambda = new ScenePickerLambda(magnifierState, 13, centerLambda);
                // The final modifier comes from Y7.i_2.p with o_2.v0 and a ScenePickerLambda
                // (index 13) that joins the magnifier state and the cached lambda.
                y0.m_2 result2 = Y7.i_2.p(modifier, androidx.compose.ui.platform.o_2.v0, lambda);

                composer.q(false);
                return result2;
            }
            case 13: {
                n0.a_2 applier = (n0.a_2) receiver;
                l0_2 slots = (l0_2) scope;
                n0.w_2 manager = (n0.w_2) value;
                k6.k_2.f(applier, "applier");
                k6.k_2.f(slots, "<anonymous parameter 1>");
                k6.k_2.f(manager, "<anonymous parameter 2>");

                Object[] items = (Object[]) captured;
                int length = items.length;

                // Each element of the captured array goes to applier.b in array order; an empty
                // array makes no calls, and a null array fails at items.length.
                while (index < length) {
                    applier.b(items[index]);
                    index++;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                n0.a_2 applier = (n0.a_2) receiver;
                l0_2 slots = (l0_2) scope;
                n0.w_2 manager = (n0.w_2) value;
                k6.k_2.f(applier, "<anonymous parameter 0>");
                k6.k_2.f(slots, "<anonymous parameter 1>");
                k6.k_2.f(manager, "rememberManager");

                j6.a_2 effect = (j6.a_2) captured;
                k6.k_2.f(effect, "effect");
                // Only the manager is used: the captured effect is added to its d collection,
                // while the applier and slots are only null-checked.
                manager.d.add(effect);
                return Unit.INSTANCE;
            }
            case 15: {
                n0.a_2 applier = (n0.a_2) receiver;
                l0_2 slots = (l0_2) scope;
                n0.w_2 manager = (n0.w_2) value;
                k6.k_2.f(applier, "<anonymous parameter 0>");
                k6.k_2.f(slots, "slots");
                k6.k_2.f(manager, "<anonymous parameter 2>");

                n0.b_2 anchor = (n0.b_2) captured;
                k6.k_2.f(anchor, "anchor");

                // The captured anchor is turned into a value by slots.c and passed to slots.l; the
                // applier and manager are only null-checked.
                slots.l(slots.c(anchor));
                return Unit.INSTANCE;
            }
            case 16: {
                Q0.E_2 scope2 = (Q0.E_2) receiver;
                A_2 measurable = (A_2) scope;
                long constraints = ((k1.a_2) value).a;
                k6.k_2.f(scope2, "$this$layout");
                k6.k_2.f(measurable, "measurable");

                // Unlike case 10, the incoming constraints go to the child unchanged; placement
                // then uses AlignmentLambda index 0 with the captured alignment.
                Q_2 placeable = measurable.a(constraints);
                int width = placeable.X;
                int height = placeable.Y;

                AlignmentHolder alignment = (AlignmentHolder) captured;
                return scope2.W(width, height, emptyAlignmentLines, new AlignmentLambda(placeable, 0, alignment));
            }
            case 17: {
                b0.B_2 columnScope = (b0.B_2) receiver;
                r_2 composer = (r_2) scope;
                int flags = ((Number) value).intValue();
                k6.k_2.f(columnScope, "$this$Card");
                // Same skip test as case 5: flags & 0x51 must be exactly 16 and composer.x() must
                // be true.
                if ((flags & 0x51) == 16 && composer.x()) {
                    composer.P();
                } else {
                    y0.m_2 modifier = b0.d0_2.f(modifierCompanion);
                    composer.V(733328855);
                    Q0.B_2 policy = b0.t.c(y0.a_2.X, false, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    H0_2 viewConfig = (H0_2) composer.k(d0_2.p);
                    S0.k_2.f_2.getClass();
                    S0.m_2 factory = S0.j_2.b;
                    u0.a_2 skippableUpdate = v0_2.z(modifier);
                    // If composer.a is not an n0.a_2, s_2.D() runs first; should it return, throw
                    // null raises a NullPointerException, so the code below never runs.
                    if (!(composer.a instanceof n0.a_2)) {
                        s_2.D();
                        throw null;
                    }
                    composer.Y();
                    // composer.L selects between l(factory) and j0(); either way composer.x is
                    // cleared and the policy, density and layout direction are written before the
                    // content.
                    if (composer.L) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    s_2.N(S0.j_2.e, policy, composer);
                    s_2.N(S0.j_2.d, density, composer);
                    s_2.N(S0.j_2.f, layoutDirection, composer);
                    E3.a_2.n(0, skippableUpdate, E3.a_2.l(composer, viewConfig, S0.j_2.g, composer), composer, 2058660585);
                    y0.m_2 modifier3 = b0.d0_2.l(modifierCompanion, 40);
                    y0.d_2 center = y0.a_2.j0;
                    y0.m_2 alignedModifier = modifier3.f0(new b0.m_2(center, false));
                    n0.v0_2 colorSchemeLocal = androidx.compose.material3.z_2.a;
                    // The modifier chain: alignedModifier, then L0.c.l with the theme background
                    // colour and the captured h0.e_2 shape, then Y7.h_2.F with 8.
                    y0.m_2 ourModifier = Y7.h_2.F(L0.c.l(alignedModifier, ThemeColors.backgroundColor((x_2) composer.k(colorSchemeLocal), composer), (h0.e_2) captured), 8);
                    H0.d_2 icon = m6.b_2.o();
                    long tintColor = ((x_2) composer.k(colorSchemeLocal)).s();

                    // API 29+ builds the filter through the helper; older versions use a PorterDuff filter
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Both paths take tintColor and mode value 5; the older path converts the
                        // colour with D0.E_2.E and the mode with D0.E_2.G.
                        filter = D0.m_2.a.a(tintColor, 5);
                    } else {
                        int tintInt = D0.E_2.E(tintColor);
                        PorterDuff.Mode mode = D0.E_2.G(5);
                        filter = new PorterDuffColorFilter(tintInt, mode);
                    }
                    D0.u_2 colorHolder = new D0.u_2(filter);

                    composer.V(1595907091);
                    F_2 contentScale = Q0.j_2.b;
                    n4.a_2.d(A.l_2.I(icon, composer), null, ourModifier, center, contentScale, 1.0F, colorHolder, composer, 56, 0);

                    W.m_2.z(composer, false, false, true, false);
                    composer.q(false);
                }

                return Unit.INSTANCE;
            }
            case 18: {
                b0.B_2 columnScope = (b0.B_2) receiver;
                r_2 composer = (r_2) scope;
                int flags = ((Number) value).intValue();
                k6.k_2.f(columnScope, "$this$ModalBottomSheetLayout");
                if ((flags & 0x51) == 16 && composer.x()) {
                    composer.P();
                } else {
                    P_2 ignored = s_2.a;

                    // The holder's value is read on every pass; when it is null nothing is drawn,
                    // otherwise it draws itself with argument 0.
                    UiContent content = (UiContent) ((O_2) captured).getValue();
                    if (content != null) {
                        content.render(0, composer);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                f3.i_2 entry = (f3.i_2) receiver;
                r_2 composer = (r_2) scope;
                ((Number) value).intValue();
                k6.k_2.f(entry, "it");
                P_2 ignored = s_2.a;

                f3.y navState = (f3.y) captured;
                // The navigation entry is only null-checked; the content comes from Y7.f.b with an
                // f3.n_2 built from the captured f3.y with index 3.
                Y7.f.b(null, new f3.n_2(navState, 3), composer, 0, 1);
                return Unit.INSTANCE;
            }
            case 20: {
                ComposeHost host = (ComposeHost) receiver;
                ComposeScope composeScope = (ComposeScope) captured;
                // The scope argument is ignored and no null checks are made; the raw value, the
                // captured scope and the host go straight into the new ComposeValue.
                return new ComposeValue(value, composeScope, host);
            }
            default: {
                Q0.E_2 scope2 = (Q0.E_2) receiver;
                A_2 measurable = (A_2) scope;
                long constraints = ((k1.a_2) value).a;
                k6.k_2.f(scope2, "$this$layout");
                k6.k_2.f(measurable, "measurable");

                Q_2 placeable = measurable.a(constraints);
                int width = placeable.X;
                int height = placeable.Y;

                ScreenState screen = (ScreenState) captured;
                // Reached for any index outside 0 to 20. It measures like case 16 but places
                // through AlignmentLambda index 8 with the captured ScreenState.
                return scope2.W(width, height, emptyAlignmentLines, new AlignmentLambda(placeable, 8, screen));
            }
        }
    }

    /**
     * Passes arity 3 to the superclass; the index is not checked, so an out-of-range value only
     * shows up when t is called and falls to the default branch.
     */
    public ComposeLambda(int switchIndex, Object capturedValue) {
        super(3);
        this.switchIndex = switchIndex;
        this.capturedValue = capturedValue;
    }
}
