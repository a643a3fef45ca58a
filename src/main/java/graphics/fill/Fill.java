/*
 * Minimal contract for anything that can report one packed color as a long.
 */
package graphics.fill;

public interface Fill {
    long getColor();
}
