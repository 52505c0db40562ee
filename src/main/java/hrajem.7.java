import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class hrajem extends Canvas implements Runnable {
	int rw, rh;
	startujem mid;
	int level;
	preloadujem pre;
	int vybuch_stabu = -1;
	int vybuch_stabu_x = 100;
	Image kour_zdroj, letadlo_zdroj, zeme_zdroj, balon_zdroj, ostatni_zdroj, parasutista_zdroj, 
					postavy_zdroj, protivnik_zdroj, vzducholod_zdroj, vybuch_zdroj;
	Image[] letadlo_zd;
	Sprite[] letadlo;
	Image nebe;
	Image[] kour;
	Image[] povrch_zd;
	Sprite[] povrch;
	Image bomba_zd;
	Sprite bomba;
	Image naboj_zd;
	Sprite naboj[], naboj_cizi[];
	Image[] vybuch;
	Image[] nepritel_zd;
	Sprite[] nepritel;
	Image[] vybuch_nepratel_protivnik;
	Image[] vybuch_nepratel_parasutista;
	Image[] vybuch_nepratel_balon;
	Image[] vybuch_nepratel_vzducholod;
	Image[] stromy_zd;
	Sprite[] stromy;
	Image postava_pilot, postava_general, postava_povstalec, postava_diktator;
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

	public void nacitani_level_05()
	{
		mid.display.setCurrent(pre);
		level = 5;
		pocet_nepratel = 8;
		pocet_stromu = 17;
		nacitani_level_obecne();
		vybuch_nepratel_protivnik = new Image[6];
		vybuch_nepratel_balon = new Image[6];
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
			strom_x[10] = 20;
			letadlo[0] = new Sprite(letadlo_zd[0],26,14);
			letadlo[1] = new Sprite(letadlo_zd[1],26,14);
			letadlo[2] = new Sprite(letadlo_zd[2],26,15);
			nepritel_zd[0] = cti_obrazek(protivnik_zdroj,0,0,26,14,0);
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
		pocet_nepratel = 8;
		pocet_stromu = 11;
		nacitani_level_obecne();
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
}
