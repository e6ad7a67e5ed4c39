import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Puck extends Sprite{

	//Scores for both players
	int scoreRed = 0;
	int scoreBlue = 0;
	
	int xSpeed;
	int ySpeed;
	
	
	int maxForce = 15;
	
	public void setup () {
		
		//Setting puck size
		width = 15;
		height = 15;
		
		//Setting puck starting position
		x = 350;
		y = 350;
		
		xSpeed = findRandom (-10,10);
			
		// Making sure force not too small 
		while (xSpeed > -5 && xSpeed < 5) {
			xSpeed = findRandom (-10,10);
		}
	
		ySpeed = findRandom (-10,10);
		
		// Making sure force not too small
		while (ySpeed > -5 && ySpeed < 5) {
			ySpeed = findRandom (-10,10);
		}
	}
	
	public void move () {
		
		x = x +  xSpeed;
		y = y +  ySpeed;
		
		
		//Scores 
		
		if(x >= 240 && x <= 370) {
			
			if(y <= 75) {
				scoreRed++;
				
				setup();
				playSound("scoreairhockey.wav");
			}
			
			if(y >= 665) {
				scoreBlue++;
		
				setup();
				playSound("scoreairhockey.wav");
			}
			
		}
		
	
		//Right wall
		if( x > 525 ) {
			// Steps back after reversing so the puck does not stay past the wall and flip again
			// next frame.
			xSpeed = -( xSpeed );
			x = x + xSpeed;
			playSound("collisionairhockey.wav");
			
		}
		
		//Left wall
		if( x < 65 ) {
			xSpeed = -( xSpeed );
			x = x + xSpeed;
			playSound("collisionairhockey.wav");
		}
	
		//Top wall
		if( ySpeed > -10&& y < 66 ) {
			ySpeed = -( ySpeed );
			playSound("collisionairhockey.wav");
		}
	
		if (ySpeed < -9 && y < 70) {
			ySpeed = -ySpeed;
			playSound("collisionairhockey.wav");
		}

		//Bottom wall
		if( y > 665 ) {
		ySpeed = -( ySpeed );
		playSound("collisionairhockey.wav");
		}

		
		}
	
	public void detectCollision (Paddle p) {
		
		//Finding paddle center
		double paddleCenterX = p.x + p.width/2;
		double paddleCenterY = p.y + p.height/2;
		
		//Finding puck center
		double centerX = x + width/2;
		// Width stands in for height; both are 15.
		double centerY = y + width/2;
		
		//Changing puck's average speed
		int force;
		
		//Finding angle of object after collision 
		double angle;
		
		//If collision occurs
		if(isCollision(p)) {
			
		// Keeps the atan argument finite. A puck level with the paddle centre just has its y-speed
		// reversed.
		if(centerY - paddleCenterY != 0) {
			
			//Finding angle of new object
			angle = Math.atan(
				(centerX - paddleCenterX) /
				(centerY - paddleCenterY)
			);
			
			
			//If puck is above the paddle center
			if(centerY - paddleCenterY < 0) {
				if(angle > 0) {
					angle = 2 * Math.PI - angle;
				}
			else {
					angle = -angle;
				}
			}
			
			
			
			// Each hit gives a speed of 9 to maxForce (15), pointed away from the paddle centre.
			force = findRandom(9, maxForce);
			
			//Changing direction of object 
			xSpeed = (int) (Math.sin(angle) * force);
			ySpeed = (int) (Math.cos(angle) * force);
			
			//If angle y part is negative 
			if(centerY - paddleCenterY < 0) {
				ySpeed *= -1;
			}
			
		playSound("collisionairhockey.wav");
	}
			else {
				ySpeed = -ySpeed;				
				}
		}
	}
	
	public void draw (Graphics g) {
		drawImage(g, "puck.png");
		
		//Scores
		g.setColor(Color.red);
		g.setFont(new Font("", Font.BOLD, 25));
		g.drawString("SCORE: " + scoreRed, 55, 55);
		
		g.setColor(Color.blue);
		g.drawString("SCORE: " + scoreBlue, 435, 55);
	}
	
}
