package app.editor.nativecalls;

import app.asset.Engine;
import app.network.NativeContext;
import ly.img.engine.GlobalScope;
import ly.img.engine.RGBAColor;

// Each call runs its engine task blocking, then schedules a render.
public final class EngineSceneEditor
        extends NativeContext {
    public EngineSceneEditor(Engine engine, Object coroutineScope) {
        super(engine, coroutineScope);
    }

    public void commit() {
        app.pipeline.D_2.z(new AddUndoStep(this, null, this));
        Engine.scheduleRender((Engine) this.engine);
    }

    public String exportSceneJson() {
        GetEditMode getEditMode = new GetEditMode(this, null, this);
        Object result = app.pipeline.D_2.y(Z5.j_2.X, getEditMode);
        // A render is scheduled for this read too. It happens before the String cast, so a
        // non-String result throws only after the render is queued.
        Engine.scheduleRender((Engine) this.engine);
        return (String) result;
    }

    public GlobalScope getGlobalScope(String key) {
        k6.k_2.f(key, "key");
        GetGlobalScope getGlobalScope = new GetGlobalScope(this, null, this, key);
        Object result = app.pipeline.D_2.y(Z5.j_2.X, getGlobalScope);
        Engine.scheduleRender((Engine) this.engine);
        // The task result is an index into GlobalScope.values(): 0 is the first constant, 1 the
        // second. An index out of range throws ArrayIndexOutOfBoundsException after the render is
        // queued. Reordering the enum changes what each index means.
        int i = ((Number) result).intValue();
        return GlobalScope.values()[i];
    }

    public boolean hasKey(String key) {
        GetSettingBoolean getSettingBoolean = new GetSettingBoolean(this, null, this, key);
        Object result = app.pipeline.D_2.y(Z5.j_2.X, getSettingBoolean);
        Engine.scheduleRender((Engine) this.engine);

        // A null result throws NullPointerException on unboxing, again after the render was
        // scheduled.
        return (Boolean) result;
    }

    public void setEnabled(boolean value) {
        app.pipeline.D_2.z(new SetAppPaused(this, null, this, value));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setName(String value) {
        app.pipeline.D_2.z(new SetEditMode(this, null, this, value));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setGlobalScope(String key, GlobalScope globalScope) {
        k6.k_2.f(key, "key");
        k6.k_2.f(globalScope, "globalScope");
        app.pipeline.D_2.z(new SetGlobalScope(this, null, this, key, globalScope));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setBoolean(String keypath, boolean value) {
        k6.k_2.f(keypath, "keypath");
        app.pipeline.D_2.z(new SetBooleanSetting(this, null, this, keypath, value));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setColor(String keypath, RGBAColor value) {
        k6.k_2.f(keypath, "keypath");
        k6.k_2.f(value, "value");
        app.pipeline.D_2.z(new SetColorSetting(this, null, this, keypath, value));
        Engine.scheduleRender((Engine) this.engine);
    }

    public void setString(String keypath, String value) {
        k6.k_2.f(keypath, "keypath");
        k6.k_2.f(value, "value");
        app.pipeline.D_2.z(new SetEnumSetting(this, null, this, keypath, value));
        Engine.scheduleRender((Engine) this.engine);
    }
}
