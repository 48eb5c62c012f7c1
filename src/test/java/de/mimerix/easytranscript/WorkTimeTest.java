/*
 * JUnit tests for the work-time window: recording entries, wage calculation, switching recording
 * off, deleting rows, and export and print. Projects are made through App.project. The entries
 * helper writes a work-time file straight into the project's data folder and reloads the project
 * with TranscriptHandler.read, so the data is in place before the window opens. The saved helper
 * reads that same file back, which lets tests check what the program itself wrote after closing,
 * deleting or exiting.
 */
package de.mimerix.easytranscript;

import static de.mimerix.easytranscript.App.*;
import static org.junit.Assert.*;

import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.GUI.Components.ZeitFrame;
import de.mimerix.easytranscript.IO.Data.TranscriptHandler;

import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

/**
 * Arbeitszeit und Lohn.
 */
public class WorkTimeTest {

    /**
     * Clicks the work-time menu item, waits until V.zeitFrame is showing, and returns that frame.
     */
    private static ZeitFrame zeit() throws Exception {
        click(V.easytranscript.getMaintimeMenuitem());
        waitFor(() -> V.zeitFrame.isShowing());
        return V.zeitFrame;
    }

    /**
     * Maps a project file to its data folder by replacing ".etp" in the name, e.g. Zeit.etp in
     * folder d gives d/Zeit_Data.
     */
    private static File data(File etp) {
        return new File(etp.getParent(), etp.getName().replace(".etp", "_Data"));
    }

    /** Schreibt Einträge von jeweils minutes Minuten und öffnet das Projekt neu. */
    private static void entries(File etp, int... minutes) throws Exception {
        // Builds properties text: length=N, then for entry i (counting from 1) the keys i_from and
        // i_to as epoch milliseconds. Start times begin at a fixed instant and are one hour apart,
        // and each end is start plus minutes*60000. For example, entries(etp, 90, 60) gives 1_to =
        // 1_from + 5400000 and 2_from = 1_from + 3600000.
        StringBuilder s = new StringBuilder("length=" + minutes.length + "\n");
        long t = 1700000000000L;
        for (int i = 0; i < minutes.length; i++) {
            s.append(i + 1).append("_from=").append(t).append('\n').append(i + 1).append("_to=").append(t + minutes[i] * 60000L).append('\n');
            t += 3600000L;
        }
        Files.write(new File(data(etp), "default.arbeitszeit").toPath(), s.toString().getBytes());
        // Reloads the project on the event thread so the program reads the file just written.
        edt(() -> { TranscriptHandler.read(etp.getPath()); return null; });
    }

    /**
     * Loads default.arbeitszeit from the data folder as Properties; FileInputStream throws if the
     * file is missing.
     */
    private static Properties saved(File etp) throws Exception {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(new File(data(etp), "default.arbeitszeit"))) {
            p.load(in);
        }
        return p;
    }

    @Test
    public void recordingListsSavesAndGoesOnAfterARestart() throws Exception {
        File etp = project("Zeit", true, "Text");
        assertTrue(V.workTime.getRecordingTime());
        ZeitFrame z = zeit();
        JTable table = z.getZeitTableTable();
        // A project created with the flag set must already record one entry of 0:00; closing the
        // window must save length 1 while recording goes on.
        assertEquals(1, table.getRowCount());
        assertEquals(1, table.getValueAt(0, 0));
        assertEquals("0:00", table.getValueAt(0, 3));
        assertEquals("Total: 0 h, 0 min", z.getZeitTotalLabel().getText());
        click(z, "ZeitCloseButton");
        flush();
        assertFalse(z.isShowing());
        assertEquals("1", saved(etp).getProperty("length"));
        assertTrue(V.workTime.getRecordingTime());

        // Schließen des Programms beendet den Eintrag und speichert Arbeitszeit und Transkript
        long before = Long.parseLong(saved(etp).getProperty("1_to"));
        Thread.sleep(20);
        edt(() -> { V.easytranscript.getMainTextPane().getDocument().insertString(0, "Ende ", null); return null; });
        // This security manager allows every permission but throws on checkExit. The program's
        // System.exit therefore becomes an exception carrying the status, so the test keeps
        // running and can check for status 0. The manager is removed again in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            edt(() -> { V.easytranscript.dispatchEvent(new WindowEvent(V.easytranscript, WindowEvent.WINDOW_CLOSING)); return null; });
            // Reached only if closing the window did not call System.exit, which marks the test
            // failed.
            fail("System.exit erwartet");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // After the close, entry 1's end must lie past the noted value, and the RTF in the data
        // folder must hold the inserted text in front of the original text.
        assertTrue(Long.parseLong(saved(etp).getProperty("1_to")) > before);
        assertEquals("Ende Text", rtfText(new File(data(etp), "Zeit-in.rtf")).trim());

        // After restart and reload, the saved length goes from 1 to 2, so reopening adds a second
        // entry.
        restart();
        edt(() -> { TranscriptHandler.read(etp.getPath()); return null; });
        assertEquals(2, zeit().getZeitTableTable().getRowCount());
        assertEquals("2", saved(etp).getProperty("length"));
    }

    @Test
    public void wageFollowsRateCurrencyAndMode() throws Exception {
        File etp = project("Lohn", true, "Text");
        // Entries of 90 and 60 minutes add up to 150 minutes, shown as 2 h, 30 min.
        entries(etp, 90, 60);
        ZeitFrame z = zeit();
        assertEquals("Total: 2 h, 30 min", z.getZeitTotalLabel().getText());
        // Currency index 1 with a rate of 10 gives 2.5 h × 10 = 25.00, shown as $25.00.
        edt(() -> { z.getZeitHourlyCurrencyCombobox().setSelectedIndex(1); z.getZeitHourlySpinner().setValue(10f); return null; });
        assertEquals("$25.00", ((javax.swing.JLabel) field(z, "ZeitWageValueLabel")).getText());
        // Fixed mode with 99 and currency index 7 must show £99.00 and disable the hourly spinner.
        edt(() -> { z.getZeitFixRadiobutton().setSelected(true); z.getZeitFixSpinner().setValue(99f); z.getZeitFixCurrencyCombobox().setSelectedIndex(7); return null; });
        assertEquals("£99.00", ((javax.swing.JLabel) field(z, "ZeitWageValueLabel")).getText());
        assertFalse(z.getZeitHourlySpinner().isEnabled());
        click(z, "ZeitCloseButton");
    }

    @Test
    public void deactivatingStopsRecordingAndHoldsAfterReopening() throws Exception {
        File etp = project("Aus", true, "Text");
        ZeitFrame z = zeit();
        // Unticking activation must stop recording and disable the table, the rate spinner and the
        // export button; after a reload the off state holds and the one saved entry is kept.
        click(z.getZeitActivateCheckbox());
        flush();
        assertFalse(V.workTime.getRecordingTime());
        assertFalse(z.getZeitTableTable().isEnabled());
        assertFalse(z.getZeitHourlySpinner().isEnabled());
        assertFalse(((javax.swing.JButton) field(z, "ZeitExportButton")).isEnabled());
        click(z, "ZeitCloseButton");
        edt(() -> { TranscriptHandler.read(etp.getPath()); return null; });
        assertFalse(V.workTime.getRecordingTime());
        assertFalse(z.getZeitActivateCheckbox().isSelected());
        assertEquals("1", saved(etp).getProperty("length"));
    }

    @Test
    public void deleteAllAndDeleteOneRenumbers() throws Exception {
        File etp = project("Loeschen", false, "Text");
        entries(etp, 10, 20, 30);
        ZeitFrame z = zeit();
        // Deletes the middle of three entries (10, 20, 30 min). The last entry moves up to number
        // 2, so row 1 shows 0:30 and the file keeps 2_from and 2_to 30 minutes apart, with no
        // 3_from left.
        edt(() -> { z.getZeitTableTable().setRowSelectionInterval(1, 1); return null; });
        click((JMenuItem) field(z, "ZeitDeleteSingleMenuItem"));
        assertEquals(V.messages.getString("TimeDeleteRow"), answer(JOptionPane.YES_OPTION));
        assertEquals(2, z.getZeitTableTable().getRowCount());
        assertEquals("0:30", z.getZeitTableTable().getValueAt(1, 3));
        Properties p = saved(etp);
        assertEquals("2", p.getProperty("length"));
        assertEquals(Long.parseLong(p.getProperty("2_from")) + 30 * 60000L, Long.parseLong(p.getProperty("2_to")));
        assertNull(p.getProperty("3_from"));

        // Delete-all is confirmed with the localized Ja option; afterwards the table is empty and
        // the work-time file is gone, not just emptied.
        click(z.getZeitDeleteAllButton());
        assertEquals(V.messages.getString("ZeitDelete"), answer(V.messages.getString("Ja")));
        assertEquals(0, z.getZeitTableTable().getRowCount());
        assertFalse(new File(data(etp), "default.arbeitszeit").exists());
        click(z, "ZeitCloseButton");
    }

    @Test
    public void exportWritesEveryFormatAndPrintGoesToThePrinter() throws Exception {
        File etp = project("Export", true, "Text");
        entries(etp, 75);
        ZeitFrame z = zeit();
        // Each format goes through the chooser with base name zeit-<ext>, and the wait is on
        // zeit-<ext>.<ext>, so the extension is expected to be appended.
        for (String ext : new String[]{"xls", "xlsx", "ods", "csv", "html", "png"}) {
            click(z, "ZeitExportButton");
            choose(new File(TMP, "zeit-" + ext), ext);
            waitFor(() -> new File(TMP, "zeit-" + ext + "." + ext).length() > 0);
        }
        // xls and ods files are both opened with HSSFWorkbook, and only xlsx with XSSFWorkbook. In
        // each sheet, row 0 is the header, row 1 the 75-minute entry as 1:15, row 2 the second
        // 0:00 entry, and row 3 the total.
        for (String ext : new String[]{"xls", "ods", "xlsx"}) {
            File file = new File(TMP, "zeit-" + ext + "." + ext);
            try (Workbook wb = ext.equals("xlsx") ? new XSSFWorkbook(new FileInputStream(file)) : new HSSFWorkbook(new FileInputStream(file))) {
                Sheet sheet = wb.getSheetAt(0);
                assertEquals("ID", sheet.getRow(0).getCell(0).getStringCellValue());
                assertEquals("1:15", sheet.getRow(1).getCell(3).getStringCellValue());
                assertEquals("Total: 1 h, 15 min", sheet.getRow(3).getCell(0).getStringCellValue());
            }
        }
        // CSV output quotes every field and ends each line with CRLF; the second entry reads 0:00
        // and the total line comes last.
        String csv = read(new File(TMP, "zeit-csv.csv"));
        assertTrue(csv, csv.startsWith("\"ID\",\"From\",\"To\",\"Duration\"\r\n\"1\","));
        assertTrue(csv, csv.contains("\"1:15\"\r\n\"2\",") && csv.endsWith("\"0:00\"\r\n\"Total: 1 h, 15 min\"\r\n"));
        String html = read(new File(TMP, "zeit-html.html"));
        assertTrue(html, html.contains("<th>Duration</th>") && html.contains("<td>1:15</td>") && html.contains("<p>Total: 1 h, 15 min</p>"));
        // The PNG only has to decode and be wider than 100 pixels.
        assertTrue(ImageIO.read(new File(TMP, "zeit-png.png")).getWidth() > 100);

        // vorhandene Datei: erst nach "Ja" überschrieben
        new File(TMP, "zeit-csv.csv").setLastModified(0);
        click(z, "ZeitExportButton");
        choose(new File(TMP, "zeit-csv.csv"), "csv");
        assertEquals(V.messages.getString("WarningOverwrite"), answer(JOptionPane.YES_OPTION));
        waitFor(() -> new File(TMP, "zeit-csv.csv").lastModified() > 0);

        // With no print service available, printing must end in a dialog with that exact text.
        click(z, "ZeitPrintButton");
        assertEquals("No print service found.", ok());
        click(z, "ZeitCloseButton");
    }
}
