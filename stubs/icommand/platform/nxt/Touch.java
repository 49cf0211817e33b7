package icommand.platform.nxt;

/** Stand-in for iCommand's touch sensor: each read takes the port's next reading (see Readings), pressed on a reading that is not 0. */
public class Touch extends Readings {
    public Touch(Sensor port) {
        super(port);
    }

    public boolean isPressed() {
        return next() != 0;
    }
}
