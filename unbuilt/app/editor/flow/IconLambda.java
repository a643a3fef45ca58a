package app.editor.flow;

import app.asset.SceneMode;

import app.state2.StateSource;

import galleryicon.AddGalleryIcon;

import graphics.HideTransition;
import graphics.PathOutline;
import graphics.ShowTransition;

import icons.VideoIcon;

import java.util.ArrayList;

import outline.ComposeOutline;

import shapes.PathSteps;

import texticon.AddTextIcon;

/**
 * One class serves seven three-argument functions. The index fixed at construction picks which
 * branch invoke runs. IconProvider reuses the shared slot0–slot6 instances rather than allocating
 * new ones.
 */
public final class IconLambda extends k6.Lambda implements j6.Function3 {
    /**
     * Every slot passes 3 as the first constructor argument and its own index as the second. Slots
     * 0–3 expect a DockScope first argument and slots 4–6 a StateSource.
     */
    public static final IconLambda slot0 = new IconLambda(3, 0);
    public static final IconLambda slot1 = new IconLambda(3, 1);
    public static final IconLambda slot2 = new IconLambda(3, 2);
    public static final IconLambda slot3 = new IconLambda(3, 3);
    public static final IconLambda slot4 = new IconLambda(3, 4);
    public static final IconLambda slot5 = new IconLambda(3, 5);
    public static final IconLambda slot6 = new IconLambda(3, 6);
    /**
     * Values 0–5 have their own branch. Any other value, including 6, falls to the default branch.
     */
    public final int index;

    public IconLambda(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0: {
                DockScope dockScope = (DockScope) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                k6.Intrinsics.f(dockScope, "$this$null");
                composer.V(1224243212);
                H0.d_2 icon;
                // The snapshot is read on every call, so the returned icon follows the current
                // scene mode. Only the non-video branch reads or fills the gallery cache.
                if (dockScope.stateSource.getSnapshot().scene.getMode() == SceneMode.VIDEO) {
                    icon = VideoIcon.getVector();
                } else {
                    // AddGalleryIcon.cached is shared static state. Once it is set, every later
                    // call returns that same instance and the path data below is never run again.
                    // Edits to the paths only show where the field starts out null.
                    icon = AddGalleryIcon.cached;
                    // build the icon once and cache it
                    if (icon == null) {
                        float dpSize = (float) 24.0;
                        // Path coordinates below stay between about 1 and 23 on both axes, inside
                        // the 0–24 range given by the four 24 values passed here.
                        H0.c builder = new H0.c("Addgalleryforeground", dpSize, dpSize, 24.0F, 24.0F, 0L, 0, false, 224);
                        // All four sub-paths of this icon use the same color value, each with its
                        // own brush instance.
                        D0.N_2 brush = new D0.N_2(D0.E_2.e(4282795599L));
                        H0.e_2 path = new H0.e_2(0, (byte) 0);
                        path.w(18.0F, 15.0F);
                        path.t(9.0F);
                        path.v(11.3906F, 12.175F);
                        path.v(12.9375F, 14.0F);
                        PathOutline.lineToTwiceAndClose(path, 15.0469F, 11.5F, 18.0F, 15.0F);
                        // The first and last sub-paths pass 0 as the second argument of H0.c.b and
                        // the middle two pass 1. Keep that value with its path when reordering.
                        H0.c.b(builder, path.b, 0, brush, 0.0F, 0, 4.0F);
                        D0.N_2 brush1 = new D0.N_2(D0.E_2.e(4282795599L));
                        H0.e_2 path1 = ComposeOutline.startPathWithSteps(19.0251F, 12.9255F, 16.0F, 8.0251F, 5.0F);
                        path1.t(11.0709F);
                        path1.o(11.1719F, 4.2938F, 11.3783F, 3.6217F, 11.6736F, 3.0F);
                        path1.t(8.0251F);
                        path1.o(7.4758F, 3.0007F, 7.0051F, 3.1967F, 6.6131F, 3.588F);
                        path1.o(6.2211F, 3.9793F, 6.0251F, 4.45F, 6.0251F, 5.0F);
                        path1.B(16.0F);
                        path1.o(6.0244F, 16.5507F, 6.2201F, 17.0217F, 6.6121F, 17.413F);
                        path1.o(7.0041F, 17.8043F, 7.4751F, 18.0F, 8.0251F, 18.0F);
                        path1.t(19.0251F);
                        path1.o(19.5758F, 18.0007F, 20.0468F, 17.805F, 20.4381F, 17.413F);
                        path1.o(20.8294F, 17.021F, 21.0251F, 16.55F, 21.0251F, 16.0F);
                        path1.B(12.3144F);
                        path1.o(20.4038F, 12.6126F, 19.7316F, 12.8218F, 19.0251F, 12.9255F);
                        path1.m();
                        path1.w(17.3001F, 20.0F);
                        path1.t(11.8251F);
                        path1.v(4.4751F, 20.9F);
                        path1.v(3.1251F, 9.95F);
                        path1.v(4.0251F, 9.85F);
                        path1.B(7.85F);
                        path1.v(2.9001F, 7.975F);
                        path1.o(2.3508F, 8.0417F, 1.9051F, 8.2917F, 1.5631F, 8.725F);
                        path1.o(1.2211F, 9.1583F, 1.0834F, 9.65F, 1.1501F, 10.2F);
                        path1.v(2.4501F, 21.15F);
                        path1.o(2.5174F, 21.7F, 2.7718F, 22.1417F, 3.2131F, 22.475F);
                        path1.o(3.6544F, 22.8083F, 4.1501F, 22.9417F, 4.7001F, 22.875F);
                        path1.v(15.6001F, 21.55F);
                        path1.o(16.0334F, 21.5007F, 16.4001F, 21.33F, 16.7001F, 21.038F);
                        path1.o(17.0001F, 20.746F, 17.2001F, 20.4F, 17.3001F, 20.0F);
                        path1.m();
                        H0.c.b(builder, path1.b, 1, brush1, 0.0F, 0, 4.0F);
                        D0.N_2 brush2 = new D0.N_2(D0.E_2.e(4282795599L));
                        H0.e_2 path3 = ComposeOutline.startPath(18.0F, 1.0F);
                        path3.o(15.2386F, 1.0F, 13.0F, 3.2386F, 13.0F, 6.0F);
                        path3.o(13.0F, 8.7614F, 15.2386F, 11.0F, 18.0F, 11.0F);
                        path3.o(20.7614F, 11.0F, 23.0F, 8.7614F, 23.0F, 6.0F);
                        path3.o(23.0F, 3.2386F, 20.7614F, 1.0F, 18.0F, 1.0F);
                        path3.m();
                        path3.w(17.5F, 5.5F);
                        path3.B(3.0F);
                        path3.t(18.5F);
                        PathSteps.verticalHorizontalTwice(path3, 5.5F, 21.0F, 6.5F, 18.5F);
                        PathSteps.verticalHorizontalTwice(path3, 9.0F, 17.5F, 6.5F, 15.0F);
                        path3.B(5.5F);
                        path3.t(17.5F);
                        path3.m();
                        H0.c.b(builder, path3.b, 1, brush2, 0.0F, 0, 4.0F);
                        D0.N_2 brush3 = new D0.N_2(D0.E_2.e(4282795599L));
                        // This last sub-path is built as a plain ArrayList of nodes instead of an
                        // H0.e_2 path, and is handed to H0.c.b the same way.
                        ArrayList list = new ArrayList<>();
                        list.add(new H0.m_2(10.5F, 8.5F));
                        list.add(new H0.u_2(-1.5F, 0.0F));
                        list.add(new H0.q_2(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                        list.add(new H0.q_2(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                        H0.c.b(builder, list, 0, brush3, 0.0F, 0, 4.0F);
                        // The cache is written only after the whole icon is built. If any step
                        // throws, the field stays null and the next call builds again.
                        icon = builder.c();
                        AddGalleryIcon.cached = icon;
                    }
                }
                // Reached from both branches, so the V call at the top of this case is always
                // matched by one q(false) before returning.
                composer.q(false);
                return icon;
            }
            case 1: {
                n0.r_2 composer = (n0.r_2) obj2;
                k6.Intrinsics.f((DockScope) obj, "$this$null");
                // IconProvider.createSelectedIcon passes this slot right after slot 0. The two
                // numeric ids are passed through unchanged.
                return ComposeOutline.stringResourceInGroup(composer, 1295854310, 2131820909, composer, false);
            }
            case 2: {
                n0.r_2 composer = (n0.r_2) obj2;
                k6.Intrinsics.f((DockScope) obj, "$this$null");
                composer.V(-1929378057);
                // Same build-once caching as the gallery icon, kept in AddTextIcon.cached and with
                // no scene-mode check.
                H0.d_2 icon = AddTextIcon.cached;
                // build the icon once and cache it
                if (icon == null) {
                    float dpSize = (float) 24.0;
                    // Coordinates here run from 0 to 24 on x and from 0 to about 20.2 on y.
                    H0.c builder = new H0.c("Addtext", dpSize, dpSize, 24.0F, 24.0F, 0L, 0, false, 224);
                    D0.N_2 brush = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path = ComposeOutline.startPath(14.6669F, 10.498F);
                    path.o(14.4301F, 10.7337F, 14.2397F, 10.9908F, 14.0957F, 11.2695F);
                    path.o(13.8939F, 11.6602F, 13.793F, 12.0638F, 13.793F, 12.4805F);
                    path.t(16.1367F);
                    path.o(16.1367F, 12.2005F, 16.2148F, 11.9499F, 16.3711F, 11.7285F);
                    path.o(16.4161F, 11.6647F, 16.4663F, 11.6048F, 16.5215F, 11.5486F);
                    path.o(15.8475F, 11.2933F, 15.2231F, 10.937F, 14.6669F, 10.498F);
                    path.m();
                    H0.c.b(builder, path.b, 0, brush, 0.0F, 0, 4.0F);
                    D0.N_2 brush1 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path1 = ComposeOutline.startPath(19.7266F, 11.9627F);
                    path1.o(19.8333F, 12.2151F, 19.8867F, 12.5081F, 19.8867F, 12.8418F);
                    path1.B(13.5742F);
                    path1.t(18.3828F);
                    path1.o(17.6146F, 13.5742F, 16.931F, 13.6523F, 16.332F, 13.8086F);
                    path1.o(15.7331F, 13.9583F, 15.2253F, 14.1797F, 14.8086F, 14.4727F);
                    path1.o(14.3984F, 14.7656F, 14.0859F, 15.1302F, 13.8711F, 15.5664F);
                    path1.o(13.6628F, 15.9961F, 13.5586F, 16.4909F, 13.5586F, 17.0508F);
                    path1.o(13.5586F, 17.6497F, 13.7116F, 18.1868F, 14.0176F, 18.6621F);
                    path1.o(14.3236F, 19.1309F, 14.7467F, 19.5052F, 15.2871F, 19.7852F);
                    path1.o(15.8275F, 20.0586F, 16.4427F, 20.1953F, 17.1328F, 20.1953F);
                    path1.o(17.6797F, 20.1953F, 18.1615F, 20.1074F, 18.5781F, 19.9316F);
                    path1.o(19.0013F, 19.7559F, 19.3626F, 19.5312F, 19.6621F, 19.2578F);
                    path1.o(19.7699F, 19.1592F, 19.8705F, 19.0589F, 19.9637F, 18.9571F);
                    path1.o(19.9672F, 18.9824F, 19.9709F, 19.0078F, 19.9746F, 19.0332F);
                    path1.o(20.0397F, 19.4238F, 20.1276F, 19.7461F, 20.2383F, 20.0F);
                    path1.t(22.6504F);
                    path1.B(19.8438F);
                    path1.o(22.5202F, 19.5638F, 22.4193F, 19.235F, 22.3477F, 18.8574F);
                    path1.o(22.2826F, 18.4733F, 22.25F, 18.0404F, 22.25F, 17.5586F);
                    path1.B(12.8613F);
                    path1.o(22.25F, 12.2836F, 22.1583F, 11.7759F, 21.9749F, 11.3382F);
                    path1.o(21.2803F, 11.6648F, 20.5233F, 11.8806F, 19.7266F, 11.9627F);
                    path1.m();
                    path1.w(19.7109F, 17.3047F);
                    path1.o(19.7804F, 17.207F, 19.839F, 17.1112F, 19.8867F, 17.0171F);
                    path1.B(15.0293F);
                    path1.t(18.5586F);
                    path1.o(18.1224F, 15.0293F, 17.7383F, 15.0716F, 17.4062F, 15.1562F);
                    path1.o(17.0742F, 15.2344F, 16.7975F, 15.3516F, 16.5762F, 15.5078F);
                    path1.o(16.3548F, 15.6641F, 16.1888F, 15.8529F, 16.0781F, 16.0742F);
                    path1.o(15.9674F, 16.2956F, 15.9121F, 16.5462F, 15.9121F, 16.8262F);
                    path1.o(15.9121F, 17.1061F, 15.9772F, 17.3633F, 16.1074F, 17.5977F);
                    path1.o(16.2376F, 17.8255F, 16.4264F, 18.0046F, 16.6738F, 18.1348F);
                    path1.o(16.9277F, 18.265F, 17.2337F, 18.3301F, 17.5918F, 18.3301F);
                    path1.o(18.0736F, 18.3301F, 18.4935F, 18.2324F, 18.8516F, 18.0371F);
                    path1.o(19.2161F, 17.8353F, 19.5026F, 17.5911F, 19.7109F, 17.3047F);
                    path1.m();
                    H0.c.b(builder, path1.b, 1, brush1, 0.0F, 0, 4.0F);
                    D0.N_2 brush2 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path3 = new H0.e_2(0, (byte) 0);
                    path3.w(7.9609F, 5.7813F);
                    path3.t(5.7148F);
                    path3.v(0.7148F, 20.0F);
                    path3.t(3.3027F);
                    path3.v(4.3419F, 16.7285F);
                    path3.t(9.3411F);
                    path3.v(10.3828F, 20.0F);
                    path3.t(12.9902F);
                    path3.v(7.9609F, 5.7813F);
                    path3.m();
                    path3.w(8.7004F, 14.7168F);
                    path3.t(4.9809F);
                    PathOutline.lineToTwiceAndClose(path3, 6.8383F, 8.8691F, 8.7004F, 14.7168F);
                    H0.c.b(builder, path3.b, 1, brush2, 0.0F, 0, 4.0F);
                    D0.N_2 brush3 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path4 = ComposeOutline.startPath(19.0F, 0.0F);
                    path4.o(16.2386F, 0.0F, 14.0F, 2.2386F, 14.0F, 5.0F);
                    path4.o(14.0F, 7.7614F, 16.2386F, 10.0F, 19.0F, 10.0F);
                    path4.o(21.7614F, 10.0F, 24.0F, 7.7614F, 24.0F, 5.0F);
                    path4.o(24.0F, 2.2386F, 21.7614F, 0.0F, 19.0F, 0.0F);
                    path4.m();
                    path4.w(18.5F, 4.5F);
                    path4.B(2.0F);
                    path4.t(19.5F);
                    PathSteps.verticalHorizontalTwice(path4, 4.5F, 22.0F, 5.5F, 19.5F);
                    PathSteps.verticalHorizontalTwice(path4, 8.0F, 18.5F, 5.5F, 16.0F);
                    path4.B(4.5F);
                    path4.t(18.5F);
                    path4.m();
                    H0.c.b(builder, path4.b, 1, brush3, 0.0F, 0, 4.0F);
                    icon = builder.c();
                    AddTextIcon.cached = icon;
                }
                composer.q(false);
                return icon;
            }
            case 3: {
                n0.r_2 composer = (n0.r_2) obj2;
                k6.Intrinsics.f((DockScope) obj, "$this$null");
                // IconProvider.createBadgeIcon passes this slot right after slot 2, as
                // createSelectedIcon does with slots 0 and 1.
                return ComposeOutline.stringResourceInGroup(composer, -592992175, 2131820997, composer, false);
            }
            case 4: {
                n0.r_2 composer = (n0.r_2) obj2;
                k6.Intrinsics.f((StateSource) obj, "$this$null");
                ((Number) obj3).intValue();
                composer.V(1781711135);
                composer.q(false);
                // Returns TRUE for every input that passes the casts.
                return Boolean.TRUE;
            }
            case 5: {
                n0.r_2 composer = (n0.r_2) obj2;
                k6.Intrinsics.f((StateSource) obj, "$this$null");
                ((Number) obj3).intValue();
                composer.V(2115300360);
                // Every call returns the same shared ShowTransition.DEFAULT.
                ShowTransition transition = ShowTransition.DEFAULT;
                composer.q(false);
                return transition;
            }
            // Handles slot 6 and also any index outside 0–5, negative ones included.
            default: {
                n0.r_2 composer = (n0.r_2) obj2;
                k6.Intrinsics.f((StateSource) obj, "$this$null");
                ((Number) obj3).intValue();
                composer.V(-422585156);
                HideTransition transition = HideTransition.DEFAULT;
                composer.q(false);
                return transition;
            }
        }
    }
}
