/*
 * Handles editor events by kind, each one reading the selected block or the colour registry from
 * the shared EditorBase. Kinds 0 to 2 change the selected block's font size, fill or font family.
 * Kind 3 recolours every block registered under a named colour. Any other kind refreshes a state
 * item, keeping its payload and replacing its value with what the engine now holds. Fill, font and
 * colour writes are not made directly but passed as lambdas to setActiveFlags with a key string
 * naming the property.
 */
package app.editor2;

import app.animation.ActionLambda;
import app.editor.ui.CollectionsKt;
import app.editor.ui.EditorUiKt;
import app.editor.ui2.ComposeUtils;
import app.editor.ui2.EditorComposeUtils;
import app.motion.SwitchingLambda;

import color.ColorItem;

import colors.ColorRegistry;

import editor.ui.BlockSelection;

import app.asset.Engine;

import functions.ComposableFunction1;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jvm.Lambda;

import kotlin.Unit;

import listing.ItemList;
import listing.ListItem;

import ly.img.engine.RGBAColor;

import palette.ColorEntry;
import palette.ColorKind;

import payload.Payload;

import text.TextItem;
import text.TextValue;

import textstyle.TextValueFactory;

import typeface.TypefaceItem;

public final class EditorEventHandler extends Lambda implements ComposableFunction1 {
    public final EditorBase editor;
    public final int kind;

    public EditorEventHandler(EditorBase editor, int kind) {
        super(1);
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PathValue pathValue = (PathValue) obj;
                Engine engine = this.editor.engine;
                // Only the x component of the incoming value becomes the font size.
                engine.blockModule.setFloatProperty(BlockSelection.getSelectedBlockId(engine), "text/fontSize", pathValue.value.x);
                engine.editorModule.refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                LongValue longValue = (LongValue) obj;
                EditorBase intermediate = this.editor;
                Engine engine = intermediate.engine;
                // Unlike kinds 0 and 2, no editor refresh follows this fill change.
                EditorUiKt.setActiveFlags(engine, BlockSelection.getSelectedBlockId(engine), new String[]{"fill/change"}, new SwitchingLambda(intermediate, longValue.value, 3));
                return Unit.INSTANCE;
            }
            case 2: {
                FontFamilyValue fontFamilyValue = (FontFamilyValue) obj;
                EditorBase editor = this.editor;
                Engine engine = editor.engine;
                int selectedBlockId = BlockSelection.getSelectedBlockId(engine);
                // The selected id is read once and passed both to setActiveFlags and into
                // ActionLambda, so the font change targets the block selected when the event
                // arrived.
                EditorUiKt.setActiveFlags(engine, selectedBlockId, new String[]{"text/character"}, new ActionLambda(editor, selectedBlockId, fontFamilyValue.typeface, 6));
                engine.editorModule.refresh();
                return Unit.INSTANCE;
            }
            case 3: {
                NamedColorValue namedColorValue = (NamedColorValue) obj;
                EditorBase editorBase = this.editor;
                ColorRegistry registry = editorBase.colorRegistry;
                // A missing registry and a name absent from it both end the event before anything
                // is recoloured: the first throws IllegalStateException, the second
                // IllegalArgumentException.
                if (registry == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                Object object = ((TreeMap) registry.map).get(namedColorValue.name);
                if (object == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ColorEntry colorEntry = (ColorEntry) object;
                // The colour arrives as a packed long and is converted to RGBA once, then shared
                // by every block update below.
                RGBAColor rgba = EditorComposeUtils.fromColorLong(namedColorValue.color);

                // kinds maps each colour kind to the set of block ids using it, so a block listed
                // under both kinds gets both a fill and a stroke update.
                Iterator entryIterator = colorEntry.kinds.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    ColorKind colorCodeKind = (ColorKind) entry.getKey();
                    Iterator blockIterator = ((HashSet) entry.getValue()).iterator();

                    while (blockIterator.hasNext()) {
                        int block = ((Number) blockIterator.next()).intValue();
                        int ordinal = colorCodeKind.ordinal();
                        Engine engine = editorBase.engine;
                        // Ordinal 0 updates the fill under "fill/change" with ColorApplyLambda
                        // kind 0, and ordinal 1 updates the stroke under "stroke/change" with kind
                        // 1; any higher ordinal is passed over. For example, an entry with 2 fill
                        // blocks and 1 stroke block issues three setActiveFlags calls.
                        switch (ordinal) {
                            case 0:
                                EditorUiKt.setActiveFlags(engine, block, new String[]{"fill/change"}, new ColorApplyLambda(editorBase, block, rgba, 0));
                                break;
                            case 1:
                                EditorUiKt.setActiveFlags(engine, block, new String[]{"stroke/change"}, new ColorApplyLambda(editorBase, block, rgba, 1));
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // Items are matched by class and rebuilt with the same payload and a value read
                // from the engine now; an object of any other type is returned as it is.
                Object object = obj;
                if (object instanceof TextItem) {
                    Payload payload = ((TextItem) object).payload;
                    Engine engine = this.editor.engine;
                    int text = BlockSelection.getSelectedBlockId(engine);
                    TextValue txt = TextValueFactory.fromBlock(text, engine);

                    return new TextItem(payload, txt);
                } else if (object instanceof ColorItem) {
                    Payload payload = ((ColorItem) object).payload;
                    Engine engine = this.editor.engine;
                    return new ColorItem(payload, EditorComposeUtils.toColorLong(engine.blockModule.getRgbaColor(BlockSelection.getSelectedBlockId(engine))));
                } else if (object instanceof TypefaceItem) {
                    Payload payload = ((TypefaceItem) object).payload;
                    EditorBase editorBase = this.editor;
                    return new TypefaceItem(payload, ComposeUtils.loadDefaultTypefaceInfo(BlockSelection.getSelectedBlockId(editorBase.engine), editorBase.engine));
                } else if (object instanceof ListItem) {
                    // refreshState is called before the entries and registry are read, so the new
                    // list sees whatever it updates.
                    EditorBase.refreshState(this.editor);
                    Payload payload = ((ListItem) object).payload;
                    List entries = this.editor.sceneSource.entries;
                    ColorRegistry registry = this.editor.colorRegistry;
                    // Unlike the other item branches, this one can throw: IllegalStateException
                    // when no colour registry is set.
                    if (registry == null) {
                        throw new IllegalStateException("Required value was null.");
                    }

                    // The list pairs the scene entries with the registry's colours, which
                    // TreeMap.values() yields in key order.
                    ItemList itemList = new ItemList(entries, CollectionsKt.toList(((TreeMap) registry.map).values()));
                    return new ListItem(payload, itemList);
                } else {
                    return object;
                }
            }
        }
    }
}
