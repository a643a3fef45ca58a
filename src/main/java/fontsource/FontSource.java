package fontsource;

/**
 * UI state of the sheet that ItemWithFontSource opens: the shape sheet (OpenShapePanelIntent; the
 * first commit's sheet host shows ItemWithFontSource between the fill/stroke and the text sheets,
 * where no other sheet is left). The selected block's shape kind and the options the shape events
 * set (OnChangePolygonSides, OnChangePolygonCornerRadius, OnChangeStarPoints,
 * OnChangeStarInnerDiameter: EngineActionHandler cases 19-22), read from the engine; the corner
 * radius as the fraction of half the block's smaller side that OnChangePolygonCornerRadius takes.
 * Not in the first commit.
 */
public final class FontSource {
    public final String shapeKind;
    public final float sides;
    public final float cornerRadius;
    public final float points;
    public final float innerDiameter;

    public FontSource(String shapeKind, float sides, float cornerRadius, float points, float innerDiameter) {
        this.shapeKind = shapeKind;
        this.sides = sides;
        this.cornerRadius = cornerRadius;
        this.points = points;
        this.innerDiameter = innerDiameter;
    }
}
