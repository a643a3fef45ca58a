/*
 * Sends a LaunchGetContentEvent to the editor view model with the given MIME type, asset source
 * and optional index, always with the last flag set to false.
 */
package app.editor.state;

import app.source.AssetSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MimeUploadHandler extends Lambda implements Function3 {

    /**
     * Chooses the switch branch; both branches send the same event, so the value does not change
     * the result.
     */
    public final int variant;
    public final EditorViewModel $uploader;

    public MimeUploadHandler(EditorViewModel editorViewModel, int i) {
        super(3);
        this.variant = i;
        this.$uploader = editorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                String mimeType = (String) obj;
                // A null MIME type or asset source throws here before any event is sent; the third
                // argument is cast to Integer without a check, so null passes through.
                Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                Intrinsics.checkNotNullParameter((AssetSource2) obj2, "uploadAssetSourceType");
                this.$uploader.send(new LaunchGetContentEvent(mimeType, (AssetSource2) obj2, (Integer) obj3, false));
                return Unit.INSTANCE;
            default:
                String mimeType2 = (String) obj;
                Intrinsics.checkNotNullParameter(mimeType2, "mimeType");
                Intrinsics.checkNotNullParameter((AssetSource2) obj2, "uploadAssetSourceType");
                this.$uploader.send(new LaunchGetContentEvent(mimeType2, (AssetSource2) obj2, (Integer) obj3, false));
                return Unit.INSTANCE;
        }
    }
}
