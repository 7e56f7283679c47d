package com.dorrobex.module.upnp.upnp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * A UPnP device found by a search: its name and id read from its device description, and the
 * control url of each of its services, by service type.
 */
public class Device {

    private final String friendlyName;
    private final String uuid;
    private final Map<String, String> controlURLs;

    private Device(String friendlyName, String uuid, Map<String, String> controlURLs) {
        this.friendlyName = friendlyName;
        this.uuid = uuid;
        this.controlURLs = controlURLs;
    }

    /**
     * Reads the device description at location (the LOCATION of a search answer). Relative
     * control urls are resolved against the description's URLBase, or else its location.
     */
    public static Device read(String location) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        try {
            InputStream in = connection.getInputStream();
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            in.close();
            URL base = new URL(location);
            String urlBase = text(doc.getDocumentElement(), "URLBase");
            if (urlBase.length() > 0) {
                base = new URL(urlBase);
            }
            Map<String, String> urls = new LinkedHashMap<>();
            NodeList services = doc.getElementsByTagName("service");
            for (int i = 0; i < services.getLength(); i++) {
                Element service = (Element) services.item(i);
                urls.put(text(service, "serviceType"), new URL(base, text(service, "controlURL")).toString());
            }
            String udn = text(doc.getDocumentElement(), "UDN");
            String uuid = udn.startsWith("uuid:") ? udn.substring(5) : udn;
            return new Device(text(doc.getDocumentElement(), "friendlyName"), uuid, urls);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("unreadable device description at " + location, e);
        } finally {
            connection.disconnect();
        }
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : "";
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** The device's UDN without its "uuid:" prefix. */
    public String getUUID() {
        return uuid;
    }

    /** The type of the device's service of that kind ("AVTransport", "RenderingControl"), or null. */
    public String getServiceType(String kind) {
        for (String type : controlURLs.keySet()) {
            if (type.contains(":service:" + kind + ":")) {
                return type;
            }
        }
        return null;
    }

    public String getControlURL(String serviceType) {
        return controlURLs.get(serviceType);
    }
}
