/*
 * Clamps a paddle to x 65–509 and y 375–630, and picks its image by y: below 350 the user's, above
 * it the AI's.
 */
import java.awt.Graphics;

public class Paddle extends Sprite{

	
	public void setup () {
		width = 36;
		height = 36;
		x = 250;		
	}
	
	public void move () {	
		if( x > 509 ) {
			x = 509;
		}
		if( x < 65 ) {
			x = 65;
		}
		
	   if (y < 375) {
			y = 375;
		}
	   
	   if (y > 630) {
		   y = 630;
	   }
	}
	
	public void draw (Graphics g) {

		if(y > 350) {
		drawImage(g, "userPaddle.png");
		}
		
		 else if(y < 350) {
				drawImage(g, "aiPaddle.png");
		 }
	}
	
}
