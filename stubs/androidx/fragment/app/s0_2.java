// Stand-in for androidx.fragment's transition implementation holder (shrunk name s0_2).
package androidx.fragment.app;

public class s0_2 {
    public static x0_2 a = new x0_2();
}
