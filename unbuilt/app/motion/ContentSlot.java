/*
 * Wraps a stored content lambda so that invoking it with a composer and an int of flags calls
 * CompositionLocalProvider with one provided value built from the stored long. The variant chosen
 * at construction only changes which slice of the stored flags is forwarded. In the default case
 * the content is also wrapped in a ContentSlotBody first.
 */
package app.motion;

import kotlin.Unit;

public final class ContentSlot extends k6.Lambda implements j6.Function2 {
    /**
     * Selects the switch case in invoke. Cases 1 and 2 behave the same, and any value other than
     * 0, 1 or 2 takes the default case.
     */
    public final int variant;
    public final long size;
    public final j6.Function2 content;
    public final int flags;

    public ContentSlot(long size, j6.Function2 content, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.size = size;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every variant provides the content color; they differ only in how the caller's flags are passed on.
        switch (this.variant) {
            case 0: {
                n0.Composer composer = (n0.Composer) obj;
                // The mask 0xb keeps bits 0, 1 and 3. The test passes only when bit 1 is set and
                // the other two are clear, and then composer.P() is called instead of providing
                // anything.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.ProvidedValue[] arr = {androidx.compose.material3.G_2.a.G0(new D0.t(size))};
                    // Bits 7–9 of flags move to bits 4–6 and bit 3 is always set. For example,
                    // flags 128 gives (16 & 112) | 8 = 24.
                    n0.s_2.CompositionLocalProvider(arr, content, composer, ((flags >> 3) & 112) | 8);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                n0.Composer composer = (n0.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.ProvidedValue[] localVals = {androidx.compose.material3.G_2.a.G0(new D0.t(size))};
                    // Same as case 0 but reads bits 16–18 instead. For example, flags 65536 gives
                    // (65536 >> 12 = 16, then 16 & 112) | 8 = 24.
                    n0.s_2.CompositionLocalProvider(localVals, content, composer, ((flags >> 12) & 112) | 8);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                n0.Composer composer = (n0.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.ProvidedValue[] localVals = {androidx.compose.material3.G_2.a.G0(new D0.t(size))};
                    n0.s_2.CompositionLocalProvider(localVals, content, composer, ((flags >> 12) & 112) | 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                n0.Composer composer = (n0.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.ProvidedValue[] localVals = {androidx.compose.material3.G_2.a.G0(new D0.t(size))};
                    // Content is not passed directly here. It is wrapped together with the stored
                    // flags and the number 6 under the fixed key -945978686, and the last argument
                    // is the constant 56 rather than a slice of flags.
                    n0.s_2.CompositionLocalProvider(
                            localVals,
                            Y5.a_2.r(composer, -945978686, new ContentSlotBody(content, flags, 6)),
                            composer,
                            56
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
