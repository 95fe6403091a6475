// Stand-in for html-textview 4.0 (org.sufficientlysecure.htmltextview): told about a tap on a link
// of an HtmlTextView. Returning true means handled; false lets the link open as usual.
package org.sufficientlysecure.htmltextview;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnClickATagListener {
    boolean onClick(View widget, String spannedText, @Nullable String href);
}
