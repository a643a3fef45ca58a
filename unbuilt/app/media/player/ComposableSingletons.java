/*
 * Holds five static u0.a_2 values, built once when the class loads. Each comes from Y5.a_2.s with
 * its own integer and a shared PlaceholderLambda or LazyItemLambda instance.
 */
package app.media.player;

public abstract class ComposableSingletons {
    public static final u0.a_2 shortBarLambda = Y5.a_2.s(486512240, false, PlaceholderLambda.shortBar);
    public static final u0.a_2 squareLambda = Y5.a_2.s(1102367724, false, PlaceholderLambda.square);
    public static final u0.a_2 longBarLambda = Y5.a_2.s(-1256097831, false, PlaceholderLambda.longBar);
    public static final u0.a_2 listItemLambda = Y5.a_2.s(1495586113, false, LazyItemLambda.listItem);
    public static final u0.a_2 gridItemLambda = Y5.a_2.s(1802979274, false, LazyItemLambda.gridItem);
}
