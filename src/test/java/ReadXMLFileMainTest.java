/*
 * Runs ReadXMLFile.main with System.out swapped for a buffer, then checks that the captured output
 * names levels 1 and 2 and level 2 wave 1's texts.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class ReadXMLFileMainTest {
	
	@Test
	public void mainPrintsEveryLevelAndTheTextsOfLevel2Wave1(){
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured));
		try {
			ReadXMLFile.main(new String[0]);
		} finally {
			// Runs even when main throws, so later output is not lost into the buffer.
			System.setOut(out);
		}
		String printed = captured.toString();
		assertTrue(printed.contains("This level is 1"), printed);
		assertTrue(printed.contains("This level is 2"), printed);
		assertTrue(printed.contains("Text 1: Level 2"), printed);
		assertTrue(printed.contains("Text 2: Wave 1"), printed);
	}
}
