/*
 * Tests Tribot by capturing System.out, where NXTCommand prints one line per motor command, and by
 * feeding sensor readings through properties S1 to S4, with each read taking the next
 * comma-separated value. The bot is built before capture starts, so anything its constructor
 * prints stays out of the buffer. restore clears all four ports.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TribotTest {
    private static final PrintStream STDOUT = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Tribot bot;

    @Before
    public void capture() {
        bot = new Tribot();
        System.setOut(new PrintStream(out));
    }

    @After
    public void restore() {
        System.setOut(STDOUT);
        for (String port : new String[] {"S1", "S2", "S3", "S4"})
            System.clearProperty(port);
    }

    @Test
    public void clawTurnsMotorAOnlyOnAChange() {
        // Of these five calls only two change the claw's state, so only two motor A lines are
        // expected.
        bot.closeClaw();
        bot.openClaw();
        bot.openClaw();
        bot.closeClaw();
        bot.closeClaw();
        assertEquals("motor A speed 24 count 40\nmotor A speed 24 count -50\n", out.toString());
    }

    @Test
    public void driveReachesTheMotors() {
        bot.forward();
        bot.backward();
        bot.stop();
        assertEquals("motor C+B speed 36 forward until stopped\nmotor C+B speed 36 backward until stopped\n"
                + "motor C+B speed 36 stop\n", out.toString());
    }

    @Test
    public void rotateChangesTheAngle() {
        bot.rotate(90);
        bot.rotate(-30);
        // Rotations add up: 90 then -30 gives 60.
        assertEquals(60, bot.getAngle(), 0);
    }

    @Test
    public void snapBallBacksOffThenClosesAnOpenClaw() {
        // A fresh bot only backs off; after openClaw the buffer is reset, so only snapBall's two
        // lines are compared.
        bot.snapBall();
        assertEquals("motor C+B speed 36 count -40\n", out.toString());
        bot.openClaw();
        out.reset();
        bot.snapBall();
        assertEquals("motor C+B speed 36 count -40\nmotor A speed 24 count -50\n", out.toString());
    }

    @Test
    public void sensorsAreReadAfreshAtEachCall() {
        System.setProperty("S1", "0,1");
        System.setProperty("S2", "60,70");
        System.setProperty("S3", "50,55");
        System.setProperty("S4", "30,20");
        assertEquals(50, bot.getLight());
        assertEquals(55, bot.getLight());
        // S1 readings 0 then 1 read as not pressed, then pressed.
        assertFalse(bot.getTouch());
        assertTrue(bot.getTouch());
        assertEquals(60, bot.getSound());
        assertEquals(70, bot.getSound());
        assertEquals(30, bot.getDistance());
        assertEquals(20, bot.getDistance());
    }
}
