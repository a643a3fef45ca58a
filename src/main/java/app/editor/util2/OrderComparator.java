/*
 * Compares Comparable values. The NATURAL_ORDER instance (kind 0) uses compareTo as is, and
 * REVERSE_ORDER (any other kind) swaps the operands. reversed() returns the other shared instance
 * instead of wrapping this one, so reversing twice gives back the same object.
 */
package app.editor.util2;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {
    public static final OrderComparator NATURAL_ORDER = new OrderComparator(0);
    public static final OrderComparator REVERSE_ORDER = new OrderComparator(1);
    public final int kind;

    public OrderComparator(int kind){
        this.kind=kind;
    }


    @Override
    public int compare(Object first,Object other){
        Comparable a;
        Comparable b;
        switch(kind){
            case 0:
                a=(Comparable)first;
                b=(Comparable)other;
                // A null argument makes Intrinsics throw instead of being ordered.
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return a.compareTo(b);
            default:
                a=(Comparable)first;
                b=(Comparable)other;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                // For example, compare(1, 2) evaluates 2.compareTo(1), which is positive, so
                // larger values sort first.
                return b.compareTo(a);
        }
    }

    @Override
    public Comparator reversed(){
        switch(kind){
            case 0:
                 return REVERSE_ORDER;
            default:
                 return NATURAL_ORDER;
        }
    }

}
