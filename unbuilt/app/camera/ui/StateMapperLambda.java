/*
 * One-argument callback that turns the value it receives into new content for one shared
 * MutableState, and the int given at construction chooses the conversion. Most choices store the
 * argument as it is, a mapped enum constant, or one 32-bit half of a packed long. Case 13 reads
 * the state instead and returns an offset, and every other branch returns Unit.
 */
package app.camera.ui;

import G6.CaptureState;

import Q0.LayoutCoordinates;

import V5.ValueHolder;

import Y0.EditorHelpersKt;

import Y7.ComposeUiUtils;

import app.ui.compose3.UiHelpers;

import app.camera.ui3.CameraComponentsKt;

import C0.ColorConstants;

import V7.ButtonState;

import k1.Density;
import k1.OffsetValue;
import k1.PackedIntValue;

import k6.Intrinsics;
import k6.Lambda;

import j6.Function1;
import j6.Function2;

import android.content.res.Configuration;

import java.util.List;

import kotlin.Unit;

import n0.MutableState;

import v3.ErrorEvent;
import v3.LoadingEvent;
import v3.SuccessEvent;

public final /* synthetic */ class StateMapperLambda extends Lambda implements Function1 {
    public final /* synthetic */ int $arity;
    public final /* synthetic */ MutableState<Object> $state$delegate;

    public /* synthetic */ StateMapperLambda(MutableState mutableState, int i) {
        super(1);
        this.$arity = i;
        this.$state$delegate = mutableState;
    }

    @Override // j6.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                // The held value is placed in a new ValueHolder, so the state receives a different
                // object that carries the same value.
                this.$state$delegate.setValue(new ValueHolder(((ValueHolder) obj).value));
                return Unit.INSTANCE;
            case 1:
                float fFloatValue = ((Number) obj).floatValue();
                // Only a value equal to 0.0f, which includes -0.0f, resets the state to
                // CaptureState.Idle; any other value leaves the state unchanged.
                if (fFloatValue == 0.0f) {
                    this.$state$delegate.setValue(CaptureState.Idle);
                }
                return Unit.INSTANCE;
            case 2:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // The mask keeps the low 32 bits of the long and stores them as an Integer.
                this.$state$delegate.setValue(Integer.valueOf((int) (coordinates.N() & 4294967295L)));
                return Unit.INSTANCE;
            case 3:
                this.$state$delegate.setValue(Integer.valueOf(((Number) obj).intValue()));
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 6 map loading, success and error events to the matching ButtonState.
                // Each throws on a null argument before it writes.
                Intrinsics.checkNotNullParameter((LoadingEvent) obj, "it");
                this.$state$delegate.setValue(ButtonState.Loading);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((SuccessEvent) obj, "it");
                this.$state$delegate.setValue(ButtonState.Success);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((ErrorEvent) obj, "it");
                this.$state$delegate.setValue(ButtonState.Error);
                return Unit.INSTANCE;
            case 7:
                // Shifting right by 32 keeps the high half. For example, a packed value of (100L
                // << 32) | 200 stores 100 here and in case 10, while the default branch stores
                // 200.
                this.$state$delegate.setValue(Integer.valueOf((int) (((PackedIntValue) obj).packed >> 32)));
                return Unit.INSTANCE;
            case 8:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                this.$state$delegate.setValue(new ColorConstants(CameraComponentsKt.positionInRoot(layoutCoordinates)));
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                this.$state$delegate.setValue(obj);
                return Unit.INSTANCE;
            case 10:
                this.$state$delegate.setValue(Integer.valueOf((int) (((PackedIntValue) obj).packed >> 32)));
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((Configuration) obj, "it");
                this.$state$delegate.setValue(obj);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                this.$state$delegate.setValue(obj);
                return Unit.INSTANCE;
            case 13:
                Density density = (Density) obj;
                Intrinsics.checkNotNullParameter(density, "$this$offset");
                // This is the only branch that reads the state rather than writing it: the state's
                // value is rounded to an int and packed with 0 as the second coordinate into the
                // returned OffsetValue. The Density argument is only null-checked.
                return new OffsetValue(EditorHelpersKt.packOffset(UiHelpers.roundToInt(ComposeUiUtils.readState(this.$state$delegate)), 0));
            case 14:
                Intrinsics.checkNotNullParameter((Function2) obj, "it");
                this.$state$delegate.setValue(obj);
                return Unit.INSTANCE;
            default:
                // Any id other than 0 to 14 stores the low 32 bits of the packed value, the
                // counterpart of cases 7 and 10.
                this.$state$delegate.setValue(Integer.valueOf((int) (((PackedIntValue) obj).packed & 4294967295L)));
                return Unit.INSTANCE;
        }
    }
}
