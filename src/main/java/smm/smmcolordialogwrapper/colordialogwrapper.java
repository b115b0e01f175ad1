/*
 * Exposes a ColorDialog to B4A code. Initialize builds the dialog from the BA context and stores a
 * lower-cased event prefix, and the setters forward straight to that dialog. Show attaches a
 * listener for each non-empty button text and then displays the dialog. A button click raises
 * "<prefix>_click" with that button's text, but only if the sub exists, and then dismisses the
 * dialog. The nested PromptDialogWrapper follows the same pattern for a PromptDialog, with a
 * no-argument "_promptclick" event.
 */
package smm.smmcolordialogwrapper;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

import cn.refactor.lib.colordialog.ColorDialog;
import cn.refactor.lib.colordialog.PromptDialog;

@BA.Version(0.01f)
@BA.ShortName("ColorDialog")
@BA.ActivityObject
@BA.Author("Example Author")
public class colordialogwrapper {

    /**
     * Created only in _initialize, so any setter or Show called before Initialize dereferences
     * null and throws NullPointerException.
     */
    private ColorDialog cv;
    /**
     * Held lower-cased, and the click handlers append "_click" to it; for example, "MyDlg" becomes
     * the sub name "mydlg_click".
     */
    String eventName;
    BA ba;

    public void Initialize(BA ba, String eventname) {
        // Delegates with a null warm-up source object; that argument is never read.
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



    public void Show(String PositiveButton,String NegativeButton) {

        // With both texts empty, no button would exist, so only a log line is written and the
        // dialog is not shown. A null text throws NullPointerException here.
        if (NegativeButton.length() == 0 & PositiveButton.length() == 0){
            BA.Log("You need to set at least one button text");
        }else {
            // An empty text skips that button's listener, so Show("OK", "") wires up only the
            // positive button.
            if (PositiveButton.length() > 0) {
                cv.setPositiveListener(PositiveButton, new ColorDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        if (ba.subExists(eventName + "_click")) {
                            // The button text is the event's single argument; both buttons share
                            // one event name, so the handler tells them apart by this text, for
                            // example "OK" versus "Cancel".
                            ba.raiseEvent2(ba, false, eventName + "_click", true,
                                    dialog.getPositiveText().toString());
                        }

                        // Dismissal happens whether or not the event sub exists.
                        dialog.dismiss();
                    }
                });
            }
            if (NegativeButton.length() > 0) {
                cv.setNegativeListener(NegativeButton, new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        if (ba.subExists(eventName + "_click")) {
                            ba.raiseEvent2(ba, false, eventName + "_click", true,
                                    dialog.getNegativeText().toString());
                        }

                        dialog.dismiss();
                    }
                });
            }
            cv.show();
        }
    }

    public void setContentImage(Bitmap bitmap) {
        cv.setContentImage(bitmap);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing colordialogwrapper; its own
     * cv, eventName and ba shadow the outer fields and are set by its own Initialize.
     */
    @BA.ShortName("PromptDialog")
    public class PromptDialogWrapper {

        private PromptDialog cv;
        private String eventName;
        private BA ba;


        public void Initialize(BA ba, String eventname) {
            _initialize(ba, null, eventname);
        }

        @BA.Hide
        public void _initialize(BA ba, Object warmupSrcObject, String eventname) {
            this.ba = ba;
            eventName = eventname.toLowerCase(BA.cul);
            cv = new PromptDialog(ba.context);
        }

        public void setTitle(java.lang.String title) {

            cv.setTitleText(title);
        }

        public void setDialogType(int dialogType) {
            cv.setDialogType(dialogType);
        }

        /**
         * These getters expose fixed values 0 to 4 for B4A code to pass to setDialogType.
         */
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
            if (NegativeBtn.length() == 0 & PositiveBtn.length() == 0){
                BA.Log("You need to set at least one button text");
            }
            else {
                if (PositiveBtn.length()>0) {
                    cv.setPositiveListener(PositiveBtn, new PromptDialog.OnPositiveListener() {
                        @Override
                        public void onClick(PromptDialog dialog) {

                            if (ba.subExists(eventName + "_promptclick")) {
                                // No arguments are passed with "<prefix>_promptclick", and the
                                // dialog is dismissed afterwards even when no such sub exists.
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



}
