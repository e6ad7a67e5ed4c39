/*
 * Stand-in for the course framework's Sprite class, which is not to be had. Written from what
 * Puck, Paddle, AirHockey and AI use: position, size, random numbers, collisions, images, sounds.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class Sprite {

	private static final Map<String, Image> images = new HashMap<>();

	public int x;
	public int y;
	public int width;
	public int height;

	public Sprite() {
		setup();
	}

	public void setup() {
	}

	/**
	 * A random whole number from low to high, both included.
	 */
	public int findRandom(int low, int high) {
		return low + (int) (Math.random() * (high - low + 1));
	}

	public boolean isCollision(Sprite other) {
		return x < other.x + other.width && other.x < x + width
			&& y < other.y + other.height && other.y < y + height;
	}

	/**
	 * Draws the image of that name from the classpath at x, y, scaled to width x height.
	 */
	public void drawImage(Graphics g, String file) {
		Image image = images.computeIfAbsent(file, name -> {
			try {
				return ImageIO.read(Sprite.class.getResource(name));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		g.drawImage(image, x, y, width, height, null);
	}

	/**
	 * Plays the WAV of that name from the classpath on a thread of its own.
	 */
	public void playSound(String file) {
		new Thread(() -> {
			try {
				Clip clip = AudioSystem.getClip();
				clip.addLineListener(e -> {
					if (e.getType() == LineEvent.Type.STOP) {
						clip.close();
					}
				});
				clip.open(AudioSystem.getAudioInputStream(
					new BufferedInputStream(Sprite.class.getResourceAsStream(file))));
				clip.start();
			} catch (LineUnavailableException | IllegalArgumentException e) {
				// No sound output on this machine: the game goes on without sound.
			} catch (UnsupportedAudioFileException | IOException e) {
				e.printStackTrace();
			}
		}).start();
	}
}
