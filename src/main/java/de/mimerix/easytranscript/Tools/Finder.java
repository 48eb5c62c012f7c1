/*
 * Find and replace over the whole text of the main editor, using the search window's options.
 * matcher builds a regex from the phrase and checkboxes; searchForMatch scans with it and selects
 * the nearest hit after the selection (downward) or before it (upward). replace swaps the
 * selection if it is a hit, otherwise finds one first, then moves on to the next.
 */
package de.mimerix.easytranscript.Tools;

import de.mimerix.easytranscript.Core.V;
import de.mimerix.easytranscript.GUI.Components.SearchFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

/**
 * Suchen und Ersetzen im Transkript mit den Optionen des Suchfensters.
 */
public class Finder {

    /**
     * Matcher über den ganzen Text des Editors, null bei leerem oder ungültigem Suchbegriff.
     */
    private static Matcher matcher(String text) {
        SearchFrame f = V.searchFrame;
        String phrase = f.getSearchSearchphraseTextfield().getText();
        // An empty phrase yields null, which callers report as not found.
        if (phrase.isEmpty()) {
            return null;
        }
        // Without regex mode the phrase is quoted, so "a.b" matches only itself and not "axb".
        String regex = f.getRegexSearchCheckbox().isSelected() ? phrase : Pattern.quote(phrase);
        if (f.getSearchOnlyWholeWordsCheckbox().isSelected()) {
            // Lookarounds instead of \b also work for phrases that start or end with non-word
            // characters; the group makes an alternation like "a|b" count as a whole.
            regex = "(?<!\\w)(?:" + regex + ")(?!\\w)";
        }
        // UNICODE_CHARACTER_CLASS makes \w include letters such as umlauts, so whole-word search
        // for "für" works.
        int flags = Pattern.UNICODE_CHARACTER_CLASS;
        if (!f.getSearchCaseSensitiveCheckbox().isSelected()) {
            flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        }
        try {
            // Transparent bounds let the lookarounds see text outside a region, so the whole-word
            // test at a region edge checks the real neighbours; with anchoring bounds off, ^ and $
            // do not match at region edges.
            return Pattern.compile(regex, flags).matcher(text).useTransparentBounds(true).useAnchoringBounds(false);
        } catch (PatternSyntaxException e) {
            return null;
        }
    }

    private static String text(JTextPane editor) {
        try {
            return editor.getDocument().getText(0, editor.getDocument().getLength());
        } catch (BadLocationException e) {
            return "";
        }
    }

    /**
     * Wählt den nächsten Treffer ab der Auswahl, abwärts oder aufwärts.
     */
    public static boolean searchForMatch() {
        JTextPane editor = V.easytranscript.getMainTextPane();
        String text = text(editor);
        Matcher m = matcher(text);
        boolean down = V.searchFrame.getSearchDownwardsRadiobutton().isSelected();
        int start = -1, end = -1;
        if (m != null) {
            // Downward search starts at the selection end, so the hit already selected is skipped;
            // upward search scans from the start and keeps the last hit that ends at or before the
            // selection start.
            m.region(down ? editor.getSelectionEnd() : 0, text.length());
            while (m.find()) {
                // Empty matches, such as from "a*", are skipped because they would select nothing.
                if (m.end() == m.start()) {
                    continue;
                }
                // Example: hits at 5–8 and 20–23 with the selection starting at 22; the first is
                // kept, the second ends at 23, after 22, so the loop stops and 5–8 is selected.
                if (!down && m.end() > editor.getSelectionStart()) {
                    break;
                }
                start = m.start();
                end = m.end();
                if (down) {
                    break;
                }
            }
        }
        if (start < 0) {
            V.searchFrame.getSearchStatus1Label().setText(V.messages.getString("SearchNotFound"));
            return false;
        }
        V.searchFrame.getSearchStatus1Label().setText("");
        // Setting, then moving the caret selects start to end with the caret at the end.
        editor.setCaretPosition(start);
        editor.moveCaretPosition(end);
        // Keeps the selection visible while focus is in the search window.
        editor.getCaret().setSelectionVisible(true);
        return true;
    }

    /**
     * Ersetzt den ausgewählten (sonst den nächsten) Treffer und wählt den folgenden.
     *
     * @return Position der Ersetzung, -1 wenn nichts ersetzt wurde
     */
    public static int replace() {
        JTextPane editor = V.easytranscript.getMainTextPane();
        Matcher m = matcher(text(editor));
        if (m == null) {
            return -1;
        }
        int start = editor.getSelectionStart();
        // matches() over exactly the selection checks that the selection itself is a hit; with no
        // selection or a non-hit selection, the next hit is searched first.
        if (start == editor.getSelectionEnd() || !m.region(start, editor.getSelectionEnd()).matches()) {
            if (!searchForMatch()) {
                return -1;
            }
            start = editor.getSelectionStart();
        }
        String replacement = V.searchFrame.getSearchReplaceTextfield().getText();
        editor.replaceSelection(replacement);
        // aufwärts vor, abwärts hinter der Ersetzung weitersuchen
        editor.setCaretPosition(V.searchFrame.getSearchDownwardsRadiobutton().isSelected() ? start + replacement.length() : start);
        searchForMatch();
        // Returns the replacement's position even when no further hit is found.
        return start;
    }
}
