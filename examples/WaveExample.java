/*
 * Parses /Main.xml once and passes that Document to each ReadXMLFile lookup. It prints level 1's
 * waves in order, then community wave 2. It then draws a Text of level 1 wave 1's first text onto
 * a 320 by 100 PNG written to args[0], and prints update() before and after the Text's lifetime.
 */
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Does the game's part for the library jobs: walks level 1, reads one community wave and draws a
 * Text onto an image written to the PNG path given as the first argument.
 */
public class WaveExample {
	
	public static void main(String[] args) throws Exception{
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(ReadXMLFile.class.getResourceAsStream("/Main.xml"));
		document.normalize();
		ReadXMLFile reader = new ReadXMLFile();
		
		int wave = 1;
		boolean end;
		// The loop stops after the first wave whose end reads true, and a missing wave also reads
		// true, so the loop always ends.
		do {
			System.out.println("Level 1, wave " + wave + ": " + reader.getText1(1, wave, document) + " / "
					+ reader.getText2(1, wave, document) + ", count " + reader.getEnemyValue(1, wave, "count", document));
			end = reader.getEnd(1, wave, document);
			wave++;
		} while (!end);
		
		System.out.println("Community wave 2: " + reader.getCommunityText1(2, document) + " / "
				+ reader.getCommunityText2(2, document) + ", count " + reader.getCommunityEnemyValue(2, "count", document)
				+ ", end " + reader.getCommunityEnd(2, document));
		
		Text text = new Text(160, 60, 1000, 32, reader.getText1(1, 1, document));
		Thread.sleep(500);
		BufferedImage image = new BufferedImage(320, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		text.draw(g);
		g.dispose();
		ImageIO.write(image, "png", new File(args[0]));
		// At 500 ms into the 1000 ms lifetime this prints false; after 600 ms more, past the
		// lifetime, the next call prints true.
		System.out.println("update() within the lifetime: " + text.update());
		Thread.sleep(600);
		System.out.println("update() after the lifetime: " + text.update());
	}
}
