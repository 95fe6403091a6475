package com.lannoro.yp.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JSONUtilsTest {

    @Test
    public void idsRoundTripThroughJson() throws Exception {
        JSONArray array = JSONUtils.encoding(Arrays.asList(3L, 5L));
        assertEquals("[3,5]", array.toString());
        assertEquals(Arrays.asList(3L, 5L), JSONUtils.decodingLongList(new JSONArray("[3,5]")));
    }
}
