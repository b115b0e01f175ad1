// Stand-in for the B4A host's LayoutBuilder, which no registry serves: what its layout loader
// does for a designer script's AutoScaleRate and AutoScaleAll.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

public class LayoutBuilder {

    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final View view;

        public ViewWrapperAndAnchor(View view) {
            this.view = view;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view by 1 + rate * ((screen width + height, in dp) / (320 + 430) - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor wrapper : views.values()) {
            View view = wrapper.view;
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            double screen = (metrics.widthPixels + metrics.heightPixels) / metrics.density;
            double scale = 1 + scaleRate * (screen / (320 + 430) - 1);
            AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
            params.x = (int) (params.x * scale);
            params.y = (int) (params.y * scale);
            params.width = (int) (params.width * scale);
            params.height = (int) (params.height * scale);
            view.setLayoutParams(params);
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
            }
        }
    }
}
