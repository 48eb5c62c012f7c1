/*
 * Test driver that launches the real program through Easytranscript.main and operates it like a
 * user. start and restart manage a single running instance and reset the static state in V and
 * TranscriptHandler. edt, click, answer and choose act on the Swing event thread and handle modal
 * dialogs, while waitFor and flush keep the test thread in step with it. wav, rtf and project
 * build fixture files under TMP and a full project through the new-project wizard; rtfText,
 * editorText, isOpen and read inspect results.
 */
package de.mimerix.easytranscript;

import de.mimerix.easytranscript.Core.Easytranscript;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.IO.Data.PropertiesHandler;
import de.mimerix.easytranscript.IO.Data.StenoHandler;
import de.mimerix.easytranscript.IO.Data.TranscriptHandler;
import de.mimerix.easytranscript.IO.Data.WorkTimeHandler;
import de.mimerix.easytranscript.gui.components.NewTranscriptFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.rtf.RTFEditorKit;

/**
 * Startet das Programm über main und bedient es wie ein Benutzer: Knöpfe,
 * Dialoge, Dateiauswahl.
 */
public class App {

    /**
     * Fixture folder under the user's home, created on the first start.
     */
    public static final File TMP = new File(System.getProperty("user.home"), "files");

    /**
     * Synchronized and guarded by V.easytranscript, so repeated calls during a run start the
     * program only once.
     */
    public static synchronized void start() throws Exception {
        if (V.easytranscript == null) {
            TMP.mkdirs();
            Easytranscript.main(new String[0]);
            // Waits until both the start frame exists and the main window is showing.
            waitFor(() -> V.startFrame != null && V.easytranscript.isShowing());
            flush();
        }
    }

    /** Beendet die Fenster und startet das Programm neu über main. */
    public static void restart() throws Exception {
        start();
        // Windows are disposed on the event thread; the backup timer is stopped there so it cannot
        // write after the reset.
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            if (V.backupTimer != null) {
                V.backupTimer.stop();
            }
            return null;
        });
        V.backupTimer = null;
        // Cleared so checkOp determines the folder anew instead of keeping the old one.
        V.opFolder = null;
        V.prop = new PropertiesHandler();
        V.steno = new StenoHandler();
        V.workTime = new WorkTimeHandler();
        TranscriptHandler.transcriptPath = TranscriptHandler.transcriptName = TranscriptHandler.mediaPath = null;
        TranscriptHandler.transConf = new Properties();
        // rtfFile is private, so reflection resets it; TranscriptHandler.save then does nothing
        // until a project is opened again.
        Field rtf = TranscriptHandler.class.getDeclaredField("rtfFile");
        rtf.setAccessible(true);
        rtf.set(null, null);
        Easytranscript old = V.easytranscript;
        Easytranscript.main(new String[0]);
        // Comparing with the old instance makes the wait apply to the new main window, not the
        // disposed one.
        waitFor(() -> V.easytranscript != old && V.easytranscript.isShowing());
        flush();
    }

    /**
     * invokeAndWait runs the callable and blocks until it finishes; its exception is rethrown on
     * the test thread. This must not be called from the event thread itself.
     */
    public static <T> T edt(Callable<T> c) throws Exception {
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        EventQueue.invokeAndWait(() -> {
            try {
                result[0] = c.call();
            } catch (Exception e) {
                error[0] = e;
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** Klickt später auf dem EDT, damit modale Dialoge den Test nicht blockieren. */
    public static void click(AbstractButton button) {
        // invokeLater returns at once, so a click that opens a modal dialog does not block the
        // test thread.
        EventQueue.invokeLater(button::doClick);
    }

    public static void click(Object frame, String field) throws Exception {
        click((AbstractButton) field(frame, field));
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own runtime class, not its superclasses.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 50 ms and fails with an AssertionError after 20 seconds; the condition runs
        // on the test thread.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Zeitüberschreitung");
            }
            Thread.sleep(50);
        }
    }

    /** Wartet, bis alle Ereignisse abgearbeitet sind. */
    public static void flush() throws Exception {
        // The empty task runs after all events queued so far, so this returns once they have been
        // handled; events posted later are not covered.
        edt(() -> null);
    }

    /**
     * Depth-first search that returns the first match.
     */
    private static <T extends Component> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Component> T dialogWith(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // The assignment inside the condition stores the component found, which the lambda
                // cannot assign to a local directly.
                if (w instanceof JDialog && w.isShowing() && (found[0] = find((JDialog) w, type)) != null) {
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Beantwortet den nächsten JOptionPane-Dialog und gibt seine Meldung zurück. */
    public static String answer(Object value) throws Exception {
        JOptionPane pane = dialogWith(JOptionPane.class);
        String message = String.valueOf(pane.getMessage());
        EventQueue.invokeLater(() -> {
            // Input dialogs need the input value plus OK; other dialogs close once their value is
            // set.
            if (pane.getWantsInput()) {
                pane.setInputValue(value);
                pane.setValue(JOptionPane.OK_OPTION);
            } else {
                pane.setValue(value);
            }
        });
        // Waits until the dialog closes and its follow-up events are processed, so the next step
        // sees the result.
        waitFor(() -> !pane.isShowing());
        flush();
        return message;
    }

    public static String ok() throws Exception {
        return answer(JOptionPane.OK_OPTION);
    }

    /** Wählt im nächsten Dateidialog die Datei (null: Abbrechen). */
    public static JFileChooser choose(File file) throws Exception {
        return choose(file, null);
    }

    /** Wählt im nächsten Dateidialog den Filter mit dieser Endung und die Datei. */
    public static JFileChooser choose(File file, String extension) throws Exception {
        JFileChooser chooser = dialogWith(JFileChooser.class);
        EventQueue.invokeLater(() -> {
            for (javax.swing.filechooser.FileFilter filter : chooser.getChoosableFileFilters()) {
                // Filters are picked by their first extension; a null extension matches none and
                // leaves the current filter.
                if (filter instanceof FileNameExtensionFilter && ((FileNameExtensionFilter) filter).getExtensions()[0].equals(extension)) {
                    chooser.setFileFilter(filter);
                }
            }
            // A null file cancels the dialog.
            if (file == null) {
                chooser.cancelSelection();
            } else {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        waitFor(() -> !chooser.isShowing());
        flush();
        return chooser;
    }

    public static File wav(String name, int seconds) throws IOException {
        File file = new File(TMP, name);
        // 8 kHz, 16-bit, mono, signed, little-endian; 20 seconds take 8000·2·20 = 320000 bytes,
        // i.e. 160000 frames.
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        byte[] data = new byte[8000 * 2 * seconds];
        for (int i = 0; i < data.length / 2; i++) {
            // A 440 Hz sine with amplitude 8000 out of the 32767 a short allows.
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000.0));
            // Low byte first, matching the little-endian format.
            data[2 * i] = (byte) s;
            data[2 * i + 1] = (byte) (s >> 8);
        }
        AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(data), format, data.length / 2),
                AudioFileFormat.Type.WAVE, file);
        return file;
    }

    public static File rtf(String name, String text) throws Exception {
        File file = new File(TMP, name);
        JTextPane pane = new JTextPane();
        pane.setEditorKit(new RTFEditorKit());
        pane.setText("");
        pane.getDocument().insertString(0, text, null);
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            pane.getEditorKit().write(out, pane.getDocument(), 0, pane.getDocument().getLength());
        }
        return file;
    }

    public static String rtfText(File file) throws Exception {
        RTFEditorKit kit = new RTFEditorKit();
        javax.swing.text.Document doc = kit.createDefaultDocument();
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            kit.read(in, doc, 0);
        }
        return doc.getText(0, doc.getLength());
    }

    public static String editorText() throws Exception {
        return edt(() -> V.easytranscript.getMainTextPane().getDocument().getText(0, V.easytranscript.getMainTextPane().getDocument().getLength()));
    }

    /** Legt über den Assistenten ein Projekt mit vorhandenem RTF und WAV an; es wird geöffnet. */
    public static File project(String name, boolean recordTime, String text) throws Exception {
        start();
        // Twenty seconds of audio and an RTF holding the given text.
        File media = wav(name + ".wav", 20), rtf = rtf(name + "-in.rtf", text);
        edt(() -> {
            NewTranscriptFrame f = V.newProjectFrame;
            f.getNPprojProgrammVerwRadiobutton().setSelected(true);
            f.getNPtransReadRadiobutton().setSelected(true);
            f.getNPprojProgrammTextfield().setText(name);
            f.getNPtransReadTextfield().setText(rtf.getAbsolutePath());
            f.getNPtranscopyTrtoProjCheckbox().setSelected(true);
            f.getNPmediumPathTextfield().setText(media.getAbsolutePath());
            f.getNPmediumCopyMedtoProjCheckbox().setSelected(true);
            f.getNPmiscArbeitszeitCheckbox().setSelected(recordTime);
            // Selects the last wizard tab before Finish is clicked.
            f.getNPMainTabbedPane().setSelectedIndex(f.getNPMainTabbedPane().getTabCount() - 1);
            return null;
        });
        click(V.newProjectFrame, "NPbuttonFinishButton");
        // read sets transcriptName only after the project opened, so this waits for the whole
        // wizard run.
        waitFor(() -> name.equals(TranscriptHandler.transcriptName));
        flush();
        // The same place that create uses for program-managed projects.
        return new File(V.opFolder + "Projects", name + ".etp");
    }

    /** Ob der Prozess die Datei noch geöffnet hält (Linux: /proc/self/fd). */
    public static boolean isOpen(File file) {
        // Relies on Linux's /proc; each entry is a link to a file the process holds open.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(file.getAbsoluteFile().toPath())) {
                    return true;
                }
            } catch (IOException e) {
                // inzwischen geschlossen
            }
        }
        return false;
    }

    public static String read(File file) throws IOException {
        // Decodes as UTF-8, the encoding TableExport writes.
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }
}
