/*
 * Checks emptiness without a null guard at the call site: null counts as empty.
 */
package com.torsaro.media.util;

import java.util.Collection;

/**
 * Null-safe collection checks.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
