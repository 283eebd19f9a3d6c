/*
 * Builds a horizontal settings row in code, a label plus a switch, and keeps the label showing the
 * on text when checked and the off text otherwise. Every constructor runs the same setup; the
 * switch's internal listener refreshes the label, then passes the change on to the one caller
 * listener, if set.
 */
package com.weltavio.game.spider.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row built in code: a text showing the on or off label, and a switch.
 */
public class SwitchWidget extends LinearLayout {
    TextView label;
    Switch switchView;
    /**
     * Both labels start empty, so the row shows no text until setLabels is called.
     */
    String onLabel = "";
    String offLabel = "";
    CompoundButton.OnCheckedChangeListener listener;

    public SwitchWidget(Context context) {
        super(context);
        setupViews(context);
    }

    public SwitchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public SwitchWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context);
    }

    private void setupViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        label = new TextView(context);
        // Zero width with weight 1 lets the label take all the room the switch leaves, which
        // pushes the switch to the row's end.
        addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));

        switchView = new Switch(context);
        addView(switchView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The label follows the switch first, then the caller's listener hears the change.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateLabel();
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
    }

    private void updateLabel() {
        label.setText(switchView.isChecked() ? onLabel : offLabel);
    }

    public void setLabels(String onLabel, String offLabel) {
        this.onLabel = onLabel;
        this.offLabel = offLabel;
        updateLabel();
    }

    public void setChecked(boolean checked) {
        // The switch calls its listener only when the state changes; this explicit refresh covers
        // setting the state it already has.
        switchView.setChecked(checked);
        updateLabel();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The listener is only stored: it hears later changes, not the current state.
        this.listener = listener;
    }
}
