/*
 * Exports the work time table from the time window to XLS, XLSX, CSV, HTML or PNG. Each format
 * starts from rows(), which takes a snapshot of the header, one string row per table row and a
 * last one-cell row holding the total label's text; the formats differ only in how they lay those
 * rows out. Any failure is shown through failed with the target path.
 */
package de.mimerix.easytranscript.IO.Export;

import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.imageio.ImageIO;
import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Exportiert die Arbeitszeittabelle: Kopfzeile, Einträge und Gesamtzeit.
 */
public class TableExport {

    /**
     * String.valueOf turns empty cells into the text "null".
     */
    private static List<String[]> rows() {
        JTable table = V.zeitFrame.getZeitTableTable();
        List<String[]> rows = new ArrayList<>();
        String[] header = new String[table.getColumnCount()];
        for (int c = 0; c < header.length; c++) {
            header[c] = String.valueOf(table.getColumnModel().getColumn(c).getHeaderValue());
        }
        rows.add(header);
        for (int r = 0; r < table.getRowCount(); r++) {
            String[] row = new String[header.length];
            for (int c = 0; c < header.length; c++) {
                row[c] = String.valueOf(table.getValueAt(r, c));
            }
            rows.add(row);
        }
        // The total row has a single element; toHTML and toPNG treat the last row specially
        // because of this.
        rows.add(new String[]{V.zeitFrame.getZeitTotalLabel().getText()});
        return rows;
    }

    private static void failed(String path, Exception e) {
        V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("Export") + "\n" + path), e);
    }

    private static void toWorkbook(Workbook workbook, String path) {
        // Try-with-resources closes the workbook as well as the stream; HSSF and XSSF share this
        // code through the Workbook interface.
        try (Workbook wb = workbook; OutputStream out = new FileOutputStream(path)) {
            Sheet sheet = wb.createSheet("easytranscript");
            List<String[]> rows = rows();
            for (int r = 0; r < rows.size(); r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows.get(r).length; c++) {
                    // Every cell is written as text, so dates and durations are not numbers in the
                    // sheet.
                    row.createCell(c).setCellValue(rows.get(r)[c]);
                }
            }
            wb.write(out);
        } catch (IOException e) {
            failed(path, e);
        }
    }

    public static void toXLS(String path) {
        toWorkbook(new HSSFWorkbook(), path);
    }

    public static void toXLSX(String path) {
        toWorkbook(new XSSFWorkbook(), path);
    }

    public static void toCSV(String path) {
        StringBuilder csv = new StringBuilder();
        for (String[] row : rows()) {
            for (int c = 0; c < row.length; c++) {
                // Every field is quoted and inner quotes doubled, e.g. a"b becomes "a""b"; rows
                // end in CRLF, as usual for CSV.
                csv.append(c > 0 ? "," : "").append('"').append(row[c].replace("\"", "\"\"")).append('"');
            }
            csv.append("\r\n");
        }
        write(path, csv.toString());
    }

    public static void toHTML(String path) {
        List<String[]> rows = rows();
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>easytranscript</title></head><body>\n<table border=\"1\">\n");
        // Stops before the last row, which is written as a paragraph below the table; row 0 uses
        // th cells.
        for (int r = 0; r < rows.size() - 1; r++) {
            String cell = r == 0 ? "th" : "td";
            html.append("<tr>");
            for (String value : rows.get(r)) {
                html.append('<').append(cell).append('>').append(escape(value)).append("</").append(cell).append('>');
            }
            html.append("</tr>\n");
        }
        html.append("</table>\n<p>").append(escape(rows.get(rows.size() - 1)[0])).append("</p>\n</body></html>\n");
        write(path, html.toString());
    }

    private static String escape(String s) {
        // "&" is replaced first so the entities made by the later replaces are not escaped again:
        // "<" becomes "&lt;", not "&amp;lt;".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void write(String path, String text) {
        try {
            // Written as UTF-8, matching the HTML meta charset; an existing file is overwritten.
            Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            failed(path, e);
        }
    }

    /**
     * Zeichnet die Tabelle als Bild.
     */
    public static void toPNG(String path) {
        List<String[]> rows = rows();
        JTable table = V.zeitFrame.getZeitTableTable();
        FontMetrics fm = table.getFontMetrics(table.getFont());
        // Each line is the font height plus padding above and below, e.g. height 16 with pad 6
        // gives 28.
        int columns = rows.get(0).length, pad = 6, lineHeight = fm.getHeight() + 2 * pad;
        int[] widths = new int[columns];
        // The one-cell total row is left out here because indexing its cells up to columns would
        // run past its end.
        for (String[] row : rows.subList(0, rows.size() - 1)) {
            for (int c = 0; c < columns; c++) {
                widths[c] = Math.max(widths[c], fm.stringWidth(row[c]) + 2 * pad);
            }
        }
        int width = 0;
        for (int w : widths) {
            width += w;
        }
        String total = rows.get(rows.size() - 1)[0];
        // The image is at least as wide as the total text, even if that is wider than all columns.
        width = Math.max(width, fm.stringWidth(total) + 2 * pad);
        // The extra pixel keeps the right and bottom border lines, drawn at the full width and
        // height, inside the image.
        BufferedImage image = new BufferedImage(width + 1, lineHeight * rows.size() + 1, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setFont(table.getFont());
        g.setColor(Color.BLACK);
        for (int r = 0; r < rows.size(); r++) {
            int x = 0, y = r * lineHeight;
            for (int c = 0; c < rows.get(r).length; c++) {
                // The total row gets no cell border; its single string is drawn at the left edge.
                if (r < rows.size() - 1) {
                    g.drawRect(x, y, widths[c], lineHeight);
                }
                // drawString takes the baseline, so the text sits at the cell top plus padding
                // plus the font ascent.
                g.drawString(rows.get(r)[c], x + pad, y + pad + fm.getAscent());
                x += widths[c];
            }
        }
        g.dispose();
        try {
            ImageIO.write(image, "png", new File(path));
        } catch (IOException e) {
            failed(path, e);
        }
    }
}
