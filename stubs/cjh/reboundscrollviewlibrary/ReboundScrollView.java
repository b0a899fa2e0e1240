// Stand-in for the ReboundScrollView library, which no registry here serves:
// a plain ScrollView with the constructors that layout inflation uses, without the rebound effect.
package cjh.reboundscrollviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView
{
    public ReboundScrollView(Context context)
    {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
