/*
 * Exposes a PromptDialog to B4A code. Initialize builds the dialog from the BA context and stores
 * a lower-cased event prefix, the setters forward to the dialog, and Show displays it. Clicking
 * the positive button raises "<prefix>_promptclick" if that sub exists and then dismisses the
 * dialog. Initialize must run first, because cv is null until then.
 */
package smm.smmpromptdialogwrapper;

import anywheresoftware.b4a.BA;

import cn.refactor.lib.colordialog.PromptDialog;

@BA.ShortName("PromptDialog")
@BA.ActivityObject
@BA.Author("Example Author")
public class promptdialogwrapper {

    private PromptDialog cv;
    private String eventName;
    private BA ba;


    public void Initialize(BA ba, String eventname) {
        _initialize(ba, null, eventname);
    }

    @BA.Hide
    public void _initialize(BA ba, Object warmupSrcObject, String eventname) {
        this.ba = ba;
        // Lower-cased so the event name built later is predictable: "Ask" yields
        // "ask_promptclick".
        eventName = eventname.toLowerCase(BA.cul);
        cv = new PromptDialog(ba.context);
    }

    public void setTitle(java.lang.String title) {

        cv.setTitleText(title);
    }

    public void setDialogType(int dialogType) {
        cv.setDialogType(dialogType);
    }

    public int getDIALOG_TYPE_INFO() {
        return 0;
    }

    public int getDIALOG_TYPE_HELP() {
        return 1;
    }

    public int getDIALOG_TYPE_WRONG() {
        return 2;
    }

    public int getDIALOG_TYPE_SUCCESS() {
        return 3;
    }

    public int getDIALOG_TYPE_WARNING() {
        return 4;
    }



    public void setContentText(java.lang.String contentText) {
        cv.setContentText(contentText);
    }

    public void setAnimationEnable(boolean enable) {
        cv.setAnimationEnable(enable);
    }



    public void Show(String PositiveBtn,String NegativeBtn) {
        // If both texts are empty, only a log line is written and nothing is shown; a null text
        // throws NullPointerException.
        if (NegativeBtn.length() == 0 & PositiveBtn.length() == 0){
            BA.Log("You need to set at least one button text");
        }
        else {
            // Only a non-empty positive text gets a listener.
            if (PositiveBtn.length()>0) {
                cv.setPositiveListener(PositiveBtn, new PromptDialog.OnPositiveListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {

                        if (ba.subExists(eventName + "_promptclick")) {
                            // The event carries no arguments, so the handler cannot read the
                            // button text from it.
                            ba.raiseEvent2(ba, false, eventName + "_promptclick", true);
                        }
                        dialog.dismiss();
                    }
                });
            }

            cv.show();
        }

    }



}
