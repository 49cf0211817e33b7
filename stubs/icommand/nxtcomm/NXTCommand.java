package icommand.nxtcomm;

/** Stand-in for iCommand's link to the NXT brick, and for the brick: it prints each motor command as one line. */
public class NXTCommand {
    public static void send(String motors, int speed, String command) {
        System.out.println("motor " + motors + " speed " + speed + " " + command);
    }

    public static void close() {
        System.out.println("connection closed");
    }
}
