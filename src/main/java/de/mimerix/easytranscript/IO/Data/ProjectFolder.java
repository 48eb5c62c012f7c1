/*
 * Opens a transcript from a .etm project file read as Java properties. It reads project1, project2
 * and so on, turns each into an absolute, normalized path, and opens the only one directly or,
 * with several, the one the user picks. A read failure or an empty list shows an error and opens
 * nothing.
 */
package de.mimerix.easytranscript.IO.Data;

import de.mimerix.easytranscript.Core.ErrorReport;
import de.mimerix.easytranscript.Core.V;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.JOptionPane;

/**
 * Eine Projektmappe (.etm) mit project1=..., project2=...; Pfade absolut oder
 * relativ zur .etm.
 */
public class ProjectFolder {

    public void load(String etm) {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(etm)) {
            p.load(in);
        } catch (IOException e) {
            V.logger.log(Level.SEVERE, new ErrorReport().show(V.errors.getString("ReadingProject") + "\n" + etm), e);
            return;
        }
        List<String> projects = new ArrayList<>();
        // Counting stops at the first missing number, so with project1 and project3 but no
        // project2 only project1 is read.
        for (int i = 1; p.getProperty("project" + i) != null; i++) {
            File project = new File(p.getProperty("project" + i));
            if (!project.isAbsolute()) {
                // A relative entry is taken from the .etm's own folder: for a file in /data/a with
                // project1=../b/t.etp, normalize gives /data/b/t.etp.
                project = new File(new File(etm).getAbsoluteFile().getParentFile(), project.getPath());
            }
            projects.add(project.toPath().normalize().toString());
        }
        if (projects.isEmpty()) {
            new ErrorReport().show(V.errors.getString("EtmEmpty"));
            return;
        }
        Object chosen = projects.get(0);
        if (projects.size() > 1) {
            // The first path is preselected; cancelling returns null, so nothing is opened.
            chosen = JOptionPane.showInputDialog(null, V.messages.getString("EtmChoose"), "easytranscript",
                    JOptionPane.QUESTION_MESSAGE, null, projects.toArray(), chosen);
        }
        if (chosen != null) {
            TranscriptHandler.read(chosen.toString());
        }
    }
}
