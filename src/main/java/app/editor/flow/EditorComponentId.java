/*
 * Value wrapper around an id string. Equality and hash depend only on that string, so two
 * instances with the same id act as one map key, and toString reuses the static format helper.
 */
package app.editor.flow;

public final class EditorComponentId {
    public final String id;

    public EditorComponentId(String str) {
        this.id = str;
    }

    public static String format(String id) {
        return "EditorComponentId(id=" + id + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EditorComponentId)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((EditorComponentId) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return format(this.id);
    }
}
