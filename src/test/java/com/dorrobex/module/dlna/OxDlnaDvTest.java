/*
 * Runs a DLNA discovery through DLNADeviceManager against a renderer that answers on 127.0.0.1. It
 * checks that the listener is called in the order started, changed, finished, all on the main
 * thread, and that the found device is kept in the OxDlnaDv singleton with the renderer's name and
 * UUID. It then checks that DlnaAdapter draws the device's name in a row. The search target and
 * time come from system properties set before each search, and the main looper is idled by hand so
 * callbacks posted to it get to run.
 */
package com.dorrobex.module.dlna;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrobex.module.tiny.adapter.DlnaAdapter;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;
import com.uzmap.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.upnp.MediaRenderer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The DLNA search on the main thread and the device list view; the module test casts (ModuleCacheTest). */
@RunWith(RobolectricTestRunner.class)
public class OxDlnaDvTest {
    private MediaRenderer renderer;
    private Host host;
    /**
     * OxDlnaDv is a singleton, so its device list outlives a single test; setUp resets it to an
     * empty list before each search.
     */
    private final OxDlnaDv dv = OxDlnaDv.getInstance();

    @Before
    public void setUp() throws Exception {
        renderer = new MediaRenderer("Living room TV", 0, 3000);
        // Set before each search so discovery is sent to the renderer's own port on the loopback
        // address.
        System.setProperty("dlna.search", "127.0.0.1:" + renderer.searchPort());
        // A short search time, so onFinished comes well inside the 5 second wait in search().
        System.setProperty("dlna.searchTime", "500");
        host = new Host();
        dv.setmMultiData(new ArrayList<Device>());
    }

    @After
    public void tearDown() {
        renderer.close();
    }

    /** Searches as the module does: keeps a non-empty list in OxDlnaDv; returns the listener's calls. */
    private List<String> search() {
        final List<String> calls = new ArrayList<>();
        // A one-element array so the anonymous listener can set the flag that the wait loop below
        // reads.
        final boolean[] finished = {false};
        DLNADeviceManager.getInstance().startDiscovery(new DLNADeviceManager.MediaRenderDeviceChangeListener() {
            @Override
            public void onStarted() {
                // onMain() adds nothing on the main thread, so a callback on any other thread
                // makes the recorded list differ from the expected one.
                calls.add("started" + onMain());
            }

            @Override
            public void onDeviceListChanged(List<Device> devices) {
                calls.add("changed" + onMain());
                // A null or empty list leaves the earlier one in place, so a later empty callback
                // cannot wipe a device already found.
                if (devices != null && devices.size() > 0) dv.setmMultiData(devices);
            }

            @Override
            public void onFinished() {
                calls.add("finished" + onMain());
                finished[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 5000;
        while (!finished[0] && System.currentTimeMillis() < end) idle();
        return calls;
    }

    private static String onMain() {
        return Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void searchFindsTheRendererAndTheListShowsIt() {
        assertEquals("[started, changed, finished]", search().toString());
        List<Device> devices = dv.getmMultiData();
        assertEquals(1, devices.size());
        assertEquals("Living room TV", devices.get(0).getFriendlyName());
        assertEquals(renderer.uuid(), devices.get(0).getUUID());

        DlnaAdapter adapter = new DlnaAdapter(host.activity);
        adapter.setDevices(devices);
        FrameLayout parent = new FrameLayout(host.activity);
        android.view.View row = adapter.getView(0, null, parent);
        // The first row is passed back as convertView, so the recycled-row path must also show the
        // name.
        row = adapter.getView(0, row, parent);
        assertEquals("Living room TV", ((TextView) row.findViewById(R.id.dlna_textView)).getText().toString());
    }
}
