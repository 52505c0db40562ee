/*
 * Full-screen loading screen that paints a solid colour, a background image and a caption chosen
 * by the game's jazyk value.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class preloadujem extends Canvas {
    hrajem hra;
    Image pozadi,nacitani,loading;    
    
    public preloadujem(hrajem hra){
             setFullScreenMode(true);
            this.hra = hra;             
          
             try {
                pozadi = Image.createImage("/pozadi.png");
                nacitani = Image.createImage("/nacitam.png");
                loading = Image.createImage("/loading.png");                 
            } catch (IOException e) {}      
      
  }

    public void paint(Graphics g) {
       
         // Fill first so any area the background image does not cover shows this colour.
         g.setColor(114, 183, 244);
                g.fillRect(0, 0,getWidth(), getHeight());
                g.drawImage(pozadi, 0, 0, Graphics.TOP|Graphics.LEFT);
       // A jazyk of 0 draws the nacitani image, 1 draws loading, and any other value draws no
       // caption.
       if(hra.jazyk==0) g.drawImage(nacitani, 62, 116, Graphics.TOP|Graphics.LEFT);
         if(hra.jazyk==1) g.drawImage(loading, 62, 116, Graphics.TOP|Graphics.LEFT);
         

    }
  
    
}
