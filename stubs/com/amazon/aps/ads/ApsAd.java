// Stand-in for the build: Amazon's ad SDK is served by no registry; this is not the real class.
package com.amazon.aps.ads;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.DTBAdView;

/**
 * Stand-in for a loaded ad: returns its own fields.
 */
public class ApsAd {

    private ApsAdRequest adLoader;
    private ApsAdRequest apsAdRequest;
    private DTBAdView adView;
    private String slotUuid;
    private ApsAdFormat apsAdFormat;
    private String pricePoint;
    private String bidInfo;

    /**
     * @return the request that loaded this ad.
     */
    public ApsAdRequest getAdLoader() {
        return adLoader;
    }

    /**
     * @return the ad request.
     */
    public ApsAdRequest getApsAdRequest() {
        return apsAdRequest;
    }

    /**
     * @return the ad view.
     */
    public DTBAdView getAdView() {
        return adView;
    }

    /**
     * @return the slot id.
     */
    public String getSlotUuid() {
        return slotUuid;
    }

    /**
     * @return the ad format.
     */
    public ApsAdFormat getApsAdFormat() {
        return apsAdFormat;
    }

    /**
     * @return the price point.
     */
    public String getPricePoint() {
        return pricePoint;
    }

    /**
     * @return the bid info.
     */
    public String getBidInfo() {
        return bidInfo;
    }
}
