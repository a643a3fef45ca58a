package ui.timermenu;

import app.timer.option.TimerOption;

import app.common.TextValues;
import app.common.VectorIcons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Composable content for the timer bar with two arguments: the first is cast to Composer and the second
 * is a Number of flag bits. The mode is fixed at construction.
 */
public final class TimerBarContent extends Lambda implements Function2 {
    public final int mode;
    public final TimerOption config;

    public TimerBarContent(TimerOption timerOption, int mode) {
        super(2);
        this.mode = mode;
        this.config = timerOption;
    }

    // Mode 0 shows the timer's title, any other mode its icon.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimerOption config = this.config;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Draws unless the flags masked with 11 equal 2 and getSkipping() returns true. For example,
                // flags 2 with getSkipping() true take the else branch, while flags 3 always draw.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    TextValues.materialText(StringResources_androidKt.stringResource(config.titleRes, composer, 0), Modifier.Companion, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same flag test as mode 0. The icon is drawn only when it passes.
                if ((intValue2 & 11) != 2 || !composer2.getSkipping()) {
                    VectorIcons.vectorIcon(config.icon, null, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
