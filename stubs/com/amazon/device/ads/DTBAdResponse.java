// Stand-in for the build: Amazon's ad SDK is served by no registry; this is not the real class.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a bid response: returns its own fields.
 */
public class DTBAdResponse {

    private Bundle renderingBundle;
    private Map<String, String> defaultVideoAdsRequestCustomParams;
    private HashMap<String, Object> renderingMap;
    private List<DTBAdSize> dtbAds;
    private String impressionUrl;
    private String bidId;
    private String crid;
    private final Map<DTBAdSize, String> pricePoints = new HashMap<>();

    /**
     * @return the rendering bundle.
     */
    public Bundle getRenderingBundle() {
        return renderingBundle;
    }

    /**
     * @return the custom parameters for video ad requests.
     */
    public Map<String, String> getDefaultVideoAdsRequestCustomParams() {
        return defaultVideoAdsRequestCustomParams;
    }

    /**
     * @return the rendering map.
     */
    public HashMap<String, Object> getRenderingMap() {
        return renderingMap;
    }

    /**
     * @return the sizes of the ads in this response.
     */
    public List<DTBAdSize> getDTBAds() {
        return dtbAds;
    }

    /**
     * @return the impression URL.
     */
    public String getImpressionUrl() {
        return impressionUrl;
    }

    /**
     * @return the bid id.
     */
    public String getBidId() {
        return bidId;
    }

    /**
     * @return the creative id.
     */
    public String getCrid() {
        return crid;
    }

    /**
     * @return the price points held for the given size.
     */
    public String getPricePoints(DTBAdSize size) {
        return pricePoints.get(size);
    }
}
