/*
 * Holds a list of adjustments and derives equality, hash code and text form from that one list, so
 * two states are equal exactly when their lists are equal.
 */
package adjustment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustmentUiState {

    public final List adjustments;


    /**
     * Keeps the reference it is given, so later changes to that list show up in equals, hashCode
     * and toString.
     */
    public AdjustmentUiState(ArrayList adjustments) {
        this.adjustments=adjustments;
    }

    @Override
    public boolean equals(Object object){
        if(this==object){
            return true;
        }
        if(!(object instanceof AdjustmentUiState)){
            return false;
        }
        AdjustmentUiState state=(AdjustmentUiState)object;
        // Intrinsics.areEqual is a null-tolerant equals, so two null lists also count as equal
        // here.
        if(!Intrinsics.areEqual(adjustments, state.adjustments)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        return adjustments.hashCode();
    }

    @Override
    public String toString(){
        return new StringBuilder("AdjustmentUiState(adjustments=")
                .append(adjustments).append(')').toString();
    }
}
