/*
 * Holds every argument of one DeferredContent.render call so that the render can be replayed later
 * with a new composer. v receives that composer and an int it ignores, recomputes the two change
 * masks and calls render again. All other captured values go back to render unchanged, in the
 * order the constructor stored them.
 */
package app.motion;

import kotlin.Unit;

// Re-invokes DeferredContent.render with the captured arguments and updated change flags.
public final class DeferredRenderer extends k6.l_2 implements j6.e_2 {
    public final MotionOwner owner;
    public final String tag;
    public final j6.e_2 onCreateView;
    public final app.core.M_2 stateContext;
    public final j6.e_2 onViewCreated;
    public final j6.e_2 onDestroyView;
    public final j6.e_2 state;
    public final j6.e_2 onEnter;
    public final j6.e_2 onExit;
    public final j6.e_2 inputs;
    public final j6.e_2 onLayout;
    public final boolean metadata;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final a0.l_2 shape;
    public final app.compose.V_2 modifiers;
    public final EmptyObject options;
    public final j6.e_2 onUpdate;
    /**
     * Masks from the original call; changed and changed1 are adjusted in v before reuse, while
     * defaults is forwarded as is.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DeferredRenderer(MotionOwner owner, String tag, j6.e_2 onCreateView, app.core.M_2 stateContext, j6.e_2 onViewCreated,
            j6.e_2 onDestroyView, j6.e_2 state, j6.e_2 onEnter, j6.e_2 onExit, j6.e_2 inputs, j6.e_2 onLayout,
            boolean metadata, boolean secondFlag, boolean thirdFlag, a0.l_2 shape, app.compose.V_2 modifiers, EmptyObject options,
            j6.e_2 onUpdate, int changed, int changed1, int defaults) {
        super(2);
        this.owner = owner;
        this.tag = tag;
        this.onCreateView = onCreateView;
        this.stateContext = stateContext;
        this.onViewCreated = onViewCreated;
        this.onDestroyView = onDestroyView;
        this.state = state;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.inputs = inputs;
        this.onLayout = onLayout;
        this.metadata = metadata;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.shape = shape;
        this.modifiers = modifiers;
        this.options = options;
        this.onUpdate = onUpdate;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        // The first argument must be the composer; any other type fails this cast with a
        // ClassCastException. The second is read as a Number, but its value is not used.
        n0.r_2 composer = (n0.r_2) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 forced on before n0.s_2.P, so 0b100 becomes 0b101; changed1 goes in
        // without that bit.
        int updatedChanged = n0.s_2.P(changed | 1);
        int updatedChanged1 = n0.s_2.P(changed1);
        DeferredContent.render(owner, tag, onCreateView, stateContext, onViewCreated, onDestroyView, state, onEnter, onExit,
                inputs, onLayout, metadata, secondFlag, thirdFlag, shape, modifiers, options, onUpdate, composer,
                updatedChanged, updatedChanged1, defaults);
        // The replay produces no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
