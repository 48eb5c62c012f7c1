/*
 * Text field whose document cuts each insert down to the room left under the limit, so typing and
 * pasting both stop at limit characters.
 */
package de.mimerix.easytranscript.GUI.Misc;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Ein Textfeld, das höchstens limit Zeichen aufnimmt.
 */
public class JTextfieldLimit extends JTextField {

    public JTextfieldLimit(final int limit) {
        setDocument(new PlainDocument() {
            @Override
            public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
                if (str != null) {
                    // Keeps only as many characters as still fit: with limit 5 and 3 present,
                    // inserting abcd keeps ab; once full, Math.max yields 0 and an empty string is
                    // inserted.
                    str = str.substring(0, Math.min(str.length(), Math.max(0, limit - getLength())));
                }
                super.insertString(offs, str, a);
            }
        });
    }
}
