/*
 * Builds a fresh state item for the stored payload from the editor's current state, with kind
 * choosing the item type; the invoke argument is never read. Kind 0 gives a ListItem of scene
 * entries and registry colours, kind 1 a TypefaceItem, kind 2 a TextItem and any other kind a
 * ColorItem. The last three are read from the currently selected block.
 */
package app.editor2;

import app.editor.ui.CollectionsKt;
import app.editor.ui2.ComposeUtils;
import app.editor.ui2.EditorComposeUtils;

import color.ColorItem;

import colors.ColorRegistry;

import editor.ui.BlockSelection;

import app.asset.Engine;

import functions.ComposableFunction1;

import java.util.List;
import java.util.TreeMap;

import jvm.Lambda;

import listing.ItemList;
import listing.ListItem;

import payload.Payload;

import text.TextItem;

import textstyle.TextValueFactory;

import typeface.TypefaceItem;

public final class StateMapper extends Lambda implements ComposableFunction1 {
    public final EditorBase editor;
    public final Payload block;
    public final int kind;

    public StateMapper(Payload block, EditorBase editor, int kind) {
        super(1);
        this.kind = kind;
        this.block = block;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                EditorBase editor = this.editor;
                List entries = editor.sceneSource.entries;
                ColorRegistry registry = editor.colorRegistry;
                // Without a colour registry the list cannot be built, and IllegalStateException is
                // thrown.
                if (registry == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                // The registry colours come from TreeMap.values(), so they follow the map's key
                // order.
                return new ListItem(this.block, new ItemList(entries, CollectionsKt.toList(((TreeMap) registry.map).values())));
            }
            case 1: {
                EditorBase editor = this.editor;
                return new TypefaceItem(this.block, ComposeUtils.loadDefaultTypefaceInfo(BlockSelection.getSelectedBlockId(editor.engine), editor.engine));
            }
            case 2: {
                Engine engine = this.editor.engine;
                int blockId = BlockSelection.getSelectedBlockId(engine);
                return new TextItem(this.block, TextValueFactory.fromBlock(blockId, engine));
            }
            default: {
                Engine engine = this.editor.engine;
                // The block's RGBA colour is packed into a long by toColorLong before it is
                // stored.
                return new ColorItem(this.block, EditorComposeUtils.toColorLong(engine.blockModule.getRgbaColor(BlockSelection.getSelectedBlockId(engine))));
            }
        }
    }
}
