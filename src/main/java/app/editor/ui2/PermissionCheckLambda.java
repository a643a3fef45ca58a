/*
 * No-argument callback with two behaviours, picked by the constructor that built it. Kind 0 either
 * forwards a key and an AssetType to a two-argument callback when its flag is set, or sets a
 * MutableState to true. Kind 1 reads the RECORD_AUDIO and CAMERA runtime permissions, stores each
 * result in its own MutableState and runs a follow-up action when the permissions allow. The
 * shared Object fields hold different types for each kind, so invoke casts them according to kind.
 */
package app.editor.ui2;

import android.content.Context;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.core.content.ContextCompat;
import app.asset.AssetType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionCheckLambda extends Lambda implements Function0{
    public final int kind;
    public final boolean flag;
    public final Object context;
    public final Object target;
    public final Object cameraState;
    public final MutableState state;

    /**
     * Kind 0: context holds the two-argument callback, target the key and cameraState the
     * AssetType; the field names do not describe what they hold for this kind.
     */
    public PermissionCheckLambda(boolean flag,Function2 onCameraPermissionGranted,
                                 String mediaKey,AssetType mediaSource,MutableState showCameraOption){
        super(0);
        this.kind=0;
        this.flag=flag;
        this.context=onCameraPermissionGranted;
        this.target=mediaKey;
        this.cameraState=mediaSource;
        this.state=showCameraOption;
    }

    /**
     * Kind 1: target holds the follow-up action, state receives the audio result and cameraState
     * is the MutableState that receives the camera result.
     */
    public PermissionCheckLambda(Context context,boolean resultRecordAudio,Function0 showCameraOption,
                                 MutableState updateAudioPermissionState,MutableState updateCameraPermissionState){
        super(0);
        this.kind=1;
        this.context=context;
        this.flag=resultRecordAudio;
        this.target=showCameraOption;
        this.state=updateAudioPermissionState;
        this.cameraState=updateCameraPermissionState;
    }

    @Override
    public Object invoke(){


        switch(kind){
            case 1:
                Context context2= (Context) context;
                Intrinsics.checkNotNullParameter(context2, "<this>");
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so
                // each Boolean is true only when that permission is granted.
                Boolean audio= ContextCompat.checkSelfPermission(context2,"android.permission.RECORD_AUDIO")==0;
                state.setValue(audio);
                Boolean value= ContextCompat.checkSelfPermission(context2,"android.permission.CAMERA")==0;
                MutableState camera=(MutableState)cameraState;
                camera.setValue(value);
                // Reduces to camera granted and (flag or audio granted). For example, flag false
                // with camera granted and audio denied does not run the action, while flag true
                // with camera granted does.
                if(flag&&(Boolean)camera.getValue()|| (Boolean)camera.getValue()&&
                (Boolean)state.getValue()){
                    ((Function0)target).invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // With the flag set the callback gets the key and type and the state is left
                // untouched; without the flag only the state is set.
                if(flag){
                    Function2 function02=(Function2)context;
                    function02.invoke((String)target,(AssetType)cameraState);
                    return Unit.INSTANCE;
                }
                Boolean stateValue=Boolean.TRUE;
                state.setValue(stateValue);
                return Unit.INSTANCE;
        }
    }
}
