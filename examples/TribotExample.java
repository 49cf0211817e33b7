/*
 * Runs a Tribot once through its moves and sensor reads, printing the readings and the heading,
 * then closes the brick link.
 */
import icommand.nxtcomm.NXTCommand;

/* Example: a short run of the Tribot */
public class TribotExample {
    public static void main(String[] args) {
        Tribot bot = new Tribot();
        bot.openClaw();
        bot.forward();
        System.out.println("light " + bot.getLight() + ", touch " + bot.getTouch()
                + ", sound " + bot.getSound() + ", distance " + bot.getDistance());
        bot.stop();
        bot.snapBall();
        bot.rotate(90);
        System.out.println("angle " + bot.getAngle());
        bot.backward();
        bot.stop();
        // Called last, after every motor command has been sent.
        NXTCommand.close();
    }
}
