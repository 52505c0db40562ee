import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Sprite;

public class hrajem extends Canvas implements Runnable {

    int rh;
    int klavesa;
    int level;
    int vibrace = 1;
    int jazyk = 0;
    int vystreleno_naboju;
    int proslo_naboju;
    int presnost;
    int dezerce;
    int starter = 1;
    Sprite bomba;
    Sprite nepritel[];
    Sprite stromy[];
    int mluvi_postava;
    int rychlost_posunu = 0;
    int strom_typ[];
    int strom_x[];
    int pocet_stromu;
    int pocet_nepratel;
    int nepritel_typ[];
    int nepritel_zije[];
    int vz_x;
    int vz_y;
    int vybuchovani = -1;
    int vybuchovani_bomba = -1;
    int vybuchovani_nepratel[];
    int bomba_leti;
    int bomba_x;
    int bomba_y;
    int dej_rozhovoru;
    String vypisovany_text = "";
    int po_smrti;
    String duvod;
    int extrazasah;
    int okno_menu;
    int polo_menu;
    int oki_menu;

    public void obsluha_bomby() {
        if (vybuchovani_bomba == 6 && vybuchovani == -1) {
            vybuchovani_bomba = -1;
            bomba_leti = 0;
            bomba_y = vz_y + 15;
            bomba_x = vz_x;
        }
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
            stromy[i].defineCollisionRectangle(0, 14, 50, 21);
            if (strom_typ[i] < 5 && stromy[i].collidesWith(bomba, true) && starter == 0 && vybuchovani_bomba == -1 && bomba_leti == 1) {
                strom_x[i] = -100;
            }
            if (strom_typ[i] == 8 && stromy[i].collidesWith(bomba, true) && starter == 0 && vybuchovani_bomba == -1 && bomba_leti == 1) {
                strom_x[i + 3] = strom_x[i];
                strom_x[i] = -100;
                extrazasah++;
            }
        }

        if (bomba_leti == 0) {
            bomba_y = vz_y + 15;
            bomba_x = vz_x;
        }
        if (bomba_leti == 1 && vybuchovani_bomba == -1 && bomba_leti == 1) {
            bomba_y += 5;
            bomba_x -= 2;
        }
        if (vybuchovani_bomba > -1 && bomba_leti == 2) {
            bomba_x -= rychlost_posunu;
        }
    }

    public void pauzace() {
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
        if (vystreleno_naboju == 0) {
            presnost = 0;
            proslo_naboju = 0;
        }
        if (vystreleno_naboju > 0) {
            presnost = (proslo_naboju * 100) / vystreleno_naboju;
        }
        if (jazyk == 0 && dezerce == 1) {
            mluvi_postava = 1;
            vypisovany_text = "Hra zapauzována|Zasaženo nepřátel: " + String.valueOf(proslo_naboju) + "|Přesnost: " + String.valueOf(presnost) + " procent|Střela - zpátky, # - dezertuju.";
            if (klavesa == 35) {
                po_smrti = 1;
                nacitani_menu();
                level = 0;
                oki_menu = 0;
                okno_menu = 5;
                polo_menu = 4;
                duvod = "DEZERTACE";
                dezerce = 0;
            }
            if (klavesa == 42) {
                mluvi_postava = 0;
                vypisovany_text = "";
                dezerce = 0;
            }
        }
        if (jazyk == 1 && dezerce == 1) {
            mluvi_postava = 1;
            vypisovany_text = "Game is paused|Shot enemies: " + String.valueOf(proslo_naboju) + "|Accuracy: " + String.valueOf(presnost) + "|Fire - back, # - dezertion.";
            if (klavesa == 35) {
                po_smrti = 1;
                nacitani_menu();
                level = 0;
                oki_menu = 0;
                okno_menu = 5;
                polo_menu = 4;
                duvod = "DEZERTION";
                dezerce = 0;
            }
            if (klavesa == 42) {
                mluvi_postava = 0;
                vypisovany_text = "";
                dezerce = 0;
            }
        }
    }
}
