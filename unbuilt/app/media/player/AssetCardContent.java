/*
 * Draws one asset card as a two-argument function of a composer and an int of changed flags,
 * reading alpha, corner radius and progress from state holders through getValue on each call. The
 * card nests two boxes. The outer box's modifier chain is built from alphaState and cornerRadius.
 * The inner box takes clicks through a PlayerSetup action made from the click-related fields, and
 * holds the asset thumbnail, a bar driven by barProgress and, when showProgress is set, one of two
 * indicators chosen by the indeterminate state. All state is captured at construction, so the same
 * instance can be invoked again and picks up current values.
 */
package app.media.player;

import android.content.Context;

import androidx.compose.material3.G0_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.d0_2;

import app.media.api.ClickListener;
import app.media.asset.AssetHolder;
import app.ui.SizeSpec;
import app.ui.change.ChangeStringFormatter;
import app.ui.click.ClickableAction;
import app.ui.compat.ComposeCompat;
import app.ui.size.SizeFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.Asset;

public final class AssetCardContent extends Lambda implements Function2 {
    /**
     * Its float value is multiplied by 3 and by 4 in the outer box's modifier chain, and is passed
     * unscaled to the determinate indicator's modifier.
     */
    public final n0.u0_2 alphaState;
    /**
     * Holds a k1.d_2 whose X float goes into each h0.f.a call and into the thumbnail's radius
     * argument.
     */
    public final n0.u0_2 cornerRadius;
    public final boolean enabled;
    public final ClickListener clickListener;
    public final String label;
    public final n0.O_2 playbackState;
    public final Context context;
    public final AssetHolder assetHolder;
    public final n0.O_2 pendingState;
    /**
     * When false, only the barProgress bar is drawn, and indeterminate and progress are never
     * read.
     */
    public final boolean showProgress;
    public final n0.u0_2 barProgress;
    public final n0.O_2 indeterminate;
    public final n0.O_2 progress;

    public AssetCardContent(n0.u0_2 alphaState, n0.u0_2 cornerRadius, boolean enabled, ClickListener clickListener, String label, n0.O_2 playbackState, Context context, AssetHolder assetHolder, n0.O_2 pendingState, boolean showProgress, n0.u0_2 barProgress, n0.O_2 indeterminate, n0.O_2 progress) {
        super(2);
        this.alphaState = alphaState;
        this.cornerRadius = cornerRadius;
        this.enabled = enabled;
        this.clickListener = clickListener;
        this.label = label;
        this.playbackState = playbackState;
        this.context = context;
        this.assetHolder = assetHolder;
        this.pendingState = pendingState;
        this.showProgress = showProgress;
        this.barProgress = barProgress;
        this.indeterminate = indeterminate;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.r_2 composer = (n0.r_2) obj;
        // Only composer.P() runs when the flags masked with 11 equal 2 and composer.x() is true.
        // With flags 2, 2 & 11 is 2, so composer.x() decides. With flags 3 the result is 3 and the
        // card is always built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
            composer.P();
        } else {
            y0.m_2 modifier = y0.j_2.X;
            // The alpha value is scaled twice, once for each nested call, each with its own colour
            // constant and 16. With alpha 1.0 the calls get 3.0 and 4.0, and with alpha 0.5 they
            // get 1.5 and 2.0.
            y0.m_2 m = U8.d_2.u(U8.l_2.K(U8.l_2.K(modifier, ((Number) this.alphaState.getValue()).floatValue() * 3, h0.f.a(((k1.d_2) this.cornerRadius.getValue()).X), D0.E_2.c(1291845632), 16), ((Number) this.alphaState.getValue()).floatValue() * 4, h0.f.a(((k1.d_2) this.cornerRadius.getValue()).X), D0.E_2.c(637534208), 16), h0.f.a(((k1.d_2) this.cornerRadius.getValue()).X));
            long color = D0.t.d;
            y0.m_2 m2 = L0.c.l(m, color, D0.E_2.a);
            // Outer box: create or reuse the layout node and apply its setters.
            composer.V(733328855);
            y0.d_2 alignment = y0.a_2.X;
            Q0.B_2 measurePolicy = b0.t.c(alignment, false, composer);
            composer.V(-1323940314);
            k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
            k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(d0_2.p);
            S0.m_2 factory = S0.j_2.b;
            u0.a_2 content = n5.v0_2.z(m2);
            // Computed once and checked again before the inner box, so both boxes rely on the same
            // applier test.
            boolean hasApplier = composer.a instanceof n0.a_2;
            if (!hasApplier) {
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
            S0.i_2 setMeasurePolicy = S0.j_2.e;
            n0.s_2.N(setMeasurePolicy, measurePolicy, composer);
            S0.i_2 setDensity = S0.j_2.d;
            n0.s_2.N(setDensity, density, composer);
            S0.i_2 setLayoutDirection = S0.j_2.f;
            n0.s_2.N(setLayoutDirection, layoutDirection, composer);
            S0.i_2 setViewConfiguration = S0.j_2.g;
            ChangeStringFormatter.invokeContent(0, content, ChangeStringFormatter.setViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
            y0.m_2 m3 = U8.d_2.u(modifier, h0.f.a(((k1.d_2) this.cornerRadius.getValue()).X));
            // Passes seven captured fields to PlayerSetup, which becomes the click action. The
            // value 56 here matches the one given to the thumbnail and to the determinate
            // indicator.
            y0.m_2 m4 = ClickableAction.clickable(b0.d0_2.l(m3, 56), new PlayerSetup(this.enabled, this.clickListener, this.label, this.playbackState, this.context, this.assetHolder, this.pendingState));
            // Inner clickable box.
            composer.V(733328855);
            Q0.B_2 measurePolicy2 = b0.t.c(alignment, false, composer);
            composer.V(-1323940314);
            k1.b_2 density2 = (k1.b_2) composer.k(d0_2.e);
            k1.j_2 layoutDirection2 = (k1.j_2) composer.k(d0_2.k);
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer.k(d0_2.p);
            u0.a_2 content2 = n5.v0_2.z(m4);
            if (!hasApplier) {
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
            n0.s_2.N(setMeasurePolicy, measurePolicy2, composer);
            n0.s_2.N(setDensity, density2, composer);
            n0.s_2.N(setLayoutDirection, layoutDirection2, composer);
            ChangeStringFormatter.invokeContent(0, content2, ChangeStringFormatter.setViewConfiguration(composer, viewConfiguration2, setViewConfiguration, composer), composer, 2058660585);
            Asset asset = this.assetHolder.getAsset();
            Intrinsics.checkNotNullParameter(asset, "<this>");
            // Looks up the key "thumbUri" on the asset, with SizeSpec.defaultThumbUri(asset)
            // passed as the alternative value. The asset was first checked for null.
            String thumbUri = SizeSpec.getStringOr(asset, "thumbUri", SizeSpec.defaultThumbUri(asset));
            Q0.F_2 contentScale = Q0.j_2.a;
            // The radius is read once here for the thumbnail, while the modifier chains above each
            // read cornerRadius again.
            float radius = ((k1.d_2) this.cornerRadius.getValue()).X;
            L0.c.c(b0.d0_2.l(modifier, 56), thumbUri, null, null, 0, contentScale, false, radius, composer, 1794054, 12);
            y0.d_2 childAlignment = y0.a_2.j0;
            b0.m_2 childData = new b0.m_2(childAlignment, false);
            modifier.f0(childData);
            // The bar is drawn whatever showProgress holds, with the current barProgress value.
            SizeFactory.progressBar(childData, ((Number) this.barProgress.getValue()).floatValue(), composer, 0, 0);
            // This group stays open across both indicator branches and is closed at 183. Each
            // branch opens its own group with a distinct number and calls q(false) before that, so
            // the calls stay paired whichever path runs.
            composer.V(-1889324060);
            if (this.showProgress) {
                // A true indeterminate state picks G0_2.b with 36 and no progress value. Otherwise
                // G0_2.a gets the live progress float.
                if (((Boolean) this.indeterminate.getValue()).booleanValue()) {
                    composer.V(-1472271031);
                    b0.m_2 childData2 = new b0.m_2(childAlignment, false);
                    modifier.f0(childData2);
                    G0_2.b(b0.d0_2.l(childData2, 36), color, 0.0f, D0.t.i_3, 0, composer, 3120, 20);
                    composer.q(false);
                } else {
                    composer.V(-1472270707);
                    // Progress fades with the card through the alpha modifier; the drawn value
                    // stays the real progress.
                    float value = ((Number) this.progress.getValue()).floatValue();
                    b0.m_2 childData3 = new b0.m_2(childAlignment, false);
                    modifier.f0(childData3);
                    G0_2.a(value, L0.c.h(b0.d0_2.l(childData3, 56), ((Number) this.alphaState.getValue()).floatValue()), color, 3.0f, D0.t.i_3, 1, composer, 28032, 0);
                    composer.q(false);
                }
            }
            composer.q(false);
            // Two closing calls, one per box. The inner box closes first, in reverse of the order
            // the boxes were opened.
            ComposeCompat.endRestartGroup(composer, false, false, true, false);
            ComposeCompat.endRestartGroup(composer, false, false, true, false);
        }
        return Unit.INSTANCE;
    }
}
