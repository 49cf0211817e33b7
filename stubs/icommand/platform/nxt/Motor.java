package icommand.platform.nxt;

import icommand.nxtcomm.NXTCommand;

/** Stand-in for iCommand's motor on port A, B or C: sends each command to the stand-in brick. */
public class Motor {
    public static final Motor A = new Motor("A"), B = new Motor("B"), C = new Motor("C");
    final String port;
    private int speed;

    private Motor(String port) {
        this.port = port;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void forward(int count) {
        NXTCommand.send(port, speed, "count " + count);
    }

    public void backward(int count) {
        NXTCommand.send(port, speed, "count " + -count);
    }
}
