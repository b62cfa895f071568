package com.valvaria.hasp.bounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;

import org.junit.Test;

// The program's window as Bounce.main opens it, with its running animation thread.
//
public class BounceTest {
  @Test
  public void startOpensTheWhiteWindowWithTheMagentaBallAndExitsOnClose() {
    Bounce bounce = new Bounce();
    try {
      assertTrue(bounce.isVisible());
      assertEquals("Bouncing Ball", bounce.getTitle());
      assertEquals(new Dimension(592, 366), bounce.bouncePanel.getSize());
      assertEquals(Color.white, bounce.bouncePanel.getBackground());
      assertEquals(Color.magenta, bounce.bouncePanel.ball.color);
      assertEquals(JFrame.EXIT_ON_CLOSE, bounce.getDefaultCloseOperation());
    } finally {
      bounce.dispose();
    }
  }

  @Test
  public void ballBouncesInsideThePanelAndFollowsItsHeight() throws InterruptedException {
    Bounce bounce = new Bounce();
    try {
      BouncePanel panel = bounce.bouncePanel;
      Ball ball = panel.ball;
      float startX = ball.locationX;
      float startY = ball.locationY;
      Thread.sleep(300);
      assertTrue(ball.locationX != startX || ball.locationY != startY);
      // move may place the ball a pixel or two past a border.
      assertTrue(ball.locationX >= -1 && ball.locationX + (int)ball.scaleDiameter <= panel.getWidth() + 2);
      assertTrue(ball.locationY >= -1 && ball.locationY + (int)ball.scaleDiameter <= panel.getHeight() + 2);
      assertEquals(56.9f, ball.scaleDiameter, 0.1f);
      // While the ball is held, as draw holds it, the thread does not move it.
      synchronized (ball) {
        float heldX = ball.locationX;
        float heldY = ball.locationY;
        Thread.sleep(100);
        assertTrue(ball.locationX == heldX && ball.locationY == heldY);
      }

      bounce.setSize(bounce.getWidth(), bounce.getHeight() - panel.getHeight() + 90);
      Thread.sleep(500);
      assertEquals(90, panel.getHeight());
      assertEquals(14f, ball.scaleDiameter, 0.01f);
      // Scale 0.5 gives speed factor 0.55: velocity 4 moves 2.2 px per step.
      assertEquals(2.2f, Math.abs(ball.speedVelocityX), 0.01f);
    } finally {
      bounce.dispose();
    }
  }
}
