package icommand.platform.nxt;

/** Stand-in for iCommand's sound sensor: each read takes the port's next reading (see Readings). */
public class Sound extends Readings {
    public Sound(Sensor port) {
        super(port);
    }

    public int getdB() {
        return next();
    }
}
