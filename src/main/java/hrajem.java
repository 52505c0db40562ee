import com.nokia.mid.ui.DeviceControl;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Player;

public class hrajem extends Canvas implements Runnable {

	public boolean stop=false; int rw;  int rh;   startujem mid;  int klavesa;  Random nahoda;	int level; int otevrenych_levelu=0; int hudba=1; int vibrace=1; int jazyk=0; int zapauzovano; preloadujem pre;  int presnost; int vystreleno_naboju; int proslo_naboju;  int po_smrti;   	String duvod;  		int extrazasah;  int vybuch_stabu=-1; int vybuch_stabu_x=100;	 int dezerce;  int starter=1;   int pocitadlo;  int hodiny;  Image kour_zdroj; Image letadlo_zdroj; Image zeme_zdroj; Image balon_zdroj; Image ostatni_zdroj; Image parasutista_zdroj; Image postavy_zdroj; Image protivnik_zdroj; Image vzducholod_zdroj; Image vybuch_zdroj;
				   											Image[] letadlo_zd; Sprite[] letadlo; 															Image nebe;	Image[] kour; 		Image[] povrch_zd; Sprite[] povrch; 											Image bomba_zd; 				Sprite bomba; 			Image naboj_zd; 				Sprite[] naboj; 			Sprite[] naboj_cizi; 			Image[] vybuch; 	Image[] nepritel_zd; Sprite[] nepritel; 				Image[] vybuch_nepratel_protivnik; 	Image[] vybuch_nepratel_parasutista; 	Image[] vybuch_nepratel_balon; 	Image[] vybuch_nepratel_vzducholod; 		Image[] stromy_zd;    Sprite[] stromy; Image postava_pilot; Image postava_mechanik; 	Image postava_general;   Image postava_tovarnik;   Image postava_zahradnik;   Image postava_vedec;  Image postava_povstalec;	Image postava_diktator;	 	int mluvi_postava;	 																																																																			 																															int posun_pozadi;  int rychlost_posunu=0;  int hore;  int dole;  int levo;  int prav;  int vz_x;  int vz_y;  int ps_x;  int ps_y;   int ko_y;  int ko_r=1; int stav=1; int skody=1; int vybuchovani=-1; int vybuchovani_bomba=-1; int[] vybuchovani_nepratel; int strelba_kulometu;  int pocet_strel;  int pocitadlo_strel;  int predchozi_naboj;  int[] strela_leti; int[] strela_x; int[] strela_y; int[] strela_leti_cizi; int[] strela_x_cizi; int[] strela_y_cizi;  int bomba_leti;  int bomba_x;  int bomba_y;  int dejova_linie;  int dej_rozhovoru; int povrch_uz;  int pocet_nepratel;  int[] nepritel_zije;  int[] nepritel_x;  int[] nepritel_y;  int[] nepritel_typ;  int nepritel_kolisani_y;   int nepritel_kolisani_y_zarazka;  int pocet_stromu;  int[] strom_x;  int[] strom_y;  int[] strom_typ;  int autopilot=1; 	int cas_rozletu; 	Image[] pismeno;  int pismeno_x=10; int pismeno_y=25;  char znak; String vypisovany_text=""; String k_porovnani;  int indexovano;  int interpunkce_x;  int interpunkce_y;  int interpunkce_t; int polo_menu;  int okno_menu; int oki_menu;   Image sipka; 	static final String[] sndTypes = { "audio/midi", "audio/x-wav" }; static final int TYPE_MID=0; static final int TYPE_WAV=1; protected static Player sound1; protected static Player sound2;

	public hrajem(startujem mid) {	setFullScreenMode(true);  rw=this.getWidth();  rh=this.getHeight(); this.mid=mid; nahoda= new Random();     try {  Class.forName("com.nokia.mid.ui.DeviceControl");  DeviceControl.setLights(0, 100); } catch (Exception e) {}    pre=new preloadujem(this);   mid.display.setCurrent(pre);  pre.repaint();   otevri_rms();  nacitani_menu();   }

	public void paint(Graphics graf1) {
	
			if(  level>0  ){
			graf1.setColor(115,178,245);  if(level>4) graf1.setColor(242,177,113);
			graf1.fillRect(0, 0, rw, rh);  
			  
			for(int lll=0; lll<(rw/100+1); lll++)
				graf1.drawImage( nebe, lll*100, 0, Graphics.TOP|Graphics.LEFT );	 
			
			 for(int ppp=0; ppp<pocet_stromu; ppp++){   if(strom_typ[ppp]!=0){   stromy[ppp].setPosition(strom_x[ppp], strom_y[ppp]-stromy[ppp].getHeight() );   stromy[ppp].paint(graf1);  }  }
		
			if(  vybuchovani==-1  ){
			for(int uk=0; uk<3; uk++)  {   letadlo[uk].setTransform(Sprite.TRANS_NONE);  letadlo[uk].setPosition( vz_x-letadlo[uk].getWidth()/2, vz_y );   } 																																																														 
			letadlo[stav].paint(graf1); }   																																																																															
			  
			if( vybuchovani>=0 && vybuchovani<6 ) graf1.drawImage( vybuch[vybuchovani],  vz_x, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
			if( skody>=7 && vybuchovani<0 ) graf1.drawImage( kour[pocitadlo],  vz_x-5, vz_y+5, Graphics.VCENTER | Graphics.RIGHT );
			
			for(int oooo=0; oooo<pocet_strel; oooo++){  naboj[oooo].setPosition( strela_x[oooo], strela_y[oooo] );  if(strela_leti[oooo]==1) naboj[oooo].paint( graf1 );}   
			for(int oooo=0; oooo<pocet_nepratel; oooo++){  if( nepritel_typ[oooo]!=0 && nepritel_typ[oooo]!=6 ) {  naboj_cizi[oooo].setTransform(Sprite.TRANS_MIRROR);   naboj_cizi[oooo].setPosition( strela_x_cizi[oooo], strela_y_cizi[oooo] );  if(strela_leti_cizi[oooo]==1) naboj_cizi[oooo].paint( graf1 );} }   																																																																					  
			
			bomba.setPosition( bomba_x, bomba_y-6 );   if(bomba_leti==1) bomba.paint( graf1 );
  
  			if( vybuchovani_bomba>=0 && vybuchovani_bomba<6 ) graf1.drawImage( vybuch[vybuchovani_bomba],  bomba_x, rh-11,  Graphics.BOTTOM | Graphics.HCENTER );
	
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
			
  			if( vybuch_stabu>=0 && vybuch_stabu<6 ) vybuch_stabu_x-=rychlost_posunu;

			for(int rrr=0; rrr<pocet_nepratel; rrr++){   nepritel[rrr].setPosition( nepritel_x[rrr], nepritel_y[rrr]  );   if((vybuchovani_nepratel[rrr]<4 && nepritel_typ[rrr]<3) || (vybuchovani_nepratel[rrr]<1 && nepritel_typ[rrr]>=3)  ) nepritel[rrr].paint( graf1 );
			if( nepritel_typ[rrr]==1 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch_nepratel_protivnik[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], nepritel_y[rrr], Graphics.TOP | Graphics.LEFT );
			if( nepritel_typ[rrr]==2 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], rh-10, Graphics.BOTTOM | Graphics.LEFT );
			if( nepritel_typ[rrr]==3 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch_nepratel_parasutista[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], nepritel_y[rrr], Graphics.TOP | Graphics.LEFT );
			if( nepritel_typ[rrr]==4 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch_nepratel_balon[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], nepritel_y[rrr], Graphics.TOP | Graphics.LEFT );
			if( nepritel_typ[rrr]==5 && vybuchovani_nepratel[rrr]>=0 && vybuchovani_nepratel[rrr]<6 ) graf1.drawImage( vybuch_nepratel_vzducholod[vybuchovani_nepratel[rrr]],  nepritel_x[rrr], nepritel_y[rrr], Graphics.TOP | Graphics.LEFT );
			}																							
		  
			for( int zzz=0; zzz< (rw/100) + 2 ; zzz++  ){
			povrch[zzz].setPosition( -posun_pozadi + (zzz*100) ,  rh-14  );
			povrch[zzz].paint( graf1 ); }
			
					if( vypisovany_text!="" ){ graf1.setColor(50,50,100);   graf1.fillRect(0, 24, rw, 57);}
			if( vypisovany_text!="" &&  mluvi_postava==1 )    graf1.drawImage(postava_pilot,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==2 )    graf1.drawImage(postava_mechanik,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==3 )    graf1.drawImage(postava_general,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==4 )    graf1.drawImage(postava_tovarnik,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==5 )    graf1.drawImage(postava_zahradnik,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==6 )    graf1.drawImage(postava_vedec,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==7 )    graf1.drawImage(postava_povstalec,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			if( vypisovany_text!="" && mluvi_postava==8 )    graf1.drawImage(postava_diktator,  rw+2, 24, Graphics.RIGHT | Graphics.TOP);
			psani_textu(graf1);
			if(vystreleno_naboju>0)
			presnost=100*proslo_naboju/vystreleno_naboju; 
			}
			if(  level==0  ){
			graf1.setColor(114, 183, 244);	graf1.fillRect(0, 0, getWidth(), getHeight());  
			graf1.drawImage( pre.pozadi, 0, 0, Graphics.TOP|Graphics.LEFT );
			graf1.drawImage( sipka, 40, 98+(polo_menu*14), Graphics.TOP|Graphics.LEFT );
			psani_textu(graf1);
			}
			 
		}
	
	 public void run() {
		
		 while(!stop){
			 if(level>0){
			 if(zapauzovano==0){
			 hodinky();	 	hybani_letadla();	 kulomet();	 	 obsluha_bomby(); ui_nepratel(); 	obsluha_pozadi();
			 if(starter==0 && autopilot==0)	 havarie();
			 if(autopilot!=0)  autopilotaz();
			 	 }				 
			 hlidani_deje();}
			 if(level==0)	ovladani_menu();  
			 repaint();
		 try { 			 Thread.sleep(50);             }    catch (InterruptedException eex){} }		
	 }
	
	 
	public void hodinky() {  
	 hodiny++;
	 if(hodiny==3) {pocitadlo++; hodiny=0;}
	 if(pocitadlo==3){pocitadlo=0; starter=0;}
	 }
	 	
	public void hybani_letadla() { if(hodiny==2){
		if(skody<=7 &&  autopilot==0  ) ko_r=Math.abs( nahoda.nextInt() )%skody-skody/2;
	
		if(  dole==1 && ps_y<5  ) ps_y++;
		 if(  hore==1 && ps_y>-3 && vz_y>15  ) ps_y--;
		 if(  levo==1 && ps_x>-3 && vz_x>30  ) ps_x--;
		 if(  prav==1 && ps_x<3 && vz_x<(rw-30)  ) ps_x++;
		 if( hore==0 && dole==0  &&  ps_y>0  ) ps_y--;
		 if( (hore==0 && dole==0  &&  ps_y<0) || (vz_y<=15 && ps_y<5)  ) { ps_y++; hore=0; }
		 if(  (levo==0 && prav==0  && ps_x>0) || (vz_x>=(rw-30) && ps_x>-3)  ) { ps_x--; prav=0; }
		 if(  (levo==0 && prav==0  && ps_x<0 && vz_x<(rw-30)) || (vz_x<=30 && ps_x<3)  ) { ps_x++; levo=0; }
		 }    
		vz_x+=ps_x;  vz_y+=ps_y+ko_r; 
		if(ps_x==0 && ps_y==0) stav=0;
		if(ps_x<0) stav=1;
		if(ps_x>0) stav=2;
		if(ps_y<0) stav=1;
		if(ps_y>0) stav=2;
	} 
	 
	public void havarie() {
		if( skody>7 && vybuchovani==-1  ) {hore=0; dole=1; levo=0; prav=1;  ko_r=0; duvod="SEST\u0158ELEN"; }
		if( skody>7 && vybuchovani>=0  ) {hore=0; dole=0; levo=0; prav=0;	ps_y=0; ps_x=-rychlost_posunu;  }

		 for(int ss=0; ss<pocet_stromu; ss++) { if(strom_typ[ss]!=0){
		 stromy[ss].defineCollisionRectangle(0,0,50,21);
		 if(letadlo[stav].collidesWith(stromy[ss], true)  &&   vybuchovani==-1 && skody<8){    skody+=2; ps_y=-4;
			if(  vibrace==1 )	try 
	   		  { Class.forName("com.nokia.mid.ui.DeviceControl");	  DeviceControl.startVibra(100, 100); } 
	        catch (Exception e) {}  } } }
		 
		 for(int sss=0; sss<pocet_nepratel; sss++) {
			 if( nepritel_typ[sss]==3 ){ nepritel[sss].defineCollisionRectangle(0, 0, 27, 32);    }
			 if( nepritel_typ[sss]==4 ){ nepritel[sss].defineCollisionRectangle(0, 0, 31, 40);    }
			 if( nepritel_typ[sss]==5 ){ nepritel[sss].defineCollisionRectangle(0, 0, 67, 57);    }
			 if(letadlo[stav].collidesWith(nepritel[sss], true) && nepritel_zije[sss]>0  &&  vybuchovani==-1 &&  nepritel_typ[sss]!=3  && nepritel_typ[sss]!=6 ){
				 skody=8; nepritel_zije[sss]=0; vybuchovani_nepratel[sss]=0; strelba_kulometu=0;
				 if(  vibrace==1 )	try 
		   		  { Class.forName("com.nokia.mid.ui.DeviceControl");	  DeviceControl.startVibra(100, 100); } 
		        catch (Exception e) {}  }				
			 if(letadlo[stav].collidesWith(nepritel[sss], true) && nepritel_zije[sss]>0  &&  vybuchovani==-1 && nepritel_typ[sss]==3){
				 skody+=2; nepritel_zije[sss]=0; vybuchovani_nepratel[sss]=0; if( nepritel_typ[sss]==3 && level==4) extrazasah++; if( nepritel_typ[sss]==3 && level==6) extrazasah++; 
				 if(  vibrace==1 )	try 
		   		  { Class.forName("com.nokia.mid.ui.DeviceControl");	  DeviceControl.startVibra(100, 100); } 
		        catch (Exception e) {}  }
			if( vybuchovani_nepratel[sss]>=0 && hodiny==0 && vybuchovani_nepratel[sss]<6 ) vybuchovani_nepratel[sss]++; } 
		
		 if( vybuchovani>=0 && hodiny==0 && vybuchovani<6 ) vybuchovani++;  
		 if( vybuchovani_bomba>=0 && hodiny==0 && vybuchovani_bomba<6 ) vybuchovani_bomba++;  
		 if(  vz_y>(rh-24) && vybuchovani==-1 ) {  vybuchovani=0; skody=8; strelba_kulometu=0; 
		 if( jazyk==0 )	 duvod="HAV\u00c1RIE";    if( jazyk==1 )	 duvod="CRASH";
		 if(  vibrace==1 )	try 
 		  { Class.forName("com.nokia.mid.ui.DeviceControl");	  DeviceControl.startVibra(100, 250); } 
	     catch (Exception e) {}  }
	 }
	
	
	public void kulomet() {
		predchozi_naboj=pocitadlo_strel-1;  if(predchozi_naboj==-1) predchozi_naboj=(pocet_strel-1);
		
		for( int sss=0; sss<pocet_strel; sss++){
		 if( strela_leti[sss]==1 )   strela_x[sss]=strela_x[sss]+8;
		 if( strela_leti[sss]==0 ){   strela_x[sss]=rw+10; strela_y[sss]=rh+100; }
		 if( strela_x[sss]>(rw+20)) strela_leti[sss]=0; }
		 
		if( strelba_kulometu==1 && strela_x[predchozi_naboj]>(vz_x+25) ){  vystreleno_naboju++;
			strela_leti[pocitadlo_strel]=1; strela_y[pocitadlo_strel]=vz_y+2; strela_x[pocitadlo_strel]=vz_x+10;
			pocitadlo_strel++;  if( pocitadlo_strel==pocet_strel ) pocitadlo_strel=0;   }
		 
		for(int nenene=0; nenene<pocet_nepratel; nenene++){ for(int strel=0; strel<pocet_strel; strel++){ if( nepritel_typ[nenene]!=2 ){
		 if( nepritel_typ[nenene]==3 ){ nepritel[nenene].defineCollisionRectangle(9, 22, 9, 10);    }
		 if( nepritel_typ[nenene]==4 ){ nepritel[nenene].defineCollisionRectangle(10, 31, 11, 9);    }
		 if( nepritel_typ[nenene]==5 ){ nepritel[nenene].defineCollisionRectangle(23, 48, 26, 9);    }
		 if(naboj[strel].collidesWith(nepritel[nenene], true) && vybuchovani_nepratel[nenene]<2){  if( nepritel_zije[nenene]>0 ) proslo_naboju++;
		    strela_leti[strel]=0;  nepritel_zije[nenene]--; if( nepritel_typ[nenene]==3 && level==4) extrazasah++; if( nepritel_typ[nenene]==3 && level==6) extrazasah++;	} }	} }  }
	 
}
