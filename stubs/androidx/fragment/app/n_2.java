// Stand-in for androidx.fragment's transition info (shrunk name n_2); o is true for a pop.
package androidx.fragment.app;

public class n_2 {
    public boolean o;
}
