/*
 * Reports, as a Boolean from U(), whether any ancestor ViewGroup of the view asks to delay its
 * children's pressed state; both opcodes run the same walk.
 */
package app.motion2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ParentDelaysPressState extends k6.l_2 implements j6.a_2 {
    public final int $opcode;
    public final View $view;

    public ParentDelaysPressState(View view, int opcode) {
        super(0);
        this.$opcode = opcode;
        this.$view = view;
    }

    @Override
    public final Object U() {
        switch (this.$opcode) {
            case 0: {
                // Walks up the hierarchy until a view group delays its children's pressed state
                ViewParent viewParent = this.$view.getParent();
                boolean delaysPressedState = false;
                // The walk stops at null or at the first parent that is not a ViewGroup, such as
                // the top of the hierarchy, and the answer then stays false.
                while (viewParent != null && viewParent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) viewParent;
                    // The first ancestor that returns true ends the walk. For example, a parent
                    // returning false and a grandparent returning true gives true after two steps,
                    // without looking any higher.
                    if (group.shouldDelayChildPressedState()) {
                        delaysPressedState = true;
                        break;
                    }
                    viewParent = group.getParent();
                }
                return Boolean.valueOf(delaysPressedState);
            }
            default: {
                ViewParent viewParent2 = this.$view.getParent();
                boolean delaysPressedState2 = false;
                while (viewParent2 != null && viewParent2 instanceof ViewGroup) {
                    ViewGroup group2 = (ViewGroup) viewParent2;
                    if (group2.shouldDelayChildPressedState()) {
                        delaysPressedState2 = true;
                        break;
                    }
                    viewParent2 = group2.getParent();
                }
                return Boolean.valueOf(delaysPressedState2);
            }
        }
    }
}
