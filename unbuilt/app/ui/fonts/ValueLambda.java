/*
 * A one-argument callback whose kind decides what it does with the value it receives. Kinds 0 to
 * 14 turn the value into an editor event, and 15 to 17 forward the received host unchanged; both
 * groups pass the result to the stored callback and return Unit. Kinds 18 and 19 create or
 * register snapshot records under a shared lock. Kinds 20 and above take one half of a packed pair
 * of ints, run it through the callback and return a new OffsetValue, without the final dispatch.
 */
package app.ui.fonts;

import kotlin.Unit;

import app.asset.loader.ComposableHost;
import app.editor.state.ForwardSelectedAction;
import app.editor.state.OnChangeFont;
import app.editor.state.OnChangeLineWidth;
import app.editor.state.OnChangeOpacity;
import app.editor.state.OnChangePolygonCornerRadius;
import app.editor.state.OnChangePolygonSides;
import app.editor.state.OnChangeRectCornerRadius;
import app.editor.state.OnChangeStarInnerDiameter;
import app.editor.state.OnChangeStarPoints;
import app.editor.state.OnTogglePreviewMode;
import app.editor.state.ShutdownEvent;
import app.editor.util.EditorHelpersKt;
import app.editor2.FontFamilyValue;
import app.editor2.LongValue;
import app.editor2.PathValue;
import app.fonts.FontData;
import app.ui.buttons.TransitionSpec;
import graphics.ColorValue;
import colors.ColorConstants;
import functions.ComposableFunction1;
import offsets.OffsetValue;
import offsets.PackedIntValue;
import lambdas.Intrinsics;
import lambdas.Lambda;
import text.TextValue;
import snapshots.InvalidValue;
import snapshots.SnapshotHolder;
import snapshots.SnapshotRecord;
import snapshots.SnapshotResult;

public final class ValueLambda extends Lambda implements ComposableFunction1 {
    /**
     * Cases cover kinds 0 to 22. Kind 23 and any other value, negative included, take the default,
     * which transforms the lower half of the packed pair.
     */
    public final int kind;
    public final ComposableFunction1 callback;

    /**
     * The no-argument form is fixed to kind 22 with TransitionSpec.halveOffset as callback, so it
     * maps the upper half of a packed pair through that function.
     */
    public ValueLambda() {
        super(1);
        this.kind = 22;
        this.callback = TransitionSpec.halveOffset;
    }

    public ValueLambda(int kind, ComposableFunction1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object dispatched;
        switch (kind) {
            case 0: {
                FontData fontData = (FontData) obj;
                Intrinsics.checkNotNullParameter(fontData, "fontData");
                dispatched = new OnChangeFont(fontData.uri, fontData.typeface);
                break;
            }
            case 1:
                // Casting to Number accepts Float, Double, Integer and other boxed numeric types,
                // so kinds 1 to 7 take slider values of any of these.
                float v1 = ((Number) obj).floatValue();
                dispatched = new OnChangeOpacity(v1);
                break;
            case 2:
                float v2 = ((Number) obj).floatValue();
                dispatched = new OnChangePolygonSides(v2);
                break;
            case 3:
                float v3 = ((Number) obj).floatValue();
                // One slider value is copied into all four corner arguments, so 12f becomes (12,
                // 12, 12, 12).
                dispatched = new OnChangeRectCornerRadius(v3, v3, v3, v3);
                break;
            case 4:
                float v4 = ((Number) obj).floatValue();
                dispatched = new OnChangePolygonCornerRadius(v4);
                break;
            case 5:
                float v5 = ((Number) obj).floatValue();
                dispatched = new OnChangeLineWidth(v5);
                break;
            case 6:
                float v6 = ((Number) obj).floatValue();
                dispatched = new OnChangeStarPoints(v6);
                break;
            case 7:
                float v7 = ((Number) obj).floatValue();
                dispatched = new OnChangeStarInnerDiameter(v7);
                break;
            case 8:
                ((Boolean) obj).booleanValue();
                // The Boolean is cast, which checks its type, but its value does not change the
                // event: true and false both send ShutdownEvent.
                dispatched = ShutdownEvent.INSTANCE;
                break;
            case 9:
                boolean v8 = ((Boolean) obj).booleanValue();
                dispatched = new OnTogglePreviewMode(v8);
                break;
            case 10:
                boolean v9 = ((Boolean) obj).booleanValue();
                dispatched = new OnTogglePreviewMode(v9);
                break;
            case 11:
                // The ColorValue's long color is wrapped as is in LongValue.
                long v10 = ((ColorValue) obj).color;
                dispatched = new LongValue(v10);
                break;
            case 12: {
                FontData fontData = (FontData) obj;
                Intrinsics.checkNotNullParameter(fontData, "fontData");
                dispatched = new FontFamilyValue(fontData.typeface);
                break;
            }
            case 13:
                TextValue text = (TextValue) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                dispatched = new PathValue(text);
                break;
            case 14:
                long v11 = ((ColorConstants) obj).color;
                dispatched = ForwardSelectedAction.INSTANCE;
                break;
            case 15:
                // Kinds 15 to 17 hand the received host itself to the callback.
                ComposableHost host = (ComposableHost) obj;
                Intrinsics.checkNotNullParameter(host, "it");
                dispatched = host;
                break;
            case 16:
                ComposableHost host2 = (ComposableHost) obj;
                Intrinsics.checkNotNullParameter(host2, "it");
                dispatched = host2;
                break;
            case 17:
                ComposableHost host3 = (ComposableHost) obj;
                Intrinsics.checkNotNullParameter(host3, "it");
                dispatched = host3;
                break;
            case 18: {
                InvalidValue invalid = (InvalidValue) obj;
                Intrinsics.checkNotNullParameter(invalid, "invalid");
                // ids are handed out under the global snapshot lock
                int v12;
                // nextId++ returns the old value, so with nextId at 7 the record gets id 7 and the
                // counter moves to 8. Holding the lock keeps two callers from getting the same id.
                synchronized (SnapshotHolder.LOCK) {
                    v12 = SnapshotHolder.nextId++;
                }
                // Returned directly: the callback is stored in the record rather than invoked, and
                // the dispatch at the end is skipped.
                return new SnapshotRecord(v12, invalid, callback);
            }
            case 19: {
                InvalidValue invalid = (InvalidValue) obj;
                Intrinsics.checkNotNullParameter(invalid, "invalid");
                // Here the callback produces the result, which must be a SnapshotResult or the
                // next cast fails.
                Object result = callback.invoke(invalid);
                SnapshotResult typed = (SnapshotResult) result;
                synchronized (SnapshotHolder.LOCK) {
                    // The result of put is assigned back to records, and the read and write happen
                    // under the same lock as id allocation.
                    SnapshotHolder.records = SnapshotHolder.records.put(typed.getId());
                }
                return typed;
            }
            case 20:
                // the upper 32 bits hold the first component, the lower 32 bits the second
                long bits = ((PackedIntValue) obj).packed;
                // The arithmetic shift and int cast keep the sign, so packed 0xFFFFFFFF00000003
                // yields -1 here.
                Integer x = (int) (bits >> 32);
                Object result2 = callback.invoke(x);
                int transformed = ((Number) result2).intValue();
                // Only the transformed value is kept, with 0 as the other component. For example,
                // with halves 5 and 3 and a doubling callback, the result packs (10, 0).
                long newPacked = EditorHelpersKt.packIntPair(transformed, 0);
                return new OffsetValue(newPacked);
            case 21:
                long bits2 = ((PackedIntValue) obj).packed;
                // Masking with 0xFFFFFFFFL and then narrowing to int takes the low 32 bits, so
                // 0x0000000500000003 yields 3.
                Integer y = (int) (bits2 & 0xFFFFFFFFL);
                Object result3 = callback.invoke(y);
                int transformed2 = ((Number) result3).intValue();
                // The transformed value becomes the second component, and the first is 0.
                long newPacked2 = EditorHelpersKt.packIntPair(0, transformed2);
                return new OffsetValue(newPacked2);
            case 22:
                long bits3 = ((PackedIntValue) obj).packed;
                Integer x2 = (int) (bits3 >> 32);
                Object result4 = callback.invoke(x2);
                int transformed3 = ((Number) result4).intValue();
                long newPacked3 = EditorHelpersKt.packIntPair(transformed3, 0);
                return new OffsetValue(newPacked3);
            default:
                long bits4 = ((PackedIntValue) obj).packed;
                Integer y2 = (int) (bits4 & 0xFFFFFFFFL);
                Object result5 = callback.invoke(y2);
                int transformed4 = ((Number) result5).intValue();
                long newPacked4 = EditorHelpersKt.packIntPair(0, transformed4);
                return new OffsetValue(newPacked4);
        }
        // Only kinds 0 to 17 reach this line; every case from 18 on returns earlier.
        callback.invoke(dispatched);
        return Unit.INSTANCE;
    }
}
