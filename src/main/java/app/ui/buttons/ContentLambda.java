/*
 * Stores the arguments of one AppUiUtils.assetRow call. When invoked as a two-argument Compose
 * function with a Composer, it calls assetRow again with the same list, SectionsDefaults, three
 * Function1 callbacks and AssetType, and returns Unit.
 */
package app.ui.buttons;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.library.ui.AssetType;
import app.library.ui.SectionsDefaults;
import app.ui.AppUiUtils;

import kotlin.Unit;

// Build piece: mode 2 of ContentLambda (AppUiUtils.assetRow's restart); the whole class, with its other
// modes, is still in unbuilt/.
public final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final Object data;
    public final Object scope;
    public final Object callback;
    public final Object action;
    public final Object transform;
    public final Object modifier;
    public final int mode;

    /**
     * Slots are filled by position, not by field type. The fifth argument must be the
     * SectionsDefaults (scope) and the sixth the AssetType (modifier), or the casts in invoke
     * throw ClassCastException.
     */
    public ContentLambda(Object data, Object callback, Object action, Object transform, Object scope, Object modifier, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.data = data;
        this.callback = callback;
        this.action = action;
        this.transform = transform;
        this.scope = scope;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Uses the flags captured at construction with the lowest bit set, which in Compose's
        // changed encoding forces the call instead of letting it skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        kotlin.jvm.functions.Function1 onTransform = (kotlin.jvm.functions.Function1) this.transform;
        AssetType kind = (AssetType) this.modifier;
        AppUiUtils.assetRow((List) this.data, (SectionsDefaults) this.scope, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.action, onTransform, kind, composer, changed);
        return Unit.INSTANCE;
    }
}
