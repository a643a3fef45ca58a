/*
 * Turns a button tap into one navigation event for the category held in state and passes it to
 * onAction, with kind choosing the event. Kinds 0 and 2 both send OnEnterSearchMode with true, 1
 * sends OnFetch, and 3 sends OnEnterSearchMode with false. Any other value, including 4 and
 * negatives, sends OnPopStack.
 */
package app.ui.buttons;

import app.state.CategoryState;
import app.ui.events.OnEnterSearchMode;
import app.ui.events.OnFetch;
import app.ui.events.OnPopStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback extends Lambda implements Function0 {
	public final int kind;
	public final Function1 onAction;
	public final CategoryState state;

	public ActionCallback(int kind, CategoryState state, Function1 onAction) {
		super(0);
		this.kind = kind;
		this.onAction = onAction;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		// state.libraryCategory is read on each call, so an event carries the category as it is
		// when the tap happens, not as it was at construction.
		switch (this.kind) {
			case 0:
				OnEnterSearchMode toggleOn = new OnEnterSearchMode(true, this.state.libraryCategory);
				this.onAction.invoke(toggleOn);
				return Unit.INSTANCE;
			case 1:
				OnFetch open = new OnFetch(this.state.libraryCategory);
				this.onAction.invoke(open);
				return Unit.INSTANCE;
			case 2:
				OnEnterSearchMode toggleOnAgain = new OnEnterSearchMode(true, this.state.libraryCategory);
				this.onAction.invoke(toggleOnAgain);
				return Unit.INSTANCE;
			case 3:
				OnEnterSearchMode toggleOff = new OnEnterSearchMode(false, this.state.libraryCategory);
				this.onAction.invoke(toggleOff);
				return Unit.INSTANCE;
			default:
				OnPopStack dismiss = new OnPopStack(this.state.libraryCategory);
				this.onAction.invoke(dismiss);
				return Unit.INSTANCE;
		}
	}
}
