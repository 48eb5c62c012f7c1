/*
 * Static helpers for OS detection, finding and creating the data folder V.opFolder, checking file
 * names and unpacking zip archives, plus instance methods that open web pages. checkOp must run
 * before code that builds paths from V.opFolder.
 */
package de.mimerix.easytranscript.Tools;

import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Hilfsfunktionen: Betriebssystem, Datenordner, Dateinamen, Archive, Browser.
 */
public class Tools {

    public static String getOS() {
        // Matches on substrings of the lower-cased name: "Windows 10" gives "Win", "Mac OS X"
        // gives "Mac", and any other name gives "Lin".
        String os = System.getProperty("os.name").toLowerCase();
        if (os.contains("win")) {
            return "Win";
        }
        if (os.contains("mac")) {
            return "Mac";
        }
        return "Lin";
    }

    /**
     * Ermittelt den Datenordner: opFolder.cfg im Arbeitsverzeichnis enthält ihn
     * oder PROGPATH, sonst user.home/easytranscript/.
     */
    public static void checkOp() {
        String folder = "";
        File cfg = new File("opFolder.cfg");
        if (cfg.exists()) {
            try {
                // The file's trimmed content names the folder; the word PROGPATH stands for the
                // current working directory.
                folder = new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8).trim();
            } catch (IOException e) {
                V.logger.log(Level.WARNING, "opFolder.cfg kann nicht gelesen werden.", e);
            }
            if (folder.equals("PROGPATH")) {
                folder = new File("").getAbsolutePath();
            }
        }
        // Reached when there is no cfg file or it is empty or unreadable.
        if (folder.isEmpty()) {
            // ohne Angabe: der bisherige Ordner, beim Start der Standardordner
            folder = V.opFolder != null ? V.opFolder : System.getProperty("user.home") + File.separator + "easytranscript";
        }
        // A trailing separator is required because callers append names directly, as in opFolder +
        // "steno.data".
        if (!folder.endsWith(File.separator)) {
            folder += File.separator;
        }
        V.opFolder = folder;
        // Creates the data folder and its Projects subfolder in one call.
        new File(folder + "Projects").mkdirs();
    }

    public static boolean isStringSafe(String s) {
        // Rejects any of the nine characters \ / : * ? " < > |; an empty string passes.
        for (char c : "\\/:*?\"<>|".toCharArray()) {
            if (s.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    public static void extractArchive(File archive, File destDir) throws IOException {
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(destDir, entry.getName());
                // Canonical paths catch entries such as "../x" that would land outside destDir,
                // and the appended separator keeps a sibling like "dest2" from passing as "dest".
                // Files extracted before the bad entry stay on disk.
                if (!target.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Eintrag außerhalb des Zielordners: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Archives may list files without separate directory entries, so parent folders
                // are created here.
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry)) {
                    // Existing files are overwritten.
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    public void browse(String url) {
        try {
            // Tries the Desktop API first and falls back to xdg-open on Linux; with neither, the
            // exception goes to the catch below.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
            } else if (getOS().equals("Lin")) {
                new ProcessBuilder("xdg-open", url).start();
            } else {
                throw new IOException("Kein Browser gefunden");
            }
        } catch (Exception e) {
            V.logger.log(Level.WARNING, new ErrorReport().show(V.errors.getString("Browse") + "\n" + url), e);
        }
    }

    public void spenden() {
        browse("http://appmaker.example/spenden/");
    }

    public void social() {
        browse("http://appmaker.example/social/");
    }
}
