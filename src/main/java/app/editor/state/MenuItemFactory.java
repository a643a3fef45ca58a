/*
 * Appends menu entries to a list that the caller owns, one OptionType at a time. Each entry is an
 * OptionItemData holding the option, a title id, an icon spec and an optional decoration. addItems
 * picks the entry from the option's ordinal. Most branches wrap a ready-made icon in a VectorFill.
 * Five branches draw their icon once with PathBuilder and store it in a static field of another
 * class for reuse. The fill-and-stroke branch queries the engine's block API about objectHandle
 * and may add nothing. Each call only appends, so the order of entries follows the order of calls.
 */
package app.editor.state;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.common.VectorIcons;
import app.asset.Engine;
import app.asset.FillBase;
import app.asset.FillKind;
import app.asset.ShapeBase;
import app.asset.ShapeKind;
import app.library.ui.LibraryIcons;
import app.library.ui2.LibraryUiUtils;
import app.library.ui2.ToolbarButtons;
import app.editor.ui.ComposeUiHelpers;
import app.editor.ui.EditorUiKt;
import app.camera.ui3.CameraComponentsKt;
import app.support.CommonUtils;
import app.timeline.TimelineBlocks;
import app.text.ChangeStringFormatter;
import app.ui.AppUiUtils;
import app.ui.common.ComposeHelpers;
import app.ui.compat.ComposeCompat;
import app.ui.option.OptionItemData;
import app.ui.option.OptionType;
import app.ui.path.PathSteps;
import app.ui.util.ComposeUtils;
import graphics.fill.Fill;
import graphics.fill.FillSpec;
import graphics.fill.FillStroke;
import graphics.fill.VectorFill;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Has only static members and is abstract, so it is used without creating an instance. The only
 * state it touches is the icon caches it reads and writes in other classes.
 */
public abstract class MenuItemFactory {
    /**
     * Holds four shape kinds in this fixed order. static final fixes only the array reference, so
     * any code can still replace the elements through this public field.
     */
    public static final ShapeBase[] fillModes = {ShapeKind.star, ShapeKind.polygon, ShapeKind.line, ShapeKind.rect};

    /**
     * Adds at most one entry per call. Case 5 may add none, and every other listed case adds
     * exactly one. items is only appended to and never cleared, so calling this twice for the same
     * option leaves two equal entries.
     */
    public static final void addItems(OptionType option, Engine engine, int objectHandle,
                                      ArrayList items, boolean showRequiredOnly) {
        // When the flag is false, the method returns at once and items stays exactly as passed.
        // Only true reaches the switch below.
        if (!showRequiredOnly) {
            return;
        }
        // The mapping depends on the declaration order of OptionType's constants. Reordering or
        // inserting a constant moves every later option onto a different title and icon. Ordinals
        // above 19 fall through to default and add nothing.
        // The case numbers are OptionType's ordinals as the titles fix them (Crop 8, Filter 10,
        // Effect 11, Blur 12, Adjustments 13, ...), which OptionType follows; handleOperation's own
        // numbering is EditorOperation's, reached from an option through handleOptionClick.
        switch (option.ordinal()) {
            // The plain cases all follow one pattern: wrap an icon from a getter in a VectorFill
            // with a null second argument, then pass it to addItem with a fixed title id. Only the
            // icon source and the id change from case to case.
            case 0: {
                FillSpec fillSpec = new VectorFill(CommonUtils.createReplaceIcon(), null);
                addItem(items, option, 2131820951, fillSpec);
                break;
            }
            case 1: {
                // The icon is built on first use and cached afterwards.
                ImageVector layersIcon = LibraryUiUtils.layersOutlineIcon;
                if (layersIcon == null) {
                    ImageVector.Builder builder = VectorIcons.vectorBuilder("Layersoutline", 24.0F, 24.0F, 24.0F, 24.0F);
                    SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282991951L));
                    PathBuilder path = ComposeCompat.startWithLine(12.0F, 21.05F, 3.0F, 14.05F);
                    path.lineTo(4.65F, 12.8F);
                    path.lineTo(12.0F, 18.5F);
                    path.lineTo(19.35F, 12.8F);
                    ComposeCompat.closeWithLines(path, 21.0F, 14.05F, 12.0F, 21.05F);
                    // After the V-shaped band ending at (12, 21.05), the same path gets two more
                    // subpaths. One is an outer diamond spanning y 2 to 16; the other is an inner
                    // diamond spanning y 4.55 to 13.45 and x 6.25 to 17.75.
                    path.moveTo(12.0F, 16.0F);
                    path.lineTo(3.0F, 9.0F);
                    path.lineTo(12.0F, 2.0F);
                    ComposeCompat.closeWithLines(path, 21.0F, 9.0F, 12.0F, 16.0F);
                    path.moveTo(12.0F, 13.45F);
                    path.lineTo(17.75F, 9.0F);
                    path.lineTo(12.0F, 4.55F);
                    ComposeCompat.closeWithLines(path, 6.25F, 9.0F, 12.0F, 13.45F);
                    VectorIcons.addPath(builder, path.getNodes(), 0, brush, 0.0F, 0, 4.0F);
                    layersIcon = builder.build();
                    // Once this field is set, later calls skip the builder entirely and reuse this
                    // ImageVector. Any other code that reads or writes
                    // LibraryUiUtils.layersOutlineIcon shares the same object.
                    LibraryUiUtils.layersOutlineIcon = layersIcon;
                }
                addItem(items, option, 2131820919, new VectorFill(layersIcon, null));
                break;
            }
            // Cases 2, 3 and 8 take their icons from the primary, secondary and tertiary getters
            // of ToolbarButtons. Each gets its own title id.
            case 2: {
                FillSpec fillSpec = new VectorFill(ToolbarButtons.getPrimaryIcon(), null);
                addItem(items, option, 2131820798, fillSpec);
                break;
            }
            case 3: {
                FillSpec fillSpec = new VectorFill(ToolbarButtons.getSecondaryIcon(), null);
                addItem(items, option, 2131820905, fillSpec);
                break;
            }
            case 4: {
                // Uses the same lazy pattern as case 1, cached in EditorUiKt.shapeIcon. The null
                // check alone decides whether the path code below runs, so clearing that field
                // forces a rebuild on the next call.
                ImageVector shapeIcon = EditorUiKt.shapeIcon;
                if (shapeIcon == null) {
                    ImageVector.Builder builder = VectorIcons.vectorBuilder("ShapeIcon", 24.0F, 24.0F, 24.0F, 24.0F);
                    SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    // The first subpath is a rounded square spanning x 8 to 22 and y 8 to 22. Its
                    // corner near the circle is shaped by short curves through (9, 18) and (18,
                    // 9), so the square meets the ring drawn next.
                    PathBuilder path = ChangeStringFormatter.newPathAt(8.0F, 17.95F);
                    path.curveTo(8.1667F, 17.9667F, 8.3293F, 17.9793F, 8.488F, 17.988F);
                    path.curveTo(8.646F, 17.996F, 8.8167F, 18.0F, 9.0F, 18.0F);
                    path.curveTo(9.1833F, 18.0F, 9.354F, 17.996F, 9.512F, 17.988F);
                    path.curveTo(9.6707F, 17.9793F, 9.8333F, 17.9667F, 10.0F, 17.95F);
                    PathSteps.verticalHorizontalSteps(path, 20.0F, 20.0F, 10.0F, 17.95F);
                    path.curveTo(17.9667F, 9.8333F, 17.9793F, 9.6707F, 17.988F, 9.512F);
                    path.curveTo(17.996F, 9.354F, 18.0F, 9.1833F, 18.0F, 9.0F);
                    path.curveTo(18.0F, 8.8167F, 17.996F, 8.646F, 17.988F, 8.488F);
                    path.curveTo(17.9793F, 8.3293F, 17.9667F, 8.1667F, 17.95F, 8.0F);
                    path.horizontalLineTo(20.0F);
                    path.curveTo(20.55F, 8.0F, 21.021F, 8.1957F, 21.413F, 8.587F);
                    path.curveTo(21.8043F, 8.979F, 22.0F, 9.45F, 22.0F, 10.0F);
                    path.verticalLineTo(20.0F);
                    path.curveTo(22.0F, 20.55F, 21.8043F, 21.021F, 21.413F, 21.413F);
                    path.curveTo(21.021F, 21.8043F, 20.55F, 22.0F, 20.0F, 22.0F);
                    path.horizontalLineTo(10.0F);
                    path.curveTo(9.45F, 22.0F, 8.9793F, 21.8043F, 8.588F, 21.413F);
                    path.curveTo(8.196F, 21.021F, 8.0F, 20.55F, 8.0F, 20.0F);
                    path.verticalLineTo(17.95F);
                    path.close();
                    // The second and third subpaths are circles about (9, 9) with radius 7 and
                    // radius 5, each built from eight curves. They are traced in opposite
                    // directions, so under either fill rule the inner circle is a hole and the two
                    // form a ring.
                    path.moveTo(9.0F, 16.0F);
                    path.curveTo(7.05F, 16.0F, 5.3957F, 15.3207F, 4.037F, 13.962F);
                    path.curveTo(2.679F, 12.604F, 2.0F, 10.95F, 2.0F, 9.0F);
                    path.curveTo(2.0F, 7.05F, 2.679F, 5.3957F, 4.037F, 4.037F);
                    path.curveTo(5.3957F, 2.679F, 7.05F, 2.0F, 9.0F, 2.0F);
                    path.curveTo(10.95F, 2.0F, 12.6043F, 2.679F, 13.963F, 4.037F);
                    path.curveTo(15.321F, 5.3957F, 16.0F, 7.05F, 16.0F, 9.0F);
                    path.curveTo(16.0F, 10.95F, 15.321F, 12.604F, 13.963F, 13.962F);
                    path.curveTo(12.6043F, 15.3207F, 10.95F, 16.0F, 9.0F, 16.0F);
                    path.close();
                    path.moveTo(9.0F, 14.0F);
                    path.curveTo(10.3833F, 14.0F, 11.5627F, 13.5123F, 12.538F, 12.537F);
                    path.curveTo(13.5127F, 11.5623F, 14.0F, 10.3833F, 14.0F, 9.0F);
                    path.curveTo(14.0F, 7.6167F, 13.5127F, 6.4377F, 12.538F, 5.463F);
                    path.curveTo(11.5627F, 4.4877F, 10.3833F, 4.0F, 9.0F, 4.0F);
                    path.curveTo(7.6167F, 4.0F, 6.4377F, 4.4877F, 5.463F, 5.463F);
                    path.curveTo(4.4877F, 6.4377F, 4.0F, 7.6167F, 4.0F, 9.0F);
                    path.curveTo(4.0F, 10.3833F, 4.4877F, 11.5623F, 5.463F, 12.537F);
                    path.curveTo(6.4377F, 13.5123F, 7.6167F, 14.0F, 9.0F, 14.0F);
                    path.close();
                    VectorIcons.addPath(builder, path.getNodes(), 0, brush, 0.0F, 0, 4.0F);
                    shapeIcon = builder.build();
                    EditorUiKt.shapeIcon = shapeIcon;
                }
                addItem(items, option, 2131820937, new VectorFill(shapeIcon, null));
                break;
            }
            case 5: {
                // Fill is offered only for supported fill kinds and when the scope allows changing it.
                boolean showFill = false;
                // fillType and the fill scope check run only when getBooleanProperty is true for
                // the block. Otherwise showFill stays false and the engine is not asked anything
                // more about fill.
                if (engine.getBlock().getBooleanProperty(objectHandle)) {
                    FillBase fillKind = TimelineBlocks.fillType(engine.getBlock(), objectHandle);
                    // Intrinsics.areEqual is null-safe, so a null fill kind matches none of the
                    // four kinds and showFill stays false. Because of &&, the "fill/change" scope
                    // check is skipped unless one of the kinds matched.
                    showFill = (Intrinsics.areEqual(fillKind, FillKind.color)
                            || Intrinsics.areEqual(fillKind, FillKind.linearGradient)
                            || Intrinsics.areEqual(fillKind, FillKind.radialGradient)
                            || Intrinsics.areEqual(fillKind, FillKind.conicalGradient))
                            && engine.getBlock().isAllowedByScope(objectHandle, "fill/change");
                }
                // Stroke needs only the block option and the "stroke/change" scope. Unlike fill,
                // no kind check narrows it.
                boolean showStroke = engine.getBlock().getBooleanOption(objectHandle)
                        && engine.getBlock().isAllowedByScope(objectHandle, "stroke/change");

                // The current fill style is read only when fill is offered and isFlagSet is true.
                // In every other case the spec carries null. For example, fill offered with the
                // flag unset gives FillStroke(true, showStroke, null, strokeColor).
                Fill fillStyle = showFill && engine.getBlock().isFlagSet(objectHandle)
                        ? EditorUiKt.getFillStyle(objectHandle, engine)
                        : null;
                // Likewise, the stroke color is fetched only when stroke is offered and isVisible
                // returns true. Otherwise strokeColor stays null.
                Color strokeColor = showStroke && engine.getBlock().isVisible(objectHandle)
                        ? EditorUiKt.getStrokeColor(objectHandle, engine)
                        : null;

                // The spec is built before the check below, even when both flags are false. In
                // that case it is discarded and no entry is added for this option.
                FillStroke fillStrokeSpec = new FillStroke(showFill, showStroke, fillStyle, strokeColor);

                // Example: a radial gradient fill allowed by its scope, on a block with no stroke
                // option, gives showFill true and showStroke false. The chain then picks title id
                // 2131820822, and the entry carries FillStroke(true, false, style or null, null).
                if (showFill || showStroke) {
                    int titleRes;
                    if (showFill && showStroke) {
                        titleRes = 2131820823;
                    } else if (showFill) {
                        titleRes = 2131820822;
                    } else if (showStroke) {
                        titleRes = 2131820978;
                    } else {
                        // Inside this block at least one flag is true, so this throw cannot run
                        // from here. It only closes the three-way title choice.
                        throw new IllegalArgumentException("getFillStrokeTitleRes() should not be called when hasFill and hasStroke both are false.");
                    }

                    addItem(items, option, titleRes, fillStrokeSpec);
                }
                break;
            }
            case 6: {
                FillSpec fillSpec = new VectorFill(EditorUiKt.getGroupEnterIcon(), null);
                addItem(items, option, 2131820804, fillSpec);
                break;
            }
            case 7: {
                // Each getter in the plain cases is called on every invocation of addItems. Any
                // reuse of the returned icon is up to the class that provides it.
                FillSpec fillSpec = new VectorFill(LibraryIcons.getLibraryIcon(), null);
                addItem(items, option, 2131820961, fillSpec);
                break;
            }
            case 8: {
                FillSpec fillSpec = new VectorFill(ToolbarButtons.getTertiaryIcon(), null);
                addItem(items, option, 2131820792, fillSpec);
                break;
            }
            case 9: {
                FillSpec fillSpec = new VectorFill(CameraComponentsKt.getSelectGroupIcon(), null);
                addItem(items, option, 2131820949, fillSpec);
                break;
            }
            case 10: {
                // Cases 10 to 13 take their icons from four different classes. The title id passed
                // alongside each icon is what pairs the label with the picture, so each id and its
                // getter must be changed together.
                FillSpec fillSpec = new VectorFill(CommonUtils.createFilterIcon(), null);
                addItem(items, option, 2131820833, fillSpec);
                break;
            }
            case 11: {
                FillSpec fillSpec = new VectorFill(ComposeUtils.getBlurIcon(), null);
                addItem(items, option, 2131820800, fillSpec);
                break;
            }
            case 12: {
                FillSpec fillSpec = new VectorFill(ComposeHelpers.getAdjustmentsIcon(), null);
                addItem(items, option, 2131820778, fillSpec);
                break;
            }
            case 13: {
                FillSpec fillSpec = new VectorFill(AppUiUtils.getEffectIcon(), null);
                addItem(items, option, 2131820745, fillSpec);
                break;
            }
            case 14: {
                // Cases 14 and 16 both take their icons from ComposeUiHelpers, through different
                // getters and with different title ids.
                FillSpec fillSpec = new VectorFill(ComposeUiHelpers.getVolumeHighIcon(), null);
                addItem(items, option, 2131821010, fillSpec);
                break;
            }
            case 15: {
                ImageVector splitIcon = CommonUtils.splitIcon;
                if (splitIcon == null) {
                    // The icon has six subpaths, each with its own brush built from the same
                    // color. These addPath calls pass 1.0F, 0, 1.0F where the other icons drawn
                    // here pass 0.0F, 0, 4.0F, so match these arguments when adding another
                    // subpath to this icon.
                    ImageVector.Builder builder = VectorIcons.vectorBuilder("Split", 24.0F, 24.0F, 24.0F, 24.0F);
                    SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path = ChangeStringFormatter.startWithVerticalSteps(13.0F, 1.0F, 5.0F, 11.0F, 1.0F);
                    path.horizontalLineTo(13.0F);
                    path.close();
                    VectorIcons.addPath(builder, path.getNodes(), 0, brush, 1.0F, 0, 1.0F);
                    SolidColor brush2 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path2 = ChangeStringFormatter.startWithVerticalSteps(11.0F, 11.0F, 7.0F, 13.0F, 11.0F);
                    path2.horizontalLineTo(11.0F);
                    path2.close();
                    VectorIcons.addPath(builder, path2.getNodes(), 0, brush2, 1.0F, 0, 1.0F);
                    SolidColor brush3 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path3 = ChangeStringFormatter.startWithVerticalSteps(11.0F, 13.0F, 17.0F, 13.0F, 13.0F);
                    path3.horizontalLineTo(11.0F);
                    path3.close();
                    VectorIcons.addPath(builder, path3.getNodes(), 0, brush3, 1.0F, 0, 1.0F);
                    SolidColor brush4 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path4 = ChangeStringFormatter.startWithHorizontalSteps(13.0F, 19.0F, 11.0F, 23.0F, 13.0F);
                    path4.verticalLineTo(19.0F);
                    path4.close();
                    VectorIcons.addPath(builder, path4.getNodes(), 0, brush4, 1.0F, 0, 1.0F);
                    SolidColor brush5 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    // The fifth and sixth subpaths mirror each other about x 12. Both are brackets
                    // spanning y 4 to 20, one covering x 1 to 9 and the other x 15 to 23, with
                    // rounded outer corners of radius 2.
                    PathBuilder path5 = ChangeStringFormatter.startWithHorizontalSteps(3.0F, 4.0F, 9.0F, 6.0F, 3.0F);
                    path5.lineTo(3.0F, 18.0F);
                    path5.horizontalLineTo(9.0F);
                    path5.verticalLineTo(20.0F);
                    path5.horizontalLineTo(3.0F);
                    path5.curveTo(1.8954F, 20.0F, 1.0F, 19.1046F, 1.0F, 18.0F);
                    path5.verticalLineTo(6.0F);
                    path5.curveTo(1.0F, 4.8954F, 1.8954F, 4.0F, 3.0F, 4.0F);
                    path5.close();
                    VectorIcons.addPath(builder, path5.getNodes(), 0, brush5, 1.0F, 0, 1.0F);
                    SolidColor brush6 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path6 = ChangeStringFormatter.startWithHorizontalSteps(21.0F, 18.0F, 15.0F, 20.0F, 21.0F);
                    path6.curveTo(22.1046F, 20.0F, 23.0F, 19.1046F, 23.0F, 18.0F);
                    path6.verticalLineTo(6.0F);
                    path6.curveTo(23.0F, 4.8954F, 22.1046F, 4.0F, 21.0F, 4.0F);
                    path6.horizontalLineTo(15.0F);
                    path6.verticalLineTo(6.0F);
                    path6.horizontalLineTo(21.0F);
                    path6.verticalLineTo(18.0F);
                    path6.close();
                    VectorIcons.addPath(builder, path6.getNodes(), 0, brush6, 1.0F, 0, 1.0F);
                    splitIcon = builder.build();
                    // Cached in CommonUtils.splitIcon, which the class also reads at the start of
                    // this case. Once the field is set, the six paths are not built again.
                    CommonUtils.splitIcon = splitIcon;
                }
                addItem(items, option, 2131820970, new VectorFill(splitIcon, null));
                break;
            }
            case 16: {
                FillSpec fillSpec = new VectorFill(ComposeUiHelpers.getDuplicateIcon(), null);
                addItem(items, option, 2131820797, fillSpec);
                break;
            }
            case 17: {
                // This is the only case that attaches decorations: SwitchLambda.iconDecoration
                // goes on the icon and SwitchLambda.itemDecoration on the entry. It builds
                // OptionItemData directly because addItem always passes null for the decoration.
                FillSpec fillSpec = new VectorFill(LibraryUiUtils.getDeleteIcon(), SwitchLambda.iconDecoration);
                items.add(new OptionItemData(option, 2131820793, fillSpec, SwitchLambda.itemDecoration));
                break;
            }
            case 18: {
                ImageVector asClipIcon = AppUiUtils.asClipIcon;
                if (asClipIcon == null) {
                    ImageVector.Builder builder = VectorIcons.vectorBuilder("Asclip", 24.0F, 24.0F, 24.0F, 24.0F);
                    SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    // The first subpath is a rounded frame spanning x 3 to 21 and y 2 to 16, with
                    // an opening at the bottom between x 9 and x 15. It is node for node the same
                    // as the first subpath of case 19, but the two are built separately, so
                    // editing one leaves the other as it is.
                    PathBuilder path = new PathBuilder();
                    path.moveTo(6.0F, 4.0F);
                    path.horizontalLineTo(18.0F);
                    path.curveTo(18.5523F, 4.0F, 19.0F, 4.4477F, 19.0F, 5.0F);
                    path.verticalLineTo(13.0F);
                    path.curveTo(19.0F, 13.5523F, 18.5523F, 14.0F, 18.0F, 14.0F);
                    path.horizontalLineTo(15.0F);
                    path.verticalLineTo(16.0F);
                    path.horizontalLineTo(18.0F);
                    path.curveTo(19.6569F, 16.0F, 21.0F, 14.6569F, 21.0F, 13.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(21.0F, 3.3431F, 19.6569F, 2.0F, 18.0F, 2.0F);
                    path.horizontalLineTo(6.0F);
                    path.curveTo(4.3432F, 2.0F, 3.0F, 3.3431F, 3.0F, 5.0F);
                    path.verticalLineTo(13.0F);
                    path.curveTo(3.0F, 14.6569F, 4.3432F, 16.0F, 6.0F, 16.0F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineTo(14.0F);
                    path.horizontalLineTo(6.0F);
                    path.curveTo(5.4477F, 14.0F, 5.0F, 13.5523F, 5.0F, 13.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(5.0F, 4.4477F, 5.4477F, 4.0F, 6.0F, 4.0F);
                    path.close();
                    VectorIcons.addPath(builder, path.getNodes(), 0, brush, 0.0F, 0, 4.0F);
                    SolidColor brush2 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    // An arrow with its tip at (12, 23). Its shaft spans x 11 to 13 and runs from
                    // y 11 down to y 19.175, where the head widens to x 8 and x 16.
                    PathBuilder path2 = ComposeCompat.startWithLine(12.0F, 23.0F, 16.0F, 19.0F);
                    path2.lineTo(14.6F, 17.575F);
                    path2.lineTo(13.0F, 19.175F);
                    path2.verticalLineTo(11.0F);
                    path2.horizontalLineTo(11.0F);
                    path2.verticalLineTo(19.175F);
                    path2.lineTo(9.4F, 17.575F);
                    ComposeCompat.closeWithLines(path2, 8.0F, 19.0F, 12.0F, 23.0F);
                    VectorIcons.addPath(builder, path2.getNodes(), 0, brush2, 0.0F, 0, 4.0F);
                    SolidColor brush3 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    // Two base pieces along the bottom, between y 19 and 22. One spans x 16 to 23
                    // and the other x 1 to 8, each with one rounded corner of radius 3.
                    PathBuilder path3 = ChangeStringFormatter.newPathAt(16.0F, 22.0F);
                    path3.curveTo(16.0F, 20.3431F, 17.3431F, 19.0F, 19.0F, 19.0F);
                    path3.horizontalLineTo(23.0F);
                    path3.verticalLineTo(21.0F);
                    path3.horizontalLineTo(19.0F);
                    path3.curveTo(18.4477F, 21.0F, 18.0F, 21.4477F, 18.0F, 22.0F);
                    path3.horizontalLineTo(16.0F);
                    path3.close();
                    VectorIcons.addPath(builder, path3.getNodes(), 0, brush3, 0.0F, 0, 4.0F);
                    SolidColor brush4 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path4 = new PathBuilder();
                    path4.moveTo(1.0F, 19.0F);
                    path4.verticalLineTo(21.0F);
                    path4.horizontalLineTo(5.0F);
                    path4.curveTo(5.5523F, 21.0F, 6.0F, 21.4477F, 6.0F, 22.0F);
                    path4.horizontalLineTo(8.0F);
                    path4.curveTo(8.0F, 20.3431F, 6.6568F, 19.0F, 5.0F, 19.0F);
                    path4.horizontalLineTo(1.0F);
                    path4.close();
                    VectorIcons.addPath(builder, path4.getNodes(), 0, brush4, 0.0F, 0, 4.0F);
                    asClipIcon = builder.build();
                    // Cached in AppUiUtils.asClipIcon. The title id used below is separate from
                    // the one in case 19, even though the two icons share their frame.
                    AppUiUtils.asClipIcon = asClipIcon;
                }
                addItem(items, option, 2131820753, new VectorFill(asClipIcon, null));
                break;
            }
            case 19: {
                ImageVector asOverlayIcon = CameraComponentsKt.asOverlayIcon;
                if (asOverlayIcon == null) {
                    ImageVector.Builder builder = VectorIcons.vectorBuilder("Asoverlay", 24.0F, 24.0F, 24.0F, 24.0F);
                    SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path = new PathBuilder();
                    path.moveTo(6.0F, 4.0F);
                    path.horizontalLineTo(18.0F);
                    path.curveTo(18.5523F, 4.0F, 19.0F, 4.4477F, 19.0F, 5.0F);
                    path.verticalLineTo(13.0F);
                    path.curveTo(19.0F, 13.5523F, 18.5523F, 14.0F, 18.0F, 14.0F);
                    path.horizontalLineTo(15.0F);
                    path.verticalLineTo(16.0F);
                    path.horizontalLineTo(18.0F);
                    path.curveTo(19.6569F, 16.0F, 21.0F, 14.6569F, 21.0F, 13.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(21.0F, 3.3431F, 19.6569F, 2.0F, 18.0F, 2.0F);
                    path.horizontalLineTo(6.0F);
                    path.curveTo(4.3432F, 2.0F, 3.0F, 3.3431F, 3.0F, 5.0F);
                    path.verticalLineTo(13.0F);
                    path.curveTo(3.0F, 14.6569F, 4.3432F, 16.0F, 6.0F, 16.0F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineTo(14.0F);
                    path.horizontalLineTo(6.0F);
                    path.curveTo(5.4477F, 14.0F, 5.0F, 13.5523F, 5.0F, 13.0F);
                    path.verticalLineTo(5.0F);
                    path.curveTo(5.0F, 4.4477F, 5.4477F, 4.0F, 6.0F, 4.0F);
                    path.close();
                    VectorIcons.addPath(builder, path.getNodes(), 0, brush, 0.0F, 0, 4.0F);
                    SolidColor brush2 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    // Here the arrow is flipped: its tip is at (12, 7) and its shaft runs from y
                    // 10.825 down to y 19. This subpath and the two base pieces below are what set
                    // this icon apart from case 18.
                    PathBuilder path2 = ComposeCompat.startWithLine(12.0F, 7.0F, 16.0F, 11.0F);
                    path2.lineTo(14.6F, 12.425F);
                    path2.lineTo(13.0F, 10.825F);
                    path2.verticalLineTo(19.0F);
                    path2.horizontalLineTo(11.0F);
                    path2.verticalLineTo(10.825F);
                    path2.lineTo(9.4F, 12.425F);
                    ComposeCompat.closeWithLines(path2, 8.0F, 11.0F, 12.0F, 7.0F);
                    VectorIcons.addPath(builder, path2.getNodes(), 0, brush2, 0.0F, 0, 4.0F);
                    SolidColor brush3 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    // The base pieces here span x 1 to 11 and x 13 to 23. Each is a band between y
                    // 19 and 22 with rounded ends, unlike the single-corner pieces in case 18.
                    PathBuilder path3 = ChangeStringFormatter.newPathAt(3.0F, 22.0F);
                    path3.curveTo(3.0F, 21.4477F, 3.4477F, 21.0F, 4.0F, 21.0F);
                    path3.horizontalLineTo(8.0F);
                    path3.curveTo(8.5523F, 21.0F, 9.0F, 21.4477F, 9.0F, 22.0F);
                    path3.horizontalLineTo(11.0F);
                    path3.curveTo(11.0F, 20.3431F, 9.6568F, 19.0F, 8.0F, 19.0F);
                    path3.horizontalLineTo(4.0F);
                    path3.curveTo(2.3431F, 19.0F, 1.0F, 20.3431F, 1.0F, 22.0F);
                    path3.horizontalLineTo(3.0F);
                    path3.close();
                    VectorIcons.addPath(builder, path3.getNodes(), 0, brush3, 0.0F, 0, 4.0F);
                    SolidColor brush4 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path4 = ChangeStringFormatter.newPathAt(20.0F, 19.0F);
                    path4.curveTo(21.6569F, 19.0F, 23.0F, 20.3431F, 23.0F, 22.0F);
                    path4.horizontalLineTo(21.0F);
                    path4.curveTo(21.0F, 21.4477F, 20.5523F, 21.0F, 20.0F, 21.0F);
                    path4.horizontalLineTo(16.0F);
                    path4.curveTo(15.4477F, 21.0F, 15.0F, 21.4477F, 15.0F, 22.0F);
                    path4.horizontalLineTo(13.0F);
                    path4.curveTo(13.0F, 20.3431F, 14.3431F, 19.0F, 16.0F, 19.0F);
                    path4.horizontalLineTo(20.0F);
                    path4.close();
                    VectorIcons.addPath(builder, path4.getNodes(), 0, brush4, 0.0F, 0, 4.0F);
                    asOverlayIcon = builder.build();
                    // Cached in CameraComponentsKt.asOverlayIcon. Like the other four drawn icons,
                    // this cache is read only at the start of its own case.
                    CameraComponentsKt.asOverlayIcon = asOverlayIcon;
                }
                addItem(items, option, 2131820795, new VectorFill(asOverlayIcon, null));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Appends one OptionItemData with a null decoration and never checks for an entry that already
     * exists, so duplicates are kept. The list parameter is a raw ArrayList, which is why the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static void addItem(ArrayList items, OptionType option, int titleStringId, FillSpec fillSpec) {
        items.add(new OptionItemData(option, titleStringId, fillSpec, null));
    }
}
