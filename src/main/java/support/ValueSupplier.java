/*
 * Declares a single method that returns an untyped value.
 */
package support;

public interface ValueSupplier {
    Object get();
}
