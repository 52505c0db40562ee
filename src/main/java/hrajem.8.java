import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public class hrajem extends Canvas implements Runnable {
 int rw, rh;
int level, otevrenych_levelu=0, hudba=1, vibrace=1, jazyk=0; //level neni posledni level, ale na kterem levelu se ve hre zrovna nachazim
startujem mid;
preloadujem pre;
int  presnost, vystreleno_naboju, proslo_naboju, po_smrti, extrazasah=0, vybuch_stabu=-1, vybuch_stabu_x=100, starter=1;

int pocitadlo, hodiny;
Image kour_zdroj, letadlo_zdroj, zeme_zdroj, balon_zdroj, ostatni_zdroj, parasutista_zdroj, postavy_zdroj, protivnik_zdroj, vzducholod_zdroj, vybuch_zdroj;
Image [] letadlo_zd, kour, povrch_zd, vybuch, nepritel_zd, vybuch_nepratel_protivnik, vybuch_nepratel_parasutista, vybuch_nepratel_balon, vybuch_nepratel_vzducholod, stromy_zd;
Image nebe, bomba_zd, naboj_zd, postava_pilot, postava_mechanik, postava_general, postava_tovarnik, postava_zahradnik, postava_vedec, postava_povstalec, postava_diktator;
Sprite [] letadlo, povrch, naboj, naboj_cizi, nepritel, stromy;
Sprite bomba;
int mluvi_postava, posun_pozadi, rychlost_posunu, hore, dole, levo, prav, vz_x, vz_y, ps_x, ps_y, ko_y, ko_r=1, stav=1, skody=1, vybuchovani=-1, vybuchovani_bomba=-1, vybuchovani_nepratel[], strelba_kulometu, pocet_strel, pocitadlo_strel, predchozi_naboj, strela_leti[], strela_x[], strela_y[], strela_leti_cizi[], strela_x_cizi[], strela_y_cizi[], bomba_leti, bomba_x, bomba_y, dejova_linie, dej_rozhovoru, povrch_uz, pocet_nepratel, nepritel_zije[], nepritel_x[], nepritel_y[], nepritel_typ[], nepritel_kolisani_y, nepritel_kolisani_y_zarazka, pocet_stromu, strom_x[], strom_y[], strom_typ[], autopilot=1, cas_rozletu;


Image pismeno[], sipka;
int pismeno_x=10, pismeno_y=25;
char znak;
String vypisovany_text="";
String k_porovnani;
int indexovano, interpunkce_x, interpunkce_y, interpunkce_t;

    public void nacitani_level_obecne() {
mid.display.setCurrent(pre);
starter=1; rychlost_posunu=0;
ko_r=1; stav=1; skody=1; vybuchovani=-1; vybuchovani_bomba=-1; autopilot=1; vypisovany_text=""; sipka=null; extrazasah=0; posun_pozadi=0; rychlost_posunu=0; //nulovani kvuli opakovani level
hore=0; dole=0; levo=0; prav=0; vz_x=0; vz_y=0; ps_x=0; ps_y=0; ko_y=0;
ko_r=1; stav=1;  vybuchovani=-1; vybuchovani_bomba=-1; vybuchovani_nepratel=null;
kour=new Image[3]; letadlo=new Sprite[3]; letadlo_zd=new Image[3]; povrch_zd=new Image[7]; povrch=new Sprite[rw/100+2]; vybuch=new Image[6]; nepritel_zd=new Image[6]; nepritel=new Sprite[pocet_nepratel]; nepritel_zije=new int[pocet_nepratel]; nepritel_x=new int[pocet_nepratel]; nepritel_y=new int[pocet_nepratel]; nepritel_typ=new int[pocet_nepratel]; vybuchovani_nepratel=new int[pocet_nepratel]; stromy_zd=new Image[10]; stromy=new Sprite[pocet_stromu]; strom_x=new int[pocet_stromu]; strom_y=new int[pocet_stromu]; strom_typ=new int[pocet_stromu];
dejova_linie=0;presnost=0; proslo_naboju=0; vystreleno_naboju=0; po_smrti=0;
for (int i=0; i<pocet_nepratel; i++) vybuchovani_nepratel[i]=6;
vz_x=rw/2; vz_y=rh-25; pocet_strel=rw/16; strela_leti=new int[pocet_strel]; strela_x=new int[pocet_strel]; strela_y=new int[pocet_strel]; naboj=new Sprite[pocet_strel];
if(hudba==1)playSound2(-1);
nacti_pismo();

    }

    public void nacitani_menu() {
pre.repaint();
mid.display.setCurrent(pre);
level=0; pismeno=null; starter=1; pocitadlo=0; hodiny=0; letadlo_zd=null;  letadlo=null; nebe=null; kour=null; povrch_zd=null; povrch=null; bomba_zd=null; bomba=null; naboj_zd=null; naboj=null; naboj_cizi=null; vybuch=null; nepritel_zd=null; nepritel=null; vybuch_nepratel_protivnik=null; vybuch_nepratel_parasutista=null; vybuch_nepratel_balon=null; vybuch_nepratel_vzducholod=null; stromy_zd=null; stromy=null; postava_pilot=null; postava_mechanik=null; postava_general=null; postava_tovarnik=null; postava_zahradnik=null; postava_vedec=null; postava_povstalec=null; postava_diktator=null; mluvi_postava=0; posun_pozadi=0; rychlost_posunu=0; hore=0; dole=0; levo=0; prav=0; vz_x=0; vz_y=0; ps_x=0; ps_y=0; ko_y=0; ko_r=1; stav=1;  skody=1; vybuchovani=-1; vybuchovani_bomba=-1; vybuchovani_nepratel=null; extrazasah=0;vybuch_stabu=-1; vybuch_stabu_x=100; strelba_kulometu=0; pocet_strel=0; pocitadlo_strel=0; predchozi_naboj=0; strela_leti=null; strela_x=null; strela_y=null; strela_leti_cizi=null; strela_x_cizi=null; strela_y_cizi=null; bomba_leti=0; bomba_x=0; bomba_y=0; dejova_linie=0; dej_rozhovoru=0; povrch_uz=0; pocet_nepratel=0; nepritel_zije=null; nepritel_x=null; nepritel_y=null; nepritel_typ=null; nepritel_kolisani_y=0; nepritel_kolisani_y_zarazka=0; pocet_stromu=0; strom_x=null; strom_y=null; strom_typ=null; autopilot=1; cas_rozletu=0; kour_zdroj=null;letadlo_zdroj=null; zeme_zdroj=null; balon_zdroj=null; ostatni_zdroj=null; parasutista_zdroj=null; postavy_zdroj=null; protivnik_zdroj=null; vzducholod_zdroj=null; vybuch_zdroj=null;
try {sipka=Image.createImage("/sipka.png");} catch (IOException e) {}
nacti_pismo();
if(hudba==1) playSound1(-1);
repaint();
mid.display.setCurrent(this);
    }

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
     RecordStore rs = null;
    try {
        rs = RecordStore.openRecordStore("abc", false);
        byte data[] = rs.getRecord(1);




         DataInputStream dis = null;
                ByteArrayInputStream bois = new ByteArrayInputStream(data);
                dis = new DataInputStream(bois);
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
public void uloz_rms(){
     RecordStore rs = null;
    try {
        RecordStore.deleteRecordStore("abc");
         }
     catch(Exception e){}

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
                rs.addRecord(data, 0,data.length);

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

static protected Player sound1;
static protected Player sound2;

private static boolean load() {
	try {
Object owner = new Object();

	try
	{
		sound1 = Manager.createPlayer(owner.getClass().getResourceAsStream("/menu.mid"),sndTypes[0]);
		sound2 = Manager.createPlayer(owner.getClass().getResourceAsStream("/mise.mid"),sndTypes[0]);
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


public static void playSound1(int loopCount) {
	stopSound();
	if (!( load() )) return;

	try {
		sound1.realize();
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

public static void stopSound() {
	if (sound1 == null) return;
	if (sound2 == null) return;
	try {sound1.stop(); sound2.stop();} catch(Exception e) {}
	try {
		sound1.deallocate();
		sound1.close();
		sound2.deallocate();
		sound2.close();
		} catch(Exception e) {}
		sound1 = null;
		sound2 = null;
	}



public void psani_textu(Graphics g){
for (int i=0; i<vypisovany_text.length(); i++) {
znak=vypisovany_text.charAt(i);
k_porovnani=String.valueOf(znak);

indexovano=k_porovnani.hashCode();


if (indexovano==32) { //(32) mezera mezi slovy
pismeno_x=pismeno_x+3; indexovano=0;}
if (indexovano==124) {if (level==0) pismeno_x=10; if (level>0) pismeno_x=1; pismeno_y=pismeno_y+14; indexovano=0;} //enter textu


//znaky s diakritikou: zakladni pismeno a znamenko nad nim

if (indexovano==193){ //Á (193)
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
if (indexovano>96 && indexovano<123) indexovano = indexovano - 96; //(97-122) mala pismena kreslena jako velka

if (indexovano> 0 && indexovano<85) { 
g.drawImage(pismeno[indexovano], pismeno_x , pismeno_y, 20);
if (interpunkce_t==1) g.drawImage(pismeno[85], pismeno_x+interpunkce_x , pismeno_y+interpunkce_y, 20);
if (interpunkce_t==2) g.drawImage(pismeno[86], pismeno_x+interpunkce_x , pismeno_y+interpunkce_y, 20);
if (interpunkce_t==3) g.drawImage(pismeno[87], pismeno_x+interpunkce_x , pismeno_y+interpunkce_y, 20);
pismeno_x=pismeno_x+pismeno[indexovano].getWidth()+1;
               }
interpunkce_x=0; interpunkce_y=0; interpunkce_t=0;
               }
if (level==0) {pismeno_x=10; pismeno_y=25;}
if (level>0) {pismeno_x=1; pismeno_y=25;}
               }

}
