/*
 * A fixed-size search-and-replace window whose buttons hand every search and replace action to
 * static methods of Finder. The window keeps no search state of its own. Its phrase and
 * replacement fields, option checkboxes, direction radio buttons and two status labels are handed
 * out through getters, so other code can read or change them. The constructor builds and sizes all
 * components before centring the window. Replace All repeats Finder.replace() until it returns -1,
 * and hides the window held in V.searchFrame while it does so.
 */
package de.mimerix.easytranscript.GUI.Components;

import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.Tools.Finder;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class SearchFrame extends JFrame {

	
	public SearchFrame() {
		initComponents();
		// Passing null centres the window on the screen. This must run after initComponents,
		// because pack() there gives the frame its size, and centring an unsized frame would place
		// its corner rather than its middle at the centre.
		setLocationRelativeTo(null);
	}

	private void initComponents() {
		SearchButtongroup = new ButtonGroup();
		SearchSearchphraseTextfield = new JTextField();
		SearchSearchLabel = new JLabel();
		SearchNextButton = new JButton();
		SearchReplaceLabel = new JLabel();
		SearchReplaceTextfield = new JTextField();
		SearchReplaceButton = new JButton();
		SearchReplaceAllButton = new JButton();
		SearchCaseSensitiveCheckbox = new JCheckBox();
		SearchBottomPanel = new JPanel();
		SearchCloseButton = new JButton();
		SearchUpwardsRadiobutton = new JRadioButton();
		SearchDownwardsRadiobutton = new JRadioButton();
		SearchOnlyWholeWordsCheckbox = new JCheckBox();
		SearchStatus1Label = new JLabel();
		SearchStatus2Label = new JLabel();
		regexSearchCheckbox = new JCheckBox();
		
		// getString throws MissingResourceException for an absent key, so every key used below
		// must exist in this bundle or the constructor fails.
		ResourceBundle bundle = java.util.ResourceBundle.getBundle("de/mimerix/easytranscript/Core/Bundles/Bundle");
		setTitle(bundle.getString("Easytranscript.MainsearchReplaceMenuitem.text"));
		// The window cannot be resized, so the size that pack() computes at the end of
		// initComponents stays fixed.
		setResizable(false);
		// Pressing Enter in the phrase field fires this listener, but its handler is empty, so
		// Enter starts no search.
		SearchSearchphraseTextfield.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SearchSearchphraseTextfieldActionPerformed(evt);
			}
		});
		SearchSearchLabel.setText(bundle.getString("Easytranscript.SearchSearchLabel.text"));
		SearchNextButton.setText(bundle.getString("Easytranscript.SearchNextButton.text"));
		SearchNextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SearchNextButtonActionPerformed(evt);
			}
		});
		SearchReplaceLabel.setText(bundle.getString("Easytranscript.SearchReplaceLabel.text"));
		SearchReplaceButton.setText(bundle.getString("Easytranscript.SearchReplaceButton.text"));
		SearchReplaceButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SearchReplaceButtonActionPerformed(evt);
			}
		});
		SearchReplaceAllButton.setText(bundle.getString("Easytranscript.SearchReplaceAllButton.text"));
		SearchReplaceAllButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SearchReplaceAllButtonActionPerformed(evt);
			}
		});
		SearchCaseSensitiveCheckbox.setText(bundle.getString("Easytranscript.SearchCaseSensitiveCheckbox.text")); // NOI18N
		SearchCaseSensitiveCheckbox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SearchCaseSensitiveCheckboxActionPerformed(evt);
			}
		});
		SearchCloseButton.setText(bundle.getString("Easytranscript.SearchCloseButton.text"));
		SearchCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				SearchCloseButtonActionPerformed(evt);
			}
		});
		// The close button is the only component in the bottom panel, which keeps the JPanel's
		// default layout.
		SearchBottomPanel.add(SearchCloseButton);

		// The button group makes the two direction buttons exclusive. Downwards is preselected
		// just below, so exactly one direction is selected from the start.
		SearchButtongroup.add(SearchUpwardsRadiobutton);
		SearchUpwardsRadiobutton.setText(bundle.getString("Easytranscript.SearchUpwardsRadiobutton.text")); // NOI18N
		SearchButtongroup.add(SearchDownwardsRadiobutton);
		SearchDownwardsRadiobutton.setSelected(true);
		SearchDownwardsRadiobutton.setText(bundle.getString("Easytranscript.SearchDownwardsRadiobutton.text")); // NOI18N

		SearchOnlyWholeWordsCheckbox.setText(bundle.getString("Easytranscript.SearchOnlyWholeWordsCheckbox.text")); // NOI18N

		// Only the first status label gets this red foreground (RGB 204, 0, 0); the second keeps
		// the default colour.
		SearchStatus1Label.setForeground(new Color(204, 0, 0));
		SearchStatus1Label.setText(bundle.getString("Easytranscript.SearchStatus1Label.text")); // NOI18N

		SearchStatus2Label.setText(bundle.getString("Easytranscript.SearchStatus2Label.text")); // NOI18N
		
		regexSearchCheckbox.setText(bundle.getString("RegexSearch"));

		// Horizontally, the labels sit right-aligned beside the two text fields, which start at a
		// preferred width of 263. Below them are a column of checkboxes and a column of radio
		// buttons, with the three action buttons stretched to equal width in a column on the
		// right. Vertically, the bottom panel is fixed at 33 pixels and the status labels come
		// last.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(SearchBottomPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(28, 28, 28).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(SearchReplaceLabel).addComponent(SearchSearchLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(SearchReplaceTextfield, GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE).addComponent(SearchSearchphraseTextfield))).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(SearchCaseSensitiveCheckbox).addComponent(SearchOnlyWholeWordsCheckbox).addComponent(regexSearchCheckbox)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(SearchDownwardsRadiobutton).addComponent(SearchUpwardsRadiobutton)))).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(SearchReplaceButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(SearchReplaceAllButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(SearchNextButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGap(0, 0, Short.MAX_VALUE)).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(SearchStatus1Label).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(SearchStatus2Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(SearchNextButton).addGap(18, 18, 18).addComponent(SearchReplaceButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(SearchReplaceAllButton)).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(44, 44, 44).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(SearchReplaceLabel).addComponent(SearchReplaceTextfield, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(SearchSearchphraseTextfield, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(SearchSearchLabel))).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(SearchCaseSensitiveCheckbox).addComponent(SearchUpwardsRadiobutton)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(SearchDownwardsRadiobutton).addComponent(SearchOnlyWholeWordsCheckbox)))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(regexSearchCheckbox).addGap(18, 18, 18).addComponent(SearchBottomPanel, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(SearchStatus1Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(SearchStatus2Label)).addContainerGap()));

		// pack() sets the frame to the preferred size of this layout.
		pack();
	}

	private void SearchNextButtonActionPerformed(ActionEvent evt) {
		// Next finds the following match only through Finder.searchForMatch(), which takes no
		// arguments, so this handler passes nothing from the dialog itself.
		Finder.searchForMatch();
	}

	private void SearchReplaceButtonActionPerformed(ActionEvent evt) {
		// The value returned by replace() is ignored here. Only Replace All uses it, to decide
		// when to stop.
		Finder.replace();

	}

	private void SearchReplaceAllButtonActionPerformed(ActionEvent evt) {
		// The shown and hidden window is the one held in V.searchFrame, which is this frame only
		// when that field refers to it.
		V.searchFrame.setVisible(false);
		// The loop has an empty body, and all the work happens in Finder.replace(). It ends on the
		// first call that returns -1 or less. It runs on the calling thread, which for a button is
		// the event dispatch thread, so the UI is not repainted until it ends.
		while (Finder.replace() > -1){

		}
		// The window is shown again only after the loop ends. If replace() throws, it stays
		// hidden.
		V.searchFrame.setVisible(true);
	}

	/**
	 * The handler is empty. The checkbox state matters only through
	 * getSearchCaseSensitiveCheckbox().
	 */
	private void SearchCaseSensitiveCheckboxActionPerformed(ActionEvent evt) {

	}

	private void SearchCloseButtonActionPerformed(ActionEvent evt) {
		// The window is hidden, not disposed, so its fields and options keep their values when it
		// is shown again.
		setVisible(false);
	}

	private void SearchSearchphraseTextfieldActionPerformed(ActionEvent evt) {}

	// Variablendeklaration - nicht modifizieren

	private ButtonGroup SearchButtongroup;
	/**
	 * All of these fields are assigned in initComponents, so none is null once the constructor
	 * returns.
	 */
	private JPanel SearchBottomPanel;
	private JCheckBox SearchCaseSensitiveCheckbox;
	private JButton SearchCloseButton;
	private JRadioButton SearchDownwardsRadiobutton;
	private JCheckBox regexSearchCheckbox;
	private JButton SearchNextButton;
	private JCheckBox SearchOnlyWholeWordsCheckbox;
	private JButton SearchReplaceAllButton;
	private JButton SearchReplaceButton;
	private JLabel SearchReplaceLabel;
	private JTextField SearchReplaceTextfield;
	private JLabel SearchSearchLabel;
	private JTextField SearchSearchphraseTextfield;
	private JLabel SearchStatus1Label;
	private JLabel SearchStatus2Label;
	private JRadioButton SearchUpwardsRadiobutton;

	// Ende der Variablendeklaration

	/**
	 * @return the searchCaseSensitiveCheckbox
	 */
	public JCheckBox getSearchCaseSensitiveCheckbox() {
		// The live component is returned, not a copy of its state, so callers see the current
		// selection.
		return SearchCaseSensitiveCheckbox;
	}

	/**
	 * Like the other getters, this returns the component itself, whose label text comes from the
	 * "RegexSearch" bundle key.
	 */
	public JCheckBox getRegexSearchCheckbox (){
		return regexSearchCheckbox;
	}

	/**
	 * @return the searchDownwardsRadiobutton
	 */
	public JRadioButton getSearchDownwardsRadiobutton() {
		// The direction buttons share one group, so at most one of this and
		// getSearchUpwardsRadiobutton() is selected, and Downwards is selected at start.
		return SearchDownwardsRadiobutton;
	}

	/**
	 * @return the searchOnlyWholeWordsCheckbox
	 */
	public JCheckBox getSearchOnlyWholeWordsCheckbox() {
		return SearchOnlyWholeWordsCheckbox;
	}

	/**
	 * @return the searchReplaceTextfield
	 */
	public JTextField getSearchReplaceTextfield() {
		// The replacement text is read from this field, which starts empty.
		return SearchReplaceTextfield;
	}

	/**
	 * @return the searchSearchphraseTextfield
	 */
	public JTextField getSearchSearchphraseTextfield() {
		// Returns the phrase field itself, so callers get its text at the moment they call
		// getText().
		return SearchSearchphraseTextfield;
	}

	/**
	 * @return the searchStatus1Label
	 */
	public JLabel getSearchStatus1Label() {
		// initComponents only sets the bundle text of the status labels. Any later status text
		// must be set by code that takes them from these getters.
		return SearchStatus1Label;
	}

	/**
	 * @return the searchStatus2Label
	 */
	public JLabel getSearchStatus2Label() {
		return SearchStatus2Label;
	}

	/**
	 * @return the searchUpwardsRadiobutton
	 */
	public JRadioButton getSearchUpwardsRadiobutton() {
		return SearchUpwardsRadiobutton;
	}

}
