package com.startapp.networkTest.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.iab.omid.library.startapp.DateUtils;
import com.startapp.networkTest.SdkCore;
import com.startapp.networkTest.data.TimeInfo;
import com.startapp.networkTest.enums.TimeSources;
import com.startapp.networkTest.threads.ExecutorHolder;
import com.startapp.networkTest.utils.calendar.DateParts;

import ntp.NtpStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The one TimeSynchronizer lives for the whole run and Robolectric's clock restarts with
 * each test, so its whole story is one test, in order. 0.de.pool.ntp.org maps to 127.0.0.1 through
 * the test hosts file, where the stand-in NTP server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSynchronizerTest {
    /**
     * The NTP server in this test runs this far ahead of the device.
     */
    private static final long HOUR = 3600000L;

    /** Waits for the sync task on the shared executor, then runs its onPostExecute. */
    private static void finishSync() throws Exception {
        // Queued behind the sync task on the single thread, so get() returns once the sync has
        // finished. It gives up after 30 s.
        FutureTask<Void> done = new FutureTask<>(() -> null);
        ExecutorHolder.getInstance().getExecutor().execute(done);
        done.get(30, TimeUnit.SECONDS);
        // onPostExecute is posted to the main looper and runs only when that looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timeComesFromDeviceThenNtpThenGps() throws Exception {
        // The first use starts a sync, which fails: no server is running yet.
        TimeInfo device = TimeSynchronizer.getTimeInfo();
        assertEquals(TimeSources.Device, device.TimeSource);
        assertFalse(device.IsSynced);
        // Before any sync, the time is the device clock.
        assertTrue(Math.abs(device.TimestampMillis - System.currentTimeMillis()) < 1000);
        finishSync();

        try (NtpStandIn server = NtpStandIn.start(HOUR)) {
            // Within 30 s of the failure no new request is made, server or not.
            TimeSynchronizer.getTimeInfo();
            finishSync();
            assertEquals(TimeSources.Device, TimeSynchronizer.getTimeInfo().TimeSource);

            // 31 s on Robolectric's clock passes the 30 s wait, so the next call requests again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            TimeSynchronizer.getTimeInfo();
            finishSync();
            TimeInfo ntp = TimeSynchronizer.getTimeInfo();
            assertEquals(TimeSources.NTP, ntp.TimeSource);
            assertTrue(ntp.IsSynced);
            // The device runs an hour behind the server, so drift is about -3600000.
            assertTrue("drift " + ntp.DeviceDriftMillis, Math.abs(ntp.DeviceDriftMillis + HOUR) < 1000);
            // Current time now includes the server's extra hour.
            assertTrue(Math.abs(TimeSynchronizer.getCurrentTimeMillis() - System.currentTimeMillis() - HOUR) < 1000);
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location fix = new Location("gps");
        fix.setTime(1600000000000L);
        SdkCore.getTimeSynchronizer().updateFromLocation(fix);
        // 2.5 s pass on Robolectric's clock after the fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        TimeInfo gps = TimeSynchronizer.getTimeInfo();
        assertEquals(TimeSources.GPS, gps.TimeSource);
        // Fix time plus time since the fix: 1600000000000 + 2500. The newer GPS fix replaces the
        // NTP time.
        assertEquals(1600000002500L, gps.TimestampMillis);
        assertEquals(2500, gps.MillisSinceLastSync);
        assertEquals(1600000002500L, TimeSynchronizer.getCurrentTimeMillis());
    }

    @Test
    public void datesAreWrittenInTheDefaultZone() {
        TimeZone saved = TimeZone.getDefault();
        // +05:30 has a half-hour part, so offset maths that works in whole hours would fail here.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            long millis = 1700000000123L;
            // 1700000000123 is 22:13:20.123 UTC on 2023-11-14. Adding 5:30 moves it to 03:43:20
            // the next day.
            assertEquals("2023-11-15 03:43:20", DateUtils.formatTableau(millis));
            assertEquals("2023-11-15T03:43:20.123+0530", DateUtils.formatDateTime(millis));
            DateParts parts = DateUtils.getDateParts(millis);
            // Fields are not zero-padded, so the hour prints as 3.
            assertEquals("2023-11-15 3:43:20.123", parts.year + "-" + parts.month + "-" + parts.day + " "
                    + parts.hour + ":" + parts.minute + ":" + parts.second + "." + parts.millisecond);
        } finally {
            // Restores the zone so later tests see the usual default.
            TimeZone.setDefault(saved);
        }
    }
}
