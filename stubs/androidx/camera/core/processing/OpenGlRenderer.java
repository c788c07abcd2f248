// Stand-in for the OpenGL renderer both surface processors hold; it draws nothing.
package androidx.camera.core.processing;

public final class OpenGlRenderer {
    boolean initialized;

    /**
     * Only sets the flag; the real init also sets up EGL.
     */
    public void init(camera.RangeProfile rangeProfile) {
        if (initialized) {
            throw new IllegalStateException("OpenGlRenderer is already initialized.");
        }
        initialized = true;
    }
}
