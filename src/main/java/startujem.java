/*
 * MIDlet entry point that shows one hrajem canvas and runs it on its own thread, which is stopped
 * through its stop flag.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class startujem extends MIDlet {
    
    Display display;   
    hrajem mc;    
    Thread mcT;
    
    public void startApp() {
        display = Display.getDisplay(this);
        // Resuming after a pause reuses the running game rather than starting another thread.
        if (mc != null) { display.setCurrent(mc); return; }
        mc = new hrajem(this);
        mcT = new Thread(mc);
      
      mc.repaint();
      display.setCurrent(mc);
      mcT.start();
   }

    public void pauseApp() {}
    
    public void konec() {
    }
    
    protected void destroyApp(boolean unconditional) {
       mc.stop=true;         
    }
}
