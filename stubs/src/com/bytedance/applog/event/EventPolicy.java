// Stand-in for the analytics SDK's EventPolicy: what to do with one event.
package com.bytedance.applog.event;

public enum EventPolicy {
    ACCEPT, DENY
}
