package E;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//Displays a splash screen that is waiting for any key to be pressed then passing control to another screen.
/**
The splash screen displays an image which is stored in the application 
JAR file with the name 'Splash.png'.
When creating the splash screen, specify the next screen to be displayed.
When any key is pressed, the splash screen displays the next screen.
If no key press occurs within a time, the splash screen displays the next screen.
*/
class Splash extends Canvas implements CommandListener {
	//----------------------------------------------------------
	//Class members.
	//----------------------------------------------------------
	private ML midlet;
	private Displayable nextScreen;
	private Image splashImage;
	private Timer timer;

	//----------------------------------------------------------
	//Member functions.
	//----------------------------------------------------------
	Splash () {
		midlet = null;
		nextScreen = null;
		splashImage = null;
		timer = null;
	}
	
	public void init (Object arg) {
		if (midlet == null) {
			midlet = (ML)arg;
			try {
				// The first call stores the midlet and loads the image; a failed load leaves
				// splashImage null and paint then draws only the background.
				splashImage = Image.createImage("/Images/Splash.png");
			} catch (Exception e) {
			}
		} else if (nextScreen == null) {
			nextScreen = (Displayable)arg;
			startTimer();
		}
	}

	private void startTimer () {
		// Cancelling an earlier timer keeps only one pending switch to the next screen.
		if (timer != null) timer.cancel();
		timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			public void run () {
				if (timer != null) {
					finish();
				}
			}
		};
		repaint();
		//Set the timer to 3 seconds.
		timer.schedule(timerTask, 3000);
	}

	private void finish () {
		// A key press or command ends the timer first, so the timed switch does not fire again
		// after the screen has changed.
		timer.cancel();
		Display.getDisplay(midlet).setCurrent(nextScreen);
	}
	
	//----------------------------------------------------------
	//Override the Canvas functions.
	//----------------------------------------------------------
	public void paint (Graphics grap) {
		int width = getWidth();
		int height = getHeight();
		grap.setColor(0x000000);
		//Erase the background.
		grap.fillRect(0, 0, width, height);
		if (splashImage != null) {
			grap.drawImage(splashImage, width / 2, height / 2, Graphics.VCENTER | Graphics.HCENTER);
		}
	}
	
	public void commandAction (Command command, Displayable screen) {
		finish();
	}
	
	protected void keyPressed (int keyCode) {
		finish();
	}
}
