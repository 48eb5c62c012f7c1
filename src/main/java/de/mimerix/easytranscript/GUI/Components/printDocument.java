/*
 * Prints a table or a text component from a background worker thread, each with the given header
 * and footer. A JTable is scaled to page width; every other component is cast to JTextComponent,
 * so the component must be one of the two. The result is true if printing finished; a printer
 * error shows a message, is logged, and yields false.
 */
package de.mimerix.easytranscript.GUI.Components;

import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;

import java.awt.print.PrinterException;
import java.text.MessageFormat;
import java.util.logging.Level;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.text.JTextComponent;

/**
 * Druckt eine Tabelle (auf Seitenbreite) oder einen Text im Hintergrund über
 * den Druckdialog, mit Titel als Kopf- und footer als Fußzeile.
 */
public class printDocument extends SwingWorker<Boolean, Void> {

    private final JComponent component;
    private final MessageFormat footer;
    private final MessageFormat title;

    public printDocument(JComponent component, String footer, String title) {
        this.component = component;
        // Both texts are MessageFormat patterns; the print methods pass the page number as
        // argument {0}, so a footer of Page {0} prints Page 1, Page 2 and so on.
        this.footer = new MessageFormat(footer);
        this.title = new MessageFormat(title);
    }

    @Override
    protected Boolean doInBackground() {
        try {
            if (component instanceof JTable) {
                // FIT_WIDTH shrinks a table wider than the page so all columns fit on one page
                // width.
                return ((JTable) component).print(JTable.PrintMode.FIT_WIDTH, title, footer);
            }
            return ((JTextComponent) component).print(title, footer);
        } catch (PrinterException e) {
            // The error dialog is moved to the event dispatch thread, since doInBackground runs on
            // a worker thread.
            SwingUtilities.invokeLater(() -> V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("Printing")), e));
            return false;
        }
    }
}
