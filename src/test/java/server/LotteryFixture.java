/*
 * Returns the wishLists member of the server's data itself rather than a copy, so edits to it
 * change that data.
 */
package server;

import com.google.gson.JsonObject;

/** The lottery tests' view of the backend stand-in: the wish lists it keeps, by user id. */
public final class LotteryFixture {
    public static JsonObject wishLists(Server s) {
        return s.data.getAsJsonObject("wishLists");
    }
}
