/*
 * Undoes one registration when a composition effect is disposed, with the case id choosing what to
 * undo. Owner is the object holding a collection or listener list, and target is what gets taken
 * out of it or queued on it. Many cases remove target from a set or list on owner, while cases 0
 * and 9 instead add target to a set on owner so the owner can act on it later. The player case
 * tears the player down and removes a listener after one final dispatch if that listener is
 * pending. The attach case counts down before clearing view tags, and the two deferred cases
 * remove an animation only when one is present.
 */
package app.catalog.ui;

import I1.F_2;
import I1.PageStore;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.J_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import app.bringintoview.ComposeLambdaImpl;
import app.bringintoview.RequesterHolder;
import app.compose.AttachedViewState;
import app.foundation.StateHolder;
import app.lang.Intrinsics;
import app.lists.Item;
import app.lists.ListHolder;
import app.media.common.Snapshot;
import app.media.engine.PlayerView;
import app.media.engine.PlayerViewImpl;
import app.media.events.Dispatcher;
import app.media.events.EventBus;
import app.media.events.ListenerEntry;
import app.media.player.BooleanStateListener;
import app.navigation.NavBackStackEntry;
import app.navigation.compose.BackStackHolder;
import app.navigation.compose.BackStackSource;
import app.runtime.Disposable;
import app.runtime.State;
import app.shared.SharedAnimation;
import app.shared.SharedDeferred;
import app.shared.SharedDeferredValue;
import app.shared.SharedTransitionScope;
import app.transition.AnimationHandle;
import app.sync.Brush;
import app.transition.DeferredTransition;
import app.transition.TaskCallback;
import app.transition.TransitionRegistry;
import app.transition.TransitionResult;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DisposeAction implements Disposable {
    public final int caseId;
    public final Object owner;
    public final Object target;

    public DisposeAction(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // app.runtime.Disposable
    public final void dispose() {
        Object obj = this.target;
        Object obj2 = this.owner;
        // Target and owner are read once into locals and cast per case; any case id above 16 falls
        // to the default, which removes a shared animation.
        switch (this.caseId) {
            // The key is queued rather than removed: SaveableStateHolder.performSave unregisters
            // every pending key from its provider on the next save.
            case 0:
                ((SaveableStateHolder) obj2).pendingKeys.add(obj);
                return;
            case 1:
                ((RequesterHolder) obj2).requests.remove((ComposeLambdaImpl) obj);
                return;
            case 2:
                PlayerViewImpl playerViewImpl = (PlayerViewImpl) ((PlayerView) obj2);
                // A null owner skips the whole teardown.
                if (playerViewImpl != null) {
                    playerViewImpl.setActive(false);
                    playerViewImpl.release();
                    // The getClass call throws NullPointerException on a null listener after the
                    // player is released but before its bus is reset.
                    BooleanStateListener booleanStateListener = (BooleanStateListener) obj;
                    booleanStateListener.getClass();
                    EventBus eventBus = playerViewImpl.bus;
                    eventBus.reset();
                    CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) eventBus.listeners;
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so removing the matched
                    // entry inside the loop is allowed and does not disturb the iteration.
                    Iterator it = copyOnWriteArraySet.iterator();
                    while (it.hasNext()) {
                        ListenerEntry listenerEntry = (ListenerEntry) it.next();
                        if (listenerEntry.key.equals(booleanStateListener)) {
                            listenerEntry.removed = true;
                            // Removed is set first; an entry still marked pending is then cleared
                            // and gets one last dispatch of a freshly created snapshot to its key
                            // before it leaves the set.
                            if (listenerEntry.pending) {
                                listenerEntry.pending = false;
                                Snapshot create = listenerEntry.factory.create();
                                Object obj3 = listenerEntry.key;
                                ((Dispatcher) eventBus.dispatcher).dispatch(obj3, create);
                            }
                            copyOnWriteArraySet.remove(listenerEntry);
                        }
                    }
                }
                return;
            case 3:
                TaskCallback taskCallback = (TaskCallback) obj2;
                // Each getClass call on an owner throws NullPointerException for a null owner
                // before anything is removed.
                taskCallback.getClass();
                AnimationHandle animationHandle = (AnimationHandle) obj;
                Intrinsics.checkNotNullParameter(animationHandle, "animation");
                taskCallback.animations.remove(animationHandle);
                return;
            case 4:
                TransitionRegistry transitionRegistry = (TransitionRegistry) obj2;
                transitionRegistry.getClass();
                TransitionRegistry transitionRegistry2 = (TransitionRegistry) obj;
                Intrinsics.checkNotNullParameter(transitionRegistry2, "transition");
                transitionRegistry.transitions.remove(transitionRegistry2);
                return;
            case 5:
                TransitionRegistry transitionRegistry3 = (TransitionRegistry) obj2;
                transitionRegistry3.getClass();
                DeferredTransition deferredTransition = (DeferredTransition) obj;
                Intrinsics.checkNotNullParameter(deferredTransition, "deferredAnimation");
                TransitionResult transitionResult = (TransitionResult) deferredTransition.state.getValue();
                // A deferred transition has anything to remove only when its current result and
                // that result's animation are both non-null; otherwise disposing does nothing.
                if (transitionResult != null) {
                    Brush brush = transitionResult.animation;
                    if (brush != null) {
                        transitionRegistry3.animations.remove(brush);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                TransitionRegistry transitionRegistry4 = (TransitionRegistry) obj2;
                transitionRegistry4.getClass();
                Brush brush2 = (Brush) obj;
                Intrinsics.checkNotNullParameter(brush2, "animation");
                transitionRegistry4.animations.remove(brush2);
                return;
            // Unregistration goes through the application context obtained from the owner, not
            // through the owner context itself.
            case 7:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((J_2) obj);
                return;
            case 8:
                AttachedViewState attachedViewState = (AttachedViewState) obj2;
                attachedViewState.getClass();
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // Counts attachments down: with two attachments, the first dispose takes the count
                // to 1 and returns, and the second reaches 0 and clears the view's tags and detach
                // listener. A dispose at zero takes the count to -1 and clears nothing.
                int i = attachedViewState.attachCount - 1;
                attachedViewState.attachCount = i;
                if (i == 0) {
                    Field field = PageStore.tagField;
                    F_2.u(view, null);
                    PageStore.setTag(view, null);
                    view.removeOnAttachStateChangeListener(attachedViewState.detachListener);
                    return;
                }
                return;
            // Like case 0, this records target in the owner's registered set instead of removing
            // anything.
            case 9:
                ((StateHolder) obj2).registered.add(obj);
                return;
            case 10:
                ((ListHolder) obj2).items.remove((Item) obj);
                return;
            case 11:
                BackStackHolder backStackHolder = (BackStackHolder) obj2;
                backStackHolder.getClass();
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                backStackHolder.getBackStack().remove(navBackStackEntry);
                return;
            case 12:
                ((NavBackStackEntry) obj2).lifecycle.H0((s_2) obj);
                return;
            case 13:
                // Reads the list once from the state and removes each entry from the back stack
                // source; an empty list removes nothing.
                Iterator it2 = ((List) ((State) obj2).getValue()).iterator();
                while (it2.hasNext()) {
                    BackStackSource backStackSource = (BackStackSource) obj;
                    backStackSource.getClass();
                    NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) it2.next();
                    Intrinsics.checkNotNullParameter(navBackStackEntry2, "entry");
                    backStackSource.getBackStack().remove(navBackStackEntry2);
                }
                return;
            case 14:
                ((u_2) obj2).f().H0((s_2) obj);
                return;
            case 15:
                SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) obj2;
                sharedTransitionScope.getClass();
                SharedTransitionScope sharedTransitionScope2 = (SharedTransitionScope) obj;
                Intrinsics.checkNotNullParameter(sharedTransitionScope2, "transition");
                sharedTransitionScope.transitions.remove(sharedTransitionScope2);
                return;
            case 16:
                SharedTransitionScope sharedTransitionScope3 = (SharedTransitionScope) obj2;
                sharedTransitionScope3.getClass();
                SharedDeferred sharedDeferred = (SharedDeferred) obj;
                Intrinsics.checkNotNullParameter(sharedDeferred, "deferredAnimation");
                // Same rule as case 5: the shared animation is removed only when the deferred
                // value and its animation are both present.
                SharedDeferredValue sharedDeferredValue = (SharedDeferredValue) sharedDeferred.state.getValue();
                if (sharedDeferredValue != null) {
                    SharedAnimation sharedAnimation = sharedDeferredValue.animation;
                    if (sharedAnimation != null) {
                        sharedTransitionScope3.animations.remove(sharedAnimation);
                        return;
                    }
                    return;
                }
                return;
            default:
                SharedTransitionScope sharedTransitionScope4 = (SharedTransitionScope) obj2;
                sharedTransitionScope4.getClass();
                SharedAnimation sharedAnimation2 = (SharedAnimation) obj;
                Intrinsics.checkNotNullParameter(sharedAnimation2, "animation");
                sharedTransitionScope4.animations.remove(sharedAnimation2);
                return;
        }
    }
}
