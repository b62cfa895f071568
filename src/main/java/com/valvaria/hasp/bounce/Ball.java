package com.valvaria.hasp.bounce;

import java.awt.Color;
import java.awt.Graphics;

// This class represents the ball being animated.
// The ball has the following properties:
// 1) position,
// 2) velocity,
// 3) color,
// 4) size,
// 5) speed.
//
// In order to change the position of the ball, we have to "move" it,
// and in order to ensure realistic movement, we have to automatically control the ball's speed.
// In order to ensure the correct drawing of the ball, we have to automatically control the ball's size.
//
class Ball {
  int diameter;
  Color color;
  float locationX;
  float locationY;
  float velocityX;
  float velocityY;
  float speedVelocityX;
  float speedVelocityY;
  float scaleDiameter;

  // The amplifiers are used to "auto" correct the speed and size of the ball depending on the height of the bouncing panel.
  float scaleFactor;
  float speedFactor = 1.0f;

  // Bounds of the scale factor and the panel height that corresponds to the full ball size.
  final float minScaleFactor = 0.1f;
  final float maxScaleFactor = 2.8f;
  final float heightScaleFactor = 180.0f;

  public Ball(int x, int y, float velocity, int diameter, Color color) {
    initialize(x, y, velocity, diameter, color);
  }

  /**
   * autoSpeed runs before any autoScale, while scaleFactor is 0, so speedFactor starts at 0.45:
   * velocity 4 gives 1.8 px per step.
   */
  private void initialize(int x, int y, float velocity, int diameter, Color color) {
    this.locationX = x;
    this.locationY = y;

    this.velocityX = velocity;
    this.velocityY = velocity;

    this.diameter = diameter;

    this.color = color;

    autoSpeed();
  }

  // The ball's size is proportional to the height of the bouncing panel (window).
  // height - the height of the bouncing panel.
  //
  public void autoScale(int height) {
    // A panel height of 180px equates to the full ball size.
    scaleFactor = Math.max(height / heightScaleFactor, minScaleFactor);
    // Height 366 gives 2.03, so diameter 28 becomes 56.9; height 0 gives 0.1.
    scaleFactor = Math.min(scaleFactor, maxScaleFactor);

    scaleDiameter = scaleFactor * diameter;
  }

  // The ball's speed is proportional to its size.
  //
  public void autoSpeed() {
    // The speed factor depends on the ball's scale factor.
    speedFactor = Math.max(1.1f * scaleFactor, 0.45f);
    // The cap holds from scaleFactor 1.18 up, where velocity 4 moves 5.2 px per step.
    speedFactor = Math.min(speedFactor, 1.3f);

    speedVelocityX = speedFactor * velocityX;
    speedVelocityY = speedFactor * velocityY;
  }

  // Move the ball.
  // width, height - the width and height of the bouncing panel (window).
  //
  public void move(int width, int height) {
    // Move the ball    
    locationX += speedVelocityX;
    // Steps use speedVelocity from the last autoSpeed call, so a direction flip below takes effect
    // only after autoSpeed runs again between moves.
    locationY += speedVelocityY;

    // fillOval spans scaleDiameter pixels, so the limit leaves room for the whole ball: width 592
    // and scaleDiameter 56.9 give 537.
    int lengthSpace = width + 1 - (int)scaleDiameter;
    // Left and top checks run last, so on a panel smaller than the ball both limits fire and it
    // ends at -1.
    int heightSpace = height + 1 - (int)scaleDiameter;

    // The ball has reached the right border.    
    if (locationX >= lengthSpace) {
      // Invert motion direction.        
      velocityX = -velocityX;
      // Place the ball past the right border.        
      locationX = lengthSpace + 1;
    }

    // The ball has reached the bottom border.    
    if (locationY >= heightSpace) {
      // Invert motion direction.        
      velocityY = -velocityY;
      // Place the ball past the bottom border.        
      locationY = heightSpace + 1;
    }

    // The ball has reached the left border.    
    if (locationX <= 0) {
      // Invert motion direction.        
      velocityX = Math.abs(velocityX);
      // Place the ball past the left border.        
      locationX = -1;
    }

    // The ball has reached the top border.    
    if (locationY <= 0) {
      // Invert motion direction.        
      velocityY = Math.abs(velocityY);
      // Place the ball past the top border.        
      locationY = -1;
    }
  }

  // Draw the ball.
  //
  public synchronized void draw(Graphics g) {
    // Set the brush's color - color of ball.    
    g.setColor(color);
    // Paint the ball.    
    g.fillOval((int)locationX, (int)locationY, (int)scaleDiameter, (int)scaleDiameter);

    // Set the pen's color - black.    
    g.setColor(Color.black);
    // Paint the ball contour.    
    g.drawOval((int)locationX, (int)locationY, (int)scaleDiameter, (int)scaleDiameter);
  }
}
