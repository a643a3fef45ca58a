package app.slider;

import k6.k_2;

import n0.u0_2;

/**
 * Stores the three u0_2 values given at construction and returns them unchanged. All fields are
 * final.
 */
public final class ThumbStateHolder implements ThumbState {
    public final u0_2 thumbSizeNormalized;
    public final u0_2 thumbOffsetNormalized;
    public final u0_2 thumbIsInAction;

    public ThumbStateHolder(u0_2 thumbSizeNormalized, u0_2 thumbOffsetNormalized, u0_2 thumbIsInAction) {
        // Each argument goes to k_2.f with its own parameter name before any field is set.
        k_2.f(thumbSizeNormalized, "thumbSizeNormalized");
        k_2.f(thumbOffsetNormalized, "thumbOffsetNormalized");
        k_2.f(thumbIsInAction, "thumbIsInAction");
        this.thumbSizeNormalized = thumbSizeNormalized;
        this.thumbOffsetNormalized = thumbOffsetNormalized;
        this.thumbIsInAction = thumbIsInAction;
    }

    @Override
    public final u0_2 getThumbSizeNormalized() {
        return this.thumbSizeNormalized;
    }

    @Override
    public final u0_2 getThumbOffsetNormalized() {
        return this.thumbOffsetNormalized;
    }

    @Override
    public final u0_2 getThumbIsInAction() {
        return this.thumbIsInAction;
    }
}
