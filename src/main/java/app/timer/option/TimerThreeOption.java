/*
 * Defines the single shared THREE timer option, which holds 3 minutes, a title resource id and a
 * vector icon. The static block first checks its own icon cache field. Only when that field is
 * null does it build closed subpaths into one PathBuilder, add them to a vector builder with one
 * solid fill, build the icon and store it back into the cache. THREE is created afterwards with
 * whichever icon resulted. Equality, hash code and text form depend on the class alone.
 */
package app.timer.option;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.common.VectorIcons;
import iconholder.TimerThreeOutlineIcon;
import pathbuilders.PathSegments;

public final class TimerThreeOption extends TimerOption {

    /**
     * Assigned once, as the last step of the static block, so it is the same instance for every
     * reader after initialization.
     */
    public static final TimerThreeOption THREE;

    static {
        // The icon is built once and then reused from the cache
        ImageVector icon = TimerThreeOutlineIcon.timerThreeOutline;
        // A vector already in this field, from an earlier build or any other writer, is reused,
        // and the whole path construction is skipped.
        if (icon == null) {
            ImageVector.Builder builder = VectorIcons.vectorBuilder("Timer-three-outline", 24.0f, 24.0f, 24.0f, 24.0f);
            SolidColor fill = VectorIcons.solidColor(4282795599L);
            // Unlike the other options, this path starts from a plain PathBuilder and an explicit
            // moveTo.
            PathBuilder path = new PathBuilder();
            path.moveTo(8.95f, 17.225f);
            path.horizontalLineTo(13.175f);
            path.curveTo(13.7583f, 17.225f, 14.2583f, 17.046f, 14.675f, 16.688f);
            path.curveTo(15.0917f, 16.33f, 15.3f, 15.9007f, 15.3f, 15.4f);
            path.verticalLineTo(14.1f);
            path.curveTo(15.3f, 13.7167f, 15.1457f, 13.3957f, 14.837f, 13.137f);
            path.curveTo(14.5283f, 12.8783f, 14.1577f, 12.7493f, 13.725f, 12.75f);
            path.curveTo(14.1583f, 12.75f, 14.5293f, 12.6167f, 14.838f, 12.35f);
            path.curveTo(15.1467f, 12.0833f, 15.3007f, 11.7583f, 15.3f, 11.375f);
            path.verticalLineTo(10.575f);
            path.curveTo(15.3f, 10.075f, 15.0917f, 9.65f, 14.675f, 9.3f);
            path.curveTo(14.2583f, 8.95f, 13.7583f, 8.775f, 13.175f, 8.775f);
            // Both helper calls append to this same path in sequence. Their order matters, because
            // each adds segments after whatever the path already holds.
            PathSegments.appendSteps(path, 8.95f, 10.575f, 13.175f, 11.85f);
            PathSegments.appendSteps(path, 11.075f, 13.65f, 13.175f, 15.4f);
            path.horizontalLineTo(8.95f);
            path.verticalLineTo(17.225f);
            // This close ends the first subpath, which spans about 8.95 to 15.3 across and 8.775
            // to 17.225 down.
            path.close();
            path.moveTo(9.0f, 3.0f);
            // The helper receives the same path object, so its segments fall between the moveTo
            // above and the one below.
            PathSegments.appendOutline(path, 1.0f, 15.0f, 3.0f, 9.0f);
            // This outer curve runs around 12,13 at radius 9, from 12,22 through 3,13 to 12,4.
            // Short line segments near 19 to 20 across break it before it continues.
            path.moveTo(12.0f, 22.0f);
            path.curveTo(10.7667f, 22.0f, 9.6043f, 21.7623f, 8.513f, 21.287f);
            path.curveTo(7.4217f, 20.8117f, 6.4673f, 20.166f, 5.65f, 19.35f);
            path.curveTo(4.8333f, 18.5333f, 4.1873f, 17.579f, 3.712f, 16.487f);
            path.curveTo(3.2367f, 15.395f, 2.9993f, 14.2327f, 3.0f, 13.0f);
            path.curveTo(3.0f, 11.7667f, 3.2377f, 10.604f, 3.713f, 9.512f);
            path.curveTo(4.1883f, 8.42f, 4.834f, 7.466f, 5.65f, 6.65f);
            path.curveTo(6.4667f, 5.8333f, 7.421f, 5.1873f, 8.513f, 4.712f);
            path.curveTo(9.605f, 4.2367f, 10.7673f, 3.9993f, 12.0f, 4.0f);
            path.curveTo(13.0333f, 4.0f, 14.025f, 4.1667f, 14.975f, 4.5f);
            path.curveTo(15.925f, 4.8333f, 16.8167f, 5.3167f, 17.65f, 5.95f);
            path.lineTo(19.05f, 4.55f);
            path.lineTo(20.45f, 5.95f);
            path.lineTo(19.05f, 7.35f);
            path.curveTo(19.6833f, 8.1833f, 20.1667f, 9.075f, 20.5f, 10.025f);
            path.curveTo(20.8333f, 10.975f, 21.0f, 11.9667f, 21.0f, 13.0f);
            path.curveTo(21.0f, 14.2333f, 20.7623f, 15.396f, 20.287f, 16.488f);
            path.curveTo(19.8117f, 17.58f, 19.166f, 18.534f, 18.35f, 19.35f);
            path.curveTo(17.5333f, 20.1667f, 16.579f, 20.8127f, 15.487f, 21.288f);
            path.curveTo(14.395f, 21.7633f, 13.2327f, 22.0007f, 12.0f, 22.0f);
            path.close();
            // An inner circle of radius 7 about 12,13. Its curve endpoints 12,20, 19,13, 12,6 and
            // 5,13 are each 7 units from that centre.
            path.moveTo(12.0f, 20.0f);
            path.curveTo(13.9333f, 20.0f, 15.5833f, 19.3167f, 16.95f, 17.95f);
            path.curveTo(18.3167f, 16.5833f, 19.0f, 14.9333f, 19.0f, 13.0f);
            path.curveTo(19.0f, 11.0667f, 18.3167f, 9.4167f, 16.95f, 8.05f);
            path.curveTo(15.5833f, 6.6833f, 13.9333f, 6.0f, 12.0f, 6.0f);
            path.curveTo(10.0667f, 6.0f, 8.4167f, 6.6833f, 7.05f, 8.05f);
            path.curveTo(5.6833f, 9.4167f, 5.0f, 11.0667f, 5.0f, 13.0f);
            path.curveTo(5.0f, 14.9333f, 5.6833f, 16.5833f, 7.05f, 17.95f);
            path.curveTo(8.4167f, 19.3167f, 10.0667f, 20.0f, 12.0f, 20.0f);
            path.close();
            // Hands every node gathered in path to the builder in one call, with the same fill and
            // constant arguments the other timer options use.
            VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0f, 0, 4.0f);
            icon = builder.build();
            // Storing the result lets later reads of this field skip the rebuild.
            TimerThreeOutlineIcon.timerThreeOutline = icon;
        }
        // 3 becomes minutes in TimerOption, and the title id and icon pass through unchanged.
        THREE = new TimerThreeOption(3, 2131820726, icon);
    }

    @Override
    public boolean equals(Object obj) {
        // No field is compared, so any TimerThreeOption equals THREE, even one built through the
        // public constructor with other values.
        return this == obj || obj instanceof TimerThreeOption;
    }

    @Override
    public int hashCode() {
        // Fixed per class, which keeps hashCode consistent with equals for every instance.
        return Integer.hashCode(-1435886155);
    }

    @Override
    public String toString() {
        // Returns the same text whatever minutes the instance holds.
        return "Three";
    }

    /**
     * Public and unchecked; the arguments are stored as given in the final base fields.
     */
    public TimerThreeOption(int minutes, int titleRes, ImageVector icon) {
        super(minutes, titleRes, icon);
    }
}
