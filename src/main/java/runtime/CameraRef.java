/*
 * Declares an empty final class with no state or behaviour.
 */
package runtime;

public final class CameraRef {
}
