/*
 * Three ways a size is expressed: absolute, percent or automatic.
 */
package app.asset;

public enum SizeUnit {
    ABSOLUTE,
    PERCENT,
    AUTO
}
