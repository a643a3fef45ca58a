/* Stand-in for the native engine under Robolectric: EditorNativeApi's native methods (licence,
 * tracking, edit mode, role, scopes, settings, history, buffers). It accepts no licence. */
package standin;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import ly.img.engine.Color;
import ly.img.engine.ColorSpace;
import ly.img.engine.GlobalScope;
import ly.img.engine.RGBAColor;
import ly.img.engine.internal.api.NativeCallback;
import ly.img.engine.internal.api.editor.EditorNativeApi;
import ly.img.engine.internal.model.TrackingMetadata;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.EngineState.En;
import standin.EngineState.Fail;
import standin.EngineState.History;

import static standin.EngineState.call;
import static standin.EngineState.run;

@Implements(EditorNativeApi.class)
public class ShadowEditorNativeApi {
    /** The editor's PropertyDataType order: Boolean, Int, Float, String, Color, Enum. */
    static final List<Class<?>> SETTING_TYPES = List.of(Boolean.class, Integer.class, Float.class, String.class, Color.class, En.class);

    static int settingType(Object value) {
        for (int n = 0; n < SETTING_TYPES.size(); n++) if (SETTING_TYPES.get(n).isInstance(value)) return n;
        throw new Fail("Unknown setting type");
    }

    static void setSetting(EngineState s, String key, Object value) {
        if (value == null) throw new Fail("Null value for setting " + key);
        Object old = s.settings.get(key);
        if (old != null && settingType(old) != settingType(value)) throw new Fail("Setting " + key + " has another type");
        s.settings.put(key, value);
    }

    static <T> T getSetting(EngineState s, String key, Class<T> cls) {
        Object v = s.settings.get(key);
        if (v == null) throw new Fail("Unknown setting " + key);
        if (!cls.isInstance(v)) throw new Fail("Setting " + key + " is not of type " + cls.getSimpleName());
        return cls.cast(v);
    }

    @Implementation
    protected void unlockWithLicense(int ctx, String license, NativeCallback<Unit, Unit> callback) {
        call(ctx, callback, s -> {
            throw new Fail("Invalid license: the stand-in engine accepts no license");
        });
    }

    @Implementation
    protected void startTracking(int ctx, String license, String userId, String deviceId, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> s.license = license);
    }

    @Implementation
    protected void setTrackingMetadata(int ctx, TrackingMetadata metadata, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> s.tracking = metadata);
    }

    @Implementation
    protected void getActiveLicense(int ctx, NativeCallback<String, Unit> callback) {
        call(ctx, callback, s -> s.license);
    }

    @Implementation
    protected void setAppIsPaused(int ctx, boolean paused) {
        EngineState.direct(ctx, null, s -> s.paused = paused);
    }

    @Implementation
    protected void setEditMode(int ctx, String editMode, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            if (editMode.equals(s.editMode)) return;
            s.editMode = editMode;
            s.selectionStart = s.selectionEnd = -1;
            s.stateChanged();
            s.textChanged();
        });
    }

    @Implementation
    protected void getEditMode(int ctx, NativeCallback<String, Unit> callback) {
        call(ctx, callback, s -> s.editMode);
    }

    @Implementation
    protected void setRole(int ctx, String role, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            if (!role.equals(s.role)) s.stateChanged();
            s.role = role;
        });
    }

    @Implementation
    protected void getRole(int ctx, NativeCallback<String, Unit> callback) {
        call(ctx, callback, s -> s.role);
    }

    // The stand-in draws no text and so has no text cursor: 0, which callers read as no cursor.
    @Implementation
    protected void getTextCursorPositionInScreenSpaceY(int ctx, NativeCallback<Float, Unit> callback) {
        call(ctx, callback, s -> 0.0F);
    }

    @Implementation
    protected void setGlobalScope(int ctx, String key, int scope, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            if (scope < 0 || scope >= GlobalScope.values().length) throw new Fail("Unknown global scope value " + scope);
            s.globalScopes.put(key, scope);
        });
    }

    @Implementation
    protected void getGlobalScope(int ctx, String key, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> {
            Integer v = s.globalScopes.get(key);
            if (v == null) throw new Fail("Unknown scope " + key);
            return v;
        });
    }

    @Implementation
    protected void findAllScopes(int ctx, NativeCallback<List<String>, Unit> callback) {
        call(ctx, callback, s -> new ArrayList<>(s.globalScopes.keySet()));
    }

    @Implementation
    protected void findAllSettings(int ctx, NativeCallback<List<String>, Unit> callback) {
        call(ctx, callback, s -> new ArrayList<>(s.settings.keySet()));
    }

    @Implementation
    protected void setSettingBoolean(int ctx, String key, boolean value, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> setSetting(s, key, value));
    }

    @Implementation
    protected void setSettingInt(int ctx, String key, int value, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> setSetting(s, key, value));
    }

    @Implementation
    protected void setSettingFloat(int ctx, String key, float value, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> setSetting(s, key, value));
    }

    @Implementation
    protected void setSettingString(int ctx, String key, String value, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> setSetting(s, key, value));
    }

    @Implementation
    protected void setSettingEnum(int ctx, String key, String value, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> setSetting(s, key, new En(value)));
    }

    @Implementation
    protected void setSettingColor(int ctx, String key, Color value, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> setSetting(s, key, value));
    }

    @Implementation
    protected void getSettingBoolean(int ctx, String key, NativeCallback<Boolean, Unit> callback) {
        call(ctx, callback, s -> getSetting(s, key, Boolean.class));
    }

    @Implementation
    protected void getSettingColor(int ctx, String key, NativeCallback<Color, Unit> callback) {
        call(ctx, callback, s -> getSetting(s, key, Color.class));
    }

    @Implementation
    protected void getSettingInt(int ctx, String key, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> getSetting(s, key, Integer.class));
    }

    @Implementation
    protected void getSettingFloat(int ctx, String key, NativeCallback<Float, Unit> callback) {
        call(ctx, callback, s -> getSetting(s, key, Float.class));
    }

    @Implementation
    protected void getSettingString(int ctx, String key, NativeCallback<String, Unit> callback) {
        call(ctx, callback, s -> getSetting(s, key, String.class));
    }

    @Implementation
    protected void getSettingEnum(int ctx, String key, NativeCallback<String, Unit> callback) {
        call(ctx, callback, s -> getSetting(s, key, En.class).v());
    }

    @Implementation
    protected void getSettingType(int ctx, String key, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> settingType(getSetting(s, key, Object.class)));
    }

    @Implementation
    protected void getTrackingMetadata(int ctx, NativeCallback<TrackingMetadata, Unit> callback) {
        call(ctx, callback, s -> s.tracking);
    }

    /** Records the current state as the newest step; steps after the current one are dropped. */
    @Implementation
    protected void addUndoStep(int ctx, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            History h = s.history();
            h.steps.subList(h.index + 1, h.steps.size()).clear();
            h.steps.add(s.snapshot());
            h.index++;
            s.stateChanged();
        });
    }

    @Implementation
    protected void undo(int ctx, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            // Changes not yet recorded are undone first, back to the newest step.
            History h = s.history();
            if (s.dirty(h)) s.restore(h.steps.get(h.index));
            else if (h.index == 0) throw new Fail("Nothing to undo");
            else s.restore(h.steps.get(--h.index));
        });
    }

    @Implementation
    protected void redo(int ctx, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            History h = s.history();
            if (s.dirty(h) || h.index >= h.steps.size() - 1) throw new Fail("Nothing to redo");
            s.restore(h.steps.get(++h.index));
        });
    }

    @Implementation
    protected void canUndo(int ctx, NativeCallback<Boolean, Unit> callback) {
        call(ctx, callback, s -> s.history().index > 0 || s.dirty(s.history()));
    }

    @Implementation
    protected void canRedo(int ctx, NativeCallback<Boolean, Unit> callback) {
        call(ctx, callback, s -> !s.dirty(s.history()) && s.history().index < s.history().steps.size() - 1);
    }

    @Implementation
    protected void createHistory(int ctx, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, EngineState::newHistory);
    }

    @Implementation
    protected void destroyHistory(int ctx, int history, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            if (s.histories.remove(history) == null) throw new Fail("Invalid history " + history);
            if (s.activeHistory == history) {
                s.activeHistory = -1;
                s.stateChanged();
            }
        });
    }

    @Implementation
    protected void getActiveHistory(int ctx, NativeCallback<Integer, Unit> callback) {
        call(ctx, callback, s -> {
            s.history();
            return s.activeHistory;
        });
    }

    @Implementation
    protected void setActiveHistory(int ctx, int history, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            History h = s.histories.get(history);
            if (h == null) throw new Fail("Invalid history " + history);
            // Switching histories keeps the current state; undo then walks the new history's steps.
            if (s.activeHistory != history) s.stateChanged();
            s.activeHistory = history;
        });
    }

    @Implementation
    protected int onStateChanged(int ctx, NativeCallback<Unit, Unit> callback) {
        return EngineState.subscribe(ctx, EngineState.STATE, null, callback);
    }

    /**
     * The requested colour space is only range-checked. The result is always an RGBAColor built
     * from EngineState.rgba, whereas the engine converts the colour into the space that was asked
     * for.
     */
    @Implementation
    protected void convertColorToColorSpace(int ctx, Color color, int colorSpace, NativeCallback<Color, Unit> callback) {
        call(ctx, callback, s -> {
            if (colorSpace < 0 || colorSpace >= ColorSpace.values().length) throw new Fail("Unknown colour space " + colorSpace);
            float[] v = EngineState.rgba(color);
            if (v == null) throw new Fail("The spot colour " + color + " has no definition");
            return new RGBAColor(v[0], v[1], v[2], v[3]);
        });
    }

    @Implementation
    protected void cloneBuffers(int ctx, NativeCallback<List<Pair<String, ByteBuffer>>, Unit> callback) {
        call(ctx, callback, s -> {
            List<Pair<String, ByteBuffer>> out = new ArrayList<>();
            for (Pair<String, ByteBuffer> p : s.buffers) out.add(new Pair<>(p.getFirst(), p.getSecond() == null ? null : copy(p.getSecond())));
            return out;
        });
    }

    @Implementation
    protected void restoreBuffers(int ctx, List<Pair<String, ByteBuffer>> buffers, NativeCallback<Unit, Unit> callback) {
        run(ctx, callback, s -> {
            s.buffers = new ArrayList<>();
            for (Pair<String, ByteBuffer> p : buffers) s.buffers.add(new Pair<>(p.getFirst(), p.getSecond() == null ? null : copy(p.getSecond())));
        });
    }

    static ByteBuffer copy(ByteBuffer b) {
        ByteBuffer c = ByteBuffer.allocate(b.remaining());
        c.put(b.duplicate()).flip();
        return c;
    }
}
