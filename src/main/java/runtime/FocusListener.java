/*
 * Decides when a focus operation is over. While an AF trigger is out and the AF mode matched, it
 * records each reported AF state and waits for a locked one. Otherwise the first result completes
 * it, using whatever afLocked already holds. Returning true makes CameraControlImpl drop it.
 */
package runtime;

import android.hardware.camera2.CaptureResult;

// Completes the focus once AF has locked, or at once when AF is not in play.
public final class FocusListener implements monitor.ResultListener {
    final FocusController controller;
    final boolean afModeMatches;

    public FocusListener(FocusController controller, boolean afModeMatches, long sessionId) {
        this.controller = controller;
        this.afModeMatches = afModeMatches;
    }

    @Override
    public boolean onResult(CaptureResult result) {
        FocusController focus = controller;
        if (focus.afTriggered && afModeMatches) {
            Integer state = result.get(CaptureResult.CONTROL_AF_STATE);
            if (state == null) {
                return false;
            }
            focus.afState = state;
            if (state != CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED && state != CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                return false;
            }
            // NOT_FOCUSED_LOCKED also ends the wait, but the focus completes with false.
            focus.afLocked = state == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED;
        }
        focus.afCompleted = true;
        focus.finishFocus(focus.afLocked);
        return true;
    }
}
