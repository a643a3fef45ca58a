/*
 * A ViewModel that is also a ViewModelStoreOwner, so nested view models can be scoped to it. Its
 * store comes from a holder built around STORE_PROVIDER, and clearing this model clears that
 * store.
 */
package editor.viewmodel;

import V5.h_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class EditorViewModel extends ViewModel implements ViewModelStoreOwner {
    public final h_2 stateHolder;

    public EditorViewModel() {
        EditorProvider provider = EditorProvider.STORE_PROVIDER;
        this.stateHolder = new h_2(provider);
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        // The holder's value is cast, so it must produce a ViewModelStore; STORE_PROVIDER always
        // does.
        return (ViewModelStore) this.stateHolder.getValue();
    }

    @Override
    public final void onCleared() {
        getViewModelStore().clear();
    }
}
