package app.camera.ui;

import D0.E_2;

import J6.i_2;

import Q0.B_2;

import S0.k_2;

import V5.g_2;

import Y0.x_2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.compose.material3.z_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.K_2;
import androidx.compose.ui.platform.o_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.j_2;

import app.compose.L_2;
import app.compose.d0_2;
import app.compose.t;
import app.compose.v_2;

import k6.l_2;

import kotlin.Unit;

import ly.img.camera.CameraActivity;

import n0.O_2;
import n0.h_2;
import n0.r_2;
import n0.s_2;
import n0.v0_2;

import y0.m_2;

/**
 * Composable body taking a composer and change flags. $state picks the body: 0 builds the camera
 * screen, and any other value renders variant 0 for the same activity as content passed to
 * Q7.g_2.a.
 */
public final class UiState extends l_2 implements j6.e_2 {
    public final int $state;
    public final CameraActivity $activity;

    public UiState(CameraActivity activity, int variant) {
        super(2);
        this.$state = variant;
        this.$activity = activity;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        switch (this.$state) {
            case 0:
                {
                    r_2 composer = (r_2) obj;
                    // The body is skipped through P() only when the flags masked with 0xb equal 2
                    // and x() is true; every other combination falls through and rebuilds the
                    // screen.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        composer.V(1729797275);
                        c0_2 storeOwner = c2.b_2.a(composer);
                        // EditorState is obtained from this owner, so a composition without one
                        // cannot build the screen and fails here instead of continuing with no
                        // state.
                        if (storeOwner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                    .toString());
                        }
                        b2.b_2 extras = storeOwner instanceof j_2 ? ((j_2) storeOwner).d() : b2.a_2.b;
                        Throwable error = null;
                        X_2 model = x_2.J(EditorState.class, storeOwner, null, extras, composer);
                        composer.q(false);
                        EditorState editorState = (EditorState) model;
                        Activity activity = this.$activity;
                        i_2 configuration = editorState.source;
                        // A missing source means the saved-state input was absent. The activity is
                        // finished and nothing else is emitted in this pass, so no later step ever
                        // sees a null configuration.
                        if (configuration == null) {
                            Log.i("CameraActivity", "EngineConfiguration not found in intent, finishing...");
                            activity.finish();
                        } else {
                            v0_2 colorSchemeLocal = Q7.e_2.a;
                            U8.l_2.h(((Q7.c) composer.k(colorSchemeLocal)).d, composer, 0);
                            y0.j_2 modifierCompanion = y0.j_2.X;
                            m_2 fillModifier = d0_2.f(modifierCompanion);
                            long backgroundColor = ((Q7.c) composer.k(colorSchemeLocal)).d;
                            Q4.e_2 shape = E_2.a;
                            m_2 modifier = L0.c.l(Y7.i_2.p(L0.c.l(fillModifier, backgroundColor, shape), o_2.v0, new L_2(3, 11)),
                                    ((androidx.compose.material3.x_2) composer.k(z_2.a)).w(), shape);
                            composer.V(733328855);
                            B_2 measurePolicy = t.c(y0.a_2.X, false, composer);
                            composer.V(-1323940314);
                            k1.b_2 density = (k1.b_2) composer.k(androidx.compose.ui.platform.d0_2.e);
                            k1.j_2 layoutDirection = (k1.j_2) composer.k(androidx.compose.ui.platform.d0_2.k);
                            H0_2 viewConfiguration = (H0_2) composer.k(androidx.compose.ui.platform.d0_2.p);
                            k_2.f_2.getClass();
                            S0.m_2 nodeFactory = S0.j_2.b;
                            u0.a_2 materializer = n5.v0_2.z(modifier);
                            if (!(composer.a instanceof n0.a_2)) {
                                s_2.D();
                                throw null;
                            }
                            // Emit the layout node that hosts the camera content.
                            composer.Y();
                            if (composer.L) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            composer.x = false;
                            s_2.N(S0.j_2.e, measurePolicy, composer);
                            s_2.N(S0.j_2.d, density, composer);
                            s_2.N(S0.j_2.f, layoutDirection, composer);
                            E3.a_2.n(0, materializer, E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585);
                            v_2 boxScope = v_2.a;
                            Context context = (Context) composer.k(K_2.b);
                            composer.V(-492369756);
                            Object permissionSlot = composer.A();
                            n0.L_2 empty = h_2.a;
                            n0.L_2 policy = n0.L_2.j0;
                            // Remembers whether both microphone and camera permissions are granted.
                            if (permissionSlot == empty) {
                                k6.k_2.f(context, "<this>");
                                // Runs only while the slot still holds the empty marker. Later
                                // passes reuse the stored state instead of asking the system
                                // again, so a permission granted afterwards has to be written into
                                // this state. Both checks must return 0, which is
                                // PackageManager.PERMISSION_GRANTED.
                                permissionSlot = s_2.F(y1.i_2.a(context, "android.permission.RECORD_AUDIO") == 0
                                        && y1.i_2.a(context, "android.permission.CAMERA") == 0, policy);
                                composer.h0(permissionSlot);
                            }
                            composer.q(false);
                            O_2 permissionsGranted = (O_2) permissionSlot;
                            composer.V(-492369756);
                            Object providerSlot = composer.A();
                            if (providerSlot == empty) {
                                // The state starts at null, which the code below treats as still
                                // loading.
                                providerSlot = s_2.F(null, policy);
                                composer.h0(providerSlot);
                            }
                            composer.q(false);
                            // Holds the result of obtaining the camera provider, null until it arrives.
                            O_2 providerResult = (O_2) providerSlot;
                            g_2 result = (g_2) providerResult.getValue();
                            androidx.camera.lifecycle.c cameraProvider;
                            if (result != null) {
                                Object resultValue = result.X;
                                // A value of type V5.f is a failure and gives a null provider, so
                                // a failed result leads to the gate with an error instead of the
                                // camera.
                                cameraProvider = (androidx.camera.lifecycle.c) (resultValue instanceof V5.f ? null : resultValue);
                            } else {
                                cameraProvider = null;
                            }
                            // Camera content needs both a granted permission and a successful
                            // provider. Any other combination (denied, loading or failed) shows
                            // the gate instead.
                            if ((Boolean) permissionsGranted.getValue() && cameraProvider != null) {
                                composer.V(1882897922);
                                n5.v0_2.c(boxScope, d0_2.f(modifierCompanion), cameraProvider, editorState, composer, 4662);
                                composer.q(false);
                            } else {
                                composer.V(1882898188);
                                m_2 gateModifier = Y7.h_2.J(boxScope.a(d0_2.f(modifierCompanion), y0.a_2.Y), 0.0F, G6.B_2.a, 0.0F, 196, 5);
                                boolean granted = (Boolean) permissionsGranted.getValue();
                                // loading is true only until a result arrives. A failed result
                                // gives loading false with error set, and a successful one leaves
                                // error null.
                                boolean loading = (g_2) providerResult.getValue() == null;
                                g_2 failedResult = (g_2) providerResult.getValue();
                                if (failedResult != null) {
                                    error = g_2.a(failedResult.X);
                                }
                                composer.V(1157296644);
                                // The finish callback is rebuilt only when the activity differs
                                // from the last pass; otherwise the remembered instance is reused,
                                // so the gate receives the same object.
                                boolean activityChanged = composer.e(activity);
                                Object finishSlot = composer.A();
                                if (activityChanged || finishSlot == empty) {
                                    finishSlot = new A7.d_2(5, activity);
                                    composer.h0(finishSlot);
                                }
                                composer.q(false);
                                j6.a_2 onFinish = (j6.a_2) finishSlot;
                                composer.V(1157296644);
                                // The grant callback is rebuilt only when the permission state
                                // object changes, and it writes into that same state, so a grant
                                // makes the check at 148 pass on the next pass.
                                boolean permissionChanged = composer.e(permissionsGranted);
                                Object grantSlot = composer.A();
                                if (permissionChanged || grantSlot == empty) {
                                    grantSlot = new StateSetLambda(permissionsGranted, 0);
                                    composer.h0(grantSlot);
                                }
                                composer.q(false);
                                L0.c.f(gateModifier, granted, loading, error, onFinish, (j6.a_2) grantSlot, composer, 4096);
                                composer.q(false);
                            }
                            // A new loadScene binding to this editorState is created on every pass
                            // and is not remembered.
                            RecorderControlLambda recorderControlLambda = new RecorderControlLambda(0, editorState, EditorState.class, "loadScene", "loadScene()V", 0, 0);
                            composer.V(1157296644);
                            boolean providerChanged = composer.e(providerResult);
                            Object providerCallbackSlot = composer.A();
                            // The result callback is remembered per providerResult, which is the
                            // state read above for the provider and error, so this callback is how
                            // that state can move from null to a result.
                            if (providerChanged || providerCallbackSlot == empty) {
                                providerCallbackSlot = new StateMapperLambda(providerResult, 0);
                                composer.h0(providerCallbackSlot);
                            }
                            composer.q(false);
                            j6.c onProviderResult = (j6.c) providerCallbackSlot;
                            z.f.b(editorState.engine, configuration, recorderControlLambda, onProviderResult, composer, 8);
                            W.m_2.z(composer, false, true, false, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r_2 composer = (r_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        Q7.g_2.a(true, Y5.a_2.r(composer, -116781281, new UiState(this.$activity, 0)), composer, 54, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
