/*
 * Marks navigation arguments as nullable. Each constant is a one-argument function that
 * navArgument runs on its NavArgumentBuilder, as ApparelUiRoute and DesignUiRoute do for their
 * scene query parameter. The six constants differ only in their variant number, which invoke
 * switches on.
 */
package app.catalog;

import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullableArgumentLambda extends Lambda implements Function1 {

  /**
   * Variants 0 and 5 have no case of their own and take the default branch.
   */
  public static final NullableArgumentLambda NULLABLE_ARG_0 = new NullableArgumentLambda(1, 0);
  public static final NullableArgumentLambda NULLABLE_ARG_1 = new NullableArgumentLambda(1, 1);
  public static final NullableArgumentLambda NULLABLE_ARG_2 = new NullableArgumentLambda(1, 2);
  public static final NullableArgumentLambda NULLABLE_ARG_3 = new NullableArgumentLambda(1, 3);
  public static final NullableArgumentLambda NULLABLE_ARG_4 = new NullableArgumentLambda(1, 4);
  public static final NullableArgumentLambda NULLABLE_ARG_5 = new NullableArgumentLambda(1, 5);

  public final int variant;

  /**
   * The arity is 1 to match Function1, and the variant picks the branch in invoke.
   */
  public NullableArgumentLambda(final int arity, final int variant) {
    super(arity);
    this.variant = variant;
  }

  @Override
  public final Object invoke(final Object navArgument) {
    // Every branch sets nullable to true. Swapping or merging
    // variant values therefore changes nothing.
    switch (this.variant) {
      case 1 -> {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder)navArgument;
        // The builder is cast first, so an argument of another type fails with ClassCastException.
        // A null argument fails this check before setNullable runs.
        Intrinsics.checkNotNullParameter((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.setNullable(true);
      }
      case 2 -> {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder)navArgument;
        Intrinsics.checkNotNullParameter((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.setNullable(true);
      }
      case 3 -> {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder)navArgument;
        Intrinsics.checkNotNullParameter((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.setNullable(true);
      }
      case 4 -> {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder)navArgument;
        Intrinsics.checkNotNullParameter((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.setNullable(true);
      }
      default -> {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder)navArgument;
        Intrinsics.checkNotNullParameter((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.setNullable(true);
      }
    }
    // Returns Unit because the builder is changed in place and the function yields no value of its
    // own.
    return Unit.INSTANCE;
  }
}
