/*
 * Records work sessions for the open project as properties "<id>_from" and "<id>_to" in epoch
 * milliseconds, plus a "length" counter, stored as default.arbeitszeit in the project's data
 * folder. setRecordingTime opens an entry, endCurrentWorkTimeEntry moves its end to now, and
 * loadWorkTime reads the file and fills the time window's table and total. deleteWorkTimeEntry and
 * closeWorkTimeGaps edit the numbering. TranscriptHandler.transcriptPath must be set before any
 * file access.
 */
package de.mimerix.easytranscript.IO.Data;

import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.table.DefaultTableModel;

/**
 * Die Arbeitszeit eines Projekts: Einträge 1..length mit Beginn (id_from) und
 * Ende (id_to) in Millisekunden.
 */
public class WorkTimeHandler extends Properties {

    /**
     * True while a session is open; the entry numbered "length" is then the running one.
     */
    private boolean recordingTime = false;

    /**
     * A missing "length" counts as 0; deleting entries does not lower it, so it is the highest id
     * handed out.
     */
    private int length() {
        return Integer.parseInt(getProperty("length", "0"));
    }

    private File file(String name) {
        return new File(TranscriptHandler.dataFolder(TranscriptHandler.transcriptPath), name + ".arbeitszeit");
    }

    public boolean getRecordingTime() {
        return recordingTime;
    }

    /**
     * Mit true beginnt ein neuer Eintrag, falls noch keiner läuft.
     */
    public void setRecordingTime(boolean recording) {
        if (recording && !recordingTime) {
            // Example: with length 3 the new entry is 4, with from and to both now, and length
            // becomes 4; its duration stays zero until it is ended.
            int id = length() + 1;
            String now = String.valueOf(System.currentTimeMillis());
            setProperty(id + "_from", now);
            setProperty(id + "_to", now);
            setProperty("length", String.valueOf(id));
        }
        // Switching off does not touch the end time; callers call endCurrentWorkTimeEntry first to
        // keep the time worked.
        recordingTime = recording;
    }

    public void endCurrentWorkTimeEntry() {
        // Only updates while the last id still has an end value, so a deleted running entry is not
        // recreated as a lone "_to".
        if (recordingTime && getProperty(length() + "_to") != null) {
            setProperty(length() + "_to", String.valueOf(System.currentTimeMillis()));
        }
    }

    public void deleteWorkTimeEntry(int id) {
        // The "length" counter is left as is, so the id stays a gap until closeWorkTimeGaps
        // renumbers.
        remove(id + "_from");
        remove(id + "_to");
    }

    /**
     * Nummeriert die Einträge 1..length lückenlos.
     */
    public void closeWorkTimeGaps(int length) {
        // Moves each existing entry down to the next free id, e.g. ids 1, 3, 4 with length 4
        // become 1, 2, 3; the "length" property is not changed here.
        int next = 1;
        for (int id = 1; id <= length; id++) {
            if (getProperty(id + "_from") == null) {
                continue;
            }
            if (id != next) {
                setProperty(next + "_from", getProperty(id + "_from"));
                setProperty(next + "_to", getProperty(id + "_to"));
                deleteWorkTimeEntry(id);
            }
            next++;
        }
    }

    public void saveWorkTimeByProjectPath(String name) {
        // Overwrites "<name>.arbeitszeit" in the project's data folder; failures go to an error
        // dialog.
        try (OutputStream out = new FileOutputStream(file(name))) {
            store(out, "easytranscript");
        } catch (IOException e) {
            V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("SavingWorkTime")), e);
        }
    }

    /**
     * Liest default.arbeitszeit und füllt Tabelle und Gesamtzeit des Arbeitszeitfensters.
     */
    public void loadWorkTime() {
        // Clearing first keeps the previous project's entries out of the table.
        clear();
        if (file("default").exists()) {
            try (InputStream in = new FileInputStream(file("default"))) {
                load(in);
            } catch (IOException e) {
                V.logger.log(Level.SEVERE, "Die Arbeitszeit kann nicht gelesen werden.", e);
            }
        }
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, V.currentLocale);
        DefaultTableModel model = (DefaultTableModel) V.zeitFrame.getZeitTableTable().getModel();
        model.setRowCount(0);
        long total = 0;
        for (int id = 1; id <= length(); id++) {
            // Each id from 1 to length must have both values, or parseLong fails.
            long from = Long.parseLong(getProperty(id + "_from")), to = Long.parseLong(getProperty(id + "_to"));
            // Integer division truncates, e.g. 150000 ms is 2 minutes, shown as "0:02". The total
            // is summed in milliseconds and truncated once, so two rows of 90 s show 0:01 each but
            // the total shows 0:03.
            long minutes = (to - from) / 60000;
            total += to - from;
            model.addRow(new Object[]{id, format.format(new Date(from)), format.format(new Date(to)),
                String.format("%d:%02d", minutes / 60, minutes % 60)});
        }
        total /= 60000;
        // The message pattern receives hours, then the remaining minutes.
        V.zeitFrame.getZeitTotalLabel().setText(String.format(V.messages.getString("ZeitTotal"), total / 60, total % 60));
    }

    /**
     * Speichert die Einträge bis jetzt und schließt das Fenster; die Aufnahme läuft weiter.
     */
    public void closeWorkTimeWindow() {
        // The end is moved to now before saving so the file holds the time up to this moment;
        // recordingTime stays as it was.
        endCurrentWorkTimeEntry();
        saveWorkTimeByProjectPath("default");
        V.zeitFrame.setVisible(false);
    }
}
