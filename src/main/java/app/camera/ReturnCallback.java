package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import ly.img.camera.CameraInput;

import ly.img.camera.CameraActivity;

/**
 * The in-app camera's request (DockButtonAction case 11, variant 0): starts CameraActivity with
 * the camera's input (the extra "imgly_camera_input") and reads back its recordings (the extra
 * "imgly_camera_result" of a RESULT_OK; null otherwise). Variant 3 of the first commit's merged
 * class is the library's PickVisualMedia (case 17 builds that one). Named by the first commit,
 * which does not hold it: written from its caller and the camera's input and result.
 */
public final class ReturnCallback extends ActivityResultContract<CameraInput, CameraResult> {
    /** The first commit's variant of its merged class: 0 is this one. */
    public ReturnCallback(int variant) {
    }

    @Override
    public Intent createIntent(Context context, CameraInput input) {
        return new Intent(context, CameraActivity.class).putExtra("imgly_camera_input", input);
    }

    @Override
    public CameraResult parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? (CameraResult) intent.getParcelableExtra("imgly_camera_result") : null;
    }
}
