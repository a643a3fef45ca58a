/*
 * A two-argument callback that acts only when its boolean argument is true. It then posts an
 * import of the captured Uri and sends a further event built with true. With a non-null
 * replacement index it posts an e8.k_2 with the source, the Uri and the index. With a null index
 * it posts an e8.c with the source, the Uri and the selectAfterAdd flag.
 */
package app.editor.state;

import android.net.Uri;

import kotlin.Unit;

public final class UriImportHandler extends k6.l_2 implements j6.e_2 {
    public final boolean $isReplacement;
    public final Integer $replacementIndex;
    public final boolean $selectAfterAdd;
    public final Uri $uri;

    public UriImportHandler(boolean isReplacement, Integer replacementIndex, Uri uri, boolean selectAfterAdd) {
        super(2);
        this.$isReplacement = isReplacement;
        this.$replacementIndex = replacementIndex;
        this.$uri = uri;
        this.$selectAfterAdd = selectAfterAdd;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        G7.a_2 scope = (G7.a_2) obj;
        boolean accepted = ((Boolean) obj2).booleanValue();
        k6.k_2.f(scope, "$this$$receiver");
        if (accepted) {
            V5.h_2 sources = N7.b_2.b;
            N7.e_2 source = this.$isReplacement ? U8.d_2.N() : U8.d_2.J();
            Integer num = this.$replacementIndex;
            // replacementIndex alone decides which event is posted, while isReplacement only picks
            // the source, so the two settings vary independently.
            if (num != null) {
                Uri uri = this.$uri;
                k6.k_2.c(uri);
                scope.a().c().n0.l(new e8.k_2(source, uri, num.intValue()));
            } else {
                Uri uri2 = this.$uri;
                k6.k_2.e(uri2, "$uri");
                scope.a().c().n0.l(new e8.c(source, uri2, this.$selectAfterAdd));
            }
            scope.a().c().A(new K7.g_2(true));
        }
        return Unit.INSTANCE;
    }
}
