import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

	public class hrajem extends Canvas implements Runnable{
	
	int rw,rh;
	
	startujem mid;

	int level;//level

	preloadujem pre;

	Image kour_zdroj;

	Image letadlo_zdroj;

	Image zeme_zdroj;

	Image ostatni_zdroj;

	Image postavy_zdroj;

	Image protivnik_zdroj;

	Image vybuch_zdroj;

	Image[] letadlo_zd; 
	
	Sprite[] letadlo; 
	
	Image nebe;
	
	Image[] kour;

	Image[] povrch_zd;
	Sprite[] povrch;

	Image bomba_zd;

	Sprite bomba;

	Image naboj_zd;

	Sprite[] naboj;

	Sprite[] naboj_cizi;

	Image[] vybuch;

	Image[] nepritel_zd;

	Sprite[] nepritel;

	Image[] vybuch_nepratel_protivnik;

	Image[] stromy_zd; // 5-letištní hala, 6-letištní hala po výbuchu
	
	Sprite[] stromy;

	Image postava_pilot;

	Image postava_mechanik;

	Image postava_general;

	int pocet_strel;

	int[] strela_leti_cizi;

	int[] strela_x_cizi;

	int[] strela_y_cizi;

	int pocet_nepratel;

	int[] nepritel_typ;

	int pocet_stromu;

	int[] strom_x;

	int[] strom_y;

	int[] strom_typ;
	
	public void nacitani_level_01(){
		mid.display.setCurrent(pre);
		level=1;
		int i;
		pocet_nepratel=3;
		pocet_stromu=11;
		nacitani_level_obecne();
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
			povrch_zd[2]=cti_obrazek(zeme_zdroj,0,28,100,14,0);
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
			strom_x[10]=20;
			letadlo[0]=new Sprite(letadlo_zd[0],26,14);
			letadlo[1]=new Sprite(letadlo_zd[1],26,14);
			letadlo[2]=new Sprite(letadlo_zd[2],26,15);
			ostatni_zdroj=Image.createImage("/ostatni+.png");
			nepritel_zd[5]=cti_obrazek(ostatni_zdroj,51,21,15,15,0);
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
			for(i=0;i<pocet_strel;i++) naboj[i]=new Sprite(naboj_zd,5,1);
		} catch (IOException ioErr) {}
		repaint();
		mid.display.setCurrent(this);
		repaint();
	}
	
	public void nacitani_level_02(){
		mid.display.setCurrent(pre);
		level=2;
		int i;
		pocet_nepratel=6;
		pocet_stromu=12;
		nacitani_level_obecne();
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
			strela_leti_cizi=new int[pocet_nepratel];
			strela_x_cizi=new int[pocet_nepratel];
			strela_y_cizi=new int[pocet_nepratel];
			naboj_cizi=new Sprite[pocet_nepratel];
			naboj_zd=cti_obrazek(ostatni_zdroj,61,0,5,1,0);
			bomba_zd=cti_obrazek(ostatni_zdroj,61,14,5,6,0);
			bomba=new Sprite(bomba_zd,5,6);
			for(i=0;i<pocet_strel;i++) naboj[i]=new Sprite(naboj_zd,5,1);
			for(i=0;i<pocet_nepratel;i++) naboj_cizi[i]=new Sprite(naboj_zd,5,1);
		} catch (IOException ioErr) {}
		repaint();
		mid.display.setCurrent(this);
		repaint();
	}
	
	}
