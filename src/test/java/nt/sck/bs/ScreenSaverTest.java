package nt.sck.bs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ScreenSaverTest {

	@Test
	public void drawPrintsWhatDraw2Stored() throws Exception {
		ScreenSaver saver = new ScreenSaver();
		saver.init();
		saver.property = "key device".getBytes();
		saver.height = saver.property.length;
		saver.draw2();
		saver.property = new byte[saver.height];
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			saver.draw();
		} finally {
			System.setOut(out);
		}
		saver.stop();
		assertEquals("key device" + System.lineSeparator(), printed.toString());
	}

	@Test
	public void saveSetsLengthFromTheBytes() throws Exception {
		ScreenSaver saver = new ScreenSaver();
		saver.init();
		saver.property = "abc".getBytes();
		saver.height = 3;
		saver.length = -1;
		saver.save();
		long first = saver.length;
		saver.property = "abd".getBytes();
		saver.save();
		saver.stop();
		assertNotEquals(-1, first);
		assertNotEquals(first, saver.length);
	}

	@Test
	public void callAfterStopThrowsScreenEvent() throws Exception {
		ScreenSaver saver = new ScreenSaver();
		saver.init();
		saver.stop();
		try {
			saver.move();
			fail("move() after stop() must throw");
		} catch (ScreenEvent e) {
			assertNotEquals(0, e.Error);
			assertEquals("Socket Error " + e.Error, e.getMessage());
		}
	}
}
