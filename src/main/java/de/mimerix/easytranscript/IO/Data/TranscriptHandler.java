/*
 * Creates and opens projects: an .etp properties file beside a "<name>_Data" folder that holds the
 * RTF transcript, optional copies of transcript and media, a Backups folder and the work time
 * file. create builds folder and .etp from the new-project wizard and TransConfTmp, then hands off
 * to read. read loads the .etp and RTF, sets the static path fields and wires the editor, media
 * player, work time, backup timer and recent-projects list. save and the backup timer write the
 * editor's document back through write; paths inside the data folder are stored relative and
 * resolved against it on reading.
 */
package de.mimerix.easytranscript.IO.Data;

import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.gui.components.NewTranscriptFrame;

import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.Timer;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.rtf.RTFEditorKit;

import org.apache.commons.io.FileUtils;

/**
 * Ein Projekt (.etp): Transkript (RTF) und Medium. Dateien in &lt;Name&gt;_Data
 * stehen relativ zu diesem Ordner in der .etp.
 */
public class TranscriptHandler {

    // Werte des Assistenten für ein neues Projekt
    public static Properties TransConfTmp = new Properties();
    // die geöffnete .etp
    public static Properties transConf = new Properties();
    /**
     * Holds the path of the .etp file itself, not of the RTF; WorkTimeHandler derives the data
     * folder from it.
     */
    public static String transcriptPath;
    public static String mediaPath;
    public static String transcriptName;
    /**
     * The RTF that save overwrites; null until read has opened a project, which makes save do
     * nothing.
     */
    private static File rtfFile;

    /**
     * Cuts the path at its last dot and appends "_Data", e.g. "/p/Interview.etp" becomes
     * "/p/Interview_Data"; the path must contain a dot, or substring throws.
     */
    static File dataFolder(String etp) {
        return new File(etp.substring(0, etp.lastIndexOf(".")) + "_Data");
    }

    /**
     * Only paths below the folder, by string prefix, become relative: with data "/p/X_Data",
     * "/p/X_Data/a.rtf" becomes "a.rtf" while "/m/a.wav" stays absolute. The separator in the
     * prefix keeps "/p/X_Data2/a" from matching.
     */
    private static String relative(String path, File data) {
        String prefix = data.getAbsolutePath() + File.separator;
        return path.startsWith(prefix) ? path.substring(prefix.length()) : path;
    }

    /**
     * Undoes relative(): empty values, URLs containing "://" and absolute paths pass unchanged,
     * and anything else is taken as relative to the data folder.
     */
    private static String resolve(String path, File data) {
        if (path.isEmpty() || path.contains("://") || new File(path).isAbsolute()) {
            return path;
        }
        return new File(data, path).getAbsolutePath();
    }

    /**
     * Legt das Projekt aus den Angaben des Assistenten an und öffnet es.
     */
    public static void create() {
        NewTranscriptFrame f = V.newProjectFrame;
        // Either the program-managed Projects folder, with the file named from the text field, or
        // a path the user chose.
        String etp = f.getNPprojProgrammVerwRadiobutton().isSelected()
                ? V.opFolder + "Projects" + File.separator + f.getNPprojProgrammTextfield().getText() + ".etp"
                : f.getNPprojSpeicherortTextfield().getText();
        File data = dataFolder(etp);
        try {
            // mkdirs on Backups also creates the data folder itself, which the RTF and media
            // copies below need.
            new File(data, "Backups").mkdirs();
            File rtf;
            // A new transcript starts as an empty styled document written as RTF; otherwise the
            // existing RTF is used, and if copying is checked the project then points at the copy
            // in the data folder.
            if (f.getNPtransCreateRadiobutton().isSelected()) {
                rtf = new File(data, f.getNPtransCreateTextfield().getText() + ".rtf");
                write(new DefaultStyledDocument(), rtf);
            } else {
                rtf = new File(TransConfTmp.getProperty("transcriptPath"));
                if (f.getNPtranscopyTrtoProjCheckbox().isSelected()) {
                    FileUtils.copyFileToDirectory(rtf, data);
                    rtf = new File(data, rtf.getName());
                }
            }
            String media = TransConfTmp.getProperty("mediaPath", "");
            // Media whose path contains "youtube.com/" is never copied and stays stored as given.
            if (f.getNPmediumCopyMedtoProjCheckbox().isSelected() && !media.contains("youtube.com/")) {
                FileUtils.copyFileToDirectory(new File(media), data);
                media = new File(data, new File(media).getName()).getAbsolutePath();
            }
            Properties conf = new Properties();
            conf.setProperty("transcriptPath", relative(rtf.getAbsolutePath(), data));
            conf.setProperty("mediaPath", relative(media, data));
            conf.setProperty("PPorganizeTime", TransConfTmp.getProperty("PPorganizeTime", "false"));
            try (OutputStream out = new FileOutputStream(etp)) {
                conf.store(out, "easytranscript");
            }
        } catch (IOException | BadLocationException e) {
            // On failure the wizard keeps its values and no project opens; folders and files
            // already created stay on disk.
            V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("CreatingProject")), e);
            return;
        }
        // The wizard is reset only after the .etp has been written.
        NewTranscriptFrame.clearProjWindowValues();
        read(etp);
    }

    /**
     * Öffnet ein Projekt: Transkript in den Editor, Medium in den Player,
     * Arbeitszeit, Sicherungen, zuletzt geöffnete Projekte.
     */
    public static void read(String etp) {
        // The .etp and RTF are read into locals, and the static fields are assigned only after
        // both succeed, so a failed open leaves the previous project's state untouched.
        Properties conf = new Properties();
        File data = dataFolder(etp);
        RTFEditorKit kit = new RTFEditorKit();
        Document doc = kit.createDefaultDocument();
        File rtf;
        try (InputStream in = new FileInputStream(etp)) {
            conf.load(in);
            // A missing transcriptPath resolves to "", whose stream fails and lands in the error
            // branch.
            rtf = new File(resolve(conf.getProperty("transcriptPath", ""), data));
            try (InputStream rtfIn = new FileInputStream(rtf)) {
                kit.read(rtfIn, doc, 0);
            }
        } catch (IOException | BadLocationException e) {
            V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("ReadingProject") + "\n" + etp), e);
            return;
        }
        transConf = conf;
        transcriptPath = etp;
        // The project name comes from the folder name, e.g. "Interview_Data" gives "Interview".
        transcriptName = data.getName().substring(0, data.getName().length() - "_Data".length());
        rtfFile = rtf;
        mediaPath = resolve(conf.getProperty("mediaPath", ""), data);

        V.easytranscript.getMainTextPane().setDocument(doc);
        V.easytranscript.getMediaPlayer().prepareMedia(mediaPath);

        // Arbeitszeit
        boolean organizeTime = Boolean.parseBoolean(conf.getProperty("PPorganizeTime"));
        // Recording is switched off before loading so that setRecordingTime(true) afterwards opens
        // a new entry for this session; if the previous project was still recording, the call
        // would otherwise be ignored.
        V.workTime.setRecordingTime(false);
        V.workTime.loadWorkTime();
        V.workTime.setRecordingTime(organizeTime);
        V.zeitFrame.getZeitActivateCheckbox().setSelected(organizeTime);
        // Fires the checkbox's listeners with a null event so the window reacts as if the box were
        // clicked; these listeners must cope with a null event.
        for (ActionListener l : V.zeitFrame.getZeitActivateCheckbox().getActionListeners()) {
            l.actionPerformed(null);
        }

        // Sicherungen
        if (V.backupTimer != null) {
            V.backupTimer.stop();
            V.backupTimer = null;
        }
        if (V.prop.getBoolProperty("backupEnabled")) {
            File backups = new File(data, "Backups");
            String name = transcriptName;
            // The lambda captures the folder and name of this project, so each tick writes into
            // this project's Backups; the interval in milliseconds comes from the backupTimer
            // setting.
            V.backupTimer = new Timer(V.prop.getIntProperty("backupTimer"), e -> backup(backups, name));
            V.backupTimer.start();
        }

        // zuletzt geöffnet: dieses Projekt zuerst
        List<String> recent = new ArrayList<>(Arrays.asList(V.prop.getProperty("recent1", ""), V.prop.getProperty("recent2", ""), V.prop.getProperty("recent3", "")));
        recent.remove(etp);
        recent.add(0, etp);
        for (int i = 0; i < 3; i++) {
            V.prop.setProperty("recent" + (i + 1), recent.get(i));
        }
        // A failed config save is reported, but opening goes on.
        try {
            V.prop.save();
        } catch (IOException e) {
            V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("SavingConfig2")), e);
        }
        V.prop.applyProperties();

        V.easytranscript.setTitle("easytranscript - " + transcriptName);
        V.easytranscript.getMaintimeMenuitem().setEnabled(true);
        V.startFrame.dispose();
    }

    /**
     * Writes the whole document from offset 0, overwriting the file.
     */
    private static void write(Document doc, File file) throws IOException, BadLocationException {
        try (OutputStream out = new FileOutputStream(file)) {
            new RTFEditorKit().write(out, doc, 0, doc.getLength());
        }
    }

    /**
     * Schreibt den Editor in das RTF des Projekts.
     */
    public static void save() {
        if (rtfFile == null) {
            return;
        }
        try {
            write(V.easytranscript.getMainTextPane().getDocument(), rtfFile);
        } catch (IOException | BadLocationException e) {
            V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("SavingTranscript")), e);
        }
    }

    private static void backup(File backups, String name) {
        // The file name carries a timestamp to the second, so each backup gets its own file next
        // to earlier ones.
        File file = new File(backups, name + "_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + ".rtf");
        try {
            write(V.easytranscript.getMainTextPane().getDocument(), file);
        } catch (IOException | BadLocationException e) {
            // Logged as a warning without a dialog, since the timer keeps running and would
            // otherwise pop up a report on every tick.
            V.logger.log(Level.WARNING, "Die Sicherung ist fehlgeschlagen.", e);
        }
    }
}
