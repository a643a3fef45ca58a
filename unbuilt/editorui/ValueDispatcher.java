/*
 * Adapts a single incoming value for the captured callback, chosen by variant. Most variants cast
 * or unbox the value, wrap it in a matching editor action or asset event, send it and return Unit.
 * Variants 1 to 8 take one half of a PackedSize, map it through the callback and repack the result
 * as a size or an offset. Variant 9 returns the callback's own result. Variant 12 sends an action
 * when invoked and returns a DisposeLambda holding the same callback. Each variant expects one
 * value type, and any other type fails its cast.
 */
package editorui;

import actions.DismissAction;
import actions.SetAlignmentAction;
import actions.SetClippingAction;
import actions.SetColorAction;
import actions.SetEditingAction;
import actions.SetFontAction;
import actions.SetFontSizeAction;
import actions.SetLabelAction;
import actions.SetLetterSpacingAction;
import actions.SetLineHeightAction;
import actions.SetNameAction;
import actions.SetOpacityAction;
import actions.SetPlaceholderAction;
import actions.SetRotationAction;
import actions.SetTextAction;
import actions.SetTextCaseAction;
import actions.SetVerticalAlignmentAction;
import actions.SetVisibilityAction;
import actions.ToggleBoldAction;
import actions.ToggleItalicAction;

import assetactions.AssetEvent;

import assets.Asset;

import composition.EffectScope;

import editorstate.TextAlignment;
import editorstate.VerticalAlignment;

import effects.DisposeLambda;

import app.fonts.FontData;

import functions.OneArgFunction;

import geometry.OffsetPacking;

import graphics.ColorValue;

import kotlin.Unit;

import lambdas.Checks;
import lambdas.LambdaBase;

import ly.img.engine.TextCase;

import packing.SizePacking;

import units.PackedOffset;
import units.PackedSize;

/**
 * Turns a value into an action for the callback, or maps one half of a packed
 * size through the callback; the variant picks which.
 */
public final class ValueDispatcher extends LambdaBase implements OneArgFunction {
    /**
     * Negative values or values above 28 select the font branch, which casts the value to
     * FontData.
     */
    public final int variant;
    /**
     * A sink for actions in most variants; for variants 1 to 9 its returned value is used.
     */
    public final OneArgFunction callback;

    public ValueDispatcher(int variant, OneArgFunction callback) {
        super(1);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                {
                    // Unboxing throws on a null value before any action is sent.
                    boolean booleanValue = (Boolean) value;
                    SetVisibilityAction action = new SetVisibilityAction(booleanValue);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // high 32 bits hold the first half, low 32 bits the second
                    long packed = ((PackedSize) value).packedValue;
                    // An arithmetic shift followed by narrowing keeps the upper 32 bits as a
                    // signed int.
                    Integer half = (int) (packed >> 32);
                    // Only the mapped half changes: for packed 0x0000000A00000014 the callback
                    // receives 10, and if it returns 12 the result packs 12 with the untouched 20.
                    long result = SizePacking.pack(((Number) callback.invoke(half)).intValue(), (int) (packed & 0xffffffffL));
                    return new PackedSize(result);
                }
            case 2:
                {
                    long packed = ((PackedSize) value).packedValue;
                    // Low half instead: the same packed value sends 20 and keeps 10 as the first
                    // half.
                    Integer half = (int) (packed & 0xffffffffL);
                    long result = SizePacking.pack((int) (packed >> 32), ((Number) callback.invoke(half)).intValue());
                    return new PackedSize(result);
                }
            case 3:
                {
                    // Identical to variant 1.
                    long packed = ((PackedSize) value).packedValue;
                    Integer half = (int) (packed >> 32);
                    long result = SizePacking.pack(((Number) callback.invoke(half)).intValue(), (int) (packed & 0xffffffffL));
                    return new PackedSize(result);
                }
            case 4:
                {
                    // Identical to variant 2.
                    long packed = ((PackedSize) value).packedValue;
                    Integer half = (int) (packed & 0xffffffffL);
                    long result = SizePacking.pack((int) (packed >> 32), ((Number) callback.invoke(half)).intValue());
                    return new PackedSize(result);
                }
            case 5:
                {
                    Integer half = (int) (((PackedSize) value).packedValue >> 32);
                    // Builds an offset along the first axis only, with the second coordinate fixed
                    // at 0; a size of 10 by 20 whose 10 maps to 5 gives offset (5, 0).
                    long offset = OffsetPacking.pack(((Number) callback.invoke(half)).intValue(), 0);
                    return new PackedOffset(offset);
                }
            case 6:
                {
                    Integer half = (int) (((PackedSize) value).packedValue & 0xffffffffL);
                    // Mirror of variant 5: the mapped low half becomes the second coordinate and
                    // the first is 0.
                    long offset = OffsetPacking.pack(0, ((Number) callback.invoke(half)).intValue());
                    return new PackedOffset(offset);
                }
            case 7:
                {
                    // Same as variant 5.
                    Integer half = (int) (((PackedSize) value).packedValue >> 32);
                    long offset = OffsetPacking.pack(((Number) callback.invoke(half)).intValue(), 0);
                    return new PackedOffset(offset);
                }
            case 8:
                {
                    // Same as variant 6.
                    Integer half = (int) (((PackedSize) value).packedValue & 0xffffffffL);
                    long offset = OffsetPacking.pack(0, ((Number) callback.invoke(half)).intValue());
                    return new PackedOffset(offset);
                }
            case 9:
                {
                    // Widens any Number to a boxed Long so the callback always receives a Long;
                    // its result is returned unchanged instead of Unit.
                    Long l = ((Number) value).longValue();
                    return callback.invoke(l);
                }
            case 10:
                {
                    Asset asset = (Asset) value;
                    Checks.notNullParameter(asset, "it");
                    // Variants 10 and 11 differ only in the parameter name given to the null
                    // check.
                    AssetEvent event = new AssetEvent(asset);
                    callback.invoke(event);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Asset asset = (Asset) value;
                    Checks.notNullParameter(asset, "wrappedAsset");
                    AssetEvent event = new AssetEvent(asset);
                    callback.invoke(event);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Checks.notNullParameter((EffectScope) value, "$this$DisposableEffect");
                    // Sent immediately on invoke, before the returned DisposeLambda is created.
                    SetEditingAction action = new SetEditingAction(false);
                    OneArgFunction target = callback;
                    target.invoke(action);
                    // Returns a DisposeLambda with variant 6 capturing the same callback, rather
                    // than Unit.
                    return new DisposeLambda(6, target);
                }
            case 13:
                {
                    float floatValue = ((Number) value).floatValue();
                    SetRotationAction action = new SetRotationAction(floatValue);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    long color = ((ColorValue) value).value;
                    SetColorAction action = new SetColorAction(color);
                    OneArgFunction target = callback;
                    target.invoke(action);
                    // The color action is sent first and DismissAction second, so the callback
                    // sees the new color before the dismissal.
                    target.invoke(DismissAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    String s = (String) value;
                    Checks.notNullParameter(s, "it");
                    // Variants 15, 16, 17 and 25 share this pattern for strings, each wrapping the
                    // text in a different action type.
                    SetNameAction action = new SetNameAction(s);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    String s = (String) value;
                    Checks.notNullParameter(s, "it");
                    SetLabelAction action = new SetLabelAction(s);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    String s = (String) value;
                    Checks.notNullParameter(s, "it");
                    SetPlaceholderAction action = new SetPlaceholderAction(s);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ((Boolean) value).booleanValue();
                    ToggleBoldAction action = ToggleBoldAction.INSTANCE;
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ((Boolean) value).booleanValue();
                    ToggleItalicAction action = ToggleItalicAction.INSTANCE;
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    TextCase tc = (TextCase) value;
                    Checks.notNullParameter(tc, "it");
                    SetTextCaseAction action = new SetTextCaseAction(tc);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    float floatValue = ((Number) value).floatValue();
                    // Numeric variants 13, 21, 22, 27 and 28 narrow any Number to float, so a
                    // double 1.25 arrives as 1.25f.
                    SetLetterSpacingAction action = new SetLetterSpacingAction(floatValue);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    float floatValue = ((Number) value).floatValue();
                    SetLineHeightAction action = new SetLineHeightAction(floatValue);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    TextAlignment alignment = (TextAlignment) value;
                    Checks.notNullParameter(alignment, "it");
                    // Variants 23 and 24 wrap horizontal and vertical alignment in separate action
                    // types.
                    SetAlignmentAction action = new SetAlignmentAction(alignment);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    VerticalAlignment alignment = (VerticalAlignment) value;
                    Checks.notNullParameter(alignment, "it");
                    SetVerticalAlignmentAction action = new SetVerticalAlignmentAction(alignment);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    String s = (String) value;
                    Checks.notNullParameter(s, "it");
                    SetTextAction action = new SetTextAction(s);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    boolean booleanValue = (Boolean) value;
                    // The boolean is passed as is, unlike the toggle variants that ignore theirs.
                    SetClippingAction action = new SetClippingAction(booleanValue);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    float floatValue = ((Number) value).floatValue();
                    SetFontSizeAction action = new SetFontSizeAction(floatValue);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    float floatValue = ((Number) value).floatValue();
                    SetOpacityAction action = new SetOpacityAction(floatValue);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by every unmatched variant; only the font's value field goes into
                    // SetFontAction, not the FontData itself.
                    FontData fontData = (FontData) value;
                    Checks.notNullParameter(fontData, "fontData");
                    SetFontAction action = new SetFontAction(fontData.value);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
