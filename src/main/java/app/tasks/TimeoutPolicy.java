/*
 * Wraps another retry rule and turns its decision into STOP once the timeout, minus the proposed
 * retry delay, has elapsed.
 */
package app.tasks;

public final class TimeoutPolicy implements camera.RetryRule {
   public final long timeoutMillis;
   public final camera.RetryRule delegate;

   public TimeoutPolicy(long timeoutMillis, camera.RetryRule delegate) {
      support.Conditions.checkArgument("Timeout must be non-negative.", timeoutMillis >= 0);
      this.timeoutMillis = timeoutMillis;
      this.delegate = delegate;
   }

   @Override
   public final long getTimeout() {
      return timeoutMillis;
   }

   @Override
   public final camera.RetryDecision resolve(ExecutionInfo info) {
      camera.RetryDecision response = this.delegate.resolve(info);
      // A zero timeout disables this check; for example, a timeout of 10000, a delay of 2000 and
      // 8000 elapsed gives 8000 >= 8000, so the result is STOP.
      if (timeoutMillis > 0 && info.elapsedMillis >= timeoutMillis - response.delayMillis) {
         return camera.RetryDecision.STOP;
      }
      return response;
   }
}
