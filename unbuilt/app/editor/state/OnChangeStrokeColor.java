package app.editor.state;

public final class OnChangeStrokeColor implements OnChangeCallback {
    public final long color;

    public OnChangeStrokeColor(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and toString go through D0.t, but hashCode hashes the raw long. Equal colors
        // must therefore have equal packed values.
        return (obj instanceof OnChangeStrokeColor) && D0.t.c(this.color, ((OnChangeStrokeColor) obj).color);
    }

    @Override
    public final int hashCode() {
        int i = D0.t.k;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "OnChangeStrokeColor(color=" + D0.t.i(this.color) + ")";
    }
}
