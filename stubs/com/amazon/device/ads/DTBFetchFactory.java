// Stand-in for the build: Amazon's ad SDK is served by no registry; this is not the real class.
package com.amazon.device.ads;

/**
 * Stand-in for the SDK's fetch factory: one shared instance.
 */
public class DTBFetchFactory {

    private static final DTBFetchFactory instance = new DTBFetchFactory();

    /**
     * @return the shared instance.
     */
    public static DTBFetchFactory getInstance() {
        return instance;
    }
}
