package unnamed;

import java.util.Map;

/**
 * One unit of work handed to a PluginTask; params holds its named values.
 */
public class Item {
    public Map<String, Object> params;
}
