package unnamed;

/**
 * Installs a plugin package; the outcome of the last install is read with getResult.
 */
public interface PluginInstaller {

    void install(String packageName, int versionCode, String url, String md5, boolean wifiOnly);

    UpdateResult getResult();
}
