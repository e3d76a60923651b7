/*
 * Runs Screen2 under Robolectric after writing Names and Values into the preferences that TinyDB1
 * reads, then checks what the screen shows as a toast. It checks the pairs shown on opening and
 * after a click, and the error text shown when Values is shorter than Names. A fourth test calls a
 * loop body directly and checks the message it raises when the frame's List is not a list.
 */
package io.zaldatec.bebejav570.dxnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts Screen2 as the phone would, with names and values kept in TinyDB1.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen2Test {

    /**
     * Names are stored as Ana%20Maria, so this expected text matches only if each name is decoded
     * before it is shown.
     */
    static final String PAIRS = "[[Ana Maria, 3], [Luis, 5]]";

    static Screen2 start(String values) {
        // commit writes synchronously, so the values are in place before setup runs Initialize,
        // and the file name must match the one TinyDB1 reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", 0).edit()
                .putString("Names", "[\"Ana%20Maria\",\"Luis\"]").putString("Values", values).commit();
        return Robolectric.buildActivity(Screen2.class).setup().get();
    }

    @Test
    public void initializeShowsThePairsAndHidesLabel1() {
        Screen2 screen = start("[\"3\",\"5\"]");
        assertEquals(PAIRS, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.Label1.getVisibility());
    }

    @Test
    public void button1ShowsThePairsAgain() {
        Screen2 screen = start("[\"3\",\"5\"]");
        // Clears the toast left by Initialize, so the assertion can only pass on a toast raised by
        // the click.
        ShadowToast.reset();
        screen.Button1.performClick();
        assertEquals(PAIRS, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectingPastTheEndIsShownAndTheAppStaysUp() {
        // Values has one item against two names, so at index 2 the lookup asks for item 2 of a
        // list of length 1, and the error is shown while the screen stays open.
        Screen2 screen = start("[\"3\"]");
        assertEquals("Select list item: Attempt to get item number 2 of a list of length 1", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anUnboundLocalIsReportedByName() {
        Screen2$frame1 frame = new Screen2$frame1();
        // List holds a Package object instead of a list here.
        frame.$List = String.class.getPackage();
        Throwable error = assertThrows(RuntimeException.class, () -> frame.lambda$Fn24.apply1(1));
        assertEquals("Unbound Variable: The variable List is not bound in the current context", error.getMessage());
    }
}
