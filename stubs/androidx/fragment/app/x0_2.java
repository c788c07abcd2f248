// Stand-in for androidx.fragment's effect controller (shrunk name x0_2): records completed effects.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class x0_2 {
    public final List completed = new ArrayList();

    public void c(e_2 effect) {
        completed.add(effect);
    }
}
