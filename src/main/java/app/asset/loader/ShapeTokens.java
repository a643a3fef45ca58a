package app.asset.loader;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The filter, effect and blur sheets' library categories, each built once on first use.
 */
public abstract class ShapeTokens {

    public static final Lazy shapeSmall = LazyKt.lazy(SourceHolder.SMALL);

    public static final Lazy shapeMedium = LazyKt.lazy(SourceHolder.MEDIUM);

    public static final Lazy shapeLarge = LazyKt.lazy(SourceHolder.LARGE);
}
