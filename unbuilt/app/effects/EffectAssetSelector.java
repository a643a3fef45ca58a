/*
 * Coroutine body that syncs the panel's selection with the current EffectUiState. It first
 * replaces a LoadingState selection with NoneState when the state has no adjustments, then scans
 * the assets in assetsState for the first entry that matches appliedEffectId and stores it, or
 * null when none matches, in selectedAsset. invoke builds a fresh instance through j with the
 * given continuation and runs invokeSuspend at once; the body has no suspension point.
 */
package app.effects;

import androidx.compose.runtime.MutableState;

import app.asset.loader.SurfaceTokens;
import app.entries.AssetEntry;
import app.ui.SizeSpec;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ly.img.engine.Color;
import ly.img.engine.RGBAColor;

/**
 * Resets the selection when nothing is loaded and picks the asset that matches the applied effect.
 */
public final class EffectAssetSelector extends SuspendLambda implements Function2 {
    /**
     * Supplies appliedEffectId and adjustments; read but never changed here.
     */
    public final EffectUiState uiState;
    public final MutableState selectionState;
    /**
     * Expected to hold a non-null List whose entries are AssetEntry or null.
     */
    public final MutableState assetsState;
    public final MutableState selectedAsset;

    public EffectAssetSelector(EffectUiState effectUiState0, MutableState mutableState0, MutableState mutableState1, MutableState mutableState2,
                        Continuation continuation0) {
        super(2, continuation0);
        this.uiState = effectUiState0;
        this.selectionState = mutableState0;
        this.assetsState = mutableState1;
        this.selectedAsset = mutableState2;
    }

    @Override
    public final Continuation j(Continuation continuation0, Object object0) {
        // Copies the four captured states into a new instance bound to the given continuation; the
        // second argument is not used.
        return new EffectAssetSelector(this.uiState, this.selectionState, this.assetsState, this.selectedAsset, continuation0);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object0);
        MutableState mutableState0 = this.selectionState;
        // Only a LoadingState with an empty adjustments list is reset; a loading state with
        // adjustments, or any other state, is left as it is.
        boolean loading = mutableState0.getValue() instanceof LoadingState;
        EffectUiState effectUiState0 = this.uiState;
        if (loading && effectUiState0.adjustments.isEmpty()) {
            mutableState0.setValue(NoneState.INSTANCE);
        }
        // The list is read once, at this moment; a null value makes checkNotNullParameter throw.
        List list0 = (List) this.assetsState.getValue();
        effectUiState0.getClass();
        Intrinsics.checkNotNullParameter(list0, "assets");
        Iterator iterator0 = list0.iterator();
        Object object2;
        // How an asset matches the applied effect id depends on the asset's source.
        while (true) {
            boolean z = iterator0.hasNext();
            object2 = null;
            if (!z) {
                break;
            }
            Object object1 = iterator0.next();
            AssetEntry assetEntry0 = (AssetEntry) object1;
            Object sourceId0 = null;
            // A null entry gets a null source id and is tested against the source tokens like any
            // other.
            if (assetEntry0 != null) {
                sourceId0 = assetEntry0.getId();
            }
            String s1 = effectUiState0.appliedEffectId;
            boolean matched;
            // For this source the entry matches when its metadata identifier equals the applied id
            // exactly, both null included.
            if (Intrinsics.areEqual(sourceId0, SurfaceTokens.surfaceRaised.getValue())) {
                matched = Intrinsics.areEqual(s1, SizeSpec.getIdentifier(assetEntry0.getMetadata()));
            } else if (Intrinsics.areEqual(sourceId0, SurfaceTokens.surfaceDefault.getValue())) {
                // Each stored color string is parsed with android.graphics.Color.parseColor and
                // its channels scaled from 0..255 to 0..1; "#FF8000" gives red 1.0, green about
                // 0.502, blue 0.0 and alpha 1.0. A missing key fails in checkNotNull and an
                // unparseable string throws IllegalArgumentException.
                Color.Companion colorCompanion0 = Color.Companion;
                String s2 = SizeSpec.getString(assetEntry0.getMetadata(), "darkColor");
                Intrinsics.checkNotNull(s2);
                colorCompanion0.getClass();
                int v = android.graphics.Color.parseColor(s2);
                int v1 = android.graphics.Color.red(v);
                int v2 = android.graphics.Color.green(v);
                int v3 = android.graphics.Color.blue(v);
                int v4 = android.graphics.Color.alpha(v);
                RGBAColor rGBAColor0 = new RGBAColor(((float) v1) / 255.0f, ((float) v2) / 255.0f, ((float) v3) / 255.0f, ((float) v4) / 255.0f);
                String s3 = SizeSpec.getString(assetEntry0.getMetadata(), "lightColor");
                Intrinsics.checkNotNull(s3);
                int v5 = android.graphics.Color.parseColor(s3);
                int v6 = android.graphics.Color.red(v5);
                int v7 = android.graphics.Color.green(v5);
                int v8 = android.graphics.Color.blue(v5);
                int v9 = android.graphics.Color.alpha(v5);
                RGBAColor rGBAColor1 = new RGBAColor(((float) v6) / 255.0f, ((float) v7) / 255.0f, ((float) v8) / 255.0f, ((float) v9) / 255.0f);
                // The expected id is built from the toString text of both RGBAColor values, dark
                // first, so a match hangs on that exact text.
                matched = Intrinsics.areEqual(s1, "DuotoneFilter:" + rGBAColor0 + ":" + rGBAColor1);
            } else if (Intrinsics.areEqual(sourceId0, SurfaceTokens.surfaceOutlined.getValue())) {
                // With no applied effect these two sources can't match; the entry is skipped and
                // the scan goes on.
                if (s1 == null) {
                    continue;
                }
                String s4 = SizeSpec.getString(assetEntry0.getMetadata(), "effectType");
                // The metadata value, the applied id and false are handed to s6.n_2.S; a missing
                // effectType never matches.
                matched = s4 != null && s6.n_2.S(s4, s1, false);
            } else if (Intrinsics.areEqual(sourceId0, SurfaceTokens.surfaceTinted.getValue())) {
                if (s1 == null) {
                    continue;
                }
                String s5 = SizeSpec.getString(assetEntry0.getMetadata(), "blurType");
                matched = s5 != null && s6.n_2.S(s5, s1, false);
            } else {
                // An entry from any other source matches only when both it and appliedEffectId are
                // null.
                matched = s1 == null && assetEntry0 == null;
            }
            if (matched) {
                object2 = object1;
                break;
            }
        }
        // The first match wins and later entries are not looked at; null is stored when nothing
        // matched, which clears any earlier selection.
        this.selectedAsset.setValue((AssetEntry) object2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        CoroutineScope coroutineScope0 = (CoroutineScope) object0;
        // Every call runs on a new instance, so the captured states are shared while the coroutine
        // state is not.
        return ((EffectAssetSelector) this.j((Continuation) object1, coroutineScope0)).invokeSuspend(Unit.INSTANCE);
    }
}
