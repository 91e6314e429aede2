package E;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

//The MIDlet that the phone starts: shows the splash, then the main screen.
public class ML extends MIDlet {
	//----------------------------------------------------------
	//Member functions.
	//----------------------------------------------------------
	public void startApp () {
		Splash splash = new Splash();
		//The first call hands on the midlet, the second the next screen.
		splash.init(this);
		splash.init(new Form("Program"));
		// OK lets the user leave the splash before its timer runs out.
		splash.addCommand(new Command("OK", Command.OK, 1));
		splash.setCommandListener(splash);
		// Showing the splash last means its command and listener are already in place when it
		// appears.
		Display.getDisplay(this).setCurrent(splash);
	}

	public void pauseApp () {
	}

	public void destroyApp (boolean unconditional) {
	}
}
