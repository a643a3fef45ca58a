/*
 * Holds five shared mapper constants, each with arity 1 and a kind from 0 to 4. The method d
 * switches on that kind to cast its single input and build the result. The FocusTargetNode kinds
 * hand the node to z.f.E, and the PagingState kinds return UiState.DEFAULT.
 */
package app.state;

/**
 * One-argument function whose body is chosen by kind; each constant fixes one kind.
 */
public final class ResultMapper extends k6.l_2 implements j6.c {
    /**
     * Kinds 0, 3 and 4 cast their input to FocusTargetNode, and kinds 1 and 2 cast it to
     * PagingState, so giving a constant the other type throws ClassCastException.
     */
    public static final ResultMapper FOCUS_TARGET_FIRST = new ResultMapper(1, 0);
    public static final ResultMapper DEFAULT_FIRST = new ResultMapper(1, 1);
    public static final ResultMapper DEFAULT_SECOND = new ResultMapper(1, 2);
    public static final ResultMapper FOCUS_TARGET_SECOND = new ResultMapper(1, 3);
    public static final ResultMapper FOCUS_TARGET_THIRD = new ResultMapper(1, 4);
    /**
     * d reads this on every call; any value outside 0 to 3 takes the default branch.
     */
    public final int kind;

    public ResultMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object d(Object input) {
        switch (this.kind) {
            case 0:
                FocusTargetNode focusTargetNode = (FocusTargetNode) input;
                k6.k_2.f(focusTargetNode, "it");
                return z.f.E(focusTargetNode);
            // Kinds 1 and 2 ignore the paging value and always return UiState.DEFAULT.
            case 1:
                // Reading the field makes a null input throw NullPointerException even though the
                // value is discarded.
                int unused = ((PagingState) input).value;
                return UiState.DEFAULT;
            case 2:
                int unused2 = ((PagingState) input).value;
                return UiState.DEFAULT;
            // Kinds 3 and 4 map exactly like kind 0.
            case 3:
                FocusTargetNode focusTargetNode2 = (FocusTargetNode) input;
                k6.k_2.f(focusTargetNode2, "it");
                return z.f.E(focusTargetNode2);
            // Kind 4 has no case of its own and arrives here, as would any unlisted kind.
            default:
                FocusTargetNode focusTargetNode3 = (FocusTargetNode) input;
                k6.k_2.f(focusTargetNode3, "it");
                return z.f.E(focusTargetNode3);
        }
    }
}
