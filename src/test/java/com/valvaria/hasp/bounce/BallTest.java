/*
 * Each test builds a fresh Ball, sets its scale from a panel height with autoScale, derives its
 * speed with autoSpeed, then checks move or draw through Ball's fields.
 */
package com.valvaria.hasp.bounce;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

// Ball's rules: the clamps on its scale and speed, its turns at the borders and its drawing.
//
public class BallTest {
  @Test
  public void autoScaleAndAutoSpeedKeepTheirBounds() {
    Ball ball = new Ball(0, 0, 4.0f, 28, Color.magenta);

    ball.autoScale(0);
    assertEquals(0.1f, ball.scaleFactor, 1e-6f);
    // Diameter is the clamped factor times the base 28: 0.1 × 28 = 2.8.
    assertEquals(2.8f, ball.scaleDiameter, 1e-4f);
    ball.autoSpeed();
    assertEquals(0.45f, ball.speedFactor, 1e-6f);
    // Velocity is the speed factor times the base 4: 0.45 × 4 = 1.8.
    assertEquals(1.8f, ball.speedVelocityX, 1e-4f);

    ball.autoScale(1000);
    assertEquals(2.8f, ball.scaleFactor, 1e-6f);
    assertEquals(78.4f, ball.scaleDiameter, 1e-4f);
    ball.autoSpeed();
    assertEquals(1.3f, ball.speedFactor, 1e-6f);
    assertEquals(5.2f, ball.speedVelocityY, 1e-4f);
  }

  @Test
  public void moveTurnsTheBallAtEachBorder() {
    // At height 180 the ball spans 28 px and steps 4.4 px: on a 100x100 panel the limit is 73.
    Ball ball = new Ball(70, 70, 4.0f, 28, Color.magenta);
    ball.autoScale(180);
    ball.autoSpeed();
    // From 70, a 4.4 step passes the limit of 73, so both velocities flip.
    ball.move(100, 100);
    assertEquals(74f, ball.locationX, 0f);
    assertEquals(74f, ball.locationY, 0f);
    assertEquals(-4f, ball.velocityX, 0f);
    assertEquals(-4f, ball.velocityY, 0f);

    ball = new Ball(2, 2, -4.0f, 28, Color.magenta);
    ball.autoScale(180);
    ball.autoSpeed();
    // A -4.4 step from 2 crosses the left and top borders, so both velocities turn positive.
    ball.move(100, 100);
    assertEquals(-1f, ball.locationX, 0f);
    assertEquals(-1f, ball.locationY, 0f);
    assertEquals(4f, ball.velocityX, 0f);
    assertEquals(4f, ball.velocityY, 0f);
  }

  @Test
  public void drawPaintsAMagentaBallOutlinedInBlack() {
    Ball ball = new Ball(10, 10, 4.0f, 28, Color.magenta);
    ball.autoScale(180);
    BufferedImage image = new BufferedImage(50, 50, BufferedImage.TYPE_INT_ARGB);
    Graphics g = image.getGraphics();
    ball.draw(g);
    g.dispose();
    // The ball spans 10 to 38, so 24 is its centre.
    assertEquals(Color.magenta.getRGB(), image.getRGB(24, 24));
    assertEquals(Color.black.getRGB(), image.getRGB(10, 24));
    // This corner of the bounding square lies outside the circle and stays transparent.
    assertEquals(0, image.getRGB(11, 11));
  }
}
