/*
 * Packs six two-argument callbacks into one class, chosen by case id and fed by three captured
 * values: a flag, a source and a target. Cases 0, 3 and 4 take two floats, launch a coroutine in
 * the target scope and return TRUE. Case 1 adds a picked Uri to an effect channel and then runs a
 * follow-up callback, and case 2 draws a composable time label. The default case sends a picked
 * file to the store as a replace or add event. The three-argument constructor fixes the default
 * case; the other two take the case id and differ only in argument order.
 */
package app.catalog.ui;

import android.net.Uri;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z_2;

import app.asset.loader.EffectChannel;
import app.assets.AssetSource2;
import app.editor.util.AnnotatedBuilder;
import app.editor.util.AnnotatedText;
import app.editor.util.SpanStyleSpec;
import app.foundation.AnimatedValue;
import app.foundation.ValueSetAction;
import app.functions.Function0;
import app.functions.Function2;
import app.graphics.ColorValue;
import app.lang.Intrinsics;
import app.lang.Lambda;
import app.motion2.ApplyBlockAction;
import app.motion2.MotionSource;
import app.pipeline.BlockingBridge;
import app.pipeline.CoroutineScope;
import app.playback.TimeSource;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocal;
import app.runtime.MutableState;
import app.runtime.State;
import app.state2.StateSource;
import app.ui.SizeSpec;
import app.ui.events.LibraryEvent;
import app.ui.events.OnAddUri;
import app.ui.events.OnReplaceUri;
import app.upload.result.Toggle;

import java.util.Arrays;

import kotlin.Unit;

public final class ContentLambda extends Lambda implements Function2 {
    public final int caseId;
    public final boolean flag;
    public final Object source;
    public final Object target;

    public ContentLambda(Integer num, AssetSource2 assetSource2, boolean z) {
        super(2);
        this.caseId = 5;
        this.target = num;
        this.source = assetSource2;
        this.flag = z;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        Object obj3 = this.source;
        Object obj4 = this.target;
        switch (this.caseId) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                float floatValue2 = ((Number) obj2).floatValue();
                // The flag picks which float is used: false keeps the first argument and true the
                // second.
                if (z) {
                    floatValue = floatValue2;
                }
                BlockingBridge.launch$default((CoroutineScope) obj4, null, 0, new VolumeUpdate((ConfigFlag) obj3, floatValue, null), 3);
                return Boolean.TRUE;
            case 1:
                AssetSource2 assetSource2 = (AssetSource2) obj;
                Uri uri = (Uri) obj2;
                // Both arguments are checked before anything is sent; then the add event goes out
                // first, and the source is invoked as a no-argument callback afterwards.
                Intrinsics.checkNotNullParameter(assetSource2, "assetSource");
                Intrinsics.checkNotNullParameter(uri, "uri");
                ((EffectChannel) obj4).submit(new OnAddUri(assetSource2, uri, z));
                ((Function0) obj3).invoke();
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // When the changed flags pass the mask test and the composer reports skipping, the
                // whole group is skipped and the label is not redrawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TimeSource timeSource = (TimeSource) obj4;
                    if (z) {
                        composerImpl.startReplaceableGroup(-695495292);
                        State state = (MutableState) obj3;
                        // The source state is read as milliseconds: 3,725,000 gives 62 whole
                        // minutes and 3725 % 60 = 5 seconds, shown as "62:05", because minutes are
                        // not wrapped into hours.
                        long longValue = ((Number) state.getValue()).longValue() / 60000;
                        long longValue2 = (((Number) state.getValue()).longValue() / 1000) % 60;
                        String str = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(longValue), Long.valueOf(longValue2)}, 2));
                        composerImpl.startReplaceableGroup(-695495040);
                        AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                        StringBuilder sb = annotatedBuilder.text;
                        CompositionLocal themeLocal = z_2.a;
                        // Each span pushes a style, appends its text and pops the style in a
                        // finally block, so the builder's style stack stays balanced even if an
                        // append throws. The elapsed time uses the theme colour unchanged.
                        int pushStyle = annotatedBuilder.pushStyle(new SpanStyleSpec(((x_2) composerImpl.consume2(themeLocal)).n(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382));
                        StringBuilder append;
                        try {
                            append = sb.append(str);
                        } finally {
                            annotatedBuilder.pop(pushStyle);
                        }
                        // The separator and the current time both use the theme colour at 0.75
                        // alpha, which sets them apart from the elapsed time.
                        int pushStyle2 = annotatedBuilder.pushStyle(new SpanStyleSpec(ColorValue.withAlpha(0.75f, ((x_2) composerImpl.consume2(themeLocal)).n()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382));
                        StringBuilder append2;
                        try {
                            append2 = append.append(" / ");
                        } finally {
                            annotatedBuilder.pop(pushStyle2);
                        }
                        int pushStyle3 = annotatedBuilder.pushStyle(new SpanStyleSpec(ColorValue.withAlpha(0.75f, ((x_2) composerImpl.consume2(themeLocal)).n()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382));
                        try {
                            append2.append(SizeSpec.formatTime(timeSource.currentTime()));
                        } finally {
                            annotatedBuilder.pop(pushStyle3);
                        }
                        AnnotatedText annotatedText = annotatedBuilder.toAnnotatedText();
                        // Closes the inner group opened for building the text before the outer
                        // one, keeping start and end calls paired.
                        composerImpl.endReplaceableGroup(false);
                        K1_2.c(annotatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 262142);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        // Without the flag, only the formatted current time is shown, with no
                        // elapsed part and no styling spans.
                        composerImpl.startReplaceableGroup(-695494341);
                        K1_2.b(SizeSpec.formatTime(timeSource.currentTime()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                        composerImpl.endReplaceableGroup(false);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                float floatValue3 = ((Number) obj).floatValue();
                float floatValue4 = ((Number) obj2).floatValue();
                // Passes the second float before the first, the reverse of the argument order,
                // along with the flag and the motion source.
                BlockingBridge.launch$default((CoroutineScope) obj4, null, 0, new ApplyBlockAction(z, (MotionSource) obj3, floatValue4, floatValue3, null), 3);
                return Boolean.TRUE;
            case 4:
                float floatValue5 = ((Number) obj).floatValue();
                float floatValue6 = ((Number) obj2).floatValue();
                // Same flag rule as case 0, but the chosen value is set on the animated value held
                // as source.
                if (z) {
                    floatValue5 = floatValue6;
                }
                BlockingBridge.launch$default((CoroutineScope) obj4, null, 0, new ValueSetAction((AnimatedValue) obj3, floatValue5, null), 3);
                return Boolean.TRUE;
            default:
                StateSource stateSource = (StateSource) obj;
                Uri uri2 = (Uri) obj2;
                Intrinsics.checkNotNullParameter(stateSource, "$this$$receiver");
                // A null Uri sends nothing and still returns Unit.
                if (uri2 != null) {
                    Integer num = (Integer) obj4;
                    AssetSource2 assetSource22 = (AssetSource2) obj3;
                    // A non-null index in target replaces the block at that index; a null index
                    // adds the file instead, and the flag is passed to the add event.
                    LibraryEvent libraryEvent = num != null ? new OnReplaceUri(assetSource22, uri2, num.intValue()) : new OnAddUri(assetSource22, uri2, z);
                    stateSource.getState().store().events.submit(libraryEvent);
                    stateSource.getState().store().dispatch(new Toggle(true));
                }
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(Object obj, boolean z, Object obj2, int i) {
        super(2);
        this.caseId = i;
        this.target = obj;
        this.flag = z;
        this.source = obj2;
    }

    public ContentLambda(boolean z, Object obj, Object obj2, int i) {
        super(2);
        this.caseId = i;
        this.flag = z;
        this.target = obj;
        this.source = obj2;
    }
}
