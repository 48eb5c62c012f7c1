/*
 * Drives the running application through its Swing UI to check project handling end to end: the
 * new-project wizard's tabs, checks and file layout, opening .etp and .etm files and the recent
 * list, importing .zetp archives, and saving with timed backups. Tests act on the event dispatch
 * thread through edt and click, poll shared static state such as TranscriptHandler.transcriptName
 * or V.prop with waitFor, and answer modal dialogs with answer, ok and choose, comparing the
 * message returned by answer and ok with the expected resource text. Projects are written under
 * PROJECTS in the user's home, so files from one test stay on disk for the next.
 */
package de.mimerix.easytranscript;

import static de.mimerix.easytranscript.App.*;
import static org.junit.Assert.*;

import de.mimerix.easytranscript.Core.Easytranscript;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.IO.Data.TranscriptHandler;
import de.mimerix.easytranscript.gui.components.ImportFrame;
import de.mimerix.easytranscript.gui.components.NewTranscriptFrame;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Projekte: Assistent, Öffnen von .etp/.etm, zuletzt geöffnet, Import, Speichern und Sicherungen.
 */
public class ProjectTest {

    /**
     * Default projects folder that the wizard and the import write into; the asserts build
     * expected .etp and _Data paths from it.
     */
    private static final File PROJECTS = new File(System.getProperty("user.home"), "easytranscript/Projects");

    @BeforeClass
    public static void startProgram() throws Exception {
        // Starts the application once for the whole class, so all tests share its windows and
        // static state.
        start();
    }

    /**
     * Opens the wizard from the main menu and waits until it shows; the frame is the shared
     * V.newProjectFrame, so field values carry over between tests unless Cancel or Finish cleared
     * them.
     */
    private static NewTranscriptFrame wizard() throws Exception {
        click(Easytranscript.MaincreateProjectMenuItem);
        waitFor(() -> V.newProjectFrame.isShowing());
        return V.newProjectFrame;
    }

    private static void finish() throws Exception {
        // Finish is enabled only on the last tab, index 4, as the first test asserts, so the
        // helper jumps there before clicking it.
        edt(() -> { V.newProjectFrame.getNPMainTabbedPane().setSelectedIndex(4); return null; });
        click(V.newProjectFrame, "NPbuttonFinishButton");
    }

    @Test
    public void wizardWalksTheTabsAndSumsUp() throws Exception {
        NewTranscriptFrame f = wizard();
        edt(() -> { f.getNPprojProgrammTextfield().setText("Summe"); f.getNPtransCreateTextfield().setText("abschrift"); return null; });
        // Four Next clicks move from tab 0 to the last tab, index 4, where Next turns off and
        // Finish turns on.
        for (int i = 0; i < 4; i++) {
            click(f, "NPbuttonNextButton");
        }
        flush();
        assertEquals(4, f.getNPMainTabbedPane().getSelectedIndex());
        assertFalse(((javax.swing.JButton) field(f, "NPbuttonNextButton")).isEnabled());
        assertTrue(((javax.swing.JButton) field(f, "NPbuttonFinishButton")).isEnabled());
        String summary = ((JTextArea) field(f, "NPconclusionInfoTextfield")).getText();
        // The summary shows the full .etp path under PROJECTS and the transcript name with .rtf
        // appended.
        assertTrue(summary, summary.contains(new File(PROJECTS, "Summe.etp").getPath()));
        assertTrue(summary, summary.contains("abschrift.rtf"));
        click(f, "NPbuttonBackButton");
        flush();
        assertEquals(3, f.getNPMainTabbedPane().getSelectedIndex());
        // Cancel hides the wizard and clears its fields, which the empty project name below
        // confirms.
        click(f, "NPbuttonCancelButton");
        flush();
        assertFalse(f.isShowing());
        assertEquals("", f.getNPprojProgrammTextfield().getText());
    }

    @Test
    public void finishShowsWhatIsWrongAndCreatesNothing() throws Exception {
        File media = wav("fehler.wav", 1);
        NewTranscriptFrame f = wizard();
        // Create-new-transcript mode, so the transcript name field is the one being checked.
        edt(() -> { f.getNPtransCreateRadiobutton().setSelected(true); return null; });
        // Each row holds project name, transcript name, media path and the expected message key,
        // and breaks exactly one input; "a:b" fails for its colon, the last row names a missing
        // media file.
        Object[][] cases = {
            {"", "neu", media.getPath(), "ProjectNameEmpty"},
            {"a:b", "neu", media.getPath(), "ProjectNameError"},
            {"Fehler", "", media.getPath(), "TranscriptNameEmpty"},
            {"Fehler", "neu", new File(TMP, "fehlt.wav").getPath(), "MediaFileNotExists2"},
        };
        for (Object[] c : cases) {
            edt(() -> {
                f.getNPprojProgrammTextfield().setText((String) c[0]);
                f.getNPtransCreateTextfield().setText((String) c[1]);
                f.getNPmediumPathTextfield().setText((String) c[2]);
                return null;
            });
            finish();
            // Answering OK closes the message so the next row starts with no dialog open.
            assertEquals(V.messages.getString((String) c[3]), answer(JOptionPane.OK_OPTION));
        }
        // Read-existing-transcript mode with an .rtf that does not exist gives its own message.
        edt(() -> { f.getNPtransReadRadiobutton().setSelected(true); f.getNPtransReadTextfield().setText(new File(TMP, "fehlt.rtf").getPath()); return null; });
        finish();
        assertEquals(V.messages.getString("TranscriptFileNotExists2"), ok());
        // None of the failed attempts may leave an .etp or data folder behind.
        assertFalse(new File(PROJECTS, "Fehler.etp").exists());
        assertFalse(new File(PROJECTS, "Fehler_Data").exists());
        click(f, "NPbuttonCancelButton");
    }

    @Test
    public void finishCreatesTheProjectAndOpensIt() throws Exception {
        // Restarts so the start frame is showing again, which must be hidden once the new project
        // opens.
        restart();
        File media = wav("neu.wav", 2);
        NewTranscriptFrame f = wizard();
        edt(() -> {
            f.getNPtransCreateRadiobutton().setSelected(true);
            f.getNPprojProgrammTextfield().setText("Neu");
            f.getNPtransCreateTextfield().setText("abschrift");
            f.getNPmediumPathTextfield().setText(media.getPath());
            // Copying the media into the project puts neu.wav inside Neu_Data, checked below.
            f.getNPmediumCopyMedtoProjCheckbox().setSelected(true);
            return null;
        });
        finish();
        // The project opens after Finish returns, so the test polls until the transcript name
        // becomes Neu.
        waitFor(() -> "Neu".equals(TranscriptHandler.transcriptName));
        flush();
        File data = new File(PROJECTS, "Neu_Data");
        assertTrue(new File(data, "Backups").isDirectory());
        // A newly created transcript is an empty .rtf named after the transcript field.
        assertEquals("", rtfText(new File(data, "abschrift.rtf")).trim());
        assertTrue(new File(data, "neu.wav").exists());
        Properties etp = new Properties();
        etp.load(Files.newInputStream(new File(PROJECTS, "Neu.etp").toPath()));
        // The .etp stores file names relative to the _Data folder, while
        // TranscriptHandler.mediaPath holds the absolute path.
        assertEquals("abschrift.rtf", etp.getProperty("transcriptPath"));
        assertEquals("neu.wav", etp.getProperty("mediaPath"));
        assertEquals(new File(data, "neu.wav").getAbsolutePath(), TranscriptHandler.mediaPath);
        assertEquals("easytranscript - Neu", V.easytranscript.getTitle());
        assertFalse(f.isShowing());
        assertFalse(V.startFrame.isShowing());
        assertEquals("", f.getNPprojProgrammTextfield().getText());
    }

    @Test
    public void finishWithAChosenPathKeepsTheFilesWhereTheyAre() throws Exception {
        File media = wav("eigen-https.wav", 2), rtf = rtf("eigen.rtf", "Vorhandener Text");
        File folder = new File(TMP, "eigen");
        folder.mkdirs();
        NewTranscriptFrame f = wizard();
        edt(() -> {
            f.getNPprojSpeicherortSelbstRadiobutton().setSelected(true);
            f.getNPtransReadRadiobutton().setSelected(true);
            f.getNPtransReadTextfield().setText(rtf.getPath());
            f.getNPtranscopyTrtoProjCheckbox().setSelected(false);
            f.getNPmediumPathTextfield().setText(media.getPath());
            f.getNPmediumCopyMedtoProjCheckbox().setSelected(false);
            return null;
        });
        // An existing Alt.etp makes the save-location chooser ask about overwriting.
        File alt = new File(folder, "Alt.etp");
        Files.write(alt.toPath(), "vorhanden".getBytes());
        click(f, "NPprojSpeicherortButton");
        choose(alt);
        // After answering No, the chooser is cancelled with choose(null), so the location field
        // stays empty and no project is opened.
        assertEquals(V.messages.getString("WarningOverwrite"), answer(JOptionPane.NO_OPTION));
        choose(null);
        assertEquals("", f.getNPprojSpeicherortTextfield().getText());
        assertNotEquals(alt.getPath(), TranscriptHandler.transcriptPath);
        click(f, "NPprojSpeicherortButton");
        // Chosen without an extension; the field then shows the name with .etp appended.
        choose(new File(folder, "Eigen"));
        assertEquals(new File(folder, "Eigen.etp").getPath(), f.getNPprojSpeicherortTextfield().getText());
        finish();
        waitFor(() -> "Eigen".equals(TranscriptHandler.transcriptName));
        // The Backups folder is created beside the chosen .etp, in Eigen_Data, not under PROJECTS.
        assertTrue(new File(folder, "Eigen_Data/Backups").isDirectory());
        assertEquals("Vorhandener Text", editorText().trim());
        // With both copy boxes off, the transcript is read in place and the media path stays the
        // original file.
        assertEquals(media.getAbsolutePath(), TranscriptHandler.mediaPath);
    }

    @Test
    public void openEtpAndEtmAndRecentProjects() throws Exception {
        // Creates both projects, then restarts so the start frame's load button is available.
        File a = project("OffenA", false, "Text A"), b = project("OffenB", false, "Text B");
        restart();
        click(V.startFrame, "StartloadButton");
        choose(a);
        waitFor(() -> "OffenA".equals(TranscriptHandler.transcriptName));
        assertEquals("Text A", editorText().trim());
        click((JMenuItem) field(V.easytranscript, "MainopenProjectMenuItem"));
        choose(b);
        waitFor(() -> "OffenB".equals(TranscriptHandler.transcriptName));
        // The recent list puts the latest project first: B in recent1, A in recent2.
        assertEquals(b.getPath(), V.prop.getProperty("recent1"));
        assertEquals(a.getPath(), V.prop.getProperty("recent2"));

        // Klick auf einen Eintrag der zuletzt geöffneten Projekte
        click((JMenuItem) V.startRecentUsed.getComponent(1));
        waitFor(() -> "OffenA".equals(TranscriptHandler.transcriptName));
        assertEquals(a.getPath(), V.prop.getProperty("recent1"));

        // ein gelöschtes Projekt meldet den Fehler, das geöffnete bleibt
        File gone = new File(PROJECTS, "Weg.etp");
        // Points the menu entry at a path that does not exist, to see how a vanished project is
        // handled.
        edt(() -> { ((JMenuItem) V.startRecentUsed.getComponent(2)).setText(gone.getPath()); return null; });
        click((JMenuItem) V.startRecentUsed.getComponent(2));
        // The error message starts with the ReadingProject text; the open project and the recent
        // list stay as they were.
        assertTrue(ok().startsWith(V.errors.getString("ReadingProject")));
        assertEquals("OffenA", TranscriptHandler.transcriptName);
        assertEquals(a.getPath(), V.prop.getProperty("recent1"));

        File etm = new File(TMP, "mappe.etm");
        // An .etm is a properties file whose projectN keys list project files; the second entry is
        // given as a relative path.
        Files.write(etm.toPath(), ("project1=" + a.getPath() + "\nproject2=../easytranscript/Projects/OffenB.etp\n").getBytes());
        click((JMenuItem) field(V.easytranscript, "MainopenProjectMenuItem"));
        choose(etm);
        // The EtmChoose dialog is answered with B's absolute path, after which OffenB opens.
        assertEquals(V.messages.getString("EtmChoose"), answer(b.getAbsolutePath()));
        waitFor(() -> "OffenB".equals(TranscriptHandler.transcriptName));

        // A file with no projectN key is rejected with EtmEmpty.
        Files.write(etm.toPath(), "name=leer\n".getBytes());
        click((JMenuItem) field(V.easytranscript, "MainopenProjectMenuItem"));
        choose(etm);
        assertEquals(V.errors.getString("EtmEmpty"), ok());
    }

    /**
     * Packs an existing project into an archive with entries named relative to PROJECTS, such as
     * Quelle.etp and Quelle_Data/Text.rtf; only the .etp, Text.rtf and Ton.wav are taken, and
     * missing ones are skipped.
     */
    private static File zetp(String project, String archive) throws IOException {
        File zip = new File(TMP, archive);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File file : new File[]{new File(PROJECTS, project + ".etp"), new File(PROJECTS, project + "_Data/Text.rtf"), new File(PROJECTS, project + "_Data/Ton.wav")}) {
                if (file.exists()) {
                    out.putNextEntry(new ZipEntry(PROJECTS.toPath().relativize(file.toPath()).toString()));
                    out.write(Files.readAllBytes(file.toPath()));
                }
            }
        }
        return zip;
    }

    /**
     * Opens the import window from the main menu, finds it among all windows and fills in the
     * archive path; null gives an empty path.
     */
    private static ImportFrame importFrame(File archive) throws Exception {
        click(Easytranscript.MainimportProjectMenuItem);
        // A one-element array lets the polling lambda hand the found frame back out.
        ImportFrame[] frame = new ImportFrame[1];
        waitFor(() -> {
            // Every poll scans all windows; if several import windows show, the last one found
            // wins.
            for (Window w : Window.getWindows()) {
                if (w instanceof ImportFrame && w.isShowing()) {
                    frame[0] = (ImportFrame) w;
                }
            }
            return frame[0] != null;
        });
        edt(() -> { frame[0].getImportPathTextfield().setText(archive == null ? "" : archive.getPath()); return null; });
        return frame[0];
    }

    @Test
    public void importRenamesTheProjectAndOpensIt() throws Exception {
        // The project helper names the files Quelle-in.rtf and Quelle.wav, so they are renamed to
        // the fixed names zetp packs and the .etp is rewritten to point to them.
        project("Quelle", false, "Importierter Text");
        File data = new File(PROJECTS, "Quelle_Data");
        Files.move(new File(data, "Quelle-in.rtf").toPath(), new File(data, "Text.rtf").toPath());
        Files.move(new File(data, "Quelle.wav").toPath(), new File(data, "Ton.wav").toPath());
        Files.write(new File(PROJECTS, "Quelle.etp").toPath(), "transcriptPath=Text.rtf\nmediaPath=Ton.wav\nPPorganizeTime=false\n".getBytes());
        File zip = zetp("Quelle", "quelle.zetp");

        ImportFrame frame = importFrame(zip);
        // The name field is prefilled from the project inside the archive.
        assertEquals("Quelle", frame.getImportProjectNameTextfield().getText());
        // Toggles the export-name checkbox and types a new name, so the project is imported as
        // Kopie.
        edt(() -> { frame.getImportExportnameCheckbox().doClick(); frame.getImportProjectNameTextfield().setText("Kopie"); return null; });
        click(frame.getImportimportButton());
        assertEquals(V.messages.getString("ImportMessage3"), answer(JOptionPane.YES_OPTION));
        waitFor(() -> "Kopie".equals(TranscriptHandler.transcriptName));
        assertEquals("Importierter Text", editorText().trim());
        assertEquals(new File(PROJECTS, "Kopie_Data/Ton.wav").getAbsolutePath(), TranscriptHandler.mediaPath);
        assertTrue(new File(PROJECTS, "Kopie_Data/Backups").isDirectory());
        // The import must not keep the archive open afterwards.
        assertFalse(isOpen(zip));

        // gleichnamiges Projekt: Nachfrage, "Nein" ändert nichts
        ImportFrame again = importFrame(zip);
        click(again.getImportimportButton());
        // A project named like an existing one asks first; No leaves the import button enabled for
        // another try.
        assertEquals(V.messages.getString("ImportMessage6"), answer(JOptionPane.NO_OPTION));
        assertTrue(again.getImportimportButton().isEnabled());
        edt(() -> { again.dispose(); return null; });
    }

    @Test
    public void importShowsItsErrors() throws Exception {
        // An archive with a data folder but no .etp, used to reach the later import checks.
        File plain = new File(TMP, "ohne.zetp");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(plain))) {
            out.putNextEntry(new ZipEntry("Daten_Data/Text.rtf"));
            out.write("{\\rtf1 x}".getBytes());
        }
        ImportFrame frame = importFrame(plain);
        edt(() -> { frame.getImportExportnameCheckbox().doClick(); return null; });
        // Pairs of project name and expected message key: a name with a pipe character, then an
        // empty name.
        Object[][] cases = {{"a|b", "ErrorUnallowedChars"}, {"", "ErrorEmptyName"}};
        for (Object[] c : cases) {
            edt(() -> { frame.getImportProjectNameTextfield().setText((String) c[0]); return null; });
            click(frame.getImportimportButton());
            assertEquals(V.messages.getString((String) c[1]), ok());
        }
        // An empty archive path gives ImportMessage9.
        edt(() -> { frame.getImportProjectNameTextfield().setText("Ohne"); frame.getImportPathTextfield().setText(""); return null; });
        click(frame.getImportimportButton());
        assertEquals(V.messages.getString("ImportMessage9"), ok());
        // With the export-name box off and the to-project-folder box toggled, the import ends with
        // ImportMessage8; toggling back gives ImportMessage2.
        edt(() -> { frame.getImportPathTextfield().setText(plain.getPath()); frame.getImportExportnameCheckbox().setSelected(false);
            frame.getImportProjectNameTextfield().setText("Ohne"); frame.getImporttoProjDirCheckbox().doClick(); return null; });
        click(frame.getImportimportButton());
        assertEquals(V.messages.getString("ImportMessage8"), ok());
        edt(() -> { frame.getImporttoProjDirCheckbox().doClick(); return null; });
        click(frame.getImportimportButton());
        assertEquals(V.messages.getString("ImportMessage2"), ok());
        // None of these failed imports writes Ohne.etp.
        assertFalse(new File(PROJECTS, "Ohne.etp").exists());
    }

    @Test
    public void saveWritesTheEditorAndTheTimerWritesBackups() throws Exception {
        // A 300 ms interval is set before the project opens so a backup appears quickly; the usual
        // 300000 is set back at the end.
        V.prop.setIntProperty("backupTimer", 300);
        File etp = project("Sichern", false, "Anfang");
        File data = new File(PROJECTS, "Sichern_Data");
        // Inserting "Neu: " before the existing text gives "Neu: Anfang" in the saved file.
        edt(() -> { V.easytranscript.getMainTextPane().getDocument().insertString(0, "Neu: ", null); return null; });
        click((JMenuItem) field(V.easytranscript, "MainsaveMenuItem"));
        flush();
        // Saving writes the editor into the project's existing transcript file.
        assertEquals("Neu: Anfang", rtfText(new File(data, "Sichern-in.rtf")).trim());
        waitFor(() -> new File(data, "Backups").list().length > 0);
        // The timer is stopped after the first backup so the folder listing and the file read
        // below are not racing new backups.
        edt(() -> { V.backupTimer.stop(); return null; });
        String backup = new File(data, "Backups").list()[0];
        // Backup names are the project name, an underscore, a yyyy-MM-dd date, an underscore and
        // an HH-mm-ss time, with .rtf.
        assertTrue(backup, backup.matches("Sichern_\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.rtf"));
        assertEquals("Neu: Anfang", rtfText(new File(data, "Backups/" + backup)).trim());
        V.prop.setIntProperty("backupTimer", 300000);
    }
}
