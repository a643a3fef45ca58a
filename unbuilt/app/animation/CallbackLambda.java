/*
 * Implements one single-argument Kotlin function whose body is chosen by switchIndex, with
 * receiver and captured as two untyped slots that each case casts to the types it expects. The
 * constructor sets all three fields once, and invoke reads them on every call, so a caller must
 * pair each index with a matching receiver and captured value or the casts throw
 * ClassCastException. Many cases register something and return a DisposeAction built from the
 * receiver, a small integer and the registered object, while others forward the argument to
 * captured callbacks or update camera recording state. Any index not listed, including negative
 * ones, runs the default library-effect body.
 */
package app.animation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ly.img.engine.Asset;

import Z.Z0_2;

import app.editor.state.OnReplaceColorFilter;
import app.editor.state.OnReplaceFxEffect;
import app.editor.state.ReplaceBlurEffectAction;

import assets.AssetConfig;
import assets.AssetSource2;

import app.asset.loader.EffectChannel;
import app.asset.loader.ShapeTokens;

import editor.ui.ByteStreams;

import app.catalog.ui.DisposeAction;
import disposal.KeyedStateHolder;

import app.effects.EffectUiState;

import app.asset.BlurBase;
import app.asset.EffectBase;
import engine.EngineHost;

import app.ui.events.OnAddAsset;

import app.ui.AppUiUtils;
import extensions.AssetMeta;

import app.library.ui.LibraryCategory;

import placement.AnimationPlacement;

import app.media.player.BooleanStateListener;

import app.timer.option.CameraViewModel;
import recording.DefaultTimestampStrategy;
import app.timer.option.RecordingStateFactory;
import recording.TimerSuspendLambda;
import app.timer.option.TimestampBase;
import app.timer.option.TimestampEntry;
import recording.TimestampValue;
import app.timer.option.UriTimestampEntry;
import app.timer.option.UriTimestampRecord;

import app.engine.nativecalls.ReleaseSuspendLambda;

import timeline.AssetsAtTimestamp;
import timeline.UriAssetRef;

import app.ui.util2.ComposeHelpers;

import wrappers.WrappedAsset;

/** Single-argument callback shared by many call sites; {@code switchIndex} selects the body. */
public final class CallbackLambda extends Lambda implements Function1 {

    /**
     * Most cases return Unit.INSTANCE; cases 0 and 27 return a new C0.c and the DisposableEffect
     * cases return a DisposeAction, so callers must expect the result type of the case they built.
     */
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Indexes 0 through 28 have their own bodies; every other value falls to default, so an
        // unexpected index runs the effect-replacement code instead of failing.
        switch (switchIndex) {
            // When reverseDirection is set, the incoming value and the consumed result both pass
            // through C0.c.i with -1.0F, so the same conversion is applied on the way in and on
            // the way out. When it is clear, both pass through unchanged.
            case 0: {
                long offset = ((C0.c) p1).a;
                ScrollLogic scrollLogic = (ScrollLogic) this.receiver;
                long delta = scrollLogic.reverseDirection ? C0.c.i(-1.0F, offset) : offset;
                long consumed = scrollLogic.dispatchScroll((Z.k0) this.captured, delta, 2);
                long result = scrollLogic.reverseDirection ? C0.c.i(-1.0F, consumed) : consumed;
                return new C0.c(result);
            }
            case 1: {
                ((Number) p1).longValue();
                // The argument is only unboxed and then discarded, so a non-Number argument
                // throws. pendingDelta is cleared before the callback runs, so a nested call sees
                // 0 and cannot deliver the same delta twice. For example, a pending 3.5 reaches
                // the callback as 3.5 and leaves the field at 0.0.
                DeltaAccumulator accumulator = (DeltaAccumulator) this.receiver;
                float pending = accumulator.pendingDelta;
                accumulator.pendingDelta = 0.0F;
                Float boxed = pending;
                ((Function1) this.captured).invoke(boxed);
                return Unit.INSTANCE;
            }
            case 2: {
                Q0.P_2 scope = (Q0.P_2) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$invoke");
                List list = (List) this.receiver;
                int size = list.size();
                AnimationPlacement selected = (AnimationPlacement) this.captured;
                // The captured placement is placed last so it ends up on top.
                for (int i = 0; i < size; i++) {
                    AnimationPlacement placement = (AnimationPlacement) list.get(i);
                    // This comparison is by reference, so a placement that is equal to the
                    // selected one but is a different object is placed in the loop as well.
                    if (placement != selected) {
                        placement.place(scope);
                    }
                }
                // The selected placement is placed even when it is absent from the list, and a
                // null captured value means only the list is placed.
                if (selected != null) {
                    selected.place(scope);
                }
                return Unit.INSTANCE;
            }
            // Removing the key from pendingKeys before returning means it is no longer pending
            // once the effect is active. The returned DisposeAction keeps the holder and the key,
            // with 0 as its middle argument.
            case 3: {
                Intrinsics.checkNotNullParameter((n0.C_2) p1, "$this$DisposableEffect");
                KeyedStateHolder stateHolder = (KeyedStateHolder) this.receiver;
                Collection pendingKeys = stateHolder.pendingKeys;
                Object t = this.captured;
                pendingKeys.remove(t);
                return new DisposeAction(stateHolder, 0, t);
            }
            // The engine release is launched before the failure is reported, so the captured
            // object receives m6.b_2.l(exception) only after the release has been scheduled.
            case 4: {
                Exception exception = (Exception) p1;
                Intrinsics.checkNotNullParameter(exception, "it");
                EngineHost engine = (EngineHost) this.receiver;
                engine.launchAction(new ReleaseSuspendLambda(engine, null, 1));
                V5.f failureResult = m6.b_2.l(exception);
                ((u6.j_2) this.captured).h(failureResult);
                return Unit.INSTANCE;
            }
            // Cases 5 and 6 differ only in the node type and the field they read (p0 or G0). Both
            // pass zeros for the two middle arguments and 4 as the last argument.
            case 5: {
                Q0.P_2 layout = (Q0.P_2) p1;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                D0.n_2 node = (D0.n_2) this.captured;
                Q0.P_2.i(layout, (Q0.Q_2) this.receiver, 0, 0, node.p0, 4);
                return Unit.INSTANCE;
            }
            case 6: {
                Q0.P_2 layout = (Q0.P_2) p1;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                D0.M_2 node = (D0.M_2) this.captured;
                Q0.P_2.i(layout, (Q0.Q_2) this.receiver, 0, 0, node.G0, 4);
                return Unit.INSTANCE;
            }
            // The throwable is ignored, so any completion cause triggers the same call that passes
            // the captured handle to n. Case 26 does the same with a different captured type.
            case 7: {
                Throwable throwable = (Throwable) p1;
                ((D7.f) this.receiver).b.n((ResponderHandle) this.captured);
                return Unit.INSTANCE;
            }
            // The DisposeAction keeps both the scope and the impl passed to c, so it has what it
            // needs when the effect is disposed.
            case 8: {
                Intrinsics.checkNotNullParameter((n0.C_2) p1, "$this$DisposableEffect");
                D7.h_2 responderScope = (D7.h_2) this.receiver;
                o0.f responders = responderScope.a;
                D7.j_2 impl = (D7.j_2) this.captured;
                responders.c(impl);
                return new DisposeAction(responderScope, 1, impl);
            }
            // The status subtypes are tested in order and the first match wins. A TimestampBase
            // that matches none of them leaves the state unchanged and still returns Unit.
            case 9: {
                TimestampBase timestampBase = (TimestampBase) p1;
                Intrinsics.checkNotNullParameter(timestampBase, "status");
                CameraViewModel viewModel = (CameraViewModel) this.receiver;
                // The state is replaced before TimerSuspendLambda is handed off with the view
                // model and the status. Under Kotlin's $default convention, mask 11 (binary 1011)
                // marks the first, second and fourth copy arguments as defaulted, so the nulls and
                // false passed there are not used. Only the next timestamp and
                // DefaultTimestampStrategy are supplied.
                if (timestampBase instanceof UriTimestampEntry) {
                    viewModel.setState(RecordingStateFactory.copy$default(viewModel.getState(), null, null, CameraViewModel.nextTimestamp$default(viewModel, null, 3), false, DefaultTimestampStrategy.INSTANCE, 11));
                    app.pipeline.D_2.u(app.pipeline.Z_2.X, app.pipeline.L_2.b, 0, new TimerSuspendLambda(viewModel, timestampBase, null), 2);
                }
                else if (timestampBase instanceof UriTimestampRecord) {
                    long seekB = CameraViewModel.nextTimestamp$default(viewModel, null, 3);
                    // Mask 1 defaults only the first argument, so the new assets value, seekB and
                    // hasTimestamp(seekB) are all applied. The assets value is built from the
                    // current assets and a new AssetsAtTimestamp that holds a single UriAssetRef
                    // with the record's timestamp.
                    viewModel.setState(RecordingStateFactory.copy$default(viewModel.getState(), null, W5.n_2.k0((Collection) viewModel.getState().assets, new AssetsAtTimestamp(ComposeHelpers.singletonListOf(new UriAssetRef(((UriTimestampRecord) timestampBase).uri)), timestampBase.timestamp)), seekB, viewModel.hasTimestamp(seekB), DefaultTimestampStrategy.INSTANCE, 1));
                }
                else if (timestampBase instanceof TimestampEntry) {
                    long seekB = CameraViewModel.nextTimestamp$default(viewModel, null, 3);
                    // The BooleanRef is shared with whoever built this callback. Once it is set,
                    // later TimestampEntry events stop rewriting the state, but refresh still runs
                    // every time hasTimestamp(seekB) is true.
                    Ref.BooleanRef finished = (Ref.BooleanRef) this.captured;
                    if (!finished.element) {
                        // Mask 11 leaves the first, second and fourth arguments defaulted, so only
                        // seekB and a TimestampValue wrapping this entry's timestamp are supplied.
                        viewModel.setState(RecordingStateFactory.copy$default(viewModel.getState(), null, null, seekB, false, new TimestampValue(timestampBase.timestamp), 11));
                    }
                    if (viewModel.hasTimestamp(seekB)) {
                        finished.element = true;
                        viewModel.refresh();
                    }
                }

                return Unit.INSTANCE;
            }
            case 10: {
                MotionEvent motionEvent = (MotionEvent) p1;
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                N0.q_2 filter = (N0.q_2) this.captured;
                // A masked action of 0 is MotionEvent.ACTION_DOWN. Only on a down event does the
                // handler's result matter: true stores 2 in the receiver's Y and false stores 3.
                if (motionEvent.getActionMasked() == 0) {
                    Function1 onTouchEvent = filter.X;
                    // Both branches throw if onTouchEvent was never assigned, so a touch that
                    // arrives before initialization fails instead of being silently dropped.
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }

                    int value = ((Boolean) onTouchEvent.invoke(motionEvent)).booleanValue() ? 2 : 3;
                    ((N0.p_2) this.receiver).Y = value;
                }
                else {
                    Function1 onTouchEvent = filter.X;
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }

                    // For every action other than down, the handler's boolean result is discarded
                    // and Y keeps the value set by the last down event.
                    onTouchEvent.invoke(motionEvent);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                // The IOException is checked for null and nothing else. The callback only runs e
                // on the captured object while holding the receiver's monitor.
                Intrinsics.checkNotNullParameter((IOException) p1, "it");
                N8.h_2 lock = (N8.h_2) this.receiver;
                N8.c t = (N8.c) this.captured;
                synchronized (lock) {
                    t.e();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int offset = ((Number) p1).intValue();
                // The tapped offset is used as both ends of the "URL" query. If W5.n_2.b0 yields
                // null, the tap does nothing.
                Y0.d_2 urlMatch = (Y0.d_2) W5.n_2.b0(((Y0.e_2) this.receiver).a(offset, offset, "URL"));
                if (urlMatch != null) {
                    androidx.compose.ui.platform.S_2 uriHandler = (androidx.compose.ui.platform.S_2) this.captured;
                    try {
                        String value = (String) urlMatch.a;
                        uriHandler.getClass();
                        Intrinsics.checkNotNullParameter(value, "uri");
                        // The match value is parsed as a URI and opened with an ACTION_VIEW
                        // intent. Only ActivityNotFoundException is caught, and it is printed and
                        // dropped, so a link with no handling app is ignored.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(value));
                        uriHandler.a.startActivity(intent);
                    }
                    catch (ActivityNotFoundException activityNotFoundException) {
                        activityNotFoundException.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                N0.l_2 change = (N0.l_2) p1;
                Intrinsics.checkNotNullParameter(change, "change");
                long clampedOffset = AppUiUtils.getClampedOffset(change, false);
                // change.a() is called only when the clamped offset differs from C0.c.b. The
                // fraction pair is then computed and delivered in every case.
                if (!C0.c.c(clampedOffset, C0.c.b)) {
                    change.a();
                }
                Pair pair = ComposeHelpers.offsetToFraction(change.c_2, ((N0.y) this.receiver).j0.m0);
                Function2 function2 = (Function2) this.captured;
                float v0 = ((Number) pair.component1()).floatValue();
                function2.invoke(v0, ((Number) pair.component2()).floatValue());
                return Unit.INSTANCE;
            }
            case 14: {
                WrappedAsset wrappedAsset = (WrappedAsset) p1;
                Intrinsics.checkNotNullParameter(wrappedAsset, "it");
                // The asset is sent on the channel before the captured Function0 runs, so the
                // follow-up action happens after the add event has been queued.
                OnAddAsset addAsset = new OnAddAsset(wrappedAsset, false);
                ((EffectChannel) this.receiver).send(addAsset);
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                // The receiver callback gets the asset first, and then the captured Function0 runs
                // with no argument.
                WrappedAsset wrappedAsset = (WrappedAsset) p1;
                Intrinsics.checkNotNullParameter(wrappedAsset, "wrappedAsset");
                ((Function1) this.receiver).invoke(wrappedAsset);
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                Intrinsics.checkNotNullParameter((n0.C_2) p1, "$this$DisposableEffect");
                n0.O_2 state = (n0.O_2) this.captured;
                BooleanStateListener listener = new BooleanStateListener(state);
                // The receiver may be null. In that case no listener is registered, but a
                // DisposeAction is still returned with the null handle and 2. A non-null handle
                // that is not a k2.z_2 makes the cast throw.
                k2.n_2 handle = (k2.n_2) this.receiver;
                if (handle != null) {
                    ((k2.z_2) handle).p0.b(listener);
                }
                return new DisposeAction(handle, 2, listener);
            }
            case 17: {
                Intrinsics.checkNotNullParameter((n0.C_2) p1, "$this$DisposableEffect");
                X.H_2 tracker = (X.H_2) this.receiver;
                tracker.getClass();
                X.E_2 animation = (X.E_2) this.captured;
                Intrinsics.checkNotNullParameter(animation, "animation");
                // The animation is registered and the flag is set to TRUE before the DisposeAction
                // with 3 is returned.
                tracker.a.c(animation);
                Boolean value3 = Boolean.TRUE;
                tracker.b.setValue(value3);
                return new DisposeAction(tracker, 3, animation);
            }
            case 18: {
                X.i_2 animationScope = (X.i_2) p1;
                Intrinsics.checkNotNullParameter(animationScope, "$this$animate");
                // The current value is read from e, and the captured converter's b is applied to
                // f. Both results are then passed in that order to the receiver's two-argument
                // callback.
                Object value4 = animationScope.e.getValue();
                Object velocity = ((X.i0_2) this.captured).b.invoke(animationScope.f);
                ((Function2) this.receiver).invoke(value4, velocity);
                return Unit.INSTANCE;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((n0.C_2) p1, "$this$DisposableEffect");
                X.f0_2 tracker3 = (X.f0_2) this.receiver;
                tracker3.getClass();
                X.f0_2 transition = (X.f0_2) this.captured;
                Intrinsics.checkNotNullParameter(transition, "transition");
                // Cases 19 and 21 add the captured object to a collection on the receiver (i or h)
                // and return a DisposeAction with 4 or 6. Case 20 adds nothing and only builds the
                // action with 5.
                tracker3.i.add(transition);
                return new DisposeAction(tracker3, 4, transition);
            }
            case 20: {
                Intrinsics.checkNotNullParameter((n0.C_2) p1, "$this$DisposableEffect");
                X.f0_2 transitionTracker = (X.f0_2) this.receiver;
                X.a0_2 listener2 = (X.a0_2) this.captured;
                return new DisposeAction(transitionTracker, 5, listener2);
            }
            case 21: {
                Intrinsics.checkNotNullParameter((n0.C_2) p1, "$this$DisposableEffect");
                X.f0_2 tracker4 = (X.f0_2) this.receiver;
                tracker4.getClass();
                X.c0_2 animation = (X.c0_2) this.captured;
                Intrinsics.checkNotNullParameter(animation, "animation");
                tracker4.h.add(animation);
                return new DisposeAction(tracker4, 6, animation);
            }
            case 22: {
                Uri uri = (Uri) p1;
                // A null Uri is ignored. A non-null one reaches the receiver callback together
                // with the captured config (case 22) or source (case 23).
                if (uri != null) {
                    ((Function2) this.receiver).invoke((AssetConfig) this.captured, uri);
                }

                return Unit.INSTANCE;
            }
            case 23: {
                Uri uri = (Uri) p1;
                if (uri != null) {
                    ((Function2) this.receiver).invoke((AssetSource2) this.captured, uri);
                }

                return Unit.INSTANCE;
            }
            case 24: {
                S0.F_2 drawScope = (S0.F_2) p1;
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
                // Cases 24 and 25 call b on the draw scope before F0.d_2.L. They differ only in
                // passing the receiver's e or the receiver itself.
                drawScope.b();
                F0.d_2.L(drawScope, ((D0.z_2) this.receiver).e, (D0.p_2) this.captured, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 25: {
                S0.F_2 drawScope = (S0.F_2) p1;
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
                drawScope.b();
                F0.d_2.L(drawScope, (D0.C_2) this.receiver, (D0.p_2) this.captured, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable throwable = (Throwable) p1;
                ((D7.f) this.receiver).b.n((Z.b_2) this.captured);
                return Unit.INSTANCE;
            }
            // This case repeats case 0 on a different receiver type, using b as the direction flag
            // and a for dispatch.
            case 27: {
                long offset = ((C0.c) p1).a;
                Z.y0_2 scrollLogic = (Z.y0_2) this.receiver;
                long delta = scrollLogic.b ? C0.c.i(-1.0F, offset) : offset;
                long consumed = scrollLogic.a((Z.k0) this.captured, delta, 2);
                long result = scrollLogic.b ? C0.c.i(-1.0F, consumed) : consumed;
                return new C0.c(result);
            }
            // This case repeats case 1, reading and clearing d instead of pendingDelta before the
            // captured callback receives it.
            case 28: {
                ((Number) p1).longValue();
                Z0_2 accumulator = (Z0_2) this.receiver;
                float pending = accumulator.d;
                accumulator.d = 0.0F;
                Float boxed = pending;
                ((Function1) this.captured).invoke(boxed);
                return Unit.INSTANCE;
            }
            default: {
                // The asset may be null. Each branch then passes null parts or a null item in its
                // event instead of skipping it.
                WrappedAsset wrappedAsset = (WrappedAsset) p1;
                EffectUiState effectUiState = (EffectUiState) this.receiver;
                effectUiState.getClass();
                Function1 function1 = (Function1) this.captured;
                Intrinsics.checkNotNullParameter(function1, "onEvent");
                LibraryCategory libraryCategory = (LibraryCategory) ShapeTokens.applyMediumContainer.getValue();
                LibraryCategory libraryCategory2 = effectUiState.libraryCategory;
                // The three categories are compared in order: colour filter, then fx, then blur.
                // Each event carries the state's designBlock.
                if (Intrinsics.areEqual(libraryCategory2, libraryCategory)) {
                    function1.invoke(
                            new OnReplaceColorFilter(
                                    effectUiState.designBlock,
                                    wrappedAsset != null ? wrappedAsset.getConfig() : null,
                                    wrappedAsset != null ? wrappedAsset.getAsset() : null));
                }
                else if (Intrinsics.areEqual(libraryCategory2, (LibraryCategory) ShapeTokens.applyLargeContainer.getValue())) {
                    String str = null;
                    EffectBase effectItem = null;

                    if (wrappedAsset != null) {
                        Asset asset = wrappedAsset.getAsset();
                        if (asset != null) {
                            str = AssetMeta.getMetaValue(asset, "effectType");
                        }
                    }

                    if (!(str != null)) {
                        effectItem = null;
                    } else {
                        // The effectType metadata string is decoded as an EffectBase, and any
                        // decoding exception propagates out of invoke. For example, a null asset
                        // or missing metadata yields OnReplaceFxEffect(designBlock, null).
                        effectItem = (EffectBase) ByteStreams.decodeFromString(EffectBase.serializer, str);
                    }

                    function1.invoke(new OnReplaceFxEffect(effectUiState.designBlock, effectItem));
                }
                else {
                    // Any category other than the three known ones throws before any event is
                    // sent, and the category is named in the message.
                    if (!Intrinsics.areEqual(libraryCategory2, (LibraryCategory) ShapeTokens.applyExtraLargeContainer.getValue())) {
                        String message = "Unsupported library category: " + libraryCategory2;
                        throw new IllegalArgumentException(message);
                    }

                    String str2 = null;
                    BlurBase blurItem = null;

                    if (wrappedAsset != null) {
                        Asset asset2 = wrappedAsset.getAsset();
                        if (asset2 != null) {
                            // The blur path mirrors the fx path but reads the blurType key and
                            // decodes it as a BlurBase.
                            str2 = AssetMeta.getMetaValue(asset2, "blurType");
                        }
                    }

                    if (str2 != null) {
                        blurItem = (BlurBase) ByteStreams.decodeFromString(BlurBase.serializer, str2);
                    }

                    function1.invoke(new ReplaceBlurEffectAction(effectUiState.designBlock, blurItem));
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * super(1) declares an arity of 1 to the Kotlin Lambda base. The index is not checked, so
     * range errors only show up later as a default-body run or a cast failure.
     */
    public CallbackLambda(Object receiver, int switchIndex, Object captured) {
        super(1);
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * The fields are final and public, so one instance keeps its case and both slots for its whole
     * life.
     */
    public final int switchIndex;
    public final Object receiver;
    public final Object captured;
}
