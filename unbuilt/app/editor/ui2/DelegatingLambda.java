/*
 * Two-argument composable restart lambda: invoke gets a Composer and an int and calls one
 * composable again with the captured arguments. Kind 0 calls EditorScreens.searchableList, kind 1
 * EditorComposeUtils.mediaItemRow, kind 2 EditorScreens.mediaOptions, and any other kind invokes a
 * ComposableLambda held in arg0 with the other four slots. Each constructor fills the arg slots in
 * its own order, so the casts in invoke must match the constructor used for that kind. The stored
 * flags, with the low bit set, become the changed mask of the call.
 */
package app.editor.ui2;

import java.util.List;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import chain.CallChain;
import composable.ComposableLambda;
import functions.ComposableFunction1;
import functions.Function0;
import functions.Function2;
import jvminternal.Intrinsics;
import jvminternal.Lambda;
import listing.ListUiState;
import media.AssetSource2;
import modifier.Modifier;

public final class DelegatingLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int flags;


    /**
     * Kind 0 puts content in arg3 and tertiary in arg4, the reverse of the parameter order; invoke
     * reads them back in the same way.
     */
    public DelegatingLambda(int flags, ListUiState entries, ComposableFunction1 item, ComposableFunction1 secondary,
                            ComposableFunction1 tertiary, Function2 content){
        super(2);
        this.kind=0;
        this.arg0=entries;
        this.arg1=item;
        this.arg2=secondary;
        this.arg3=content;
        this.arg4=tertiary;
        this.flags =flags;
    }

    /**
     * The caller supplies the kind. function2 goes to arg4 and function3 to arg3, and the casts in
     * the matching invoke branch decide what each slot must hold.
     */
    public DelegatingLambda(CallChain paddingValues, Object function0, Object function1,
                            Object function2, Object function3, int flags, int c){
        super(2);
        this.kind=c;
        this.arg0=paddingValues;
        this.arg1=function0;
        this.arg2=function1;
        this.arg4=function2;
        this.arg3=function3;
        this.flags=flags;
    }

    /**
     * Kind 1: arg0 is the source, arg1 the callback, arg2 the key, arg3 the action and arg4 the
     * modifier.
     */
    public DelegatingLambda(AssetSource2 mediaSource, Function2 action, ComposableFunction1 callback, String mediaKey,
                            Modifier modifier, int flags){
        super(2);
        this.kind=1;
        this.arg0=mediaSource;
        this.arg3=action;
        this.arg1=callback;
        this.arg2=mediaKey;
        this.arg4=modifier;
        this.flags=flags;
    }

    @Override
    public Object invoke(Object compositionObject,Object value){
        Composer nc;
        int changedFlags;
        switch(kind){
            case 1:
                nc=(Composer)compositionObject;
                ((Number)value).intValue();
                // Setting bit 1 on the stored mask before updateChangedFlags marks the call as
                // forced, so the repeated call does not just skip.
                changedFlags=ComposerKt.updateChangedFlags(flags|1);
                String mediaKey=(String)arg2;
                Modifier modifier=(Modifier)arg4;
                EditorComposeUtils.mediaItemRow(
                        (AssetSource2)arg0, (Function2)arg3, (ComposableFunction1)arg1,
                        mediaKey, modifier, nc, changedFlags);
                return Unit.INSTANCE;
            case 0:
                nc=(Composer)compositionObject;
                ((Number)value).intValue();
                changedFlags=ComposerKt.updateChangedFlags(flags|1);
                Function2 content=(Function2)arg3;
                ComposableFunction1 tertiary=(ComposableFunction1)arg4;
                // Arguments go back in the order searchableList declares them, so arg3 and arg4
                // are swapped relative to their slots.
                EditorScreens.searchableList((ListUiState)arg0,(ComposableFunction1)arg1,
                        (ComposableFunction1)arg2,content,tertiary,nc,changedFlags);
                return Unit.INSTANCE;
            case 2:
                nc=(Composer)compositionObject;
                ((Number)value).intValue();
                changedFlags=ComposerKt.updateChangedFlags(flags|1);
                String label=(String)arg4;
                List list=(List)arg3;
                // arg0 is passed as the Function0, arg4 as the label and arg3 as the list.
                EditorScreens.mediaOptions((Function0)arg0,(ComposableFunction1)arg1,
                        (ComposableFunction1)arg2,label,list,nc,changedFlags);
                return Unit.INSTANCE;
            default:
                nc=(Composer)compositionObject;
                ((Number)value).intValue();
                Intrinsics.checkNotNullParameter(nc, "nc");
                // Unlike the other branches, this one passes flags|1 directly without
                // updateChangedFlags.
                changedFlags=flags | 1;
                ((ComposableLambda)this.arg0).invoke(arg1, arg2, arg4, arg3, nc, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
