// Stand-in for the framework's title bar of its base fragment (the `topBar` / `n` member of
// com.ahzy.base.arch.BaseVMFragment): a text line showing the screen title, hidden while the title is empty.
package com.ahzy.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

public class TopBar extends AppCompatTextView {
    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the title; an empty title hides the bar. */
    public void o(String title) {
        setText(title);
        setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
