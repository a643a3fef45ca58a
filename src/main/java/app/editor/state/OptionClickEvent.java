/*
 * EditorEvent carrying a required OptionType, with equality that compares it by reference and a
 * hash taken from it.
 */
package app.editor.state;

import app.ui.option.OptionType;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickEvent implements EditorEvent {

    public final OptionType optionType;


    public OptionClickEvent(OptionType optiontype) {
        super();
        // Throws on null, so hashCode and toString can use optionType directly.
        Intrinsics.checkNotNullParameter(optiontype, "optionType");
        this.optionType = optiontype;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OptionClickEvent)) {
            return false;
        } else {
            OptionClickEvent optionclickevent = (OptionClickEvent) o;
            // == is reference comparison, so two distinct OptionType objects make events unequal
            // even if their own equals would match.
            return this.optionType == optionclickevent.optionType;
        }
    }

    @Override
    public int hashCode() {
        return this.optionType.hashCode();
    }

    @Override
    public String toString() {
        // Printed with the label OnOptionClick.
        return "OnOptionClick(optionType=" + this.optionType + ")";
    }
}
