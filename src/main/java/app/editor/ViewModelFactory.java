/*
 * Creates an EffectChannel as a view model initializer from a captured StateSource and
 * four-argument function. Every switch branch null-checks the CreationExtras receiver and then
 * builds a new EffectChannel from the same two values, so caseIndex does not affect the result.
 */
package app.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.asset.loader.EffectChannel;

import app.state2.StateSource;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory extends Lambda implements Function1 {
    public final int caseIndex;
    public final StateSource config;
    public final Function4 provider;

    /**
     * Both stored values go unchanged to every EffectChannel built by invoke.
     */
    public ViewModelFactory(StateSource repository, Function4 provider, int i) {
        super(1);
        this.caseIndex = i;
        this.config = repository;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The extras are null-checked and otherwise unused. Each call constructs a new
                // channel.
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EffectChannel(this.config, this.provider);
            case 1:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EffectChannel(this.config, this.provider);
            case 2:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EffectChannel(this.config, this.provider);
            case 3:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EffectChannel(this.config, this.provider);
            default:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new EffectChannel(this.config, this.provider);
        }
    }
}
