/*
 * Declares native entry points for design blocks: creating, duplicating and destroying them,
 * arranging the hierarchy and stacking order, and reading and writing typed properties. It also
 * covers fills, strokes, shapes, blurs, effects, crop, text styling, playback and export. Every
 * method takes an int context first and mostly identifies blocks by int ids. Almost every call
 * returns void and hands its outcome to a NativeCallback whose onSuccess returns Unit. Only
 * cancelVideoThumbnailSequenceGeneration takes no callback, and only
 * generateVideoThumbnailSequence and onSelectionChanged return a value directly.
 */
package ly.img.engine.internal.api.block;

import android.graphics.RectF;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.Unit;

import ly.img.engine.Color;
import ly.img.engine.ExportOptions;
import ly.img.engine.ExportVideoOptions;
import ly.img.engine.ExportVideoProgress;
import ly.img.engine.GradientColorStop;
import ly.img.engine.RGBAColor;
import ly.img.engine.Typeface;
import ly.img.engine.VideoThumbnailResult;
import ly.img.engine.internal.api.NativeCallback;

public final class BlockNativeApi {
    /**
     * Shared stateless singleton; all behavior lives in native code.
     */
    public static final BlockNativeApi INSTANCE = new BlockNativeApi();

    /**
     * minScaleRatio is a float passed straight through; no range is checked on the Java side.
     */
    public final native void adjustCropToFillFrame(int context, int block, float minScaleRatio, NativeCallback<Unit, Unit> callback);

    /**
     * appendChild takes no position, while insertChild below takes an explicit index. Both take
     * the parent first and the child second.
     */
    public final native void appendChild(int context, int block, int child, NativeCallback<Unit, Unit> callback);

    public final native void appendEffect(int context, int block, int effect, NativeCallback<Unit, Unit> callback);

    /**
     * Four stacking calls (bringForward, bringToFront, sendBackward, sendToBack) share one shape:
     * a block id in, completion out.
     */
    public final native void bringForward(int context, int block, NativeCallback<Unit, Unit> callback);

    public final native void bringToFront(int context, int block, NativeCallback<Unit, Unit> callback);

    /**
     * from and to bound a text range inside the block. The same pair appears on every ranged text
     * call, placed after any value argument.
     */
    public final native void canToggleBoldFont(int context, int block, int from, int to, NativeCallback<Boolean, Unit> callback);

    public final native void canToggleItalicFont(int context, int block, int from, int to, NativeCallback<Boolean, Unit> callback);

    /**
     * Takes no callback and returns nothing. The id it expects has the same int type that
     * generateVideoThumbnailSequence returns.
     */
    public final native void cancelVideoThumbnailSequenceGeneration(int context, int thumbnailGenerationId);

    /**
     * Delivers the new block's id as an Integer. The create* variants below do the same for blurs,
     * effects, fills and shapes, whose ids are later passed as int to setBlur, appendEffect,
     * setFill and setShape.
     */
    public final native void create(int context, String kind, NativeCallback<Integer, Unit> callback);

    public final native void createBlur(int context, String type, NativeCallback<Integer, Unit> callback);

    public final native void createEffect(int context, String type, NativeCallback<Integer, Unit> callback);

    public final native void createFill(int context, String type, NativeCallback<Integer, Unit> callback);

    public final native void createShape(int context, String type, NativeCallback<Integer, Unit> callback);

    public final native void destroy(int context, int block, NativeCallback<Unit, Unit> callback);

    /**
     * Delivers an Integer id rather than Unit, unlike most commands that change the scene.
     */
    public final native void duplicate(int context, int block, NativeCallback<Integer, Unit> callback);

    /**
     * enterGroup and exitGroup each take one block id and report only completion.
     */
    public final native void enterGroup(int context, int block, NativeCallback<Unit, Unit> callback);

    public final native void exitGroup(int context, int block, NativeCallback<Unit, Unit> callback);

    /**
     * The result arrives as a ByteBuffer in onSuccess, with the mimeType string and exportOptions
     * passed through to native code.
     */
    public final native void export(int context, int block, String mimeType, ExportOptions exportOptions, NativeCallback<ByteBuffer, Unit> callback);

    /**
     * Uses two callbacks: onProgressCallback receives ExportVideoProgress values, and callback
     * receives the final ByteBuffer. timeOffset and duration are doubles, like every time value in
     * this class.
     */
    public final native void exportVideo(int context, int block, double timeOffset, double duration, String mimeType, ExportVideoOptions exportOptions,
                                   NativeCallback<ExportVideoProgress, Unit> onProgressCallback, NativeCallback<ByteBuffer, Unit> callback);

    public final native void fillParent(int context, int originBlockId, NativeCallback<Unit, Unit> callback);

    /**
     * The find* queries each deliver a List<Integer> of ids; findByName and findByType filter by a
     * string, while findAllSelected takes no filter.
     */
    public final native void findAllSelected(int context, NativeCallback<List<Integer>, Unit> callback);

    public final native void findByName(int context, String name, NativeCallback<List<Integer>, Unit> callback);

    public final native void findByType(int context, String type, NativeCallback<List<Integer>, Unit> callback);

    /**
     * flipCropHorizontal, resetCrop and adjustCropToFillFrame act on the crop, and getCropRotation
     * and getCropScaleRatio read it back as floats. setCropRotation is the only crop setter shown.
     */
    public final native void flipCropHorizontal(int context, int block, NativeCallback<Unit, Unit> callback);

    /**
     * Reports only completion; getAVResourceTotalDuration below delivers a Double for the same
     * block.
     */
    public final native void forceLoadAVResource(int context, int block, NativeCallback<Unit, Unit> callback);

    /**
     * Returns an int synchronously and still takes a callback typed with VideoThumbnailResult.
     * thumbnailsCount, the window from timeStart to timeEnd and thumbnailHeight are passed through
     * unchecked.
     */
    public final native int generateVideoThumbnailSequence(int context, int block, int thumbnailsCount, double timeStart, double timeEnd, int thumbnailHeight,
                                   NativeCallback<VideoThumbnailResult, Unit> callback);

    public final native void getAVResourceTotalDuration(int context, int block, NativeCallback<Double, Unit> callback);

    /**
     * Enum-like settings such as blend mode, content fill mode, size and position modes and stroke
     * style cross the boundary as int codes. Each getter delivers the same int form its setter
     * accepts.
     */
    public final native void getBlendMode(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getBlur(int context, int block, NativeCallback<Integer, Unit> callback);

    /**
     * Generic property access comes in typed families keyed by a string. Boolean, Float, String
     * and Color use a property name, Int and Enum use a key, and each getter pairs with a setter
     * of the same type.
     */
    public final native void getBoolean(int context, int block, String property, NativeCallback<Boolean, Unit> callback);

    public final native void getChildren(int context, int block, NativeCallback<List<Integer>, Unit> callback);

    /**
     * Color here and on the stroke and text calls uses Color, whereas the solid-fill calls use
     * RGBAColor.
     */
    public final native void getColor(int context, int block, String property, NativeCallback<Color, Unit> callback);

    public final native void getContentFillMode(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getCropRotation(int context, int block, NativeCallback<Float, Unit> callback);

    public final native void getCropScaleRatio(int context, int block, NativeCallback<Float, Unit> callback);

    public final native void getDuration(int context, int block, NativeCallback<Double, Unit> callback);

    public final native void getEffects(int context, int block, NativeCallback<List<Integer>, Unit> callback);

    /**
     * Unlike the int-coded mode getters, getEnum delivers its value as a String, and setEnum takes
     * a String back.
     */
    public final native void getEnum(int context, int block, String key, NativeCallback<String, Unit> callback);

    public final native void getFill(int context, int block, NativeCallback<Integer, Unit> callback);

    /**
     * Reads from the block id passed here, while setFillSolidColor names its target parameter fill
     * instead of block.
     */
    public final native void getFillSolidColor(int context, int block, NativeCallback<RGBAColor, Unit> callback);

    public final native void getFloat(int context, int block, String property, NativeCallback<Float, Unit> callback);

    /**
     * Frame size has getters only. getWidth and getHeight pair with setWidth and setHeight, which
     * add an isRelative flag.
     */
    public final native void getFrameHeight(int context, int block, NativeCallback<Float, Unit> callback);

    public final native void getFrameWidth(int context, int block, NativeCallback<Float, Unit> callback);

    /**
     * Gradient stops travel as a List<GradientColorStop> under a string key, in both this getter
     * and setGradientColorStops.
     */
    public final native void getGradientColorStops(int context, int block, String key, NativeCallback<List<GradientColorStop>, Unit> callback);

    public final native void getHeight(int context, int block, NativeCallback<Float, Unit> callback);

    public final native void getHeightMode(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getInt(int context, int block, String key, NativeCallback<Integer, Unit> callback);

    public final native void getKind(int context, int block, NativeCallback<String, Unit> callback);

    public final native void getMetadata(int context, int block, String key, NativeCallback<String, Unit> callback);

    public final native void getName(int context, int block, NativeCallback<String, Unit> callback);

    public final native void getOpacity(int context, int block, NativeCallback<Float, Unit> callback);

    /**
     * Delivers an Integer id; hasParent below answers the yes-or-no question as a Boolean.
     */
    public final native void getParent(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getPlaybackTime(int context, int block, NativeCallback<Double, Unit> callback);

    /**
     * Position is split per axis, each with a float value and an int-coded mode, and each with a
     * setter.
     */
    public final native void getPositionX(int context, int block, NativeCallback<Float, Unit> callback);

    public final native void getPositionXMode(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getPositionY(int context, int block, NativeCallback<Float, Unit> callback);

    public final native void getPositionYMode(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getRotation(int context, int block, NativeCallback<Float, Unit> callback);

    /**
     * The only call taking a List<Integer> of blocks instead of a single id; one RectF comes back
     * for the whole list.
     */
    public final native void getScreenSpaceBoundingBoxRect(int context, List<Integer> block, NativeCallback<RectF, Unit> callback);

    public final native void getShape(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getString(int context, int block, String property, NativeCallback<String, Unit> callback);

    /**
     * Stroke settings mix types: Color for color, float for width, and int codes for corner
     * geometry, position and style. setStrokeEnabled and isStrokeEnabled handle the on-off state.
     */
    public final native void getStrokeColor(int context, int block, NativeCallback<Color, Unit> callback);

    public final native void getStrokeCornerGeometry(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getStrokePosition(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getStrokeStyle(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void getStrokeWidth(int context, int block, NativeCallback<Float, Unit> callback);

    /**
     * These four range reads deliver one list per call: List<Integer> for cases, styles and
     * weights, and List<Color> for colors.
     */
    public final native void getTextCases(int context, int block, int from, int to, NativeCallback<List<Integer>, Unit> callback);

    public final native void getTextColors(int context, int block, int from, int to, NativeCallback<List<Color>, Unit> callback);

    public final native void getTextFontStyles(int context, int block, int from, int to, NativeCallback<List<Integer>, Unit> callback);

    public final native void getTextFontWeights(int context, int block, int from, int to, NativeCallback<List<Integer>, Unit> callback);

    public final native void getTimeOffset(int context, int block, NativeCallback<Double, Unit> callback);

    public final native void getTrimOffset(int context, int block, NativeCallback<Double, Unit> callback);

    public final native void getType(int context, int block, NativeCallback<String, Unit> callback);

    /**
     * Delivers one Typeface for the block as a whole, whereas setTypeface takes a from and to
     * range.
     */
    public final native void getTypeface(int context, int block, NativeCallback<Typeface, Unit> callback);

    public final native void getVolume(int context, int block, NativeCallback<Float, Unit> callback);

    public final native void getWidth(int context, int block, NativeCallback<Float, Unit> callback);

    public final native void getWidthMode(int context, int block, NativeCallback<Integer, Unit> callback);

    public final native void hasParent(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void insertChild(int context, int block, int child, int index, NativeCallback<Unit, Unit> callback);

    /**
     * isAllowedByScope and isScopeEnabled both take a string key and deliver a Boolean. Only
     * isScopeEnabled has a matching setter, setScopeEnabled.
     */
    public final native void isAllowedByScope(int context, int block, String key, NativeCallback<Boolean, Unit> callback);

    public final native void isAlwaysOnBottom(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isAlwaysOnTop(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isBlurEnabled(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isFillEnabled(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isLooping(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isMuted(int context, int block, NativeCallback<Boolean, Unit> callback);

    /**
     * Placeholder controls have getters for button and overlay, but setPlaceholderEnabled is the
     * only placeholder setter here.
     */
    public final native void isPlaceholderControlsButtonEnabled(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isPlaceholderControlsOverlayEnabled(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isPlaceholderEnabled(int context, int block, NativeCallback<Boolean, Unit> callback);

    /**
     * Playback state is split across isPlaying, isLooping, isMuted, getPlaybackTime and getVolume.
     * Each has a setter taking the same value type.
     */
    public final native void isPlaying(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isScopeEnabled(int context, int block, String key, NativeCallback<Boolean, Unit> callback);

    public final native void isSelected(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isStrokeEnabled(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isTransformLocked(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isValid(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void isVisibleAtCurrentPlaybackTime(int context, int block, NativeCallback<Boolean, Unit> callback);

    /**
     * Registers callback, which carries no payload (Unit), and returns an int at once; nothing in
     * this class takes that int back.
     */
    public final native int onSelectionChanged(int context, NativeCallback<Unit, Unit> callback);

    /**
     * appendEffect and removeEffect both take the effect id after the block id; getEffects
     * delivers the current list.
     */
    public final native void removeEffect(int context, int block, int effect, NativeCallback<Unit, Unit> callback);

    public final native void resetCrop(int context, int block, NativeCallback<Unit, Unit> callback);

    public final native void scale(int context, int block, float width, float height, float anchorX, NativeCallback<Unit, Unit> callback);

    public final native void sendBackward(int context, int block, NativeCallback<Unit, Unit> callback);

    public final native void sendToBack(int context, int block, NativeCallback<Unit, Unit> callback);

    /**
     * Of the boolean toggles setAlwaysOnBottom, setAlwaysOnTop, setClipped and setVisible, only
     * the always-on pair has a matching getter here.
     */
    public final native void setAlwaysOnBottom(int context, int block, boolean enabled, NativeCallback<Unit, Unit> callback);

    public final native void setAlwaysOnTop(int context, int block, boolean enabled, NativeCallback<Unit, Unit> callback);

    public final native void setBlendMode(int context, int block, int blendMode, NativeCallback<Unit, Unit> callback);

    public final native void setBlur(int context, int block, int blur, NativeCallback<Unit, Unit> callback);

    public final native void setBlurEnabled(int context, int block, boolean value, NativeCallback<Unit, Unit> callback);

    public final native void setBoolean(int context, int block, String property, boolean value, NativeCallback<Unit, Unit> callback);

    public final native void setClipped(int context, int block, boolean enabled, NativeCallback<Unit, Unit> callback);

    public final native void setColor(int context, int block, String property, Color value, NativeCallback<Unit, Unit> callback);

    public final native void setContentFillMode(int context, int block, int contentFillMode, NativeCallback<Unit, Unit> callback);

    public final native void setCropRotation(int context, int block, float rotation, NativeCallback<Unit, Unit> callback);

    public final native void setDuration(int context, int block, double duration, NativeCallback<Unit, Unit> callback);

    public final native void setEnum(int context, int block, String key, String value, NativeCallback<Unit, Unit> callback);

    public final native void setFill(int context, int block, int fill, NativeCallback<Unit, Unit> callback);

    public final native void setFillEnabled(int context, int block, boolean value, NativeCallback<Unit, Unit> callback);

    public final native void setFillSolidColor(int context, int fill, RGBAColor color, NativeCallback<Unit, Unit> callback);

    public final native void setFloat(int context, int block, String property, float value, NativeCallback<Unit, Unit> callback);

    /**
     * Sets a font from a uri string together with a Typeface for the whole block, with no from and
     * to range.
     */
    public final native void setFont(int context, int block, String uri, Typeface typeface, NativeCallback<Unit, Unit> callback);

    public final native void setGradientColorStops(int context, int block, String key, List<GradientColorStop> value, NativeCallback<Unit, Unit> callback);

    /**
     * isRelative travels with value to the native side; setWidth takes the same flag.
     */
    public final native void setHeight(int context, int block, float value, boolean isRelative, NativeCallback<Unit, Unit> callback);

    public final native void setHeightMode(int context, int block, int mode, NativeCallback<Unit, Unit> callback);

    public final native void setInt(int context, int block, String key, int value, NativeCallback<Unit, Unit> callback);

    public final native void setLooping(int context, int block, boolean looping, NativeCallback<Unit, Unit> callback);

    /**
     * Metadata is a string value stored per block under a string key, read back by getMetadata
     * with the same key.
     */
    public final native void setMetadata(int context, int block, String key, String value, NativeCallback<Unit, Unit> callback);

    public final native void setMuted(int context, int block, boolean muted, NativeCallback<Unit, Unit> callback);

    public final native void setName(int context, int block, String name, NativeCallback<Unit, Unit> callback);

    /**
     * The buffer arrives as an int, with its size as a separate int, rather than as a ByteBuffer.
     * The call delivers an Integer on success.
     */
    public final native void setNativePixelBuffer(int context, int block, int byteBuffer, int size, NativeCallback<Integer, Unit> callback);

    public final native void setOpacity(int context, int block, float opacity, NativeCallback<Unit, Unit> callback);

    public final native void setPlaceholderEnabled(int context, int block, boolean enabled, NativeCallback<Unit, Unit> callback);

    public final native void setPlaybackTime(int context, int block, double time, NativeCallback<Unit, Unit> callback);

    public final native void setPlaying(int context, int block, boolean playing, NativeCallback<Unit, Unit> callback);

    public final native void setPositionX(int context, int block, float value, NativeCallback<Unit, Unit> callback);

    public final native void setPositionXMode(int context, int block, int mode, NativeCallback<Unit, Unit> callback);

    public final native void setPositionY(int context, int block, float value, NativeCallback<Unit, Unit> callback);

    public final native void setPositionYMode(int context, int block, int mode, NativeCallback<Unit, Unit> callback);

    public final native void setScopeEnabled(int context, int block, String key, boolean enabled, NativeCallback<Unit, Unit> callback);

    public final native void setSelected(int context, int block, boolean selected, NativeCallback<Unit, Unit> callback);

    public final native void setShape(int context, int block, int shape, NativeCallback<Unit, Unit> callback);

    public final native void setString(int context, int block, String property, String value, NativeCallback<Unit, Unit> callback);

    public final native void setStrokeColor(int context, int block, Color value, NativeCallback<Unit, Unit> callback);

    public final native void setStrokeCornerGeometry(int context, int block, int geometry, NativeCallback<Unit, Unit> callback);

    public final native void setStrokeEnabled(int context, int block, boolean value, NativeCallback<Unit, Unit> callback);

    public final native void setStrokePosition(int context, int block, int position, NativeCallback<Unit, Unit> callback);

    public final native void setStrokeStyle(int context, int block, int style, NativeCallback<Unit, Unit> callback);

    public final native void setStrokeWidth(int context, int block, float width, NativeCallback<Unit, Unit> callback);

    /**
     * Text setters put the value first and the from, to range after it, then the callback.
     */
    public final native void setTextCase(int context, int block, int textCase, int from, int to, NativeCallback<Unit, Unit> callback);

    public final native void setTextColor(int context, int block, Color color, int from, int to, NativeCallback<Unit, Unit> callback);

    /**
     * setTimeOffset and setDuration write the values that getTimeOffset and getDuration read, all
     * as doubles.
     */
    public final native void setTimeOffset(int context, int block, double offset, NativeCallback<Unit, Unit> callback);

    /**
     * setTrimLength has no getter here, while setTrimOffset pairs with getTrimOffset.
     */
    public final native void setTrimLength(int context, int block, double length, NativeCallback<Unit, Unit> callback);

    public final native void setTrimOffset(int context, int block, double offset, NativeCallback<Unit, Unit> callback);

    public final native void setTypeface(int context, int block, Typeface typeface, int from, int to, NativeCallback<Unit, Unit> callback);

    public final native void setVisible(int context, int block, boolean visible, NativeCallback<Unit, Unit> callback);

    public final native void setVolume(int context, int block, float volume, NativeCallback<Unit, Unit> callback);

    public final native void setWidth(int context, int block, float width, boolean isRelative, NativeCallback<Unit, Unit> callback);

    public final native void setWidthMode(int context, int block, int mode, NativeCallback<Unit, Unit> callback);

    /**
     * The ten supports* queries share one shape: a block id in, a Boolean out.
     */
    public final native void supportsBlendMode(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsBlur(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsCrop(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsEffects(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsFill(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsOpacity(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsPlaceholderControls(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsShape(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsStroke(int context, int block, NativeCallback<Boolean, Unit> callback);

    public final native void supportsTrim(int context, int block, NativeCallback<Boolean, Unit> callback);

    /**
     * toggleBoldFont and toggleItalicFont take the same from, to range as canToggleBoldFont and
     * canToggleItalicFont, which deliver a Boolean answer for that range.
     */
    public final native void toggleBoldFont(int context, int block, int from, int to, NativeCallback<Unit, Unit> callback);

    public final native void toggleItalicFont(int context, int block, int from, int to, NativeCallback<Unit, Unit> callback);
}
