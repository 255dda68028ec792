/*
 * Shows a string for time milliseconds. The constructor records the start, update returns true
 * once elapsed exceeds time, and draw fades the string in and out, centered on x.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class Text {
	
	private double x;
	private double y;
	private long time;
	private String s;
	private int size;
	
	private long start;
	
	public Text(int x, int y, long time, int size, String s){
		this.x = x;
		this.y = y;
		this.time = time;
		this.s = s;
		this.size = size;
		
		start = System.nanoTime();
	}
	
	public boolean update(){
		// Dividing nanoseconds by 1000000 gives milliseconds to compare with time.
		long elapsed = (System.nanoTime() - start)/1000000;
		if (elapsed>time){
			return true;
		}
		return false;
	}
	public void draw(Graphics2D g){
		try{
		g.setFont(new Font("Century Gothic", Font.PLAIN, size));
		long elapsed = (System.nanoTime() - start)/1000000;
		// fade in and back out over the text's lifetime
		int alpha = (int) (255*Math.sin(3.14 * elapsed / time));
		if (alpha>255){
			alpha=254;
		}
		g.setColor(new Color(255, 255, 255, alpha));
		int length = (int) g.getFontMetrics().getStringBounds(s, g).getWidth();
		g.drawString(s, (int)(x - (length/2)), (int) y);
		} catch(Exception e){

			e.printStackTrace();

		}
	}

}
