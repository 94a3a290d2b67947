/*
 * A Swing panel that collects export settings in two titled sections stacked top to bottom. The
 * display section holds a "WIDTHxHEIGHT" dimension field, two checkboxes and a "+" button. The
 * button runs a callback injected through setAddExportDisplay. It also holds a list panel showing
 * one button for each Action registered with addDisplayAction. The second section holds four
 * checkboxes and a chat alias field. Callers set each checkbox's enabled state and tooltip and get
 * its live ButtonModel. Other code reads all values on demand through package-private getters
 * rather than having them pushed to it.
 */
package com.dallemex.eaa.computerexporter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.SoftBevelBorder;

public class DesktopExportManager extends JPanel {
    /**
     * Runs when "+" is pressed. It stays null until setAddExportDisplay is called, and until then
     * the button does nothing.
     */
    private Runnable addExportDisplay;

    public void setAddExportDisplay(Runnable addExportDisplay) {
        this.addExportDisplay = addExportDisplay;
    }

    public DesktopExportManager() {
        initComponents();
        // Must come after initComponents, which both creates the field and fills it with the
        // "jTextField1" placeholder that this line replaces.
        chatUserNameTextField.setText(System.getProperty("user.name"));
    }


    /**
     * Creates every child component and lays out both sections. All component fields are null
     * until this runs, so the constructor calls it before touching any of them.
     */
    private void initComponents() {

        exportDisplayPanel = new JPanel();
        dimensionLabel = new JLabel();
        displayDimensionTextField = new JFormattedTextField();
        addExportDisplayButton = new JButton();
        displayExportDisplayCheckbox = new JCheckBox();
        displayExportMouseCheckbox = new JCheckBox();
        startedDisplayExporterPanel = new JPanel();
        exportOthersPanel = new JPanel();
        exportText2SpeechCheckbox = new JCheckBox();
        exportSlidePresenterCheckbox = new JCheckBox();
        exportChatCheckbox = new JCheckBox();
        chatUserNameTextField = new JTextField();
        exportVolumeControllerCheckbox = new JCheckBox();

        // A page axis stacks children in the order they are added: the display section, then the
        // others section.
        setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

        exportDisplayPanel.setBorder(BorderFactory.createTitledBorder("Export Display"));
        dimensionLabel.setText("Dimension");

        // The default value parsed by getExportDisplayWidth and getExportDisplayHeight, giving 800
        // and 600.
        displayDimensionTextField.setText("800x600");
        // Pressing Enter in the field reaches an empty handler, so the typed value takes effect
        // only when the getters read it.
        displayDimensionTextField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                displayDimensionTextFieldActionPerformed(evt);
            }
        });

        addExportDisplayButton.setText("+");
        addExportDisplayButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                addExportDisplayButtonActionPerformed(evt);
            }
        });

        displayExportDisplayCheckbox.setSelected(true);
        displayExportDisplayCheckbox.setText("export display");

        displayExportMouseCheckbox.setSelected(true);
        displayExportMouseCheckbox.setText("export mouse");

        // Starts empty. addDisplayAction and removeDisplayAction add and remove one button per
        // running exporter.
        startedDisplayExporterPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Currently Exported"), new SoftBevelBorder(0)));
        // Stacks the exporter buttons vertically, one per row, in the order they were added.
        startedDisplayExporterPanel.setLayout(new BoxLayout(startedDisplayExporterPanel, BoxLayout.PAGE_AXIS));

        GroupLayout exportDisplayPanelLayout = new GroupLayout(exportDisplayPanel);
        exportDisplayPanel.setLayout(exportDisplayPanelLayout);
        // All three rows share one leading column. The checkbox row is indented by 12. The
        // dimension field, the mouse checkbox and the started panel absorb extra width, so the "+"
        // button stays at its preferred size at the right end.
        exportDisplayPanelLayout.setHorizontalGroup(
                exportDisplayPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(exportDisplayPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(exportDisplayPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(startedDisplayExporterPanel, GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
                                        .addGroup(exportDisplayPanelLayout.createSequentialGroup()
                                                .addGap(12, 12, 12)
                                                .addComponent(displayExportDisplayCheckbox)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(displayExportMouseCheckbox, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE))
                                        .addGroup(exportDisplayPanelLayout.createSequentialGroup()
                                                .addComponent(dimensionLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(displayDimensionTextField, GroupLayout.DEFAULT_SIZE, 158, Short.MAX_VALUE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(addExportDisplayButton)))
                                .addContainerGap())
        );
        // Rows run top to bottom: dimension row, checkbox row, then the started panel. The started
        // panel is the only element given extra height (preferred 56), so the list grows as the
        // window does.
        exportDisplayPanelLayout.setVerticalGroup(
                exportDisplayPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(exportDisplayPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(exportDisplayPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(dimensionLabel)
                                        .addComponent(displayDimensionTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(addExportDisplayButton))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(exportDisplayPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(displayExportDisplayCheckbox)
                                        .addComponent(displayExportMouseCheckbox))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(startedDisplayExporterPanel, GroupLayout.DEFAULT_SIZE, 56, Short.MAX_VALUE)
                                .addContainerGap())
        );

        add(exportDisplayPanel);

        exportOthersPanel.setBorder(BorderFactory.createTitledBorder("Others"));
        exportText2SpeechCheckbox.setText("export text2speech");

        exportSlidePresenterCheckbox.setText("export slide presenter");

        exportChatCheckbox.setText("export chat service");

        chatUserNameTextField.setHorizontalAlignment(JTextField.TRAILING);
        // Placeholder only; the constructor overwrites it with the user.name system property.
        chatUserNameTextField.setText("jTextField1");
        chatUserNameTextField.setToolTipText("Alias In Chats");

        exportVolumeControllerCheckbox.setText("export volume controller");

        GroupLayout exportOthersPanelLayout = new GroupLayout(exportOthersPanel);
        exportOthersPanel.setLayout(exportOthersPanelLayout);
        // The chat checkbox and alias field share a row, with the field stretching to fill it. The
        // other three checkboxes sit in a column, padded by a flexible gap.
        exportOthersPanelLayout.setHorizontalGroup(
                exportOthersPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(exportOthersPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(exportOthersPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(exportOthersPanelLayout.createSequentialGroup()
                                                .addComponent(exportChatCheckbox)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(chatUserNameTextField, GroupLayout.DEFAULT_SIZE, 125, Short.MAX_VALUE))
                                        .addGroup(exportOthersPanelLayout.createSequentialGroup()
                                                .addGroup(exportOthersPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(exportText2SpeechCheckbox)
                                                        .addComponent(exportSlidePresenterCheckbox)
                                                        .addComponent(exportVolumeControllerCheckbox))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                                .addContainerGap())
        );
        // The three checkboxes come first, and the chat row comes last. A bottom gap of at least
        // 38 soaks up extra height.
        exportOthersPanelLayout.setVerticalGroup(
                exportOthersPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(exportOthersPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(exportText2SpeechCheckbox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(exportSlidePresenterCheckbox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(exportVolumeControllerCheckbox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(exportOthersPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(exportChatCheckbox)
                                        .addComponent(chatUserNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(38, Short.MAX_VALUE))
        );

        add(exportOthersPanel);
    }

    /**
     * Intentionally does nothing; the dimension is parsed lazily by the getters.
     */
    private void displayDimensionTextFieldActionPerformed(ActionEvent evt) {
    }

    /**
     * The null check lets the panel be used before any callback is injected.
     */
    private void addExportDisplayButtonActionPerformed(ActionEvent evt) {
        if (addExportDisplay != null)
            addExportDisplay.run();
    }

    private JTextField chatUserNameTextField;
    private JFormattedTextField displayDimensionTextField;
    private JCheckBox displayExportDisplayCheckbox;
    private JCheckBox displayExportMouseCheckbox;
    private JCheckBox exportText2SpeechCheckbox;
    private JCheckBox exportChatCheckbox;
    private JPanel exportDisplayPanel;
    private JPanel exportOthersPanel;
    private JCheckBox exportSlidePresenterCheckbox;
    private JCheckBox exportVolumeControllerCheckbox;
    private JButton addExportDisplayButton;
    private JLabel dimensionLabel;
    private JPanel startedDisplayExporterPanel;

    /**
     * Takes the text before the first "x", so "1024x768" gives 1024. Text without an "x", such as
     * "800", gives 800. Any non-numeric piece, such as "800 " from "800 x600", makes
     * Integer.parseInt throw NumberFormatException.
     */
    int getExportDisplayWidth() {
        return Integer.parseInt(displayDimensionTextField.getText().split("x")[0]);
    }

    /**
     * Takes the second "x"-separated piece, so "1024x768" gives 768, and "1x2x3" gives 2 because
     * extra pieces are ignored. Text with no "x" leaves only one piece, so index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    int getExportDisplayHeight() {
        return Integer.parseInt(displayDimensionTextField.getText().split("x")[1]);
    }

    /**
     * Reads the checkbox state at call time; the default is true.
     */
    boolean getExportDisplay() {
        return displayExportDisplayCheckbox.isSelected();
    }

    /**
     * Reads the checkbox state at call time; the default is true.
     */
    boolean getExportMouse() {
        return displayExportMouseCheckbox.isSelected();
    }

    /**
     * The tooltip lets callers explain why the option is unavailable; passing null removes the
     * tooltip.
     */
    void setExportSpeechEnabled(boolean enabled, String cause) {
        exportText2SpeechCheckbox.setEnabled(enabled);
        exportText2SpeechCheckbox.setToolTipText(cause);
    }

    /**
     * Returns the checkbox's own model rather than a snapshot, so callers can read selection or
     * attach listeners and stay in sync with the UI.
     */
    ButtonModel getExportSpeechModel() {
        return exportText2SpeechCheckbox.getModel();
    }

    /**
     * Same pattern as the speech setter: the enabled flag plus an explanatory tooltip.
     */
    void setExportPresenterEnabled(boolean enabled, String cause) {
        exportSlidePresenterCheckbox.setEnabled(enabled);
        exportSlidePresenterCheckbox.setToolTipText(cause);
    }

    /**
     * The live model of the presenter checkbox, for reading selection or listening to changes.
     */
    ButtonModel getExportPresenterModel() {
        return exportSlidePresenterCheckbox.getModel();
    }
    /**
     * Same pattern as the other setters: the enabled flag plus an explanatory tooltip.
     */
    void setVolumeControllerEnabled(boolean enabled, String cause) {
        exportVolumeControllerCheckbox.setEnabled(enabled);
        exportVolumeControllerCheckbox.setToolTipText(cause);
    }

    /**
     * The live model of the volume controller checkbox.
     */
    ButtonModel getVolumeControllerModel() {
        return exportVolumeControllerCheckbox.getModel();
    }

    void setExportChatEnabled(boolean enabled, String cause) {
        exportChatCheckbox.setEnabled(enabled);
        exportChatCheckbox.setToolTipText(cause);
        // The alias field can be edited only while chat is available and not yet selected, so the
        // alias is fixed once chat is on. This is evaluated only when this setter runs, not on later
        // checkbox changes.
        chatUserNameTextField.setEnabled(enabled & !exportChatCheckbox.isSelected());
    }

    /**
     * The live model of the chat checkbox, whose selection the alias rule in setExportChatEnabled
     * reads.
     */
    ButtonModel getExportChatModel() {
        return exportChatCheckbox.getModel();
    }

    /**
     * Returns whatever is in the field now, which defaults to the user.name system property and
     * may have been edited.
     */
    String getChatAlias() {
        return chatUserNameTextField.getText();
    }

    /**
     * Links each registered Action to the button built for it, so removeDisplayAction can find the
     * exact component to take out of the panel.
     */
    Map<Action, JButton> buttons = new HashMap<Action, JButton>();

    /**
     * Wraps the Action in a button, so its name and enabled state drive the button. If the same
     * Action is registered twice, the map keeps only the newer button, while the older one stays
     * in the panel.
     */
    void addDisplayAction(Action kill) {
        buttons.put(kill, new JButton(kill));
        startedDisplayExporterPanel.add(buttons.get(kill));
        // revalidate makes the layout account for the new row.
        startedDisplayExporterPanel.revalidate();
    }

    void removeDisplayAction(Action kill) {
        // Removes the map entry and, in the same step, the button it pointed to, so the map and
        // the panel stay matched.
        startedDisplayExporterPanel.remove(buttons.remove(kill));
        startedDisplayExporterPanel.revalidate();
    }
}
