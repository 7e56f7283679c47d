package com.dorrobex.module.dlna;

import android.os.Handler;
import android.os.Looper;

import com.dorrobex.module.upnp.upnp.Device;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Searches the network for UPnP media renderers (SSDP M-SEARCH) and reads each answer's device
 * description. One search runs at a time. The search address is the system property
 * "dlna.search" (host:port, the SSDP multicast group 239.255.255.250:1900 by default) and its
 * length "dlna.searchTime" (milliseconds, 5000 by default); both are read when a search starts.
 */
public class DLNADeviceManager {

    /**
     * Sent as the ST of the search, so only renderers of this type are asked to answer.
     */
    static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";

    private static DLNADeviceManager instance;
    private Search search;

    /**
     * What a search reports, each on the main thread: onStarted, then the devices found so far
     * each time one more is found, then onFinished when the search time is up or it is stopped.
     */
    public interface MediaRenderDeviceChangeListener {
        void onStarted();

        void onDeviceListChanged(List<Device> devices);

        void onFinished();
    }

    public static synchronized DLNADeviceManager getInstance() {
        if (instance == null) {
            instance = new DLNADeviceManager();
        }
        return instance;
    }

    /** Starts a new search, ending the one that runs. */
    public synchronized void startDiscovery(MediaRenderDeviceChangeListener listener) {
        // The old search's listener still gets its onFinished, but no more device lists.
        stopDiscovery();
        search = new Search(listener);
        search.start();
    }

    public synchronized void stopDiscovery() {
        if (search != null) {
            search.finish();
            search = null;
        }
    }

    /**
     * Always posts, even from the main thread, so the runnable runs later and never within the
     * call.
     */
    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static class Search extends Thread {
        private final MediaRenderDeviceChangeListener listener;
        private final List<Device> devices = new ArrayList<>();
        private volatile boolean finished;
        private volatile DatagramSocket socket;

        Search(MediaRenderDeviceChangeListener listener) {
            super("dlna-search");
            this.listener = listener;
            setDaemon(true);
        }

        void finish() {
            finished = true;
            DatagramSocket s = socket;
            if (s != null) {
                s.close();
            }
        }

        @Override
        public void run() {
            runOnMain(listener::onStarted);
            String address = System.getProperty("dlna.search", "239.255.255.250:1900");
            // The search time counts from here, before the socket opens and the request goes out.
            long end = System.currentTimeMillis() + Integer.getInteger("dlna.searchTime", 5000);
            try {
                socket = new DatagramSocket();
                // finish may run before the socket is set and find nothing to close; closing it
                // here makes the send fail at once, so the search ends with onFinished.
                if (finished) {
                    socket.close();
                }
                byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\n"
                        + "ST: " + MEDIA_RENDERER + "\r\n\r\n").getBytes("US-ASCII");
                int colon = address.lastIndexOf(':');
                socket.send(new DatagramPacket(request, request.length,
                        InetAddress.getByName(address.substring(0, colon)), Integer.parseInt(address.substring(colon + 1))));
                Set<String> locations = new HashSet<>();
                // One buffer serves every answer; an answer longer than 4096 bytes is cut to that
                // length.
                byte[] buffer = new byte[4096];
                long left;
                while (!finished && (left = end - System.currentTimeMillis()) > 0) {
                    // left is above 0 here, so the timeout never becomes 0, which would make
                    // receive wait forever; when it runs out, receive throws and the loop ends.
                    socket.setSoTimeout((int) left);
                    DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                    socket.receive(answer);
                    String location = header(new String(answer.getData(), 0, answer.getLength(), "UTF-8"), "LOCATION");
                    // A renderer often answers more than once with the same LOCATION; each
                    // location is read only once. A device reached through two locations is caught
                    // by its uuid in add.
                    if (location != null && locations.add(location)) {
                        // The description is read on the search thread, and the search time is not
                        // checked meanwhile, so a slow device can make the search run past its
                        // end.
                        add(location);
                    }
                }
            } catch (IOException e) {
                // the search time is up, it was stopped (the socket closed), or there is no network:
                // the search ends with what it found
            } finally {
                if (socket != null) {
                    socket.close();
                }
            }
            runOnMain(listener::onFinished);
        }

        /** Reads the description at location; keeps the device if it is new and has a transport to push to. */
        private void add(String location) {
            Device device;
            try {
                device = Device.read(location);
            } catch (IOException e) {
                return;
            }
            if (device.getServiceType("AVTransport") == null) {
                return;
            }
            for (Device known : devices) {
                if (known.getUUID().equals(device.getUUID())) {
                    return;
                }
            }
            devices.add(device);
            // A copy, so the list the listener holds does not change as the search thread adds
            // more.
            final List<Device> found = new ArrayList<>(devices);
            runOnMain(() -> {
                // Checked on the main thread when the list is delivered, so a search stopped in
                // the meantime reports no more lists.
                if (!finished) {
                    listener.onDeviceListChanged(found);
                }
            });
        }

        private static String header(String message, String name) {
            // The first line whose name before the colon matches, in any case, wins; null when
            // none does.
            for (String line : message.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                    return line.substring(colon + 1).trim();
                }
            }
            return null;
        }
    }
}
