import icommand.nxtcomm.NXTCommand;
import icommand.platform.nxt.Light;
import icommand.platform.nxt.Motor;
import icommand.platform.nxt.Sensor;
import icommand.platform.nxt.SyncMotors;
import icommand.robotics.ServoNavigator;

public class FollowTheLine implements Runnable {
	
	private Light licht;
	private SyncMotors motor;
	private ServoNavigator lenkrad;
	
	/**
	 * The target path color value
	 */
	private int pathColorValue;

	/**
	 * What variation to accept
	 */
	private int pathColorTolerance;

	/**
	 * Debugging thing
	 */
	public void debug(String text) {
		System.out.println(text);
	}

	/* Main method */
	public static void main(String[] args) {
		new FollowTheLine().run();
	}

	/* Constructor */
	public FollowTheLine() {
		/* Variable initialization. */
		licht = new Light(Sensor.S3);
		
		motor = new SyncMotors(Motor.B, Motor.C);
		motor.setSpeed(24);
		// 360 is for the right number of grad
		lenkrad = new ServoNavigator(56.0, 11.5, 360, motor);
		
		pathColorValue = 45;
		pathColorTolerance = 12;
	}

	public boolean isColorAccepted(int currentValue) {
		debug("isColorAccepted: "+currentValue);
		// With value 45 and tolerance 12, readings from 33 to 57 inclusive count as on the line;
		// 32 or 58 do not.
		return (Math.abs(currentValue - pathColorValue) <= pathColorTolerance);
	}

	public void walkPath() {
		debug("This is walkPath getting called");
		lenkrad.forward();
		debug("moving forward");

		/**
		 * Here is the walking happening
		 */
		int color = licht.getLightPercent();
		long timestamp = System.currentTimeMillis();
		// keep driving while the sensor stays on the line, sampling every 75 ms
		while (isColorAccepted(color)) {
			// The loop spins without sleeping and takes a new reading only once more than 75 ms
			// have passed, so the exit check reuses the last value in between.
			if (System.currentTimeMillis() - timestamp > 75){
				color = licht.getLightPercent();
				timestamp = System.currentTimeMillis();
				debug("Farbe: "+color);
			}
		}

		lenkrad.stop();
	}

	public boolean findPath() {
		debug("This is findPath() getting called");
		//rotate up to 30 degrees in each direction until the line is found
		
		int color = licht.getLightPercent();
		double originalAngle = lenkrad.getAngle();
		
		debug("Entering rotation -- RIGHT");
		// The check runs before each 5 degree step, so a start at exactly 30 degrees still takes
		// one more step, ending at 35.
		while (!isColorAccepted(color) && lenkrad.getAngle() - originalAngle <= 30) {
			lenkrad.rotate(5);
			color = licht.getLightPercent();
		}
		debug((isColorAccepted(color)?"found":"could'nt find")+" good color");
		
		if(!isColorAccepted(color))
			lenkrad.rotateBackwards(-30);
		
		debug("Entering rotation -- LEFT");
		while(!isColorAccepted(color) && lenkrad.getAngle() - originalAngle >= -30) {
			lenkrad.rotate(-5);
			color = licht.getLightPercent();
		}
		debug((isColorAccepted(color)?"found":"could'nt find")+" good color");
		
		
		debug("returning from findPath()");
		return isColorAccepted(color);
		
	}

	/* Run method (commands that are executed sequentially) */
	public void run() {
		// Each pass drives until the line is lost, then searches again; the connection is closed
		// only once a search fails.
		while(findPath()) {
			walkPath();
		}
		NXTCommand.close();
	}
}
