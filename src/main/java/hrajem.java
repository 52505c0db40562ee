/*
 * Runs a side-scrolling flight shooter on a full-screen MIDP canvas. The run method loops about
 * every 50 ms until stop is set. In a level it moves the player's plane, gun and bomb, the enemies
 * and the scenery, checks collisions, advances a per-level story script, and repaints. At level 0
 * it drives a text menu instead. Nearly all state lives in shared fields that the tick methods
 * read and write in a fixed order, with parallel per-slot arrays for enemies, ground objects,
 * bullets and ground tiles. Each level loader sets slot counts, calls nacitani_level_obecne to
 * reset and allocate, then cuts sprites from resource images; nacitani_menu frees them again, and
 * settings persist in a record store.
 */
import com.nokia.mid.ui.DeviceControl;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * <b>V této třídě běží hra.</b>
 */
public class hrajem extends Canvas implements Runnable {

    /* --------------------------------------------------------------------- DEKLARACE ------------------------------------------------------------------- */
    /**
     * <b>Odkaz na MIDlet.</b>
     */
    startujem mid;
    /**
     * <b>Aktuální klávesa.</b>
     */
    int klavesa;
    /**
     * <b>Prozatím zvolený level (0 = menu).</b>
     */
    int level;
    /**
     * <b>Počet odemčených levelů.</b>
     */
    int otevrenych_levelu = 0;

    /**
     * <b>Nastavení hudby ano/ne.</b>
     */
    int hudba = 1;
    /**
     * <b>Nastavení vibrací ano/ne.</b>
     */
    int vibrace = 1;
    /**
     * <b>Nastavení jazyka (0 = čeština, 1 = angličtina).</b>
     */
    int jazyk = 0;

    /**
     * <b>Procento přesnosti střelby v daném levelu.</b>
     */
    int presnost;

    /**
     * <b>Počet vystřelených nábojů v daném levelu.</b>
     */
    int vystreleno_naboju;

    /**
     * <b>Počet nábojů co zasáhli.</b>
     */
    int proslo_naboju;

    /**
     * <b>Důvod konce levelu.</b>
     */
    String duvod;

    /**
     * <b>Příznak dezerce z levelu (klávesa 0).</b>
     */
    int dezerce;

    /**
     * <b>Letoun se pohybuje nahoru.</b>
     */
    int hore;

    /**
     * <b>Letoun se pohybuje dolů.</b>
     */
    int dole;

    /**
     * <b>Letoun se pohybuje doleva.</b>
     */
    int levo;

    /**
     * <b>Letoun se pohybuje doprava.</b>
     */
    int prav;

    /**
     * <b>Poškození letadla (do 7 lze letadlo ovládat).</b>
     */
    int skody = 1;
    /**
     * <b>Stav výbuchu bomby (-1 = žádný výbuch).</b>
     */
    int vybuchovani_bomba = -1;
    /**
     * <b>Střelba z kulometu.</b>
     */
    int strelba_kulometu;
    /**
     * <b>Bomba je vypuštěna.</b>
     */
    int bomba_leti;
    /**
     * <b>Postup rozhovoru.</b>
     */
    int dej_rozhovoru;
    /**
     * <b>Autopilot (1 = hráč letadlo neovládá).</b>
     */
    int autopilot = 1;

    /**
     * <b>Vypisovaný text, řádky oddělené znakem |.</b>
     */
    String vypisovany_text = "";

    /**
     * <b>Pomoc pri ovladani menu.</b>
     */
    int polo_menu;
    /**
     * <b>Pomoc pri ovladani menu.</b>
     */
    int okno_menu;
    /**
     * <b>Pomoc pri ovladani menu.</b>
     */
    int oki_menu;
	/**
	 * stop ends the run loop. rw and rh cache the canvas size read once in the constructor.
	 * zapauzovano is 1 while any text box is open and halts the simulation. starter stays 1 for
	 * the first nine unpaused ticks of a level and gates crash and bomb checks. hodiny cycles
	 * 0..2, and pocitadlo steps 0..2 once per hodiny cycle and also picks the smoke frame.
	 * po_smrti counts ticks after a crash stops the scenery. extrazasah counts special hits
	 * (parachutists, greenhouses) for the story. vybuch_stabu is the level 6 ground-blast frame
	 * (-1 idle), drawn from vybuch_stabu_x. The *_zdroj images are sheets that cti_obrazek cuts.
	 */
	public boolean stop=false; int rw;  int rh;  Random nahoda; int zapauzovano; preloadujem pre;  int po_smrti;  		int extrazasah;  int vybuch_stabu=-1; int vybuch_stabu_x=100;  int starter=1;   int pocitadlo;  int hodiny;  Image kour_zdroj; Image letadlo_zdroj; Image zeme_zdroj; Image balon_zdroj; Image ostatni_zdroj; Image parasutista_zdroj; Image postavy_zdroj; Image protivnik_zdroj; Image vzducholod_zdroj; Image vybuch_zdroj;
				   											/**
				   											 * Per-slot parallel arrays: the nepritel_* arrays
				   											 * for enemies (typ 1 plane, 2 ground gun, 3
				   											 * parachutist, 4 balloon, 5 airship, 6 practice
				   											 * target, as the ui_nepratel branches treat them;
				   											 * zije holds hit points, and vybuchovani_nepratel
				   											 * the explosion frame, with -1 alive and -2 parked),
				   											 * the strom_* arrays for ground objects (typ 0
				   											 * unused), strela_* for the player's bullet ring,
				   											 * and strela_*_cizi for one bullet per enemy.
				   											 * vz_x/vz_y is the plane position, ps_x/ps_y its
				   											 * velocity, ko_r the shake added each tick.
				   											 * posun_pozadi is the ground scroll offset (0..99),
				   											 * rychlost_posunu the scroll speed, dejova_linie the
				   											 * story clock, povrch_uz the tile-swap state.
				   											 */
				   											Image[] letadlo_zd; Sprite[] letadlo; 															Image nebe;	Image[] kour; 		Image[] povrch_zd; Sprite[] povrch; 											Image bomba_zd; 				Sprite bomba; 			Image naboj_zd; 				Sprite[] naboj; 			Sprite[] naboj_cizi; 			Image[] vybuch; 	Image[] nepritel_zd; Sprite[] nepritel; 				Image[] vybuch_nepratel_protivnik; 	Image[] vybuch_nepratel_parasutista; 	Image[] vybuch_nepratel_balon; 	Image[] vybuch_nepratel_vzducholod; 		Image[] stromy_zd;    Sprite[] stromy; Image postava_pilot; Image postava_mechanik; 	Image postava_general;   Image postava_tovarnik;   Image postava_zahradnik;   Image postava_vedec;  Image postava_povstalec;	Image postava_diktator;	 	int mluvi_postava;	 																																																																			 																															int posun_pozadi;  int rychlost_posunu=0;  int vz_x;  int vz_y;  int ps_x;  int ps_y;   int ko_y;  int ko_r=1; int stav=1; int vybuchovani=-1; int[] vybuchovani_nepratel;  int pocet_strel;  int pocitadlo_strel;  int predchozi_naboj;  int[] strela_leti; int[] strela_x; int[] strela_y; int[] strela_leti_cizi; int[] strela_x_cizi; int[] strela_y_cizi;  int bomba_x;  int bomba_y;  int dejova_linie; int povrch_uz;  int pocet_nepratel;  int[] nepritel_zije;  int[] nepritel_x;  int[] nepritel_y;  int[] nepritel_typ;  int nepritel_kolisani_y;   int nepritel_kolisani_y_zarazka;  int pocet_stromu;  int[] strom_x;  int[] strom_y;  int[] strom_typ; 	int cas_rozletu; 	Image[] pismeno;  int pismeno_x=10; int pismeno_y=25;  char znak;  int indexovano;  int interpunkce_x;  int interpunkce_y;  int interpunkce_t;   Image sipka; static final int TYPE_MID=0; static final int TYPE_WAV=1;

	/**
	 * Reads the size after switching to full-screen mode, so rw and rh cover the whole screen. pre
	 * is created before nacitani_menu, which shows it and draws its background. The backlight call
	 * sits behind Class.forName, so on devices without DeviceControl the thrown exception skips
	 * it. otevri_rms restores saved settings before nacitani_menu uses hudba to decide whether
	 * menu music starts.
	 */
	public hrajem(startujem mid) {	setFullScreenMode(true);  rw=this.getWidth();  rh=this.getHeight(); this.mid=mid; nahoda= new Random();     try {  Class.forName("com.nokia.mid.ui.DeviceControl");  DeviceControl.setLights(0, 100); } catch (Exception e) {}    pre=new preloadujem(this);   mid.display.setCurrent(pre);  pre.repaint();   otevri_rms();  nacitani_menu();   }

	/**
	 * Draws one frame from the shared state. Besides drawing, it also positions every sprite,
	 * recomputes presnost and moves the ground blast. The flight scene is drawn when level is
	 * above 0, and the menu when it is 0.
	 */
	public void paint(Graphics graf1) {
	
			// Layers go back to front: sky, ground objects, plane, smoke, bullets, bomb,
			// explosions, enemies, ground tiles, then the text band. Because the ground tiles come
			// late, they cover the bottom few pixels of objects and blasts.
			if(  level>0  ){
			// Levels 5 and 6 get a warm fill colour; their loaders also choose a different sky
			// image.
			graf1.setColor(115,178,245);  if(level>4) graf1.setColor(242,177,113);
			graf1.fillRect(0, 0, rw, rh);  
			  
			// The sky image is repeated every 100 px, and rw/100+1 copies cover the width. For
			// example, rw 176 gives 2 copies reaching 200 px.
			for(int lll=0; lll<(rw/100+1); lll++)
				graf1.drawImage( nebe, lll*100, 0, Graphics.TOP|Graphics.LEFT );	 
			
			 // Slots of type 0 have no sprite and are skipped. The others are anchored by their
			 // bottom edge at strom_y (rh-10), so objects of different heights stand on one line.
			 // Parked objects sit at x -100, off screen.
			 for(int ppp=0; ppp<pocet_stromu; ppp++){   if(strom_typ[ppp]!=0){   stromy[ppp].setPosition(strom_x[ppp], strom_y[ppp]-stromy[ppp].getHeight() );   stromy[ppp].paint(graf1);  }  }
		
			// The plane is hidden once its explosion starts (vybuchovani 0 or more). All three
			// attitude sprites get the same position because stav can change before the next
			// frame. Sprite positions are set only here in paint, so the collision tests of the
			// next tick use the position of the last painted frame.
			if(  vybuchovani==-1  ){
			// vz_x is the plane's horizontal centre: the left edge is vz_x minus half the sprite
			// width.
			for(int uk=0; uk<3; uk++)  {   letadlo[uk].setTransform(Sprite.TRANS_NONE);  letadlo[uk].setPosition( vz_x-letadlo[uk].getWidth()/2, vz_y );   } 																																																														 
			letadlo[stav].paint(graf1); }   																																																																															
			  
			// Crash explosion frames 0..5, advanced in havarie, sit on the ground below the
			// plane's x. Frame 6 means finished, and nothing is drawn.
			if( vybuchovani>=0 && vybuchovani<6 ) graf1.drawImage( vybuch[vybuchovani],  vz_x, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
			// Smoke shows from damage 7, the last value that can still be steered, until the
			// explosion. pocitadlo 0..2 selects the frame, so the smoke animates at one frame per
			// three ticks.
			if( skody>=7 && vybuchovani<0 ) graf1.drawImage( kour[pocitadlo],  vz_x-5, vz_y+5, Graphics.VCENTER | Graphics.RIGHT );
			
			// Each bullet sprite is positioned even when idle, so kulomet's next collision test
			// sees idle bullets at their parked spot below the screen.
			for(int oooo=0; oooo<pocet_strel; oooo++){  naboj[oooo].setPosition( strela_x[oooo], strela_y[oooo] );  if(strela_leti[oooo]==1) naboj[oooo].paint( graf1 );}   
			// Type 0 slots and targets (type 6) have no bullet. Level 1, where every slot is a
			// target, never allocates the enemy bullet arrays, so this guard keeps them untouched.
			// Enemy bullets fly left, so the shared bullet image is mirrored.
			for(int oooo=0; oooo<pocet_nepratel; oooo++){  if( nepritel_typ[oooo]!=0 && nepritel_typ[oooo]!=6 ) {  naboj_cizi[oooo].setTransform(Sprite.TRANS_MIRROR);   naboj_cizi[oooo].setPosition( strela_x_cizi[oooo], strela_y_cizi[oooo] );  if(strela_leti_cizi[oooo]==1) naboj_cizi[oooo].paint( graf1 );} }   																																																																					  
			
			// The sprite is raised 6 px so its bottom edge is at bomba_y. It is shown only while
			// falling (bomba_leti 1), not while held under the plane or after impact.
			bomba.setPosition( bomba_x, bomba_y-6 );   if(bomba_leti==1) bomba.paint( graf1 );
  
  			// Bomb blast frames sit on the ground at the impact x, which obsluha_bomby scrolls
  			// with the scenery.
  			if( vybuchovani_bomba>=0 && vybuchovani_bomba<6 ) graf1.drawImage( vybuch[vybuchovani_bomba],  bomba_x, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
	
  			// The level 6 ground blast is ten copies of the same frame spread over about 85 px to
  			// the right of vybuch_stabu_x, forming one wide explosion.
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+5, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+12, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+28, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+15, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+42, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+65, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+54, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+85, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) graf1.drawImage( vybuch[vybuch_stabu],  vybuch_stabu_x+80, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
			
  			// The blast drifts with the scenery here in paint, so it moves once per painted frame
  			// rather than once per tick.
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) vybuch_stabu_x-=rychlost_posunu;

			// Planes and guns (types 1 and 2) keep their body visible during explosion frames
			// 0..3, because their blast images are overlays. Types 3 to 5 have full replacement
			// frames, so their body shows only at frames -1 and 0. Parked slots (-2) are still
			// painted, but at -50,-50, off screen.
			for(int rrr=0; rrr<pocet_nepratel; rrr++){   nepritel[rrr].setPosition( nepritel_x[rrr], nepritel_y[rrr]  );   if((vybuchovani_nepratel[rrr]<4 && nepritel_typ[rrr]<3) || (vybuchovani_nepratel[rrr]<1 && nepritel_typ[rrr]>=3)  ) nepritel[rrr].paint( graf1 );
			// Plane explosion overlays are drawn at the plane's own top-left corner.
			if( nepritel_typ[rrr]==1 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch_nepratel_protivnik[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], nepritel_y[rrr], Graphics.TOP | Graphics.LEFT );
			// A gun's blast uses the generic explosion image, anchored to the ground line, not its
			// sprite box.
			if( nepritel_typ[rrr]==2 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], rh-10, Graphics.BOTTOM | Graphics.LEFT );
			// Parachutist, balloon and airship blasts use their own sheets at the slot position.
			if( nepritel_typ[rrr]==3 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch_nepratel_parasutista[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], nepritel_y[rrr], Graphics.TOP | Graphics.LEFT );
			if( nepritel_typ[rrr]==4 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch_nepratel_balon[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], nepritel_y[rrr], Graphics.TOP | Graphics.LEFT );
			if( nepritel_typ[rrr]==5 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch_nepratel_vzducholod[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], nepritel_y[rrr], Graphics.TOP | Graphics.LEFT );
			}																							
		  
			// rw/100+2 tiles of 100 px are laid out from -posun_pozadi, so the row still reaches
			// the right edge when the offset nears 99. For example, rw 176 gives 3 tiles, the last
			// one starting between 101 and 200. obsluha_pozadi shifts the array whenever the
			// offset wraps.
			for( int zzz=0; zzz< (rw/100) + 2 ; zzz++  ){
			povrch[zzz].setPosition( -posun_pozadi + (zzz*100) ,  rh-14  );
			povrch[zzz].paint( graf1 ); }
			
					if( vypisovany_text!="" ){ graf1.setColor(50,50,100);   graf1.fillRect(0, 24, rw, 57);}
			// mluvi_postava picks the speaker portrait, anchored 2 px past the right edge. Value
			// 0, used by the menu-return paths, shows no portrait.
			if( vypisovany_text!="" &&  mluvi_postava==1 )    graf1.drawImage(postava_pilot,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==2 )    graf1.drawImage(postava_mechanik,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==3 )    graf1.drawImage(postava_general,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==4 )    graf1.drawImage(postava_tovarnik,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==5 )    graf1.drawImage(postava_zahradnik,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==6 )    graf1.drawImage(postava_vedec,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==7 )    graf1.drawImage(postava_povstalec,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==8 )    graf1.drawImage(postava_diktator,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			// Dialogue, pause box and menu all share this renderer.
			psani_textu(graf1);
			// Accuracy is refreshed as an integer percent of bullets that hit; for example, 12
			// hits from 40 shots gives 30. The guard avoids dividing by zero before the first
			// shot.
			if(vystreleno_naboju>0)
			presnost=100*proslo_naboju/vystreleno_naboju; 
			}
			// Menu screen: a plain fill, the preloader's background image, the selection arrow and
			// the text that ovladani_menu prepares.
			if(  level==0  ){
			graf1.setColor(114, 183, 244);	graf1.fillRect(0, 0, getWidth(), getHeight());  
			graf1.drawImage( pre.pozadi, 0, 0, Graphics.TOP|Graphics.LEFT );
			// The arrow y moves 14 px per row, the text line height. Row 0 sits at y 98, beside
			// text that starts after five line breaks (y 95). The level list text starts after
			// only three breaks, which is why its first entry is row -2 (arrow y 70, text y 67).
			graf1.drawImage( sipka, 40, 98+(polo_menu*14), Graphics.TOP|Graphics.LEFT );
			psani_textu(graf1);
			}
			 
		}
	
	 /**
	  * Game loop: one pass per sleep of 50 ms plus processing time.
	  */
	 public void run() {
		
		 while(!stop){
			 // Any repaint pending from the previous pass is completed before this pass changes
			 // state.
			 serviceRepaints();
			 // In a level, the whole simulation is skipped while a text box is open (zapauzovano
			 // 1).
			 if(level>0){
			 if(zapauzovano==0){
			 // The order is fixed. The plane moves first; then bullets and bomb are tested against
			 // sprites; enemies move and fire; the scenery scrolls. Crashes are checked last.
			 // havarie also advances all explosion frames, so those animate only in manual flight.
			 hodinky();	 	hybani_letadla();	 kulomet();	 	 obsluha_bomby(); ui_nepratel(); 	obsluha_pozadi();
			 // No crash or collision check for the plane runs until starter clears, nor while an
			 // autopilot phase flies the plane.
			 if(starter==0 && autopilot==0)	 havarie();
			 // Autopilot runs after hybani_letadla, so the key flags it sets take effect on the
			 // next tick.
			 if(autopilot!=0)  autopilotaz();
			 	 }				 
			 // The story runs even while paused. zapauzovano is set and cleared only in
			 // hlidani_deje, so it must keep running to notice that the text was closed.
			 hlidani_deje();}
			 // At level 0 only the menu logic runs. A level load started from it sets level, so
			 // the next pass runs the game branch.
			 if(level==0)	ovladani_menu();  
			 // A repaint is requested after each pass; the next pass's serviceRepaints waits for
			 // it.
			 repaint();
		 try { 			 Thread.sleep(50);             }    catch (InterruptedException eex){} }		
	 }
	
	 
	/**
	 * Two nested counters. hodiny runs 1, 2, 3→0, so it is 0 on every third tick. pocitadlo steps
	 * once per hodiny cycle through 0..2. When pocitadlo first wraps, after nine ticks from a
	 * reset, starter is cleared and stays 0 until a level or menu load sets it again.
	 */
	public void hodinky() {  
	 hodiny++;
	 if(hodiny==3) {pocitadlo++; hodiny=0;}
	 if(pocitadlo==3){pocitadlo=0; starter=0;}
	 }
	 	
	/**
	 * Velocity changes only on ticks where hodiny is 2 (one in three), while position moves every
	 * tick. Holding a key therefore changes speed by 1 per three ticks; for example, going from 0
	 * to the top dive speed of 5 takes 15 ticks.
	 */
	public void hybani_letadla() { if(hodiny==2){
		// Damage shake in manual flight only. With skody 5, |random| % 5 gives 0..4, and
		// subtracting 2 gives -2..2 px, added to vz_y on every tick until the next update. With
		// skody 1 the result is always 0, so an undamaged plane flies steadily.
		if(skody<=7 &&  autopilot==0  ) ko_r=Math.abs( nahoda.nextInt() )%skody-skody/2;
	
		// Vertical speed ranges from -3 (climb) to 5 (dive), and climbing is refused within 15 px
		// of the top.
		if(  dole==1 && ps_y<5  ) ps_y++;
		 if(  hore==1 && ps_y>-3 && vz_y>15  ) ps_y--;
		 // Horizontal speed ranges -3..3, and a key is ignored within 30 px of the side edge it
		 // pushes toward.
		 if(  levo==1 && ps_x>-3 && vz_x>30  ) ps_x--;
		 if(  prav==1 && ps_x<3 && vz_x<(rw-30)  ) ps_x++;
		 // With no vertical key, speed decays one step toward 0 per update.
		 if( hore==0 && dole==0  &&  ps_y>0  ) ps_y--;
		 // At the top the plane is pushed down and the up flag dropped, so a held key cannot fight
		 // the limit. The flag stays dropped until the key is pressed again.
		 if( (hore==0 && dole==0  &&  ps_y<0) || (vz_y<=15 && ps_y<5)  ) { ps_y++; hore=0; }
		 // At the right edge speed is lowered and the right flag dropped. With no horizontal key,
		 // positive speed also decays here.
		 if(  (levo==0 && prav==0  && ps_x>0) || (vz_x>=(rw-30) && ps_x>-3)  ) { ps_x--; prav=0; }
		 // Negative speed decays only away from the right edge, so the push-back there is not
		 // undone. At the left edge speed is raised and the left flag dropped.
		 if(  (levo==0 && prav==0  && ps_x<0 && vz_x<(rw-30)) || (vz_x<=30 && ps_x<3)  ) { ps_x++; levo=0; }
		 }    
		// ko_r is added on every tick, not only on update ticks.
		vz_x+=ps_x;  vz_y+=ps_y+ko_r; 
		// Sprite choice: 0 when still, 1 for negative speed, 2 for positive. Vertical speed is
		// tested last and overrides horizontal; for example, ps_x 2 with ps_y -1 gives stav 1.
		if(ps_x==0 && ps_y==0) stav=0;
		if(ps_x<0) stav=1;
		if(ps_x>0) stav=2;
		if(ps_y<0) stav=1;
		if(ps_y>0) stav=2;
	} 
	 
	/**
	 * Runs only in manual flight after starter clears. It handles the shot-down dive, the plane
	 * hitting ground objects and enemies, and hitting the ground. It also advances the explosion
	 * frames of enemies, plane and bomb on every third tick.
	 */
	public void havarie() {
		// Past damage 7 the plane is out of control: the flags force a forward dive, the shake
		// stops and the reason is set. keyPressed ignores flight keys at this damage, so these
		// flags hold until the explosion.
		if( skody>7 && vybuchovani==-1  ) {hore=0; dole=1; levo=0; prav=1;  ko_r=0; duvod="SEST\u0158ELEN"; }
		// Once exploding, the wreck stops its own motion, and a ps_x of minus the scroll speed
		// carries it back with the ground.
		if( skody>7 && vybuchovani>=0  ) {hore=0; dole=0; levo=0; prav=0;	ps_y=0; ps_x=-rychlost_posunu;  }

		 // obsluha_bomby sets a different box on the same sprites, so each check sets its own box
		 // right before testing.
		 for(int ss=0; ss<pocet_stromu; ss++) { if(strom_typ[ss]!=0){
		 // The 50×21 box is measured from each object's top-left corner.
		 stromy[ss].defineCollisionRectangle(0,0,50,21);
		 // A touched ground object costs 2 damage and throws the plane upward at speed -4, beyond
		 // the -3 a key can reach; later updates decay it.
		 if(letadlo[stav].collidesWith(stromy[ss], true)  &&   vybuchovani==-1 && skody<8){    skody+=2; ps_y=-4;
			// Vibrates only if enabled. The Class.forName probe makes devices without
			// DeviceControl skip the call through the catch.
			if(  vibrace==1 )	try 
	   		  { Class.forName("com.nokia.mid.ui.DeviceControl");	  DeviceControl.startVibra(100, 100); } 
	        catch (Exception e) {}  } } }
		 
		 for(int sss=0; sss<pocet_nepratel; sss++) {
			 // Ramming uses full-frame boxes. kulomet sets smaller hit zones on the same sprites
			 // earlier in each tick, and these lines replace them before this test.
			 if( nepritel_typ[sss]==3 ){ nepritel[sss].defineCollisionRectangle(0, 0, 27, 32);    }
			 if( nepritel_typ[sss]==4 ){ nepritel[sss].defineCollisionRectangle(0, 0, 31, 40);    }
			 if( nepritel_typ[sss]==5 ){ nepritel[sss].defineCollisionRectangle(0, 0, 67, 57);    }
			 // Ramming any live enemy except a parachutist or target sets damage to 8, an instant
			 // shoot-down. It also kills the enemy, starts its explosion and stops the gun.
			 if(letadlo[stav].collidesWith(nepritel[sss], true) && nepritel_zije[sss]>0  &&  vybuchovani==-1 &&  nepritel_typ[sss]!=3  && nepritel_typ[sss]!=6 ){
				 skody=8; nepritel_zije[sss]=0; vybuchovani_nepratel[sss]=0; strelba_kulometu=0;
				 if(  vibrace==1 )	try 
		   		  { Class.forName("com.nokia.mid.ui.DeviceControl");	  DeviceControl.startVibra(100, 100); } 
		        catch (Exception e) {}  }				
			 // Ramming a parachutist costs only 2 damage and kills it. In levels 4 and 6 it also
			 // counts toward extrazasah, like shooting one.
			 if(letadlo[stav].collidesWith(nepritel[sss], true) && nepritel_zije[sss]>0  &&  vybuchovani==-1 && nepritel_typ[sss]==3){
				 skody+=2; nepritel_zije[sss]=0; vybuchovani_nepratel[sss]=0; if( nepritel_typ[sss]==3 && level==4) extrazasah++; if( nepritel_typ[sss]==3 && level==6) extrazasah++; 
				 if(  vibrace==1 )	try 
		   		  { Class.forName("com.nokia.mid.ui.DeviceControl");	  DeviceControl.startVibra(100, 100); } 
		        catch (Exception e) {}  }
			// Explosion frames run 0..5 and stop at 6, one step per three ticks. ui_nepratel then
			// parks the slot.
			if( vybuchovani_nepratel[sss]>=0 && hodiny==0 && vybuchovani_nepratel[sss]<6 ) vybuchovani_nepratel[sss]++; } 
		
		 // The plane and bomb explosions advance the same way. obsluha_bomby rearms the bomb once
		 // its blast reaches 6.
		 if( vybuchovani>=0 && hodiny==0 && vybuchovani<6 ) vybuchovani++;  
		 if( vybuchovani_bomba>=0 && hodiny==0 && vybuchovani_bomba<6 ) vybuchovani_bomba++;  
		 // The ground limit is rh-24, the runway height autopilotaz lands on. Dropping below it in
		 // manual flight starts the crash explosion, sets damage 8, stops the gun and sets the
		 // reason in the current language.
		 if(  vz_y>(rh-24) && vybuchovani==-1 ) {  vybuchovani=0; skody=8; strelba_kulometu=0; 
		 if( jazyk==0 )	 duvod="HAV\u00c1RIE";    if( jazyk==1 )	 duvod="CRASH";
		 if(  vibrace==1 )	try 
 		  { Class.forName("com.nokia.mid.ui.DeviceControl");	  DeviceControl.startVibra(100, 250); } 
	     catch (Exception e) {}  }
	 }
	
	
	/**
	 * Player gun: a ring of pocet_strel bullets (rw/16, e.g. 11 for rw 176), with pocitadlo_strel
	 * as the next free slot. Bullets move 8 px per tick. A new one leaves only once the previous
	 * one is more than 25 px ahead of the plane's centre, which sets the rate of fire.
	 */
	public void kulomet() {
		// The previous slot wraps backwards: slot 0's predecessor is the last slot.
		predchozi_naboj=pocitadlo_strel-1;  if(predchozi_naboj==-1) predchozi_naboj=(pocet_strel-1);
		
		for( int sss=0; sss<pocet_strel; sss++){
		 // Flying bullets move right 8 px per tick.
		 if( strela_leti[sss]==1 )   strela_x[sss]=strela_x[sss]+8;
		 // Idle bullets are parked at (rw+10, rh+100), below the screen. They hit nothing there,
		 // and they count as far ahead for the spacing test, so the first shot leaves at once.
		 if( strela_leti[sss]==0 ){   strela_x[sss]=rw+10; strela_y[sss]=rh+100; }
		 // Bullets past rw+20 are retired, a tick or two after leaving the screen.
		 if( strela_x[sss]>(rw+20)) strela_leti[sss]=0; }
		 
		// Every launched bullet counts as fired for accuracy, even if it later hits nothing.
		if( strelba_kulometu==1 && strela_x[predchozi_naboj]>(vz_x+25) ){  vystreleno_naboju++;
			// A new bullet starts 10 px right of the plane's centre and 2 px below its top.
			strela_leti[pocitadlo_strel]=1; strela_y[pocitadlo_strel]=vz_y+2; strela_x[pocitadlo_strel]=vz_x+10;
			// The ring index wraps to 0 after the last slot, so the oldest bullet slot is reused.
			pocitadlo_strel++;  if( pocitadlo_strel==pocet_strel ) pocitadlo_strel=0;   }
		 
		// Ground guns (type 2) are skipped, so only the bomb destroys them. Each bullet is tested
		// against each enemy, using sprite positions from the last painted frame.
		for(int nenene=0; nenene<pocet_nepratel; nenene++){ for(int strel=0; strel<pocet_strel; strel++){ if( nepritel_typ[nenene]!=2 ){
		 // Parachutists, balloons and airships are hit only in a small zone, e.g. a 26×9 box at
		 // (23,48) of the 67×57 airship frame. Shots through the rest of the frame pass by.
		 if( nepritel_typ[nenene]==3 ){ nepritel[nenene].defineCollisionRectangle(9, 22, 9, 10);    }
		 if( nepritel_typ[nenene]==4 ){ nepritel[nenene].defineCollisionRectangle(10, 31, 11, 9);    }
		 if( nepritel_typ[nenene]==5 ){ nepritel[nenene].defineCollisionRectangle(23, 48, 26, 9);    }
		 // Hits register while the enemy is alive or in explosion frames 0 and 1. A bullet that
		 // strikes a wreck is still used up and lowers zije further, but adds nothing to
		 // proslo_naboju.
		 if(naboj[strel].collidesWith(nepritel[nenene], true) && vybuchovani_nepratel[nenene]<2){  if( nepritel_zije[nenene]>0 ) proslo_naboju++;
		    // zije is hit points: planes and balloons spawn with 2, airships with 20, so an
		    // airship needs 20 hits. In levels 4 and 6, each hit on a parachutist adds to
		    // extrazasah.
		    strela_leti[strel]=0;  nepritel_zije[nenene]--; if( nepritel_typ[nenene]==3 && level==4) extrazasah++; if( nepritel_typ[nenene]==3 && level==6) extrazasah++;	} }	} }  }
	 

    /**
     * Bomb states via bomba_leti: 0 held under the plane, 1 falling, 2 exploding on the ground.
     * vybuchovani_bomba holds the blast frame (-1 none, 6 finished).
     */
    public void obsluha_bomby() {
        // Once the blast has finished, the bomb is rearmed under the plane. This waits while the
        // plane itself is exploding.
        if (vybuchovani_bomba == 6 && vybuchovani == -1) {
            vybuchovani_bomba = -1;
            bomba_leti = 0;
            bomba_y = vz_y + 15;
            bomba_x = vz_x;
        }
        // Impact is taken 13 px above the bottom edge. Before starter clears, no impact is checked
        // and the bomb keeps falling.
        if (bomba_y > rh - 13 && starter == 0 && vybuchovani_bomba == -1 && bomba_leti == 1) {
            vybuchovani_bomba = 0;
            bomba_leti = 2;
            if (vibrace == 1) {
                // Vibrate only where the Nokia UI API is available
                try {
                    Class.forName("com.nokia.mid.ui.DeviceControl");
                    DeviceControl.startVibra(100, 200L);
                } catch (Exception exception) {
                }
            }
        }
        // A falling bomb destroys ground guns (type 2) only. Their explosion starts at frame 3, so
        // only the last three frames play.
        for (int i = 0; i < pocet_nepratel; i++) {
            if (bomba.collidesWith(nepritel[i], true) && nepritel_typ[i] == 2 && starter == 0 && vybuchovani_bomba == -1 && nepritel_zije[i] > 0 && bomba_leti == 1) {
                nepritel_zije[i] = 0;
                vybuchovani_nepratel[i] = 3;
            }
        }

        for (int i = 0; i < pocet_stromu; i++) {
            if (strom_typ[i] == 0) {
                continue;
            }
            // Each ground object gets a box starting 14 px below its top, so only a bomb near
            // ground level hits it.
            stromy[i].defineCollisionRectangle(0, 14, 50, 21);
            // Types 1 to 4 are removed by parking them at x -100, which obsluha_pozadi keeps
            // there.
            if (strom_typ[i] < 5 && stromy[i].collidesWith(bomba, true) && starter == 0 && vybuchovani_bomba == -1 && bomba_leti == 1) {
                strom_x[i] = -100;
            }
            // Type 8 is swapped for the object three slots later. In level 5, slots 11 to 13 are
            // type 8 and 14 to 16 are type 9, so the type 9 image takes over the position and the
            // original is parked. Each swap adds to extrazasah, which the level 5 script checks.
            if (strom_typ[i] == 8 && stromy[i].collidesWith(bomba, true) && starter == 0 && vybuchovani_bomba == -1 && bomba_leti == 1) {
                strom_x[i + 3] = strom_x[i];
                strom_x[i] = -100;
                extrazasah++;
            }
        }

        // A held bomb follows the plane, 15 px below its top.
        if (bomba_leti == 0) {
            bomba_y = vz_y + 15;
            bomba_x = vz_x;
        }
        // A falling bomb drops 5 px per tick and drifts back 2 px.
        if (bomba_leti == 1 && vybuchovani_bomba == -1) {
            bomba_y += 5;
            bomba_x -= 2;
        }
        // The blast stays where the bomb hit by moving with the scenery.
        if (vybuchovani_bomba > -1 && bomba_leti == 2) {
            bomba_x -= rychlost_posunu;
        }
    }

    /**
     * Called at the end of every level's story pass. It handles the two last endings of level 6,
     * recomputes accuracy, and runs the pause box that key 0 opens.
     */
    public void pauzace() {
        // Level 6 endings, one branch per language. Step 30 follows the escape dialogue and step
        // 34 the victory dialogue. Both return to the result window (okno_menu 5) with the arrow
        // on its only row, 4, and a reason set.
        if (level == 6 && dej_rozhovoru == 30 && jazyk == 0) {
            mluvi_postava = 0;
            vypisovany_text = "";
            po_smrti = 1;
            nacitani_menu();
            level = 0;
            oki_menu = 0;
            okno_menu = 5;
            polo_menu = 4;
            duvod = "WODKOVSKI UTEKL";
        }
        if (level == 6 && dej_rozhovoru == 34 && jazyk == 0) {
            mluvi_postava = 0;
            vypisovany_text = "";
            po_smrti = 1;
            nacitani_menu();
            level = 0;
            oki_menu = 0;
            okno_menu = 5;
            polo_menu = 4;
            duvod = "HRA KOMPLETNÍ - VYHRÁL JSI";
        }
        if (level == 6 && dej_rozhovoru == 30 && jazyk == 1) {
            mluvi_postava = 0;
            vypisovany_text = "";
            nacitani_menu();
            level = 0;
            oki_menu = 0;
            okno_menu = 5;
            polo_menu = 4;
            duvod = "WODKOVSKI IS GONE";
        }
        if (level == 6 && dej_rozhovoru == 34 && jazyk == 1) {
            mluvi_postava = 0;
            vypisovany_text = "";
            nacitani_menu();
            level = 0;
            oki_menu = 0;
            okno_menu = 5;
            polo_menu = 4;
            duvod = "ALL OK - YOU WIN";
        }
        // With no shots, both values are zeroed, so the result window shows 0.
        if (vystreleno_naboju == 0) {
            presnost = 0;
            proslo_naboju = 0;
        }
        if (vystreleno_naboju > 0) {
            // Integer percent; for example, 7 hits from 20 shots gives 35.
            presnost = (proslo_naboju * 100) / vystreleno_naboju;
        }
        // While dezerce is 1, the box is rebuilt every tick with live figures, which keeps
        // zapauzovano set. klavesa holds the last key event, so # leaves the level and * resumes.
        if (jazyk == 0 && dezerce == 1) {
            mluvi_postava = 1;
            vypisovany_text = "Hra zapauzována|Zasaženo nepřátel: " + String.valueOf(proslo_naboju) + "|Přesnost: " + String.valueOf(presnost) + " procent|Střela - zpátky, # - dezertuju.";
            // Leaving goes to the result window with its reason. dezerce is cleared so the next
            // level does not start paused.
            if (klavesa == KEY_POUND) {
                po_smrti = 1;
                nacitani_menu();
                level = 0;
                oki_menu = 0;
                okno_menu = 5;
                polo_menu = 4;
                duvod = "DEZERTACE";
                dezerce = 0;
            }
            // Resuming clears the text, so hlidani_deje drops the pause on the same pass.
            if (klavesa == KEY_STAR) {
                mluvi_postava = 0;
                vypisovany_text = "";
                dezerce = 0;
            }
        }
        if (jazyk == 1 && dezerce == 1) {
            mluvi_postava = 1;
            vypisovany_text = "Game is paused|Shot enemies: " + String.valueOf(proslo_naboju) + "|Accuracy: " + String.valueOf(presnost) + "|Fire - back, # - dezertion.";
            if (klavesa == KEY_POUND) {
                po_smrti = 1;
                nacitani_menu();
                level = 0;
                oki_menu = 0;
                okno_menu = 5;
                polo_menu = 4;
                duvod = "DEZERTION";
                dezerce = 0;
            }
            if (klavesa == KEY_STAR) {
                mluvi_postava = 0;
                vypisovany_text = "";
                dezerce = 0;
            }
        }
    }

	/**
	 * Story script for each level, run every tick. It advances dejova_linie, a per-level tick
	 * clock, and maps dialogue step dej_rozhovoru to the text and speaker shown. It also fires
	 * events at exact clock values: enemy spawns, ground objects entering, tile changes, autopilot
	 * hand-overs and end-of-level checks. Steps advance when keyPressed sees # with text open,
	 * when an event sets them, or when a target is destroyed. A step with no text and no event is
	 * a flight stretch.
	 */
	public void hlidani_deje()
	{
	  
	// Any open text pauses the simulation in run; clearing it at a flight step resumes it.
	if (vypisovany_text!="")zapauzovano=1;
	if (vypisovany_text=="")zapauzovano=0;
	  
	  if (level==1)
	  {
		  // The clock runs only in manual flight, with the plane intact and no text, so dialogue,
		  // take-off and landing do not use up level time.
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==3&&autopilot==1){mluvi_postava=0;vypisovany_text="";autopilot=2;}
		  if (dej_rozhovoru==3&&autopilot==0){dej_rozhovoru=4;}
		  // Steps 5 to 12 wait for the player to try each control: speed 3 one way, then 3 the
		  // other way. For example, down first goes 5 to 6, then up goes 6 to 8.
		  if (dej_rozhovoru==5) {mluvi_postava=0;vypisovany_text="";if(dole==1&&ps_y==3){dej_rozhovoru=6;}if(hore==1&&ps_y==-3){dej_rozhovoru=7;}}
		  if (dej_rozhovoru==6&&hore==1&&ps_y==-3){dej_rozhovoru=8;}
		  if (dej_rozhovoru==7&&dole==1&&ps_y==3){dej_rozhovoru=8;}
		  if (dej_rozhovoru==9) {mluvi_postava=0;vypisovany_text="";if(levo==1&&ps_x==-3){dej_rozhovoru=10;}if(prav==1&&ps_x==3){dej_rozhovoru=11;}}
		  if (dej_rozhovoru==10&&prav==1&&ps_x==3){dej_rozhovoru=12;}
		  if (dej_rozhovoru==11&&levo==1&&ps_x==-3){dej_rozhovoru=12;}
		  // Step 14: close the text and let the targets appear.
		  if (dej_rozhovoru==14){mluvi_postava=0;vypisovany_text="";}
		  // Three targets (type 6) appear at clock 30, 50 and 80, at heights 30, 80 and 120; step
		  // 13 reset the clock. ui_nepratel advances the step once per destroyed target, so three
		  // hits reach step 17.
		  if (dej_rozhovoru>=14&&dej_rozhovoru<17&&dejova_linie==30){nepritel_zije[0]=1; nepritel_y[0]=30;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=6;}
		  if (dej_rozhovoru>=14&&dej_rozhovoru<17&&dejova_linie==50){nepritel_zije[1]=1; nepritel_y[1]=80;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=6;}
		  if (dej_rozhovoru>=14&&dej_rozhovoru<17&&dejova_linie==80){nepritel_zije[2]=1; nepritel_y[2]=120;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=6;}
		  // Step 18 waits for the bomb blast to reach frame 5, then jumps it to 6 so obsluha_bomby
		  // rearms the bomb.
		  if (dej_rozhovoru==18){mluvi_postava=0;vypisovany_text="";if(vybuchovani_bomba==5){dej_rozhovoru=19;vybuchovani_bomba=6;}}
		  if (dej_rozhovoru==21){mluvi_postava=0;vypisovany_text="";}
		  // Step 26 hands over to the landing autopilot once; the text for that step waits for the
		  // stop.
		  if (dej_rozhovoru==26&&autopilot==0){mluvi_postava=0;vypisovany_text="";autopilot=1;}
		  // Shake demo: after 50 clock ticks flying with damage 5, the next line opens.
		  if (dej_rozhovoru==21&&dejova_linie>50)dej_rozhovoru=22;
		  // If 150 clock ticks pass with a target left, step 30 opens the retry dialogue. Step 31
		  // resets clock and stats, and step 32 loops back to 14, so the targets spawn again.
		  if (dej_rozhovoru>=14&&dej_rozhovoru<17&&dejova_linie>150)dej_rozhovoru=30;
		  if (dej_rozhovoru==32)dej_rozhovoru=14;
		  
		  
		  // Czech texts. '|' separates lines for psani_textu. Each assignment repeats every tick
		  // while its step lasts.
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=2;vypisovany_text="Ahoj. Jsem tvůj mechanik.|Rozhovory posunuješ #.";}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Prolétím se trochu nad|letištěm. Tak jak se s tím|létá?";}
		  if (dej_rozhovoru==2){mluvi_postava=2;vypisovany_text="Odstartuje ti autopilot.|To je bez problémů.";}
		  if (dej_rozhovoru==4){mluvi_postava=2;vypisovany_text="Řízení je jednoduché.|Nahoru 2 a dolů 8, nebo můžeš|použít joystick. Zkus si to.";}
		  if (dej_rozhovoru==8){mluvi_postava=2;vypisovany_text="Zrychluješ 6 a zpomaluješ 4,|nebo můžeš zas použít|joystick. Taky to zkus.";}
		  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Tak to je v pohodě. Čím|střílím z toho děla na čumáku?";}
		  // Showing step 13 resets the clock every tick it stays open, so the targets are timed
		  // from when the text closes.
		  if (dej_rozhovoru==13){mluvi_postava=2;vypisovany_text="Stačí přidržet 'hvězdičku'. Zkus|sestřelit ty tři terče před|tebou.";dejova_linie=0;}
		  if (dej_rozhovoru==17){mluvi_postava=2;vypisovany_text="Docela slušná trefa.|Zkus si ještě vyhodit bombu.|Na to je 3.";}
		  if (dej_rozhovoru==19){mluvi_postava=1;vypisovany_text="Hmm. Pěkný výbuch.";}
		  // Step 20 sets damage 5 to demonstrate the shake; it stays until the level ends.
		  if (dej_rozhovoru==20){mluvi_postava=2;vypisovany_text="Když dostaneš zásah, tak to|s letadlem začne trochu házet.|Asi takhle.";skody=5;dejova_linie=0;}
		  if (dej_rozhovoru==22){mluvi_postava=1;vypisovany_text="Nic příjemného, ale letěl|se s tím dá.";}
		  if (dej_rozhovoru==23){mluvi_postava=2;vypisovany_text="Když už se z tebe kouří, tak|končí sranda. Další zásah a|jdeš dolů.";}
		  if (dej_rozhovoru==24){mluvi_postava=1;vypisovany_text="Budu si dávat bacha.";}
		  if (dej_rozhovoru==25){mluvi_postava=2;vypisovany_text="Když budeš blízko letiště,|tak ti autopilot sám přistane.";}
		  // Shown only after landing: speed 0, and the landing building (slot 10), which
		  // autopilotaz places at the right edge, has stopped in the right half.
		  if (dej_rozhovoru==26&&rychlost_posunu==0&&strom_x[10]>rw/2) {mluvi_postava=1;vypisovany_text="Byla to hračka.";}
		  if (dej_rozhovoru==27){mluvi_postava=2;vypisovany_text="Tak létat docela umíš. Teď|ještě trochu dotáhnu řídící|klapky a pak bych potřeboval,|ať to letadlo trošku prolétíš.";}
		  if (dej_rozhovoru==28){mluvi_postava=1;vypisovany_text="Ok, za chvíli jsem tu.";}
		  // End of level 1: result window, and at least one level unlocked. The test keeps a
		  // higher earlier unlock.
		  if (dej_rozhovoru==29){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOMPLETNÍ";if(otevrenych_levelu<1)otevrenych_levelu=1;}
		  
		  if (dej_rozhovoru==30){mluvi_postava=1;vypisovany_text="Agrrr... Nestrefil jsem.";}
		  // Clears clock and stats on every tick this text is open, so the retry starts fresh.
		  if (dej_rozhovoru==31){mluvi_postava=2;vypisovany_text="Ze začátku to nejde nikomu.|Zkus si to ještě.";dejova_linie=0;presnost=0;proslo_naboju=0;vystreleno_naboju=0;}
		  
		  }
		  // English texts mirror the Czech branch, with the same side effects per step.
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=2;vypisovany_text="Hello. I am your mechanician.|Discussion can be forced by #.";}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="I'll take a little fly over airport.|What are the controls?";}
			  if (dej_rozhovoru==2){mluvi_postava=2;vypisovany_text="Take off is controled by|autopilot. That's no problem.";}
			  if (dej_rozhovoru==4){mluvi_postava=2;vypisovany_text="Control is simple. Fly up 2 and|down 8, or u can use joystick.|Try it!";}
			  if (dej_rozhovoru==8){mluvi_postava=2;vypisovany_text="Acceleration 6 and slow down 4,|or u can use joystick too.|Try it as well!";}
			  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Correct! How can i shoot|from that gun?";}
			  if (dej_rozhovoru==13){mluvi_postava=2;vypisovany_text="To shoot use 'star'. Try it|on practice target.";dejova_linie=0;}
			  if (dej_rozhovoru==17){mluvi_postava=2;vypisovany_text="Great shot. Now try to lay|bomb. That's on key 3.";}
			  if (dej_rozhovoru==19){mluvi_postava=1;vypisovany_text="Hmm. Nice explosion.";}
			  if (dej_rozhovoru==20){mluvi_postava=2;vypisovany_text="When u got hit your plane gets|little shaking. Something|like that.";skody=5;dejova_linie=0;}
			  if (dej_rozhovoru==22){mluvi_postava=1;vypisovany_text="It is not ideal but still|not so bad.";}
			  if (dej_rozhovoru==23){mluvi_postava=2;vypisovany_text="While your engine is smoking all|fun is over. Every next hit|means end.";}
			  if (dej_rozhovoru==24){mluvi_postava=1;vypisovany_text="I'll member it.";}
			  if (dej_rozhovoru==25){mluvi_postava=2;vypisovany_text="When u get close to airport,|autopilot will land automatically.";}
			  if (dej_rozhovoru==26&&rychlost_posunu==0&&strom_x[10]>rw/2) {mluvi_postava=1;vypisovany_text="It was simple.";}
			  if (dej_rozhovoru==27){mluvi_postava=2;vypisovany_text="Ok, now u can fly well. Now i|must make some work on your|plane and then u can fly.";}
			  if (dej_rozhovoru==28){mluvi_postava=1;vypisovany_text="Ok, i'll be right back.";}
			  if (dej_rozhovoru==29){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<1)otevrenych_levelu=1;}
			  
			  if (dej_rozhovoru==30){mluvi_postava=1;vypisovany_text="Agrrr... I have missed again!.";}
			  if (dej_rozhovoru==31){mluvi_postava=2;vypisovany_text="Everybody must train.|Try it again.";dejova_linie=0;presnost=0;proslo_naboju=0;vystreleno_naboju=0;}
			  
		  }
		  
		  
		// Pause handling and the shared accuracy update run after the script.
		pauzace();
		
	  }
	  // Level 2: one lone plane, two waves of planes, then a landing judged by hits.
	  if (level==2)
	  {
		  // Same clock rule as level 1.
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==4) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==6) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==9) {mluvi_postava=0;vypisovany_text="";}
		  
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=2;vypisovany_text="Kde jsi tak dlouho. Už jsem|chtěl poslat někoho jiného.";}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Trochu jsem se zapomněl.|Tak kam s ním mám letět?";}
		  if (dej_rozhovoru==2){mluvi_postava=2;vypisovany_text="Vyleť co nejrychleji na|maximální výšku a potom|pomaličku klouzej dolů.";}
		  // Step 3 starts take-off while its text is open; movement waits until # closes it at
		  // step 4.
		  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Ok, za chvíli jsem zpátky.";autopilot=2;}
		  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Co to bylo? Podobný typ jsem|ještě neviděl.";}
		  if (dej_rozhovoru==7){mluvi_postava=3;vypisovany_text="Pro všechny letadla ve vzduchu:|Byli jsme napadeni! Přileťte|pomoct při obraně letiště!";}
		  if (dej_rozhovoru==8){mluvi_postava=1;vypisovany_text="Za pár minut jsem tam.|Vydržete.";}
		  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="Co se stalo?";}
		  if (dej_rozhovoru==11){mluvi_postava=3;vypisovany_text="Najednou se tu objevilo mnoho|těch letadel. Překvapili nás.|Většinu našich letadel zničili|dříve než stačily vzlétnout.";}
		  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Nemáte ani tušení, kdo to|mohl být?";}
		  if (dej_rozhovoru==13){mluvi_postava=3;vypisovany_text="Jediné logické vysvětlení je,|že to byli Wodkeři.";}
		  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="Ale vždyť o nic už nikdo|neslyšel víc jak 20 let. Žádné|zprávy. Nic. Každý kdo tam šel,|tak se už nevrátil... I můj otec.";
}
		  if (dej_rozhovoru==15){mluvi_postava=3;vypisovany_text="Zase to začíná. Stejně jak před|20 lety. Jde jim o Becherovku.|O naše tajné byliny. O náš|tajný recept...  Bude válka.";}
		  // Success ends the level and unlocks level 2.
		  if (dej_rozhovoru==16){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOMPLETNÍ";if(otevrenych_levelu<2)otevrenych_levelu=2;}
		  if (dej_rozhovoru==17){mluvi_postava=3;vypisovany_text="Jak se opovažuješ přistát na našem|letišti, když jsi skoro nic|nesestřelil?";}
		  if (dej_rozhovoru==18){mluvi_postava=1;vypisovany_text="Promiňte pane, příště se|polepším.";}
		  if (dej_rozhovoru==19){mluvi_postava=3;vypisovany_text="Není potřeba. Tvoje letecká|kariéra právě skončila.";}
		  // Failure ends the level without unlocking anything.
		  if (dej_rozhovoru==20){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="MÁLO ZÁSAHŮ";}
		  
		  }
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=2;vypisovany_text="What the hell took u so long?|I was setting to look for|someone next.";}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="I falled asleep. Where have I|to fly?";}
			  if (dej_rozhovoru==2){mluvi_postava=2;vypisovany_text="Reach the maximum altitude|and then slide down.";}
			  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Ok, I'll be right back.";autopilot=2;}
			  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="What was that? I have never|seem type like that.";}
			  if (dej_rozhovoru==7){mluvi_postava=3;vypisovany_text="For all pilots: We are under|attack! Everyone get back and|help us guarding airport!";}
			  if (dej_rozhovoru==8){mluvi_postava=1;vypisovany_text="I'll be there in a minute. Cover|yourself.";}
			  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="What happened?";}
			  if (dej_rozhovoru==11){mluvi_postava=3;vypisovany_text="Unawares appear here many this|planes. They suprised us. Many|our planes was destroyed|on the earth. ";}
			  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Do u know who is it?";}
			  if (dej_rozhovoru==13){mluvi_postava=3;vypisovany_text="Only logic explanation is they|are Wodkers.";}
			  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="No one heard about them for 20|years. No messages, no contact.|Everyone who went there never|came back... Like my father.";
}
			  if (dej_rozhovoru==15){mluvi_postava=3;vypisovany_text="It starts again like before 20|years. All they want is|Becherovka. Secret ingredients.|Our formula... war is here.";}
			  if (dej_rozhovoru==16){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<2)otevrenych_levelu=2;}
			  if (dej_rozhovoru==17){mluvi_postava=3;vypisovany_text="How can u land here, when u|almost didn't kill someone?";}
			  if (dej_rozhovoru==18){mluvi_postava=1;vypisovany_text="Sorry sir, I'll get better|next time.";}
			  if (dej_rozhovoru==19){mluvi_postava=3;vypisovany_text="There will be no next time.|Your carrier is over.";}
			  if (dej_rozhovoru==20){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="TOO LITTLE SHOTS";}
		  }
		  
		  
		  
		  
		  
		  //udalosti
		  if (dejova_linie==200){nepritel_zije[0]=2; nepritel_y[0]=80;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
		  // Clock 200 brought a lone plane with 2 hit points at height 80; at 260 and 300 the
		  // dialogue resumes.
		  if (dejova_linie==260)dej_rozhovoru=5;
		  if (dejova_linie==300)dej_rozhovoru=7;
		  // At 2101 landing starts. The clock then stops, because autopilot is no longer 0, so
		  // this check keeps matching with the same effect.
		  if (dejova_linie==2101)autopilot=1;
		  // After the stop, 50 or more bullet hits lead to the success dialogue at step 10; fewer
		  // lead to step 17 and failure at step 20.
		  if (dej_rozhovoru==9&&dejova_linie>=2100&&rychlost_posunu==0&&strom_x[10]>rw/2) {if (proslo_naboju>=50)dej_rozhovoru=10;if (proslo_naboju<50)dej_rozhovoru=17;}
		  // Wave window: inside 350..1200 the loop checks spawn times i*250+10 to i*250+210 for
		  // slots 0 to 5, and only times inside the window fire. For example, i=2 spawns slot 0 at
		  // 510 and slot 5 at 710. Heights are 20..119.
		  if (dejova_linie>350&&dejova_linie<1200) 
		  {
			  for (int i=0;i<7;i++)
			  {
				//1 skupina
				if (dejova_linie==i*250+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==i*250+50){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==i*250+90){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==i*250+130){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==i*250+170){nepritel_zije[4]=2; nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
				if (dejova_linie==i*250+210){nepritel_zije[5]=2; nepritel_y[5]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
			  }
		  }
		  // Second, denser wave: period 190 with 30-tick spacing, inside 1250..1970.
		  if (dejova_linie>1250&&dejova_linie<1970) 
		  {
			  for (int i=0;i<11;i++)
			  {
				//1 skupina
				if (dejova_linie==i*190+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==i*190+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==i*190+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==i*190+100){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==i*190+130){nepritel_zije[4]=2; nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
				if (dejova_linie==i*190+160){nepritel_zije[5]=2; nepritel_y[5]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
			  }
		  }
		  
		  // Ground objects 0 to 9 re-enter at rw+10 on a repeating 155-tick pattern. Setting
		  // strom_x simply moves that slot's object to the right edge.
		  for (int i=0;i<13;i++){
				if (dejova_linie==i*155+30){strom_x[0]=rw+10;}
				if (dejova_linie==i*155+42){strom_x[2]=rw+10;}
				if (dejova_linie==i*155+54){strom_x[4]=rw+10;}
				if (dejova_linie==i*155+74){strom_x[6]=rw+10;}
				if (dejova_linie==i*155+86){strom_x[8]=rw+10;}
				
				if (dejova_linie==i*155+102){strom_x[0]=rw+10;}
				if (dejova_linie==i*155+120){strom_x[2]=rw+10;}
				if (dejova_linie==i*155+138){strom_x[4]=rw+10;}
				if (dejova_linie==i*155+152){strom_x[6]=rw+10;}
				if (dejova_linie==i*155+165){strom_x[8]=rw+10;}
				
				if (dejova_linie==i*155+35){strom_x[1]=rw+10;}
				if (dejova_linie==i*155+49){strom_x[3]=rw+10;}
				if (dejova_linie==i*155+65){strom_x[5]=rw+10;}
				if (dejova_linie==i*155+80){strom_x[7]=rw+10;}
				if (dejova_linie==i*155+92){strom_x[9]=rw+10;}
				
				if (dejova_linie==i*155+112){strom_x[1]=rw+10;}
				if (dejova_linie==i*155+130){strom_x[3]=rw+10;}
				if (dejova_linie==i*155+145){strom_x[5]=rw+10;}
				if (dejova_linie==i*155+159){strom_x[7]=rw+10;}
				if (dejova_linie==i*155+178){strom_x[9]=rw+10;}
		  }
		  
		  // Ground-tile sequence. povrch_uz steps through states, and each state replaces the
		  // incoming rightmost tile. The test povrch[rw/100]==povrch[rw/100+1] is true once
		  // obsluha_pozadi has shifted (the shift leaves the last two slots sharing one sprite)
		  // and false right after a replacement, so each new tile waits for the previous one to
		  // scroll in.
		  if (dejova_linie==1)povrch_uz=1;
		  // At clock 1 the incoming tile becomes image 2, and at 3 image 3 mirrored. Then image 1
		  // repeats until 2030 brings image 3 unmirrored, followed by image 2 for the landing
		  // stretch.
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<2029&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==2030&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<2100&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		pauzace();
		
		
	  }
	  // Level 3: two plane waves around a dialogue, then an airship in slot 5 that must be
	  // destroyed before landing.
	  if (level==3)
	  {
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==2) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==5) {mluvi_postava=0;vypisovany_text="";}
		  if(jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=4;vypisovany_text="Pomoc, pomoc. Útočí na nás.|Jde jim jen o recept.";}
		  // Step 1 starts take-off, which proceeds once # closes the text.
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Už jsem na cestě.";autopilot=2;}
		  if (dej_rozhovoru==3){mluvi_postava=4;vypisovany_text="Už odlétají. Myslím, že našli to,|co hledali. Mají jednu naši|kopii. Musíš je zničit.";}
		  if (dej_rozhovoru==4){mluvi_postava=1;vypisovany_text="Rozmumím.";}
		  if (dej_rozhovoru==6){mluvi_postava=4;vypisovany_text="Dobrá práce. Snad jsi zachránil|to nejcennější tajemství co|máme.";}
		  if (dej_rozhovoru==7){mluvi_postava=1;vypisovany_text="Pevně v to doufám, pane.";}
		  // Success ends the level and unlocks level 3.
		  if (dej_rozhovoru==8){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOMPLETNÍ";if(otevrenych_levelu<3)otevrenych_levelu=3;}
		  if (dej_rozhovoru==9){mluvi_postava=4;vypisovany_text="Recept je díky tobě v tahu.";}
		  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="Docházelo mi palivo.|Můžu se jej pokusit získat příště.";}
		  if (dej_rozhovoru==11){mluvi_postava=4;vypisovany_text="Ty to ještě nechápeš? Není žádné|příště. Je s námi konec...";}
		  if (dej_rozhovoru==12){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="VZDUCHOLOĎ NEZNIČENA";}
		  
		  if (dej_rozhovoru==13){mluvi_postava=4;vypisovany_text="Wodkeři na nás útočili a ty|jsi jich sundal jen tak málo?|Postarám se, aby tě vyhodili!";}
		  if (dej_rozhovoru==14){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="MÁLO ZÁSAHŮ";}
		  
		  
		  }
		  
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=4;vypisovany_text="Mayday, Mayday. We are under|attack. All they want is formula.";}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="On my way.";autopilot=2;}
			  if (dej_rozhovoru==3){mluvi_postava=4;vypisovany_text="They are leaving. I think they|found what they were looking|for, one copy of formula. You|must stop them and get it back.";}
			  if (dej_rozhovoru==4){mluvi_postava=1;vypisovany_text="Understand.";}
			  if (dej_rozhovoru==6){mluvi_postava=4;vypisovany_text="Great job. You have saved|our most expensive secret.";}
			  if (dej_rozhovoru==7){mluvi_postava=1;vypisovany_text="Hope that hardly, sir.";}
			  if (dej_rozhovoru==8){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<3)otevrenych_levelu=3;}
			  if (dej_rozhovoru==9){mluvi_postava=4;vypisovany_text="Formula is lost because of u failed.";}
			  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="I was running out of fuel. Can I try to get it next time?";}
			  if (dej_rozhovoru==11){mluvi_postava=4;vypisovany_text="You don't get it, do? There is no next time. We are lost...";}
			  if (dej_rozhovoru==12){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="AIRSHIP IS GONE";}
			  if (dej_rozhovoru==13){mluvi_postava=4;vypisovany_text="Wodkers attacked us and you shooted them so few? I'll take care you are out!";}
			  if (dej_rozhovoru==14){nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="TOO LITTLE SHOTS";}
			  
		  }
		  
		  
		  //udalosti
		  if (dejova_linie==1180)dej_rozhovoru=3;
		  // Landing from clock 2401. Enough hits with the airship destroyed (zije 0 or less)
		  // succeeds; enough hits with the airship alive, or fewer than 50 hits, fail.
		  if (dejova_linie==2401)autopilot=1;
		  if (dej_rozhovoru==5&&dejova_linie>=2401&&rychlost_posunu==0&&strom_x[10]>rw/2) {if (proslo_naboju>=50&&nepritel_zije[5]<=0)dej_rozhovoru=6;if (proslo_naboju>=50&&nepritel_zije[5]>0)dej_rozhovoru=9;if (proslo_naboju<50)dej_rozhovoru=13;}
		  // Slots 0 to 4 spawn 30 ticks apart in groups repeating every 160 ticks. The 50..1100
		  // window lets the times up to 1090 through.
		  if (dejova_linie>50&&dejova_linie<1100) 
		  {
			  for (int i=0;i<11;i++)
			  {
				//1 skupina
				if (dejova_linie==i*160+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==i*160+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==i*160+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==i*160+100){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==i*160+130){nepritel_zije[4]=2; nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
			  }
		  }
		  // The same pattern is checked again inside 1200..1800, so groups from 1290 to 1770 fire.
		  if (dejova_linie>1200&&dejova_linie<1800) 
		  {
			  for (int i=0;i<11;i++)
			  {
				//1 skupina
				if (dejova_linie==i*160+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==i*160+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==i*160+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==i*160+100){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==i*160+130){nepritel_zije[4]=2; nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
			  }
		  }
		  // The airship enters at 1800 with 20 hit points at height 70. ui_nepratel holds it near
		  // mid-screen while the scroll speed is 4.
		  if (dejova_linie==1800){nepritel_zije[5]=20; nepritel_y[5]=70;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=5;}
		  
		  // Ground objects pause between 1030 and 1300, while slot 11 enters alone at 1150.
		  if (dejova_linie<1030||(dejova_linie>1300&&dejova_linie<2350)) 
		  {
			  for (int i=0;i<35;i++)
			  {
			
				if (dejova_linie==i*155+30){strom_x[0]=rw+10;}
				if (dejova_linie==i*155+42){strom_x[2]=rw+10;}
				if (dejova_linie==i*155+54){strom_x[4]=rw+10;}
				if (dejova_linie==i*155+74){strom_x[6]=rw+10;}
				if (dejova_linie==i*155+86){strom_x[8]=rw+10;}
				
				if (dejova_linie==i*155+102){strom_x[0]=rw+10;}
				if (dejova_linie==i*155+120){strom_x[2]=rw+10;}
				if (dejova_linie==i*155+138){strom_x[4]=rw+10;}
				if (dejova_linie==i*155+152){strom_x[6]=rw+10;}
				if (dejova_linie==i*155+165){strom_x[8]=rw+10;}
				
				if (dejova_linie==i*155+35){strom_x[1]=rw+10;}
				if (dejova_linie==i*155+49){strom_x[3]=rw+10;}
				if (dejova_linie==i*155+65){strom_x[5]=rw+10;}
				if (dejova_linie==i*155+80){strom_x[7]=rw+10;}
				if (dejova_linie==i*155+92){strom_x[9]=rw+10;}
				
				if (dejova_linie==i*155+112){strom_x[1]=rw+10;}
				if (dejova_linie==i*155+130){strom_x[3]=rw+10;}
				if (dejova_linie==i*155+145){strom_x[5]=rw+10;}
				if (dejova_linie==i*155+159){strom_x[7]=rw+10;}
				if (dejova_linie==i*155+178){strom_x[9]=rw+10;}
			  }
		  }
		  if (dejova_linie==1150){strom_x[11]=rw+10;}
		  
		  
		  
		  // Same tile state machine as level 2, run twice, from clock 1 and again from 1229.
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<1029&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==1030&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<1100&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		  if (dejova_linie==1229)povrch_uz=1;
		  if (dejova_linie<1230&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==1300&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<2329&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==2330&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<2400&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		pauzace();
		
	  }
	  // Level 4: planes, parachutists, then planes again. Success needs 12 special hits
	  // (extrazasah), counted for parachutists shot or rammed.
	  if (level==4)
	  {
		  // Same clock rule as level 1.
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==7) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==11) {mluvi_postava=0;vypisovany_text="";}
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=6;vypisovany_text="Analyzovali jsme zbytky z té|sestřelené vzducholodi.";
}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Na co jste přišli?";
}
		  if (dej_rozhovoru==2){mluvi_postava=6;vypisovany_text="Plášť komory je potažený|nějakým velice zvláštním|materiálem.";
}
		  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Co to znamená?";
}
		  if (dej_rozhovoru==4){mluvi_postava=6;vypisovany_text="Pokud prostřelíš komoru, tak|se plášť sám od sebe zatáhne.|Kulka vyletí ven na druhé|straně, ale s pláštěm nic není.";
}
		  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Co s tím teda?";
}
		  if (dej_rozhovoru==6){mluvi_postava=6;vypisovany_text="Střílet do pláště nemá cenu.|Nejlepší bude zničit celý koš|s posádkou. Věřím, že si|poradíš. Teď už raději leť.";
// Step 6 starts take-off.
autopilot=2;
}
		  
		  
		  
		  if (dej_rozhovoru==8){mluvi_postava=5;vypisovany_text="Na všechny naše bylinné pole|se začali snášet cizí|parašutisté. Potřebovali|bychom to tu od nich vyčistit.";
		  }
		  if (dej_rozhovoru==9){mluvi_postava=1;vypisovany_text="Na které pole mám teda letět?";
		  }
		  if (dej_rozhovoru==10){mluvi_postava=5;vypisovany_text="Napadené jsou všechny. Snaž|se zachránit alespoň to|nejbližší.";
		  }
		  if (dej_rozhovoru==12){mluvi_postava=5;vypisovany_text="Alespoň jedno pole jsme|ubránili. Jinak je všechna úroda|pryč.";
		  }
		  // Step 13 clears the text, returns to the result window and unlocks level 4.
		  if (dej_rozhovoru==13){mluvi_postava=0;vypisovany_text="";
		  
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOMPLETNÍ";if(otevrenych_levelu<4)otevrenych_levelu=4;
}
		  if (dej_rozhovoru==14){mluvi_postava=5;vypisovany_text="Všechna naše úroda je pryč.|A to je jen tvoje vina. Mohl|jsi zachránit alespoň něco!";}
		  if (dej_rozhovoru==15){mluvi_postava=0;vypisovany_text="";
		  
// Failure after step 14 returns without unlocking.
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;
duvod="VYSEDL VÝSADEK";
}
		  
		  }
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=6;vypisovany_text="We have analyzed parts of that|airship.";
}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="What did u find?";
}
			  if (dej_rozhovoru==2){mluvi_postava=6;vypisovany_text="Mantle of it is made of some|strange material.";
}
			  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="What does it mean?";
}
			  if (dej_rozhovoru==4){mluvi_postava=6;vypisovany_text="If u shoot it, mantle get|repaired and your bullet will|pass throught both sides|without causing any damage.";
}
			  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="How can i get them down then?";
}
			  if (dej_rozhovoru==6){mluvi_postava=6;vypisovany_text="Shooting the mantle gots on|sense. Better to shoot on|basket with pilot. I hope u will|make it. Now go and get them.";
autopilot=2;
}
			  if (dej_rozhovoru==8){mluvi_postava=5;vypisovany_text="Skydivers are attacking all our|fields with secrest ingredients.|We need to wipe them out.";
		  }
		  if (dej_rozhovoru==9){mluvi_postava=1;vypisovany_text="Wich field do I have to fly first?";
		  }
		  if (dej_rozhovoru==10){mluvi_postava=5;vypisovany_text="They are all under attack. Try|to save closies one.";
		  }
		  if (dej_rozhovoru==12){mluvi_postava=5;vypisovany_text="We have deffended one field.|Except that all our harvest|is gone.";}
		  if (dej_rozhovoru==13){mluvi_postava=0;vypisovany_text="";
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<4)otevrenych_levelu=4;
}
		  if (dej_rozhovoru==14){mluvi_postava=5;vypisovany_text="All our harvest is gone! It is your fault! You could save some!";}
		  if (dej_rozhovoru==15){mluvi_postava=0;vypisovany_text="";
nacitani_menu();
level=0; oki_menu = 0; okno_menu=5; polo_menu=4;
duvod="DESCENT IS DOWN";
}
		  }
		  
		  
		  //udalosti
		  if (dejova_linie==150)dej_rozhovoru=8;
		  // The two type 9 objects in slots 8 and 9 enter at clock 180 and 210.
		  if (dejova_linie==180)strom_x[8]=rw+10;
		  if (dejova_linie==210)strom_x[9]=rw+10;
		  // Landing from 1401. Fewer than 12 special hits lead to the failure dialogue (step 14),
		  // otherwise to success (step 12).
		  if (dejova_linie==1401)autopilot=1;
		  if (dej_rozhovoru==11&&dejova_linie>=1401&&rychlost_posunu==0&&strom_x[10]>rw/2) {if (extrazasah<12)dej_rozhovoru=14;if (extrazasah>=12)dej_rozhovoru=12;}
		  
		  // A single pass: ground objects 0 to 4 enter once between clock 15 and 140. The next
		  // block repeats the pattern twice from 1028.
		  for (int i=0;i<1;i++){
				if (dejova_linie==i*150+15){strom_x[0]=rw+10;}
				if (dejova_linie==i*150+25){strom_x[1]=rw+10;}
				if (dejova_linie==i*150+42){strom_x[2]=rw+10;}
				if (dejova_linie==i*150+52){strom_x[3]=rw+10;}
				if (dejova_linie==i*150+64){strom_x[4]=rw+10;}
				
				if (dejova_linie==i*150+80){strom_x[0]=rw+10;}
				if (dejova_linie==i*150+99){strom_x[1]=rw+10;}
				if (dejova_linie==i*150+115){strom_x[2]=rw+10;}
				if (dejova_linie==i*150+124){strom_x[3]=rw+10;}
				if (dejova_linie==i*150+140){strom_x[4]=rw+10;}
		  }
		  
		  for (int i=0;i<2;i++){
				if (dejova_linie==1020+i*150+8){strom_x[0]=rw+10;}
				if (dejova_linie==1020+i*150+25){strom_x[1]=rw+10;}
				if (dejova_linie==1020+i*150+42){strom_x[2]=rw+10;}
				if (dejova_linie==1020+i*150+52){strom_x[3]=rw+10;}
				if (dejova_linie==1020+i*150+64){strom_x[4]=rw+10;}
				
				if (dejova_linie==1020+i*150+80){strom_x[0]=rw+10;}
				if (dejova_linie==1020+i*150+99){strom_x[1]=rw+10;}
				if (dejova_linie==1020+i*150+115){strom_x[2]=rw+10;}
				if (dejova_linie==1020+i*150+124){strom_x[3]=rw+10;}
				if (dejova_linie==1020+i*150+140){strom_x[4]=rw+10;}
				
		  }
		  
		  // Slots 5 to 7 enter 20 ticks apart, repeating every 60 ticks from 300 to 960.
		  for (int i=0;i<11;i++){
				if (dejova_linie==300+i*60+0){strom_x[5]=rw+10;}
				if (dejova_linie==300+i*60+20){strom_x[6]=rw+10;}
				if (dejova_linie==300+i*60+40){strom_x[7]=rw+10;}
		  }
		  // First group: planes in slots 0 to 2 from 190 to 550.
		  if (dejova_linie>180) 
		  {
			  for (int i=0;i<4;i++)
			  {
				//1 skupina
				if (dejova_linie==180+i*100+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==180+i*100+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==180+i*100+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
			  }
		  }
		  // Parachutists in slots 3 to 5 start at y 0 between 570 and 910; ui_nepratel places each
		  // 10..69 px beyond the right edge.
		  if (dejova_linie>560) 
		  {
			  for (int i=0;i<4;i++)
			  {
				//2 skupina
				if (dejova_linie==560+i*100+10){nepritel_zije[3]=1; nepritel_y[3]=0;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=3;}
				if (dejova_linie==560+i*100+40){nepritel_zije[4]=1; nepritel_y[4]=0;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=3;}
				if (dejova_linie==560+i*100+70){nepritel_zije[5]=1; nepritel_y[5]=0;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=3;}
			  }
		  }
		  // Third group: planes again, groups every 55 ticks from 1010.
		  if (dejova_linie>1000) 
		  {
			  for (int i=0;i<6;i++)
			  {
				//3 skupina
				if (dejova_linie==1000+i*55+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==1000+i*55+35){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==1000+i*55+50){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
			  }
		  }
		  // Two tile sequences, from clock 1 and from 929, with images 4 and 5 in the middle
		  // section.
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<229&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==230&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[5] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=5;}
		  if (dejova_linie<300&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[4] , 100, 14);povrch_uz=6;}
		  
		  if (dejova_linie==929)povrch_uz=1;
		  if (dejova_linie<930&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[4] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==970&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[5] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=3;}
		  if (dejova_linie<1329&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==1330&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<1400&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		pauzace();
		
	  }
	  // Level 5: balloons, ground guns, greenhouses to bomb and planes, then forced engine damage
	  // and an emergency landing with no airport building.
	  if (level==5)
	  {
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==7) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==9) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==11) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==13) {mluvi_postava=0;vypisovany_text="";}
		  // Step 18 follows too few balloon hits. It clears all controls and the gun on every
		  // tick, so the plane drifts into planes spawned at its height between clock 510 and 580.
		  // The skody<8 guard stops the clearing once the plane is shot down, so havarie's dive
		  // flags can work.
		  if (dej_rozhovoru==18&&skody<8) {mluvi_postava=0;vypisovany_text="";levo=0;prav=0;hore=0;dole=0;ko_r=0;strelba_kulometu=0;}
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=3;vypisovany_text="Tenkrát při vykrádání továrny|použili Wodkeři dvě vzducholodi.|Jednu jsi zničil, ale s druhou|se jim podařilo uniknout.";}
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="To mě mrzí, pane.";}
		  if (dej_rozhovoru==2){mluvi_postava=3;vypisovany_text="Nemohl jsi to vědět. Nyní se|Wodkeři začínají stahovat|z našich území. Mají všechno,|co chtěli. Recept i tajné byliny.";}
		  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Poletím do Wodkerie a zničím|jim ten recept.";}
		  if (dej_rozhovoru==4){mluvi_postava=3;vypisovany_text="Dobrá. Recept bude určitě|v budově Hlavního štábu. První|jim znič ale všechny skleníky|s našimi bylinami.";}
		  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Ano, pane.";}
		  if (dej_rozhovoru==6){mluvi_postava=3;vypisovany_text="Dej si ale pozor! Budou určitě|dobře hlídané.";
		  // Step 6 starts take-off.
		  autopilot=2;
		  }
		  if (dej_rozhovoru==8){mluvi_postava=1;vypisovany_text="Teď jsem musel minout|hranice. Připadá mi divné, že|je nikdo nehlídá.";
		  }
		  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="Myslím, že jsem vyhodil|do vzduchu všechno co šlo.|Teď se ještě postarat|o Hlavní štáb.";
		  }
		  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="Ten motor asi nebude úplně|v pořádku. Zkusím přistát tam|na té louce.";
		  }
		  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="Doufám, že to spravím.";
		  }
		  if (dej_rozhovoru==15){mluvi_postava=0;vypisovany_text="";
// Success ends the level and unlocks level 5.
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="KOPMLETNÍ";if(otevrenych_levelu<5)otevrenych_levelu=5;
		  }
		  
		  if (dej_rozhovoru==16){mluvi_postava=1;vypisovany_text="Když jsem nesestřelil všechny|hlídací balóny, tak o mně už|určitě ví.";
		  }
		  // Step 17 also stops the gun.
		  if (dej_rozhovoru==17){mluvi_postava=1;vypisovany_text="A navíc se mi seklo řízení a|přehřál kulomet. Teď už|nesestřelím nikoho."; strelba_kulometu=0;
		  }
		  if (dej_rozhovoru==19){mluvi_postava=1;vypisovany_text="Nějaké skleníky tam ještě zbyly.|Nemůžu ani pokračovat. Generál|by mě nepochválil.";
		  }
		  if (dej_rozhovoru==20){mluvi_postava=0;vypisovany_text="";
// Failure for greenhouses left standing.
nacitani_menu();level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="SKLENÍKY NEZNIČENY";
		  }
		  }
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=3;vypisovany_text="Last time Wodkers used two|airships. You have destroyed|one but seccond escaped.";}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="I am sorry sir.";}
			  if (dej_rozhovoru==2){mluvi_postava=3;vypisovany_text="You couldn't know it. Now are|Wodkers starting falling back.|They have all they wanted.|Formula and ingedients.";
}
			  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="I'll fly to Wodkeria and destroy|that formula.";
}
			  if (dej_rozhovoru==4){mluvi_postava=3;vypisovany_text="OK. Formula will be in building|of Main Headquarters. But first|time destroy all green houses|with ingredients.";
}
			  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Yes, sir.";
}
			  if (dej_rozhovoru==6){mluvi_postava=3;vypisovany_text="Take care, they will be guarded|well.";autopilot=2;
		  }
		  if (dej_rozhovoru==8){mluvi_postava=1;vypisovany_text="You have passed the ranges now.|Strange that noone is defending|it.";
		  }
		  if (dej_rozhovoru==10){mluvi_postava=1;vypisovany_text="I think I have destroyed|everything. Now I'll attact|Main Headquarters.";
		  }
		  if (dej_rozhovoru==12){mluvi_postava=1;vypisovany_text="My engine is probably broken. I'll|try to land on that grass field.";
		  }
		  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="I hope I can repair it.";
		  }
		  if (dej_rozhovoru==15){mluvi_postava=0;vypisovany_text="";
nacitani_menu();
level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="COMPLETE";if(otevrenych_levelu<5)otevrenych_levelu=5;
		  }
		  
		  if (dej_rozhovoru==16){mluvi_postava=1;vypisovany_text="I haven't shooted all baloons. They must be looking for me at the moment.";
		  }
		  if (dej_rozhovoru==17){mluvi_postava=1;vypisovany_text="My controls are stuck and mashinegun is overtemperatured. I think I won't shoot again.";strelba_kulometu=0;
		  }
		  if (dej_rozhovoru==19){mluvi_postava=1;vypisovany_text="There are some green houses left. I can't contitune... General will not promote me.";
		  }
		  if (dej_rozhovoru==20){mluvi_postava=0;vypisovany_text="";
nacitani_menu();
level=0; oki_menu = 0; okno_menu=5; polo_menu=4;duvod="UNDESTROYED GREEN HOUSES";
}
		  }
		  
		  
		  // At 210 the pilot speaks. At 2200 damage is forced to 7, the last controllable value,
		  // which starts the smoke and the widest shake (-3..3). At 2240 the engine line shows,
		  // and landing starts from 2301.
		  if (dejova_linie==210)dej_rozhovoru=8;
		  if (dejova_linie==2200)skody=7;
		  if (dejova_linie==2240)dej_rozhovoru=12;
		  if (dejova_linie==2301)autopilot=1;
		  // Landing here needs only the stop, since autopilotaz brings in no building in level 5.
		  if (dej_rozhovoru==13&&dejova_linie>=2301&&rychlost_posunu==0) {dej_rozhovoru=14;}
		  
		  // Six balloons (slots 0 to 2, two passes) have 2 hit points each, so 12 hits destroy
		  // them all, and before 500 no other bullet-hittable enemy appears. Fewer than 12 hits by
		  // clock 500 opens the failure path.
		  if (dejova_linie==500&&proslo_naboju<12) {dej_rozhovoru=16;}
		  // On that path, three planes at the player's current height arrive twice, 10 ticks
		  // apart.
		  if (dejova_linie==510&&dej_rozhovoru==18) {nepritel_zije[3]=2; nepritel_y[3]=vz_y;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
		  if (dejova_linie==520&&dej_rozhovoru==18) {nepritel_zije[4]=2; nepritel_y[4]=vz_y;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
		  if (dejova_linie==530&&dej_rozhovoru==18) {nepritel_zije[5]=2; nepritel_y[5]=vz_y;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
		  if (dejova_linie==560&&dej_rozhovoru==18) {nepritel_zije[3]=2; nepritel_y[3]=vz_y;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
		  if (dejova_linie==570&&dej_rozhovoru==18) {nepritel_zije[4]=2; nepritel_y[4]=vz_y;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
		  if (dejova_linie==580&&dej_rozhovoru==18) {nepritel_zije[5]=2; nepritel_y[5]=vz_y;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
		  
		  // At 1450, six or more bombed greenhouses lead on; fewer end the level through steps 19
		  // and 20.
		  if (dejova_linie==1450&&extrazasah<6) dej_rozhovoru=19;
		 if (dejova_linie==1450&&extrazasah>=6) dej_rozhovoru=10;
		  
		  // Balloons in slots 0 to 2 at heights 20..89, spawned from clock 220 to 380.
		  if (dejova_linie>210) 
		  {
			  for (int i=0;i<2;i++)
			  {
				//1 skupina
				if (dejova_linie==210+i*100+10){nepritel_zije[0]=2;nepritel_y[0]=20+Math.abs(nahoda.nextInt())%70;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=4;}
				if (dejova_linie==210+i*100+40){nepritel_zije[1]=2;nepritel_y[1]=20+Math.abs(nahoda.nextInt())%70;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=4;}
				if (dejova_linie==210+i*100+70){nepritel_zije[2]=2;nepritel_y[2]=20+Math.abs(nahoda.nextInt())%70;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=4;}
			  }
		  }
		  
		  // Ground guns alternate in slots 6 and 7, a pair every 70 ticks from 510; they are
		  // skipped on the failure path.
		  if (dejova_linie>500&&dej_rozhovoru!=18) 
		  {
			  for (int i=0;i<8;i++)
			  {
				//2 skupina
				if (dejova_linie==500+i*70+10){nepritel_zije[6]=1;vybuchovani_nepratel[6]=-1;nepritel_typ[6]=2;}
				if (dejova_linie==500+i*70+40){nepritel_zije[7]=1;vybuchovani_nepratel[7]=-1;nepritel_typ[7]=2;}
			  }
		  }
		  
		  // Planes in slots 3 to 5 from 1310 to 2170.
		  if (dejova_linie>1300) 
		  {
			  for (int i=0;i<9;i++)
			  {
				//4 skupina
				if (dejova_linie==1300+i*100+10){nepritel_zije[3]=2;nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
				if (dejova_linie==1300+i*100+40){nepritel_zije[4]=2;nepritel_y[4]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=1;}
				if (dejova_linie==1300+i*100+70){nepritel_zije[5]=2;nepritel_y[5]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=1;}
			  }
		  }
		  
		  // Tile sequences at the start and from 2269 for the landing.
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<179&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==180&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[6] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=5;}
		  if (dejova_linie<230&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite((Image)povrch_zd[0] , 100, 14);povrch_uz=6;}
		  
		  if (dejova_linie==2269)povrch_uz=1;
		  if (dejova_linie<2270&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[6] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==2300&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  
		  // Ground objects 0 to 9 on a 300-tick pattern, in two runs split at 1370.
		  if (dejova_linie>200&&dejova_linie<1370)
		  {
			  for (int i=0;i<3;i++){
			  
				if (dejova_linie==200+i*300+30){strom_x[0]=rw+10;}
				if (dejova_linie==200+i*300+42){strom_x[1]=rw+10;}
				if (dejova_linie==200+i*300+54){strom_x[2]=rw+10;}
				if (dejova_linie==200+i*300+74){strom_x[3]=rw+10;}
				if (dejova_linie==200+i*300+86){strom_x[4]=rw+10;}
				
				if (dejova_linie==200+i*300+102){strom_x[5]=rw+10;}
				if (dejova_linie==200+i*300+120){strom_x[6]=rw+10;}
				if (dejova_linie==200+i*300+138){strom_x[7]=rw+10;}
				if (dejova_linie==200+i*300+152){strom_x[8]=rw+10;}
				if (dejova_linie==200+i*300+165){strom_x[9]=rw+10;}
				
				if (dejova_linie==200+i*300+180){strom_x[0]=rw+10;}
				if (dejova_linie==200+i*300+197){strom_x[1]=rw+10;}
				if (dejova_linie==200+i*300+210){strom_x[2]=rw+10;}
				if (dejova_linie==200+i*300+225){strom_x[3]=rw+10;}
				if (dejova_linie==200+i*300+238){strom_x[4]=rw+10;}
				
				if (dejova_linie==200+i*300+255){strom_x[5]=rw+10;}
				if (dejova_linie==200+i*300+268){strom_x[6]=rw+10;}
				if (dejova_linie==200+i*300+288){strom_x[7]=rw+10;}
				if (dejova_linie==200+i*300+302){strom_x[8]=rw+10;}
				if (dejova_linie==200+i*300+316){strom_x[9]=rw+10;}
				
			  }
		  }
		  
		  if (dejova_linie>1370){
		  for (int i=0;i<3;i++){
			  
				if (dejova_linie==1370+i*300+30){strom_x[0]=rw+10;}
				if (dejova_linie==1370+i*300+42){strom_x[1]=rw+10;}
				if (dejova_linie==1370+i*300+54){strom_x[2]=rw+10;}
				if (dejova_linie==1370+i*300+74){strom_x[3]=rw+10;}
				if (dejova_linie==1370+i*300+86){strom_x[4]=rw+10;}
				
				if (dejova_linie==1370+i*300+102){strom_x[5]=rw+10;}
				if (dejova_linie==1370+i*300+120){strom_x[6]=rw+10;}
				if (dejova_linie==1370+i*300+138){strom_x[7]=rw+10;}
				if (dejova_linie==1370+i*300+152){strom_x[8]=rw+10;}
				if (dejova_linie==1370+i*300+165){strom_x[9]=rw+10;}
				
				if (dejova_linie==1370+i*300+180){strom_x[0]=rw+10;}
				if (dejova_linie==1370+i*300+197){strom_x[1]=rw+10;}
				if (dejova_linie==1370+i*300+210){strom_x[2]=rw+10;}
				if (dejova_linie==1370+i*300+225){strom_x[3]=rw+10;}
				if (dejova_linie==1370+i*300+238){strom_x[4]=rw+10;}
				
				if (dejova_linie==1370+i*300+255){strom_x[5]=rw+10;}
				if (dejova_linie==1370+i*300+268){strom_x[6]=rw+10;}
				if (dejova_linie==1370+i*300+288){strom_x[7]=rw+10;}
				if (dejova_linie==1370+i*300+302){strom_x[8]=rw+10;}
				if (dejova_linie==1370+i*300+316){strom_x[9]=rw+10;}
			}
		  }
		  
		  // The greenhouse slots 11 to 13 (type 8) enter 30 ticks apart, three times each from
		  // 1130 to 1370, nine in all. obsluha_bomby swaps a bombed one for its pair in slots 14
		  // to 16.
		  if (dejova_linie==1130){strom_x[11]=rw+10;}
		  if (dejova_linie==1160){strom_x[12]=rw+10;}
		  if (dejova_linie==1190){strom_x[13]=rw+10;}
		  if (dejova_linie==1220){strom_x[11]=rw+10;}
		  if (dejova_linie==1250){strom_x[12]=rw+10;}
		  if (dejova_linie==1280){strom_x[13]=rw+10;}
		  if (dejova_linie==1310){strom_x[11]=rw+10;}
		  if (dejova_linie==1340){strom_x[12]=rw+10;}
		  if (dejova_linie==1370){strom_x[13]=rw+10;}
		  
		  
		  
		// Pause handling runs after the script.
		pauzace();
		
	  }
	  // Level 6: guns and planes, the ground blast, two airship fights, one parachutist, then an
	  // ending chosen by whether it was hit.
	  if (level==6)
	  {
		  // The clock also freezes while the airship in slot 7 has hit points, so each fight must
		  // be won before the script moves on.
		  if (autopilot==0 && vybuchovani==-1&&zapauzovano==0&&nepritel_zije[7]<1)dejova_linie++;  
		  //linie deje
		  if (dej_rozhovoru==2) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==4) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==12) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==18) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==21) {mluvi_postava=0;vypisovany_text="";}
		  if (dej_rozhovoru==24) {mluvi_postava=0;vypisovany_text="";}
		  
		  if (jazyk==0)
		  {
		  if (dej_rozhovoru==0){mluvi_postava=1;vypisovany_text="Můj mechanik by měl ze mě|radost. Snad to chvíli vydrží.";}
		  // Step 1 starts take-off.
		  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="Měla by to být hračka. Prostě|tam přiletím, shodím na štáb|bombu a pak letím zpátky.";autopilot=2;}
		  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="Podle generálových souřadnic|by to mělo být někde tady, ale|tu je všude jen pustina.";
}
		  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Aha, tak Hlavní štáb byl |v podzemí. To by mě zajímalo,|kdo jej odpálil.";
}
		  if (dej_rozhovoru==6){mluvi_postava=7;vypisovany_text="Pro kohokoliv kdo mě slyší:|Tady Wodkerští povstalci.| Právě jsme odpálili|Hlavní štáb.";
}
		  if (dej_rozhovoru==7){mluvi_postava=1;vypisovany_text="Tady pilot Becherovského|letadla. Viděl jsem to. Byla to|pěkná šlupka.";
}
		  if (dej_rozhovoru==8){mluvi_postava=7;vypisovany_text="Máme pro vás důležitou a|naléhavou zprávu.";
}
		  if (dej_rozhovoru==9){mluvi_postava=1;vypisovany_text="Mluvte.";
}
		  if (dej_rozhovoru==10){mluvi_postava=7;vypisovany_text="Těsně předtím, než jsme|stačili odpálit výbušniny, tak|nám unikl diktátor Wodkowski.|Měl u sebe kufřík s dokumenty.";
}
		  if (dej_rozhovoru==11){mluvi_postava=1;vypisovany_text="Myslím, že vím, co tam má|tak tajného. Postarám se|o něj.";
}
		  if (dej_rozhovoru==13){mluvi_postava=8;vypisovany_text="Tady diktátor Wodkovski.|Mluvím k pilotovi letadla,|který útočí na naši vzducholoď.";
}
		  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="Slyším.";
}
		  if (dej_rozhovoru==15){mluvi_postava=8;vypisovany_text="Nabízím ti polovinu veškerého|zisku, když se přidáš na mou|stranu.";
}
		  if (dej_rozhovoru==16){mluvi_postava=1;vypisovany_text="Ani za všechny peníze|na světě...";
}
		  if (dej_rozhovoru==17){mluvi_postava=8;vypisovany_text="Děláš chybu...";
}
		  if (dej_rozhovoru==19){mluvi_postava=8;vypisovany_text="Myslíš si, že jsi chytrý? Ta|vzducholoď byla prázdná. Nic|důležitého tam nebylo.";
}
		  if (dej_rozhovoru==20){mluvi_postava=1;vypisovany_text="Za chvíli tě dostanu...";
}
		  if (dej_rozhovoru==22){mluvi_postava=8;vypisovany_text="Dám ti všechno. Jen mě nech|jít.";
}
		  if (dej_rozhovoru==23){mluvi_postava=1;vypisovany_text="Tohle není o penězích. Tohle je|za mého otce!";
}
		  if (dej_rozhovoru==25){mluvi_postava=3;vypisovany_text="Ty jsi jej nechal jít?";
}
		  if (dej_rozhovoru==26){mluvi_postava=1;vypisovany_text="Škemral o život.";
}
		  if (dej_rozhovoru==27){mluvi_postava=3;vypisovany_text="Je to ten nejpodlejší padouch.";
}
		  if (dej_rozhovoru==28){mluvi_postava=1;vypisovany_text="Bylo to přesvědčivé.";
}
		  if (dej_rozhovoru==29){mluvi_postava=3;vypisovany_text="Ten nejcennější recept je teď|ztracený někde v pustině.";
}
		  if (dej_rozhovoru==31){mluvi_postava=3;vypisovany_text="Zvládl jsi to. Válka je|u konce.";
}
		  if (dej_rozhovoru==32){mluvi_postava=1;vypisovany_text="Rád jsem to pro Becherovku|udělal.";
}
		  if (dej_rozhovoru==33){mluvi_postava=3;vypisovany_text="Velice si toho cením.";
}
		  }
		  
		  if (jazyk==1)
		  {
			  if (dej_rozhovoru==0){mluvi_postava=1;vypisovany_text="Almost like my mechanic's work.|I hope it will work.";
}
			  if (dej_rozhovoru==1){mluvi_postava=1;vypisovany_text="This should be easy. I'll fly|there, bomb the Headquarters|and fly away.";autopilot=2;
}
			  if (dej_rozhovoru==3){mluvi_postava=1;vypisovany_text="It gots to be somewhere close|by Generals coordinates but|there is only wasteland here|and I am out of bombs.";
}
			  if (dej_rozhovoru==5){mluvi_postava=1;vypisovany_text="Ow, Headquarters was in|underground. I'd like to know|who made that.";
}
			  if (dej_rozhovoru==6){mluvi_postava=7;vypisovany_text="For everyone who can hear me:|We are Wodkaria rebels. We|haved destroyed Main|Headquartes right now.";
}
			  if (dej_rozhovoru==7){mluvi_postava=1;vypisovany_text="Pilot of Becherovka plane|speaking. I saw it, great|job guys.";
}
			  if (dej_rozhovoru==8){mluvi_postava=7;vypisovany_text="We have important|infromation for u.";
}
			  if (dej_rozhovoru==9){mluvi_postava=1;vypisovany_text="I am listening.";
}
			  if (dej_rozhovoru==10){mluvi_postava=7;vypisovany_text="Few whiles before we started|explosion dictator Wodkovski|escaped! He was carring case|with documents.";
}
			  if (dej_rozhovoru==11){mluvi_postava=1;vypisovany_text="I think I know what is it. I'll|take care of him.";
}
			  if (dej_rozhovoru==13){mluvi_postava=8;vypisovany_text="Diktator Wodkovski speaking.|Talking to pilot of Becherovka|plane, wich is attacking|our airship.";
}
			  if (dej_rozhovoru==14){mluvi_postava=1;vypisovany_text="Listening on.";
}
			  if (dej_rozhovoru==15){mluvi_postava=8;vypisovany_text="I am offering half of profit if|you join me.";
}
			  if (dej_rozhovoru==16){mluvi_postava=1;vypisovany_text="No, even u offered me all money|in the world...";
}
			  if (dej_rozhovoru==17){mluvi_postava=8;vypisovany_text="You are doing big mistake...";
}
			  if (dej_rozhovoru==19){mluvi_postava=8;vypisovany_text="Do you think you are clever?|That airship was empty.|Nothing important was there.";
}
			  if (dej_rozhovoru==20){mluvi_postava=1;vypisovany_text="I'll get you in a while...";
}
			  if (dej_rozhovoru==22){mluvi_postava=8;vypisovany_text="I'll give you all. Just let me|disapear.";
}
			  if (dej_rozhovoru==23){mluvi_postava=1;vypisovany_text="This is not about money. This is|for my father!";
}
			  if (dej_rozhovoru==25){mluvi_postava=3;vypisovany_text="You have let him go?";
}
			  if (dej_rozhovoru==26){mluvi_postava=1;vypisovany_text="He was begging for life.";
}
			  if (dej_rozhovoru==27){mluvi_postava=3;vypisovany_text="This guy is the worst of worst.";
}
			  if (dej_rozhovoru==28){mluvi_postava=1;vypisovany_text="It was so real.";
}
			  if (dej_rozhovoru==29){mluvi_postava=3;vypisovany_text="The most expensive formula is|now lost somewhere in Wodkera|forests.";
}
			  if (dej_rozhovoru==31){mluvi_postava=3;vypisovany_text="You are good. War is|over.";
}
			  if (dej_rozhovoru==32){mluvi_postava=1;vypisovany_text="All for Becherovka.";
}
			  if (dej_rozhovoru==33){mluvi_postava=3;vypisovany_text="It is very important|for our people.";
}
		  }
		  
		  
		  //udalosti
		  if (dejova_linie==1550)dej_rozhovoru=3;
		  // At 1550 the pilot finds nothing, at 1555 the ground blast starts, at 1580 the next
		  // dialogue opens, and at 1700 the step after the first airship.
		  if (dejova_linie==1580)dej_rozhovoru=5;
		  if (dejova_linie==1700)dej_rozhovoru=19;
		  // vybuch_stabu then advances in obsluha_pozadi every third tick up to 6.
		  if (dejova_linie==1555)vybuch_stabu=0;
		  // When an airship drops to 5 hit points or fewer, its dialogue opens: step 13 for the
		  // first airship, step 22 for the second. The step test keeps each from reopening.
		  if (nepritel_zije[7]<=5&&nepritel_zije[7]>0&&dejova_linie<1700&&dej_rozhovoru<13)dej_rozhovoru=13;
		  if (nepritel_zije[7]<=5&&nepritel_zije[7]>0&&dejova_linie>1700&&dej_rozhovoru<22)dej_rozhovoru=22;
		  // Clock 1903: a parachutist at fixed x 130 and height 45; ui_nepratel does not
		  // reposition slot 6.
		  if (dejova_linie==1903) {nepritel_zije[6]=1; nepritel_y[6]=45;vybuchovani_nepratel[6]=-1;nepritel_typ[6]=3;nepritel_x[6]=130;}
		  // Landing from 2200. At least one special hit (the parachutist, shot or rammed) gives
		  // the victory path, steps 31 to 34; none gives the escape path, steps 25 to 30.
		  if (dejova_linie==2200)autopilot=1;
		  if (dej_rozhovoru==24&&dejova_linie>=2200&&rychlost_posunu==0) {if (extrazasah>0)dej_rozhovoru=31;if (extrazasah==0)dej_rozhovoru=25;}
		  
		  
		  // Ground guns in slots 4 and 5 from clock 60, a pair every 70 ticks.
		  if (dejova_linie>50) 
		  {
			  for (int i=0;i<12;i++)
			  {
				//1 nepratele
				if (dejova_linie==50+i*70+10){nepritel_zije[4]=1;vybuchovani_nepratel[4]=-1;nepritel_typ[4]=2;}
				if (dejova_linie==50+i*70+40){nepritel_zije[5]=1;vybuchovani_nepratel[5]=-1;nepritel_typ[5]=2;}
			  }
		  }
		  
		  // Planes in slots 0 to 3 from 310, a group every 120 ticks.
		  if (dejova_linie>300) 
		  {
			  for (int i=0;i<10;i++)
			  {
				//1 skupina
				if (dejova_linie==300+i*120+10){nepritel_zije[0]=2; nepritel_y[0]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[0]=-1;nepritel_typ[0]=1;}
				if (dejova_linie==300+i*120+40){nepritel_zije[1]=2; nepritel_y[1]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[1]=-1;nepritel_typ[1]=1;}
				if (dejova_linie==300+i*120+70){nepritel_zije[2]=2; nepritel_y[2]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[2]=-1;nepritel_typ[2]=1;}
				if (dejova_linie==300+i*120+100){nepritel_zije[3]=2; nepritel_y[3]=20+Math.abs(nahoda.nextInt())%100;vybuchovani_nepratel[3]=-1;nepritel_typ[3]=1;}
			  }
		  }
		  // First airship: 20 hit points at height 70, and damage raised to at least 3. The clock
		  // is bumped past 1650 because it freezes while the airship lives; otherwise this same
		  // value would match again and respawn it.
		  if (dejova_linie==1650){nepritel_zije[7]=20; nepritel_y[7]=70;vybuchovani_nepratel[7]=-1;nepritel_typ[7]=5;dejova_linie=1651;if (skody<3)skody=3;}
		  // Second airship, higher at 20, bumped past 1900 the same way.
		  if (dejova_linie==1900){nepritel_zije[7]=20; nepritel_y[7]=20;vybuchovani_nepratel[7]=-1;nepritel_typ[7]=5;dejova_linie=1901;}
		  // Ground objects on a 300-tick pattern from clock 230.
		  if (dejova_linie>200)
		  {
		  for (int i=0;i<3;i++){
			  
				if (dejova_linie==200+i*300+30){strom_x[0]=rw+10;}
				if (dejova_linie==200+i*300+42){strom_x[1]=rw+10;}
				if (dejova_linie==200+i*300+54){strom_x[2]=rw+10;}
				if (dejova_linie==200+i*300+74){strom_x[3]=rw+10;}
				if (dejova_linie==200+i*300+86){strom_x[4]=rw+10;}
				
				if (dejova_linie==200+i*300+102){strom_x[5]=rw+10;}
				if (dejova_linie==200+i*300+120){strom_x[6]=rw+10;}
				if (dejova_linie==200+i*300+138){strom_x[7]=rw+10;}
				if (dejova_linie==200+i*300+152){strom_x[8]=rw+10;}
				if (dejova_linie==200+i*300+165){strom_x[9]=rw+10;}
				
				if (dejova_linie==200+i*300+180){strom_x[0]=rw+10;}
				if (dejova_linie==200+i*300+197){strom_x[1]=rw+10;}
				if (dejova_linie==200+i*300+210){strom_x[2]=rw+10;}
				if (dejova_linie==200+i*300+225){strom_x[3]=rw+10;}
				if (dejova_linie==200+i*300+238){strom_x[4]=rw+10;}
				
				if (dejova_linie==200+i*300+255){strom_x[5]=rw+10;}
				if (dejova_linie==200+i*300+268){strom_x[6]=rw+10;}
				if (dejova_linie==200+i*300+288){strom_x[7]=rw+10;}
				if (dejova_linie==200+i*300+302){strom_x[8]=rw+10;}
				if (dejova_linie==200+i*300+316){strom_x[9]=rw+10;}
				
			  }
		  }
		  
		  
		  // Tile sequences from clock 1 and from 2069, using image 1 like the loader's starting
		  // row.
		  if (dejova_linie==1)povrch_uz=1;
		  if (dejova_linie<2&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==3&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<179&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==180&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[6] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=5;}
		  if (dejova_linie<230&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite((Image)povrch_zd[0] , 100, 14);povrch_uz=6;}
		  
		  if (dejova_linie==2069)povrch_uz=1;
		  if (dejova_linie<2070&&povrch_uz==1&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[6] , 100, 14);povrch_uz=2;}
		  if (dejova_linie==2100&&povrch_uz==2){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_MIRROR);povrch_uz=3;}
		  if (dejova_linie<2129&&povrch_uz==3&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[1] , 100, 14);povrch_uz=4;}
		  if (dejova_linie==2130&&povrch_uz==4){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[3] , 100, 14);povrch[rw/100+1].setTransform(Sprite.TRANS_NONE);povrch_uz=5;}
		  if (dejova_linie<2200&&povrch_uz==5&&povrch[rw/100]==povrch[rw/100+1]){povrch[rw/100+1]=new Sprite( (Image)povrch_zd[2] , 100, 14);povrch_uz=6;}
		  
		// Pause handling and the level 6 endings in pauzace run after the script.
		pauzace();
		
	  }
	}

    /**
     * Moves, fires and retires each enemy slot by type. A slot's life: alive (-1); killed
     * elsewhere (zije 0 or less); explosion frames 0..5, advanced in havarie; then 6, and it is
     * parked at x -50 (-150 for airships) with -2. A parked slot that gets hit points again is
     * moved just beyond the right edge, so scripts respawn a slot by setting zije, y, type and -1.
     * Leaving the left edge sets 6 directly, skipping the explosion.
     */
    public void ui_nepratel() {
        for(int i=0; i<pocet_nepratel; i++) { //UI NEPŘÁTEL
            //PROTIVNÍK typ=1
            if(nepritel_typ[i]==1){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1) vybuchovani_nepratel[i]=0; //začít vybouchat
                // Parking: -2 also stops movement, so the slot stays at the marker position until
                // it is respawned.
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    nepritel_x[i]=-50; nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-50 && nepritel_zije[i]>0) {nepritel_x[i]=rw+30;}
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2)
                    nepritel_x[i]-=5;
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-30){
                    // Leaving the left edge ends a plane without an explosion; the next tick parks
                    // it.
                    nepritel_zije[i]=0; //smrt protivníka
                    vybuchovani_nepratel[i]=6;}
                //střílení
                if(nepritel_y[i]<vz_y+10 && nepritel_y[i]>vz_y-10
                    && strela_leti_cizi[i]==0 && vybuchovani_nepratel[i]<1){
                    // A plane fires when its y is within 10 px of the player's and its one bullet
                    // is free. It can still fire at explosion frame 0, but not later.
                    strela_leti_cizi[i]=1;
                    strela_y_cizi[i]=nepritel_y[i]+2;
                    strela_x_cizi[i]=nepritel_x[i];
                }
                // Enemy bullets fly left 8 px per tick. Idle ones are parked below the screen, and
                // a bullet is freed once past -20.
                if(strela_leti_cizi[i]==1) {strela_x_cizi[i]-=8; }
                if(strela_leti_cizi[i]==0) {strela_x_cizi[i]=rw+10; strela_y_cizi[i]=rh+100;}
                if(strela_x_cizi[i]<-20) strela_leti_cizi[i]=0;
                //kolize s hráčem
                if(naboj_cizi[i].collidesWith(letadlo[stav], true)){
                    // Each enemy bullet touching the plane costs 2 damage. From the starting 1,
                    // hits give 3, 5, 7 (smoke, still controllable) and then 9, so the fourth hit
                    // brings the plane down.
                    strela_leti_cizi[i]=0;
                    skody+=2;
                    if(vibrace==1){ try
                    {
                        Class.forName("com.nokia.mid.ui.DeviceControl");
                        DeviceControl.startVibra(100, 50);
                    }
                    catch (Exception e)
                    {
                    }
                    }
                }
            }

            //DĚLO typ=2
            if(nepritel_typ[i]==2){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    // Ground guns have no explosion-start line here, because obsluha_bomby starts
                    // their explosion itself at frame 3.
                    nepritel_x[i]=-50; nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-50 && nepritel_zije[i]>0) {nepritel_x[i]=rw+30;}
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2) {
                    // Ground guns ride the scenery, pinned to y rh-24.
                    nepritel_x[i]-=rychlost_posunu; nepritel_y[i]=rh-24;
                }
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-30){
                    nepritel_zije[i]=0; //smrt děla
                    vybuchovani_nepratel[i]=6;}
                //střílení
                if(nepritel_x[i]-vz_x>2*(rh-14-vz_y)-45 && nepritel_x[i]-vz_x<2*(rh-14-vz_y)-30 && strela_leti_cizi[i]==0){
                    strela_leti_cizi[i]=1;
                    strela_y_cizi[i]=nepritel_y[i]+2;
                    strela_x_cizi[i]=nepritel_x[i];
                }
                // The bullet climbs 4 px per tick while moving left by 4 plus the scroll speed.
                if(strela_leti_cizi[i]==1) {strela_x_cizi[i]-=4+rychlost_posunu; strela_y_cizi[i]-=4;}
                if(strela_leti_cizi[i]==0) {strela_x_cizi[i]=rw+10; strela_y_cizi[i]=rh+100;}
                if(strela_x_cizi[i]<-20) strela_leti_cizi[i]=0;
                //kolize s hráčem
                if(naboj_cizi[i].collidesWith(letadlo[stav], true)){
                    strela_leti_cizi[i]=0;
                    skody+=2;
                    if(vibrace==1){ try
                    {
                        Class.forName("com.nokia.mid.ui.DeviceControl");
                        DeviceControl.startVibra(100, 50);
                    }
                    catch (Exception e)
                    {
                    }
                    }
                }
            }

            //PARAŠUTISTA typ=3
            if(nepritel_typ[i]==3){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1) vybuchovani_nepratel[i]=0; //začít vybouchat
                // Parachutists are parked like planes and respawned 10..69 px past the edge,
                // except slot 6, which keeps the x that the level 6 script gives it.
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    nepritel_x[i]=-50; nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-50 && nepritel_zije[i]>0 && i!=6)
                    {nepritel_x[i]=rw+(Math.abs(nahoda.nextInt())%60)+10;} //10 až 69 za okrajem
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2){
                    // They drift with the ground and sink 0..2 px per tick at random.
                    nepritel_x[i]-=rychlost_posunu; nepritel_y[i]+=Math.abs(nahoda.nextInt())%3;
                }
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-30 || nepritel_y[i]>rh+30){ //smrt parašutisty
                    // Drifting off the left edge or sinking below the screen ends a parachutist
                    // without an explosion and without a hit.
                    nepritel_zije[i]=0;
                    vybuchovani_nepratel[i]=6;}
            }

            //BALÓN typ=4
            if(nepritel_typ[i]==4){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1) vybuchovani_nepratel[i]=0; //začít vybouchat
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    nepritel_x[i]=-50;  nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-50 && nepritel_zije[i]>0) {nepritel_x[i]=rw+30;}
                //kolísání nahoru a dolů, řízené jednou za takt
                if(hodiny==0){
                    // Balloons bob together. One shared counter, updated only during slot 0's pass
                    // on every third tick, climbs 0..10 and back, flipping the direction flag at
                    // each end. Level 5 is the only level with balloons, and there slot 0 is one.
                    if(i==0 && nepritel_kolisani_y_zarazka==0) {nepritel_kolisani_y++;}
                    if(i==0 && nepritel_kolisani_y_zarazka==1) {nepritel_kolisani_y--;}
                    if(i==0 && nepritel_kolisani_y_zarazka==0 && nepritel_kolisani_y>=10) nepritel_kolisani_y_zarazka=1;
                    if(i==0 && nepritel_kolisani_y_zarazka==1 && nepritel_kolisani_y<=0) nepritel_kolisani_y_zarazka=0;
                }
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2){
                    nepritel_x[i]-=rychlost_posunu;
                    // Each balloon moves 1 px per tick in the shared direction for about 30 ticks
                    // at a time, so all balloons sweep about 30 px in step.
                    if(nepritel_kolisani_y_zarazka==0) {nepritel_y[i]+=1;}
                    if(nepritel_kolisani_y_zarazka==1) {nepritel_y[i]-=1;}
                }
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-30){
                    nepritel_zije[i]=0;
                    vybuchovani_nepratel[i]=6;}
                //střílení
                if(strela_leti_cizi[i]==1) {strela_x_cizi[i]-=8;}
                if(strela_leti_cizi[i]==0) {strela_x_cizi[i]=rw+10; strela_y_cizi[i]=rh+100;}
                if(strela_x_cizi[i]<-20) strela_leti_cizi[i]=0;
                //kolize s hráčem
                if(naboj_cizi[i].collidesWith(letadlo[stav], true)){
                    strela_leti_cizi[i]=0; skody+=2;
                    if(vibrace==1){ try
                    {
                        Class.forName("com.nokia.mid.ui.DeviceControl"); DeviceControl.startVibra(100, 50);
                    }
                    catch (Exception e)
                    {
                    }
                    }
                }
            }//end UI BALÓN

            //VZDUCHOLOĎ typ=5
            if(nepritel_typ[i]==5){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1) vybuchovani_nepratel[i]=0; //začít vybouchat
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    // Airships park further left (-150) because their frame is 67 px wide; the
                    // respawn test uses the same marker.
                    nepritel_x[i]=-150;  nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-150 && nepritel_zije[i]>0) {nepritel_x[i]=rw+30;}
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2){
                    // At scroll speed 4, an airship moves 1 px per tick in the right half and
                    // stops once in the left half, so it hovers near mid-screen.
                    if(nepritel_x[i]>rw/2) nepritel_x[i]-=rychlost_posunu-3;
                    if(nepritel_x[i]<=rw/2) nepritel_x[i]-=rychlost_posunu-4;
                }
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-70){
                    // An airship is retired once fully past -70.
                    nepritel_zije[i]=0;
                    vybuchovani_nepratel[i]=6;}
                //střílení
                if(nepritel_y[i]<vz_y-40 && nepritel_y[i]>vz_y-60 && strela_leti_cizi[i]==0){
                    strela_leti_cizi[i]=1;
                    strela_y_cizi[i]=nepritel_y[i]+50;
                    strela_x_cizi[i]=nepritel_x[i]+20;
                }
                if(strela_leti_cizi[i]==1) {strela_x_cizi[i]-=8; }
                if(strela_leti_cizi[i]==0) {strela_x_cizi[i]=rw+10; strela_y_cizi[i]=rh+100;}
                if(strela_x_cizi[i]<-20) strela_leti_cizi[i]=0;
                //kolize s hráčem
                if(naboj_cizi[i].collidesWith(letadlo[stav], true)){
                    strela_leti_cizi[i]=0; skody+=2;
                    if(vibrace==1){ try
                    {
                        Class.forName("com.nokia.mid.ui.DeviceControl"); DeviceControl.startVibra(100, 50);
                    }
                    catch (Exception e)
                    {
                    }
                    }
                }
            }//konec UI VZDUCHOLOĎ


            //TERČ typ=6
            if(nepritel_typ[i]==6){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1){ vybuchovani_nepratel[i]=0; //začít vybouchat
                    //dialogy terčů
                    if(dej_rozhovoru>=14 && dej_rozhovoru<17) dej_rozhovoru++;
                }
                // In the target branch, destroying a target advances the level 1 dialogue once,
                // because the same block moves the explosion off -1.
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    nepritel_x[i]=-50; nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-50 && nepritel_zije[i]>0) {nepritel_x[i]=rw+30;}
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2)
                    nepritel_x[i]-=rychlost_posunu;
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-30){
                    // A target that scrolls away is retired without advancing the dialogue.
                    nepritel_zije[i]=0; //smrt terče
                    vybuchovani_nepratel[i]=6;}
            }
        }
    }

    public void obsluha_pozadi(){ //posun povrchu a stromů, zpomalování po nárazu
        // posun_pozadi is the offset into the first ground tile; each time it reaches 100, the
        // tiles shift one slot left.
        posun_pozadi+=rychlost_posunu;
        if(posun_pozadi>=100) {
            posun_pozadi=0;
            // The shift copies references from the right, so the last slot keeps its sprite and
            // now shares it with the one before. hlidani_deje detects this equality to queue a new
            // incoming tile. For example, rw 176 has three slots, and the shift copies 1 to 0 and
            // 2 to 1.
            for(int i=0;i<rw/100+1;i++) povrch[i]=povrch[i+1];}
        //vybuchující štáb
        if(vybuch_stabu>=0 && hodiny==0 && vybuch_stabu<6) vybuch_stabu++;
        //pohyb lesem
        for(int i=0; i<pocet_stromu; i++) {
            // Parked objects are held at -100, the value scripts use for inactive; the others
            // scroll with the ground.
            if(strom_typ[i]!=0) {
                if(strom_x[i]<=-100) strom_x[i]=-100;
                if(strom_x[i]>-100) strom_x[i]-=rychlost_posunu;
            }
        }
        //zpomalování při výbuchu
        if(vybuchovani>-1 && rychlost_posunu>0) {
            // Crash slowdown: cas_rozletu counts 1..5, and cas_rozletu/5 is 1 only at 5. Speed
            // therefore drops by 1 every five ticks, e.g. from 4 to 0 in 20 ticks.
            cas_rozletu++;
            rychlost_posunu-=cas_rozletu/5;
            if(cas_rozletu==5) cas_rozletu=0;
        }
        if(vybuchovani>-1 && rychlost_posunu==0){
            // After the wreck stops, po_smrti counts ticks; at 30, at least 1.5 s, the level ends
            // as a crash.
            po_smrti++;
        }
        if(po_smrti==30){ //konec hry špatně
            // Goes to the result window with the arrow on its row 4.
            nacitani_menu(); level=0; oki_menu=0; okno_menu=5; polo_menu=4;
            if(jazyk==0) duvod="HAVÁRIE";
            if(jazyk==1) duvod="CRASH";
        }
    }

    /**
     * Drives the plane by setting the same key flags and velocities the player would. All flags
     * and the shake are cleared first each tick, so player keys have no effect. Mode 1 lands at
     * screen centre and brakes. Mode 2 accelerates on the runway and climbs to half height, then
     * hands control to the player (autopilot 0).
     */
    public void autopilotaz(){
        prav=0; levo=0; hore=0; dole=0; ko_r=0;
        if(autopilot==1){
            // Within 6 px of centre, speed is set directly to ±1. Further away, a direction flag
            // lets hybani_letadla build up speed. At exact centre the plane stops.
            if(vz_x>rw/2) {levo=0; prav=0; ps_x=-1;}
            if(vz_x>rw/2+6) {levo=1; prav=0;}
            if(vz_x<rw/2) {prav=0; levo=0; ps_x=1;}
            if(vz_x<rw/2-6) {prav=1; levo=0;}
            if(vz_x==rw/2) {levo=0; prav=0; ps_x=0;}
            // Descends with the down flag until 40 px above the bottom, then at 1 px per tick to
            // the runway at rh-24, where vertical motion stops.
            if(vz_y<=rh-40) {dole=1;}
            if(vz_y>rh-40) {ps_y=1; dole=0;stav=2;}
            if(vz_y>=rh-24) {hore=0; dole=0; ps_y=0; stav=1;}
            // Braking happens only at the exact touch-down point. cas_rozletu counts to 20 and
            // cas_rozletu/20 is 1 only then, so speed drops by 1 every 20 ticks, e.g. from 4 to 0
            // in 80 ticks.
            if(vz_y==rh-24 && vz_x==rw/2 && rychlost_posunu>0) {cas_rozletu++; rychlost_posunu-=cas_rozletu/20; if(cas_rozletu==20) cas_rozletu=0;}
            // When speed has just dropped to 2, the landing building (slot 10) is placed at the
            // right edge. The remaining steps at speeds 2 and 1 scroll it about 60 px, leaving it
            // in the right half, which hlidani_deje checks. Level 5 gets no building.
            if(rychlost_posunu==2 && cas_rozletu==0 && level!=5) strom_x[10]=rw+10;
            // Just above the runway, the level sprite is shown.
            if(vz_y<rh-24 && vz_y>rh-30) {stav=0;}
        }
        if(autopilot==2){
            // Snaps a 1 px overshoot back onto the runway.
            if(vz_y==rh-23) vz_y=rh-24;
            // At full speed 4 it climbs and moves back toward x 60. Close to the ground the climb
            // is held at 1 px per tick.
            if(vz_y>rh/2 && rychlost_posunu==4) {hore=1;}
            if(vz_x>60 && rychlost_posunu==4) {levo=1;}
            if(vz_y>rh-50 && rychlost_posunu==4) {ps_y=-1; hore=0; stav=1;}
            if(vz_y==rh-24) {stav=1;}
            // Reaching half height hands control to the player; hlidani_deje uses this switch to
            // advance the story.
            if(vz_y<=rh/2) {autopilot=0;}
            // Acceleration mirrors braking: +1 every 20 ticks at the runway centre, from 0 to 4 in
            // 80 ticks.
            if(vz_y==rh-24 && vz_x==rw/2 && rychlost_posunu<4)
                {cas_rozletu++; rychlost_posunu+=cas_rozletu/20; if(cas_rozletu==20) cas_rozletu=0;}
        }
    }


        /**
         * Cuts a sirka×vyska region at (rog, dol) out of a sheet. With alfa 0 the new image is
         * first filled with magenta 0xFF00FF, so pixels the source leaves transparent show
         * magenta, and every magenta pixel then becomes fully transparent; for example, 0xFFFF00FF
         * masks to 0xFF00FF and is replaced by 0. With alfa 1 nothing is keyed, and the result is
         * opaque over the white of a new mutable image; portraits use this mode.
         */
        Image cti_obrazek(Image zdroj, int rog, int dol, int sirka, int vyska, int alfa){ //výřez obrázku, purpurová barva = průhledná
        Image  vysledek=Image.createImage(sirka, vyska);
        Graphics g=vysledek.getGraphics();
        if(alfa==0){
            g.setColor(0xff00ff);
            g.fillRect(0,0,sirka, vyska);
        }
        // Drawing at the negative offset puts the wanted region at the origin, and the rest is
        // clipped.
        g.drawImage(zdroj, -rog, -dol, Graphics.TOP|Graphics.LEFT);
        int pixely[]= new int[vysledek.getWidth()*vysledek.getHeight()];
        vysledek.getRGB(pixely, 0, sirka, 0, 0, sirka, vyska);
        for(int j=0; j<pixely.length; j++){
            if(alfa==0)
                if((pixely[j] & 0xffffff)==0xff00ff){
                    pixely[j]=0;
                }
        }
        // processAlpha true keeps the zeroed pixels transparent.
        return Image.createRGBImage(pixely, sirka, vyska, true);
    }

	/**
	 * Tutorial level: three practice targets and only the take-off building. Like every loader, it
	 * sets level and the slot counts before nacitani_level_obecne, which sizes the arrays from
	 * them.
	 */
	public void nacitani_level_01(){
		// The preloader is shown while images load; the canvas returns at the end.
		mid.display.setCurrent(pre);
		level=1;
		int i;
		pocet_nepratel=3;
		pocet_stromu=11;
		nacitani_level_obecne();
		try{
			nebe=Image.createImage("/nebe_modre.png");
			kour_zdroj=Image.createImage("/kour.png");
			// Sheets hold frames stacked vertically, so each frame is cut at a y step equal to its
			// height, here 13.
			kour[0]=cti_obrazek(kour_zdroj,0,0,23,13,0);
			kour[1]=cti_obrazek(kour_zdroj,0,13,23,13,0);
			kour[2]=cti_obrazek(kour_zdroj,0,26,23,13,0);
			letadlo_zdroj=Image.createImage("/letadlo+.png");
			// The three attitude frames are cut so that index 1 and index 2 match the stav values
			// used by paint.
			letadlo_zd[0]=cti_obrazek(letadlo_zdroj,0,0,26,14,0);
			letadlo_zd[2]=cti_obrazek(letadlo_zdroj,0,14,26,15,0);
			letadlo_zd[1]=cti_obrazek(letadlo_zdroj,0,29,26,14,0);
			zeme_zdroj=Image.createImage("/zeme.png");
			povrch_zd[2]=cti_obrazek(zeme_zdroj,0,28,100,14,0);
			// The ground row starts as copies of image 2, each slot with its own sprite until the
			// first shift.
			for(i=0;i<(rw/100)+2;i++) povrch[i]=new Sprite(povrch_zd[2],100,14);
			vybuch_zdroj=Image.createImage("/vybuch.png");
			vybuch[0]=cti_obrazek(vybuch_zdroj,0,0,30,30,0);
			vybuch[1]=cti_obrazek(vybuch_zdroj,0,30,30,30,0);
			vybuch[2]=cti_obrazek(vybuch_zdroj,0,60,30,30,0);
			vybuch[3]=cti_obrazek(vybuch_zdroj,0,90,30,30,0);
			vybuch[4]=cti_obrazek(vybuch_zdroj,0,120,30,30,0);
			vybuch[5]=cti_obrazek(vybuch_zdroj,0,150,30,30,0);
			stromy_zd[5]=Image.createImage("/letistni_hala.png");
			postavy_zdroj=Image.createImage("/postavy.png");
			postava_pilot=cti_obrazek(postavy_zdroj,0,0,57,57,1);
			postava_mechanik=cti_obrazek(postavy_zdroj,0,57,57,57,1);
			// Only slot 10 (the building, type 6) is used; the other slots stay type 0 and get no
			// sprite, which paint and the collision loops skip.
			for(i=0;i<pocet_stromu;i++){
				strom_typ[i]=0;
				strom_typ[10]=6;
				if(strom_typ[i]==1) stromy[i]=new Sprite(stromy_zd[0],19,21);
				if(strom_typ[i]==2) stromy[i]=new Sprite(stromy_zd[1],19,21);
				if(strom_typ[i]==3) stromy[i]=new Sprite(stromy_zd[2],19,21);
				if(strom_typ[i]==4) stromy[i]=new Sprite(stromy_zd[3],12,21);
				if(strom_typ[i]==5) stromy[i]=new Sprite(stromy_zd[4],19,21);
				if(strom_typ[i]==6) stromy[i]=new Sprite(stromy_zd[5],52,46);
				if(strom_typ[i]==7) stromy[i]=new Sprite(stromy_zd[6],52,46);
				if(strom_typ[i]==8) stromy[i]=new Sprite(stromy_zd[7],50,21);
				if(strom_typ[i]==9) stromy[i]=new Sprite(stromy_zd[8],50,21);
				if(strom_typ[i]==10) stromy[i]=new Sprite(stromy_zd[9],52,46);
				strom_x[i]=-100;
				strom_y[i]=rh-10;
			}
			// The building starts on screen at x 20.
			strom_x[10]=20;
			letadlo[0]=new Sprite(letadlo_zd[0],26,14);
			letadlo[1]=new Sprite(letadlo_zd[1],26,14);
			letadlo[2]=new Sprite(letadlo_zd[2],26,15);
			ostatni_zdroj=Image.createImage("/ostatni+.png");
			nepritel_zd[5]=cti_obrazek(ostatni_zdroj,51,21,15,15,0);
			// Every slot is a target. No enemy bullet arrays are allocated, because targets never
			// use them.
			for(i=0;i<pocet_nepratel;i++) {
				nepritel_typ[i]=6;
				if(nepritel_typ[i]==1) nepritel[i]=new Sprite(nepritel_zd[0],26,14);
				if(nepritel_typ[i]==2) nepritel[i]=new Sprite(nepritel_zd[1],20,14);
				if(nepritel_typ[i]==3) nepritel[i]=new Sprite(nepritel_zd[2],27,32);
				if(nepritel_typ[i]==4) nepritel[i]=new Sprite(nepritel_zd[3],31,40);
				if(nepritel_typ[i]==5) nepritel[i]=new Sprite(nepritel_zd[4],67,57);
				if(nepritel_typ[i]==6) nepritel[i]=new Sprite(nepritel_zd[5],15,15);
			}
			naboj_zd=cti_obrazek(ostatni_zdroj,61,0,5,1,0);
			bomba_zd=cti_obrazek(ostatni_zdroj,61,14,5,6,0);
			bomba=new Sprite(bomba_zd,5,6);
			// Player bullets are 5×1 sprites, one per ring slot.
			for(i=0;i<pocet_strel;i++) naboj[i]=new Sprite(naboj_zd,5,1);
		} catch (IOException ioErr) {}
		// An IOException skips the remaining loads of the try block, and the canvas is shown
		// regardless.
		repaint();
		// Showing the canvas again returns input and painting to the game; run picks up the new
		// level on its next pass.
		mid.display.setCurrent(this);
		repaint();
	}
	
	/**
	 * Level 2: six planes, trees in slots 0 to 9, slot 10 (type 7) for landing, and slot 11 (type
	 * 6) at the start.
	 */
	public void nacitani_level_02(){
		mid.display.setCurrent(pre);
		level=2;
		int i;
		pocet_nepratel=6;
		pocet_stromu=12;
		nacitani_level_obecne();
		// Plane explosion frames are allocated here because nacitani_menu released them.
		vybuch_nepratel_protivnik=new Image[6];
		try{
			nebe=Image.createImage("/nebe_modre.png");
			kour_zdroj=Image.createImage("/kour.png");
			kour[0]=cti_obrazek(kour_zdroj,0,0,23,13,0);
			kour[1]=cti_obrazek(kour_zdroj,0,13,23,13,0);
			kour[2]=cti_obrazek(kour_zdroj,0,26,23,13,0);
			letadlo_zdroj=Image.createImage("/letadlo+.png");
			letadlo_zd[0]=cti_obrazek(letadlo_zdroj,0,0,26,14,0);
			letadlo_zd[2]=cti_obrazek(letadlo_zdroj,0,14,26,15,0);
			letadlo_zd[1]=cti_obrazek(letadlo_zdroj,0,29,26,14,0);
			zeme_zdroj=Image.createImage("/zeme.png");
			povrch_zd[1]=cti_obrazek(zeme_zdroj,0,14,100,14,0);
			povrch_zd[2]=cti_obrazek(zeme_zdroj,0,28,100,14,0);
			povrch_zd[3]=cti_obrazek(zeme_zdroj,0,42,100,14,0);
			for(i=0;i<(rw/100)+2;i++) povrch[i]=new Sprite(povrch_zd[2],100,14);
			vybuch_zdroj=Image.createImage("/vybuch.png");
			vybuch[0]=cti_obrazek(vybuch_zdroj,0,0,30,30,0);
			vybuch[1]=cti_obrazek(vybuch_zdroj,0,30,30,30,0);
			vybuch[2]=cti_obrazek(vybuch_zdroj,0,60,30,30,0);
			vybuch[3]=cti_obrazek(vybuch_zdroj,0,90,30,30,0);
			vybuch[4]=cti_obrazek(vybuch_zdroj,0,120,30,30,0);
			vybuch[5]=cti_obrazek(vybuch_zdroj,0,150,30,30,0);
			protivnik_zdroj=Image.createImage("/protivnik.png");
			vybuch_nepratel_protivnik[0]=cti_obrazek(protivnik_zdroj,0,14,26,14,0);
			vybuch_nepratel_protivnik[1]=cti_obrazek(protivnik_zdroj,0,28,26,14,0);
			vybuch_nepratel_protivnik[2]=cti_obrazek(protivnik_zdroj,0,42,26,14,0);
			vybuch_nepratel_protivnik[3]=cti_obrazek(protivnik_zdroj,0,56,26,14,0);
			vybuch_nepratel_protivnik[4]=cti_obrazek(protivnik_zdroj,0,70,26,14,0);
			vybuch_nepratel_protivnik[5]=cti_obrazek(protivnik_zdroj,0,84,26,14,0);
			ostatni_zdroj=Image.createImage("/ostatni+.png");
			stromy_zd[0]=cti_obrazek(ostatni_zdroj,0,0,19,21,0);
			stromy_zd[5]=Image.createImage("/letistni_hala.png");
			stromy_zd[6]=Image.createImage("/letistni_hala_boom.png");
			postavy_zdroj=Image.createImage("/postavy.png");
			postava_pilot=cti_obrazek(postavy_zdroj,0,0,57,57,1);
			postava_mechanik=cti_obrazek(postavy_zdroj,0,57,57,57,1);
			postava_general=cti_obrazek(postavy_zdroj,0,114,57,57,1);
			for(i=0;i<pocet_stromu;i++){
				// Every type is assigned on each pass, but only slot i gets its sprite in that
				// pass.
				strom_typ[0]=1;
				strom_typ[1]=1;
				strom_typ[2]=1;
				strom_typ[3]=1;
				strom_typ[4]=1;
				strom_typ[5]=1;
				strom_typ[6]=1;
				strom_typ[7]=1;
				strom_typ[8]=1;
				strom_typ[9]=1;
				strom_typ[10]=7;
				strom_typ[11]=6;
				if(strom_typ[i]==1) stromy[i]=new Sprite(stromy_zd[0],19,21);
				if(strom_typ[i]==2) stromy[i]=new Sprite(stromy_zd[1],19,21);
				if(strom_typ[i]==3) stromy[i]=new Sprite(stromy_zd[2],19,21);
				if(strom_typ[i]==4) stromy[i]=new Sprite(stromy_zd[3],12,21);
				if(strom_typ[i]==5) stromy[i]=new Sprite(stromy_zd[4],19,21);
				if(strom_typ[i]==6) stromy[i]=new Sprite(stromy_zd[5],52,46);
				if(strom_typ[i]==7) stromy[i]=new Sprite(stromy_zd[6],52,46);
				if(strom_typ[i]==8) stromy[i]=new Sprite(stromy_zd[7],50,21);
				if(strom_typ[i]==9) stromy[i]=new Sprite(stromy_zd[8],50,21);
				if(strom_typ[i]==10) stromy[i]=new Sprite(stromy_zd[9],52,46);
				strom_x[i]=-100;
				strom_y[i]=rh-10;
			}
			// Slot 11 starts at x 20, while slot 10, which autopilotaz uses at landing, starts
			// parked.
			strom_x[11]=20;
			letadlo[0]=new Sprite(letadlo_zd[0],26,14);
			letadlo[1]=new Sprite(letadlo_zd[1],26,14);
			letadlo[2]=new Sprite(letadlo_zd[2],26,15);
			nepritel_zd[0]=cti_obrazek(protivnik_zdroj,0,0,26,14,0);
			for(i=0;i<pocet_nepratel;i++) {
				nepritel_typ[i]=1;
				if(nepritel_typ[i]==1) nepritel[i]=new Sprite(nepritel_zd[0],26,14);
				if(nepritel_typ[i]==2) nepritel[i]=new Sprite(nepritel_zd[1],20,14);
				if(nepritel_typ[i]==3) nepritel[i]=new Sprite(nepritel_zd[2],27,32);
				if(nepritel_typ[i]==4) nepritel[i]=new Sprite(nepritel_zd[3],31,40);
				if(nepritel_typ[i]==5) nepritel[i]=new Sprite(nepritel_zd[4],67,57);
				if(nepritel_typ[i]==6) nepritel[i]=new Sprite(nepritel_zd[5],15,15);
			}
			// One enemy bullet per enemy slot; level 1 is the only loader without these.
			strela_leti_cizi=new int[pocet_nepratel];
			strela_x_cizi=new int[pocet_nepratel];
			strela_y_cizi=new int[pocet_nepratel];
			naboj_cizi=new Sprite[pocet_nepratel];
			naboj_zd=cti_obrazek(ostatni_zdroj,61,0,5,1,0);
			bomba_zd=cti_obrazek(ostatni_zdroj,61,14,5,6,0);
			bomba=new Sprite(bomba_zd,5,6);
			for(i=0;i<pocet_strel;i++) naboj[i]=new Sprite(naboj_zd,5,1);
			// Each enemy's bullet shares the player's bullet image; paint mirrors it.
			for(i=0;i<pocet_nepratel;i++) naboj_cizi[i]=new Sprite(naboj_zd,5,1);
		} catch (IOException ioErr) {}
		repaint();
		mid.display.setCurrent(this);
		repaint();
	}

  // Loads the images and sprites for level 3, then shows the game canvas
  public void nacitani_level_03 () 
  {
     mid.display.setCurrent(pre);
     level = 3;
     // Six enemy slots (five planes, the airship in slot 5) and twelve ground objects.
     pocet_nepratel = 6;
     pocet_stromu = 12;
     
     nacitani_level_obecne();
     
     // Explosion arrays are created per level because nacitani_menu clears them.
     vybuch_nepratel_protivnik = new Image[6]; 
     vybuch_nepratel_vzducholod = new Image[6]; 
                   
     try
     {
        nebe = Image.createImage( "/nebe_modre.png");
        
        kour_zdroj = Image.createImage("/kour.png");
        kour[0] = cti_obrazek(kour_zdroj,0,0,23,13,0); 
        kour[1] = cti_obrazek(kour_zdroj,0,13,23,13,0); 
        kour[2] = cti_obrazek(kour_zdroj,0,26,23,13,0); 
        
        letadlo_zdroj = Image.createImage("/letadlo+.png");
        letadlo_zd[0] = cti_obrazek(letadlo_zdroj,0,0,26,14,0);
        letadlo_zd[2] = cti_obrazek(letadlo_zdroj,0,14,26,15,0);
        letadlo_zd[1] = cti_obrazek(letadlo_zdroj,0,29,26,14,0);
                
        zeme_zdroj = Image.createImage("/zeme.png");     
        povrch_zd[1] = cti_obrazek(zeme_zdroj,0,14,100,14,0); //led
        povrch_zd[2] = cti_obrazek(zeme_zdroj,0,28,100,14,0); //trava
        povrch_zd[3] = cti_obrazek(zeme_zdroj,0,42,100,14,0); //poust
        for (int i=0; i<((rw/100)+2); i++)
        {povrch[i] = new Sprite(povrch_zd[2],100,14);}
        
        vybuch_zdroj = Image.createImage("/vybuch.png");
 	vybuch[0] = cti_obrazek(vybuch_zdroj,0,0,30,30,0);
 	vybuch[1] = cti_obrazek(vybuch_zdroj,0,30,30,30,0); 
 	vybuch[2] = cti_obrazek(vybuch_zdroj,0,60,30,30,0);
        vybuch[3] = cti_obrazek(vybuch_zdroj,0,90,30,30,0);
        vybuch[4] = cti_obrazek(vybuch_zdroj,0,120,30,30,0);
        vybuch[5] = cti_obrazek(vybuch_zdroj,0,150,30,30,0);  
        
        protivnik_zdroj = Image.createImage("/protivnik.png");
        vybuch_nepratel_protivnik[0] = cti_obrazek(protivnik_zdroj,0,14,26,14,0);
 	vybuch_nepratel_protivnik[1] = cti_obrazek(protivnik_zdroj,0,28,26,14,0); 
 	vybuch_nepratel_protivnik[2] = cti_obrazek(protivnik_zdroj,0,42,26,14,0);
        vybuch_nepratel_protivnik[3] = cti_obrazek(protivnik_zdroj,0,56,26,14,0);
        vybuch_nepratel_protivnik[4] = cti_obrazek(protivnik_zdroj,0,70,26,14,0);
        vybuch_nepratel_protivnik[5] = cti_obrazek(protivnik_zdroj,0,84,26,14,0);
        
        vzducholod_zdroj = Image.createImage("/vzducholod+.png");
        // Airship explosion frames lie below the 67×57 body at 57 px steps.
        vybuch_nepratel_vzducholod[0] = cti_obrazek(vzducholod_zdroj,0,57,67,57,0);
 	vybuch_nepratel_vzducholod[1] = cti_obrazek(vzducholod_zdroj,0,114,67,57,0); 
 	vybuch_nepratel_vzducholod[2] = cti_obrazek(vzducholod_zdroj,0,171,67,57,0);
        vybuch_nepratel_vzducholod[3] = cti_obrazek(vzducholod_zdroj,0,228,67,57,0);
        vybuch_nepratel_vzducholod[4] = cti_obrazek(vzducholod_zdroj,0,285,67,57,0);
        vybuch_nepratel_vzducholod[5] = cti_obrazek(vzducholod_zdroj,0,342,67,57,0);          
        
        ostatni_zdroj = Image.createImage("/ostatni+.png");
        stromy_zd[0] = cti_obrazek(ostatni_zdroj,0,0,19,21,0);
        stromy_zd[1] = cti_obrazek(ostatni_zdroj,19,0,19,21,0);    
        stromy_zd[5] = Image.createImage("/letistni_hala.png");
        stromy_zd[9] = Image.createImage("/tovarna_boom.png");
        
        postavy_zdroj = Image.createImage("/postavy.png");
        postava_pilot = cti_obrazek(postavy_zdroj,0,0,57,57,1);
        postava_tovarnik = cti_obrazek(postavy_zdroj,0,285,57,57,1);
        
        
       for (int i=0; i<pocet_stromu; i++)
        {
            strom_typ[0] = 1; strom_typ[1] = 1; strom_typ[2] = 1; strom_typ[3] = 1; strom_typ[4] = 1; 
            strom_typ[5] = 2; strom_typ[6] = 2; strom_typ[7] = 2; strom_typ[8] = 2; strom_typ[9] = 2;
            strom_typ[10] = 6; //budova A
            strom_typ[11] = 10;// Tovarna_boom
            if (strom_typ[i] == 1) {stromy[i] = new Sprite(stromy_zd[0],19,21);}
            if (strom_typ[i] == 2) {stromy[i] = new Sprite(stromy_zd[1],19,21);} 
            if (strom_typ[i] == 3) {stromy[i] = new Sprite(stromy_zd[2],19,21);}
            if (strom_typ[i] == 4) {stromy[i] = new Sprite(stromy_zd[3],12,21);} 
            if (strom_typ[i] == 5) {stromy[i] = new Sprite(stromy_zd[4],19,21);} 
            if (strom_typ[i] == 6) {stromy[i] = new Sprite(stromy_zd[5],52,46);}
            if (strom_typ[i] == 7) {stromy[i] = new Sprite(stromy_zd[6],52,46);}
            if (strom_typ[i] == 8) {stromy[i] = new Sprite(stromy_zd[7],50,21);} 
            if (strom_typ[i] == 9) {stromy[i] = new Sprite(stromy_zd[8],50,21);} 
            if (strom_typ[i] == 10) {stromy[i] = new Sprite(stromy_zd[9],52,46);} //Tovarna_boom   

            
            strom_x[i] = -100;
            strom_y[i] = rh-10;
        }
        strom_x[10] = 20; //budova 'A'
        
        letadlo[0] = new Sprite(letadlo_zd[0],26,14);
        letadlo[1] = new Sprite(letadlo_zd[1],26,14);
        letadlo[2] = new Sprite(letadlo_zd[2],26,15);
        
        
        nepritel_zd[0] = cti_obrazek(protivnik_zdroj,0,0,26,14,0);  //nemecky
        nepritel_zd[4] = cti_obrazek(vzducholod_zdroj,0,0,67,57,0);
        for (int i=0; i<pocet_nepratel; i++)
        {
            // Slot 5 is set to type 5 on every pass, so it gets the airship sprite when i reaches
            // 5.
            nepritel_typ[i] = 1; nepritel_typ[5] = 5;
            if (nepritel_typ[i] == 1) {nepritel[i] = new Sprite(nepritel_zd[0],26,14);}
            if (nepritel_typ[i] == 2) {nepritel[i] = new Sprite(nepritel_zd[1],20,14);} 
            if (nepritel_typ[i] == 3) {nepritel[i] = new Sprite(nepritel_zd[2],27,32);}
            if (nepritel_typ[i] == 4) {nepritel[i] = new Sprite(nepritel_zd[3],31,40);} 
            if (nepritel_typ[i] == 5) {nepritel[i] = new Sprite(nepritel_zd[4],67,57);} 
            if (nepritel_typ[i] == 6) {nepritel[i] = new Sprite(nepritel_zd[5],15,15);} 
            
        }
        strela_leti_cizi = new int[pocet_nepratel];
        strela_x_cizi = new int[pocet_nepratel];
        strela_y_cizi = new int[pocet_nepratel];
        naboj_cizi = new Sprite[pocet_nepratel];
         
        naboj_zd = cti_obrazek(ostatni_zdroj,61,0,5,1,0);  
        bomba_zd = cti_obrazek(ostatni_zdroj,61,14,5,6,0);
        
        bomba = new Sprite(bomba_zd,5,6);
        for (int i=0; i<pocet_strel; i++)
        {
            naboj[i] = new Sprite(naboj_zd,5,1);
        }  
        
        for (int i=0; i<pocet_nepratel; i++)
        {
            naboj_cizi[i] = new Sprite(naboj_zd,5,1);
        }  
         
     } 
     catch (IOException e) { }
     
     
     repaint();
     mid.display.setCurrent(this);
     repaint();
  }
   
  // Loads the images and sprites for level 4, then shows the game canvas
  public void nacitani_level_04 () 
  {
     mid.display.setCurrent(pre);
     level = 4;
     // Six enemy slots (planes 0 to 2, parachutists 3 to 5) and 11 ground objects.
     pocet_nepratel = 6;
     pocet_stromu = 11;
     
     nacitani_level_obecne();
     
     vybuch_nepratel_protivnik = new Image[6]; 
     vybuch_nepratel_parasutista = new Image[6];
                   
     try
     {
        nebe = Image.createImage( "/nebe_modre.png");
        
        kour_zdroj = Image.createImage("/kour.png");
        kour[0] = cti_obrazek(kour_zdroj,0,0,23,13,0); 
        kour[1] = cti_obrazek(kour_zdroj,0,13,23,13,0); 
        kour[2] = cti_obrazek(kour_zdroj,0,26,23,13,0); 
        
        letadlo_zdroj = Image.createImage("/letadlo+.png");
        letadlo_zd[0] = cti_obrazek(letadlo_zdroj,0,0,26,14,0);
        letadlo_zd[2] = cti_obrazek(letadlo_zdroj,0,14,26,15,0);
        letadlo_zd[1] = cti_obrazek(letadlo_zdroj,0,29,26,14,0);
                
        zeme_zdroj = Image.createImage("/zeme.png");     
        povrch_zd[1] = cti_obrazek(zeme_zdroj,0,14,100,14,0); //led
        povrch_zd[2] = cti_obrazek(zeme_zdroj,0,28,100,14,0); //trava
        povrch_zd[3] = cti_obrazek(zeme_zdroj,0,42,100,14,0); //poust
        povrch_zd[4] = cti_obrazek(zeme_zdroj,0,56,100,14,0); //betonova_zbruz
        povrch_zd[5] = cti_obrazek(zeme_zdroj,0,70,100,14,0); //asfalt
        for (int i=0; i<((rw/100)+2); i++)
        {povrch[i] = new Sprite(povrch_zd[2],100,14);}
        
        vybuch_zdroj = Image.createImage("/vybuch.png");
 	vybuch[0] = cti_obrazek(vybuch_zdroj,0,0,30,30,0);
 	vybuch[1] = cti_obrazek(vybuch_zdroj,0,30,30,30,0); 
 	vybuch[2] = cti_obrazek(vybuch_zdroj,0,60,30,30,0);
        vybuch[3] = cti_obrazek(vybuch_zdroj,0,90,30,30,0);
        vybuch[4] = cti_obrazek(vybuch_zdroj,0,120,30,30,0);
        vybuch[5] = cti_obrazek(vybuch_zdroj,0,150,30,30,0);  
        
        protivnik_zdroj = Image.createImage("/protivnik.png");
        vybuch_nepratel_protivnik[0] = cti_obrazek(protivnik_zdroj,0,14,26,14,0);
 	vybuch_nepratel_protivnik[1] = cti_obrazek(protivnik_zdroj,0,28,26,14,0); 
 	vybuch_nepratel_protivnik[2] = cti_obrazek(protivnik_zdroj,0,42,26,14,0);
        vybuch_nepratel_protivnik[3] = cti_obrazek(protivnik_zdroj,0,56,26,14,0);
        vybuch_nepratel_protivnik[4] = cti_obrazek(protivnik_zdroj,0,70,26,14,0);
        vybuch_nepratel_protivnik[5] = cti_obrazek(protivnik_zdroj,0,84,26,14,0);
        
        parasutista_zdroj = Image.createImage("/parasutista+.png");
        // Parachutist frames lie below the body at 32 px steps.
        vybuch_nepratel_parasutista[0] = cti_obrazek(parasutista_zdroj,0,32,27,32,0);
 	vybuch_nepratel_parasutista[1] = cti_obrazek(parasutista_zdroj,0,64,27,32,0); 
 	vybuch_nepratel_parasutista[2] = cti_obrazek(parasutista_zdroj,0,96,27,32,0);
        vybuch_nepratel_parasutista[3] = cti_obrazek(parasutista_zdroj,0,128,27,32,0);
        vybuch_nepratel_parasutista[4] = cti_obrazek(parasutista_zdroj,0,160,27,32,0);
        vybuch_nepratel_parasutista[5] = cti_obrazek(parasutista_zdroj,0,192,27,32,0);
        
        ostatni_zdroj = Image.createImage("/ostatni+.png");
        stromy_zd[1] = cti_obrazek(ostatni_zdroj,19,0,19,21,0);    
        stromy_zd[4] = cti_obrazek(ostatni_zdroj,0,21,19,21,0);
        stromy_zd[5] = Image.createImage("/letistni_hala.png");
        stromy_zd[8] = Image.createImage("/sklenik_boom.png");
        
        postavy_zdroj = Image.createImage("/postavy.png");
        postava_pilot = cti_obrazek(postavy_zdroj,0,0,57,57,1);
        postava_zahradnik = cti_obrazek(postavy_zdroj,0,228,57,57,1);
        postava_vedec = cti_obrazek(postavy_zdroj,0,171,57,57,1);
        
       for (int i=0; i<pocet_stromu; i++)
        {
            strom_typ[0] = 2; strom_typ[1] = 2; strom_typ[2] = 2; strom_typ[3] = 2; strom_typ[4] = 2; 
            strom_typ[5] = 5; strom_typ[6] = 5; strom_typ[7] = 5;
            strom_typ[8] = 9; strom_typ[9] = 9; //sklenik
            strom_typ[10] = 6;
            if (strom_typ[i] == 1) {stromy[i] = new Sprite(stromy_zd[0],19,21);}
            if (strom_typ[i] == 2) {stromy[i] = new Sprite(stromy_zd[1],19,21);} 
            if (strom_typ[i] == 3) {stromy[i] = new Sprite(stromy_zd[2],19,21);}
            if (strom_typ[i] == 4) {stromy[i] = new Sprite(stromy_zd[3],12,21);} 
            if (strom_typ[i] == 5) {stromy[i] = new Sprite(stromy_zd[4],19,21);} 
            if (strom_typ[i] == 6) {stromy[i] = new Sprite(stromy_zd[5],52,46);}
            if (strom_typ[i] == 7) {stromy[i] = new Sprite(stromy_zd[6],52,46);}
            if (strom_typ[i] == 8) {stromy[i] = new Sprite(stromy_zd[7],50,21);} 
            if (strom_typ[i] == 9) {stromy[i] = new Sprite(stromy_zd[8],50,21);} 
            if (strom_typ[i] == 10) {stromy[i] = new Sprite(stromy_zd[9],52,46);} 

            
            strom_x[i] = -100;
            strom_y[i] = rh-10;
        }
        strom_x[10] = 20; //budova 'A'
        
        letadlo[0] = new Sprite(letadlo_zd[0],26,14);
        letadlo[1] = new Sprite(letadlo_zd[1],26,14);
        letadlo[2] = new Sprite(letadlo_zd[2],26,15);
        
        
        nepritel_zd[0] = cti_obrazek(protivnik_zdroj,0,0,26,14,0);  //nemecky
        // The parachutist body frame is the top 27×32 of its sheet.
        nepritel_zd[2] = cti_obrazek(parasutista_zdroj,0,0,27,32,0);
        for (int i=0; i<pocet_nepratel; i++)
        {
            nepritel_typ[0] = 1; nepritel_typ[1] = 1; nepritel_typ[2] = 1;
            nepritel_typ[3] = 3; nepritel_typ[4] = 3; nepritel_typ[5] = 3;
            if (nepritel_typ[i] == 1) {nepritel[i] = new Sprite(nepritel_zd[0],26,14);}
            if (nepritel_typ[i] == 2) {nepritel[i] = new Sprite(nepritel_zd[1],20,14);} 
            if (nepritel_typ[i] == 3) {nepritel[i] = new Sprite(nepritel_zd[2],27,32);}
            if (nepritel_typ[i] == 4) {nepritel[i] = new Sprite(nepritel_zd[3],31,40);} 
            if (nepritel_typ[i] == 5) {nepritel[i] = new Sprite(nepritel_zd[4],67,57);} 
            if (nepritel_typ[i] == 6) {nepritel[i] = new Sprite(nepritel_zd[5],15,15);} 
            
        }
        strela_leti_cizi = new int[pocet_nepratel];
        strela_x_cizi = new int[pocet_nepratel];
        strela_y_cizi = new int[pocet_nepratel];
        naboj_cizi = new Sprite[pocet_nepratel];
         
        naboj_zd = cti_obrazek(ostatni_zdroj,61,0,5,1,0);  
        bomba_zd = cti_obrazek(ostatni_zdroj,61,14,5,6,0);
        
        bomba = new Sprite(bomba_zd,5,6);
        for (int i=0; i<pocet_strel; i++)
        {
            naboj[i] = new Sprite(naboj_zd,5,1);
        }  
        
        for (int i=0; i<pocet_nepratel; i++)
        {
            naboj_cizi[i] = new Sprite(naboj_zd,5,1);
        }  
         
     } 
     catch (IOException e) { }
     
     repaint();
     mid.display.setCurrent(this);
     repaint();
  }

	public void nacitani_level_05()
	{
		mid.display.setCurrent(pre);
		level = 5;
		// Eight enemy slots (balloons 0 to 2, planes 3 to 5, guns 6 and 7) and 17 ground objects,
		// including three greenhouses (11 to 13) and their destroyed images (14 to 16).
		pocet_nepratel = 8;
		pocet_stromu = 17;
		nacitani_level_obecne();
		vybuch_nepratel_protivnik = new Image[6];
		vybuch_nepratel_balon = new Image[6];
		try
		{
			// A different sky image; paint also changes the fill colour for levels above 4.
			nebe = Image.createImage("/nebe_oranzove.png");
			kour_zdroj = Image.createImage("/kour.png");
			kour[0] = cti_obrazek(kour_zdroj,0,0,23,13,0);
			kour[1] = cti_obrazek(kour_zdroj,0,13,23,13,0);
			kour[2] = cti_obrazek(kour_zdroj,0,26,23,13,0);
			letadlo_zdroj = Image.createImage("/letadlo+.png");
			letadlo_zd[0] = cti_obrazek(letadlo_zdroj,0,0,26,14,0);
			letadlo_zd[2] = cti_obrazek(letadlo_zdroj,0,14,26,15,0);
			letadlo_zd[1] = cti_obrazek(letadlo_zdroj,0,29,26,14,0);
			zeme_zdroj = Image.createImage("/zeme.png");
			povrch_zd[0] = cti_obrazek(zeme_zdroj,0,0,100,14,0);
			povrch_zd[1] = cti_obrazek(zeme_zdroj,0,14,100,14,0);
			povrch_zd[2] = cti_obrazek(zeme_zdroj,0,28,100,14,0);
			povrch_zd[3] = cti_obrazek(zeme_zdroj,0,42,100,14,0);
			povrch_zd[6] = cti_obrazek(zeme_zdroj,0,84,100,14,0);
			// dlazdice povrchu pokryvaji sirku displeje a jeste dve navic
			for(int i=0; i<rw/100+2; i++)
			{
				povrch[i] = new Sprite(povrch_zd[2], 100, 14);
			}
			vybuch_zdroj = Image.createImage("/vybuch.png");
			vybuch[0] = cti_obrazek(vybuch_zdroj,0,0,30,30,0);
			vybuch[1] = cti_obrazek(vybuch_zdroj,0,30,30,30,0);
			vybuch[2] = cti_obrazek(vybuch_zdroj,0,60,30,30,0);
			vybuch[3] = cti_obrazek(vybuch_zdroj,0,90,30,30,0);
			vybuch[4] = cti_obrazek(vybuch_zdroj,0,120,30,30,0);
			vybuch[5] = cti_obrazek(vybuch_zdroj,0,150,30,30,0);
			protivnik_zdroj = Image.createImage("/protivnik.png");
			vybuch_nepratel_protivnik[0] = cti_obrazek(protivnik_zdroj,0,14,26,14,0);
			vybuch_nepratel_protivnik[1] = cti_obrazek(protivnik_zdroj,0,28,26,14,0);
			vybuch_nepratel_protivnik[2] = cti_obrazek(protivnik_zdroj,0,42,26,14,0);
			vybuch_nepratel_protivnik[3] = cti_obrazek(protivnik_zdroj,0,56,26,14,0);
			vybuch_nepratel_protivnik[4] = cti_obrazek(protivnik_zdroj,0,70,26,14,0);
			vybuch_nepratel_protivnik[5] = cti_obrazek(protivnik_zdroj,0,84,26,14,0);
			balon_zdroj = Image.createImage("/balon+.png");
			vybuch_nepratel_balon[0] = cti_obrazek(balon_zdroj,0,40,31,40,0);
			vybuch_nepratel_balon[1] = cti_obrazek(balon_zdroj,0,80,31,40,0);
			vybuch_nepratel_balon[2] = cti_obrazek(balon_zdroj,0,120,31,40,0);
			vybuch_nepratel_balon[3] = cti_obrazek(balon_zdroj,0,160,31,40,0);
			vybuch_nepratel_balon[4] = cti_obrazek(balon_zdroj,0,200,31,40,0);
			vybuch_nepratel_balon[5] = cti_obrazek(balon_zdroj,0,240,31,40,0);
			ostatni_zdroj = Image.createImage("/ostatni+.png");
			stromy_zd[2] = cti_obrazek(ostatni_zdroj,38,0,19,21,0);
			stromy_zd[3] = cti_obrazek(ostatni_zdroj,19,22,12,21,0);
			stromy_zd[5] = Image.createImage("/letistni_hala.png");
			stromy_zd[7] = Image.createImage("/sklenik.png");
			stromy_zd[8] = Image.createImage("/sklenik_boom.png");
			postavy_zdroj = Image.createImage("/postavy.png");
			postava_pilot = cti_obrazek(postavy_zdroj,0,0,57,57,1);
			postava_general = cti_obrazek(postavy_zdroj,0,114,57,57,1);
			for(int i=0;i<pocet_stromu;i++)
			{
				strom_typ[0] = 3;
				strom_typ[1] = 4;
				strom_typ[2] = 4;
				strom_typ[3] = 3;
				strom_typ[4] = 4;
				strom_typ[5] = 3;
				strom_typ[6] = 4;
				strom_typ[7] = 4;
				strom_typ[8] = 3;
				strom_typ[9] = 3;
				strom_typ[10] = 6;
				// Type 8 slots pair with type 9 three slots later, which obsluha_bomby relies on
				// when swapping a bombed one.
				strom_typ[11] = 8;
				strom_typ[12] = 8;
				strom_typ[13] = 8;
				strom_typ[14] = 9;
				strom_typ[15] = 9;
				strom_typ[16] = 9;
				if(strom_typ[i]==1)
				{
				stromy[i] = new Sprite(stromy_zd[0],19,21);
				}
				if(strom_typ[i]==2)
				{
					stromy[i] = new Sprite(stromy_zd[1],19,21);
				}
				if(strom_typ[i]==3)
				{
					stromy[i] = new Sprite(stromy_zd[2],19,21);
				}
				if(strom_typ[i]==4)
				{
					stromy[i] = new Sprite(stromy_zd[3],12,21);
				}
				if(strom_typ[i]==5)
				{
					stromy[i] = new Sprite(stromy_zd[4],19,21);
				}
				if(strom_typ[i]==6)
				{
					stromy[i] = new Sprite(stromy_zd[5],52,46);
				}
				if(strom_typ[i]==7)
				{
					stromy[i] = new Sprite(stromy_zd[6],52,46);
				}
				if(strom_typ[i]==8)
				{
					stromy[i] = new Sprite(stromy_zd[7],50,21);
				}
				if(strom_typ[i]==9)
				{
					stromy[i] = new Sprite(stromy_zd[8],50,21);
				}
				if(strom_typ[i]==10)
				{
					stromy[i] = new Sprite(stromy_zd[9],52,46);
				}
				strom_x[i] = -100;
				strom_y[i] = rh - 10;
			}
			// The start building is at x 20; none returns at landing in this level.
			strom_x[10] = 20;
			letadlo[0] = new Sprite(letadlo_zd[0],26,14);
			letadlo[1] = new Sprite(letadlo_zd[1],26,14);
			letadlo[2] = new Sprite(letadlo_zd[2],26,15);
			nepritel_zd[0] = cti_obrazek(protivnik_zdroj,0,0,26,14,0);
			// The ground-gun sprite is cut from the shared sheet.
			nepritel_zd[1] = cti_obrazek(ostatni_zdroj,31,22,20,14,0);
			nepritel_zd[3] = cti_obrazek(balon_zdroj,0,0,31,40,0);
			for (int i=0;i<pocet_nepratel;i++)
			{
			nepritel_typ[0] = 4;
			nepritel_typ[1] = 4;
			nepritel_typ[2] = 4;
			nepritel_typ[3] = 1;
			nepritel_typ[4] = 1;
			nepritel_typ[5] = 1;
			nepritel_typ[6] = 2;
			nepritel_typ[7] = 2;
			if(nepritel_typ[i]==1)
				{
					nepritel[i] = new Sprite(nepritel_zd[0],26,14);
				}
				if(nepritel_typ[i]==2)
				{
					nepritel[i] = new Sprite(nepritel_zd[1],20,14);
				}
				if(nepritel_typ[i]==3)
				{
					nepritel[i] = new Sprite(nepritel_zd[2],27,32);
				}
				if(nepritel_typ[i]==4)
				{
					nepritel[i] = new Sprite(nepritel_zd[3],31,40);
				}
				if(nepritel_typ[i]==5)
				{
					nepritel[i] = new Sprite(nepritel_zd[4],67,57);
				}
				if(nepritel_typ[i]==6)
				{
					nepritel[i] = new Sprite(nepritel_zd[5],15,15);
				}
			}
			strela_leti_cizi = new int[pocet_nepratel];
			strela_x_cizi = new int[pocet_nepratel];
			strela_y_cizi = new int[pocet_nepratel];
			naboj_cizi  = new Sprite[pocet_nepratel];
			naboj_zd = cti_obrazek(ostatni_zdroj,61,0,5,1,0);
			bomba_zd = cti_obrazek(ostatni_zdroj,61,14,5,6,0);
			bomba = new Sprite(bomba_zd,5,6);
			for(int i=0; i<pocet_strel ; i++)
			{
			naboj[i] = new Sprite(naboj_zd,5,1);
			}
			for(int i=0; i<pocet_nepratel ; i++)
			{
				naboj_cizi[i] = new Sprite(naboj_zd,5,1);
			}
		}
		catch (IOException e)
		{
		}
		repaint();
		mid.display.setCurrent(this);
		repaint();
	}

	public void nacitani_level_06()
	{
		mid.display.setCurrent(pre);
		level = 6;
		// Eight enemy slots (planes 0 to 3, guns 4 and 5, parachutist 6, airship 7) and 11 ground
		// objects.
		pocet_nepratel = 8;
		pocet_stromu = 11;
		nacitani_level_obecne();
		// The ground blast is reset here as well as in nacitani_menu.
		vybuch_stabu = -1;
		vybuch_stabu_x = 100;
		vybuch_nepratel_protivnik = new Image[6];
		vybuch_nepratel_parasutista = new Image[6];
		vybuch_nepratel_vzducholod = new Image[6];
		try
		{
			nebe = Image.createImage("/nebe_oranzove.png");
			kour_zdroj = Image.createImage("/kour.png");
			kour[0] = cti_obrazek(kour_zdroj,0,0,23,13,0);
			kour[1] = cti_obrazek(kour_zdroj,0,13,23,13,0);
			kour[2] = cti_obrazek(kour_zdroj,0,26,23,13,0);
			letadlo_zdroj = Image.createImage("/letadlo+.png");
			letadlo_zd[0] = cti_obrazek(letadlo_zdroj,0,0,26,14,0);
			letadlo_zd[2] = cti_obrazek(letadlo_zdroj,0,14,26,15,0);
			letadlo_zd[1] = cti_obrazek(letadlo_zdroj,0,29,26,14,0);
			zeme_zdroj = Image.createImage("/zeme.png");
			povrch_zd[0] = cti_obrazek(zeme_zdroj,0,0,100,14,0);
			povrch_zd[1] = cti_obrazek(zeme_zdroj,0,14,100,14,0);
			povrch_zd[2] = cti_obrazek(zeme_zdroj,0,28,100,14,0);
			povrch_zd[3] = cti_obrazek(zeme_zdroj,0,42,100,14,0);
			povrch_zd[6] = cti_obrazek(zeme_zdroj,0,84,100,14,0);
			for(int i=0; i<rw/100+2; i++)
			{
				// The ground row starts with image 1 rather than 2.
				povrch[i] = new Sprite(povrch_zd[1], 100, 14);
			}
			vybuch_zdroj = Image.createImage("/vybuch.png");
			vybuch[0] = cti_obrazek(vybuch_zdroj,0,0,30,30,0);
			vybuch[1] = cti_obrazek(vybuch_zdroj,0,30,30,30,0);
			vybuch[2] = cti_obrazek(vybuch_zdroj,0,60,30,30,0);
			vybuch[3] = cti_obrazek(vybuch_zdroj,0,90,30,30,0);
			vybuch[4] = cti_obrazek(vybuch_zdroj,0,120,30,30,0);
			vybuch[5] = cti_obrazek(vybuch_zdroj,0,150,30,30,0);
			protivnik_zdroj = Image.createImage("/protivnik.png");
			vybuch_nepratel_protivnik[0] = cti_obrazek(protivnik_zdroj,0,14,26,14,0);
			vybuch_nepratel_protivnik[1] = cti_obrazek(protivnik_zdroj,0,28,26,14,0);
			vybuch_nepratel_protivnik[2] = cti_obrazek(protivnik_zdroj,0,42,26,14,0);
			vybuch_nepratel_protivnik[3] = cti_obrazek(protivnik_zdroj,0,56,26,14,0);
			vybuch_nepratel_protivnik[4] = cti_obrazek(protivnik_zdroj,0,70,26,14,0);
			vybuch_nepratel_protivnik[5] = cti_obrazek(protivnik_zdroj,0,84,26,14,0);
			parasutista_zdroj = Image.createImage("/parasutista+.png");
			vybuch_nepratel_parasutista[0] = cti_obrazek(parasutista_zdroj,0,32,27,32,0);
			vybuch_nepratel_parasutista[1] = cti_obrazek(parasutista_zdroj,0,64,27,32,0);
			vybuch_nepratel_parasutista[2] = cti_obrazek(parasutista_zdroj,0,96,27,32,0);
			vybuch_nepratel_parasutista[3] = cti_obrazek(parasutista_zdroj,0,128,27,32,0);
			vybuch_nepratel_parasutista[4] = cti_obrazek(parasutista_zdroj,0,160,27,32,0);
			vybuch_nepratel_parasutista[5] = cti_obrazek(parasutista_zdroj,0,192,27,32,0);
			vzducholod_zdroj = Image.createImage("/vzducholod+.png");
			vybuch_nepratel_vzducholod[0] = cti_obrazek(vzducholod_zdroj,0,57,67,57,0);
			vybuch_nepratel_vzducholod[1] = cti_obrazek(vzducholod_zdroj,0,114,67,57,0);
			vybuch_nepratel_vzducholod[2] = cti_obrazek(vzducholod_zdroj,0,171,67,57,0);
			vybuch_nepratel_vzducholod[3] = cti_obrazek(vzducholod_zdroj,0,228,67,57,0);
			vybuch_nepratel_vzducholod[4] = cti_obrazek(vzducholod_zdroj,0,285,67,57,0);
			vybuch_nepratel_vzducholod[5] = cti_obrazek(vzducholod_zdroj,0,342,67,57,0);
			ostatni_zdroj = Image.createImage("/ostatni+.png");
			stromy_zd[2] = cti_obrazek(ostatni_zdroj,38,0,19,21,0);
			stromy_zd[3] = cti_obrazek(ostatni_zdroj,19,22,12,21,0);
			stromy_zd[5] = Image.createImage("/letistni_hala.png");
			postavy_zdroj = Image.createImage("/postavy.png");
			postava_pilot = cti_obrazek(postavy_zdroj,0,0,57,57,1);
			postava_general = cti_obrazek(postavy_zdroj,0,114,57,57,1);
			postava_povstalec = cti_obrazek(postavy_zdroj,0,342,57,57,1);
			postava_diktator = cti_obrazek(postavy_zdroj,0,399,57,57,1);
			for(int i=0;i<pocet_stromu;i++)
			{
				strom_typ[0] = 3;
				strom_typ[1] = 3;
				strom_typ[2] = 4;
				strom_typ[3] = 3;
				strom_typ[4] = 3;
				strom_typ[5] = 3;
				strom_typ[6] = 4;
				strom_typ[7] = 4;
				strom_typ[8] = 3;
				strom_typ[9] = 3;
				strom_typ[10] = 6;
				if(strom_typ[i]==1)
				{
					stromy[i] = new Sprite(stromy_zd[0],19,21);
				}
				if(strom_typ[i]==2)
				{
					stromy[i] = new Sprite(stromy_zd[1],19,21);
				}
				if(strom_typ[i]==3)
				{
					stromy[i] = new Sprite(stromy_zd[2],19,21);
				}
				if(strom_typ[i]==4)
				{
					stromy[i] = new Sprite(stromy_zd[3],12,21);
				}
				if(strom_typ[i]==5)
				{
					stromy[i] = new Sprite(stromy_zd[4],19,21);
				}
				if(strom_typ[i]==6)
				{
					stromy[i] = new Sprite(stromy_zd[5],52,46);
				}
				if(strom_typ[i]==7)
				{
					stromy[i] = new Sprite(stromy_zd[6],52,46);
				}
				if(strom_typ[i]==8)
				{
					stromy[i] = new Sprite(stromy_zd[7],50,21);
				}
				if(strom_typ[i]==9)
				{
					stromy[i] = new Sprite(stromy_zd[8],50,21);
				}
				if(strom_typ[i]==10)
				{
					stromy[i] = new Sprite(stromy_zd[9],52,46);
				}
					strom_x[i] = -100;
					strom_y[i] = rh - 10;
			}
			// The building (slot 10) is not moved to x 20, so this level starts with it parked.
			letadlo[0] = new Sprite(letadlo_zd[0],26,14);
			letadlo[1] = new Sprite(letadlo_zd[1],26,14);
			letadlo[2] = new Sprite(letadlo_zd[2],26,15);
			nepritel_zd[0] = cti_obrazek(protivnik_zdroj,0,0,26,14,0);
			nepritel_zd[1] = cti_obrazek(ostatni_zdroj,31,22,20,14,0);
			nepritel_zd[2] = cti_obrazek(parasutista_zdroj,0,0,27,32,0);
			nepritel_zd[4] = cti_obrazek(vzducholod_zdroj,0,0,67,57,0);
			for (int i=0;i<pocet_nepratel;i++)
			{
				nepritel_typ[0] = 1;
				nepritel_typ[1] = 1;
				nepritel_typ[2] = 1;
				nepritel_typ[3] = 1;
				nepritel_typ[4] = 2;
				nepritel_typ[5] = 2;
				nepritel_typ[6] = 3;
				nepritel_typ[7] = 5;
				if(nepritel_typ[i]==1)
				{
					nepritel[i] = new Sprite(nepritel_zd[0],26,14);
				}
				if(nepritel_typ[i]==2)
				{
					nepritel[i] = new Sprite(nepritel_zd[1],20,14);
				}
				if(nepritel_typ[i]==3)
				{
					nepritel[i] = new Sprite(nepritel_zd[2],27,32);
				}
				if(nepritel_typ[i]==4)
				{
					nepritel[i] = new Sprite(nepritel_zd[3],31,40);
				}
				if(nepritel_typ[i]==5)
				{
					nepritel[i] = new Sprite(nepritel_zd[4],67,57);
				}
				if(nepritel_typ[i]==6)
				{
					nepritel[i] = new Sprite(nepritel_zd[5],15,15);
				}
			}
			strela_leti_cizi = new int[pocet_nepratel];
			strela_x_cizi = new int[pocet_nepratel];
			strela_y_cizi = new int[pocet_nepratel];
			naboj_cizi  = new Sprite[pocet_nepratel];
			naboj_zd = cti_obrazek(ostatni_zdroj,61,0,5,1,0);
			bomba_zd = cti_obrazek(ostatni_zdroj,61,14,5,6,0);
			bomba = new Sprite(bomba_zd,5,6);
			for(int i=0; i<pocet_strel ; i++)
			{
				naboj[i] = new Sprite(naboj_zd,5,1);
			}
			for(int i=0; i<pocet_nepratel ; i++)
			{
				naboj_cizi[i] = new Sprite(naboj_zd,5,1);
			}
		}
		catch (IOException e)
		{
		}
		repaint();
		mid.display.setCurrent(this);
		repaint();
	}

    /**
     * Resets the flight state and allocates the per-level arrays. The caller must set
     * pocet_nepratel and pocet_stromu first. It also starts the mission music and reloads the
     * glyph table.
     */
    public void nacitani_level_obecne() {
mid.display.setCurrent(pre);
starter=1; rychlost_posunu=0;
ko_r=1; stav=1; skody=1; vybuchovani=-1; vybuchovani_bomba=-1; autopilot=1; vypisovany_text=""; sipka=null; extrazasah=0; posun_pozadi=0; rychlost_posunu=0; //nulovani kvuli opakovani level
hore=0; dole=0; levo=0; prav=0; vz_x=0; vz_y=0; ps_x=0; ps_y=0; ko_y=0;
ko_r=1; stav=1;  vybuchovani=-1; vybuchovani_bomba=-1; vybuchovani_nepratel=null;
// Slot arrays are created fresh per load and sized by the counts; the ground row has rw/100+2
// tiles.
kour=new Image[3]; letadlo=new Sprite[3]; letadlo_zd=new Image[3]; povrch_zd=new Image[7]; povrch=new Sprite[rw/100+2]; vybuch=new Image[6]; nepritel_zd=new Image[6]; nepritel=new Sprite[pocet_nepratel]; nepritel_zije=new int[pocet_nepratel]; nepritel_x=new int[pocet_nepratel]; nepritel_y=new int[pocet_nepratel]; nepritel_typ=new int[pocet_nepratel]; vybuchovani_nepratel=new int[pocet_nepratel]; stromy_zd=new Image[10]; stromy=new Sprite[pocet_stromu]; strom_x=new int[pocet_stromu]; strom_y=new int[pocet_stromu]; strom_typ=new int[pocet_stromu];
// Hits, shots and accuracy restart per level. They survive the return to the menu, so the result
// window can show them.
dejova_linie=0;presnost=0; proslo_naboju=0; vystreleno_naboju=0; po_smrti=0;
// Every enemy starts with its explosion finished (6), so on the first tick ui_nepratel parks each
// slot, ready for the script to spawn it.
for (int i=0; i<pocet_nepratel; i++) vybuchovani_nepratel[i]=6;
// The plane starts centred, 1 px above the runway (rh-24), in landing mode, so autopilotaz settles
// it there before take-off. The bullet ring has rw/16 slots, e.g. 15 for rw 240.
vz_x=rw/2; vz_y=rh-25; pocet_strel=rw/16; strela_leti=new int[pocet_strel]; strela_x=new int[pocet_strel]; strela_y=new int[pocet_strel]; naboj=new Sprite[pocet_strel];
// Mission music replaces the menu music when music is on.
if(hudba==1)playSound2(-1);
nacti_pismo();

    }

    /**
     * Returns to level 0. It releases level images and arrays, resets flight and story state,
     * reloads the arrow and glyphs, and starts menu music. It leaves okno_menu, polo_menu, duvod
     * and the hit statistics alone, so callers choose the menu window right after, usually the
     * result window 5.
     */
    public void nacitani_menu() {
pre.repaint();
mid.display.setCurrent(pre);
// hodiny and pocitadlo return to 0 here, so the next level again waits nine ticks before starter
// clears.
level=0; pismeno=null; starter=1; pocitadlo=0; hodiny=0; letadlo_zd=null;  letadlo=null; nebe=null; kour=null; povrch_zd=null; povrch=null; bomba_zd=null; bomba=null; naboj_zd=null; naboj=null; naboj_cizi=null; vybuch=null; nepritel_zd=null; nepritel=null; vybuch_nepratel_protivnik=null; vybuch_nepratel_parasutista=null; vybuch_nepratel_balon=null; vybuch_nepratel_vzducholod=null; stromy_zd=null; stromy=null; postava_pilot=null; postava_mechanik=null; postava_general=null; postava_tovarnik=null; postava_zahradnik=null; postava_vedec=null; postava_povstalec=null; postava_diktator=null; mluvi_postava=0; posun_pozadi=0; rychlost_posunu=0; hore=0; dole=0; levo=0; prav=0; vz_x=0; vz_y=0; ps_x=0; ps_y=0; ko_y=0; ko_r=1; stav=1;  skody=1; vybuchovani=-1; vybuchovani_bomba=-1; vybuchovani_nepratel=null; extrazasah=0;vybuch_stabu=-1; vybuch_stabu_x=100; strelba_kulometu=0; pocet_strel=0; pocitadlo_strel=0; predchozi_naboj=0; strela_leti=null; strela_x=null; strela_y=null; strela_leti_cizi=null; strela_x_cizi=null; strela_y_cizi=null; bomba_leti=0; bomba_x=0; bomba_y=0; dejova_linie=0; dej_rozhovoru=0; povrch_uz=0; pocet_nepratel=0; nepritel_zije=null; nepritel_x=null; nepritel_y=null; nepritel_typ=null; nepritel_kolisani_y=0; nepritel_kolisani_y_zarazka=0; pocet_stromu=0; strom_x=null; strom_y=null; strom_typ=null; autopilot=1; cas_rozletu=0; kour_zdroj=null;letadlo_zdroj=null; zeme_zdroj=null; balon_zdroj=null; ostatni_zdroj=null; parasutista_zdroj=null; postavy_zdroj=null; protivnik_zdroj=null; vzducholod_zdroj=null; vybuch_zdroj=null;
// Arrow for the menu; a failed load leaves it null.
try {sipka=Image.createImage("/sipka.png");} catch (IOException e) {}
nacti_pismo();
// Playing first stops whatever music is running.
if(hudba==1) playSound1(-1);
repaint();
mid.display.setCurrent(this);
    }

/**
 * Loads the glyph images into a 100-slot table at the indices psani_textu computes; slots without
 * a file stay null. Slots 85 to 87 hold the accent marks that psani_textu draws over base letters.
 */
public void nacti_pismo(){
pismeno=new Image[100];

try {
pismeno[1]=Image.createImage("/_01.png");
pismeno[2]=Image.createImage("/_02.png");
pismeno[3]=Image.createImage("/_03.png");
pismeno[4]=Image.createImage("/_04.png");
pismeno[5]=Image.createImage("/_05.png");
pismeno[6]=Image.createImage("/_06.png");
pismeno[7]=Image.createImage("/_07.png");
pismeno[8]=Image.createImage("/_08.png");
pismeno[9]=Image.createImage("/_09.png");
pismeno[10]=Image.createImage("/_10.png");
pismeno[11]=Image.createImage("/_11.png");
pismeno[12]=Image.createImage("/_12.png");
pismeno[13]=Image.createImage("/_13.png");
pismeno[14]=Image.createImage("/_14.png");
pismeno[15]=Image.createImage("/_15.png");
pismeno[16]=Image.createImage("/_16.png");
pismeno[17]=Image.createImage("/_17.png");
pismeno[18]=Image.createImage("/_18.png");
pismeno[19]=Image.createImage("/_19.png");
pismeno[20]=Image.createImage("/_20.png");
pismeno[21]=Image.createImage("/_21.png");
pismeno[22]=Image.createImage("/_22.png");
pismeno[23]=Image.createImage("/_23.png");
pismeno[24]=Image.createImage("/_24.png");
pismeno[25]=Image.createImage("/_25.png");
pismeno[26]=Image.createImage("/_26.png");
pismeno[29]=Image.createImage("/_29.png");
pismeno[27]=Image.createImage("/_27.png");
pismeno[28]=Image.createImage("/_28.png");
pismeno[33]=Image.createImage("/_33.png");
pismeno[38]=Image.createImage("/_38.png");
pismeno[39]=Image.createImage("/_39.png");
pismeno[40]=Image.createImage("/_40.png");
pismeno[42]=Image.createImage("/_42.png");
pismeno[43]=Image.createImage("/_43.png");
pismeno[44]=Image.createImage("/_44.png");
pismeno[45]=Image.createImage("/_45.png");
pismeno[46]=Image.createImage("/_46.png");
pismeno[47]=Image.createImage("/_47.png");
pismeno[48]=Image.createImage("/_48.png");
pismeno[49]=Image.createImage("/_49.png");
pismeno[50]=Image.createImage("/_50.png");
pismeno[51]=Image.createImage("/_51.png");
pismeno[52]=Image.createImage("/_52.png");
pismeno[56]=Image.createImage("/_56.png");
pismeno[57]=Image.createImage("/_57.png");
pismeno[59]=Image.createImage("/_59.png");
pismeno[60]=Image.createImage("/_60.png");
pismeno[61]=Image.createImage("/_61.png");
pismeno[62]=Image.createImage("/_62.png");
pismeno[63]=Image.createImage("/_63.png");
pismeno[64]=Image.createImage("/_64.png");
pismeno[65]=Image.createImage("/_65.png");
pismeno[66]=Image.createImage("/_66.png");
pismeno[67]=Image.createImage("/_67.png");
pismeno[68]=Image.createImage("/_68.png");
pismeno[69]=Image.createImage("/_69.png");
pismeno[70]=Image.createImage("/_70.png");
pismeno[71]=Image.createImage("/_71.png");
pismeno[72]=Image.createImage("/_72.png");
pismeno[73]=Image.createImage("/_73.png");
pismeno[74]=Image.createImage("/_74.png");
pismeno[75]=Image.createImage("/_75.png");
pismeno[76]=Image.createImage("/_76.png");
pismeno[77]=Image.createImage("/_77.png");
pismeno[78]=Image.createImage("/_78.png");
pismeno[79]=Image.createImage("/_79.png");
pismeno[80]=Image.createImage("/_80.png");
pismeno[81]=Image.createImage("/_81.png");
pismeno[82]=Image.createImage("/_82.png");
pismeno[83]=Image.createImage("/_83.png");
pismeno[84]=Image.createImage("/_84.png");
pismeno[85]=Image.createImage("/_85.png");
pismeno[86]=Image.createImage("/_86.png");
pismeno[87]=Image.createImage("/_87.png");
} catch (IOException e){}
}

    //--------------------------------------------Rms------------------------------------------------------------------------
    public void otevri_rms(){
     // Reads the settings record: four ints in a fixed order (unlocked levels, music, vibration,
     // language).
     RecordStore rs = null;
    try {
        // false means the store is not created. On first run the open fails and the catch keeps
        // the field defaults; closing the null store then fails quietly too.
        rs = RecordStore.openRecordStore("abc", false);
        byte data[] = rs.getRecord(1);




         DataInputStream dis = null;
                ByteArrayInputStream bois = new ByteArrayInputStream(data);
                dis = new DataInputStream(bois);
                // The order must match uloz_rms.
                otevrenych_levelu = dis.readInt();
                hudba = dis.readInt();
                vibrace = dis.readInt();
                jazyk = dis.readInt();

    }
    catch(Exception e){}
     try {
     rs.closeRecordStore();
     }
     catch(Exception e){}

}
/**
 * Writes the same four ints as the single record, replacing record 1 if one exists and adding it
 * otherwise.
 */
public void uloz_rms(){
     RecordStore rs = null;
try {
         rs = RecordStore.openRecordStore("abc", true);
                DataOutputStream dos = null;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                dos = new DataOutputStream(bos);
                dos.writeInt(otevrenych_levelu);
                dos.writeInt(hudba);
                dos.writeInt(vibrace);
                dos.writeInt(jazyk);
                byte[] data = bos.toByteArray();
                // In a new store the first added record receives id 1, which otevri_rms reads.
                if (rs.getNumRecords() > 0) rs.setRecord(1, data, 0, data.length);
                else rs.addRecord(data, 0,data.length);

    }
catch (Exception e) {}
         try {
            rs.closeRecordStore();
        }
        catch (Exception e) {}
}
//-------------------------------------Rms--------------------------------------------------------------


static final String sndTypes[] = {
	"audio/midi",
	"audio/x-wav",
	};

/**
 * Shared static players, one for the menu tune and one for the mission tune; each play call
 * recreates both.
 */
static protected Player sound1;
static protected Player sound2;

/**
 * Creates both players from MIDI resources on every call. A failure while creating is printed, and
 * the method still returns true.
 */
private static boolean load() {
	try {
// Any class resolves absolute resource paths, so a plain Object's class serves as the lookup
// anchor.
Object owner = new Object();

	try
	{
		sound1 = Manager.createPlayer(owner.getClass().getResourceAsStream("/menu.mid"),sndTypes[TYPE_MID]);
		sound2 = Manager.createPlayer(owner.getClass().getResourceAsStream("/mise.mid"),sndTypes[TYPE_MID]);
	} catch(Exception e) {
		System.out.println("Exception while loading file 'p\u0159ehr\u00e1van\u00e1 hudba': "+e.getClass().getName());
	}
		return true;
		 	}
		catch (Exception e) {
		// Enable playing without sound
		sound1 = null;
		sound2 = null;
        return false;
		}
	}


/**
 * Menu tune: stops and releases everything, recreates the players, then realizes, sets the loop
 * count (-1 repeats until stopped), prefetches and starts. On a playback error the player is
 * released and set to null.
 */
public static void playSound1(int loopCount) {
	stopSound();
	if (!( load() )) return;

	try {
		sound1.realize();
		sound1.setLoopCount(loopCount);
		sound1.prefetch();
		sound1.start();
		} catch (Exception e) {
		System.out.println("Exception while playing sound."+ e.getClass().getName());
			try {
			sound1.deallocate();
			sound1.close();
			} catch(Exception k) {
			}
			sound1 = null;
			}
	}

/**
 * Mission tune, the same steps as playSound1 except the explicit prefetch.
 */
public static void playSound2(int loopCount) {
	stopSound();
	if (!( load() )) return;

	try {
		sound2.realize();
		sound2.setLoopCount(loopCount);
		sound2.start();
		} catch (Exception e) {
		System.out.println("Exception while playing sound."+ e.getClass().getName());
			try {
			sound2.deallocate();
			sound2.close();
			} catch(Exception k) {
			}
			sound2 = null;
			}
	}

/**
 * Stops, deallocates and closes both players, then clears them, so the next play recreates them.
 */
public static void stopSound() {
	try {if (sound1 != null) sound1.stop(); if (sound2 != null) sound2.stop();} catch(Exception e) {}
	try {
		if (sound1 != null) {
		sound1.deallocate();
		sound1.close();
		}
		if (sound2 != null) {
		sound2.deallocate();
		sound2.close();
		}
		} catch(Exception e) {}
		sound1 = null;
		sound2 = null;
	}



public void psani_textu(Graphics g){
for (int i=0; i<vypisovany_text.length(); i++) {
znak=vypisovany_text.charAt(i);
// Works on the char's UTF-16 code; Czech letters beyond Latin-1 have codes above 255, e.g. Č is
// 268.
indexovano=znak;


if (indexovano==32) { //(32) mezera mezi slovy
pismeno_x=pismeno_x+3; indexovano=0;}
// Line break: x returns to the left margin of the current mode.
if (indexovano==124) {if (level==0) pismeno_x=10; if (level>0) pismeno_x=1; pismeno_y=pismeno_y+14; indexovano=0;} //enter textu


//znaky s diakritikou: zakladni pismeno a znamenko nad nim

if (indexovano==193){ //Á (193)
    // Each accented letter maps to its base letter's code and sets interpunkce_t (1, 2 or 3
    // chooses glyph 85, 86 or 87) and the overlay offset in interpunkce_x/y; marks on lowercase
    // letters sit 1 or 2 px lower.
    indexovano=65;
    interpunkce_x=2;interpunkce_t=1;}

if (indexovano==201){ //É (201)
    indexovano=69;
    interpunkce_x=2;interpunkce_t=1;}

if (indexovano==205){ //Í (205)
    indexovano=73;
    interpunkce_x=1;interpunkce_t=1;}

if (indexovano==211){ //Ó (211)
    indexovano=79;
    interpunkce_x=3;interpunkce_t=1;}

if (indexovano==218){ //Ú (218)
    indexovano=85;
    interpunkce_x=2;interpunkce_t=1;}

if (indexovano==221){ //Ý (221)
    indexovano=89;
    interpunkce_x=2;interpunkce_t=1;}

if (indexovano==225){ //á (225)
    indexovano=97;
    interpunkce_x=2;interpunkce_t=1; interpunkce_y=2;}

if (indexovano==233){ //é (233)
    indexovano=101;
    interpunkce_x=2;interpunkce_t=1; interpunkce_y=2;}

if (indexovano==237){ //í (237)
    indexovano=105;
    interpunkce_t=1; interpunkce_y=2;}

if (indexovano==243){ //ó (243)
    indexovano=111;
    interpunkce_x=2;interpunkce_t=1; interpunkce_y=2;}

if (indexovano==250){ //ú (250)
    indexovano=117;
    interpunkce_x=2;interpunkce_t=1; interpunkce_y=2;}

if (indexovano==253){ //ý (253)
    indexovano=121;
    interpunkce_x=2;interpunkce_t=1; interpunkce_y=2;}

if (indexovano==268){ //Č (268) s hackem
    indexovano=67;
    interpunkce_x=2;interpunkce_t=2;}


if (indexovano==269){ //č (269) s hackem
    indexovano=99;
    interpunkce_x=1;interpunkce_t=2; interpunkce_y=2;}

if (indexovano==270){ //Ď (270) s hackem
    indexovano=68;
    interpunkce_x=1;interpunkce_t=2;}

if (indexovano==271){ //ď (271)
    indexovano=100;
    interpunkce_x=4;
    interpunkce_t=1; interpunkce_y=2;}

if (indexovano==282){ //Ě (282) s hackem
    indexovano=69;
    interpunkce_x=1;interpunkce_t=2;}

if (indexovano==283){ //ě (283) s hackem
    indexovano=101;
    interpunkce_x=1;interpunkce_t=2; interpunkce_y=2;}

if (indexovano==327){ //Ň (327) s hackem
    indexovano=78;
    interpunkce_x=2;interpunkce_t=2;}

if (indexovano==328){ //ň (328) s hackem
    indexovano=110;
    interpunkce_t=2; interpunkce_y=2;}

if (indexovano==344){ //Ř (344) s hackem
    indexovano=82;
    interpunkce_x=1;interpunkce_t=2;}

if (indexovano==345){ //ř (345) s hackem
    indexovano=114;
    interpunkce_t=2; interpunkce_y=2;}


if (indexovano==352){ //Š (352) s hackem
    indexovano=83;
    interpunkce_x=1;interpunkce_t=2;}

if (indexovano==353){ //š (353) s hackem
    indexovano=115;
    interpunkce_x=1;interpunkce_t=2; interpunkce_y=2;}

if (indexovano==356){ //Ť (356) s hackem
    indexovano=84;
    interpunkce_x=2;interpunkce_t=2;}

if (indexovano==357){ //ť (357)
    indexovano=116;
    interpunkce_x=3;interpunkce_t=1; interpunkce_y=2;}

if (indexovano==366){ //Ů (366) s krouzkem
    indexovano=85;
    interpunkce_x=1;interpunkce_t=3;}

if (indexovano==367){ //ů (367) s krouzkem
    indexovano=117;
    interpunkce_x=1;interpunkce_t=3; interpunkce_y=1;}


if (indexovano==381){ //Ž (381) s hackem
    indexovano=90;
    interpunkce_x=1;interpunkce_t=2;}

if (indexovano==382){ //ž (382) s hackem
    indexovano=122;
    interpunkce_t=2; interpunkce_y=2;}


//prevod kodu znaku na index obrazku v poli pismeno
if (indexovano>27 && indexovano<91) indexovano = indexovano - 6; //(28-90) cislice, interpunkce a velka pismena
// Examples: 'A' (65) becomes 59, '0' (48) becomes 42, 'a' (97) becomes 1, so case selects
// different glyph slots.
if (indexovano>96 && indexovano<123) indexovano = indexovano - 96; //(97-122) mala pismena kreslena jako velka

// Codes that map outside 1..84 are skipped without moving the pen, e.g. '©' (169).
if (indexovano> 0 && indexovano<85) { 
g.drawImage(pismeno[indexovano], pismeno_x , pismeno_y, Graphics.TOP|Graphics.LEFT);
if (interpunkce_t==1) g.drawImage(pismeno[85], pismeno_x+interpunkce_x , pismeno_y+interpunkce_y, Graphics.TOP|Graphics.LEFT);
if (interpunkce_t==2) g.drawImage(pismeno[86], pismeno_x+interpunkce_x , pismeno_y+interpunkce_y, Graphics.TOP|Graphics.LEFT);
if (interpunkce_t==3) g.drawImage(pismeno[87], pismeno_x+interpunkce_x , pismeno_y+interpunkce_y, Graphics.TOP|Graphics.LEFT);
// Advances by the glyph's own width plus 1 px, so spacing is proportional.
pismeno_x=pismeno_x+pismeno[indexovano].getWidth()+1;
               }
// Accent state is cleared after every char, so it applies only to the letter that set it.
interpunkce_x=0; interpunkce_y=0; interpunkce_t=0;
               }
if (level==0) {pismeno_x=10; pismeno_y=25;}
if (level>0) {pismeno_x=1; pismeno_y=25;}
               }

    /* --------------------------------------------------------------------- METODY -------------------------------------------------------------------- */
    /* --------------------------------------------------------------------- OVLADANI MENU -------------------------------------------------------------------- */
    /**
     * <b>Zpracování volby v menu a příprava textu menu.</b>
     */
    public void ovladani_menu() {
        // Settings window (okno_menu 2): confirming rows 0 to 2 toggles music, vibration and
        // language between 0 and 1. oki_menu is cleared so one press toggles once. Music starts or
        // stops at once, and turning vibration on gives a test buzz.
        if (okno_menu == 2 && polo_menu == 0) {
            if (oki_menu == 1) {
                hudba++;
                if (hudba == 2) {
                    hudba = 0;
                }

                oki_menu = 0;
                if (hudba == 1) {
                    playSound1(-1); //zapni hudbu.
                }

                if (hudba == 0) {
                    stopSound(); //stop hudby.
                }

            }
        }
        if (okno_menu == 2 && polo_menu == 1) {
            if (oki_menu == 1) {
                vibrace++;
                if (vibrace == 2) {
                    vibrace = 0;
                }

                oki_menu = 0;
                if (vibrace == 1) {
                    try // pokus o vibrace na telefonech Nokia
                    {
                        Class.forName("com.nokia.mid.ui.DeviceControl");
                        DeviceControl.startVibra(100, 100L);
                    } catch (Exception e) {
                    } // nepodaří-li se vibrace, nic se nestane
                }
            }
        }
        if (okno_menu == 2 && polo_menu == 2) {
            if (oki_menu == 1) {
                jazyk++;
                if (jazyk == 2) {
                    jazyk = 0;
                }

                oki_menu = 0;
            }
        }

        // The text of the current window is rebuilt on every pass, so setting changes and unlocks
        // show at once. Leading '|' lines move the first row down to the arrow rows used by paint.
        if (jazyk == 0) {
            if (okno_menu == 0) {
                vypisovany_text = "|||||             Hr\u00e1t|             Nastaven\u00ed|             Info|             Konec";
            }
            // The level list grows with otevrenych_levelu: value k lists levels 1 to k+1. From k 4
            // on, the Back row sits one line lower, matching row 5 instead of 4.
            if (okno_menu == 1 && otevrenych_levelu == 0) {
                vypisovany_text = "|||             Zku\u0161ebn\u00ed let||||||             Zp\u011bt";
            }
            if (okno_menu == 1 && otevrenych_levelu == 1) {
                vypisovany_text = "|||             Zku\u0161ebn\u00ed let|             Prvn\u00ed kontakt|||||             Zp\u011bt";
            }
            if (okno_menu == 1 && otevrenych_levelu == 2) {
                vypisovany_text = "|||             Zku\u0161ebn\u00ed let|             Prvn\u00ed kontakt|             Tajemstv\u00ed v plamenech||||             Zp\u011bt";
            }
            if (okno_menu == 1 && otevrenych_levelu == 3) {
                vypisovany_text = "|||             Zku\u0161ebn\u00ed let|             Prvn\u00ed kontakt|             Tajemstv\u00ed v plamenech|             Pole pod \u00fatokem|||             Zp\u011bt";
            }
            if (okno_menu == 1 && otevrenych_levelu == 4) {
                vypisovany_text = "|||             Zku\u0161ebn\u00ed let|             Prvn\u00ed kontakt|             Tajemstv\u00ed v plamenech|             Pole pod \u00fatokem|             Za nep\u0159\u00e1telskou lini\u00ed|||             Zp\u011bt";
            }
            if (okno_menu == 1 && otevrenych_levelu == 5) {
                vypisovany_text = "|||             Zku\u0161ebn\u00ed let|             Prvn\u00ed kontakt|             Tajemstv\u00ed v plamenech|             Pole pod \u00fatokem|             Za nep\u0159\u00e1telskou lini\u00ed|             Posledn\u00ed vzdor||             Zp\u011bt";
            }
            // Eight variants cover every combination of music, vibration and language.
            if (okno_menu == 2 && hudba == 0 && vibrace == 0 && jazyk == 1) {
                vypisovany_text = "|||||             Hudba:    Ne|             Vibrace:  Ne|             Jazyk:     En||             Zp\u011bt";
            }
            if (okno_menu == 2 && hudba == 0 && vibrace == 1 && jazyk == 1) {
                vypisovany_text = "|||||             Hudba:    Ne|             Vibrace:  Ano|             Jazyk:     En||             Zp\u011bt";
            }
            if (okno_menu == 2 && hudba == 1 && vibrace == 0 && jazyk == 1) {
                vypisovany_text = "|||||             Hudba:    Ano|             Vibrace:  Ne|             Jazyk:     En||             Zp\u011bt";
            }
            if (okno_menu == 2 && hudba == 1 && vibrace == 1 && jazyk == 1) {
                vypisovany_text = "|||||             Hudba:    Ano|             Vibrace:  Ano|             Jazyk:     En||             Zp\u011bt";
            }
            if (okno_menu == 2 && hudba == 0 && vibrace == 0 && jazyk == 0) {
                vypisovany_text = "|||||             Hudba:    Ne|             Vibrace:  Ne|             Jazyk:     Cz||             Zp\u011bt";
            }
            if (okno_menu == 2 && hudba == 0 && vibrace == 1 && jazyk == 0) {
                vypisovany_text = "|||||             Hudba:    Ne|             Vibrace:  Ano|             Jazyk:     Cz||             Zp\u011bt";
            }
            if (okno_menu == 2 && hudba == 1 && vibrace == 0 && jazyk == 0) {
                vypisovany_text = "|||||             Hudba:    Ano|             Vibrace:  Ne|             Jazyk:     Cz||             Zp\u011bt";
            }
            if (okno_menu == 2 && hudba == 1 && vibrace == 1 && jazyk == 0) {
                vypisovany_text = "|||||             Hudba:    Ano|             Vibrace:  Ano|             Jazyk:     Cz||             Zp\u011bt";
            }
            if (okno_menu == 4) {
                vypisovany_text = "|||||          Vyrobil|          Tvorbix \u00a92007|          pro zakaznik.example|          www.vyrobce.example|             Zp\u011bt";
            }

            // The result window shows the reason and the statistics kept from the last level.
            if (vystreleno_naboju > 0) {
                presnost = proslo_naboju * 100 / vystreleno_naboju;
            }
            if (okno_menu == 5) {
                vypisovany_text = "|||||          " + duvod + "|          P\u0159esnost: " + presnost + " procent|          Z\u00e1sah\u016f: " + proslo_naboju + "|          N\u00e1boj\u016f: " + vystreleno_naboju + "|             Pokra\u010dovat";
            }
        }
        // English texts, same layout.
        if (jazyk == 1) {
            if (okno_menu == 0) {
                vypisovany_text = "|||||             Play|             Settings|             Info|             End";
            }
            if (okno_menu == 1 && otevrenych_levelu == 0) {
                vypisovany_text = "|||             Test Flight||||||             Back";
            }
            if (okno_menu == 1 && otevrenych_levelu == 1) {
                vypisovany_text = "|||             Test Flight|             First Contact|||||             Back";
            }
            if (okno_menu == 1 && otevrenych_levelu == 2) {
                vypisovany_text = "|||             Test Flight|             First Contact|             Secret on Fire||||             Back";
            }
            if (okno_menu == 1 && otevrenych_levelu == 3) {
                vypisovany_text = "|||             Test Flight|             First Contact|             Secret on Fire|             Field under Attack|||             Back";
            }
            if (okno_menu == 1 && otevrenych_levelu == 4) {
                vypisovany_text = "|||             Test Flight|             First Contact|             Secret on Fire|             Field under Attack|             Behind Enemy Lines|||             Back";
            }
            if (okno_menu == 1 && otevrenych_levelu == 5) {
                vypisovany_text = "|||             Test Flight|             First Contact|             Secret on Fire|             Field under Attack|             Behind Enemy Lines|             Last Stand||             Back";
            }
            if (okno_menu == 2 && hudba == 0 && vibrace == 0 && jazyk == 1) {
                vypisovany_text = "|||||             Music:    No|             Viration:  No|             Language:  En||             Back";
            }
            if (okno_menu == 2 && hudba == 0 && vibrace == 1 && jazyk == 1) {
                vypisovany_text = "|||||             Music:    No|             Viration:  Yes|             Language:  En||             Back";
            }
            if (okno_menu == 2 && hudba == 1 && vibrace == 0 && jazyk == 1) {
                vypisovany_text = "|||||             Music:    Yes|             Viration:  No|             Language:  En||             Back";
            }
            if (okno_menu == 2 && hudba == 1 && vibrace == 1 && jazyk == 1) {
                vypisovany_text = "|||||             Music:    Yes|             Viration:  Yes|             Language:  En||             Back";
            }
            if (okno_menu == 2 && hudba == 0 && vibrace == 0 && jazyk == 0) {
                vypisovany_text = "|||||             Music:    No|             Viration:  No|             Language:  Cz||             Back";
            }
            if (okno_menu == 2 && hudba == 0 && vibrace == 1 && jazyk == 0) {
                vypisovany_text = "|||||             Music:    No|             Viration:  Yes|             Language:  Cz||             Back";
            }
            if (okno_menu == 2 && hudba == 1 && vibrace == 0 && jazyk == 0) {
                vypisovany_text = "|||||             Music:    Yes|             Viration:  No|             Language:  Cz||             Back";
            }
            if (okno_menu == 2 && hudba == 1 && vibrace == 1 && jazyk == 0) {
                vypisovany_text = "|||||             Music:    Yes|             Viration:  Yes|             Language:  Cz||             Back";

            }
            if (okno_menu == 4) {
                vypisovany_text = "|||||          Made by|          Tvorbix \u00a92007|          for zakaznik.example|          www.vyrobce.example|             Back";
            }

            if (vystreleno_naboju > 0) {
                presnost = proslo_naboju * 100 / vystreleno_naboju;
            }
            if (okno_menu == 5) {
                vypisovany_text = "|||||          " + duvod + "|          Accuracy: " + presnost + " percent|          Shot: " + proslo_naboju + "|          Bulets: " + vystreleno_naboju + "|             Next";
            }
        }

        // The info window has only its Back row (4), so a move down to 5 is pulled back.
        if (okno_menu == 4 && polo_menu == 5) {
            polo_menu = 4;
        }

        // Main menu rows 0 to 3: Play opens the level list on its first row (-2), Settings and
        // Info open on their Back row (4), and End saves settings and quits.
        if (okno_menu == 0 && polo_menu == 0) {
            if (oki_menu == 1) {
                okno_menu = 1;
                polo_menu = -2;
                oki_menu = 0;
            }
        }
        if (okno_menu == 0 && polo_menu == 1) {
            if (oki_menu == 1) {
                okno_menu = 2;
                polo_menu = 4;
                oki_menu = 0;
            }
        }
        if (okno_menu == 0 && polo_menu == 2) {
            if (oki_menu == 1) {
                okno_menu = 4;
                polo_menu = 4;
                oki_menu = 0;
            }
        }
        if (okno_menu == 0 && polo_menu == 3) {
            if (oki_menu == 1) {
                // Settings are saved before the MIDlet is destroyed through mid.
                uloz_rms(); //**** UKLÁDÁNÍ NASTAVENÍ MENU V RECORDSTORE ****//
                mid.destroyApp(false);
                mid.notifyDestroyed();
            }
        }

        // Level rows -2 to 3 load levels 1 to 6. oki_menu stays set; the paths back to the menu
        // clear it.
        if (okno_menu == 1 && polo_menu == -2) {
            if (oki_menu == 1) {
                nacitani_level_01(); //načítaní levelů.

            }
        }
        if (okno_menu == 1 && polo_menu == -1) {
            if (oki_menu == 1) {
                nacitani_level_02(); //načítaní levelů.

            }
        }
        if (okno_menu == 1 && polo_menu == 0) {
            if (oki_menu == 1) {
                nacitani_level_03(); //načítaní levelů.

            }
        }
        if (okno_menu == 1 && polo_menu == 1) {
            if (oki_menu == 1) {
                nacitani_level_04(); //načítaní levelů.

            }
        }
        if (okno_menu == 1 && polo_menu == 2) {
            if (oki_menu == 1) {
                nacitani_level_05(); //načítaní levelů.

            }
        }
        if (okno_menu == 1 && polo_menu == 3) {
            if (oki_menu == 1) {
                nacitani_level_06(); //načítaní levelů.

            }
        }

        // Back from the level list: row 4 while up to 3 levels are unlocked, row 5 from 4 on,
        // matching where keyPressed places the arrow.
        if (okno_menu == 1 && polo_menu == 4) {
            if (oki_menu == 1) {
                if (otevrenych_levelu < 4) {
                    okno_menu = 0;
                    polo_menu = 0;
                    oki_menu = 0;
                }
            }
        }
        if (okno_menu == 1 && polo_menu == 5) {
            if (oki_menu == 1) {
                if (otevrenych_levelu > 3) {
                    okno_menu = 0;
                    polo_menu = 0;
                    oki_menu = 0;
                }
            }
        }

        // Leaving settings saves them and puts the arrow on the Settings row (1).
        if (okno_menu == 2 && polo_menu == 4) {
            if (oki_menu == 1) {
                uloz_rms(); //**** UKLÁDÁNÍ NASTAVENÍ MENU V RECORDSTORE ****//
                okno_menu = 0;
                polo_menu = 1;
                oki_menu = 0;
            }
        }

        if (okno_menu == 4 && polo_menu == 4) {
            if (oki_menu == 1) {
                okno_menu = 0;
                polo_menu = 2;
                oki_menu = 0;
            }
        }

        // Continue from the result window opens the level list on the newest unlocked entry, row
        // -2 + k. For example, after level 2 unlocks k 2, row 0 is level 3.
        if (okno_menu == 5 && polo_menu == 4) {
            if (oki_menu == 1) {
                okno_menu = 1;
                polo_menu = -2 + otevrenych_levelu;
                oki_menu = 0;
            }
        }

    }

    /* --------------------------------------------------------------------- ZACHYCENI STISKU KLAVESY -------------------------------------------------------------------- */
    /**
     * <b>Zachycení stisku klávesy, zvlášť v levelu a zvlášť v menu.</b>
     */
    protected void keyPressed(int klavesa) {
        // Stores the key for pauzace, which reads it for # and * while paused.
        this.klavesa = klavesa;

        //obsluha klavesnice zvlast v levelu a zvlast v menu
        if (level > 0) {
            // Flight keys work only in manual flight, at damage 7 or less and with no text open.
            // Both the number pad and the negative codes -1 to -4 (up, down, left, right) and -5
            // (fire) are accepted. They only set flags, which hybani_letadla turns into speed.
            if (autopilot == 0) {
                if ((this.klavesa == KEY_NUM2 || this.klavesa == -1) && skody <= 7 && vypisovany_text == "") {
                    hore = 1;
                }
                if ((this.klavesa == KEY_NUM8 || this.klavesa == -2) && skody <= 7 && vypisovany_text == "") {
                    dole = 1;
                }
                if ((this.klavesa == KEY_NUM4 || this.klavesa == -3) && skody <= 7 && vypisovany_text == "") {
                    levo = 1;
                }
                if ((this.klavesa == KEY_NUM6 || this.klavesa == -4) && skody <= 7 && vypisovany_text == "") {
                    prav = 1;
                }
                if ((this.klavesa == KEY_STAR || this.klavesa == -5) && skody <= 7 && vypisovany_text == "") {
                    strelba_kulometu = 1;
                }
                // Key 3 releases the bomb only when no bomb blast is running.
                if ((this.klavesa == KEY_NUM3) && (skody <= 7) && (vybuchovani_bomba == -1) && vypisovany_text == "") {
                    bomba_leti = 1;
                }
            }
            // Key 0 opens the pause box only when no text is shown.
            if (this.klavesa == KEY_NUM0 && vypisovany_text == "") {
                dezerce = 1;
            }
            // # advances the dialogue only with text open and no pause, so it cannot skip the
            // pause box.
            if (this.klavesa == KEY_POUND && vypisovany_text != "" && dezerce == 0) {
                dej_rozhovoru++;
            }
        }
        // Menu navigation: 8 or -2 adds 1 to polo_menu and 2 or -1 subtracts 1. The checks below
        // then wrap the row within the current window and skip blank rows.
        if (level == 0) { //obsluha pro ovládání menu
            if (this.klavesa == KEY_NUM8 || this.klavesa == -2) {
                polo_menu++;
            }
            // From Back in the level list, up first jumps to one past the last listed level, so
            // the decrement lands on it. For example, with k 2 the row goes 4, then 1, then 0
            // (level 3).
            if ((this.klavesa == KEY_NUM2 || this.klavesa == -1) && okno_menu == 1 && polo_menu == 4 && otevrenych_levelu < 4) {
                polo_menu = otevrenych_levelu - 1;
            }

            if ((this.klavesa == KEY_NUM2 || this.klavesa == -1) && okno_menu == 1 && polo_menu == 5 && otevrenych_levelu > 3) {
                polo_menu = otevrenych_levelu - 1;
            }

            // Settings: from Back (4), up goes to 3 and then 2, skipping the blank row.
            if ((this.klavesa == KEY_NUM2 || this.klavesa == -1) && okno_menu == 2 && polo_menu == 4) {
                polo_menu = 3;
            }

            if (this.klavesa == KEY_NUM2 || this.klavesa == -1) {
                polo_menu--;
            }

            // Select with 5 or -5; ovladani_menu acts on oki_menu in its next pass.
            if (this.klavesa == -5 || this.klavesa == KEY_NUM5) {
                oki_menu = 1;
            }

            // The main menu wraps between rows 0 and 3.
            if (okno_menu == 0 && polo_menu == -1) {
                polo_menu = 3;
            }
            if (okno_menu == 0 && polo_menu == 4) {
                polo_menu = 0;
            }

            // The level list wraps: above the first row goes to Back, below Back goes to the first
            // row.
            if (okno_menu == 1 && polo_menu == -3 && otevrenych_levelu < 4) {
                polo_menu = 4;
            }
            if (okno_menu == 1 && polo_menu == 5 && otevrenych_levelu < 4) {
                polo_menu = -2;
            }
            if (okno_menu == 1 && polo_menu == -3 && otevrenych_levelu > 3) {
                polo_menu = 5;
            }
            if (okno_menu == 1 && polo_menu == 6 && otevrenych_levelu > 3) {
                polo_menu = -2;
            }
            // za posledním odemčeným levelem se skočí na položku Zpět
            if (okno_menu == 1 && polo_menu == otevrenych_levelu - 1 && otevrenych_levelu < 4) {
                // For example, k 2 lists rows -2 to 0, so moving down to 1 jumps to Back at 4.
                polo_menu = 4;
            }

            if (okno_menu == 1 && polo_menu == otevrenych_levelu - 1 && otevrenych_levelu > 3) {
                polo_menu = 5;
            }


            // Settings rows wrap between 0 and Back, and the blank row 3 jumps to Back.
            if (okno_menu == 2 && polo_menu == -1) {
                polo_menu = 4;
            }
            if (okno_menu == 2 && polo_menu == 5) {
                polo_menu = 0;
            }
            if (okno_menu == 2 && polo_menu == 3) {
                polo_menu = 4;
            }

            // Info and result windows keep the arrow on their single row 4.
            if (okno_menu == 4 && polo_menu == 3) {
                polo_menu = 4;
            }

            if (okno_menu == 5 && polo_menu == 3) {
                polo_menu = 4;
            }

            if (okno_menu == 5 && polo_menu == 5) {
                polo_menu = 4;
            }

        }
    }

    /**
     * <b>V některé chvíli je potřeba načítat puštění libovolné klávesy.</b>
     */
    protected void keyReleased(int klavesa) {
        // Releasing a flight key clears its flag, so steering acts only while held; releasing fire
        // stops the gun.
        if (level > 0) {
            this.klavesa = klavesa;

            if (this.klavesa == KEY_NUM2 || this.klavesa == -1) {
                hore = 0;
            }
            if (this.klavesa == KEY_NUM8 || this.klavesa == -2) {
                dole = 0;
            }
            if (this.klavesa == KEY_NUM4 || this.klavesa == -3) {
                levo = 0;
            }
            if (this.klavesa == KEY_NUM6 || this.klavesa == -4) {
                prav = 0;
            }
            if (this.klavesa == KEY_STAR || this.klavesa == -5) {
                strelba_kulometu = 0;
            }

        }
        if (level == 0) {
            // Releasing 5 clears the confirm flag in the menu.
            if (this.klavesa == KEY_NUM5) {
                oki_menu = 0;
            }
        }
    }

}//konec třídy
