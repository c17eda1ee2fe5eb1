/*
 * Value key for an asset details row: equals and hashCode use the id and both flags through
 * Objects, so nulls are allowed and a null flag matches only another null.
 */
package com.teltavo.reportdatacontroller.internal.util;

import java.util.Objects;

/**
 * Identifies a saved asset details row by its teltavo id and its benchmark and composite flags.
 */
public final class AssetDetailsKey {

    private final String teltavoId;
    private final Boolean isBenchmark;
    private final Boolean isComposite;

    public AssetDetailsKey(String teltavoId, Boolean isBenchmark, Boolean isComposite) {
        this.teltavoId = teltavoId;
        this.isBenchmark = isBenchmark;
        this.isComposite = isComposite;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false with no extra check.
        if (!(o instanceof AssetDetailsKey)) {
            return false;
        }
        AssetDetailsKey other = (AssetDetailsKey) o;
        return Objects.equals(teltavoId, other.teltavoId) && Objects.equals(isBenchmark, other.isBenchmark)
                && Objects.equals(isComposite, other.isComposite);
    }

    @Override
    public int hashCode() {
        return Objects.hash(teltavoId, isBenchmark, isComposite);
    }
}
