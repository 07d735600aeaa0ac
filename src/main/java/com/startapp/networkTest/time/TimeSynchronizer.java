package com.startapp.networkTest.time;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;

import com.iab.omid.library.startapp.DateUtils;
import com.startapp.networkTest.SdkCore;
import com.startapp.networkTest.data.TimeInfo;
import com.startapp.networkTest.enums.TimeSources;
import com.startapp.networkTest.threads.ExecutorHolder;
import com.startapp.networkTest.utils.calendar.DateParts;

import java.util.TimeZone;

public class TimeSynchronizer {
    private static final String TAG = TimeSynchronizer.class.getSimpleName();
    private NtpClient ntpClient;

    private volatile long lastFailureTime;
    private boolean syncing = false;

    private volatile boolean ntpSynced = false;
    private boolean gpsSynced = false;

    private volatile long ntpSyncElapsed = -1;
    private volatile long       ntpTimeMillis = -1;
    private long gpsSyncElapsed = -1;
    private long       gpsTimeMillis = -1;

    public TimeSynchronizer() {
        ntpClient = new NtpClient();
        if (SdkCore.getConfig().isNtpSyncEnabled())
            startSync();
    }

    private void startSync() {

        // From Honeycomb on, execute() runs tasks one at a time, so the shared executor is used
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            new NtpSyncTask().execute();
        } else {
            new NtpSyncTask().executeOnExecutor(ExecutorHolder.getInstance().getExecutor());
        }

    }

    private void refreshIfStale() {
        // The syncing flag keeps a second task from starting while one is running.
        if (SdkCore.getConfig().isNtpSyncEnabled()) if (!syncing)
        {
            long elapsedFromLastFailure = SystemClock.elapsedRealtime() - lastFailureTime;
            // After a failed request, retries wait 30 seconds; lastFailureTime starts at 0, so the
            // first check measures time since boot.
            if (elapsedFromLastFailure > 30000) {
                startSync();
            }
        }
    }

    /**
     * getTimeInfo builds time info from the best available time source
     * @return time info
     */
    static public TimeInfo getTimeInfo() {
        TimeSynchronizer synchronizer = SdkCore.getTimeSynchronizer();
        TimeInfo timeInfo = new TimeInfo();
        long timestampMillis;

        timeInfo.IsSynced = synchronizer.ntpSynced || synchronizer.gpsSynced;

        // GPS wins only when its fix is newer than the last NTP sync; ntpSyncElapsed starts at -1,
        // so any GPS fix wins before the first NTP sync.
        if ((synchronizer.gpsSynced) && (synchronizer.gpsSyncElapsed > synchronizer.ntpSyncElapsed)) {
            long elapsedFromSync = SystemClock.elapsedRealtime() - synchronizer.gpsSyncElapsed;
            // Extrapolates from the sync point with elapsedRealtime, which ignores wall-clock
            // changes, e.g. fix 1,000,000 at elapsed 500, now elapsed 2,500 gives 1,002,000.
            timestampMillis = synchronizer.gpsTimeMillis + elapsedFromSync;
            // Positive when the device clock runs ahead of the synced time.
            timeInfo.DeviceDriftMillis = System.currentTimeMillis() - timestampMillis;
            timeInfo.MillisSinceLastSync = timestampMillis - synchronizer.gpsTimeMillis;

            timeInfo.TimeSource = TimeSources.GPS;

            // NTP is refreshed after 8 hours (28,800,000 ms) even while GPS time is used; with no
            // NTP sync yet (-1) this always passes.
            if (SystemClock.elapsedRealtime() - synchronizer.ntpSyncElapsed > 8 * 3600 * 1000) {
                synchronizer.refreshIfStale();
            }
        } else if (synchronizer.ntpSynced) {

            if (SystemClock.elapsedRealtime() - synchronizer.ntpSyncElapsed > 8 * 3600 * 1000) {
                synchronizer.refreshIfStale();
            }

            long elapsedFromSync = SystemClock.elapsedRealtime() - synchronizer.ntpSyncElapsed;
            timestampMillis = synchronizer.ntpTimeMillis + elapsedFromSync;
            timeInfo.DeviceDriftMillis = System.currentTimeMillis() - timestampMillis;
            timeInfo.MillisSinceLastSync = timestampMillis - synchronizer.ntpTimeMillis;

            timeInfo.TimeSource = TimeSources.NTP;
        } else {
            synchronizer.refreshIfStale();
            timestampMillis = System.currentTimeMillis();
            timeInfo.TimeSource = TimeSources.Device;
        }

        timeInfo.TimestampTableau = DateUtils.formatTableau(timestampMillis);
        timeInfo.TimestampDateTime = DateUtils.formatDateTime(timestampMillis);

        // Offset in hours, e.g. 19,800,000 ms gives 5.5.
        timeInfo.TimestampOffset = (TimeZone.getDefault().getOffset(timestampMillis) / 1000.0f) / 60.0f / 60.0f;
        timeInfo.TimestampMillis = timestampMillis;

        DateParts dateParts = DateUtils.getDateParts(timestampMillis);
        timeInfo.year = dateParts.year;
        timeInfo.month = dateParts.month;
        timeInfo.day = dateParts.day;
        timeInfo.hour= dateParts.hour;
        timeInfo.minute = dateParts.minute;
        timeInfo.second = dateParts.second;
        timeInfo.millisecond = dateParts.millisecond;

        return timeInfo;
    }

    /**
     * getCurrentTimeMillis return Utc Time in Millis (UnixTime)
     * @return Time in millis
     */
    public static long getCurrentTimeMillis() {
        TimeSynchronizer synchronizer = SdkCore.getTimeSynchronizer();
        if ((synchronizer.gpsSynced) && (synchronizer.gpsSyncElapsed > synchronizer.ntpSyncElapsed)) {
            if (SystemClock.elapsedRealtime() - synchronizer.ntpSyncElapsed > 8 * 3600 * 1000) {
                synchronizer.refreshIfStale();
            }
            return synchronizer.gpsTimeMillis + (SystemClock.elapsedRealtime() - synchronizer.gpsSyncElapsed);
        } else if (synchronizer.ntpSynced) {
            if (SystemClock.elapsedRealtime() - synchronizer.ntpSyncElapsed > 8 * 3600 * 1000) {
                synchronizer.refreshIfStale();
            }
            return synchronizer.ntpTimeMillis + (SystemClock.elapsedRealtime() - synchronizer.ntpSyncElapsed);
        } else {
            synchronizer.refreshIfStale();
            return System.currentTimeMillis();
        }
    }

    /**
     * NtpSyncTask sync with ntp server
     */
    final class NtpSyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected final void onPreExecute() {
            syncing = true;
        }

        @Override
        protected final Void doInBackground(Void... voids) {
            try {
                if (ntpClient.requestTime("0.de.pool.ntp.org")) {
                    long time = ntpClient.getNtpTime();
                    // accept only plausible timestamps
                    if ((time > 1458564533202L) && (time < 3468524400000L)) {
                        ntpSyncElapsed = SystemClock.elapsedRealtime();
                        ntpTimeMillis = time;

                        // mark as synced
                        ntpSynced = true;
                    }
                } else {
                    // Only a failed request records the failure time; an exception does not.
                    lastFailureTime = SystemClock.elapsedRealtime();
                }
            } catch (Exception e) {
                // sync errors are ignored
            }
            return null;
        }

        @Override
        protected final void onPostExecute(Void voids) {
            syncing = false;
        }
    }

    /**
     * Records the fix time with the current elapsedRealtime so later reads can extrapolate from
     * it.
     */
    public final void updateFromLocation(Location location) {
        gpsTimeMillis = location.getTime();
        gpsSyncElapsed = SystemClock.elapsedRealtime();
        gpsSynced = true;
    }
}
