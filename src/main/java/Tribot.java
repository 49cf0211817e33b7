/*
 * Wraps a robot with light, ultrasonic, sound and touch sensors and a claw behind simple drive,
 * claw and sensor-read methods. Driving goes through a ServoNavigator built on the synchronized
 * C/B motor pair, while the claw drives motor A directly. Each sensor getter keeps a last value
 * and a time field and returns the stored value unless more than wait_time milliseconds have
 * passed.
 */
import icommand.platform.nxt.Light;
import icommand.platform.nxt.Motor;
import icommand.platform.nxt.Sensor;
import icommand.platform.nxt.Sound;
import icommand.platform.nxt.SyncMotors;
import icommand.platform.nxt.Touch;
import icommand.platform.nxt.Ultrasonic;
import icommand.robotics.ServoNavigator;

public class Tribot{
    private Light s_l;
    private Ultrasonic s_us;
    private Sound s_s;
    private Touch s_t;
    private SyncMotors m_sm;
    private ServoNavigator m_sn;
    
    private long lc_light_time;
    private int  lc_light_value;
    private long lc_ultrasonic_time;
    private int  lc_ultrasonic_value;
    private long lc_sound_time;
    private int  lc_sound_value;
    private long lc_touch_time;
    private boolean  lc_touch_value;
    
    /**
     * Starts false, so the first openClaw call turns motor A, and closeClaw does nothing until the
     * claw has been opened.
     */
    private boolean clawOpen;
    private int openCount = 40;
    private int closeCount = 50;
    
    /**
     * Minimum gap in milliseconds before a getter reads its sensor again; at 0, any elapsed time
     * above zero triggers a read.
     */
    private int wait_time = 0;
    
    public Tribot(){
        s_l  = new Light(Sensor.S3);
        s_us = new Ultrasonic(Sensor.S4);
        s_s  = new Sound(Sensor.S2);
        s_t  = new Touch(Sensor.S1);
        
        m_sm = new SyncMotors(Motor.C, Motor.B);
        m_sm.setSpeed(36);
        
        Motor.A.setSpeed(24);
        
        m_sn = new ServoNavigator(56.0, 11.5, 360, m_sm);
        clawOpen = false;
        
        lc_light_time         = 0;
        lc_light_value        = 0;
        lc_ultrasonic_time    = 0;
        lc_ultrasonic_value   = 0;
        lc_sound_time         = 0;
        lc_sound_value        = 0;
        lc_touch_time         = 0;
        lc_touch_value        = false;
    }
    
    public void closeClaw(){
        // The flag check means repeated close calls don't turn motor A again; open uses 40
        // forward, close 50 backward.
        if(clawOpen) Motor.A.backward(closeCount);
        clawOpen = false;
    }
    
    public void openClaw(){
        if(!clawOpen) Motor.A.forward(openCount);
        clawOpen = true;
    }
    
    public void forward(){
        m_sn.forward();
    }
    
    public void backward(){
        m_sn.backward();
    }
    
    public void stop(){
        m_sn.stop();
    }
    
    public void rotate(double angle){
        m_sn.rotate(angle);
    }
    
    public double getAngle(){
        return m_sn.getAngle();
    }
    
    public void snapBall(){
        // Backs the drive pair by 40 before closing; the claw only moves if it was open.
        m_sm.backward(40L);
        closeClaw();
    }
    
    public int getLight(){
        // With lc_light_time 1000 and wait_time 0, a call at 1000 returns the stored value, while
        // a call at 1001 reads the sensor.
        if(System.currentTimeMillis() - lc_light_time > wait_time)
            lc_light_value = s_l.getLightPercent();
        return lc_light_value;
    }
    
    public boolean getTouch(){
        if(System.currentTimeMillis() - lc_touch_time > wait_time)
            lc_touch_value = s_t.isPressed();
        return lc_touch_value;
    }
    
    public int getSound(){
        if(System.currentTimeMillis() - lc_sound_time > wait_time)
            lc_sound_value = s_s.getdB();
        return lc_sound_value;
    }
    
    public int getDistance(){
        if(System.currentTimeMillis() - lc_ultrasonic_time > wait_time)
            lc_ultrasonic_value = s_us.getDistance();
        return lc_ultrasonic_value;
    }
}
