/*
 * Declares the JNI calls behind the editor API. Each callback's first type argument is the value
 * delivered, such as String for getEditMode or Boolean for canUndo, and it is Unit for calls that
 * only act. setAppIsPaused is the one call with no callback, so it has no outcome to await.
 */
package ly.img.engine.internal.api.editor

import java.nio.ByteBuffer
import ly.img.engine.Color
import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.model.TrackingMetadata

/**
 * Native calls for the editor: licence, tracking, edit mode, role, scopes, settings, history and
 * buffers. Results come back through the NativeCallback passed last; onStateChanged returns a
 * subscription id that CoreNativeApi.releaseSubscription ends.
 */
object EditorNativeApi {
    /**
     * A failure here, as in every callback-taking call, reaches the callback's onError, which
     * NativeCallbackImpl wraps as an EngineException.
     */
    external fun unlockWithLicense(ctx: Int, license: String, callback: NativeCallback<Unit, Unit>)

    external fun startTracking(ctx: Int, license: String, userId: String, deviceId: String, callback: NativeCallback<Unit, Unit>)

    external fun setTrackingMetadata(ctx: Int, metadata: TrackingMetadata, callback: NativeCallback<Unit, Unit>)

    external fun getActiveLicense(ctx: Int, callback: NativeCallback<String, Unit>)

    external fun setAppIsPaused(ctx: Int, paused: Boolean)

    external fun setEditMode(ctx: Int, editMode: String, callback: NativeCallback<Unit, Unit>)

    external fun getEditMode(ctx: Int, callback: NativeCallback<String, Unit>)

    external fun setRole(ctx: Int, role: String, callback: NativeCallback<Unit, Unit>)

    external fun getRole(ctx: Int, callback: NativeCallback<String, Unit>)

    external fun getTextCursorPositionInScreenSpaceY(ctx: Int, callback: NativeCallback<Float, Unit>)

    /**
     * scope is a GlobalScope ordinal (0 ALLOW, 1 DENY, 2 DEFER), so it depends on that enum's
     * entry order; getGlobalScope delivers the same integer form.
     */
    external fun setGlobalScope(ctx: Int, key: String, scope: Int, callback: NativeCallback<Unit, Unit>)

    external fun getGlobalScope(ctx: Int, key: String, callback: NativeCallback<Int, Unit>)

    external fun findAllScopes(ctx: Int, callback: NativeCallback<List<String>, Unit>)

    external fun findAllSettings(ctx: Int, callback: NativeCallback<List<String>, Unit>)

    /**
     * The setters are split by value type; setSettingEnum takes the enum value as a String, and
     * getSettingType reports which type a key holds.
     */
    external fun setSettingBoolean(ctx: Int, key: String, value: Boolean, callback: NativeCallback<Unit, Unit>)

    external fun setSettingInt(ctx: Int, key: String, value: Int, callback: NativeCallback<Unit, Unit>)

    external fun setSettingFloat(ctx: Int, key: String, value: Float, callback: NativeCallback<Unit, Unit>)

    external fun setSettingString(ctx: Int, key: String, value: String, callback: NativeCallback<Unit, Unit>)

    external fun setSettingEnum(ctx: Int, key: String, value: String, callback: NativeCallback<Unit, Unit>)

    external fun setSettingColor(ctx: Int, key: String, value: Color, callback: NativeCallback<Unit, Unit>)

    external fun getSettingBoolean(ctx: Int, key: String, callback: NativeCallback<Boolean, Unit>)

    external fun getSettingColor(ctx: Int, key: String, callback: NativeCallback<Color, Unit>)

    external fun getSettingInt(ctx: Int, key: String, callback: NativeCallback<Int, Unit>)

    external fun getSettingFloat(ctx: Int, key: String, callback: NativeCallback<Float, Unit>)

    external fun getSettingString(ctx: Int, key: String, callback: NativeCallback<String, Unit>)

    external fun getSettingEnum(ctx: Int, key: String, callback: NativeCallback<String, Unit>)

    /** The ordinal of the setting's PropertyDataType. */
    external fun getSettingType(ctx: Int, key: String, callback: NativeCallback<Int, Unit>)

    external fun getTrackingMetadata(ctx: Int, callback: NativeCallback<TrackingMetadata, Unit>)

    external fun addUndoStep(ctx: Int, callback: NativeCallback<Unit, Unit>)

    external fun undo(ctx: Int, callback: NativeCallback<Unit, Unit>)

    external fun redo(ctx: Int, callback: NativeCallback<Unit, Unit>)

    external fun canUndo(ctx: Int, callback: NativeCallback<Boolean, Unit>)

    external fun canRedo(ctx: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * The Int that createHistory delivers is the history id that destroyHistory and
     * setActiveHistory take and that getActiveHistory delivers.
     */
    external fun createHistory(ctx: Int, callback: NativeCallback<Int, Unit>)

    external fun destroyHistory(ctx: Int, history: Int, callback: NativeCallback<Unit, Unit>)

    external fun getActiveHistory(ctx: Int, callback: NativeCallback<Int, Unit>)

    external fun setActiveHistory(ctx: Int, history: Int, callback: NativeCallback<Unit, Unit>)

    external fun onStateChanged(ctx: Int, callback: NativeCallback<Unit, Unit>): Int

    /**
     * colorSpace is a ColorSpace ordinal; SRGB is that enum's only entry, so the value passed is
     * 0.
     */
    external fun convertColorToColorSpace(ctx: Int, color: Color, colorSpace: Int, callback: NativeCallback<Color, Unit>)

    /**
     * Buffers travel as (name, ByteBuffer?) pairs, where a pair may hold a null buffer;
     * restoreBuffers takes the same list shape that cloneBuffers delivers.
     */
    external fun cloneBuffers(ctx: Int, callback: NativeCallback<List<Pair<String, ByteBuffer?>>, Unit>)

    external fun restoreBuffers(ctx: Int, buffers: List<Pair<String, ByteBuffer?>>, callback: NativeCallback<Unit, Unit>)
}
