/*
 * Continuation object that stores the value it is resumed with and hands itself back to
 * collector.emit.
 */
package app.ui.buttons;

import app.flow.MappedFlowCollector;

public final class MeasureContinuation extends b6.c {
	public Object result;

	public int signState;

	public final MappedFlowCollector collector;

	public MeasureContinuation(MappedFlowCollector collector, Z5.d_2 continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object n(Object obj) {
		this.result = obj;
		// OR with MIN_VALUE sets only bit 31, making signState negative while its lower bits stay
		// as they were.
		this.signState |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
