/*
 * Stand-in for the course framework's BorlandBase class, which is not to be had. Written from
 * AirHockey's calls: the game screen, with its window, animation frames, mouse and buttons.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class BorlandBase extends JPanel implements MouseMotionListener {

	private int screenWidth;
	private int screenHeight;
	private boolean animation;
	private BufferedImage offscreen;
	private Graphics offscreenG;

	// One frame: the game updates the off-screen frame, which is then put on the screen.
	private final Timer frames = new Timer(0, e -> {
		update(getTempG());
		drawScreen();
	});

	public BorlandBase() {
		addMouseMotionListener(this);
	}

	public static void main(BorlandBase game) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			game.initialize();
			game.setPreferredSize(new Dimension(game.screenWidth, game.screenHeight));
			JFrame window = new JFrame();
			window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			window.setResizable(false);
			window.add(game);
			window.pack();
			window.setVisible(true);
			if (game.animation) {
				game.start();
			}
		});
	}

	public void initialize() {
	}

	public void paintScreen(Graphics g) {
	}

	public void update(Graphics g) {
	}

	public void buttonPressed(Component c) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void setWidth(int width) {
		screenWidth = width;
	}

	public void setHeight(int height) {
		screenHeight = height;
	}

	public void setScreenLayout(LayoutManager layout) {
		setLayout(layout);
	}

	public void setBackgroundColor(Color color) {
		setBackground(color);
	}

	public void addItem(Component item) {
		add(item);
		if (item instanceof AbstractButton) {
			((AbstractButton) item).addActionListener(e -> buttonPressed(item));
		}
	}

	public void setAnimation(boolean on) {
		animation = on;
	}

	public void setDelay(int ms) {
		frames.setDelay(ms);
		frames.setInitialDelay(ms);
	}

	public void start() {
		frames.start();
	}

	public void stop() {
		frames.stop();
	}

	/**
	 * Clears the off-screen frame to the background colour, draws the screen on it and returns
	 * its Graphics.
	 */
	public Graphics getTempG() {
		if (offscreen == null) {
			offscreen = new BufferedImage(screenWidth, screenHeight, BufferedImage.TYPE_INT_RGB);
			offscreenG = offscreen.getGraphics();
		}
		offscreenG.setColor(getBackground());
		offscreenG.fillRect(0, 0, screenWidth, screenHeight);
		paintScreen(offscreenG);
		return offscreenG;
	}

	/**
	 * Puts the off-screen frame on the screen at once, so it shows even while the event thread
	 * is held.
	 */
	public void drawScreen() {
		Graphics g = getGraphics();
		if (g != null) {
			g.drawImage(offscreen, 0, 0, null);
			g.dispose();
		}
		Toolkit.getDefaultToolkit().sync();
	}

	public Graphics getG() {
		return getGraphics();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(offscreen, 0, 0, null);
	}

	public void pause(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void echo(String line) {
		System.out.println(line);
	}
}
