package entity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The name field of the first wizard step, inflated from step_one.xml.
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
