/*
 * No-argument action with three behaviours, picked by the constructor that built it. Kind 0 sets a
 * MutableState to false and passes the flag to a callback. Kind 1 unregisters a key from a
 * registry when the flag is set. Kind 2 either requests focus for a text field or asks its input
 * session to show the keyboard. target and payload hold different types for each kind and are cast
 * in invoke to match. Kind 2 returns Boolean.TRUE, and the other kinds return Unit.
 */
package app.editor.ui2;

import app.core.ComponentId;
import app.core.TextInputSession;
import app.render.TextFieldState;

import focus.FocusRequester;
import functions.ComposableFunction1;
import functions.Function0;
import jvminternal.Intrinsics;
import jvminternal.Lambda;
import registry.KeyRegistry;
import shared.RegistryHolder;

import kotlin.Unit;

import runtime.MutableState;

public final class ActionLambda extends Lambda implements Function0{
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public ActionLambda(boolean showCameraOption,RegistryHolder holder,String mediaKey){
        super(0);
        this.kind=1;
        this.flag=showCameraOption;
        this.target=holder;
        this.payload=mediaKey;
    }

    public ActionLambda(ComposableFunction1 onUpPress,boolean isActive,MutableState searchActionActive){
        super(0);
        this.kind=0;
        this.target=onUpPress;
        this.flag=isActive;
        this.payload=searchActionActive;
    }

    public ActionLambda(TextFieldState totalState,FocusRequester state,boolean isFocused){
        super(0);
        this.kind=2;
        this.target=totalState;
        this.payload=state;
        this.flag=isFocused;
    }


    @Override
    public Object invoke(){
        switch(kind){
            case 2:
                // focused is the negation of the isFocused argument, so the keyboard branch runs
                // only when the constructor got false.
                boolean focused=!flag;
                TextFieldState fieldState=(TextFieldState)target;
                // An unfocused field only requests focus. A focused field gets the show-keyboard
                // command, and only when its input session exists and is open.
                if(!fieldState.hasFocus()){
                    ((FocusRequester)payload).requestFocus();
                }else if(focused){
                    TextInputSession focusManager=fieldState.inputSession;
                    if(focusManager!=null&&focusManager.isOpen()){
                        ComponentId showKeyboard=ComponentId.ShowKeyboard;
                        focusManager.service.sendCommand(showKeyboard);
                    }
                }
                // Reports true whichever inner branch ran, including when nothing was done.
                return Boolean.TRUE;
            case 1:
                if(flag){
                    RegistryHolder holder=(RegistryHolder)target;
                    // getClass() serves only to fail fast on a null holder before the key is used.
                    holder.getClass();
                    String key=(String)payload;
                    Intrinsics.checkNotNullParameter(key, "key");
                    KeyRegistry keyRegistry=(KeyRegistry)holder.registry;
                    keyRegistry.unregister(key);
                }
                return Unit.INSTANCE;
            default:
                // The state is cleared before the callback runs, so the callback already sees
                // false.
                Boolean value=Boolean.FALSE;
                ((MutableState)payload).setValue(value);
                Boolean it=flag;
                ((ComposableFunction1)target).invoke(it);
                return Unit.INSTANCE;
        }
    }
}
