package icommand.platform.nxt;

/** Stand-in for iCommand's sensor ports; the stand-in brick reads port Sn's readings from the setting -DSn=r1,r2,... */
public enum Sensor {
    S1, S2, S3, S4
}
