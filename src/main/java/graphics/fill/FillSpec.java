package graphics.fill;

/**
 * What a shape is filled or stroked with: a colour list, a vector, a stroke. Not in the first commit,
 * which names this one type three ways (Brush where the fill classes implement it, FillIcon in
 * OptionItemData, FillSpec in MenuItemFactory, its main user): all point here.
 */
public interface FillSpec {}
