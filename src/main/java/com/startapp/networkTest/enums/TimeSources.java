package com.startapp.networkTest.enums;

/** Where a timestamp came from. */
public enum TimeSources {
    /**
     * The fallback source until an NTP or GPS sync succeeds.
     */
    Device,
    GPS,
    NTP
}
