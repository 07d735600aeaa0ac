package com.startapp.networkTest.data;

import com.startapp.networkTest.enums.TimeSources;

/** A timestamp from the best available time source, with its formatted forms and parts. */
public class TimeInfo {
    public boolean IsSynced;
    public TimeSources TimeSource;
    /**
     * Device time minus source time. It is about -3600000 when the NTP server runs one hour ahead.
     */
    public long DeviceDriftMillis;
    public long MillisSinceLastSync;
    public long TimestampMillis;
    /** Offset of the default time zone from UTC, in hours. */
    public float TimestampOffset;
    public String TimestampTableau;
    public String TimestampDateTime;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millisecond;
}
