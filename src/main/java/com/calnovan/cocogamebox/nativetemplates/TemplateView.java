/*
 * A FrameLayout that creates one centered TextView filling its whole area at construction;
 * setStyles paints the style's main background behind that text and setNativeAd puts the ad's
 * headline into it.
 */
package com.calnovan.cocogamebox.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The native ad view of a grid row: it shows the loaded ad's headline on the style's background.
 */
public class TemplateView extends FrameLayout {

    private final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        headlineView.setGravity(Gravity.CENTER);
        // The headline is the only child, which is why MenuGridTest reads an ad row's text as
        // child 0 of the template view.
        addView(headlineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.getMainBackground());
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
    }
}
