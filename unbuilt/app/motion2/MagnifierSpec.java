/*
 * Animates a magnifier to a size, maps its centre through a block, gives its modifier and reports
 * whether it is supported.
 */
package app.motion2;

public interface MagnifierSpec {
    Object animateMagnifier(long size, Z.x0_2 zoom, Z5.d_2 continuation);

    long calculateCenter(long sourceCenter, int offset, A7.e0_2 magnifierCenter);

    y0.m_2 getModifier();

    boolean isSupported();
}
