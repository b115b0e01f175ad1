// Small working replacement for the ColorDialog library (cn.refactor.lib.colordialog), which no
// registry here serves, written from the wrappers' calls; its views are built in code.
package cn.refactor.lib.colordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ColorDialog extends Dialog {

    public interface OnPositiveListener {
        void onClick(ColorDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ColorDialog dialog);
    }

    final LinearLayout layout;
    private final ImageView image;
    final TextView content;
    final Button positive;
    private final Button negative;

    public ColorDialog(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        image = new ImageView(context);
        image.setId(android.R.id.icon);
        content = new TextView(context);
        content.setId(android.R.id.message);
        positive = hiddenButton(android.R.id.button1);
        negative = hiddenButton(android.R.id.button2);
        layout.addView(image);
        layout.addView(content);
        layout.addView(positive);
        layout.addView(negative);
        setContentView(layout);
    }

    private Button hiddenButton(int id) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setVisibility(View.GONE);
        return button;
    }

    public void setColor(int color) {
        layout.setBackgroundColor(color);
    }

    public void setContentText(CharSequence text) {
        content.setText(text);
    }

    public void setContentImage(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
    }

    public void setAnimationEnable(boolean enable) {
        getWindow().setWindowAnimations(enable ? android.R.style.Animation_Dialog : 0);
    }

    public ColorDialog setPositiveListener(CharSequence text, OnPositiveListener listener) {
        return showButton(positive, text, v -> listener.onClick(this));
    }

    public ColorDialog setNegativeListener(CharSequence text, OnNegativeListener listener) {
        return showButton(negative, text, v -> listener.onClick(this));
    }

    ColorDialog showButton(Button button, CharSequence text, View.OnClickListener click) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(click);
        return this;
    }

    public CharSequence getPositiveText() {
        return positive.getText();
    }

    public CharSequence getNegativeText() {
        return negative.getText();
    }
}
