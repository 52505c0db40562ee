/*
 * Tests the rules under the end-to-end jobs, often by setting hrajem's fields and calling its
 * methods directly rather than only by keys. It covers arrow movement and wrapping in each menu
 * window, which levels the list offers, saving and loading settings, drawing every text the game
 * can show, damage from hits and trees, the English pause, and the end reason and unlock of each
 * level. The phone starts only when a test calls zapni, so a test can start over midway with a new
 * phone.
 */
import static javax.microedition.lcdui.Canvas.KEY_NUM0;
import static javax.microedition.lcdui.Canvas.KEY_NUM2;
import static javax.microedition.lcdui.Canvas.KEY_NUM3;
import static javax.microedition.lcdui.Canvas.KEY_NUM5;
import static javax.microedition.lcdui.Canvas.KEY_NUM8;
import static javax.microedition.lcdui.Canvas.KEY_POUND;
import static javax.microedition.lcdui.Canvas.KEY_STAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

/** The rules that the jobs rest on: menu, settings, text, flight, pause and the ends of the levels. */
public class PravidlaTest {

    /**
     * Null until the first zapni. Each zapni stops the earlier phone before making a new one.
     */
    Telefon t;
    hrajem hra;

    /**
     * Not run before each test. Tests call it themselves, and vzlet calls it too, so one test can
     * play several levels on fresh phones.
     */
    void zapni() {
        if (t != null) {
            t.vypni();
        }
        t = new Telefon();
        hra = t.hra;
    }

    @After
    public void vypni() {
        t.vypni();
    }

    /** Presses the key once for each position and checks where the arrow stops: always on a row of text. */
    void sipka(int klavesa, int... polohy) {
        for (int poloha : polohy) {
            t.stiskni(klavesa);
            assertEquals("window " + hra.okno_menu, poloha, hra.polo_menu);
            // polo_menu + 5 is the split index of the arrow's row. For example, in the level list
            // -2 + 5 = 3, which is the first level row. The -1 limit keeps trailing empty rows, so
            // index 9 for Back still exists.
            String radek = hra.vypisovany_text.split("\\|", -1)[poloha + 5];
            assertTrue("the arrow points at a row: " + hra.vypisovany_text, radek.trim().length() > 0);
        }
    }

    @Test
    public void sipkaObchaziKazdeOknoASeznamNabiziJenOdemcene() {
        zapni();
        sipka(KEY_NUM8, 1, 2, 3, 0);
        sipka(KEY_NUM2, 3, 2, 1, 0);
        // Each pass opens the list with a different unlocked count, checks the arrow both ways,
        // then goes Back to the main menu.
        for (int otevrenych = 0; otevrenych <= 5; otevrenych++) {
            hra.otevrenych_levelu = otevrenych;
            t.stiskni(KEY_NUM5);
            // Back is row 4 while fewer than 4 levels are unlocked, and row 5 otherwise.
            int zpet = otevrenych < 4 ? 4 : 5;
            int[] dolu = new int[otevrenych + 2];
            for (int i = 0; i <= otevrenych; i++) {
                dolu[i] = i - 1;
            }
            // Level rows run from -2 up to otevrenych - 2, then Back, then a wrap to -2. With
            // otevrenych 2, going down gives -1, 0, 4, -2.
            dolu[otevrenych] = zpet;
            dolu[otevrenych + 1] = -2;
            sipka(KEY_NUM8, dolu);
            int[] nahoru = new int[otevrenych + 2];
            for (int i = 0; i <= otevrenych + 1; i++) {
                // Going up from -2 gives Back first, then the level rows downwards. With
                // otevrenych 2, this gives 4, 0, -1, -2.
                nahoru[i] = i == 0 ? zpet : otevrenych - i - 1;
            }
            sipka(KEY_NUM2, nahoru);
            int radku = 0;
            for (String radek : hra.vypisovany_text.split("\\|")) {
                radku += radek.trim().length() > 0 ? 1 : 0;
            }
            // otevrenych + 1 levels plus Back, so unlocking 0 still offers the trial flight.
            assertEquals("the unlocked levels and Back", otevrenych + 2, radku);
            sipka(KEY_NUM2, zpet);
            t.stiskni(KEY_NUM5);
            assertEquals(0, hra.okno_menu);
        }
        t.stiskni(KEY_NUM8);
        t.stiskni(KEY_NUM5);
        // Settings rows are 0, 1, 2 and Back at 4; row 3 is skipped both ways.
        sipka(KEY_NUM8, 0, 1, 2, 4);
        sipka(KEY_NUM2, 2, 1, 0, 4);
        t.stiskni(KEY_NUM5);
        t.stiskni(KEY_NUM8);
        t.stiskni(KEY_NUM5);
        // Info, and the results window set directly as 5, have only row 4, so the arrow stays
        // there either way.
        sipka(KEY_NUM8, 4);
        sipka(KEY_NUM2, 4);
        hra.duvod = "DEZERTACE";
        hra.okno_menu = 5;
        sipka(KEY_NUM8, 4);
        sipka(KEY_NUM2, 4);
    }

    @Test
    public void nastaveniSeVratiAVypnuteVibraceMlci() {
        zapni();
        hra.otevri_rms();
        // A fresh phone has no saved record, so loading gives 0 unlocked levels and music on.
        assertEquals("no record store yet: the defaults", 0, hra.otevrenych_levelu);
        assertEquals(1, hra.hudba);
        hra.otevrenych_levelu = 5;
        hra.hudba = 0;
        hra.vibrace = 0;
        hra.jazyk = 1;
        hra.uloz_rms();
        hra.otevrenych_levelu = 0;
        hra.hudba = 1;
        hra.vibrace = 1;
        hra.jazyk = 0;
        // Fields are changed between save and load, so the asserts prove the values came from the
        // store.
        hra.otevri_rms();
        assertEquals(5, hra.otevrenych_levelu);
        assertEquals(0, hra.hudba);
        assertEquals(0, hra.vibrace);
        assertEquals(1, hra.jazyk);

        // With vibrace 0 loaded, the bomb blast and the crash (both vibrate in HraTest) must print
        // no startVibra.
        t.nactiLevel(2, 1);
        t.odstartuj();
        t.stiskni(KEY_NUM3);
        t.cekej("the bomb's blast", () -> hra.vybuchovani_bomba >= 0, 5000);
        t.drzDokud(KEY_NUM8, "the crash", () -> hra.vybuchovani >= 0);
        assertFalse(t.vypsal("startVibra"));
    }

    @Test
    public void kazdyTextMaNactenaPismena() throws InterruptedException {
        // the loop stops and hrajem leaves the screen: psani_textu is drawn here alone
        zapni();
        // stop ends the loop, and join waits for it. This way no tick changes fields while the
        // loops below set them.
        hra.stop = true;
        t.midlet.mcT.join(2000);
        // The set drops repeated texts and keeps their order, so the size check below counts
        // distinct texts.
        Set<String> texty = new LinkedHashSet<String>();
        for (int jazyk = 0; jazyk < 2; jazyk++) {
            for (int level = 1; level <= 6; level++) {
                // Steps 0 to 34 go past the highest dialogue step the other tests reach, which is
                // 31.
                for (int dej = 0; dej <= 34; dej++) {
                    // The level is loaded on the first step, and again whenever a step has left
                    // hra.level different.
                    if (hra.level != level) {
                        nacti(level);
                    }
                    hra.jazyk = jazyk;
                    hra.dej_rozhovoru = dej;
                    hra.strom_x[10] = hra.rw;
                    hra.hlidani_deje();
                    texty.add(hra.vypisovany_text);
                    // The end reason is drawn as its row on the results screen, with the same
                    // prefix the results text uses.
                    texty.add("|||||          " + hra.duvod);
                }
                // dezerce is set only for the pauzace call and reset at once, so later steps are
                // not affected.
                hra.dezerce = 1;
                hra.pauzace();
                hra.dezerce = 0;
                texty.add(hra.vypisovany_text);
                hra.vybuchovani = 0;
                // obsluha_pozadi is called with vybuchovani 0 and po_smrti 29. The duvod it leaves
                // is added as a results row.
                hra.po_smrti = 29;
                hra.obsluha_pozadi();
                texty.add("|||||          " + hra.duvod);
            }
            hra.nacitani_menu();
            for (int okno = 0; okno <= 5; okno++) {
                for (int nastaveni = 0; nastaveni < 8; nastaveni++) {
                    hra.okno_menu = okno;
                    // The eight combinations cover each bit. For example, nastaveni 5 gives 5
                    // unlocked, music 1 and vibration 0.
                    hra.otevrenych_levelu = nastaveni % 6;
                    hra.hudba = nastaveni % 2;
                    hra.vibrace = nastaveni / 2 % 2;
                    hra.jazyk = jazyk;
                    hra.ovladani_menu();
                    texty.add(hra.vypisovany_text);
                }
            }
        }
        // pre is put on the display and given 200 ms, then each text is drawn into an off-screen
        // Image.
        t.midlet.display.setCurrent(hra.pre);
        Telefon.spi(200);
        Graphics g = Image.createImage(hra.rw, hra.rh).getGraphics();
        for (String text : texty) {
            hra.vypisovany_text = text;
            try {
                // A RuntimeException while drawing is reported together with the text that caused
                // it.
                hra.psani_textu(g);
            } catch (RuntimeException e) {
                throw new AssertionError("a glyph that nacti_pismo did not load, in: " + text, e);
            }
        }
        // More than 230 distinct texts show that the dialogue, pause, result and menu texts were
        // all reached.
        assertTrue(texty.size() + " texts", texty.size() > 230);
    }

    void nacti(int level) {
        // Level 6 falls under default, so any other number loads level 6.
        switch (level) {
        case 1: hra.nacitani_level_01(); break;
        case 2: hra.nacitani_level_02(); break;
        case 3: hra.nacitani_level_03(); break;
        case 4: hra.nacitani_level_04(); break;
        case 5: hra.nacitani_level_05(); break;
        default: hra.nacitani_level_06();
        }
    }

    /** An enemy plane's bullet flies at the plane. */
    void zasah() {
        int skody = hra.skody;
        // An enemy bullet set 5 below the plane's y and 20 ahead of its x hits the plane. Each hit
        // adds 2 damage.
        hra.strela_leti_cizi[0] = 1;
        hra.strela_y_cizi[0] = hra.vz_y + 5;
        hra.strela_x_cizi[0] = hra.vz_x + 20;
        t.cekej("a hit", () -> hra.skody == skody + 2, 2000);
    }

    @Test
    public void zasahyASrazkyPoskodiLetadloAPo7Pada() {
        vzlet(2);
        hra.jazyk = 1;
        zasah();
        assertTrue(t.vypsal("DeviceControl.startVibra(100, 50)"));
        // Putting the plane low and item 0 at its x makes it hit a tree. Damage goes from 2 to 5,
        // and ps_y turns negative.
        hra.vz_y = hra.rh - 40;
        hra.strom_x[0] = hra.vz_x;
        t.cekej("a tree", () -> hra.skody == 5, 2000);
        assertTrue("bounces up", hra.ps_y < 0);
        hra.vz_y = hra.rh / 2;
        zasah();
        Image obrazovka = Image.createImage(hra.rw, hra.rh);
        // x and y are copied before painting because the loop thread keeps moving the plane.
        int x = hra.vz_x;
        int y = hra.vz_y;
        hra.paint(obrazovka.getGraphics());
        int[] kour = new int[1];
        obrazovka.getRGB(kour, 0, 1, x - 16, y + 5, 1, 1);
        // The mask drops the alpha byte, leaving only the colour.
        assertEquals("smoke behind the plane", 0x808080, kour[0] & 0xffffff);
        assertEquals(0, hra.dole);
        // The hit takes damage from 7 to 9. The plane is then shot down, and English results show
        // CRASH with no shots fired.
        zasah();
        t.cekej("shot down", () -> hra.dole == 1 && hra.duvod == "SEST\u0158ELEN", 1000);
        t.cekej("the crash", () -> hra.vybuchovani >= 0, 10000);
        t.cekej("the results", () -> hra.level == 0 && hra.vypisovany_text.contains("CRASH"), 10000);
        assertTrue(hra.vypisovany_text.endsWith("|          Accuracy: 0 percent|          Shot: 0|          Bulets: 0|             Next"));
    }

    @Test
    public void pauzaAnglicky() {
        vzlet(2);
        hra.jazyk = 1;
        t.stiskni(KEY_NUM0);
        assertEquals("Game is paused|Shot enemies: 0|Accuracy: 0|Fire - back, # - dezertion.", hra.vypisovany_text);
        t.stiskni(KEY_STAR);
        assertEquals("", hra.vypisovany_text);
        t.stiskni(KEY_NUM0);
        t.stiskni(KEY_POUND);
        t.cekej("the results", () -> hra.level == 0 && hra.vypisovany_text.contains("DEZERTION"), 2000);
    }

    /** Level 'level' from the level list, through its opening dialogue and the take-off. */
    void vzlet(int level) {
        // A fresh phone each time, so the unlocked count starts at the level - 1 that nactiLevel
        // sets.
        zapni();
        t.nactiLevel(level, level - 1);
        t.odstartuj();
    }

    /** On to the landing at the end of the level's story line, with the dialogue at 'dej'. */
    void pristan(int dej, int dejova_linie) {
        hra.dej_rozhovoru = dej;
        t.pretoc(dejova_linie);
        // The landing is seen as the dialogue step moving away from dej.
        t.cekej("the landing", () -> hra.dej_rozhovoru != dej, 40000);
    }

    /** # through the closing dialogue to the results screen. */
    void dohovor(String duvod) {
        // Up to 8 presses of #, stopping as soon as level is 0. Each press waits for a shown line
        // or for the level to end.
        for (int i = 0; i < 8 && hra.level > 0; i++) {
            t.cekej("a line of the dialogue", () -> hra.level == 0 || hra.vypisovany_text.length() > 0, 2000);
            t.stiskni(KEY_POUND);
        }
        t.cekej("the results", () -> hra.level == 0 && hra.okno_menu == 5, 2000);
        assertEquals(duvod, hra.duvod);
    }

    @Test
    public void dokoncenyLevelOdemkneDalsiJednou() {
        vzlet(2);
        // 50 hits of 60 shots let level 2 count as complete. Without them,
        // nesplnenyUkolNicNeodemkne ends it with MÁLO ZÁSAHŮ.
        hra.vystreleno_naboju = 60;
        hra.proslo_naboju = 50;
        pristan(9, 2100);
        dohovor("KOMPLETN\u00cd");
        assertEquals(2, hra.otevrenych_levelu);

        zapni();
        // Replaying the trial flight with 3 unlocked jumps to its last step, 28. The count must
        // stay 3 and not fall to 1.
        t.nactiLevel(1, 3);
        hra.dej_rozhovoru = 28;
        dohovor("KOMPLETN\u00cd");
        assertEquals("nothing is locked again", 3, hra.otevrenych_levelu);
    }

    @Test
    public void nesplnenyUkolNicNeodemkne() {
        vzlet(2);
        pristan(9, 2100);
        // From step 9 with no hits, the landing goes on to step 17.
        assertEquals(17, hra.dej_rozhovoru);
        dohovor("M\u00c1LO Z\u00c1SAH\u016e");
        // A failed level leaves the count at level - 1, as vzlet set it. The same holds for each
        // level below.
        assertEquals(1, hra.otevrenych_levelu);

        vzlet(3);
        // The airship is set alive at 20 before landing, so level 3 ends with it undestroyed.
        hra.nepritel_zije[5] = 20;
        hra.vystreleno_naboju = 60;
        hra.proslo_naboju = 50;
        pristan(5, 2400);
        dohovor("VZDUCHOLO\u010e NEZNI\u010cENA");
        assertEquals(2, hra.otevrenych_levelu);

        vzlet(4);
        pristan(11, 1400);
        dohovor("VYSEDL V\u00ddSADEK");
        assertEquals(3, hra.otevrenych_levelu);

        vzlet(5);
        // In level 5, moving the story line to 1449 alone starts the closing dialogue, with no
        // landing step set.
        t.pretoc(1449);
        dohovor("SKLEN\u00cdKY NEZNI\u010cENY");
        assertEquals(4, hra.otevrenych_levelu);
    }

    @Test
    public void posledniLevelVyhraNeboUtek() {
        vzlet(6);
        pristan(24, 2199);
        dohovor("WODKOVSKI UTEKL");

        vzlet(6);
        // extrazasah 1 makes the landing go to step 31 and a win, which unlocks all 5. With 0,
        // Wodkovski escapes and the count stays at 5 - the 5 vzlet set.
        hra.extrazasah = 1;
        pristan(24, 2199);
        assertEquals(31, hra.dej_rozhovoru);
        dohovor("HRA KOMPLETN\u00cd - VYHR\u00c1L JSI");
        assertEquals(5, hra.otevrenych_levelu);
    }
}
