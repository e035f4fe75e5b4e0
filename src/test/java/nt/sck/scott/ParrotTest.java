package nt.sck.scott;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Parrot ends the process with System.exit, so each case runs it in a child JVM through main. */
public class ParrotTest {

	public static void main(String[] args) {
		Parrot.getInstance().start();
	}

	private static String runParrot(boolean withLibrary) throws Exception {
		List<String> command = new ArrayList<>();
		command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		if (withLibrary) command.add("-Djava.library.path=" + System.getProperty("java.library.path"));
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add(ParrotTest.class.getName());
		Process child = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(child.getInputStream().readAllBytes());
		assertEquals(output, 255, child.waitFor());
		return output;
	}

	@Test
	public void checkRefusesTheStandIn() throws Exception {
		String output = runParrot(true);
		assertTrue(output, output.contains("INIT STEP 1......."));
		assertTrue(output, output.contains("INIT STEP 2......."));
		assertFalse(output, output.contains("INIT STEP 3"));
	}

	@Test
	public void missingLibraryEndsTheProcess() throws Exception {
		assertTrue(runParrot(false).contains("CANNOT INIT SOCKET"));
	}
}
