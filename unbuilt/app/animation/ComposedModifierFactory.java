/*
 * Three-argument factory for a composed drag modifier. In order, it keeps one nullable state
 * object, registers a DisposableEffectHandler keyed on the interaction key, keeps one w6.h_2
 * channel, and passes the callbacks and a freshly built content object through n0.s_2.J. It then
 * starts an effect keyed on the holder or state and returns a modifier from N0.F_2.c, keyed on
 * orientation, isPlaying and loop. Both branches follow this sequence: variant 0 builds app
 * classes around an AnimatableHolder, and the other variant builds Z-package classes around a
 * Z.S_2.
 */
package app.animation;

public final class ComposedModifierFactory extends k6.l_2 implements j6.f {
    // 0: works on an AnimatableHolder, otherwise on a Z.S_2 state
    public final int variant;
    /**
     * Passed both to the effect constructor and as the key argument of n0.s_2.d, so the effect is
     * tied to this exact object.
     */
    public final Object callable;
    public final j6.f content1;
    public final j6.f content2;
    public final boolean isPlaying;
    public final boolean loop;
    public final Z.Z_2 orientation;
    public final a0.m_2 key;
    public final j6.c onDragEnd;
    public final j6.a_2 onDragStart;

    public ComposedModifierFactory(a0.m_2 key, j6.a_2 onDragStart, j6.c onDragEnd, j6.f content1, j6.f content2, Z.S_2 state, Z.Z_2 orientation, boolean isPlaying, boolean loop) {
        super(3);
        this.variant = 1;
        this.key = key;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.content1 = content1;
        this.content2 = content2;
        this.callable = state;
        this.orientation = orientation;
        this.isPlaying = isPlaying;
        this.loop = loop;
    }

    /**
     * Variant 0 takes no onDragEnd parameter; DirectionPredicate.THIRD fills that field instead.
     */
    public ComposedModifierFactory(a0.m_2 key, j6.a_2 onDragStart, j6.f content1, j6.f content2, AnimatableHolder holder, Z.Z_2 orientation, boolean isPlaying, boolean loop) {
        super(3);
        this.variant = 0;
        this.key = key;
        this.onDragStart = onDragStart;
        this.onDragEnd = DirectionPredicate.THIRD;
        this.content1 = content1;
        this.content2 = content2;
        this.callable = holder;
        this.orientation = orientation;
        this.isPlaying = isPlaying;
        this.loop = loop;
    }

    @Override
    public final Object t(Object receiver, Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                y0.m_2 modifier = (y0.m_2) receiver;
                n0.r_2 composer = (n0.r_2) composerArg;
                ((Number) changed).intValue();
                k6.k_2.f(modifier, "$this$composed");
                Object stateSlot = E3.a_2.e(957873730, -492369756, composer);
                n0.L_2 empty = n0.h_2.a;
                // When the slot read equals the sentinel n0.h_2.a, a new object is created and
                // handed to composer.h0; otherwise the object from an earlier composition is
                // reused.
                if (stateSlot == empty) {
                    stateSlot = n0.s_2.F(null, n0.L_2.j0);
                    composer.h0(stateSlot);
                }
                composer.q(false);
                n0.O_2 content = (n0.O_2) stateSlot;
                composer.V(511388516);
                boolean contentChanged = composer.e(content);
                a0.m_2 currentKey = this.key;
                // Uses the non-short-circuit | so composer.e is also called for the key on every
                // composition, even when the content check already returned true.
                boolean invalid = contentChanged | composer.e(currentKey);
                Object effect = composer.A();
                // The handler is rebuilt only when content or key changed, or on the first
                // composition; otherwise the stored one is passed on.
                if (invalid || effect == empty) {
                    effect = new DisposableEffectHandler(content, currentKey, 0);
                    composer.h0(effect);
                }
                composer.q(false);
                n0.s_2.b(currentKey, (j6.c) effect, composer);
                composer.V(-492369756);
                Object channelSlot = composer.A();
                if (channelSlot == empty) {
                    // Created only once, so the effect and the pointer-input block built below
                    // share the same channel across recompositions.
                    channelSlot = Y7.g_2.a(Integer.MAX_VALUE, 0, 6);
                    composer.h0(channelSlot);
                }
                composer.q(false);
                w6.h_2 dragChannel = (w6.h_2) channelSlot;
                // The wrapped O_2 holders, not the raw callbacks, reach the effect and the pointer
                // input.
                n0.O_2 currentOnDragStart = n0.s_2.J(this.onDragStart, composer);
                n0.O_2 currentOnDragEnd = n0.s_2.J(this.onDragEnd, composer);
                n0.O_2 currentContent = n0.s_2.J(new TransitionFloatValue(this.content1, this.content2, content, currentKey), composer);
                AnimatableHolder holder = (AnimatableHolder) this.callable;
                n0.s_2.d(new TransitionEffect(dragChannel, holder, currentContent, this.orientation, null), holder, composer);
                y0.j_2 modifierCompanion = y0.j_2.X;
                // Orientation and both flags are the keys to N0.F_2.c; the channel and the
                // callback holders are passed to the pointer-input block but are not keys.
                Object[] keys = {this.orientation, Boolean.valueOf(this.isPlaying), Boolean.valueOf(this.loop)};
                y0.m_2 composed = N0.F_2.c(modifierCompanion, keys, new DragPointerInput(this.isPlaying, currentOnDragEnd, currentOnDragStart, this.orientation, dragChannel, this.loop, null));
                composer.q(false);
                return composed;
            }
            // Same sequence as variant 0, with Z.G_2, Z.M_2 and Z.P_2 in place of
            // TransitionFloatValue, TransitionEffect and DragPointerInput and with the Z.S_2 state
            // as the effect key.
            default: {
                y0.m_2 modifier = (y0.m_2) receiver;
                n0.r_2 composer = (n0.r_2) composerArg;
                ((Number) changed).intValue();
                k6.k_2.f(modifier, "$this$composed");
                Object stateSlot = E3.a_2.e(597193710, -492369756, composer);
                n0.L_2 empty = n0.h_2.a;
                if (stateSlot == empty) {
                    stateSlot = n0.s_2.F(null, n0.L_2.j0);
                    composer.h0(stateSlot);
                }
                composer.q(false);
                n0.O_2 content = (n0.O_2) stateSlot;
                composer.V(511388516);
                boolean contentChanged = composer.e(content);
                a0.m_2 currentKey = this.key;
                boolean invalid = contentChanged | composer.e(currentKey);
                Object effect = composer.A();
                if (invalid || effect == empty) {
                    // Code 3 here, compared with 0 in the other branch, so the two branches
                    // produce StateDisposable objects with different codes.
                    effect = new DisposableEffectHandler(content, currentKey, 3);
                    composer.h0(effect);
                }
                composer.q(false);
                n0.s_2.b(currentKey, (j6.c) effect, composer);
                composer.V(-492369756);
                Object channelSlot = composer.A();
                if (channelSlot == empty) {
                    channelSlot = Y7.g_2.a(Integer.MAX_VALUE, 0, 6);
                    composer.h0(channelSlot);
                }
                composer.q(false);
                w6.h_2 dragChannel = (w6.h_2) channelSlot;
                n0.O_2 currentOnDragStart = n0.s_2.J(this.onDragStart, composer);
                n0.O_2 currentOnDragEnd = n0.s_2.J(this.onDragEnd, composer);
                n0.O_2 currentContent = n0.s_2.J(new Z.G_2(this.content1, this.content2, content, currentKey), composer);
                Z.S_2 dragState = (Z.S_2) this.callable;
                n0.s_2.d(new Z.M_2(dragChannel, dragState, currentContent, this.orientation, null), dragState, composer);
                y0.j_2 modifierCompanion = y0.j_2.X;
                Object[] keys = {this.orientation, Boolean.valueOf(this.isPlaying), Boolean.valueOf(this.loop)};
                y0.m_2 composed = N0.F_2.c(modifierCompanion, keys, new Z.P_2(this.isPlaying, currentOnDragEnd, currentOnDragStart, this.orientation, dragChannel, this.loop, null));
                composer.q(false);
                return composed;
            }
        }
    }
}
