/*
 * Handles a catalog click by its action: OPEN_SCENE with a scene id hands a route carrying that id
 * to a callback, PICK_SCENE launches a picker for three MIME types, and PICK_IMAGE launches the
 * visual media picker for images only. The four captured objects are positional: first is the
 * one-argument callback, second the CatalogHost whose route builds the string, and third and
 * fourth the two result launchers. Only kind 3 is handled; invoking any other kind throws
 * UnsupportedOperationException.
 */
package app.chart;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.catalog.CatalogHost;
import app.catalog.ClickAction;

import kotlin.Pair;
import kotlin.Unit;

/*
 * Build piece of ActionLambda: the catalog's click handling (default). The whole class, with its
 * other kinds, stands in unbuilt/app/chart/ActionLambda.java.
 */
public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    /**
     * Chosen at construction and checked on every invoke; only 3 has a branch.
     */
    public final int kind;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                String str3 = (String) obj;
                ClickAction clickAction = (ClickAction) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickAction, "clickAction");
                // An OPEN_SCENE click with a null scene id matches none of the branches and
                // returns without doing anything.
                if (clickAction == ClickAction.OPEN_SCENE && str3 != null) {
                    String str2 = ((CatalogHost) this.second).route.withArgs(new Pair<>("scene", str3));
                    ((kotlin.jvm.functions.Function1) this.first).invoke(str2);
                } else if (clickAction == ClickAction.PICK_SCENE) {
                    ((ActivityResultLauncher) this.third).launch(new String[]{"text/plain", "application/force-download", "application/octet-stream"});
                } else if (clickAction == ClickAction.PICK_IMAGE) {
                    ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest pickVisualMediaRequest = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                    ((ActivityResultLauncher) this.fourth).launch(pickVisualMediaRequest);
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ActionLambda " + this.kind + " is not in the build");
        }
    }
}
