/*
 * Table cell editor whose returned value is the typed text without leading and trailing spaces, so
 * " Anna " is stored as "Anna".
 */
package de.mimerix.easytranscript.GUI.Misc;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Zelleneditor, der führende und folgende Leerzeichen entfernt.
 */
public class TrimmedCellEditor extends DefaultCellEditor {

    public TrimmedCellEditor() {
        super(new JTextField());
    }

    @Override
    public Object getCellEditorValue() {
        return super.getCellEditorValue().toString().trim();
    }
}
