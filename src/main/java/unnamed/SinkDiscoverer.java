/*
 * Runs discovery on its own thread: discoverSink opens a broadcast-enabled UDP socket and starts
 * run, which alternately sends the probe to each broadcast address and listens for answers. Every
 * parsed answer updates SinkManager, sends the update.sink broadcast and reaches the listener,
 * again each time a receiver answers. init must come first, because that broadcast uses its
 * context; stop closes the socket, which ends the loop.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.fenvinia.model.Sink;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds cast receivers on the local network: a probe is broadcast on DISCOVER_PORT every
 * PROBE_INTERVAL ms, and each receiver answers the sender with its JSON card
 * {"code", "name", "type", "cmdPort"}. Found receivers go to SinkManager, then "update.sink".
 */
public class SinkDiscoverer {
    private static final String TAG = "SinkDiscoverer";
    public static final int DISCOVER_PORT = 52030;
    public static final String PROBE = "tango.cast.discover";
    private static final int PROBE_INTERVAL = 2000;

    public interface SinkFoundListener {
        void onSinkFound(Sink sink);
    }

    private Context context;
    private volatile DatagramSocket socket;

    public void init(Context context) {
        this.context = context;
    }

    public void discoverSink(SinkFoundListener listener) {
        DatagramSocket s;
        try {
            s = new DatagramSocket();
            s.setBroadcast(true);
            // Each receive waits at most PROBE_INTERVAL ms, so on a quiet network the next probe
            // still goes out.
            s.setSoTimeout(PROBE_INTERVAL);
        } catch (IOException e) {
            Log.w(TAG, "discoverSink: " + e);
            return;
        }
        socket = s;
        // Each call opens its own socket and thread; the field keeps the newest one for stop.
        new Thread(() -> run(s, listener), TAG).start();
    }

    private void run(DatagramSocket s, SinkFoundListener listener) {
        byte[] probe = PROBE.getBytes(StandardCharsets.UTF_8);
        byte[] buf = new byte[1024];
        while (!s.isClosed()) {
            try {
                for (InetAddress address : broadcastAddresses()) {
                    try {
                        s.send(new DatagramPacket(probe, probe.length, address, DISCOVER_PORT));
                    } catch (IOException e) {
                        Log.d(TAG, "probe to " + address + ": " + e);
                    }
                }
                // Listens for one interval; a timeout ends it early, and a steady stream of
                // answers still stops once the deadline passes.
                long until = System.currentTimeMillis() + PROBE_INTERVAL;
                while (System.currentTimeMillis() < until) {
                    // A new packet each time, because receive shrinks the packet's length to the
                    // datagram it got; an answer over 1024 bytes is cut.
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    try {
                        s.receive(packet);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    Sink sink = parse(packet);
                    if (sink != null) {
                        SinkManager.get().update(sink);
                        BroadcastUtil.broadcast(context, "update.sink");
                        listener.onSinkFound(sink);
                    }
                }
            } catch (IOException e) {
                // A blocked receive throws once stop closes the socket; that case ends quietly,
                // any other failure ends with a warning.
                if (!s.isClosed()) Log.w(TAG, "discovery: " + e);
                return;
            }
        }
    }

    private static Sink parse(DatagramPacket packet) {
        try {
            JSONObject card = new JSONObject(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            // code, name and cmdPort are required and type defaults to unknown; the host comes
            // from the packet's sender, not from the card.
            Sink sink = new Sink(card.getString("code"), card.getString("name"),
                    packet.getAddress().getHostAddress(), card.optInt("type", Sink.TYPE_UNKNOWN), false);
            sink.setCmdPort(card.getInt("cmdPort"));
            sink.setUpdateTime(System.currentTimeMillis());
            return sink;
        } catch (JSONException e) {
            // Text that is not JSON or lacks a required field is skipped.
            return null;
        }
    }

    /** The limited broadcast and each IPv4 subnet's broadcast address (the loopback's too). */
    private static List<InetAddress> broadcastAddresses() throws IOException {
        List<InetAddress> result = new ArrayList<>();
        result.add(InetAddress.getByName("255.255.255.255"));
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!ni.isUp()) continue;
            for (InterfaceAddress ia : ni.getInterfaceAddresses()) {
                byte[] a = ia.getAddress().getAddress();
                if (a.length != 4) continue;
                int host = ia.getNetworkPrefixLength() >= 32 ? 0 : -1 >>> ia.getNetworkPrefixLength();
                // ORs in the mask's bytes, highest first; the cast keeps each one's low 8 bits.
                for (int i = 0; i < 4; i++) a[i] |= (byte) (host >>> (24 - 8 * i));
                result.add(InetAddress.getByAddress(a));
            }
        }
        return result;
    }

    public void stop() {
        DatagramSocket s = socket;
        if (s != null) s.close();
    }
}
