package app.ui2;

import androidx.lifecycle.u_2;

import i.o_2;

/**
 * Owner that can be stored as a view tag and found again through {@link ViewLookup}.
 */
public interface ViewOwner extends u_2 {

    /**
     * Registry of the owner that ViewLookup finds in a view's tag.
     */
    o_2 getRegistry();
}
