/*
 * Each call produces one of two results. One is the ordered list of library categories to show for
 * a scene mode. The other is a disposable that ties a rendering observer to a lifecycle. Case 0
 * walks the UiState list in source and maps each entry's ordinal to one of six stored categories,
 * dropping entries that are unavailable in the current mode. Case 2 creates a
 * RenderLifecycleObserver and registers it on the owner's lifecycle, then returns a
 * RenderDisposable holding the same owner and observer.
 */
package app.library.ui;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.render.RenderTarget;
import ui.RenderLifecycleObserver;
import ui.RenderDisposable;
import ui.SurfaceViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.asset.Engine;
import app.asset.SceneMode;

import app.media.util.MediaHelpers;

/**
 * One class carries four unrelated behaviours chosen by caseIndex; cases 1 and 3 (the library's
 * focus handling) are not built. The eight Object fields mean
 * different things in each case and are cast when used. Arguments must go in the slots each case
 * expects, or the casts throw ClassCastException.
 */
public final class AssetLibraryLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object source;
    public final Object scope;
    public final Object state;
    public final Object value;
    public final Object view;
    public final Object callback;
    public final Object extra;

    /**
     * Arity 1 is passed to Lambda because invoke takes one argument; caseIndex is fixed here and
     * never changes afterwards.
     */
    public AssetLibraryLambda(Object source, Object scope, Object state, Object value, Object view, Object callback, Object extra, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.source = source;
        this.scope = scope;
        this.state = state;
        this.value = value;
        this.view = view;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        LibraryCategory libraryCategory;
        // Any caseIndex other than 0 or 2 throws in the default branch.
        switch (this.caseIndex) {
            case 0:
                SceneMode sceneMode = (SceneMode) obj;
                Intrinsics.checkNotNullParameter(sceneMode, "sceneMode");
                // The output keeps the source list's order, so reordering that list reorders the
                // resulting categories.
                Iterable<UiState> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList();
                for (UiState uiState : iterable) {
                    int ordinal = uiState.ordinal();
                    if (ordinal == 0) {
                        // Ordinal 0 asks MediaHelpers for a mode-dependent elements category from
                        // all six categories, in the same argument order DefaultElementsFunction
                        // uses.
                        libraryCategory = MediaHelpers.getElements((LibraryCategory) this.scope, (LibraryCategory) this.state, (LibraryCategory) this.value, (LibraryCategory) this.view, (LibraryCategory) this.callback, (LibraryCategory) this.extra, sceneMode);
                    } else if (ordinal == 1) {
                        libraryCategory = (LibraryCategory) this.scope;
                    } else if (ordinal == 2) {
                        // only offered in video scenes
                        libraryCategory = sceneMode == SceneMode.VIDEO ? (LibraryCategory) this.state : null;
                    } else if (ordinal == 3) {
                        // only offered in video scenes
                        libraryCategory = sceneMode == SceneMode.VIDEO ? (LibraryCategory) this.value : null;
                    } else if (ordinal == 4) {
                        libraryCategory = (LibraryCategory) this.view;
                    } else if (ordinal == 5) {
                        libraryCategory = (LibraryCategory) this.callback;
                    } else if (ordinal == 6) {
                        libraryCategory = (LibraryCategory) this.extra;
                    } else {
                        // An ordinal above 6 has no mapping and throws instead of being skipped.
                        throw new NoWhenBranchMatchedException();
                    }
                    // Null results, such as ordinals 2 and 3 outside VIDEO mode or a null stored
                    // field, are left out; entries with ordinals 1 and 2 in a non-video scene
                    // yield a list holding only scope's category.
                    if (libraryCategory != null) {
                        arrayList.add(libraryCategory);
                    }
                }
                return arrayList;
            case 2:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                Engine engine = (Engine) this.scope;
                MutableState mutableState = (MutableState) this.state;
                RenderTarget renderSurface = (RenderTarget) this.value;
                View view = (View) this.view;
                // The observer is built from the render target, view, state and engine, and is
                // added to the owner's lifecycle before the disposable is created.
                RenderLifecycleObserver renderLifecycleObserver = new RenderLifecycleObserver(renderSurface, view, mutableState, engine);
                ((LifecycleOwner) this.source).getLifecycle().addObserver(renderLifecycleObserver);
                // The disposable gets the same owner and observer plus the engine, a
                // SurfaceViewHolder from callback and a Function0 from extra; view and value are
                // not passed on.
                return new RenderDisposable((LifecycleOwner) this.source, renderLifecycleObserver, (Engine) this.scope, (SurfaceViewHolder) this.callback, (Function0) this.extra);
            default:
                throw new IllegalStateException("case " + this.caseIndex + " (library focus handling) is not built");
        }
    }
}
