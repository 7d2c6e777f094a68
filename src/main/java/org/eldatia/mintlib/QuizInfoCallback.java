package org.eldatia.mintlib;

import android.content.Context;

/**
 * Fetches a quiz's info once the check has passed.
 */
class QuizInfoCallback extends RequestTask {

    QuizInfoCallback(Context context, String id, ResultCallback callback) {
        // The id is appended as given, so "5" gives "quiz/info/5".
        super(context, "quiz/info/" + id, null, callback);
    }
}
