package icommand.platform.nxt;

/** Stand-in for iCommand's light sensor: each read takes the port's next reading (see Readings). */
public class Light extends Readings {
    public Light(Sensor port) {
        super(port);
    }

    public int getLightPercent() {
        return next();
    }
}
