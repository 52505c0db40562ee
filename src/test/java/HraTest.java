/*
 * Plays the game end to end through Telefon. Each test starts the MIDlet headless, sends key
 * presses to hrajem from the test thread while the game's own thread runs the loop, and polls
 * hrajem's fields until a condition holds or a time limit passes. Menu tests check the arrow row,
 * the window number and the shown text. Level tests reach a level through vzlet, jump the story
 * line forward with pretoc, and hold the plane at a target's height with zamir. Vibration is
 * checked by finding DeviceControl's printed line in the output Telefon captures.
 */
import static javax.microedition.lcdui.Canvas.KEY_NUM0;
import static javax.microedition.lcdui.Canvas.KEY_NUM2;
import static javax.microedition.lcdui.Canvas.KEY_NUM3;
import static javax.microedition.lcdui.Canvas.KEY_NUM4;
import static javax.microedition.lcdui.Canvas.KEY_NUM5;
import static javax.microedition.lcdui.Canvas.KEY_NUM6;
import static javax.microedition.lcdui.Canvas.KEY_NUM8;
import static javax.microedition.lcdui.Canvas.KEY_POUND;
import static javax.microedition.lcdui.Canvas.KEY_STAR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** One test for each job of ../shared/JOBS.md, through startujem and hrajem as the phone runs them. */
public class HraTest {

    /**
     * A new phone for each test, made in zapni and shut in vypni.
     */
    Telefon t;
    /**
     * Taken from the phone once. After t.znovu() the new game is t.hra, so the tests that restart
     * read t.hra and not this field.
     */
    hrajem hra;

    @Before
    public void zapni() {
        // Telefon's constructor returns only after startujem runs hrajem's loop and the main menu
        // text is non-empty, so each test begins in the main menu.
        t = new Telefon();
        hra = t.hra;
    }

    @After
    public void vypni() {
        // Sets hrajem.stop and puts System.out back. Without this, later output would keep going
        // into this phone's buffer.
        t.vypni();
    }

    /** The plane flies level at this height, as a player holds it there to aim (at an airship: at its basket, under its own gun). */
    void zamir(int y) {
        // Zeroing ps_y removes any climb or dive. The game can still move the plane afterwards, so
        // posledniVzdor calls zamir again on every poll.
        hra.ps_y = 0;
        hra.vz_y = y;
    }

    /** The level from the level list: its opening line, then # on through the take-off. */
    void vzlet(int level, int postava, String zacatek) {
        // Giving level - 1 unlocked levels makes this level the last row in the list. nactiLevel
        // then presses down level - 1 times from the first row, at -2, which lands on that last
        // row.
        t.nactiLevel(level, level - 1);
        // The speaker and the start of the opening line confirm which level loaded. The assertion
        // message is the whole text, so a failure shows what was loaded instead.
        assertEquals(postava, hra.mluvi_postava);
        assertTrue(hra.vypisovany_text, hra.vypisovany_text.startsWith(zacatek));
        // Presses # up to 20 times while the autopilot is on or text is shown, then waits up to 20
        // s for autopilot to become 0.
        t.odstartuj();
    }

    @Test
    public void startUkazeNacitaniAPakMenu() throws Exception {
        // Level 0 is the menu state. The tests also expect level to return to 0 when a level's
        // results appear.
        assertEquals(0, hra.level);
        // Rows are split on |. Five empty rows come before "Hrát", so menu row n is split index n
        // + 5, the same offset PravidlaTest.sipka uses.
        assertEquals("|||||             Hr\u00e1t|             Nastaven\u00ed|             Info|             Konec", hra.vypisovany_text);
        assertNotNull(hra.sipka);
        // sound1 is static, so it is read on the class and not on the game object.
        assertNotNull("menu music", hrajem.sound1);
        // The canvas in hra.pre is painted in language 0 and then language 1. The pixel at (70,
        // 120) is sampled each time, and the two colours must differ.
        Image obrazovka = Image.createImage(hra.rw, hra.rh);
        int[] nacitam = new int[1];
        int[] loading = new int[1];
        hra.pre.paint(obrazovka.getGraphics());
        obrazovka.getRGB(nacitam, 0, 1, 70, 120, 1, 1);
        hra.jazyk = 1;
        hra.pre.paint(obrazovka.getGraphics());
        obrazovka.getRGB(loading, 0, 1, 70, 120, 1, 1);
        assertFalse("the caption follows the language", nacitam[0] == loading[0]);

        Thread smycka = t.midlet.mcT;
        MIDletAccess telefon = MIDletBridge.getMIDletAccess(t.midlet);
        // Pauses and resumes the MIDlet the way the phone does. The MIDlet must keep its hrajem
        // and its loop thread rather than make new ones.
        telefon.pauseApp();
        telefon.startApp();
        assertSame("resumed: the same game and loop", hra, t.midlet.mc);
        assertSame(smycka, t.midlet.mcT);
    }

    @Test
    public void sipkaSeHybeAObchazi() {
        // NUM8 moves the arrow down. Going up from row 0, NUM2 wraps to row 3, which is why two
        // presses of NUM2 from row 1 give 3.
        t.stiskni(KEY_NUM8);
        assertEquals(1, hra.polo_menu);
        t.stiskni(KEY_NUM2, 2);
        assertEquals(3, hra.polo_menu);
        // Key code -2 moves down just as NUM8 does, and from row 3 it wraps to row 0.
        t.stiskni(-2);
        assertEquals(0, hra.polo_menu);
        t.stiskni(KEY_NUM8, 2);
        t.stiskni(KEY_NUM5);
        // Two rows down from row 0 is row 2, and NUM5 there opens window 4.
        assertEquals(4, hra.okno_menu);
    }

    @Test
    public void nastaveniSeUlozi() {
        // Row 1 opens Settings, which is window 2. Inside it, the rows go in this order: music,
        // vibration, language, Back.
        t.stiskni(KEY_NUM8);
        t.stiskni(KEY_NUM5);
        assertEquals(2, hra.okno_menu);
        t.stiskni(KEY_NUM8);
        t.stiskni(KEY_NUM5);
        assertEquals(0, hra.hudba);
        assertNull("menu music stops", hrajem.sound1);
        t.stiskni(KEY_NUM5);
        assertNotNull("menu music starts", hrajem.sound1);
        // A third press leaves the music off, and the restart below expects that stored 0.
        t.stiskni(KEY_NUM5);
        t.stiskni(KEY_NUM8);
        t.stiskni(KEY_NUM5);
        assertEquals(0, hra.vibrace);
        assertFalse(t.vypsal("startVibra"));
        t.stiskni(KEY_NUM5);
        // Turning vibration on vibrates once. The captured output therefore holds startVibra(100,
        // 100).
        assertTrue("vibrates when switched on", t.vypsal("DeviceControl.startVibra(100, 100)"));
        t.stiskni(KEY_NUM8);
        t.stiskni(KEY_NUM5);
        assertTrue(hra.vypisovany_text.contains("Language:  En"));
        t.stiskni(KEY_NUM8);
        t.stiskni(KEY_NUM5);
        assertEquals(0, hra.okno_menu);
        assertTrue(hra.vypisovany_text.contains("Settings"));

        // Restarts with the same record store. The values read back must be the ones set in
        // Settings: music 0, vibration 1, English.
        t.znovu();
        assertEquals(0, t.hra.hudba);
        assertEquals(1, t.hra.vibrace);
        assertEquals(1, t.hra.jazyk);
        assertTrue(t.hra.vypisovany_text.contains("Play"));
    }

    @Test
    public void infoAZpet() {
        // Two rows down reaches Info (row 2). Its window puts the arrow on 4, and leaving it puts
        // the arrow back on row 2.
        t.stiskni(KEY_NUM8, 2);
        t.stiskni(KEY_NUM5);
        assertTrue(hra.vypisovany_text.contains("Tvorbix"));
        assertEquals(4, hra.polo_menu);
        t.stiskni(KEY_NUM5);
        assertEquals(0, hra.okno_menu);
        assertEquals(2, hra.polo_menu);
    }

    @Test
    public void konecUlozi() throws InterruptedException {
        hra.otevrenych_levelu = 3;
        hra.jazyk = 1;
        // From row 0, NUM2 wraps up to row 3, Konec. The loop thread must end within 2 s, and the
        // MIDlet must stop being the current one.
        t.stiskni(KEY_NUM2);
        t.stiskni(KEY_NUM5);
        t.midlet.mcT.join(2000);
        assertFalse(t.midlet.mcT.isAlive());
        assertTrue(hra.stop);
        assertFalse(MIDletBridge.getCurrentMIDlet() == t.midlet);

        // The unlocked count and the language set directly on the fields come back after a
        // restart, so leaving the game stores them.
        t.znovu();
        assertEquals(3, t.hra.otevrenych_levelu);
        assertEquals(1, t.hra.jazyk);
    }

    @Test
    public void seznamLeveluNabidneOdemcene() {
        t.stiskni(KEY_NUM5);
        assertEquals(1, hra.okno_menu);
        // The level list opens with the arrow on -2, its first level row. With 0 unlocked, it
        // shows only the trial flight and Back.
        assertEquals(-2, hra.polo_menu);
        assertEquals("|||             Zku\u0161ebn\u00ed let||||||             Zp\u011bt", hra.vypisovany_text);
        t.stiskni(KEY_NUM5);
        // level is changed by the game's thread, so it is polled and not asserted at once.
        t.cekej("level 1", () -> hra.level == 1, 5000);
        // Loading level 1 sets pocet_stromu to 11.
        assertEquals(11, hra.pocet_stromu);
    }

    @Test
    public void zkusebniLet() {
        vzlet(1, 2, "Ahoj. Jsem tv\u016fj mechanik.");
        // Each lesson is reached when dej_rozhovoru has the lesson's step and a line is shown. #
        // clears the line, and holding a key carries the step on by two.
        t.cekej("steering lesson", () -> hra.dej_rozhovoru == 4 && hra.vypisovany_text.length() > 0, 2000);
        t.stiskni(KEY_POUND);
        t.drzDokud(KEY_NUM8, "down", () -> hra.dej_rozhovoru == 6);
        t.drzDokud(KEY_NUM2, "up", () -> hra.dej_rozhovoru == 8);
        t.stiskni(KEY_POUND);
        t.drzDokud(KEY_NUM4, "slower", () -> hra.dej_rozhovoru == 10);
        t.drzDokud(KEY_NUM6, "faster", () -> hra.dej_rozhovoru == 12);
        t.stiskni(KEY_POUND, 2);
        assertEquals(14, hra.dej_rozhovoru);
        // Fire stays held across all three targets. Each one is waited for until it is alive and
        // left of the right edge (x < rw). The plane is then held 3 pixels below the target's y,
        // since y grows downwards.
        hra.keyPressed(KEY_STAR);
        for (int terc = 0; terc < 3; terc++) {
            int cislo = terc;
            t.cekej("target " + terc, () -> hra.nepritel_zije[cislo] == 1 && hra.nepritel_x[cislo] < hra.rw, 10000);
            zamir(hra.nepritel_y[terc] + 3);
            t.cekej("target " + terc + " hit", () -> hra.nepritel_zije[cislo] == 0, 5000);
        }
        hra.keyReleased(KEY_STAR);
        t.cekej("bomb lesson", () -> hra.dej_rozhovoru == 17 && hra.vypisovany_text.length() > 0, 2000);
        t.stiskni(KEY_POUND);
        // NUM3 drops a bomb. Its blast moves the dialogue to step 19 and vibrates with duration
        // 200.
        t.stiskni(KEY_NUM3);
        t.cekej("the bomb's blast", () -> hra.dej_rozhovoru == 19, 5000);
        assertTrue(t.vypsal("DeviceControl.startVibra(100, 200)"));
        t.stiskni(KEY_POUND, 2);
        // After the bomb lesson, the plane has 5 damage before the shaky flight begins.
        assertEquals(5, hra.skody);
        t.cekej("a shaky flight", () -> hra.dej_rozhovoru == 22, 8000);
        t.stiskni(KEY_POUND, 4);
        // Four presses of # hand the plane to the autopilot, which flies the landing. Up to 30 s
        // is allowed for that flight.
        assertEquals(1, hra.autopilot);
        t.cekej("landing", () -> hra.vypisovany_text.equals("Byla to hra\u010dka."), 30000);
        t.stiskni(KEY_POUND, 3);
        t.cekej("the results", () -> hra.level == 0, 2000);
        assertEquals("KOMPLETN\u00cd", hra.duvod);
        // Completing the trial flight unlocks one level, from the 0 that vzlet set to 1.
        assertEquals(1, hra.otevrenych_levelu);
    }

    @Test
    public void prvniKontakt() {
        vzlet(2, 2, "Kde jsi tak dlouho.");
        // Jumps the story line to 195 so the enemy plane comes without flying the whole way.
        t.pretoc(195);
        // An enemy plane here has nepritel_zije 2 and type 1. Aiming at its y makes it fire back.
        t.cekej("an enemy plane", () -> hra.nepritel_zije[0] == 2 && hra.nepritel_x[0] < hra.rw, 5000);
        assertEquals(1, hra.nepritel_typ[0]);
        zamir(hra.nepritel_y[0]);
        t.cekej("it shoots", () -> hra.strela_leti_cizi[0] == 1, 5000);
    }

    @Test
    public void tajemstviVPlamenech() {
        vzlet(3, 4, "Pomoc, pomoc.");
        t.pretoc(1795);
        // The airship sits in slot 5 with nepritel_zije 20. The plane aims 52 pixels below its y
        // and keeps firing until the value reaches 0 or less; 20 s is allowed for that.
        t.cekej("the airship", () -> hra.nepritel_zije[5] == 20 && hra.nepritel_x[5] < hra.rw, 5000);
        assertEquals(5, hra.nepritel_typ[5]);
        hra.keyPressed(KEY_STAR);
        zamir(hra.nepritel_y[5] + 52);
        t.cekej("the airship destroyed", () -> hra.nepritel_zije[5] <= 0, 20000);
        hra.keyReleased(KEY_STAR);
        t.cekej("its blast", () -> hra.vybuchovani_nepratel[5] >= 0, 2000);
    }

    @Test
    public void polePodUtokem() {
        vzlet(4, 6, "Analyzovali jsme zbytky");
        t.pretoc(565);
        // Slot 3 of type 3 is the paratrooper. His y must grow within 2 s of the first sighting.
        t.cekej("a paratrooper", () -> hra.nepritel_zije[3] == 1 && hra.nepritel_typ[3] == 3 && hra.nepritel_x[3] < hra.rw, 5000);
        int y = hra.nepritel_y[3];
        t.cekej("he comes down", () -> hra.nepritel_y[3] > y, 2000);
    }

    @Test
    public void zaNepratelskouLinii() {
        vzlet(5, 3, "Tenkr\u00e1t p\u0159i vykr\u00e1d\u00e1n\u00ed");
        t.pretoc(1125);
        assertEquals(8, hra.strom_typ[11]);
        zamir(hra.rh / 2);
        // padani turns the height from the plane at rh / 2 down to the ground into the lead for
        // dropping the bomb. For example, with rh 208 it is (208 - 13 - 104 - 15) / 5 = 15, so
        // NUM3 is pressed once the greenhouse's x is at most vz_x + 10.
        int padani = (hra.rh - 13 - hra.rh / 2 - 15) / 5;
        t.cekej("a greenhouse ahead", () -> hra.strom_x[11] > 0 && hra.strom_x[11] <= hra.vz_x + 2 * padani - 20, 10000);
        t.stiskni(KEY_NUM3);
        t.cekej("it is bombed", () -> hra.extrazasah == 1, 3000);
        // The greenhouse is moved off to x = -100, and item 14 is placed near its spot (x > -50).
        assertEquals(-100, hra.strom_x[11]);
        assertTrue("its ruin stands in its place", hra.strom_x[14] > -50);
    }

    @Test
    public void posledniVzdor() {
        vzlet(6, 1, "M\u016fj mechanik by m\u011bl");
        t.pretoc(1549);
        // The general's coordinates come at step 3. # on that line sets vybuch_stabu, and the
        // rebels' line follows at step 5.
        t.cekej("the general's coordinates", () -> hra.dej_rozhovoru == 3 && hra.vypisovany_text.length() > 0, 2000);
        t.stiskni(KEY_POUND);
        t.cekej("the headquarters blow up", () -> hra.vybuch_stabu >= 0, 2000);
        t.cekej("the rebels", () -> hra.dej_rozhovoru == 5 && hra.vypisovany_text.length() > 0, 3000);
        // Seven presses of # go through steps 5 to 12 while the airship has not yet come.
        t.stiskni(KEY_POUND, 7);
        assertEquals(12, hra.dej_rozhovoru);
        t.pretoc(1645);
        t.cekej("Wodkovski's airship", () -> hra.nepritel_zije[7] == 20 && hra.nepritel_x[7] < hra.rw, 5000);
        hra.keyPressed(KEY_STAR);
        t.cekej("Wodkovski calls", () -> {
            zamir(hra.nepritel_y[7] + 52); // held there as its return fire and the damage throw the plane about
            return hra.dej_rozhovoru == 13 && hra.vypisovany_text.length() > 0;
        }, 20000);
        hra.keyReleased(KEY_STAR);
        t.stiskni(KEY_POUND, 5);
        assertEquals("the dialogue goes on while the airship stays at its last hits", 18, hra.dej_rozhovoru);
        hra.nepritel_zije[7] = 0; // shot down
        // With the first airship down, moving on to 1699 brings Wodkovski's next line at step 19.
        t.pretoc(1699);
        t.cekej("Wodkovski again", () -> hra.dej_rozhovoru == 19 && hra.vypisovany_text.length() > 0, 2000);
        t.stiskni(KEY_POUND, 2);
        t.pretoc(1899);
        t.cekej("his second airship", () -> hra.nepritel_zije[7] == 20 && hra.nepritel_x[7] < hra.rw, 5000);
        hra.nepritel_zije[7] = 4; // two hits in one tick take it past 5
        t.cekej("he begs", () -> hra.dej_rozhovoru == 22 && hra.vypisovany_text.length() > 0, 2000);
    }

    @Test
    public void havarie() {
        vzlet(2, 2, "Kde jsi tak dlouho.");
        // Diving until the crash leaves damage at 8 and the reason HAVÁRIE, and vibrates with
        // duration 250.
        t.drzDokud(KEY_NUM8, "the crash", () -> hra.vybuchovani >= 0);
        assertEquals(8, hra.skody);
        assertEquals("HAV\u00c1RIE", hra.duvod);
        assertTrue(t.vypsal("DeviceControl.startVibra(100, 250)"));
        // Results are window 5 of the menu. Their text is filled in only after the window opens,
        // hence the second wait.
        t.cekej("the results", () -> hra.level == 0 && hra.okno_menu == 5, 10000);
        t.cekej("the reason", () -> hra.vypisovany_text.contains("HAV\u00c1RIE"), 1000);
    }

    @Test
    public void pauzaADezerce() {
        vzlet(2, 2, "Kde jsi tak dlouho.");
        t.stiskni(KEY_NUM0);
        assertEquals(1, hra.zapauzovano);
        assertEquals("Hra zapauzov\u00e1na|Zasa\u017eeno nep\u0159\u00e1tel: 0|P\u0159esnost: 0 procent|St\u0159ela - zp\u00e1tky, # - dezertuju.", hra.vypisovany_text);
        // The story line must not move during 300 ms of pause. That shows the pause stops the
        // flight and not only the drawing.
        int linie = hra.dejova_linie;
        Telefon.spi(300);
        assertEquals(linie, hra.dejova_linie);
        // Fire resumes the flight and clears the pause text.
        t.stiskni(KEY_STAR);
        assertEquals("", hra.vypisovany_text);
        t.cekej("the flight goes on", () -> hra.dejova_linie > linie, 1000);
        t.stiskni(KEY_NUM0);
        // # while paused deserts, ending the level with DEZERTACE.
        t.stiskni(KEY_POUND);
        t.cekej("the results", () -> hra.level == 0 && hra.okno_menu == 5, 2000);
        assertEquals("DEZERTACE", hra.duvod);
    }

    @Test
    public void vysledkyAPokracovat() {
        vzlet(2, 2, "Kde jsi tak dlouho.");
        // Holding fire for a second makes the shot count above 0, so the numbers in the results
        // row are not all zero.
        t.drz(KEY_STAR, 1000);
        t.stiskni(KEY_NUM0);
        t.stiskni(KEY_POUND);
        t.cekej("the results", () -> hra.level == 0 && hra.vypisovany_text.contains("DEZERTACE"), 2000);
        assertTrue(hra.vystreleno_naboju > 0);
        assertEquals("|||||          DEZERTACE|          P\u0159esnost: " + hra.presnost + " procent|          Z\u00e1sah\u016f: " + hra.proslo_naboju
                + "|          N\u00e1boj\u016f: " + hra.vystreleno_naboju + "|             Pokra\u010dovat", hra.vypisovany_text);
        // Results have one row, Pokračovat, at 4.
        assertEquals(4, hra.polo_menu);
        t.stiskni(KEY_NUM5);
        assertEquals(1, hra.okno_menu);
        // Continue returns to the level list with the arrow on the level just left. The list
        // starts at -2, so row -1 is level 2.
        assertEquals(-1, hra.polo_menu);
        assertTrue(hra.vypisovany_text.contains("Prvn\u00ed kontakt"));
    }
}
