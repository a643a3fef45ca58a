/*
 * Immutable state for the effect panel: an engine, a design block number, the id of the applied
 * effect (which may be null), a library category and a list of adjustments. The constructor also
 * resolves a label resource id from the category, accepting three categories from ShapeTokens and
 * throwing IllegalArgumentException for any other. equals, hashCode and toString cover the five
 * constructor arguments; labelResId is left out because it follows from the category.
 * EffectAssetSelector reads appliedEffectId and adjustments to choose the selected asset.
 */
package app.effects;

import app.asset.loader.ShapeTokens;
import app.library.ui.LibraryCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.asset.Engine;

// ─── DATA ───────────────────────────────────────────────────────────────────

/**
 * UI state of the effect panel; the label resource follows from the library category.
 */
public final class EffectUiState {
    public final Engine engine;
    public final int designBlock;
    public final String appliedEffectId;
    public final LibraryCategory libraryCategory;
    public final List adjustments;
    /**
     * Set once in the constructor from the category; never part of equality.
     */
    public final int labelResId;

    public EffectUiState(Engine videoEditor0, int v, String s, LibraryCategory libraryCategory0, List list0) {
        int v1;
        Intrinsics.checkNotNullParameter(videoEditor0, "engine");
        Intrinsics.checkNotNullParameter(libraryCategory0, "libraryCategory");
        this.engine = videoEditor0;
        this.designBlock = v;
        this.appliedEffectId = s;
        this.libraryCategory = libraryCategory0;
        this.adjustments = list0;
        // Categories are compared by equals against each token's getValue(), not by identity, and
        // checked in this fixed order.
        if(Intrinsics.areEqual(libraryCategory0, ShapeTokens.shapeMedium.getValue())) {
            v1 = 0x7F110100;
        }
        else if(Intrinsics.areEqual(libraryCategory0, ShapeTokens.shapeSmall.getValue())) {
            v1 = 0x7F110121;
        }
        else {
            // Any other category fails construction, so a built state always carries one of the
            // three label ids.
            if(!Intrinsics.areEqual(libraryCategory0, ShapeTokens.shapeLarge.getValue())) {
                throw new IllegalArgumentException("Unsupported library category: " + libraryCategory0);
            }
            v1 = 0x7F1100EA;
        }
        this.labelResId = v1;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof EffectUiState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.engine, ((EffectUiState)object0).engine)) {
            return false;
        }
        if(this.designBlock != ((EffectUiState)object0).designBlock) {
            return false;
        }
        if(!Intrinsics.areEqual(this.appliedEffectId, ((EffectUiState)object0).appliedEffectId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.libraryCategory, ((EffectUiState)object0).libraryCategory)) {
            return false;
        }
        return Intrinsics.areEqual(this.adjustments, ((EffectUiState)object0).adjustments);
    }

    @Override
    public final int hashCode() {
        // The usual 31-based combination in field order; for engine hash e and designBlock 2 the
        // running value is (e * 31 + 2) * 31 before the id's hash, or 0 for a null id, is added.
        int v = this.engine.hashCode() * 0x1F;
        int v1 = (Integer.hashCode(this.designBlock) + v) * 0x1F;
        String s = this.appliedEffectId;
        int v2 = (v1 + (s == null ? 0 : s.hashCode())) * 0x1F;
        int v3 = (this.libraryCategory.hashCode() + v2) * 0x1F;
        return this.adjustments.hashCode() + v3;
    }

    @Override
    public final String toString() {
        return new StringBuilder("EffectUiState(engine=").append(this.engine).append(", designBlock=")
                .append(this.designBlock).append(", appliedEffectId=").append(this.appliedEffectId).append(", libraryCategory=")
                .append(this.libraryCategory).append(", adjustments=").append(this.adjustments).append(')').toString();
    }
}
