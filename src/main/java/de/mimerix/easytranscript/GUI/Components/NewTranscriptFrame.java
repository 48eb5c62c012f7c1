/*
 * Collects the settings for a new project in a five-tab wizard (project file, transcript, media,
 * misc options, summary) and finishes by calling TranscriptHandler.create(). Document listeners on
 * the path fields copy every edit into the shared TranscriptHandler.TransConfTmp properties. The
 * name fields' listeners set the shared flags V.PPprojNameWarning and V.PPtransNameWarning. Back
 * and Next step through the tabs, and the tab change handler enables the buttons for the current
 * position and writes the summary when the last tab is shown. Finish checks those flags and
 * fields, stops at the first invalid entry with a dialog, and Cancel resets the instance held in
 * V.newProjectFrame through the static clearProjWindowValues.
 */
package de.mimerix.easytranscript.GUI.Components;

import de.mimerix.easytranscript.Core.Easytranscript;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.IO.Data.TranscriptHandler;
import de.mimerix.easytranscript.Tools.Tools;

import java.io.File;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

import uk.co.caprica.vlcj.version.LibVlcVersion;
import uk.co.caprica.vlcj.version.Version;

/**
 *
 * Hier werden die tabs "new Transcript" im "Create new project" Fenster angezeigt
 */
public class NewTranscriptFrame extends javax.swing.JFrame {

    /**
     * Creates new form NewTranscriptFrame
     */
    public NewTranscriptFrame() {
        // Builds every component, listener and tab before anything else; the frame's size is only
        // known once initComponents has ended with pack().
        initComponents();
        // Centres the frame on the screen, using the size that pack() has just set.
        setLocationRelativeTo(null);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created up front, before any listener is attached, because adding the
        // first tab further down already fires the tab change handler, which touches the
        // navigation buttons and the summary area.
        NPtransButtongroup = new javax.swing.ButtonGroup();
        NPprojButtongroup = new javax.swing.ButtonGroup();
        NPMainTabbedPane = new javax.swing.JTabbedPane();
        NPprojectPanel = new javax.swing.JPanel();
        NPprojProgrammVerwRadiobutton = new javax.swing.JRadioButton();
        NPprojSpeicherortSelbstRadiobutton = new javax.swing.JRadioButton();
        NPprojSpeicherortTextfield = new javax.swing.JTextField();
        NPprojSpeicherortButton = new javax.swing.JButton();
        NPprojProgrammTextfield = new javax.swing.JTextField();
        NPprojNameLabel = new javax.swing.JLabel();
        NPprojWarningLabel = new javax.swing.JLabel();
        NPprojTitleLabel = new javax.swing.JLabel();
        NPprojPreferredLabel = new javax.swing.JLabel();
        NPtranscriptPanel = new javax.swing.JPanel();
        NPtransCreateRadiobutton = new javax.swing.JRadioButton();
        NPtransCreateTextfield = new javax.swing.JTextField();
        NPtransReadRadiobutton = new javax.swing.JRadioButton();
        NPtransReadTextfield = new javax.swing.JTextField();
        NPtransReadButton = new javax.swing.JButton();
        NPtransCreateLabel = new javax.swing.JLabel();
        NPtransWarning1Label = new javax.swing.JLabel();
        NPtranscopyTrtoProjCheckbox = new javax.swing.JCheckBox();
        NPtransTitleLabel = new javax.swing.JLabel();
        NPmediumPanel = new javax.swing.JPanel();
        NPmediumPathTextfield = new javax.swing.JTextField();
        NPmediumChooseButton = new javax.swing.JButton();
        NPmediumPathLabel = new javax.swing.JLabel();
        NPmediumCopyMedtoProjCheckbox = new javax.swing.JCheckBox();
        NPmediumTitleLabel = new javax.swing.JLabel();
        NPmiscPanel = new javax.swing.JPanel();
        NPmiscArbeitszeitCheckbox = new javax.swing.JCheckBox();
        NPmiscTitle = new javax.swing.JLabel();
        NPconclusionPanel = new javax.swing.JPanel();
        NPconclusionTitleLabel = new javax.swing.JLabel();
        NPconclusionScrollpane = new javax.swing.JScrollPane();
        NPconclusionInfoTextfield = new javax.swing.JTextArea();
        NPButtonPanel = new javax.swing.JPanel();
        NPbuttonCancelButton = new javax.swing.JButton();
        NPbuttonBackButton = new javax.swing.JButton();
        NPbuttonNextButton = new javax.swing.JButton();
        NPbuttonFinishButton = new javax.swing.JButton();
        NPprojHelpButton = new javax.swing.JButton();

        // All static texts, titles and tooltips come from this bundle under keys prefixed with
        // Easytranscript.; the dialog and summary texts built at runtime come from V.messages
        // instead.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("de/mimerix/easytranscript/Core/Bundles/Bundle"); // NOI18N
        setTitle(bundle.getString("Easytranscript.MaincreateProjectMenuItem.text")); // NOI18N
        setResizable(false);

        // The content layout at the end of this method pins the pane's height to 359, so of the
        // 720 by 450 given here only the width takes effect.
        NPMainTabbedPane.setMinimumSize(new java.awt.Dimension(720, 450));
        NPMainTabbedPane.setPreferredSize(new java.awt.Dimension(720, 450));
        // Every change of the selected tab goes through NPMainTabbedPaneStateChanged, whether it
        // comes from Back, Next, a click on a tab header or setSelectedIndex.
        NPMainTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                NPMainTabbedPaneStateChanged(evt);
            }
        });

        // Program-managed storage is the default: it starts selected, while the own-location
        // button starts disabled and its path field is read-only, so the name typed below is the
        // only input this tab needs at first.
        NPprojButtongroup.add(NPprojProgrammVerwRadiobutton);
        NPprojProgrammVerwRadiobutton.setSelected(true);
        NPprojProgrammVerwRadiobutton.setText(bundle.getString("Easytranscript.NPprojProgrammVerwRadiobutton.text")); // NOI18N
        // A ChangeListener on a radio button fires for arming, pressing and rollover as well as
        // for selection, so the handler re-reads isSelected() and repeated events just reapply the
        // same state.
        NPprojProgrammVerwRadiobutton.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                NPprojProgrammVerwRadiobuttonStateChanged(evt);
            }
        });

        NPprojButtongroup.add(NPprojSpeicherortSelbstRadiobutton);
        NPprojSpeicherortSelbstRadiobutton.setText(bundle.getString("Easytranscript.NPprojSpeicherortSelbstRadiobutton.text")); // NOI18N
        NPprojSpeicherortSelbstRadiobutton.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                NPprojSpeicherortSelbstRadiobuttonStateChanged(evt);
            }
        });

        // Read-only at all times; it is filled only by the save dialog behind
        // NPprojSpeicherortButton and emptied by clearProjWindowValues.
        NPprojSpeicherortTextfield.setEditable(false);
        NPprojSpeicherortTextfield.setToolTipText(bundle.getString("Easytranscript.NPprojSpeicherortTextfield.toolTipText")); // NOI18N

        NPprojSpeicherortButton.setText(bundle.getString("Easytranscript.NPprojSpeicherortButton.text")); // NOI18N
        // Starts disabled to match the default program-managed option; the two project radio
        // handlers switch it on and off.
        NPprojSpeicherortButton.setEnabled(false);
        NPprojSpeicherortButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NPprojSpeicherortButtonActionPerformed(evt);
            }
        });

        NPprojProgrammTextfield.setToolTipText(bundle.getString("Easytranscript.NPprojProgrammTextfield.toolTipText")); // NOI18N

        NPprojNameLabel.setText(bundle.getString("Easytranscript.NPprojNameLabel.text")); // NOI18N

        // Red text for the invalid-name warning that the name field's listener writes into this
        // label.
        NPprojWarningLabel.setForeground(new java.awt.Color(255, 0, 0));

        // In java.awt.Font style 0 is plain and style 1 is bold; these title labels use the plain
        // style at a larger size.
        NPprojTitleLabel.setFont(new java.awt.Font("Tahoma", 0, 18));
        NPprojTitleLabel.setText(bundle.getString("Easytranscript.NPprojTitleLabel.text")); // NOI18N

        NPprojPreferredLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        NPprojPreferredLabel.setText(bundle.getString("Easytranscript.NPprojPreferredLabel.text")); // NOI18N

        // Horizontal layout of the project tab: the title on its own line, then the radio buttons,
        // then the indented name and path fields with the label and chooser button to their right.
        javax.swing.GroupLayout NPprojectPanelLayout = new javax.swing.GroupLayout(NPprojectPanel);
        NPprojectPanel.setLayout(NPprojectPanelLayout);
        NPprojectPanelLayout.setHorizontalGroup(
            NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(NPprojectPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(NPprojectPanelLayout.createSequentialGroup()
                        .addComponent(NPprojTitleLabel)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, NPprojectPanelLayout.createSequentialGroup()
                        .addGroup(NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, NPprojectPanelLayout.createSequentialGroup()
                                .addGap(24, 24, 24)
                                .addGroup(NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(NPprojectPanelLayout.createSequentialGroup()
                                        .addComponent(NPprojWarningLabel)
                                        .addGap(0, 0, Short.MAX_VALUE))
                                    .addComponent(NPprojSpeicherortTextfield)
                                    .addComponent(NPprojProgrammTextfield)))
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, NPprojectPanelLayout.createSequentialGroup()
                                .addGroup(NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, NPprojectPanelLayout.createSequentialGroup()
                                        .addComponent(NPprojProgrammVerwRadiobutton)
                                        .addGap(18, 18, 18)
                                        .addComponent(NPprojPreferredLabel))
                                    .addComponent(NPprojSpeicherortSelbstRadiobutton, javax.swing.GroupLayout.Alignment.LEADING))
                                .addGap(0, 35, Short.MAX_VALUE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(NPprojSpeicherortButton)
                            .addComponent(NPprojNameLabel))
                        .addGap(213, 213, 213))))
        );
        // Vertical order on the project tab: title, program-managed radio, name field,
        // own-location radio, path field with chooser, warning line.
        NPprojectPanelLayout.setVerticalGroup(
            NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(NPprojectPanelLayout.createSequentialGroup()
                .addGap(58, 58, 58)
                .addComponent(NPprojTitleLabel)
                .addGap(33, 33, 33)
                .addGroup(NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NPprojProgrammVerwRadiobutton)
                    .addComponent(NPprojPreferredLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NPprojProgrammTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPprojNameLabel))
                .addGap(18, 18, 18)
                .addComponent(NPprojSpeicherortSelbstRadiobutton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(NPprojectPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NPprojSpeicherortTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPprojSpeicherortButton))
                .addGap(18, 18, 18)
                .addComponent(NPprojWarningLabel)
                .addContainerGap(89, Short.MAX_VALUE))
        );

        // Validates the project name on every insertion or deletion, so the label and
        // V.PPprojNameWarning always reflect the current text; Finish reads only the flag to
        // reject an invalid name.
        NPprojProgrammTextfield.getDocument().addDocumentListener(new DocumentListener() {
           // Plain text fields report typing through insertUpdate and removeUpdate; changedUpdate
           // is for attribute changes, so it has nothing to do here.
           public void changedUpdate(DocumentEvent e) {

           }
           public void removeUpdate(DocumentEvent e) {
             check();
           }
           public void insertUpdate(DocumentEvent e) {
                check();
           }
           // Tools.isStringSafe decides validity. The flag is shared through V so that the Finish
           // handler and clearProjWindowValues can read and reset it without access to this
           // listener.
           private void check(){
               boolean check = Tools.isStringSafe(NPprojProgrammTextfield.getText());
               if(check){
                NPprojWarningLabel.setText("");
                V.PPprojNameWarning = false;
               }else{
                   NPprojWarningLabel.setText("Warnung: Der Name enthält ungültige Zeichen");
                   V.PPprojNameWarning = true;
               }
           }
        });

        // Tab order gives the indices the navigation code relies on: 0 project, 1 transcript, 2
        // media, 3 misc, 4 summary. Adding this first tab also selects it, which fires the change
        // handler while only one tab exists; the button states set explicitly further down undo
        // that early call.
        NPMainTabbedPane.addTab(bundle.getString("Easytranscript.NPprojectPanel.TabConstraints.tabTitle"), NPprojectPanel); // NOI18N

        // Creating a new transcript is the default; the read path field stays read-only, and its
        // chooser and the copy checkbox start disabled until the read option is chosen.
        NPtransButtongroup.add(NPtransCreateRadiobutton);
        NPtransCreateRadiobutton.setSelected(true);
        NPtransCreateRadiobutton.setText(bundle.getString("Easytranscript.NPtransCreateRadiobutton.text")); // NOI18N
        NPtransCreateRadiobutton.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                NPtransCreateRadiobuttonStateChanged(evt);
            }
        });

        NPtransCreateTextfield.setToolTipText(bundle.getString("Easytranscript.NPtransCreateTextfield.toolTipText")); // NOI18N

        NPtransButtongroup.add(NPtransReadRadiobutton);
        NPtransReadRadiobutton.setText(bundle.getString("Easytranscript.NPtransReadRadiobutton.text")); // NOI18N
        NPtransReadRadiobutton.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                NPtransReadRadiobuttonStateChanged(evt);
            }
        });

        // Like the project path, this field is filled only by the chooser behind NPtransReadButton
        // and never by typing.
        NPtransReadTextfield.setEditable(false);
        NPtransReadTextfield.setToolTipText(bundle.getString("Easytranscript.NPtransReadTextfield.toolTipText")); // NOI18N

        NPtransReadButton.setText(bundle.getString("Easytranscript.NPtransReadButton.text")); // NOI18N
        // Enabled by the radio handlers when the read option is selected.
        NPtransReadButton.setEnabled(false);
        NPtransReadButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NPtransReadButtonActionPerformed(evt);
            }
        });

        NPtransCreateLabel.setText(bundle.getString("Easytranscript.NPtransCreateLabel.text")); // NOI18N

        NPtransWarning1Label.setForeground(new java.awt.Color(255, 0, 0));

        NPtranscopyTrtoProjCheckbox.setText(bundle.getString("Easytranscript.NPtranscopyTrtoProjCheckbox.text")); // NOI18N
        NPtranscopyTrtoProjCheckbox.setToolTipText(bundle.getString("Easytranscript.NPtranscopyTrtoProjCheckbox.toolTipText")); // NOI18N
        // The copy option only applies to an existing transcript, so it waits for the read option;
        // NPtransCreateRadiobuttonStateChanged enables it.
        NPtranscopyTrtoProjCheckbox.setEnabled(false);

        NPtransTitleLabel.setFont(new java.awt.Font("Tahoma", 0, 18));
        NPtransTitleLabel.setText(bundle.getString("Easytranscript.NPtransTitleLabel.text")); // NOI18N

        // Horizontal layout of the transcript tab: both text fields are fixed at 400 pixels, with
        // the create label and the read chooser to their right.
        javax.swing.GroupLayout NPtranscriptPanelLayout = new javax.swing.GroupLayout(NPtranscriptPanel);
        NPtranscriptPanel.setLayout(NPtranscriptPanelLayout);
        NPtranscriptPanelLayout.setHorizontalGroup(
            NPtranscriptPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(NPtranscriptPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(NPtranscriptPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(NPtransReadRadiobutton)
                    .addComponent(NPtransCreateRadiobutton)
                    .addGroup(NPtranscriptPanelLayout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addGroup(NPtranscriptPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(NPtranscriptPanelLayout.createSequentialGroup()
                                .addComponent(NPtransReadTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, 400, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(NPtransReadButton))
                            .addGroup(NPtranscriptPanelLayout.createSequentialGroup()
                                .addComponent(NPtransWarning1Label)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(NPtranscopyTrtoProjCheckbox))
                            .addGroup(NPtranscriptPanelLayout.createSequentialGroup()
                                .addComponent(NPtransCreateTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, 400, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(NPtransCreateLabel))))
                    .addComponent(NPtransTitleLabel))
                .addContainerGap(174, Short.MAX_VALUE))
        );
        NPtranscriptPanelLayout.setVerticalGroup(
            NPtranscriptPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, NPtranscriptPanelLayout.createSequentialGroup()
                .addGap(60, 60, 60)
                .addComponent(NPtransTitleLabel)
                .addGap(33, 33, 33)
                .addComponent(NPtransCreateRadiobutton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(NPtranscriptPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NPtransCreateTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPtransCreateLabel))
                .addGap(18, 18, 18)
                .addComponent(NPtransReadRadiobutton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(NPtranscriptPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NPtransReadTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPtransReadButton))
                .addGroup(NPtranscriptPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(NPtranscriptPanelLayout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(NPtransWarning1Label))
                    .addGroup(NPtranscriptPanelLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(NPtranscopyTrtoProjCheckbox)))
                .addContainerGap(75, Short.MAX_VALUE))
        );

        // Same live check as for the project name, here feeding NPtransWarning1Label and
        // V.PPtransNameWarning.
        NPtransCreateTextfield.getDocument().addDocumentListener(new DocumentListener() {
           public void changedUpdate(DocumentEvent e) {

           }
           public void removeUpdate(DocumentEvent e) {
             check();
           }
           public void insertUpdate(DocumentEvent e) {
                check();
           }

           private void check(){
               boolean check = Tools.isStringSafe(NPtransCreateTextfield.getText());
               if(check){
                NPtransWarning1Label.setText("");
                V.PPtransNameWarning = false;
               }else{
                NPtransWarning1Label.setText("Warnung: Der Name enthält ungültige Zeichen");
                V.PPtransNameWarning = true;
               }
           }
        });
        // Mirrors the chosen transcript file into TransConfTmp under transcriptPath on every
        // change; both branches store the field's current text, so the empty case also ends up as
        // an empty string.
        NPtransReadTextfield.getDocument().addDocumentListener(new DocumentListener(){

              // implement three methods of DocumentListener
              public void changedUpdate(DocumentEvent e) {
                  // Runs on attribute changes only; typing and setText go through the two
                  // callbacks below.
                  if(!NPtransReadTextfield.getText().equals(""))
                  TranscriptHandler.TransConfTmp.setProperty("transcriptPath", NPtransReadTextfield.getText());
                  else
                      TranscriptHandler.TransConfTmp.setProperty("transcriptPath", "");
              }

              // catch a removal of one or more characters
              public void removeUpdate(DocumentEvent e) {
                  if(!NPtransReadTextfield.getText().equals(""))
                  TranscriptHandler.TransConfTmp.setProperty("transcriptPath", NPtransReadTextfield.getText());
                  else
                      TranscriptHandler.TransConfTmp.setProperty("transcriptPath", "");
              }

              // catch an insertion of one or more characters
              public void insertUpdate(DocumentEvent e) {
                    if(!NPtransReadTextfield.getText().equals(""))
                  TranscriptHandler.TransConfTmp.setProperty("transcriptPath", NPtransReadTextfield.getText());
                    else
                        TranscriptHandler.TransConfTmp.setProperty("transcriptPath", "");
              }
        });
        NPMainTabbedPane.addTab(bundle.getString("Easytranscript.NPtranscriptPanel.TabConstraints.tabTitle"), NPtranscriptPanel); // NOI18N

        // The media tab has no radio choice, and its path field stays editable, so a path can be
        // typed or pasted as well as picked with the chooser.
        NPmediumPanel.setMinimumSize(new java.awt.Dimension(775, 350));
        NPmediumPathTextfield.setToolTipText(bundle.getString("Easytranscript.NPmediumPathTextfield.toolTipText")); // NOI18N

        NPmediumChooseButton.setText(bundle.getString("Easytranscript.NPmediumChooseButton.text")); // NOI18N
        NPmediumChooseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NPmediumChooseButtonActionPerformed(evt);
            }
        });

        NPmediumPathLabel.setText(bundle.getString("Easytranscript.NPmediumPathLabel.text")); // NOI18N

        NPmediumCopyMedtoProjCheckbox.setText(bundle.getString("Easytranscript.NPmediumCopyMedtoProjCheckbox.text")); // NOI18N
        NPmediumCopyMedtoProjCheckbox.setToolTipText(bundle.getString("Easytranscript.NPmediumCopyMedtoProjCheckbox.toolTipText")); // NOI18N

        NPmediumTitleLabel.setFont(new java.awt.Font("Tahoma", 0, 18));
        NPmediumTitleLabel.setText(bundle.getString("Easytranscript.NPmediumTitleLabel.text")); // NOI18N

        // Horizontal layout of the media tab: the path field is fixed at 411 pixels, with the
        // chooser button beside it and the copy checkbox slightly indented below.
        javax.swing.GroupLayout NPmediumPanelLayout = new javax.swing.GroupLayout(NPmediumPanel);
        NPmediumPanel.setLayout(NPmediumPanelLayout);
        NPmediumPanelLayout.setHorizontalGroup(
            NPmediumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(NPmediumPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(NPmediumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(NPmediumPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(NPmediumCopyMedtoProjCheckbox))
                    .addGroup(NPmediumPanelLayout.createSequentialGroup()
                        .addComponent(NPmediumPathTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, 411, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(NPmediumChooseButton))
                    .addComponent(NPmediumPathLabel)
                    .addComponent(NPmediumTitleLabel))
                .addContainerGap(279, Short.MAX_VALUE))
        );
        NPmediumPanelLayout.setVerticalGroup(
            NPmediumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, NPmediumPanelLayout.createSequentialGroup()
                .addContainerGap(71, Short.MAX_VALUE)
                .addComponent(NPmediumTitleLabel)
                .addGap(30, 30, 30)
                .addComponent(NPmediumPathLabel)
                .addGap(18, 18, 18)
                .addGroup(NPmediumPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(NPmediumPathTextfield, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NPmediumChooseButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(NPmediumCopyMedtoProjCheckbox)
                .addGap(123, 123, 123))
        );

        // Keeps mediaPath in TransConfTmp equal to the field text. For non-empty text it also ties
        // the copy checkbox to the path: a path containing youtube.com/ disables it, while a file
        // path such as C:\media\talk.mp4 enables it.
        NPmediumPathTextfield.getDocument().addDocumentListener(new DocumentListener(){

              // implement three methods of DocumentListener
              public void changedUpdate(DocumentEvent e) {
                  // Unlike the other two callbacks, this one leaves the copy checkbox unchanged.
                  if(!NPmediumPathTextfield.getText().equals(""))
                  TranscriptHandler.TransConfTmp.setProperty("mediaPath", NPmediumPathTextfield.getText());
                  else
                      TranscriptHandler.TransConfTmp.setProperty("mediaPath", "");
              }

              // catch a removal of one or more characters
              public void removeUpdate(DocumentEvent e) {
                  if(!NPmediumPathTextfield.getText().equals("")){
                  // The checkbox's enabled state is what the Finish handler later reads to spot a
                  // youtube.com/ source, so this condition must stay in step with that check.
                  NPmediumCopyMedtoProjCheckbox.setEnabled(!NPmediumPathTextfield.getText().contains("youtube.com/"));

                  TranscriptHandler.TransConfTmp.setProperty("mediaPath", NPmediumPathTextfield.getText());
                  }else
                      TranscriptHandler.TransConfTmp.setProperty("mediaPath", "");
              }

              // catch an insertion of one or more characters
              public void insertUpdate(DocumentEvent e) {
                  if(!NPmediumPathTextfield.getText().equals("")){
                  NPmediumCopyMedtoProjCheckbox.setEnabled(!NPmediumPathTextfield.getText().contains("youtube.com/"));

                  TranscriptHandler.TransConfTmp.setProperty("mediaPath", NPmediumPathTextfield.getText());
                  }else
                      TranscriptHandler.TransConfTmp.setProperty("mediaPath", "");
              }
        });
        // Media tab, index 2.
        NPMainTabbedPane.addTab(bundle.getString("Easytranscript.NPmediumPanel.TabConstraints.tabTitle"), NPmediumPanel); // NOI18N

        // Its selection is written to TransConfTmp as PPorganizeTime when Finish is pressed and is
        // shown in the summary.
        NPmiscArbeitszeitCheckbox.setText(bundle.getString("Easytranscript.NPmiscArbeitszeitCheckbox.text")); // NOI18N
        NPmiscArbeitszeitCheckbox.setToolTipText(bundle.getString("Easytranscript.NPmiscArbeitszeitCheckbox.toolTipText")); // NOI18N

        NPmiscTitle.setFont(new java.awt.Font("Tahoma", 0, 18));
        NPmiscTitle.setText(bundle.getString("Easytranscript.NPmiscTitle.text")); // NOI18N

        javax.swing.GroupLayout NPmiscPanelLayout = new javax.swing.GroupLayout(NPmiscPanel);
        NPmiscPanel.setLayout(NPmiscPanelLayout);
        NPmiscPanelLayout.setHorizontalGroup(
            NPmiscPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(NPmiscPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(NPmiscPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(NPmiscArbeitszeitCheckbox)
                    .addComponent(NPmiscTitle))
                .addContainerGap(482, Short.MAX_VALUE))
        );
        NPmiscPanelLayout.setVerticalGroup(
            NPmiscPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(NPmiscPanelLayout.createSequentialGroup()
                .addGap(60, 60, 60)
                .addComponent(NPmiscTitle)
                .addGap(66, 66, 66)
                .addComponent(NPmiscArbeitszeitCheckbox)
                .addContainerGap(160, Short.MAX_VALUE))
        );

        // Misc tab, index 3; from here on Finish is enabled.
        NPMainTabbedPane.addTab(bundle.getString("Easytranscript.NPmiscPanel.TabConstraints.tabTitle"), NPmiscPanel); // NOI18N

        NPconclusionTitleLabel.setFont(new java.awt.Font("Tahoma", 0, 24));
        NPconclusionTitleLabel.setText(bundle.getString("Easytranscript.NPconclusionTitleLabel.text")); // NOI18N

        // Read-only area that the change handler fills with the generated summary when the last
        // tab is shown and empties on any other tab.
        NPconclusionInfoTextfield.setEditable(false);
        NPconclusionInfoTextfield.setBackground(new java.awt.Color(240, 240, 240));
        NPconclusionInfoTextfield.setColumns(20);
        NPconclusionInfoTextfield.setFont(new java.awt.Font("Tahoma", 0, 13));
        NPconclusionInfoTextfield.setLineWrap(true);
        NPconclusionInfoTextfield.setRows(5);
        // This bundle text replaces the summary written during the early handler call on the first
        // addTab and shows until a tab change updates the area again.
        NPconclusionInfoTextfield.setText(bundle.getString("Easytranscript.NPconclusionInfoTextfield.text")); // NOI18N
        NPconclusionInfoTextfield.setWrapStyleWord(true);
        NPconclusionInfoTextfield.setBorder(null);
        NPconclusionScrollpane.setViewportView(NPconclusionInfoTextfield);

        javax.swing.GroupLayout NPconclusionPanelLayout = new javax.swing.GroupLayout(NPconclusionPanel);
        NPconclusionPanel.setLayout(NPconclusionPanelLayout);
        NPconclusionPanelLayout.setHorizontalGroup(
            NPconclusionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, NPconclusionPanelLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(NPconclusionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(NPconclusionTitleLabel)
                    .addComponent(NPconclusionScrollpane, javax.swing.GroupLayout.PREFERRED_SIZE, 700, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        NPconclusionPanelLayout.setVerticalGroup(
            NPconclusionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(NPconclusionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(NPconclusionTitleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(NPconclusionScrollpane, javax.swing.GroupLayout.DEFAULT_SIZE, 248, Short.MAX_VALUE)
                .addGap(37, 37, 37))
        );

        // Summary tab, index 4; it reuses the summary title's bundle key as its tab title.
        NPMainTabbedPane.addTab(bundle.getString("Easytranscript.NPconclusionTitleLabel.text"), NPconclusionPanel); // NOI18N

        // Cancel and the other navigation buttons live outside the tabbed pane, so they stay
        // visible on every tab.
        NPbuttonCancelButton.setText(bundle.getString("Easytranscript.NPbuttonCancelButton.text")); // NOI18N
        NPbuttonCancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NPbuttonCancelButtonActionPerformed(evt);
            }
        });
        // The panel keeps its default flow layout, so the buttons appear in the order they are
        // added: Cancel, Back, Next, Finish, Help.
        NPButtonPanel.add(NPbuttonCancelButton);

        NPbuttonBackButton.setText(bundle.getString("Easytranscript.NPbuttonBackButton.text")); // NOI18N
        // Back starts disabled because the wizard opens on tab 0.
        NPbuttonBackButton.setEnabled(false);
        NPbuttonBackButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NPbuttonBackButtonActionPerformed(evt);
            }
        });
        NPButtonPanel.add(NPbuttonBackButton);

        NPbuttonNextButton.setText(bundle.getString("Easytranscript.NPbuttonNextButton.text")); // NOI18N
        NPbuttonNextButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NPbuttonNextButtonActionPerformed(evt);
            }
        });
        NPButtonPanel.add(NPbuttonNextButton);
        // Set after the first addTab fired the change handler with a single tab; that call treated
        // tab 0 as the last tab and disabled Next, and this restores it for the five-tab wizard.
        NPbuttonNextButton.setEnabled(true);

        NPbuttonFinishButton.setText(bundle.getString("Easytranscript.NPbuttonFinishButton.text")); // NOI18N
        // Likewise overrides the enabled state left by that early handler call; from now on the
        // handler enables Finish only on tabs 3 and 4.
        NPbuttonFinishButton.setEnabled(false);
        NPbuttonFinishButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NPbuttonFinishButtonActionPerformed(evt);
            }
        });
        NPButtonPanel.add(NPbuttonFinishButton);

        // The help button reuses the main window's help menu text.
        NPprojHelpButton.setText(bundle.getString("Easytranscript.MainhelpMenuitem.text")); // NOI18N
        NPprojHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NPprojHelpButtonActionPerformed(evt);
            }
        });
        NPButtonPanel.add(NPprojHelpButton);

        // The content pane stacks the tabbed pane above the button panel, both stretching to the
        // full width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(NPButtonPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(NPMainTabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Tabbed pane at a fixed 359 pixel height, a 27 pixel gap, then the button panel at its
        // preferred height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(NPMainTabbedPane, javax.swing.GroupLayout.PREFERRED_SIZE, 359, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27)
                .addComponent(NPButtonPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // Tab 0 is already selected by the first addTab, and selecting the same index again does
        // not fire the change handler.
        NPMainTabbedPane.setSelectedIndex(0);

        // Sizes the frame from the preferred sizes above; the frame is not resizable, so this size
        // stays.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Discards every entry and hides the wizard through the shared reset; the frame is kept for
     * reuse, not disposed.
     */
    private void NPbuttonCancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NPbuttonCancelButtonActionPerformed
        clearProjWindowValues();
        
    }//GEN-LAST:event_NPbuttonCancelButtonActionPerformed

    /**
     * Steps one tab to the left; the guard keeps tab 0 from moving to -1, and the change handler
     * then updates the button states.
     */
    private void NPbuttonBackButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NPbuttonBackButtonActionPerformed
        if(NPMainTabbedPane.getSelectedIndex()>0){
            NPMainTabbedPane.setSelectedIndex(NPMainTabbedPane.getSelectedIndex()-1);
        }
    }//GEN-LAST:event_NPbuttonBackButtonActionPerformed

    /**
     * Steps one tab to the right; the change handler disables Next on the last tab, so this
     * normally runs only from tabs 0 to 3.
     */
    private void NPbuttonNextButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NPbuttonNextButtonActionPerformed
        if(NPMainTabbedPane.getSelectedIndex()<NPMainTabbedPane.getTabCount()) {
            NPMainTabbedPane.setSelectedIndex(NPMainTabbedPane.getSelectedIndex()+1);
        }
    }//GEN-LAST:event_NPbuttonNextButtonActionPerformed

    /**
     * Runs the checks in a fixed order and stops at the first failure with a dialog, leaving the
     * wizard open so the entry can be corrected; only when every check passes does
     * TranscriptHandler.create() run.
     */
    private void NPbuttonFinishButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NPbuttonFinishButtonActionPerformed
    	//projekt anlegen mit daten
        //prüfe ob daten gültig sind:
        TranscriptHandler.TransConfTmp.setProperty("PPorganizeTime", String.valueOf(NPmiscArbeitszeitCheckbox.isSelected()));
	
        // PPorganizeTime was written just above, before any check, so it is stored as true or
        // false even when a check here aborts. An empty name only matters with program-managed
        // storage, where the name field is used.
        if(NPprojProgrammVerwRadiobutton.isSelected() && NPprojProgrammTextfield.getText().equals("")){
            JOptionPane.showMessageDialog(null, V.messages.getString("ProjectNameEmpty"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The flag set by the name field's listener; it is checked whichever storage option is
        // selected.
        if(V.PPprojNameWarning){
            JOptionPane.showMessageDialog(null, V.messages.getString("ProjectNameError"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }

        // Same pair of checks for the new transcript name, the empty check applying only when
        // creating a new transcript.
        if(NPtransCreateRadiobutton.isSelected() && NPtransCreateTextfield.getText().equals("")){
            JOptionPane.showMessageDialog(null, V.messages.getString("TranscriptNameEmpty"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        if(V.PPtransNameWarning){
            JOptionPane.showMessageDialog(null, V.messages.getString("TranscriptNameError"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // A read-in transcript path fails only when it is non-empty and names no existing file, so
        // an empty field passes this check.
        if(!new File(NPtransReadTextfield.getText()).exists() && !NPtransReadTextfield.getText().equals("")){
            JOptionPane.showMessageDialog(null, V.messages.getString("TranscriptFileNotExists2"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The media source must be an existing file or a path containing youtube.com/, which is
        // accepted without any file check.
        if(!new File(NPmediumPathTextfield.getText()).exists() && !NPmediumPathTextfield.getText().contains("youtube.com/")){
            JOptionPane.showMessageDialog(null, V.messages.getString("MediaFileNotExists2"), V.messages.getString("Error"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // For a youtube.com/ source, signalled by the disabled copy checkbox, on a JVM whose
        // os.arch contains 64 and with V.useFXPlayer false, libVLC must be at least 2.2.0.
        // Short-circuit evaluation queries the libVLC version only when the three earlier
        // conditions hold.
        if(!NPmediumCopyMedtoProjCheckbox.isEnabled() && System.getProperty("os.arch").contains("64") && !V.useFXPlayer && !LibVlcVersion.getVersion().atLeast(new Version("2.2.0"))){
            JOptionPane.showMessageDialog(null, V.messages.getString("YtVLCatLeast22"), V.messages.getString("Error"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Only reached when every check above has passed.
        TranscriptHandler.create();
    }//GEN-LAST:event_NPbuttonFinishButtonActionPerformed

    /**
     * Central navigation handler: sets Back, Next and Finish for the new position, builds or
     * clears the summary, and asks about overwriting an existing project file when tab 1 is
     * entered.
     */
    private void NPMainTabbedPaneStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_NPMainTabbedPaneStateChanged
            if(this.NPMainTabbedPane.isVisible()){
                // Back is available on every tab except the first.
                if(NPMainTabbedPane.getSelectedIndex()>0){
                 NPbuttonBackButton.setEnabled(true);
                 } else {
                 NPbuttonBackButton.setEnabled(false);
                 }
                // On tabs 0 to 3 of five, Next stays enabled and the summary is cleared; on tab 4
                // the summary is rebuilt from the current inputs, so it matches what Finish would
                // then check.
                if(NPMainTabbedPane.getSelectedIndex()<NPMainTabbedPane.getTabCount()-1) {
                 NPbuttonNextButton.setEnabled(true);
                 NPconclusionInfoTextfield.setText("");
                 }else {
                 NPbuttonNextButton.setEnabled(false);
                 //Zusammenfassung erstellen:
                    String conclusion = "";
                    // Program-managed storage: the summary shows the file the project will get in
                    // the Projects folder under V.opFolder.
                    if(NPprojProgrammVerwRadiobutton.isSelected()){
                        conclusion+= V.messages.getString("ConclusionLine1");
                        // A trailing slash or backslash on V.opFolder is removed before the
                        // platform separator is added, so with V.opFolder C:\et\ and the name
                        // Interview on Windows the line reads C:\et\Projects\Interview.etp.
                        String opF = V.opFolder;
                        if(V.opFolder.endsWith("\\") || V.opFolder.endsWith("/")){
                            opF = opF.substring(0, opF.length()-1);
                        }
                        conclusion+= V.messages.getString("ConclusionLine2")+opF+System.getProperty("file.separator")+"Projects"+System.getProperty("file.separator")+NPprojProgrammTextfield.getText()+".etp";
                    }else {
                        // Own location: the summary shows the path from the save dialog, which
                        // already ends in .etp.
                        conclusion+= V.messages.getString("ConclusionLine3");
                        conclusion+= V.messages.getString("ConclusionLine2")+NPprojSpeicherortTextfield.getText();
                    }


                    // A new transcript is shown as its name plus .rtf; a read-in one shows its
                    // full path and whether it is copied into the project.
                    if(NPtransCreateRadiobutton.isSelected()){
                        conclusion+= V.messages.getString("ConclusionLine4");
                        conclusion+= V.messages.getString("ConclusionLine5")+NPtransCreateTextfield.getText()+".rtf";
                    }else {
                        conclusion+= V.messages.getString("ConclusionLine6");
                        conclusion+= V.messages.getString("ConclusionLine5")+NPtransReadTextfield.getText();
                        if(NPtranscopyTrtoProjCheckbox.isSelected()){
                            conclusion+= V.messages.getString("ConclusionLine7");
                        } else {
                            conclusion+= V.messages.getString("ConclusionLine8");
                        }
                    }
                    // The media line shows the path exactly as typed or chosen, followed by the
                    // copy choice taken from the checkbox's selection.
                    conclusion+= V.messages.getString("ConclusionLine9")+NPmediumPathTextfield.getText();
                    if(NPmediumCopyMedtoProjCheckbox.isSelected()) conclusion+= V.messages.getString("ConclusionLine10");
                    else conclusion+= V.messages.getString("ConclusionLine11");
	
                    // Last summary line: whether the working-time option is on.
                    if(NPmiscArbeitszeitCheckbox.isSelected()) conclusion+= V.messages.getString("ConclusionLine12");
                    else conclusion+= V.messages.getString("ConclusionLine13");
                    
                    // The whole summary is one concatenated string; the line breaks between its
                    // parts come from the message texts.
                    NPconclusionInfoTextfield.setText(conclusion);
                }
                 // Finish is enabled on the last two tabs only: with five tabs, indices 3 and 4
                 // pass because they are not below 5 - 2 = 3.
                 if(NPMainTabbedPane.getSelectedIndex()<NPMainTabbedPane.getTabCount()-2){
                 NPbuttonFinishButton.setEnabled(false);
                 }else {
                 NPbuttonFinishButton.setEnabled(true);
                 }
                 // Entering tab 1 with program-managed storage and a non-blank name looks for
                 // V.opFolder plus Projects/ plus the name plus .etp on disk. The trimmed name is
                 // used only for the blank test, and the raw text goes into the path.
                 if((NPMainTabbedPane.getSelectedIndex()==1) && NPprojProgrammVerwRadiobutton.isSelected() && !NPprojProgrammTextfield.getText().trim().equals("") && new File(V.opFolder+"Projects/"+NPprojProgrammTextfield.getText()+".etp").exists()){
                           // No or closing the dialog sends the user back to tab 0, which
                           // re-enters this handler there without a prompt; yes keeps tab 1.
                           // OK_OPTION has the same value as YES_OPTION, so it matches the yes
                           // answer.
                           int response = JOptionPane.showConfirmDialog(null, V.messages.getString("ProjectExists") , V.messages.getString("WarningOverwriteTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                             if (response == JOptionPane.NO_OPTION) {
                                 NPMainTabbedPane.setSelectedIndex(0);
                             }
                             else if (response == JOptionPane.OK_OPTION) {
    
                             }else if(response == JOptionPane.CLOSED_OPTION){
                                  NPMainTabbedPane.setSelectedIndex(0);
                        }
                       }

            }
    }//GEN-LAST:event_NPMainTabbedPaneStateChanged

    /**
     * Lets the user pick a media file. A combined filter over all Easytranscript.formate
     * extensions is the default, and a separate filter for each extension is offered as an
     * alternative.
     */
    private void NPmediumChooseButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NPmediumChooseButtonActionPerformed

      JFileChooser fileChooser = new JFileChooser();

      FileNameExtensionFilter filter = new FileNameExtensionFilter(
              V.messages.getString("FileFormats")+" "+Arrays.toString(Easytranscript.formate),
              Easytranscript.formate);
      fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      // Each alternative filter is labelled with its bare extension.
      for(String s : Easytranscript.formate){
          fileChooser.addChoosableFileFilter(new FileNameExtensionFilter(s, s));
      }
      // Set after the alternatives are added, so the combined filter is the one selected when the
      // dialog opens.
      fileChooser.setFileFilter(filter);
      int ruckgabe = fileChooser.showOpenDialog(null);

      // Only an explicit cancel returns early; otherwise the selected file is taken.
      if (ruckgabe == JFileChooser.CANCEL_OPTION) {
          return;
      }
      // The path goes to TranscriptHandler.mediaPath first; setting the field text then fires the
      // media listener, which writes the same path to TransConfTmp and updates the copy checkbox.
      TranscriptHandler.mediaPath = fileChooser.getSelectedFile().getAbsolutePath();

    NPmediumPathTextfield.setText(TranscriptHandler.mediaPath);
    }//GEN-LAST:event_NPmediumChooseButtonActionPerformed

    /**
     * Picks an existing transcript file; the chosen absolute path goes into the read-only field.
     */
    private void NPtransReadButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NPtransReadButtonActionPerformed
            JFileChooser fileChooser = new JFileChooser();

            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // The filter only narrows what the dialog lists, and the chosen file is not checked
            // for the rtf extension afterwards.
            fileChooser.setFileFilter(new FileNameExtensionFilter(V.messages.getString("rtfFiletype"), "rtf"));

            int ruckgabe = fileChooser.showOpenDialog(null);

            if (ruckgabe == JFileChooser.CANCEL_OPTION) {
                return;
            }


        // Setting this text fires the read field's listener, which stores the path as
        // transcriptPath in TransConfTmp.
        NPtransReadTextfield.setText(fileChooser.getSelectedFile().getAbsolutePath());
    }//GEN-LAST:event_NPtransReadButtonActionPerformed

    /**
     * Both transcript radio handlers run when the selection moves within the group. Selecting read
     * enables the chooser and locks the name field; the create handler's else branch enables the
     * copy checkbox, which this handler leaves alone.
     */
    private void NPtransReadRadiobuttonStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_NPtransReadRadiobuttonStateChanged
        
            if(NPtransReadRadiobutton.isSelected()){
                 NPtransReadButton.setEnabled(true);
                NPtransCreateTextfield.setEditable(false);
            } else {
                NPtransCreateTextfield.setEditable(true);
                NPtransReadButton.setEnabled(false);
            }
    }//GEN-LAST:event_NPtransReadRadiobuttonStateChanged

    /**
     * Selecting create unlocks the name field and disables the chooser and the copy checkbox;
     * deselecting it reverses all three.
     */
    private void NPtransCreateRadiobuttonStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_NPtransCreateRadiobuttonStateChanged
                if(NPtransCreateRadiobutton.isSelected()){
            NPtransReadButton.setEnabled(false);
            NPtransCreateTextfield.setEditable(true);
            NPtranscopyTrtoProjCheckbox.setEnabled(false);
        } else {
            NPtransCreateTextfield.setEditable(false);
            NPtransReadButton.setEnabled(true);

            NPtranscopyTrtoProjCheckbox.setEnabled(true);
        }
    }//GEN-LAST:event_NPtransCreateRadiobuttonStateChanged

    /**
     * Asks where the project file is saved; a save dialog is used so that a file that does not
     * exist yet can be named.
     */
    private void NPprojSpeicherortButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NPprojSpeicherortButtonActionPerformed
        JFileChooser fileChooser = new JFileChooser();

        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Like the other choosers, the filter only narrows the listing; the extension is enforced
        // just below instead.
        fileChooser.setFileFilter(new FileNameExtensionFilter(V.messages.getString("etpFiletype"), "etp"));

        int ruckgabe = fileChooser.showSaveDialog(null);

        if (ruckgabe == JFileChooser.CANCEL_OPTION) {
            return;
        }

            // The .etp extension is added when missing, so C:\p\study becomes C:\p\study.etp, and
            // both the existence check and the stored path use that final name.
            String transcriptPath = fileChooser.getSelectedFile().getAbsolutePath();
            if(!transcriptPath.endsWith(".etp")){
                transcriptPath = transcriptPath+".etp";
            }
            // Overwriting needs confirmation. No or closing the dialog reopens the chooser by
            // calling this method again and returns, so this call never stores the rejected path;
            // cancelling the reopened chooser leaves the field unchanged.
            if(new File(transcriptPath).exists()){
                int response = JOptionPane.showConfirmDialog(null, V.messages.getString("WarningOverwrite") , V.messages.getString("WarningOverwriteTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                            if (response == JOptionPane.NO_OPTION) {
                                //button Speicherort klicken
                                NPprojSpeicherortButtonActionPerformed(evt);
                                return;
                             }
                             else if (response == JOptionPane.OK_OPTION) {
                       }else if(response == JOptionPane.CLOSED_OPTION){
                                //button Speicherort klicken
                           NPprojSpeicherortButtonActionPerformed(evt);
                           return;
                       }
            }
            
		// Only a path that is new or confirmed for overwriting reaches the field.
		NPprojSpeicherortTextfield.setText(transcriptPath);

    }//GEN-LAST:event_NPprojSpeicherortButtonActionPerformed

    /**
     * Mirror of the program-managed handler below; together they leave exactly one of the name
     * field and the location button usable.
     */
    private void NPprojSpeicherortSelbstRadiobuttonStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_NPprojSpeicherortSelbstRadiobuttonStateChanged
        if(NPprojSpeicherortSelbstRadiobutton.isSelected()){
            NPprojProgrammTextfield.setEditable(false);
            NPprojSpeicherortButton.setEnabled(true);
        } else {
            NPprojSpeicherortButton.setEnabled(false);
            NPprojProgrammTextfield.setEditable(true);
        }
    }//GEN-LAST:event_NPprojSpeicherortSelbstRadiobuttonStateChanged

    /**
     * Selecting program-managed storage unlocks the name field and disables the location chooser;
     * the own-location handler above does the opposite.
     */
    private void NPprojProgrammVerwRadiobuttonStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_NPprojProgrammVerwRadiobuttonStateChanged
        if(NPprojProgrammVerwRadiobutton.isSelected()){
            NPprojSpeicherortButton.setEnabled(false);
            NPprojProgrammTextfield.setEditable(true);
        } else {
            NPprojProgrammTextfield.setEditable(false);
            NPprojSpeicherortButton.setEnabled(true);
        }
    }//GEN-LAST:event_NPprojProgrammVerwRadiobuttonStateChanged

    /**
     * Opens the help pages in the browser.
     */
    private void NPprojHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NPprojHelpButtonActionPerformed
        // The address is built from the major and minor numbers of V.VERSION and the language of
        // V.currentLocale, and handed to Tools.browse.
        new Tools().browse("http://help.example/software/easytranscript/versions/"+V.VERSION.getMajorVersion()+"."+V.VERSION.getMinorVersion()+"/help/"+V.currentLocale.getLanguage()+"/");
    }//GEN-LAST:event_NPprojHelpButtonActionPerformed

    /**
     * Static because it works on the shared instance in V.newProjectFrame rather than on this;
     * that field must be set before the call.
     */
    public static void clearProjWindowValues(){
            // TransConfTmp is cleared first. Clearing the text fields below fires their document
            // listeners, so a transcript or media field that held text puts an empty
            // transcriptPath or mediaPath back into it.
            TranscriptHandler.TransConfTmp.clear();
            V.PPprojNameWarning = false;
            V.PPtransNameWarning = false;
            // The frame is hidden before its fields are reset; the radio buttons and the copy
            // checkboxes keep their current state.
            V.newProjectFrame.setVisible(false);//Frame schließen
            // If a name field held text, clearing it reruns its check, which sets the matching
            // warning flag again from Tools.isStringSafe on the empty text.
            V.newProjectFrame.getNPprojProgrammTextfield().setText("");
            V.newProjectFrame.getNPprojSpeicherortTextfield().setText("");
            V.newProjectFrame.getNPtransCreateTextfield().setText("");
            V.newProjectFrame.getNPtransReadTextfield().setText("");
            V.newProjectFrame.getNPmediumPathTextfield().setText("");
            V.newProjectFrame.getNPmiscArbeitszeitCheckbox().setSelected(false);
            // Going back from another tab to tab 0 fires the change handler, which disables Back
            // and Finish and clears the summary for the next use.
            V.newProjectFrame.getNPMainTabbedPane().setSelectedIndex(0);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel NPButtonPanel;
    /**
     * Tab indices 0 to 4 are project, transcript, media, misc and summary; the navigation, Finish
     * and overwrite checks depend on that order.
     */
    private javax.swing.JTabbedPane NPMainTabbedPane;
    private javax.swing.JButton NPbuttonBackButton;
    private javax.swing.JButton NPbuttonCancelButton;
    private javax.swing.JButton NPbuttonFinishButton;
    private javax.swing.JButton NPbuttonNextButton;
    /**
     * A text area despite its name; it holds the generated summary.
     */
    private javax.swing.JTextArea NPconclusionInfoTextfield;
    private javax.swing.JPanel NPconclusionPanel;
    private javax.swing.JScrollPane NPconclusionScrollpane;
    private javax.swing.JLabel NPconclusionTitleLabel;
    private javax.swing.JButton NPmediumChooseButton;
    /**
     * Its enabled flag doubles as the youtube.com/ marker that the Finish checks read.
     */
    private javax.swing.JCheckBox NPmediumCopyMedtoProjCheckbox;
    private javax.swing.JPanel NPmediumPanel;
    private javax.swing.JLabel NPmediumPathLabel;
    /**
     * Editable media path; its listener keeps mediaPath in TransConfTmp and the copy checkbox's
     * enabled state in step with it.
     */
    private javax.swing.JTextField NPmediumPathTextfield;
    private javax.swing.JLabel NPmediumTitleLabel;
    private javax.swing.JCheckBox NPmiscArbeitszeitCheckbox;
    private javax.swing.JPanel NPmiscPanel;
    private javax.swing.JLabel NPmiscTitle;
    private javax.swing.ButtonGroup NPprojButtongroup;
    private javax.swing.JButton NPprojHelpButton;
    private javax.swing.JLabel NPprojNameLabel;
    private javax.swing.JLabel NPprojPreferredLabel;
    /**
     * Project name for program-managed storage, validated live by its own document listener.
     */
    private javax.swing.JTextField NPprojProgrammTextfield;
    private javax.swing.JRadioButton NPprojProgrammVerwRadiobutton;
    private javax.swing.JButton NPprojSpeicherortButton;
    private javax.swing.JRadioButton NPprojSpeicherortSelbstRadiobutton;
    /**
     * Holds the full .etp path chosen with the save dialog.
     */
    private javax.swing.JTextField NPprojSpeicherortTextfield;
    private javax.swing.JLabel NPprojTitleLabel;
    private javax.swing.JLabel NPprojWarningLabel;
    private javax.swing.JPanel NPprojectPanel;
    private javax.swing.ButtonGroup NPtransButtongroup;
    private javax.swing.JLabel NPtransCreateLabel;
    private javax.swing.JRadioButton NPtransCreateRadiobutton;
    private javax.swing.JTextField NPtransCreateTextfield;
    private javax.swing.JButton NPtransReadButton;
    private javax.swing.JRadioButton NPtransReadRadiobutton;
    /**
     * Path of an existing transcript, filled only by the chooser and mirrored into TransConfTmp as
     * transcriptPath.
     */
    private javax.swing.JTextField NPtransReadTextfield;
    private javax.swing.JLabel NPtransTitleLabel;
    private javax.swing.JLabel NPtransWarning1Label;
    private javax.swing.JCheckBox NPtranscopyTrtoProjCheckbox;
    private javax.swing.JPanel NPtranscriptPanel;
    // End of variables declaration//GEN-END:variables

    public JTextField getNPprojProgrammTextfield() {
        // clearProjWindowValues resets the wizard through these getters on V.newProjectFrame,
        // since the components themselves are private.
        return NPprojProgrammTextfield;
    }

    public JTabbedPane getNPMainTabbedPane() {
        return NPMainTabbedPane;
    }

    public JCheckBox getNPmediumCopyMedtoProjCheckbox() {
        return NPmediumCopyMedtoProjCheckbox;
    }

    public JTextField getNPmediumPathTextfield() {
        return NPmediumPathTextfield;
    }

    public JCheckBox getNPmiscArbeitszeitCheckbox() {
        return NPmiscArbeitszeitCheckbox;
    }

    public JRadioButton getNPprojProgrammVerwRadiobutton() {
        return NPprojProgrammVerwRadiobutton;
    }

    public JRadioButton getNPprojSpeicherortSelbstRadiobutton() {
        return NPprojSpeicherortSelbstRadiobutton;
    }

    public JTextField getNPprojSpeicherortTextfield() {
        return NPprojSpeicherortTextfield;
    }

    public JRadioButton getNPtransCreateRadiobutton() {
        return NPtransCreateRadiobutton;
    }

    public JTextField getNPtransCreateTextfield() {
        return NPtransCreateTextfield;
    }

    public JRadioButton getNPtransReadRadiobutton() {
        return NPtransReadRadiobutton;
    }

    public JTextField getNPtransReadTextfield() {
        return NPtransReadTextfield;
    }

    public JCheckBox getNPtranscopyTrtoProjCheckbox() {
        return NPtranscopyTrtoProjCheckbox;
    }


}
