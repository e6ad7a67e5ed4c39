/**
 * Steers the computer paddle one tick toward the puck by nudging its x and y in fixed pixel steps.
 * While the puck is above y 350 and below the paddle, the paddle closes sideways (4 px, plus 6
 * more past a 30 px gap) and advances down 3 px, or 1 px when the puck's |xSpeed| exceeds 8. When
 * the puck sits more than 7 or 20 px above it, the paddle backs up 2 or 6 px while sliding toward
 * it. Finally x is clamped to 65–509 and y to 100–339.
 */
public class AI {

	public void makeMove(Paddle paddleAI, Puck thePuck) {
		
		if(thePuck.y < 350 && thePuck.y > paddleAI.y) {
		
			if(thePuck.x > paddleAI.x) {
				paddleAI.x += 4;
			}
			
			if((thePuck.xSpeed < 8 && thePuck.xSpeed > -8) && thePuck.ySpeed < 0) {
				paddleAI.y += 3;
			}
			
			if((thePuck.xSpeed > 8 || thePuck.xSpeed < -8) && thePuck.ySpeed < 0) {
				paddleAI.y += 1;
			}
			
			if(thePuck.x > paddleAI.x + 30) {
				paddleAI.x += 6;
			}
			
			if(thePuck.x < paddleAI.x - 30) {
				paddleAI.x -= 6;
			}
			
			if(thePuck.y > 350 && paddleAI.y > 120) {
				paddleAI.y -= 1;
			}
			
			if(thePuck.x < paddleAI.x) {
				paddleAI.x -= 4;
			}
			
		}
		
		if(thePuck.y < paddleAI.y - 20 && thePuck.x > paddleAI.x) {
			paddleAI.y -= 6;
			paddleAI.x += 2;
			
			if(thePuck.y > 66 && thePuck.y < 90) {
				paddleAI.y -= 1;
				paddleAI.x += 1;
			}
		}
		
		if(thePuck.y < paddleAI.y - 7 && thePuck.x > paddleAI.x ) {
			paddleAI.y -= 2;
			paddleAI.x += 1;
		}
		
		if(thePuck.y < paddleAI.y - 7 && thePuck.x < paddleAI.x ) {
			paddleAI.y -= 2;
			paddleAI.x -= 2;
		}
		
		if(thePuck.y < paddleAI.y - 20 && thePuck.x < paddleAI.x) {
			paddleAI.y -= 6;
			paddleAI.x -= 2;
		}
		
		if(thePuck.y > 60 && thePuck.y < 90) {
			
			if(thePuck.x < paddleAI.x) {
				paddleAI.x -= 1;
			}
			
			if(thePuck.x > paddleAI.x) {
				paddleAI.x += 1;
			}
			
		}
		
		
		//Boundaries 
		
		if(paddleAI.x > 509) {
			paddleAI.x = 509;
		}
		
		if(paddleAI.x < 65) {
			paddleAI.x = 65;
		}
		
		if(paddleAI.y < 100) {
			
			paddleAI.y = 100;
		
			if(thePuck.x < paddleAI.x) {
				paddleAI.x += 1;
			}
			
			if(thePuck.x > paddleAI.x) {
				paddleAI.x -= 1;
			}
						
		}
		
		if(paddleAI.y > 339) {
			paddleAI.y = 339;
		}
		
		
	}
}
