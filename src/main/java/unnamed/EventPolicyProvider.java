/*
 * Contract for supplying an event policy from an event's type, non-null name and non-null JSON
 * body, along with a policy version.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.applog.event.EventPolicy;

import org.json.JSONObject;

public interface EventPolicyProvider {

    int getPolicyVersion();

    EventPolicy getEventPolicy(int eventType, @NonNull String eventName, @NonNull JSONObject eventJson);
}
