// Stand-in for androidx.lifecycle's observer type (shrunk name D_2).
package androidx.lifecycle;

public interface D_2 {
}
