/*
 * Read-only list over a fixed enum array. c() reports the array length, get bounds-checks the
 * index, and contains, indexOf and lastIndexOf find an element through its ordinal in constant
 * time rather than by scanning. The lookup assumes the array holds the enum's constants in ordinal
 * order, so that entries[i].ordinal() is i.
 */
package app.util;

import W5.d_2;

import java.io.Serializable;

import k6.k_2;

import text.PageFormatter;

public final class EnumEntriesList extends d_2 implements Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] values) {
        super();
        k_2.f(values, "entries");
        this.entries = values;
    }

    @Override
    public final int c() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-enum values are never members, and an enum is a member only if the slot at its
        // ordinal holds that very instance. With entries [A, B], B has ordinal 1 and entries[1] is
        // B, so the result is true. A constant of another enum with ordinal 1 fails the identity
        // test, and one with ordinal 5 is out of range, giving null and false.
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        k_2.f(element, "element");
        int ordinal = element.ordinal();
        Enum[] entries = this.entries;
        k_2.f(entries, "<this>");
        Enum found = (ordinal < 0 || ordinal > entries.length - 1) ? null : entries[ordinal];
        return found == element;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (index >= 0 && index < length) {
            return entries[index];
        }
        // For index 3 in a two-entry list, the message is built from 3 and 2 with the prefixes
        // index: and size:.
        throw new IndexOutOfBoundsException(PageFormatter.concat(index, length, "index: ", ", size: "));
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        k_2.f(element, "element");
        int ordinal = element.ordinal();
        Enum[] entries = this.entries;
        k_2.f(entries, "<this>");
        Enum found = (ordinal < 0 || ordinal > entries.length - 1) ? null : entries[ordinal];
        // The ordinal is returned as the position because the array is taken to be in ordinal
        // order.
        if (found == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        k_2.f(element, "element");
        // Under the ordinal-order layout, a constant can sit at only one position, so its last
        // index equals its first.
        return indexOf(element);
    }
}
