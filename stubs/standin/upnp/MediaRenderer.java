// Stand-in for a UPnP/DLNA media renderer (a TV or box on the network), which can't be had here: it answers SSDP searches at 127.0.0.1:<port>, serves its device description, and handles the AVTransport and RenderingControl actions, keeping its transport state and position on a clock over media of a fixed length.
package standin.upnp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Start: java -cp target/classes standin.upnp.MediaRenderer [port (1900)] [media seconds (5)] [name]; point the
 * search at it with the system property dlna.search=127.0.0.1:port. It plays nothing: the pushed url is not read,
 * and every medium lasts the fixed length given. Tests create it with a port of 0 (any free one) and close it.
 */
public class MediaRenderer implements Closeable {
    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    private final String name;
    private final String uuid;
    private final int mediaMs;
    private final DatagramSocket ssdp;
    private final HttpServer http;

    private String uri = "";
    private String state = "NO_MEDIA_PRESENT";
    private long position;   // ms, at the time `since`
    private long since;
    private int volume = 50;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1900;
        int seconds = args.length > 1 ? Integer.parseInt(args[1]) : 5;
        MediaRenderer renderer = new MediaRenderer(args.length > 2 ? args[2] : "Stand-in TV", port, seconds * 1000);
        System.out.println("renderer \"" + renderer.name + "\" uuid " + renderer.uuid + ", answering the search at 127.0.0.1:"
                + renderer.searchPort() + "; media last " + seconds + " s; ctrl-c ends it");
    }

    /** The uuid follows from the name, as a real device keeps its own. */
    public MediaRenderer(String name, int searchPort, int mediaMs) throws IOException {
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
        this.mediaMs = mediaMs;
        ssdp = new DatagramSocket(new InetSocketAddress("127.0.0.1", searchPort));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/description.xml", this::description);
        // Only the description and control are served; there is no event subscription, so a
        // control point that subscribes for LastChange gets no notices, unlike a real renderer.
        http.createContext("/control/", this::control);
        http.start();
        Thread answering = new Thread(this::answerSearches, "renderer-ssdp");
        answering.setDaemon(true);
        answering.start();
    }

    public int searchPort() {
        return ssdp.getLocalPort();
    }

    public String uuid() {
        return uuid;
    }

    public synchronized String transportState() {
        tick();
        return state;
    }

    public synchronized long position() {
        tick();
        return position + ("PLAYING".equals(state) ? System.currentTimeMillis() - since : 0);
    }

    public synchronized int volume() {
        return volume;
    }

    public synchronized String uri() {
        return uri;
    }

    @Override
    public void close() {
        ssdp.close();
        http.stop(0);
    }

    /** Answers each M-SEARCH for all devices, root devices, renderers or this device, to the one that asked. */
    private void answerSearches() {
        byte[] buffer = new byte[4096];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String st = "";
                for (String line : message.split("\r\n")) {
                    if (line.toUpperCase(Locale.US).startsWith("ST:")) st = line.substring(3).trim();
                }
                // It answers at once and ignores MX, where a real device waits a random delay of
                // up to MX seconds before answering.
                if (!message.startsWith("M-SEARCH") || !(st.equals("ssdp:all") || st.equals("upnp:rootdevice")
                        || st.equals(DEVICE_TYPE) || st.equals("uuid:" + uuid))) continue;
                byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                        + "LOCATION: http://127.0.0.1:" + http.getAddress().getPort() + "/description.xml\r\n"
                        + "SERVER: Java/17 UPnP/1.0 stand-in/1.0\r\nST: " + st + "\r\nUSN: uuid:" + uuid + "::" + st + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed, or one bad packet: go on until closed
            }
        }
    }

    private void description(HttpExchange exchange) throws IOException {
        reply(exchange, 200, "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>" + DEVICE_TYPE + "</deviceType><friendlyName>" + escape(name) + "</friendlyName>"
                + "<manufacturer>stand-in</manufacturer><modelName>MediaRenderer</modelName><UDN>uuid:" + uuid + "</UDN>"
                + "<serviceList>" + service(AV_TRANSPORT, "AVTransport") + service(RENDERING_CONTROL, "RenderingControl")
                + "</serviceList></device></root>");
    }

    /**
     * The service entries lack the SCPDURL and eventSubURL elements that the UPnP device
     * description requires of each service.
     */
    private static String service(String type, String id) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + id + "</serviceId>"
                + "<controlURL>/control/" + id + "</controlURL></service>";
    }

    /** One SOAP action: the SOAPACTION header names it, the body's elements hold its arguments. */
    private void control(HttpExchange exchange) throws IOException {
        String header = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION")).replace("\"", "");
        String type = header.substring(0, Math.max(header.indexOf('#'), 0));
        String action = header.substring(header.indexOf('#') + 1);
        Document args;
        try {
            args = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
        } catch (Exception e) {
            reply(exchange, 400, "");
            return;
        }
        String out;
        synchronized (this) {
            out = act(action, args);
        }
        if (out == null) {
            String code = "401";
            if (action.matches("Play|Pause|Seek")) code = "701"; // a transition the transport can't make now
            reply(exchange, 500, envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring>"
                    + "<detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code
                    + "</errorCode></UPnPError></detail></s:Fault>"));
        } else {
            reply(exchange, 200, envelope("<u:" + action + "Response xmlns:u=\"" + type + "\">" + out + "</u:" + action + "Response>"));
        }
    }

    /** Does the action; returns its out arguments, or null when it can't be done. */
    private String act(String action, Document args) {
        tick();
        long now = System.currentTimeMillis();
        switch (action) {
            case "SetAVTransportURI":
                uri = arg(args, "CurrentURI");
                state = "STOPPED";
                position = 0;
                return "";
            case "Play":
                if (uri.isEmpty()) return null;
                if (!"PLAYING".equals(state)) {
                    state = "PLAYING";
                    since = now;
                }
                return "";
            case "Pause":
                if (!"PLAYING".equals(state)) return null;
                position += now - since;
                state = "PAUSED_PLAYBACK";
                return "";
            case "Stop":
                if (!uri.isEmpty()) state = "STOPPED";
                position = 0;
                return "";
            case "Seek":
                // Only the REL_TIME unit is taken, and any other unit gets fault 701 from control;
                // a real AVTransport reports an unsupported seek mode as 710.
                if (uri.isEmpty() || !"REL_TIME".equals(arg(args, "Unit"))) return null;
                position = Math.min(millis(arg(args, "Target")), mediaMs);
                since = now;
                return "";
            case "GetTransportInfo":
                return "<CurrentTransportState>" + state + "</CurrentTransportState>"
                        + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
            case "GetPositionInfo":
                String at = time(position + ("PLAYING".equals(state) ? now - since : 0));
                return "<Track>1</Track><TrackDuration>" + time(uri.isEmpty() ? 0 : mediaMs) + "</TrackDuration>"
                        + "<TrackMetaData></TrackMetaData><TrackURI>" + escape(uri) + "</TrackURI>"
                        + "<RelTime>" + at + "</RelTime><AbsTime>" + at + "</AbsTime><RelCount>0</RelCount><AbsCount>0</AbsCount>";
            case "GetMediaInfo":
                return "<NrTracks>" + (uri.isEmpty() ? 0 : 1) + "</NrTracks><MediaDuration>" + time(uri.isEmpty() ? 0 : mediaMs)
                        + "</MediaDuration><CurrentURI>" + escape(uri) + "</CurrentURI>";
            case "SetVolume":
                // Any integer is stored, with no range check; Channel and InstanceID are ignored,
                // and a value that is not a number throws instead of giving a UPnP fault.
                volume = Integer.parseInt(arg(args, "DesiredVolume"));
                return "";
            // Any other action, including GetVolume, which a real RenderingControl has, fails here
            // with fault 401.
            default:
                return null;
        }
    }

    /** The clock: a medium played to its end stops, back at its start. */
    private void tick() {
        if ("PLAYING".equals(state) && position + System.currentTimeMillis() - since >= mediaMs) {
            state = "STOPPED";
            position = 0;
        }
    }

    private static String arg(Document args, String name) {
        NodeList nodes = args.getElementsByTagName(name);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : "";
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static void reply(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static long millis(String time) {
        String[] parts = time.split(":");
        if (parts.length != 3) return 0;
        return (Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60) * 1000 + Math.round(Double.parseDouble(parts[2]) * 1000);
    }
}
