/*
 * Keeps the program settings as a Properties table stored in config.properties inside the data
 * folder. load clears the table, fills the built-in defaults and then lays the file on top, so
 * keys missing from the file keep their defaults; with no file the defaults are written out.
 * applyProperties copies the values into the settings window, the player menu accelerators, the
 * recent-use menu, the tooltip manager and the backup timer, so it needs V.configFrame,
 * V.easytranscript and V.startRecentUsed to exist first.
 */
package de.mimerix.easytranscript.IO.Data;

import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.GUI.Components.ConfigFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;

/**
 * Die Einstellungen des Programms, Datei opFolder/config.properties.
 */
public class PropertiesHandler extends Properties {

    /**
     * Order must match the items of the language combo box, since a code's index here is the index
     * selected there.
     */
    private static final String[] LANGUAGES = {"de", "en", "fr", "ja"};

    private File file() {
        // Built anew on every call from V.opFolder, so a changed data folder takes effect at the
        // next load or save.
        return new File(V.opFolder + "config.properties");
    }

    public boolean getBoolProperty(String key) {
        // Boolean.parseBoolean gives true only for true, ignoring case; a missing key or any other
        // text gives false.
        return Boolean.parseBoolean(getProperty(key));
    }

    public void setBoolProperty(String key, boolean value) {
        setProperty(key, String.valueOf(value));
    }

    public void setStringProperty(String key, String value) {
        setProperty(key, value);
    }

    public int getIntProperty(String key) {
        // Integer.parseInt throws NumberFormatException if the key is missing or not a whole
        // number.
        return Integer.parseInt(getProperty(key));
    }

    public void setIntProperty(String key, int value) {
        setProperty(key, String.valueOf(value));
    }

    public void save() throws IOException {
        // Overwrites the whole file with all current entries, defaults included.
        try (OutputStream out = new FileOutputStream(file())) {
            store(out, "easytranscript");
        }
    }

    private void defaults() {
        // The default language is de when the system locale is German and en in every other case.
        setProperty("lang", Locale.getDefault().getLanguage().equals("de") ? "de" : "en");
        for (String key : new String[]{"showStart", "suggestions", "ZMleerzeile", "ZeitmarkenActive", "backupEnabled", "updateAuto", "showToolTip"}) {
            setBoolProperty(key, true);
        }
        for (String key : new String[]{"ConfigPlayerSystemWideCheckbox", "usePerformanceMode", "useFXPlayer", "ConfigStenoActivate",
            "Sprecherwechsel", "zeitmarkeBeginning", "zeitmarkeEnding", "TextbausteineFett", "COSFett"}) {
            setBoolProperty(key, false);
        }
        // Ten empty text-module slots Tbs1 to Tbs10, matching the ten text fields filled in
        // applyProperties.
        for (int i = 1; i <= 10; i++) {
            setProperty("Tbs" + i, "");
        }
        // Three empty recent-use slots, one for each entry of the recent-use popup.
        for (int i = 1; i <= 3; i++) {
            setProperty("recent" + i, "");
        }
        setProperty("SprecherwechselP1", "I: ");
        setProperty("SprecherwechselP2", "B: ");
        setProperty("updatechannel", "final");
        // Stored in milliseconds: 5 * 60 * 1000 = 300000, which applyProperties shows as 5
        // minutes.
        setIntProperty("backupTimer", 5 * 60 * 1000);
        // Default player keys; the index order back, play, forward is the one used for the hotkey
        // ids.
        setProperty("playerBack", "F3");
        setProperty("playerPlay", "F4");
        setProperty("playerForw", "F5");
    }

    public void createDefaults() throws IOException {
        // Clearing first means settings not among the defaults are dropped before the defaults are
        // written.
        clear();
        defaults();
        save();
    }

    /**
     * Lädt die Einstellungen; ohne Datei werden die Standardwerte geschrieben.
     */
    public void load(boolean apply) {
        clear();
        defaults();
        // An unreadable file is only logged, and the defaults filled just above stay in effect.
        if (file().exists()) {
            try (InputStream in = new FileInputStream(file())) {
                load(in);
            } catch (IOException e) {
                V.logger.log(Level.SEVERE, "Die Einstellungen können nicht gelesen werden.", e);
            }
        } else {
            try {
                // First start: the defaults are written so that a file exists from now on; a
                // failure shows an error, but the defaults still stay in memory.
                createDefaults();
            } catch (IOException e) {
                V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("SavingConfig2")), e);
            }
        }
        // main passes false, because the windows that applyProperties writes into are not yet
        // built at that point.
        if (apply) {
            applyProperties();
        }
    }

    /**
     * Überträgt die Einstellungen in das Einstellungsfenster und das Programm.
     */
    public void applyProperties() {
        ConfigFrame c = V.configFrame;
        // A stored code not in LANGUAGES gives index -1, which leaves the combo box with no
        // selection.
        c.getConfigLanguageCombobox().setSelectedIndex(Arrays.asList(LANGUAGES).indexOf(getProperty("lang")));
        c.getConfigPlayerSystemWideCheckbox().setSelected(getBoolProperty("ConfigPlayerSystemWideCheckbox"));
        c.getConfigPerformanceModeCheckbox().setSelected(getBoolProperty("usePerformanceMode"));
        c.getConfigUseFXPLayerCheckbox().setSelected(getBoolProperty("useFXPlayer"));
        c.getConfigSuggestionsCheckbox().setSelected(getBoolProperty("suggestions"));
        c.getConfigStenoActivateCheckbox().setSelected(getBoolProperty("ConfigStenoActivate"));
        c.getConfigShowStartCheckbox().setSelected(getBoolProperty("showStart"));
        c.getConfigTM1Textfield().setText(getProperty("Tbs1"));
        c.getConfigTM2Textfield().setText(getProperty("Tbs2"));
        c.getConfigTM3Textfield().setText(getProperty("Tbs3"));
        c.getConfigTM4Textfield().setText(getProperty("Tbs4"));
        c.getConfigTM5Textfield().setText(getProperty("Tbs5"));
        c.getConfigTM6Textfield().setText(getProperty("Tbs6"));
        c.getConfigTM7Textfield().setText(getProperty("Tbs7"));
        c.getConfigTM8Textfield().setText(getProperty("Tbs8"));
        c.getConfigTM9Textfield().setText(getProperty("Tbs9"));
        c.getConfigTM10Textfield().setText(getProperty("Tbs10"));
        c.getConfigCOSInterviewerTextfield().setText(getProperty("SprecherwechselP1"));
        c.getConfigCOSPersonTextfield().setText(getProperty("SprecherwechselP2"));
        c.getConfigPassageCheckbox().setSelected(getBoolProperty("ZMleerzeile"));
        c.getConfigCOSCheckbox().setSelected(getBoolProperty("Sprecherwechsel"));
        c.getConfigTimestampsBeginningCheckbox().setSelected(getBoolProperty("zeitmarkeBeginning"));
        c.getConfigTimestampsEndingCheckbox().setSelected(getBoolProperty("zeitmarkeEnding"));
        c.getConfigTimestampsActiveCheckbox().setSelected(getBoolProperty("ZeitmarkenActive"));
        c.getConfigCreateBackupCheckbox().setSelected(getBoolProperty("backupEnabled"));
        c.getConfigOPUpdatechannelComboBox().setSelectedItem(getProperty("updatechannel"));
        // The spinner counts minutes, so 300000 ms shows as 5; division is whole, so 90000 ms
        // shows as 1.
        c.getConfigBackupMinutesSpinner().setValue(getIntProperty("backupTimer") / 60000);
        c.getConfigAutomaticUpdateSearchCheckbox().setSelected(getBoolProperty("updateAuto"));
        c.getConfigModulesBoldCheckbox().setSelected(getBoolProperty("TextbausteineFett"));
        c.getConfigCOSBoldCheckbox().setSelected(getBoolProperty("COSFett"));
        c.getConfigTooltipCheckbox().setSelected(getBoolProperty("showToolTip"));

        // Player-Tasten: erst alle F-Tasten anbieten, dann die belegten entfernen
        JComboBox[] keyBoxes = {c.getConfigWindBackCombobox(), c.getConfigPlayCombobox(), c.getConfigFastForwardCombobox()};
        String[] keys = {getProperty("playerBack"), getProperty("playerPlay"), getProperty("playerForw")};
        JMenuItem[] playerItems = {V.easytranscript.getMainplayerBackMenuitem(), V.easytranscript.getMainplayerPlayMenuitem(),
            V.easytranscript.getMainplayerForwMenuitem()};
        for (int i = 0; i < 3; i++) {
            // Each box is emptied and refilled with F1 to F12 so repeated calls do not add
            // duplicates; then the stored key is selected and also set as the matching player menu
            // item's accelerator.
            keyBoxes[i].removeAllItems();
            for (int k = 1; k <= 12; k++) {
                keyBoxes[i].addItem("F" + k);
            }
            keyBoxes[i].setSelectedItem(keys[i]);
            playerItems[i].setAccelerator(KeyStroke.getKeyStroke(keys[i]));
        }
        // Called after all three boxes hold their stored keys.
        c.updateAvailKeys();

        // Datenordner aus opFolder.cfg
        File opCfg = new File("opFolder.cfg");
        // The checkbox shows whether opFolder.cfg exists in the working directory; if it does, its
        // trimmed UTF-8 text fills the field, otherwise the current data folder does.
        c.getConfigOPCheckbox().setSelected(opCfg.exists());
        try {
            c.getConfigOPTextfield().setText(opCfg.exists() ? new String(Files.readAllBytes(opCfg.toPath()), StandardCharsets.UTF_8).trim() : V.opFolder);
        } catch (IOException e) {
            V.logger.log(Level.WARNING, "opFolder.cfg kann nicht gelesen werden.", e);
        }

        // Labels the three recent-use entries from recent1 to recent3, falling back to an empty
        // text when a key is missing.
        for (int i = 0; i < 3; i++) {
            ((JMenuItem) V.startRecentUsed.getComponent(i)).setText(getProperty("recent" + (i + 1), ""));
        }
        ToolTipManager.sharedInstance().setEnabled(getBoolProperty("showToolTip"));
        // The backup timer exists only while a project is open, so only then is its delay updated
        // to the stored milliseconds.
        if (V.backupTimer != null) {
            V.backupTimer.setDelay(getIntProperty("backupTimer"));
        }
    }
}
