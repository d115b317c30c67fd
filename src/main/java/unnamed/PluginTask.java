package unnamed;

import android.util.Log;

/**
 * A task of one type run on an Item; execute reports its outcome through onSuccess or onFailure,
 * which log it.
 */
public abstract class PluginTask {
    private static final String TAG = "PluginTask";

    public abstract String getTaskType();

    public abstract boolean execute(Item item);

    public void onSuccess(Item item) {
        Log.i(TAG, getTaskType() + " succeeded: " + item.params);
    }

    public void onFailure(int code, String message, Item item) {
        Log.w(TAG, getTaskType() + " failed (" + code + "): " + message + " " + item.params);
    }
}
