/*
 * Keeps a process-wide map from each NetRequest to its AppSettings; because the map is a
 * WeakHashMap, an entry disappears once its request is no longer strongly reachable.
 */
package com.efs.sdk.net.registry;

import java.util.WeakHashMap;

import unnamed.NetRequest;

public final class RequestRegistry {
    private static final WeakHashMap<NetRequest, AppSettings> registry = new WeakHashMap();

    public static AppSettings get(NetRequest req) {
        return registry.get(req);
    }

    public static void put(NetRequest req, AppSettings request) {
        registry.put(req, request);
    }

    public static void remove(NetRequest req) {
        registry.remove(req);
    }
}
