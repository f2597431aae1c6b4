package com.talmetec.core.handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the crash monitors that the report module registers, one entry each.
 */
public class HandlerInstaller {
    private final List<Object> handlers = new ArrayList<Object>();

    /**
     * Adding a handler that is already present, by its own equals, keeps the single existing
     * entry.
     */
    public synchronized void register(Object handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }
}
