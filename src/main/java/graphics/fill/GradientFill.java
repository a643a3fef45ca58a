/*
 * Extends the single-color contract with access to an ordered list of gradient color stops.
 */
package graphics.fill;

import java.util.List;

import ly.img.engine.GradientColorStop;

public interface GradientFill extends Fill {
    List<GradientColorStop> getColorStops();
}
