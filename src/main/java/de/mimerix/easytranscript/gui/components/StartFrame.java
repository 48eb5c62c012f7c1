/*
 * Builds and shows a fixed-size start window offering a new project, opening a saved file, a
 * recent-files menu, importing, and links to help, home, donation and social pages. The
 * constructor calls initComponents, which creates every widget, wires each listener to a private
 * handler and lays everything out with nested GroupLayouts. Most handlers delegate to shared state
 * in V or to the main window: some fire the first listener of a main-window menu item, others open
 * a file chooser, change a stored property or pop up the shared recent-files menu. Several
 * handlers first clear any border on the main window's video internal frame.
 */
package de.mimerix.easytranscript.gui.components;

import de.mimerix.easytranscript.IO.Data.TranscriptHandler;
import de.mimerix.easytranscript.Core.Easytranscript;
import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.Tools.Tools;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.EtchedBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

public class StartFrame extends JFrame {

    public StartFrame() {
        // Centering runs after initComponents, because pack() there fixes the frame size and
        // setLocationRelativeTo(null) uses that size to center the frame on screen.
        initComponents();
        this.setLocationRelativeTo(null);
    }

    /**
     * Creates all components, sets their icons, localized texts and listeners, then arranges them
     * and calls pack(). Icon lookups use classpath resources, and every text except the social
     * tooltip comes from the same resource bundle.
     */
    private void initComponents() {                           
        
        // Variables
        StartMainPanel = new JPanel();
        StartMidPanel = new JPanel();
        StartcreateButton = new JButton();
        StartloadButton = new JButton();
        StartloadRecentButton = new JButton();
        StartimportButton = new JButton();
        StarthelpButton = new JButton();
        StarthomeButton = new JButton();
        StartspendButton = new JButton();
        StarthideCheckbox = new JCheckBox();
        jLabel1 = new JLabel();
        StartsocialButton = new JButton();

        
        // Frame Properties
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Closing disposes only this frame; the default close operation used here does not end the
        // application.
        this.setTitle("easytranscript");
        this.setResizable(false);
        
        // Clicking anywhere on the background panel only clears the video frame border (see
        // StartMainPanelMouseClicked).
        StartMainPanel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                StartMainPanelMouseClicked(evt);
            }

		});
		StartcreateButton.setIcon(new ImageIcon(getClass().getResource("/de/mimerix/easytranscript/Core/Images/document-new-6_big.png")));
		// Loaded once here and reused for every label and tooltip below; a missing key makes
		// getString throw during construction.
		ResourceBundle bundle = ResourceBundle.getBundle("de/mimerix/easytranscript/Core/Bundles/Bundle");
		StartcreateButton.setText(bundle.getString("Easytranscript.StartcreateButton.text"));
		StartcreateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StartcreateButtonActionPerformed(evt);
			}

		});
		StartloadButton.setIcon(new ImageIcon(getClass().getResource("/de/mimerix/easytranscript/Core/Images/document-open-8_big.png")));
		StartloadButton.setText(bundle.getString("Easytranscript.StartloadButton.text"));
		StartloadButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StartloadButtonActionPerformed(evt);
			}

		});
		StartloadRecentButton.setText(bundle.getString("Easytranscript.StartloadRecentButton.text"));
		// The tooltip reuses the main window's recent-menu text, so both places show the same
		// wording.
		StartloadRecentButton.setToolTipText(bundle.getString("Easytranscript.MainrecentMenu.text"));
		StartloadRecentButton.setBorderPainted(false);
        StartloadRecentButton.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                StartloadRecentButtonMousePressed(evt);
            }

		});
		StartloadRecentButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StartloadRecentButtonActionPerformed(evt);
			}

		});
		StartimportButton.setIcon(new ImageIcon(getClass().getResource("/de/mimerix/easytranscript/Core/Images/document-import-2.png")));
		StartimportButton.setText(bundle.getString("Easytranscript.StartimportButton.text"));
		StartimportButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StartimportButtonActionPerformed(evt);
			}

		});
		// Horizontally, the buttons sit in one column between a flexible left gap (at least 153)
		// and a fixed 154 right gap; create, load and import are 242 wide, and the 26-wide recent
		// button sits directly right of load.
		GroupLayout StartMidPanelLayout = new GroupLayout(StartMidPanel);
		StartMidPanel.setLayout(StartMidPanelLayout);
		StartMidPanelLayout.setHorizontalGroup(StartMidPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, StartMidPanelLayout.createSequentialGroup().addContainerGap(153, Short.MAX_VALUE).addGroup(StartMidPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(StartimportButton, GroupLayout.PREFERRED_SIZE,
						242, GroupLayout.PREFERRED_SIZE)
						.addGroup(StartMidPanelLayout.createSequentialGroup().addComponent(StartloadButton, GroupLayout.PREFERRED_SIZE, 242, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(StartloadRecentButton, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)).addComponent(StartcreateButton, GroupLayout.PREFERRED_SIZE, 242, GroupLayout.PREFERRED_SIZE)
						).addGap(154, 154, 154)));
		// Vertically the column stacks create (50), the load row with load and recent side by side
		// on a shared baseline (both 50), then import (46), followed by a gap of at least 40 that
		// can grow.
		StartMidPanelLayout.setVerticalGroup(StartMidPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, StartMidPanelLayout.createSequentialGroup().addContainerGap().addComponent(StartcreateButton, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(StartMidPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(StartloadButton, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
						.addComponent(StartloadRecentButton, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(StartimportButton, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE).addContainerGap(40, Short.MAX_VALUE)));
		StarthelpButton.setIcon(new ImageIcon(getClass().getResource("/de/mimerix/easytranscript/Core/Images/help-hint.png")));
		StarthelpButton.setToolTipText(bundle.getString("Easytranscript.StarthelpButton.toolTipText"));
		StarthelpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StarthelpButtonActionPerformed(evt);
			}

		});
		StarthomeButton.setIcon(new ImageIcon(getClass().getResource("/de/mimerix/easytranscript/Core/Images/go-home-8.png")));
		StarthomeButton.setToolTipText(bundle.getString("Easytranscript.StarthomeButton.toolTipText"));
		StarthomeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StarthomeButtonActionPerformed(evt);
			}

		});
		StartspendButton.setIcon(new ImageIcon(getClass().getResource("/de/mimerix/easytranscript/Core/Images/money.png")));
		StartspendButton.setToolTipText(bundle.getString("Easytranscript.StartspendButton.toolTipText"));
		StartspendButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StartspendButtonActionPerformed(evt);
			}

		});
		StarthideCheckbox.setText(bundle.getString("Easytranscript.StarthideCheckbox.text"));
		StarthideCheckbox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StarthideCheckboxActionPerformed(evt);
			}

		});
		jLabel1.setIcon(new ImageIcon(getClass().getResource("/de/mimerix/easytranscript/Core/Images/easy.png")));
		StartsocialButton.setIcon(new ImageIcon(getClass().getResource("/de/mimerix/easytranscript/Core/Images/network.png")));
		// Unlike the other texts, this tooltip is a fixed literal and is not localized.
		StartsocialButton.setToolTipText("social networks");
		StartsocialButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				StartsocialButtonActionPerformed(evt);
			}

		});
		GroupLayout StartMainPanelLayout = new GroupLayout(StartMainPanel);
		StartMainPanel.setLayout(StartMainPanelLayout);
		// The middle panel spans the full width; below it, the hide checkbox stretches left while
		// social (55), home (52), help (39) and spend (50) line up on the right, ending with a 40
		// gap.
		StartMainPanelLayout.setHorizontalGroup(StartMainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(StartMidPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addGroup(StartMainPanelLayout.createSequentialGroup().addContainerGap()
						.addGroup(StartMainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(StartMainPanelLayout.createSequentialGroup().addComponent(jLabel1).addContainerGap(27, Short.MAX_VALUE))
								.addGroup(StartMainPanelLayout.createSequentialGroup().addGroup(StartMainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(StartMainPanelLayout.createSequentialGroup().addComponent(StarthideCheckbox).addGap(0, 197, Short.MAX_VALUE))
										.addGroup(GroupLayout.Alignment.TRAILING, StartMainPanelLayout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(StartsocialButton, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(StarthomeButton, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(StarthelpButton, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(StartspendButton, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE).addGap(40, 40, 40)))));
		// Top to bottom: the logo label at a fixed 277 height, the middle panel at its preferred
		// height, a gap of 18 to 36 that can grow, then the bottom row. The checkbox and the icon
		// buttons are aligned to the bottom edge.
		StartMainPanelLayout.setVerticalGroup(StartMainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(StartMainPanelLayout.createSequentialGroup().addContainerGap().addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 277, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(StartMidPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(18, 36, Short.MAX_VALUE)
				.addGroup(StartMainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, StartMainPanelLayout.createSequentialGroup().addComponent(StarthideCheckbox).addContainerGap())
						.addGroup(GroupLayout.Alignment.TRAILING, StartMainPanelLayout.createSequentialGroup().addGroup(StartMainPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(StartsocialButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(StarthomeButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(StarthelpButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(StartspendButton, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)).addGap(30, 30, 30)))));
		// The content pane holds only the main panel and stretches it in both directions; pack()
		// then sizes the frame to the panels' preferred sizes.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(StartMainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(StartMainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		StartMainPanel.setVisible(true);
		pack();
	}

	/**
	 * Works only if the create-project menu item has at least one listener; the first one is
	 * invoked directly with a null event, so it must not read the event.
	 */
	private void StartcreateButtonActionPerformed(ActionEvent evt) {
		if (V.easytranscript.getMainCenterVideoInternalframe().getBorder() != null) {
			V.easytranscript.getMainCenterVideoInternalframe().setBorder(null);
		}
		Easytranscript.MaincreateProjectMenuItem.getActionListeners()[0].actionPerformed(null);
	}

	/**
	 * Lets the user pick a project file and opens it by extension. Only .etm and .etp files are
	 * offered, because the accept-all filter is switched off.
	 */
	private void StartloadButtonActionPerformed(ActionEvent evt) {
		if (V.easytranscript.getMainCenterVideoInternalframe().getBorder() != null) {
			V.easytranscript.getMainCenterVideoInternalframe().setBorder(null);
		}

		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.addChoosableFileFilter(new FileNameExtensionFilter(V.messages.getString("etmFiletype"), "etm"));
		// setFileFilter makes the .etp filter the one selected when the dialog opens; the .etm
		// filter stays available in the filter list.
		fileChooser.setFileFilter(new FileNameExtensionFilter(V.messages.getString("etpFiletype"), "etp"));
		fileChooser.setAcceptAllFileFilterUsed(false);
		// The path is built by plain string concatenation, so opFolder needs a trailing separator;
		// for example "/home/u/app/" gives "/home/u/app/Projects/".
		fileChooser.setCurrentDirectory(new File(V.opFolder + "Projects/"));
		int ruckgabe = fileChooser.showOpenDialog(null);

		// Cancel returns early; any other result than approve, such as an error, also falls
		// through without doing anything.
		if (ruckgabe == JFileChooser.CANCEL_OPTION) {
			return;
		}
		if (ruckgabe == JFileChooser.APPROVE_OPTION) {
			// The extension tests are case-sensitive, so a name ending in ".ETP" matches neither
			// branch and is silently ignored. Opening an .etp file leaves this frame open.
			if (fileChooser.getSelectedFile().getAbsolutePath().endsWith(".etp")) {
				TranscriptHandler.read(fileChooser.getSelectedFile().getAbsolutePath());
			}
			if (fileChooser.getSelectedFile().getAbsolutePath().endsWith(".etm")) {
                // For .etm files the start frame is disposed before the load begins.
                this.dispose();
                V.projFolder.load(fileChooser.getSelectedFile().getAbsolutePath());
			}
		}

	}

	private void StartloadRecentButtonMousePressed(MouseEvent evt) {
	}

	/**
	 * Like the create button, this fires the first listener of the main window's import menu item
	 * with a null event, so that item must have at least one listener.
	 */
	private void StartimportButtonActionPerformed(ActionEvent evt) {
		Easytranscript.MainimportProjectMenuItem.getActionListeners()[0].actionPerformed(null);
	}

	private void StarthelpButtonActionPerformed(ActionEvent evt) {
		// The help page address depends on the running version and the UI language: for version
		// 2.1 and locale language "de", the path ends in "versions/2.1/help/de/".
		new Tools().browse("http://appmaker.example/software/easytranscript/versions/" + V.VERSION.getMajorVersion()
                + "." + V.VERSION.getMinorVersion() + "/help/" + V.currentLocale.getLanguage() + "/");
	}

	private void StarthomeButtonActionPerformed(ActionEvent evt) {
		new Tools().browse("http://appmaker.example/");
	}

	private void StartspendButtonActionPerformed(ActionEvent evt) {
		new Tools().spenden();
	}

	/**
	 * A ticked checkbox stores showStart as false, so the start frame is hidden at future
	 * launches; unticking stores true.
	 */
	private void StarthideCheckboxActionPerformed(ActionEvent evt) {
		V.prop.setBoolProperty("showStart", !StarthideCheckbox.isSelected());
		// If saving fails, the error is shown in an error report and logged, but applyProperties
		// still runs, so the change applies for this session even though it was not written to
		// disk.
		try {
			V.prop.save();
		} catch (IOException e) {
			V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("SavingConfig2")), e);
		}
		V.prop.applyProperties();
	}

	/**
	 * Only clears the border of the main window's video internal frame; the null check skips the
	 * setter when no border is set.
	 */
	private void StartMainPanelMouseClicked(MouseEvent evt) {
		if (V.easytranscript.getMainCenterVideoInternalframe().getBorder() != null) {
			V.easytranscript.getMainCenterVideoInternalframe().setBorder(null);
		}
	}

	/**
	 * Pops up the shared recent-files menu over this button. Empty entries are hidden first, so
	 * unused slots do not show as blank rows.
	 */
	private void StartloadRecentButtonActionPerformed(ActionEvent evt) {
		if (V.easytranscript.getMainCenterVideoInternalframe().getBorder() != null) {
			V.easytranscript.getMainCenterVideoInternalframe().setBorder(null);
		}
        V.startRecentUsed.setBorderPainted(true);
        // The border is recreated on every click and replaces whatever border the menu had before.
        V.startRecentUsed.setBorder(new EtchedBorder(Color.BLACK, Color.WHITE));
		// Exactly the first three children are checked, so the menu must hold at least three
		// children and each must be a JMenuItem, or the cast or index fails. An entry with text ""
		// is hidden and any other entry is shown again, so a slot filled since the last click
		// reappears.
		for (int i = 0; i < 3; i++) {
			if (((JMenuItem) V.startRecentUsed.getComponent(i)).getText().equals("")) {
				V.startRecentUsed.getComponent(i).setVisible(false);
			} else {
				V.startRecentUsed.getComponent(i).setVisible(true);
			}
		}
        // Offset (0, 0) places the menu's top-left corner at the top-left corner of the recent
        // button, covering it instead of dropping below it.
        V.startRecentUsed.show(StartloadRecentButton, 0, 0);
	}

	private void StartsocialButtonActionPerformed(ActionEvent evt) {
		new Tools().social();
	}

	// Variables declaration - do not modify
    private JPanel StartMainPanel;
    /**
     * All components are created only in initComponents, so none of these fields may be used
     * before the constructor has called it.
     */
    private JPanel StartMidPanel;
    private JButton StartcreateButton;
    private JButton StarthelpButton;
    private JCheckBox StarthideCheckbox;
    private JButton StarthomeButton;
    private JButton StartimportButton;
    private JButton StartloadButton;
    private JButton StartloadRecentButton;
    private JButton StartsocialButton;
    private JButton StartspendButton;
    private JLabel jLabel1;
    // End of variables declaration
}
