package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches the leaderboard once the check has passed.
 */
class LeaderboardTask extends RequestTask {

    LeaderboardTask(Context context, ResultCallback callback) {
        // The body is null, so this sends a GET to the base URL plus "leaderboard".
        super(context, "leaderboard", null, callback);
    }
}
