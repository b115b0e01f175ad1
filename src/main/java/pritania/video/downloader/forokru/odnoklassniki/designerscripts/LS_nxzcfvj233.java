/*
 * Sets LayoutBuilder's scale rate to 0.3 and then passes the whole view map to scaleAll, so the
 * rate is in place before scaling; width, height and scale go unused.
 */
package pritania.video.downloader.forokru.odnoklassniki.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_nxzcfvj233 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
