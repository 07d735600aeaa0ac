package com.startapp.networkTest;

import com.startapp.networkTest.time.TimeSynchronizer;

/** Entry point holding the SDK settings and the shared time synchronizer. */
public final class SdkCore {
    private static final Config CONFIG = new Config();
    private static TimeSynchronizer timeSynchronizer;

    private SdkCore() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /** Returns the one TimeSynchronizer, creating it (and so starting its first sync) on first use. */
    public static synchronized TimeSynchronizer getTimeSynchronizer() {
        if (timeSynchronizer == null) {
            timeSynchronizer = new TimeSynchronizer();
        }
        return timeSynchronizer;
    }

    /** SDK settings. */
    public static final class Config {
        public boolean isNtpSyncEnabled() {
            // Fixed at true. No setting changes it.
            return true;
        }
    }
}
