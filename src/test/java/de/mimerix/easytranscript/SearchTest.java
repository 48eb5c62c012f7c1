/*
 * Checks the find and replace window against one fixed transcript line by reading the editor's
 * selection after each Next click. The project is opened and the search window shown once for the
 * class; before each test, reset rewrites the text, puts the caret at 0 and restores the default
 * options and phrase. Offsets in the asserts refer to TEXT: Haus 0-4, haus 5-9, HAUS 10-14,
 * Hausboot 15-23, haus 24-28.
 */
package de.mimerix.easytranscript;

import static de.mimerix.easytranscript.App.*;
import static org.junit.Assert.*;

import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.GUI.Components.SearchFrame;
import de.mimerix.easytranscript.Tools.Finder;

import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.JTextPane;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Suchen und Ersetzen im Transkript.
 */
public class SearchTest {

    private static final String TEXT = "Haus haus HAUS Hausboot haus.";
    private static File etp;
    /**
     * Read when JUnit builds the instance for each test, which happens after openProject has shown
     * the search window.
     */
    private final SearchFrame f = V.searchFrame;
    private final JTextPane editor = V.easytranscript.getMainTextPane();

    @BeforeClass
    public static void openProject() throws Exception {
        etp = project("Suche", false, TEXT);
        click((JMenuItem) field(V.easytranscript, "MainsearchReplaceMenuitem"));
        waitFor(() -> V.searchFrame.isShowing());
    }

    @Before
    public void reset() throws Exception {
        edt(() -> {
            // Clearing and inserting replaces the whole document, undoing edits made by earlier
            // replace tests.
            editor.setText("");
            editor.getDocument().insertString(0, TEXT, null);
            editor.setCaretPosition(0);
            f.getSearchCaseSensitiveCheckbox().setSelected(false);
            f.getSearchOnlyWholeWordsCheckbox().setSelected(false);
            f.getRegexSearchCheckbox().setSelected(false);
            f.getSearchDownwardsRadiobutton().setSelected(true);
            f.getSearchSearchphraseTextfield().setText("haus");
            f.getSearchReplaceTextfield().setText("");
            return null;
        });
    }

    /**
     * Clicks Next and returns the selection as start and end offsets.
     */
    private int[] next() throws Exception {
        click(f, "SearchNextButton");
        flush();
        return new int[]{editor.getSelectionStart(), editor.getSelectionEnd()};
    }

    @Test
    public void nextSelectsTheMatchesDownwardsAndUpwards() throws Exception {
        assertArrayEquals(new int[]{0, 4}, next());
        assertArrayEquals(new int[]{5, 9}, next());
        edt(() -> { f.getSearchUpwardsRadiobutton().setSelected(true); return null; });
        // Upward from 5-9 finds 0-4; another upward search finds nothing before 0, so the
        // selection stays and the status shows SearchNotFound.
        assertArrayEquals(new int[]{0, 4}, next());
        assertArrayEquals(new int[]{0, 4}, next());
        assertEquals(V.messages.getString("SearchNotFound"), f.getSearchStatus1Label().getText());
        edt(() -> { f.getSearchDownwardsRadiobutton().setSelected(true); return null; });
        // Turning downward again finds 5-9 and clears the status.
        assertArrayEquals(new int[]{5, 9}, next());
        assertEquals("", f.getSearchStatus1Label().getText());
    }

    @Test
    public void optionsChangeWhatMatches() throws Exception {
        edt(() -> { f.getSearchCaseSensitiveCheckbox().setSelected(true); return null; });
        // Case-sensitive "haus" matches only the lowercase words at 5 and 24.
        assertArrayEquals(new int[]{5, 9}, next());
        assertArrayEquals(new int[]{24, 28}, next());
        edt(() -> { editor.setCaretPosition(0); f.getSearchCaseSensitiveCheckbox().setSelected(false); f.getSearchOnlyWholeWordsCheckbox().setSelected(true);
            f.getSearchSearchphraseTextfield().setText("hausboot"); return null; });
        assertArrayEquals(new int[]{15, 23}, next());
        edt(() -> { editor.setCaretPosition(0); f.getSearchSearchphraseTextfield().setText("haus"); return null; });
        // Whole-word "haus" matches at 0, 5, 10 and 24 and skips Hausboot, so the fourth Next
        // lands on 24-28.
        for (int i = 0; i < 4; i++) {
            next();
        }
        assertArrayEquals(new int[]{24, 28}, new int[]{editor.getSelectionStart(), editor.getSelectionEnd()});
        edt(() -> { editor.setCaretPosition(0); f.getSearchOnlyWholeWordsCheckbox().setSelected(false); f.getRegexSearchCheckbox().setSelected(true);
            // The regex h\w+t, matched without case, fits only Hausboot at 15-23.
            f.getSearchSearchphraseTextfield().setText("h\\w+t"); return null; });
        assertArrayEquals(new int[]{15, 23}, next());
        // An unclosed group is not a valid pattern and ends in the not-found status.
        edt(() -> { f.getSearchSearchphraseTextfield().setText("h(aus"); return null; });
        next();
        assertEquals(V.messages.getString("SearchNotFound"), f.getSearchStatus1Label().getText());
    }

    @Test
    public void replaceReplacesTheMatchAndSelectsTheNext() throws Exception {
        edt(() -> { f.getSearchReplaceTextfield().setText("Heim"); return null; });
        next();
        // Heim replaces the selected 0-4, same length, and the next match, haus at 5, is selected.
        click(f, "SearchReplaceButton");
        flush();
        assertTrue(editorText().startsWith("Heim haus"));
        assertEquals("haus", editor.getSelectedText());
        assertEquals(5, editor.getSelectionStart());
    }

    @Test
    public void replaceAllEndsAlsoWhenTheReplacementHoldsThePhrase() throws Exception {
        // From caret 5 the leading Haus is untouched; each later "a" is doubled once, and the run
        // ends even though every replacement holds the phrase again.
        edt(() -> { f.getSearchSearchphraseTextfield().setText("a"); f.getSearchReplaceTextfield().setText("aa"); editor.setCaretPosition(5); return null; });
        click(f, "SearchReplaceAllButton");
        flush();
        assertEquals("Haus haaus HaaUS Haausboot haaus.", editorText());
        // Upward from 10 in the new text it doubles the a's at 1, 6 and 7, giving "Haaus haaaaus";
        // the text after the caret is unchanged.
        edt(() -> { f.getSearchUpwardsRadiobutton().setSelected(true); editor.setCaretPosition(10); return null; });
        click(f, "SearchReplaceAllButton");
        flush();
        assertEquals("Haaus haaaaus HaaUS Haausboot haaus.", editorText());

        edt(() -> { f.getSearchSearchphraseTextfield().setText(""); return null; });
        // An empty phrase makes replace return -1.
        assertEquals(-1, (int) edt(Finder::replace));
        edt(() -> { f.getRegexSearchCheckbox().setSelected(true); f.getSearchSearchphraseTextfield().setText("x*"); return null; });
        // x* can match the empty string, and replace returns -1 for it as well.
        assertEquals(-1, (int) edt(Finder::replace));

        click((JMenuItem) field(V.easytranscript, "MainsaveMenuItem"));
        flush();
        // Saving writes the replaced text to the project's transcript file.
        assertEquals("Haaus haaaaus HaaUS Haausboot haaus.", rtfText(new File(etp.getParent(), "Suche_Data/Suche-in.rtf")).trim());
    }
}
