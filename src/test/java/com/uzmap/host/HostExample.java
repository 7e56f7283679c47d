package com.uzmap.host;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start: runs a calls file through the host, one step a line, and prints every reply as
 * `<module>.<method> success|error <json>`. A step is {"module": class, "method": name, "params": {...}} or
 * {"wait": ms}; blank lines and lines starting with # are skipped. Not part of the test run:
 * mvn -q test -Dtest=HostExample -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Throwable {
        Host host = new Host();
        // The whole file is read as UTF-8 before the first step runs.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            JSONObject step = new JSONObject(line);
            // A step with "wait" is a wait even if it names a module; missing or non-object params
            // become {}.
            List<Host.Reply> replies = step.has("wait") ? host.waitMs(step.getLong("wait"))
                    : host.call(step.getString("module"), step.getString("method"),
                    step.optJSONObject("params") != null ? step.getJSONObject("params") : new JSONObject());
            print(replies);
        }
        // Replies given while the modules are cleaned up are printed last.
        int before = host.replies.size();
        host.clean();
        print(host.replies.subList(before, host.replies.size()));
    }

    private static void print(List<Host.Reply> replies) {
        for (Host.Reply reply : replies) {
            System.out.println(reply.line);
        }
    }
}
