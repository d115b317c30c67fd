/*
 * Decides whether a log event with a given key should be sent, with subclasses defining which keys
 * are ignored and how a parameter name matches a rule set. Checks run only when the ignore set is
 * non-empty: an ignored key returns false, otherwise the extra JSON is parsed and the parameters
 * that match the key's rules are removed from that parsed object.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParamFilter {

    public HashMap<String, HashSet<String>> keyRules;
    public HashSet<String> ignoredKeys;

    public ParamFilter(HashSet<String> ignoredAppKeys, HashMap<String, HashSet<String>> rules) {
        ignoredKeys = ignoredAppKeys;
        keyRules = rules;
    }

    public final boolean filter(String key, String logExtra) {
        boolean isNeedSend = true;
        // A null or empty key is never sent.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // With a null or empty ignore set nothing else is checked and the result is true, even for
        // keys listed in keyRules.
        if (ignoredKeys != null && ignoredKeys.size() > 0) {
            // An ignored key returns false without parsing logExtra.
            if (isIgnored(key)) {
                isNeedSend = false;
            } else if (!TextUtils.isEmpty(logExtra)) {
                JSONObject jsonObject = null;
                try {
                    // Malformed JSON leaves jsonObject null and skips rule matching, so the result
                    // stays true.
                    jsonObject = new JSONObject(logExtra);
                } catch (JSONException e) {
                }
                if (jsonObject != null) {
                    if (keyRules != null && keyRules.size() > 0) {
                        if (keyRules.containsKey(key)) {
                            HashSet<String> rules = keyRules.get(key);
                            if (rules != null && rules.size() > 0) {
                                Iterator<String> keys = jsonObject.keys();
                                while (keys.hasNext()) {
                                    String keyName = keys.next();
                                    if (matchesRule(rules, keyName)) {
                                        try {
                                            keys.remove();
                                        } catch (Throwable t) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the empty-key and ignored-key paths return false; removing matched parameters never
        // changes the result.
        return isNeedSend;
    }

    public abstract boolean isIgnored(String logKey);

    public abstract boolean matchesRule(HashSet<String> tempRules, String paramName);
}
