/*
 * Block kinds as shared URI constants under "//ly.img.ubq/", one per block type, and all ten are
 * also listed in KindSets.blockKinds.
 */
package app.asset;

/**
 * With no equals override, a check such as blockKinds.contains(new BlockKind("//ly.img.ubq/page"))
 * returns false; only the constants themselves match.
 */
public final class BlockKind extends BlockBase {
    public static final BlockKind audio = new BlockKind("//ly.img.ubq/audio");
    public static final BlockKind camera = new BlockKind("//ly.img.ubq/camera");
    public static final BlockKind cutout = new BlockKind("//ly.img.ubq/cutout");
    public static final BlockKind graphic = new BlockKind("//ly.img.ubq/graphic");
    public static final BlockKind group = new BlockKind("//ly.img.ubq/group");
    public static final BlockKind page = new BlockKind("//ly.img.ubq/page");
    public static final BlockKind scene = new BlockKind("//ly.img.ubq/scene");
    public static final BlockKind stack = new BlockKind("//ly.img.ubq/stack");
    public static final BlockKind text = new BlockKind("//ly.img.ubq/text");
    public static final BlockKind track = new BlockKind("//ly.img.ubq/track");

    public BlockKind(String str) {
        super(str);
    }
}
