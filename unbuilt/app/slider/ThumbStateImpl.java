package app.slider;

import k6.k_2;

import n0.u0_2;

/**
 * Holds the three u0_2 values passed at construction and hands them back unchanged. The fields are
 * final.
 */
public final class ThumbStateImpl implements ThumbState {
    public final u0_2 thumbSizeNormalized;
    public final u0_2 thumbOffsetNormalized;
    public final u0_2 thumbIsInAction;

    public ThumbStateImpl(u0_2 thumbSizeNormalized, u0_2 thumbOffsetNormalized, u0_2 thumbIsInAction) {
        // Every argument is passed to k_2.f together with its parameter name before assignment.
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
