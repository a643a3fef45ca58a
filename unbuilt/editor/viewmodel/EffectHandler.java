/*
 * A Compose RememberObserver with two behaviours chosen by kind. Kind 0 ties an EditorViewModel's
 * store to composition: forgetting clears it unless the activity is changing configuration, and
 * abandoning always clears it. Kind 1 runs an effect when remembered and disposes its result when
 * forgotten. For kind 1, the handle field carries the effect result between those two calls.
 */
package editor.viewmodel;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n0.s_2;

public final class EffectHandler implements RememberObserver {
    // 0: clears the view model's store, 1: runs a disposable effect
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this holds the activity. For kind 1 it holds the result of the last onRemembered,
     * which is null before then and after onForgotten.
     */
    public Object handle;

    public EffectHandler(Function1 effect) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(effect, "effect");
        this.target = effect;
    }

    public EffectHandler(EditorViewModel viewModel, ComponentActivity activity) {
        this.kind = 0;
        this.target = viewModel;
        this.handle = activity;
    }

    private final void clearPendingStart() {
    }

    private final void clearPendingStop() {
    }

    @Override
    public final void onForgotten() {
        switch (this.kind) {
            case 0:
                // A null activity skips clearing altogether.
                Activity activity = (ComponentActivity) this.handle;
                // Keep the store across configuration changes
                if (activity != null && !activity.isChangingConfigurations()) {
                    ((EditorViewModel) this.target).getViewModelStore().clear();
                }
                return;
            default:
                DisposableEffectResult result = (DisposableEffectResult) this.handle;
                if (result != null) {
                    result.dispose();
                }
                // Setting the handle to null makes a repeated onForgotten do nothing, instead of
                // disposing the same result twice.
                this.handle = null;
                return;
        }
    }

    @Override
    public final void onRemembered() {
        switch (this.kind) {
            case 0:
                return;
            default:
                DisposableEffectScope scope = s_2.h;
                // The effect's return value is cast, so it must be a DisposableEffectResult or
                // null.
                this.handle = (DisposableEffectResult) ((Function1) this.target).invoke(scope);
                return;
        }
    }

    @Override
    public final void onAbandoned() {
        switch (this.kind) {
            // When abandoned, the store is cleared without consulting the activity, unlike the
            // forgotten path.
            case 0:
                ((EditorViewModel) this.target).getViewModelStore().clear();
                return;
            default:
                // Kind 1 has nothing to dispose here, because its handle is set only in
                // onRemembered.
                return;
        }
    }
}
