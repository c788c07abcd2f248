/*
 * Type with no state; it keys the recorder's capability map by identity, since it does not
 * override equals.
 */
package camera;

public final class RangeProfile {
}
