/*
 * Checks Text's timing and drawing. update() turns true once the lifetime passes, and a draw
 * halfway through leaves only bright grey pixels, spread evenly about x.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class TextTest {
	
	@Test
	public void updateIsFalseWithinTheLifetimeAndTrueAfter() throws Exception{
		Text text = new Text(0, 0, 300, 10, "Wave 1");
		assertFalse(text.update());
		Thread.sleep(400);
		assertTrue(text.update());
	}
	
	@Test
	public void drawAtMidLifePutsWhiteTextCentredOnX() throws Exception{
		Text text = new Text(100, 50, 2000, 20, "Wave 1");
		Thread.sleep(1000);
		BufferedImage image = new BufferedImage(200, 80, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		text.draw(g);
		g.dispose();
		int left = 200;
		int right = -1;
		for (int x = 0; x<200; x++){
			for (int y = 0; y<80; y++){
				// Masks off alpha. Any nonzero pixel was drawn, since the image starts black.
				int rgb = image.getRGB(x, y) & 0xFFFFFF;
				if (rgb != 0){
					int red = rgb >> 16;
					assertTrue(red > 128 && rgb == red * 0x010101, Integer.toHexString(rgb));
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
		}
		assertTrue(right >= 0, "nothing drawn");
		// Lit columns must span about equally on either side of x=100. For example, left 70 and
		// right 128 give |30 - 28| = 2, which is within 4.
		assertTrue(Math.abs((100 - left) - (right - 100)) <= 4, left + ".." + right);
	}
}
