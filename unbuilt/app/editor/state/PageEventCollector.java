package app.editor.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sheet.PanelState;
import sheet.StateHolder;

/**
 * Routes each incoming ExitState to one UI reaction. Kinds that match none of the branches are
 * ignored.
 */
public final class PageEventCollector implements x6.h_2 {
  public final Function1 uiCallback;
  public final app.pipeline.C_2 scope;
  public final n0.O_2 isVisibleState;
  public final n0.O_2 showToolbarState;
  public final StateHolder showLoadingState;
  public final StateHolder showErrorState;
  public final androidx.compose.material3.k1_2 snackbarHostState;
  public final androidx.activity.i_2 onBackPressed;

  public PageEventCollector(Function1 function1, app.pipeline.C_2 coroutineScope, n0.O_2 mutableState, n0.O_2 mutableState2, StateHolder stateHolder, StateHolder stateHolder2, androidx.compose.material3.k1_2 snackbarHost, androidx.activity.i_2 backHandler) {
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
  public final Object i(Object obj, Continuation continuation) {
    // The argument is cast to ExitState, so any other type throws ClassCastException.
    ExitState exitState = (ExitState) obj;
    if (exitState instanceof ExitWithThrowable) {
      this.uiCallback.invoke(((ExitWithThrowable) exitState).throwable);
    } else if (exitState instanceof SheetStateChange) {
      // Only acts when the sheet is Hidden while still marked visible, so a repeated Hidden event
      // does not show the toolbar again.
      if (((SheetStateChange) exitState).state == PanelState.Hidden && ((Boolean) this.isVisibleState.getValue()).booleanValue()) {
        this.isVisibleState.setValue(Boolean.FALSE);
        this.showToolbarState.setValue(Boolean.TRUE);
      }
      // This runs for every sheet state change, not only Hidden, and is launched after the flags
      // above are set.
      app.pipeline.C_2 coroutineScope = this.scope;
      app.pipeline.D_2.u(coroutineScope, null, 0, new SheetStateApplier(exitState, this.showLoadingState, null), 3);
    } else if (Intrinsics.areEqual(exitState, ExportDialogState.INSTANCE)) {
      app.pipeline.D_2.u(this.scope, null, 0, new SheetHider(this.showErrorState, null), 3);
    } else if (exitState instanceof ErrorState) {
      app.pipeline.D_2.u(this.scope, null, 0, new SnackbarShower(this.snackbarHostState, this.onBackPressed, exitState, null), 3);
    }
    return Unit.INSTANCE;
  }
}
