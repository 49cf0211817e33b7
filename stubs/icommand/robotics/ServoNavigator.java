package icommand.robotics;

import icommand.platform.nxt.SyncMotors;

/** Stand-in for iCommand's navigator: drives the synced motors and keeps the heading in degrees. */
public class ServoNavigator {
    private final SyncMotors motors;
    private final double countsPerDegree;
    private double angle;

    public ServoNavigator(double wheelDiameter, double trackWidth, int countsPerTurn, SyncMotors motors) {
        this.motors = motors;
        // each wheel runs trackWidth * PI * angle / 360 along a circle of wheelDiameter * PI
        countsPerDegree = trackWidth / wheelDiameter * countsPerTurn / 360;
    }

    public void forward() {
        motors.forward();
    }

    public void backward() {
        motors.backward();
    }

    public void stop() {
        motors.stop();
    }

    public void rotate(double angle) {
        motors.turn(Math.round(angle * countsPerDegree));
        this.angle += angle;
    }

    public void rotateBackwards(double angle) {
        rotate(angle);
    }

    public double getAngle() {
        return angle;
    }
}
