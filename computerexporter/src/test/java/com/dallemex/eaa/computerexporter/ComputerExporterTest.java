/*
 * Drives the panel from createManager through its Swing components, without showing a window.
 * Helpers find buttons and text fields in the component tree, type a dimension and press "+". The
 * tests then check the listed exports by button text and the enabled state of the chat alias
 * field.
 */
package com.dallemex.eaa.computerexporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

import org.junit.Test;

public class ComputerExporterTest {
    /**
     * JUnit makes a new test instance per test method, so each test starts from an empty panel.
     */
    private final DesktopExportManager manager = ComputerExporter.createManager();

    /**
     * Walks the tree depth first and collects matches at every nesting level into found, which it
     * also returns.
     */
    private <T extends Component> List<T> find(Container parent, Class<T> type, List<T> found) {
        for (Component child : parent.getComponents()) {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                find((Container) child, type, found);
        }
        return found;
    }

    /** The buttons of the panel: "+" when plus is true, else the listed exports. */
    private List<JButton> buttons(boolean plus) {
        List<JButton> buttons = new ArrayList<JButton>();
        // Splits buttons by text, so an export itself named "+" would count as the add button.
        for (JButton button : find(manager, JButton.class, new ArrayList<JButton>()))
            if (button.getText().equals("+") == plus)
                buttons.add(button);
        return buttons;
    }

    private List<String> exports() {
        List<String> names = new ArrayList<String>();
        for (JButton button : buttons(false))
            names.add(button.getText());
        return names;
    }

    private void add(String dimension) {
        // Types into the first formatted text field found in tree order and then presses the first
        // "+" button.
        find(manager, JFormattedTextField.class, new ArrayList<JFormattedTextField>()).get(0).setText(dimension);
        buttons(true).get(0).doClick();
    }

    @Test
    public void plusListsTheDimensionAndClickingAnExportRemovesOnlyIt() {
        add("1024x768");
        assertEquals(List.of("1024x768"), exports());
        add("640x480");
        assertEquals(List.of("1024x768", "640x480"), exports());
        // The first listed export is "1024x768", and only it disappears.
        buttons(false).get(0).doClick();
        assertEquals(List.of("640x480"), exports());
    }

    @Test
    public void aDimensionWithoutXListsNothing() {
        // A dimension without "x" makes "+" throw, and no export button is added.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> add("800"));
        assertEquals(List.of(), exports());
    }

    @Test
    public void chatAliasIsEditableOnlyWhileChatIsEnabledAndNotSelected() {
        JTextField alias = null;
        // The alias field is picked by its tooltip. If several fields matched, the last one would
        // win.
        for (JTextField field : find(manager, JTextField.class, new ArrayList<JTextField>()))
            if ("Alias In Chats".equals(field.getToolTipText()))
                alias = field;
        manager.setExportChatEnabled(true, null);
        assertTrue(alias.isEnabled());
        manager.getExportChatModel().setSelected(true);
        // Chat is still enabled, but with the chat option selected the alias must turn uneditable.
        manager.setExportChatEnabled(true, null);
        assertFalse(alias.isEnabled());
        manager.getExportChatModel().setSelected(false);
        manager.setExportChatEnabled(false, "no chat");
        assertFalse(alias.isEnabled());
    }
}
