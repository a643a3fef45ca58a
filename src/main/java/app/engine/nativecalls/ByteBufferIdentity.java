/*
 * Supplies two Kotlin one-argument functions that hand back the ByteBuffer they receive,
 * unchanged. In invoke, either branch casts the argument to ByteBuffer, throws on null and returns
 * the same instance.
 */
package app.engine.nativecalls;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ByteBufferIdentity extends Lambda implements Function1 {
    /**
     * classId 0 picks the first branch. FALLBACK's classId 1 falls to default, whose body is
     * identical, so both constants behave alike.
     */
    public static final ByteBufferIdentity DEFAULT = new ByteBufferIdentity(1, 0);
    public static final ByteBufferIdentity FALLBACK = new ByteBufferIdentity(1, 1);
    // Selects which of the merged lambda bodies runs
    public final int classId;

    public ByteBufferIdentity(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                ByteBuffer it = (ByteBuffer) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            }
            default: {
                ByteBuffer it = (ByteBuffer) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            }
        }
    }
}
