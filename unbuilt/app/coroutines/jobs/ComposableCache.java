/*
 * Holds two values built once at class load by passing the shared lambda instances to Y5.a_2.s.
 */
package app.coroutines.jobs;

public abstract class ComposableCache {
    public static final u0.a_2 labelContent = Y5.a_2.s(477820844, false, ButtonLabelContent.instance);
    public static final u0.a_2 timelineContent = Y5.a_2.s(798334869, false, TimelineButtonContent.instance);
}
