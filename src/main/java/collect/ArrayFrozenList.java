/*
 * Read-only list over an array that it keeps without copying; the shown callers pass a fresh
 * toArray result. AbstractList makes set, add and remove throw UnsupportedOperationException.
 */
package collect;

public final class ArrayFrozenList extends FrozenList {
    final Object[] items;

    ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
