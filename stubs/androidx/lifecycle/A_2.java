// Stand-in for androidx.lifecycle live data (shrunk name A_2): keeps its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class A_2 {
    public final List observers = new ArrayList();

    public void i(D_2 observer) {
        observers.add(observer);
    }
}
