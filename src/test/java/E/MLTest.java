/*
 * Launches E.ML in the headless emulator before each test, keeps the splash it shows in shown,
 * then paints it or drives it by timer, key or command and polls the display until a Form replaces
 * it.
 */
package E;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

//Starts E.ML headless, as the phone does, and follows its screens.
public class MLTest {
	private Displayable shown;

	private static DisplayAccess display () {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	//Polls up to the given time for a current screen of the given class.
	private static Displayable waitFor (Class type, long millis) throws Exception {
		// Deadline for polling; the loop rechecks the current screen every 20 ms.
		long end = System.currentTimeMillis() + millis;
		while (!type.isInstance(display().getCurrent()) && System.currentTimeMillis() < end) Thread.sleep(20);
		// Returns whatever is current even on timeout, so callers must check its class themselves.
		return display().getCurrent();
	}

	@Before
	public void start () throws Exception {
		Headless.main(new String[] {"--usesystemclassloader", "E.ML"});
		shown = waitFor(Splash.class, 1000);
	}

	@Test
	public void startShowsImageCentredOnBlack () {
		assertTrue(shown instanceof Splash);
		Image image = Image.createImage(shown.getWidth(), shown.getHeight());
		((Splash)shown).paint(image.getGraphics());
		//The middle column, top to bottom: black, the image, black.
		int[] column = new int[shown.getHeight()];
		image.getRGB(column, 0, 1, shown.getWidth() / 2, 0, 1, column.length);
		// Masking drops the alpha byte, so only the colour is compared.
		assertEquals(0, column[0] & 0xffffff);
		assertEquals(0xdddddd, column[column.length / 2] & 0xffffff);
		int above = 0, below = 0;
		while ((column[above] & 0xffffff) == 0) above++;
		while ((column[column.length - 1 - below] & 0xffffff) == 0) below++;
		// Equal black runs above and below mean vertical centring: a 320-high screen with a
		// 100-high image gives 110 rows each.
		assertEquals(above, below);
	}

	@Test
	public void timerShowsNextScreen () throws Exception {
		Thread.sleep(1000);
		// Still the splash after one second, so the timer waits longer than that.
		assertSame(shown, display().getCurrent());
		assertTrue(waitFor(Form.class, 5000) instanceof Form);
	}

	@Test
	public void keyShowsNextScreen () throws Exception {
		((Splash)shown).keyPressed(0);
		assertTrue(waitFor(Form.class, 1000) instanceof Form);
	}

	@Test
	public void commandShowsNextScreen () throws Exception {
		display().commandAction(new Command("OK", Command.OK, 1), shown);
		assertTrue(waitFor(Form.class, 1000) instanceof Form);
	}

	@Test
	public void timerDoesNotSwitchAgain () throws Exception {
		((Splash)shown).keyPressed(0);
		waitFor(Form.class, 1000);
		Form other = new Form("Other");
		display().setCurrent(other);
		// Gives the splash timer time to fire after the key has already switched screens; it must
		// not replace the newer screen.
		Thread.sleep(3500);
		assertSame(other, display().getCurrent());
	}
}
