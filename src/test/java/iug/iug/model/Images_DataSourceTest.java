/*
 * Runs one Images store through a full cycle: two rows created, listed in creation order, one
 * removed by its returned object, then all cleared. The row that createIMAGES returns carries the
 * second argument as its AId and keeps the url and date as given.
 */
package iug.iug.model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import iug.iug.tables.Images_Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 16: rows of the Images table, created, listed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class Images_DataSourceTest {
    @Test
    public void createsListsAndDeletesRows() {
        Images_DataSource images = new Images_DataSource(RuntimeEnvironment.getApplication());
        images.open();
        Images_Table first = images.createIMAGES(1, 7, "http://a.example/1.jpg", "One", "2014-01-02");
        images.createIMAGES(2, 7, "http://a.example/2.jpg", "Two", "2014-01-03");
        assertEquals(7, first.GetAId());
        assertEquals("http://a.example/1.jpg", first.getUrl());
        assertEquals("2014-01-02", first.getMDate());

        List<Images_Table> all = images.getAllIMAGES();
        assertEquals(2, all.size());
        // Index 1 holds the second row created, so the list is expected in creation order.
        assertEquals("Two", all.get(1).getTitle());

        images.deleteIMAGES(first);
        all = images.getAllIMAGES();
        assertEquals(1, all.size());
        // After deleting first, only the row with id 2 is left.
        assertEquals(2, all.get(0).GetId());
        images.deleteALLIMAGES();
        assertTrue(images.getAllIMAGES().isEmpty());
    }
}
