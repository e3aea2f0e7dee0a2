// The device stand-in's console: starts the app on the Device, then reads commands one a line from the file named by
// -Ddevice.script (or standard input) and prints the screen after each. Started by stubs/run, not by the test suite.
package com.fennolor.device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DeviceShell {

    @Test
    public void run() throws Exception {
        PrintStream console = new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true, "UTF-8");
        String script = System.getProperty("device.script", "");
        BufferedReader in = new BufferedReader(script.isEmpty()
                ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                : new FileReader(script, StandardCharsets.UTF_8));
        Device device = new Device().start();
        console.print(device.command("screen"));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            console.println("> " + line.trim());
            try {
                console.print(device.command(line));
            } catch (Exception | AssertionError e) {
                console.println("error: " + e);
            }
        }
    }
}
