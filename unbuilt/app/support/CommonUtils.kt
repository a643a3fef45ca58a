/*
 * Collects unrelated static helpers in the companion of an abstract class whose constructor only
 * checks and prepares the engine it receives. Two helpers work on header lists read by index:
 * parseVaryHeaders, and combineHeaders, which relies on isEndToEndHeader to keep connection-level
 * names from the network side out of the merge. File helpers map a content Uri into memory, copy a
 * raw resource to a file through copyStreamToFile, and reserve temporary font files, while
 * TextView helpers adjust baseline padding and build text layout parameters. The composables share
 * one pattern: open a group, work out changed flags, skip or draw, then register a restart lambda
 * that takes the same arguments. Icon builders fill public nullable companion fields on their
 * first call and return that same instance afterwards, and collectFocusTargets calls
 * findFocusTarget on each child it visits.
 */
package app.support

import A1.n_2

import B7.Q_2
import B7.S_2

import D0.E_2
import D0.N_2

import F5.e_2

import H0.d_2

import L.L_2

import L0.c

import L8.w_2

import M1.p_2
import M1.q_2
import M1.t
import M1.u_2

import M3.f

import N0.g_2

import R0.h_2

import S0.f0_2

import S6.l_2

import U7.o_2

import W5.D_2
import W5.x_2

import W7.i_2

import Z.Z_2

import Z8.A_2

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.StrictMode
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.platform.H0_2
import androidx.compose.ui.platform.K_2
import androidx.compose.ui.platform.d0_2
import androidx.lifecycle.X_2
import androidx.lifecycle.c0_2

import c0.C_2

import c2.b_2

import com.google.android.gms.internal.measurement.I1_2

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.TreeSet

import n0.O_2
import n0.Y_2
import n0.r_2
import n0.s_2
import n0.u0_2

import app.ui.util2.v0_2

import v0.m_2

import app.asset.B_2

/**
 * Every subclass runs the engine checks at construction, so an instance exists only for an engine
 * whose f() reported true right after i() ran.
 */
public abstract class CommonUtils(engine: B_2) {

  init {
    engine.i()
    // engine.i() has already run when this check fails, so a failed construction still leaves that
    // side effect; the failure is an IllegalArgumentException carrying the start() message.
    require(engine.f()) {
        "Cannot call any of the bind methods before calling start()."
    }
    val interceptor = engine.r
    // n() is called only when the engine's r is set; with a null r the constructor does nothing
    // more.
    if (interceptor != null) {
      engine.n()
    }
  }

  public abstract fun execute()

  public companion object {
    @JvmField public var cachedIconE: d_2? = null

    // The key comes from the URL's h value passed to e_2.r, then to c with the algorithm name
    // "MD5", then to e, so URLs with equal h values give equal keys.
    @JvmStatic
    public fun urlToCacheKey(url: w_2): String =
        e_2.r(url.h).c("MD5").e()

    /**
       * null return means some error accessing parcelFileDescriptor
       */
    @JvmStatic
    public fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
      val contentResolver: ContentResolver = context.contentResolver
      try {
        // The descriptor is opened read-only with mode "r"; a null result from n_2.a returns null
        // before any stream is created.
        val parcelFileDescriptor: ParcelFileDescriptor = n_2.a(contentResolver, uri,
            "r", null) ?: return null

        // The nested use blocks close the stream first and then the descriptor, on normal return,
        // on the early return inside, and when an exception is thrown.
        parcelFileDescriptor.use {
          FileInputStream(it.fileDescriptor).use { inputStream ->
              val channel: FileChannel = inputStream.channel
              val startOffset = 0L
              // The whole channel is mapped, from offset 0 to its size, so a 4096-byte file yields
              // a 4096-byte buffer.
              val declaredLength: Long = channel.size()
              // A MappedByteBuffer stays valid after its channel and descriptor are closed, so
              // returning it from inside the use blocks is allowed.
              return channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
          }

        }
      } catch (e: IOException) {
          // Only IOException is turned into null; any other exception from the resolver or from
          // mapping reaches the caller.
          return null
      }
    }

    @JvmStatic
    public fun newCallbackHolder(action: j6.a_2): h_2 =
        h_2(action)

    // Accepts only a value in 0..Int.MAX_VALUE with nothing after it: if f() gives 42 and L gives
    // "x", the thrown message reads expected an int but was "42x"; a NumberFormatException from
    // either read comes back as an IOException with the same message.
    @JvmStatic
    public fun readStrictInt(source: A_2): Int {
      try {
        val result: Long = source.f()
        val rest: String = source.L(Long.MAX_VALUE)
        // A negative value, a value above Int.MAX_VALUE such as 2147483648, or any leftover text
        // are all rejected here before the narrowing toInt call.
        if (result < 0 || result > Integer.MAX_VALUE || !rest.isEmpty()) {
            throw IOException("expected an int but was \"" + result + rest + "\"")
        }

        return result.toInt()
      } catch (e: NumberFormatException) {
          throw IOException(e.message)
      }
    }

    // Remembers one S_2(0, 0, 0) for this call site and hands it, with an empty inputs array and
    // the saver Q_2.t, to Y7.m_2.D, whose result is returned as Q_2.
    @JvmStatic
    public fun rememberViewportState(composer: r_2): Q_2 {
      composer.V(241135852)
      val inputs = arrayOf<Any?>()
      val saver: m_2 = Q_2.t
      val firstKey: Int = 0
      val secondKey: Int = 0
      composer.V(511388516)
      // Both keys are the constant 0, so the stored S_2 is rebuilt only when composer.e reports a
      // change for them or the slot read by A() still holds n0.h_2.a.
      val changed = composer.e(firstKey) or composer.e(secondKey)
      var init: Any? = composer.A()
      if (changed || init === n0.h_2.a) {
        init = S_2(0, 0, 0)
        composer.h0(init)
      }
      composer.q(false)
      val state = Y7.m_2.D(inputs, saver, init as j6.a_2?, composer, 4) as Q_2
      composer.q(false)
      return state
    }

    // Sets the distance from the top of the view to the first baseline; API 28 and up hand it to
    // t.c, older versions adjust top padding themselves after c.s has seen the value.
    @JvmStatic
    public fun setFirstBaselineToTopHeight(textView: TextView, firstBaselineToTopHeight: Int) {
      c.s(firstBaselineToTopHeight)
      if (Build.VERSION.SDK_INT >= 28) {
        t.c(textView, firstBaselineToTopHeight)
      } else {
        val fontMetricsInt: Paint.FontMetricsInt = textView.paint.fontMetricsInt
        // p_2.a(textView) selects the metrics' top over ascent; both are negative offsets above
        // the baseline in Android font metrics.
        val paddingTopForFontPadding: Int =
            if (p_2.a(textView)) fontMetricsInt.top else fontMetricsInt.ascent
        // Top padding becomes the requested height plus the negative offset: with 40 requested and
        // ascent -30 the padding is 10; a request of 30 or less leaves padding untouched, since it
        // would be zero or negative.
        if (firstBaselineToTopHeight > Math.abs(paddingTopForFontPadding)) {
            textView.setPadding(
                    textView.paddingLeft,
                    firstBaselineToTopHeight + paddingTopForFontPadding,
                    textView.paddingRight,
                    textView.paddingBottom
            )
        }

      }
    }

    @JvmStatic
    public fun setLastBaselineToBottomHeight(textView: TextView, lastBaselineToBottomHeight: Int) {
      // Sets the distance from the last baseline to the bottom edge, on all API levels, by
      // rewriting only the bottom padding.
      c.s(lastBaselineToBottomHeight)
      val fontMetricsInt: Paint.FontMetricsInt = textView.paint.fontMetricsInt
      val paddingDescentForFontPadding: Int =
          if (p_2.a(textView)) fontMetricsInt.bottom else fontMetricsInt.descent
      // Descent and bottom are positive offsets below the baseline: with 20 requested and descent
      // 6 the bottom padding becomes 14; a request of 6 or less changes nothing.
      if (lastBaselineToBottomHeight > Math.abs(paddingDescentForFontPadding)) {
          textView.setPadding(
                  textView.paddingLeft,
                  textView.paddingTop,
                  textView.paddingRight,
                  lastBaselineToBottomHeight - paddingDescentForFontPadding
          )
      }

    }

    @JvmStatic
    public fun packHsvColor(color: l_2): Long {
      val hue: Float = color.a
      // A full turn is stored as an integer zero
      val huePrime: Number = if (hue == 360.0f) 0 else hue
      return n4.a_2.M(f(huePrime, color.b, color.c, color.d))
    }

    // Hands the receiver's MotionEvent to action.d with its coordinates shifted by minus offset
    // and, when isClippedToBounds is set, with the action turned into ACTION_CANCEL.
    @JvmStatic
    public fun dispatchPointerEvent(
      eventReceiver: g_2,
      offset: Long,
      action: j6.c,
      isClippedToBounds: Boolean
    ) {
      val pointerInput: L_2? = eventReceiver.b
      // The MotionEvent is reached through pointerInput.Z cast to I1_2 and its own Z; a missing
      // pointer input or event fails the requireNotNull below with an IllegalArgumentException.
      val motionEvent: MotionEvent? =
          if (pointerInput != null) (pointerInput.Z as I1_2).Z as MotionEvent? else null
      requireNotNull(motionEvent) { "The PointerEvent receiver cannot have a null MotionEvent." }
      // The original action is saved because the same MotionEvent object is changed in place and
      // must look unmodified to later readers.
      val actionBefore: Int = motionEvent.action
      if (isClippedToBounds) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
      }
      // The shift uses the parts of offset read by C0.c.e and C0.c.f; the exact opposite shift
      // after action.d moves the event back to where it was.
      motionEvent.offsetLocation(-C0.c.e(offset), -C0.c.f(offset))
      action.d(motionEvent)
      motionEvent.offsetLocation(C0.c.e(offset), C0.c.f(offset))
      motionEvent.action = actionBefore
    }

    // Undoes wrapActionModeCallback: on API 26 and up a u_2 wrapper yields its inner callback a,
    // and any other callback, or null, comes back unchanged.
    @JvmStatic
    public fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
        var actualCallback: ActionMode.Callback? = callback
        if (callback is u_2 && Build.VERSION.SDK_INT >= 26) {
            actualCallback = callback.a
        }

        return actualCallback
    }

    // Gathers every field named by Vary entries, matched without regard to case, into a
    // case-insensitive sorted set: Vary values "Accept-Encoding, User-Agent" and "accept-encoding"
    // give the two names Accept-Encoding and User-Agent.
    @JvmStatic
    public fun parseVaryHeaders(cachedVary: L8.u_2): Set<String> {
        var result: MutableSet<String>? = null
        val size = cachedVary.size()
        for (i in 0..<size) {
            if ("Vary".equals(cachedVary.e(i), ignoreCase = true)) {
                val value: String = cachedVary.h(i)
                // The set is created only on the first Vary entry, so a list without Vary
                // allocates nothing and returns x_2.X.
                if (result == null) {
                    result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                }

                // Each comma-separated part is trimmed before adding, so "a, b" gives a and b, and
                // a trailing comma as in "a," adds an empty string.
                for (varyField in value.split(',')) {
                    result.add(varyField.trim())
                }
            }
        }

        return result ?: x_2.X
    }

    /**
       * Wraps [callback] on API 26 and 27 unless it is already wrapped or null.
       */
    @JvmStatic
    public fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? =
        if (Build.VERSION.SDK_INT in 26..27 && callback !is u_2 && callback != null) {
            // Wrapping happens only on API 26 and 27, while unwrapActionModeCallback unwraps on
            // every level from 26 up, so a u_2 passed to it on 28 or later is still unwrapped.
            u_2(callback, textView)
        } else{
            callback
        }

      // Builds the editor screen: finds the Activity, runs one-time application setup, creates the
      // library and editor view models from the ViewModelStoreOwner, then passes the editor state
      // and two composable lambdas to Y7.m_2.e.
      @JvmStatic
      public fun EditorScreen(
        initialExternalState: Parcelable,
        renderTarget: J7.a_2,
        editorScope: G7.a_2,
        onCreate: j6.e_2,
        onExport: j6.e_2,
        onUpload: j6.g_2,
        onClose: j6.f,
        onError: j6.f,
        onEvent: j6.f,
        close: j6.c,
        composer: r_2,
        changed: Int
      ) {
        composer.W(-571938902)
        // Y7.f.B resolves an Activity from the Context read through K_2.b; when none is found the
        // screen fails with Required value was null.
        val activity: Activity = requireNotNull(Y7.f.B(composer.k(K_2.b) as Context?)) {
            "Required value was null."
        }
        composer.V(-492369756)
        // This block runs only while the remembered slot is still empty; storing s_2.F(Unit,
        // n0.L_2.j0) afterwards keeps it from running on later passes.
        if (composer.A() === n0.h_2.a) {
          val application: Application = activity.application
          // D_2.e is filled only once per process, so the first screen's application context stays
          // there and w4.x_2.e runs only together with that first assignment.
          if (D_2.e == null) {
            val applicationContext: Context = application.applicationContext
            D_2.e = applicationContext
            w4.x_2.e(application)
          }
          composer.h0(s_2.F(Unit, n0.L_2.j0))
        }
        composer.q(false)

        // The library view model is created first because the editor factory below takes it as an
        // argument.
        val libraryFactory = P6.c(editorScope, onUpload, 0)
        composer.V(419377738)
        // The owner comes from b_2.a(composer), and the error message names
        // LocalViewModelStoreOwner; a missing owner throws IllegalStateException.
        val libraryOwner: c0_2 = checkNotNull(b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val libraryInitializers = ArrayList<b2.d_2>()
        val libraryClass = k6.x_2.a(U7.K_2::class.java).a()
        // A single initializer ties the U7.K_2 class to libraryFactory, so the provider built from
        // it can create only that class.
        libraryInitializers.add(b2.d_2(libraryClass, libraryFactory))
        val libraryProvider = S.r_2(*libraryInitializers.toTypedArray())
        val libraryExtras: b2.b_2 =
            if (libraryOwner is androidx.lifecycle.j_2) libraryOwner.d() else b2.a_2.b
        // Y0.x_2.J receives the class, owner, provider and extras, so repeated passes with the
        // same owner get the model it already holds instead of calling the factory again.
        val libraryModel: X_2 = Y0.x_2.J(U7.K_2::class.java, libraryOwner, libraryProvider, libraryExtras, composer)
        composer.q(false)
        val libraryViewModel = libraryModel as U7.K_2?

        val editorFactory = P6.d_2(editorScope, onCreate, onExport, onClose, onError, libraryViewModel, 0)
        composer.V(419377738)
        val editorOwner: c0_2 = checkNotNull(b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val editorInitializers = ArrayList<b2.d_2>()
        val editorClass = k6.x_2.a(P6.k_2::class.java).a()
        editorInitializers.add(b2.d_2(editorClass, editorFactory))
        val editorProvider = S.r_2(*editorInitializers.toTypedArray())
        val editorExtras: b2.b_2 =
            if (editorOwner is androidx.lifecycle.j_2) editorOwner.d() else b2.a_2.b
        val editorModel: X_2 = Y0.x_2.J(P6.k_2::class.java, editorOwner, editorProvider, editorExtras, composer)
        composer.q(false)
        // This cast has no null check, unlike the library model's nullable cast above, so a null
        // result throws here.
        val editorViewModel = editorModel as P6.k_2

        // editorViewModel.k1 is read through s_2.v, and its value, cast to s7.I1_2, is what
        // Y7.m_2.e receives on each pass.
        val editorState: u0_2 = s_2.v(editorViewModel.k1, composer)
        val editorContext: g8.b_2 = editorScope.a()
        // The flags are moved into the callee's slots: the caller's bits 0x380 become 0x1c00
        // through the left shift by 3, bits 0x70 keep their place, and the fixed values are ORed
        // on top.
        Y7.m_2.e(initialExternalState, renderTarget, editorState.value as s7.I1_2?, editorScope, editorContext,
            onEvent,
            Y5.a_2.r(composer, 1859383454, P6.a_2(editorContext, editorViewModel, editorState, 0)),
            Y5.a_2.r(composer, -820017813, B7.t(editorViewModel, 1, editorState)),
            null, null, editorViewModel, close, composer,
            (changed and 0x70) or 0xd80008 or ((changed shl 3) and 0x1c00) or ((changed shr 9) and 0x70000),
            ((changed shr 24) and 0x70) or 8, 768)
        // The restart lambda P6.b_2 gets the same arguments and the original changed value, so a
        // recomposition of this scope calls EditorScreen again unchanged.
        val scope: Y_2? = composer.s()
        if (scope != null) {
          scope.d = P6.b_2(initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload,
              onClose, onError, onEvent, close, changed, 0)
        }
      }

      // Lays out the library screen as one Column holding the header from U8.l_2.f and the content
      // from A.l_2.e, with two back handlers; the view model comes from the store when defaults
      // asks for it.
      @JvmStatic
      public fun LibraryScreen(
        uiState: d8.a_2,
        onSearchFocus: j6.a_2,
        onAssetClick: j6.c,
        onUriPick: j6.e_2,
        showAnyComposable: j6.c,
        onClose: j6.a_2,
        onCloseAssetDetails: j6.a_2,
        launchGetContent: j6.e_2,
        launchCamera: j6.c,
        viewModel: U7.K_2?,
        composer: r_2,
        changed: Int,
        defaults: Int
      ) {
        composer.W(916600733)
        val dirty: Int
        val libraryViewModel: U7.K_2?
        if ((defaults and 0x200) != 0) {
          composer.V(1729797275)
          val owner: c0_2 = checkNotNull(b_2.a(composer)) {
              "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
          }
          val extras: b2.b_2 = if (owner is androidx.lifecycle.j_2) owner.d() else b2.a_2.b
          val model: X_2 = Y0.x_2.J(U7.K_2::class.java, owner, null, extras, composer)
          composer.q(false)
          libraryViewModel = model as U7.K_2?
          dirty = changed and 0x8fffffff.toInt()
        } else {
          libraryViewModel = viewModel
          dirty = changed
        }
        // s_2.d is keyed on Unit, so U7.m_2 is tied to this call site and not to changes of its
        // arguments, which are captured from this pass.
        s_2.d(U7.m_2(libraryViewModel, showAnyComposable, onCloseAssetDetails, dirty, null), Unit, composer)

        // Column layout node
        composer.V(-483455358)
        val screenModifier: y0.j_2 = y0.j_2.X
        // The Column's measure policy comes from b0.A_2.a with b0.k_2.c and y0.a_2.r0, then
        // density, layout direction and view configuration are read from their composition locals.
        val measurePolicy: Q0.B_2 = b0.A_2.a(b0.k_2.c, y0.a_2.r0, composer)
        composer.V(-1323940314)
        val density = composer.k(d0_2.e) as k1.b_2?
        val layoutDirection = composer.k(d0_2.k) as k1.j_2?
        val viewConfiguration = composer.k(d0_2.p) as H0_2?
        val nodeFactory: S0.m_2 = S0.j_2.b
        val skippableContent: u0.a_2 = v0_2.z(screenModifier)
        if (composer.a !is n0.a_2) {
          s_2.D()
          throw NullPointerException()
        }
        composer.Y()
        // When composer.L is set a new node comes from nodeFactory, otherwise j0 is called; either
        // way the three N calls below write the policy, density and layout direction into it.
        if (composer.L) {
          composer.l(nodeFactory)
        } else {
          composer.j0()
        }
        composer.x = false
        s_2.N(S0.j_2.e, measurePolicy, composer)
        s_2.N(S0.j_2.d, density, composer)
        s_2.N(S0.j_2.f, layoutDirection, composer)
        skippableContent.t(E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 0)
        composer.V(2058660585)
        // The header and the content each get their own G6.f reference to the view model's
        // onEvent; they differ only in their last argument, 3 and 4.
        val searchEventHandler = G6.f(1, libraryViewModel, U7.K_2::class.java, "onEvent",
            "onEvent(Lly/img/editor/core/ui/library/util/LibraryEvent;)V", 0, 3)
        val shiftedBy9 = dirty shr 9
        // Each parameter owns three bits of the flags: onClose's bits at 0x70000 land at 0x380,
        // the header's third slot, through the shift by 9, and onSearchFocus moves from 0x70 to
        // 0x1c00 through the shift by 6.
        U8.l_2.f(uiState, searchEventHandler, onClose, onSearchFocus, composer,
            (shiftedBy9 and 0x380) or 8 or ((dirty shl 6) and 0x1c00))
        val contentEventHandler = G6.f(1, libraryViewModel, U7.K_2::class.java, "onEvent",
            "onEvent(Lly/img/editor/core/ui/library/util/LibraryEvent;)V", 0, 4)
        val shiftedBy3 = dirty shr 3
        // The same slot rule applies: onAssetClick moves 0x380 to 0x70, onUriPick 0x1c00 to 0x380,
        // launchGetContent 0x1c00000 to 0xe000 and launchCamera 0xe000000 to 0x70000.
        A.l_2.e(uiState, onAssetClick, onUriPick, contentEventHandler, launchGetContent, launchCamera, composer,
            (shiftedBy3 and 0x380) or ((shiftedBy3 and 0x70) or 8) or (shiftedBy9 and 0xe000) or (shiftedBy9 and 0x70000))
        // The first back handler is enabled while uiState.g is false and runs U7.n_2 with kind 0;
        // the one below is enabled by uiState.d and runs kind 1.
        Y4.b_2.c(!uiState.g, U7.n_2(libraryViewModel, uiState, 0), composer, 0, 0)
        val detailsBackHandler = U7.n_2(libraryViewModel, uiState, 1)
        Y4.b_2.c(uiState.d, detailsBackHandler, composer, 0, 0)
        // These four q calls close, in order, the groups opened for the Column's content, its
        // node, its density block and the Column itself; the single true ends the node.
        composer.q(false)
        composer.q(true)
        composer.q(false)
        composer.q(false)
        val scope: Y_2? = composer.s()
        if (scope != null) {
          // The restart lambda keeps the original changed and defaults but passes the resolved
          // view model, so a recomposition asks the store again only when bit 0x200 is set.
          scope.d = o_2(uiState, onSearchFocus, onAssetClick, onUriPick, showAnyComposable, onClose,
              onCloseAssetDetails, launchGetContent, launchCamera, libraryViewModel, changed, defaults)
        }
      }

      // Shows the loading display for assetType through Z4.b_2.b with W7.t.Loading, skipping the
      // work when nothing changed.
      @JvmStatic
      public fun AssetLoadingIndicator(assetType: M7.f, composer: r_2, changed: Int) {
        composer.W(-1368267721)
        // When the caller gave no flags for assetType (bits 0xe are zero), composer.e decides: 4
        // when it returns true, else 2.
        val dirty: Int = if ((changed and 0xe) == 0) {
          (if (composer.e(assetType)) 4 else 2) or changed
        } else {
          changed
        }
        // A dirty value of 2, meaning no flag for a change, lets the body be skipped through P()
        // when composer.x() allows it; a changed value of 4 always draws.
        if ((dirty and 0xb) == 2 && composer.x()) {
          composer.P()
        } else {
          Z4.b_2.b(W7.t.Loading, assetType, true, composer, ((dirty shl 3) and 0x70) or 0x186, 0)
        }
        val scope: Y_2? = composer.s()
        if (scope != null) {
          scope.d = i_2(changed, 0, assetType)
        }
      }

      @JvmStatic
      public fun IconTextButton(
        text: String,
        icon: d_2,
        modifier: y0.m_2,
        enabled: Boolean,
        onClick: j6.a_2,
        composer: r_2,
        changed: Int
      ) {
        // Builds a button from five parameters, each owning three flag bits, and skips drawing
        // when none of them changed.
        composer.W(-672373016)
        var dirty: Int = if ((changed and 0xe) == 0) {
          (if (composer.e(text)) 4 else 2) or changed
        } else {
          changed
        }
        if ((changed and 0x70) == 0) {
          dirty = dirty or (if (composer.e(icon)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
          dirty = dirty or (if (composer.e(modifier)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
          dirty = dirty or (if (composer.f(enabled)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
          dirty = dirty or (if (composer.g(onClick)) 16384 else 8192)
        }
        // With all five unchanged the dirty bits are 2|16|128|1024|8192, which equals 9362, and
        // the 0xb6db mask tests exactly those slots; only then, and when x() agrees, is the body
        // skipped.
        if ((0xb6db and dirty) == 9362 && composer.x()) {
          composer.P()
        } else {
          val colors: E7.a_2 = R7.h_2.b(composer)
          // The button's content lambda Q6.a_2 captures icon, text and the dirty flags, built
          // under its own fixed group key so it is kept across passes.
          val content: u0.a_2 = Y5.a_2.r(composer, -2074177261, Q6.a_2(icon, dirty, text, 0))
          val shiftedBy3 = dirty shr 3
          // The callee's first slot gets onClick's bits from 0xe000 through the shift by 12, while
          // modifier moves 0x380 to 0x70 and enabled moves 0x1c00 to 0x380.
          z.f.c(onClick, modifier, enabled, null, colors, null, null, null, content, composer,
              ((dirty shr 12) and 0xe) or 0x6000000 or (shiftedBy3 and 0x70) or (shiftedBy3 and 0x380), 232)
        }
        val scope: Y_2? = composer.s()
        if (scope != null) {
          scope.d = I6.d_2(text, icon, modifier, enabled, onClick, changed)
        }
      }

      // Builds a vertical Z_2 bar for a list: reads three padding values as state, builds eight
      // chained objects once, and passes the adapter to z.f.e.
      @JvmStatic
      public fun VerticalList(
        state: C_2,
        modifier: y0.m_2?,
        contentPadding: T6.a_2?,
        composer: r_2,
        changed: Int,
        defaults: Int
      ) {
        composer.W(1586724917)
        // Defaults bits 1, 2 and 4 stand for state, modifier and contentPadding; a defaulted
        // parameter gets a fixed flag value (6, 0x30, 0x180) instead of a composer.e check.
        var dirty: Int = if ((defaults and 1) != 0) {
          changed or 6
        } else if ((changed and 0xe) == 0) {
          (if (composer.e(state)) 4 else 2) or changed
        } else {
          changed
        }
        val modifierDefault = defaults and 2
        var modifierValue: y0.m_2? = modifier
        if (modifierDefault != 0) {
          dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
          dirty = dirty or (if (composer.e(modifier)) 32 else 16)
        }
        val paddingDefault = defaults and 4
        var paddingValue: T6.a_2? = contentPadding
        if (paddingDefault != 0) {
          dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
          dirty = dirty or (if (composer.e(contentPadding)) 256 else 128)
        }
        // 146 is 2 + 16 + 128, each parameter reported unchanged, so the bar is skipped only when
        // all three are unchanged and x() agrees.
        if ((dirty and 0x2db) == 146 && composer.x()) {
          composer.P()
        } else {
          // The defaults are filled in only in the drawing branch, so when the body is skipped the
          // restart lambda still receives the caller's values.
          if (modifierDefault != 0) {
            modifierValue = y0.j_2.X
          }
          if (paddingDefault != 0) {
            paddingValue = T6.a_2.l
          }
          val padding: T6.a_2 = paddingValue!!
          composer.V(2034965629)
          // Only the f_2, g and b fields of the padding are turned into state through s_2.J, and
          // these state objects feed the remembered values below.
          val leftPadding: O_2 = s_2.J(padding.f_2, composer)
          val topPadding: O_2 = s_2.J(padding.g, composer)
          val bottomPadding: O_2 = s_2.J(padding.b, composer)
          composer.V(-492369756)
          // Each of the eight remembered objects is built only while its slot still holds
          // n0.h_2.a, from the state and padding objects of that first pass, and later passes
          // reuse it.
          var cached1: Any? = composer.A()
          val empty = n0.h_2.a
          if (cached1 === empty) {
            cached1 = s_2.A(U6.c(state, 1))
            composer.h0(cached1)
          }
          composer.q(false)
          val totalItemsCount = cached1 as u0_2?
          composer.V(-492369756)
          var cached2: Any? = composer.A()
          if (cached2 === empty) {
            cached2 = s_2.A(U6.c(state, 0))
            composer.h0(cached2)
          }
          composer.q(false)
          val initialGap = cached2 as u0_2?
          composer.V(-492369756)
          var cached3: Any? = composer.A()
          if (cached3 === empty) {
            // This object depends on initialGap, and the ones after it depend on earlier ones, so
            // their order in the slot table must stay as written.
            cached3 = s_2.A(U6.b_2(initialGap, state))
            composer.h0(cached3)
          }
          composer.q(false)
          val lastVisibleItemOffset = cached3 as u0_2?
          composer.V(-492369756)
          var cached4: Any? = composer.A()
          if (cached4 === empty) {
            cached4 = s_2.A(D7.o_2(state, initialGap, lastVisibleItemOffset, 5))
            composer.h0(cached4)
          }
          composer.q(false)
          val lastVisibleItemSize = cached4 as u0_2?
          composer.V(-492369756)
          var cached5: Any? = composer.A()
          if (cached5 === empty) {
            cached5 = s_2.A(U6.e_2(lastVisibleItemSize, leftPadding, topPadding, 0))
            composer.h0(cached5)
          }
          composer.q(false)
          val listContentSize = cached5 as u0_2?
          composer.V(-492369756)
          var cached6: Any? = composer.A()
          if (cached6 === empty) {
            cached6 = s_2.A(U6.d_2(state, initialGap, lastVisibleItemSize, leftPadding, totalItemsCount, 0))
            composer.h0(cached6)
          }
          composer.q(false)
          val viewportSize = cached6 as u0_2?
          composer.V(-492369756)
          var cached7: Any? = composer.A()
          if (cached7 === empty) {
            cached7 = s_2.A(U6.b_2(state, bottomPadding))
            composer.h0(cached7)
          }
          composer.q(false)
          val scrollRange = cached7 as u0_2?
          composer.V(-492369756)
          var cached8: Any? = composer.A()
          if (cached8 === empty) {
            // The adapter combines listContentSize, viewportSize and scrollRange; it is stored
            // directly, not wrapped through s_2.A like the seven before it.
            cached8 = U6.a_2(listContentSize, viewportSize, scrollRange)
            composer.h0(cached8)
          }
          composer.q(false)
          val scrollbarAdapter = cached8 as U6.a_2?
          composer.q(false)
          val shiftedBy3 = dirty shl 3
          // Despite its name, shiftedBy3 is dirty shifted left by 3: modifier's bits move from
          // 0x70 to 0x380 and padding's from 0x380 to 0x1c00.
          z.f.e(Z_2.Vertical, scrollbarAdapter, modifierValue, padding, composer,
              (shiftedBy3 and 0x380) or 6 or (shiftedBy3 and 0x1c00))
        }
        val scope: Y_2? = composer.s()
        if (scope != null) {
          scope.d = C7.u_2(state, modifierValue, paddingValue, changed, defaults, 6)
        }
      }

      // Never skips: every pass calls s_2.b keyed on interactionSource with the Y.r_2 lambda, and
      // the restart lambda forwards changed as given.
      @JvmStatic
      public fun handlePressInteraction(
        interactionSource: a0.m_2,
        pressedInteraction: O_2,
        currentKeyPressInteractions: Map<*, *>,
        composer: r_2,
        changed: Int
      ) {
        composer.W(1297229208)
        s_2.b(interactionSource,
            Y.r_2(pressedInteraction, currentKeyPressInteractions, interactionSource, 0), composer)
        val scope: Y_2? = composer.s()
        if (scope != null) {
          scope.d = Y.s_2(interactionSource, pressedInteraction, currentKeyPressInteractions, changed, 0)
        }
      }

    @JvmStatic
    public fun addSuppressedCompat(throwable: Throwable, exception: Throwable) {
      // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
      // itself, so the same object is ignored.
      if (throwable !== exception) {
        // Runtimes reporting a version below 19 go through reflection
        val javaVersion: Int? = e6.a_2.a
        if (javaVersion != null && javaVersion < 19) {
          // When d6.a_2.a is null the exception is dropped without any error.
          val addSuppressedMethod: Method? = d6.a_2.a
          addSuppressedMethod?.invoke(throwable, exception)
        } else {
          throwable.addSuppressed(exception)
        }
      }
    }

    @JvmStatic
    public fun requireNonNegative(name: String?, value: Long) {
      // The message joins name and value: name "offset" with -3 gives "offset (-3) must be >= 0",
      // and a null name is printed as null.
      require(value >= 0L) { name.toString() + " (" + value + ") " + "must be >= 0" }
    }

    @JvmStatic
    public fun clickableOrDefault(
      modifier: y0.m_2,
      interactionSource: a0.m_2,
      indication: l0.e_2?,
      enabled: Boolean,
      role: W0.e_2?,
      onClick: j6.a_2,
      defaults: Int
    ): y0.m_2 {
      // Defaults bit 4 forces enabled to true and bit 0x10 forces role to null; with defaults 0x14
      // both defaults apply, and interactionSource, indication and onClick are always used as
      // given.
      val enabledValue: Boolean = if ((defaults and 4) != 0) true else enabled
      val roleValue: W0.e_2? = if ((defaults and 0x10) != 0) null else role
      return Y7.i_2.p(modifier, androidx.compose.ui.platform.o_2.v0,
          Y.x_2(onClick, enabledValue, interactionSource, indication, null, roleValue, 0))
    }

    @JvmStatic
    public fun clickable(modifier: y0.m_2, onClick: j6.a_2): y0.m_2 {
      // Always enabled, with null for the two optional arguments passed to Y.t, so a click runs
      // onClick whenever this modifier is in place.
      return Y7.i_2.p(modifier, androidx.compose.ui.platform.o_2.v0, Y.t(true, null, null, onClick, 0))
    }

    /** Closes 'closeable', ignoring any IOException. Does nothing if 'closeable' is null.  */
    @JvmStatic
    public fun closeQuietly(closeable: Closeable?): Unit {
      if (closeable != null) {
        try {
          // Only IOException is swallowed; a runtime exception thrown by close still reaches the
          // caller.
          closeable.close()
        } catch (e: IOException) {
          // Ignore.
        }

      }
    }

    /** Combines cached headers with network headers.  */
    @JvmStatic
    public fun combineHeaders(cachedHeaders: L8.u_2, networkHeaders: L8.u_2): L8.u_2 {
      // Cached headers come first, then network ones, so for an end-to-end name present in both
      // only the network value survives: cached ETag a and network ETag b give ETag b.
      val result = H0.e_2(1, 0.toByte())
      for (i in 0..<cachedHeaders.size()) {
        val fieldName: String = cachedHeaders.e(i)
        val value: String = cachedHeaders.h(i)
        // A Warning whose value starts with 1, such as 110 or 113, is dropped, while a 299 warning
        // stays.
        if ("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")) {
          continue  // Drop 100-level freshness warnings.
        }

        // A cached header goes to result.f if it is one of the three content headers, a
        // connection-level header, or absent from the network list according to c.
        if ("Content-Length".equals(fieldName, ignoreCase = true)
             || "Content-Encoding".equals(fieldName, ignoreCase = true)
             || "Content-Type".equals(fieldName, ignoreCase = true)
             || !isEndToEndHeader(fieldName)
             || networkHeaders.c(fieldName) == null) {
          result.f(fieldName, value)
        }

      }

      for (i in 0..<networkHeaders.size()) {
        val fieldName: String = networkHeaders.e(i)
        // The network side gives only end-to-end headers other than the three content ones, so
        // Content-Type always comes from the cache.
        if (!"Content-Length".equals(fieldName, ignoreCase = true)
             && !"Content-Encoding".equals(fieldName, ignoreCase = true)
             && !"Content-Type".equals(fieldName, ignoreCase = true)
             && isEndToEndHeader(fieldName)) {
          result.f(fieldName, networkHeaders.h(i))
        }

      }

      return result.l()
    }

    @JvmStatic
    public fun copyRawResourceToFile(file: File, res: Resources, resId: Int): Boolean {
      var `in`: InputStream? = null
      try {
        // If openRawResource throws, in is still null and closeQuietly does nothing;
        // Resources.NotFoundException reaches the caller.
        `in` = res.openRawResource(resId)
        return copyStreamToFile(file, `in`)
      } finally {
        closeQuietly(`in`)
      }
    }

    @JvmStatic
    public fun copyStreamToFile(file: File, stream: InputStream?): Boolean {
      // Disk writes are allowed for this thread only while copying; the outer finally restores the
      // previous policy even when copying fails.
      val old: StrictMode.ThreadPolicy = StrictMode.allowThreadDiskWrites()
      try {
        var out: FileOutputStream? = null
        try {
          // Opened without append, so an existing file is overwritten from its start.
          out = FileOutputStream(file, false)
          val buffer = ByteArray(1024)
          var readLen: Int
          // Reads in 1024-byte chunks until read returns -1; the input stream is never closed
          // here, which the caller must do, as copyRawResourceToFile does.
          while (stream!!.read(buffer).also { readLen = it } != -1) {
            out.write(buffer, 0, readLen)
          }
          return true
        } catch (e: IOException) {
          // A failed read or write is logged under the TypefaceCompatUtil tag and reported as
          // false, with the partly written file left in place.
          Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
          return false
        } finally {
          closeQuietly(out)
        }
      } finally {
        StrictMode.setThreadPolicy(old)
      }
    }

    /**
     * Collects the focus target nodes under [root], descending only into children without one.
     */
    @JvmStatic
    public fun collectFocusTargets(root: S0.D_2, items: MutableList<f0_2>) {
      // Visits children in array order, depth first, so targets are appended in that order; a
      // child holding a target is added and its own children are not searched.
      val children: o0.f = root.v()
      val count: Int = children.Z
      // The count check guards the do-while, which would otherwise read index 0 of an empty array.
      if (count > 0) {
        val content: Array<Any?> = children.X
        var index = 0
        do {
          val child = content[index] as S0.D_2
          val focusTargetNode: f0_2? = findFocusTarget(child)
          if (focusTargetNode != null) {
            items.add(focusTargetNode)
          } else {
            collectFocusTargets(child, items)
          }
        } while (++index < count)
      }
    }

      @JvmStatic
      public fun createAddGalleryIcon(): d_2 {
          // The first call builds the icon and stores it in addGalleryIcon; later calls return
          // that same instance until someone sets the field back to null.
          val cached = addGalleryIcon
          if (cached != null) return cached

          // The vector is 24 by 24 and named Addgallery; its three paths, badge, front and back,
          // are added in that order, all with the same fill colour.
          val builder = H0.c("Addgallery", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
          val badgeFill = N_2(E_2.e(4282795599L))
          val badge: H0.e_2 = E3.a_2.c(19.0f, 14.0f)
          badge.o(16.2386f, 14.0f, 14.0f, 16.2386f, 14.0f, 19.0f)
          badge.o(14.0f, 21.7614f, 16.2386f, 24.0f, 19.0f, 24.0f)
          badge.o(21.7614f, 24.0f, 24.0f, 21.7614f, 24.0f, 19.0f)
          badge.o(24.0f, 16.2386f, 21.7614f, 14.0f, 19.0f, 14.0f)
          badge.m()
          badge.w(18.5f, 18.5f)
          badge.B(16.0f)
          badge.t(19.5f)
          i.x_2.q(badge, 18.5f, 22.0f, 19.5f, 19.5f)
          i.x_2.q(badge, 22.0f, 18.5f, 19.5f, 16.0f)
          badge.B(18.5f)
          badge.t(18.5f)
          badge.m()
          H0.c.b(builder, badge.b, 1, badgeFill, 0.0f, 0, 4.0f)

          val frontFill = N_2(E_2.e(4282795599L))
          val front: H0.e_2 = E3.a_2.c(6.588f, 17.413f)
          front.o(6.9793f, 17.8043f, 7.45f, 18.0f, 8.0f, 18.0f)
          front.t(12.0709f)
          front.o(12.2288f, 16.8959f, 12.6444f, 15.875f, 13.2547f, 15.0f)
          front.v(9.0223f, 15.0f)
          front.o(8.6062f, 15.0f, 8.3722f, 14.5215f, 8.6276f, 14.193f)
          front.v(11.1888f, 10.9f)
          front.o(11.36f, 10.6799f, 11.6781f, 10.6423f, 11.8958f, 10.8165f)
          front.v(13.6264f, 12.201f)
          front.o(13.8354f, 12.3681f, 14.1388f, 12.3412f, 14.315f, 12.1398f)
          front.v(17.1174f, 8.9372f)
          front.o(17.3188f, 8.707f, 17.6778f, 8.71f, 17.8753f, 8.9434f)
          front.v(20.6213f, 12.1887f)
          front.o(21.102f, 12.3027f, 21.5634f, 12.4662f, 22.0f, 12.6736f)
          front.B(4.0f)
          front.o(22.0007f, 3.4507f, 21.805f, 2.98f, 21.413f, 2.588f)
          front.o(21.021f, 2.196f, 20.55f, 2.0f, 20.0f, 2.0f)
          front.t(8.0f)
          front.o(7.4507f, 2.0007f, 6.98f, 2.1967f, 6.588f, 2.588f)
          front.o(6.196f, 2.9793f, 6.0f, 3.45f, 6.0f, 4.0f)
          front.B(16.0f)
          front.o(6.0007f, 16.5507f, 6.1967f, 17.0217f, 6.588f, 17.413f)
          front.m()
          front.w(10.5f, 8.0f)
          front.o(11.3284f, 8.0f, 12.0f, 7.3284f, 12.0f, 6.5f)
          front.o(12.0f, 5.6716f, 11.3284f, 5.0f, 10.5f, 5.0f)
          front.o(9.6716f, 5.0f, 9.0f, 5.6716f, 9.0f, 6.5f)
          front.o(9.0f, 7.3284f, 9.6716f, 8.0f, 10.5f, 8.0f)
          front.m()
          H0.c.b(builder, front.b, 1, frontFill, 0.0f, 0, 4.0f)

          val backFill = N_2(E_2.e(4282795599L))
          val back: H0.e_2 = E3.a_2.c(12.0709f, 20.0f)
          back.o(12.1719f, 20.7061f, 12.3783f, 21.3783f, 12.6736f, 22.0f)
          back.t(4.0f)
          back.o(3.45f, 22.0f, 2.9793f, 21.8043f, 2.588f, 21.413f)
          back.o(2.1967f, 21.0217f, 2.0007f, 20.5507f, 2.0f, 20.0f)
          E3.a_2.s(back, 6.0f, 4.0f, 20.0f, 12.0709f)
          // The back path is added with 0 where the other two use 1, the only argument that
          // differs between the three H0.c.b calls.
          H0.c.b(builder, back.b, 0, backFill, 0.0f, 0, 4.0f)

          val icon: d_2 = builder.c()
          addGalleryIcon = icon
          return icon
      }

    @JvmStatic
    public fun resolveDimension(requested: Int, actual: Int, padding: Int): F3.b_2? {
      // WRAP_CONTENT gives F3.b_2.j at once; otherwise the requested size minus padding wins when
      // positive: 100 with padding 20 gives 80.
      if (requested == ViewGroup.LayoutParams.WRAP_CONTENT) return F3.b_2.j
      val withoutPadding = requested - padding
      if (withoutPadding > 0) {
        return F3.a_2(withoutPadding)
      } else {
        // MATCH_PARENT (-1) always ends here: with actual 300 and padding 20 the result is 280,
        // and with actual 10 it is null because nothing would remain.
        val withoutPaddingActual = actual - padding
        return if (withoutPaddingActual > 0) F3.a_2(withoutPaddingActual) else null
      }
    }

      @JvmStatic
      public fun createFilterIcon(): d_2 {
          // Same build-once pattern as createAddGalleryIcon, stored in filterIcon; the icon is one
          // filled path named Filter.
          val cached = filterIcon
          if (cached != null) return cached

          val builder = H0.c("Filter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
          val fill = N_2(E_2.e(4282795599L))
          val path: H0.e_2 = E3.a_2.c(18.9997f, 8.9392f)
          path.o(18.967f, 5.1071f, 15.8397f, 2.0f, 12.0f, 2.0f)
          path.o(8.1603f, 2.0f, 5.033f, 5.1071f, 5.0003f, 8.9392f)
          path.o(2.9093f, 10.1512f, 1.5f, 12.414f, 1.5f, 15.0f)
          path.o(1.5f, 18.86f, 4.64f, 22.0f, 8.5f, 22.0f)
          path.o(9.7741f, 22.0f, 10.9698f, 21.6579f, 12.0f, 21.0607f)
          path.o(13.0302f, 21.6579f, 14.2259f, 22.0f, 15.5f, 22.0f)
          path.o(19.36f, 22.0f, 22.5f, 18.86f, 22.5f, 15.0f)
          path.o(22.5f, 12.414f, 21.0907f, 10.1512f, 18.9997f, 8.9392f)
          path.m()
          path.w(12.0f, 14.0f)
          path.o(12.4702f, 14.0f, 12.9255f, 13.9346f, 13.3573f, 13.8125f)
          path.o(13.1327f, 12.8949f, 12.6538f, 12.0755f, 12.0f, 11.4337f)
          path.o(11.3462f, 12.0755f, 10.8673f, 12.8949f, 10.6427f, 13.8125f)
          path.o(11.0745f, 13.9346f, 11.5298f, 14.0f, 12.0f, 14.0f)
          path.m()
          path.w(8.8328f, 12.8652f)
          path.o(9.1371f, 11.9168f, 9.6385f, 11.056f, 10.2887f, 10.3311f)
          path.o(9.7329f, 10.1173f, 9.1298f, 10.0f, 8.5f, 10.0f)
          path.o(8.0298f, 10.0f, 7.5745f, 10.0654f, 7.1427f, 10.1875f)
          path.o(7.4039f, 11.2545f, 8.0088f, 12.1886f, 8.8328f, 12.8652f)
          path.m()
          path.w(12.0f, 8.9393f)
          path.o(10.9698f, 8.3421f, 9.7741f, 8.0f, 8.5f, 8.0f)
          path.o(8.0112f, 8.0f, 7.5339f, 8.0504f, 7.0731f, 8.1462f)
          path.o(7.4798f, 5.7955f, 9.5356f, 4.0f, 12.0f, 4.0f)
          path.o(14.4644f, 4.0f, 16.5202f, 5.7955f, 16.9269f, 8.1462f)
          path.o(16.4661f, 8.0504f, 15.9888f, 8.0f, 15.5f, 8.0f)
          path.o(14.2259f, 8.0f, 13.0302f, 8.3421f, 12.0f, 8.9393f)
          path.m()
          path.w(16.8573f, 10.1875f)
          path.o(16.4255f, 10.0654f, 15.9702f, 10.0f, 15.5f, 10.0f)
          path.o(14.8702f, 10.0f, 14.2671f, 10.1173f, 13.7113f, 10.3311f)
          path.o(14.3615f, 11.056f, 14.8629f, 11.9168f, 15.1672f, 12.8652f)
          path.o(15.9912f, 12.1886f, 16.5961f, 11.2545f, 16.8573f, 10.1875f)
          path.m()
          path.w(18.6672f, 11.1348f)
          path.o(19.7852f, 12.0529f, 20.5f, 13.4451f, 20.5f, 15.0f)
          path.o(20.5f, 17.7554f, 18.2554f, 20.0f, 15.5f, 20.0f)
          path.o(14.8702f, 20.0f, 14.2671f, 19.8827f, 13.7114f, 19.6689f)
          path.o(14.8104f, 18.4434f, 15.4846f, 16.8293f, 15.4997f, 15.0608f)
          path.o(16.989f, 14.1976f, 18.1325f, 12.8013f, 18.6672f, 11.1348f)
          path.m()
          path.w(12.0f, 18.5663f)
          path.o(12.7321f, 17.8477f, 13.2448f, 16.9064f, 13.4269f, 15.8538f)
          path.o(12.9661f, 15.9496f, 12.4888f, 16.0f, 12.0f, 16.0f)
          path.o(11.5112f, 16.0f, 11.0339f, 15.9496f, 10.5731f, 15.8538f)
          path.o(10.7552f, 16.9064f, 11.268f, 17.8477f, 12.0f, 18.5663f)
          path.m()
          path.w(10.2887f, 19.6689f)
          path.o(9.1896f, 18.4434f, 8.5154f, 16.8293f, 8.5003f, 15.0608f)
          path.o(7.011f, 14.1976f, 5.8675f, 12.8013f, 5.3328f, 11.1348f)
          path.o(4.2148f, 12.0528f, 3.5f, 13.4451f, 3.5f, 15.0f)
          path.o(3.5f, 17.7554f, 5.7446f, 20.0f, 8.5f, 20.0f)
          path.o(9.1298f, 20.0f, 9.7329f, 19.8827f, 10.2887f, 19.6689f)
          path.m()
          H0.c.b(builder, path.b, 1, fill, 0.0f, 0, 4.0f)

          val icon: d_2 = builder.c()
          filterIcon = icon
          return icon
      }

      /** Returns the first attached focus target found in the head of [d]'s node chain. */
      @JvmStatic
      public fun findAttachedFocusTarget(d: S0.D_2): f0_2? {
          // Starts at the head of d.C0.f; a null head makes the !! throw.
          var node: y0.l_2? = d.C0.f as y0.l_2
          // Bit 8 of the head's Z is checked before any walking, and the walk ends at the first
          // node whose Z lacks that bit, so a target beyond such a node is never returned.
          if ((node!!.Z and 8) != 0) {
              while (node != null) {
                  // Unlike findFocusTarget, a match here also needs o().Y to be true, so a target
                  // that fails that check is passed over and the walk goes on.
                  if ((node.Y and 8) != 0 && node is f0_2 && node.o().Y) {
                      return node
                  }
                  if ((node.Z and 8) == 0) {
                      break
                  }
                  node = node.j0
              }
          }
          return null
      }

      /** Returns the first focus target found in the head of [d]'s node chain. */
      @JvmStatic
      public fun findFocusTarget(d: S0.D_2): f0_2? {
          // Same walk as findAttachedFocusTarget without the o().Y check, so it returns the first
          // node whose Y has bit 8 and that is an f0_2.
          var node: y0.l_2? = d.C0.f as y0.l_2
          if ((node!!.Z and 8) != 0) {
              while (node != null) {
                  if ((node.Y and 8) != 0 && node is f0_2) {
                      return node
                  }
                  if ((node.Z and 8) == 0) {
                      break
                  }
                  node = node.j0
              }
          }
          return null
      }

      @JvmStatic
      public fun getOrCreateViewTag(view: View): O1.a_2 {
          // One O1.a_2 is kept per view under a fixed tag key; if another type was stored under
          // that key, this cast throws ClassCastException.
          var tag = view.getTag(2131296572) as O1.a_2?
          if (tag == null) {
              tag = O1.a_2()
              view.setTag(2131296572, tag)
          }
          return tag
      }

      @JvmStatic
      public fun createReplaceIcon(): d_2 {
          // Same build-once pattern, stored in replaceIcon; one path with two closed parts, named
          // Replace.
          val cached = replaceIcon
          if (cached != null) return cached

          val builder = H0.c("Replace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
          val fill = N_2(E_2.e(4282991951L))
          val path = H0.e_2(0, 0.toByte())
          path.w(10.5f, 7.0f)
          path.t(13.0f)
          path.t(14.2f)
          path.v(12.6f, 8.6f)
          path.v(14.0f, 10.0f)
          path.v(18.0f, 6.0f)
          path.v(14.0f, 2.0f)
          path.v(12.6f, 3.4f)
          path.v(14.2f, 5.0f)
          path.t(13.0f)
          path.t(10.5f)
          path.o(8.7761f, 5.0f, 7.1228f, 5.6848f, 5.9038f, 6.9038f)
          path.o(4.6848f, 8.1228f, 4.0f, 9.7761f, 4.0f, 11.5f)
          path.B(14.0f)
          path.t(6.0f)
          path.B(11.5f)
          path.o(6.0f, 9.0f, 8.0f, 7.0f, 10.5f, 7.0f)
          path.m()
          path.w(13.5f, 17.0f)
          path.t(11.0f)
          path.t(9.8f)
          path.v(11.4f, 15.4f)
          path.v(10.0f, 14.0f)
          path.v(6.0f, 18.0f)
          path.v(10.0f, 22.0f)
          path.v(11.4f, 20.6f)
          path.v(9.8f, 19.0f)
          path.t(11.0f)
          path.t(13.5f)
          path.o(15.2239f, 19.0f, 16.8772f, 18.3152f, 18.0962f, 17.0962f)
          path.o(19.3152f, 15.8772f, 20.0f, 14.2239f, 20.0f, 12.5f)
          path.B(10.0f)
          path.t(18.0f)
          path.B(12.5f)
          path.o(18.0f, 15.0f, 16.0f, 17.0f, 13.5f, 17.0f)
          path.m()
          H0.c.b(builder, path.b, 1, fill, 0.0f, 0, 4.0f)

          val icon: d_2 = builder.c()
          replaceIcon = icon
          return icon
      }


      @JvmStatic
      public fun measureViewSize(e: F3.e_2): F3.f? {
          // Width is taken from the layout params; a view without params counts as MATCH_PARENT.
          val layoutParams: ViewGroup.LayoutParams? = e.X.layoutParams
          val requestedWidth = layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
          val view: View = e.X
          val actualWidth = view.width
          val subtractPadding: Boolean = e.Y
          // Padding is subtracted only when e.Y is set, so the same view can give two different
          // sizes.
          val horizontalPadding = if (subtractPadding) {
              view.paddingLeft + view.paddingRight
          } else 0
          // If either dimension resolves to null, the whole result is null; with WRAP_CONTENT
          // width and height 200 minus padding 0, the result pairs F3.b_2.j with 200.
          val maxWidth = resolveDimension(requestedWidth, actualWidth, horizontalPadding) ?: return null

          val requestedHeight = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
          val actualHeight = view.height
          val verticalPadding = if (subtractPadding) {
              view.paddingTop + view.paddingBottom
          } else 0
          val maxHeight = resolveDimension(requestedHeight, actualHeight, verticalPadding) ?: return null
          return F3.f(maxWidth, maxHeight)
      }

      @JvmStatic
      public fun createTempFontFile(context: Context): File? {
          val cacheDir = context.cacheDir ?: return null
          // The name joins the process and thread ids, so pid 1234 and tid 1250 give
          // .font1234-1250-0, and two threads never share a name.
          val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
          for (i in 0 until 100) {
              val file = File(cacheDir, prefix + i)
              try {
                  // createNewFile returns true only when it created the file, so an existing name,
                  // or an IOException, moves on to the next index; after 100 tries the method
                  // gives null.
                  if (file.createNewFile()) return file
              } catch (e: IOException) {
              }
          }
          return null
      }

      /**
       * Create a [G1.d_2] for a [TextView].
       */
      @JvmStatic
      public fun createTextLayoutParams(view: TextView): G1.d_2 {
          val sdkInt = Build.VERSION.SDK_INT
          if (sdkInt >= 28) {
              // API 28 and up take the parameters from t.b(view); older versions build them from a
              // copy of the view's paint, which is why changes to it leave the view untouched.
              return G1.d_2(t.b(view))
          }

          val textPaint = TextPaint(view.paint)
          val defaultTextDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
          val breakStrategy = M1.r_2.a(view)
          val hyphenationFrequency = M1.r_2.d(view)
          val textDir: TextDirectionHeuristic = when {
              // A password transformation always forces left-to-right.
              view.transformationMethod is PasswordTransformationMethod -> TextDirectionHeuristics.LTR
              sdkInt >= 28 && (view.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE -> {
                  val firstChar = t.a(M1.s_2.a(q_2.d(view)))[0].codePointAt(0)
                  when (Character.getDirectionality(firstChar)) {
                      Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                      Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> TextDirectionHeuristics.RTL
                      else -> TextDirectionHeuristics.LTR
                  }
              }
              else -> {
                  // q_2.c(view)'s value is matched against the View text direction constants; any
                  // other value falls back to first-strong based on the layout direction, so an
                  // RTL layout gives FIRSTSTRONG_RTL.
                  val defaultIsRtl = q_2.b(view) == View.LAYOUT_DIRECTION_RTL
                  when (q_2.c(view)) {
                      View.TEXT_DIRECTION_ANY_RTL -> TextDirectionHeuristics.ANYRTL_LTR
                      View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
                      View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
                      View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
                      /* TEXT_DIRECTION_FIRST_STRONG_LTR */ 6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                      /* TEXT_DIRECTION_FIRST_STRONG_RTL */ 7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                      else -> if (defaultIsRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                  }
              }
          }
          return G1.d_2(textPaint, textDir, breakStrategy, hyphenationFrequency)
      }

    @JvmStatic
    public fun isEndToEndHeader(name: String?): Boolean {
      // Returns false for eight connection-level names, compared without regard to case, so
      // "connection" is also rejected; a null name equals none of them and gives true.
      return (!"Connection".equals(name, ignoreCase = true)
             && !"Keep-Alive".equals(name, ignoreCase = true)
             && !"Proxy-Authenticate".equals(name, ignoreCase = true)
             && !"Proxy-Authorization".equals(name, ignoreCase = true)
             && !"TE".equals(name, ignoreCase = true)
             && !"Trailers".equals(name, ignoreCase = true)
             && !"Transfer-Encoding".equals(name, ignoreCase = true)
             && !"Upgrade".equals(name, ignoreCase = true))
    }

    // The cache read and written only by createAddGalleryIcon; it is public, so setting it to null
    // makes the next call rebuild the icon.
    @JvmField public var addGalleryIcon: d_2? = null

    // The cache for createFilterIcon, with the same rebuild-on-null behaviour.
    @JvmField public var filterIcon: d_2? = null

    @JvmField public var cachedIconC: d_2? = null

    @JvmField public var cachedIconD: d_2? = null

    // The cache for createReplaceIcon, with the same rebuild-on-null behaviour.
    @JvmField public var replaceIcon: d_2? = null

    @JvmField public var cachedIconG: d_2? = null

    @JvmField public var cachedIconH: d_2? = null
  }
}
