/*
 * Runs the stub server in-process on a scripted console and checks the printed transcript. run
 * resets the shared buffer, feeds the script through System.in and calls Server.main with this
 * test's folder, so each call is one full enable, script and disable cycle whose output comes back
 * as one string.
 */
package me.evterel;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class SimpleAntiLogOutTest {
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * JUnit creates a new instance for each test, so each test gets its own server folder and
     * starts with no config.yml.
     */
    private final String folder = "target/server" + System.nanoTime();
    private final Path config = Path.of(folder, "plugins/SimpleAntiLogOut/config.yml");

    static {
        System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
        // Anything written to stderr after this point lands in the same buffer as printed lines.
        System.setErr(System.out);
    }

    private String run(String console) throws Exception {
        output.reset();
        System.setIn(new ByteArrayInputStream(console.getBytes()));
        Server.main(new String[] {folder});
        return output.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void enableWritesTheConfigOnlyWhenMissing() throws Exception {
        assertTrue(run("").matches("(?s).*Plugin loaded succesfuly.*Plugin disabled\n"));
        Files.writeString(config, "edited");
        // A second run in the same folder must leave the edited file as it is.
        run("");
        assertEquals("edited", Files.readString(config));
    }

    @Test
    public void reloadChecksSyntaxThenPermission() throws Exception {
        String out = run("join ann\nop bob\nann ban reload\nann bal\nann bal reload\nbob bal reload");
        assertTrue(out.contains("§eUse: /bal reload\nann chat: §eUse: /bal reload\nann chat: §cYou don't have"));
        assertTrue(out.contains("bob chat: §aConfig reloaded"));
    }

    @Test
    public void playerHittingPlayerCountsDownForBothOnceASecond() throws Exception {
        String out = run("join ann\njoin bob\nhit arrow ann\nhit ann bob\ntick 400\nann bal\ntick 1");
        // 43 pieces means 42 ACTIVATED lines, 21 per player over the 401 ticks.
        assertEquals(43, out.split("ACTIVATED").length);
        assertTrue(out.contains("ACTIVATED 1\nann chat"));
        assertTrue(out.contains("ACTIVATED 0\nbob action bar: YOU CAN LOG OUT NOW"));
    }

    @Test
    public void onlyAPlayerQuittingDuringTheCountdownIsPunished() throws Exception {
        String out = run("join ann\njoin bob\njoin cat\nhit arrow cat\nhit ann bob\nquit ann\nquit cat\n"
                + "tick 401\nquit bob");
        assertTrue(out.matches("(?s).*ann health: 0.0\nAntiLogOut banned ann until [^\n]*: §cCombat logout\n"
                + "§eann logged out in combat\n.*"));
        // Three pieces means exactly two matches, ann's health line and ban line, so cat and bob
        // are not punished.
        assertEquals(3, out.split("health|AntiLogOut banned").length);
    }
}
