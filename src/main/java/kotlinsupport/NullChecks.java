/*
 * Null helpers: an equality test that is true for two nulls, and a parameter check that throws
 * NullPointerException naming the parameter.
 */
package kotlinsupport;

import java.util.Objects;

public final class NullChecks {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
