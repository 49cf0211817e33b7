package icommand.platform.nxt;

/** Part of the stand-in NXT brick: one sensor's readings, taken from the setting named after its port. */
class Readings {
    private final Sensor port;
    private int count;

    Readings(Sensor port) {
        this.port = port;
    }

    /** The next reading; the last one repeats, and a port with no setting reads 0. */
    int next() {
        String[] all = System.getProperty(port.name(), "0").split(",");
        return Integer.parseInt(all[Math.min(count++, all.length - 1)].trim());
    }
}
