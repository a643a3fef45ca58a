package app.analytics;

import app.asset.BlurBase;
import app.asset.DesignRegistry;
import app.asset.EffectBase;
import app.asset.FillBase;
import app.asset.KindSets;
import app.asset.UriConstant;
import app.ui.common.NativeTextInputView;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V3;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d4;
import com.google.android.gms.internal.measurement.e3;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import editor.ui.ByteStreams;

import java.util.Set;

/**
 * Same pattern as AppFlagProvider, but the event, x2 and text-input methods are no-ops, so calling
 * them never throws.
 */
public final class StubFlagProvider implements FloatValueF, DesignRegistry, x2.p_2, NativeTextInputView {
    public final int type;

    public StubFlagProvider(int type) {
        this.type = type;
    }

    // Reads the measurement flag selected by the type.
    @Override
    public Object getValue() {
        // Each case forces its holder's Y.get() and null-checks the result. Cases 6, 7, 13, 17 and
        // 19 return Integer, case 1 returns String, and all others return Boolean.
        switch (this.type) {
            case 0:
                {
                    ((r3_2) (o3_2) p3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) r3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 1:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    // No null check on this String, so a null flag value is passed through.
                    return (String) O2_2.e.a();
                }
            case 2:
                {
                    ((K3) (L3_2) I3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) K3.a.a();
                    bool.getClass();
                    return bool;
                }
            case 3:
                {
                    ((i4_2) (j4_2) g4_2.Y.get()).getClass();
                    Boolean bool = (Boolean) i4_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 4:
                {
                    ((l3_2) (i3) j3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) l3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 5:
                {
                    ((W3_2) (X3_2) U3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) W3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 6:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    // Narrowed from long to int; values beyond the int range wrap, for example
                    // 2147483648L becomes -2147483648.
                    return (int) ((Long) O2_2.O.a()).longValue();
                }
            case 7:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    return (int) ((Long) O2_2.M.a()).longValue();
                }
            case 8:
                {
                    ((c4_2) (d4) a4_2.Y.get()).getClass();
                    // getClass() turns a null Boolean into a NullPointerException here rather than
                    // returning null.
                    Boolean bool = (Boolean) c4_2.d.a();
                    bool.getClass();
                    return bool;
                }
            case 9:
                {
                    ((D3_2) (A3_2) B3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) D3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 10:
                {
                    ((J3_2) (G3_2) H3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) J3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 11:
                {
                    ((V3) (S3_2) T3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) V3.e.a();
                    bool.getClass();
                    return bool;
                }
            case 12:
                {
                    ((V3) (S3_2) T3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) V3.b.a();
                    bool.getClass();
                    return bool;
                }
            case 13:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    return (int) ((Long) O2_2.U.a()).longValue();
                }
            case 14:
                {
                    ((V3) (S3_2) T3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) V3.c.a();
                    bool.getClass();
                    return bool;
                }
            case 15:
                {
                    ((V3) (S3_2) T3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) V3.a.a();
                    bool.getClass();
                    return bool;
                }
            case 16:
                {
                    ((b4_2) (Y3_2) Z3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) b4_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 17:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    return (int) ((Long) O2_2.N.a()).longValue();
                }
            case 18:
                {
                    ((g3_2) (h3_2) e3.Y.get()).getClass();
                    Boolean bool = (Boolean) g3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 19:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    return (int) ((Long) O2_2.L.a()).longValue();
                }
            case 20:
                {
                    ((y3_2) (z3_2) w3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) y3_2.b.a();
                    bool.getClass();
                    return bool;
                }
            // Handles 21 and every other unlisted type, including 22 and 23, which only find and
            // values treat specially.
            default:
                {
                    ((f3_2) (c3_2) d3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) f3_2.a.a();
                    bool.getClass();
                    return bool;
                }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void recordEvent(String event) {
    }

    @Override
    public void close() {
    }

    @Override
    public UriConstant find(String name) {
        // 22 maps to BlurBase, 23 to FillBase, and everything else to EffectBase. values() must
        // use the same split.
        switch (this.type) {
            case 22:
                return (BlurBase) ByteStreams.findByName(this, name);
            case 23:
                return (FillBase) ByteStreams.findByName(this, name);
            default:
                return (EffectBase) ByteStreams.findByName(this, name);
        }
    }

    @Override
    public void f() {
    }

    @Override
    public void p(x2.z_2 map) {
    }

    @Override
    public x2.E_2 u(int id, int kind) {
        return new x2.m_2();
    }

    @Override
    public Set values() {
        switch (this.type) {
            case 22:
                return KindSets.blurKinds;
            case 23:
                return KindSets.fillKinds;
            default:
                return KindSets.effectKinds;
        }
    }
}
