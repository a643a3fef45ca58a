/*
 * An immutable bundle of editor engine settings: a user id, a base Uri, a render target, callback
 * functions for create, upload, export, close and error, and a FlexibleHelper logger. The license
 * is set inside the constructor rather than taken as an argument. ExportContext reads license,
 * userId and baseUri from it to build an EditorState.
 */
package app.editor.handlers;

import android.net.Uri;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.common.FlexibleHelper;
import app.render.RenderTarget;

public final class EngineConfiguration {
    public final String license;
    public final String userId;
    public final Uri baseUri;
    public final RenderTarget renderTarget;
    public final Function2 onCreate;
    public final Function2 onUpload;
    public final Function4 onExport;
    public final Function3 onError;
    public final Function3 onClose;
    public final FlexibleHelper logger;

    /**
     * kotlin.Lazy computes this value from ProviderLambda.kindThree on the first getValue and
     * reuses it after that.
     */
    public static final Lazy DEFAULT_LICENSE_HOLDER = LazyKt.lazy(ProviderLambda.kindThree);

    public EngineConfiguration(
            String userId,
            Uri baseUri,
            RenderTarget renderTarget,
            Function2 onCreate,
            Function2 onUpload,
            Function4 onExport,
            Function3 onClose,
            Function3 onError, FlexibleHelper logger) {

        this.license  = "YOUR_LICENSE_KEY";

        this.userId = userId;
        this.baseUri = baseUri;
        this.renderTarget = renderTarget;
        this.onCreate = onCreate;
        this.onUpload = onUpload;
        this.onExport = onExport;
        // The parameters arrive as onClose and then onError, the reverse of the field order, so
        // positional callers must pass close before error.
        this.onClose = onClose;
        this.onError = onError;
        this.logger = logger;
    }

    @Override
    public final String toString() {
        return logger + "EngineConfiguration(" +
                "license = " + this.license +
                ", , userId = " + this.userId +
                ", baseUri = " + this.baseUri +
                ", renderTarget = " + this.renderTarget +
                ", onCreate = " + this.onCreate +
                ", onUpload = " + this.onUpload +
                ", onClose = " + this.onClose +
                ", onError = " + this.onError +
                ")";
    }
}
