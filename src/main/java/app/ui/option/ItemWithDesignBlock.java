package app.ui.option;

import itemtype.ItemType;

/**
 * The content of the effect, filter and blur sheets: their type and the selected block. Not in the
 * first commit: there these sheets hold an ItemWithAudioSource (app/ui/option, the type and an
 * app/effects/EffectUiState), which waits on EffectUiState and its library categories
 * (app/asset/loader/ShapeTokens, whose SourceHolder exists nowhere). Written for AnimationLambda
 * kind 6; flags are read live from the type, as the other items do.
 */
public final class ItemWithDesignBlock implements TypeItem {

    public final ItemType type;
    public final int designBlock;

    public ItemWithDesignBlock(ItemType type, int designBlock) {
        this.type = type;
        this.designBlock = designBlock;
    }

    @Override
    public final ItemType getType() {
        return type;
    }

    @Override
    public final boolean isEnabled() {
        return type.getFlags().enabled;
    }

    @Override
    public final boolean isDefault() {
        return type.getFlags().defaultItem;
    }

    @Override
    public final boolean isSelected() {
        return type.getFlags().selected;
    }
}
