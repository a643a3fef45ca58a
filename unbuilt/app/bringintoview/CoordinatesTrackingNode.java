/*
 * Records layout coordinates and a parent found through a modifier-local lookup, for one of two
 * node kinds fixed at construction. N reads the parent: kind 0 takes
 * BringIntoViewLocals.parentLocal as a BringIntoViewResponder, and any other kind takes f0.c.a_3
 * as an f0.d_2. P stores the coordinates given to it. attachedCoordinates hands them back only
 * while K() reports true.
 */
package app.bringintoview;

import Q0.I_2;
import Q0.q_2;

import R0.c;
import R0.g_2;
import S0.V_2;

public abstract class CoordinatesTrackingNode implements c, I_2 {
    public q_2 coordinates;
    public Object parentResponder;
    /**
     * Only 0 selects the bring-into-view parent, and every other value takes the default branch.
     */
    public final int kind;
    public final Object data;

    public CoordinatesTrackingNode(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    // kind selects which modifier local supplies the parent
    @Override
    public final void N(g_2 provider) {
        switch (kind) {
            case 0:
                k6.k_2.f(provider, "scope");
                this.parentResponder = (BringIntoViewResponder) provider.d(BringIntoViewLocals.parentLocal);
                return;

            default:
                k6.k_2.f(provider, "scope");
                this.parentResponder = (f0.d_2) provider.d(f0.c.a_3);
                return;
        }
    }

    @Override
    public final void P(V_2 coordinates) {
        switch (kind) {
            case 0:
                k6.k_2.f(coordinates, "coordinates");
                this.coordinates = coordinates;
                return;
            default:
                k6.k_2.f(coordinates, "coordinates");
                this.coordinates = coordinates;
                return;
        }
    }

    public final q_2 attachedCoordinates() {
        q_2 layoutCoordinates = this.coordinates;
        switch (kind) {
            case 0:
                // Returns null both before P has set coordinates and once K() is false, so callers
                // must handle null.
                return layoutCoordinates == null || !layoutCoordinates.K() ? null : layoutCoordinates;
            default:
                return layoutCoordinates == null || !layoutCoordinates.K() ? null : layoutCoordinates;
        }
    }

}
