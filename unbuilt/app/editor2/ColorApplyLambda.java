/*
 * When invoked, writes one RGBA colour to one block through the engine's block module and ignores
 * its argument. Kind 0 sets the block's colour, and any other kind sets its colour option.
 * EditorEventHandler uses kind 0 for fill targets and kind 1 for stroke targets.
 */
package app.editor2;

import app.editor.state.EditorViewModel;
import app.editor.ui2.ComposeUtils;
import app.engine.nativecalls.BlockPropertyApi;

import app.asset.FillKind;

import functions.ComposableFunction1;

import jvm.Lambda;

import kotlin.Unit;

import ly.img.engine.RGBAColor;

public final class ColorApplyLambda extends Lambda implements ComposableFunction1 {
    public final EditorBase editor;
    public final int elementId;
    public final RGBAColor color;
    public final int kind;

    public ColorApplyLambda(EditorBase editor, int index, RGBAColor color, int kind) {
        super(1);
        this.kind = kind;
        this.editor = editor;
        this.elementId = index;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                EditorViewModel editor = this.editor;
                BlockPropertyApi blockModule = editor.engine.blockModule;
                FillKind fillKind = FillKind.color;
                int id = this.elementId;
                // The colour fill kind is handed to getOrCreateCachedNode for this block first,
                // and setColor then writes to the same id.
                ComposeUtils.getOrCreateCachedNode(blockModule, id, fillKind);
                editor.engine.blockModule.setColor(id, color);
                return Unit.INSTANCE;
            }
            default: {
                EditorBase editor = this.editor;
                BlockPropertyApi blockModule = editor.engine.blockModule;
                int id = this.elementId;
                // Every kind other than 0 lands here.
                blockModule.setColorOption(id, color);
                return Unit.INSTANCE;
            }
        }
    }
}
