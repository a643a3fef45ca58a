package app.camera.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of StateMapperLambda: case 0, the camera's start result (UiState hands it to
 * renderEngineScene; the whole copies the Result into a new holder, the same value). The whole class,
 * with its other cases, stands in unbuilt/app/camera/ui/StateMapperLambda.java.
 */
public final /* synthetic */ class StateMapperLambda extends Lambda implements Function1 {
    public final /* synthetic */ int $arity;
    public final /* synthetic */ MutableState<Object> $state$delegate;

    public /* synthetic */ StateMapperLambda(MutableState mutableState, int i) {
        super(1);
        this.$arity = i;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                this.$state$delegate.setValue(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateMapperLambda case " + this.$arity + " is not in the build piece.");
        }
    }
}
