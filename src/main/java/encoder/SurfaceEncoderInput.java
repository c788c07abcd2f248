package encoder;

// The input of an encoder fed through its surface.
public final class SurfaceEncoderInput {
}
