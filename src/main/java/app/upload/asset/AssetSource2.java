package app.upload.asset;

/**
 * The kind of asset source an upload goes to (the upload results carry it). No class of the first
 * commit defines it; its callers only pass it on and compare it.
 */
public final class AssetSource2 {}
