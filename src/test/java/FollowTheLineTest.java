/*
 * Tests FollowTheLine by capturing System.out in a buffer, supplying light readings through the S3
 * property and comparing the motor lines that NXTCommand prints. Each test sets S3 before the
 * robot reads it, and restore clears S3 so that readings don't carry into the next test.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FollowTheLineTest {
	private static final PrintStream STDOUT = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/* the commands that the stand-in brick printed */
	private String commands() {
		// Removes each printed line that doesn't start with motor or connection, so only commands
		// are compared; (?m) lets ^ match at every line start and \R removes the line break.
		return out.toString().replaceAll("(?m)^(?!motor|connection).*\\R", "");
	}

	private static String times(int n, String command) {
		// For example, times(2, "count 1 -1") gives the same motor line twice.
		return ("motor B+C speed 24 " + command + "\n").repeat(n);
	}

	/* right to 35, back 30, left to 35 below the start */
	private static final String SEARCH_FAILS = times(7, "count 1 -1") + times(1, "count -6 6") + times(8, "count -1 1");

	@Before
	public void capture() {
		System.setOut(new PrintStream(out));
	}

	@After
	public void restore() {
		System.setOut(STDOUT);
		System.clearProperty("S3");
	}

	@Test
	public void runSearchesAgainAfterEachLossAndClosesOnceASearchFails() {
		// Readings 45,90 twice end two walks off the line; the last 90 then repeats, so the search
		// that follows fails.
		System.setProperty("S3", "45,90,45,90");
		FollowTheLine.main(new String[0]);
		String walk = times(1, "forward until stopped") + times(1, "stop");
		assertEquals(walk + walk + SEARCH_FAILS + "connection closed\n", commands());
	}

	@Test
	public void colorIsAcceptedWithinTheTolerance() {
		FollowTheLine robot = new FollowTheLine();
		assertTrue(robot.isColorAccepted(33));
		// Checks both inclusive bounds, 33 and 57, and the values just past them.
		assertTrue(robot.isColorAccepted(57));
		assertFalse(robot.isColorAccepted(32));
		assertFalse(robot.isColorAccepted(58));
	}

	@Test
	public void findPathTurnsRightUntilTheLineIsFound() {
		System.setProperty("S3", "20,20,45");
		assertTrue(new FollowTheLine().findPath());
		assertEquals(times(2, "count 1 -1"), commands());
	}

	@Test
	public void findPathSearchesBothSidesAndFails() {
		System.setProperty("S3", "90");
		assertFalse(new FollowTheLine().findPath());
		assertEquals(SEARCH_FAILS, commands());
	}

	@Test
	public void walkPathRereadsAfter75msAndStopsOffTheLine() {
		// The two 45 readings keep the robot walking until 90 stops it.
		System.setProperty("S3", "45,45,90");
		long start = System.currentTimeMillis();
		new FollowTheLine().walkPath();
		assertTrue(System.currentTimeMillis() - start >= 152);
		assertEquals(times(1, "forward until stopped") + times(1, "stop"), commands());
	}
}
