package app.editor.flow;

/**
 * Piece of the dock's composable lambdas (the whole class is in unbuilt/): the shared instances
 * that IconProvider's factories name (the in-app and system camera's, the shapes' and the stickers'
 * icons and labels). Their cases (vector icons built through R8 outlines that exist nowhere, and
 * labels) wait on the whole; the build's dock draws its gallery and text buttons from IconLambda.
 */
public final class AddIcons extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public static final AddIcons variant17 = new AddIcons(3, 17);
   public static final AddIcons variant18 = new AddIcons(3, 18);
   public static final AddIcons variant24 = new AddIcons(3, 24);
   public static final AddIcons variant25 = new AddIcons(3, 25);
   public static final AddIcons variant26 = new AddIcons(3, 26);
   public static final AddIcons variant27 = new AddIcons(3, 27);
   public static final AddIcons variant28 = new AddIcons(3, 28);
   public static final AddIcons variant29 = new AddIcons(3, 29);
   /**
    * Indexes 0 to 28 each have their own branch. Any other value, including 29, falls through to
    * the `default` branch and is treated as a label lambda taking a `DockScope`.
    */
   public final int index;

   /**
    * The arity is 3 for every instance: a receiver, a `Composer` and a `changed` int.
    */
   public AddIcons(int arity, int index) {
      super(arity);
      this.index = index;
   }

   // Dispatches to the lambda selected by index.
   @Override
   public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
      throw new IllegalStateException("AddIcons variant " + this.index + " is not in the build piece.");
   }
}
