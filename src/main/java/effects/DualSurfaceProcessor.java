/*
 * Holds an OpenGL renderer and a volatile released flag.
 */
package effects;

public final class DualSurfaceProcessor {
    public final androidx.camera.core.processing.OpenGlRenderer renderer = new androidx.camera.core.processing.OpenGlRenderer();
    public volatile boolean released;
}
