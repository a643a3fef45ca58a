/*
 * Zero-argument callback that sends one OnLayoutChange to the view model, built from the box
 * scope's b() value, a fixed rectangle and a flag derived from the captured orientation.
 */
package app.editor.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PanelOpenLambda extends Lambda implements Function0 {
    public final EditorViewModel editorModel;
    public final b0.x_2 boxScope;
    public final int orientation;

    public PanelOpenLambda(EditorViewModel editorViewModel, b0.x_2 boxScope, int orientation) {
        super(0);
        this.editorModel = editorViewModel;
        this.boxScope = boxScope;
        this.orientation = orientation;
    }

    @Override
    public final Object invoke() {
        // A fresh rectangle with the same four values is built on every call.
        C0.d_2 rect = new C0.d_2(0.0F, 64.0F, 0.0F, 84.0F);
        // The flag is set for every orientation except landscape (2).
        OnLayoutChange event = new OnLayoutChange(this.boxScope.b(), rect, this.orientation != 2);
        this.editorModel.send(event);
        return Unit.INSTANCE;
    }
}
