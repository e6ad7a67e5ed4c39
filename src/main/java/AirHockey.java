/*
 * Runs the air hockey game on a BorlandBase screen. initialize sizes the 600x700 window, hides the
 * Reset button and the pointer, and sets animation with a delay of 50, while paintScreen draws the
 * rink. Each update first runs a one-time 3-2-1 countdown, then moves the puck, the AI paddle and
 * the mouse-driven user paddle, draws them and checks both paddles for collisions. The first goal
 * by either side shows the winner, calls stop() and reveals Reset, whose handler resets sprites
 * and scores and calls start().
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

public class AirHockey extends BorlandBase {

	//Creating objects 
	Paddle userPaddle = new Paddle ();
	Paddle aiPaddle = new Paddle ();
	Puck thePuck = new Puck ();
	AI theAI = new AI ();
	int scoreRed = 0;
	int scoreBlue = 0;
	boolean gameOn = false;
	JButton resetButton;
	
	public void initialize () {
		setWidth(600);
		setHeight(700);
		setScreenLayout(null);
		setBackgroundColor(Color.black);
		setScreenLayout(null);
		
		resetButton = new JButton();
		resetButton.setBounds(260, 400, 90, 35);
		resetButton.setBackground(new java.awt.Color(214, 217, 223));
		resetButton.setForeground(new java.awt.Color(0, 0, 0));
		resetButton.setEnabled(true);
		resetButton.setFont(new java.awt.Font("sansserif", Font.PLAIN, 12));
		resetButton.setText("Reset");
		resetButton.setVisible(false);
		
		setAnimation(true);
		setDelay (50);
		
		// Both paddles start at y 100; on the first tick Paddle.move clamps the user paddle down
		// to 375, while AI.makeMove keeps the AI paddle at 100 or below 339.
		userPaddle.y = 100;
		aiPaddle.y = 100;
		
		// A new TYPE_INT_ARGB image starts fully transparent, so this cursor hides the pointer and
		// only the paddle shows.
		BufferedImage cursorImg = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

		// Create a new blank cursor.
		Cursor blankCursor = Toolkit.getDefaultToolkit().createCustomCursor(
		    cursorImg, new Point(0, 0), "blank cursor");

		// Set the blank cursor.
		setCursor(blankCursor);
		addItem(resetButton);
	}
	
	public void paintScreen(Graphics g) {
		
		 g.setColor(new Color (170, 170, 170));
			g.fillRect(55, 75, 500, 600);
			
			g.setColor(Color.white);
			g.fillRect(65, 85, 480, 580);
			
			g.setColor(Color.black	);
			g.fillRect(55, 370, 500, 5);
		
			g.fillOval(247, 310, 115, 115);
			
			g.setColor(Color.white);
			g.fillOval(252, 315, 105, 105);
			
			g.setColor(Color.black);
			g.fillRect(240, 75, 130, 10);
			g.fillRect(240, 665, 130, 10);
			
		
	}
	
	public void mouseMoved	(MouseEvent e) {
		
		//Gets coordinates for the mouse
		int x  = e.getX();
		int y  = e.getY();
		
		//Moves player one's paddle to mouse's location
		userPaddle.x = x - userPaddle.width/2;
		// Width is used for both axes, which works because setup makes width and height both 36: a
		// mouse at (300, 500) puts the paddle at (282, 482).
		userPaddle.y = y - userPaddle.width/2;
		
	}
	
	public void mouseDragged (MouseEvent e) {
		
	}
	
	
	public void buttonPressed (Component c) {
		if(c == resetButton) {
			
			thePuck.setup();
			aiPaddle.setup();
			userPaddle.setup();
			// Puck.setup leaves the score counters alone, so they are zeroed here before the game
			// restarts.
			thePuck.scoreRed = 0;
			thePuck.scoreBlue = 0;
			super.paint(getG());
			start();
			
			
			
			resetButton.setVisible(false);
			
		}
	}
	
	
	
	public void update(Graphics g) {
		
		// Runs only once, because gameOn never goes back to false; each number gets its own
		// drawScreen and a pause of 1000.
		if(gameOn == false) {
			g.setColor(Color.black);
			g.setFont(new Font("", Font.BOLD, 25));
			g.drawString("hello 3", 300, 350);
			echo("3");
			
			drawScreen();
			pause(1000);
			
			g =  getTempG();
			g.setColor(Color.black);
			g.drawString("2", 300, 350);
			echo("2");
			drawScreen();
			pause(1000);
			
			g =  getTempG();
			g.drawString("1", 300, 350);
			echo("1");
			drawScreen();
			pause(1000);
			
			g = getTempG();
			gameOn = true;
		}
		
		if (gameOn == true) {
			
		
			//Moves sprites
			thePuck.move();
			// The AI moves after the puck so it reacts to the puck's position from this tick.
			theAI.makeMove(aiPaddle, thePuck);
			userPaddle.move();
			
			//Draws sprites
			userPaddle.draw(g);
			aiPaddle.draw(g);
			thePuck.draw(g);
			// Collisions are checked after drawing, so a bounce first shows on the next frame.
			thePuck.detectCollision(userPaddle);
			thePuck.detectCollision(aiPaddle);
			
			
			//Detecting game end and showing the winner
		if(thePuck.scoreRed == 1) {
				
				scoreRed = 1;
				
				g.setColor(Color.black);
				g.fillRect(0, 0, 800, 800);
				
				g.setColor(Color.red);			
				g.drawString("GAME OVER", 235, 350);
				g.drawString("red wins", 250, 375);
				stop();
				drawScreen();
				
				resetButton.setVisible(true);
			}
			
			
			if(thePuck.scoreBlue == 1) {
				
				
				
				scoreBlue = 1;
				
				g.setColor(Color.black);
				g.fillRect(0, 0, 800, 800);
				
				g.setColor(Color.blue);			
				g.drawString("GAME OVER", 235, 350);
				g.drawString("blue wins", 255, 375);
				stop();
				
				drawScreen();
				
				resetButton.setVisible(true);
	
				
					
			}
		
		}
	
			
	
		
	}
	
	public static void main(String[] args) {
		try {
			main (new AirHockey());
		 }
		 catch (Exception e) {
			 e.printStackTrace();
		 }
	}
	
}
