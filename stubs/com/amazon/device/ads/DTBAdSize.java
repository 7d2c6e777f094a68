// Stand-in for the build: Amazon's ad SDK is served by no registry; this is not the real class.
package com.amazon.device.ads;

import org.json.JSONObject;

/**
 * Stand-in for an ad size: returns its own fields.
 */
public class DTBAdSize {

    private AdType dtbAdType;
    private JSONObject pubSettings;
    private boolean interstitialAd;
    private String slotUUID;

    /**
     * @return the ad type.
     */
    public AdType getDTBAdType() {
        return dtbAdType;
    }

    /**
     * @return the publisher settings.
     */
    public JSONObject getPubSettings() {
        return pubSettings;
    }

    /**
     * @return whether this is an interstitial size.
     */
    public boolean isInterstitialAd() {
        return interstitialAd;
    }

    /**
     * @return the slot id.
     */
    public String getSlotUUID() {
        return slotUUID;
    }
}
