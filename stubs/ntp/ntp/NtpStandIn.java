// Stand-in NTP server, used only by the tests and for a run by hand; the app never uses it.
// It answers SNTP requests on 127.0.0.1:123 from its own clock plus a given offset.
package ntp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Serves SNTP replies (mode 4, stratum 1) whose time is the local clock plus an offset. */
public final class NtpStandIn implements AutoCloseable {
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private final DatagramSocket socket;
    private final long offsetMillis;

    private NtpStandIn(long offsetMillis) throws Exception {
        this.offsetMillis = offsetMillis;
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 123));
    }

    /** Binds 127.0.0.1:123 and serves on a daemon thread until closed. */
    public static NtpStandIn start(long offsetMillis) throws Exception {
        NtpStandIn server = new NtpStandIn(offsetMillis);
        Thread thread = new Thread(server::serve, "ntp-stand-in");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long now = System.currentTimeMillis() + offsetMillis;
                if (request.getLength() < 48) {
                    continue;
                }
                byte[] reply = new byte[48];
                reply[0] = (byte) ((buffer[0] & 0x38) | 4); // LI 0, VN from request, mode 4
                // Claims stratum 1 but leaves reference ID, root delay, root dispersion and
                // reference time zero, which a real stratum-1 server fills in.
                reply[1] = 1; // stratum 1
                System.arraycopy(buffer, 40, reply, 24, 8); // originate = request's transmit
                writeTimestamp(reply, 32, now);
                writeTimestamp(reply, 40, System.currentTimeMillis() + offsetMillis);
                socket.send(new DatagramPacket(reply, 48, request.getSocketAddress()));
            } catch (Exception e) {
                // closed, or a bad packet: the loop condition decides
            }
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long value = ((millis / 1000L + OFFSET_1900_TO_1970) << 32) | ((millis % 1000L) << 32) / 1000L;
        for (int i = 7; i >= 0; i--) {
            buffer[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    @Override
    public void close() {
        socket.close();
    }

    /** Run by hand: offset in milliseconds from args[0] (default 0); serves until killed. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Long.parseLong(args[0]) : 0L);
        Thread.currentThread().join();
    }
}
