import com.nokia.mid.ui.DeviceControl;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class hrajem extends Canvas implements Runnable {

int rw, rh; //šírka a výška displeja
Random nahoda;
int level;
int vibrace=1, jazyk=0;
int po_smrti;String duvod; //konec hry špatně
int vybuch_stabu=-1, hodiny;

//menu
int polo_menu;//počet položek v menu
int okno_menu;//menu v menu
int oki_menu;//aktivní jednotka v okně menu

//grafika
Sprite letadlo[];
Sprite povrch[], naboj_cizi[];
int posun_pozadi, rychlost_posunu=0, hore, dole, levo, prav;
int vz_x, vz_y, ps_x, ps_y, ko_r=1, stav=1, skody=1, vybuchovani=-1;
int vybuchovani_nepratel[], strela_leti_cizi[], strela_x_cizi[], strela_y_cizi[];

//rozhovor
int dej_rozhovoru;

//nepřátelé atd.
int pocet_nepratel;
int nepritel_zije[];//<=0 = nepřítel nežije
int nepritel_x[];//souřadnice nepřátel
int nepritel_y[];//souřadnice nepřátel
int nepritel_typ[];//typ nepřítele (stejně indexováno jako "zije")
int nepritel_kolisani_y;int nepritel_kolisani_y_zarazka;
int pocet_stromu;
int strom_x[];//souřadnice stromů
int strom_typ[];//typ lesa

int autopilot=1;
 int cas_rozletu;


    public void ui_nepratel() {
        for(int i=0; i<pocet_nepratel; i++) { //UI DUCHA
            //DUCH typ=1
            if(nepritel_typ[i]==1){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1) vybuchovani_nepratel[i]=0; //začít vybouchat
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
                    nepritel_zije[i]=0; //smrt 'ducha'
                    vybuchovani_nepratel[i]=6;}
                //střílení
                if(nepritel_y[i]<vz_y+10 && nepritel_y[i]>vz_y-10
                    && strela_leti_cizi[i]==0 && vybuchovani_nepratel[i]<1){
                    strela_leti_cizi[i]=1;
                    strela_y_cizi[i]=nepritel_y[i]+2;
                    strela_x_cizi[i]=nepritel_x[i];
                }
                if(strela_leti_cizi[i]==1) {strela_x_cizi[i]-=8; }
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

            //ZVONEK typ=2
            if(nepritel_typ[i]==2){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    nepritel_x[i]=-50; nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-50 && nepritel_zije[i]>0) {nepritel_x[i]=rw+30;}
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2) {
                    nepritel_x[i]-=rychlost_posunu; nepritel_y[i]=rh-24;
                }
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-30){
                    nepritel_zije[i]=0; //smrt zvonku
                    vybuchovani_nepratel[i]=6;}
                //střílení
                if(nepritel_x[i]-vz_x>2*(rh-14-vz_y)-45 && nepritel_x[i]-vz_x<2*(rh-14-vz_y)-30 && strela_leti_cizi[i]==0){
                    strela_leti_cizi[i]=1;
                    strela_y_cizi[i]=nepritel_y[i]+2;
                    strela_x_cizi[i]=nepritel_x[i];
                }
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

            //PLANETA typ=3
            if(nepritel_typ[i]==3){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1) vybuchovani_nepratel[i]=0; //začít vybouchat
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    nepritel_x[i]=-50; nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-50 && nepritel_zije[i]>0 && i!=6)
                    {nepritel_x[i]=rw+(Math.abs(nahoda.nextInt())%60)+10;} //10 až 69 za okrajem
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2){
                    nepritel_x[i]-=rychlost_posunu; nepritel_y[i]+=Math.abs(nahoda.nextInt())%3;
                }
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-30 || nepritel_y[i]>rh+30){ //smrt planet
                    nepritel_zije[i]=0;
                    vybuchovani_nepratel[i]=6;}
            }

            //ROBOT typ=4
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
                    if(i==0 && nepritel_kolisani_y_zarazka==0) {nepritel_kolisani_y++;}
                    if(i==0 && nepritel_kolisani_y_zarazka==1) {nepritel_kolisani_y--;}
                    if(i==0 && nepritel_kolisani_y_zarazka==0 && nepritel_kolisani_y>=10) nepritel_kolisani_y_zarazka=1;
                    if(i==0 && nepritel_kolisani_y_zarazka==1 && nepritel_kolisani_y<=0) nepritel_kolisani_y_zarazka=0;
                }
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2){
                    nepritel_x[i]-=rychlost_posunu;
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
            }//end UI ROBOT

            //TANK typ=5
            if(nepritel_typ[i]==5){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1) vybuchovani_nepratel[i]=0; //začít vybouchat
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==6){ //skončit vybouchání
                    nepritel_x[i]=-150;  nepritel_y[i]=-50;
                    vybuchovani_nepratel[i]=-2;
                }
                //abych ho nedával hned za display
                if(nepritel_x[i]==-150 && nepritel_zije[i]>0) {nepritel_x[i]=rw+30;}
                //movement - nekoliduje s vybuchováním
                if(vybuchovani_nepratel[i]!=-2){
                    if(nepritel_x[i]>rw/2) nepritel_x[i]-=rychlost_posunu-3;
                    if(nepritel_x[i]<=rw/2) nepritel_x[i]-=rychlost_posunu-4;
                }
                //není-li za hranicí a začít zcela vybouchat
                if(nepritel_x[i]<-70){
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
            }//konec UI TANK


            //ŠÉF typ=6
            if(nepritel_typ[i]==6){
                //vybuchování
                if(nepritel_zije[i]<=0 && vybuchovani_nepratel[i]==-1){ vybuchovani_nepratel[i]=0; //začít vybouchat
                    //dialogy šéf
                    if(dej_rozhovoru>=14 && dej_rozhovoru<17) dej_rozhovoru++;
                }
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
                    nepritel_zije[i]=0; //smrt šéfa
                    vybuchovani_nepratel[i]=6;}
            }
        }
    }

    public void obsluha_pozadi(){ //posun povrchu a stromů, zpomalování po nárazu
        posun_pozadi+=rychlost_posunu;
        if(posun_pozadi>=100) {
            posun_pozadi=0;
            for(int i=0;i<rw/100+1;i++) povrch[i]=povrch[i+1];}
        //vybuchující stabilizátor
        if(vybuch_stabu>=0 && hodiny==0 && vybuch_stabu<6) vybuch_stabu++;
        //pohyb lesem
        for(int i=0; i<pocet_stromu; i++) {
            if(strom_typ[i]!=0) {
                if(strom_x[i]<=-100) strom_x[i]=-100;
                if(strom_x[i]>-100) strom_x[i]-=rychlost_posunu;
            }
        }
        //zpomalování při výbuchu
        if(vybuchovani>-1 && rychlost_posunu>0) {
            cas_rozletu++;
            rychlost_posunu-=cas_rozletu/5;
            if(cas_rozletu==5) cas_rozletu=0;
        }
        if(vybuchovani>-1 && rychlost_posunu==0){
            po_smrti++;
        }
        if(po_smrti==30){ //konec hry špatně
            nacitani_menu(); level=0; oki_menu=0; okno_menu=5; polo_menu=4;
            if(jazyk==0) duvod="HAVÁRIE";
            if(jazyk==1) duvod="CRASH";
        }
    }

    public void autopilotaz(){
        prav=0; levo=0; hore=0; dole=0; ko_r=0;
        if(autopilot==1){
            if(vz_x>rw/2) {levo=0; prav=0; ps_x=-1;}
            if(vz_x>rw/2+6) {levo=1; prav=0;}
            if(vz_x<rw/2) {prav=0; levo=0; ps_x=1;}
            if(vz_x<rw/2-6) {prav=1; levo=0;}
            if(vz_x==rw/2) {levo=0; prav=0; ps_x=0;}
            if(vz_y<=rh-40) {dole=1;}
            if(vz_y>rh-40) {ps_y=1; dole=0;stav=2;}
            if(vz_y>=rh-24) {hore=0; dole=0; ps_y=0; stav=1;}
            if(vz_y==rh-24 && vz_x==rw/2 && rychlost_posunu>0) {cas_rozletu++; rychlost_posunu-=cas_rozletu/20; if(cas_rozletu==20) cas_rozletu=0;}
            if(rychlost_posunu==2 && cas_rozletu==0 && level!=5) strom_x[10]=rw+10;
            if(vz_y<rh-24 && vz_y>rh-30) {stav=0;}
        }
        if(autopilot==2){
            if(vz_y==rh-23) vz_y=rh-24;
            if(vz_y>rh/2 && rychlost_posunu==4) {hore=1;}
            if(vz_x>60 && rychlost_posunu==4) {levo=1;}
            if(vz_y>rh-50 && rychlost_posunu==4) {ps_y=-1; hore=0; stav=1;}
            if(vz_y==rh-24) {stav=1;}
            if(vz_y<=rh/2) {autopilot=0;}
            if(vz_y==rh-24 && vz_x==rw/2 && rychlost_posunu<4)
                {cas_rozletu++; rychlost_posunu+=cas_rozletu/20; if(cas_rozletu==20) cas_rozletu=0;}
        }
    }


        Image cti_obrazek(Image zdroj, int rog, int dol, int sirka, int vyska, int alfa){ //výřez obrázku, purpurová barva = průhledná
        Image  vysledek=Image.createImage(sirka, vyska);
        Graphics g=vysledek.getGraphics();
        if(alfa==0){
            g.setColor(0xff00ff);
            g.fillRect(0,0,sirka, vyska);
        }
        g.drawImage(zdroj, -rog, -dol, Graphics.TOP|Graphics.LEFT);
        int pixely[]= new int[vysledek.getWidth()*vysledek.getHeight()];
        vysledek.getRGB(pixely, 0, sirka, 0, 0, sirka, vyska);
        for(int j=0; j<pixely.length; j++){
            if(alfa==0)
                if((pixely[j] & 0xffffff)==0xff00ff){
                    pixely[j]=0;
                }
        }
        return Image.createRGBImage(pixely, sirka, vyska, true);
    }

}//konec třídy
