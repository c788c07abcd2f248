package runtime;

// Enum fields are stored as ordinal + 1, with 0 for none.
public final class Enums {
    /**
     * Stored 3 gives ordinal 2; stored 0, meaning none, gives -1.
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
