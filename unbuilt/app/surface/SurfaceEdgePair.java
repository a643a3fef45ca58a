/*
 * A value holder that pairs two required r_2 edges with a list of output configs. equals, hashCode
 * and toString are all built from those three fields. Because the class is final, equals matches
 * only another SurfaceEdgePair.
 */
package app.surface;

import G.r_2;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceEdgePair {
	public final r_2 primarySurfaceEdge;
	public final r_2 secondarySurfaceEdge;
    public final List outConfigs;

	public SurfaceEdgePair(
			final r_2 primarySurfaceEdge,
			final r_2 secondarySurfaceEdge,
			final ArrayList list) {
		super();
		// The primary edge is checked first, so when both edges are null the message names
		// primarySurfaceEdge. The list is kept by reference without a check, so later changes to
		// the caller's list show in equals, hashCode and toString.
		if (primarySurfaceEdge == null) {
			throw new NullPointerException("Null primarySurfaceEdge");
		} else {
			this.primarySurfaceEdge = primarySurfaceEdge;
			if (secondarySurfaceEdge == null) {
				throw new NullPointerException("Null secondarySurfaceEdge");
			} else {
				this.secondarySurfaceEdge = secondarySurfaceEdge;
				this.outConfigs = list;
			}
		}
	}

	public final boolean equals(final Object object) {
		boolean valueOf;
		if (object == this) {
			valueOf = true;
		} else if (object instanceof app.surface.SurfaceEdgePair) {
      final app.surface.SurfaceEdgePair surfaceEdgePair = (app.surface.SurfaceEdgePair)object;
			if (this.primarySurfaceEdge.equals(surfaceEdgePair.primarySurfaceEdge) && this.secondarySurfaceEdge.equals(
					surfaceEdgePair.secondarySurfaceEdge) && this.outConfigs.equals(surfaceEdgePair.outConfigs)) {
				valueOf = true;
			} else {
				valueOf = false;
			}
		} else {
			valueOf = false;
		}
		return valueOf;
	}

	public int hashCode() {
		// Each step XORs in the next field's hash and multiplies by 1000003, wrapping on int
		// overflow. Pairs that are equal have equal field hashes and so equal results.
		return ((this.primarySurfaceEdge.hashCode() ^ 1000003) * 1000003 ^ this.secondarySurfaceEdge.hashCode()) * 1000003 ^ this.outConfigs.hashCode();
	}

	public String toString() {
		return "In{primarySurfaceEdge=" + this.primarySurfaceEdge + ", secondarySurfaceEdge=" + this.secondarySurfaceEdge + ", outConfigs=" + this.outConfigs + "}";
	}
}
