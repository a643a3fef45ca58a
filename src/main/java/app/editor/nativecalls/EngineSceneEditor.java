/*
 * Java-facing wrapper over a BaseApi that turns the engine's Kotlin suspend calls into plain
 * blocking calls. Almost every public method wraps one suspend function from this package in a
 * lambda, runs it to completion on the calling thread through the private runBlocking helper,
 * schedules an engine render, and then casts or converts the returned Object. Several methods only
 * forward to another method here, and saveScene instead reads the scene directly. Because the
 * render is scheduled after the call returns, a call that throws schedules no render.
 */
package app.editor.nativecalls;

import app.asset.Engine;
import app.subscription.DesignBlockSource;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import ly.img.engine.Color;
import ly.img.engine.GlobalScope;
import ly.img.engine.RGBAColor;
import ly.img.engine.internal.api.BaseApi;
import ly.img.engine.internal.model.TrackingMetadata;

// Each call runs its engine task blocking, then schedules a render.
public final class EngineSceneEditor
        extends BaseApi {
    /**
     * Both arguments go to BaseApi; the methods below read the inherited engine field and cast it
     * to Engine.
     */
    public EngineSceneEditor(Engine engine, Object nativeApi) {
        super(engine, nativeApi);
    }

    /**
     * kotlinx.coroutines runBlocking for the suspend calls of this package. Java has to name the
     * InterruptedException it declares.
     */
    private static <T> T runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        // An interrupt while blocked is rethrown as IllegalStateException with the
        // InterruptedException as its cause, so no public method has to declare it.
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException("Interrupted while waiting for the engine.", e);
        }
    }

    /**
     * Runs AddUndoStepKt.addUndoStep; addUndoStep below forwards here.
     */
    public void commit() {
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AddUndoStepKt.addUndoStep(this, this, cont));
        // The render is scheduled only after the blocking call returns; if the suspend call
        // throws, runBlocking rethrows it and this line is skipped.
        Engine.scheduleRender((Engine) this.engine);
    }

    /**
     * Returns the String produced by GetEditModeKt.getEditMode; getEditMode below forwards here,
     * and a null result passes the cast and is returned as null.
     */
    public String exportSceneJson() {
        Function2<CoroutineScope, Continuation<? super String>, Object> getEditMode = (scope, cont) -> GetEditModeKt.getEditMode(this, this, cont);
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, getEditMode);
        Engine.scheduleRender((Engine) this.engine);
        return (String) result;
    }

    public GlobalScope getGlobalScope(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Function2<CoroutineScope, Continuation<? super Integer>, Object> getGlobalScope = (scope, cont) -> GetGlobalScopeKt.getGlobalScope(this, this, key, cont);
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, getGlobalScope);
        Engine.scheduleRender((Engine) this.engine);
        int i = ((Number) result).intValue();
        // The native call returns an ordinal: 0 yields GlobalScope.values()[0], while a value at
        // or beyond the enum's length throws ArrayIndexOutOfBoundsException after the render was
        // already scheduled.
        return GlobalScope.values()[i];
    }

    /**
     * Answers with GetSettingBooleanKt.getSettingBoolean for the key; getSettingBoolean below
     * forwards here.
     */
    public boolean hasKey(String key) {
        Function2<CoroutineScope, Continuation<? super Boolean>, Object> getSettingBoolean = (scope, cont) -> GetSettingBooleanKt.getSettingBoolean(this, this, key, cont);
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, getSettingBoolean);
        Engine.scheduleRender((Engine) this.engine);

        // Unboxing the Boolean result throws NullPointerException if the suspend call yields null.
        return (Boolean) result;
    }

    public void setAppPaused(boolean value) {
        // Unlike the getters, the setters also pass the coroutine scope from runBlocking as the
        // first argument.
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SetAppPausedKt.setAppPaused(scope, this, this, value, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setName(String value) {
        // Forwards the value to SetEditModeKt.setEditMode; setEditMode below calls this method.
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SetEditModeKt.setEditMode(scope, this, this, value, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setGlobalScope(String key, GlobalScope globalScope) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(globalScope, "globalScope");
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SetGlobalScopeKt.setGlobalScope(scope, this, this, key, globalScope, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setBoolean(String keypath, boolean value) {
        Intrinsics.checkNotNullParameter(keypath, "keypath");
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SetBooleanSettingKt.setBooleanSetting(scope, this, this, keypath, value, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setColor(String keypath, RGBAColor value) {
        Intrinsics.checkNotNullParameter(keypath, "keypath");
        Intrinsics.checkNotNullParameter(value, "value");
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SetColorSettingKt.setColorSetting(scope, this, this, keypath, value, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setString(String keypath, String value) {
        Intrinsics.checkNotNullParameter(keypath, "keypath");
        Intrinsics.checkNotNullParameter(value, "value");
        // The string value goes to SetEnumSettingKt.setEnumSetting.
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SetEnumSettingKt.setEnumSetting(scope, this, this, keypath, value, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    // The calls below are the editor API that the engine and the export path use. Each runs its
    // suspend call blocking, then schedules a render, like the methods above.

    // A refused licence fails the call with the engine's exception.
    public void unlockWithLicense(String license) {
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> UnlockWithLicenseKt.unlockWithLicense(this, this, license, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    // The active scene as text; throws when no scene is loaded.
    public String saveScene() {
        // Unlike the other methods, saveScene runs no suspend call through runBlocking and
        // schedules no render.
        DesignBlockSource scene = ((Engine) this.engine).getScene();
        Integer sceneId = scene.get();
        if (sceneId == null) {
            throw new IllegalStateException("No scene is loaded.");
        }
        // The scene id and a fixed list of seven names are passed to saveToString, whose string is
        // returned unchanged.
        return scene.saveToString(sceneId, Arrays.asList("blob", "buffer", "bundle", "file", "http", "https", "content"));
    }

    public List<String> findAllSettings() {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FindAllSettingsKt.findAllSettings(this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
        // Unchecked cast: the list's element type is not verified at runtime, so a wrong element
        // would fail only where it is used.
        return (List<String>) result;
    }

    // The native side reports the ordinal of the setting's type.
    public PropertyDataType getSettingType(String key) {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetSettingTypeKt.getSettingType(this, this, key, cont));
        Engine.scheduleRender((Engine) this.engine);
        // Same ordinal lookup as getGlobalScope, here into PropertyDataType; an out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException.
        return PropertyDataType.values()[((Number) result).intValue()];
    }

    public boolean getSettingBoolean(String key) {
        return hasKey(key);
    }

    public int getSettingInt(String key) {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetSettingIntKt.getSettingInt(this, this, key, cont));
        Engine.scheduleRender((Engine) this.engine);
        // Any Number result is narrowed with intValue.
        return ((Number) result).intValue();
    }

    public float getSettingFloat(String key) {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetSettingFloatKt.getSettingFloat(this, this, key, cont));
        Engine.scheduleRender((Engine) this.engine);
        return ((Number) result).floatValue();
    }

    public String getSettingString(String key) {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetSettingStringKt.getSettingString(this, this, key, cont));
        Engine.scheduleRender((Engine) this.engine);
        return (String) result;
    }

    public Color getSettingColor(String key) {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetSettingColorKt.getSettingColor(this, this, key, cont));
        Engine.scheduleRender((Engine) this.engine);
        return (Color) result;
    }

    public String getSettingEnum(String key) {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetSettingEnumKt.getSettingEnum(this, this, key, cont));
        Engine.scheduleRender((Engine) this.engine);
        return (String) result;
    }

    public List<String> findAllScopes() {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FindAllScopesKt.findAllScopes(this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
        return (List<String>) result;
    }

    public String getActiveLicense() {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetActiveLicenseKt.getActiveLicense(this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
        return (String) result;
    }

    public TrackingMetadata getTrackingMetadata() {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetTrackingMetadataKt.getTrackingMetadata(this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
        return (TrackingMetadata) result;
    }

    public List<Pair<String, ByteBuffer>> cloneBuffers() {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> CloneBuffersKt.cloneBuffers(this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
        // Unchecked cast to a list of name and ByteBuffer pairs; element types are not checked
        // here.
        return (List<Pair<String, ByteBuffer>>) result;
    }

    public String getEditMode() {
        return exportSceneJson();
    }

    public void setEditMode(String editMode) {
        setName(editMode);
    }

    public void addUndoStep() {
        commit();
    }

    public void undo() {
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> UndoKt.undo(this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void redo() {
        // redo passes the runBlocking scope to RedoKt.redo, while undo above does not.
        runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> RedoKt.redo(scope, this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
    }

    public boolean canUndo() {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> CanUndoKt.canUndo(this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
        // canUndo and canRedo unbox the result and schedule a render even though they only query
        // state.
        return (Boolean) result;
    }

    public boolean canRedo() {
        Object result = runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> CanRedoKt.canRedo(this, this, cont));
        Engine.scheduleRender((Engine) this.engine);
        return (Boolean) result;
    }
}
