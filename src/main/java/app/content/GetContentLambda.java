package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A picker launch bound to a block (a merged lambda class under no name in the first commit; written
 * from its caller, UiHelpers.LibraryCategoryScreen, which builds kind 3): kind 3 hands the mime type
 * filter and the upload source on to the three-argument launch with the block to replace.
 */
public final class GetContentLambda extends Lambda implements Function2 {
    public final Function3 launch;
    public final int index;
    public final int kind;

    public GetContentLambda(Function3 launch, int index, int kind) {
        super(2);
        this.launch = launch;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mimeType, Object source) {
        switch (this.kind) {
            case 3:
                this.launch.invoke(mimeType, source, this.index);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("GetContentLambda kind " + this.kind + " is not in the build.");
        }
    }
}
