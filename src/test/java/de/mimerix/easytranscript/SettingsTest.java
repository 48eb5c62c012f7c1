/*
 * Exercises the settings window: saving to config.properties and steno.data in V.opFolder, cancel
 * and reset, the language switch, steno import, export and printing, the player keys and the data
 * folder chosen through opFolder.cfg. Before each test the application is started and the window
 * opened through its menu item, with c bound to V.configFrame. Tests that call restart bind c to
 * V.configFrame again, and those changing the language or data folder restore English and the home
 * folder in finally blocks so later tests start from the defaults.
 */
package de.mimerix.easytranscript;

import static de.mimerix.easytranscript.App.*;
import static org.junit.Assert.*;

import de.mimerix.easytranscript.Core.Easytranscript;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.GUI.Components.ConfigFrame;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;

import org.junit.Before;
import org.junit.Test;

/**
 * Das Einstellungsfenster.
 */
public class SettingsTest {

    private ConfigFrame c;

    @Before
    public void open() throws Exception {
        start();
        click((JMenuItem) field(V.easytranscript, "MainconfigMenuitem"));
        waitFor(() -> V.configFrame.isShowing());
        c = V.configFrame;
    }

    /**
     * Saves and closes the window, as the first test asserts with isShowing.
     */
    private void save() throws Exception {
        click(c, "ConfigSaveButton");
        flush();
    }

    /**
     * Reads the file on disk, so asserts check what was written, not the values in V.prop.
     */
    private static Properties config() throws Exception {
        Properties p = new Properties();
        p.load(Files.newInputStream(new File(V.opFolder, "config.properties").toPath()));
        return p;
    }

    /**
     * Sets the key through the cell editor so the table's edit commit runs, which trims the key as
     * the steno test shows; the value is set directly.
     */
    private void type(int row, String key, String value) throws Exception {
        JTable table = c.getConfigStenoTable();
        edt(() -> {
            table.editCellAt(row, 0);
            ((JTextField) table.getEditorComponent()).setText(key);
            table.getCellEditor().stopCellEditing();
            table.setValueAt(value, row, 1);
            return null;
        });
    }

    @Test
    public void saveResetAndCancel() throws Exception {
        project("Einstellungen", false, "Text");
        edt(() -> {
            c.getConfigTM1Textfield().setText("Dieser Textbaustein ist viel zu lang für das Feld");
            c.getConfigCOSInterviewerTextfield().setText("Int: ");
            c.getConfigTimestampsBeginningCheckbox().setSelected(true);
            c.getConfigTooltipCheckbox().setSelected(false);
            c.getConfigBackupMinutesSpinner().setValue(2);
            c.getConfigOPUpdatechannelComboBox().setSelectedItem("Beta");
            return null;
        });
        save();
        assertFalse(c.isShowing());
        // The text module is cut to 30 characters.
        assertEquals("Dieser Textbaustein ist viel z", config().getProperty("Tbs1"));
        assertEquals("Int: ", config().getProperty("SprecherwechselP1"));
        // Two minutes become 2 × 60 × 1000 = 120000 ms, stored and applied to the running backup
        // timer.
        assertEquals("120000", config().getProperty("backupTimer"));
        assertEquals(120000, V.backupTimer.getDelay());
        assertFalse(ToolTipManager.sharedInstance().isEnabled());

        // After a restart the window shows the saved values read back from disk.
        restart();
        c = V.configFrame;
        assertEquals("Dieser Textbaustein ist viel z", c.getConfigTM1Textfield().getText());
        assertTrue(c.getConfigTimestampsBeginningCheckbox().isSelected());
        assertEquals("Beta", c.getConfigOPUpdatechannelComboBox().getSelectedItem());
        assertEquals(2, c.getConfigBackupMinutesSpinner().getValue());

        // Abbrechen verwirft, auch in der Steno-Tabelle
        int rows = c.getConfigStenoTable().getRowCount();
        Object first = c.getConfigStenoTable().getValueAt(0, 0);
        edt(() -> { c.getConfigTM1Textfield().setText("verworfen"); return null; });
        // The last row is the table's empty row; typing there would add a new entry.
        type(rows - 1, "vw", "verworfen");
        type(0, "xy", "verworfen");
        // Cancel drops both the text module change and the steno edits, leaving row count, first
        // key and V.steno as they were.
        click(c, "ConfigCancelButton");
        flush();
        assertEquals("Dieser Textbaustein ist viel z", c.getConfigTM1Textfield().getText());
        assertEquals(first, c.getConfigStenoTable().getValueAt(0, 0));
        assertEquals(rows, c.getConfigStenoTable().getRowCount());
        assertNull(V.steno.getProperty("vw"));

        // Reset writes empty defaults to disk and sets the window back, including F3 for wind
        // back.
        click(c, "ConfigResetButton");
        flush();
        assertEquals("", config().getProperty("Tbs1"));
        assertEquals("", c.getConfigTM1Textfield().getText());
        assertFalse(c.getConfigTimestampsBeginningCheckbox().isSelected());
        assertTrue(ToolTipManager.sharedInstance().isEnabled());
        assertEquals("F3", c.getConfigWindBackCombobox().getSelectedItem());
    }

    @Test
    public void languageTakesEffectAfterARestart() throws Exception {
        // Index 0 is German; saving stores "de" and says the change takes effect after a restart.
        edt(() -> { c.getConfigLanguageCombobox().setSelectedIndex(0); return null; });
        click(c, "ConfigSaveButton");
        assertEquals(V.messages.getString("SpracheAnwenden"), ok());
        assertEquals("de", config().getProperty("lang"));
        restart();
        try {
            assertEquals("Datei", V.easytranscript.getJMenuBar().getMenu(0).getText());
            assertEquals("Neues Projekt anlegen", ((javax.swing.JButton) field(V.startFrame, "StartcreateButton")).getText());
            assertEquals("Kürzel", V.configFrame.getConfigStenoTable().getColumnName(0));
        } finally {
            // Sets English back on disk and restarts, so later tests see English menus.
            V.prop.setProperty("lang", "en");
            V.prop.save();
            restart();
            Locale.setDefault(Locale.US);
        }
        assertEquals("File", V.easytranscript.getJMenuBar().getMenu(0).getText());
    }

    @Test
    public void stenoRowsAreSavedExportedAndImported() throws Exception {
        // The key is trimmed to "mfg", and filling row 0 adds a new empty row, giving 2.
        type(0, "  mfg ", "mit freundlichen Grüßen");
        assertEquals("mfg", c.getConfigStenoTable().getValueAt(0, 0));
        assertEquals(2, c.getConfigStenoTable().getRowCount());
        type(1, "zb", "zum Beispiel");
        save();
        Properties steno = new Properties();
        steno.load(Files.newInputStream(new File(V.opFolder, "steno.data").toPath()));
        assertEquals("mit freundlichen Grüßen", steno.getProperty("mfg"));
        restart();
        c = V.configFrame;
        // Two entries plus the empty row give 3 rows.
        assertEquals(3, c.getConfigStenoTable().getRowCount());
        assertEquals("zum Beispiel", V.steno.getProperty("zb"));

        click(c, "ConfigStenoExportButton");
        // The export adds .data to the chosen name.
        choose(new File(TMP, "kuerzel"));
        assertTrue(new File(TMP, "kuerzel.data").exists());

        File other = new File(TMP, "andere.data");
        Files.write(other.toPath(), "usw=und so weiter\n".getBytes());
        click(c, "ConfigStenoImportButton");
        choose(other);
        // Appending merges usw into the two saved entries: 3 entries and 4 rows.
        answer(V.messages.getString("StenoImportAppend"));
        assertEquals(3, V.steno.size());
        assertEquals(4, c.getConfigStenoTable().getRowCount());
        assertFalse(isOpen(other));

        // An entry with an empty value makes the replace import fail with StenoImportError,
        // leaving the 3 entries.
        Files.write(other.toPath(), "leer=\n".getBytes());
        click(c, "ConfigStenoImportButton");
        choose(other);
        answer(V.messages.getString("StenoImportReplace"));
        assertEquals(V.messages.getString("StenoImportError"), ok());
        assertEquals(3, V.steno.size());

        click(c, "ConfigStenoImportButton");
        choose(new File(TMP, "kuerzel.data"));
        // Replacing with the exported file leaves only mfg and zb.
        answer(V.messages.getString("StenoImportReplace"));
        assertEquals(2, V.steno.size());
        assertNull(V.steno.getProperty("usw"));
        click(c, "ConfigCancelButton");
    }

    @Test
    public void textModulesAndStenoGoToThePrinter() throws Exception {
        click(c, "ConfigPrintModulesButton");
        // The test machine has no printer, so both print buttons show this message.
        assertEquals("No print service found.", ok());
        click(c, "ConfigStenoPrintButton");
        assertEquals("No print service found.", ok());
        click(c, "ConfigCancelButton");
    }

    @Test
    public void playerKeysOfferFreeKeysAndBecomeAccelerators() throws Exception {
        JComboBox back = c.getConfigWindBackCombobox(), play = c.getConfigPlayCombobox();
        // Wind back offers 10 keys.
        assertEquals(10, back.getItemCount());
        ((boolean[]) field(c, "playerButtonsConfCbHasFocus"))[1] = true;
        edt(() -> { play.setSelectedItem("F8"); return null; });
        ((boolean[]) field(c, "playerButtonsConfCbHasFocus"))[1] = false;
        assertTrue(((javax.swing.DefaultComboBoxModel) back.getModel()).getIndexOf("F4") >= 0);
        assertEquals(-1, ((javax.swing.DefaultComboBoxModel) back.getModel()).getIndexOf("F8"));
        save();
        // Saving makes the play key the accelerator of the play menu item.
        assertEquals(KeyStroke.getKeyStroke("F8"), V.easytranscript.getMainplayerPlayMenuitem().getAccelerator());

        // systemweite Tasten nach der Linux-Warnung
        click(c, "ConfigSaveButton");
        flush();
        // Saving hides the window, so it is shown again before the system-wide box is ticked.
        edt(() -> { c.setVisible(true); c.getConfigPlayerSystemWideCheckbox().setSelected(true); return null; });
        click(c, "ConfigSaveButton");
        // Answering No to the system-wide warning keeps the option off.
        assertEquals(V.messages.getString("JXGrabKeyInstable"), answer(JOptionPane.NO_OPTION));
        assertFalse(V.prop.getBoolProperty("ConfigPlayerSystemWideCheckbox"));
        click(c, "ConfigSaveButton");
        // Answering Yes stores it and turns the system-wide keys on.
        answer(JOptionPane.YES_OPTION);
        assertTrue(config().getProperty("ConfigPlayerSystemWideCheckbox").equals("true"));
        assertTrue(Easytranscript.SystemWideKeyWasActive > 0);
        // Turning it off and choosing F4 again is saved to disk and to the accelerator.
        edt(() -> { c.setVisible(true); c.getConfigPlayerSystemWideCheckbox().setSelected(false); play.setSelectedItem("F4"); return null; });
        save();
        assertEquals("false", config().getProperty("ConfigPlayerSystemWideCheckbox"));
        assertEquals(KeyStroke.getKeyStroke("F4"), V.easytranscript.getMainplayerPlayMenuitem().getAccelerator());
    }

    @Test
    public void dataFolderIsUsedFromTheNextStart() throws Exception {
        File folder = new File(TMP, "daten");
        edt(() -> { c.getConfigOPCheckbox().setSelected(true); c.getConfigOPTextfield().setText(folder.getPath()); return null; });
        click(c, "ConfigSaveButton");
        assertEquals(V.messages.getString("ConfigSaveOP"), ok());
        // The chosen folder is written with a trailing separator to opFolder.cfg in the working
        // directory and used only after a restart.
        assertEquals(folder.getPath() + File.separator, read(new File("opFolder.cfg")));
        restart();
        try {
            assertEquals(folder.getPath() + File.separator, V.opFolder);
            assertTrue(new File(folder, "config.properties").exists());
            assertTrue(new File(folder, "Projects").isDirectory());
            assertTrue(V.configFrame.getConfigOPCheckbox().isSelected());
            // erneutes Speichern behält den Ordner dieser Sitzung
            click(V.configFrame, "ConfigSaveButton");
            ok();
            assertEquals(folder.getPath() + File.separator, V.opFolder);
            assertEquals(folder.getPath() + File.separator, read(new File("opFolder.cfg")));
        } finally {
            // Unticking the option and saving removes opFolder.cfg, so the next start uses the
            // easytranscript folder in the user's home.
            edt(() -> { V.configFrame.getConfigOPCheckbox().setSelected(false); return null; });
            click(V.configFrame, "ConfigSaveButton");
            flush();
            restart();
        }
        assertFalse(new File("opFolder.cfg").exists());
        assertEquals(System.getProperty("user.home") + File.separator + "easytranscript" + File.separator, V.opFolder);

        // PROGPATH: das Arbeitsverzeichnis
        Files.write(new File("opFolder.cfg").toPath(), "PROGPATH".getBytes());
        try {
            restart();
            assertEquals(new File("").getAbsolutePath() + File.separator, V.opFolder);
        } finally {
            new File("opFolder.cfg").delete();
            restart();
        }
    }
}
