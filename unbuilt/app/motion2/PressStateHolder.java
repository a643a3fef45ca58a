/*
 * Holds one value built at class load from PressDefaults.defaultFactory through n0.s_2.x.
 */
package app.motion2;

public abstract class PressStateHolder {
    public static final n0.D_2 defaultPressState = n0.s_2.x(PressDefaults.defaultFactory);
}
