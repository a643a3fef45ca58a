/*
 * Builds a static int table sized to the number of ChartState values, filling indexes 1, 0, 2 and
 * 3 with the labels 1 to 4 for switch statements over ChartState.
 */
package app.chart;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$chart$ChartState;

    // Maps ChartState ordinals to switch case labels.
    static {
        int[] map = new int[ChartState.values().length];
        try {
            ChartState state = ChartState.Disabled;
            // If reading ChartState.Disabled throws NoSuchFieldError, this slot keeps the value 0
            // and the next block still runs.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChartState state = ChartState.Disabled;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChartState state = ChartState.Disabled;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ChartState state = ChartState.Disabled;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chart$ChartState = map;
    }
}
