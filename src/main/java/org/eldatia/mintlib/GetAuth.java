package org.eldatia.mintlib;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * State of the licence check, and the signed-in user's details.
 */
public final class GetAuth {

    /** Key under which the app stores the signed-in user's credential in its default preferences. */
    public static final String CRED_KEY = "cred";

    /** Key under which the app stores the signed-in user's id in its default preferences. */
    public static final String USER_KEY = "user";

    // The licence service's address is hidden in the first commit: this one resolves nowhere.
    private static final String ENDPOINT = "https://licence.invalid/";

    /**
     * In this code it is set only by AuthResponseListener on a grant, and nothing here resets it.
     */
    static boolean verified;
    static boolean forceCheck;
    static boolean singlePass;

    private GetAuth() {
    }

    /**
     * @return the licence service's address.
     */
    static String getEndpoint() {
        return ENDPOINT;
    }

    /**
     * @return the prefix of the library's messages.
     */
    static String getPrefix() {
        return "mintlib: ";
    }

    /**
     * @return the message given when the licence service's address is not the expected one.
     */
    static String getMismatchMessage() {
        return "licence service address mismatch";
    }

    /**
     * @return the signed-in user's credential, or null.
     */
    static String cred(Context context) {
        // The application context is used so every caller reads the same default preferences. The
        // result is null when nothing is stored under CRED_KEY.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(CRED_KEY, null);
    }

    /**
     * @return the signed-in user's id, or null.
     */
    static String user(Context context) {
        // This returns null when nothing is stored under USER_KEY.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(USER_KEY, null);
    }
}
