/*
 * Handles the "plugin" task type: it reads package, version, URL, MD5 and a Wi-Fi-only flag from
 * the item's JSON params, runs the installer, and reports success or failure from the installer's
 * result.
 */
package unnamed;

import org.json.JSONObject;

public class PluginTaskHandler extends PluginTask {

    public PluginInstaller installer;

    @Override
    public String getTaskType() {
        return "plugin";
    }

    @Override
    public boolean execute(Item item) {
        // Params are parsed before the installer check; missing fields fall back to optString's
        // empty string, optInt's 0 and the false given for wifiOnly.
        JSONObject data = new JSONObject(item.params);

        if (installer == null) {
            // The only path that returns false: with no installer the item is neither attempted
            // nor reported.
            return false;
        }

        String packageName = data.optString("packageName");
        int versionCode = data.optInt("versionCode");
        String url = data.optString("url");
        String md5 = data.optString("md5");
        boolean wifiOnly = data.optBoolean("wifiOnly", false);

        installer.install(packageName, versionCode, url, md5, wifiOnly);

        UpdateResult result = installer.getResult();

        if (result.success) {
            onSuccess(item);
        } else {
            onFailure(result.code, result.message, item);
        }

        // True means the item was handled, whether the install succeeded or failed.
        return true;
    }
}
