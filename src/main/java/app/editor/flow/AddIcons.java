/*
 * Supplies the editor dock's composable lambdas from one three-argument function class: each
 * static variant fixes an index, and invoke switches on it to return a dock button, a vector icon,
 * a label string, an enabled flag or a row arrangement. Button variants remember a DockScope keyed
 * on the consumed StateSource and pass that scope, together with ToolLambdas, IconLambda or other
 * variants of this class, into MediaHelpers.rememberOverlayAction. Variants 19 to 23 therefore run
 * later with a DockScope as receiver. Icon variants build their ImageVector on first use into
 * private static fields and return that instance afterwards. Every branch opens a replaceable
 * group under its own key and closes it before returning.
 */
package app.editor.flow;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;

import app.asset.SceneMode;
import app.common.VectorIcons;
import app.media.util.MediaHelpers;
import app.state2.DefaultStates;
import app.state2.StateSource;

import graphics.fill.GradientFills;
import app.scene.camera.GetMode;

/**
 * Piece of the dock's composable lambdas (the whole class is in unbuilt/): the icons and labels of
 * the design editor's images, shapes, stickers and system camera buttons (variants 15, 16 and 24
 * to 29; ToolLambdas and IconProvider pass them), with the in-app camera's (17, 18) that
 * IconProvider.createIndexedIcon passes; the photo editor's dock buttons (variants 0 to 6), the video editor's
 * (8 to 13, with the overlays button's icon and label, 19 and 20) and the video dock's arrangement
 * (7), with the reorder button (14: its icon, label and enabled check, 21 to 23, follow the engine
 * through ReorderFlows.kt). The R8 outlines of the icons' paths are written out where they are
 * called; the icons' build-once caches are this piece's own.
 */
public final class AddIcons extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   // The photo editor's dock buttons (0 to 6, DockButtonAction case 8), the video dock's arrangement
   // (7), the video editor's dock buttons (8 to 13, case 9) and the overlays button's icon and label
   // (19, 20).
   public static final AddIcons variant0 = new AddIcons(3, 0);
   /**
    * The variants hold no state except index, so one instance can be handed to several buttons and
    * compositions at once. Cases 10 and 14 pass variant19 and variant20, and variant21 to
    * variant23, into rememberOverlayAction as lambdas in their own right.
    */
   public static final AddIcons variant1 = new AddIcons(3, 1);
   public static final AddIcons variant2 = new AddIcons(3, 2);
   public static final AddIcons variant3 = new AddIcons(3, 3);
   public static final AddIcons variant4 = new AddIcons(3, 4);
   public static final AddIcons variant5 = new AddIcons(3, 5);
   public static final AddIcons variant6 = new AddIcons(3, 6);
   public static final AddIcons variant7 = new AddIcons(3, 7);
   public static final AddIcons variant8 = new AddIcons(3, 8);
   public static final AddIcons variant9 = new AddIcons(3, 9);
   public static final AddIcons variant10 = new AddIcons(3, 10);
   public static final AddIcons variant11 = new AddIcons(3, 11);
   public static final AddIcons variant12 = new AddIcons(3, 12);
   public static final AddIcons variant13 = new AddIcons(3, 13);
   public static final AddIcons variant14 = new AddIcons(3, 14);
   /**
    * Declaration order has no effect here: the constructor only stores its arguments, so no
    * variant depends on another being initialized first.
    */
   public static final AddIcons variant21 = new AddIcons(3, 21);
   public static final AddIcons variant22 = new AddIcons(3, 22);
   public static final AddIcons variant23 = new AddIcons(3, 23);
   public static final AddIcons variant19 = new AddIcons(3, 19);
   public static final AddIcons variant20 = new AddIcons(3, 20);
   public static final AddIcons variant15 = new AddIcons(3, 15);
   public static final AddIcons variant16 = new AddIcons(3, 16);
   public static final AddIcons variant17 = new AddIcons(3, 17);
   public static final AddIcons variant18 = new AddIcons(3, 18);
   public static final AddIcons variant24 = new AddIcons(3, 24);
   public static final AddIcons variant25 = new AddIcons(3, 25);
   public static final AddIcons variant26 = new AddIcons(3, 26);
   public static final AddIcons variant27 = new AddIcons(3, 27);
   public static final AddIcons variant28 = new AddIcons(3, 28);
   public static final AddIcons variant29 = new AddIcons(3, 29);
   /**
    * Selects the branch in invoke. Values 0 to 28 each have their own case; anything else, such as
    * the 29 of variant29, falls to the default label branch.
    */
   public final int index;
   // The icons' build-once caches (IconSlots, SizeSpec, UiHelpers and ShapeIcons fields in the whole).
   private static ImageVector addStickerIcon;
   /**
    * These caches are private and static, so one icon of each kind is shared by every instance and
    * every composition in the process. Each field is written only by its own builder branch, the
    * first time that branch finds it null.
    */
   private static ImageVector addCameraIcon;
   private static ImageVector cachedIconA;
   /**
    * Read and written only by case 24; cachedIconA belongs to case 15 and addOverlayIcon to case
    * 19 in the same way.
    */
   private static ImageVector addShapeIcon;
   private static ImageVector addOverlayIcon;

   /**
    * The arity goes to Kotlin's Lambda base class as the function's parameter count. Every variant
    * passes 3, which matches invoke's receiver, composer and changed arguments.
    */
   public AddIcons(int arity, int index) {
      super(arity);
      this.index = index;
   }

   // Builds (once) and caches the "Addsticker" vector icon.
   private final Object createStickerIcon(Object receiverArg, Object composerArg, Object changedArg) {
      DockScope scope = (DockScope) receiverArg;
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
      // Every `startReplaceableGroup` in this class is matched by `composer.endReplaceableGroup()` before
      // returning, with inner groups closed first. A missing or extra `end` misaligns the
      // composer's slot table.
      composer.startReplaceableGroup(-1999467730);
      ImageVector icon = addStickerIcon;
      if (icon == null) {
         float width;
         // Width and height both get 24, and the last two builder arguments are also 24, so the
         // path coordinates below, which all stay between 0 and 24, fill the icon edge to edge.
         float height = width = (float) 24.0;
         ImageVector.Builder builder = VectorIcons.vectorBuilder("Addsticker", width, height, 24.0F, 24.0F);
         // All five paths use the same colour value, but a separate SolidColor is created for each
         // path.
         SolidColor fill = VectorIcons.solidColor(4282795599L);
         PathBuilder path = new PathBuilder();
         path.moveTo(12.3875F, 7.3026F);
         path.curveTo(11.6643F, 7.6753F, 11.2879F, 8.5114F, 11.4972F, 9.34F);
         path.curveTo(11.5472F, 9.49F, 11.6172F, 9.64F, 11.7072F, 9.78F);
         path.lineTo(13.4748F, 9.2984F);
         path.curveTo(13.0107F, 8.7027F, 12.6408F, 8.0299F, 12.3875F, 7.3026F);
         path.close();
         VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0F, 0, 4.0F);
         SolidColor fill1 = VectorIcons.solidColor(4282795599L);
         PathBuilder path1 = new PathBuilder();
         path1.moveTo(16.1252F, 11.3843F);
         path1.lineTo(7.12F, 13.86F);
         path1.curveTo(7.7684F, 14.6103F, 8.6154F, 15.1623F, 9.5637F, 15.4524F);
         path1.curveTo(10.5119F, 15.7425F, 11.5228F, 15.759F, 12.48F, 15.5F);
         path1.curveTo(13.4351F, 15.2328F, 14.2954F, 14.7017F, 14.9623F, 13.9676F);
         path1.curveTo(15.6103F, 13.2542F, 16.0501F, 12.3774F, 16.2346F, 11.4325F);
         path1.curveTo(16.1979F, 11.4168F, 16.1615F, 11.4007F, 16.1252F, 11.3843F);
         path1.close();
         VectorIcons.addPath(builder, path1.getNodes(), 0, fill1, 0.0F, 0, 4.0F);
         SolidColor fill2 = VectorIcons.solidColor(4282795599L);
         PathBuilder path2 = new PathBuilder();
         // The frame starts and ends at (20, 11.9291) and turns in at (12.0709, 4) and (12.6736,
         // 2). Each of these points lies 7 units from the badge centre (19, 5); for example 1² +
         // 6.9291² ≈ 49. The frame is therefore cut back along a radius-7 circle, which leaves a
         // 2-unit gap around the radius-5 badge drawn in the last path. Moving the badge means
         // moving these cut points with it.
         path2.moveTo(20.0F, 11.9291F);
         path2.verticalLineTo(15.0F);
         path2.horizontalLineTo(18.5F);
         path2.curveTo(16.56F, 15.0F, 15.0F, 16.56F, 15.0F, 18.5F);
         path2.verticalLineTo(20.0F);
         path2.horizontalLineTo(5.75F);
         path2.curveTo(5.2859F, 20.0F, 4.8408F, 19.8156F, 4.5126F, 19.4874F);
         path2.curveTo(4.1844F, 19.1592F, 4.0F, 18.7141F, 4.0F, 18.25F);
         path2.verticalLineTo(5.75F);
         path2.curveTo(4.0F, 5.2859F, 4.1844F, 4.8408F, 4.5126F, 4.5126F);
         path2.curveTo(4.8408F, 4.1844F, 5.2859F, 4.0F, 5.75F, 4.0F);
         path2.horizontalLineTo(12.0709F);
         path2.curveTo(12.1719F, 3.2938F, 12.3783F, 2.6217F, 12.6736F, 2.0F);
         path2.horizontalLineTo(5.5F);
         path2.curveTo(3.56F, 2.0F, 2.0F, 3.56F, 2.0F, 5.5F);
         path2.verticalLineTo(18.5F);
         path2.curveTo(2.0F, 20.44F, 3.56F, 22.0F, 5.5F, 22.0F);
         path2.horizontalLineTo(16.0F);
         // The lower-right corner is a straight diagonal from (16, 22) to (22, 16) instead of a
         // rounded corner, paired with the inner curve from (18.5, 15) to (15, 18.5) traced
         // earlier in this contour.
         path2.lineTo(22.0F, 16.0F);
         path2.verticalLineTo(11.3264F);
         path2.curveTo(21.3783F, 11.6217F, 20.7061F, 11.8281F, 20.0F, 11.9291F);
         path2.close();
         VectorIcons.addPath(builder, path2.getNodes(), 0, fill2, 0.0F, 0, 4.0F);
         SolidColor fill3 = VectorIcons.solidColor(4282795599L);
         PathBuilder path3 = new PathBuilder();
         path3.moveTo(7.23F, 8.64F);
         path3.curveTo(7.38F, 8.59F, 7.53F, 8.59F, 7.7F, 8.59F);
         path3.curveTo(8.0825F, 8.5862F, 8.4553F, 8.71F, 8.7596F, 8.9418F);
         path3.curveTo(9.0639F, 9.1736F, 9.2822F, 9.5002F, 9.38F, 9.87F);
         path3.curveTo(9.42F, 10.03F, 9.44F, 10.2F, 9.44F, 10.37F);
         path3.lineTo(6.21F, 11.25F);
         path3.curveTo(6.1976F, 11.2279F, 6.1851F, 11.2062F, 6.1729F, 11.1848F);
         path3.curveTo(6.0963F, 11.051F, 6.0259F, 10.9279F, 6.0F, 10.79F);
         path3.curveTo(5.75F, 9.86F, 6.3F, 8.9F, 7.23F, 8.64F);
         path3.close();
         VectorIcons.addPath(builder, path3.getNodes(), 0, fill3, 0.0F, 0, 4.0F);
         SolidColor fill4 = VectorIcons.solidColor(4282795599L);
         PathBuilder path4 = new PathBuilder();
         // Four cubic curves trace a circle of radius 5 around (19, 5). Each control point sits
         // 2.7614 from its end point, which is 5 × 0.5523, the usual factor for approximating a
         // quarter circle with one cubic. Changing the radius means scaling that offset too.
         path4.moveTo(19.0F, 0.0F);
         path4.curveTo(16.2386F, 0.0F, 14.0F, 2.2386F, 14.0F, 5.0F);
         path4.curveTo(14.0F, 7.7614F, 16.2386F, 10.0F, 19.0F, 10.0F);
         path4.curveTo(21.7614F, 10.0F, 24.0F, 7.7614F, 24.0F, 5.0F);
         path4.curveTo(24.0F, 2.2386F, 21.7614F, 0.0F, 19.0F, 0.0F);
         path4.close();
         // The second contour is a plus 1 unit thick and 6 units across each way, x 16 to 22 and y
         // 2 to 8, crossing at the circle's centre (19, 5).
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
         // In this class the value 1 in this position is passed only for paths that hold more than
         // one contour, such as this circle with its plus inside; single-contour paths pass 0.
         VectorIcons.addPath(builder, path4.getNodes(), 1, fill4, 0.0F, 0, 4.0F);
         // The vector is stored only after the build succeeds. A throw anywhere above leaves
         // addStickerIcon null, so the next call builds it again from scratch.
         icon = builder.build();
         addStickerIcon = icon;
      }
      composer.endReplaceableGroup();
      return icon;
   }

   // Uses the video camera icon in video scenes, otherwise builds (once) and caches "Addcameraforegound".
   private final Object createCameraIcon(Object receiverArg, Object composerArg, Object changedArg) {
      DockScope scope = (DockScope) receiverArg;
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
      composer.startReplaceableGroup(-1223254665);
      ImageVector icon;
      // In a video scene the shared camera icon is returned and `addCameraIcon` is not
      // touched. That cache is only filled once this method has run outside video mode.
      if (GetMode.getSceneMode(scope.context.getEngine()) == SceneMode.VIDEO) {
         icon = app.ui.AppUiUtils.getAddCameraIcon();
      } else {
         icon = addCameraIcon;
         if (icon == null) {
            float width;
            float height = width = (float) 24.0;
            ImageVector.Builder builder = VectorIcons.vectorBuilder("Addcameraforegound", width, height, 24.0F, 24.0F);
            SolidColor fill = VectorIcons.solidColor(4282795599L);
            PathBuilder path = new PathBuilder();
            // The first path is a lens ring around (12, 13): its outer radius is 4.5 (x 7.5 to
            // 16.5) and its inner radius 2.5 (x 9.5 to 14.5). On the upper right it is broken
            // where it meets the radius-7 circle around the badge at (18, 6); the points (16.4974,
            // 12.8384), (14.2728, 11.9263), (12.7197, 10.5956) and (11.47, 8.5269) all lie about 7
            // units from that centre. The break joins the ring's outer and inner edges, so the
            // lens is a single contour.
            path.moveTo(11.47F, 8.5269F);
            path.curveTo(10.4459F, 8.6342F, 9.5603F, 9.0629F, 8.813F, 9.813F);
            path.curveTo(7.9397F, 10.6897F, 7.502F, 11.752F, 7.5F, 13.0F);
            path.curveTo(7.498F, 14.248F, 7.9357F, 15.3107F, 8.813F, 16.188F);
            path.curveTo(9.6903F, 17.0653F, 10.7527F, 17.5027F, 12.0F, 17.5F);
            path.curveTo(13.25F, 17.5F, 14.3127F, 17.0627F, 15.188F, 16.188F);
            path.curveTo(16.0633F, 15.3133F, 16.5007F, 14.2507F, 16.5F, 13.0F);
            path.curveTo(16.5F, 12.9458F, 16.4991F, 12.8919F, 16.4974F, 12.8384F);
            path.curveTo(15.6959F, 12.663F, 14.9457F, 12.3504F, 14.2728F, 11.9263F);
            path.curveTo(14.4243F, 12.2502F, 14.5F, 12.6081F, 14.5F, 13.0F);
            path.curveTo(14.5F, 13.7F, 14.2583F, 14.2917F, 13.775F, 14.775F);
            path.curveTo(13.2917F, 15.2583F, 12.7F, 15.5F, 12.0F, 15.5F);
            path.curveTo(11.3F, 15.5F, 10.7083F, 15.2583F, 10.225F, 14.775F);
            path.curveTo(9.7417F, 14.2917F, 9.5F, 13.7F, 9.5F, 13.0F);
            path.curveTo(9.5F, 12.3F, 9.7417F, 11.7083F, 10.225F, 11.225F);
            path.curveTo(10.7083F, 10.7417F, 11.3F, 10.5F, 12.0F, 10.5F);
            path.curveTo(12.2542F, 10.5F, 12.4941F, 10.5319F, 12.7197F, 10.5956F);
            path.curveTo(12.1912F, 9.9889F, 11.7656F, 9.2903F, 11.47F, 8.5269F);
            path.close();
            VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0F, 0, 4.0F);
            SolidColor fill1 = VectorIcons.solidColor(4282795599L);
            PathBuilder path1 = new PathBuilder();
            // The body outline is 2 units thick, with its outer edge at x 2 to 22 and its inner
            // edge at x 4 to 20, and a raised top reaching y 3. Its cut points (20, 12.7101), (22,
            // 11.7453), (11.0709, 5) and (11.6736, 3) sit 7 units from the badge centre (18, 6);
            // for example 2² + 6.7101² ≈ 49.
            path1.moveTo(20.0F, 12.7101F);
            path1.verticalLineTo(19.0F);
            path1.horizontalLineTo(4.0F);
            path1.verticalLineTo(7.0F);
            path1.horizontalLineTo(8.05F);
            path1.lineTo(9.875F, 5.0F);
            path1.horizontalLineTo(11.0709F);
            path1.curveTo(11.1719F, 4.2938F, 11.3783F, 3.6217F, 11.6736F, 3.0F);
            path1.horizontalLineTo(9.0F);
            path1.lineTo(7.15F, 5.0F);
            path1.horizontalLineTo(4.0F);
            path1.curveTo(3.4507F, 5.0007F, 2.98F, 5.1967F, 2.588F, 5.588F);
            path1.curveTo(2.196F, 5.9793F, 2.0F, 6.45F, 2.0F, 7.0F);
            path1.verticalLineTo(19.0F);
            path1.curveTo(2.0007F, 19.5507F, 2.1967F, 20.0217F, 2.588F, 20.413F);
            path1.curveTo(2.9793F, 20.8043F, 3.45F, 21.0F, 4.0F, 21.0F);
            path1.horizontalLineTo(20.0F);
            path1.curveTo(20.5507F, 21.0007F, 21.0217F, 20.805F, 21.413F, 20.413F);
            path1.curveTo(21.8043F, 20.021F, 22.0F, 19.55F, 22.0F, 19.0F);
            path1.verticalLineTo(11.7453F);
            path1.curveTo(21.396F, 12.1666F, 20.7224F, 12.4951F, 20.0F, 12.7101F);
            path1.close();
            VectorIcons.addPath(builder, path1.getNodes(), 0, fill1, 0.0F, 0, 4.0F);
            SolidColor fill2 = VectorIcons.solidColor(4282795599L);
            PathBuilder path2 = new PathBuilder();
            // The badge here is centred at (18, 6), one unit left of and below the sticker icon's,
            // with radius 5 and a plus spanning x 15 to 21 and y 3 to 9.
            path2.moveTo(18.0F, 1.0F);
            path2.curveTo(15.2386F, 1.0F, 13.0F, 3.2386F, 13.0F, 6.0F);
            path2.curveTo(13.0F, 8.7614F, 15.2386F, 11.0F, 18.0F, 11.0F);
            path2.curveTo(20.7614F, 11.0F, 23.0F, 8.7614F, 23.0F, 6.0F);
            path2.curveTo(23.0F, 3.2386F, 20.7614F, 1.0F, 18.0F, 1.0F);
            path2.close();
            path2.moveTo(17.5F, 5.5F);
            path2.verticalLineTo(3.0F);
            path2.horizontalLineTo(18.5F);
            path2.verticalLineTo(5.5F);
            path2.horizontalLineTo(21.0F);
            path2.verticalLineTo(6.5F);
            path2.horizontalLineTo(18.5F);
            path2.verticalLineTo(9.0F);
            path2.horizontalLineTo(17.5F);
            path2.verticalLineTo(6.5F);
            path2.horizontalLineTo(15.0F);
            path2.verticalLineTo(5.5F);
            path2.horizontalLineTo(17.5F);
            path2.close();
            VectorIcons.addPath(builder, path2.getNodes(), 1, fill2, 0.0F, 0, 4.0F);
            icon = builder.build();
            addCameraIcon = icon;
         }
      }
      composer.endReplaceableGroup();
      return icon;
   }

   // Dispatches to the lambda selected by index.
   @Override
   public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
      switch (index) {
         case 0:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(-1224757001);
               composer.startReplaceableGroup(442045371);
               // Filter: ToolLambdas kinds 17, 18 and 19 give the icon, label and check.
               StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
               // The DockScope is rebuilt when the StateSource read from the composition changes,
               // and also on the first composition.
               composer.startReplaceableGroup(1157296644);
               // changed compares the StateSource with the one this slot recorded in the previous
               // composition, and records the new one for the next comparison.
               boolean changed = composer.changed(state);
               Object remembered = composer.rememberedValue();
               // When neither test holds, the DockScope from the previous composition is reused.
               // rememberOverlayAction therefore sees the same scope instance across
               // recompositions until the StateSource itself changes.
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new DockScope(state);
                  composer.updateRememberedValue(remembered);
               }
               composer.endReplaceableGroup();
               DockScope scope = (DockScope) remembered;
               // The call takes 13 arguments: the component id read from IconProvider.filterId,
               // the click action, two ToolLambdas, null, ToolLambdas.defaultTool, the scope, a
               // third ToolLambdas, two IconLambda slots, the shared GradientFills cache, the
               // composer and 0. The value from filterId.getValue() is cast to EditorComponentId,
               // so any other type there throws.
               DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.filterId.getValue()).id, DockButtonAction.Filter, ToolLambdas.sharpenTool, ToolLambdas.vignetteTool, null, ToolLambdas.defaultTool, scope, ToolLambdas.grainTool, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               return button;
            }
         case 1:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               // Each button case uses its own pair of group keys. Two of these lambdas composed
               // side by side therefore keep separate remembered DockScopes rather than sharing
               // one slot.
               composer.startReplaceableGroup(1128031830);
               composer.startReplaceableGroup(91275860);
               // Effect: ToolLambdas kinds 12, 13 and 14.
               StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
               // The DockScope is rebuilt when the StateSource read from the composition changes,
               // and also on the first composition.
               composer.startReplaceableGroup(1157296644);
               boolean changed = composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new DockScope(state);
                  composer.updateRememberedValue(remembered);
               }
               composer.endReplaceableGroup();
               DockScope scope = (DockScope) remembered;
               // Same shape as case 0: only the id, the click action and the three ToolLambdas
               // differ, while defaultTool, the scope, the IconLambda slots and the GradientFills
               // cache are shared.
               DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.effectId.getValue()).id, DockButtonAction.Effect, ToolLambdas.maskTool, ToolLambdas.gradientTool, null, ToolLambdas.defaultTool, scope, ToolLambdas.stickerTool, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               return button;
            }
         case 2:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               // Because the outer key differs from case to case, if another variant is composed
               // at this position in place of the previous one, the composer drops the old group
               // and its remembered scope instead of reusing them.
               composer.startReplaceableGroup(-814146635);
               composer.startReplaceableGroup(-1134196886);
               // Blur: ToolLambdas kinds 6, 7 and 8.
               StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
               // The DockScope is rebuilt when the StateSource read from the composition changes,
               // and also on the first composition.
               composer.startReplaceableGroup(1157296644);
               boolean changed = composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new DockScope(state);
                  composer.updateRememberedValue(remembered);
               }
               composer.endReplaceableGroup();
               DockScope scope = (DockScope) remembered;
               // The blur button passes cropTool, layerTool and textTool in the three ToolLambdas
               // positions; in every button case the scope argument is the DockScope remembered
               // just above.
               DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.blurId.getValue()).id, DockButtonAction.Blur, ToolLambdas.cropTool, ToolLambdas.layerTool, null, ToolLambdas.defaultTool, scope, ToolLambdas.textTool, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               return button;
            }
         case 3:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(1538642196);
               composer.startReplaceableGroup(-1874126317);
               // Crop: ToolLambdas kinds 9, 10 and 11.
               StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
               // The DockScope is rebuilt when the StateSource read from the composition changes,
               // and also on the first composition.
               composer.startReplaceableGroup(1157296644);
               boolean changed = composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new DockScope(state);
                  composer.updateRememberedValue(remembered);
               }
               composer.endReplaceableGroup();
               DockScope scope = (DockScope) remembered;
               // The crop button follows the same pattern with shapeTool, brushTool and
               // eraserTool; its id comes from IconProvider.cropId.
               DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.cropId.getValue()).id, DockButtonAction.Crop, ToolLambdas.shapeTool, ToolLambdas.brushTool, null, ToolLambdas.defaultTool, scope, ToolLambdas.eraserTool, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               return button;
            }
         case 4:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(-403536269);
               // Cases 4 and 11 build the same button under different group keys, so each keeps
               // its own slot state. Cases 6 and 12 do the same with createAltIcon.
               DockButton button = IconProvider.createBadgeIcon(composer);
               composer.endReplaceableGroup();
               return button;
            }
         case 5:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(1949252562);
               // The receiver is only null-checked here; IconProvider.createDefaultIcon receives
               // the composer alone.
               DockButton button = IconProvider.createDefaultIcon(composer);
               composer.endReplaceableGroup();
               return button;
            }
         case 6:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(7074097);
               // As in cases 4 and 5, no DockScope is remembered in this group; the whole button
               // comes from IconProvider.
               DockButton button = IconProvider.createAltIcon(composer);
               composer.endReplaceableGroup();
               return button;
            }
         case 7:
            {
               DockItemScope receiver = (DockItemScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$null");
               composer.startReplaceableGroup(847238186);
               // The video dock's arrangement, Arrangement.SpaceEvenly.
               Arrangement.HorizontalOrVertical shape = Arrangement.INSTANCE.getSpaceEvenly();
               composer.endReplaceableGroup();
               return shape;
            }
         case 8:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(-419776041);
               // Unlike cases 0 to 3, the button is built entirely by
               // IconProvider.createSelectedIcon, so this group holds no remembered scope of its
               // own.
               DockButton button = IconProvider.createSelectedIcon(composer);
               composer.endReplaceableGroup();
               return button;
            }
         case 9:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(-1999716992);
               composer.startReplaceableGroup(-1833201741);
               DockButton button;
               // The in-app camera's button (its click DockButtonAction case 11); any error from
               // building it falls back to the system camera's button.
               try {
                  // Both builders receive the same index, 6, so the fallback describes the same
                  // slot.
                  button = IconProvider.createIndexedIcon(6, composer);
               } catch (Throwable error) {
                  // A Throwable of any kind from createIndexedIcon is caught, not only an
                  // Exception, and a null return from it takes the same fallback path below.
                  button = null;
               }
               // The inner group is closed before the fallback runs, so createIndexedAltIcon
               // composes inside the outer group only. Calling it before this end would leave it
               // inside the inner group instead.
               composer.endReplaceableGroup();
               if (button == null) {
                  button = IconProvider.createIndexedAltIcon(6, composer);
               }
               composer.endReplaceableGroup();
               return button;
            }
         case 10:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(353071839);
               composer.startReplaceableGroup(1907042177);
               // The overlays library (DockButtonAction case 12): variants 19 and 20.
               StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
               // The DockScope is rebuilt when the StateSource read from the composition changes,
               // and also on the first composition.
               composer.startReplaceableGroup(1157296644);
               boolean changed = composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new DockScope(state);
                  composer.updateRememberedValue(remembered);
               }
               composer.endReplaceableGroup();
               DockScope scope = (DockScope) remembered;
               // Here variant19 and variant20 of this class take the two places that case 0 gives
               // to ToolLambdas, so their invoke later runs with a DockScope receiver.
               // IconLambda.slot4 fills the eighth position, where cases 0 to 3 pass a third
               // ToolLambdas.
               DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.overlaysLibraryId.getValue()).id, DockButtonAction.StickersLibrary, variant19, variant20, null, ToolLambdas.defaultTool, scope, IconLambda.slot4, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               return button;
            }
         case 11:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(-1589106626);
               // The key differs from case 4 even though the call is the same.
               DockButton button = IconProvider.createBadgeIcon(composer);
               composer.endReplaceableGroup();
               return button;
            }
         case 12:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(763682205);
               DockButton button = IconProvider.createAltIcon(composer);
               composer.endReplaceableGroup();
               return button;
            }
         case 13:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(-1178496260);
               composer.startReplaceableGroup(1154961607);
               // The audio library (DockButtonAction case 1): ToolLambdas kinds 4 and 5.
               StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
               // The DockScope is rebuilt when the StateSource read from the composition changes,
               // and also on the first composition.
               composer.startReplaceableGroup(1157296644);
               boolean changed = composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new DockScope(state);
                  composer.updateRememberedValue(remembered);
               }
               composer.endReplaceableGroup();
               DockScope scope = (DockScope) remembered;
               // Like case 10, the eighth position holds IconLambda.slot4; the id comes from
               // IconProvider.audiosLibraryId and the first two ToolLambdas are filterTool and
               // effectTool.
               DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.audiosLibraryId.getValue()).id, DockButtonAction.AudioLibrary, ToolLambdas.filterTool, ToolLambdas.effectTool, null, ToolLambdas.defaultTool, scope, IconLambda.slot4, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               return button;
            }
         case 14:
            {
               StateSource receiver = (StateSource) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$add");
               composer.startReplaceableGroup(1174292571);
               composer.startReplaceableGroup(1283502052);
               // The reorder (DockButtonAction case 13, the timeline sheet): variants 21 to 23.
               StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
               // The engine is read once here and captured by both remembered values below.
               // Neither remember is keyed, so if the StateSource later carries another engine,
               // the scope and the flow keep using the first one.
               app.asset.Engine engine = state.getState().getEngine();
               // Unlike the button cases, this remember has no key: it runs once for the life of
               // the slot, so the initial flag reflects the timeline only as it was at the first
               // composition.
               composer.startReplaceableGroup(-492369756);
               Object rememberedScope = composer.rememberedValue();
               if (rememberedScope == Composer.Companion.getEmpty()) {
                  // Initially enabled only when the background track has at least two clips.
                  Integer blockId = IconProvider.findFirstMatchingIndex(engine);
                  // For example, a found block whose list holds three values gives true, while a
                  // list of one value, or a null block id, gives false.
                  boolean hasSeveralChildren = blockId != null && engine.getBlock().getListValue(blockId).size() >= 2;
                  // Case 23 casts its receiver to FlaggedDockScope, which is why this case builds
                  // that type instead of a plain DockScope.
                  rememberedScope = new FlaggedDockScope(state, hasSeveralChildren);
                  composer.updateRememberedValue(rememberedScope);
               }
               composer.endReplaceableGroup();
               FlaggedDockScope initialScope = (FlaggedDockScope) rememberedScope;
               composer.startReplaceableGroup(-492369756);
               Object rememberedFlow = composer.rememberedValue();
               if (rememberedFlow == Composer.Companion.getEmpty()) {
                  // Recomputes the scope whenever the engine reports block events.
                  kotlin.jvm.internal.Ref.ObjectRef lastScope = new kotlin.jvm.internal.Ref.ObjectRef();
                  kotlinx.coroutines.flow.Flow eventFlow = app.subscription.BlockEventsKt.subscribe(engine.getEventApi(), java.util.Collections.emptyList());
                  MappedFlow engineEvents = new MappedFlow(eventFlow, engine, 0);
                  // onStart runs StartAction when collection begins, before any engine event, so a
                  // value can be produced at once. distinctUntilChanged then drops a value equal
                  // to the one just before it, so events that change nothing do not trigger
                  // recomputation.
                  kotlinx.coroutines.flow.Flow updates = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.onStart(engineEvents, new StartAction(engine)));
                  // transformLatest cancels LatestBlock's work on an older value as soon as a
                  // newer one arrives, so only the most recent update runs to completion.
                  kotlinx.coroutines.flow.Flow latestFlow = kotlinx.coroutines.flow.FlowKt.transformLatest(updates, new LatestBlock(engine));
                  rememberedFlow = new MappedFlow(new ScopeFlow(latestFlow, lastScope, initialScope), state, 1);
                  composer.updateRememberedValue(rememberedFlow);
               }
               composer.endReplaceableGroup();
               // collectAsState starts from initialScope and then holds the latest scope the flow
               // emits. Reading getValue subscribes this composition, so each emission recomposes
               // this case and passes the fresh scope to rememberOverlayAction.
               FlaggedDockScope scope = (FlaggedDockScope) androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) rememberedFlow, initialScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
               // DockButtonAction.SystemCamera is case 13: it opens the timeline sheet.
               DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.reorderId.getValue()).id, DockButtonAction.SystemCamera, variant21, variant22, null, ToolLambdas.defaultTool, scope, variant23, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               return button;
            }
         case 21:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(287543588);
               // The icon comes straight from ReorderIcons and is not cached in this class.
               ImageVector icon = app.ui.reorder.ReorderIcons.getReorderIcon();
               composer.endReplaceableGroup();
               return icon;
            }
         case 22:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(137752446);
               // stringResource resolves the id against the current configuration at each
               // composition, so the label follows locale changes without any cache.
               String label = StringResources_androidKt.stringResource(2131820949, composer, 0);
               composer.endReplaceableGroup();
               return label;
            }
         case 23:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(2134595294);
               // This cast requires the receiver to be a FlaggedDockScope. Case 14 passes one; a
               // plain DockScope, such as cases 0 to 3 remember, would throw ClassCastException
               // here.
               FlaggedDockScope flaggedScope = (FlaggedDockScope) scope;
               composer.endReplaceableGroup();
               return flaggedScope.preserveFlag;
            }
         case 19:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(-1426536255);
               // Placeholder: the whole draws "Addoverlay" here (its paths stay in the whole).
               if (addOverlayIcon == null) {
                  addOverlayIcon = app.icons.PlaceholderIconKt.placeholderIcon("Addoverlay");
               }
               ImageVector icon = addOverlayIcon;
               composer.endReplaceableGroup();
               return icon;
            }
         case 20:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(-1327747813);
               // The overlays label, paired with the icon from case 19 when case 10 builds its
               // button.
               String label = StringResources_androidKt.stringResource(2131820938, composer, 0);
               composer.endReplaceableGroup();
               return label;
            }
         case 15:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(1916952844);
               // The image icon follows the same build-once pattern. Its cache is
               // `cachedIconA`.
               ImageVector icon = cachedIconA;
               if (icon == null) {
                  float width;
                  float height = width = (float) 24.0;
                  // A single path holds five contours: the badge circle, its plus, the frame, a
                  // polygon and a small disc. That is why it is added with 1 rather than split
                  // into separate paths.
                  ImageVector.Builder builder = VectorIcons.vectorBuilder("Addimageforeground", width, height, 24.0F, 24.0F);
                  SolidColor fill = VectorIcons.solidColor(4282795599L);
                  PathBuilder path = new PathBuilder();
                  path.moveTo(13.0F, 6.0F);
                  path.curveTo(13.0F, 3.2386F, 15.2386F, 1.0F, 18.0F, 1.0F);
                  path.curveTo(20.7614F, 1.0F, 23.0F, 3.2386F, 23.0F, 6.0F);
                  path.curveTo(23.0F, 8.7614F, 20.7614F, 11.0F, 18.0F, 11.0F);
                  path.curveTo(15.2386F, 11.0F, 13.0F, 8.7614F, 13.0F, 6.0F);
                  path.close();
                  path.moveTo(17.5F, 3.0F);
                  path.verticalLineTo(5.5F);
                  path.horizontalLineTo(15.0F);
                  path.verticalLineTo(6.5F);
                  path.horizontalLineTo(17.5F);
                  path.verticalLineTo(9.0F);
                  path.horizontalLineTo(18.5F);
                  path.verticalLineTo(6.5F);
                  path.horizontalLineTo(21.0F);
                  path.verticalLineTo(5.5F);
                  path.horizontalLineTo(18.5F);
                  path.verticalLineTo(3.0F);
                  path.horizontalLineTo(17.5F);
                  path.close();
                  // The frame is 2 units thick, with its outer edge at x 3 to 21 and its inner
                  // edge at x 5 to 19. It opens at (19, 12.9291), (21, 12.3264), (11.6736, 3) and
                  // (11.0709, 5), each 7 units from the badge centre (18, 6); for example 3² +
                  // 6.3264² ≈ 49.
                  path.moveTo(19.0F, 19.0F);
                  path.verticalLineTo(12.9291F);
                  path.curveTo(19.7061F, 12.8281F, 20.3783F, 12.6217F, 21.0F, 12.3264F);
                  path.verticalLineTo(19.0F);
                  path.curveTo(21.0F, 19.55F, 20.8043F, 20.021F, 20.413F, 20.413F);
                  path.curveTo(20.0217F, 20.805F, 19.5507F, 21.0007F, 19.0F, 21.0F);
                  path.horizontalLineTo(5.0F);
                  path.curveTo(4.45F, 21.0F, 3.9793F, 20.8043F, 3.588F, 20.413F);
                  path.curveTo(3.1967F, 20.0217F, 3.0007F, 19.5507F, 3.0F, 19.0F);
                  path.verticalLineTo(5.0F);
                  path.curveTo(3.0F, 4.45F, 3.196F, 3.9793F, 3.588F, 3.588F);
                  path.curveTo(3.98F, 3.1967F, 4.4507F, 3.0007F, 5.0F, 3.0F);
                  path.horizontalLineTo(11.6736F);
                  path.curveTo(11.3783F, 3.6217F, 11.1719F, 4.2938F, 11.0709F, 5.0F);
                  path.horizontalLineTo(5.0F);
                  path.verticalLineTo(19.0F);
                  path.horizontalLineTo(19.0F);
                  path.close();
                  // The polygon runs from (6, 17) to (18, 17), rises to (14.25, 12), drops to
                  // (11.25, 16), peaks again at (9, 13) and returns to (6, 17).
                  path.moveTo(6.0F, 17.0F);
                  path.horizontalLineTo(18.0F);
                  path.lineTo(14.25F, 12.0F);
                  path.lineTo(11.25F, 16.0F);
                  path.lineTo(9.0F, 13.0F);
                  path.lineTo(6.0F, 17.0F);
                  path.close();
                  // A disc of radius 1.5 around (8.5, 8.5), traced with four cubics from its
                  // bottom point (8.5, 10).
                  path.moveTo(8.5F, 10.0F);
                  path.curveTo(8.9167F, 10.0F, 9.271F, 9.8543F, 9.563F, 9.563F);
                  path.curveTo(9.855F, 9.2717F, 10.0007F, 8.9173F, 10.0F, 8.5F);
                  path.curveTo(9.9993F, 8.0827F, 9.8537F, 7.7287F, 9.563F, 7.438F);
                  path.curveTo(9.2723F, 7.1473F, 8.918F, 7.0013F, 8.5F, 7.0F);
                  path.curveTo(8.082F, 6.9987F, 7.728F, 7.1447F, 7.438F, 7.438F);
                  path.curveTo(7.148F, 7.7313F, 7.002F, 8.0853F, 7.0F, 8.5F);
                  path.curveTo(6.998F, 8.9147F, 7.144F, 9.269F, 7.438F, 9.563F);
                  path.curveTo(7.732F, 9.857F, 8.086F, 10.0027F, 8.5F, 10.0F);
                  path.close();
                  VectorIcons.addPath(builder, path.getNodes(), 1, fill, 0.0F, 0, 4.0F);
                  icon = builder.build();
                  cachedIconA = icon;
               }
               composer.endReplaceableGroup();
               return icon;
            }
         case 16:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(1988563942);
               // Label paired with case 15's image icon; this branch opens and closes its own
               // group around stringResource.
               String label = StringResources_androidKt.stringResource(2131820912, composer, 0);
               composer.endReplaceableGroup();
               return label;
            }
         case 24:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(2086370386);
               ImageVector icon = addShapeIcon;
               if (icon == null) {
                  float width;
                  float height = width = (float) 24.0;
                  ImageVector.Builder builder = VectorIcons.vectorBuilder("Addshape", width, height, 24.0F, 24.0F);
                  SolidColor fill = VectorIcons.solidColor(4282795599L);
                  PathBuilder path = new PathBuilder();
                  // The first contour is a ring around (9, 9) with outer radius 7 (x 2 to 16) and
                  // inner radius 5 (x 4 to 14). It is broken where it crosses the radius-7 circle
                  // around the badge at (18, 6); for example (15.1558, 12.398) gives 2.8442² +
                  // 6.398² ≈ 49. The break joins the ring's outer and inner edges into one
                  // contour.
                  path.moveTo(13.4482F, 11.3182F);
                  path.curveTo(13.2173F, 11.7548F, 12.9139F, 12.1611F, 12.538F, 12.537F);
                  path.curveTo(11.5627F, 13.5123F, 10.3833F, 14.0F, 9.0F, 14.0F);
                  path.curveTo(7.6167F, 14.0F, 6.4377F, 13.5123F, 5.463F, 12.537F);
                  path.curveTo(4.4877F, 11.5623F, 4.0F, 10.3833F, 4.0F, 9.0F);
                  path.curveTo(4.0F, 7.6167F, 4.4877F, 6.4377F, 5.463F, 5.463F);
                  path.curveTo(6.4377F, 4.4877F, 7.6167F, 4.0F, 9.0F, 4.0F);
                  path.curveTo(9.7885F, 4.0F, 10.5106F, 4.1584F, 11.1665F, 4.4753F);
                  path.curveTo(11.3155F, 3.8049F, 11.5605F, 3.1706F, 11.8865F, 2.5878F);
                  path.curveTo(11.0097F, 2.1959F, 10.0475F, 2.0F, 9.0F, 2.0F);
                  path.curveTo(7.05F, 2.0F, 5.3957F, 2.679F, 4.037F, 4.037F);
                  path.curveTo(2.679F, 5.3957F, 2.0F, 7.05F, 2.0F, 9.0F);
                  path.curveTo(2.0F, 10.95F, 2.679F, 12.604F, 4.037F, 13.962F);
                  path.curveTo(5.3957F, 15.3207F, 7.05F, 16.0F, 9.0F, 16.0F);
                  path.curveTo(10.95F, 16.0F, 12.6043F, 15.3207F, 13.963F, 13.962F);
                  path.curveTo(14.4468F, 13.4782F, 14.8444F, 12.9569F, 15.1558F, 12.398F);
                  path.curveTo(14.5334F, 12.1209F, 13.9589F, 11.7557F, 13.4482F, 11.3182F);
                  path.close();
                  VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0F, 0, 4.0F);
                  SolidColor fill1 = VectorIcons.solidColor(4282795599L);
                  PathBuilder path1 = new PathBuilder();
                  // Only the right and bottom sides of a square frame are drawn, each 2 units
                  // thick (x 20 to 22 and y 20 to 22), plus a short stub at x 8 to 10. The stub's
                  // top bulges to (9, 18), 9 units below the ring's centre (9, 9), which keeps a
                  // 2-unit gap outside the ring's outer radius of 7.
                  path1.moveTo(20.0F, 12.7101F);
                  path1.verticalLineTo(20.0F);
                  path1.horizontalLineTo(10.0F);
                  path1.verticalLineTo(17.95F);
                  path1.curveTo(9.8333F, 17.9667F, 9.6707F, 17.9793F, 9.512F, 17.988F);
                  path1.curveTo(9.354F, 17.996F, 9.1833F, 18.0F, 9.0F, 18.0F);
                  path1.curveTo(8.8167F, 18.0F, 8.646F, 17.996F, 8.488F, 17.988F);
                  path1.curveTo(8.3293F, 17.9793F, 8.1667F, 17.9667F, 8.0F, 17.95F);
                  path1.verticalLineTo(20.0F);
                  path1.curveTo(8.0F, 20.55F, 8.196F, 21.021F, 8.588F, 21.413F);
                  path1.curveTo(8.9793F, 21.8043F, 9.45F, 22.0F, 10.0F, 22.0F);
                  path1.horizontalLineTo(20.0F);
                  path1.curveTo(20.55F, 22.0F, 21.021F, 21.8043F, 21.413F, 21.413F);
                  path1.curveTo(21.8043F, 21.021F, 22.0F, 20.55F, 22.0F, 20.0F);
                  path1.verticalLineTo(11.7453F);
                  path1.curveTo(21.396F, 12.1666F, 20.7224F, 12.4951F, 20.0F, 12.7101F);
                  path1.close();
                  VectorIcons.addPath(builder, path1.getNodes(), 0, fill1, 0.0F, 0, 4.0F);
                  SolidColor fill2 = VectorIcons.solidColor(4282795599L);
                  PathBuilder path2 = new PathBuilder();
                  // Same badge as the camera icon: radius 5 around (18, 6), with a plus spanning x
                  // 15 to 21 and y 3 to 9.
                  path2.moveTo(18.0F, 1.0F);
                  path2.curveTo(15.2386F, 1.0F, 13.0F, 3.2386F, 13.0F, 6.0F);
                  path2.curveTo(13.0F, 8.7614F, 15.2386F, 11.0F, 18.0F, 11.0F);
                  path2.curveTo(20.7614F, 11.0F, 23.0F, 8.7614F, 23.0F, 6.0F);
                  path2.curveTo(23.0F, 3.2386F, 20.7614F, 1.0F, 18.0F, 1.0F);
                  path2.close();
                  path2.moveTo(17.5F, 5.5F);
                  path2.verticalLineTo(3.0F);
                  path2.horizontalLineTo(18.5F);
                  path2.verticalLineTo(5.5F);
                  path2.horizontalLineTo(21.0F);
                  path2.verticalLineTo(6.5F);
                  path2.horizontalLineTo(18.5F);
                  path2.verticalLineTo(9.0F);
                  path2.horizontalLineTo(17.5F);
                  path2.verticalLineTo(6.5F);
                  path2.horizontalLineTo(15.0F);
                  path2.verticalLineTo(5.5F);
                  path2.horizontalLineTo(17.5F);
                  path2.close();
                  VectorIcons.addPath(builder, path2.getNodes(), 1, fill2, 0.0F, 0, 4.0F);
                  icon = builder.build();
                  addShapeIcon = icon;
               }
               composer.endReplaceableGroup();
               return icon;
            }
         case 25:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(-2136985812);
               // Shape label, paired with case 24's icon.
               String label = StringResources_androidKt.stringResource(2131820962, composer, 0);
               composer.endReplaceableGroup();
               return label;
            }
         case 26:
            // createStickerIcon opens and closes its own group, so this branch adds none.
            return createStickerIcon(receiverArg, composerArg, changedArg);
         case 27:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(-1900679288);
               // Sticker label, paired with the icon from case 26.
               String label = StringResources_androidKt.stringResource(2131820971, composer, 0);
               composer.endReplaceableGroup();
               return label;
            }
         case 28:
            // Forwards the raw arguments; the video check and the cache both live in
            // createCameraIcon.
            return createCameraIcon(receiverArg, composerArg, changedArg);
         case 17:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(-128229506);
               // Returns the same shared icon that createCameraIcon returns in video scenes,
               // without caching it in this class.
               ImageVector icon = app.ui.AppUiUtils.getAddCameraIcon();
               composer.endReplaceableGroup();
               return icon;
            }
         case 18:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(1208156376);
               // Uses the same resource id as the default branch, but under its own group key.
               String label = StringResources_androidKt.stringResource(2131820780, composer, 0);
               composer.endReplaceableGroup();
               return label;
            }
         default:
            {
               DockScope scope = (DockScope) receiverArg;
               Composer composer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$null");
               composer.startReplaceableGroup(1550002013);
               // Reached by variant29 and by any other index without its own case. It returns the
               // same label as case 18, under a different group key.
               String label = StringResources_androidKt.stringResource(2131820780, composer, 0);
               composer.endReplaceableGroup();
               return label;
            }
      }
   }
}
