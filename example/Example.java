import nt.sck.bs.ScreenSaver;
import nt.sck.scott.Parrot;

/**
 * Uses the library as a protecting program does. After mvn test, run:
 * java -Djava.library.path=target -cp target/classes example/Example.java TEXT
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ScreenSaver saver = new ScreenSaver();
		saver.init();
		saver.property = args[0].getBytes();
		saver.height = saver.property.length;
		saver.save();
		System.out.println(saver.length);
		saver.draw2();
		saver.property = new byte[saver.height];
		saver.draw();
		saver.move();
		saver.stop();
		Parrot.getInstance().start();
	}
}
