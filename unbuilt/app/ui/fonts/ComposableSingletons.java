/*
 * Builds one shared value, with a fixed key, from ItemsContentLambda.INSTANCE; FontListLazyContent
 * reads it.
 */
package app.ui.fonts;

public abstract class ComposableSingletons {
    public static final u0.a_2 itemsContent = Y5.a_2.s(-565179495, false, ItemsContentLambda.INSTANCE);
}
