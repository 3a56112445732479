/*
 * Holds the background, text size, typeface and color for four text levels, plus a main
 * background, and exposes them through getters. The nested Builder fills one instance and returns
 * it from build(). Only mainBackground has a setter in Builder, so every other getter of a built
 * style returns null or 0.
 */
package com.calnovan.cocogamebox.nativetemplates;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {

  // Primary text attributes
  private ColorDrawable primaryBackground;
  private float primaryTextSize;
  private Typeface primaryTypeface;
  /**
   * Text colors left unset stay at 0, which as an ARGB int is fully transparent. Unset text sizes
   * also stay at 0.
   */
  private int primaryTextColor;

  /**
   * This is the only field that the Builder can set.
   */
  private ColorDrawable mainBackground;


  // Secondary text attributes
  private ColorDrawable secondaryBackground;
  private float secondaryTextSize;
  private Typeface secondaryTypeface;
  private int secondaryTextColor;

  // Tertiary text attributes
  private ColorDrawable tertiaryBackground;
  private float tertiaryTextSize;
  private Typeface tertiaryTypeface;
  private int tertiaryTextColor;

  // Quaternary text attributes
  private ColorDrawable quaternaryBackground;
  private float quaternaryTextSize;
  private Typeface quaternaryTypeface;
  private int quaternaryTextColor;

  public ColorDrawable getPrimaryBackground() {
    return primaryBackground;
  }

  public float getPrimaryTextSize() {
    return primaryTextSize;
  }

  public Typeface getPrimaryTypeface() {
    return primaryTypeface;
  }

  public int getPrimaryTextColor() {
    return primaryTextColor;
  }

  public ColorDrawable getMainBackground() {
    return mainBackground;
  }


  public ColorDrawable getSecondaryBackground() {
    return secondaryBackground;
  }

  public float getSecondaryTextSize() {
    return secondaryTextSize;
  }

  public Typeface getSecondaryTypeface() {
    return secondaryTypeface;
  }

  public int getSecondaryTextColor() {
    return secondaryTextColor;
  }

  public ColorDrawable getTertiaryBackground() {
    return tertiaryBackground;
  }

  public float getTertiaryTextSize() {
    return tertiaryTextSize;
  }

  public Typeface getTertiaryTypeface() {
    return tertiaryTypeface;
  }

  public int getTertiaryTextColor() {
    return tertiaryTextColor;
  }

  public ColorDrawable getQuaternaryBackground() {
    return quaternaryBackground;
  }

  public float getQuaternaryTextSize() {
    return quaternaryTextSize;
  }

  public Typeface getQuaternaryTypeface() {
    return quaternaryTypeface;
  }

  public int getQuaternaryTextColor() {
    return quaternaryTextColor;
  }

  /**
   * build() returns the same object that the setters change. A setter called after build therefore
   * alters a style already handed out, and repeated build() calls all return that one instance.
   */
  public static class Builder {

    private NativeTemplateStyle style = new NativeTemplateStyle();

    /**
     * Returns this so setter calls can be chained before build().
     */
    public Builder setMainBackground(ColorDrawable mainBackground) {
      style.mainBackground = mainBackground;
      return this;
    }



    public NativeTemplateStyle build() {
      return style;
    }
  }
}
