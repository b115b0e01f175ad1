/*
 * Checks that each of five designer scripts scales a button and a label by one shared factor on
 * the 600 by 1024 dp screen that @Config sets up. The expected factor is worked out here from that
 * size with a rate of 0.3. Each script gets freshly built views, so no script's scaling feeds into
 * the next.
 */
package pritania.video.downloader.forokru.odnoklassniki.designerscripts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h1024dp")
public class DesignerScriptsTest {

    /**
     * Lets method references to the five static LS_general methods share one array, so the same
     * checks run over each script.
     */
    interface Script {
        void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale);
    }

    @Test
    public void everyScriptScalesEveryViewAtTheRateOfPointThree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Worked value: (600 + 1024) / 750 is about 2.1653, so the scale is 1 + 0.3 * 1.1653,
        // about 1.3496.
        double scale = 1 + 0.3 * ((600 + 1024) / 750.0 - 1);
        Script[] scripts = {LS_cnrkeji63::LS_general, LS_ctcdkiq478::LS_general,
                LS_nxzcfvj233::LS_general, LS_qbkjgjm691::LS_general, LS_searchtemplate::LS_general};
        for (Script script : scripts) {
            AbsoluteLayout layout = new AbsoluteLayout(activity);
            Button button = new Button(activity);
            TextView label = new TextView(activity);
            // Pixel units keep the expected size at exactly 20 * scale, about 26.99, with no
            // font-scale factor mixed in.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
            layout.addView(button, new AbsoluteLayout.LayoutParams(100, 40, 10, 20));
            layout.addView(label, new AbsoluteLayout.LayoutParams(200, 30, 10, 70));
            LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
            views.put("button1", new ViewWrapperAndAnchor(button));
            views.put("label1", new ViewWrapperAndAnchor(label));

            script.LS_general(views, 600, 1024, 1f);

            AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) button.getLayoutParams();
            // The int cast truncates, so the button's y of 20 * 1.3496, about 26.99, is expected
            // as 26, not 27.
            assertEquals((int) (10 * scale), params.x);
            assertEquals((int) (20 * scale), params.y);
            assertEquals((int) (100 * scale), params.width);
            assertEquals((int) (40 * scale), params.height);
            assertEquals(20 * scale, label.getTextSize(), 0.01);
        }
    }
}
