package app.slider;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

/**
 * Holds the three State values passed at construction and hands them back unchanged. The fields are
 * final.
 */
public final class ThumbStateImpl implements ThumbState {
    public final State thumbSizeNormalized;
    public final State thumbOffsetNormalized;
    public final State thumbIsInAction;

    public ThumbStateImpl(State thumbSizeNormalized, State thumbOffsetNormalized, State thumbIsInAction) {
        // Every argument is passed to Intrinsics.checkNotNullParameter together with its parameter name before assignment.
        Intrinsics.checkNotNullParameter(thumbSizeNormalized, "thumbSizeNormalized");
        Intrinsics.checkNotNullParameter(thumbOffsetNormalized, "thumbOffsetNormalized");
        Intrinsics.checkNotNullParameter(thumbIsInAction, "thumbIsInAction");
        this.thumbSizeNormalized = thumbSizeNormalized;
        this.thumbOffsetNormalized = thumbOffsetNormalized;
        this.thumbIsInAction = thumbIsInAction;
    }

    @Override
    public final State getThumbSizeNormalized() {
        return this.thumbSizeNormalized;
    }

    @Override
    public final State getThumbOffsetNormalized() {
        return this.thumbOffsetNormalized;
    }

    @Override
    public final State getThumbIsInAction() {
        return this.thumbIsInAction;
    }
}
