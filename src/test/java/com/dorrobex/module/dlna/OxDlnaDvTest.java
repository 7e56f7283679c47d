package com.dorrobex.module.dlna;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrobex.module.tiny.adapter.DlnaAdapter;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;
import com.uzmap.host.Host;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.upnp.MediaRenderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Casting through OxDlnaDv to the stand-in renderer on 127.0.0.1, its media 3 s long. */
@RunWith(RobolectricTestRunner.class)
public class OxDlnaDvTest {
    private static final String URL = "http://127.0.0.1:1/movie.mp4?a=1&b=2";
    private MediaRenderer renderer;
    private Host host;
    private final OxDlnaDv dv = OxDlnaDv.getInstance();
    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());
    private int seen;

    @Before
    public void setUp() throws Exception {
        renderer = new MediaRenderer("Living room TV", 0, 3000);
        System.setProperty("dlna.search", "127.0.0.1:" + renderer.searchPort());
        System.setProperty("dlna.searchTime", "500");
        host = new Host();
        dv.setmMultiData(new ArrayList<Device>());
        dv.setmCurDevice(null);
        dv.setListener(new UZModuleContext(new JSONObject(), host.webView, (success, ret, del) -> events.add(ret)));
    }

    @After
    public void tearDown() {
        renderer.close();
    }

    /** Searches as the module does: keeps a non-empty list in OxDlnaDv; returns the listener's calls. */
    private List<String> search() {
        final List<String> calls = new ArrayList<>();
        final boolean[] finished = {false};
        DLNADeviceManager.getInstance().startDiscovery(new DLNADeviceManager.MediaRenderDeviceChangeListener() {
            @Override
            public void onStarted() {
                calls.add("started" + onMain());
            }

            @Override
            public void onDeviceListChanged(List<Device> devices) {
                calls.add("changed" + onMain());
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

    /** The next event with that code, after those already taken. */
    private JSONObject await(int code) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            idle();
            synchronized (events) {
                for (int i = seen; i < events.size(); i++) {
                    if (events.get(i).optInt("code") == code) {
                        seen = i + 1;
                        return events.get(i);
                    }
                }
            }
        }
        fail("no code " + code + " in " + events);
        return null;
    }

    private void push(String uuid) throws Exception {
        dv.startPush(new JSONObject().put("url", URL).put("device", new JSONObject().put("uuid", uuid)));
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
        row = adapter.getView(0, row, parent);
        assertEquals("Living room TV", ((TextView) row.findViewById(R.id.dlna_textView)).getText().toString());
    }

    @Test
    public void pushPlaysReportsProgressPausesAndStops() throws Exception {
        search();
        push(renderer.uuid());
        await(2);
        assertEquals(URL, renderer.uri());
        JSONObject progress = await(0);
        assertTrue(progress.toString(), progress.getInt("position") > 0);
        assertEquals(3000, progress.getInt("duration"));

        dv.pause();
        await(3);
        assertEquals("PAUSED_PLAYBACK", renderer.transportState());
        dv.resume();
        await(2);
        assertEquals("PLAYING", renderer.transportState());
        dv.stopPush();
        await(4);
        assertEquals("STOPPED", renderer.transportState());
    }

    @Test
    public void seekAndVolumeReachTheRendererAndPlaybackCompletes() throws Exception {
        search();
        push(renderer.uuid());
        await(2);
        dv.seek(new JSONObject().put("position", 1000));
        await(5);
        assertTrue(renderer.position() >= 1000);
        dv.setVolume(new JSONObject().put("volume", 30));
        await(8);
        assertEquals(30, renderer.volume());
        await(1);
        assertEquals("STOPPED", renderer.transportState());
    }

    @Test
    public void errorsComeWithCodeMinusOne() throws Exception {
        dv.startPush(new JSONObject().put("url", URL));
        dv.startPush(new JSONObject().put("device", new JSONObject().put("uuid", renderer.uuid())));
        push(renderer.uuid());
        search();
        push("not-" + renderer.uuid());
        List<String> replies = new ArrayList<>();
        for (JSONObject event : events) replies.add(event.getInt("code") + " " + event.getString("text"));
        assertEquals("[-1 设备或视频地址为空, -1 设备或视频地址为空, -1 没有投屏设备, -1 没有投屏设备]", replies.toString());

        renderer.close();
        seen = events.size();
        push(renderer.uuid());
        assertEquals("投屏错误", await(-1).getString("text"));
    }
}
