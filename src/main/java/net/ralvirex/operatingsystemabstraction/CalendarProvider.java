package net.ralvirex.operatingsystemabstraction;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Abstraction wrapper for getting an instance of the java.util.Calendar class
 */
public class CalendarProvider implements ICalendarProvider {

    /**
     * Returns an instance of the java.util.Calendar class.
     * 
     * @param   timeZone  The time zone to get the Calendar instance for.
     */
    @Override
    public Calendar getCalendar(TimeZone timeZone) {
        // Each call builds a new GregorianCalendar set to the current time in the given zone, so
        // callers never share state.
        return new GregorianCalendar(timeZone);
    }
}
