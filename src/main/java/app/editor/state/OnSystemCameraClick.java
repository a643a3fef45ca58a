/*
 * UI action describing a camera request through two flags and an optional Integer designBlock; all
 * three are compared in equals and mixed into hashCode.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnSystemCameraClick implements UiAction {
    public final boolean captureVideo;
    public final Integer designBlock;
    public final boolean addToBackgroundTrack;

    /**
     * Argument order is captureVideo, designBlock, addToBackgroundTrack; num may be null.
     */
    public OnSystemCameraClick(boolean z, Integer num, boolean z2) {
        this.captureVideo = z;
        this.designBlock = num;
        this.addToBackgroundTrack = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSystemCameraClick)) {
            return false;
        }
        OnSystemCameraClick onSystemCameraClick = (OnSystemCameraClick) obj;
        if (this.captureVideo != onSystemCameraClick.captureVideo) {
            return false;
        }
        // designBlock is a boxed Integer, so Intrinsics.areEqual compares it by value rather than
        // by reference, and two nulls match.
        if (!Intrinsics.areEqual(this.designBlock, onSystemCameraClick.designBlock)) {
            return false;
        }
        return this.addToBackgroundTrack == onSystemCameraClick.addToBackgroundTrack;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 for true and 0 for false; captureVideo true, designBlock 7 and
        // addToBackgroundTrack false give (1 * 31 + 7) * 31 + 0 = 1178.
        int iHashCode = this.captureVideo ? 1 : 0;
        if (iHashCode != 0) {
            iHashCode = 1;
        }
        int iHashCode2 = ((iHashCode * 31) + (this.designBlock == null ? 0 : this.designBlock.hashCode())) * 31;
        int iHashCode3 = this.addToBackgroundTrack ? 1 : 0;
        return iHashCode2 + (iHashCode3 == 0 ? iHashCode3 : 1);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnSystemCameraClick(captureVideo=");
        sb.append(this.captureVideo);
        sb.append(", designBlock=");
        sb.append(this.designBlock);
        sb.append(", addToBackgroundTrack=");
        return sb.append(this.addToBackgroundTrack).append(')').toString();
    }
}
