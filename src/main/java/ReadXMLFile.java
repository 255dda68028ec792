/*
 * Looks up per-wave game settings in an XML document laid out as game, level and wave elements.
 * Each getter turns its level and wave numbers into strings and walks the level elements under the
 * first game element. It then walks the wave elements of the matching level and reads a named
 * child of the first matching wave. The Community variants skip the level step and search every
 * wave under game. The getters parse nothing and keep no state, so the caller must pass a parsed
 * Document; main parses /Main.xml from the classpath and prints the texts for level 2, wave 1.
 */
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ReadXMLFile {
	
	public static void main(String[] args){
		// Attribute values are compared as strings, so these must match the XML text exactly.
		String levelAt = "2";
		String waveAt = "1";
		
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		
		DocumentBuilder dBuilder;
		
		try {
			dBuilder = builderFactory.newDocumentBuilder();
			// The leading slash makes the resource lookup start at the classpath root rather than
			// this class's package.
			Document document = dBuilder.parse(ReadXMLFile.class.getResourceAsStream("/Main.xml"));
			// Merges adjacent text nodes and drops empty ones, so each element's text sits in one
			// node.
			document.normalize();
			
			// Only the first game element is used; getElementsByTagName returns matches anywhere
			// below, in document order.
			NodeList rootNodes = document.getElementsByTagName("game");
			Node rootNode = rootNodes.item(0);
			Element rootElement = (Element) rootNode;
			NodeList levelList = rootElement.getElementsByTagName("level");
			for (int i = 0; i<levelList.getLength(); i++){
				Node theLevel = levelList.item(i);
				Element levelElement = (Element) theLevel;
				// Every level's number is printed, not only the one being looked for.
				System.out.println("This level is " + levelElement.getAttribute("level"));
				
				if (levelElement.getAttribute("level").equals(levelAt)){
					System.out.println("Looking at Waves");
					NodeList waveList = levelElement.getElementsByTagName("wave");
					for (int i2 = 0; i2<waveList.getLength(); i2++){
						Node theWave = waveList.item(i2);
						Element waveElement = (Element) theWave;
						System.out.println("This wave is " + waveElement.getAttribute("wave"));
						if(waveElement.getAttribute("wave").equals(waveAt)){
							// Only the first text1 below the wave is read, even if there are more.
							Node theText1 = waveElement.getElementsByTagName("text1").item(0);
							Element text1Element = (Element) theText1;
							System.out.println("Text 1: " + text1Element.getTextContent());
							
							Node theText2 = waveElement.getElementsByTagName("text2").item(0);
							Element text2Element = (Element) theText2;
							System.out.println("Text 2: " + text2Element.getTextContent());
						}
					}
				}
			}
		} catch (ParserConfigurationException e) {
			// Parse and configuration failures are only printed, and main then ends.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Returns the text1 content of the first wave that matches both numbers, or the fallback
	 * message when no level or wave matches. For example, getText1(3, 2, doc) compares against "3"
	 * and "2", so an attribute written as level="03" does not match. If the matching wave has no
	 * text1 element, item(0) is null and getTextContent throws a NullPointerException.
	 */
	public String getText1(int levelAtI, int waveAtI, Document document){
		String levelAt = Integer.toString(levelAtI);
		String waveAt = Integer.toString(waveAtI);
		String text1 = "Could not get Text 1";
		
		NodeList rootNodes = document.getElementsByTagName("game");
		Node rootNode = rootNodes.item(0);
		Element rootElement = (Element) rootNode;
		NodeList levelList = rootElement.getElementsByTagName("level");
		// Levels are tried in document order. The first one holding a matching wave decides the
		// result, and a level without such a wave does not stop the search.
		for (int i = 0; i<levelList.getLength(); i++){
			Node theLevel = levelList.item(i);
			Element levelElement = (Element) theLevel;	
			if (levelElement.getAttribute("level").equals(levelAt)){
				NodeList waveList = levelElement.getElementsByTagName("wave");
				for (int i2 = 0; i2<waveList.getLength(); i2++){
					Node theWave = waveList.item(i2);
					Element waveElement = (Element) theWave;
					if(waveElement.getAttribute("wave").equals(waveAt)){
						Node theText1 = waveElement.getElementsByTagName("text1").item(0);
						Element text1Element = (Element) theText1;
						return text1Element.getTextContent();
					}
				}
			}
		}
		return text1;	
	}
	/**
	 * Same search as getText1, but reads the first text2 element and returns its own fallback
	 * message when nothing matches.
	 */
	public String getText2(int levelAtI, int waveAtI, Document document){
		String levelAt = Integer.toString(levelAtI);
		String waveAt = Integer.toString(waveAtI);
		String text2 = "Could not get Text 2";
		
		NodeList rootNodes = document.getElementsByTagName("game");
		Node rootNode = rootNodes.item(0);
		Element rootElement = (Element) rootNode;
		NodeList levelList = rootElement.getElementsByTagName("level");
		for (int i = 0; i<levelList.getLength(); i++){
			Node theLevel = levelList.item(i);
			Element levelElement = (Element) theLevel;
			if (levelElement.getAttribute("level").equals(levelAt)){
				NodeList waveList = levelElement.getElementsByTagName("wave");
				for (int i2 = 0; i2<waveList.getLength(); i2++){
					Node theWave = waveList.item(i2);
					Element waveElement = (Element) theWave;
					if(waveElement.getAttribute("wave").equals(waveAt)){
						Node theText2 = waveElement.getElementsByTagName("text2").item(0);
						Element text2Element = (Element) theText2;
						return text2Element.getTextContent();
					}
				}
			}
		}
		return text2;
	}
	/**
	 * Reports whether the matched wave is marked as ending. Only the exact text "false" in its end
	 * element yields false, so "False" or " false" yield true, and a missing level or wave also
	 * yields true.
	 */
	public Boolean getEnd(int levelAtI, int waveAtI, Document document){
		String levelAt = Integer.toString(levelAtI);
		String waveAt = Integer.toString(waveAtI);
		Boolean end = true;
		
		NodeList rootNodes = document.getElementsByTagName("game");
		Node rootNode = rootNodes.item(0);
		Element rootElement = (Element) rootNode;
		NodeList levelList = rootElement.getElementsByTagName("level");
		for (int i = 0; i<levelList.getLength(); i++){
			Node theLevel = levelList.item(i);
			Element levelElement = (Element) theLevel;
			
			if (levelElement.getAttribute("level").equals(levelAt)){
				NodeList waveList = levelElement.getElementsByTagName("wave");
				for (int i2 = 0; i2<waveList.getLength(); i2++){
					Node theWave = waveList.item(i2);
					Element waveElement = (Element) theWave;
					if(waveElement.getAttribute("wave").equals(waveAt)){
						Node theEnd = waveElement.getElementsByTagName("end").item(0);
						Element endElement = (Element) theEnd;
						if (endElement.getTextContent().equals("false")){
							return false;
						} else {
							return true;
						}
					}
				}
			}
		}
		return end;	
	}
	/**
	 * Reads an integer from the child element named by value in the matched wave; for example,
	 * value "count" with <count>12</count> returns 12. Returns 0 when no level or wave matches,
	 * and text that is not a number makes Integer.parseInt throw NumberFormatException.
	 */
	public int getEnemyValue(int levelAtI, int waveAtI, String value, Document document){
		String levelAt = Integer.toString(levelAtI);
		String waveAt = Integer.toString(waveAtI);
		int number = 0;
		
		NodeList rootNodes = document.getElementsByTagName("game");
		Node rootNode = rootNodes.item(0);
		Element rootElement = (Element) rootNode;
		NodeList levelList = rootElement.getElementsByTagName("level");
		for (int i = 0; i<levelList.getLength(); i++){
			Node theLevel = levelList.item(i);
			Element levelElement = (Element) theLevel;
			
			if (levelElement.getAttribute("level").equals(levelAt)){
				NodeList waveList = levelElement.getElementsByTagName("wave");
				for (int i2 = 0; i2<waveList.getLength(); i2++){
					Node theWave = waveList.item(i2);
					Element waveElement = (Element) theWave;
					if(waveElement.getAttribute("wave").equals(waveAt)){
						Node theNumber = waveElement.getElementsByTagName(value).item(0);
						Element theNumberElement = (Element) theNumber;
						return Integer.parseInt(theNumberElement.getTextContent());
					}
				}
			}
		}
		return number;
	}
	
	
	/**
	 * Finds the wave by its number alone, looking at every wave element anywhere under game. If
	 * several levels each hold a wave 1, the first one in document order is used.
	 */
	public String getCommunityText1(int waveAtI, Document document){
		String waveAt = Integer.toString(waveAtI);
		String text1 = "Could not get Text 1";
		
		NodeList rootNodes = document.getElementsByTagName("game");
		Node rootNode = rootNodes.item(0);
		Element rootElement = (Element) rootNode;
			NodeList waveList = rootElement.getElementsByTagName("wave");
			for (int i2 = 0; i2<waveList.getLength(); i2++){
				Node theWave = waveList.item(i2);
				Element waveElement = (Element) theWave;
				if(waveElement.getAttribute("wave").equals(waveAt)){
					Node theText1 = waveElement.getElementsByTagName("text1").item(0);
					Element text1Element = (Element) theText1;
					return text1Element.getTextContent();
				}
			}
		
		return text1;	
	}
	/**
	 * Like getCommunityText1, but reads text2.
	 */
	public String getCommunityText2(int waveAtI, Document document){
		String waveAt = Integer.toString(waveAtI);
		String text2 = "Could not get Text 2";
		
		NodeList rootNodes = document.getElementsByTagName("game");
		Node rootNode = rootNodes.item(0);
		Element rootElement = (Element) rootNode;
			NodeList waveList = rootElement.getElementsByTagName("wave");
			for (int i2 = 0; i2<waveList.getLength(); i2++){
				Node theWave = waveList.item(i2);
				Element waveElement = (Element) theWave;
				if(waveElement.getAttribute("wave").equals(waveAt)){
					Node theText2 = waveElement.getElementsByTagName("text2").item(0);
					Element text2Element = (Element) theText2;
					return text2Element.getTextContent();
				}
			}
		
		return text2;
	}
	/**
	 * Same end rule as getEnd, applied to the first wave anywhere under game with the given
	 * number; returns true when none matches.
	 */
	public Boolean getCommunityEnd(int waveAtI, Document document){
		String waveAt = Integer.toString(waveAtI);
		Boolean end = true;
		
		NodeList rootNodes = document.getElementsByTagName("game");
		Node rootNode = rootNodes.item(0);
		Element rootElement = (Element) rootNode;
			
			NodeList waveList = rootElement.getElementsByTagName("wave");
			for (int i2 = 0; i2<waveList.getLength(); i2++){
				Node theWave = waveList.item(i2);
				Element waveElement = (Element) theWave;
				if(waveElement.getAttribute("wave").equals(waveAt)){
					Node theEnd = waveElement.getElementsByTagName("end").item(0);
					Element endElement = (Element) theEnd;
					if (endElement.getTextContent().equals("false")){
						return false;
					} else {
						return true;
					}
				}
			}
		
		return end;	
	}
	/**
	 * Level-free counterpart of getEnemyValue: parses the named child of the first matching wave
	 * and returns 0 when no wave matches.
	 */
	public int getCommunityEnemyValue(int waveAtI, String value, Document document){
		String waveAt = Integer.toString(waveAtI);
		int number = 0;
		
		NodeList rootNodes = document.getElementsByTagName("game");
		Node rootNode = rootNodes.item(0);
		Element rootElement = (Element) rootNode;
			
			NodeList waveList = rootElement.getElementsByTagName("wave");
			for (int i2 = 0; i2<waveList.getLength(); i2++){
				Node theWave = waveList.item(i2);
				Element waveElement = (Element) theWave;
				if(waveElement.getAttribute("wave").equals(waveAt)){
					Node theNumber = waveElement.getElementsByTagName(value).item(0);
					Element theNumberElement = (Element) theNumber;
					return Integer.parseInt(theNumberElement.getTextContent());
				}
			}
		
		return number;
	}
	
	
}
