package app.catalog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda singletons.
 */
public abstract class ComposableSingletons {
  /**
   * The object of topBarLambda-1943077652
   * <p>Eagerly initialized static field for the composable lambda.</p>
   */
  public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(-1943077652, false, VectorIconContent.PRESET_ICON);

  /**
   * The object of bottomBarLambda-1604790102
   * <p>Eagerly initialized static field for the composable lambda.</p>
   */
  public static final ComposableLambda bottomBarLambda = ComposableLambdaKt.composableLambdaInstance(-1604790102, false, VectorIconContent.FILLED_ICON);

  /**
   * The object of fabLambda1472832816
   * <p>Eagerly initialized static field for the composable lambda.</p>
   */
  public static final ComposableLambda fabLambda1472832816 = ComposableLambdaKt.composableLambdaInstance(1472832816, false, VectorIconContent.OUTLINED_ICON);

  /**
   * The object of buttonLambda989674366
   * <p>Eagerly initialized static field for the composable lambda.</p>
   */
  public static final ComposableLambda buttonLambda989674366;

  static {
    // Created but not kept.
    ComposableLambdaKt.composableLambdaInstance(122874150, false, FloatValueA.ITEM);
    // This value is assigned in the static block, after the discarded ITEM call. Because the field
    // is final, this is its only assignment. Its key, 989674366, matches the number in the field
    // name.
    buttonLambda989674366 = ComposableLambdaKt.composableLambdaInstance(989674366, false, FloatValueA.BUTTON);
  }

}
