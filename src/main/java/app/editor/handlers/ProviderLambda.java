/*
 * Supplies a value on demand, chosen by the kind fixed at construction. Kinds 0, 1 and 2 return
 * Unit. Any other kind, including kindThree, returns the result of ContentHost.contentUri applied
 * to a fixed asset base URL string.
 */
package app.editor.handlers;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
   public static final ProviderLambda kindZero = new ProviderLambda(0, 0);
   public static final ProviderLambda kindOne = new ProviderLambda(0, 1);
   public static final ProviderLambda kindTwo = new ProviderLambda(0, 2);
   public static final ProviderLambda kindThree = new ProviderLambda(0, 3);
   /**
    * Selects the branch in invoke. Only 0, 1 and 2 have their own cases, and every other value
    * falls to default.
    */
   public final int kind;

   public ProviderLambda(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Unit.INSTANCE;
         default:
            return app.assets.ContentHost.contentUri("https://cdn.img.ly/packages/imgly/cesdk-engine/1.41.0/assets");
      }
   }
}
