/*
 * Gathers static helpers for a Compose-based editor screen and some classic Android view code. It
 * holds lazily built vector icons cached in nullable companion fields, composable functions that
 * drive a ComposerImpl by hand, HTTP cacheability and request-body checks, animator and duration
 * helpers, TextInputLayout icon tinting, and argument and index precondition checks. Every
 * hand-written composable follows one sequence: it opens a restart group, folds each argument's
 * change state into a dirty bit mask, and skips its body when the mask reads all-unchanged and the
 * composer allows skipping. Otherwise it runs the body, then gives the returned scope a block that
 * holds every argument. Remembered values use one pattern: open a group, read rememberedValue,
 * compare it with ComposerMarkers.empty, store a new value with updateRememberedValue, then end
 * the group. Groups must close in the reverse order they were opened.
 */
package app.library.ui2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.material3.M1_2
import androidx.compose.material3.N0_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.O0_2
import androidx.compose.material3.q0_2
import androidx.compose.material3.x_2
import androidx.compose.ui.platform.H0_2
import androidx.compose.ui.platform.o_2
import androidx.compose.ui.platform.p0_2
import androidx.lifecycle.X_2
import androidx.lifecycle.c0_2
import app.animation.AnimationSpec
import app.animation.AnimationVector
import app.animation.DeferredAnimation
import app.animation.DeferredAnimationData
import app.animation.MutableTransitionState
import app.animation.TransitionAnimationState
import app.animation.TransitionTarget
import app.animation.VectorConverter
import app.attrs.AttributeResolver
import app.basictext.BasicTextFields
import app.basictext.KeyboardActions
import app.basictext.KeyboardOptions
import app.cameratimer.Timer
import app.click.Clickables
import app.colorpicker.HueRingDrawer
import app.colorpicker.HueRingRestart
import app.colorpicker.SearchBarContent
import app.colorutils.ColorMath
import app.compose.ModifierMaterializer
import app.composelambda.ComposableLambdas
import app.composeutil.ComposeGroups
import app.composeutil.TransitionDisposeLambda
import app.contextcompat.ContextColors
import app.drawable.DrawableTint
import app.drawing.DrawTarget
import app.editor.util.EditorContext
import app.effects.TransitionCleanup
import app.effects.WindowEffect
import app.foundation.BorderStroke
import app.foundationlayout.Arrangements
import app.foundationlayout.ColumnPolicies
import app.foundationlayout.RowPolicies
import app.foundationlayout.RowScopeInstance
import app.foundationlayout.SizeModifiers
import app.functions.Callback0
import app.functions.Callback1
import app.functions.Callback2
import app.functions.Callback3
import app.gradient.Gradients
import app.sync.Brush
import app.graphics.ColorBuilders
import app.graphics.ColorValue
import app.graphics.ShadowDefaults
import app.graphics.Shape
import app.graphics.SolidColor
import app.helpers.ComposeShortcuts
import app.interaction.InteractionSource
import app.layout.LayoutPolicy
import app.layout.SubcomposeState
import app.layoutkt.LayoutFunctions
import app.lazylayout.BackAction
import app.lazylayout.ItemContentFactory
import app.lazylayout.ModifierRestart
import app.lazylayout.PrefetchRestart
import app.lazylayout.PrefetchState
import app.lazylayout.Prefetcher
import app.library.components.HeaderSingletons
import app.library.components.SearchSingletons
import app.library.components.TextFieldDecoration
import app.library.components.TextFieldRestart
import app.library.components.ValueChangeHandler
import app.library.model.LibraryUiState
import app.library.model.WrappedAsset
import app.library.state.AssetClickHandler
import app.library.state.CameraLauncher
import app.library.state.GetContentLauncher
import app.library.state.LibraryCloseHandler
import app.library.state.LibraryRestart
import app.library.state.LibraryViewModel
import app.library.ui.AssetType
import app.library.ui.LibraryCategory
import app.librarycontent.LibraryContent
import app.modifiers.AnimatedSwitchers
import app.modifiers.AssetStyles
import app.modifiers.ComposedModifiers
import app.modifiers.Paddings
import app.modifiers.TimerModifiers
import app.node.ComposeNodeSetters
import app.node.NodeFactory
import app.overlay.OverlayStyle
import app.restart.IndexedRestart
import app.runtime.Applier
import app.runtime.ComposerImpl
import app.runtime.ComposerMarkers
import app.runtime.Effects
import app.runtime.MutableStateValue
import app.runtime.RuntimeObject
import app.scroll.NestedScrollFactory
import app.nestedscroll.ScrollConnection
import app.nestedscroll.ScrollDispatcher
import app.shadow.ShadowLayerBlock
import app.support.CommonUtils
import app.sync.ClickAction
import app.sync.TaskFactory
import app.systembars.StatusBarColorEffect
import app.systembars.StatusBarRestart
import app.text.TextStyle
import app.text.ViewModels
import app.textfield.IndicatorLineModifier
import app.textfield.TextFieldColors
import app.textfield.TextFieldDefaults
import app.textinput.IdentityTransformation
import app.textinput.TextFieldValue
import app.textinput.VisualTransformation
import app.theme.ThemeColors
import app.timer.TimerDismiss
import app.timer.TimerToggle
import app.timer.TimerVisibilityEffect
import app.ui.compose.ImageVectorBuilder
import app.ui.compose.VectorImage
import app.ui.modifier.Alignments
import app.ui.modifier.Modifier
import app.ui.modifier.ModifierRoot
import app.ui.modifier.VerticalAlignment
import app.unit.Density
import app.unit.LayoutDirection
import app.vectorutil.VectorCopies
import app.viewcompat.AccessibilityCompat
import app.viewcompat.ClickListenerCompat
import app.viewmodel.extras.EmptyExtras
import app.viewmodel.extras.ExtrasBundle
import app.viewmodel.owner.OwnerLocals
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class LibraryUiUtils {

	/**
	 * The class's only abstract member: a subclass decides what it does with the draw target at
	 * the given x and y.
	 */
	abstract fun applyAt(target: DrawTarget, x: Float, y: Float)

	companion object {

		// Lazily built vector icons, cached after their first use.
		@JvmField
		var addAudioIconCache: VectorImage? = null

		// Filled by the deleteIcon getter on first read; null means the icon has not been built
		// yet.
		@JvmField
		var deleteIconCache: VectorImage? = null

		@JvmField
		var iconCacheC: VectorImage? = null

		@JvmField
		var iconCacheD: VectorImage? = null

		@JvmField
		var iconCacheE: VectorImage? = null

		@JvmField
		var iconCacheF: VectorImage? = null

		// Filled by the redoIcon getter on its first read.
		@JvmField
		var redoIconCache: VectorImage? = null

		@JvmField
		var iconCacheH: VectorImage? = null

		// Filled by the undoIcon getter on its first read.
		@JvmField
		var undoIconCache: VectorImage? = null

		// Decides whether a response may be stored, from its status code and the Cache-Control of
		// both the response and the request. For example, a 200 with no-store on the request gives
		// false, a bare 302 gives false, and a 500 falls to the else branch and gives false.
		@JvmStatic
		fun isCacheable(response: TaskFactory, request: EditorContext): Boolean {
			// Assigned once in whichever branch of the when matches; the early return inside the
			// 302/307 branch bypasses it.
			val result: Boolean
			when (response.statusCode) {
				// These statuses are cacheable by default, so only a no-store on either side can
				// veto them.
				HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NOT_AUTHORITATIVE, HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_MOVED_PERM, 308, 404, 405, 410, 414, 501 -> {
					result = !response.cacheControl().noStore && !request.cacheControl().noStore
				}
				// A temporary redirect is cacheable only when something explicitly allows it: an
				// Expires header, a max-age other than the -1 that means absent, must-revalidate,
				// or no-cache.
				302, 307 -> {
					if (TaskFactory.header(response, "Expires") == null
						&& response.cacheControl().maxAge == -1
						&& !response.cacheControl().mustRevalidate
						&& !response.cacheControl().noCache
					) {
						// For example, a 307 carrying no Expires header and no Cache-Control
						// directives ends here with false, without checking no-store at all.
						return false
					}
					// A 302 carrying, say, max-age=60 gets here and is then vetoed only by
					// no-store on either side.
					result = !response.cacheControl().noStore && !request.cacheControl().noStore
				}
				else -> result = false
			}
			return result
		}

		// Scales overlayColor's own alpha by the alpha factor, then composites that overlay on top
		// of color. Example: an overlay alpha of 200 and a factor of 0.5 give Math.round(100.0) =
		// 100 as the new overlay alpha before compositing.
		@JvmStatic
		fun withAlpha(alpha: Float, color: Int, overlayColor: Int): Int {
			val alpha2 = Math.round(Color.alpha(overlayColor) * alpha)
			return ColorMath.composite(ColorMath.setAlpha(overlayColor, alpha2), color)
		}

		// Adds a composed modifier whose factory holds the connection and the dispatcher; a null
		// dispatcher is passed through to NestedScrollFactory unchanged.
		@JvmStatic
		fun Modifier.withConnection(connection: ScrollConnection, dispatcher: ScrollDispatcher?): Modifier {
			return ComposedModifiers.composed(this, o_2.v0, NestedScrollFactory(dispatcher, 1, connection))
		}

		// The comparison is exact and case-sensitive, so only "GET" and "HEAD" report no body;
		// "get", "POST" or an empty string all return true.
		@JvmStatic
		fun hasRequestBody(method: String): Boolean {
			return method != "GET" && method != "HEAD"
		}

		// Plays the animators together while making the set last exactly as long as its slowest
		// child. The method changes the caller's list by inserting one extra animator at its
		// front.
		@JvmStatic
		fun playAnimatorsTogether(set: AnimatorSet, list: ArrayList<Animator>) {
			// This becomes the largest startDelay + duration among the children. Example: children
			// of (delay 100, duration 300) and (delay 0, duration 250) give 400.
			var duration = 0L
			val size = list.size
			var i = 0
			// An indexed loop over the size read once beforehand; the list is not changed until
			// after the loop.
			while (i < size) {
				val anim = list[i]
				duration = Math.max(duration, anim.startDelay + anim.duration)
				i++;
			}
			// An empty animator spanning the longest child keeps the set's duration.
			val anim = ValueAnimator.ofInt(0, 0)
			// With an empty list the padding animator gets duration 0 and is the set's only
			// member.
			anim.duration = duration
			// Inserted at index 0, so it sits ahead of the caller's animators when playTogether
			// receives the list.
			list.add(0, anim)
			set.playTogether(list)
		}

		// Takes a duration in microseconds and renders it as hours:minutes:seconds.millis.
		// Example: 3,723,456,789 µs becomes 3,723,456 ms, which is 1 h, 2 min, 3 s and 456 ms,
		// printed as "01:02:03.456". Sub-millisecond digits are truncated.
		@JvmStatic
		fun formatDuration(l: Long): String {
			// Converting to milliseconds first means each later field is taken from the same
			// truncated total.
			val j = TimeUnit.MICROSECONDS.toMillis(l)
			val hours = TimeUnit.MILLISECONDS.toHours(j)
			// Each field is taken from what remains after subtracting the larger units, so minutes
			// stay below 60 while hours have no upper bound.
			val minutes = TimeUnit.MILLISECONDS.toMinutes(j - TimeUnit.HOURS.toMillis(hours))
			val seconds = TimeUnit.MILLISECONDS.toSeconds(
				j - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
			)
			val milliseconds = j - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds)

			// A fixed Locale.US keeps ASCII digits and the same separators whatever the device
			// locale is; hours of 100 or more simply print with more digits.
			val locale = Locale.US
			return String.format(locale, "%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds)
		}

		// Returns a color from a theme attribute on the view's context. The attribute can hold
		// either a reference to a color resource or a literal color.
		@JvmStatic
		fun resolveColorAttribute(view: View, attr: Int): Int {
			val context = view.context
			val typedValue = AttributeResolver.resolveOrThrow(attr, view.context, view.javaClass.canonicalName)
			val i2 = typedValue.resourceId
			// A resourceId of 0 means the attribute held an inline value, so its raw data is the
			// color itself; otherwise the referenced resource is loaded.
			return if (i2 != 0) {
				ContextColors.getColor(context, i2)
			} else typedValue.data
		}

		// Recolors the button's drawable to the single color that a stateful tint list gives for
		// the combined state of the layout and the button. With no drawable, a null list or a
		// non-stateful list, nothing changes.
		@JvmStatic
		fun tintEndIcon(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
			var drawable: Drawable = button.drawable ?: return

			if (list != null && list.isStateful) {
				val layoutState = layout.getDrawableState()
				val drawableState = button.getDrawableState()
				// The layout's states come first and the button's follow them. Example: three
				// layout states and two button states give a five-entry array.
				val mergedState = Arrays.copyOf(layoutState, layoutState.size + drawableState.size)
				System.arraycopy(drawableState, 0, mergedState, layoutState.size, drawableState.size)
				// The list's default color is used when no state set in it matches the merged
				// array.
				val colorForState = list.getColorForState(mergedState, list.defaultColor)
				// mutate() gives this drawable its own state, so the tint does not spread to other
				// drawables built from the same resource.
				drawable = drawable.mutate()
				DrawableTint.setTintList(drawable, ColorStateList.valueOf(colorForState))
				button.setImageDrawable(drawable)
			}
		}

		// Sets the button's focus, click, press and long-click flags and its accessibility
		// importance from two facts: whether it already has click listeners, and whether a
		// long-click listener was passed.
		@JvmStatic
		fun setupClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
			val isLongClickable: Boolean
			val isClickable = ClickListenerCompat.hasOnClickListeners(button)

			// Only the presence of the listener is used here; the method only derives
			// long-clickability from it.
			if (listener == null) {
				isLongClickable = false
			} else {
				isLongClickable = true
			}
			// The button takes focus when either kind of click is possible, so keyboard users can
			// reach a button that is only long-clickable.
			button.setFocusable(isClickable || isLongClickable)
			button.setClickable(isClickable)
			button.setPressable(isClickable)
			button.setLongClickable(isLongClickable)

			// These are View's IMPORTANT_FOR_ACCESSIBILITY values: 2 (no) hides a button that
			// cannot be clicked at all, and 1 (yes) exposes it otherwise.
			AccessibilityCompat.setImportantForAccessibility(button, if (!isClickable && !isLongClickable) 2 else 1)

		}

		// Adds a shadow layer only for a positive elevation. Bit 8 of defaultsMask means the
		// caller left ambientColor at its default, so ShadowDefaults.color replaces it.
		@JvmStatic
		fun Modifier.applyShadow(elevation: Float, shape: Shape, ambientColor: Long, defaultsMask: Int): Modifier {
			val shadowColor = if ((defaultsMask and 8) != 0) ShadowDefaults.color else ambientColor

			val outlineColor = ShadowDefaults.color

			// Float.compare orders NaN above every number, so a NaN elevation also takes this
			// branch. An elevation of 0 or less returns the receiver untouched.
			if (java.lang.Float.compare(elevation, 0.0f) > 0) {
				return p0_2.a(this, androidx.compose.ui.graphics.a_2.a(ModifierRoot.empty, ShadowLayerBlock(elevation, shape, false, shadowColor, outlineColor)))
			}
			return this
		}

		// Keeps one MutableTransitionState per call site. It is created from the first
		// initialState, and on later compositions the same parameter acts as the target that
		// animateTo moves towards. The outer group opened first is closed by the last end before
		// the return.
		@JvmStatic
		fun rememberTransitionState(initialState: Any?, label: String?, composer: ComposerImpl, changedFlags: Int, defaults: Int): MutableTransitionState {
			composer.startReplaceableGroup(2029166765)
			// Bit 2 of defaults marks the label as not supplied, so it becomes null.
			val str2 = if ((defaults and 2) != 0) null else label
			composer.startReplaceableGroup(-492369756)
			var nextSlot = composer.rememberedValue()
			val empty = ComposerMarkers.empty
			// Created only on the first composition. A new initialState on a later pass does not
			// rebuild the state; it goes to animateTo below.
			if (nextSlot === empty) {
				nextSlot = MutableTransitionState(TransitionTarget(initialState), str2)
				composer.updateRememberedValue(nextSlot)
			}
			composer.end(false)

			val mutableTransitionState = nextSlot as MutableTransitionState
			// Called on every composition. It passes on the first argument's change bits, and bit
			// 8 where set, together with a fixed 0x30.
			mutableTransitionState.animateTo(initialState, composer, (changedFlags and 0xe) or ((changedFlags and 8) or 0x30))
			composer.startReplaceableGroup(1157296644)
			val changed = composer.changed(mutableTransitionState)
			var nextSlot2 = composer.rememberedValue()
			// The dispose callback is rebuilt whenever the remembered state instance changes, so
			// the effect always refers to the current state.
			if (changed || nextSlot2 === empty) {
				nextSlot2 = TransitionDisposeLambda(mutableTransitionState, 1)
				composer.updateRememberedValue(nextSlot2)
			}
			composer.end(false)
			Effects.disposableEffect(mutableTransitionState, nextSlot2 as Callback1, composer)
			composer.end(false)

			return mutableTransitionState
		}

		// Composes the library sheet for a category and builds the objects the library screen
		// needs. These are a view model from the nearest ViewModelStoreOwner, a close handler, a
		// back action and remembered wrappers around the two launch callbacks. Each of the eight
		// arguments has a 3-bit slot in changed and dirty, starting above bit 0.
		@JvmStatic
		fun librarySheet(
			libraryCategory: LibraryCategory,
			expanded: Boolean,
			onClose: Callback0,
			onCloseAssetDetails: Callback0,
			onSearchFocus: Callback0,
			showAnyComposable: Callback1,
			launchGetContent: Callback3,
			launchCamera: Callback2,
			composer: ComposerImpl,
			changed: Int
		) {
			composer.startRestartGroup(-264850054)
			// Each argument takes a slot of bits telling whether it changed since the last composition.
			var dirty: Int
			// A caller-supplied slot that is non-zero is trusted as it stands; only a zero slot is
			// checked against the composer, giving 4 for changed and 2 for unchanged.
			if ((changed and 0xe) == 0) {
				dirty = (if (composer.changed(libraryCategory)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if ((changed and 0x70) == 0) {
				dirty = dirty or (if (composer.changedBoolean(expanded)) 32 else 16)
			}
			if ((changed and 0x380) == 0) {
				dirty = dirty or (if (composer.changedInstance(onClose)) 256 else 128)
			}
			if ((changed and 0x1c00) == 0) {
				dirty = dirty or (if (composer.changedInstance(onCloseAssetDetails)) 2048 else 1024)
			}
			if ((changed and 0xe000) == 0) {
				dirty = dirty or (if (composer.changedInstance(onSearchFocus)) 16384 else 8192)
			}
			if ((changed and 0x70000) == 0) {
				dirty = dirty or (if (composer.changedInstance(showAnyComposable)) 131072 else 65536)
			}
			if ((changed and 0x380000) == 0) {
				dirty = dirty or (if (composer.changedInstance(launchGetContent)) 1048576 else 524288)
			}
			if ((0x1c00000 and changed) == 0) {
				dirty = dirty or (if (composer.changedInstance(launchCamera)) 8388608 else 4194304)
			}
			// The skip test wants the unchanged value 2 in every slot and bit 0 clear. For eight
			// arguments that is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490.
			if ((0x16db6db and dirty) == 4793490 && composer.skipping()) {
				composer.skipToGroupEnd()
			} else {
				composer.startReplaceableGroup(1729797275)
				// Composition cannot go on without an owner, so its absence is an
				// IllegalStateException rather than a fallback.
				val owner: c0_2 = OwnerLocals.current(composer)
					?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
				// Creation extras come from the owner only when it is of the j_2 type; any other
				// owner gets the shared empty extras.
				val extras: ExtrasBundle = if (owner is androidx.lifecycle.j_2) owner.d() else EmptyExtras.instance
				val viewModel: X_2 = ViewModels.get(LibraryViewModel::class.java, owner, null, extras, composer)
				composer.end(false)
				val libraryViewModel = viewModel as LibraryViewModel
				// The close handler and the back action are rebuilt on every composition that runs
				// the body; only the two launcher wrappers below are remembered.
				val closeHandler = LibraryCloseHandler(libraryViewModel, expanded, onClose)
				val backAction = BackAction(libraryViewModel, expanded, onClose, 1)
				// The GetContentLauncher is recreated only when launchGetContent changes, so the
				// screen receives a stable instance across recompositions.
				composer.startReplaceableGroup(1157296644)
				val getContentChanged = composer.changed(launchGetContent)
				var getContentSlot = composer.rememberedValue()
				val empty = ComposerMarkers.empty
				if (getContentChanged || getContentSlot === empty) {
					getContentSlot = GetContentLauncher(launchGetContent, 0)
					composer.updateRememberedValue(getContentSlot)
				}
				composer.end(false)
				val getContent = getContentSlot as Callback2
				composer.startReplaceableGroup(1157296644)
				// The same pattern for the camera: a new CameraLauncher only when launchCamera
				// changes.
				val cameraChanged = composer.changed(launchCamera)
				var cameraSlot = composer.rememberedValue()
				if (cameraChanged || cameraSlot === empty) {
					cameraSlot = CameraLauncher(launchCamera, 0)
					composer.updateRememberedValue(cameraSlot)
				}
				composer.end(false)
				val camera = cameraSlot as Callback1
				// Shifting by one 3-bit slot lines the arguments up with the callee's order, where
				// closeHandler and backAction sit ahead of onClose. Example: onClose changed sets
				// 256 here, which becomes 2048 in the callee's fourth slot (0x1c00). The two
				// launcher wrappers pass on no change bits.
				val shifted = dirty shl 3
				LibraryContent.libraryScreen(
					libraryCategory, closeHandler, backAction, onClose, onCloseAssetDetails, onSearchFocus,
					showAnyComposable, getContent, camera, composer,
					8 or (dirty and 0xe) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000)
				)
			}
			// The scope's block holds every argument and the caller's own changed flags, not the
			// computed dirty mask.
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = LibraryRestart(
					libraryCategory, expanded, onClose, onCloseAssetDetails, onSearchFocus,
					showAnyComposable, launchGetContent, launchCamera, changed
				)
			}
		}

		// Composes one asset tile. It resolves the thumbnail URI, wraps the two click callbacks
		// with the asset, and picks a corner radius from the asset type's ordinal before handing
		// everything to Thumbnails.assetThumbnail.
		@JvmStatic
		fun assetItem(
			wrappedAsset: WrappedAsset,
			assetType: AssetType,
			onAssetClick: Callback1,
			onAssetLongClick: Callback1,
			composer: ComposerImpl,
			changed: Int
		) {
			composer.startRestartGroup(454428490)
			var dirty: Int
			if ((changed and 0xe) == 0) {
				dirty = (if (composer.changed(wrappedAsset)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if ((changed and 0x70) == 0) {
				dirty = dirty or (if (composer.changed(assetType)) 32 else 16)
			}
			if ((changed and 0x380) == 0) {
				dirty = dirty or (if (composer.changedInstance(onAssetClick)) 256 else 128)
			}
			// The fourth argument's slot is folded in inside the condition itself. The skip then
			// needs 2 + 16 + 128 + 1024 = 1170 under the 0x16db mask.
			if (((if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(onAssetLongClick)) 2048 else 1024) else dirty) and 0x16db) == 1170 && composer.skipping()) {
				composer.skipToGroupEnd()
			} else {
				val asset = wrappedAsset.asset()
				// The asset's "thumbUri" meta entry wins; otherwise the value from defaultThumbUri
				// is used.
				val thumbUri = AssetHelpers.metaOrDefault(asset, "thumbUri", AssetHelpers.defaultThumbUri(asset))
				// Both handlers are built fresh on each run of the body and differ only in the
				// callback and the kind number, 1 or 2.
				val onClick = AssetClickHandler(onAssetClick, wrappedAsset, 1)
				val onLongClick = AssetClickHandler(onAssetLongClick, wrappedAsset, 2)
				val ordinal = assetType.ordinal
				val cornerRadius: Float
				// Ordinals 0, 2, 3, 8, 9 and 10 get square corners and every other ordinal gets 4.
				// For example, ordinal 1 gives 4.0 and ordinal 9 gives 0.0.
				if (ordinal != 0 && ordinal != 2 && ordinal != 3) {
					cornerRadius = when (ordinal) {
						8, 9, 10 -> 0.0f
						else -> 4.0f
					}
				} else {
					cornerRadius = 0.0f
				}
				Thumbnails.assetThumbnail(
					null, thumbUri, onClick, onLongClick, cornerRadius, AssetStyles.forType(assetType),
					assetType == AssetType.Shape, 0.0f, composer, 0, 129
				)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = IndexedRestart(wrappedAsset, assetType, onAssetClick, onAssetLongClick, changed, 7)
			}
		}

		// The color is wrapped in a SolidColor brush; the width passes through unchanged.
		@JvmStatic
		fun borderStroke(width: Float, color: Long): BorderStroke {
			return BorderStroke(width, SolidColor(color))
		}

		// Draws a 40-unit hue-ring button on a canvas, optionally clickable. Bits of defaults mark
		// the arguments the caller left out: 1 for color, 2 for modifier, 4 for selected and 8 for
		// onClick.
		@JvmStatic
		fun colorWheelButton(
			color: Long,
			modifier: Modifier?,
			selected: Boolean,
			onClick: Callback0?,
			composer: ComposerImpl,
			changed: Int,
			defaults: Int
		) {
			var isSelected = selected
			composer.startRestartGroup(292039534)
			var dirty: Int
			if ((defaults and 1) != 0) {
				// A defaulted argument gets a fixed slot value instead of a composer comparison,
				// so it never counts as changed.
				dirty = changed or 6
			} else if ((changed and 0xe) == 0) {
				dirty = (if (composer.changedLong(color)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			val modifierDefault = defaults and 2
			var currentModifier: Modifier?
			if (modifierDefault != 0) {
				dirty = dirty or 0x30
				currentModifier = modifier
			} else if ((changed and 0x70) == 0) {
				currentModifier = modifier
				dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
			} else {
				currentModifier = modifier
			}
			val selectedDefault = defaults and 4
			if (selectedDefault != 0) {
				dirty = dirty or 0x180
			} else if ((changed and 0x380) == 0) {
				dirty = dirty or (if (composer.changedBoolean(isSelected)) 256 else 128)
			}
			if ((defaults and 8) != 0) {
				dirty = dirty or 0xc00
			} else if ((changed and 0x1c00) == 0) {
				dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
			}
			if ((dirty and 0x16db) == 1170 && composer.skipping()) {
				composer.skipToGroupEnd()
			} else {
				// Defaults are filled in only inside the body; the skip branch keeps whatever was
				// passed.
				if (modifierDefault != 0) {
					currentModifier = ModifierRoot.empty
				}
				if (selectedDefault != 0) {
					isSelected = false
				}
				composer.startReplaceableGroup(-492369756)
				var brushSlot = composer.rememberedValue()
				val empty = ComposerMarkers.empty
				// The gradient brush has no keys, so it is built once per call site and then
				// reused. Its first and last stops hold the same color value, which makes the
				// ring's ends meet without a seam.
				if (brushSlot === empty) {
					// Color stops running once around the hue circle.
					val pairs = arrayOf(
						Pair(0.0f, ColorValue(ColorBuilders.argb(4294952704L))),
						Pair(0.18f, ColorValue(ColorBuilders.argb(4278583040L))),
						Pair(0.34f, ColorValue(ColorBuilders.argb(4278255615L))),
						Pair(0.47f, ColorValue(ColorBuilders.argb(4278196991L))),
						Pair(0.6f, ColorValue(ColorBuilders.argb(4294574335L))),
						Pair(0.75f, ColorValue(ColorBuilders.argb(4294901760L))),
						Pair(0.9f, ColorValue(ColorBuilders.argb(4294927616L))),
						Pair(1.0f, ColorValue(ColorBuilders.argb(4294952704L)))
					)
					brushSlot = Gradients.fromStops(*pairs)
					composer.updateRememberedValue(brushSlot)
				}
				composer.end(false)
				val brush = brushSlot as Brush
				val outlineColor = (composer.consume(androidx.compose.material3.z_2.a) as x_2).q()
				composer.startReplaceableGroup(1950626455)
				// The size is applied before the optional click, so the clickable area is exactly
				// the 40-unit box.
				var sizedModifier = SizeModifiers.sized(currentModifier, 40.0f)
				// A null onClick leaves the ring non-interactive, with no click modifier at all.
				if (onClick != null) {
					composer.startReplaceableGroup(1157296644)
					val clickChanged = composer.changed(onClick)
					var clickSlot = composer.rememberedValue()
					if (clickChanged || clickSlot === empty) {
						clickSlot = ClickAction(onClick, 8)
						composer.updateRememberedValue(clickSlot)
					}
					composer.end(false)
					sizedModifier = Clickables.clickable(sizedModifier, clickSlot as Callback0)
				}
				composer.end(false)
				val keys = arrayOf<Any>(brush, ColorValue(outlineColor), ColorValue(color), isSelected)
				composer.startReplaceableGroup(-568225417)
				var keysChanged = false
				// Kotlin's infix or on Booleans evaluates both sides, so changed() is called for
				// all four keys every time. Each call uses one slot, and stopping at the first
				// true would leave the slots misaligned.
				for (index in 0 until 4) {
					keysChanged = keysChanged or composer.changed(keys[index])
				}
				var drawSlot = composer.rememberedValue()
				// The drawer is rebuilt only when the brush, the outline color, the fill color or
				// the selection changes.
				if (keysChanged || drawSlot === empty) {
					val drawer = HueRingDrawer(brush, outlineColor, color, isSelected)
					composer.updateRememberedValue(drawer)
					drawSlot = drawer
				}
				composer.end(false)
				Helpers.drawCanvas(sizedModifier, drawSlot as Callback1, composer, 0)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				// currentModifier holds the empty modifier when it was defaulted and the body ran;
				// the defaults mask is stored too.
				scope.block = HueRingRestart(color, currentModifier, isSelected, onClick, changed, defaults)
			}
		}

		// Remembers a Prefetcher tied to the prefetch state, the subcompose state and the current
		// view. Creating it is this function's whole work, since the remembered value is not read
		// back here and there is no skip test.
		@JvmStatic
		fun lazyLayoutPrefetcher(
			prefetchState: PrefetchState,
			itemContentFactory: ItemContentFactory,
			subcomposeLayoutState: SubcomposeState,
			composer: ComposerImpl,
			changed: Int
		) {
			composer.startRestartGroup(-1753123373)
			val view = composer.consume(androidx.compose.ui.platform.K_2.f) as View
			composer.startReplaceableGroup(1618982084)
			// itemContentFactory is not among the keys, so a new factory alone does not build a
			// new Prefetcher.
			val anyChanged = composer.changed(subcomposeLayoutState) or composer.changed(prefetchState) or composer.changed(view)
			val slot = composer.rememberedValue()
			if (anyChanged || slot === ComposerMarkers.empty) {
				composer.updateRememberedValue(Prefetcher(prefetchState, subcomposeLayoutState, itemContentFactory, view))
			}
			composer.end(false)
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = PrefetchRestart(prefetchState, itemContentFactory, subcomposeLayoutState, changed, 0)
			}
		}

		// Composes the library header as a full-width row built by hand. Its children are emitted
		// in this order: an animated content area switched by uiState.searchState and taking the
		// remaining width, then an item driven by onBack. This function has no skip test, so its
		// body runs on every recomposition.
		@JvmStatic
		fun libraryHeader(
			uiState: LibraryUiState,
			onLibraryEvent: Callback1,
			onBack: Callback0,
			onSearchFocus: Callback0,
			composer: ComposerImpl,
			changed: Int
		) {
			composer.startRestartGroup(136219591)
			val verticalAlignment: VerticalAlignment = Alignments.rowVertical
			val emptyModifier = ModifierRoot.empty
			val rowModifier = SizeModifiers.fillWidth(emptyModifier)
			composer.startReplaceableGroup(693286680)
			val measurePolicy: LayoutPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer)
			composer.startReplaceableGroup(-1323940314)
			// The three composition locals are read before the node exists, so they can be set on
			// it right after creation or reuse.
			val density = composer.consume(androidx.compose.ui.platform.d0_2.e) as Density
			val layoutDirection = composer.consume(androidx.compose.ui.platform.d0_2.k) as LayoutDirection
			val viewConfiguration = composer.consume(androidx.compose.ui.platform.d0_2.p) as H0_2
			val factory: NodeFactory = ComposeNodeSetters.constructor
			val materializer: ModifierMaterializer = LayoutFunctions.materializerOf(rowModifier)
			// Effects.invalidApplier is called first; the NullPointerException stops composition
			// only if that call returns.
			if (composer.applier !is Applier) {
				Effects.invalidApplier()
				throw NullPointerException()
			}
			composer.startReusableNode()
			// A new node is created only while inserting; on recomposition the existing node is
			// reused.
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			composer.reusing = false
			// The policy, density and layout direction are set on every pass, and each setter
			// takes effect on the node just created or reused.
			Effects.set(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer)
			Effects.set(ComposeNodeSetters.setDensity, density, composer)
			Effects.set(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer)
			ComposeShortcuts.composeContent(
				0, materializer,
				ComposeShortcuts.applyViewConfiguration(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer),
				composer, 2058660585
			)
			// The search area is given the row's remaining width, so the item emitted after it
			// keeps its own size.
			val searchModifier = RowScopeInstance.fillRemaining(RowScopeInstance.instance, emptyModifier)
			// The content lambda is keyed by a fixed group key and captures onSearchFocus,
			// changed, uiState and onLibraryEvent. The search state's value selects which content
			// it shows.
			AnimatedSwitchers.animatedContent(
				uiState.searchState, searchModifier, SearchSingletons.transitionSpec, null, "SearchAnimation",
				ComposableLambdas.composableLambda(composer, -1388454374, SearchBarContent(onSearchFocus, changed, uiState, onLibraryEvent)),
				composer, 221568, 8
			)
			// Of the caller's flags, only onBack's slot is shifted down to the first slot here.
			q0_2.j(
				onBack, Paddings.padding(emptyModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11), false, null, null,
				HeaderSingletons.backButtonContent, composer, ((changed shr 6) and 0xe) or 0x30030, 28
			)
			// These four ends close the node and the groups opened since the row began, innermost
			// first. Adding or removing a start above needs a matching change here.
			composer.end(false)
			composer.end(true)
			composer.end(false)
			composer.end(false)
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = IndexedRestart(uiState, onLibraryEvent, onBack, onSearchFocus, changed, 3)
			}
		}

		// Composes a column holding a timer picker and two remembered Boolean states. The primary
		// flag starts true and the secondary flag starts false. A launched effect keyed on the
		// secondary flag's value runs TimerVisibilityEffect, and the toggle and dismiss callbacks
		// change the flags.
		@JvmStatic
		fun timerSetting(
			modifier: Modifier?,
			timer: Timer,
			setTimer: Callback1,
			composer: ComposerImpl,
			changed: Int,
			defaults: Int
		) {
			composer.startRestartGroup(-577155950)
			val modifierDefault = defaults and 1
			var dirty: Int
			var currentModifier: Modifier?
			if (modifierDefault != 0) {
				dirty = changed or 6
				currentModifier = modifier
			} else if ((changed and 0xe) == 0) {
				currentModifier = modifier
				dirty = (if (composer.changed(modifier)) 4 else 2) or changed
			} else {
				currentModifier = modifier
				dirty = changed
			}
			if ((defaults and 2) != 0) {
				dirty = dirty or 0x30
			} else if ((changed and 0x70) == 0) {
				dirty = dirty or (if (composer.changed(timer)) 32 else 16)
			}
			if ((defaults and 4) != 0) {
				dirty = dirty or 0x180
			} else if ((changed and 0x380) == 0) {
				dirty = dirty or (if (composer.changedInstance(setTimer)) 256 else 128)
			}
			// Only the three argument slots are checked: 2 + 16 + 128 = 146 means the modifier,
			// the timer and setTimer are all unchanged.
			if ((dirty and 0x2db) == 146 && composer.skipping()) {
				composer.skipToGroupEnd()
			} else {
				if (modifierDefault != 0) {
					currentModifier = ModifierRoot.empty
				}
				val columnModifier = TimerModifiers.decorate(currentModifier)
				composer.startReplaceableGroup(-483455358)
				val measurePolicy: LayoutPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.columnHorizontal, composer)
				composer.startReplaceableGroup(-1323940314)
				val density = composer.consume(androidx.compose.ui.platform.d0_2.e) as Density
				val layoutDirection = composer.consume(androidx.compose.ui.platform.d0_2.k) as LayoutDirection
				val viewConfiguration = composer.consume(androidx.compose.ui.platform.d0_2.p) as H0_2
				val factory: NodeFactory = ComposeNodeSetters.constructor
				val materializer: ModifierMaterializer = LayoutFunctions.materializerOf(columnModifier)
				if (composer.applier !is Applier) {
					Effects.invalidApplier()
					throw NullPointerException()
				}
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				composer.reusing = false
				Effects.set(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer)
				Effects.set(ComposeNodeSetters.setDensity, density, composer)
				Effects.set(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer)
				ComposeShortcuts.composeContent(
					0, materializer,
					ComposeShortcuts.applyViewConfiguration(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer),
					composer, 2058660585
				)
				composer.startReplaceableGroup(-492369756)
				// Each flag has its own replaceable group, so the two remembered slots keep their
				// order across recompositions.
				var primarySlot = composer.rememberedValue()
				val empty = ComposerMarkers.empty
				val policy = RuntimeObject.structuralPolicy
				if (primarySlot === empty) {
					primarySlot = Effects.mutableStateOf(true, policy)
					composer.updateRememberedValue(primarySlot)
				}
				composer.end(false)
				val primaryFlag = primarySlot as MutableStateValue
				composer.startReplaceableGroup(-492369756)
				var secondarySlot = composer.rememberedValue()
				if (secondarySlot === empty) {
					secondarySlot = Effects.mutableStateOf(false, policy)
					composer.updateRememberedValue(secondarySlot)
				}
				composer.end(false)
				val secondaryFlag = secondarySlot as MutableStateValue
				// The secondary flag's current value is the effect's key, so every flip of that
				// flag cancels the effect and starts it again.
				val value = secondaryFlag.value as Boolean
				composer.startReplaceableGroup(511388516)
				val flagsChanged = composer.changed(secondaryFlag) or composer.changed(primaryFlag)
				var effectSlot = composer.rememberedValue()
				if (flagsChanged || effectSlot === empty) {
					effectSlot = TimerVisibilityEffect(secondaryFlag, primaryFlag, null)
					composer.updateRememberedValue(effectSlot)
				}
				composer.end(false)
				Effects.launchedEffect(effectSlot as Callback2, value, composer)
				// The flags move the timer's slot (0x70) down to the callee's first slot with shr
				// 3, and setTimer's slot (0x380) up to the fifth slot (0xe000) with shl 6.
				AssetHelpers.timerPicker(
					timer, primaryFlag.value as Boolean, TimerToggle(secondaryFlag, primaryFlag), TimerDismiss(secondaryFlag),
					setTimer, composer, ((dirty shr 3) and 0xe) or (0xe000 and (dirty shl 6))
				)
				// Closes the column node and the groups opened since the column's measure policy
				// was fetched.
				ComposeGroups.endLayout(composer, false, true, false, false)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = ModifierRestart(currentModifier, timer, setTimer, changed, defaults, 1)
			}
		}

		// Applies a status bar color for the hosting window. The view's context must be an
		// Activity itself, or the cast fails.
		@JvmStatic
		fun statusBarColor(color: Long, composer: ComposerImpl, changed: Int) {
			composer.startRestartGroup(591939223)
			// Only the color slot is checked: under mask 0xb, the value 2 means the color is
			// unchanged and bit 0 is clear.
			if (((if ((changed and 0xe) == 0) (if (composer.changedLong(color)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.skipping()) {
				composer.skipToGroupEnd()
			} else {
				val view = composer.consume(androidx.compose.ui.platform.K_2.f) as View
				val context = view.context
				val window = (context as Activity).window
				// Keyed on Unit, this effect is set up once when the composable enters and is
				// disposed when it leaves.
				Effects.disposableEffect(Unit, WindowEffect(17, window), composer)
				val colorKey = ColorValue(color)
				// Keyed on the color, so a new color cancels the running effect and starts it
				// again with the new value.
				Effects.launchedEffect(StatusBarColorEffect(view, window, color, null), colorKey, composer)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = StatusBarRestart(color, changed)
			}
		}

		// Composes a single-field text input on BasicTextFields and fills in any defaulted
		// argument. Its change flags span two words: changed covers the first ten arguments, and
		// changed1 covers the interaction source, the shape and the colors. Bits 0x1 to 0x1000 of
		// defaults mark the thirteen optional arguments in order.
		@JvmStatic
		fun searchTextField(
			value: TextFieldValue,
			onValueChange: Callback1,
			onSubmit: Callback1,
			modifier: Modifier?,
			leading: Callback2?,
			trailing: Callback2?,
			placeholder: Callback2?,
			visualTransformation: VisualTransformation?,
			singleLine: Boolean,
			maxLines: Int,
			interactionSource: InteractionSource?,
			shape: Shape?,
			colors: TextFieldColors?,
			composer: ComposerImpl,
			changed: Int,
			changed1: Int,
			defaults: Int
		) {
			// These are kept as vars because defaulting may overwrite them, and the restart block
			// receives the resolved values.
			var isSingleLine = singleLine
			var lineCount = maxLines
			composer.startRestartGroup(434287099)
			var dirty: Int
			if ((defaults and 1) != 0) {
				dirty = changed or 6
			} else if ((changed and 0xe) == 0) {
				dirty = (if (composer.changed(value)) 4 else 2) or changed
			} else {
				dirty = changed
			}
			if ((defaults and 2) != 0) {
				dirty = dirty or 0x30
			} else if ((changed and 0x70) == 0) {
				dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
			}
			if ((defaults and 4) != 0) {
				dirty = dirty or 0x180
			} else if ((changed and 0x380) == 0) {
				dirty = dirty or (if (composer.changedInstance(onSubmit)) 256 else 128)
			}
			val modifierDefault = defaults and 8
			if (modifierDefault != 0) {
				dirty = dirty or 0xc00
			} else if ((changed and 0x1c00) == 0) {
				dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
			}
			val leadingDefault = defaults and 0x10
			if (leadingDefault != 0) {
				dirty = dirty or 0x6000
			} else if ((changed and 0xe000) == 0) {
				dirty = dirty or (if (composer.changedInstance(leading)) 16384 else 8192)
			}
			val trailingDefault = defaults and 0x20
			if (trailingDefault != 0) {
				dirty = dirty or 0x30000
			} else if ((changed and 0x70000) == 0) {
				dirty = dirty or (if (composer.changedInstance(trailing)) 131072 else 65536)
			}
			val placeholderDefault = defaults and 0x40
			var currentPlaceholder: Callback2?
			if (placeholderDefault != 0) {
				dirty = dirty or 0x180000
				currentPlaceholder = placeholder
			} else {
				currentPlaceholder = placeholder
				if ((changed and 0x380000) == 0) {
					dirty = dirty or (if (composer.changedInstance(placeholder)) 1048576 else 524288)
				}
			}
			val transformationDefault = defaults and 0x80
			if (transformationDefault != 0) {
				dirty = dirty or 0xc00000
			} else if ((changed and 0x1c00000) == 0) {
				dirty = dirty or (if (composer.changed(visualTransformation)) 8388608 else 4194304)
			}
			val singleLineDefault = defaults and 0x100
			if (singleLineDefault != 0) {
				dirty = dirty or 0x6000000
			} else if ((changed and 0xe000000) == 0) {
				dirty = dirty or (if (composer.changedBoolean(isSingleLine)) 67108864 else 33554432)
			}
			val maxLinesDefault = defaults and 0x200
			if (maxLinesDefault != 0) {
				dirty = dirty or 0x30000000
			} else if ((changed and 0x70000000) == 0) {
				dirty = dirty or (if (composer.changedInt(lineCount)) 536870912 else 268435456)
			}
			val interactionDefault = 0x400 and defaults
			var changedFlags1: Int
			if (interactionDefault != 0) {
				changedFlags1 = changed1 or 6
			} else if ((changed1 and 0xe) == 0) {
				changedFlags1 = changed1 or (if (composer.changed(interactionSource)) 4 else 2)
			} else {
				changedFlags1 = changed1
			}
			if ((changed1 and 0x70) == 0) {
				// A defaulted shape is never compared and reads as unchanged (16); the colors
				// below are handled the same way.
				changedFlags1 = changedFlags1 or (if ((defaults and 0x800) == 0 && composer.changed(shape)) 32 else 16)
			}
			var dirty1 = if ((changed1 and 0x380) == 0) changedFlags1 or (if ((defaults and 0x1000) == 0 && composer.changed(colors)) 256 else 128) else changedFlags1
			val finalModifier: Modifier?
			val finalLeading: Callback2?
			val finalTrailing: Callback2?
			val finalInteractionSource: InteractionSource?
			val finalShape: Shape?
			var finalColors: TextFieldColors?
			val finalTransformation: VisualTransformation?
			if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && composer.skipping()) {
				composer.skipToGroupEnd()
				finalModifier = modifier
				finalLeading = leading
				finalTrailing = trailing
				finalInteractionSource = interactionSource
				finalShape = shape
				finalColors = colors
				finalTransformation = visualTransformation
			} else {
				composer.startDefaults()
				val empty = ComposerMarkers.empty
				val resolvedColors: TextFieldColors?
				if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
					composer.skipToGroupEnd()
					if ((0x800 and defaults) != 0) {
						dirty1 = dirty1 and 0x70.inv()
					}
					finalModifier = modifier
					finalLeading = leading
					finalTrailing = trailing
					finalTransformation = visualTransformation
					finalShape = shape
					resolvedColors = colors
					dirty1 = if ((defaults and 0x1000) != 0) dirty1 and 0x380.inv() else dirty1
					finalInteractionSource = interactionSource
				} else {
					// Without a caller value, the field gets no icons, no placeholder, an identity
					// transformation, single-line mode and a maxLines of 1.
					finalModifier = if (modifierDefault != 0) ModifierRoot.empty else modifier
					var placeholderValue: Callback2? = null
					finalLeading = if (leadingDefault != 0) null else leading
					finalTrailing = if (trailingDefault != 0) null else trailing
					if (placeholderDefault == 0) {
						placeholderValue = currentPlaceholder
					}
					finalTransformation = if (transformationDefault != 0) IdentityTransformation.instance else visualTransformation
					isSingleLine = if (singleLineDefault != 0) true else isSingleLine
					lineCount = if (maxLinesDefault != 0) 1 else lineCount
					if (interactionDefault != 0) {
						composer.startReplaceableGroup(-492369756)
						val slot = composer.rememberedValue()
						// An existing remembered source is used when present; otherwise
						// rememberInteractionSource supplies one.
						val source = if (slot === empty) ComposeGroups.rememberInteractionSource(composer) else slot
						composer.end(false)
						finalInteractionSource = source as InteractionSource
					} else {
						finalInteractionSource = interactionSource
					}
					if ((0x800 and defaults) != 0) {
						// The theme's shape replaces the argument, so that slot in dirty1 is
						// cleared instead of keeping the caller's flags.
						finalShape = (composer.consume(O0_2.a) as N0_2).e
						dirty1 = dirty1 and 0x70.inv()
					} else {
						finalShape = shape
					}
					if ((defaults and 0x1000) != 0) {
						val colorLocal = androidx.compose.material3.z_2.a
						val container1 = ThemeColors.containerColor(composer.consume(colorLocal) as x_2, composer)
						val container2 = ThemeColors.containerColor(composer.consume(colorLocal) as x_2, composer)
						val transparent = ColorValue.Transparent
						// The default colors use the theme's container color twice and transparent
						// for the other two color arguments.
						resolvedColors = TextFieldDefaults.colors(container1, container2, transparent, transparent, composer, 2147477455)
						dirty1 = dirty1 and 0x380.inv()
					} else {
						resolvedColors = colors
					}
					currentPlaceholder = placeholderValue
				}
				composer.endDefaults()
				val colorLocal = androidx.compose.material3.z_2.a
				val textColor = (composer.consume(colorLocal) as x_2).m()
				// The text style comes from the theme's typography merged with the theme's text
				// color.
				val textStyle = (composer.consume(N1_2.a) as M1_2).j.c(TextStyle(textColor, 0L, null, null, null, 0L, null, null, 0L, null, 4194302))
				val indicatorThickness = 0.0f
				val indicatorModifier = ComposedModifiers.composed(
					finalModifier, o_2.v0,
					IndicatorLineModifier(true, false, finalInteractionSource, resolvedColors, indicatorThickness, indicatorThickness)
				)
				val cursorBrush = SolidColor((composer.consume(colorLocal) as x_2).s())
				val keyboardOptions = KeyboardOptions(3, 7)
				composer.startReplaceableGroup(511388516)
				// The IME handler is rebuilt whenever onSubmit or the current value changes, so
				// submitting always sees the latest text.
				val handlerChanged = composer.changed(onSubmit) or composer.changed(value)
				var handlerSlot = composer.rememberedValue()
				if (handlerChanged || handlerSlot === empty) {
					handlerSlot = ValueChangeHandler(onSubmit, value)
					composer.updateRememberedValue(handlerSlot)
				}
				composer.end(false)
				val onImeAction = handlerSlot as Callback1
				val keyboardActions = KeyboardActions(47, onImeAction)
				finalColors = resolvedColors
				// The decoration receives both dirty masks, so it can pass the change state on to
				// the icons, the placeholder and the colors.
				val decoration = TextFieldDecoration(
					value, isSingleLine, finalTransformation, finalInteractionSource, finalLeading, finalTrailing,
					currentPlaceholder, finalShape, finalColors, dirty, dirty1
				)
				// Value, onValueChange, singleLine and maxLines keep their slot positions in the
				// callee. The transformation's slot moves down by 18 bits into the second word's
				// 0x70, and the interaction source's slot in dirty1 moves up by 9 bits into
				// 0x1c00.
				BasicTextFields.basicTextField(
					value, onValueChange, indicatorModifier, true, false, textStyle, keyboardOptions, keyboardActions,
					isSingleLine, lineCount, 0, finalTransformation, null, finalInteractionSource, cursorBrush,
					ComposableLambdas.composableLambda(composer, -1453459663, decoration), composer,
					0x186c00 or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0xe000000) or (dirty and 0x70000000),
					((dirty shr 18) and 0x70) or 0x30000 or ((dirty1 shl 9) and 0x1c00), 5120
				)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				// The restart block stores the resolved values next to the original changed words
				// and the defaults mask.
				scope.block = TextFieldRestart(
					value, onValueChange, onSubmit, finalModifier, finalLeading, finalTrailing, currentPlaceholder,
					finalTransformation, isSingleLine, lineCount, finalInteractionSource, finalShape, finalColors,
					changed, changed1, defaults
				)
			}
		}

		// Applies a tint list, and optionally a tint mode, to the button's drawable. A stateful
		// list is reduced to the one color for the merged layout and button state, while a
		// non-stateful or null list is set as it is.
		@JvmStatic
		fun applyIconTint(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?, mode: PorterDuff.Mode?) {
			var drawable: Drawable? = button.drawable
			if (drawable != null) {
				// Mutated before tinting, so the change stays on this button's drawable instead of
				// spreading to drawables from the same resource.
				drawable = drawable.mutate()
				if (list != null && list.isStateful) {
					val layoutState = layout.getDrawableState()
					val drawableState = button.getDrawableState()
					val mergedState = Arrays.copyOf(layoutState, layoutState.size + drawableState.size)
					System.arraycopy(drawableState, 0, mergedState, layoutState.size, drawableState.size)
					DrawableTint.setTintList(drawable, ColorStateList.valueOf(list.getColorForState(mergedState, list.defaultColor)))
				} else {
					DrawableTint.setTintList(drawable, list)
				}
				// A null mode leaves the drawable's current tint mode in place.
				if (mode != null) {
					DrawableTint.setTintMode(drawable, mode)
				}
			}
			// The drawable is reassigned only when mutate() returned a different instance. With no
			// drawable at all, both sides are null and nothing is set.
			if (button.drawable !== drawable) {
				button.setImageDrawable(drawable)
			}
		}

		// Builds the message for a position index that fell outside the range 0 to size inclusive.
		// A negative index is reported first. A negative size throws IllegalArgumentException
		// instead of returning a message.
		@JvmStatic
		fun badPositionIndex(index: Int, size: Int, desc: String): String {
			if (index < 0) {
				return Helpers.lenientFormat("%s (%s) must not be negative", desc, index)
			}
			if (size < 0) {
				throw IllegalArgumentException(CommonUtils.concat(size, "negative size: "))
			}
			// Reached only for an index that is not negative and a size that is not negative,
			// which callers pass only when the index is above the size, such as index 7 with size
			// 5.
			return Helpers.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
		}

		// The template is formatted only on failure, so a passing check does no string work.
		@JvmStatic
		fun checkArgument(value: Long, template: String, expression: Boolean) {
			if (!expression) {
				throw IllegalArgumentException(Helpers.lenientFormat(template, value))
			}
		}

		@JvmStatic
		fun checkArgument(expression: Boolean) {
			if (!expression) {
				throw IllegalArgumentException()
			}
		}

		// Accepts an element index in the range 0 to size - 1. Example: index 5 with size 5 fails
		// with the "must be less than size" message, while index 4 passes.
		@JvmStatic
		fun checkElementIndex(index: Int, size: Int) {
			if (index >= 0 && index < size) {
				return
			}
			val message: String
			// A negative index is reported before the size is looked at; with an index that is not
			// negative, a negative size becomes an IllegalArgumentException.
			if (index >= 0) {
				if (size < 0) {
					val negative = CommonUtils.concat(size, "negative size: ")
					throw IllegalArgumentException(negative)
				}
				message = Helpers.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
			} else {
				message = Helpers.lenientFormat("%s (%s) must not be negative", "index", index)
			}
			throw IndexOutOfBoundsException(message)
		}

		@JvmStatic
		fun checkNotNull(reference: Any?, message: String) {
			if (reference == null) {
				throw NullPointerException(message)
			}
		}

		// Unlike checkElementIndex, index == size passes, since a position may point just past the
		// last element.
		@JvmStatic
		fun checkPositionIndex(index: Int, size: Int) {
			if (index < 0 || index > size) {
				throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
			}
		}

		// Checks a range from start to end inside size, with both ends inclusive of size. The
		// message names the first problem found: a bad start, then a bad end, then end below
		// start. Example: (3, 2, 5) reports end below start, and (2, 9, 5) reports the end index.
		@JvmStatic
		fun checkPositionIndexes(start: Int, end: Int, size: Int) {
			if (start < 0 || end < start || end > size) {
				throw IndexOutOfBoundsException(
					if (start >= 0 && start <= size)
						if (end >= 0 && end <= size)
							Helpers.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
						else badPositionIndex(end, size, "end index")
					else badPositionIndex(start, size, "start index")
				)
			}
		}

		@JvmStatic
		fun checkState(message: String, expression: Boolean) {
			if (!expression) {
				throw IllegalStateException(message)
			}
		}

		// Maps a stored index to a ScaleType. Index 4, negative indexes and any index above 6 all
		// fall to CENTER, and no index gives MATRIX.
		@JvmStatic
		fun scaleTypeFromIndex(index: Int): ImageView.ScaleType {
			return when (index) {
				0 -> ImageView.ScaleType.FIT_XY
				1 -> ImageView.ScaleType.FIT_START
				2 -> ImageView.ScaleType.FIT_CENTER
				3 -> ImageView.ScaleType.FIT_END
				5 -> ImageView.ScaleType.CENTER_CROP
				6 -> ImageView.ScaleType.CENTER_INSIDE
				else -> ImageView.ScaleType.CENTER
			}
		}

		// Remembers one DeferredAnimation per transition, with a cleanup effect keyed on it. While
		// the transition is seeking, it also pushes the current segment's start and end values
		// into the animation that is running.
		@JvmStatic
		fun rememberTransitionValue(
			transition: MutableTransitionState,
			typeConverter: VectorConverter,
			label: String?,
			composer: ComposerImpl
		): DeferredAnimation {
			composer.startReplaceableGroup(-1714122528)
			composer.startReplaceableGroup(1157296644)
			val changed = composer.changed(transition)
			var nextSlot = composer.rememberedValue()
			// Only a new transition instance replaces the animation; a changed converter or label
			// alone does not.
			if (changed || nextSlot === ComposerMarkers.empty) {
				nextSlot = DeferredAnimation(transition, typeConverter, label)
				composer.updateRememberedValue(nextSlot)
			}
			composer.end(false)
			val animatedValue = nextSlot as DeferredAnimation
			Effects.disposableEffect(animatedValue, TransitionCleanup(transition, 20, animatedValue), composer)

			// While seeking, push the segment's start and end values into the running animation.
			if (transition.isSeeking()) {
				// Null data means no animation has been set up for this value yet, so there is
				// nothing to update.
				val pendingData = animatedValue.data.value as DeferredAnimationData?
				if (pendingData != null) {
					val targetValueByState = pendingData.targetValueByState
					val owningTransition = animatedValue.transition
					// Both ends are found by mapping the segment's initial and target states
					// through the same targetValueByState function, and the spec is chosen for
					// that same segment.
					val initialValue = targetValueByState.invoke(owningTransition.segment().initialState)
					val targetValue = pendingData.targetValueByState.invoke(owningTransition.segment().targetState)
					val spec = pendingData.transitionSpec.invoke(owningTransition.segment()) as AnimationSpec
					pendingData.animation.updateInitialAndTargetValue(initialValue, targetValue, spec)
				}
			}

			composer.end(false)
			return animatedValue
		}

		// Remembers a TransitionAnimationState per transition and keeps its target up to date on
		// every composition, with a cleanup effect keyed on the transition and the state.
		@JvmStatic
		fun rememberAnimatedValue(
			transition: MutableTransitionState,
			initialValue: Any?,
			targetValue: Any?,
			animationSpec: AnimationSpec,
			typeConverter: VectorConverter,
			label: String,
			composer: ComposerImpl
		): TransitionAnimationState {
			composer.startReplaceableGroup(-304821198)
			composer.startReplaceableGroup(1157296644)
			val changed = composer.changed(transition)
			var nextSlot = composer.rememberedValue()
			val empty = ComposerMarkers.empty
			if (changed || nextSlot === empty) {
				// The vector passed in is a copy of the converted targetValue, so the state does
				// not hold the exact instance the converter returned.
				nextSlot = TransitionAnimationState(
					transition,
					initialValue,
					VectorCopies.copy(typeConverter.convertToVector.invoke(targetValue) as AnimationVector),
					typeConverter,
					label
				)
				composer.updateRememberedValue(nextSlot)
			}
			composer.end(false)

			val animationState = nextSlot as TransitionAnimationState
			// While seeking, both ends are replaced; otherwise only the target moves, and the
			// animation continues from where it currently is.
			if (transition.isSeeking()) {
				animationState.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
			} else {
				animationState.updateTargetValue(targetValue, animationSpec)
			}

			composer.startReplaceableGroup(511388516)
			// Both changed() calls always run, because infix or on Booleans does not
			// short-circuit, which keeps the slot sequence stable.
			val anyChanged = composer.changed(transition) or composer.changed(animationState)
			var nextSlot2 = composer.rememberedValue()
			if (anyChanged || nextSlot2 === empty) {
				nextSlot2 = TransitionCleanup(transition, 21, animationState)
				composer.updateRememberedValue(nextSlot2)
			}
			composer.end(false)
			Effects.disposableEffect(animationState, nextSlot2 as Callback1, composer)
			composer.end(false)
			return animationState
		}

		// Picks a text style field by the overlay style's ordinal. Ordinals 0 to 14 each map to
		// one field; for example, ordinal 3 gives typography.a. Any other ordinal throws
		// NoWhenBranchMatchedException.
		@JvmStatic
		fun getTypographyStyle(typography: M1_2, style: OverlayStyle): TextStyle {
			return when (style.ordinal) {
				0 -> typography.j
				1 -> typography.k
				2 -> typography.l
				3 -> typography.a
				4 -> typography.b
				5 -> typography.c
				6 -> typography.d
				7 -> typography.e
				8 -> typography.f
				9 -> typography.m
				10 -> typography.n
				11 -> typography.o
				12 -> typography.g
				13 -> typography.h
				14 -> typography.i
				else -> throw NoWhenBranchMatchedException()
			}
		}

		// Builds the 24 by 24 add-audio icon on first read and caches it. It is made of three
		// paths with one shared fill value.
		@JvmStatic
		val addAudioIcon: VectorImage
			get() {
				// A non-null cache returns the same instance on every later read.
				val imageVectorBuilder = addAudioIconCache
				if (imageVectorBuilder != null) {
					return imageVectorBuilder
				}

				val img = ImageVectorBuilder("Addaudio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
				val fill = SolidColor(ColorBuilders.argb(4282795599L))
				// The first path is a note head at the bottom left, about x 2 to 9 and y 15 to 22,
				// with its stem rising to y 6.
				val pathBuilder = ComposeShortcuts.newPath(12.0004f, 4.9283f)
				pathBuilder.curveTo(12.0001f, 4.9522f, 12.0f, 4.9761f, 12.0f, 5.0f)
				pathBuilder.curveTo(12.0f, 6.0086f, 12.2133f, 6.9673f, 12.5973f, 7.8336f)
				pathBuilder.lineTo(9.0f, 8.5998f)
				pathBuilder.verticalLineTo(18.4998f)
				pathBuilder.curveTo(9.0f, 19.4281f, 8.6313f, 20.3183f, 7.9749f, 20.9747f)
				pathBuilder.curveTo(7.3185f, 21.6311f, 6.4283f, 21.9998f, 5.5f, 21.9998f)
				pathBuilder.curveTo(4.5717f, 21.9998f, 3.6815f, 21.6311f, 3.0251f, 20.9747f)
				pathBuilder.curveTo(2.3688f, 20.3183f, 2.0f, 19.4281f, 2.0f, 18.4998f)
				pathBuilder.curveTo(2.0f, 17.5716f, 2.3688f, 16.6813f, 3.0251f, 16.025f)
				pathBuilder.curveTo(3.6815f, 15.3686f, 4.5717f, 14.9998f, 5.5f, 14.9998f)
				pathBuilder.curveTo(6.04f, 14.9998f, 6.55f, 15.1198f, 7.0f, 15.3398f)
				pathBuilder.verticalLineTo(5.9998f)
				pathBuilder.lineTo(12.0004f, 4.9283f)
				pathBuilder.close()
				ImageVectorBuilder.addPath(img, pathBuilder.nodes, 0, fill, 0.0f, 0, 4.0f)
				val fill2 = SolidColor(ColorBuilders.argb(4282795599L))
				// The second path draws a second note head, about x 14 to 21 and y 13 to 20, with
				// its right edge rising to y 11.71.
				val pathBuilder2 = ComposeShortcuts.newPath(21.0f, 11.7101f)
				pathBuilder2.curveTo(20.3663f, 11.8987f, 19.695f, 12.0f, 19.0f, 12.0f)
				pathBuilder2.verticalLineTo(13.3398f)
				pathBuilder2.curveTo(18.55f, 13.1198f, 18.04f, 12.9998f, 17.5f, 12.9998f)
				pathBuilder2.curveTo(16.5717f, 12.9998f, 15.6815f, 13.3686f, 15.0251f, 14.025f)
				pathBuilder2.curveTo(14.3687f, 14.6813f, 14.0f, 15.5716f, 14.0f, 16.4998f)
				pathBuilder2.curveTo(14.0f, 17.4281f, 14.3687f, 18.3183f, 15.0251f, 18.9747f)
				pathBuilder2.curveTo(15.6815f, 19.6311f, 16.5717f, 19.9998f, 17.5f, 19.9998f)
				pathBuilder2.curveTo(18.4283f, 19.9998f, 19.3185f, 19.6311f, 19.9749f, 18.9747f)
				pathBuilder2.curveTo(20.6313f, 18.3183f, 21.0f, 17.4281f, 21.0f, 16.4998f)
				pathBuilder2.verticalLineTo(11.7101f)
				pathBuilder2.close()
				ImageVectorBuilder.addPath(img, pathBuilder2.nodes, 0, fill2, 0.0f, 0, 4.0f)
				val fill3 = SolidColor(ColorBuilders.argb(4282795599L))
				// The third path holds two subpaths: a closed circle of radius 5 centered at (19,
				// 5), then an inner closed shape that starts at (18.5, 4.5).
				val pathBuilder3 = ComposeShortcuts.newPath(19.0f, 0.0f)
				pathBuilder3.curveTo(16.2386f, 0.0f, 14.0f, 2.2386f, 14.0f, 5.0f)
				pathBuilder3.curveTo(14.0f, 7.7614f, 16.2386f, 10.0f, 19.0f, 10.0f)
				pathBuilder3.curveTo(21.7614f, 10.0f, 24.0f, 7.7614f, 24.0f, 5.0f)
				pathBuilder3.curveTo(24.0f, 2.2386f, 21.7614f, 0.0f, 19.0f, 0.0f)
				pathBuilder3.close()
				pathBuilder3.moveTo(18.5f, 4.5f)
				pathBuilder3.verticalLineTo(2.0f)
				pathBuilder3.horizontalLineTo(19.5f)
				CommonUtils.verticalHorizontalSteps(pathBuilder3, 4.5f, 22.0f, 5.5f, 19.5f)
				CommonUtils.verticalHorizontalSteps(pathBuilder3, 8.0f, 18.5f, 5.5f, 16.0f)
				pathBuilder3.verticalLineTo(4.5f)
				pathBuilder3.horizontalLineTo(18.5f)
				pathBuilder3.close()
				ImageVectorBuilder.addPath(img, pathBuilder3.nodes, 1, fill3, 0.0f, 0, 4.0f)
				val builtVector = img.build()
				// The icon is stored before it is returned, so the path building runs only on the
				// first read while the cache stays set.
				addAudioIconCache = builtVector
				return builtVector
			}

		// Builds the 24 by 24 delete icon on first read and caches it. Four closed subpaths share
		// one path: the outline from x 4 to 20, an inner rectangle from x 7 to 17 and y 6 to 19,
		// and two bars 2 wide at x 9 to 11 and 13 to 15 that run from y 8 to 17.
		@JvmStatic
		val deleteIcon: VectorImage
			get() {
				val imageVectorBuilder = deleteIconCache
				if (imageVectorBuilder != null) {
					return imageVectorBuilder
				}

				val img = ImageVectorBuilder("Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
				val fill = SolidColor(ColorBuilders.argb(4282991951L))
				val pathBuilder = ComposeShortcuts.beginDeleteOutline(15.0f, 3.0f, 4.0f, 20.0f, 6.0f)
				pathBuilder.horizontalLineTo(19.0f)
				pathBuilder.verticalLineTo(19.0f)
				// The bottom corners are rounded with a radius of 2 by curves from (19, 19) to
				// (17, 21) and from (7, 21) to (5, 19).
				pathBuilder.curveTo(19.0f, 20.1f, 18.1f, 21.0f, 17.0f, 21.0f)
				pathBuilder.horizontalLineTo(7.0f)
				pathBuilder.curveTo(5.9f, 21.0f, 5.0f, 20.1f, 5.0f, 19.0f)
				CommonUtils.verticalHorizontalSteps(pathBuilder, 6.0f, 4.0f, 4.0f, 9.0f)
				pathBuilder.verticalLineTo(3.0f)
				pathBuilder.horizontalLineTo(15.0f)
				pathBuilder.close()
				pathBuilder.moveTo(7.0f, 19.0f)
				pathBuilder.horizontalLineTo(17.0f)
				pathBuilder.verticalLineTo(6.0f)
				pathBuilder.horizontalLineTo(7.0f)
				pathBuilder.verticalLineTo(19.0f)
				pathBuilder.close()
				pathBuilder.moveTo(9.0f, 8.0f)
				pathBuilder.horizontalLineTo(11.0f)
				pathBuilder.verticalLineTo(17.0f)
				pathBuilder.horizontalLineTo(9.0f)
				pathBuilder.verticalLineTo(8.0f)
				pathBuilder.close()
				pathBuilder.moveTo(15.0f, 8.0f)
				pathBuilder.horizontalLineTo(13.0f)
				pathBuilder.verticalLineTo(17.0f)
				pathBuilder.horizontalLineTo(15.0f)
				pathBuilder.verticalLineTo(8.0f)
				pathBuilder.close()
				ImageVectorBuilder.addPath(img, pathBuilder.nodes, 1, fill, 0.0f, 0, 4.0f)
				val builtVector = img.build()
				deleteIconCache = builtVector
				return builtVector
			}

		// Builds the 24 by 24 redo icon on first read and caches it. It is one closed path made of
		// an arc on the left and an arrow whose tip is at (20, 9).
		@JvmStatic
		val redoIcon: VectorImage
			get() {
				val imageVectorBuilder = redoIconCache
				if (imageVectorBuilder != null) {
					return imageVectorBuilder
				}

				val img = ImageVectorBuilder("Redo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
				val fill = SolidColor(ColorBuilders.argb(4282991951L))
				val pathBuilder = ComposeShortcuts.newPath(9.9f, 19.0f)
				pathBuilder.curveTo(8.2833f, 19.0f, 6.896f, 18.475f, 5.738f, 17.425f)
				pathBuilder.curveTo(4.5793f, 16.375f, 4.0f, 15.0667f, 4.0f, 13.5f)
				pathBuilder.curveTo(4.0f, 11.9333f, 4.5793f, 10.625f, 5.738f, 9.575f)
				pathBuilder.curveTo(6.896f, 8.525f, 8.2833f, 8.0f, 9.9f, 8.0f)
				// The arrow head runs from (16.2, 8) to (13.6, 5.4), (15, 4), the tip at (20, 9),
				// back to (15, 14) and (13.6, 12.6), and ends at (16.2, 10).
				pathBuilder.horizontalLineTo(16.2f)
				pathBuilder.lineTo(13.6f, 5.4f)
				pathBuilder.lineTo(15.0f, 4.0f)
				pathBuilder.lineTo(20.0f, 9.0f)
				pathBuilder.lineTo(15.0f, 14.0f)
				pathBuilder.lineTo(13.6f, 12.6f)
				pathBuilder.lineTo(16.2f, 10.0f)
				pathBuilder.horizontalLineTo(9.9f)
				pathBuilder.curveTo(8.85f, 10.0f, 7.9377f, 10.3333f, 7.163f, 11.0f)
				pathBuilder.curveTo(6.3877f, 11.6667f, 6.0f, 12.5f, 6.0f, 13.5f)
				pathBuilder.curveTo(6.0f, 14.5f, 6.3877f, 15.3333f, 7.163f, 16.0f)
				pathBuilder.curveTo(7.9377f, 16.6667f, 8.85f, 17.0f, 9.9f, 17.0f)
				pathBuilder.horizontalLineTo(17.0f)
				pathBuilder.verticalLineTo(19.0f)
				pathBuilder.horizontalLineTo(9.9f)
				pathBuilder.close()
				ImageVectorBuilder.addPath(img, pathBuilder.nodes, 0, fill, 0.0f, 0, 4.0f)
				val builtVector = img.build()
				redoIconCache = builtVector
				return builtVector
			}

		// Builds the undo icon as the mirror image of redo about x = 12: each x becomes 24 - x.
		// Example: redo's start at 9.9 becomes 14.1 here, and its tip at x 20 becomes x 4.
		@JvmStatic
		val undoIcon: VectorImage
			get() {
				val imageVectorBuilder = undoIconCache
				if (imageVectorBuilder != null) {
					return imageVectorBuilder
				}

				val img = ImageVectorBuilder("Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
				val fill = SolidColor(ColorBuilders.argb(4282991951L))
				val pathBuilder = ComposeShortcuts.beginUndoOutline(14.1f, 19.0f, 7.0f, 17.0f, 14.1f)
				pathBuilder.curveTo(15.15f, 17.0f, 16.0623f, 16.6667f, 16.837f, 16.0f)
				pathBuilder.curveTo(17.6123f, 15.3333f, 18.0f, 14.5f, 18.0f, 13.5f)
				pathBuilder.curveTo(18.0f, 12.5f, 17.6123f, 11.6667f, 16.837f, 11.0f)
				pathBuilder.curveTo(16.0623f, 10.3333f, 15.15f, 10.0f, 14.1f, 10.0f)
				pathBuilder.horizontalLineTo(7.8f)
				pathBuilder.lineTo(10.4f, 12.6f)
				pathBuilder.lineTo(9.0f, 14.0f)
				pathBuilder.lineTo(4.0f, 9.0f)
				pathBuilder.lineTo(9.0f, 4.0f)
				pathBuilder.lineTo(10.4f, 5.4f)
				pathBuilder.lineTo(7.8f, 8.0f)
				pathBuilder.horizontalLineTo(14.1f)
				pathBuilder.curveTo(15.7167f, 8.0f, 17.1043f, 8.525f, 18.263f, 9.575f)
				pathBuilder.curveTo(19.421f, 10.625f, 20.0f, 11.9333f, 20.0f, 13.5f)
				pathBuilder.curveTo(20.0f, 15.0667f, 19.421f, 16.375f, 18.263f, 17.425f)
				pathBuilder.curveTo(17.1043f, 18.475f, 15.7167f, 19.0f, 14.1f, 19.0f)
				pathBuilder.close()
				ImageVectorBuilder.addPath(img, pathBuilder.nodes, 0, fill, 0.0f, 0, 4.0f)
				val builtVector = img.build()
				undoIconCache = builtVector
				return builtVector
			}

	}
}
