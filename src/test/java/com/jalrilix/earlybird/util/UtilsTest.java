/*
 * Expects Utils.getBaseUrlTrimmed to reduce a link to its bare host, dropping scheme, leading www,
 * path and port, whether or not a scheme is given.
 */
package com.jalrilix.earlybird.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void linksShowTheirSiteWithoutWww() {
        assertEquals("news.example", Utils.getBaseUrlTrimmed("http://www.news.example/story/1"));
        assertEquals("news.example", Utils.getBaseUrlTrimmed("news.example/story/1"));
        assertEquals("127.0.0.1", Utils.getBaseUrlTrimmed("http://127.0.0.1:8080/threads/1/"));
    }
}
