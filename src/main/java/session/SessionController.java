package session;

import java.util.ArrayList;
import java.util.List;

public final class SessionController {
    public final SessionRegistry registry = new SessionRegistry();
    public SessionState state = new SessionState(this);
    public volatile boolean dirty;
    public String shownId;
    public List shownPayloads = new ArrayList();

    // Shows the selection; when dirty, rebuilds the payloads shown from the stored ones.
    public void refresh() {
        // The selection is copied on every call, dirty or not.
        shownId = state.selectedId;
        if (dirty) {
            // A copy in key order, so later store changes stay hidden until dirty is set again.
            shownPayloads = new ArrayList(registry.store.entries.values());
            dirty = false;
        }
    }
}
