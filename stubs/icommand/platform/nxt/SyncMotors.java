package icommand.platform.nxt;

import icommand.nxtcomm.NXTCommand;

/** Stand-in for iCommand's pair of motors run in step: sends each command to the stand-in brick. */
public class SyncMotors {
    private final String ports;
    private int speed;

    public SyncMotors(Motor first, Motor second) {
        ports = first.port + "+" + second.port;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void forward() {
        NXTCommand.send(ports, speed, "forward until stopped");
    }

    public void backward() {
        NXTCommand.send(ports, speed, "backward until stopped");
    }

    public void stop() {
        NXTCommand.send(ports, speed, "stop");
    }

    public void backward(long count) {
        NXTCommand.send(ports, speed, "count " + -count);
    }

    /** Turns on the spot: the first motor by count, the second back by as much. */
    public void turn(long count) {
        NXTCommand.send(ports, speed, "count " + count + " " + -count);
    }
}
