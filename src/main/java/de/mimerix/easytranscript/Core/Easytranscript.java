/*
 * Builds the main window, with the media player in a resizable internal frame above an RTF text
 * editor, and a menu bar whose entries hand off to the shared frames and handlers held in V. main
 * loads the settings and locale first, then on the event dispatch thread creates this window and
 * the other frames and only then applies the settings, because applying them needs those frames
 * and this window's recent-use menu. Player control runs through playerAction with ids 0, 1 and 2,
 * reached from the player menu items and, if enabled, from system-wide hotkeys. Closing the window
 * goes through the same save-then-exit path as the exit menu item.
 */
package de.mimerix.easytranscript.Core;

import com.melloware.jintellitype.JIntellitype;

import de.mimerix.easytranscript.GUI.Components.ConfigFrame;
import de.mimerix.easytranscript.GUI.Components.SearchFrame;
import de.mimerix.easytranscript.GUI.Components.ZeitFrame;
import de.mimerix.easytranscript.IO.Data.TranscriptHandler;
import de.mimerix.easytranscript.Tools.Tools;
import de.mimerix.easytranscript.gui.components.ImportFrame;
import de.mimerix.easytranscript.gui.components.NewTranscriptFrame;
import de.mimerix.easytranscript.gui.components.StartFrame;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.rtf.RTFEditorKit;

import jxgrabkey.HotkeyConflictException;
import jxgrabkey.JXGrabKey;
import uk.co.caprica.vlcj.component.EmbeddedMediaPlayerComponent;
import uk.co.caprica.vlcj.player.embedded.EmbeddedMediaPlayer;

/**
 * Das Hauptfenster: oben der Player, darunter der Editor des Transkripts.
 */
public class Easytranscript extends javax.swing.JFrame {

    // Formate, die der Player öffnet
    public static String[] formate = {"mp3", "wav", "m4a", "ogg", "wma", "flac", "aac", "mp4", "avi", "mkv", "mov", "wmv", "flv", "mpg", "webm"};
    /**
     * Counts how many times loadSystemWideHotkeysLibraries has run; the shown code only increments
     * it.
     */
    public static int SystemWideKeyWasActive = 0;

    /**
     * Static, unlike the other menu items, so they can be reached without an instance; each new
     * Easytranscript overwrites them in initComponents.
     */
    public static javax.swing.JMenuItem MaincreateProjectMenuItem;
    public static javax.swing.JMenuItem MainimportProjectMenuItem;

    /**
     * Lays out the components, centres the window on screen, then creates the shared recent-use
     * popup menu in V with blank entries that applyProperties later labels from recent1 to
     * recent3.
     */
    public Easytranscript() {
        initComponents();
        setLocationRelativeTo(null);
        V.startRecentUsed = new JPopupMenu();
        // Exactly three entries, because applyProperties reads components 0 to 2 of this popup by
        // index.
        for (int i = 0; i < 3; i++) {
            final JMenuItem item = new JMenuItem("");
            // The entry's text is read when it is clicked, not when the listener is made, so
            // labels set later by applyProperties are the paths that get opened.
            item.addActionListener(evt -> TranscriptHandler.read(item.getText()));
            V.startRecentUsed.add(item);
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        MainSplitPane = new javax.swing.JSplitPane();
        MainCenterDesktopPane = new javax.swing.JDesktopPane();
        MainCenterVideoInternalframe = new javax.swing.JInternalFrame();
        MainMediaPlayerComponent = new EmbeddedMediaPlayerComponent();
        MainTextScrollpane = new javax.swing.JScrollPane();
        MainTextPane = new javax.swing.JTextPane();
        MainMenuBar = new javax.swing.JMenuBar();
        MainfileMenu = new javax.swing.JMenu();
        MaincreateProjectMenuItem = new javax.swing.JMenuItem();
        MainopenProjectMenuItem = new javax.swing.JMenuItem();
        MainimportProjectMenuItem = new javax.swing.JMenuItem();
        MainsaveMenuItem = new javax.swing.JMenuItem();
        MainexitMenuItem = new javax.swing.JMenuItem();
        MaineditMenu = new javax.swing.JMenu();
        MainsearchReplaceMenuitem = new javax.swing.JMenuItem();
        MainextrasMenu = new javax.swing.JMenu();
        MaintimeMenuitem = new javax.swing.JMenuItem();
        MainconfigMenuitem = new javax.swing.JMenuItem();
        MainplayerMenu = new javax.swing.JMenu();
        MainplayerBackMenuitem = new javax.swing.JMenuItem();
        MainplayerPlayMenuitem = new javax.swing.JMenuItem();
        MainplayerForwMenuitem = new javax.swing.JMenuItem();
        MainhelpMenu = new javax.swing.JMenu();
        MainhelpMenuitem = new javax.swing.JMenuItem();

        // The window is not closed directly; windowClosing calls the exit handler, so the work
        // time and transcript are saved before System.exit.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("easytranscript");
        setMinimumSize(new java.awt.Dimension(800, 600));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        MainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        // Gives the player pane the top 300 pixels at start; the text editor takes the rest.
        MainSplitPane.setDividerLocation(300);

        MainCenterVideoInternalframe.setTitle("Video");
        MainCenterVideoInternalframe.getContentPane().add(MainMediaPlayerComponent, java.awt.BorderLayout.CENTER);
        MainCenterVideoInternalframe.setVisible(true);
        MainCenterDesktopPane.add(MainCenterVideoInternalframe);
        MainCenterDesktopPane.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                // Keeps the video frame covering the whole desktop pane whenever the pane changes
                // size, so it acts as a fixed area rather than a floating window.
                MainCenterVideoInternalframe.setBounds(0, 0, MainCenterDesktopPane.getWidth(), MainCenterDesktopPane.getHeight());
            }
        });
        MainSplitPane.setTopComponent(MainCenterDesktopPane);

        // With the RTF kit the text pane reads and writes its content as RTF.
        MainTextPane.setEditorKit(new RTFEditorKit());
        MainTextScrollpane.setViewportView(MainTextPane);
        MainSplitPane.setBottomComponent(MainTextScrollpane);

        getContentPane().add(MainSplitPane, java.awt.BorderLayout.CENTER);

        // Every menu label is looked up by key in this bundle; ResourceBundle.getString throws
        // MissingResourceException for an absent key, so new items need a bundle entry.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("de/mimerix/easytranscript/Core/Bundles/Bundle"); // NOI18N
        MainfileMenu.setText(bundle.getString("Easytranscript.MainfileMenu.text")); // NOI18N

        MaincreateProjectMenuItem.setText(bundle.getString("Easytranscript.MaincreateProjectMenuItem.text")); // NOI18N
        MaincreateProjectMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MaincreateProjectMenuItemActionPerformed(evt);
            }
        });
        MainfileMenu.add(MaincreateProjectMenuItem);

        MainopenProjectMenuItem.setText(bundle.getString("Easytranscript.MainopenProjectMenuItem.text")); // NOI18N
        MainopenProjectMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MainopenProjectMenuItemActionPerformed(evt);
            }
        });
        MainfileMenu.add(MainopenProjectMenuItem);

        MainimportProjectMenuItem.setText(bundle.getString("Easytranscript.MainimportProjectMenuItem.text")); // NOI18N
        MainimportProjectMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MainimportProjectMenuItemActionPerformed(evt);
            }
        });
        MainfileMenu.add(MainimportProjectMenuItem);

        MainsaveMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        MainsaveMenuItem.setText(bundle.getString("Easytranscript.MainsaveMenuItem.text")); // NOI18N
        MainsaveMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MainsaveMenuItemActionPerformed(evt);
            }
        });
        MainfileMenu.add(MainsaveMenuItem);

        MainexitMenuItem.setText(bundle.getString("Easytranscript.MainexitMenuItem.text")); // NOI18N
        MainexitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MainexitMenuItemActionPerformed(evt);
            }
        });
        MainfileMenu.add(MainexitMenuItem);

        MainMenuBar.add(MainfileMenu);

        MaineditMenu.setText(bundle.getString("Easytranscript.MaineditMenu.text")); // NOI18N

        // Ctrl+F shows the single SearchFrame held in V; main creates that frame right after this
        // window, so it exists before any menu can be used.
        MainsearchReplaceMenuitem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        MainsearchReplaceMenuitem.setText(bundle.getString("Easytranscript.MainsearchReplaceMenuitem.text")); // NOI18N
        MainsearchReplaceMenuitem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                V.searchFrame.setVisible(true);
            }
        });
        MaineditMenu.add(MainsearchReplaceMenuitem);

        MainMenuBar.add(MaineditMenu);

        MainextrasMenu.setText(bundle.getString("Easytranscript.MainextrasMenu.text")); // NOI18N

        MaintimeMenuitem.setText(bundle.getString("Easytranscript.MaintimeMenuitem.text")); // NOI18N
        // The work-time item starts disabled; getMaintimeMenuitem exposes it so it can be switched
        // on from outside this class.
        MaintimeMenuitem.setEnabled(false);
        MaintimeMenuitem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MaintimeMenuitemActionPerformed(evt);
            }
        });
        MainextrasMenu.add(MaintimeMenuitem);

        MainconfigMenuitem.setText(bundle.getString("Easytranscript.MainconfigMenuitem.text")); // NOI18N
        MainconfigMenuitem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                V.configFrame.setVisible(true);
            }
        });
        MainextrasMenu.add(MainconfigMenuitem);

        MainMenuBar.add(MainextrasMenu);

        MainplayerMenu.setText(bundle.getString("Easytranscript.MainplayerMenu.text")); // NOI18N

        MainplayerBackMenuitem.setText(bundle.getString("Easytranscript.MainplayerBackMenuitem.text")); // NOI18N
        MainplayerBackMenuitem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The ids passed here match those in playerAction and the hotkey ids registered in
                // loadSystemWideHotkeysLibraries: 0 back, 1 play or pause, 2 forward.
                playerAction(0);
            }
        });
        MainplayerMenu.add(MainplayerBackMenuitem);

        MainplayerPlayMenuitem.setText(bundle.getString("Easytranscript.MainplayerPlayMenuitem.text")); // NOI18N
        MainplayerPlayMenuitem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                playerAction(1);
            }
        });
        MainplayerMenu.add(MainplayerPlayMenuitem);

        MainplayerForwMenuitem.setText(bundle.getString("Easytranscript.MainplayerForwMenuitem.text")); // NOI18N
        MainplayerForwMenuitem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                playerAction(2);
            }
        });
        MainplayerMenu.add(MainplayerForwMenuitem);

        MainMenuBar.add(MainplayerMenu);

        MainhelpMenu.setText(bundle.getString("Easytranscript.MainhelpMenu.text")); // NOI18N

        MainhelpMenuitem.setText(bundle.getString("Easytranscript.MainhelpMenuitem.text")); // NOI18N
        MainhelpMenuitem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The help address ends in the version as major.minor followed by the language of
                // the current locale, so version 2.0 under German yields the segments 2.0, help
                // and de.
                new Tools().browse("http://help.example/software/easytranscript/versions/" + V.VERSION.getMajorVersion() + "." + V.VERSION.getMinorVersion() + "/help/" + V.currentLocale.getLanguage() + "/");
            }
        });
        MainhelpMenu.add(MainhelpMenuitem);

        MainMenuBar.add(MainhelpMenu);

        setJMenuBar(MainMenuBar);

        // Sizes the window to its preferred layout, but not below the 800 by 600 minimum set
        // above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void MaincreateProjectMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Shows the one shared frame from V, whereas import builds a new ImportFrame on every
        // click.
        V.newProjectFrame.setVisible(true);
    }

    private void MainimportProjectMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        new ImportFrame().setVisible(true);
    }

    private void MainopenProjectMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Only files can be picked, the all-files filter is off, and the .etp filter is
        // preselected; browsing starts in the Projects folder under the data folder, whose path
        // already ends with a separator.
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fileChooser.addChoosableFileFilter(new FileNameExtensionFilter(V.messages.getString("etmFiletype"), "etm"));
        fileChooser.setFileFilter(new FileNameExtensionFilter(V.messages.getString("etpFiletype"), "etp"));
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setCurrentDirectory(new File(V.opFolder + "Projects/"));
        // Cancel or a dialog error leaves without opening anything.
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        String path = fileChooser.getSelectedFile().getAbsolutePath();
        // The ending picks the reader: a .etp goes straight to TranscriptHandler.read, a .etm goes
        // to ProjectFolder.load, which may then open one of its listed transcripts; any other
        // ending does nothing.
        if (path.endsWith(".etp")) {
            TranscriptHandler.read(path);
        }
        if (path.endsWith(".etm")) {
            V.projFolder.load(path);
        }
    }

    private void MainsaveMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        TranscriptHandler.save();
    }

    private void MaintimeMenuitemActionPerformed(java.awt.event.ActionEvent evt) {
        // A running work-time entry is closed and saved under default before reloading, so the
        // time frame also shows the session still in progress.
        if (V.workTime.getRecordingTime()) {
            V.workTime.endCurrentWorkTimeEntry();
            V.workTime.saveWorkTimeByProjectPath("default");
        }
        V.workTime.loadWorkTime();
        V.zeitFrame.setVisible(true);
    }

    /**
     * Beendet das Programm: Arbeitszeit und Transkript speichern, Player freigeben.
     */
    private void MainexitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Saving happens only while a transcript is open; a running work-time entry is closed and
        // saved first, then the transcript itself.
        if (TranscriptHandler.transcriptName != null) {
            if (V.workTime.getRecordingTime()) {
                V.workTime.endCurrentWorkTimeEntry();
                V.workTime.saveWorkTimeByProjectPath("default");
            }
            TranscriptHandler.save();
        }
        // Releasing the vlcj component frees the native player before the JVM exits.
        MainMediaPlayerComponent.release();
        System.exit(0);
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        // The event is not used by the exit handler, so null is passed.
        MainexitMenuItemActionPerformed(null);
    }

    /**
     * 0: 5 Sekunden zurück, 1: Wiedergabe/Pause, 2: 5 Sekunden vor.
     */
    private void playerAction(int id) {
        // Each id works on the player as it is now: for 0 the time goes back 5000 ms but not below
        // zero, so 3000 ms becomes 0; 1 pauses when playing and plays otherwise; any other id
        // jumps 5000 ms ahead with no upper limit.
        EmbeddedMediaPlayer player = getMediaPlayer();
        if (id == 0) {
            player.setTime(Math.max(0, player.getTime() - 5000));
        } else if (id == 1) {
            if (player.isPlaying()) {
                player.setPause(true);
            } else {
                player.play();
            }
        } else {
            player.setTime(player.getTime() + 5000);
        }
    }

    /**
     * Registriert die Player-Tasten systemweit (Windows: JIntellitype, Linux: JXGrabKey).
     */
    public void loadSystemWideHotkeysLibraries() {
        // Key names such as the defaults F3, F4 and F5 come from the settings; the array index is
        // the hotkey id and the playerAction id.
        String[] keys = {V.prop.getProperty("playerBack"), V.prop.getProperty("playerPlay"), V.prop.getProperty("playerForw")};
        if (Tools.getOS().equals("Win")) {
            // The listener hands each hotkey id to playerAction via invokeLater so the player
            // action runs on the event dispatch thread.
            JIntellitype.getInstance().addHotKeyListener(id -> java.awt.EventQueue.invokeLater(() -> playerAction(id)));
            for (int i = 0; i < 3; i++) {
                // Modifier 0 registers the bare key; only the key code of the stored stroke is
                // used, so F4 registers VK_F4.
                JIntellitype.getInstance().registerHotKey(i, 0, KeyStroke.getKeyStroke(keys[i]).getKeyCode());
            }
        }
        if (Tools.getOS().equals("Lin")) {
            // libJXGrabKey.so aus libjxgrabkey-jni
            System.loadLibrary("JXGrabKey");
            JXGrabKey.getInstance().addHotkeyListener(id -> java.awt.EventQueue.invokeLater(() -> playerAction(id)));
            for (int i = 0; i < 3; i++) {
                try {
                    JXGrabKey.getInstance().registerAwtHotkey(i, 0, KeyStroke.getKeyStroke(keys[i]).getKeyCode());
                } catch (HotkeyConflictException e) {
                    V.logger.log(Level.WARNING, new ErrorReport().show(V.errors.getString("Hotkey") + " " + keys[i]), e);
                }
            }
        }
        // Incremented on every call, including on systems that are neither Win nor Lin, where no
        // key is registered.
        SystemWideKeyWasActive++;
    }

    public JInternalFrame getMainCenterVideoInternalframe() {
        return MainCenterVideoInternalframe;
    }

    public JTextPane getMainTextPane() {
        return MainTextPane;
    }

    /**
     * Taken from the component on each call rather than cached.
     */
    public EmbeddedMediaPlayer getMediaPlayer() {
        return MainMediaPlayerComponent.getMediaPlayer();
    }

    public JMenuItem getMaintimeMenuitem() {
        return MaintimeMenuitem;
    }

    public JMenuItem getMainplayerBackMenuitem() {
        return MainplayerBackMenuitem;
    }

    public JMenuItem getMainplayerPlayMenuitem() {
        return MainplayerPlayMenuitem;
    }

    public JMenuItem getMainplayerForwMenuitem() {
        return MainplayerForwMenuitem;
    }

    public static void main(String[] args) {
        // Settings are loaded without applying them, because applyProperties needs frames that do
        // not exist yet.
        Tools.checkOp();
        V.prop.load(false);
        V.currentLocale = new Locale(V.prop.getProperty("lang"));
        // The default locale is set from the lang setting before the bundles are loaded, so
        // messages and errors come in that language.
        Locale.setDefault(V.currentLocale);
        V.messages = ResourceBundle.getBundle("de/mimerix/easytranscript/Core/Bundles/Messages", V.currentLocale);
        V.errors = ResourceBundle.getBundle("de/mimerix/easytranscript/Core/Bundles/Errors", V.currentLocale);
        V.useFXPlayer = V.prop.getBoolProperty("useFXPlayer");

        // Order matters here: the main window must exist before applyProperties, since it creates
        // V.startRecentUsed and owns the player menu items, and V.configFrame must exist because
        // applyProperties writes every setting into it.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                V.easytranscript = new Easytranscript();
                V.newProjectFrame = new NewTranscriptFrame();
                V.searchFrame = new SearchFrame();
                V.zeitFrame = new ZeitFrame();
                V.configFrame = new ConfigFrame();
                V.startFrame = new StartFrame();
                V.steno.load();
                V.prop.applyProperties();
                V.easytranscript.setVisible(true);
                if (V.prop.getBoolProperty("showStart")) {
                    V.startFrame.setVisible(true);
                }
                // System-wide hotkeys are set up only when the option is on and the system is not
                // Mac; the loader itself handles only Win and Lin.
                if (V.prop.getBoolProperty("ConfigPlayerSystemWideCheckbox") && !Tools.getOS().equals("Mac")) {
                    V.easytranscript.loadSystemWideHotkeysLibraries();
                }
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JDesktopPane MainCenterDesktopPane;
    /**
     * Internal frame that hosts the player and is stretched over the whole desktop pane on each
     * resize.
     */
    private javax.swing.JInternalFrame MainCenterVideoInternalframe;
    private javax.swing.JMenuItem MainconfigMenuitem;
    private javax.swing.JMenu MaineditMenu;
    private javax.swing.JMenuItem MainexitMenuItem;
    private javax.swing.JMenu MainextrasMenu;
    private javax.swing.JMenu MainfileMenu;
    private javax.swing.JMenu MainhelpMenu;
    private javax.swing.JMenuItem MainhelpMenuitem;
    /**
     * vlcj component whose media player is reached through getMediaPlayer.
     */
    private EmbeddedMediaPlayerComponent MainMediaPlayerComponent;
    private javax.swing.JMenuBar MainMenuBar;
    private javax.swing.JMenuItem MainopenProjectMenuItem;
    private javax.swing.JMenuItem MainplayerBackMenuitem;
    private javax.swing.JMenuItem MainplayerForwMenuitem;
    private javax.swing.JMenu MainplayerMenu;
    private javax.swing.JMenuItem MainplayerPlayMenuitem;
    private javax.swing.JMenuItem MainsaveMenuItem;
    private javax.swing.JMenuItem MainsearchReplaceMenuitem;
    private javax.swing.JSplitPane MainSplitPane;
    /**
     * Transcript editor using the RTF editor kit.
     */
    private javax.swing.JTextPane MainTextPane;
    private javax.swing.JScrollPane MainTextScrollpane;
    private javax.swing.JMenuItem MaintimeMenuitem;
    // End of variables declaration//GEN-END:variables
}
