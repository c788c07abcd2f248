/*
 * Holds the FontLoader, fixed at construction.
 */
package emoji;

public final class FontProviderHolder {
    public final FontLoader loader;

    public FontProviderHolder(FontLoader loader) {
        this.loader = loader;
    }
}
