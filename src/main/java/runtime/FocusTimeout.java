/*
 * Delayed task checked against the controller's timeoutId: when the id it was built with no longer
 * matches, run returns without touching the focus.
 */
package runtime;

// Kind 1 ends a still-current focus as unsuccessful; kind 2 cancels it.
public final class FocusTimeout implements Runnable {
    final int kind;
    final long id;
    final FocusController controller;

    public FocusTimeout(int kind, long id, FocusController controller) {
        this.kind = kind;
        this.id = id;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (id != controller.timeoutId) {
            return;
        }
        if (kind == 1) {
            controller.finishFocus(false);
        } else {
            // Any kind other than 1 lands here.
            controller.cancelFocus();
        }
    }
}
