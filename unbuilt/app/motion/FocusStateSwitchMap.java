/*
 * Builds a static table from InputPhase ordinals to switch case numbers when the class loads.
 */
package app.motion;

// Maps enum constants to the case indices used by switch statements
public abstract class FocusStateSwitchMap {
    public static final int[] $SwitchMap$app$motion$InputPhase;

    static {
        // Sized by the InputPhase constant count; each store has its own try, so a
        // NoSuchFieldError skips that store without failing class loading.
        int[] caseIndices = new int[InputPhase.values().length];
        try {
            InputPhase phase = InputPhase.Focused;
            caseIndices[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InputPhase phase = InputPhase.Focused;
            caseIndices[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InputPhase phase = InputPhase.Focused;
            caseIndices[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$motion$InputPhase = caseIndices;
    }
}
