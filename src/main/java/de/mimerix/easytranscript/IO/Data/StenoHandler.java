/*
 * Keeps shorthand abbreviations mapped to their full text in this Properties map, stored in
 * steno.data in the data folder and shown in the config window's steno table. load reads the file
 * and rebuilds the table, sorted by key, with an empty row at the end for new input. setTable
 * rebuilds the map from the table's filled rows, and save writes the map back. check tests another
 * Properties set, which replace or merge can then apply to this map.
 */
package de.mimerix.easytranscript.IO.Data;

import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;

import javax.swing.table.DefaultTableModel;

/**
 * Kürzel und ihr voller Text (Stenographie), Datei opFolder/steno.data.
 */
public class StenoHandler extends Properties {

    /**
     * Looks the model up on every call, so it follows whatever model the table has now;
     * V.configFrame must exist before load or setTable runs.
     */
    private DefaultTableModel model() {
        return (DefaultTableModel) V.configFrame.getConfigStenoTable().getModel();
    }

    /**
     * Liest steno.data und füllt die Tabelle, dazu eine leere Zeile.
     */
    public void load() {
        // Clearing first keeps entries removed from the file from lingering; if the file is
        // missing or cannot be read, the map stays empty and the table gets only the blank row.
        clear();
        File file = new File(V.opFolder + "steno.data");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                load(in);
            } catch (IOException e) {
                V.logger.log(Level.SEVERE, "steno.data kann nicht gelesen werden.", e);
            }
        }
        model().setRowCount(0);
        // The TreeMap copy sorts rows by key, so keys "zb" and "ca" appear as "ca", then "zb".
        for (Map.Entry<Object, Object> e : new TreeMap<>(this).entrySet()) {
            model().addRow(new Object[]{e.getKey(), e.getValue()});
        }
        // The trailing blank row is where the user types a new abbreviation; setTable skips it
        // while it stays empty.
        model().addRow(new Object[]{null, null});
    }

    /**
     * Übernimmt die ausgefüllten Zeilen der Tabelle.
     */
    public void setTable() {
        clear();
        for (int row = 0; row < model().getRowCount(); row++) {
            Object key = model().getValueAt(row, 0), value = model().getValueAt(row, 1);
            // Rows whose key or value is null or blank are dropped, including the trailing blank
            // row. Keys are trimmed but values are kept as typed, so rows " mfg " and "mfg"
            // collapse into one entry and the later row wins.
            if (key != null && value != null && !key.toString().trim().isEmpty() && !value.toString().trim().isEmpty()) {
                setProperty(key.toString().trim(), value.toString());
            }
        }
    }

    public void save() {
        save(V.opFolder + "steno.data");
    }

    public void save(String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            store(out, "easytranscript steno");
        } catch (IOException e) {
            V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("SavingSteno")), e);
        }
    }

    /**
     * Gültig sind Daten mit mindestens einem Eintrag und ohne leere Kürzel oder Texte.
     */
    public boolean check(Properties p) {
        // An empty set is rejected, so replace never gets an empty import that would wipe all
        // abbreviations.
        if (p.isEmpty()) {
            return false;
        }
        for (String key : p.stringPropertyNames()) {
            if (key.trim().isEmpty() || p.getProperty(key).trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void replace(Properties p) {
        clear();
        putAll(p);
    }

    public void merge(Properties p) {
        putAll(p);
    }
}
