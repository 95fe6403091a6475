/*
 * Checks that ResourceApi's article-detail request runs the JSONObjectCallback hooks in order:
 * once against the server that StandIn points API at, and once against a closed port. The shared
 * callback records each hook in events and keeps the reply or the error. awaitFinish then pumps
 * the main looper until the finish hook has run.
 */
package com.lannoro.yp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.StandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's requests go out through com.lannoro.lib.okhttp as form posts and come back to their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ResourceApiTest {

    /**
     * Each hook appends one word, so the whole order of calls can be compared as one string, such
     * as "start response finish" or "start error finish".
     */
    private final StringBuilder events = new StringBuilder();
    private JSONObject reply;
    private Throwable error;

    private final JSONObjectCallback callback = new JSONObjectCallback() {
        @Override
        public void onStart() {
            events.append("start ");
        }

        @Override
        public void onResponse(JSONObject response) {
            events.append("response ");
            reply = response;
        }

        @Override
        public void onError(Throwable e) {
            events.append("error ");
            error = e;
        }

        @Override
        public void onFinish() {
            events.append("finish");
        }
    };

    /**
     * StandIn.start rewrites API's URL fields onto the server's base, so it has to run before a
     * request builds its URL from them.
     */
    @Before
    public void pointAtStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void formFieldsReachTheServerAndItsReplyReachesOnResponse() throws Exception {
        new ResourceApi("test").getArticleDetail("私隱政策力索", callback);
        awaitFinish();
        assertEquals("start response finish", events.toString());
        assertNull(error);
        assertTrue(reply.toString(), reply.toString().contains("Privacy Policy"));
    }

    @Test
    public void anUnreachableServerReachesOnError() throws Exception {
        String url = API.URL_ARTICLE_DETAIL;
        // Nothing listens on loopback port 1, so the connection fails and onError runs instead of
        // onResponse. The finally block puts the rebased URL back, because the field is static and
        // later tests in the same JVM read it.
        API.URL_ARTICLE_DETAIL = "http://127.0.0.1:1/yp-resource/article/detail";
        try {
            new ResourceApi("test").getArticleDetail("about", callback);
            awaitFinish();
        } finally {
            API.URL_ARTICLE_DETAIL = url;
        }
        assertEquals("start error finish", events.toString());
        assertNotNull(error);
    }

    /**
     * Runs up to 100 rounds of settle(100) and stops as soon as the events end with "finish". If
     * the callback never finishes, it returns anyway and the assertions that follow fail.
     */
    private void awaitFinish() throws InterruptedException {
        for (int i = 0; i < 100 && !events.toString().endsWith("finish"); i++) {
            StandIn.settle(100);
        }
    }
}
