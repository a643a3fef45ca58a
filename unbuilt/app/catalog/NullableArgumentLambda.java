package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * All six instances run the same body, because variants 0 and 5 fall through to the default case.
 * The variant only keeps the instances distinct.
 */
public final class NullableArgumentLambda extends Lambda implements Function1 {

  public static final NullableArgumentLambda NULLABLE_ARG_0 = new NullableArgumentLambda(1, 0);
  public static final NullableArgumentLambda NULLABLE_ARG_1 = new NullableArgumentLambda(1, 1);
  public static final NullableArgumentLambda NULLABLE_ARG_2 = new NullableArgumentLambda(1, 2);
  public static final NullableArgumentLambda NULLABLE_ARG_3 = new NullableArgumentLambda(1, 3);
  public static final NullableArgumentLambda NULLABLE_ARG_4 = new NullableArgumentLambda(1, 4);
  public static final NullableArgumentLambda NULLABLE_ARG_5 = new NullableArgumentLambda(1, 5);

  public final int variant;

  public NullableArgumentLambda(final int arity, final int variant) {
    super(arity);
    this.variant = variant;
  }

  @Override
  public final Object invoke(final Object navArgument) {
    // Every branch sets navArgumentBuilder.a.a to true and then calls a(). Swapping or merging
    // variant values therefore changes nothing.
    switch (this.variant) {
      case 1 -> {
        f3.h_2 navArgumentBuilder = (f3.h_2)navArgument;
        k6.k_2.f((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.a.a = true;
        navArgumentBuilder.a();
      }
      case 2 -> {
        f3.h_2 navArgumentBuilder = (f3.h_2)navArgument;
        k6.k_2.f((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.a.a = true;
        navArgumentBuilder.a();
      }
      case 3 -> {
        f3.h_2 navArgumentBuilder = (f3.h_2)navArgument;
        k6.k_2.f((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.a.a = true;
        navArgumentBuilder.a();
      }
      case 4 -> {
        f3.h_2 navArgumentBuilder = (f3.h_2)navArgument;
        k6.k_2.f((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.a.a = true;
        navArgumentBuilder.a();
      }
      default -> {
        f3.h_2 navArgumentBuilder = (f3.h_2)navArgument;
        k6.k_2.f((Object)navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.a.a = true;
        navArgumentBuilder.a();
      }
    }
    // Unit is returned for every variant, whatever the input.
    return Unit.INSTANCE;
  }
}
