import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Canvas;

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
    /* --------------------------------------------------------------------- METODY -------------------------------------------------------------------- */
    /* --------------------------------------------------------------------- OVLADANI MENU -------------------------------------------------------------------- */
    /**
     * <b>Zpracování volby v menu a příprava textu menu.</b>
     */
    public void ovladani_menu() {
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

        if (jazyk == 0) {
            if (okno_menu == 0) {
                vypisovany_text = "|||||             Hr\u00e1t|             Nastaven\u00ed|             Info|             Konec";
            }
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

            if (vystreleno_naboju > 0) {
                presnost = proslo_naboju * 100 / vystreleno_naboju;
            }
            if (okno_menu == 5) {
                vypisovany_text = "|||||          " + duvod + "|          P\u0159esnost: " + presnost + " procent|          Z\u00e1sah\u016f: " + proslo_naboju + "|          N\u00e1boj\u016f: " + vystreleno_naboju + "|             Pokra\u010dovat";
            }
        }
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

        if (okno_menu == 4 && polo_menu == 5) {
            polo_menu = 4;
        }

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
                uloz_rms(); //**** UKLÁDÁNÍ NASTAVENÍ MENU V RECORDSTORE ****//
                mid.destroyApp(false);
                mid.notifyDestroyed();
            }
        }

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
        this.klavesa = klavesa;

        //obsluha klavesnice zvlast v levelu a zvlast v menu
        if (level > 0) {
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
                if ((this.klavesa == KEY_NUM3) && (skody <= 7) && (vybuchovani_bomba == -1) && vypisovany_text == "") {
                    bomba_leti = 1;
                }
            }
            if (this.klavesa == KEY_NUM0 && vypisovany_text == "") {
                dezerce = 1;
            }
            if (this.klavesa == KEY_POUND && vypisovany_text != "" && dezerce == 0) {
                dej_rozhovoru++;
            }
        }
        if (level == 0) { //obsluha pro ovládání menu
            if (this.klavesa == KEY_NUM8 || this.klavesa == -2) {
                polo_menu++;
            }
            if ((this.klavesa == KEY_NUM2 || this.klavesa == -1) && okno_menu == 1 && polo_menu == 4 && otevrenych_levelu < 4) {
                polo_menu = otevrenych_levelu - 1;
            }

            if ((this.klavesa == KEY_NUM2 || this.klavesa == -1) && okno_menu == 1 && polo_menu == 5 && otevrenych_levelu > 3) {
                polo_menu = otevrenych_levelu - 1;
            }

            if ((this.klavesa == KEY_NUM2 || this.klavesa == -1) && okno_menu == 2 && polo_menu == 4) {
                polo_menu = 3;
            }

            if (this.klavesa == KEY_NUM2 || this.klavesa == -1) {
                polo_menu--;
            }

            if (this.klavesa == -5 || this.klavesa == KEY_NUM5) {
                oki_menu = 1;
            }

            if (okno_menu == 0 && polo_menu == -1) {
                polo_menu = 3;
            }
            if (okno_menu == 0 && polo_menu == 4) {
                polo_menu = 0;
            }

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
                polo_menu = 4;
            }

            if (okno_menu == 1 && polo_menu == otevrenych_levelu - 1 && otevrenych_levelu > 3) {
                polo_menu = 5;
            }


            if (okno_menu == 2 && polo_menu == -1) {
                polo_menu = 4;
            }
            if (okno_menu == 2 && polo_menu == 5) {
                polo_menu = 0;
            }
            if (okno_menu == 2 && polo_menu == 3) {
                polo_menu = 4;
            }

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
        if (level > 0) {
            this.klavesa = klavesa;

            if (level > 0) {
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
        }
        if (level == 0) {
            if (this.klavesa == KEY_NUM5) {
                oki_menu = 0;
            }
        }
    }

}
