/*
 * Lets the user pick a .zetp archive, a destination folder and a project name, then unpacks the
 * archive and places the project's .etp file and its _Data folder in the destination under that
 * name. The archive chooser writes the path into ImportPathTextfield, whose document listener
 * derives a default project name from the first .etp entry in the archive and unlocks the name
 * checkbox. The import button checks the name and paths on the event thread, then hands the file
 * work to a SwingWorker. The worker reads the same text fields, extracts into a tmp folder under
 * the Projects folder of V.opFolder, and moves the files to the destination. Its done() method
 * reports the outcome, can open the imported project through TranscriptHandler.read, and always
 * disposes the frame.
 */
package de.mimerix.easytranscript.GUI.Components;

import de.mimerix.easytranscript.Core.Easytranscript;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.IO.Data.TranscriptHandler;
import de.mimerix.easytranscript.Tools.Tools;

import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FileUtils;

/**
 * Ein Fenster, welches dem Benutzer den Import bestehender Daten aus einer .zetp
 * ermöglicht.
 */
public class ImportFrame extends JFrame {

    /** Creates new form ImportFrame */
    public ImportFrame() {
        // Builds and lays out all components and wires their listeners; the fields set below must
        // already exist.
        initComponents();
        setLocationRelativeTo(null);
        // Presets the destination to the Projects folder under V.opFolder, the same value the
        // to-project-folder checkbox writes when selected, because that checkbox starts out
        // selected.
        ImportPath2Textfield.setText(V.opFolder + "Projects");
        ImportPath2Textfield.validate();
        ImportPath2Textfield.repaint();
        
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        ImportTitleLabel = new javax.swing.JLabel();
        ImportPathTextfield = new javax.swing.JTextField();
        ImportChooseButton = new javax.swing.JToggleButton();
        ImportTitle1Label = new javax.swing.JLabel();
        ImportTitle2Label = new javax.swing.JLabel();
        ImportPath2Textfield = new javax.swing.JTextField();
        ImportPath2Button = new javax.swing.JButton();
        ImporttoProjDirCheckbox = new javax.swing.JCheckBox();
        ImportTitle3Label = new javax.swing.JLabel();
        ImportProjectNameTextfield = new javax.swing.JTextField();
        ImportExportnameCheckbox = new javax.swing.JCheckBox();
        ImportBottomPanel = new javax.swing.JPanel();
        ImportimportButton = new javax.swing.JButton();
        ImportCancelButton = new javax.swing.JButton();
        ImportstatusProgressbar = new javax.swing.JProgressBar();

        // The frame starts out closable; the import handler switches this to DO_NOTHING_ON_CLOSE
        // while the worker runs, and done() disposes the frame itself.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Every visible label and button text below comes from this bundle, so renaming a key here
        // needs a matching bundle entry or getString throws MissingResourceException.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("de/mimerix/easytranscript/Core/Bundles/Bundle"); // NOI18N
        setTitle(bundle.getString("Easytranscript.ImportTitleLabel.text")); // NOI18N
        setResizable(false);

        ImportTitleLabel.setFont(new java.awt.Font("Tahoma", 0, 24));
        ImportTitleLabel.setText(bundle.getString("Easytranscript.ImportTitleLabel.text")); // NOI18N

        // The archive path is read-only and can change only through the file chooser, so the
        // document listener below fires only when a chooser result is written.
        ImportPathTextfield.setEditable(false);

        ImportChooseButton.setText(bundle.getString("Easytranscript.ImportChooseButton.text")); // NOI18N
        // A toggle button is used here; its handler resets the selected state at once so it
        // behaves like a plain push button.
        ImportChooseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ImportChooseButtonActionPerformed(evt);
            }
        });

        ImportTitle1Label.setText(bundle.getString("Easytranscript.ImportTitle1Label.text")); // NOI18N

        ImportTitle2Label.setText(bundle.getString("Easytranscript.ImportTitle2Label.text")); // NOI18N

        // Read-only as well: it is filled either by the checkbox default or by the directory
        // chooser.
        ImportPath2Textfield.setEditable(false);

        ImportPath2Button.setText(bundle.getString("Easytranscript.ImportPath2Button.text")); // NOI18N
        ImportPath2Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ImportPath2ButtonActionPerformed(evt);
            }
        });

        // Starts selected to match the Projects path set in the constructor.
        ImporttoProjDirCheckbox.setSelected(true);
        ImporttoProjDirCheckbox.setText(bundle.getString("Easytranscript.ImporttoProjDirCheckbox.text")); // NOI18N
        ImporttoProjDirCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ImporttoProjDirCheckboxActionPerformed(evt);
            }
        });

        ImportTitle3Label.setText(bundle.getString("Easytranscript.ImportTitle3Label.text")); // NOI18N

        // The name field stays read-only while names are taken from the archive. Only unchecking
        // the name checkbox makes it editable.
        ImportProjectNameTextfield.setEditable(false);

        // Selected and disabled at first. The name derivation then runs as soon as an archive path
        // arrives, and the user cannot toggle the box while ImportPathTextfield is still empty,
        // which would try to open an empty path as a zip.
        ImportExportnameCheckbox.setSelected(true);
        ImportExportnameCheckbox.setText(bundle.getString("Easytranscript.ImportExportnameCheckbox.text")); // NOI18N
        ImportExportnameCheckbox.setEnabled(false);
        ImportExportnameCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ImportExportnameCheckboxActionPerformed(evt);
            }
        });

        ImportimportButton.setText(bundle.getString("Easytranscript.ImportimportButton.text")); // NOI18N
        ImportimportButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ImportimportButtonActionPerformed(evt);
            }
        });
        ImportBottomPanel.add(ImportimportButton);

        ImportCancelButton.setText(bundle.getString("Easytranscript.ImportCancelButton.text")); // NOI18N
        ImportCancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ImportCancelButtonActionPerformed(evt);
            }
        });
        ImportBottomPanel.add(ImportCancelButton);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(ImportBottomPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(ImportstatusProgressbar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(ImportTitleLabel)
                                    .addComponent(ImportTitle1Label)
                                    .addComponent(ImportTitle2Label))
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(ImportPathTextfield)
                                            .addComponent(ImportPath2Textfield))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(ImportChooseButton)
                                            .addComponent(ImportPath2Button)))
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(ImporttoProjDirCheckbox)
                                        .addGap(0, 0, Short.MAX_VALUE))))))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(ImportTitle3Label)
                                .addGap(82, 82, 82))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(ImportProjectNameTextfield)
                                    .addGroup(layout.createSequentialGroup()
                                        .addComponent(ImportExportnameCheckbox)
                                        .addGap(0, 213, Short.MAX_VALUE)))))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(ImportTitleLabel)
                .addGap(30, 30, 30)
                .addComponent(ImportTitle1Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ImportPathTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ImportChooseButton))
                .addGap(18, 18, 18)
                .addComponent(ImportTitle2Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ImportPath2Textfield, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ImportPath2Button))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ImporttoProjDirCheckbox)
                .addGap(26, 26, 26)
                .addComponent(ImportTitle3Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(ImportProjectNameTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(ImportExportnameCheckbox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(ImportstatusProgressbar, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(ImportBottomPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Reacting to inserts alone is enough. setText on this non-editable field replaces its
        // content, which ends in an insert event whenever the new path is non-empty, so each
        // chosen archive rederives the name and enables the checkbox.
        ImportPathTextfield.getDocument().addDocumentListener(new DocumentListener(){
            public void changedUpdate(DocumentEvent e){
            }
            public void removeUpdate(DocumentEvent e) {
            }
            @Override
            public void insertUpdate(DocumentEvent e) {
                // Called with a null event because the handler ignores its argument and only reads
                // the checkbox state.
                ImportExportnameCheckboxActionPerformed(null);
                ImportExportnameCheckbox.setEnabled(true);
            }
        });

        // Sizes the non-resizable frame to the preferred sizes of the layout above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void ImportChooseButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ImportChooseButtonActionPerformed
        // Clears the toggle state so the button does not stay pressed after the dialog closes.
        ImportChooseButton.setSelected(false);
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The filter only narrows what the dialog lists; a file with another extension is still
        // accepted if the user types its name.
        fileChooser.setFileFilter(new FileNameExtensionFilter(V.messages.getString("zetpFiletype"), "zetp"));

        int ruckgabe = fileChooser.showOpenDialog(null);
        fileChooser.getSelectedFile();

        //Wenn Abbrechen
        if (ruckgabe == JFileChooser.CANCEL_OPTION) {
            // On cancel the previous path stays in place. An error result is neither cancel nor
            // approve, so it also leaves the field unchanged.
            return;
        }
        //Wenn nicht Abbrechen
        if (ruckgabe == JFileChooser.APPROVE_OPTION) {
            //Pfad in die Textbox schreiben
            ImportPathTextfield.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }//GEN-LAST:event_ImportChooseButtonActionPerformed

    /**
     * Destination chooser. It is enabled only while the to-project-folder checkbox is unchecked.
     */
    private void ImportPath2ButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ImportPath2ButtonActionPerformed
        JFileChooser fileChooser = new JFileChooser();
        // Directories only, so the absolute path written below is a folder that the import appends
        // the project name to.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        int ruckgabe = fileChooser.showSaveDialog(null);
        fileChooser.getSelectedFile();

        //Wenn Abbrechen
        if (ruckgabe == JFileChooser.CANCEL_OPTION) {
            return;
        }
        //Wenn nicht Abbrechen
        if (ruckgabe == JFileChooser.APPROVE_OPTION) {
            //Pfad in die Textbox schreiben
            ImportPath2Textfield.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }//GEN-LAST:event_ImportPath2ButtonActionPerformed

    /**
     * Derives the project name from the archive when the box is checked and frees the field for
     * manual entry when it is not.
     */
    private void ImportExportnameCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ImportExportnameCheckboxActionPerformed
        if (ImportExportnameCheckbox.isSelected()) {
            String projName = "";
            // Opening the path as a zip throws ZipException for a non-zip file and IOException for
            // a missing one. Both are only logged, and projName stays empty, so the name field
            // ends up blank.
            try (ZipFile zipFile = new ZipFile(ImportPathTextfield.getText())) {
                for (Enumeration entries = zipFile.entries(); entries.hasMoreElements();) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    if (!entry.isDirectory()) {
                        // The first non-directory entry ending in .etp wins. The name is cut at
                        // its last dot, so the entry "Interview.etp" yields "Interview", while
                        // "sub/Interview.etp" yields "sub/Interview" with the folder kept.
                        if (entry.getName().endsWith(".etp")) {
                            projName = entry.getName().substring(0, entry.getName().lastIndexOf("."));
                            break;
                        }
                    }
                }
                // Keeps the field read-only while the name comes from the archive, undoing the
                // editable state left by a previous uncheck.
                ImportProjectNameTextfield.setEditable(false);
            } catch (ZipException ex) {
                Logger.getLogger(ImportFrame.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(ImportFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Runs even after an exception, so a failed read overwrites any earlier name with the
            // empty string.
            ImportProjectNameTextfield.setText(projName);
        } else {
            // Unchecking wipes the derived name, so the user must type one before the empty-name
            // check in the import handler lets them through.
            ImportProjectNameTextfield.setText("");
            ImportProjectNameTextfield.setEditable(true);
        }
    }//GEN-LAST:event_ImportExportnameCheckboxActionPerformed

    /**
     * Checks every input on the event thread and returns early with a dialog at the first problem.
     * Only after all checks pass does it lock the frame and start the background worker.
     */
    private void ImportimportButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ImportimportButtonActionPerformed
        String name = ImportProjectNameTextfield.getText();
        // Runs before the empty-name test, so an empty name reaches that test only if
        // Tools.isStringSafe accepts the empty string.
        boolean check = Tools.isStringSafe(name);
        if (!check) { //Unerlaubte Zeichen?
            JOptionPane.showMessageDialog(null, V.messages.getString("ErrorUnallowedChars"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (name.equals("")) { //Leer?
            JOptionPane.showMessageDialog(null, V.messages.getString("ErrorEmptyName"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // An empty archive path would make the worker open "" as a zip, so the import stops here.
        if (ImportPathTextfield.getText().equals("")) {
            JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage9"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Empty when the user unchecked the to-project-folder box and has not chosen a folder yet.
        if (ImportPath2Textfield.getText().equals("")) {
            JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage8"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Only the .etp file is checked. An existing _Data folder with the same name alone does
        // not trigger the prompt, yet the worker still deletes it.
        if (new File(ImportPath2Textfield.getText() + "/" + name + ".etp").exists()) {
            int response = JOptionPane.showConfirmDialog(null, V.messages.getString("ImportMessage6"), V.messages.getString("ImportMessage7"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            // No and closing the dialog both abort. Yes falls through to the import, and the
            // worker later deletes the existing .etp and _Data.
            if (response == JOptionPane.NO_OPTION) {
                return;
            } else if (response == JOptionPane.YES_OPTION) {
            } else if (response == JOptionPane.CLOSED_OPTION) {
                return;
            }
        }
        String projName = "";
        // Same first-.etp scan as the checkbox handler. Failures are logged under the
        // Easytranscript logger name and leave projName empty.
        try (ZipFile zipFile = new ZipFile(ImportPathTextfield.getText())) {
            for (Enumeration entries = zipFile.entries(); entries.hasMoreElements();) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (!entry.isDirectory()) {
                    if (entry.getName().endsWith(".etp")) {
                        projName = entry.getName().substring(0, entry.getName().lastIndexOf("."));
                        break;
                    }
                }
            }
        } catch (ZipException ex) {
            Logger.getLogger(Easytranscript.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Easytranscript.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Builds the destination .etp path with "/" and compares it as a plain string, so the
        // import is refused only when it matches TranscriptHandler.transcriptPath character for
        // character.
        if ((ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + ".etp").equals(TranscriptHandler.transcriptPath)) {
            JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage5"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The worker returns "success" or "failed" as a string, and done() maps those strings to
        // dialogs. Any other value, including the empty default left when get() throws, shows
        // ImportMessage1.
        SwingWorker worker = new SwingWorker<String, Void>() {
                        @Override
                        protected String doInBackground() { 
                            // The archive name is recomputed in the background, independent of
                            // what the name field shows. It locates the extracted files, while the
                            // field's text decides the final name.
                            String projName = "";
                            try (ZipFile zipFile = new ZipFile(ImportPathTextfield.getText())) {
                                for (Enumeration entries = zipFile.entries(); entries.hasMoreElements();) {
                                    ZipEntry entry = (ZipEntry) entries.nextElement();
                                    if (!entry.isDirectory()) {
                                        if (entry.getName().endsWith(".etp")) {
                                            projName = entry.getName().substring(0, entry.getName().lastIndexOf("."));
                                            break;
                                        }
                                    }
                                }
                            } catch (ZipException ex) {
                                Logger.getLogger(Easytranscript.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (IOException ex) {
                                Logger.getLogger(Easytranscript.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            try {
                                File tmpFolder = new File(V.opFolder + "/" + "Projects/tmp");
                                // Resolves both extracted paths canonically and refuses the import
                                // if either would land outside the tmp folder. For example, a
                                // projName of "../x" resolves to Projects/x.etp, which does not
                                // start with Projects/tmp/, so the worker returns "failed" before
                                // anything is deleted or extracted.
                                if (!isInsideFolder(tmpFolder, new File(V.opFolder + "/Projects/tmp/" + projName + ".etp"))
                                        || !isInsideFolder(tmpFolder, new File(V.opFolder + "/Projects/tmp/" + projName + "_Data"))) {
                                    V.logger.log(Level.WARNING, "Es ist ein Fehler beim Import des Projektes aufgetreten.");
                                    return "failed";
                                }
                                // Removes leftovers from a previous import so that only this
                                // archive's contents are in tmp when the moves below look up files
                                // by name.
                                if (new File(V.opFolder + "/" + "Projects/tmp").exists()) {
                                    FileUtils.deleteDirectory(new File(V.opFolder + "/" + "Projects/tmp"));
                                }
                                 new File(V.opFolder + "/" + "Projects/tmp").mkdir();

                                Tools.extractArchive(new File(ImportPathTextfield.getText()), new File(V.opFolder + "/" + "Projects/tmp"));
                                // Renames inside tmp first, so the move below can look for the
                                // file under the new name. renameTo reports failure only through
                                // its return value, which is ignored here, and a failed rename
                                // then surfaces as an IOException from moveFile.
                                new File(V.opFolder + "/Projects/tmp/" + projName + ".etp")
                                        .renameTo(new File(V.opFolder + "/Projects/tmp/" + ImportProjectNameTextfield.getText() + ".etp"));
                                // Commons IO moveDirectory and moveFile throw FileExistsException
                                // when the target already exists. The old _Data and .etp are
                                // therefore removed first, which is where the overwrite confirmed
                                // earlier actually happens.
                                if (new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data").exists()) {
                                    FileUtils.deleteDirectory(new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data"));
                                }
                                if (new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + ".etp").exists()) {
                                    new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + ".etp").delete();
                                }
                                // The data folder keeps its archive name inside tmp and is renamed
                                // to the chosen project name as part of the move.
                                FileUtils.moveDirectory(new File(V.opFolder + "/Projects/tmp/" + projName + "_Data"),
                                        new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data")
                                        );
                                FileUtils.moveFile(new File(V.opFolder + "/Projects/tmp/" + ImportProjectNameTextfield.getText() + ".etp"),
                                      new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + ".etp")
                                      );
                                // tmp is removed only on this success path. An IOException in any
                                // earlier step jumps to the catch and leaves tmp on disk until the
                                // next import clears it.
                                FileUtils.deleteDirectory(new File(V.opFolder + "/" + "Projects/tmp"));
                                // Guarantees a Backups subfolder in the imported data folder even
                                // if the archive had none.
                                if(!new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data/Backups").exists()){
                                    new File(ImportPath2Textfield.getText() + "/" + ImportProjectNameTextfield.getText() + "_Data/Backups").mkdir();
                                }
                                return "success";
                            }catch (IOException ex) {
                                V.logger.log(Level.WARNING, "Es ist ein Fehler beim Import des Projektes aufgetreten.", ex);
                                return "failed";
                            }
                        }
                        
                        @Override
                        protected void done() {
                            // done() runs on the event thread after doInBackground returns, so the
                            // dialogs below are shown from the proper thread.
                            Toolkit.getDefaultToolkit().beep();
                            String get = "";
                            try {
                                // get() only returns the string already computed, but its checked
                                // exceptions must be caught. On either exception get keeps its
                                // empty default.
                                get = this.get();
                            } catch (InterruptedException ex) {
                                V.logger.log(Level.SEVERE, "Der Erfolg des Imports kann nicht überprüft werden.", ex);
                            } catch (ExecutionException ex) {
                                V.logger.log(Level.SEVERE, "Der Erfolg des Imports kann nicht überprüft werden.", ex);
                            }
                            if (get.equals("success")) {
                                int n = JOptionPane.showConfirmDialog(
                                        null, V.messages.getString("ImportMessage3"),
                                        V.messages.getString("ImportMessage4"), JOptionPane.YES_NO_OPTION);
                                // Only a Yes answer opens the imported project. The path is built
                                // with the platform separator here, while the worker used "/".
                                if (n == JOptionPane.YES_OPTION) {
                                    
                                    TranscriptHandler.read(ImportPath2Textfield.getText() + System.getProperty("file.separator")
                                            + ImportProjectNameTextfield.getText() + ".etp");
                                }
                            } else if (get.equals("failed")){
                                    JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage2"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
                            }else JOptionPane.showMessageDialog(null, V.messages.getString("ImportMessage1"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
                            // Disposes the frame on every outcome. It is the only way the window
                            // closes once an import has started.
                            dispose();
                        }
                    };
            // The progress bar is simply filled and labelled with the wait text rather than
            // tracking progress. The buttons and the close action are locked so that no second
            // import or cancel can start while the worker changes files.
            ImportstatusProgressbar.setValue(100);
                    ImportstatusProgressbar.setString(V.messages.getString("Wait"));
                    ImportstatusProgressbar.setStringPainted(true);
                    ImportimportButton.setEnabled(false);
                    ImportCancelButton.setEnabled(false);

                    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            // Starts the worker on a background thread. This handler returns at once, leaving the
            // frame visible but locked until done() disposes it.
            worker.execute();
            
        
    }//GEN-LAST:event_ImportimportButtonActionPerformed

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and appends a separator to
     * the base first. Without it, a file in /p/tmpX would count as inside /p/tmp. The folder
     * itself never counts, because its own canonical path lacks the trailing separator.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    private void ImportCancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ImportCancelButtonActionPerformed
        // Disposes without touching any files. This button is disabled once the import worker has
        // started.
        dispose();
    }//GEN-LAST:event_ImportCancelButtonActionPerformed

    /**
     * Toggles between the fixed Projects folder under V.opFolder and a free choice through the
     * browse button.
     */
    private void ImporttoProjDirCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ImporttoProjDirCheckboxActionPerformed
        if(ImporttoProjDirCheckbox.isSelected()){
            ImportPath2Textfield.setText(V.opFolder + "Projects");
            ImportPath2Button.setEnabled(false);
        }else{
            // Clearing the path forces a new choice, since the import handler rejects an empty
            // destination.
            ImportPath2Textfield.setText("");
            ImportPath2Button.setEnabled(true);
        }
    }//GEN-LAST:event_ImporttoProjDirCheckboxActionPerformed

    /**
     * @return the ImportChooseButton
     */
    public javax.swing.JToggleButton getImportChooseButton() {
        // These getters hand out the live components, so a caller can change their state from
        // outside this frame.
        return ImportChooseButton;
    }

    /**
     * @return the ImportExportnameCheckbox
     */
    public javax.swing.JCheckBox getImportExportnameCheckbox() {
        return ImportExportnameCheckbox;
    }

    /**
     * @return the ImportPath2Textfield
     */
    public javax.swing.JTextField getImportPath2Textfield() {
        return ImportPath2Textfield;
    }

    /**
     * @return the ImportPathTextfield
     */
    public javax.swing.JTextField getImportPathTextfield() {
        return ImportPathTextfield;
    }

    /**
     * @return the ImportProjectNameTextfield
     */
    public javax.swing.JTextField getImportProjectNameTextfield() {
        return ImportProjectNameTextfield;
    }

    /**
     * @return the ImportstatusProgressbar
     */
    public javax.swing.JProgressBar getImportstatusProgressbar() {
        return ImportstatusProgressbar;
    }

    /**
     * @return the ImportCancelButton
     */
    public javax.swing.JButton getImportCancelButton() {
        return ImportCancelButton;
    }

    /**
     * @return the ImportPath2Button
     */
    public javax.swing.JButton getImportPath2Button() {
        return ImportPath2Button;
    }

    /**
     * @return the ImportTitle2Label
     */
    public javax.swing.JLabel getImportTitle2Label() {
        return ImportTitle2Label;
    }

    /**
     * @return the ImportTitle3Label
     */
    public javax.swing.JLabel getImportTitle3Label() {
        return ImportTitle3Label;
    }

    /**
     * @return the ImportTitleLabel
     */
    public javax.swing.JLabel getImportTitleLabel() {
        return ImportTitleLabel;
    }

    /**
     * @return the ImportimportButton
     */
    public javax.swing.JButton getImportimportButton() {
        return ImportimportButton;
    }

    /**
     * @return the ImporttoProjDirCheckbox
     */
    public javax.swing.JCheckBox getImporttoProjDirCheckbox() {
        return ImporttoProjDirCheckbox;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel ImportBottomPanel;
    private javax.swing.JButton ImportCancelButton;
    private javax.swing.JToggleButton ImportChooseButton;
    private javax.swing.JCheckBox ImportExportnameCheckbox;
    private javax.swing.JButton ImportPath2Button;
    /**
     * Destination folder. The worker reads it at each step rather than once, so the frame is
     * locked during import to keep the value fixed.
     */
    private javax.swing.JTextField ImportPath2Textfield;
    /**
     * Absolute path of the chosen archive. Its document listener drives the name derivation.
     */
    private javax.swing.JTextField ImportPathTextfield;
    /**
     * Final project name used for the destination .etp and _Data names. The worker reads it in the
     * background.
     */
    private javax.swing.JTextField ImportProjectNameTextfield;
    private javax.swing.JLabel ImportTitle1Label;
    private javax.swing.JLabel ImportTitle2Label;
    private javax.swing.JLabel ImportTitle3Label;
    private javax.swing.JLabel ImportTitleLabel;
    private javax.swing.JButton ImportimportButton;
    private javax.swing.JProgressBar ImportstatusProgressbar;
    private javax.swing.JCheckBox ImporttoProjDirCheckbox;
    // End of variables declaration//GEN-END:variables

}
