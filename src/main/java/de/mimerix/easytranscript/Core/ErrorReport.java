package de.mimerix.easytranscript.Core;

import javax.swing.JOptionPane;

/**
 * Zeigt dem Benutzer eine Fehlermeldung.
 */
public class ErrorReport {

    /**
     * @return die Meldung, damit der Aufrufer sie protokollieren kann
     */
    public String show(String message) {
        JOptionPane.showMessageDialog(null, message, "easytranscript", JOptionPane.ERROR_MESSAGE);
        return message;
    }
}
