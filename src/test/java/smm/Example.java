/*
 * Runs every wrapper and one designer script once, printing what each dialog shows and what each
 * click raises instead of asserting it, so the output reads as a walkthrough. Events reach Main
 * through the BA, which calls its printing subs, and Android log lines are copied to standard
 * output as well. Each Show is followed straight away by printAndClick, which reads whichever
 * dialog Robolectric recorded last. The last part prints a button's and a label's layout before
 * and after LS_searchtemplate scales them.
 */
package smm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import pritania.video.downloader.forokru.odnoklassniki.designerscripts.LS_searchtemplate;
import smm.smmcolordialogwrapper.colordialogwrapper;
import smm.smmpromptdialogwrapper.promptdialogwrapper;
import smm.vwrapper.wrapper;

/** The start: the library used as a B4A app uses it, with Robolectric as the Android host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1024dp")
public class Example {

    /** Stands for the app's activity module: one sub per event. */
    public static class Main {
        public void _one_click() {
            System.out.println("  event one_click");
        }

        public void _dlg_click(String button) {
            System.out.println("  event dlg_click(\"" + button + "\")");
        }

        public void _prompt_promptclick() {
            System.out.println("  event prompt_promptclick");
        }
    }

    @Test
    public void run() {
        // Set before any wrapper runs so that log lines, such as the one for a Show with no button
        // texts, reach the console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, new Main());

        wrapper one = new wrapper();
        one.Initialize(ba, "One");
        one.setTitle("Single button");
        one.setColor(Color.YELLOW);
        one.setContentText("One button");
        one.setAnimationEnable(true);
        one.Show("OK");
        printAndClick("wrapper", android.R.id.button1);

        colordialogwrapper dlg = new colordialogwrapper();
        dlg.Initialize(ba, "Dlg");
        dlg.setTitle("Delete file?");
        dlg.setContentText("For good");
        dlg.setContentImage(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        dlg.Show("Delete", "Cancel");
        printAndClick("colordialogwrapper", android.R.id.button2);
        // With no button texts no new dialog appears, only a log line, so no printAndClick
        // follows; it would still find the previous dialog.
        dlg.Show("", "");

        promptdialogwrapper prompt = new promptdialogwrapper();
        prompt.Initialize(ba, "Prompt");
        prompt.setTitle("Saved");
        prompt.setDialogType(prompt.getDIALOG_TYPE_SUCCESS());
        prompt.setContentText("Done");
        prompt.Show("OK", "");
        printAndClick("promptdialogwrapper", android.R.id.button1);

        // Created from dlg because PromptDialogWrapper is an inner class of colordialogwrapper.
        colordialogwrapper.PromptDialogWrapper nested = dlg.new PromptDialogWrapper();
        nested.Initialize(ba, "Prompt");
        nested.setTitle("Careful");
        nested.setDialogType(nested.getDIALOG_TYPE_WARNING());
        nested.setContentText("Disk full");
        nested.Show("OK", "");
        printAndClick("colordialogwrapper.PromptDialogWrapper", android.R.id.button1);

        AbsoluteLayout layout = new AbsoluteLayout(activity);
        Button button = new Button(activity);
        TextView label = new TextView(activity);
        layout.addView(button, new AbsoluteLayout.LayoutParams(100, 40, 10, 20));
        layout.addView(label, new AbsoluteLayout.LayoutParams(200, 30, 10, 70));
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        views.put("button1", new ViewWrapperAndAnchor(button));
        views.put("label1", new ViewWrapperAndAnchor(label));
        printLayout("before", views, label);
        // Uses the same 600 by 1024 size as the @Config screen; DesignerScriptsTest expects a
        // factor near 1.3496, taking the button from 10, 20, 100 x 40 to 13, 26, 134 x 53.
        LS_searchtemplate.LS_general(views, 600, 1024, 1f);
        printLayout("after LS_searchtemplate", views, label);
    }

    private static void printAndClick(String name, int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder buttons = new StringBuilder();
        // Only visible buttons are listed; every dialog passed here must have both button ids,
        // since a missing one gives null and the visibility check would throw.
        for (int id : new int[] {android.R.id.button1, android.R.id.button2}) {
            TextView button = dialog.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                buttons.append(" [").append(button.getText()).append(']');
            }
        }
        // Prompt dialogs carry their title in a text1 view; for the other dialogs this is null and
        // the window title from the shadow is printed instead.
        TextView header = dialog.findViewById(android.R.id.text1);
        System.out.println(name + " shows: title \"" + (header != null ? header.getText() : shadowOf(dialog).getTitle())
                + "\", text \""
                + ((TextView) dialog.findViewById(android.R.id.message)).getText() + "\", buttons" + buttons);
        // Clicking after printing shows the dialog as it first appeared; the next line then tells
        // whether the click dismissed it.
        dialog.findViewById(buttonId).performClick();
        System.out.println("  still showing: " + dialog.isShowing());
    }

    private static void printLayout(String when, LinkedHashMap<String, ViewWrapperAndAnchor> views, TextView label) {
        System.out.println("layout " + when + ", label1 text size " + label.getTextSize() + " px:");
        // LinkedHashMap keeps insertion order, so button1 always prints before label1.
        views.forEach((name, wrapper) -> {
            AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) wrapper.view.getLayoutParams();
            System.out.println("  " + name + ": x " + p.x + ", y " + p.y + ", " + p.width + " x " + p.height);
        });
    }
}
