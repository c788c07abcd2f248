/*
 * Two states of an input surface: ACTIVE or INACTIVE.
 */
package video;

public enum InputSurfaceState {
    ACTIVE, INACTIVE
}
