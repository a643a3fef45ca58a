package app.slider;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

/**
 * Stores the three State values given at construction and returns them unchanged. All fields are
 * final.
 */
public final class ThumbStateHolder implements ThumbState {
    public final State thumbSizeNormalized;
    public final State thumbOffsetNormalized;
    public final State thumbIsInAction;

    public ThumbStateHolder(State thumbSizeNormalized, State thumbOffsetNormalized, State thumbIsInAction) {
        // Each argument goes to Intrinsics.checkNotNullParameter with its own parameter name before any field is set.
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
