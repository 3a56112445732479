// Stand-in for the MaterialStyledDialogs enum Style: written from this app's calls; not the real library.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_TITLE
}
