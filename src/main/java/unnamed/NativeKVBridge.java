/*
 * Callbacks a native key-value store uses to ask whether it is enabled, to get a recovery strategy
 * for a given mmap id, and to forward log lines with their source location.
 */
package unnamed;

import com.nativekv.NativeKVLogLevel;
import com.nativekv.NativeKVRecoverStrategic;

public interface NativeKVBridge {

    boolean isEnabled();

    NativeKVRecoverStrategic getRecoverStrategy(String mmapId);

    NativeKVRecoverStrategic getStrategyFor(String mmapId);

    void log(NativeKVLogLevel level, String file, int line, String function, String message);
}
