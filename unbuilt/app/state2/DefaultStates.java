package app.state2;

import n0.D_2;
import n0.s_2;

public abstract class DefaultStates {
	/**
	 * Built with MissingInitialValue.INSTANCE, whose U always throws IllegalStateException.
	 */
	public static final D_2 defaultState = s_2.x(app.state2.MissingInitialValue.INSTANCE);
}
