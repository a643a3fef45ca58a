/*
 * A dock entry made of a title resource id, an icon, an enabled flag and a list of actions. It is
 * compared, hashed and printed by value across all four fields.
 */
package app.editor.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DockOption {

    public final int titleRes;
    public final I7.d_2 icon;
    public final boolean enabled;
    /**
     * Raw List, so the element type is not checked here.
     */
    public final List actions;

    public DockOption(final int titleRes, final I7.d_2 icon, final boolean enabled, final List actions) {
        this.titleRes = titleRes;
        this.icon = icon;
        this.enabled = enabled;
        this.actions = actions;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DockOption)) {
            return false;
        }
        final DockOption option = (DockOption) o;
        // The actions list is compared with List equals, so two lists with equal elements in the
        // same order match.
        return this.titleRes == option.titleRes && Intrinsics.areEqual(this.icon, option.icon) && this.enabled == option.enabled && Intrinsics.areEqual(this.actions, option.actions);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31, counting enabled as 1 or 0. For
        // example, titleRes 2, icon hash 5, enabled true and actions hash 7 give
        // ((2*31+5)*31+1)*31+7 = 64425.
        return this.actions.hashCode() + (((Integer.hashCode(this.titleRes) * 31 + this.icon.hashCode()) * 31 + (this.enabled ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DockOption(titleRes=");
        sb.append(this.titleRes);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(')');
        return sb.toString();
    }
}
