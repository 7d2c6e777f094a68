package com.ironsource.adqualitysdk.sdk.amazon;

/**
 * An object that wraps another and reports the calls made to it.
 */
public interface Tracked {

    /**
     * @return the wrapped object.
     */
    Object unwrap();
}
