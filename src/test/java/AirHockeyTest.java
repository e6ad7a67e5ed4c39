/*
 * Tests the air hockey game through its public fields. Windowed tests start a real window with
 * BorlandBase.main and touch game state only inside onScreen, on the Swing event thread where the
 * frame timer also runs, so reads and writes never overlap a frame. play skips the countdown by
 * setting gameOn, and close stops the frames and disposes the window after each test. The AI,
 * bounce and serve tests drive Puck, Paddle and AI directly, without a window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class AirHockeyTest {

	private AirHockey game;

	/**
	 * Starts the game as AirHockey.main does, with the countdown over.
	 */
	private void play() throws Throwable {
		game = new AirHockey();
		BorlandBase.main(game);
		onScreen(() -> game.gameOn = true);
	}

	/**
	 * Runs the step on the event thread and waits for it; rethrowing the cause lets an assertion
	 * failing inside the step fail the test as itself rather than as an InvocationTargetException.
	 */
	private static void onScreen(Runnable step) throws Throwable {
		try {
			SwingUtilities.invokeAndWait(step);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/**
	 * A fast shot: the puck goes from y 91 to 76 and then 61, so it never stands at y 65 to 75.
	 */
	private static void shootAtTopGoal(Puck puck) {
		puck.x = 300;
		puck.y = 91;
		puck.xSpeed = 0;
		puck.ySpeed = -15;
	}

	@After
	public void close() throws Throwable {
		if (game != null) {
			onScreen(() -> {
				game.stop();
				// Disposing does not trigger the EXIT_ON_CLOSE set in BorlandBase.main, so the
				// test JVM keeps running.
				SwingUtilities.getWindowAncestor(game).dispose();
			});
		}
	}

	@Test(timeout = 10000)
	public void startShowsTheRinkAndCountsDown() throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream echoed = new ByteArrayOutputStream();
		// Autoflushing capture of the echoed countdown lines, restored in the finally block even
		// if an assertion fails.
		System.setOut(new PrintStream(echoed, true));
		try {
			long started = System.currentTimeMillis();
			game = new AirHockey();
			BorlandBase.main(game);
			assertTrue(game.isShowing());
			assertEquals(600, game.getWidth());
			assertEquals(700, game.getHeight());
			assertFalse(game.resetButton.isVisible());
			boolean[] counted = {false};
			while (!counted[0]) {
				Thread.sleep(100);
				// gameOn is polled every 100 ms on the event thread; the 10000 ms timeout fails
				// the test if it never turns true.
				onScreen(() -> counted[0] = game.gameOn);
			}
			assertTrue(System.currentTimeMillis() - started >= 3000);
		} finally {
			System.setOut(out);
		}
		assertEquals(String.format("3%n2%n1%n"), echoed.toString());
	}

	@Test
	public void paddleFollowsTheMouseInTheLowerHalf() throws Throwable {
		play();
		onScreen(() -> {
			// With the frames stopped, only the explicit update calls below move the paddle, each
			// one doing what a timer frame does before drawing.
			game.stop();
			game.dispatchEvent(new MouseEvent(game, MouseEvent.MOUSE_MOVED, 0, 0, 300, 500, 0, false));
			game.update(game.getTempG());
			assertEquals(282, game.userPaddle.x);
			assertEquals(482, game.userPaddle.y);

			game.dispatchEvent(new MouseEvent(game, MouseEvent.MOUSE_MOVED, 0, 0, 300, 200, 0, false));
			game.update(game.getTempG());
			// At y 200, in the upper half, the paddle stops at 375 rather than following to 182.
			assertEquals(375, game.userPaddle.y);
		});
	}

	@Test
	public void computerChasesThePuckAndStaysInItsHalf() {
		AI theAI = new AI();
		Paddle paddle = new Paddle();
		Puck puck = new Puck();
		paddle.y = 150;
		puck.x = 400;
		puck.y = 300;
		puck.ySpeed = -6;
		// Each makeMove call is one step; the later cases check that the paddle stays between x 65
		// and 509 and does not go above y 100.
		theAI.makeMove(paddle, puck);
		assertTrue(paddle.x > 250);

		paddle.x = 600;
		paddle.y = 400;
		theAI.makeMove(paddle, puck);
		assertEquals(509, paddle.x);
		assertEquals(339, paddle.y);

		paddle.x = 0;
		paddle.y = 0;
		puck.x = 0;
		theAI.makeMove(paddle, puck);
		assertTrue(paddle.x >= 65 && paddle.x <= 509);
		assertEquals(100, paddle.y);
	}

	@Test
	public void puckTurnsBackFromWallsAndLeavesPaddlesAwayFromTheirCentre() {
		Puck puck = new Puck();
		puck.x = 520;
		puck.xSpeed = 8;
		puck.move();
		assertEquals(-8, puck.xSpeed);

		puck.y = 70;
		puck.ySpeed = -6;
		puck.move();
		assertEquals(6, puck.ySpeed);

		// The paddle's centre is at 268, 418; the puck's is 7 past its corner.
		Paddle paddle = new Paddle();
		paddle.y = 400;
		puck.x = 261;
		puck.y = 420;
		puck.detectCollision(paddle);
		assertEquals(0, puck.xSpeed);
		// The puck's centre is level with the paddle's (268), so it leaves straight down.
		assertTrue(puck.ySpeed >= 9 && puck.ySpeed <= 15);

		puck.y = 395;
		puck.detectCollision(paddle);
		// At y 395 the puck sits above the paddle and is sent upward.
		assertTrue(puck.ySpeed < 0);

		puck.x = 275;
		puck.y = 412;
		puck.detectCollision(paddle);
		// The puck's centre is now at 282, right of 268, so it leaves to the right.
		assertTrue(puck.xSpeed > 0);
	}

	@Test
	public void goalInTheTopGoalEndsTheGame() throws Throwable {
		play();
		onScreen(() -> shootAtTopGoal(game.thePuck));
		// Lets timer frames run until the shot has crossed the goal line.
		Thread.sleep(500);
		onScreen(() -> {
			assertEquals(1, game.thePuck.scoreRed);
			// The frames have stopped, so the new serve stays where it was put.
			assertEquals(350, game.thePuck.x);
			assertEquals(350, game.thePuck.y);
			assertTrue(game.resetButton.isVisible());

			// The lower player scored: the red count, and "red wins" in red.
			BufferedImage shot = new BufferedImage(600, 700, BufferedImage.TYPE_INT_RGB);
			game.paint(shot.getGraphics());
			boolean red = false;
			boolean blue = false;
			for (int x = 0; x < 600; x++) {
				for (int y = 0; y < 700; y++) {
					// Masks off the alpha byte so only the RGB value is compared.
					int rgb = shot.getRGB(x, y) & 0xffffff;
					red |= rgb == 0xff0000;
					blue |= rgb == 0x0000ff;
				}
			}
			assertTrue(red);
			assertFalse(blue);
		});

		// The bottom goal is checked on a bare puck: one move from y 661 at speed 15 scores for
		// blue.
		Puck puck = new Puck();
		puck.x = 300;
		puck.y = 661;
		puck.xSpeed = 0;
		puck.ySpeed = 15;
		puck.move();
		assertEquals(1, puck.scoreBlue);
	}

	@Test
	public void resetPlaysAgain() throws Throwable {
		play();
		onScreen(() -> shootAtTopGoal(game.thePuck));
		Thread.sleep(500);
		onScreen(() -> game.resetButton.doClick());
		Thread.sleep(500);
		onScreen(() -> {
			assertEquals(0, game.thePuck.scoreRed);
			assertEquals(0, game.thePuck.scoreBlue);
			assertFalse(game.resetButton.isVisible());
			// After reset the frames run again, so the served puck has left 350, 350.
			assertTrue(game.thePuck.x != 350 || game.thePuck.y != 350);
		});
	}

	@Test
	public void everyServeIsFastEnough() {
		Puck puck = new Puck();
		for (int serve = 0; serve < 1000; serve++) {
			puck.setup();
			assertTrue(Math.abs(puck.xSpeed) >= 5);
			assertTrue(Math.abs(puck.ySpeed) >= 5);
		}
	}
}
