package app.slider;

import n0.u0_2;

/**
 * Exposes the thumb's size, offset and in-action flag as u0_2 values.
 */
public interface ThumbState {
    u0_2 getThumbSizeNormalized();

    u0_2 getThumbOffsetNormalized();

    u0_2 getThumbIsInAction();
}
