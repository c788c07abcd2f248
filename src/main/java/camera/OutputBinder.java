/*
 * Maps each entry's key to a processor output; binding the same key again replaces the earlier
 * output.
 */
package camera;

import java.util.HashMap;
import java.util.Map;

public final class OutputBinder {
    public final Map outputs = new HashMap();

    public void bindOutput(pipeline.ProcessorOutput output, Map.Entry entry) {
        outputs.put(entry.getKey(), output);
    }
}
