package entity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The name field of the first wizard step, inflated from step_one.xml.
 */
public class MyEditText extends EditText {

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
