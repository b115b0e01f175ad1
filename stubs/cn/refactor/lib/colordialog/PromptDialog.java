// Small working replacement for the ColorDialog library's PromptDialog (cn.refactor.lib.colordialog),
// which no registry here serves, written from the wrappers' calls.
package cn.refactor.lib.colordialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class PromptDialog extends ColorDialog {

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }

    /** Dark enough for white text: info blue, help purple, wrong red, success green, warning orange. */
    private static final int[] TYPE_COLORS = {0xFF1565C0, 0xFF6A1B9A, 0xFFC62828, 0xFF2E7D32, 0xFFE65100};

    private final TextView title;

    public PromptDialog(Context context) {
        super(context);
        title = new TextView(context);
        title.setId(android.R.id.text1);
        layout.addView(title, 0);
    }

    public PromptDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
        showButton(positive, text, v -> listener.onClick(this));
        return this;
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public void setDialogType(int dialogType) {
        setColor(TYPE_COLORS[dialogType]);
        content.setTextColor(Color.WHITE);
        title.setTextColor(Color.WHITE);
    }
}
