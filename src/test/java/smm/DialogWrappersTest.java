/*
 * Drives each dialog wrapper through a BA whose event target is Module, then inspects the dialog
 * Robolectric recorded last, using the standard android ids the dialogs give their views. Each
 * test checks what the dialog shows, which event subs a button click reaches, and whether the
 * dialog stays open afterwards. The BA matches an event name to a Module method named with a
 * leading underscore, ignoring case, so Initialize(ba, "One") is expected to lead to _one_click.
 */
package smm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import smm.smmcolordialogwrapper.colordialogwrapper;
import smm.smmpromptdialogwrapper.promptdialogwrapper;
import smm.vwrapper.wrapper;

@RunWith(RobolectricTestRunner.class)
public class DialogWrappersTest {

    /** The app's activity module: records each event sub that B4A calls. */
    public static class Module {
        /**
         * Compared whole with List.of, so both the order and the number of raised events count; an
         * extra raise would fail a test.
         */
        final List<String> events = new ArrayList<>();

        public void _one_click() {
            events.add("one_click");
        }

        public void _dlg_click(String button) {
            events.add("dlg_click " + button);
        }

        public void _prompt_promptclick() {
            events.add("prompt_promptclick");
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * event list.
     */
    private final Module module = new Module();
    private BA ba;

    @Before
    public void setUp() {
        ba = new BA(Robolectric.buildActivity(Activity.class).setup().get(), module);
    }

    /**
     * Buttons are TextViews too, so this reads both message and button texts; an id the dialog
     * lacks gives null and a NullPointerException.
     */
    private static CharSequence text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText();
    }

    /**
     * performClick runs the click listener at once on this thread, so events can be asserted on
     * the next line.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void singleButtonDialogShowsAndStaysOpenAfterClick() {
        wrapper one = new wrapper();
        one.Initialize(ba, "One");
        one.setTitle("Title");
        one.setContentText("Text");
        one.Show("OK");

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The plain wrapper's title is the window title, read through the shadow, while the prompt
        // dialogs below keep theirs in an android.R.id.text1 view.
        assertEquals("Title", shadowOf(dialog).getTitle());
        assertEquals("Text", text(dialog, android.R.id.message));
        assertEquals("OK", text(dialog, android.R.id.button1));
        click(dialog, android.R.id.button1);
        assertEquals(List.of("one_click"), module.events);
        // Unlike the other wrappers, the single-button dialog is expected to stay open after its
        // click.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void colorDialogClickPassesTheButtonTextAndDismisses() {
        colordialogwrapper dlg = new colordialogwrapper();
        dlg.Initialize(ba, "Dlg");
        dlg.setTitle("Title");
        dlg.setContentImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        dlg.Show("Delete", "Cancel");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Title", shadowOf(dialog).getTitle());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        assertEquals("Delete", text(dialog, android.R.id.button1));
        assertEquals("Cancel", text(dialog, android.R.id.button2));
        click(dialog, android.R.id.button2);
        // The sub receives the clicked button's own text, here the negative button's "Cancel".
        assertEquals(List.of("dlg_click Cancel"), module.events);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void colorDialogShowsOnlyTheButtonsWithText() {
        colordialogwrapper dlg = new colordialogwrapper();
        dlg.Initialize(ba, "Dlg");
        dlg.Show("Delete", "");

        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty button text leaves that button GONE rather than showing an empty button.
        assertEquals(View.GONE, dialog.findViewById(android.R.id.button2).getVisibility());
        click(dialog, android.R.id.button1);
        assertEquals(List.of("dlg_click Delete"), module.events);
    }

    @Test
    public void promptDialogShowsOnlyThePositiveButtonAndRaisesPromptClick() {
        promptdialogwrapper prompt = new promptdialogwrapper();
        prompt.Initialize(ba, "Prompt");
        prompt.setTitle("Title");
        prompt.setDialogType(prompt.getDIALOG_TYPE_SUCCESS());
        prompt.setContentText("Text");
        prompt.Show("OK", "Cancel");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Title", text(dialog, android.R.id.text1));
        assertEquals("Text", text(dialog, android.R.id.message));
        // The prompt is expected to show only its positive button even though "Cancel" was passed.
        assertEquals(View.GONE, dialog.findViewById(android.R.id.button2).getVisibility());
        click(dialog, android.R.id.button1);
        assertEquals(List.of("prompt_promptclick"), module.events);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogsWithoutButtonTextsShowNothingAndLog() {
        colordialogwrapper dlg = new colordialogwrapper();
        dlg.Initialize(ba, "Dlg");
        dlg.Show("", "");
        promptdialogwrapper prompt = new promptdialogwrapper();
        prompt.Initialize(ba, "Prompt");
        prompt.Show("", "");

        // Null means neither Show call put up any dialog in this test.
        assertNull(ShadowDialog.getLatestDialog());
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("B4A")) {
            assertEquals("You need to set at least one button text", line.msg);
        }
        // The loop alone would also pass with no log lines, so the count pins exactly one message
        // per wrapper.
        assertEquals(2, ShadowLog.getLogsForTag("B4A").size());
    }

    @Test
    public void nestedPromptDialogShowsItsTitleAndRaisesPromptClick() {
        // The nested wrapper is an inner class, so creating it needs an enclosing
        // colordialogwrapper instance.
        colordialogwrapper.PromptDialogWrapper prompt = new colordialogwrapper().new PromptDialogWrapper();
        prompt.Initialize(ba, "Prompt");
        prompt.setTitle("Title");
        prompt.setDialogType(prompt.getDIALOG_TYPE_WARNING());
        prompt.Show("OK", "");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Title", text(dialog, android.R.id.text1));
        click(dialog, android.R.id.button1);
        assertEquals(List.of("prompt_promptclick"), module.events);
        assertFalse(dialog.isShowing());
    }
}
