/*
 * Takes one argument, wraps it in an event tagged with state.libraryCategory and sends that event
 * to onEvent; kind decides how the argument is read.
 */
package app.ui.buttons;

import app.library.ui.SectionsDefaults;
import app.state.CategoryState;
import app.ui.events.OnDrillDown;
import app.ui.events.OnEnterSearchMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 turns any string into a disable toggle. All other kinds wrap the given SectionsDefaults in
 * a drill-down event.
 */
public final class EventHandler extends Lambda implements Function1 {

	/**
	 * 0 reads the argument as a String and any other value reads it as a SectionsDefaults; kinds 1
	 * and 2 behave the same.
	 */
	public final int kind;
	public final CategoryState state;
	public final Function1 onEvent;

	public EventHandler(int kind, CategoryState state, Function1 onEvent) {
		super(1);
		this.kind = kind;
		this.state = state;
		this.onEvent = onEvent;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				// The string must be non-null or checkNotNullParameter throws, but its text is
				// never used, so every string yields the same event.
				Intrinsics.checkNotNullParameter((String) obj, "it");
				OnEnterSearchMode toggleEvent = new OnEnterSearchMode(false, this.state.libraryCategory);
				this.onEvent.invoke(toggleEvent);
				return Unit.INSTANCE;
			case 1:
				// A value of another type makes this cast throw ClassCastException before any
				// event is sent.
				SectionsDefaults content = (SectionsDefaults) obj;
				Intrinsics.checkNotNullParameter(content, "content");
				OnDrillDown contentEvent = new OnDrillDown(this.state.libraryCategory, content);
				this.onEvent.invoke(contentEvent);
				return Unit.INSTANCE;
			default:
				SectionsDefaults content2 = (SectionsDefaults) obj;
				Intrinsics.checkNotNullParameter(content2, "content");
				OnDrillDown contentEvent2 = new OnDrillDown(this.state.libraryCategory, content2);
				this.onEvent.invoke(contentEvent2);
				return Unit.INSTANCE;
		}
	}

	/**
	 * Shorthand for kind 0, the string form.
	 */
	public EventHandler(CategoryState state, Function1 onEvent) {
		super(1);
		this.kind = 0;
		this.onEvent = onEvent;
		this.state = state;
	}
}
