package app.editor.handlers;

import androidx.compose.material3.Z_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.u0_2;
import app.camera.ui.StateSetLambda;
import app.editor.ui.ComposeUiHelpers;
import app.editor.ui.EditorUiKt;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.OffsetFactory;
import app.ui.common.ComposeHelpers;
import app.ui.icons.VolumeIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VolumeControlLambda extends Lambda implements Function2 {
    public final int kind;
    public final n0.O_2 state;

    /**
     * kind selects what invoke does, and what state holds depends on it: kind 2 reads a Number as
     * float, kind 1 writes a D0.T_2.
     */
    public VolumeControlLambda(n0.O_2 state, int kind) {
        this.kind = kind;
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                n0.r_2 composerImpl = (n0.r_2) first;
                // When (second & 11) equals 2 and x() is true, the call returns at once without
                // reading or writing state.
                if ((((Number) second).intValue() & 11) == 2 && composerImpl.x()) {
                    composerImpl.P();
                    return Unit.INSTANCE;
                }


                composerImpl.V(1157296644);
                boolean stateChanged = composerImpl.e(this.state);
                Object remembered = composerImpl.A();
                // A new StateSetLambda is built only when state reports a change or the slot holds
                // n0.h_2.a. Otherwise the stored instance is reused.
                if (stateChanged || remembered == n0.h_2.a) {
                    remembered = new StateSetLambda(this.state, 6);
                    composerImpl.h0(remembered);
                }

                composerImpl.q(false);
                q0_2.o((Function0) remembered, null, false, null, null, null, null, null, null, ComposableSingletons.buttonContent, composerImpl, 805306368, 510);
                return Unit.INSTANCE;
            case 1:
                final k1.h_2 parentBounds = (k1.h_2) first;
                final k1.h_2 menuBounds = (k1.h_2) second;
                final float menuDimension = u0_2.a_3;
                // Pivot lies at the centre of the overlap between the menu and its parent, relative to the menu
                int menuLeft = menuBounds.a;
                int parentRight = parentBounds.c;
                float pivotX;
                // Horizontal pivot is 0 when the menu starts at or past the parent's right edge
                // and 1 when it ends at or before the parent's left edge. Otherwise it is the
                // overlap's centre as a fraction of menu width. Menu 100..300, parent 0..200:
                // centre 150, (150-100)/200 = 0.25. The centre is halved in integer arithmetic
                // before the float division.
                if (menuLeft < parentRight) {
                    int menuRight = menuBounds.c;
                    int parentLeft = parentBounds.a;
                    if (menuRight <= parentLeft) {
                        pivotX = 1.0F;
                    } else if (menuRight - menuLeft != 0) {
                        int max = Math.max(parentLeft, menuLeft);
                        pivotX = (float) ((Math.min(parentRight, menuRight) + max) / 2 - menuLeft) / (menuRight - menuLeft);
                    } else {
                        pivotX = 0.0F;
                    }
                } else {
                    pivotX = 0.0F;
                }

                // Vertical pivot follows the same rule but starts at 1. A menu ending at or above
                // the parent's top keeps 1, and one starting at or below its bottom gets 0.
                float pivotY = 1.0F;
                int menuTop = menuBounds.b;
                int parentBottom = parentBounds.d;
                if (menuTop < parentBottom) {
                    int menuBottom = menuBounds.d;
                    int parentTop = parentBounds.b;
                    if (menuBottom > parentTop) {
                        if (menuBottom - menuTop != 0) {
                            int max = Math.max(parentTop, menuTop);
                            pivotY = (float) ((Math.min(parentBottom, menuBottom) + max) / 2 - menuTop) / (menuBottom - menuTop);
                        } else {
                            pivotY = 0.0F;
                        }
                    }
                } else {
                    pivotY = 0.0F;
                }

                long origin = D0.E_2.k(pivotX, pivotY);
                this.state.setValue(new D0.T_2(origin));
                return Unit.INSTANCE;
            case 2:
                n0.r_2 composerImpl1 = (n0.r_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composerImpl1.x()) {
                    composerImpl1.P();
                    return Unit.INSTANCE;
                }

                float imgVector = ((Number) this.state.getValue()).floatValue();
                H0.d_2 icon = null;
                // Bands: exactly 0 is muted, up to 0.4 is low, up to 0.7 is medium, and up to 1 is
                // high. 0.4 and 0.7 go to the lower band because it is tested first.
                if (imgVector == 0.0F) {
                    icon = VolumeIcons.getMutedIcon();
                } else if (0.0F <= imgVector && imgVector <= 0.4F) {
                    // The icon is built on first use and kept in a static field, so later
                    // compositions reuse the same vector.
                    if (EditorUiKt.volumeLowIcon == null) {
                        H0.c builder = new H0.c("Volumelow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        D0.N_2 solidColorBrush = new D0.N_2(D0.E_2.e(4282795599L));
                        H0.e_2 pathBuilder = new H0.e_2(0, (byte) 0);
                        pathBuilder.w(7.0F, 9.0F);
                        pathBuilder.B(15.0F);
                        pathBuilder.t(11.0F);
                        pathBuilder.v(16.0F, 20.0F);
                        pathBuilder.B(4.0F);
                        pathBuilder.v(11.0F, 9.0F);
                        pathBuilder.t(7.0F);
                        pathBuilder.m();
                        H0.c.b(builder, pathBuilder.b, 0, solidColorBrush, 0.0F, 0, 4.0F);
                        EditorUiKt.volumeLowIcon = builder.c();
                    }

                    icon = EditorUiKt.volumeLowIcon;
                } else if (0.4F <= imgVector && imgVector <= 0.7F) {
                    if (ComposeHelpers.volumeMediumIcon == null) {
                        H0.c builder = new H0.c("Volumemedium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        D0.N_2 brush = new D0.N_2(D0.E_2.e(4282795599L));
                        H0.e_2 path = new H0.e_2(0, (byte) 0);
                        path.w(5.0F, 9.0F);
                        path.B(15.0F);
                        path.t(9.0F);
                        path.v(14.0F, 20.0F);
                        path.B(4.0F);
                        path.v(9.0F, 9.0F);
                        path.w(18.5F, 12.0F);
                        path.o(18.5F, 10.23F, 17.5F, 8.71F, 16.0F, 7.97F);
                        path.B(16.0F);
                        path.o(17.5F, 15.29F, 18.5F, 13.76F, 18.5F, 12.0F);
                        path.m();
                        H0.c.b(builder, path.b, 0, brush, 0.0F, 0, 4.0F);
                        ComposeHelpers.volumeMediumIcon = builder.c();
                    }

                    icon = ComposeHelpers.volumeMediumIcon;
                } else {
                    // Values below 0 or above 1, and NaN, reach this branch and throw.
                    if (!(0.7F <= imgVector) || !(imgVector <= 1.0F)) {
                        throw new IllegalStateException();
                    }

                    icon = ComposeUiHelpers.getVolumeHighIcon();
                }

                String description = ComposeHelpers.getStringById(2131821010, composerImpl1);
                Z_2.b(icon, description, null, 0L, composerImpl1, 0, 12);
                return Unit.INSTANCE;
            default:
                final N0.l_2 ignored = (N0.l_2) first;
                float delta = ((Number) second).floatValue();
                // Adds the drag delta to the progress read from state. The sum is not clamped, and
                // the second coordinate is always 0.
                this.state.setValue(OffsetFactory.packOffset(delta + ComposeUiUtils.readProgress(this.state), 0.0F));
                return Unit.INSTANCE;
        }
    }
}
