/*
 * Turns a Pair into text by joining its two components with an equals sign. The three constants
 * share one class and differ only in variant, and every variant produces the same output.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Formats a pair as the string "key=value".
 */
public final class PairFormatLambda extends Lambda implements Function1 {

  public static final PairFormatLambda FORMAT_0 = new PairFormatLambda(1, 0);
  public static final PairFormatLambda FORMAT_1 = new PairFormatLambda(1, 1);
  public static final PairFormatLambda FORMAT_2 = new PairFormatLambda(1, 2);

  public final int variant;

  public PairFormatLambda(final int arity, final int variant) {
    super(arity);
    this.variant = variant;
  }

  @Override
  public final Object invoke(final Object pair) {
    switch (this.variant) {
      case 1 -> {
        Pair keyValuePair = (Pair)pair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)keyValuePair, "<name for destructuring parameter 0>");
        // component1 is cast to String, so a key of another type fails with ClassCastException.
        // String concatenation writes a null component as "null", so a pair of "a" and null yields
        // "a=null", and a pair of "w" and 3 yields "w=3".
        return (String)keyValuePair.component1() + "=" + keyValuePair.component2();
      }
      case 2 -> {
        Pair keyValuePair = (Pair)pair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)keyValuePair, "<name for destructuring parameter 0>");
        return (String)keyValuePair.component1() + "=" + keyValuePair.component2();
      }
      default -> {
        Pair keyValuePair = (Pair)pair;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)keyValuePair, "<name for destructuring parameter 0>");
        return (String)keyValuePair.component1() + "=" + keyValuePair.component2();
      }
    }
  }

}
