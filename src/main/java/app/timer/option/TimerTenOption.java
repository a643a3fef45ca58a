/*
 * Defines the single shared TEN timer option, which holds 10 minutes, a title resource id and a
 * vector icon. On class initialization the static block reads its own icon cache field, separate
 * from the one the off option uses. Only if that field is null does it assemble several closed
 * subpaths, add them to a new vector builder with one solid fill, build the icon and write it back
 * to the cache. TEN is created last, once the icon is known. equals, hashCode and toString depend
 * only on the class, never on the fields stored in TimerOption.
 */
package app.timer.option;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.common.VectorIcons;
import iconstore.TimerTenOutlineIcon;
import pathbuilders.PathSegments;

public final class TimerTenOption extends TimerOption {

    /**
     * Set once at the end of the static block, so every read after class initialization sees the
     * same instance.
     */
    public static final TimerTenOption TEN;

    static {
        // The icon is built once and then reused from the cache
        ImageVector icon = TimerTenOutlineIcon.timerTenOutline;
        // A vector already in this field, whether from an earlier build or from any other writer,
        // is reused as is, and none of the path below is built.
        if (icon == null) {
            ImageVector.Builder builder = VectorIcons.vectorBuilder("Timer-ten-outline", 24.0f, 24.0f, 24.0f, 24.0f);
            SolidColor fill = VectorIcons.solidColor(4282795599L);
            // The first subpath begins here through a helper and ends at the close a few lines
            // down. Its coordinates, like all those below, stay between about 3 and 21.
            PathBuilder path = PathSegments.pathWithHorizontalStart(8.75f, 17.225f, 10.55f, 8.775f, 7.55f);
            path.verticalLineTo(10.6f);
            path.horizontalLineTo(8.75f);
            path.verticalLineTo(17.225f);
            path.close();
            // Each moveTo starts a new subpath and each close ends one, so the segments between
            // them are drawn as one shape.
            path.moveTo(13.2f, 17.225f);
            path.horizontalLineTo(14.4f);
            path.curveTo(14.9f, 17.225f, 15.329f, 17.05f, 15.687f, 16.7f);
            path.curveTo(16.045f, 16.35f, 16.2243f, 15.925f, 16.225f, 15.425f);
            path.verticalLineTo(10.6f);
            path.curveTo(16.225f, 10.1f, 16.046f, 9.671f, 15.688f, 9.313f);
            path.curveTo(15.33f, 8.955f, 14.9007f, 8.7757f, 14.4f, 8.775f);
            path.horizontalLineTo(13.2f);
            path.curveTo(12.7f, 8.775f, 12.275f, 8.954f, 11.925f, 9.312f);
            path.curveTo(11.575f, 9.67f, 11.4f, 10.0993f, 11.4f, 10.6f);
            path.verticalLineTo(15.425f);
            path.curveTo(11.4f, 15.925f, 11.575f, 16.35f, 11.925f, 16.7f);
            path.curveTo(12.275f, 17.05f, 12.7f, 17.225f, 13.2f, 17.225f);
            path.close();
            // This subpath spans 13.2 to 14.4 across and 10.6 to 15.425 down. That lies inside the
            // previous one, which spans 11.4 to 16.225 and 8.775 to 17.225.
            path.moveTo(13.2f, 15.425f);
            path.verticalLineTo(10.6f);
            path.horizontalLineTo(14.4f);
            path.verticalLineTo(15.425f);
            path.horizontalLineTo(13.2f);
            path.close();
            path.moveTo(9.0f, 3.0f);
            // The helper receives the same path object, so whatever it adds lands between the
            // moveTo above and the one below.
            PathSegments.appendOutline(path, 1.0f, 15.0f, 3.0f, 9.0f);
            // This outer curve runs around 12,13 at radius 9, from 12,22 through 3,13 to 12,4.
            // Short line segments near 19 to 20 across break the curve before it resumes.
            path.moveTo(12.0f, 22.0f);
            path.curveTo(10.7667f, 22.0f, 9.604f, 21.7623f, 8.512f, 21.287f);
            path.curveTo(7.42f, 20.8117f, 6.466f, 20.166f, 5.65f, 19.35f);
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
            // 5,13 each lie 7 units from that centre.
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
            // Every node gathered in path goes to the builder in one call with the fill from
            // above. The remaining arguments are the same constants the other timer options pass.
            VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0f, 0, 4.0f);
            icon = builder.build();
            // Storing the built vector means later reads of this field skip the rebuild.
            TimerTenOutlineIcon.timerTenOutline = icon;
        }
        // 10 becomes minutes in TimerOption, and the title id and icon pass through unchanged.
        TEN = new TimerTenOption(10, 2131820725, icon);
    }

    @Override
    public boolean equals(Object obj) {
        // No field is compared, so any TimerTenOption equals TEN, even one built through the
        // public constructor with other minutes.
        return this == obj || obj instanceof TimerTenOption;
    }

    @Override
    public int hashCode() {
        // Constant for the class, so equal instances always share a hash code, as equals requires.
        return Integer.hashCode(1920291316);
    }

    @Override
    public String toString() {
        // Fixed text that ignores minutes and the other fields.
        return "Ten";
    }

    /**
     * Public and unchecked; the values go straight into the final TimerOption fields.
     */
    public TimerTenOption(int minutes, int titleRes, ImageVector icon) {
        super(minutes, titleRes, icon);
    }
}
