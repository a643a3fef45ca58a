/*
 * Supplies seven small Compose callbacks, as shared IconLambda instances, that the factories in
 * IconProvider hand to MediaHelpers.rememberOverlayAction. The single invoke method switches on
 * the index fixed at construction. Indexes 0 and 2 return vector icons, 1 and 3 return localized
 * strings, and 4 to 6 return Boolean.TRUE, EnterTransition.None and ExitTransition.None. Slots 0
 * to 3 expect a DockScope as first argument, and slots 4 to 6 expect a StateSource plus a Number.
 * The two drawn icons are built on first use and then served from static fields that every caller
 * shares, and each branch wraps its work in one replaceable group on the passed Composer.
 */
package app.editor.flow;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.asset.SceneMode;
import app.common.VectorIcons;
import app.icons.media.VideoIconKt;
import app.scene.camera.GetMode;

import app.state2.StateSource;

import java.util.ArrayList;

/**
 * Lambda receives the arity through super(i), and every shown instance passes 3, matching
 * Function3. Behaviour depends only on index, never on the arity, so one class serves all seven
 * callbacks.
 */
public final class IconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * The seven shared instances have indexes 0 to 6 and are reused by every caller. Index 6 lands
     * in the switch's default branch, as would any index outside 0 to 5 given to the public
     * constructor.
     */
    public static final IconLambda slot0 = new IconLambda(3, 0);
    public static final IconLambda slot1 = new IconLambda(3, 1);
    public static final IconLambda slot2 = new IconLambda(3, 2);
    public static final IconLambda slot3 = new IconLambda(3, 3);
    public static final IconLambda slot4 = new IconLambda(3, 4);
    public static final IconLambda slot5 = new IconLambda(3, 5);
    public static final IconLambda slot6 = new IconLambda(3, 6);
    /**
     * Selects the invoke branch; it is final, so an instance never changes behaviour after
     * construction.
     */
    public final int index;
    // The build-once caches of the two icons below.
    private static ImageVector addGalleryForegroundIcon;
    private static ImageVector addTextIcon;

    /**
     * i is forwarded to Lambda as the arity and i2 becomes index. For example, new IconLambda(3,
     * 2) behaves like slot2 but is a separate object, so an == comparison with slot2 is false.
     */
    public IconLambda(int i, int i2) {
        super(i);
        this.index = i2;
    }

    /**
     * Called as (receiver, Composer, third value). Each branch casts obj2 to Composer and obj to
     * its receiver type, so a wrong type throws ClassCastException. The null check on obj comes
     * after the cast, because casting null never fails. Slots 0 to 3 ignore obj3.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // There is no fall-through: every case returns from inside its own block after closing its
        // group.
        switch (index) {
            case 0: {
                DockScope dockScope = (DockScope) obj;
                Composer composer = (Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dockScope, "$this$null");
                // Each branch uses its own fixed group key. Start and end stay paired inside the
                // branch, so the composer's group stack is balanced when control returns.
                composer.startReplaceableGroup(1224243212);
                ImageVector icon;
                // The scene mode is read from the engine behind the scope's context on every call.
                // In VIDEO mode the gallery cache is neither read nor filled, so a mode switch
                // changes the result on the next invocation.
                if (GetMode.getSceneMode(dockScope.context.getEngine()) == SceneMode.VIDEO) {
                    icon = VideoIconKt.video();
                } else {
                    // addGalleryForegroundIcon is shared static state. Once it is set, every later
                    // call returns that same instance and the path data below is never run again.
                    // Edits to the paths only show where the field starts out null.
                    icon = addGalleryForegroundIcon;
                    // build the icon once and cache it
                    if (icon == null) {
                        // The same 24 is passed as both dp sizes and, as 24.0F, twice more. Every
                        // coordinate in the paths below lies between about 1 and 23, inside that
                        // 24 by 24 range.
                        float dpSize = (float) 24.0;
                        ImageVector.Builder builder = VectorIcons.vectorBuilder("Addgalleryforeground", dpSize, dpSize, 24.0F, 24.0F);
                        // All four brushes in this icon are built from the same color literal,
                        // each as its own SolidColor, so changing the color means changing all
                        // four literals.
                        SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                        PathBuilder path = new PathBuilder();
                        // First sub-path: a closed outline that starts and ends at (18,15), runs
                        // left to (9,15), then passes three points with y between 11.5 and 14.
                        path.moveTo(18.0F, 15.0F);
                        path.horizontalLineTo(9.0F);
                        path.lineTo(11.3906F, 12.175F);
                        path.lineTo(12.9375F, 14.0F);
                        path.lineTo(15.0469F, 11.5F);
                        path.lineTo(18.0F, 15.0F);
                        path.close();
                        // The first and last sub-paths pass 0 as the fill type of addPath and
                        // the middle two pass 1. Keep that value with its path when reordering.
                        VectorIcons.addPath(builder, path.getNodes(), 0, brush, 0.0F, 0, 4.0F);
                        SolidColor brush1 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                        PathBuilder path1 = new PathBuilder();
                        // path1 holds two sub-paths, each ended by close(), one starting at
                        // (19.0251,12.9255) and one at (17.3001,20). They reach addPath as one
                        // node list, so they share its fill type and brush.
                        path1.moveTo(19.0251F, 12.9255F);
                        path1.verticalLineTo(16.0F);
                        path1.horizontalLineTo(8.0251F);
                        path1.verticalLineTo(5.0F);
                        path1.horizontalLineTo(11.0709F);
                        path1.curveTo(11.1719F, 4.2938F, 11.3783F, 3.6217F, 11.6736F, 3.0F);
                        path1.horizontalLineTo(8.0251F);
                        path1.curveTo(7.4758F, 3.0007F, 7.0051F, 3.1967F, 6.6131F, 3.588F);
                        path1.curveTo(6.2211F, 3.9793F, 6.0251F, 4.45F, 6.0251F, 5.0F);
                        path1.verticalLineTo(16.0F);
                        path1.curveTo(6.0244F, 16.5507F, 6.2201F, 17.0217F, 6.6121F, 17.413F);
                        path1.curveTo(7.0041F, 17.8043F, 7.4751F, 18.0F, 8.0251F, 18.0F);
                        path1.horizontalLineTo(19.0251F);
                        path1.curveTo(19.5758F, 18.0007F, 20.0468F, 17.805F, 20.4381F, 17.413F);
                        path1.curveTo(20.8294F, 17.021F, 21.0251F, 16.55F, 21.0251F, 16.0F);
                        path1.verticalLineTo(12.3144F);
                        path1.curveTo(20.4038F, 12.6126F, 19.7316F, 12.8218F, 19.0251F, 12.9255F);
                        path1.close();
                        // After close() the pen is back at (19.0251,12.9255). Without this moveTo,
                        // the next horizontalLineTo would start from there instead of from
                        // (17.3001,20).
                        path1.moveTo(17.3001F, 20.0F);
                        path1.horizontalLineTo(11.8251F);
                        path1.lineTo(4.4751F, 20.9F);
                        path1.lineTo(3.1251F, 9.95F);
                        path1.lineTo(4.0251F, 9.85F);
                        path1.verticalLineTo(7.85F);
                        path1.lineTo(2.9001F, 7.975F);
                        path1.curveTo(2.3508F, 8.0417F, 1.9051F, 8.2917F, 1.5631F, 8.725F);
                        path1.curveTo(1.2211F, 9.1583F, 1.0834F, 9.65F, 1.1501F, 10.2F);
                        path1.lineTo(2.4501F, 21.15F);
                        path1.curveTo(2.5174F, 21.7F, 2.7718F, 22.1417F, 3.2131F, 22.475F);
                        path1.curveTo(3.6544F, 22.8083F, 4.1501F, 22.9417F, 4.7001F, 22.875F);
                        path1.lineTo(15.6001F, 21.55F);
                        path1.curveTo(16.0334F, 21.5007F, 16.4001F, 21.33F, 16.7001F, 21.038F);
                        path1.curveTo(17.0001F, 20.746F, 17.2001F, 20.4F, 17.3001F, 20.0F);
                        path1.close();
                        VectorIcons.addPath(builder, path1.getNodes(), 1, brush1, 0.0F, 0, 4.0F);
                        SolidColor brush2 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                        PathBuilder path3 = new PathBuilder();
                    // Outer sub-path of path3: four curves from (18,1) through (13,6), (18,11) and
                    // (23,6) back to (18,1), spanning x 13 to 23 and y 1 to 11.
                    path3.moveTo(18.0F, 1.0F);
                        path3.curveTo(15.2386F, 1.0F, 13.0F, 3.2386F, 13.0F, 6.0F);
                        path3.curveTo(13.0F, 8.7614F, 15.2386F, 11.0F, 18.0F, 11.0F);
                        path3.curveTo(20.7614F, 11.0F, 23.0F, 8.7614F, 23.0F, 6.0F);
                        path3.curveTo(23.0F, 3.2386F, 20.7614F, 1.0F, 18.0F, 1.0F);
                        path3.close();
                        // Inner sub-path: twelve axis-aligned steps from (17.5,5.5) that stay
                        // within x 15 to 21 and y 3 to 9, inside the outer loop, and return to the
                        // start before close().
                        path3.moveTo(17.5F, 5.5F);
                        path3.verticalLineTo(3.0F);
                        path3.horizontalLineTo(18.5F);
                        path3.verticalLineTo(5.5F);
                        path3.horizontalLineTo(21.0F);
                        path3.verticalLineTo(6.5F);
                        path3.horizontalLineTo(18.5F);
                        path3.verticalLineTo(9.0F);
                        path3.horizontalLineTo(17.5F);
                        path3.verticalLineTo(6.5F);
                        path3.horizontalLineTo(15.0F);
                        path3.verticalLineTo(5.5F);
                        path3.horizontalLineTo(17.5F);
                        path3.close();
                        VectorIcons.addPath(builder, path3.getNodes(), 1, brush2, 0.0F, 0, 4.0F);
                        SolidColor brush3 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                        // This last sub-path is built as a plain ArrayList of nodes instead of a
                        // PathBuilder path, and is handed to addPath the same way.
                        ArrayList<PathNode> list = new ArrayList<>();
                        // Traced: MoveTo puts the pen at (10.5,8.5), and RelativeMoveTo(-1.5,0)
                        // shifts it to (9,8.5). The first radius-1.5 arc moves +3 in x to
                        // (12,8.5), and the second moves -3 back to (9,8.5), so the two half-arcs
                        // meet around (10.5,8.5).
                        list.add(new PathNode.MoveTo(10.5F, 8.5F));
                        list.add(new PathNode.RelativeMoveTo(-1.5F, 0.0F));
                        list.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                        list.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                        VectorIcons.addPath(builder, list, 0, brush3, 0.0F, 0, 4.0F);
                        // build() runs only after all four addPath calls, so the cached
                        // ImageVector holds all four sub-paths in the order they were added.
                        icon = builder.build();
                        // The field is written only after build() returns. If any builder call
                        // throws, the field stays null and the next call runs the whole build
                        // again.
                        addGalleryForegroundIcon = icon;
                    }
                }
                // Reached from both branches, so the group started at the top of this case is always
                // ended once before returning.
                composer.endReplaceableGroup();
                return icon;
            }
            // Label slot paired with index 0: returns the string for the resource id below, looked
            // up through the passed composer.
            case 1: {
                Composer composer = (Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DockScope) obj, "$this$null");
                composer.startReplaceableGroup(1295854310);
                // The integer is an Android resource id, passed with 0 as the last argument.
                String label = StringResources_androidKt.stringResource(2131820909, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            // Icon slot paired with index 3. Unlike index 0, it returns the same text icon in
            // every scene mode.
            case 2: {
                Composer composer = (Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DockScope) obj, "$this$null");
                composer.startReplaceableGroup(-1929378057);
                // Same build-once caching as the gallery icon, kept in addTextIcon and with
                // no scene-mode check.
                ImageVector icon = addTextIcon;
                // build the icon once and cache it
                if (icon == null) {
                    float dpSize = (float) 24.0;
                    // The two icons use different names and separate static fields, so they never
                    // share an instance.
                    ImageVector.Builder builder = VectorIcons.vectorBuilder("Addtext", dpSize, dpSize, 24.0F, 24.0F);
                    SolidColor brush = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path = new PathBuilder();
                    // First sub-path: a single closed outline that starts and ends at
                    // (14.6669,10.498); its largest y is 12.4805.
                    path.moveTo(14.6669F, 10.498F);
                    path.curveTo(14.4301F, 10.7337F, 14.2397F, 10.9908F, 14.0957F, 11.2695F);
                    path.curveTo(13.8939F, 11.6602F, 13.793F, 12.0638F, 13.793F, 12.4805F);
                    path.horizontalLineTo(16.1367F);
                    path.curveTo(16.1367F, 12.2005F, 16.2148F, 11.9499F, 16.3711F, 11.7285F);
                    path.curveTo(16.4161F, 11.6647F, 16.4663F, 11.6048F, 16.5215F, 11.5486F);
                    path.curveTo(15.8475F, 11.2933F, 15.2231F, 10.937F, 14.6669F, 10.498F);
                    path.close();
                    VectorIcons.addPath(builder, path.getNodes(), 0, brush, 0.0F, 0, 4.0F);
                    SolidColor brush1 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path1 = new PathBuilder();
                    // path1 again carries two closed sub-paths. The outer outline starts at
                    // (19.7266,11.9627), and the second starts at (19.7109,17.3047), with all its
                    // points inside the first's x and y range. Both go to addPath together.
                    path1.moveTo(19.7266F, 11.9627F);
                    path1.curveTo(19.8333F, 12.2151F, 19.8867F, 12.5081F, 19.8867F, 12.8418F);
                    path1.verticalLineTo(13.5742F);
                    path1.horizontalLineTo(18.3828F);
                    path1.curveTo(17.6146F, 13.5742F, 16.931F, 13.6523F, 16.332F, 13.8086F);
                    path1.curveTo(15.7331F, 13.9583F, 15.2253F, 14.1797F, 14.8086F, 14.4727F);
                    path1.curveTo(14.3984F, 14.7656F, 14.0859F, 15.1302F, 13.8711F, 15.5664F);
                    path1.curveTo(13.6628F, 15.9961F, 13.5586F, 16.4909F, 13.5586F, 17.0508F);
                    path1.curveTo(13.5586F, 17.6497F, 13.7116F, 18.1868F, 14.0176F, 18.6621F);
                    path1.curveTo(14.3236F, 19.1309F, 14.7467F, 19.5052F, 15.2871F, 19.7852F);
                    path1.curveTo(15.8275F, 20.0586F, 16.4427F, 20.1953F, 17.1328F, 20.1953F);
                    path1.curveTo(17.6797F, 20.1953F, 18.1615F, 20.1074F, 18.5781F, 19.9316F);
                    path1.curveTo(19.0013F, 19.7559F, 19.3626F, 19.5312F, 19.6621F, 19.2578F);
                    path1.curveTo(19.7699F, 19.1592F, 19.8705F, 19.0589F, 19.9637F, 18.9571F);
                    path1.curveTo(19.9672F, 18.9824F, 19.9709F, 19.0078F, 19.9746F, 19.0332F);
                    path1.curveTo(20.0397F, 19.4238F, 20.1276F, 19.7461F, 20.2383F, 20.0F);
                    path1.horizontalLineTo(22.6504F);
                    path1.verticalLineTo(19.8438F);
                    path1.curveTo(22.5202F, 19.5638F, 22.4193F, 19.235F, 22.3477F, 18.8574F);
                    path1.curveTo(22.2826F, 18.4733F, 22.25F, 18.0404F, 22.25F, 17.5586F);
                    path1.verticalLineTo(12.8613F);
                    path1.curveTo(22.25F, 12.2836F, 22.1583F, 11.7759F, 21.9749F, 11.3382F);
                    path1.curveTo(21.2803F, 11.6648F, 20.5233F, 11.8806F, 19.7266F, 11.9627F);
                    path1.close();
                    path1.moveTo(19.7109F, 17.3047F);
                    path1.curveTo(19.7804F, 17.207F, 19.839F, 17.1112F, 19.8867F, 17.0171F);
                    path1.verticalLineTo(15.0293F);
                    path1.horizontalLineTo(18.5586F);
                    path1.curveTo(18.1224F, 15.0293F, 17.7383F, 15.0716F, 17.4062F, 15.1562F);
                    path1.curveTo(17.0742F, 15.2344F, 16.7975F, 15.3516F, 16.5762F, 15.5078F);
                    path1.curveTo(16.3548F, 15.6641F, 16.1888F, 15.8529F, 16.0781F, 16.0742F);
                    path1.curveTo(15.9674F, 16.2956F, 15.9121F, 16.5462F, 15.9121F, 16.8262F);
                    path1.curveTo(15.9121F, 17.1061F, 15.9772F, 17.3633F, 16.1074F, 17.5977F);
                    path1.curveTo(16.2376F, 17.8255F, 16.4264F, 18.0046F, 16.6738F, 18.1348F);
                    path1.curveTo(16.9277F, 18.265F, 17.2337F, 18.3301F, 17.5918F, 18.3301F);
                    path1.curveTo(18.0736F, 18.3301F, 18.4935F, 18.2324F, 18.8516F, 18.0371F);
                    path1.curveTo(19.2161F, 17.8353F, 19.5026F, 17.5911F, 19.7109F, 17.3047F);
                    path1.close();
                    VectorIcons.addPath(builder, path1.getNodes(), 1, brush1, 0.0F, 0, 4.0F);
                    SolidColor brush2 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path3 = new PathBuilder();
                    // path3 is two closed sub-paths: an outline from (7.9609,5.7813) that reaches
                    // down to y 20, and a triangle with corners (8.7004,14.7168), (4.9809,14.7168)
                    // and (6.8383,8.8691).
                    path3.moveTo(7.9609F, 5.7813F);
                    path3.horizontalLineTo(5.7148F);
                    path3.lineTo(0.7148F, 20.0F);
                    path3.horizontalLineTo(3.3027F);
                    path3.lineTo(4.3419F, 16.7285F);
                    path3.horizontalLineTo(9.3411F);
                    path3.lineTo(10.3828F, 20.0F);
                    path3.horizontalLineTo(12.9902F);
                    path3.lineTo(7.9609F, 5.7813F);
                    path3.close();
                    path3.moveTo(8.7004F, 14.7168F);
                    path3.horizontalLineTo(4.9809F);
                    path3.lineTo(6.8383F, 8.8691F);
                    path3.lineTo(8.7004F, 14.7168F);
                    path3.close();
                    VectorIcons.addPath(builder, path3.getNodes(), 1, brush2, 0.0F, 0, 4.0F);
                    SolidColor brush3 = VectorIcons.solidColor(ColorKt.Color(4282795599L));
                    PathBuilder path4 = new PathBuilder();
                    // Same node sequence as path3 of the gallery icon, shifted by +1 in x and -1
                    // in y: (18,1) becomes (19,0), and the inner start (17.5,5.5) becomes
                    // (18.5,4.5). This loop touches the viewport edges at x 24 and y 0.
                    path4.moveTo(19.0F, 0.0F);
                    path4.curveTo(16.2386F, 0.0F, 14.0F, 2.2386F, 14.0F, 5.0F);
                    path4.curveTo(14.0F, 7.7614F, 16.2386F, 10.0F, 19.0F, 10.0F);
                    path4.curveTo(21.7614F, 10.0F, 24.0F, 7.7614F, 24.0F, 5.0F);
                    path4.curveTo(24.0F, 2.2386F, 21.7614F, 0.0F, 19.0F, 0.0F);
                    path4.close();
                    path4.moveTo(18.5F, 4.5F);
                    path4.verticalLineTo(2.0F);
                    path4.horizontalLineTo(19.5F);
                    path4.verticalLineTo(4.5F);
                    path4.horizontalLineTo(22.0F);
                    path4.verticalLineTo(5.5F);
                    path4.horizontalLineTo(19.5F);
                    path4.verticalLineTo(8.0F);
                    path4.horizontalLineTo(18.5F);
                    path4.verticalLineTo(5.5F);
                    path4.horizontalLineTo(16.0F);
                    path4.verticalLineTo(4.5F);
                    path4.horizontalLineTo(18.5F);
                    path4.close();
                    VectorIcons.addPath(builder, path4.getNodes(), 1, brush3, 0.0F, 0, 4.0F);
                    icon = builder.build();
                    // As with the gallery icon, the field is set only after build() succeeds.
                    addTextIcon = icon;
                }
                composer.endReplaceableGroup();
                return icon;
            }
            // Label slot paired with index 2; it takes the same steps as index 1 with a different
            // group key and resource id.
            case 3: {
                Composer composer = (Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DockScope) obj, "$this$null");
                composer.startReplaceableGroup(-592992175);
                String label = StringResources_androidKt.stringResource(2131820997, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            // Slots 4 to 6 take a StateSource receiver and a Number third argument. Index 4
            // returns Boolean.TRUE whatever the inputs are.
            case 4: {
                Composer composer = (Composer) obj2;
                // After this check, the third argument is unboxed and the result dropped. A null
                // there still throws NullPointerException, and a non-Number throws
                // ClassCastException. The group below closes at once with nothing inside.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StateSource) obj, "$this$null");
                ((Number) obj3).intValue();
                composer.startReplaceableGroup(1781711135);
                composer.endReplaceableGroup();
                return Boolean.TRUE;
            }
            // Same receiver check and unboxing as index 4, under its own group key.
            case 5: {
                Composer composer = (Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StateSource) obj, "$this$null");
                ((Number) obj3).intValue();
                composer.startReplaceableGroup(2115300360);
                // Every call returns the same shared EnterTransition.None.
                EnterTransition transition = EnterTransition.Companion.getNone();
                composer.endReplaceableGroup();
                return transition;
            }
            // Reached for slot6 and for any index other than 0 to 5, so an IconLambda built with
            // an unexpected index returns ExitTransition.None.
            default: {
                Composer composer = (Composer) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StateSource) obj, "$this$null");
                ((Number) obj3).intValue();
                composer.startReplaceableGroup(-422585156);
                // The exit counterpart of index 5; every factory in IconProvider passes slot5 and
                // slot6 side by side.
                ExitTransition transition = ExitTransition.Companion.getNone();
                composer.endReplaceableGroup();
                return transition;
            }
        }
    }
}
