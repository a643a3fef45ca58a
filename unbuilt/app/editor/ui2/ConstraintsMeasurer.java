/*
 * Measure policy that, on every measure call, sends an OnEnterSearchMode event carrying false and
 * the list's current query to the stored callback. It then returns Offsets.ZERO and does not read
 * the constraints or the mode.
 */
package app.editor.ui2;

import app.ui.events.OnEnterSearchMode;

import functions.ComposableFunction1;
import geometry.Offsets;
import listing.ListUiState;
import measure.MeasurePolicy;

public final class ConstraintsMeasurer implements MeasurePolicy{

    public final ComposableFunction1 block;
    public final ListUiState state;


    public ConstraintsMeasurer(ListUiState entries,ComposableFunction1 callback){
        this.block=callback;
        this.state=entries;
    }

    @Override
    public long measure(long constraints,int mode){
        OnEnterSearchMode it=new OnEnterSearchMode(false,state.query);
        block.invoke(it);
        int i=Offsets.STABLE;
        return Offsets.ZERO;
    }
}
