package com.valvaria.hasp.bounce;

import java.awt.Graphics;

import javax.swing.JPanel;

// This class represents the bouncing panel which is used as a container for the ball.
//
class BouncePanel extends JPanel {
  Ball ball;

  /**
   * Until the panel is laid out its size reads 0, and move pins the ball at (-1,-1).
   */
  public BouncePanel(Ball ball) {
    // Store the ball to animate.    
    this.ball = ball;

    // Start the thread - animate the ball.    
    new Thread(new BounceThread(), "BounceThread").start();
  }

  // The animation thread class.
  //
  class BounceThread implements Runnable {
    @Override
    public void run() {
      // Scale first, since move uses scaleDiameter for the borders; autoSpeed then applies move's
      // flips. A 15 ms pause gives about 66 steps per second.
      while(true) {
        // Request from the painting panel its size.
        int currWidth = getWidth();
        int currHeight = getHeight();

        // Hold the ball for the whole step, so that draw sees its size and position from one step.
        synchronized (ball) {
          // Change the ball's size depending on the size of the panel.
          ball.autoScale(currHeight);

          // Move the ball depending on the size of the panel.
          ball.move(currWidth, currHeight);

          // Change the ball's speed depending on the size of the ball.
          ball.autoSpeed();
        }

        // Repaint the painting panel.
        repaint();

        try {
          // Suspend the thread - make a pause.
          Thread.sleep(15);
        }
        // Interruption is ignored.
        catch (InterruptedException irex) {
        }
      }
    }
  }

  // Draw the bouncing panel's client rectangle. 
  @Override
  public void paintComponent(Graphics g) {
    // Clears the previous frame before the ball is drawn.
    super.paintComponent(g);

    // Draw the ball.
    ball.draw(g);
  }
}
