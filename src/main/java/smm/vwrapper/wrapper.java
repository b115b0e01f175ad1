/*
 * Exposes a ColorDialog with a single button to B4A code. Initialize creates the dialog and a
 * lower-cased event prefix, and the setters forward to the dialog. Show sets the button and
 * displays the dialog in one chained call; each click raises "<prefix>_click" without arguments
 * when that sub exists.
 */
package smm.vwrapper;

import anywheresoftware.b4a.BA;

import cn.refactor.lib.colordialog.ColorDialog;

@BA.Version(0.01f)
@BA.ShortName("ColorDialog")
@BA.ActivityObject
@BA.Author("Example Author")
public class wrapper {

    private ColorDialog cv;
    private String eventName;
    private BA ba;
    public void Initialize(BA ba, String eventname) {
        _initialize(ba, null, eventname);
    }

    @BA.Hide
    public void _initialize(BA ba, Object warmupSrcObject, String eventname) {
        this.ba = ba;
        eventName = eventname.toLowerCase(BA.cul);
        cv = new ColorDialog(ba.context);

    }

    public void setTitle(java.lang.String title) {
        cv.setTitle(title);
    }

    public void setColor(int color) {
        cv.setColor(color);
    }


    public void setContentText(java.lang.String contentText) {
        cv.setContentText(contentText);
    }

    public void setAnimationEnable(boolean enable) {
        cv.setAnimationEnable(enable);
    }


    /**
     * No check on Button is made here, unlike the other wrappers' Show methods; show() is called
     * on whatever setPositiveListener returns.
     */
    public void Show(String Button) {

        // The dialog stays open after the click; only the event is raised.
        cv.setPositiveListener(Button, new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                if (ba.subExists(eventName + "_click")) {
                    // The event is raised with no arguments.
                    ba.raiseEvent2(ba, false, eventName + "_click", true);
                }
            }
        }).show();
    }


}
