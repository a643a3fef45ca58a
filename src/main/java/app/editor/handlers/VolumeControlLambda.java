/*
 * Implements four unrelated two-argument callbacks behind one class, picked by a kind fixed at
 * construction. Every kind reads or writes the same MutableState. Kind 0 emits a text button whose
 * click handler is remembered per state. Kind 1 computes a transform origin from two rectangles.
 * Kind 2 draws a volume icon chosen from the state's level. Any other kind applies a drag delta to
 * the state.
 */
package app.editor.handlers;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.IntRect;
import app.common.VectorIcons;
import app.camera.ui.StateSetLambda;
import app.editor.ui.ComposeUiHelpers;
import app.editor.ui.EditorUiKt;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.OffsetFactory;
import ui.ComposeHelpers;
import app.ui.icons.VolumeIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VolumeControlLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * Shared by all kinds, but each kind stores a different type in it: a transform origin in kind
     * 1, a number read in kind 2, and a packed offset in the default case.
     */
    public final MutableState state;

    public VolumeControlLambda(MutableState state, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composerImpl = (Composer) first;
                // When the flag bits masked with 11 equal 2 and the composer reports skipping, the
                // whole body is skipped. Nothing is emitted or remembered in that case.
                if ((((Number) second).intValue() & 11) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }


                composerImpl.startReplaceableGroup(1157296644);
                // The click handler is rebuilt only when the state object differs from the last
                // composition or nothing has been remembered yet. Otherwise the cached
                // StateSetLambda is reused, so TextButton sees the same handler across
                // recompositions.
                boolean stateChanged = composerImpl.changed(this.state);
                Object remembered = composerImpl.rememberedValue();
                if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateSetLambda(this.state, 6);
                    composerImpl.updateRememberedValue(remembered);
                }

                composerImpl.endReplaceableGroup();
                ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.buttonContent, composerImpl, 805306368, 510);
                return Unit.INSTANCE;
            case 1:
                final IntRect parentBounds = (IntRect) first;
                final IntRect menuBounds = (IntRect) second;
                // Pivot lies at the centre of the overlap between the menu and its parent, relative to the menu
                int menuLeft = menuBounds.getLeft();
                int parentRight = parentBounds.getRight();
                float pivotX;
                if (menuLeft < parentRight) {
                    int menuRight = menuBounds.getRight();
                    int parentLeft = parentBounds.getLeft();
                    if (menuRight <= parentLeft) {
                        // The menu lies wholly left of the parent, so the pivot sits at its right
                        // edge.
                        pivotX = 1.0F;
                    } else if (menuRight - menuLeft != 0) {
                        int max = Math.max(parentLeft, menuLeft);
                        pivotX = (float) ((Math.min(parentRight, menuRight) + max) / 2 - menuLeft) / (menuRight - menuLeft);
                    } else {
                        pivotX = 0.0F;
                    }
                } else {
                    // The menu starts at or past the parent's right edge.
                    pivotX = 0.0F;
                }

                // This stays at 1.0 only when the menu ends at or above the parent's top edge.
                float pivotY = 1.0F;
                int menuTop = menuBounds.getTop();
                int parentBottom = parentBounds.getBottom();
                if (menuTop < parentBottom) {
                    int menuBottom = menuBounds.getBottom();
                    int parentTop = parentBounds.getTop();
                    if (menuBottom > parentTop) {
                        if (menuBottom - menuTop != 0) {
                            int max = Math.max(parentTop, menuTop);
                            pivotY = (float) ((Math.min(parentBottom, menuBottom) + max) / 2 - menuTop) / (menuBottom - menuTop);
                        } else {
                            // A zero-height menu takes pivot 0 rather than dividing by zero.
                            pivotY = 0.0F;
                        }
                    }
                } else {
                    pivotY = 0.0F;
                }

                this.state.setValue(VolumeControlBridges.transformOrigin(pivotX, pivotY));
                return Unit.INSTANCE;
            case 2:
                Composer composerImpl1 = (Composer) first;
                if ((((Number) second).intValue() & 11) == 2 && composerImpl1.getSkipping()) {
                    composerImpl1.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The branches are tested in order, so a boundary value goes to the earlier
                // branch. 0 is muted, 0.4 is low and 0.7 is medium. Only values in (0.7, 1] reach
                // the high icon.
                float imgVector = ((Number) this.state.getValue()).floatValue();
                ImageVector icon = null;
                if (imgVector == 0.0F) {
                    icon = VolumeIcons.getMutedIcon();
                } else if (0.0F <= imgVector && imgVector <= 0.4F) {
                    // The low icon is built once and cached in a static field. Later compositions
                    // reuse it instead of rebuilding the path.
                    if (EditorUiKt.volumeLowIcon == null) {
                        ImageVector.Builder builder = VectorIcons.vectorBuilder("Volumelow", 24.0F, 24.0F, 24.0F, 24.0F);
                        SolidColor solidColorBrush = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(7.0F, 9.0F);
                        pathBuilder.verticalLineTo(15.0F);
                        pathBuilder.horizontalLineTo(11.0F);
                        pathBuilder.lineTo(16.0F, 20.0F);
                        pathBuilder.verticalLineTo(4.0F);
                        pathBuilder.lineTo(11.0F, 9.0F);
                        pathBuilder.horizontalLineTo(7.0F);
                        pathBuilder.close();
                        VectorIcons.addPath(builder, pathBuilder.getNodes(), 0, solidColorBrush, 0.0F, 0, 4.0F);
                        EditorUiKt.volumeLowIcon = builder.build();
                    }

                    icon = EditorUiKt.volumeLowIcon;
                } else if (0.4F <= imgVector && imgVector <= 0.7F) {
                    // Same lazy caching as the low icon. This path adds a curved second segment to
                    // the right of the speaker shape.
                    if (ComposeHelpers.volumeMediumIcon == null) {
                        ImageVector.Builder builder = VectorIcons.vectorBuilder("Volumemedium", 24.0F, 24.0F, 24.0F, 24.0F);
                        SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                        PathBuilder path = new PathBuilder();
                        path.moveTo(5.0F, 9.0F);
                        path.verticalLineTo(15.0F);
                        path.horizontalLineTo(9.0F);
                        path.lineTo(14.0F, 20.0F);
                        path.verticalLineTo(4.0F);
                        path.lineTo(9.0F, 9.0F);
                        path.moveTo(18.5F, 12.0F);
                        path.curveTo(18.5F, 10.23F, 17.5F, 8.71F, 16.0F, 7.97F);
                        path.verticalLineTo(16.0F);
                        path.curveTo(17.5F, 15.29F, 18.5F, 13.76F, 18.5F, 12.0F);
                        path.close();
                        VectorIcons.addPath(builder, path.getNodes(), 0, brush, 0.0F, 0, 4.0F);
                        ComposeHelpers.volumeMediumIcon = builder.build();
                    }

                    icon = ComposeHelpers.volumeMediumIcon;
                } else {
                    // Levels above 1, negative levels and NaN fail every range check and end here.
                    if (!(0.7F <= imgVector) || !(imgVector <= 1.0F)) {
                        throw new IllegalStateException();
                    }

                    icon = ComposeUiHelpers.getVolumeHighIcon();
                }

                String description = ComposeHelpers.getStringById(2131821010, composerImpl1);
                VectorIcons.vectorIcon(icon, description, null, 0L, 12, composerImpl1, 0);
                return Unit.INSTANCE;
            default:
                // The pointer change is only cast. A non-PointerInputChange argument throws
                // ClassCastException.
                final PointerInputChange ignored = (PointerInputChange) first;
                float delta = ((Number) second).floatValue();
                // The horizontal drag delta is added to the value readProgress gives for this
                // state, and the sum is stored as an offset whose y is always 0.
                this.state.setValue(OffsetFactory.packOffset(delta + ComposeUiUtils.readProgress(this.state), 0.0F));
                return Unit.INSTANCE;
        }
    }
}
