/*
 * Opens a window holding an export manager panel. Its "+" action adds a button named after the
 * entered dimension, and clicking that button removes it again. createManager is also used by the
 * tests to build the panel without a window.
 */
package com.dallemex.eaa.computerexporter;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

/**
 * Shows the export settings window.
 */
public class ComputerExporter {

    public static void main(String[] args) {
        // Builds and shows the frame on the Swing event thread.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                JFrame frame = new JFrame("Computer Exporter");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(createManager());
                frame.pack();
                frame.setVisible(true);
            }
        });
    }

    /**
     * Each "+" lists an export named after the dimension; clicking the export removes it again.
     */
    static DesktopExportManager createManager() {
        final DesktopExportManager manager = new DesktopExportManager();
        manager.setAddExportDisplay(new Runnable() {

            public void run() {
                // Reads the dimension when "+" runs, so each export keeps the width and height
                // current at that moment, e.g. "1024x768".
                String dimension = manager.getExportDisplayWidth() + "x" + manager.getExportDisplayHeight();
                manager.addDisplayAction(new AbstractAction(dimension) {

                    public void actionPerformed(ActionEvent evt) {
                        // this is the action itself, so only the clicked export is removed.
                        manager.removeDisplayAction(this);
                    }
                });
            }
        });
        return manager;
    }
}
