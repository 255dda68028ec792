/*
 * Checks ReadXMLFile's lookups against /Main.xml and against a small inline document. Level
 * lookups are keyed by level and wave, and the community ones by wave only. Each lookup has a
 * fixed fallback when nothing matches.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

public class ReadXMLFileTest {
	
	private final ReadXMLFile reader = new ReadXMLFile();
	
	private static Document parse(InputStream in) throws Exception{
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
	}
	
	/**
	 * Loads the same classpath resource that ReadXMLFile.main reads, so the expected values below
	 * depend on its content.
	 */
	private static Document mainXml() throws Exception{
		return parse(ReadXMLFile.class.getResourceAsStream("/Main.xml"));
	}
	
	@Test
	public void levelLookupsAnswerForTheLevelAndWaveAsked() throws Exception{
		Document document = mainXml();
		assertEquals("Level 1", reader.getText1(1, 2, document));
		assertEquals("Wave 2", reader.getText2(1, 2, document));
		assertEquals(false, reader.getEnd(1, 2, document));
		assertEquals(5, reader.getEnemyValue(1, 2, "count", document));
		// wave 1 stands in both levels
		assertEquals("Level 2", reader.getText1(2, 1, document));
		assertEquals(10, reader.getEnemyValue(2, 1, "count", document));
	}
	
	@Test
	public void levelLookupsFallBackWhenNothingMatches() throws Exception{
		Document document = mainXml();
		// Level 3 is absent and level 2 has no wave 2. A miss gives the fallback strings for
		// texts, true for end and 0 for an enemy value.
		assertEquals("Could not get Text 1", reader.getText1(3, 1, document));
		assertEquals("Could not get Text 2", reader.getText2(2, 2, document));
		assertEquals(true, reader.getEnd(3, 1, document));
		assertEquals(0, reader.getEnemyValue(3, 1, "count", document));
	}
	
	@Test
	public void communityLookupsTakeTheFirstWaveInDocumentOrder() throws Exception{
		Document document = mainXml();
		// Wave 1 appears in levels 1 and 2, and the result comes from level 1's, which comes
		// first: hence Level 1 and count 3, rather than level 2's count of 10.
		assertEquals("Level 1", reader.getCommunityText1(1, document));
		assertEquals("Wave 2", reader.getCommunityText2(2, document));
		assertEquals(false, reader.getCommunityEnd(1, document));
		assertEquals(3, reader.getCommunityEnemyValue(1, "count", document));
	}
	
	@Test
	public void communityLookupsFallBackWhenNoWaveMatches() throws Exception{
		Document document = mainXml();
		assertEquals("Could not get Text 1", reader.getCommunityText1(9, document));
		assertEquals("Could not get Text 2", reader.getCommunityText2(9, document));
		assertEquals(true, reader.getCommunityEnd(9, document));
		assertEquals(0, reader.getCommunityEnemyValue(9, "count", document));
	}
	
	@Test
	public void endIsFalseOnlyForTheExactTextFalse() throws Exception{
		// Only the exact lowercase text false reads as not ended, so False counts as true for both
		// lookups.
		Document document = parse(new ByteArrayInputStream(
				"<game><level level=\"1\"><wave wave=\"1\"><end>False</end></wave></level></game>".getBytes()));
		assertEquals(true, reader.getEnd(1, 1, document));
		assertEquals(true, reader.getCommunityEnd(1, document));
	}
}
