package org.eldatia.mintlib.caching;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eldatia.mintlib.CachingCallback;
import org.eldatia.mintlib.GetURL;
import org.eldatia.mintlib.HttpClient;
import org.eldatia.mintlib.StatusCallback;

/**
 * Requests the base URL, retrying through the primary options' attempts and then the secondary options',
 * and reports the reply (status 1) or the last failure.
 */
public class CacheClient {

    private final PrimaryOptions primary;
    private final SecondaryOptions secondary;

    /**
     * @param primary   the first round of attempts
     * @param secondary the round tried once the first has failed
     */
    public CacheClient(PrimaryOptions primary, SecondaryOptions secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Starts requesting; the callback receives the outcome.
     */
    public void start(Context context, CachingCallback callback) {
        attempt(context, callback, 1);
    }

    /**
     * attempt counts from 1 across both rounds.
     */
    private void attempt(Context context, StatusCallback callback, int attempt) {
        HttpClient.request(context, GetURL.baseUrl, null, null, false, (status, message) -> {
            int primaryAttempts = primary.getMaxAttempts();
            // Stops on success or when both rounds are used up. With primary 3 and secondary 2,
            // attempt 5 reports whatever it got. With both at 0, one attempt is still made.
            if (status == 1 || attempt >= primaryAttempts + secondary.getMaxAttempts()) {
                callback.onResult(status, message);
                return;
            }
            // With primary 3, the primary wait follows attempts 1 and 2, and the secondary wait
            // follows attempts 3 and 4.
            long interval = attempt < primaryAttempts ? primary.getIntervalMillis() : secondary.getIntervalMillis();
            // Each retry is posted to the main looper after the wait, and reuses the same
            // callback.
            new Handler(Looper.getMainLooper()).postDelayed(() -> attempt(context, callback, attempt + 1), interval);
        });
    }
}
