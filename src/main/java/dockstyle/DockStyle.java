package dockstyle;

/**
 * The dock buttons' shared style (IconProvider passes DockIds.defaultStyle as rememberOverlayAction's
 * last argument, where AddIcons and ToolLambdas pass GradientFills.sharedCache; the button keeps it
 * as its decoration and draws nothing from it).
 *
 * Not in the first commit (written from IconProvider, its only caller).
 */
public final class DockStyle {
}
