import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * The phone for the tests: MicroEmulator's Headless launcher starts the MIDlet startujem as a phone does, with
 * no window and a record store in memory that is new for each Telefon (the game's classes come from the test's
 * class path). Keys go to hrajem's keyPressed / keyReleased while hrajem's own thread runs the loop; what
 * DeviceControl's stand-in prints is kept in vystup.
 */
class Telefon {

    interface Podminka {
        boolean plati();
    }

    final ByteArrayOutputStream vystup = new ByteArrayOutputStream();
    private final PrintStream puvodni = System.out;
    startujem midlet;
    hrajem hra;

    Telefon() {
        // This is set before the emulator starts, so what it and DeviceControl print lands in
        // vystup. vypni puts the old stream back.
        System.setOut(new PrintStream(vystup, true));
        // With the system class loader, the startujem the emulator runs is the same class the
        // tests cast to and read.
        Headless.main(new String[] {"--usesystemclassloader", "startujem"});
        najdiMidlet(null);
    }

    /** The phone starts the MIDlet again, with the same record store. */
    void znovu() {
        // The old MIDlet may stay current for a while, so the wait is for a different one.
        startujem predchozi = midlet;
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        najdiMidlet(predchozi);
    }

    private void najdiMidlet(startujem predchozi) {
        // Wait until the new startujem has its loop thread, then take its game.
        cekej("startujem runs hrajem's loop", () -> MIDletBridge.getCurrentMIDlet() instanceof startujem
                && MIDletBridge.getCurrentMIDlet() != predchozi && ((startujem) MIDletBridge.getCurrentMIDlet()).mcT != null, 10000);
        midlet = (startujem) MIDletBridge.getCurrentMIDlet();
        hra = midlet.mc;
        cekej("the main menu", () -> hra.vypisovany_text.length() > 0, 5000);
    }

    void vypni() {
        if (hra != null) {
            hra.stop = true;
        }
        System.setOut(puvodni);
    }

    void stiskni(int klavesa) {
        // 150 ms down and 100 ms up give the loop, on its own thread, time to see both the press
        // and the release.
        drz(klavesa, 150);
        spi(100);
    }

    void stiskni(int klavesa, int kolikrat) {
        for (int i = 0; i < kolikrat; i++) {
            stiskni(klavesa);
        }
    }

    void drz(int klavesa, long ms) {
        hra.keyPressed(klavesa);
        spi(ms);
        hra.keyReleased(klavesa);
    }

    boolean vypsal(String text) {
        return vystup.toString().contains(text);
    }

    /** From the main menu: the level list, with this many levels unlocked, and the level on its row. */
    void nactiLevel(int level, int otevrenych) {
        hra.otevrenych_levelu = otevrenych;
        stiskni(Canvas.KEY_NUM5);
        // The list opens on the first level; each 8 moves one row down.
        stiskni(Canvas.KEY_NUM8, level - 1);
        stiskni(Canvas.KEY_NUM5);
        cekej("level " + level, () -> hra.level == level && hra.vypisovany_text.length() > 0, 5000);
    }

    /** # through the opening dialogue until the autopilot has taken off and hands over. */
    void odstartuj() {
        // At most 20 #, and only while the autopilot flies or a line is shown.
        for (int i = 0; i < 20 && (hra.autopilot == 1 || hra.vypisovany_text.length() > 0); i++) {
            stiskni(Canvas.KEY_POUND);
        }
        cekej("the take-off", () -> hra.autopilot == 0, 20000);
    }

    /** Holds the key until the condition holds. */
    void drzDokud(int klavesa, String co, Podminka podminka) {
        hra.keyPressed(klavesa);
        cekej(co, podminka, 10000);
        hra.keyReleased(klavesa);
    }

    /** Moves the level's story line on to this point, past the flying in between. */
    void pretoc(int dejova_linie) {
        // The write is repeated until it holds, as the loop thread may overwrite the value
        // meanwhile. The story line is never moved back.
        while (hra.dejova_linie < dejova_linie) {
            hra.dejova_linie = dejova_linie;
        }
    }

    void cekej(String co, Podminka podminka, long ms) {
        long konec = System.currentTimeMillis() + ms;
        // Polls every 20 ms, and fails naming co once ms have passed.
        while (!podminka.plati()) {
            if (System.currentTimeMillis() > konec) {
                throw new AssertionError("waited in vain for " + co);
            }
            spi(20);
        }
    }

    static void spi(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt becomes unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
