/*
 * Each public call queues one Action on the single worker thread and returns at once. play clears
 * the device's session, sets the transport URI, starts playback and calls watch, which creates a
 * Session and a repeating poll. poll reads the transport state, turns changes into monitor calls,
 * and ends the session once media that was playing stops. All Session state lives in the sessions
 * map and is touched only on the worker, so it needs no lock. Reports are posted to the main
 * thread and go to whatever monitor is set when they run there.
 */
package com.dorrobex.module.dlna;

import com.dorrobex.module.upnp.upnp.Device;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Drives media renderers through their AVTransport and RenderingControl services (UPnP SOAP
 * actions), one push session per device. The actions and the polling run one after another on one
 * worker thread; while a push runs, the device's transport state and position are read every
 * second and reported through the monitor, on the main thread.
 */
public class MultiPointController implements IController {

    /**
     * Used both as the first delay and as the gap after each poll ends (fixed delay), so a slow
     * SOAP answer delays the next poll instead of stacking polls up.
     */
    private static final int POLL_MS = 1000;
    private static final String AV_TRANSPORT = "AVTransport";
    private static final String RENDERING_CONTROL = "RenderingControl";

    /**
     * One thread means actions and polls never overlap, which is what lets sessions be a plain
     * HashMap.
     */
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "dlna-control");
        thread.setDaemon(true);
        return thread;
    });
    /** The running push of each device, by uuid; touched on the worker thread only. */
    private final Map<String, Session> sessions = new HashMap<>();
    private volatile PlayerMonitor monitor;

    /**
     * state starts as "" so the first state read always counts as a change; played keeps a STOPPED
     * seen before any PLAYING (while the renderer loads) from counting as completion; duration is
     * the last one reported, so only changes go out.
     */
    private static class Session {
        String state = "";
        boolean played;
        int duration;
        ScheduledFuture<?> poll;
    }

    /**
     * Lets the lambdas throw IOException, which run turns into onError.
     */
    private interface Action {
        void run() throws IOException;
    }

    private interface Report {
        void to(PlayerMonitor monitor);
    }

    @Override
    public void setPlayMonitor(PlayerMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void play(final Device device, final String url) {
        run(() -> {
            // Ending first drops the old session, so its played flag cannot turn the renderer's
            // STOPPED between the old and new media into onComplete; watch then starts a fresh
            // session.
            end(device);
            invoke(device, AV_TRANSPORT, "SetAVTransportURI", "CurrentURI", url, "CurrentURIMetaData", metadata(url));
            invoke(device, AV_TRANSPORT, "Play", "Speed", "1");
            watch(device);
        });
    }

    @Override
    public void pause(final Device device) {
        run(() -> {
            invoke(device, AV_TRANSPORT, "Pause");
            // Reads the state now so onPause comes without waiting for the next poll; with no
            // session, poll reads the state and reports nothing.
            poll(device);
        });
    }

    @Override
    public void resume(final Device device, final int positionMs) {
        run(() -> {
            // A position of 0 or below sends no Seek, so playback goes on from where the renderer
            // stands.
            if (positionMs > 0) {
                invoke(device, AV_TRANSPORT, "Seek", "Unit", "REL_TIME", "Target", time(positionMs));
            }
            invoke(device, AV_TRANSPORT, "Play", "Speed", "1");
            watch(device);
        });
    }

    @Override
    public void stop(final Device device) {
        run(() -> {
            invoke(device, AV_TRANSPORT, "Stop");
            // Ending after Stop keeps the STOPPED state from reaching a later poll and being
            // reported as onComplete.
            end(device);
            report(PlayerMonitor::onStop);
        });
    }

    @Override
    public void seek(final Device device, final int positionMs) {
        run(() -> {
            invoke(device, AV_TRANSPORT, "Seek", "Unit", "REL_TIME", "Target", time(positionMs));
            report(PlayerMonitor::onSeekComplete);
        });
    }

    @Override
    public void setVolume(final Device device, final int volume) {
        run(() -> {
            invoke(device, RENDERING_CONTROL, "SetVolume", "Channel", "Master", "DesiredVolume", String.valueOf(volume));
            report(m -> m.onVolumeChanged(volume));
        });
    }

    @Override
    public void getTransportState(final Device device) {
        run(() -> poll(device));
    }

    @Override
    public void getMediaDuration(final Device device) {
        run(() -> {
            // A MediaDuration that is missing or not "H:MM:SS" comes out as 0.
            int duration = millis(text(invoke(device, AV_TRANSPORT, "GetMediaInfo"), "MediaDuration"));
            report(m -> m.onGetMediaDuration(duration));
        });
    }

    /** Runs the action on the worker; a failure is reported as onError. */
    private void run(final Action action) {
        worker.execute(() -> {
            try {
                action.run();
            } catch (IOException e) {
                report(PlayerMonitor::onError);
            }
        });
    }

    private void report(final Report report) {
        // The monitor is read when the post runs on the main thread, not when the report was
        // queued; with none set, the report is dropped.
        DLNADeviceManager.runOnMain(() -> {
            PlayerMonitor m = monitor;
            if (m != null) {
                report.to(m);
            }
        });
    }

    /** Starts polling the device unless its push is already polled, then reads its state now. */
    private void watch(final Device device) throws IOException {
        // A second play or resume on a device that is already being polled keeps its single
        // scheduled poll and just reads the state once more.
        if (!sessions.containsKey(device.getUUID())) {
            Session session = new Session();
            sessions.put(device.getUUID(), session);
            session.poll = worker.scheduleWithFixedDelay(() -> {
                try {
                    poll(device);
                } catch (IOException e) {
                    // A failed poll cancels its own schedule, so a renderer that has gone away
                    // gives one onError instead of one every second.
                    end(device);
                    report(PlayerMonitor::onError);
                }
            }, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
        }
        poll(device);
    }

    private void end(Device device) {
        Session session = sessions.remove(device.getUUID());
        if (session != null) {
            // cancel(false) never interrupts; a poll that is running finishes, and end is only
            // reached on the worker itself.
            session.poll.cancel(false);
        }
    }

    /**
     * Reads the transport state and, while playing, the position; reports a change of state
     * (playing, paused, or stopped after playing, which is the end of the media) and the position.
     */
    private void poll(Device device) throws IOException {
        // The state is read before the session check, so a device without a session still gets the
        // SOAP call, and a failure still gives onError.
        String state = text(invoke(device, AV_TRANSPORT, "GetTransportInfo"), "CurrentTransportState");
        Session session = sessions.get(device.getUUID());
        if (session == null) {
            return;
        }
        if (!state.equals(session.state)) {
            session.state = state;
            if ("PLAYING".equals(state)) {
                session.played = true;
                report(PlayerMonitor::onPlay);
            } else if ("PAUSED_PLAYBACK".equals(state)) {
                report(PlayerMonitor::onPause);
            } else if (session.played && ("STOPPED".equals(state) || "NO_MEDIA_PRESENT".equals(state))) {
                end(device);
                report(PlayerMonitor::onComplete);
            }
        }
        // After completion the state is not PLAYING, so no position is read for the session that
        // just ended.
        if ("PLAYING".equals(state)) {
            Document info = invoke(device, AV_TRANSPORT, "GetPositionInfo");
            int duration = millis(text(info, "TrackDuration"));
            // A duration of 0 (unknown, or not "H:MM:SS") is never reported.
            if (duration > 0 && duration != session.duration) {
                session.duration = duration;
                report(m -> m.onGetMediaDuration(duration));
            }
            int position = millis(text(info, "RelTime"));
            report(m -> m.onProgressUpdated(position));
        }
    }

    /** Calls a SOAP action of the device's service of that kind (with InstanceID 0 and the name, value pairs given). */
    private static Document invoke(Device device, String kind, String action, String... args) throws IOException {
        String type = device.getServiceType(kind);
        if (type == null) {
            throw new IOException(device.getFriendlyName() + " has no " + kind + " service");
        }
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + action + " xmlns:u=\"" + type + "\"><InstanceID>0</InstanceID>");
        // args must hold name, value pairs; only values are escaped, while names and the action
        // are written as given.
        for (int i = 0; i < args.length; i += 2) {
            body.append('<').append(args[i]).append('>').append(escape(args[i + 1])).append("</").append(args[i]).append('>');
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>");
        byte[] bytes = body.toString().getBytes("UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(device.getControlURL(type)).openConnection();
        try {
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            // UPnP control requires the quoted "serviceType#action" header; renderers route the
            // call by it.
            connection.setRequestProperty("SOAPACTION", "\"" + type + "#" + action + "\"");
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();
            // UPnP sends SOAP faults as HTTP 500, so a rejected action ends here as IOException.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(action + " failed: HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            Document answer = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            in.close();
            return answer;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(action + ": unreadable answer", e);
        } finally {
            connection.disconnect();
        }
    }

    /** The DIDL-Lite item that describes the pushed url, which many renderers want with it. */
    private static String metadata(String url) {
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\">"
                + "<dc:title>video</dc:title><upnp:class>object.item.videoItem</upnp:class>"
                + "<res protocolInfo=\"http-get:*:video/*:*\">" + escape(url) + "</res></item></DIDL-Lite>";
    }

    private static String escape(String s) {
        // & is replaced first so the & of the entities added after it is not escaped again:
        // "a<b&c" gives "a&lt;b&amp;c".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String text(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagName(tag);
        // A missing tag gives "", which millis reads as 0 and poll treats as one more state.
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : "";
    }

    /** "H:MM:SS" from milliseconds. */
    private static String time(int ms) {
        // Negative input counts as 0. Example: 3725000 ms gives 3725 s, so 3725 / 3600 = 1, 3725 /
        // 60 % 60 = 2 and 3725 % 60 = 5, which formats as "1:02:05".
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Milliseconds from "H:MM:SS[.fraction]"; 0 for anything else ("NOT_IMPLEMENTED", empty). */
    private static int millis(String time) {
        // Example: "0:01:30.500" gives (0 + 60 + 30.5) * 1000 = 90500; "NOT_IMPLEMENTED" splits
        // into one part and gives 0.
        String[] parts = time.split(":");
        if (parts.length != 3) {
            return 0;
        }
        try {
            return (int) Math.round((Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60
                    + Double.parseDouble(parts[2])) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
