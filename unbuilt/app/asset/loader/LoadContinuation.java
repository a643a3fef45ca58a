/*
 * Continuation object for EffectChannel.loadAsset. Resuming through n records the result, sets the
 * sign bit of label and calls loadAsset again with this object and null for its other three
 * arguments.
 */
package app.asset.loader;

import app.library.ui.BlockKind;
import config.AssetConfig;
import ly.img.engine.Asset;

public final class LoadContinuation extends b6.c {
    public AssetConfig selection;
    public BlockKind layer;
    public EffectChannel viewModel;
    public Asset asset;
    public Asset previousAsset;
    public Object result;
    public int label;
    public final EffectChannel owner;

    public LoadContinuation(EffectChannel owner, Z5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EffectChannel.loadAsset(this.owner, null, null, null, this);
    }
}
