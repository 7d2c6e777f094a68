package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the wheel's info once the check has passed.
 */
class WheelInfoCallback extends RequestTask {

    WheelInfoCallback(Context context, ResultCallback callback) {
        // Fixed path; the third RequestTask argument is always null here.
        super(context, "wheel/info", null, callback);
    }
}
