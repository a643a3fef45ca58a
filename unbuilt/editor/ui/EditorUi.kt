/*
 * Builds editor panels as composable functions that drive the composer by hand: a style preview
 * canvas, a row of color swatches, a font panel with three pages and a collapsible timeline panel.
 * Each of these opens a restart group, works out per-parameter change bits, skips when nothing
 * changed where the code allows it, emits layout nodes and then stores a restart lambda so the
 * runtime can call it again with the same arguments. A second path walks an engine's block tree:
 * collectColors visits each block, registerColor reads fill or stroke colors into a name-keyed
 * ColorIndex, and applySharedColor can copy one target's color onto the other first. The remaining
 * functions are standalone helpers for listeners, futures, progressions, texture matrices,
 * tooltips and baseline padding.
 */
package editor.ui

import android.content.Context
import android.opengl.Matrix
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.compose.material3.q0_2
import androidx.compose.material3.x_2
import androidx.compose.material3.z_2
import androidx.compose.ui.platform.K_2
import androidx.compose.ui.platform.d0_2

import animation.AnimationOutlines
import animation.Transitions
import animation.Visibility
import blockapi.GetNameCall
import blockapi.GetStrokeColorCall
import canvas.CanvasViews
import cardstyles.CardStyles
import colorindex.ColorIndex
import colorrows.ColorRowRestart
import colorsets.ColorTarget
import colorsets.NamedColor
import colorsets.SetColorLambda
import common.CommonViews
import common.Paddings
import easings.Easings
import editorengine.EngineHost
import eventlambdas.ActionEventLambda
import eventlambdas.ValueEventLambda
import fillinfo.ColorFill
import graphics.fill.SolidFill
import fills.EditorHelpers
import fills.FamilyListMode
import fontcards.FontFamilyCardContent
import fontpanel.FontCardContent
import fontpanel.FontEventLambda
import fontpanel.FontListMode
import fontpanel.FontPanelRestart
import fontpanel.FontPanelState
import fontpanel.FontStyleEventLambda
import fontpanel.PanelPage
import futures.Completer
import futures.ResolvableFuture
import futures.Resolver
import futures.SafeFuture
import graphics.ComposeColor
import graphics.Shapes
import interaction.InteractionCollector
import interaction.InteractionSource
import lambdas.ComposableLambdas
import layout.AlignmentLine
import layout.Baselines
import layoutfoundation.AlignmentLineOffset
import layoutfoundation.Arrangements
import layoutfoundation.ColumnPolicies
import layoutfoundation.ColumnScopeInstance
import layoutfoundation.RowPolicies
import layoutfoundation.RowScopeInstance
import layoutfoundation.Sizes
import layoutfoundation.SpacedArrangement
import layouts.LayoutHelpers
import listeners.CompositeListener
import listeners.Listener
import listeners.NoOpListener
import node.NodeSetters
import outlines.LayoutOutlines
import overscroll.AndroidOverscrollEffect
import overscroll.NoOpOverscrollEffect
import overscroll.OverscrollConfiguration
import overscroll.OverscrollEffect
import overscroll.OverscrollLocals
import persistent.PersistentHashMap
import pickers.CustomColorButtons
import pickers.PanelModifiers
import previews.PreviewDrawLambda
import previews.StylePreviewRestart
import previews.TimelinePanelRestart
import res.ResourceViews
import runtime.Applier
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeHelpers
import runtime.SlotMarker
import runtime.Slots
import sections.SectionViews
import shared.SharedState
import statelambdas.PageStateLambda
import styles.StylePreset
import swatches.SelectColorLambda
import swatchviews.SwatchViews
import themes.SurfaceColors
import timeline.TimelineState
import timelinejobs.TimelineScrollEffect
import timelineviews.TimelineListContent
import tooltips.TooltipApi26
import tooltips.TooltipHandler
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import unit.Dps

import java.io.Closeable
import java.util.Arrays
import java.util.TreeMap

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

import ly.img.engine.Color
import ly.img.engine.RGBAColor

@JvmField
var sharedState: SharedState? = null

/**
 * Draws a style preset into a canvas sized through Sizes.sized. The changed word carries 3 bits
 * per parameter from the caller (style in bits 1-3, modifier in 4-6, color in 7-9, with bit 0 as a
 * force flag), and the bits of defaults mark which parameters were left out.
 */
fun StylePreview(style: StylePreset, modifier: Modifier?, color: Long, composer: ComposerImpl, changed: Int, defaults: Int) {
  composer.startRestartGroup(-456440151)
  // In the style slot, 4 means the composer saw a change, 2 means it did not, and 6 is used when
  // defaults bit 1 is set. Bits the caller already filled in are kept as they are.
  var dirty = if (defaults and 1 != 0) {
    changed or 6
  } else if (changed and 0xe == 0) {
    (if (composer.changed(style)) 4 else 2) or changed
  } else {
    changed
  }
  val modifierDefaulted = defaults and 2
  var actualModifier = modifier
  // A defaulted modifier is marked 0x30 (the slot's "not changed" pattern), because its value is
  // always the same EmptyModifier.
  if (modifierDefaulted != 0) {
    dirty = dirty or 0x30
  } else if (changed and 0x70 == 0) {
    dirty = dirty or if (composer.changed(modifier)) 32 else 16
  }
  var actualColor = color
  // When defaults bit 4 is set, the color is counted as unchanged (128), because its real value is
  // only looked up further down.
  if (changed and 0x380 == 0) {
    dirty = dirty or if (defaults and 4 == 0 && composer.changed(color)) 256 else 128
  }
  // Skipping needs bit 0 clear and, in every slot, the low bit set with the top bit clear.
  // Example: style unchanged (2), modifier defaulted (48) and color unchanged (128) give 178, and
  // 178 & 0x2db = 146, so the body is skipped. If the color changed (256), the result is 18 and
  // the body runs.
  if (dirty and 0x2db == 146 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    composer.startDefaults()
    // Bit 0 of changed together with still-valid defaults means the defaults resolved last time
    // stay as they are, so the defaults group is skipped instead of being evaluated again.
    if (changed and 1 != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
    } else {
      if (modifierDefaulted != 0) {
        actualModifier = EmptyModifier.instance
      }
      if (defaults and 4 != 0) {
        // A defaulted color is taken from the value the composer consumes here. Because of this,
        // the composer has to be available when defaults are resolved, not only when drawing.
        actualColor = (composer.consume(z_2.a) as x_2).i()
      }
    }
    composer.endDefaults()
    val previewModifier = Sizes.sized(actualModifier, 4f, 12)
    val colorKey = ComposeColor(actualColor)
    // The draw lambda is remembered and is rebuilt only when the style or the color key changes.
    // Otherwise the canvas gets the same lambda instance on every recomposition.
    composer.startReplaceableGroup(511388516)
    val styleChanged = composer.changed(style)
    val invalid = composer.changed(colorKey) or styleChanged
    var onDraw = composer.rememberedValue()
    if (invalid || onDraw === Slots.empty) {
      onDraw = PreviewDrawLambda(style, actualColor, 2)
      composer.updateRememberedValue(onDraw)
    }
    composer.end(false)
    CanvasViews.canvas(previewModifier, onDraw as Function1<*, *>, composer, 0)
  }
  // A null scope means nothing read here can trigger a recomposition. Otherwise the restart block
  // calls this function again with the modifier and color it resolved, plus the original changed
  // and defaults.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.block = StylePreviewRestart(style, actualModifier, actualColor, changed, defaults)
  }
}

/**
 * Lays out a padded, full-width row made of an optional no-color swatch, one swatch per color in
 * the list and a custom-color button. Eight parameters share the dirty word, 3 bits each, in
 * declaration order: colorEnabled in bits 1-3, then selectedColor, onNoColorSelected,
 * onColorSelected, openColorPicker, showNoColorOption and enabled, with colors in bits 22-24.
 */
fun ColorSelectionRow(
  colorEnabled: Boolean,
  selectedColor: Long,
  onNoColorSelected: () -> Unit,
  onColorSelected: Function1<*, *>,
  openColorPicker: () -> Unit,
  showNoColorOption: Boolean,
  enabled: Boolean,
  colors: List<ComposeColor>?,
  composer: ComposerImpl,
  changed: Int,
  defaults: Int
) {
  composer.startRestartGroup(1515489132)
  var dirty = if (defaults and 1 != 0) {
    changed or 6
  } else if (changed and 0xe == 0) {
    (if (composer.changed(colorEnabled)) 4 else 2) or changed
  } else {
    changed
  }
  if (2 and defaults != 0) {
    dirty = dirty or 0x30
  } else if (changed and 0x70 == 0) {
    dirty = dirty or if (composer.changed(selectedColor)) 32 else 16
  }
  if (defaults and 4 != 0) {
    dirty = dirty or 0x180
  } else if (changed and 0x380 == 0) {
    // The three callbacks are compared with changedInstance, which checks identity. So a lambda
    // that is created anew on each call always counts as changed.
    dirty = dirty or if (composer.changedInstance(onNoColorSelected)) 256 else 128
  }
  if (defaults and 8 != 0) {
    dirty = dirty or 0xc00
  } else if (changed and 0x1c00 == 0) {
    dirty = dirty or if (composer.changedInstance(onColorSelected)) 2048 else 1024
  }
  if (defaults and 0x10 != 0) {
    dirty = dirty or 0x6000
  } else if (changed and 0xe000 == 0) {
    dirty = dirty or if (composer.changedInstance(openColorPicker)) 16384 else 8192
  }
  val noColorDefaulted = 0x20 and defaults
  var showNoColor = showNoColorOption
  if (noColorDefaulted != 0) {
    dirty = dirty or 0x30000
  } else if (0x70000 and changed == 0) {
    dirty = dirty or if (composer.changed(showNoColor)) 131072 else 65536
  }
  val enabledDefaulted = defaults and 0x40
  var isEnabled = enabled
  if (enabledDefaulted != 0) {
    dirty = dirty or 0x180000
  } else if (changed and 0x380000 == 0) {
    dirty = dirty or if (composer.changed(isEnabled)) 1048576 else 524288
  }
  val colorsDefaulted = defaults and 0x80
  // The colors list is never compared with the composer. Its slot only gets a marker (0x400000)
  // when the parameter is defaulted.
  if (colorsDefaulted != 0) {
    dirty = dirty or 0x400000
  }
  val colorList: List<ComposeColor>?
  if (colorsDefaulted == 128 && (0x16db6db and dirty) == 4793490 && composer.skipping) {
    composer.skipToGroupEnd()
    colorList = colors
  } else {
    composer.startDefaults()
    if (changed and 1 != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      if (colorsDefaulted != 0) {
        // The colors slot bits are cleared once the default for that slot has been settled.
        dirty = dirty and 0x1c00000.inv()
      }
      colorList = colors
    } else {
      // Defaults: the no-color swatch is shown, the row is enabled (isEnabled true) and the
      // color list is empty, which leaves only the optional no-color swatch and the custom button.
      showNoColor = if (noColorDefaulted != 0) true else showNoColor
      if (enabledDefaulted != 0) {
        isEnabled = true
      }
      if (colorsDefaulted != 0) {
        colorList = emptyList()
        dirty = dirty and 0x1c00000.inv()
      } else {
        colorList = colors
      }
    }
    composer.endDefaults()
    val modifier = EmptyModifier.instance
    // Every swatch and the button use the same base modifier; only the row itself gets the 16f
    // padding and full width.
    val rowModifier = Sizes.fillMaxWidth(Paddings.padded(modifier, 16f, 8))
    val verticalAlignment = Alignments.centerVertically
    // SpacedArrangement(4f) puts a 4f gap between neighboring items in the row.
    val arrangement = SpacedArrangement(4f)
    composer.startReplaceableGroup(693286680)
    // The measure policy is built from the arrangement and the vertical alignment and is set on
    // the row node below.
    val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer)
    composer.startReplaceableGroup(-1323940314)
    val density = composer.consume(d0_2.e)
    val layoutDirection = composer.consume(d0_2.k)
    val viewConfiguration = composer.consume(d0_2.p)
    val nodeFactory = NodeSetters.nodeFactory
    val content = LayoutHelpers.materializerOf(rowModifier)
    // Nodes can only be emitted through an Applier. Otherwise the invalid-applier report runs and
    // a NullPointerException is thrown, so no node is left half built.
    if (composer.applier !is Applier) {
      RuntimeHelpers.invalidApplier()
      throw NullPointerException()
    }
    composer.startReusableNode()
    // During first composition a new node comes from nodeFactory. On later passes the node already
    // in the slot table is reused, and only the updateNode calls below change its properties.
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    composer.reusing = false
    RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer)
    RuntimeHelpers.updateNode(NodeSetters.setDensity, density, composer)
    RuntimeHelpers.updateNode(NodeSetters.setLayoutDirection, layoutDirection, composer)
    // Completes the node with its view configuration and starts the content group in which the
    // children are composed.
    LayoutOutlines.finishNodeSetup(0, content, LayoutOutlines.applyViewConfiguration(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer), composer, 2058660585)
    val rowScope = RowScopeInstance.instance
    composer.startReplaceableGroup(1483431534)
    // The no-color swatch counts as selected exactly when colorEnabled is false. Its flags move
    // enabled's bits (19-21) down to 10-12 and onNoColorSelected's bits (7-9) up to 13-15, which
    // match the swatch's fourth and fifth parameters. 0x30 marks the null color as unchanged.
    if (showNoColor) {
      SwatchViews.colorSwatch(RowScopeInstance.itemModifier(rowScope, modifier), null, !colorEnabled, isEnabled, onNoColorSelected, 0.0f, 0.0f, composer,
        ((dirty shr 9) and 0x1c00) or 0x30 or ((dirty shl 6) and 0xe000), 96)
    }
    composer.end(false)
    composer.startReplaceableGroup(1483431822)
    // At this point colorList is never null, because a defaulted list was replaced by an empty
    // one. Each color is handled in the same replaceable group, so the swatches are told apart by
    // their order in the list.
    for (entry in colorList as List<ComposeColor>) {
      val value = entry.value
      val swatchModifier = RowScopeInstance.itemModifier(rowScope, modifier)
      // A swatch is selected only if its value equals selectedColor and colorEnabled is true.
      // Example: if selectedColor matches the second color but colorEnabled is false, no color
      // swatch is selected and the no-color swatch is.
      val selected = ComposeColor.valuesEqual(value, selectedColor) && colorEnabled
      val swatchColor = ComposeColor(value)
      val colorKey = ComposeColor(value)
      val swatchFlags = dirty shr 9
      // Each swatch's click handler is remembered against the callback and its own color, so a new
      // SelectColorLambda is created only when one of them changes.
      composer.startReplaceableGroup(511388516)
      val callbackChanged = composer.changed(onColorSelected)
      val invalid = composer.changed(colorKey) or callbackChanged
      var onClick = composer.rememberedValue()
      if (invalid || onClick === Slots.empty) {
        onClick = SelectColorLambda(onColorSelected, value, 1)
        composer.updateRememberedValue(onClick)
      }
      composer.end(false)
      // Only enabled's bits are passed on (dirty shr 9, masked to 0x1c00). The onClick slot stays
      // 0, so the swatch compares the remembered handler itself.
      SwatchViews.colorSwatch(swatchModifier, swatchColor, selected, isEnabled, onClick as () -> Unit, 0.0f, 0.0f, composer, swatchFlags and 0x1c00, 96)
    }
    composer.end(false)
    val pickerModifier = RowScopeInstance.itemModifier(rowScope, modifier)
    // Moves the caller's change bits onto the button's parameters. openColorPicker's bits (13-15)
    // shifted right by 3 land in 10-12. enabled's bits (19-21) shifted right by 12 land in 7-9.
    // selectedColor's bits (4-6) shifted right by 3 land in 1-3.
    val pickerFlags = dirty shr 3
    CustomColorButtons.customColorButton(selectedColor, pickerModifier, isEnabled, openColorPicker, composer,
      (pickerFlags and 0x1c00) or (((dirty shr 12) and 0x380) or (pickerFlags and 0xe)), 0)
    // Closes the content, node and replaceable groups that were opened for the row, in reverse
    // order.
    AnimationOutlines.endNodeGroups(composer, false, true, false, false)
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    // The restart lambda gets the resolved showNoColor, isEnabled and colorList along with the
    // original changed and defaults, so a restart resolves them the same way again.
    scope.block = ColorRowRestart(colorEnabled, selectedColor, onNoColorSelected, onColorSelected, openColorPicker, showNoColor, isEnabled, colorList, changed, defaults)
  }
}

/**
 * Shows one of three font pages, picked by a page state that is kept only inside this function.
 * Every callback is a remembered lambda keyed on onEvent or on the page state, so the same
 * instances are passed down unless those inputs change. Nothing here checks for skipping, so the
 * body runs every time this function is invoked.
 */
fun FontPanel(uiState: FontPanelState, onEvent: Function1<*, *>, composer: ComposerImpl, changed: Int) {
  composer.startRestartGroup(2144570511)
  composer.startReplaceableGroup(-492369756)
  // The page state is created once, starting at PanelPage.Main, and it lives as long as this call
  // site stays in the composition.
  var pageState = composer.rememberedValue()
  val empty = Slots.empty
  if (pageState === empty) {
    pageState = RuntimeHelpers.mutableStateOf(PanelPage.Main, SlotMarker.structuralPolicy)
    composer.updateRememberedValue(pageState)
  }
  composer.end(false)
  val page = pageState as MutableState
  // The back handler is enabled only while a page other than Main is showing.
  val onSubpage = (page.value as PanelPage) != PanelPage.Main
  composer.startReplaceableGroup(1157296644)
  val pageChanged = composer.changed(page)
  var onBack = composer.rememberedValue()
  if (pageChanged || onBack === empty) {
    onBack = PageStateLambda(page, 13)
    composer.updateRememberedValue(onBack)
  }
  composer.end(false)
  FontPanels.backHandler(onSubpage, onBack as () -> Unit, composer, 0, 0)
  // The branches follow PanelPage's declaration order: ordinal 0 is the top-level page, 1 the
  // family list and 2 the style list. Each branch sits in its own replaceable group with a
  // different key, so state from one page is never matched up with another page's slots.
  val ordinal = (page.value as PanelPage).ordinal
  val start = Alignments.start
  val modifier = EmptyModifier.instance
  val applier = composer.applier
  if (ordinal != 0) {
    if (ordinal != 1) {
      if (ordinal != 2) {
        // Any other ordinal emits an empty group and renders nothing.
        composer.startReplaceableGroup(2147187862)
        composer.end(false)
      } else {
        // Style page: a column holding a back-and-close header, then the style list for the
        // selected family.
        composer.startReplaceableGroup(2147187004)
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(d0_2.e)
        val layoutDirection = composer.consume(d0_2.k)
        val viewConfiguration = composer.consume(d0_2.p)
        val nodeFactory = NodeSetters.nodeFactory
        val content = LayoutHelpers.materializerOf(modifier)
        if (applier !is Applier) {
          RuntimeHelpers.invalidApplier()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(nodeFactory)
        } else {
          composer.useNode()
        }
        composer.reusing = false
        RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer)
        RuntimeHelpers.updateNode(NodeSetters.setDensity, density, composer)
        RuntimeHelpers.updateNode(NodeSetters.setLayoutDirection, layoutDirection, composer)
        LayoutOutlines.finishNodeSetup(0, content, LayoutOutlines.applyViewConfiguration(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer), composer, 2058660585)
        val title = ResourceViews.stringResource(2131820903, composer)
        composer.startReplaceableGroup(1157296644)
        val headerPageChanged = composer.changed(page)
        var onHeaderBack = composer.rememberedValue()
        // The header's back lambda is keyed on the page state object, not on its value, so moving
        // between pages does not rebuild it.
        if (headerPageChanged || onHeaderBack === empty) {
          onHeaderBack = PageStateLambda(page, 17)
          composer.updateRememberedValue(onHeaderBack)
        }
        composer.end(false)
        val backAction = onHeaderBack as () -> Unit
        composer.startReplaceableGroup(1157296644)
        val closeEventChanged = composer.changed(onEvent)
        var onClose = composer.rememberedValue()
        if (closeEventChanged || onClose === empty) {
          onClose = FontEventLambda(4, onEvent)
          composer.updateRememberedValue(onClose)
        }
        composer.end(false)
        LayoutHelpers.subpanelHeader(title, backAction, onClose as () -> Unit, composer, 0)
        val listMode = FontListMode.styles
        composer.startReplaceableGroup(1157296644)
        val styleEventChanged = composer.changed(onEvent)
        var onStyleSelected = composer.rememberedValue()
        if (styleEventChanged || onStyleSelected === empty) {
          onStyleSelected = FontStyleEventLambda(0, onEvent)
          composer.updateRememberedValue(onStyleSelected)
        }
        composer.end(false)
        val styleCallback = onStyleSelected as Function1<*, *>
        // The style list receives the weight and style currently held in uiState, together with
        // the styles of uiState.selectedFamily.
        val fontWeight = uiState.fontWeight
        val fontStyle = uiState.fontStyle
        FontPanels.fontStyleList(uiState.styles, uiState.selectedFamily, fontWeight, fontStyle, listMode, styleCallback, composer, 8, 0)
        AnimationOutlines.endNodeGroups(composer, false, true, false, false)
        composer.end(false)
      }
    } else {
      // Family page: the same column and header as the style page, followed by a list of all
      // families in FamilyListMode.defaultMode with the selected one passed in.
      composer.startReplaceableGroup(2147186285)
      composer.startReplaceableGroup(-483455358)
      val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer)
      composer.startReplaceableGroup(-1323940314)
      val density = composer.consume(d0_2.e)
      val layoutDirection = composer.consume(d0_2.k)
      val viewConfiguration = composer.consume(d0_2.p)
      val nodeFactory = NodeSetters.nodeFactory
      val content = LayoutHelpers.materializerOf(modifier)
      if (applier !is Applier) {
        RuntimeHelpers.invalidApplier()
        throw NullPointerException()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      composer.reusing = false
      RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer)
      RuntimeHelpers.updateNode(NodeSetters.setDensity, density, composer)
      RuntimeHelpers.updateNode(NodeSetters.setLayoutDirection, layoutDirection, composer)
      LayoutOutlines.finishNodeSetup(0, content, LayoutOutlines.applyViewConfiguration(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer), composer, 2058660585)
      val title = ResourceViews.stringResource(2131820903, composer)
      composer.startReplaceableGroup(1157296644)
      val headerPageChanged = composer.changed(page)
      var onHeaderBack = composer.rememberedValue()
      if (headerPageChanged || onHeaderBack === empty) {
        onHeaderBack = PageStateLambda(page, 16)
        composer.updateRememberedValue(onHeaderBack)
      }
      composer.end(false)
      val backAction = onHeaderBack as () -> Unit
      composer.startReplaceableGroup(1157296644)
      val closeEventChanged = composer.changed(onEvent)
      var onClose = composer.rememberedValue()
      if (closeEventChanged || onClose === empty) {
        onClose = FontEventLambda(3, onEvent)
        composer.updateRememberedValue(onClose)
      }
      composer.end(false)
      LayoutHelpers.subpanelHeader(title, backAction, onClose as () -> Unit, composer, 0)
      val listMode = FamilyListMode.defaultMode
      composer.startReplaceableGroup(1157296644)
      val familyEventChanged = composer.changed(onEvent)
      var onFamilySelected = composer.rememberedValue()
      if (familyEventChanged || onFamilySelected === empty) {
        onFamilySelected = ValueEventLambda(29, onEvent)
        composer.updateRememberedValue(onFamilySelected)
      }
      composer.end(false)
      val familyCallback = onFamilySelected as Function1<*, *>
      FontPanels.fontFamilyList(uiState.families, uiState.selectedFamily, listMode, familyCallback, composer, 392)
      AnimationOutlines.endNodeGroups(composer, false, true, false, false)
      composer.end(false)
    }
  } else {
    // Top-level page: an outer column holds the title, and an inner column with panelScroll holds
    // the rest. Each of the two nodes is emitted and closed on its own.
    composer.startReplaceableGroup(2147176391)
    composer.startReplaceableGroup(-483455358)
    val topArrangement = Arrangements.top
    val measurePolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer)
    composer.startReplaceableGroup(-1323940314)
    val densityLocal = d0_2.e
    val density = composer.consume(densityLocal)
    val layoutDirectionLocal = d0_2.k
    val layoutDirection = composer.consume(layoutDirectionLocal)
    val viewConfigurationLocal = d0_2.p
    val viewConfiguration = composer.consume(viewConfigurationLocal)
    val nodeFactory = NodeSetters.nodeFactory
    val content = LayoutHelpers.materializerOf(modifier)
    // The applier check is done once and used for both the outer and the inner column, since both
    // go through the same composer.
    val validApplier = applier is Applier
    if (!validApplier) {
      RuntimeHelpers.invalidApplier()
      throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    composer.reusing = false
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    RuntimeHelpers.updateNode(setMeasurePolicy, measurePolicy, composer)
    val setDensity = NodeSetters.setDensity
    RuntimeHelpers.updateNode(setDensity, density, composer)
    val setLayoutDirection = NodeSetters.setLayoutDirection
    RuntimeHelpers.updateNode(setLayoutDirection, layoutDirection, composer)
    val setViewConfiguration = NodeSetters.setViewConfiguration
    LayoutOutlines.finishNodeSetup(0, content, LayoutOutlines.applyViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
    val title = ResourceViews.stringResource(2131820905, composer)
    composer.startReplaceableGroup(1157296644)
    val closeEventChanged = composer.changed(onEvent)
    var onClose = composer.rememberedValue()
    if (closeEventChanged || onClose === empty) {
      onClose = ActionEventLambda(28, onEvent)
      composer.updateRememberedValue(onClose)
    }
    composer.end(false)
    // The panel title shows only a close action, because there is no page to go back to from here.
    SectionViews.panelTitle(title, onClose as () -> Unit, null, null, composer, 0, 12)
    val scrollModifier = PanelModifiers.panelScroll()
    composer.startReplaceableGroup(-483455358)
    val innerMeasurePolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer)
    composer.startReplaceableGroup(-1323940314)
    val innerDensity = composer.consume(densityLocal)
    val innerLayoutDirection = composer.consume(layoutDirectionLocal)
    val innerViewConfiguration = composer.consume(viewConfigurationLocal)
    val innerContent = LayoutHelpers.materializerOf(scrollModifier)
    if (!validApplier) {
      RuntimeHelpers.invalidApplier()
      throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    composer.reusing = false
    RuntimeHelpers.updateNode(setMeasurePolicy, innerMeasurePolicy, composer)
    RuntimeHelpers.updateNode(setDensity, innerDensity, composer)
    RuntimeHelpers.updateNode(setLayoutDirection, innerLayoutDirection, composer)
    LayoutOutlines.finishNodeSetup(0, innerContent, LayoutOutlines.applyViewConfiguration(composer, innerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
    // Card colors come from CardStyles.panelCardColors. FontFamilyCardContent receives the page
    // state, so the content inside can switch pages.
    q0_2.b(null, null, CardStyles.panelCardColors(composer), null, null,
      ComposableLambdas.composableLambda(composer, -472938395, FontFamilyCardContent(uiState, page, onEvent, changed)),
      composer, 196608, 27)
    val spacing = 16f
    CommonViews.spacer(composer, Sizes.height(modifier, spacing))
    val fontSizeLabel = ResourceViews.stringResource(2131820904, composer)
    // Font size slider limits: 6 to 90. The slider gets the current value from uiState.fontSize, a
    // change callback and a separate reset action.
    val fontSizeRange = 6.0f..90.0f
    composer.startReplaceableGroup(1157296644)
    val fontSizeEventChanged = composer.changed(onEvent)
    var onFontSizeChange = composer.rememberedValue()
    if (fontSizeEventChanged || onFontSizeChange === empty) {
      onFontSizeChange = ValueEventLambda(22, onEvent)
      composer.updateRememberedValue(onFontSizeChange)
    }
    composer.end(false)
    val fontSizeCallback = onFontSizeChange as Function1<*, *>
    // The change and reset callbacks are each remembered separately against onEvent, so every
    // slider keeps two stable lambdas.
    composer.startReplaceableGroup(1157296644)
    val fontSizeResetChanged = composer.changed(onEvent)
    var onFontSizeReset = composer.rememberedValue()
    if (fontSizeResetChanged || onFontSizeReset === empty) {
      onFontSizeReset = FontEventLambda(0, onEvent)
      composer.updateRememberedValue(onFontSizeReset)
    }
    composer.end(false)
    val fontSizeResetAction = onFontSizeReset as () -> Unit
    ResourceViews.labeledSlider(fontSizeLabel, uiState.fontSize, fontSizeCallback, fontSizeResetAction, fontSizeRange, 0, composer, 0, 32)
    CommonViews.spacer(composer, Sizes.height(modifier, spacing))
    SectionViews.sectionLabel(ResourceViews.stringResource(2131820752, composer), composer, 0)
    q0_2.b(null, null, CardStyles.panelCardColors(composer), null, null,
      ComposableLambdas.composableLambda(composer, -1120840932, FontCardContent(uiState, onEvent, changed, 1)),
      composer, 196608, 27)
    // The optional card has its own group, so turning showsExtraCard on or off does not move the
    // remembered callbacks of the sliders that follow into different slots.
    composer.startReplaceableGroup(880493991)
    if (uiState.showsExtraCard) {
      CommonViews.spacer(composer, Sizes.height(modifier, spacing))
      q0_2.b(null, null, CardStyles.panelCardColors(composer), null, null,
        ComposableLambdas.composableLambda(composer, 1338711360, FontCardContent(uiState, onEvent, changed, 2)), composer, 196608, 27)
    }
    composer.end(false)
    CommonViews.spacer(composer, Sizes.height(modifier, spacing))
    val lineHeightLabel = ResourceViews.stringResource(2131820926, composer)
    composer.startReplaceableGroup(1157296644)
    val lineHeightEventChanged = composer.changed(onEvent)
    var onLineHeightChange = composer.rememberedValue()
    if (lineHeightEventChanged || onLineHeightChange === empty) {
      onLineHeightChange = ValueEventLambda(27, onEvent)
      composer.updateRememberedValue(onLineHeightChange)
    }
    composer.end(false)
    val lineHeightCallback = onLineHeightChange as Function1<*, *>
    composer.startReplaceableGroup(1157296644)
    val lineHeightResetChanged = composer.changed(onEvent)
    var onLineHeightReset = composer.rememberedValue()
    if (lineHeightResetChanged || onLineHeightReset === empty) {
      onLineHeightReset = FontEventLambda(1, onEvent)
      composer.updateRememberedValue(onLineHeightReset)
    }
    composer.end(false)
    val lineHeightResetAction = onLineHeightReset as () -> Unit
    // Line height slider limits: 0.5 to 2.5.
    val lineHeightRange = 0.5f..2.5f
    ResourceViews.labeledSlider(lineHeightLabel, uiState.lineHeight, lineHeightCallback, lineHeightResetAction, lineHeightRange, 0, composer, 0, 32)
    CommonViews.spacer(composer, Sizes.height(modifier, spacing))
    val spacingLabel = ResourceViews.stringResource(2131820941, composer)
    composer.startReplaceableGroup(1157296644)
    val spacingEventChanged = composer.changed(onEvent)
    var onSpacingChange = composer.rememberedValue()
    if (spacingEventChanged || onSpacingChange === empty) {
      onSpacingChange = ValueEventLambda(28, onEvent)
      composer.updateRememberedValue(onSpacingChange)
    }
    composer.end(false)
    val spacingCallback = onSpacingChange as Function1<*, *>
    composer.startReplaceableGroup(1157296644)
    val spacingResetChanged = composer.changed(onEvent)
    var onSpacingReset = composer.rememberedValue()
    if (spacingResetChanged || onSpacingReset === empty) {
      onSpacingReset = FontEventLambda(2, onEvent)
      composer.updateRememberedValue(onSpacingReset)
    }
    composer.end(false)
    val spacingResetAction = onSpacingReset as () -> Unit
    // The spacing and secondary spacing sliders both use -0.15 to 1.4, so values slightly below
    // zero are allowed.
    val spacingRange = -0.15f..1.4f
    ResourceViews.labeledSlider(spacingLabel, uiState.spacing, spacingCallback, spacingResetAction, spacingRange, 0, composer, 0, 32)
    CommonViews.spacer(composer, Sizes.height(modifier, spacing))
    SectionViews.sectionLabel(ResourceViews.stringResource(2131820918, composer), composer, 0)
    q0_2.b(null, null, CardStyles.panelCardColors(composer), null, null,
      ComposableLambdas.composableLambda(composer, -944512675, FontCardContent(uiState, onEvent, changed, 0)),
      composer, 196608, 27)
    CommonViews.spacer(composer, Sizes.height(modifier, spacing))
    val secondarySpacingLabel = ResourceViews.stringResource(2131820924, composer)
    composer.startReplaceableGroup(1157296644)
    val secondarySpacingEventChanged = composer.changed(onEvent)
    var onSecondarySpacingChange = composer.rememberedValue()
    if (secondarySpacingEventChanged || onSecondarySpacingChange === empty) {
      onSecondarySpacingChange = ValueEventLambda(21, onEvent)
      composer.updateRememberedValue(onSecondarySpacingChange)
    }
    composer.end(false)
    val secondarySpacingCallback = onSecondarySpacingChange as Function1<*, *>
    composer.startReplaceableGroup(1157296644)
    val secondarySpacingResetChanged = composer.changed(onEvent)
    var onSecondarySpacingReset = composer.rememberedValue()
    if (secondarySpacingResetChanged || onSecondarySpacingReset === empty) {
      onSecondarySpacingReset = ActionEventLambda(29, onEvent)
      composer.updateRememberedValue(onSecondarySpacingReset)
    }
    composer.end(false)
    val secondarySpacingResetAction = onSecondarySpacingReset as () -> Unit
    val secondarySpacingRange = -0.15f..1.4f
    ResourceViews.labeledSlider(secondarySpacingLabel, uiState.secondarySpacing, secondarySpacingCallback, secondarySpacingResetAction, secondarySpacingRange, 0, composer, 0, 32)
    // The first call closes the inner scrolling column, and the second closes the outer column.
    AnimationOutlines.endNodeGroups(composer, false, true, false, false)
    AnimationOutlines.endNodeGroups(composer, false, true, false, false)
    composer.end(false)
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    // The restart lambda calls the panel again with the same state, callback and changed bits. The
    // page choice itself is held in the remembered page state.
    scope.block = FontPanelRestart(uiState, onEvent, changed, 0)
  }
}

/**
 * Draws a panel with a background, holding a header and a timeline list that animates in and out
 * with expanded. The list scroll state is remembered here and shared between the scroll effect and
 * the list content.
 */
fun TimelinePanel(
  modifier: Modifier?,
  timelineState: TimelineState,
  expanded: Boolean,
  onToggleExpand: () -> Unit,
  onEvent: Function1<*, *>,
  composer: ComposerImpl,
  changed: Int,
  defaults: Int
) {
  composer.startRestartGroup(1166910782)
  // Leaving out the modifier (defaults bit 1) means EmptyModifier is used.
  val actualModifier = if (defaults and 1 != 0) {
    EmptyModifier.instance
  } else {
    modifier
  }
  // The background color comes from SurfaceColors.panelBackground, and the shape is a plain
  // rectangle.
  val panelModifier = SectionViews.background(actualModifier, SurfaceColors.panelBackground(composer.consume(z_2.a) as x_2, composer), Shapes.rectangle)
  composer.startReplaceableGroup(-483455358)
  val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
  composer.startReplaceableGroup(-1323940314)
  val density = composer.consume(d0_2.e)
  val layoutDirection = composer.consume(d0_2.k)
  val viewConfiguration = composer.consume(d0_2.p)
  val nodeFactory = NodeSetters.nodeFactory
  val content = LayoutHelpers.materializerOf(panelModifier)
  if (composer.applier !is Applier) {
    RuntimeHelpers.invalidApplier()
    throw NullPointerException()
  }
  composer.startReusableNode()
  if (composer.inserting) {
    composer.createNode(nodeFactory)
  } else {
    composer.useNode()
  }
  composer.reusing = false
  RuntimeHelpers.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer)
  RuntimeHelpers.updateNode(NodeSetters.setDensity, density, composer)
  RuntimeHelpers.updateNode(NodeSetters.setLayoutDirection, layoutDirection, composer)
  LayoutOutlines.finishNodeSetup(0, content, LayoutOutlines.applyViewConfiguration(composer, viewConfiguration, NodeSetters.setViewConfiguration, composer), composer, 2058660585)
  val columnScope = ColumnScopeInstance.instance
  // The caller's bits for expanded (7-9) and onToggleExpand (10-12), shifted right by 3, land in
  // slots 1 and 2 of the header's parameters. expandedFlags is passed on to the visibility call in
  // the same way.
  val shifted = changed shr 3
  val expandedFlags = shifted and 0x70
  CommonViews.timelineHeader(timelineState, expanded, onToggleExpand, composer, (shifted and 0x380) or (expandedFlags or 8))
  // The list state is created here, so both the scroll effect and the list content see the same
  // instance.
  val listState = CommonViews.rememberListState(Int.MAX_VALUE, 2, composer)
  // The effect is keyed on Unit, a key that never changes, and it receives timelineState together
  // with the shared list state.
  RuntimeHelpers.launchedEffect(TimelineScrollEffect(timelineState, listState, null), Unit, composer)
  val easing = Easings.standard
  // Entering runs a fade-in and a vertical expand, both over 500 ms. Exiting fades out over 250 ms
  // and shrinks over 350 ms. All four use the same standard easing.
  Visibility.animatedVisibility(columnScope, expanded, null,
    Transitions.fadeIn(EditorHelpers.tween(500, 0, easing, 2), 2).plus(Transitions.expandVertically(EditorHelpers.tween(500, 0, easing, 2), 14)),
    Transitions.fadeOut(EditorHelpers.tween(250, 0, easing, 2), 2).plus(Transitions.shrinkVertically(EditorHelpers.tween(350, 0, easing, 2), 14)),
    null,
    ComposableLambdas.composableLambda(composer, -336008528, TimelineListContent(changed, listState, onEvent, timelineState)),
    composer, 0x180006 or expandedFlags, 18)
  // These four ends close the content group, the node and the two replaceable groups of the
  // column, in reverse order of opening.
  composer.end(false)
  composer.end(true)
  composer.end(false)
  composer.end(false)
  val scope = composer.endRestartGroup()
  if (scope != null) {
    // The restart lambda captures the resolved modifier, so a restart does not need defaults bit 1
    // to resolve it again.
    scope.block = TimelinePanelRestart(actualModifier, timelineState, expanded, onToggleExpand, onEvent, changed, defaults)
  }
}

// Packs the raw bits of both floats into one long, the first in the upper half.
fun packFloats(first: Float, second: Float): Long {
  // The mask on the second value stops sign extension. For example, -1f has its sign bit set, and
  // without the mask its toLong would fill the upper half with ones and wipe out the first value.
  // With it, packFloats(1f, 2f) gives 0x3F80000040000000.
  val high = first.toBits().toLong()
  return (second.toBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Closes the resource without hiding an exception already in progress. If there is no cause, any
 * error from close propagates. If there is a cause, the close error is added to it as suppressed,
 * and the caller still has to rethrow the cause.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
  if (closeable != null) {
    if (cause == null) {
      closeable.close()
    } else {
      try {
        closeable.close()
      } catch (closeException: Throwable) {
        cause.addSuppressed(closeException)
      }
    }
  }
}

/**
 * Returns a remembered boolean state that starts false. The collector that is given this state is
 * remembered against the interaction source and the state, and an effect keyed on the source runs
 * it, so switching to another source starts a new collection.
 */
fun collectInteractionAsState(interactionSource: InteractionSource, composer: ComposerImpl, changed: Int): MutableState {
  var remembered = LayoutOutlines.startRememberGroups(-1805515472, -492369756, composer)
  val empty = Slots.empty
  if (remembered === empty) {
    remembered = RuntimeHelpers.mutableStateOf(false, SlotMarker.structuralPolicy)
    composer.updateRememberedValue(remembered)
  }
  composer.end(false)
  val activeState = remembered as MutableState
  composer.startReplaceableGroup(511388516)
  val invalid = composer.changed(interactionSource) or composer.changed(activeState)
  var collector = composer.rememberedValue()
  if (invalid || collector === empty) {
    collector = InteractionCollector(interactionSource, activeState, null)
    composer.updateRememberedValue(collector)
  }
  composer.end(false)
  RuntimeHelpers.launchedEffect(collector as Function2<*, *, *>, interactionSource, composer)
  composer.end(false)
  return activeState
}

/**
 * With no listeners, a new NoOpListener is returned on each call. With exactly one, that listener
 * is returned as it is. With more, a CompositeListener is built over a list backed by the vararg
 * array.
 */
fun combineListeners(vararg listeners: Listener): Listener {
  val list = Arrays.asList(*listeners)
  return if (list.isEmpty()) NoOpListener() else if (list.size == 1) list[0] else CompositeListener(list)
}

/**
 * The cast is unchecked, but one shared empty instance can stand in for any key and value types
 * because it holds no entries.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> emptyPersistentHashMap(): PersistentHashMap<K, V> {
  return PersistentHashMap.EMPTY as PersistentHashMap<K, V>
}

/**
 * A plain int comparison, which capitalizationToString uses to match each known value.
 */
fun capitalizationEquals(first: Int, second: Int): Boolean {
  return first == second
}

fun codesEqual(first: Int, second: Int): Boolean {
  return first == second
}

// Walks the block tree and records the fill and stroke colors of every block under its name.
fun collectColors(engine: EngineHost, includeUnnamed: Boolean, forceRead: Boolean, syncColors: Boolean, ignoreScopes: Boolean, block: Int, index: ColorIndex) {
  val blockApi = engine.block
  // A block is read only if it may change its fill or its stroke, or if ignoreScopes is true. Its
  // children are visited in either case.
  if (blockApi.isAllowedByScope(block, "fill/change") || blockApi.isAllowedByScope(block, "stroke/change") || ignoreScopes) {
    // runBlocking blocks the calling thread until the engine returns the block's name.
    val result = runBlocking(EmptyCoroutineContext, GetNameCall(blockApi, null, blockApi, block))
    EngineHost.ensureValid(blockApi.engine as EngineHost)
    val name = result as String
    // A block with an empty name is skipped unless includeUnnamed is true, but its subtree is
    // still walked.
    if (name.length != 0 || includeUnnamed) {
      val supportsFill = blockApi.supportsFill(block)
      val supportsStroke = blockApi.supportsStroke(block)
      // A first pass with force off reads only targets that are enabled. If exactly one target
      // yields a color, applySharedColor gives that color to the other target.
      if (supportsFill && supportsStroke) {
        val fill = ColorTarget.Fill
        val fillColor = registerColor(engine, block, index, name, fill, false)
        val stroke = ColorTarget.Stroke
        val strokeColor = registerColor(engine, block, index, name, stroke, false)
        if (fillColor == null && strokeColor != null) {
          applySharedColor(engine, block, syncColors, forceRead, index, name, fill, strokeColor)
        } else if (strokeColor == null && fillColor != null) {
          applySharedColor(engine, block, syncColors, forceRead, index, name, stroke, fillColor)
        } else {
          registerColor(engine, block, index, name, fill, forceRead)
          registerColor(engine, block, index, name, stroke, forceRead)
        }
      } else if (supportsFill) {
        registerColor(engine, block, index, name, ColorTarget.Fill, false)
      } else if (supportsStroke) {
        registerColor(engine, block, index, name, ColorTarget.Stroke, false)
      }
    }
  }
  // Recursion is depth-first with parents before children, and the index is shared across the
  // whole walk.
  for (child in blockApi.getChildren(block)) {
    collectColors(engine, includeUnnamed, forceRead, syncColors, ignoreScopes, child.toInt(), index)
  }
}

/**
 * Wraps a resolver's work in a SafeFuture. The completer is tied to the future before
 * attachCompleter is called, so the resolver can complete it at once. The tag is the resolver's
 * class unless attachCompleter returns a tag of its own. If attachCompleter throws, the exception
 * goes into the future instead of reaching the caller.
 */
fun getFuture(resolver: Resolver): SafeFuture {
  val completer = Completer()
  completer.cancellationFuture = ResolvableFuture()
  val future = SafeFuture(completer)
  completer.future = future
  completer.tag = resolver.javaClass
  try {
    val tag = resolver.attachCompleter(completer)
    if (tag != null) {
      completer.tag = tag
    }
  } catch (e: Exception) {
    future.delegate.setException(e)
  }
  return future
}

// Last value reached when stepping from start towards end by step.
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
  // The result comes from the remainders of the two ends rather than end - start, so extreme
  // bounds don't overflow in that subtraction. Example: 0 to 10 with step 3: end mod 3 is 1, start
  // mod 3 is 0, difference 1, result 9. An empty direction (start >= end with a positive step)
  // returns end unchanged.
  var last = end
  if (step > 0) {
    if (start < end) {
      val endRemainder = end % step
      // In Kotlin, % keeps the sign of the dividend, so a negative remainder is moved up into
      // 0..step-1. For example, -1 % 3 gives -1, which becomes 2.
      val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
      val startRemainder = start % step
      val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
      last -= if (difference < 0) difference + step else difference
    }
  } else {
    // With a negative step the bounds swap roles. Example: 10 down to 0 with step -3: 10 mod 3 is
    // 1, 0 mod 3 is 0, difference 1, so the result is 1, matching 10, 7, 4, 1. A step of zero
    // throws.
    if (step >= 0) {
      throw IllegalArgumentException("Step is zero.")
    }
    if (start > end) {
      val positiveStep = -step
      val startRemainder = start % positiveStep
      val startMod = if (startRemainder < 0) startRemainder + positiveStep else startRemainder
      val endRemainder = end % positiveStep
      val difference = (startMod - (if (endRemainder < 0) endRemainder + positiveStep else endRemainder)) % positiveStep
      last += if (difference < 0) difference + positiveStep else difference
    }
  }
  return last
}

/**
 * Reads the block's color for one target and records the block under its name in the index. It
 * returns null, without changing the index, when the target is disabled and force is off, or when
 * the fill is not a SolidFill or ColorFill.
 */
fun registerColor(engine: EngineHost, block: Int, index: ColorIndex, name: String, target: ColorTarget, force: Boolean): RGBAColor? {
  val blockApi = engine.block
  val color: RGBAColor?
  when (target) {
    ColorTarget.Fill -> {
      if (blockApi.isFillEnabled(block) || force) {
        val fillInfo = EditorHelpers.getFillInfo(block, engine)
        color = if (fillInfo is SolidFill || fillInfo is ColorFill) {
          CommonViews.toRgbaColor(fillInfo.color())
        } else {
          null
        }
      } else {
        color = null
      }
    }
    ColorTarget.Stroke -> {
      if (blockApi.isStrokeEnabled(block) || force) {
        // The stroke color is fetched through runBlocking and then used as an RGBAColor.
        val result = runBlocking(EmptyCoroutineContext, GetStrokeColorCall(blockApi, null, blockApi, block))
        EngineHost.ensureValid(blockApi.engine as EngineHost)
        val strokeColor = result as Color
        color = strokeColor as RGBAColor
      } else {
        color = null
      }
    }
  }
  if (color == null) {
    return null
  }
  // Entries are kept in name order by the TreeMap. An entry keeps the color seen first: if a later
  // block with the same name has a different color, it is added to the entry's targets, but the
  // stored color stays the same.
  val byName = index.byName as TreeMap<String, NamedColor>
  var entry = byName[name]
  if (entry == null) {
    entry = NamedColor(name, color)
    byName[name] = entry
  }
  val targets = entry.targets
  var blocks = targets[target]
  if (blocks == null) {
    blocks = HashSet()
    targets[target] = blocks
  }
  blocks.add(block)
  return color
}

/**
 * Reads the target's current color. If syncColors is true and it differs from the given color, the
 * given color is written within that target's change scope. After that the target is registered
 * again, reading with forceRead.
 */
fun applySharedColor(engine: EngineHost, block: Int, syncColors: Boolean, forceRead: Boolean, index: ColorIndex, name: String, target: ColorTarget, color: RGBAColor) {
  var current: Color? = null
  when (target) {
    ColorTarget.Fill -> {
      val fillInfo = EditorHelpers.getFillInfo(block, engine)
      // When there is no fill info, current stays null. With syncColors on, this still counts as
      // different, so the color is written.
      if (fillInfo != null) {
        current = CommonViews.toRgbaColor(fillInfo.color())
      }
    }
    ColorTarget.Stroke -> {
      val blockApi = engine.block
      val result = runBlocking(EmptyCoroutineContext, GetStrokeColorCall(blockApi, null, blockApi, block))
      EngineHost.ensureValid(blockApi.engine as EngineHost)
      current = result as Color
    }
  }
  if (syncColors && current != color) {
    when (target) {
      ColorTarget.Fill -> EditorHelpers.runWithScopes(engine, block, arrayOf("fill/change"), SetColorLambda(engine, block, color, 0))
      ColorTarget.Stroke -> EditorHelpers.runWithScopes(engine, block, arrayOf("stroke/change"), SetColorLambda(engine, block, color, 1))
    }
  }
  registerColor(engine, block, index, name, target, forceRead)
}

/**
 * Folds the upper 32 bits into the lower ones, as Long.hashCode does. For example, 0x100000001
 * hashes to 1 xor 1, which is 0.
 */
fun hashLong(value: Long): Int {
  return (value xor (value ushr 32)).toInt()
}

/**
 * Without an overscroll configuration, the shared no-op effect is returned. Otherwise an Android
 * effect is remembered against the context and the configuration. It sits in its own group, so
 * moving between the two cases does not mix up remembered slots.
 */
fun rememberOverscrollEffect(composer: ComposerImpl): OverscrollEffect {
  composer.startReplaceableGroup(1809802212)
  composer.startReplaceableGroup(-81138291)
  val context = composer.consume(K_2.b) as Context
  val configuration = composer.consume(OverscrollLocals.localConfiguration) as OverscrollConfiguration?
  val effect: OverscrollEffect
  if (configuration != null) {
    composer.startReplaceableGroup(511388516)
    val invalid = composer.changed(context) or composer.changed(configuration)
    var remembered = composer.rememberedValue()
    if (invalid || remembered === Slots.empty) {
      remembered = AndroidOverscrollEffect(context, configuration)
      composer.updateRememberedValue(remembered)
    }
    composer.end(false)
    effect = remembered as OverscrollEffect
  } else {
    effect = NoOpOverscrollEffect.instance
  }
  composer.end(false)
  composer.end(false)
  return effect
}

/**
 * Defaults bit 2 or bit 4 replaces before or after with NaN, so that side is left unspecified.
 */
fun paddingFrom(alignmentLine: AlignmentLine, before: Float, after: Float, defaults: Int): Modifier {
  val actualBefore = if (defaults and 2 != 0) Float.NaN else before
  val actualAfter = if (defaults and 4 != 0) Float.NaN else after
  return AlignmentLineOffset(alignmentLine, actualBefore, actualAfter)
}

/**
 * Top padding is measured from the first baseline, with after left at its default, and bottom
 * padding from the last baseline, with before left at its default. When Dps.equal finds a value
 * equal to NaN, that side becomes EmptyModifier. Example: top 24 with bottom NaN adds only the
 * first-baseline offset.
 */
fun Modifier.paddingFromBaseline(top: Float, bottom: Float): Modifier {
  val topUnspecified = Dps.equal(top, Float.NaN)
  val empty = EmptyModifier.instance
  return this.then(if (!topUnspecified) paddingFrom(Baselines.first, top, 0.0f, 4) else empty)
    .then(if (!Dps.equal(bottom, Float.NaN)) paddingFrom(Baselines.last, 0.0f, bottom, 2) else empty)
}

// Rotates the texture matrix around the center of the unit square.
fun rotateAroundCenter(matrix: FloatArray, degrees: Float) {
  // translateM and rotateM multiply onto the right of the matrix. A point is therefore first moved
  // so the center is at the origin, then rotated about z and then moved back, so (0.5, 0.5) stays
  // where it is.
  Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
  Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f)
  Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
}

// Mirrors the texture matrix vertically around y = 0.5.
fun flipVertically(matrix: FloatArray) {
  // Each y becomes 1 - y, while x and z are not touched. For example, y 0.25 maps to 0.75 and y
  // 0.5 stays at 0.5.
  Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
  Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
  Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
}

/**
 * On API 26 and higher the platform handles the text. On older versions, a pending handler for
 * this view is dropped first. Empty or null text then hides this view's active tooltip and removes
 * its long-click and hover listeners. Other text constructs a TooltipHandler for the view, which
 * is not stored here.
 */
fun setTooltipText(view: View, text: CharSequence?) {
  if (Build.VERSION.SDK_INT >= 26) {
    TooltipApi26.setTooltipText(view, text)
  } else {
    val pending = TooltipHandler.pendingHandler
    if (pending != null && pending.anchor === view) {
      TooltipHandler.setPendingHandler(null)
    }
    if (TextUtils.isEmpty(text)) {
      val active = TooltipHandler.activeHandler
      if (active != null && active.anchor === view) {
        active.hide()
      }
      view.setOnLongClickListener(null)
      view.isLongClickable = false
      view.setOnHoverListener(null)
    } else {
      TooltipHandler(view, text)
    }
  }
}

/**
 * Turns 0 to 3 into their names. Any other value, such as 7, gives "Invalid".
 */
fun capitalizationToString(value: Int): String {
  return if (capitalizationEquals(value, 0)) "None"
  else if (capitalizationEquals(value, 1)) "Characters"
  else if (capitalizationEquals(value, 2)) "Words"
  else if (capitalizationEquals(value, 3)) "Sentences"
  else "Invalid"
}

/**
 * Looks for the value whose ordinal (value - 1) matches, so 0 to 5 map to 1 to 6. For example,
 * ordinal 3 gives 4. Anything outside that range, such as 9, falls back to 1.
 */
fun typeFromOrdinal(ordinal: Int): Int {
  val values = intArrayOf(1, 2, 3, 4, 5, 6)
  for (position in 0 until 6) {
    val value = values[position]
    val valueOrdinal = value - 1
    if (valueOrdinal == ordinal) {
      return value
    }
  }
  return 1
}
