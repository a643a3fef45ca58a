/*
 * Acts on an engine in one of two ways chosen by classId. With classId 0 it starts a
 * ClearPageAction task. With any other classId it treats its argument as a block id and applies
 * fixed setting and block changes.
 */
package app.engine.nativecalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.asset.Engine;
import app.editor.util.EditorHelpersKt;

public final class PageSetupAction extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final Engine $page;

    public PageSetupAction(int classId, Engine page) {
        super(1);
        this.classId = classId;
        this.$page = page;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                Throwable cause = (Throwable) obj;
                Engine engine = this.$page;
                // The Throwable is not passed on. launchTask receives a new ClearPageAction built
                // from this engine, null and 0.
                engine.launchTask(new ClearPageAction(engine, null, 0));
                break;
            }
            default: {
                // The argument must be a Number. For example, an Integer 5 makes every call below
                // act on block 5.
                int intValue = ((Number) obj).intValue();
                Engine engine = this.$page;
                engine.editorModule.setSettingBoolean("ubq://page/dimOutOfPageAreas", false);
                BlockPropertyApi blockProperties = engine.blockProperties;
                blockProperties.setBooleanFlag(intValue, true);
                blockProperties.setStringFlag(intValue, "fill/enabled", false);
                EditorHelpersKt.setAlwaysOnTopOutline(engine, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
