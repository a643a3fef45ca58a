/*
 * EditorEvent bundling a two-argument callback, a StateSource and an arbitrary result object, with
 * value equality, hash and text over all three. Only editorScope is null-checked. result may be
 * null and is handled as such in hashing and text, while hashCode calls onResult.hashCode()
 * directly, so onResult must be non-null before hashing.
 */
package app.editor.state;

import app.state2.StateSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchContractResultEvent implements EditorEvent {

    public final StateSource editorScope;

    public final Function2 onResult;

    public final Object result;


    public LaunchContractResultEvent(Function2 function2, StateSource statesource, Object object) {
        super();
        this.onResult = function2;
        this.editorScope = statesource;
        this.result = object;
        // The check runs after the fields are assigned, but it still throws from the constructor
        // on a null editorScope, so no such instance is returned.
        Intrinsics.checkNotNullParameter(statesource, "editorScope");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LaunchContractResultEvent)) {
            return false;
        } else {
            LaunchContractResultEvent launchcontractresultevent = (LaunchContractResultEvent) o;

            Function2 object = launchcontractresultevent.onResult;
            // Callbacks compare through their own equals; unless that is overridden, only the same
            // callback object matches, so two events with separately built callbacks differ.
            if (!Intrinsics.areEqual(this.onResult, object)) {
                return false;
            } else if (!Intrinsics.areEqual(this.editorScope, launchcontractresultevent.editorScope)) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, launchcontractresultevent.result)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes (onResult hash*31 + editorScope hash)*31 + result hash, where a null result
        // adds 0.
        int hashCode = this.onResult.hashCode() * 31;
        int i4 = (this.editorScope.hashCode() + hashCode) * 31;
        Object object = this.result;

        return i4 + (object == null ? 0 : object.hashCode());
    }

    @Override
    public String toString() {
        // Printed with the label OnLaunchContractResult.
        return "OnLaunchContractResult(onResult=" + this.onResult + ", editorScope=" + this.editorScope + ", result=" + this.result + ")";
    }
}
