/*
 * Collects items in order and builds an ArrayFrozenList from a copy, so later adds do not change
 * lists already built.
 */
package collect;

import java.util.ArrayList;

public final class FrozenListBuilder {
    final ArrayList items = new ArrayList();

    public FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayFrozenList build() {
        return new ArrayFrozenList(items.toArray());
    }
}
