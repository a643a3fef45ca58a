/*
 * Collects ExitState values from a flow and routes each to UI work: a throwable goes to
 * uiCallback, sheet changes update two visibility states and launch SheetStateApplier, the export
 * dialog state launches SheetHider, and ErrorState launches SnackbarShower. The launched calls run
 * in scope, so emit returns Unit without waiting for them. Any other ExitState is ignored.
 */
package app.editor.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import app.sheet.PanelState;
import app.ui.panel.PanelController;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PageEventCollector implements FlowCollector {
  public final Function1 uiCallback;
  public final CoroutineScope scope;
  public final MutableState isVisibleState;
  public final MutableState showToolbarState;
  public final PanelController showLoadingState;
  public final PanelController showErrorState;
  public final SnackbarHostState snackbarHostState;
  public final ComponentActivity onBackPressed;

  /**
   * Arguments are stored in order; the first and second PanelController go to showLoadingState and
   * showErrorState respectively.
   */
  public PageEventCollector(Function1 function1, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, PanelController stateHolder, PanelController stateHolder2, SnackbarHostState snackbarHost, ComponentActivity backHandler) {
    this.uiCallback = function1;
    this.scope = coroutineScope;
    this.isVisibleState = mutableState;
    this.showToolbarState = mutableState2;
    this.showLoadingState = stateHolder;
    this.showErrorState = stateHolder2;
    this.snackbarHostState = snackbarHost;
    this.onBackPressed = backHandler;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    // A value that is not an ExitState fails this cast; null passes it and then matches no branch.
    ExitState exitState = (ExitState) obj;
    if (exitState instanceof ExitWithThrowable) {
      this.uiCallback.invoke(((ExitWithThrowable) exitState).throwable);
    } else if (exitState instanceof SheetStateChange) {
      // A Hidden sheet flips isVisibleState to false and turns showToolbarState on, but only while
      // isVisibleState is true; this happens synchronously, before the launch below.
      if (((SheetStateChange) exitState).state == PanelState.Hidden && ((Boolean) this.isVisibleState.getValue()).booleanValue()) {
        this.isVisibleState.setValue(Boolean.FALSE);
        this.showToolbarState.setValue(Boolean.TRUE);
      }
      CoroutineScope coroutineScope = this.scope;
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SheetStateApplierKt.SheetStateApplier(exitState, this.showLoadingState, c));
    } else if (Intrinsics.areEqual(exitState, ExportDialogState.INSTANCE)) {
      // ExportDialogState is matched by equality against its INSTANCE rather than by type.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SheetHiderKt.SheetHider(this.showErrorState, c));
    } else if (exitState instanceof ErrorState) {
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SnackbarShowerKt.SnackbarShower(this.snackbarHostState, this.onBackPressed, exitState, c));
    }
    return Unit.INSTANCE;
  }
}
