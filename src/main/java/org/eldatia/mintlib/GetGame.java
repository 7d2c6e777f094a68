/*
 * Builds request URLs for a game service and hands each request to HttpClient, along with
 * credentials from GetAuth.cred and a callback that wraps the caller's ResultCallback. A static
 * initializer first fills a 27-entry table of path fragments, and the methods below read their
 * fragments from that table by fixed index. Class initialization runs the initializer before any
 * method can run. Most methods join GetURL.baseUrl, one or two fragments and the caller's
 * argument. The rest build no URL and pass a context-holding callback to GetURL.verifyAndFetch.
 * Every method returns void, so results reach the caller only through its callback.
 */
package org.eldatia.mintlib;

import android.content.Context;

public class GetGame {

    /**
     * Holds the path fragments at indices 0 to 26. Each index is read by exactly one method below,
     * and the array is assigned only once, when the initializer finishes its second segment.
     */
    private static final String[] strings;

    // Decodes the obfuscated string table.
    static {
        // Fragments are stored in the order they appear, and index advances by one per chunk
        // across both segments.
        String[] decoded = new String[27];
        String encoded = "";
        // limit is the length of the current segment, and chunkLength is the first chunk's size,
        // read as a char value (18). position marks the last consumed offset, so the first chunk
        // starts at position + 1 = 0.
        int limit = 480;
        char chunkLength = '\u0012';
        int position = -1;
        int index = 0;
        outer:
        while (true) {
            // A single char follows each chunk, and its numeric value gives the next chunk's
            // length, so consecutive chunks are chunkLength + 1 apart.
            int start = position + 1;
            String chunk = encoded.substring(start, start + chunkLength);
            // pass is -1 while the first segment is read and 0 once the second begins. It picks
            // which completion branch below runs.
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int charIndex = 0;
                int decodeNow;
                // Chunks of zero or one char go straight to decoding. Longer chunks hit the bound
                // check first, which then sets decodeNow. Either way, chars are visited one at a
                // time from index 0 upward.
                if (length <= 1) {
                    decodeNow = 1;
                } else {
                    decodeNow = 0;
                }
                while (true) {
                    if (decodeNow != 0) {
                        // Each visit XORs one char with a key picked by its position mod 7 from a
                        // cycle of seven values. For example, char 9 gives slot 2 and key 70, and
                        // char 14 gives slot 0 and key 3.
                        int keyIndex = charIndex;
                        while (true) {
                            char original = chars[charIndex];
                            int slot = keyIndex % 7;
                            int key = 3;
                            if (slot != 0) {
                                key = slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 34 : 25 : 79 : 103 : 70 : 63;
                            }
                            chars[charIndex] = (char) (key ^ original);
                            keyIndex++;
                            // With a non-empty chunk this exits after one char. charIndex then
                            // takes keyIndex, so the next visit handles the following char.
                            if (length != 0) {
                                break;
                            }
                            charIndex = length;
                        }
                        charIndex = keyIndex;
                        decodeNow = 0;
                        continue;
                    }
                    // Once every char of the chunk has been XORed, the result is stored and the
                    // walk moves to the next chunk.
                    if (length <= charIndex) {
                        String value = new String(chars);
                        int next;
                        // In the first segment, the length char sits at start + chunkLength. If
                        // that offset is inside limit, the outer loop restarts on the next chunk.
                        if (pass != 0) {
                            int nextIndex = index + 1;
                            decoded[index] = value;
                            position = start + chunkLength;
                            if (position < limit) {
                                chunkLength = encoded.charAt(position);
                                index = nextIndex;
                                continue outer;
                            }
                            // The first segment is used up, so the walk switches to the second
                            // segment, whose first chunk is 16 chars. Setting next to -1 makes
                            // start 0 below, and pass becomes 0 so later chunks take the else
                            // branch.
                            encoded = "";
                            limit = 35;
                            chunkLength = '\u0010';
                            index = nextIndex;
                            next = -1;
                        } else {
                            int nextIndex = index + 1;
                            decoded[index] = value;
                            next = start + chunkLength;
                            // The table is published only here, after the second segment runs out
                            // and chunks from both segments have been stored.
                            if (next >= limit) {
                                strings = decoded;
                                break outer;
                            }
                            chunkLength = encoded.charAt(next);
                            index = nextIndex;
                        }
                        // Breaking back to the middle loop rebuilds chars, length and charIndex
                        // from the new chunk but keeps pass.
                        start = next + 1;
                        chunk = encoded.substring(start, start + chunkLength);
                        pass = 0;
                        break;
                    }
                    decodeNow = 1;
                }
            }
        }
    }

    /**
     * str is appended unchanged after fragment 4. GetAuth.cred is called again on every request
     * rather than cached here.
     */
    public static void getActivity(Context context, String str, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[4] + str;
        HttpClient.execute(context, url, GetAuth.cred(context), new ActivityCallback(cb));
    }

    public static void getFifty(Context context, String str, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[23] + str;
        HttpClient.execute(context, url, GetAuth.cred(context), new FiftyCallback(cb));
    }

    public static void getGW(Context context, String str, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[22] + str;
        HttpClient.execute(context, url, GetAuth.cred(context), new GwCallback(cb));
    }

    public static void getGWReward(Context context, String str, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[20] + str;
        HttpClient.execute(context, url, GetAuth.cred(context), new GwRewardCallback(cb));
    }

    public static void getHtml(Context context, String str, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[9] + str;
        HttpClient.execute(context, url, GetAuth.cred(context), new HtmlCallback(cb));
    }

    /**
     * When sign is true, fragment 17 is appended to str before it serves as the quiz id. vid
     * follows fragment 19, and QuizCallback also receives the context.
     */
    public static void getQuiz(Context context, String str, String vid, boolean sign, ResultCallback cb) {
        String quizId = sign ? str.concat(strings[17]) : str;
        String url = GetURL.baseUrl + strings[16] + quizId + strings[19] + vid;
        HttpClient.execute(context, url, GetAuth.cred(context), new QuizCallback(context, cb));
    }

    public static void postLotto(Context context, String str, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[1] + str;
        HttpClient.execute(context, url, GetAuth.cred(context), new LottoPostCallback(cb));
    }

    public static void scratcherResult(Context context, String str, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[12] + str;
        HttpClient.execute(context, url, GetAuth.cred(context), new ScratcherResultCallback(cb));
    }

    /**
     * Takes no argument, so the URL is just the base plus fragment 7.
     */
    public static void activityReward(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[7];
        HttpClient.execute(context, url, GetAuth.cred(context), new ActivityRewardListCallback(cb));
    }

    /**
     * idx is sent one-based: idx 0 yields 1 at the end of the URL, because the parentheses make
     * idx + 1 an integer sum before string concatenation.
     */
    public static void getActivityReward(Context context, int idx, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[24] + (idx + 1);
        HttpClient.execute(context, url, GetAuth.cred(context), new ActivityRewardDetailCallback(cb));
    }

    /**
     * Unlike getActivityReward, idx is appended as given.
     */
    public static void getGWHint(Context context, int idx, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[8] + idx;
        HttpClient.execute(context, url, GetAuth.cred(context), new GwHintCallback(cb));
    }

    /**
     * No URL is built here. GetURL.verifyAndFetch gets a callback holding the context, the same
     * pattern as getLotto, getQuizInfo, getScratcher, getSlot, tourGet and wheelInfo.
     */
    public static void getGWInfo(Context context, ResultCallback cb) {
        GetURL.verifyAndFetch(context, new GwInfoCallback(context, cb));
    }

    public static void getIPCat(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[14];
        HttpClient.execute(context, url, GetAuth.cred(context), new IpCatCallback(cb));
    }

    public static void getJPZCat(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[21];
        HttpClient.execute(context, url, GetAuth.cred(context), new JpzCatCallback(cb));
    }

    public static void getLotto(Context context, ResultCallback cb) {
        GetURL.verifyAndFetch(context, new LottoCallback(context, cb));
    }

    public static void getLottoHistory(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[15];
        HttpClient.execute(context, url, GetAuth.cred(context), new LottoHistoryCallback(cb));
    }

    public static void getQuizCat(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[0];
        HttpClient.execute(context, url, GetAuth.cred(context), new QuizCatCallback(cb));
    }

    /**
     * str travels inside QuizInfoCallback rather than in a URL.
     */
    public static void getQuizInfo(Context context, String str, ResultCallback cb) {
        GetURL.verifyAndFetch(context, new QuizInfoCallback(context, str, cb));
    }

    /**
     * The URL layout is base, fragment 13, str, fragment 10, idx. scratcherPurchase and tourAns
     * use the same two-fragment layout with their own indices.
     */
    public static void getQuizReward(Context context, String str, int idx, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[13] + str
                + strings[10] + idx;
        HttpClient.execute(context, url, GetAuth.cred(context), new QuizRewardCallback(cb));
    }

    public static void getQuizRound(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[6];
        HttpClient.execute(context, url, GetAuth.cred(context), new QuizRoundCallback(cb));
    }

    public static void getScratcher(Context context, ResultCallback cb) {
        GetURL.verifyAndFetch(context, new ScratcherCallback(context, cb));
    }

    public static void getSlot(Context context, ResultCallback cb) {
        GetURL.verifyAndFetch(context, new SlotCallback(context, cb));
    }

    public static void scratcherPurchase(Context context, String str, int idx, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[3] + str
                + strings[11] + idx;
        HttpClient.execute(context, url, GetAuth.cred(context), new ScratcherPurchaseCallback(cb));
    }

    public static void solveGW(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[26];
        HttpClient.execute(context, url, GetAuth.cred(context), new SolveGwCallback(cb));
    }

    /**
     * Same layout as getQuizReward, with fragments 5 and 2 around str and idx appended unchanged.
     */
    public static void tourAns(Context context, String str, int idx, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[5] + str
                + strings[2] + idx;
        HttpClient.execute(context, url, GetAuth.cred(context), new TourAnswerCallback(cb));
    }

    public static void tourEnroll(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[18];
        HttpClient.execute(context, url, GetAuth.cred(context), new TourEnrollCallback(cb));
    }

    public static void tourGet(Context context, ResultCallback cb) {
        GetURL.verifyAndFetch(context, new TourGetCallback(context, cb));
    }

    /**
     * Like tourEnroll, this sends only a fixed fragment, here index 25.
     */
    public static void tourRank(Context context, ResultCallback cb) {
        String url = GetURL.baseUrl + strings[25];
        HttpClient.execute(context, url, GetAuth.cred(context), new TourRankCallback(cb));
    }

    /**
     * Delegates to verifyAndFetch like getGWInfo, so the callback carries the context.
     */
    public static void wheelInfo(Context context, ResultCallback cb) {
        GetURL.verifyAndFetch(context, new WheelInfoCallback(context, cb));
    }
}
