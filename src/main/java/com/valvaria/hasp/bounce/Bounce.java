package com.valvaria.hasp.bounce;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;

public class Bounce extends JFrame {
  BouncePanel bouncePanel;

  public Bounce() {
    initialize();
  }

  private void initialize() {
    // Set the window's caption.    
    setTitle("Bouncing Ball");

    // Create the bouncing panel with a new ball.    
    bouncePanel = new BouncePanel(new Ball(296, 183, 4.0f, 28, Color.magenta));

    // Set the background color - white.    
    bouncePanel.setBackground(Color.white);

    // Set the initial size of the bouncing panel.    
    bouncePanel.setPreferredSize(new Dimension(592, 366));

    // Add the bouncing panel to the main window.
    add(bouncePanel, BorderLayout.CENTER);

    // pack runs before setVisible so the window opens at the panel's 592x366; the ball starts at
    // its centre.
    pack();
    setVisible(true);
    // The animation thread never ends, so closing must exit the JVM.
    setDefaultCloseOperation(EXIT_ON_CLOSE);
  }

  public static void main(String[] args) {
    // Run the animation application.    
    new Bounce();
  }
}
