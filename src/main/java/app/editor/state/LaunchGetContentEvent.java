/*
 * EditorEvent carrying a mime type string, an AssetSource2, an optional design block id and a
 * background-track flag. mimeType and uploadAssetSourceType are null-checked at construction.
 * designBlock may be null, and equality, hash and text all handle that case. All four fields take
 * part in equality, hash and text.
 */
package app.editor.state;

import app.source.AssetSource2;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchGetContentEvent implements EditorEvent {

    public final boolean addToBackgroundTrack;

    public final Integer designBlock;

    public final String mimeType;

    public final AssetSource2 uploadAssetSourceType;


    public LaunchGetContentEvent(String s, AssetSource2 assetsource2, Integer integer, boolean flag) {
        super();
        // Both checks throw before any field is assigned, so a failed construction leaves no
        // partly set object.
        Intrinsics.checkNotNullParameter(s, "mimeType");
        Intrinsics.checkNotNullParameter(assetsource2, "uploadAssetSourceType");
        this.mimeType = s;
        this.uploadAssetSourceType = assetsource2;
        this.designBlock = integer;
        this.addToBackgroundTrack = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LaunchGetContentEvent)) {
            return false;
        } else {
            LaunchGetContentEvent launchgetcontentevent = (LaunchGetContentEvent) o;

            if (!Intrinsics.areEqual(this.mimeType, launchgetcontentevent.mimeType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uploadAssetSourceType, launchgetcontentevent.uploadAssetSourceType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.designBlock, launchgetcontentevent.designBlock)) {
                return false;
            } else {
                boolean z = launchgetcontentevent.addToBackgroundTrack;
                if (z != this.addToBackgroundTrack) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: mimeType hash 3, source hash 4, no design block and the flag set give
        // ((3*31+4)*31+0)*31+1 = 93218.
        int i = this.mimeType.hashCode() * 31;
        int i2 = (this.uploadAssetSourceType.hashCode() + i) * 31;
        Integer object = this.designBlock;
        int i3 = (i2 + (object == null ? 0 : object.hashCode())) * 31;
        int i4 = this.addToBackgroundTrack ? 1 : 0;

        // The conditional yields i4 in both cases, so the flag adds exactly 1 when true and 0 when
        // false.
        return i3 + (i4 != 0 ? 1 : i4);
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder("OnLaunchGetContent(mimeType=");

        // Printed with the label OnLaunchGetContent; a missing design block shows as null.
        stringbuilder.append(this.mimeType).append(", uploadAssetSourceType=").append(this.uploadAssetSourceType).append(", designBlock=").append(this.designBlock).append(", addToBackgroundTrack=");
        return stringbuilder.append(this.addToBackgroundTrack).append(')').toString();
    }
}
