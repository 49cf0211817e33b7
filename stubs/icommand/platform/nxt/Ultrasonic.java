package icommand.platform.nxt;

/** Stand-in for iCommand's ultrasonic sensor: each read takes the port's next reading (see Readings). */
public class Ultrasonic extends Readings {
    public Ultrasonic(Sensor port) {
        super(port);
    }

    public int getDistance() {
        return next();
    }
}
