/*
 * Told whether the recording client is silenced.
 */
package recorder;

public interface AudioCallback {
    void onSilenced(boolean silenced);
}
