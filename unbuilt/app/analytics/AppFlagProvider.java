package app.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.asset.BlockBase;
import app.asset.DesignRegistry;
import app.asset.EngineHandle;
import app.asset.KindSets;
import app.asset.ShapeBase;
import app.asset.UriConstant;
import app.editor.util.EditorHelpersKt;
import app.util.PageFormatter;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.M2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.S2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.V3;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4;
import com.google.android.gms.internal.measurement.e3;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import editor.ui.ByteStreams;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ly.img.engine.internal.android.PlatformService;

/**
 * One int selects the behaviour of every interface method here: getValue reads cases 0 to 21 plus
 * a default, while find and values only tell 23 apart from everything else.
 */
public final class AppFlagProvider implements FloatValueF, DesignRegistry, x2.f, x2.p_2 {
    public final int type;

    public AppFlagProvider(int type) {
        this.type = type;
    }

    /**
     * The thread check runs first, so a call from a background thread throws before the global app
     * context is assigned or the internal dir is prepared.
     */
    public static void initialize(Application application) {
        checkMainThread();
        // The application context is stored instead of the Application itself, and it is assigned
        // before prepareInternalDir runs.
        Context appContext = application.getApplicationContext();
        k6.k_2.e(appContext, "application.applicationContext");
        EditorHelpersKt.appContext = appContext;
        PlatformService.INSTANCE.prepareInternalDir();
    }

    /**
     * Throws IllegalArgumentException, not IllegalStateException, so callers that only catch
     * IllegalStateException will not catch a wrong-thread call.
     */
    public static void checkMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper.getThread() != Thread.currentThread()) {
            throw new IllegalArgumentException("Should be invoked on the main thread.".toString());
        }
    }

    // Returns the cached handle for the name, creating it on first use.
    public static EngineHandle getOrCreate(String name) {
        ConcurrentHashMap registry = EngineHandle.instances;
        PageFormatter.check(2, "audioContext");
        checkMainThread();
        ConcurrentHashMap cache = EngineHandle.instances;
        Object handle = cache.get(name);
        // A missing entry is created with putIfAbsent. If another insert wins between get and
        // putIfAbsent, that entry is returned and the new handle is dropped, so each name always
        // maps to one instance.
        if (handle == null) {
            handle = new EngineHandle(2, name, false);
            Object existing = cache.putIfAbsent(name, handle);
            if (existing != null) {
                handle = existing;
            }
        }
        return (EngineHandle) handle;
    }

    // Reads the measurement flag selected by the type.
    @Override
    public Object getValue() {
        // Every case first calls Y.get() on its holder and null-checks the result through
        // getClass(). The returned type depends on the case: Integer for 0, 3 and 11, String for
        // 7, Boolean for all others.
        switch (this.type) {
            case 0:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    // The long flag is narrowed to int, so values outside the int range wrap; for
                    // example 4294967297L comes back as 1.
                    return (int) ((Long) O2_2.Q.a()).longValue();
                }
            case 1:
                {
                    ((r3_2) (o3_2) p3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) r3_2.c.a();
                    // getClass() throws NullPointerException when the flag yields null, so a
                    // Boolean case never returns null.
                    bool.getClass();
                    return bool;
                }
            case 2:
                {
                    ((h4_2) (e4_2) f4_2.Y.get()).getClass();
                    Boolean bool = (Boolean) h4_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 3:
                {
                    ((U2_2) (V2_2) S2.Y.get()).getClass();
                    return (int) ((Long) U2_2.a.a()).longValue();
                }
            case 4:
                {
                    ((l3_2) (i3) j3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) l3_2.b.a();
                    bool.getClass();
                    return bool;
                }
            case 5:
                {
                    ((c4_2) (d4) a4_2.Y.get()).getClass();
                    Boolean bool = (Boolean) c4_2.c.a();
                    bool.getClass();
                    return bool;
                }
            case 6:
                {
                    ((c4_2) (d4) a4_2.Y.get()).getClass();
                    Boolean bool = (Boolean) c4_2.b.a();
                    bool.getClass();
                    return bool;
                }
            case 7:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    // Unlike the Boolean cases, this value gets no null check and is returned as
                    // read.
                    return (String) O2_2.z.a();
                }
            case 8:
                {
                    ((c4_2) (d4) a4_2.Y.get()).getClass();
                    Boolean bool = (Boolean) c4_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 9:
                {
                    ((x3_2) (u3_2) v3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) x3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 10:
                {
                    ((J3_2) (G3_2) H3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) J3_2.b.a();
                    bool.getClass();
                    return bool;
                }
            case 11:
                {
                    ((O2_2) (P2_2) M2_2.Y.get()).getClass();
                    return (int) ((Long) O2_2.R.a()).longValue();
                }
            case 12:
                {
                    ((V3) (S3_2) T3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) V3.g.a();
                    bool.getClass();
                    return bool;
                }
            case 13:
                {
                    ((V3) (S3_2) T3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) V3.f.a();
                    bool.getClass();
                    return bool;
                }
            case 14:
                {
                    ((V3) (S3_2) T3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) V3.d.a();
                    bool.getClass();
                    return bool;
                }
            case 15:
                {
                    ((V3) (S3_2) T3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) V3.h.a();
                    bool.getClass();
                    return bool;
                }
            case 16:
                {
                    ((b4_2) (Y3_2) Z3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) b4_2.b.a();
                    bool.getClass();
                    return bool;
                }
            case 17:
                {
                    ((g3_2) (h3_2) e3.Y.get()).getClass();
                    Boolean bool = (Boolean) g3_2.b.a();
                    bool.getClass();
                    return bool;
                }
            case 18:
                {
                    ((a3_2) (b3_2) Y2_2.Y.get()).getClass();
                    Boolean bool = (Boolean) a3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 19:
                {
                    ((y3_2) (z3_2) w3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) y3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 20:
                {
                    ((E3_2) (F3_2) C3_2.Y.get()).getClass();
                    Boolean bool = (Boolean) E3_2.a.a();
                    bool.getClass();
                    return bool;
                }
            case 21:
                {
                    ((T2_2) (Q2_2) R2_2.Y.get()).getClass();
                    Boolean bool = (Boolean) T2_2.b.a();
                    bool.getClass();
                    return bool;
                }
            // Covers 22, 23, negatives and any other unlisted value, so getValue never fails on an
            // unknown type.
            default:
                {
                    ((T2_2) (Q2_2) R2_2.Y.get()).getClass();
                    Boolean bool = (Boolean) T2_2.a.a();
                    bool.getClass();
                    return bool;
                }
        }
    }

    @Override
    public long passThrough(long value) {
        return value;
    }

    @Override
    public UriConstant find(String name) {
        // Type 23 looks names up as ShapeBase and every other type as BlockBase. The cast throws
        // ClassCastException if the found object is not of that kind. Keep this mapping in step
        // with values().
        switch (this.type) {
            case 23:
                return (ShapeBase) ByteStreams.findByName(this, name);
            default:
                return (BlockBase) ByteStreams.findByName(this, name);
        }
    }

    @Override
    public void f() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void p(x2.z_2 map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public x2.E_2 u(int id, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set values() {
        switch (this.type) {
            case 23:
                return KindSets.shapeKinds;
            default:
                return KindSets.blockKinds;
        }
    }
}
