/*
 * Base of the read-only lists. copyOf returns a FrozenList unchanged and snapshots any other
 * collection into an ArrayFrozenList.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;

// An immutable list.
public abstract class FrozenList extends AbstractList {
    public static FrozenList copyOf(Collection items) {
        return items instanceof FrozenList ? (FrozenList) items : new ArrayFrozenList(items.toArray());
    }
}
