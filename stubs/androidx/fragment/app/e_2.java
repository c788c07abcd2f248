// Stand-in for androidx.fragment's animation effect (shrunk name e_2).
package androidx.fragment.app;

public class e_2 {
    public E0 c;
}
