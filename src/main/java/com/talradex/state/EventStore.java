package com.talradex.state;

import java.util.HashMap;
import java.util.Map;

/** Counts the guard events the broadcast receiver is told of, by event code. */
public class EventStore {

    private final Map<Integer, Integer> counts = new HashMap<>();

    public synchronized void incrementEventCount(int eventCode) {
        Integer count = counts.get(eventCode);
        counts.put(eventCode, count == null ? 1 : count + 1);
    }

    public synchronized int getEventCount(int eventCode) {
        Integer count = counts.get(eventCode);
        return count == null ? 0 : count;
    }
}
