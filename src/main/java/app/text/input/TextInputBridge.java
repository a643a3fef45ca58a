/*
 * Sets up text input for an engine text node shown in a given view. It finds the hosting Activity
 * and adds a TextInputView to the activity's content view. It then registers a listener, so text
 * changes the engine reports for viewId reach that input view and drive the floating selection
 * menu.
 */
package app.text.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.RectF;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;

import app.asset.Engine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ly.img.engine.internal.api.BaseApi;
import ly.img.engine.internal.text.TextInputData;

public final class TextInputBridge {
    /**
     * Bounds of the selection the current action mode was opened for; -1 means there is none.
     */
    public int selectionStart;
    public int selectionEnd;
    public TextInputView inputView;
    /**
     * The same object that was given to the current SelectionActionModeCallback.
     */
    public RectF selectionRect;
    public ActionMode actionMode;
    public final int viewId;
    public final Engine engine;
    public final View view;

    public TextInputBridge(View view, int viewId, Engine engine) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.view = view;
        this.viewId = viewId;
        this.engine = engine;
        this.selectionStart = -1;
        this.selectionEnd = -1;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Activity activity = findActivity(context);
        if (activity != null) {
            TextInputView created = new TextInputView(activity, viewId, engine);
            View content = activity.findViewById(android.R.id.content);
            // The view is added only when the content view is a ViewGroup, but inputView is set
            // either way.
            ViewGroup group = content instanceof ViewGroup ? (ViewGroup) content : null;
            if (group != null) {
                group.addView(created);
            }

            this.inputView = created;
        }

        // Without an Activity, no input view exists and no text-change callback is registered.
        if (this.inputView != null) {
            TextSelectionListener listener = new TextSelectionListener(this, 0);
            BaseApi.NativeCallbackImpl<TextInputData, Unit> callback = new BaseApi.NativeCallbackImpl<>(null, null, null,
                    listener, 3, null);
            engine.getCoreApi().registerTextChanges(viewId, callback);
        }

    }

    /**
     * Walks down through ContextWrapper base contexts until it finds an Activity, and returns null
     * when the chain ends without one.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            ContextWrapper wrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
            if (wrapper != null) {
                Context baseContext = wrapper.getBaseContext();
                if (baseContext != null) {
                    return findActivity(baseContext);
                }
            }

            return null;
        }
    }
}
