package app.effects;

/**
 * Stateless value that StateSetLambda case 11 writes into a sheet state (compare by identity with
 * INSTANCE). Not in the first commit; only the member its callers use.
 */
public final class EffectKind {
    public static final EffectKind INSTANCE = new EffectKind();

    private EffectKind() {
    }
}
