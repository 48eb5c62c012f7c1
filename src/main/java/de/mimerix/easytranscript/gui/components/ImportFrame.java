/*
 * Builds a window that imports a zipped project archive with the .zetp extension into a chosen
 * folder. Picking the archive fills the source field, and a document listener then derives a
 * project name from the first .etp entry in the zip. The destination defaults to the Projects
 * folder under V.opFolder and can be replaced when its checkbox is cleared. The import button
 * checks the inputs on the event thread, then a SwingWorker extracts into a temporary folder,
 * renames the .etp, moves it and its _Data folder to the destination and adds a Backups folder.
 * When the worker finishes, it reports the outcome, offers to open the project and disposes the
 * window.
 */
package de.mimerix.easytranscript.gui.components;

import de.mimerix.easytranscript.IO.Data.TranscriptHandler;
import de.mimerix.easytranscript.Core.Easytranscript;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.Tools.Tools;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FileUtils;

/**
 * Window holding the import form; all import state lives in its text fields, which the event
 * handlers and the background worker both read.
 */
public class ImportFrame extends JFrame {

    /**
     * Builds the components first, because the later calls need the fields that initComponents
     * creates, then centres the window on screen.
     */
    public ImportFrame() {
        initComponents();
        this.setLocationRelativeTo(null);
        // Presets the destination to match the destination checkbox, which initComponents leaves
        // selected; validate and repaint refresh the read-only field.
        this.ImportPath2Textfield.setText(V.opFolder + "Projects");
        this.ImportPath2Textfield.validate();
        this.ImportPath2Textfield.repaint();
    }
    private JPanel ImportBottomPanel;
    private JButton ImportCancelButton;
    private JToggleButton ImportChooseButton;
    private JCheckBox ImportExportnameCheckbox;
    private JButton ImportPath2Button;
    /**
     * Absolute path of the destination folder; the import joins it with the project name and a "/"
     * to build target paths.
     */
    private JTextField ImportPath2Textfield;
    /**
     * Absolute path of the source archive; it is read-only and is set only by the file chooser,
     * whose insert event triggers name derivation.
     */
    private JTextField ImportPathTextfield;
    /**
     * Project name that the imported .etp file and its _Data folder get at the destination; it is
     * editable only while the name checkbox is cleared.
     */
    private JTextField ImportProjectNameTextfield;
    private JLabel ImportTitle1Label;
    private JLabel ImportTitle2Label;
    private JLabel ImportTitle3Label;
    private JLabel ImportTitleLabel;
    private JButton ImportimportButton;
    private JProgressBar ImportstatusProgressbar;
    private JCheckBox ImporttoProjDirCheckbox;

    /**
     * Creates every component, wires each listener to its handler method and lays the components
     * out in one column with GroupLayout.
     */
    private void initComponents() {

        ImportTitleLabel = new JLabel();
        ImportPathTextfield = new JTextField();
        ImportChooseButton = new JToggleButton();
        ImportTitle1Label = new JLabel();
        ImportTitle2Label = new JLabel();
        ImportPath2Textfield = new JTextField();
        ImportPath2Button = new JButton();
        ImporttoProjDirCheckbox = new JCheckBox();
        ImportTitle3Label = new JLabel();
        ImportProjectNameTextfield = new JTextField();
        ImportExportnameCheckbox = new JCheckBox();
        ImportBottomPanel = new JPanel();
        ImportimportButton = new JButton();
        ImportCancelButton = new JButton();
        ImportstatusProgressbar = new JProgressBar();

        // The window is disposed on close; the import handler switches this to DO_NOTHING_ON_CLOSE
        // while the worker runs.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Labels come from this bundle, while dialogs elsewhere in the class use V.messages.
        final ResourceBundle bundle = ResourceBundle.getBundle("de/mimerix/easytranscript/Core/Bundles/Bundle");
        setTitle(bundle.getString("Easytranscript.ImportTitleLabel.text"));
        setResizable(false);
        // Style 0 is Font.PLAIN, so the title is drawn in plain 24 point Tahoma.
        ImportTitleLabel.setFont(new Font("Tahoma", 0, 24));
        ImportTitleLabel.setText(bundle.getString("Easytranscript.ImportTitleLabel.text"));
        // Not editable, so the source path can only come from the chooser.
        ImportPathTextfield.setEditable(false);
        ImportChooseButton.setText(bundle.getString("Easytranscript.ImportChooseButton.text"));
        ImportChooseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ImportChooseButtonActionPerformed(evt);
            }
        });
        ImportTitle1Label.setText(bundle.getString("Easytranscript.ImportTitle1Label.text"));
        ImportTitle2Label.setText(bundle.getString("Easytranscript.ImportTitle2Label.text"));
        ImportPath2Textfield.setEditable(false);
        ImportPath2Button.setText(bundle.getString("Easytranscript.ImportPath2Button.text"));
        ImportPath2Button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ImportPath2ButtonActionPerformed(evt);
            }
        });
        // Selected by default, which matches the default destination set in the constructor.
        ImporttoProjDirCheckbox.setSelected(true);
        ImporttoProjDirCheckbox.setText(bundle.getString("Easytranscript.ImporttoProjDirCheckbox.text"));
        ImporttoProjDirCheckbox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ImporttoProjDirCheckboxActionPerformed(evt);
            }
        });
        ImportTitle3Label.setText(bundle.getString("Easytranscript.ImportTitle3Label.text"));
        // Starts read-only because the name checkbox starts selected, which means the name comes
        // from the archive.
        ImportProjectNameTextfield.setEditable(false);
        ImportExportnameCheckbox.setSelected(true);
        ImportExportnameCheckbox.setText(bundle.getString("Easytranscript.ImportExportnameCheckbox.text"));
        // Stays disabled until the document listener below sees a source path, so no one can try
        // to derive a name before an archive is chosen.
        ImportExportnameCheckbox.setEnabled(false);
        ImportExportnameCheckbox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ImportExportnameCheckboxActionPerformed(evt);
            }
        });
        ImportimportButton.setText(bundle.getString("Easytranscript.ImportimportButton.text"));
        ImportimportButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ImportimportButtonActionPerformed(evt);
            }
        });
        // The two bottom buttons sit in a panel with its default FlowLayout, which centres them.
        ImportBottomPanel.add(ImportimportButton);
        ImportCancelButton.setText(bundle.getString("Easytranscript.ImportCancelButton.text"));
        ImportCancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ImportCancelButtonActionPerformed(evt);
            }
        });
        ImportBottomPanel.add(ImportCancelButton);

        // The horizontal group indents the fields by 10 pixels under their headings and lets the
        // progress bar and bottom panel stretch to full width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addComponent(ImportBottomPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(ImportstatusProgressbar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                        .addGap(12, 12, 12)
                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                .addComponent(ImportTitleLabel)
                                                                .addComponent(ImportTitle1Label)
                                                                .addComponent(ImportTitle2Label))
                                                        .addGap(0, 0, Short.MAX_VALUE))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addGap(10, 10, 10)
                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                .addGroup(layout.createSequentialGroup()
                                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                                .addComponent(ImportPathTextfield)
                                                                                .addComponent(ImportPath2Textfield))
                                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                                .addComponent(ImportChooseButton)
                                                                                .addComponent(ImportPath2Button)))
                                                                .addGroup(layout.createSequentialGroup()
                                                                        .addComponent(ImporttoProjDirCheckbox)
                                                                        .addGap(0, 0, Short.MAX_VALUE))))))
                        .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(ImportTitle3Label)
                                                .addGap(82, 82, 82))
                                        .addGroup(layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(ImportProjectNameTextfield)
                                                        .addGroup(layout.createSequentialGroup()
                                                                .addComponent(ImportExportnameCheckbox)
                                                                .addGap(0, 213, Short.MAX_VALUE)))))))
                        .addContainerGap()));
        // The vertical group stacks the rows top to bottom; the flexible gap before the progress
        // bar takes up any extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(ImportTitleLabel)
                        .addGap(30, 30, 30)
                        .addComponent(ImportTitle1Label)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(ImportPathTextfield, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(ImportChooseButton))
                        .addGap(18, 18, 18)
                        .addComponent(ImportTitle2Label)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(ImportPath2Textfield, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(ImportPath2Button))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(ImporttoProjDirCheckbox)
                        .addGap(26, 26, 26)
                        .addComponent(ImportTitle3Label)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(ImportProjectNameTextfield, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(ImportExportnameCheckbox)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(ImportstatusProgressbar, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(ImportBottomPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap()));

        // Only inserts matter here, because setText on the source field replaces the whole text
        // and so always ends with an insert when the new path is non-empty.
        ImportPathTextfield.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
            }

            public void removeUpdate(DocumentEvent e) {
            }

            public void insertUpdate(DocumentEvent e) {
                // Passing null works because the handler never reads its event; it refills the
                // name from the new archive if the name checkbox is selected.
                ImportExportnameCheckboxActionPerformed(null);
                ImportExportnameCheckbox.setEnabled(true);
            }
        });
        // pack sizes the window to the layout's preferred sizes, and the window stays fixed
        // because it is not resizable.
        pack();
    }

    /**
     * Lets the user pick one source archive and stores its absolute path in the source field,
     * which fires the name derivation.
     */
    private void ImportChooseButtonActionPerformed(ActionEvent evt) {

        // A toggle button would otherwise stay pressed after a click, so it is released straight
        // away.
        ImportChooseButton.setSelected(false);

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The filter only narrows what the dialog lists to .zetp files; the chosen file is still
        // opened as a zip later.
        fileChooser.setFileFilter(new FileNameExtensionFilter(V.messages.getString("zetpFiletype"), "zetp"));

        int ruckgabe = fileChooser.showOpenDialog(null);
        fileChooser.getSelectedFile();
        // On cancel the source field keeps its current text; an ERROR_OPTION result also leaves it
        // unchanged because neither branch runs.
        if (ruckgabe == JFileChooser.CANCEL_OPTION) {
            return;
        }
        if (ruckgabe == JFileChooser.APPROVE_OPTION) {
            ImportPathTextfield.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Lets the user pick a destination directory; the button is enabled only while the destination
     * checkbox is cleared.
     */
    private void ImportPath2ButtonActionPerformed(ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        // Only directories can be selected, so getSelectedFile returns the folder itself.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        int ruckgabe = fileChooser.showSaveDialog(null);
        fileChooser.getSelectedFile();
        if (ruckgabe == JFileChooser.CANCEL_OPTION) {
            return;
        }
        if (ruckgabe == JFileChooser.APPROVE_OPTION) {
            ImportPath2Textfield.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Fills the project name from the archive when the name checkbox is selected; when it is
     * cleared, the name is emptied and becomes editable.
     */
    private void ImportExportnameCheckboxActionPerformed(ActionEvent evt) {
        if (ImportExportnameCheckbox.isSelected()) {
            String projName = "";
            // try-with-resources closes the zip on every path; a bad or missing file is logged and
            // the name stays empty.
            try (ZipFile zipFile = new ZipFile(ImportPathTextfield.getText())) {
                Enumeration entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    // Directories and entries without the .etp suffix are skipped, so only the
                    // first .etp entry in the zip's enumeration order decides the name.
                    if (entry.isDirectory() || !entry.getName().endsWith(".etp")) {
                    } else {
                        // Strips the suffix at the last dot, for example "Interview.etp" has its
                        // last dot at index 9, so the name is "Interview"; a folder prefix inside
                        // the entry name is kept.
                        projName = entry.getName().substring(0, entry.getName().lastIndexOf("."));
                        break;
                    }
                }
                // Reached only when the zip opened, keeping the derived name read-only.
                ImportProjectNameTextfield.setEditable(false);
            } catch (ZipException ex) {
                Logger.getLogger(ImportFrame.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(ImportFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Runs after the try, so a zip error leaves the name field empty, and the import
            // button then rejects the name.
            ImportProjectNameTextfield.setText(projName);
        } else {
            // Clearing the box hands naming to the user with an empty, editable field.
            ImportProjectNameTextfield.setText("");
            ImportProjectNameTextfield.setEditable(true);
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failing one with a dialog, then
     * runs the file work in a SwingWorker so the window stays responsive.
     */
    private void ImportimportButtonActionPerformed(ActionEvent evt) {
        String name = ImportProjectNameTextfield.getText();
        // The name is checked before anything else because it becomes part of every destination
        // path built below.
        boolean check = Tools.isStringSafe(name);
        
        if (!check) {
            JOptionPane.showMessageDialog(null, V.messages.getString("ErrorUnallowedChars"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // An empty name stops the import here unless isStringSafe has already rejected it above.
        if (name.equals("")) {
            JOptionPane.showMessageDialog(null, V.messages.getString("ErrorEmptyName"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        //Wenn der Quellpfad noch nicht ausgewählt wurde
        if (ImportPathTextfield.getText().equals("")) {
            JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage9"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        //Wenn der Zielpfad noch nicht ausgewählt wurde
        if (ImportPath2Textfield.getText().equals("")) {
            JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage8"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        //Wenn bereits ein gleichnamiges Projekt in diesem Ordner exitstiert
        if (new File(ImportPath2Textfield.getText() + "/" + name + ".etp").exists()) {
            // An existing project of the same name at the destination is overwritten only after
            // the user confirms; No or closing the dialog both cancel.
            int response = JOptionPane.showConfirmDialog(null, V.messages.getString("ImportMessage6"),
                    V.messages.getString("ImportMessage7"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (response == JOptionPane.NO_OPTION) {
                return;
            } else if (response == JOptionPane.YES_OPTION) {
            } else if (response == JOptionPane.CLOSED_OPTION) {
                return;
            }
        }
        String projName = "";
        try (ZipFile zipFile = new ZipFile(ImportPathTextfield.getText())) {
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (entry.isDirectory() || !entry.getName().endsWith(".etp")) {
                } else {
                    projName = entry.getName().substring(0, entry.getName().lastIndexOf("."));
                    break;
                }
            }
        } catch (ZipException ex) {
            Logger.getLogger(Easytranscript.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Easytranscript.class.getName()).log(Level.SEVERE, null, ex);
        }
        //Wenn es sich versucht ins geöffnete Projekt zu überschreiben
        if ((ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + ".etp").equals(TranscriptHandler.transcriptPath)) {
            JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage5"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        //SWINGWORKER: Import im Hintergrund ausführen
        SwingWorker<String, Void> worker = new SwingWorker<String, Void>() {

            // Runs off the event thread and returns "success" or "failed", which done() turns into
            // a dialog; nothing on disk changes until both name checks pass.
            @Override
            protected String doInBackground() {
                // The archive's own project name is read again here; the extracted files carry it
                // until they are renamed or moved to the chosen name.
                String projName = "";
                try (ZipFile zipFile = new ZipFile(ImportPathTextfield.getText())) {
                    Enumeration entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = (ZipEntry) entries.nextElement();
                        if (entry.isDirectory() || !entry.getName().endsWith(".etp")) {
                        } else {
                            projName = entry.getName().substring(0, entry.getName().lastIndexOf("."));
                            break;
                        }
                    }
                } catch (ZipException ex) {
                    Logger.getLogger(Easytranscript.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(Easytranscript.class.getName()).log(Level.SEVERE, null, ex);
                }

                try {
                    File tmpFolder = new File(V.opFolder + "/Projects/tmp");
                    // Canonical paths resolve ".." parts, so a name such as "../x" would place
                    // "tmp/../x.etp" outside tmp and the import fails before anything is deleted
                    // or extracted.
                    if (!isInsideFolder(tmpFolder, new File(tmpFolder, projName + ".etp"))
                            || !isInsideFolder(tmpFolder, new File(tmpFolder, projName + "_Data"))) {
                        // A rejected name returns "failed", which done() reports with the generic
                        // import error.
                        V.logger.log(Level.WARNING, "Ungültiger Projektname im Archiv: {0}", projName);
                        return "failed";
                    }

                    //Lösche Reste (im Erfolgsfall nicht möglich, da im Verzeichnis leer)
                    if (new File(V.opFolder + "/Projects/tmp").exists()) {
                        // Clears leftovers from an earlier run that did not finish, so the
                        // extraction starts in an empty folder.
                        FileUtils.deleteDirectory(new File(V.opFolder + "/Projects/tmp"));
                    }

                    //Entpacke ins temporäre Verzeichnis
                    new File(V.opFolder + "/Projects/tmp").mkdir();
                    // Extracts the whole archive into tmp, which must hold projName.etp and
                    // projName_Data for the later renames and moves to find them.
                    Tools.extractArchive(new File(ImportPathTextfield.getText()), new File(V.opFolder + "/Projects/tmp"));

                    //Benenne .etp um
                    new File(V.opFolder + "/Projects/tmp/" + projName + ".etp").renameTo(
                            new File(V.opFolder + "/Projects/tmp/" + ImportProjectNameTextfield.getText() + ".etp"));

                    //Lösche, ggf. vorhandenen Ordner gleichen Namens
                    if (new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data").exists()) {
                        // Commons IO moveDirectory throws if the destination already exists, so an
                        // existing _Data folder of the chosen name is removed first.
                        FileUtils.deleteDirectory(
                                new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data"));
                    }
                    // moveFile likewise fails on an existing destination file, so the old .etp is
                    // deleted before the move.
                    if (new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + ".etp").exists()) {
                        new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + ".etp").delete();
                    }
                    //Verschiebe es wieder in den neuen Zielpfad
                    FileUtils.moveDirectory(new File(V.opFolder + "/Projects/tmp/" + projName + "_Data"),
                            new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data"));

                    //Verschiebe .etp
                    FileUtils.moveFile(new File(V.opFolder + "/Projects/tmp/" + ImportProjectNameTextfield.getText() + ".etp"),
                            new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + ".etp"));
                    //Lösche Temporäres Verzeichnis, welches jetzt leer ist
                    FileUtils.deleteDirectory(new File(V.opFolder + "/Projects/tmp"));

                    //Erstelle im Verzeichnis einen Backup-Ordner
                    if (!new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data/Backups").exists()) {
                        // The Backups folder is created only if the imported _Data folder did not
                        // already contain one.
                        new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data/Backups").mkdir();
                    }
                } catch (IOException ex) {
                    // An IOException at any step, including canonical path resolution, ends the
                    // import as "failed" and keeps any files already moved.
                    V.logger.log(Level.WARNING, "Es ist ein Fehler beim Import des Projektes aufgetreten.", ex);
                    return "failed";
                }
                // "success" is returned only when every move and delete above finished without an
                // IOException.
                return "success";
            }

            // Runs on the event thread after doInBackground and always disposes the window,
            // whatever the outcome.
            @Override
            protected void done() {
                // The beep tells the user that the import has finished.
                Toolkit.getDefaultToolkit().beep();
                // Starts empty, so an exception from get() leads to neither known result and to
                // the generic error in the last branch.
                String get = "";
                try {
                    // A RuntimeException thrown in doInBackground reaches here wrapped in an
                    // ExecutionException.
                    get = get();
                } catch (InterruptedException ex) {
                    V.logger.log(Level.SEVERE, "Der Erfolg des Imports kann nicht überprüft werden.", ex);
                } catch (ExecutionException ex) {
                    V.logger.log(Level.SEVERE, "Der Erfolg des Imports kann nicht überprüft werden.", ex);
                }
                // On success the user may open the imported project at once; declining just closes
                // the window.
                if (get.equals("success")) {
                    int n = JOptionPane.showConfirmDialog(null, V.messages.getString("ImportMessage3"),
                            V.messages.getString("ImportMessage4"), JOptionPane.YES_NO_OPTION);
                    if (n == JOptionPane.YES_OPTION) {
                        // Builds the path with the platform separator and hands it to
                        // TranscriptHandler.read to load the imported project.
                        TranscriptHandler.read(ImportPath2Textfield.getText() + System.getProperty("file.separator") + ImportProjectNameTextfield.getText() + ".etp");
                    }
                } else if (get.equals("failed")) {
                    // A result of "failed" means a name check or file operation failed in the
                    // worker.
                    JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage2"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
                } else {
                    // Reached when the result could not be retrieved, so the outcome of the import
                    // is unknown.
                    JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage1"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
                }
                // Closes the window on the event thread.
                dispose();
            }
        };

        // A full bar with the wait text serves as a busy indicator, since the worker reports no
        // progress.
        ImportstatusProgressbar.setValue(100);
        ImportstatusProgressbar.setString(V.messages.getString("Wait"));
        ImportstatusProgressbar.setStringPainted(true);
        // Disabling both buttons prevents a second import or a cancel while files are being moved.
        ImportimportButton.setEnabled(false);
        ImportCancelButton.setEnabled(false);
        // Blocks closing the window until done() disposes it, so the worker can still read the
        // fields and report back.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        // execute returns at once, and the worker runs on a SwingWorker background thread.
        worker.execute();
    }

    /**
     * Only reachable before an import starts, because the button is disabled while the worker
     * runs.
     */
    private void ImportCancelButtonActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Returns whether target resolves to a path below base, after both are canonicalised; it
     * throws IOException if resolution fails.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        // The trailing separator stops a sibling from passing, for example "/p/tmpX/f" does not
        // start with "/p/tmp/", and base itself does not pass either.
        String basePath = base.getCanonicalPath() + File.separator;
        // Plain prefix comparison on the canonical strings.
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Switches between the default Projects destination, which has the chooser button disabled,
     * and a free choice, which empties the field and enables the button.
     */
    private void ImporttoProjDirCheckboxActionPerformed(ActionEvent evt) {
        if (ImporttoProjDirCheckbox.isSelected()) {
            // Uses the same default path as the constructor.
            ImportPath2Textfield.setText(V.opFolder + "Projects");
            ImportPath2Button.setEnabled(false);
        } else {
            // Emptying the field makes the import refuse to start until a folder is chosen.
            ImportPath2Textfield.setText("");
            ImportPath2Button.setEnabled(true);
        }
    }

    /**
     * The getters below return the live components, not copies, so callers can read or change the
     * form directly.
     */
    public JToggleButton getImportChooseButton() {
        return ImportChooseButton;
    }

    public JCheckBox getImportExportnameCheckbox() {
        return ImportExportnameCheckbox;
    }

    public JTextField getImportPath2Textfield() {
        return ImportPath2Textfield;
    }

    public JTextField getImportPathTextfield() {
        return ImportPathTextfield;
    }

    public JTextField getImportProjectNameTextfield() {
        return ImportProjectNameTextfield;
    }

    public JProgressBar getImportstatusProgressbar() {
        return ImportstatusProgressbar;
    }

    public JButton getImportCancelButton() {
        return ImportCancelButton;
    }

    public JButton getImportPath2Button() {
        return ImportPath2Button;
    }

    public JLabel getImportTitle2Label() {
        return ImportTitle2Label;
    }

    public JLabel getImportTitle3Label() {
        return ImportTitle3Label;
    }

    public JLabel getImportTitleLabel() {
        return ImportTitleLabel;
    }

    public JButton getImportimportButton() {
        return ImportimportButton;
    }

    public JCheckBox getImporttoProjDirCheckbox() {
        return ImporttoProjDirCheckbox;
    }
}
