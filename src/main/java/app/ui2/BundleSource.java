/*
 * Gives out an Android Bundle through its single getter.
 */
package app.ui2;

import android.os.Bundle;

public interface BundleSource {

    Bundle getBundle();
}
