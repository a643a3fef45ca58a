/*
 * Image, audio and video asset kinds, each with an upload counterpart whose identifier appends
 * ".upload" to the base one.
 */
package app.asset;

public enum AssetType {
    IMAGE("ly.img.image"),
    IMAGE_UPLOAD("ly.img.image.upload"),
    AUDIO("ly.img.audio"),
    AUDIO_UPLOAD("ly.img.audio.upload"),
    VIDEO("ly.img.video"),
    VIDEO_UPLOAD("ly.img.video.upload");

    public final String identifier;

    AssetType(String str) {
        this.identifier = str;
    }
}
