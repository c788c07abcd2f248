/*
 * Turns state numbers 1 to 5 into names, for example 4 gives READY; any other number gives the
 * string "null".
 */
package camera;

public final class StateNames {
    static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    public static String nameOf(int value) {
        return value >= 1 && value <= NAMES.length ? NAMES[value - 1] : "null";
    }
}
