/*
 * Builds one static u0.a_2 from the shared iconWithText PlaceholderLambda when the class loads.
 */
package app.media.player;

public abstract class ComposableSingletonsExtra {
    public static final u0.a_2 iconWithTextLambda = Y5.a_2.s(-1018426117, false, PlaceholderLambda.iconWithText);
}
