/*
 * Composable content lambda with two kinds. Kind 0 fills a dropdown menu with two items for one
 * media key: a library item whose label and icon depend on whether the key contains "video", and a
 * camera item whose click handler is remembered across recompositions. Kind 1 fills a card with a
 * colour palette for one ColorEntry and wires up the select and change callbacks. Each kind skips
 * when the changed flags and the Composer allow it. The two library icons are built on first use
 * and kept in static fields, so later calls reuse them.
 */
package app.editor.ui2;

import app.bringintoview.BringIntoViewLambda;
import app.compose.ColumnScope;
import app.editor.actions.StringExtensions;
import app.ui.AppUiUtils;
import app.ui.common.ComposeHelpers;
import app.ui.compose3.UiHelpers;
import app.ui.util.ComposeUtils;

import callbacks.BoundLambda;
import colors.ColorEntry;
import drawing.PathStarts;
import editor.ui.EditorUi;
import formatting.ChangeStringFormatter;
import functions.ComposableFunction1;
import functions.ContentLambda3;
import functions.Function0;
import functions.Function2;
import graphics.ColorKt;
import graphics.SolidColorBrush;
import jvminternal.Intrinsics;
import jvminternal.Lambda;
import media.AssetSource2;
import palette.PaletteMode;
import palette.PaletteState;
import shared.PathSteps;
import vector.ImageVector;
import app.ui.compose.ImageVectorBuilder;
import app.ui.compose.PathBuilder;

import java.util.List;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.MutableState;
import runtime.ProvidableLocal;

public final class MenuItemContent extends Lambda implements ContentLambda3{
    public final int kind;
    public final Object value;
    public final Object source;
    public final ComposableFunction1 onClick;
    public final Object extra;
    public final MutableState state;

    /**
     * Kind 0: value holds the media key, source the action, extra the AssetSource2, and state the
     * MutableState that the camera item's handler clears.
     */
    public MenuItemContent(String mediaKey,MutableState showCameraOption,ComposableFunction1 onClick,
                           int flags,Function2 action,AssetSource2 mediaSource){
        super(3);
        this.kind=0;
        this.value=mediaKey;
        this.state=showCameraOption;
        this.onClick=onClick;
        this.source=action;
        this.extra=mediaSource;
    }

    /**
     * Kind 1: value holds the ColorEntry, source the PaletteState and extra the colour-change
     * callback.
     */
    public MenuItemContent(ColorEntry style,PaletteState colors,ComposableFunction1 onClick,
                           ComposableFunction1 onColorChange,MutableState state){
        super(3);
        this.kind=1;
        this.value=style;
        this.source=colors;
        this.onClick=onClick;
        this.extra=onColorChange;
        this.state=state;
    }

    @Override
    public Object invoke(Object first,Object composer,Object mode){
        ColumnScope scope;
        Composer nc;
        int changed;
        switch(kind){
            case 0:
                scope=(ColumnScope)first;
                nc=(Composer)composer;
                changed=((Number)mode).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                // In kind 0 a skip returns at once; otherwise the code breaks out to the shared
                // menu code below the switch.
                if((changed&0x51)==16&&nc.isSkipping()){
                    nc.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only kind 0 reaches the code after the switch, because kind 1 always returns
                // inside its branch.
                break;
            default:
                scope=(ColumnScope)first;
                nc=(Composer)composer;
                changed=((Number)mode).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if((changed&0x51)==16&&nc.isSkipping()){
                    nc.skipToGroupEnd();
                }else{
                    ProvidableLocal local=ComposerKt.defaultLocal;
                    ColorEntry next=(ColorEntry)this.value;
                    // The entry's colour is converted to a packed long, the form the palette takes
                    // as its current colour.
                    long color=EditorComposeUtils.toColorLong(next.color);
                    List paletteColors=((PaletteState)source).colors;
                    // Selection goes through a BoundLambda tied to this entry, and changes go
                    // through a BringIntoViewLambda that carries the entry and state, so each
                    // callback knows which entry it acts on.
                    EditorUi.renderColorPalette(
                            true,color,PaletteMode.DEFAULT,
                            new BoundLambda(onClick,3,next),new BringIntoViewLambda
                            ((ComposableFunction1)extra,next,state,17),false,false,paletteColors,nc,
                            android.R.style.Widget_DeviceDefault_Light_ProgressBar_Small,64);
                }
                return Unit.INSTANCE;
        }

        String value2=(String)this.value;
        // A key containing "video" counts as video. Such a key gets the video label, icon and
        // camera label; any other key gets the photo ones.
        boolean isCamera= StringExtensions.hasText(value2,"video",false);
        // The first item's label resource is chosen by the same video test.
        int i=isCamera ? 2131820783 : 2131820782;
        ImageVector icon;
        if(isCamera){
            // icon is built once and cached
            icon= UiHelpers.cachedVideoLibraryIcon;
            // A null field means the icon has not been built yet. Once built it is stored back, so
            // later compositions skip this path work.
            if(icon==null){
                // The viewport is 24 by 24, and every coordinate below is absolute within it.
                ImageVectorBuilder builder=new ImageVectorBuilder
                        ("Videolibraryoutline",
                                (float)24.0,(float)24.0,24.0f,24.0f,0L,0,false,224);
                SolidColorBrush brush=new SolidColorBrush(ColorKt.color(4282795599L));
                PathBuilder path=PathStarts.moveAndLine(11.5F,14.5F,18.5F,10.0F);
                path.lineTo(11.5F, 5.5F);
                path.verticalLineTo(14.5F);
                // Each subpath is closed before the next moveTo starts a new one, so every outline
                // ends where it began.
                path.close();
                path.moveTo(8.0F,18.0F);
                path.curveTo(7.45F,18.0F,6.9793F,17.8043F,6.588F,
                        17.413F);
                path.curveTo(6.1967F,17.0217F,6.0007F,16.5507F,6.0F,16.0F);
                path.verticalLineTo(4.0F);
                path.curveTo(6.0F,3.45F,6.196F,2.9793F,6.588F,2.588F);
                path.curveTo(6.98F,2.1967F,7.4507F,2.0007F,8.0F,2.0F);
                path.horizontalLineTo(20.0F);
                path.curveTo(20.55F,2.0F,21.021F,2.196F,21.413F,2.588F);
                path.curveTo(21.805F,2.98F,22.0007F,3.4507F,22.0F,4.0F);
                path.verticalLineTo(16.0F);
                path.curveTo(22.0F,16.55F,21.8043F,17.021F,21.413F,17.413F);
                path.curveTo(21.0217F,17.805F,20.5507F,18.0007F,20.0F,18.0F);
                path.horizontalLineTo(8.0F);
                path.close();
                path.moveTo(8.0F,16.0F);
                path.horizontalLineTo(20.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineTo(16.0F);
                path.close();
                path.moveTo(4.0F,22.0F);
                path.curveTo(3.45F,22.0F,2.9793F,21.8043F,2.588F,
                        21.413F);
                path.curveTo(2.1967F,21.0217F,2.0007F,20.5507F,2.0F,20.0F);
                PathSteps.verticalHorizontalLines(path, 6.0F, 4.0F, 20.0F, 18.0F);
                path.verticalLineTo(22.0F);
                path.horizontalLineTo(4.0F);
                path.close();
                // The nodes are added only after every segment is in place, so the vector holds
                // the whole outline.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, 0.0f, 0, 4.0f);
                icon=builder.build();
                UiHelpers.cachedVideoLibraryIcon=icon;
            }
        }else{
            // The photo icon follows the same build-once pattern in its own static field, so the
            // two icons never overwrite each other.
            icon=ComposeUtils.cachedPhotoLibraryIcon;
            if(icon==null){
                ImageVectorBuilder builder=new ImageVectorBuilder
                        ("Photolibraryoutline",
                                (float)24.0,(float)24.0,24.0f,24.0f,0L,0,false,224);
                SolidColorBrush brush=new SolidColorBrush(ColorKt.color(4282795599L));
                // The helper starts the path with its first segments, and the calls below continue
                // from the point where it stops.
                PathBuilder path=ChangeStringFormatter.startVerticalPath(20.0F, 4.0F, 16.0F, 8.0F, 4.0F);
                path.horizontalLineTo(20.0F);
                path.close();
                path.moveTo(20.0F,2.0F);
                path.horizontalLineTo(8.0F);
                path.curveTo(6.9F,2.0F,6.0F,2.9F,6.0F,4.0F);
                path.verticalLineTo(16.0F);
                path.curveTo(6.0F,17.1F,6.9F,18.0F,8.0F,18.0F);
                path.horizontalLineTo(20.0F);
                path.curveTo(21.1F,18.0F,22.0F,17.1F,22.0F,16.0F);
                path.verticalLineTo(4.0F);
                path.curveTo(22.0F,2.9F,21.1F,2.0F,20.0F,2.0F);
                path.close();
                path.moveTo(11.5F,11.67F);
                path.lineTo(13.19F,13.93F);
                path.lineTo(15.67F,10.83F);
                path.lineTo(19.0F,15.0F);
                path.horizontalLineTo(9.0F);
                path.lineTo(11.5F,11.67F);
                path.close();
                path.moveTo(2.0F,6.0F);
                path.verticalLineTo(20.0F);
                path.curveTo(2.0F,21.1F,2.9F,22.0F,4.0F,22.0F);
                ChangeStringFormatter.horizontalVerticalLines(path, 18.0F, 20.0F, 4.0F, 6.0F);
                path.horizontalLineTo(2.0F);
                path.close();
                // A solid brush with the same colour value as the video icon keeps the two icons
                // matching.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, 0.0f, 0, 4.0f);
                icon=builder.build();
                ComposeUtils.cachedPhotoLibraryIcon=icon;
            }
        }
        // This handler is a new BringIntoViewLambda on every composition, carrying the action, key
        // and source; it is not remembered like the camera handler.
        ComposeHelpers.menuItem(i,icon,new BringIntoViewLambda
                ((Function2)source,value2,(AssetSource2)extra,9),nc,0);
        int j;
        // The camera item's label follows the same video test, so both items stay consistent for
        // one key.
        if(isCamera){
            j=2131820994;
        }else{
            j=2131820993;
        }
        ImageVector cameraIcon=AppUiUtils.getAddCameraIcon();
        Boolean isCameraValue=isCamera;
        // The replaceable group with a fixed key gives the remembered handler a stable slot at
        // this call site.
        nc.startReplaceableGroup(1618982084);
        // Bitwise | instead of || makes every changed() call run, so the Composer records each
        // input on every composition and none goes stale.
        boolean stateChanged=nc.changed(state)|nc.changed(onClick);
        boolean invalid=nc.changed(isCameraValue)|stateChanged;
        Object remembered=nc.rememberedValue();
        // recreate the click handler only when one of its inputs changed
        if(invalid||remembered==ComposerCompanion.EMPTY){
            // Kind 0 of ActionLambda: on click it sets state to false, then calls onClick with the
            // video flag.
            remembered=new ActionLambda(onClick,isCamera,state);
            nc.updateRememberedValue(remembered);
        }
        // Closes the group opened above; the start and the end must stay paired or the slot table
        // gets out of step.
        nc.end(false);
        ComposeHelpers.menuItem(j,cameraIcon,(Function0)remembered,nc,0);
        return Unit.INSTANCE;
    }
}
