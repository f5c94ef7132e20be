package net.ralvirex.operatingsystemabstraction;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Abstraction wrapper for getting an instance of the java.util.Calendar class
 */
public interface ICalendarProvider {

    /**
     * Returns an instance of the java.util.Calendar class.
     * 
     * @param   timeZone  The time zone to get the Calendar instance for.
     */
    Calendar getCalendar(TimeZone timeZone);
}
