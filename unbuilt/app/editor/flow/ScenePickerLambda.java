/*
 * Implements one three-argument function whose behaviour is chosen by kind, over kinds 0 through
 * 19 plus a default. It covers composable bodies for cards, an app bar, animated content, a photo
 * editor page and a scene catalog, and branches with a "$this$composed" receiver that return an
 * object or modifier they keep in a slot. Kind 11 styles a Spannable range, 14 and 15 only use
 * value and callback, and 18 dispatches an upload event; these four take no composer. value and
 * callback are untyped and each branch casts them, so an instance must be built with the pair its
 * kind expects. Composable branches read a slot with A, compare it with empty and store
 * replacements with h0.
 */
package app.editor.flow;

import app.animation.AnimationLambda;
import app.animation.DisposableEffectHandler;

import app.editor.handlers.EngineConfiguration;
import app.editor.handlers.VolumeControlLambda;

import X.b0_2;
import X.i0_2;

import Y.I_2;
import Y.l0_2;
import Y.m0_2;
import Y.o0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.Spannable;
import android.util.SizeF;

import androidx.compose.material3.M0_2;
import androidx.compose.material3.Z0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.z1_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.compose.V_2;
import app.compose.c0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import n0.L_2;
import n0.O_2;
import n0.u0_2;

import app.ui.util2.v0_2;

import app.editor.state.EditorPagesState;
import app.editor.state.EditorViewModel;
import app.editor.state.LaunchGetContentEvent;
import app.editor.state.Page;

import app.catalog.ApparelType;
import app.catalog.CatalogItem;
import app.catalog.CatalogSection;
import app.catalog.DesignType;
import app.catalog.EditorUiKt;
import app.catalog.ImageLoadTask;
import app.catalog.PhotoType;
import app.catalog.PickAction;
import app.catalog.PngExportTask;
import app.catalog.PostcardType;
import app.catalog.SceneCatalogViewModel;
import app.catalog.SceneOption;
import app.catalog.TemplateOption;
import app.catalog.VideoType;
import app.catalog.list.CatalogListLambda;

import app.editor.content.ContentItem;
import app.catalog.ui.CatalogContent;
import app.editor.screen.EditorScreenKt;
import app.editor.toolbar.ToolbarActionLambda;
import app.editor.toolbar.ToolbarComposables;
import app.editor.toolbar.ToolbarContentLambda;
import app.editor.topbar.appbar;

import app.navigation.NavArgs;

import app.audio.VolumeState;

import app.timer.option.RecordingStateFactory;

import app.ruler.AngleChangeLambda;
import app.ruler.CropUiState;
import app.ruler.RangeBounds;

import app.settings.SettingOption;

import app.ui.buttons.TopBarButtons;
import app.ui.fonts.ActionLambda;
import app.ui.rows.ValueRowKt;
import app.ui.components.SliderCallbackLambda;
import app.ui.components.ValueChangeCheck;
import app.camera.ui.StateSetLambda;
import app.ui.text.TextLambda;
import app.theme.ThemeColors;

import app.upload.AssetSource2;
import app.upload.UploadSettings;

import app.views.ViewFactoryLambda;

import app.widgets.RulerSlider;

public final class ScenePickerLambda extends k6.l_2 implements j6.f {
    /**
     * Picks the branch of t. It is fixed at construction, so each instance always runs the same
     * branch.
     */
    public final int kind;
    /**
     * Branch input, cast per kind: for example a Context for 2, a CropUiState for 8, a Spannable
     * for 11, a Page for 17, and a SceneCatalogViewModel for 19 and the default.
     */
    public final Object value;
    /**
     * Branch callback, cast per kind: for example a RecordingStateFactory for 2, an
     * EditorViewModel for 18, an f3.y for 19 and a j6.c for the default. A mismatched pairing
     * fails at the first cast.
     */
    public final Object callback;

    /**
     * Argument order is value, kind, callback; the four-argument constructor at the end takes kind
     * last.
     */
    public ScenePickerLambda(Object value, int kind, Object callback) {
        super(3);
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Kind 19: reads scene and image arguments from the entry, derives an output size from the
     * scene key, and composes editorScreen from a rememberVideoPlayer configuration and view-model
     * state observed for PhotoType. changed is cast but never tested, so there is no skip path.
     */
    private final Object handleImageResult(Object entry, Object composer, Object changed) {
        // The entry and composer are cast without checks, so any other type fails here with
        // ClassCastException.
        f3.i_2 backStackEntry = (f3.i_2) entry;
        n0.r_2 composerImpl = (n0.r_2) composer;
        ((Number) changed).intValue();
        k6.k_2.f(backStackEntry, "it");

        // Get scene and image from navigation arguments
        BaseBundle arguments = backStackEntry.Z;
        String sceneArgument;
        String scene;
        // An absent bundle or an absent key gives null; only present strings go through
        // NavArgs.decode.
        if (arguments != null && (sceneArgument = arguments.getString("scene")) != null) {
            scene = NavArgs.decode(sceneArgument);
        } else {
            scene = null;
        }
        String imageArgument;
        String image;
        if (arguments != null && (imageArgument = arguments.getString("image")) != null) {
            image = NavArgs.decode(imageArgument);
        } else {
            image = null;
        }
        // A null image leaves imageUri null, and ImageLoadTask takes that null as is.
        Uri imageUri = image != null ? Uri.parse(image) : null;
        SceneCatalogViewModel viewModel = (SceneCatalogViewModel) value;
        // getClass() throws NullPointerException for a null value, stopping here before the view
        // model is used.
        viewModel.getClass();

        // Get composition dimensions based on selected scene ("width_height", longer side scaled from 1080)
        Object size = E3.a_2.e(-347793709, -492369756, composerImpl);
        if (size == n0.h_2.a) {
            if (scene != null) {
                Object result;
                try {
                    // parts must hold exactly two entries, otherwise the requirement fails and is
                    // caught below. With parts "a" and "b", parseInt throws NumberFormatException,
                    // which is caught as well.
                    List parts = s6.f.t0(scene, new String[]{"_"});
                    if (parts.size() != 2) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    int width = Integer.parseInt((String) parts.get(0));
                    int height = Integer.parseInt((String) parts.get(1));
                    // The shorter side is fixed at 1080. Parts 9 and 16 give 1080 x 1920, 16 and 9
                    // give 1920 x 1080, and 3 and 2 give 1620 x 1080. Equal parts fall to the else
                    // branch and give 1080 x 1080.
                    if (width < height) {
                        result = new SizeF(1080.0F, height * 1080.0F / width);
                    } else {
                        result = new SizeF(width * 1080.0F / height, 1080.0F);
                    }
                } catch (Throwable e) {
                    result = m6.b_2.l(e);
                }
                // A V5.f result maps to null, so sceneSize is either a SizeF or null.
                size = (SizeF) (result instanceof V5.f ? null : result);
            } else {
                size = null;
            }
            composerImpl.h0(size);
        }
        composerImpl.q(false);
        SizeF sceneSize = (SizeF) size;
        V5.h_2 defaults = EngineConfiguration.DEFAULT;
        // The optional Uri and size reach the engine only through ImageLoadTask, together with the
        // view model.
        EngineConfiguration configuration = EditorUiKt.rememberVideoPlayer(
                new ImageLoadTask(imageUri, sceneSize, viewModel, null), new PngExportTask(2, null), composerImpl, 974);
        composerImpl.q(false);
        // The error argument is an f3.n_2 wrapping callback with 7, so callback must be an f3.y
        // for this kind.
        EditorScreenKt.editorScreen(configuration, viewModel.observeState(null, PhotoType.INSTANCE, composerImpl),
                new f3.n_2((f3.y) callback, 7), composerImpl, 72, 0);
        return Unit.INSTANCE;
    }

    /**
     * The meaning of the three arguments depends on kind, and so does the return value: several
     * composed branches return an object instead of Unit.
     */
    @Override
    public final Object t(Object first, Object second, Object third) {
        // modifierCompanion is the starting modifier in kinds 12, 16, 17 and the default. empty is
        // the object that slot reads are compared with before a new value is built.
        y0.j_2 modifierCompanion = y0.j_2.X;
        L_2 empty = n0.h_2.a;
        switch (kind) {
            // Kind 0: value must be an ItemRenderer and callback a ContentItem. render is called
            // with the item, the scope and the composer, between V(1365010568) and q(false).
            case 0:
                {
                    W.i_2 scope = (W.i_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(scope, "$this$invoke");
                    composer.V(1365010568);
                    ContentItem item = (ContentItem) callback;
                    ((ItemRenderer) value).render(item, scope, composer);
                    composer.q(false);
                    return Unit.INSTANCE;
                }
            // Kind 1: value may be null and callback must be an M0.a_2. The branch returns the
            // remembered M0.g_2, not Unit.
            case 1:
                {
                    y0.m_2 modifier = (y0.m_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(modifier, "$this$composed");
                    composer.V(410346167);
                    composer.V(773894976);
                    composer.V(-492369756);
                    Object slot = composer.A();
                    // scopeHolder is built from n0.s_2.z(composer) only when the slot read equals
                    // empty; otherwise the stored holder is reused, and its field X supplies
                    // scope.
                    Object scopeHolder = slot == empty ? E3.a_2.k(n0.s_2.z(composer), composer) : slot;
                    composer.q(false);
                    app.pipeline.C_2 scope = ((n0.y) scopeHolder).X;
                    composer.q(false);
                    composer.V(100475956);
                    M0.d_2 dispatcher = (M0.d_2) value;
                    // A null value falls back to an M0.d_2 created once and kept in a nested slot.
                    // The nested V(-492369756) and its q(false) stay inside this if.
                    if (dispatcher == null) {
                        composer.V(-492369756);
                        Object newDispatcher = composer.A();
                        if (newDispatcher == empty) {
                            newDispatcher = new M0.d_2();
                            composer.h0(newDispatcher);
                        }
                        composer.q(false);
                        dispatcher = (M0.d_2) newDispatcher;
                    }
                    composer.q(false);
                    composer.V(1618982084);
                    M0.a_2 connection = (M0.a_2) callback;
                    // The M0.g_2 is rebuilt when e(...) reports a change for connection,
                    // dispatcher or scope. dispatcher.b is set to scope only at that moment, so it
                    // keeps the scope from the last rebuild.
                    boolean createNew = composer.e(connection) | composer.e(dispatcher) | composer.e(scope);
                    Object rememberedValue = composer.A();
                    if (createNew || rememberedValue == empty) {
                        dispatcher.b = scope;
                        rememberedValue = new M0.g_2(dispatcher, connection);
                        composer.h0(rememberedValue);
                    }
                    composer.q(false);
                    M0.g_2 observer = (M0.g_2) rememberedValue;
                    composer.q(false);
                    return observer;
                }
            // Kind 2: value must be a Context and callback a RecordingStateFactory. hostView
            // receives a ViewFactoryLambda over both, tagged 7, and the branch ignores the flags
            // in third.
            case 2:
                {
                    W.i_2 scope = (W.i_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(scope, "$this$AnimatedVisibility");
                    n0.P_2 localComposition = n0.s_2.a;
                    Context context = (Context) value;
                    RecordingStateFactory factory = (RecordingStateFactory) callback;
                    EditorUiKt.hostView(null, new ViewFactoryLambda(context, 7, factory), composer, 0, 1);
                    return Unit.INSTANCE;
                }
            // Kind 3: value must be an Object[] of extra keys and callback a j6.e_2. The branch
            // returns the remembered N0.z_2.
            case 3:
                {
                    y0.m_2 modifier = (y0.m_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(modifier, "$this$composed");
                    composer.V(664422852);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                    composer.V(1157296644);
                    // Only e(density) decides whether the N0.z_2 is rebuilt. The viewConfiguration
                    // it was built with is kept as long as density reports no change.
                    boolean changedDensity = composer.e(density);
                    Object rememberedValue = composer.A();
                    if (changedDensity || rememberedValue == empty) {
                        rememberedValue = new N0.z_2(viewConfiguration, density);
                        composer.h0(rememberedValue);
                    }
                    composer.q(false);
                    N0.z_2 pointerComponent = (N0.z_2) rememberedValue;
                    H0.e_2 spread = new H0.e_2(2);
                    // pointerComponent and value's array both feed spread before keys is copied
                    // out of spread.b. n0.s_2.f then receives those keys with an N0.E_2 over
                    // pointerComponent and callback.
                    ArrayList keyList = spread.b;
                    keyList.add(pointerComponent);
                    spread.j((Object[]) value);
                    Object[] keys = keyList.toArray(new Object[keyList.size()]);
                    j6.e_2 eventLogic = (j6.e_2) callback;
                    n0.s_2.f(keys, new N0.E_2(pointerComponent, eventLogic, null), composer);
                    composer.q(false);
                    return pointerComponent;
                }
            // Kind 4: value must be an appbar and callback a j6.c. title must be non-null, since
            // length() is called on it, and its length chooses between a labeled button and a lone
            // icon button.
            case 4:
                {
                    c0_2 row = (c0_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    int changed = ((Number) third).intValue();
                    k6.k_2.f(row, "$this$TopAppBar");
                    if ((changed & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        appbar topAppBarState = (appbar) value;
                        String title = topAppBarState.title;
                        int length = title.length();
                        y0.j_2 companion = y0.j_2.X;
                        j6.c content = (j6.c) callback;
                        // A title of at least one character takes this path; "" takes the else
                        // branch.
                        if (length > 0) {
                            composer.V(-1779309124);
                            h0.e_2 shape = M0_2.d;
                            float start;
                            // start and end both get 8 in the navigation button's modifier.
                            float end = start = 8;
                            y0.m_2 navigationModifier = Y7.h_2.J(companion, start, 0.0F, end, 0.0F, 10);
                            // The click is ToolbarActionLambda 0 and the trailing content is
                            // ToolbarContentLambda 0, both over the appbar state and callback; the
                            // title text goes in through TextLambda 5.
                            TopBarButtons.labeledButton(true, new ToolbarActionLambda(0, topAppBarState, content),
                                    Y5.a_2.r(composer, 1457114177, new TextLambda(5, title)), navigationModifier,
                                    false, null, null,
                                    Y5.a_2.r(composer, 778939910, new ToolbarContentLambda(0, topAppBarState, content)),
                                    shape, null, null, null, null, composer, 12586374, 0, 7792);
                            composer.q(false);
                        } else {
                            // Empty title: a layout node is emitted step by step around the icon
                            // button, and this path ends with W.m_2.z and q(false), while the
                            // labeled path ends with a single q(false).
                            composer.V(-1779307555);
                            y0.m_2 boxModifier = Y7.g_2.B(companion, 4);
                            composer.V(733328855);
                            Q0.B_2 boxMeasure = b0.t.c(y0.a_2.X, false, composer);
                            composer.V(-1323940314);
                            k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                            k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                            H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                            S0.k_2.f_2.getClass();
                            S0.m_2 factory = S0.j_2.b;
                            u0.a_2 modifierLambda = v0_2.z(boxModifier);
                            if (!(composer.a instanceof n0.a_2)) {
                                n0.s_2.D();
                                throw null;
                            }
                            composer.Y();
                            if (composer.L) {
                                composer.l(factory);
                            } else {
                                composer.j0();
                            }
                            composer.x = false;
                            n0.s_2.N(S0.j_2.e, boxMeasure, composer);
                            n0.s_2.N(S0.j_2.d, density, composer);
                            n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                            modifierLambda.t(E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 0);
                            composer.V(2058660585);
                            // The click is ToolbarActionLambda 2 over the same appbar state and
                            // callback, and the content is the fixed
                            // ToolbarComposables.iconContent.
                            q0_2.j(new ToolbarActionLambda(2, topAppBarState, content), null, false, null, null,
                                    ToolbarComposables.iconContent, composer, 196608, 30);
                            W.m_2.z(composer, false, true, false, false);
                            composer.q(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Kind 5: callback must be an X.z_2 and value a j6.e_2. The branch returns the
            // receiver passed through U8.d_2.v and then f0 with the W.E_2.
            case 5:
                {
                    y0.m_2 modifier = (y0.m_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(modifier, "$this$composed");
                    composer.V(-843180607);
                    composer.V(773894976);
                    composer.V(-492369756);
                    Object slot = composer.A();
                    Object scopeHolder = slot == empty ? E3.a_2.k(n0.s_2.z(composer), composer) : slot;
                    composer.q(false);
                    app.pipeline.C_2 scope = ((n0.y) scopeHolder).X;
                    composer.q(false);
                    composer.V(1157296644);
                    boolean changedScope = composer.e(scope);
                    Object rememberedValue = composer.A();
                    // The W.E_2 is rebuilt only when e(scope) reports a change, and it uses
                    // callback as it is at that moment.
                    if (changedScope || rememberedValue == empty) {
                        X.z_2 animationSpec = (X.z_2) callback;
                        rememberedValue = new W.E_2(animationSpec, scope);
                        composer.h0(rememberedValue);
                    }
                    composer.q(false);
                    W.E_2 observer = (W.E_2) rememberedValue;
                    // Z is reassigned on every composition, outside the rebuild check, so a reused
                    // W.E_2 still holds the latest value.
                    observer.Z = (j6.e_2) value;
                    y0.m_2 newModifier = U8.d_2.v(modifier).f0(observer);
                    composer.q(false);
                    return newModifier;
                }
            // Kind 6 returns an X.z_2; value must be a W.r_2 and callback a W.s_2. If
            // animation.a(PreEnter, Visible) holds, the spec comes from value's a.a.b; failing
            // that, if animation.a(Visible, PostExit) holds, from callback's a.a.b. A null a.a, a
            // null b, or neither check holding gives W.q_2.c_2. For example, the second check
            // holding with callback's a.a null returns W.q_2.c_2.
            case 6:
                {
                    b0_2 animation = (b0_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(animation, "$this$animateFloat");
                    composer.V(-57153604);
                    n0.P_2 localComposition = n0.s_2.a;
                    W.n_2 state = W.n_2.PreEnter;
                    W.n_2 endState = W.n_2.Visible;
                    X.z_2 layout;
                    if (animation.a(state, endState)) {
                        W.w_2 fade = ((W.r_2) value).a.a;
                        if (fade != null) {
                            layout = fade.b;
                            if (layout == null) {
                                layout = W.q_2.c_2;
                            }
                        } else {
                            layout = W.q_2.c_2;
                        }
                    } else if (animation.a(endState, W.n_2.PostExit)) {
                        W.w_2 fade = ((W.s_2) callback).a.a;
                        if (fade != null) {
                            layout = fade.b;
                            if (layout == null) {
                                layout = W.q_2.c_2;
                            }
                        } else {
                            layout = W.q_2.c_2;
                        }
                    } else {
                        layout = W.q_2.c_2;
                    }
                    composer.q(false);
                    return layout;
                }
            // Kind 7: value may be null, in which case I_2.c_2 takes its place, and callback must
            // be an a0.l_2. The branch returns the o0_2, which is rebuilt only when
            // e(interactionEmitter) reports a change.
            case 7:
                {
                    y0.m_2 modifier = (y0.m_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(modifier, "$this$composed");
                    composer.V(-353972293);
                    l0_2 indicationProvider = (l0_2) value;
                    m0_2 interactionEmitter = (indicationProvider == null ? I_2.c_2 : indicationProvider)
                            .a((a0.l_2) callback, composer);
                    composer.V(1157296644);
                    boolean indicationChanged = composer.e(interactionEmitter);
                    Object rememberedValue = composer.A();
                    if (indicationChanged || rememberedValue == empty) {
                        rememberedValue = new o0_2(interactionEmitter);
                        composer.h0(rememberedValue);
                    }
                    composer.q(false);
                    o0_2 presenter = (o0_2) rememberedValue;
                    composer.q(false);
                    return presenter;
                }
            // Kind 8: value must be a CropUiState and callback a j6.c. The ruler slider shows
            // cropState.angle within -45..45 with RangeExclusiveExclusive bounds.
            case 8:
                {
                    app.compose.B_2 scopeInstance = (app.compose.B_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    int changed = ((Number) third).intValue();
                    k6.k_2.f(scopeInstance, "$this$Card");
                    if ((changed & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        CropUiState cropState = (CropUiState) value;
                        float angle = cropState.angle;
                        p6.a_2 angleRange = new p6.a_2(-45.0F, 45.0F);
                        RangeBounds midpointType = RangeBounds.RangeExclusiveExclusive;
                        y0.m_2 mod = Y7.h_2.J(y0.j_2.X, 0.0F, 8, 0.0F, 12, 5);
                        composer.V(511388516);
                        j6.c onAngleChange = (j6.c) callback;
                        // Both handlers are AngleChangeLambda over the same two objects. The
                        // progress handler takes callback then state, and the finish handler takes
                        // state then callback. Each is rebuilt when e(...) reports a change for
                        // either object.
                        boolean changedCallback = composer.e(onAngleChange) | composer.e(cropState);
                        Object rememberedValue = composer.A();
                        if (changedCallback || rememberedValue == empty) {
                            rememberedValue = new AngleChangeLambda(onAngleChange, cropState);
                            composer.h0(rememberedValue);
                        }
                        composer.q(false);
                        j6.c progressUpdateResult = (j6.c) rememberedValue;
                        composer.V(511388516);
                        boolean changedState = composer.e(cropState) | composer.e(onAngleChange);
                        Object finishHandler = composer.A();
                        if (changedState || finishHandler == empty) {
                            finishHandler = new AngleChangeLambda(cropState, onAngleChange);
                            composer.h0(finishHandler);
                        }
                        composer.q(false);
                        RulerSlider.slider(
                                angle,
                                angleRange,
                                progressUpdateResult,
                                mod,
                                midpointType,
                                0.0F,
                                (j6.c) finishHandler,
                                0.0F,
                                0.0F,
                                0.0F,
                                0,
                                0,
                                0.0F,
                                0L,
                                0L,
                                0L,
                                0L,
                                0L,
                                0L,
                                composer,
                                27648,
                                0,
                                524192
                        );
                    }
                    return Unit.INSTANCE;
                }
            // Kind 9: value must be a SettingOption and callback an O_2. The row pairs a fixed
            // title resource with the option's labelRes, and its action is a StateSetLambda over
            // callback, rebuilt only when e(state) reports a change.
            case 9:
                {
                    app.compose.B_2 scopeInstance = (app.compose.B_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    int changed = ((Number) third).intValue();
                    k6.k_2.f(scopeInstance, "$this$Card");
                    if ((changed & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        String title = z.f.G(2131820760, composer);
                        SettingOption option = (SettingOption) value;
                        String label = z.f.G(option.labelRes, composer);
                        composer.V(1157296644);
                        O_2 state = (O_2) callback;
                        boolean changedState = composer.e(state);
                        Object rememberedValue = composer.A();
                        if (changedState || rememberedValue == empty) {
                            rememberedValue = new StateSetLambda(state, 20);
                            composer.h0(rememberedValue);
                        }
                        composer.q(false);
                        ValueRowKt.valueRow(
                                title,
                                label,
                                (j6.a_2) rememberedValue,
                                composer,
                                0,
                                0
                        );
                    }
                    return Unit.INSTANCE;
                }
            // Kind 10: value must be a VolumeState and callback a j6.c. The branch builds a row
            // with a 16 margin that holds an icon button and a 0..1 slider. When changed & 81
            // equals 16 and x() is true, P() replaces the whole body.
            case 10:
                {
                    app.compose.B_2 scopeInstance = (app.compose.B_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    int changed = ((Number) third).intValue();
                    k6.k_2.f(scopeInstance, "$this$Card");
                    if ((changed & 81) == 16 && composer.x()) {
                        composer.P();
                    } else {
                        y0.j_2 companion = y0.j_2.X;
                        y0.m_2 fillWidth = b0.d0_2.g(companion);
                        float horizontalMargin = 16;
                        // horizontalMargin 16 goes into the row modifier through Y7.h_2.H, and the
                        // slider's start padding below reuses the same value.
                        y0.m_2 commonModifier = Y7.h_2.H(fillWidth, horizontalMargin, 0.0F, 2);
                        y0.c rowAlignment = y0.a_2.p0;
                        composer.V(693286680);
                        Q0.B_2 rowMeasure = b0.b0_2.a(b0.k_2.a, rowAlignment, composer);
                        composer.V(-1323940314);
                        k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                        k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                        H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
                        S0.k_2.f_2.getClass();
                        S0.m_2 nodeFactory = S0.j_2.b;
                        u0.a_2 rowContent = v0_2.z(commonModifier);
                        // Unless composer.a is an n0.a_2, n0.s_2.D() runs and the branch ends with
                        // a throw before any node step.
                        if (!(composer.a instanceof n0.a_2)) {
                            n0.s_2.D();
                            throw null;
                        }
                        composer.Y();
                        if (composer.L) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        composer.x = false;
                        // Measure policy, density and layout direction are passed in that order,
                        // then the view configuration through E3.a_2.l, before the row content
                        // runs.
                        n0.s_2.N(S0.j_2.e, rowMeasure, composer);
                        n0.s_2.N(S0.j_2.d, density, composer);
                        n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                        E3.a_2.n(0, rowContent, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer,
                                2058660585);
                        // The O_2 is replaced only when e(valueToTrack) is true or the slot equals
                        // empty. The replacement starts at the current volume, for example 0.3;
                        // otherwise the existing state is kept together with whatever was written
                        // to it.
                        float initialValue = ((VolumeState) value).volume;
                        Float valueToTrack = initialValue;
                        composer.V(1157296644);
                        boolean sliderChanged = composer.e(valueToTrack);
                        Object rememberedValue = composer.A();
                        if (sliderChanged || rememberedValue == empty) {
                            rememberedValue = n0.s_2.F(initialValue, L_2.j0);
                            composer.h0(rememberedValue);
                        }
                        composer.q(false);
                        O_2 state = (O_2) rememberedValue;
                        composer.V(1157296644);
                        j6.c onVolumeChange = (j6.c) callback;
                        boolean changedVolume = composer.e(onVolumeChange);
                        Object buttonAction = composer.A();
                        // The button action wraps callback with 23 and is rebuilt only when
                        // e(onVolumeChange) is true.
                        if (changedVolume || buttonAction == empty) {
                            buttonAction = new ActionLambda(23, onVolumeChange);
                            composer.h0(buttonAction);
                        }
                        composer.q(false);
                        // The icon content is a VolumeControlLambda over the same state object
                        // that the slider reads.
                        q0_2.j((j6.a_2) buttonAction, null, false, null, null,
                                Y5.a_2.r(composer, -577534276, new VolumeControlLambda(state, 2)), composer,
                                196608, 30);
                        // The slider shows the state's value rather than value.volume, so the two
                        // can differ between replacements of the state.
                        float volumeLevel = ((Number) state.getValue()).floatValue();
                        // The range 0..1 with 0 steps leaves the slider continuous, and its start
                        // padding reuses the 16 margin.
                        p6.a_2 sliderRange = new p6.a_2(0.0F, 1.0F);
                        y0.m_2 sliderModifier = Y7.h_2.J(companion, horizontalMargin, 0.0F, 0.0F, 0.0F, 14);
                        composer.V(511388516);
                        // The change handler is rebuilt whenever e(...) reports a change for the
                        // state or the callback, so it always refers to the current state object.
                        boolean changedVolumeHandler = composer.e(state) | composer.e(onVolumeChange);
                        Object changeHandler = composer.A();
                        if (changedVolumeHandler || changeHandler == empty) {
                            changeHandler = new SliderCallbackLambda(onVolumeChange, state, 9);
                            composer.h0(changeHandler);
                        }
                        composer.q(false);
                        j6.c volumeChangeHandler = (j6.c) changeHandler;
                        Float changedTracker = initialValue;
                        composer.V(1618982084);
                        boolean changedTrackerState = composer.e(state);
                        // The finish handler also captures initialValue, so a new incoming volume,
                        // a new state or a new callback rebuilds it.
                        boolean changedTrackerValue = composer.e(changedTracker) | changedTrackerState
                                | composer.e(onVolumeChange);
                        Object finishHandler = composer.A();
                        if (changedTrackerValue || finishHandler == empty) {
                            finishHandler = new ValueChangeCheck(initialValue, onVolumeChange, state, 1);
                            composer.h0(finishHandler);
                        }
                        composer.q(false);
                        Z0_2.a(volumeLevel, volumeChangeHandler, sliderModifier, false, sliderRange, 0,
                                (j6.a_2) finishHandler, null, null, composer, 384, 424);
                        W.m_2.z(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 11 is not composable: second and third are the int start and end of a range.
            // value must be a Spannable, and callback a j6.g_2 whose X result is cast to Typeface.
            case 11:
                {
                    Y0.v_2 spanStyle = (Y0.v_2) first;
                    int start = ((Number) second).intValue();
                    int end = ((Number) third).intValue();
                    k6.k_2.f(spanStyle, "spanStyle");
                    d1.G_2 styleWeight = spanStyle.c;
                    // Missing style parts fall back: a null weight becomes d1.G_2.p0, a null font
                    // style gives 0 and a null synthesis gives 1. A span style with none of them
                    // set therefore resolves to p0, 0 and 1.
                    d1.G_2 fontWeight = styleWeight == null ? d1.G_2.p0 : styleWeight;
                    d1.A_2 fontStyle = spanStyle.d;
                    int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                    d1.A_2 newFontStyle = new d1.A_2(fontStyleValue);
                    d1.B_2 fontSynthesis = spanStyle.e;
                    int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
                    d1.B_2 newFontSynthesis = new d1.B_2(fontSynthesisValue);
                    // spanStyle.f is passed first, then the resolved weight, style and synthesis.
                    // A result that is not a Typeface fails at the cast.
                    Typeface typeface = (Typeface) ((j6.g_2) callback).X(spanStyle.f, fontWeight, newFontStyle,
                            newFontSynthesis);
                    // start and end reach setSpan unchecked, so the span covers exactly the range
                    // the caller gives.
                    b1.b_2 span = new b1.b_2(typeface);
                    ((Spannable) value).setSpan(span, start, end, 33);
                    return Unit.INSTANCE;
                }
            // Kind 12: value must be a j6.c and callback an a0.m_2. The branch returns a modifier
            // made by N0.F_2.a starting from modifierCompanion, not from the receiver.
            case 12:
                {
                    y0.m_2 modifier = (y0.m_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(modifier, "$this$composed");
                    composer.V(-102778667);
                    composer.V(773894976);
                    composer.V(-492369756);
                    Object slot = composer.A();
                    Object scopeHolder = slot == empty ? E3.a_2.k(n0.s_2.z(composer), composer) : slot;
                    composer.q(false);
                    app.pipeline.C_2 scope = ((n0.y) scopeHolder).X;
                    composer.q(false);
                    composer.V(-492369756);
                    Object rememberedValue = composer.A();
                    // The O_2 starts at null and is created once with no key, so it lasts as long
                    // as this slot.
                    if (rememberedValue == empty) {
                        rememberedValue = n0.s_2.F(null, L_2.j0);
                        composer.h0(rememberedValue);
                    }
                    composer.q(false);
                    O_2 state = (O_2) rememberedValue;
                    // observer comes from n0.s_2.J over value, called on every composition.
                    O_2 observer = n0.s_2.J((j6.c) value, composer);
                    composer.V(511388516);
                    boolean changedState = composer.e(state);
                    a0.m_2 provider = (a0.m_2) callback;
                    boolean changedProvider = changedState | composer.e(provider);
                    Object disposable = composer.A();
                    // The DisposableEffectHandler over state and provider is rebuilt when e(...)
                    // reports a change for either, and n0.s_2.b receives it together with
                    // provider.
                    if (changedProvider || disposable == empty) {
                        disposable = new DisposableEffectHandler(state, provider, 4);
                        composer.h0(disposable);
                    }
                    composer.q(false);
                    n0.s_2.b(provider, (j6.c) disposable, composer);
                    a0.m_2 source = (a0.m_2) callback;
                    // source is callback again; scope, state, source and observer all go into the
                    // i0.o0_2.
                    y0.m_2 result = N0.F_2.a(modifierCompanion, source,
                            new i0.o0_2(scope, state, source, observer, null));
                    composer.q(false);
                    return result;
                }
            // Kind 13: value must be a j6.a_2, and callback a j6.c that turns the offset provider
            // into the modifier returned here.
            case 13:
                {
                    y0.m_2 modifier = (y0.m_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(modifier, "$this$composed");
                    composer.V(759876635);
                    composer.V(-1589795249);
                    composer.V(-492369756);
                    Object rememberedValue = composer.A();
                    // targetState and the X.c are each created once with no key. The X.c starts at
                    // the target's offset a as first read, with threshold j0.o_2.c and converter
                    // j0.o_2.b.
                    if (rememberedValue == empty) {
                        rememberedValue = n0.s_2.A((j6.a_2) value);
                        composer.h0(rememberedValue);
                    }
                    composer.q(false);
                    u0_2 targetState = (u0_2) rememberedValue;
                    composer.V(-492369756);
                    Object animatable = composer.A();
                    if (animatable == empty) {
                        long target = ((C0.c) targetState.getValue()).a;
                        C0.c initialOffset = new C0.c(target);
                        long threshold = j0.o_2.c;
                        C0.c visibilityThreshold = new C0.c(threshold);
                        i0_2 converter = j0.o_2.b;
                        animatable = new X.c(initialOffset, converter, visibilityThreshold);
                        composer.h0(animatable);
                    }
                    composer.q(false);
                    X.c offsetAnimatable = (X.c) animatable;
                    Unit unit = Unit.INSTANCE;
                    // The j0.n_2 over targetState and the X.c goes to n0.s_2.d with Unit as its
                    // key, a constant that never changes between compositions.
                    n0.s_2.d(new j0.n_2(targetState, offsetAnimatable, null), unit, composer);
                    X.k_2 animationState = offsetAnimatable.c;
                    composer.q(false);
                    composer.V(1157296644);
                    // The offset provider is an AnimationLambda over offsetAnimatable.c, rebuilt
                    // only when e(animationState) is true.
                    boolean changedAnimation = composer.e(animationState);
                    Object offsetProvider = composer.A();
                    if (changedAnimation || offsetProvider == empty) {
                        offsetProvider = new AnimationLambda(animationState, 6);
                        composer.h0(offsetProvider);
                    }
                    composer.q(false);
                    y0.m_2 result = (y0.m_2) ((j6.c) callback).d(offsetProvider);
                    composer.q(false);
                    return result;
                }
            // Kind 14: the three arguments are only checked to be non-null. value must be a j6.c,
            // which is called with the g field of callback cast to n0.r_2.
            case 14:
                {
                    n0.a_2 applier = (n0.a_2) first;
                    n0.l0_2 slots = (n0.l0_2) second;
                    n0.w_2 manager = (n0.w_2) third;
                    k6.k_2.f(applier, "<anonymous parameter 0>");
                    k6.k_2.f(slots, "<anonymous parameter 1>");
                    k6.k_2.f(manager, "<anonymous parameter 2>");
                    n0.x_2 composition = ((n0.r_2) callback).g;
                    ((j6.c) value).d(composition);
                    return Unit.INSTANCE;
                }
            // Kind 15: value must be an n0.i0_2 and callback an n0.b_2. slots runs e(), then u
            // with the group and group.c(anchor), then k(), in that order.
            case 15:
                {
                    n0.a_2 applier = (n0.a_2) first;
                    n0.l0_2 slots = (n0.l0_2) second;
                    n0.w_2 manager = (n0.w_2) third;
                    k6.k_2.f(applier, "<anonymous parameter 0>");
                    k6.k_2.f(slots, "slots");
                    k6.k_2.f(manager, "<anonymous parameter 2>");
                    slots.e();
                    n0.b_2 anchor = (n0.b_2) callback;
                    anchor.getClass();
                    n0.i0_2 group = (n0.i0_2) value;
                    k6.k_2.f(group, "slots");
                    slots.u(group, group.c(anchor));
                    slots.k();
                    return Unit.INSTANCE;
                }
            // Kind 16: value must be an O_2 whose value is an EditorPagesState or null. Null emits
            // nothing. Otherwise z1_2.a gets a modifier from b0.d0_2.g, the colour from
            // ThemeColors.panelColor and CatalogContent over the pages state and callback.
            case 16:
                {
                    w7.g_2 scope = (w7.g_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(scope, "$this$AnimatedVisibility");
                    EditorPagesState pagesState = (EditorPagesState) ((O_2) value).getValue();
                    if (pagesState != null) {
                        y0.m_2 modifier = b0.d0_2.g(modifierCompanion);
                        long color = ThemeColors.panelColor(
                                (androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a), composer);
                        j6.c onNavigationAction = (j6.c) callback;
                        z1_2.a(modifier, null, color, 0L, 0.0F, 0.0F, null,
                                Y5.a_2.r(composer, -285388304, new CatalogContent(pagesState, 21, onNavigationAction)),
                                composer, 12582918, 122);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 17: value must be a Page and callback an EditorPagesState, whose size goes into
            // the image modifier. A null bitmap emits nothing.
            case 17:
                {
                    w7.g_2 scope = (w7.g_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    ((Number) third).intValue();
                    k6.k_2.f(scope, "$this$AnimatedVisibility");
                    Bitmap bitmap = ((Page) value).bitmap;
                    if (bitmap != null) {
                        y0.m_2 imageEffects = Y5.a_2.k(b0.d0_2.g(modifierCompanion), ((EditorPagesState) callback).size);
                        // A new D0.d_2 is made on each composition, and the painter handed to
                        // n4.a_2.d is rebuilt through m6.b_2.a whenever e(bitmapPainter) is true.
                        D0.d_2 bitmapPainter = new D0.d_2(bitmap);
                        composer.V(-1396260732);
                        y0.d_2 position = y0.a_2.j0;
                        Q0.F_2 contentScale = Q0.j_2.b;
                        composer.V(1157296644);
                        boolean changedPainter = composer.e(bitmapPainter);
                        Object painter = composer.A();
                        if (changedPainter || painter == empty) {
                            painter = m6.b_2.a(bitmapPainter, 1);
                            composer.h0(painter);
                        }
                        composer.q(false);
                        n4.a_2.d((G0.a_2) painter, null, imageEffects, position, contentScale, 1.0F, null, composer,
                                56, 0);
                        // Closes the V(-1396260732) opened inside the non-null branch, so both
                        // stay within it.
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    String mimeType = (String) first;
                    AssetSource2 uploadType = (AssetSource2) second;
                    Integer requestCode = (Integer) third;
                    k6.k_2.f(mimeType, "mimeType");
                    k6.k_2.f(uploadType, "uploadAssetSourceType");
                    boolean changesDetected = ((UploadSettings) value).changesDetected;
                    LaunchGetContentEvent event = new LaunchGetContentEvent(mimeType, uploadType, requestCode,
                            changesDetected);
                    ((EditorViewModel) callback).dispatchEvent(event);
                    return Unit.INSTANCE;
                }
            case 19:
                return handleImageResult(first, second, third);
            // Any other kind lands here: value must be a SceneCatalogViewModel and callback a
            // j6.c. The catalog is built once and shown in a padded layout node.
            default:
                {
                    V_2 paddingValues = (V_2) first;
                    n0.r_2 composer = (n0.r_2) second;
                    int changed = ((Number) third).intValue();
                    k6.k_2.f(paddingValues, "paddingValues");
                    // When changed & 14 is 0, the padding's bit comes from e(paddingValues), 4 or
                    // 2, before the mask with 91 is tested.
                    if ((((changed & 14) == 0 ? changed | (composer.e(paddingValues) ? 4 : 2) : changed) & 91) == 18
                            && composer.x()) {
                        composer.P();
                    } else {
                        composer.V(-492369756);
                        Object rememberedValue = composer.A();
                        // The five sections are created only while the slot equals empty, with no
                        // key, so neither new padding nor a new view model rebuilds them.
                        if (rememberedValue == empty) {
                            ((SceneCatalogViewModel) value).getClass();
                            // Blank canvases in fixed aspect ratios, filled from a picked image
                            PickAction pickImage = PickAction.PICK_IMAGE;
                            // Every photo option uses PICK_IMAGE, PhotoType and 8, and gives its
                            // aspect in the width_height form that handleImageResult parses. The
                            // free option has no label and a null key.
                            PhotoType photo = PhotoType.INSTANCE;
                            SceneOption freeImage = new SceneOption(2131231021, 2131820593, null, pickImage, null,
                                    photo, 8);
                            Integer squareLabel = 2131820615;
                            SceneOption square = new SceneOption(2131231003, 2131820601, squareLabel, pickImage,
                                    "1_1", photo, 8);
                            Integer storyLabel = 2131820616;
                            SceneOption story = new SceneOption(2131231018, 2131820606, storyLabel, pickImage,
                                    "9_16", photo, 8);
                            Integer wideLabel = 2131820614;
                            SceneOption wide = new SceneOption(2131231000, 2131820600, wideLabel, pickImage, "16_9",
                                    photo, 8);
                            Integer ratio2x3Label = 2131820608;
                            SceneOption ratio2x3 = new SceneOption(2131231006, 2131820602, ratio2x3Label, pickImage,
                                    "2_3", photo, 8);
                            Integer ratio3x2Label = 2131820609;
                            SceneOption ratio3x2 = new SceneOption(2131231009, 2131820603, ratio3x2Label, pickImage,
                                    "3_2", photo, 8);
                            Integer ratio3x4Label = 2131820610;
                            SceneOption ratio3x4 = new SceneOption(2131231012, 2131820604, ratio3x4Label, pickImage,
                                    "3_4", photo, 8);
                            // The array sets the display order: free, 1_1, 9_16, 16_9, 2_3, 3_2,
                            // 3_4, 4_3. ratio4x3 is created after the array but stored last.
                            SceneOption[] gridRows = new SceneOption[8];
                            Integer ratio4x3Label = 2131820611;
                            SceneOption ratio4x3 = new SceneOption(2131231015, 2131820605, ratio4x3Label, pickImage,
                                    "4_3", photo, 8);
                            gridRows[0] = freeImage;
                            gridRows[1] = square;
                            gridRows[2] = story;
                            gridRows[3] = wide;
                            gridRows[4] = ratio2x3;
                            gridRows[5] = ratio3x2;
                            gridRows[6] = ratio3x4;
                            gridRows[7] = ratio4x3;
                            List imageItems = W5.o_2.N(gridRows);
                            CatalogSection imageSection = new CatalogSection(2131820588, imageItems);
                            // Design holds seven templates with 1.0, seven scenes with no action
                            // and 24, and last one option from the other SceneOption constructor
                            // with PICK_SCENE and no key: 15 in all. The scenes reuse the story,
                            // square and wide label ids.
                            DesignType design = DesignType.INSTANCE;
                            TemplateOption storyTemplate = new TemplateOption(2131230895,
                                    "design_ui_instagram_story_template", design, 1.0F);
                            TemplateOption postTemplate = new TemplateOption(2131230891,
                                    "design_ui_instagram_post_template", design, 1.0F);
                            TemplateOption videoTemplate = new TemplateOption(2131230902,
                                    "design_ui_video_full_hd_template", design, 1.0F);
                            TemplateOption profileTemplate = new TemplateOption(2131230910,
                                    "design_ui_x_profile_picture_template", design, 1.0F);
                            TemplateOption headerTemplate = new TemplateOption(2131230906,
                                    "design_ui_x_header_template", design, 1.0F);
                            TemplateOption bookletTemplate = new TemplateOption(2131230883,
                                    "design_ui_booklet_template", design, 1.0F);
                            TemplateOption cardTemplate = new TemplateOption(2131230887,
                                    "design_ui_business_card_template", design, 1.0F);
                            SceneOption storyScene = new SceneOption(2131230892, 2131820596, storyLabel, null,
                                    "design_ui_instagram_story", design, 24);
                            SceneOption postScene = new SceneOption(2131230888, 2131820595, squareLabel, null,
                                    "design_ui_instagram_post", design, 24);
                            SceneOption videoScene = new SceneOption(2131230899, 2131820594, wideLabel, null,
                                    "design_ui_video_full_hd", design, 24);
                            Integer headerLabel = 2131820619;
                            SceneOption headerScene = new SceneOption(2131230903, 2131820598, headerLabel, null,
                                    "design_ui_x_header", design, 24);
                            Integer profileLabel = 2131820620;
                            SceneOption profileScene = new SceneOption(2131230907, 2131820599, profileLabel, null,
                                    "design_ui_x_profile_picture", design, 24);
                            Integer bookletLabel = 2131820612;
                            SceneOption bookletScene = new SceneOption(2131230880, 2131820591, bookletLabel, null,
                                    "design_ui_booklet", design, 24);
                            Integer cardLabel = 2131820613;
                            SceneOption cardScene = new SceneOption(2131230884, 2131820592, cardLabel, null,
                                    "design_ui_business_card", design, 24);
                            PickAction pickScene = PickAction.PICK_SCENE;
                            Integer customLabel = 2131820617;
                            List designItems = W5.o_2.N(new CatalogItem[]{storyTemplate, postTemplate, videoTemplate,
                                    profileTemplate, headerTemplate, bookletTemplate, cardTemplate, storyScene,
                                    postScene, videoScene, headerScene, profileScene, bookletScene, cardScene,
                                    new SceneOption(2131230896, 2131820597, customLabel, true, pickScene, null,
                                            design)});
                            CatalogSection designSection = new CatalogSection(2131820587, designItems);
                            // Video, apparel and postcard each hold four templates sharing one
                            // float (0.625, 0.80921054 and 1.3684211) and one empty scene option
                            // last: five items each. The video and apparel empty options reuse the
                            // story and booklet label ids.
                            VideoType video = VideoType.INSTANCE;
                            List videoItems = W5.o_2.N(new CatalogItem[]{
                                    new TemplateOption(2131231037, "red-dot", video, 0.625F),
                                    new TemplateOption(2131231034, "milli-surf-school", video, 0.625F),
                                    new TemplateOption(2131231036, "my-plants", video, 0.625F),
                                    new TemplateOption(2131231035, "monthly-review", video, 0.625F),
                                    new SceneOption(2131231042, 2131820621, storyLabel, null, "video-empty", video,
                                            24)});
                            CatalogSection videoSection = new CatalogSection(2131820590, videoItems);
                            ApparelType apparel = ApparelType.INSTANCE;
                            List apparelItems = W5.o_2.N(new CatalogItem[]{
                                    new TemplateOption(2131231028, "apparel-ui-b-1", apparel, 0.80921054F),
                                    new TemplateOption(2131231029, "apparel-ui-b-2", apparel, 0.80921054F),
                                    new TemplateOption(2131231030, "apparel-ui-b-3", apparel, 0.80921054F),
                                    new TemplateOption(2131231031, "apparel-ui-b-4", apparel, 0.80921054F),
                                    new SceneOption(2131230842, 2131820584, bookletLabel, null,
                                            "apparel-ui-b-empty", apparel, 24)});
                            CatalogSection apparelSection = new CatalogSection(2131820586, apparelItems);
                            PostcardType postcard = PostcardType.INSTANCE;
                            TemplateOption parisCard = new TemplateOption(2131231032, "bonjour_paris", postcard,
                                    1.3684211F);
                            TemplateOption christmasCard = new TemplateOption(2131231033, "merry_christmas", postcard,
                                    1.3684211F);
                            TemplateOption thanksCard = new TemplateOption(2131231038, "thank_you", postcard,
                                    1.3684211F);
                            TemplateOption wishCard = new TemplateOption(2131231039, "wish_you_were_here", postcard,
                                    1.3684211F);
                            // Section order is image, design, video, apparel, postcard; W5.k_2.b0
                            // receives the array once all five are set.
                            CatalogSection[] sections = new CatalogSection[5];
                            sections[0] = imageSection;
                            sections[1] = designSection;
                            sections[2] = videoSection;
                            sections[3] = apparelSection;
                            Integer postcardLabel = 2131820618;
                            List postcardItems = W5.o_2.N(new CatalogItem[]{parisCard, christmasCard, thanksCard,
                                    wishCard,
                                    new SceneOption(2131231024, 2131820607, postcardLabel, null, "postcard-empty",
                                            postcard, 24)});
                            sections[4] = new CatalogSection(2131820589, postcardItems);
                            rememberedValue = W5.k_2.b0(sections);
                            composer.h0(rememberedValue);
                        }
                        composer.q(false);
                        List categoryList = (List) rememberedValue;
                        // The modifier gets start 0, top plus 8, end 0 and bottom, in that
                        // argument order. With c() at 56 and b() at 24 this gives 0, 64, 0, 24.
                        float top = paddingValues.c();
                        float padding = 8;
                        float bottom = paddingValues.b();
                        float start = 0;
                        y0.m_2 fillModifier = b0.d0_2.e(Y7.h_2.I(modifierCompanion, start, top + padding, start,
                                bottom));
                        composer.V(733328855);
                        // The layout node is set up in the same order as in kinds 4 and 10:
                        // measure policy, density, layout direction, view configuration, then the
                        // content.
                        Q0.B_2 boxMeasure = b0.t.c(y0.a_2.X, false, composer);
                        composer.V(-1323940314);
                        k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                        k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                        H0_2 config = (H0_2) composer.k(d0_2.p);
                        S0.k_2.f_2.getClass();
                        S0.m_2 nodeFactory = S0.j_2.b;
                        u0.a_2 boxContent = v0_2.z(fillModifier);
                        if (!(composer.a instanceof n0.a_2)) {
                            n0.s_2.D();
                            throw null;
                        }
                        composer.Y();
                        if (composer.L) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        composer.x = false;
                        n0.s_2.N(S0.j_2.e, boxMeasure, composer);
                        n0.s_2.N(S0.j_2.d, density, composer);
                        n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                        E3.a_2.n(0, boxContent, E3.a_2.l(composer, config, S0.j_2.g, composer), composer,
                                2058660585);
                        b0.f arrangement = b0.k_2.a;
                        // The same 8 that is added to the top padding goes into b0.h_2, which the
                        // list call receives.
                        b0.h_2 spacing = new b0.h_2(padding);
                        j6.c itemContent = (j6.c) callback;
                        // The list call receives the spacing and a CatalogListLambda over the
                        // remembered sections, tag 6 and the callback.
                        Y7.h_2.d(
                                null,
                                null,
                                null,
                                false,
                                spacing,
                                null,
                                null,
                                false,
                                new CatalogListLambda(categoryList, 6, itemContent),
                                composer,
                                24576,
                                239
                        );
                        W.m_2.z(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes kind last and a j6.c callback. reserved is never read, and callback fills the same
     * field as in the first constructor.
     */
    public ScenePickerLambda(Object value, j6.c callback, int reserved, int kind) {
        super(3);
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }
}
