/*
 * Checks CalendarProvider through its interface. The calendar's zone id must match the one
 * requested, and its time must lie between two clock readings taken around the call. A second call
 * must also yield a different object.
 */
package net.ralvirex.operatingsystemabstraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;

/**
 * Tests of the CalendarProvider class.
 */
public class CalendarProviderTest {

    /**
     * The calendar is in the given zone, holds the current time, and is new on each call.
     */
    @Test
    public void getCalendarGivesNewCalendarAtCurrentTimeInZone() {
        ICalendarProvider provider = new CalendarProvider();
        TimeZone zone = TimeZone.getTimeZone("Asia/Tokyo");
        long before = System.currentTimeMillis();
        Calendar calendar = provider.getCalendar(zone);
        long after = System.currentTimeMillis();

        assertEquals(zone.getID(), calendar.getTimeZone().getID());
        // The bounds are inclusive because both readings and the calendar's time can fall in the
        // same millisecond.
        assertTrue(calendar.getTimeInMillis() >= before && calendar.getTimeInMillis() <= after);
        assertNotSame(calendar, provider.getCalendar(zone));
    }
}
