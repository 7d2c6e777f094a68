// Stand-in for the build: Amazon's ad SDK is served by no registry; this is not the real class.
package com.amazon.device.ads;

/**
 * Stand-in for the SDK's registration: holds the app key and the SDK version.
 */
public class AdRegistration {

    private static String appKey;
    private static String version;

    /**
     * @return the app key held here.
     */
    public static String getAppKey() {
        return appKey;
    }

    /**
     * @return the SDK version held here.
     */
    public static String getVersion() {
        return version;
    }
}
