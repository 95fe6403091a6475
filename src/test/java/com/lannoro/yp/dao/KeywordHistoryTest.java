/*
 * Saves keywords through PromotionKeyworkDao, closes it, and reads them back through a new DAO on
 * the same application, so the order and the de-duplication are checked on what was stored rather
 * than on memory.
 */
package com.lannoro.yp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search histories keep the newest distinct keywords, newest first, and survive a new DAO. */
@RunWith(RobolectricTestRunner.class)
public class KeywordHistoryTest {

    @Test
    public void savedKeywordsReadBackNewestFirstOnceEach() {
        PromotionKeyworkDao dao = new PromotionKeyworkDao(RuntimeEnvironment.getApplication());
        // Ten saves with "tea" given twice make nine distinct keywords, yet eight come back. The
        // expected list drops "cake", the oldest, and keeps "tea" after "1", so saving "tea" again
        // counted as newer than "cake".
        for (String keyword : new String[]{"tea", "cake", "tea", "1", "2", "3", "4", "5", "6", "7"}) {
            dao.save(keyword);
        }
        assertFalse(dao.save(""));
        dao.closeDb();
        assertEquals(Arrays.asList("7", "6", "5", "4", "3", "2", "1", "tea"),
                new PromotionKeyworkDao(RuntimeEnvironment.getApplication()).getKeyworks());
    }
}
