/*
 * Runs the app under Robolectric as one JUnit test and drives it from lines typed on standard
 * input. main hands the class to JUnitCore, and run() launches an AppDriver, prints its screen,
 * then reads commands until quit or end of input. Each command maps to one AppDriver call, and the
 * screen is printed again after it. A RuntimeException from any command is printed with a "!"
 * prefix, and the loop goes on.
 */
package com.pelrovio.miaoshua;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start: runs the app under Robolectric with the backend stand-in and takes a user's commands
 * on standard input: tap &lt;text or id&gt; (in &lt;text&gt;: in the row that shows it), swipe up|down (a finger's drag over the front-most window),
 * back, leave (the home key, then the app again), wait &lt;seconds&gt;, screen, shot &lt;file.png&gt;, quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    /**
     * Lets the test run as a plain program: it prints each failure's trace, then exits with 0 on
     * success and 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        // This is set before launch so the permission page is granted.
        app.allowPermissions = true;
        app.launch();
        System.out.print(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 2 splits off only the command word, so "tap ok in Settings" gives "tap"
            // and "ok in Settings". A blank line gives "", which only reprints the screen.
            String[] cmd = line.trim().split("\\s+", 2);
            String arg = cmd.length > 1 ? cmd[1] : "";
            try {
                switch (cmd[0]) {
                    case "quit":
                        return;
                    case "tap":
                        // Only the first " in " splits. Without one, the row is null.
                        String[] parts = arg.split(" in ", 2);
                        app.tap(parts[0].trim(), parts.length > 1 ? parts[1].trim() : null);
                        break;
                    case "swipe":
                        if (!arg.equals("up") && !arg.equals("down")) {
                            throw new IllegalArgumentException("swipe up or swipe down");
                        }
                        app.swipe(arg.equals("up"));
                        break;
                    case "back":
                        app.back();
                        break;
                    case "leave":
                        app.leaveAndReturn();
                        break;
                    case "wait":
                        // A non-numeric argument throws NumberFormatException, which the catch
                        // reports.
                        app.waitFor(Double.parseDouble(arg));
                        break;
                    case "shot":
                        app.screenshot(arg);
                        System.out.println("saved " + arg);
                        // continue skips the screen print, both here and after the usage text.
                        continue;
                    case "screen":
                    case "":
                        break;
                    default:
                        System.out.println("? " + line + "\ncommands: tap <text or id> [in <text of its row>], swipe up|down, back, leave (the home key, then the app again), wait <seconds>, screen, shot <file.png>, quit");
                        continue;
                }
                System.out.print(app.screen());
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
        }
    }
}
