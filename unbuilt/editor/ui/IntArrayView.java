/*
 * Presents the slice [from, to) of an int array as a List of Integers. Reads box the values, and
 * set writes straight into the shared array, so changes made through the view or the array show in
 * both. Every index is shifted by from, size is to minus from, and subList returns another view
 * over the same array. The constructor does not check that 0 <= from <= to <= elements.length, so
 * callers must ensure it.
 */
package editor.ui;

import app.library.ui2.LibraryUiUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] elements;
    public final int from;
    public final int to;

    public IntArrayView(int from,int to,int[] elements){
        this.elements=elements;
        this.from=from;
        this.to=to;
    }

    @Override
    public boolean contains(Object o){
        return indexOf(o)!=-1;
    }

    @Override
    public boolean equals(Object object){
        if(object==this){
            return true;
        }
        if(object instanceof IntArrayView){
            IntArrayView that=(IntArrayView)object;
            int size=size();
            if(that.size()!=size){
                return false;
            }
            for(int i=0;i<size;i++){
                // Each side shifts by its own from, so views at different offsets compare equal:
                // [5, 6] at from 2 equals [5, 6] at from 0.
                if(elements[from+i]!=that.elements[that.from+ i]){
                    return false;
                }
            }
            return true;
        }
        // Lists of other types are compared element by element through AbstractList.equals.
        return super.equals(object);
    }

    @Override
    public Object get(int index){
        LibraryUiUtils.checkElementIndex(index,size());
        return elements[from+index];
    }

    @Override
    public int hashCode(){
        int result=1;
        // The formula is the same 31-based one as List.hashCode, and an Integer's hash is its
        // value, so this view hashes like an equal ArrayList of Integers.
        for(int i=from;i<to;i++){
            result=31*result+elements[i];
        }
        return result;
    }

    @Override
    public int indexOf(Object o){
        if(o instanceof Integer){
            int target=(Integer)o;
            int i=-1;
            for(int j=from;j<to;j++){
                if(elements[j]==target){
                    i=j;
                    break;
                }
            }
            // The array index is turned back into a view index: with from 3, a match at array
            // index 5 gives 2.
            return i>=0 ? i-from : -1;
        }
        return -1;
    }

    @Override
    public boolean isEmpty(){
        // Always reports non-empty. An empty range is expected to come from subList as
        // Collections.emptyList, not as a view.
        return false;
    }

    @Override
    public int lastIndexOf(Object o){
        if(o instanceof Integer){
            int target=(Integer)o;
            int i=-1;
            // Scans backwards from the last element in the slice, so the first hit is the last
            // occurrence.
            for(int j=to-1;j>=from;j--){
                if(elements[j]==target){
                    i=j;
                    break;
                }
            }
            return i>=0 ? i-from : -1;
        }
        return -1;
    }

    @Override
    public Object set(int index,Object newValue){
        // The cast comes first, so a non-Integer fails before the index check. A null passes the
        // cast and is rejected by getClass before the array is written.
        Integer value=(Integer)newValue;
        LibraryUiUtils.checkElementIndex(index,size());
        int[] array=elements;
        int i=from+index;
        int old=array[i];
        value.getClass();// null check
        array[i]=value;
        return old;
    }

    @Override
    public int size(){
        return to-from;
    }

    @Override
    public List subList(int fromIndex, int toIndex){
        // Bounds are checked against this view's size and then shifted by from. For example, with
        // from 2, subList(1, 3) views array indices 3 up to 5 exclusive.
        LibraryUiUtils.checkPositionIndexes(fromIndex,toIndex,size());
        if(fromIndex==toIndex){
            return Collections.emptyList();
        }
        return new IntArrayView(from+fromIndex,from+toIndex,
                elements);
    }

    @Override
    public String toString(){
        // Reserves about five characters per element. The first element is read without a check,
        // which relies on the view being non-empty.
        StringBuilder builder=new StringBuilder(size()*5);
        builder.append('[').append(elements[from]);
        for(int i=from+1;i<to;i++){
            builder.append(", ").append(elements[i]);
        }
        return builder.append(']').toString();
    }

}
