/*
 * Builds an animated selectable button. ActionButton resolves omitted arguments and remembers an
 * interaction source, a width state and an offset holder. It animates a 0-to-1 progress from the
 * selected flag and passes indicator, icon and optional label content to IconWithLabel.
 * IconWithLabel emits a node laid out by a remembered IconWithLabelPolicy, with a spacer slot only
 * while progress is above zero and a label box that follows progress. SurfaceContainer fills theme
 * defaults for colours, elevation and shape and delegates to z1_2.a. Each function stores a
 * restart object holding its arguments and flags.
 */
package app.ui.buttons;

import androidx.compose.material3.x0_2;
import androidx.compose.material3.z1_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.animation2.ComposeContentLambda;
import app.camera.ui.StateMapperLambda;
import app.camera.ui2.IndicatorRippleContent;
import app.camera.ui2.LabeledContent;
import app.camera.ui3.CameraComponentsKt;
import app.ui.util.ComposeUtils;
import app.ui.util2.ComposeHelpers;

import app.compose.O_2;
import app.compose.e0_2;
import app.compose.j0_2;

import kotlin.Unit;

import n0.L_2;
import n0.Y_2;
import n0.u0_2;
import n0.v0_2;

import nodes.NodeUpdaters;

import support.ComposeSupport;

public abstract class ButtonComponents {
    /**
     * Half of this, 4, is the padding amount given to the label box in IconWithLabel.
     */
    public static final float iconSpacing = 8;
    public static final float horizontalPadding = 16;
    public static final float verticalPadding = 20;
    public static final float tinySpacing = 4;

    /**
     * changed packs three bits per parameter starting at bit 1: iconBefore uses mask 14,
     * iconSpacer 112, icon 896, label 7168, alwaysShowLabel 57344 and animationProgress 458752. A
     * field left at zero is checked here and set to 4 when the check reports a change, or to 2
     * otherwise. For example, an unchanged label adds 1024 and a changed one adds 2048.
     */
    public static final void IconWithLabel(j6.Function2 iconBefore, final j6.Function2 iconSpacer, final j6.Function2 icon, final j6.Function2 label, final boolean alwaysShowLabel, final float animationProgress, n0.r_2 composer, final int changed) {
        composer.W(-115366144);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.g(iconBefore) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(iconSpacer) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.g(icon) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.g(label) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.f(alwaysShowLabel) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.b(animationProgress) ? 131072 : 65536;
        }
        // Skip when nothing relevant changed
        if ((374491 & dirty) == 74898 && composer.x()) {
            composer.P();
        } else {
            Float progressKey = animationProgress;
            Boolean showLabelKey = alwaysShowLabel;
            // Shifting by 6 brings icon's field down to bits 1-3. For example, 256 (icon changed)
            // becomes 4, which & 14 keeps as the flag passed when icon is invoked.
            final int iconFlags = dirty >> 6;
            composer.V(1618982084);
            boolean policyChanged = composer.e(progressKey) | composer.e(label) | composer.e(showLabelKey);
            Object cachedPolicy = composer.A();
            // The policy is rebuilt only when progress, label or alwaysShowLabel differ from the
            // stored keys, or the slot still holds n0.h_2.a. Otherwise the stored instance is
            // reused, so layout keeps the same policy object.
            if (policyChanged || cachedPolicy == n0.h_2.a) {
                cachedPolicy = new IconWithLabelPolicy(animationProgress, label, alwaysShowLabel, 0);
                composer.h0(cachedPolicy);
            }
            composer.q(false);
            Q0.B_2 measurePolicy = (Q0.B_2) cachedPolicy;
            composer.V(-1323940314);
            y0.j_2 modifierCompanion = y0.j_2.X;
            v0_2 localDensity = d0_2.e;
            // Density, layout direction and view configuration are read here and again for each
            // child box below, and every box applies its own reads with the same setter keys.
            k1.b_2 defaultDensity = (k1.b_2) composer.k(localDensity);
            v0_2 localLayoutDirection = d0_2.k;
            k1.j_2 layoutDirection = (k1.j_2) composer.k(localLayoutDirection);
            v0_2 localViewConfiguration = d0_2.p;
            H0_2 viewConfiguration = (H0_2) composer.k(localViewConfiguration);
            S0.k_2.f_2.getClass();
            S0.m_2 factory = S0.j_2.b;
            u0.a_2 materializer = ComposeHelpers.materializerOf(modifierCompanion);
            boolean hasApplier = composer.a instanceof n0.a_2;
            // When composer.a is not an n0.a_2, n0.s_2.D() runs and throw null follows, so
            // building never continues past this check; throw null raises a NullPointerException
            // if D returns.
            if (!hasApplier) {
                n0.s_2.D();
                throw null;
            }
            composer.Y();
            if (composer.L) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            S0.i_2 setMeasurePolicy = S0.j_2.e;
            n0.s_2.N(setMeasurePolicy, measurePolicy, composer);
            S0.i_2 setDensity = S0.j_2.d;
            n0.s_2.N(setDensity, defaultDensity, composer);
            S0.i_2 nodeSetterKey = S0.j_2.f;
            n0.s_2.N(nodeSetterKey, layoutDirection, composer);
            S0.i_2 nodeSetterKey2 = S0.j_2.g;
            NodeUpdaters.startContent(0, materializer, ComposeSupport.updateViewConfiguration(composer, viewConfiguration, nodeSetterKey2, composer), composer, 2058660585);
            // iconBefore is invoked first, with its own field dirty & 14, ahead of the spacer,
            // icon and label children.
            iconBefore.invoke(composer, dirty & 14);
            composer.V(-2114812114);
            // The spacer is emitted only while progress is above 0, so at 0 the node holds one
            // fewer child. Its field comes from dirty >> 3 & 14, the 112 mask moved down.
            if (animationProgress > 0.0f) {
                iconSpacer.invoke(composer, dirty >> 3 & 14);
            }
            composer.q(false);
            // The strings "icon" here and "label" below go through the same call, so each of the
            // two boxes carries its own distinct tag.
            y0.m_2 iconModifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "icon");
            composer.V(733328855);
            y0.d_2 alignment = y0.a_2.X;
            Q0.B_2 iconPolicy = b0.t.c(alignment, false, composer);
            composer.V(-1323940314);
            k1.b_2 defaultDensity2 = (k1.b_2) composer.k(localDensity);
            k1.j_2 layoutDirection2 = (k1.j_2) composer.k(localLayoutDirection);
            H0_2 viewConfiguration2 = (H0_2) composer.k(localViewConfiguration);
            u0.a_2 iconMaterializer = ComposeHelpers.materializerOf(iconModifier);
            if (!hasApplier) {
                n0.s_2.D();
                throw null;
            }
            composer.Y();
            if (composer.L) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            composer.x = false;
            n0.s_2.N(setMeasurePolicy, iconPolicy, composer);
            n0.s_2.N(setDensity, defaultDensity2, composer);
            n0.s_2.N(nodeSetterKey, layoutDirection2, composer);
            NodeUpdaters.startContent(0, iconMaterializer, NodeUpdaters.updateViewConfiguration(composer, viewConfiguration2, nodeSetterKey2, composer), composer, 2058660585);
            ComposeUtils.invokeContent(iconFlags & 14, icon, composer, false, true);
            composer.q(false);
            composer.q(false);
            composer.V(1319324561);
            // The label box exists only for a non-null label. ActionButton passes null when it has
            // no label, which leaves just the indicator, spacer and icon.
            if (label != null) {
                // The label fades with the animation progress unless it is always shown
                y0.m_2 labelModifier = app.editor.ui2.EditorUiKt.padding(L0.c.h(androidx.compose.ui.layout.a_2.c(modifierCompanion, "label"), alwaysShowLabel ? 1.0F : animationProgress), iconSpacing / 2, 0.0F,
                        2);
                composer.V(733328855);
                Q0.B_2 labelPolicy = b0.t.c(alignment, false, composer);
                composer.V(-1323940314);
                k1.b_2 defaultDensity3 = (k1.b_2) composer.k(localDensity);
                k1.j_2 layoutDirection3 = (k1.j_2) composer.k(localLayoutDirection);
                H0_2 viewConfiguration3 = (H0_2) composer.k(localViewConfiguration);
                u0.a_2 labelMaterializer = ComposeHelpers.materializerOf(labelModifier);
                if (!hasApplier) {
                    n0.s_2.D();
                    throw null;
                }
                composer.Y();
                if (composer.L) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                composer.x = false;
                n0.s_2.N(setMeasurePolicy, labelPolicy, composer);
                n0.s_2.N(setDensity, defaultDensity3, composer);
                n0.s_2.N(nodeSetterKey, layoutDirection3, composer);
                NodeUpdaters.startContent(0, labelMaterializer, NodeUpdaters.updateViewConfiguration(composer, viewConfiguration3, nodeSetterKey2, composer), composer, 2058660585);
                // dirty >> 9 & 14 extracts label's field from the 7168 mask.
                ComposeUtils.invokeContent(dirty >> 9 & 14, label, composer, false, true);
                composer.q(false);
                composer.q(false);
            }
            ComposeSupport.endNodes(composer, false, false, true, false);
        }
        // Runs on both the skip and the build path. When composer.s returns a scope, an
        // IconWithLabelRestart holding every argument and the incoming changed, not dirty, is
        // stored on it.
        Y_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new IconWithLabelRestart(iconBefore, iconSpacer, icon, label, alwaysShowLabel, animationProgress, changed, 0);
        }
    }

    /**
     * defaults has one bit per parameter in order: 1 selected, 2 onClick, 4 icon, 8 modifier, 16
     * enabled, 32 label, 64 alwaysShowLabel, 128 mutableInteractionSource. A set bit forces that
     * parameter's field to 6 shifted into place, such as 3072 for modifier or 12582912 for the
     * interaction source, so it is not checked. The value itself is replaced only in the build
     * branch.
     */
    public static final void ActionButton(boolean selected, j6.Function0 onClick, j6.Function2 icon, y0.m_2 modifier, boolean enabled, j6.Function2 label, boolean alwaysShowLabel, a0.m_2 mutableInteractionSource, n0.r_2 composer, int changed, int defaults) {
        k6.Intrinsics.f(onClick, "onClick");
        k6.Intrinsics.f(icon, "icon");
        composer.W(648338660);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.f(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.g(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.g(icon) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.e(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.f(enabled) ? 16384 : 8192;
        }
        int labelDefault = defaults & 32;
        j6.Function2 label2;
        if (labelDefault != 0) {
            dirty |= 196608;
            label2 = label;
        } else {
            label2 = label;
            if ((changed & 458752) == 0) {
                dirty |= composer.g(label) ? 131072 : 65536;
            }
        }
        int showLabelDefault = defaults & 64;
        if (showLabelDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.f(alwaysShowLabel) ? 1048576 : 524288;
        }
        int interactionDefault = defaults & 128;
        a0.m_2 interactionSource;
        if (interactionDefault != 0) {
            dirty |= 12582912;
            interactionSource = mutableInteractionSource;
        } else {
            interactionSource = mutableInteractionSource;
            if ((changed & 29360128) == 0) {
                dirty |= composer.e(mutableInteractionSource) ? 8388608 : 4194304;
            }
        }
        y0.m_2 modifier2;
        // 4793490 is the no-change value 2 in each of the eight fields. On this skip path
        // modifier2 stays the passed modifier and no defaults are resolved.
        if ((dirty & 23967451) == 4793490 && composer.x()) {
            composer.P();
            modifier2 = modifier;
        } else {
            // Omitted arguments resolve here: modifier becomes y0.j_2.X, enabled true, label null
            // and alwaysShowLabel true.
            if (modifierDefault != 0) {
                modifier2 = y0.j_2.X;
            } else {
                modifier2 = modifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (labelDefault != 0) {
                label2 = null;
            }
            if (showLabelDefault != 0) {
                alwaysShowLabel = true;
            }
            L_2 empty = n0.h_2.a;
            // An omitted interaction source takes the slot's value when it differs from empty,
            // otherwise a new one from ComposeSupport.newInteractionSource.
            if (interactionDefault != 0) {
                composer.V(-492369756);
                Object cachedSource = composer.A();
                Object rememberedSource = cachedSource == empty ? ComposeSupport.newInteractionSource(composer) : cachedSource;
                composer.q(false);
                interactionSource = (a0.m_2) rememberedSource;
            }
            LabeledContent iconContent = new LabeledContent(enabled, selected, label2, alwaysShowLabel, icon, dirty);
            u0.a_2 iconLambda = app.editor.util2.EditorUiKt.composableLambda(composer, -1314843766, iconContent);
            // labelLambda stays null when there is no label, which drops the label box in
            // IconWithLabel.
            u0.a_2 labelLambda = label2 != null ? app.editor.util2.EditorUiKt.composableLambda(composer, -802649826, new ActionLabelContent(enabled, selected, label2, dirty)) : null;
            composer.V(-492369756);
            Object widthSlot = composer.A();
            // The width state starts at 0 and is created once. It is read as an int when centring
            // the indicator, and it is wrapped by the StateMapperLambda handed to onSizeChanged.
            if (widthSlot == empty) {
                widthSlot = n0.s_2.F(0, L_2.j0);
                composer.h0(widthSlot);
            }
            composer.q(false);
            n0.O_2 itemWidth = (n0.O_2) widthSlot;
            y0.m_2 selectableModifier = app.editor.ui2.EditorUiKt.selectable(modifier2, selected, interactionSource, null, enabled, new W0.e_2(4), onClick);
            // 64 serves twice: as the first size argument of e0_2 on the selectable modifier and,
            // converted through density2.S, as minWidthPx in the offset below.
            float minWidth = 64;
            app.compose.E_2 sizeDefaults = b0.d0_2.a;
            y0.m_2 sizedModifier = selectableModifier.f0(new e0_2(minWidth, 0.0f, Float.NaN, 0.0f, false, 10));
            composer.V(1157296644);
            boolean widthChanged = composer.e(itemWidth);
            Object sizeCallback = composer.A();
            // The size callback is rebuilt only if the width state object differs, so the same
            // callback is normally kept.
            if (widthChanged || sizeCallback == empty) {
                sizeCallback = new StateMapperLambda(itemWidth, 7);
                composer.h0(sizeCallback);
            }
            composer.q(false);
            y0.m_2 boxModifier = app.editor.ui.EditorUiKt.onSizeChanged(sizedModifier, (j6.Function1) sizeCallback);
            y0.d_2 alignment = y0.a_2.j0;
            composer.V(733328855);
            Q0.B_2 measurePolicy = b0.t.c(alignment, false, composer);
            composer.V(-1323940314);
            v0_2 localDensity = d0_2.e;
            k1.b_2 density = (k1.b_2) composer.k(localDensity);
            k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
            H0_2 viewConfiguration = (H0_2) composer.k(d0_2.p);
            S0.k_2.f_2.getClass();
            u0_2 widthState = itemWidth;
            S0.m_2 factory = S0.j_2.b;
            u0.a_2 materializer = ComposeHelpers.materializerOf(boxModifier);
            if (!(composer.a instanceof n0.a_2)) {
                n0.s_2.D();
                throw null;
            }
            composer.Y();
            if (composer.L) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            composer.x = false;
            n0.s_2.N(S0.j_2.e, measurePolicy, composer);
            n0.s_2.N(S0.j_2.d, density, composer);
            n0.s_2.N(S0.j_2.f, layoutDirection, composer);
            NodeUpdaters.startContent(0, materializer, NodeUpdaters.updateViewConfiguration(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585);
            // Progress targets 1.0 when selected and 0.0 otherwise, moving with tween(100, ...).
            // Its current value feeds IconWithLabel, and the state object itself feeds
            // IndicatorContent.
            u0_2 animationProgress = X.f.b(selected ? 1.0f : 0.0f, app.editor.ui.EditorUiKt.tween(100, 0, null, 6), null, null, composer, 48, 28);
            k1.b_2 density2 = (k1.b_2) composer.k(localDensity);
            int minWidthPx = density2.S(minWidth);
            // Centers the indicator horizontally within the measured item width
            long indicatorOffset = CameraComponentsKt.offsetOf((float) (((Number) widthState.getValue()).intValue() - minWidthPx) / 2, density2.D(12));
            Unit unit = Unit.INSTANCE;
            C0.c offsetKey = new C0.c(indicatorOffset);
            composer.V(511388516);
            boolean sourceChanged = composer.e(interactionSource);
            boolean keysChanged = composer.e(offsetKey) | sourceChanged;
            Object offsetSlot = composer.A();
            // The holder is rebuilt when the interaction source or the offset changes, so
            // IndicatorRippleContent always receives the current offset.
            if (keysChanged || offsetSlot == empty) {
                offsetSlot = new IntOffsetHolder(interactionSource, indicatorOffset);
                composer.h0(offsetSlot);
            }
            composer.q(false);
            final IntOffsetHolder intOffsetHolder = (IntOffsetHolder) offsetSlot;
            // 438 is 6 + 48 + 384, which marks the three lambda arguments so IconWithLabel skips
            // checking them. dirty >> 6 & 57344 moves this call's alwaysShowLabel field (mask
            // 3670016) into IconWithLabel's fifth slot. The label and progress fields stay 0, so
            // IconWithLabel checks those itself.
            IconWithLabel(app.editor.util2.EditorUiKt.composableLambda(composer, -288833199, new IndicatorRippleContent(6, intOffsetHolder)), app.editor.util2.EditorUiKt.composableLambda(composer, -2079988863, new IndicatorContent(animationProgress, 0)), iconLambda, labelLambda, alwaysShowLabel, ((Number) animationProgress.getValue()).floatValue(), composer, dirty >> 6 & 57344 | 438);
            ComposeSupport.endNodes(composer, false, true, false, false);
        }
        Y_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // The restart receives the original changed and defaults, so omitted arguments are
            // resolved again on a rerun, alongside the resolved modifier and label.
            recomposeScope.d = new ActionButtonRestart(selected, onClick, icon, modifier2, enabled, label2, alwaysShowLabel, interactionSource, changed, defaults);
        }
    }

    /**
     * Fields use the same three-bit layout as IconWithLabel. The defaults bits are 1 modifier, 2
     * containerColor, 4 contentColor, 8 tonalElevation, 16 shape and 32 content.
     */
    public static final void SurfaceContainer(y0.m_2 modifier, long containerColor, long contentColor, float tonalElevation, j0_2 shape, final j6.Function1 content, n0.r_2 composer, final int changed, final int defaults) {
        k6.Intrinsics.f(content, "content");
        composer.W(1697492695);
        int modifierDefault = defaults & 1;
        int dirty;
        y0.m_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composer.e(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // A defaulted colour, elevation or shape always records the no-change value, such as
            // 16 for containerColor, because && stops before its check.
            dirty |= (defaults & 2) == 0 && composer.d(containerColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composer.d(contentColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= (defaults & 8) == 0 && composer.b(tonalElevation) ? 2048 : 1024;
        }
        j0_2 shape2;
        if ((changed & 57344) == 0) {
            shape2 = shape;
            dirty |= (defaults & 16) == 0 && composer.e(shape) ? 16384 : 8192;
        } else {
            shape2 = shape;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.g(content) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && composer.x()) {
            composer.P();
        } else {
            composer.R();
            // When bit 0 of changed is set and composer.w() is false, defaults are not recomputed.
            // Only the fields of defaulted arguments are cleared: -113, -897, -7169 and -57345 are
            // the complements of masks 112, 896, 7168 and 57344.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.P();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = y0.j_2.X;
                }
                if ((defaults & 2) != 0) {
                    float defaultElevation = x0_2.a;
                    composer.V(1528098623);
                    float tokenElevation = m0.q_2.a;
                    containerColor = androidx.compose.material3.z_2.e(25, composer);
                    composer.q(false);
                    dirty &= -113;
                }
                // contentColor is derived from containerColor, so the container default must be
                // resolved first; a caller-given containerColor is used the same way.
                if ((defaults & 4) != 0) {
                    contentColor = androidx.compose.material3.z_2.a((androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a),
                            containerColor);
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    tonalElevation = x0_2.a;
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    O_2 defaultShape = x0_2.a(composer);
                    dirty &= -57345;
                    shape2 = defaultShape;
                }
            }
            composer.r();
            u0.a_2 contentLambda = app.editor.util2.EditorUiKt.composableLambda(composer, 1366746076, new ComposeContentLambda(shape2, content, dirty, 12));
            // z1_2.a takes an extra argument in second place, so each later field moves up one
            // slot: dirty << 3 turns mask 112 into 896 and so on, while modifier's field stays in
            // 14. 12582912 marks the eighth argument, the content lambda. 98 (2 + 32 + 64) sets
            // the bits of the second, sixth and seventh arguments, which receive null, 0.0f and
            // null. Shape is not an argument here; it reaches only ComposeContentLambda.
            int shifted = dirty << 3;
            z1_2.a(modifier2, null, containerColor, contentColor, tonalElevation, 0.0f, null, contentLambda, composer,
                    12582912 | dirty & 14 | shifted & 896 | shifted & 7168 | shifted & 57344, 98);
        }
        Y_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            // The resolved values are stored with the original changed and defaults, as in the
            // other two functions.
            recomposeScope.d = new SurfaceContainerRestart(modifier2, containerColor, contentColor, tonalElevation, shape2, content, changed, defaults, 0);
        }
    }
}
