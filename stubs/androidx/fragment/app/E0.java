// Stand-in for androidx.fragment's special-effects operation (shrunk name E0).
package androidx.fragment.app;

public class E0 {
    public Fragment c;
    public x0_2 a;
}
