/*
 * Positions one block relative to another: given a block id, it reads that block's X and Y in
 * percent, moves the block at the captured modal index to X + 5 and Y - 5 in percent, then sets
 * the source block's two modes to the SizeUnit entries at the captured ordinal indices.
 */
package ui;

import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.GetPositionXAction;

import app.asset.SizeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import app.asset.Engine;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SliderLayout extends Lambda implements Function1 {
    public final int $increaseModalIndex;
    public final Engine $engine;
    public final int $modalIndex;
    public final int $normalIndex;

    public SliderLayout(Engine engine, int modalIndex, int normalIndex, int increaseModalIndex) {
        super(1);
        this.$engine = engine;
        this.$modalIndex = modalIndex;
        this.$normalIndex = normalIndex;
        this.$increaseModalIndex = increaseModalIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Engine engine = this.$engine;
        BlockPropertyApi blockModule = engine.getBlock();
        // Each mode is set to PERCENT just before the matching axis is read or written, so both
        // blocks use the same unit; for example X 40 and Y 60 place the modal block at 45 and 55.
        blockModule.setModeValue(intValue, SizeUnit.PERCENT);
        Object result = blockModule.getPositionX(intValue);
        Engine.scheduleRender((Engine) blockModule.engine);
        float floatValue = ((Number) result).floatValue();
        blockModule.setModeOption(intValue, SizeUnit.PERCENT);
        float floatSetting = blockModule.getPositionY(intValue);
        int modalIndex = this.$modalIndex;
        blockModule.setModeValue(modalIndex, SizeUnit.PERCENT);
        blockModule.setPositionX(modalIndex, floatValue + 5);
        blockModule.setModeOption(modalIndex, SizeUnit.PERCENT);
        blockModule.setPositionY(modalIndex, floatSetting - 5);
        blockModule.setModeValue(intValue, SizeUnit.values()[this.$normalIndex]);
        blockModule.setModeOption(intValue, SizeUnit.values()[this.$increaseModalIndex]);
        return Unit.INSTANCE;
    }
}
