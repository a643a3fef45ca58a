package app.library.ui;

import Q0.N_2;

import Y.S_2;
import Y.T_2;

import android.view.View;

import androidx.lifecycle.u_2;

import app.render.RenderSurface;
import ui.RenderLifecycleObserver;
import ui.RenderDisposable;
import ui.SurfaceViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import n0.O_2;

import app.pipeline.C_2;
import app.pipeline.D_2;

import app.asset.Engine;
import app.asset.SceneMode;

import overscroll.y;

import app.media.util.MediaHelpers;

/**
 * One class carries four unrelated behaviours chosen by caseIndex. The eight Object fields mean
 * different things in each case and are cast when used. Arguments must go in the slots each case
 * expects, or the casts throw ClassCastException.
 */
public final class AssetLibraryLambda extends k6.l_2 implements j6.c {
    public final int caseIndex;
    public final Object source;
    public final Object scope;
    public final Object state;
    public final Object value;
    public final Object view;
    public final Object callback;
    public final Object extra;

    public AssetLibraryLambda(Object source, Object scope, Object state, Object value, Object view, Object callback, Object extra, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.source = source;
        this.scope = scope;
        this.state = state;
        this.value = value;
        this.view = view;
        this.callback = callback;
        this.extra = extra;
    }

    @Override // j6.c
    public final Object d(Object obj) {
        LibraryCategory libraryCategory;
        // Any caseIndex other than 0, 1 or 2 runs the default branch.
        switch (this.caseIndex) {
            case 0:
                SceneMode sceneMode = (SceneMode) obj;
                k6.k_2.f(sceneMode, "sceneMode");
                Iterable<UiState> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList();
                // The result keeps the order of the source list. A UiState listed twice yields its
                // category twice.
                for (UiState uiState : iterable) {
                    int ordinal = uiState.ordinal();
                    if (ordinal == 0) {
                        // Ordinal 0 is rebuilt from all six categories for the given scene mode on
                        // every call, not cached.
                        libraryCategory = MediaHelpers.getElements((LibraryCategory) this.scope, (LibraryCategory) this.state, (LibraryCategory) this.value, (LibraryCategory) this.view, (LibraryCategory) this.callback, (LibraryCategory) this.extra, sceneMode);
                    } else if (ordinal == 1) {
                        libraryCategory = (LibraryCategory) this.scope;
                    } else if (ordinal == 2) {
                        // only offered in video scenes
                        libraryCategory = sceneMode == SceneMode.VIDEO ? (LibraryCategory) this.state : null;
                    } else if (ordinal == 3) {
                        // only offered in video scenes
                        libraryCategory = sceneMode == SceneMode.VIDEO ? (LibraryCategory) this.value : null;
                    } else if (ordinal == 4) {
                        libraryCategory = (LibraryCategory) this.view;
                    } else if (ordinal == 5) {
                        libraryCategory = (LibraryCategory) this.callback;
                    } else if (ordinal == 6) {
                        libraryCategory = (LibraryCategory) this.extra;
                    } else {
                        // Any ordinal above 6 fails here instead of being silently dropped.
                        throw new NoWhenBranchMatchedException();
                    }
                    // Null entries are left out, so the result can be shorter than the source
                    // list. They come from video-only tabs outside VIDEO scenes or from null
                    // fields.
                    if (libraryCategory != null) {
                        arrayList.add(libraryCategory);
                    }
                }
                return arrayList;
            case 1:
                B0.o_2 focusState = (B0.o_2) obj;
                k6.k_2.f(focusState, "it");
                ((O_2) this.state).setValue(focusState.a());
                // The branch reads the flag back from this.state after writing it, so it follows
                // the stored focus value.
                if (((Boolean) ((O_2) this.state).getValue()).booleanValue()) {
                    // With a null this.source, this.value becomes null rather than keeping an
                    // older session.
                    N_2 sessionFactory = (N_2) this.source;
                    ((O_2) this.value).setValue(sessionFactory != null ? sessionFactory.b() : null);
                    D_2.u((C_2) this.scope, null, 0, new S_2((O_2) this.view, (a0.m_2) this.callback, (f0.f) this.extra, null), 3);
                } else {
                    // a() is called on the stored session before this.value is cleared. Clearing
                    // first would lose the only reference to it.
                    Q0.M_2 session = (Q0.M_2) ((O_2) this.value).getValue();
                    if (session != null) {
                        session.a();
                    }
                    ((O_2) this.value).setValue(null);
                    D_2.u((C_2) this.scope, null, 0, new T_2(null, (a0.m_2) this.callback, (O_2) this.view), 3);
                }
                return Unit.INSTANCE;
            case 2:
                n0.C_2 effectScope = (n0.C_2) obj;
                k6.k_2.f(effectScope, "$this$DisposableEffect");
                Engine engine = (Engine) this.scope;
                O_2 mutableState = (O_2) this.state;
                RenderSurface renderSurface = (RenderSurface) this.value;
                View view = (View) this.view;
                // The observer is registered before the disposable is built. The same instance is
                // handed to the disposable, so it refers to the one that was registered.
                RenderLifecycleObserver renderLifecycleObserver = new RenderLifecycleObserver(renderSurface, view, mutableState, engine);
                ((u_2) this.source).f().z0(renderLifecycleObserver);
                return new RenderDisposable((u_2) this.source, renderLifecycleObserver, (Engine) this.scope, (SurfaceViewHolder) this.callback, (j6.a_2) this.extra);
            // Same steps as case 1, with different types handed to D_2.u.
            default:
                B0.o_2 focusState2 = (B0.o_2) obj;
                k6.k_2.f(focusState2, "it");
                ((O_2) this.state).setValue(focusState2.a());
                if (((Boolean) ((O_2) this.state).getValue()).booleanValue()) {
                    N_2 sessionFactory2 = (N_2) this.source;
                    ((O_2) this.value).setValue(sessionFactory2 != null ? sessionFactory2.b() : null);
                    D_2.u((C_2) this.scope, null, 0, new z7.x_2((O_2) this.view, (a0.m_2) this.callback, (D7.h_2) this.extra, null), 3);
                } else {
                    Q0.M_2 session2 = (Q0.M_2) ((O_2) this.value).getValue();
                    if (session2 != null) {
                        session2.a();
                    }
                    ((O_2) this.value).setValue(null);
                    D_2.u((C_2) this.scope, null, 0, new y(null, (a0.m_2) this.callback, (O_2) this.view), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
