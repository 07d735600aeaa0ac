/*
 * Asks one time server for the current time over UDP and keeps the answer. requestTime builds a
 * client packet stamped with the local send time and waits up to five seconds for the reply. It
 * rejects replies that fail the protocol's sanity checks, and otherwise stores the server time
 * corrected for network delay. getNtpTime returns that stored value, which only a valid reply
 * changes, so after a failure it is still 0 or the previous result.
 */
package com.startapp.networkTest.time;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/** Minimal SNTP (RFC 4330) client: one request, time corrected by half the round trip. */
public class NtpClient {
    private static final int NTP_PORT = 123;
    private static final int PACKET_SIZE = 48;
    private static final int TIMEOUT_MILLIS = 5000;
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private long ntpTime;

    /** Sends one request to {@code host}; true if a valid reply came. */
    public boolean requestTime(String host) {
        DatagramSocket socket = null;
        try {
            InetAddress address = InetAddress.getByName(host);
            socket = new DatagramSocket();
            socket.setSoTimeout(TIMEOUT_MILLIS);
            // Connected, so a host with no server answers at once with port unreachable.
            socket.connect(address, NTP_PORT);
            byte[] buffer = new byte[PACKET_SIZE];
            buffer[0] = (0 << 6) | (3 << 3) | 3; // LI 0, VN 3, mode 3 (client)

            long t1 = System.currentTimeMillis();
            // Elapsed time comes from nanoTime, so a wall-clock change during the wait cannot skew
            // the arrival time t4.
            long startNanos = System.nanoTime();
            writeTimestamp(buffer, 40, t1);
            byte[] sent = new byte[8];
            // Keeps the exact bytes sent so the reply's originate field can be matched against
            // them.
            System.arraycopy(buffer, 40, sent, 0, 8);

            socket.send(new DatagramPacket(buffer, buffer.length));
            DatagramPacket response = new DatagramPacket(new byte[PACKET_SIZE], PACKET_SIZE);
            socket.receive(response);
            long t4 = t1 + (System.nanoTime() - startNanos) / 1000000L;

            byte[] reply = response.getData();
            if (response.getLength() < PACKET_SIZE) {
                return false;
            }
            int leap = (reply[0] >> 6) & 0x3;
            int mode = reply[0] & 0x7;
            int stratum = reply[1] & 0xff;
            // Leap 3 marks an unsynchronised server, mode 4 is a server reply, and a stratum of 0
            // or above 15 is not a usable source.
            if (leap == 3 || mode != 4 || stratum < 1 || stratum > 15) {
                return false;
            }
            for (int i = 0; i < 8; i++) {
                if (reply[24 + i] != sent[i]) {
                    return false; // originate timestamp must echo our transmit timestamp
                }
            }
            if (readLong(reply, 40) == 0) {
                return false;
            }
            long t2 = readTimestamp(reply, 32);
            long t3 = readTimestamp(reply, 40);
            // Example: t1 1000, t2 5040, t3 5050, t4 1100; the network took 100 − 10 = 90 ms, half
            // of that is 45, so ntpTime is 5095.
            ntpTime = t3 + ((t4 - t1) - (t3 - t2)) / 2;
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    /** The server's time, in Unix millis, at the moment the last valid reply arrived. */
    public long getNtpTime() {
        return ntpTime;
    }

    private static long readLong(byte[] buffer, int offset) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (buffer[offset + i] & 0xffL);
        }
        return value;
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long value = readLong(buffer, offset);
        long seconds = value >>> 32;
        long fraction = value & 0xffffffffL;
        // Seconds since 1900 become Unix milliseconds, and the 32-bit fraction scales to
        // milliseconds, so a fraction of 0x80000000 gives 500.
        return (seconds - OFFSET_1900_TO_1970) * 1000L + (fraction * 1000L) / 0x100000000L;
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + OFFSET_1900_TO_1970;
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        long value = (seconds << 32) | fraction;
        for (int i = 7; i >= 0; i--) {
            buffer[offset + i] = (byte) value;
            value >>>= 8;
        }
    }
}
