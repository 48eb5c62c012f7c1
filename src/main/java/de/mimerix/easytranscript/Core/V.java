/*
 * Holds the state the whole program shares as static fields: version, locale and text bundles,
 * logger, settings and data handlers, the one instance of each window, and the recent-use menu.
 * The handlers exist from class loading, while the bundles, windows and recent-use menu stay null
 * until main and the main window's constructor fill them.
 */
package de.mimerix.easytranscript.Core;

import de.mimerix.easytranscript.GUI.Components.ConfigFrame;
import de.mimerix.easytranscript.GUI.Components.SearchFrame;
import de.mimerix.easytranscript.GUI.Components.ZeitFrame;
import de.mimerix.easytranscript.IO.Data.ProjectFolder;
import de.mimerix.easytranscript.IO.Data.PropertiesHandler;
import de.mimerix.easytranscript.IO.Data.StenoHandler;
import de.mimerix.easytranscript.IO.Data.WorkTimeHandler;
import de.mimerix.easytranscript.gui.components.NewTranscriptFrame;
import de.mimerix.easytranscript.gui.components.StartFrame;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.JPopupMenu;
import javax.swing.Timer;

/**
 * Globale Variablen des Programms.
 */
public class V {

    /**
     * Its major and minor numbers form the version part of the help address.
     */
    public static final Version VERSION = new Version(2, 0);
    /**
     * Replaced in main by a locale built from the lang setting.
     */
    public static Locale currentLocale = Locale.getDefault();
    /**
     * Both bundles stay null until main loads them, so a getString call before that throws a
     * NullPointerException.
     */
    public static ResourceBundle messages;
    public static ResourceBundle errors;
    public static final Logger logger = Logger.getLogger("easytranscript");

    // Datenordner, endet mit einem Trennzeichen
    public static String opFolder;
    /**
     * Created at class loading; prop is loaded from the config file only once main calls its load
     * method.
     */
    public static PropertiesHandler prop = new PropertiesHandler();
    public static StenoHandler steno = new StenoHandler();
    public static WorkTimeHandler workTime = new WorkTimeHandler();
    public static ProjectFolder projFolder = new ProjectFolder();

    /**
     * Each window field is assigned in main on the event dispatch thread and is null before that.
     */
    public static Easytranscript easytranscript;
    public static NewTranscriptFrame newProjectFrame;
    public static SearchFrame searchFrame;
    public static ZeitFrame zeitFrame;
    public static ConfigFrame configFrame;
    public static StartFrame startFrame;
    // zuletzt geöffnete Projekte, drei Einträge
    public static JPopupMenu startRecentUsed;

    public static boolean PPprojNameWarning = false;
    public static boolean PPtransNameWarning = false;
    /**
     * main overwrites this with the useFXPlayer setting.
     */
    public static boolean useFXPlayer = false;
    // null, solange kein Projekt geöffnet ist
    public static Timer backupTimer;
}
