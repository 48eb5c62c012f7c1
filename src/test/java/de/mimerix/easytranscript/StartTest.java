/*
 * JUnit tests that drive the running desktop program through its Swing windows. They check the
 * main window, the start window's buttons, the start-window setting, the player menu, a
 * system-wide key, and the console output of testing_2.main. The program is started once for the
 * whole class, and every test then works on the same global state reached through V. Because of
 * this, the order of restart, click and property calls inside each test matters. Helpers such as
 * click, waitFor, edt, choose and restart come from the static import of App.
 */
package de.mimerix.easytranscript;

import static de.mimerix.easytranscript.App.*;
import static org.junit.Assert.*;

import de.mimerix.easytranscript.Core.Easytranscript;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.gui.components.ImportFrame;

import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.rtf.RTFEditorKit;

import org.junit.BeforeClass;
import org.junit.Test;

import testing.testing_2;
import uk.co.caprica.vlcj.component.EmbeddedMediaPlayerComponent;
import uk.co.caprica.vlcj.player.embedded.EmbeddedMediaPlayer;

/**
 * Start des Programms, Startfenster, Player-Tasten.
 */
public class StartTest {

    /**
     * Runs once before any test in the class, so the program is already up when each test begins;
     * tests that need the start window call restart() themselves.
     */
    @BeforeClass
    public static void startProgram() throws Exception {
        start();
    }

    @Test
    public void mainWindowAndStartWindowShow() throws Exception {
        assertTrue(V.easytranscript.isShowing());
        assertEquals(5, V.easytranscript.getJMenuBar().getMenuCount());
        // The video internal frame must sit inside a desktop pane and hold the vlcj embedded
        // player component as its first child.
        assertTrue(SwingUtilities.getAncestorOfClass(JDesktopPane.class, V.easytranscript.getMainCenterVideoInternalframe()) != null);
        assertTrue(V.easytranscript.getMainCenterVideoInternalframe().getContentPane().getComponent(0) instanceof EmbeddedMediaPlayerComponent);
        assertTrue(V.easytranscript.getMainTextPane().getEditorKit() instanceof RTFEditorKit);
        // showStart must be true and config.properties must exist in V.opFolder before restart();
        // only under that setting is the start window expected to show afterwards.
        assertTrue(V.prop.getBoolProperty("showStart"));
        assertTrue(new File(V.opFolder, "config.properties").exists());
        restart();
        assertTrue(V.startFrame.isShowing());
    }

    @Test
    public void startWindowButtonsOpenTheirWindows() throws Exception {
        restart();
        click(V.startFrame, "StartcreateButton");
        waitFor(() -> V.newProjectFrame.isShowing());
        // The new-project window is hidden through edt, so on the event thread, before the next
        // start button is clicked.
        edt(() -> { V.newProjectFrame.setVisible(false); return null; });

        click(V.startFrame, "StartloadButton");
        // Canonical files are compared so that relative or linked spellings of the Projects folder
        // still match the chooser's current directory.
        assertEquals(new File(V.opFolder, "Projects").getCanonicalFile(), choose(null).getCurrentDirectory().getCanonicalFile());

        click(V.startFrame, "StartimportButton");
        // Scans all open windows until an ImportFrame is showing, and disposes it so it does not
        // stay open into later steps.
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof ImportFrame && w.isShowing()) {
                    w.dispose();
                    return true;
                }
            }
            return false;
        });

        // Only the first recent slot is filled and the other two are blank, and applyProperties
        // runs on the event thread before the click. The popup must then show item 0 with that
        // path, hide item 1, and take its preferred size.
        V.prop.setProperty("recent1", "/projekte/a.etp");
        V.prop.setProperty("recent2", "");
        V.prop.setProperty("recent3", "");
        edt(() -> { V.prop.applyProperties(); return null; });
        click(V.startFrame, "StartloadRecentButton");
        waitFor(() -> V.startRecentUsed.isShowing());
        assertTrue(V.startRecentUsed.getComponent(0).isVisible());
        assertFalse(V.startRecentUsed.getComponent(1).isVisible());
        assertEquals(V.startRecentUsed.getPreferredSize(), V.startRecentUsed.getSize());
        assertEquals("/projekte/a.etp", ((JMenuItem) V.startRecentUsed.getComponent(0)).getText());
        edt(() -> { V.startRecentUsed.setVisible(false); return null; });
    }

    @Test
    public void helpHomeDonateAndSocialOpenTheBrowser() throws Exception {
        // The file named by XDG_OPEN_LOG is deleted first, so the four clicks can be counted as
        // exactly four lines: the help address first and the home address somewhere among them.
        File log = new File(System.getenv("XDG_OPEN_LOG"));
        log.delete();
        for (String button : new String[]{"StarthelpButton", "StarthomeButton", "StartspendButton", "StartsocialButton"}) {
            click(V.startFrame, button);
        }
        waitFor(() -> log.exists() && Files.readAllLines(log.toPath()).size() == 4);
        assertEquals(Files.readAllLines(log.toPath()).get(0), "http://appmaker.example/software/easytranscript/versions/2.0/help/en/");
        assertTrue(Files.readAllLines(log.toPath()).contains("http://appmaker.example/"));
    }

    @Test
    public void hideCheckboxKeepsTheStartWindowAwayAtTheNextStart() throws Exception {
        restart();
        // Ticking the hide checkbox and flushing must turn showStart off; after restart the start
        // window stays hidden and the config window's checkbox mirrors the setting.
        click((JCheckBox) field(V.startFrame, "StarthideCheckbox"));
        flush();
        assertFalse(V.prop.getBoolProperty("showStart"));
        restart();
        assertFalse(V.startFrame.isShowing());
        assertFalse(V.configFrame.getConfigShowStartCheckbox().isSelected());
        // Puts showStart back to true and saves it, because the property lives in the shared
        // config file and mainWindowAndStartWindowShow asserts it is true.
        V.prop.setBoolProperty("showStart", true);
        V.prop.save();
    }

    @Test
    public void playerMenuAndSystemWideKeysActOnThePlayer() throws Exception {
        project("player", false, "Text");
        assertEquals(KeyStroke.getKeyStroke("F3"), V.easytranscript.getMainplayerBackMenuitem().getAccelerator());
        assertEquals(KeyStroke.getKeyStroke("F4"), V.easytranscript.getMainplayerPlayMenuitem().getAccelerator());
        assertEquals(KeyStroke.getKeyStroke("F5"), V.easytranscript.getMainplayerForwMenuitem().getAccelerator());
        EmbeddedMediaPlayer player = V.easytranscript.getMediaPlayer();

        // Play toggles: the first click must start playback with time advancing, the second must
        // pause it.
        click(V.easytranscript.getMainplayerPlayMenuitem());
        waitFor(() -> player.isPlaying() && player.getTime() > 0);
        click(V.easytranscript.getMainplayerPlayMenuitem());
        waitFor(() -> !player.isPlaying());
        long time = player.getTime();
        // Forward must move at least 4900 ms past the paused time, and two Back clicks must bring
        // the time to exactly 0.
        click(V.easytranscript.getMainplayerForwMenuitem());
        waitFor(() -> player.getTime() >= time + 4900);
        click(V.easytranscript.getMainplayerBackMenuitem());
        click(V.easytranscript.getMainplayerBackMenuitem());
        waitFor(() -> player.getTime() == 0);

        // systemweit über JXGrabKey: F5 erreicht den Player auch ohne Fokus
        edt(() -> { V.easytranscript.loadSystemWideHotkeysLibraries(); return null; });
        // The flag must read 1 after the libraries load; only then is the robot's key press below
        // expected to reach the player.
        assertEquals(1, Easytranscript.SystemWideKeyWasActive);
        // Robot sends a real F5 press and release; starting from time 0, the player must reach at
        // least 4900 ms, the same step as the Forward menu item.
        Robot robot = new Robot();
        robot.keyPress(KeyEvent.VK_F5);
        robot.keyRelease(KeyEvent.VK_F5);
        waitFor(() -> player.getTime() >= 4900);
    }

    @Test
    public void testing2PrintsTheFileUri() {
        // System.out is swapped for a buffer and restored in finally, so a failing main does not
        // leave the console redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            testing_2.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The trimmed output must be a file: URI ending in the file name, where %20 is the
        // percent-encoded space.
        assertTrue(buffer.toString().trim().startsWith("file:/"));
        assertTrue(buffer.toString().trim().endsWith("test%2001.m4a"));
    }
}
